/*
 * Inflates the cart_item_new_w layout and wraps its card root together with thirteen child views:
 * the delete controls, the name and cost texts, and the quantity buttons, text and containers.
 * Control runs from inflate to bind to the private constructor. bind resolves the children by id
 * in a fixed sequence, and the constructor stores them in final fields. The result exposes these
 * views directly, and getRoot gives the card for adding to a hierarchy. A layout missing any of
 * the looked-up ids makes bind throw, naming that id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevex.smartdawoom.R;

public final class CartItemNewWBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same card object as rootLayout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cartClQtyLayout;

  @NonNull
  public final ConstraintLayout cartDeleteBtnLayout;

  @NonNull
  public final ImageView cartDeleteButtonImg;

  @NonNull
  public final TextView cartDeleteButtonName;

  @NonNull
  public final ConstraintLayout cartItemContents;

  @NonNull
  public final TextView cartItemCost;

  @NonNull
  public final TextView cartItemCostEnd;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemNameSub;

  @NonNull
  public final MaterialButton cartQtyDown;

  @NonNull
  public final TextView cartQtyText;

  @NonNull
  public final ConstraintLayout cartQtyTextBack;

  @NonNull
  public final MaterialButton cartQtyUp;

  /**
   * Same instance as rootView, obtained by casting the root passed to bind.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Reached only through bind, which guarantees that every argument is non-null; no checks are
   * repeated here.
   */
  private CartItemNewWBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cartClQtyLayout, @NonNull ConstraintLayout cartDeleteBtnLayout,
      @NonNull ImageView cartDeleteButtonImg, @NonNull TextView cartDeleteButtonName,
      @NonNull ConstraintLayout cartItemContents, @NonNull TextView cartItemCost,
      @NonNull TextView cartItemCostEnd, @NonNull TextView cartItemName,
      @NonNull TextView cartItemNameSub, @NonNull MaterialButton cartQtyDown,
      @NonNull TextView cartQtyText, @NonNull ConstraintLayout cartQtyTextBack,
      @NonNull MaterialButton cartQtyUp, @NonNull MaterialCardView rootLayout) {
    this.rootView = rootView;
    this.cartClQtyLayout = cartClQtyLayout;
    this.cartDeleteBtnLayout = cartDeleteBtnLayout;
    this.cartDeleteButtonImg = cartDeleteButtonImg;
    this.cartDeleteButtonName = cartDeleteButtonName;
    this.cartItemContents = cartItemContents;
    this.cartItemCost = cartItemCost;
    this.cartItemCostEnd = cartItemCostEnd;
    this.cartItemName = cartItemName;
    this.cartItemNameSub = cartItemNameSub;
    this.cartQtyDown = cartQtyDown;
    this.cartQtyText = cartQtyText;
    this.cartQtyTextBack = cartQtyTextBack;
    this.cartQtyUp = cartQtyUp;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemNewWBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemNewWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. attachToRoot
    // stays false, so the view is not yet added.
    View root = inflater.inflate(R.layout.cart_item_new_w, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching above has already happened, so if bind throws here, the root may already sit
    // in parent.
    return bind(root);
  }

  /**
   * Resolves the children by id one after another and builds the binding once all are found.
   * Example: if cart_qty_text is missing, the ten lookups before it succeed, id is left at
   * R.id.cart_qty_text, and control drops to the throw below.
   */
  @NonNull
  public static CartItemNewWBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.cart_cl_qty_layout;
      ConstraintLayout cartClQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartClQtyLayout == null) {
        break missingId;
      }

      id = R.id.cart_delete_btn_layout;
      ConstraintLayout cartDeleteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteBtnLayout == null) {
        break missingId;
      }

      id = R.id.cart_delete_button_img;
      ImageView cartDeleteButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonImg == null) {
        break missingId;
      }

      id = R.id.cart_delete_button_name;
      TextView cartDeleteButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonName == null) {
        break missingId;
      }

      id = R.id.cart_item_contents;
      ConstraintLayout cartItemContents = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContents == null) {
        break missingId;
      }

      id = R.id.cart_item_cost;
      TextView cartItemCost = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCost == null) {
        break missingId;
      }

      id = R.id.cart_item_cost_end;
      TextView cartItemCostEnd = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCostEnd == null) {
        break missingId;
      }

      id = R.id.cart_item_name;
      TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemName == null) {
        break missingId;
      }

      id = R.id.cart_item_name_sub;
      TextView cartItemNameSub = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNameSub == null) {
        break missingId;
      }

      id = R.id.cart_qty_down;
      MaterialButton cartQtyDown = ViewBindings.findChildViewById(rootView, id);
      if (cartQtyDown == null) {
        break missingId;
      }

      id = R.id.cart_qty_text;
      TextView cartQtyText = ViewBindings.findChildViewById(rootView, id);
      if (cartQtyText == null) {
        break missingId;
      }

      id = R.id.cart_qty_text_back;
      ConstraintLayout cartQtyTextBack = ViewBindings.findChildViewById(rootView, id);
      if (cartQtyTextBack == null) {
        break missingId;
      }

      id = R.id.cart_qty_up;
      MaterialButton cartQtyUp = ViewBindings.findChildViewById(rootView, id);
      if (cartQtyUp == null) {
        break missingId;
      }

      // Needs the root view to be a MaterialCardView; otherwise this cast throws
      // ClassCastException.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      return new CartItemNewWBinding((MaterialCardView) rootView, cartClQtyLayout,
          cartDeleteBtnLayout, cartDeleteButtonImg, cartDeleteButtonName, cartItemContents,
          cartItemCost, cartItemCostEnd, cartItemName, cartItemNameSub, cartQtyDown, cartQtyText,
          cartQtyTextBack, cartQtyUp, rootLayout);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps a layout missing an id from producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
