/*
 * Binds the set_item layout, whose root is a MaterialCardView, to sixteen typed child references
 * covering name, cost, image, sold-out image, quantity controls and several layouts. inflate
 * creates the tree and calls bind. bind checks each required id below the card in a fixed order
 * and stops at the first one it cannot find. On success it stores every reference in an immutable
 * holder. Unlike the other layouts here, the view with id set_root_layout is a child of the card,
 * so the root and setRootLayout are different objects.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrevex.smartdawoom.R;

public final class SetItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView eventTagView;

  /**
   * Same object as rootView, typed as MaterialCardView; it is the root itself, not a child found
   * by id.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final LinearLayout setCartQtyLayout;

  @NonNull
  public final ConstraintLayout setClCartFakeView;

  @NonNull
  public final TextView setItemCost;

  @NonNull
  public final ImageView setItemImg;

  @NonNull
  public final ImageView setItemImgSoldout;

  @NonNull
  public final TextView setItemName;

  @NonNull
  public final TextView setItemQty;

  @NonNull
  public final ImageView setItemSetQtyDown;

  @NonNull
  public final TextView setItemSetQtyText;

  @NonNull
  public final ConstraintLayout setItemSetQtyTextBack;

  @NonNull
  public final ImageView setItemSetQtyUp;

  @NonNull
  public final ConstraintLayout setRootLayout;

  @NonNull
  public final ImageView slCheckImg;

  @NonNull
  public final ConstraintLayout slFakeView;

  /**
   * Private, so bind is its only caller; bind supplies every argument only after confirming it is
   * non-null, and the references are stored without further checks.
   */
  private SetItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView eventTagView,
      @NonNull MaterialCardView rootLayout, @NonNull LinearLayout setCartQtyLayout,
      @NonNull ConstraintLayout setClCartFakeView, @NonNull TextView setItemCost,
      @NonNull ImageView setItemImg, @NonNull ImageView setItemImgSoldout,
      @NonNull TextView setItemName, @NonNull TextView setItemQty,
      @NonNull ImageView setItemSetQtyDown, @NonNull TextView setItemSetQtyText,
      @NonNull ConstraintLayout setItemSetQtyTextBack, @NonNull ImageView setItemSetQtyUp,
      @NonNull ConstraintLayout setRootLayout, @NonNull ImageView slCheckImg,
      @NonNull ConstraintLayout slFakeView) {
    this.rootView = rootView;
    this.eventTagView = eventTagView;
    this.rootLayout = rootLayout;
    this.setCartQtyLayout = setCartQtyLayout;
    this.setClCartFakeView = setClCartFakeView;
    this.setItemCost = setItemCost;
    this.setItemImg = setItemImg;
    this.setItemImgSoldout = setItemImgSoldout;
    this.setItemName = setItemName;
    this.setItemQty = setItemQty;
    this.setItemSetQtyDown = setItemSetQtyDown;
    this.setItemSetQtyText = setItemSetQtyText;
    this.setItemSetQtyTextBack = setItemSetQtyTextBack;
    this.setItemSetQtyUp = setItemSetQtyUp;
    this.setRootLayout = setRootLayout;
    this.slCheckImg = slCheckImg;
    this.slFakeView = slFakeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card root; the card is added to the parent
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // This cast sits after the eventTagView lookup. A root that is not a MaterialCardView
      // therefore throws ClassCastException here only if eventTagView exists; otherwise the
      // missing-view exception comes first.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      // Lookups run in field order. If both set_item_cost and sl_check_img are absent,
      // set_item_cost is reported, because the block breaks at the first failure and id still
      // holds that value.
      id = R.id.set_cart_qty_layout;
      LinearLayout setCartQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (setCartQtyLayout == null) {
        break missingId;
      }

      id = R.id.set_cl_cart_fake_view;
      ConstraintLayout setClCartFakeView = ViewBindings.findChildViewById(rootView, id);
      if (setClCartFakeView == null) {
        break missingId;
      }

      id = R.id.set_item_cost;
      TextView setItemCost = ViewBindings.findChildViewById(rootView, id);
      if (setItemCost == null) {
        break missingId;
      }

      id = R.id.set_item_img;
      ImageView setItemImg = ViewBindings.findChildViewById(rootView, id);
      if (setItemImg == null) {
        break missingId;
      }

      id = R.id.set_item_img_soldout;
      ImageView setItemImgSoldout = ViewBindings.findChildViewById(rootView, id);
      if (setItemImgSoldout == null) {
        break missingId;
      }

      id = R.id.set_item_name;
      TextView setItemName = ViewBindings.findChildViewById(rootView, id);
      if (setItemName == null) {
        break missingId;
      }

      id = R.id.set_item_qty;
      TextView setItemQty = ViewBindings.findChildViewById(rootView, id);
      if (setItemQty == null) {
        break missingId;
      }

      id = R.id.set_item_set_qty_down;
      ImageView setItemSetQtyDown = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyDown == null) {
        break missingId;
      }

      id = R.id.set_item_set_qty_text;
      TextView setItemSetQtyText = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyText == null) {
        break missingId;
      }

      id = R.id.set_item_set_qty_text_back;
      ConstraintLayout setItemSetQtyTextBack = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyTextBack == null) {
        break missingId;
      }

      id = R.id.set_item_set_qty_up;
      ImageView setItemSetQtyUp = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyUp == null) {
        break missingId;
      }

      id = R.id.set_root_layout;
      // Found below the root by id, so the layout must contain a separate ConstraintLayout with
      // this id inside the card.
      ConstraintLayout setRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (setRootLayout == null) {
        break missingId;
      }

      id = R.id.sl_check_img;
      ImageView slCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (slCheckImg == null) {
        break missingId;
      }

      id = R.id.sl_fake_view;
      ConstraintLayout slFakeView = ViewBindings.findChildViewById(rootView, id);
      if (slFakeView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The card is passed twice, as rootView and
      // as rootLayout.
      return new SetItemBinding((MaterialCardView) rootView, eventTagView, rootLayout,
          setCartQtyLayout, setClCartFakeView, setItemCost, setItemImg, setItemImgSoldout,
          setItemName, setItemQty, setItemSetQtyDown, setItemSetQtyText, setItemSetQtyTextBack,
          setItemSetQtyUp, setRootLayout, slCheckImg, slFakeView);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.dalrevex.smartdawoom:id/set_item_cost", so the message names the first id missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and id is assigned before every break, so it always holds the
    // id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
