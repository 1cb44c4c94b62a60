/*
 * Binds the tablayout_button layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree from the resource and passes the root to bind. bind looks up tab_logo
 * and then tab_text, and stores both with the root in the private constructor. A missing view
 * makes bind throw, so both fields of a returned binding are non-null.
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

public final class TablayoutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabLogo;

  @NonNull
  public final TextView tabText;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private TablayoutButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabLogo,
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
  public static TablayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. When attachToParent is true the root is added
   * through addView, which requires a non-null parent.
   */
  @NonNull
  public static TablayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view. If both views
    // are absent, only tab_logo is reported, because the break happens before tab_text is checked.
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new TablayoutButtonBinding((LinearLayout) rootView, tabLogo, tabText);
    }
    // Reached only through a break; turns the id left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
