/*
 * Keeps typed references to the tablayout_button_red view tree: its LinearLayout root, the tabLogo
 * image and the tabText label, so callers can skip repeated lookups. Both inflate overloads build
 * the tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere.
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

public final class TablayoutButtonRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabLogo;

  @NonNull
  public final TextView tabText;

  private TablayoutButtonRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabLogo,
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
  public static TablayoutButtonRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutButtonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and false defers attaching, so the addView
    // below attaches the view only when it is asked for.
    View root = inflater.inflate(R.layout.tablayout_button_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutButtonRedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id still holding that view's id, so the
    // exception names the first missing child; finding tab_logo but not tab_text reports tab_text.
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

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new TablayoutButtonRedBinding((LinearLayout) rootView, tabLogo, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
