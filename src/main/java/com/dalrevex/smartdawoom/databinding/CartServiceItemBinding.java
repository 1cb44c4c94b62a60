/*
 * Wraps the cart_service_item layout in a typed holder for its delete, name and quantity child
 * views under a MaterialCardView root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an existing view straight to bind. bind looks
 * up every child by resource ID and hands them to the private constructor. An instance therefore
 * exists only when all ten children were found; otherwise bind throws instead of returning. All
 * references are final and are not reassigned after construction.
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

public final class CartServiceItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cartDeleteBtnLayout;

  @NonNull
  public final ImageView cartDeleteButtonImg;

  @NonNull
  public final TextView cartDeleteButtonName;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final ConstraintLayout cartItemNameLayout;

  @NonNull
  public final ConstraintLayout cartItemQtyLayout;

  @NonNull
  public final MaterialButton cartQtyDown;

  @NonNull
  public final TextView cartQtyText;

  @NonNull
  public final ConstraintLayout cartQtyTextBack;

  @NonNull
  public final MaterialButton cartQtyUp;

  /**
   * Not a looked-up child: bind casts the root view itself, so rootLayout and getRoot() refer to
   * the same card instance.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private CartServiceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cartDeleteBtnLayout, @NonNull ImageView cartDeleteButtonImg,
      @NonNull TextView cartDeleteButtonName, @NonNull TextView cartItemName,
      @NonNull ConstraintLayout cartItemNameLayout, @NonNull ConstraintLayout cartItemQtyLayout,
      @NonNull MaterialButton cartQtyDown, @NonNull TextView cartQtyText,
      @NonNull ConstraintLayout cartQtyTextBack, @NonNull MaterialButton cartQtyUp,
      @NonNull MaterialCardView rootLayout) {
    this.rootView = rootView;
    this.cartDeleteBtnLayout = cartDeleteBtnLayout;
    this.cartDeleteButtonImg = cartDeleteButtonImg;
    this.cartDeleteButtonName = cartDeleteButtonName;
    this.cartItemName = cartItemName;
    this.cartItemNameLayout = cartItemNameLayout;
    this.cartItemQtyLayout = cartItemQtyLayout;
    this.cartQtyDown = cartQtyDown;
    this.cartQtyText = cartQtyText;
    this.cartQtyTextBack = cartQtyTextBack;
    this.cartQtyUp = cartQtyUp;
    this.rootLayout = rootLayout;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container and
   * the root is not attached anywhere.
   */
  @NonNull
  public static CartServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent. The call then returns the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.cart_service_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups fail on the first absent child in the order below. For example, if both
   * cart_qty_down and cart_qty_up are missing, the message names cart_qty_down because it is
   * checked first.
   */
  @NonNull
  public static CartServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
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

      id = R.id.cart_item_name;
      TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemName == null) {
        break missingId;
      }

      id = R.id.cart_item_name_layout;
      ConstraintLayout cartItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNameLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_qty_layout;
      ConstraintLayout cartItemQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemQtyLayout == null) {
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

      // The cast throws ClassCastException if the root view is not a MaterialCardView; rootLayout
      // is simply the root under a second name.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      return new CartServiceItemBinding((MaterialCardView) rootView, cartDeleteBtnLayout,
          cartDeleteButtonImg, cartDeleteButtonName, cartItemName, cartItemNameLayout,
          cartItemQtyLayout, cartQtyDown, cartQtyText, cartQtyTextBack, cartQtyUp, rootLayout);
    }
    // Reached only through a break, so id still holds the ID of the lookup that failed.
    // getResourceName turns that number into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
