/*
 * Keeps typed references to the union_order_version view tree: a ConstraintLayout root, the
 * updateTitleUp and updateTitleDown images, the versionTitle label, and versionLayout, which is
 * the root object again. inflate builds the tree and passes it to bind, which looks up the three
 * children by id in a fixed order and throws if any of them is missing.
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

public final class UnionOrderVersionBinding implements ViewBinding {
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

  private UnionOrderVersionBinding(@NonNull ConstraintLayout rootView,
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
  public static UnionOrderVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionOrderVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater produce matching layout params, and false defers
    // attaching to the addView below, which runs only when asked.
    View root = inflater.inflate(R.layout.union_order_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionOrderVersionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run down image, up image, then title, and id always holds the last id tried; with
    // both images missing, the message reports update_title_down.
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

      // versionLayout is the root cast again rather than found by id, so it cannot be missing, but
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout versionLayout = (ConstraintLayout) rootView;

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      return new UnionOrderVersionBinding((ConstraintLayout) rootView, updateTitleDown,
          updateTitleUp, versionLayout, versionTitle);
    }
    // The numeric id becomes package:id/name text, so the message shows which view in the layout
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
