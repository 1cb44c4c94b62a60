/*
 * Keeps typed references to the tablayout_button_v2 view tree: a LinearLayout root holding the
 * tabLogo image and the tabText label. Each inflate overload builds the tree from that layout and
 * hands it to bind, which finds the two children by id and wraps them together with the root.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class TablayoutButtonV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabLogo;

  @NonNull
  public final TextView tabText;

  private TablayoutButtonV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView tabLogo,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabLogo = tabLogo;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the new root matching layout params, while false
    // keeps it detached until the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.tablayout_button_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutButtonV2Binding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order logo, then text, and a miss breaks out with id on the
    // failing view; with both missing, the message names tab_logo.
    missingId: {
      id = R.id.tab_logo;
      ImageView tabLogo = ViewBindings.findChildViewById(rootView, id);
      if (tabLogo == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-view
      // error.
      return new TablayoutButtonV2Binding((LinearLayout) rootView, tabLogo, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
