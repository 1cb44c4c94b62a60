/*
 * Keeps typed references to the union_order_update_white view tree: a LinearLayout root, the
 * updateTitle and updateDetails labels, and updateItemLayout, which is the same root object. Each
 * inflate overload builds the tree from the white layout and passes it to bind, which finds both
 * labels by id and throws a NullPointerException naming whichever one is missing.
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

public final class UnionOrderUpdateWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateDetails;

  @NonNull
  public final LinearLayout updateItemLayout;

  @NonNull
  public final TextView updateTitle;

  private UnionOrderUpdateWhiteBinding(@NonNull LinearLayout rootView,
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
  public static UnionOrderUpdateWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionOrderUpdateWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the layout params at this point; the view joins the parent through
    // the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.union_order_update_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionOrderUpdateWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing child breaks out of the labeled block with id left on that child; details is
      // checked before title, so details is reported when both are missing.
      id = R.id.update_details;
      TextView updateDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateDetails == null) {
        break missingId;
      }

      // No lookup happens here because the field is the root itself, so a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout updateItemLayout = (LinearLayout) rootView;

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new UnionOrderUpdateWhiteBinding((LinearLayout) rootView, updateDetails,
          updateItemLayout, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
