/*
 * Keeps typed references to the union_order_version_white view tree: a ConstraintLayout root, two
 * images for the up and down states, the versionTitle label, and versionLayout, which is the same
 * root object. Each inflate overload builds the tree from the white layout and hands it to bind,
 * which looks up the three children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class UnionOrderVersionWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView updateTitleDown;

  @NonNull
  public final ImageView updateTitleUp;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final TextView versionTitle;

  private UnionOrderVersionWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateTitleDown, @NonNull ImageView updateTitleUp,
      @NonNull ConstraintLayout versionLayout, @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.updateTitleDown = updateTitleDown;
    this.updateTitleUp = updateTitleUp;
    this.versionLayout = versionLayout;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionOrderVersionWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionOrderVersionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, and the addView below attaches the view
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.union_order_version_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionOrderVersionWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go down image, up image, then title; a miss breaks out with id on that view, so
    // finding both images but no title reports version_title.
    missingId: {
      id = R.id.update_title_down;
      ImageView updateTitleDown = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleDown == null) {
        break missingId;
      }

      id = R.id.update_title_up;
      ImageView updateTitleUp = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleUp == null) {
        break missingId;
      }

      // No lookup is needed because versionLayout is the root itself, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout versionLayout = (ConstraintLayout) rootView;

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      return new UnionOrderVersionWhiteBinding((ConstraintLayout) rootView, updateTitleDown,
          updateTitleUp, versionLayout, versionTitle);
    }
    // The message carries the resource name resolved from id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
