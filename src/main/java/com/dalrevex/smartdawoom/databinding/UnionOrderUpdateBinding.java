/*
 * Keeps typed references to the union_order_update view tree: a LinearLayout root, the updateTitle
 * and updateDetails labels, and updateItemLayout, which is the root object under a second name.
 * inflate builds the tree, and bind resolves the two labels by id and throws if either is absent.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class UnionOrderUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateDetails;

  @NonNull
  public final LinearLayout updateItemLayout;

  @NonNull
  public final TextView updateTitle;

  private UnionOrderUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateDetails, @NonNull LinearLayout updateItemLayout,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateDetails = updateDetails;
    this.updateItemLayout = updateItemLayout;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionOrderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionOrderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets fitting layout params, while attaching is left to the
    // addView below and happens only on request.
    View root = inflater.inflate(R.layout.union_order_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionOrderUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run details first, then title, so when both are absent the message names
    // update_details; id always holds the last id tried.
    missingId: {
      id = R.id.update_details;
      TextView updateDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateDetails == null) {
        break missingId;
      }

      // This field reuses the root object instead of looking it up, so this step can never break
      // out of the block, though the cast needs the root to be a LinearLayout.
      LinearLayout updateItemLayout = (LinearLayout) rootView;

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new UnionOrderUpdateBinding((LinearLayout) rootView, updateDetails, updateItemLayout,
          updateTitle);
    }
    // getResourceName turns the numeric id into readable package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
