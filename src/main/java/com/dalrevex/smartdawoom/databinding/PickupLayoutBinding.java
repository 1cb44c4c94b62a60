/*
 * Holds typed references to the views of the pickup_layout layout. inflate inflates the layout,
 * adds it to a parent if asked, and hands the root to bind. bind finds each child by ID in order
 * and throws a NullPointerException naming the first ID it can't find; otherwise it builds an
 * instance whose final fields never change.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PickupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout pickupLayoutMain;

  @NonNull
  public final ImageView pickupLogo;

  /**
   * The layout root itself, the same object getRoot returns, not a separate child with its own ID.
   */
  @NonNull
  public final ConstraintLayout pickupRoot;

  @NonNull
  public final TextView tvPickupText;

  @NonNull
  public final TextView tvPickupTitle;

  @NonNull
  public final TextView tvPickupTitle2;

  @NonNull
  public final TextView tvPickupTitle3;

  @NonNull
  public final TextView tvTableViewTitle;

  /**
   * Private, so bind is its only caller; bind passes the arguments in this order, and many of them
   * share the TextView type.
   */
  private PickupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout pickupLayoutMain, @NonNull ImageView pickupLogo,
      @NonNull ConstraintLayout pickupRoot, @NonNull TextView tvPickupText,
      @NonNull TextView tvPickupTitle, @NonNull TextView tvPickupTitle2,
      @NonNull TextView tvPickupTitle3, @NonNull TextView tvTableViewTitle) {
    this.rootView = rootView;
    this.pickupLayoutMain = pickupLayoutMain;
    this.pickupLogo = pickupLogo;
    this.pickupRoot = pickupRoot;
    this.tvPickupText = tvPickupText;
    this.tvPickupTitle = tvPickupTitle;
    this.tvPickupTitle2 = tvPickupTitle2;
    this.tvPickupTitle3 = tvPickupTitle3;
    this.tvTableViewTitle = tvTableViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in the order shown, so when several views are missing, the exception names the
    // first, for example pickup_logo before tv_pickup_text.
    missingId: {
      id = R.id.pickup_layout_main;
      RelativeLayout pickupLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayoutMain == null) {
        break missingId;
      }

      id = R.id.pickup_logo;
      ImageView pickupLogo = ViewBindings.findChildViewById(rootView, id);
      if (pickupLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between two lookups, so only its type is checked:
      // a root that isn't a ConstraintLayout throws a ClassCastException before tv_pickup_text is
      // searched.
      ConstraintLayout pickupRoot = (ConstraintLayout) rootView;

      id = R.id.tv_pickup_text;
      TextView tvPickupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title;
      TextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title2;
      TextView tvPickupTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title3;
      TextView tvPickupTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_view_title;
      TextView tvTableViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableViewTitle == null) {
        break missingId;
      }

      return new PickupLayoutBinding((ConstraintLayout) rootView, pickupLayoutMain, pickupLogo,
          pickupRoot, tvPickupText, tvPickupTitle, tvPickupTitle2, tvPickupTitle3, tvTableViewTitle);
    }
    // id still holds the ID of the view that caused the break, because the only way out of the
    // block other than the return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
