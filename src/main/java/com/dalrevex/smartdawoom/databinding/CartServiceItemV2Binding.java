/*
 * Gives typed access to the children of the cart_service_item_v2 layout, which has a
 * MaterialCardView root. It checks the same ten child IDs as CartServiceItemBinding, but against a
 * separate layout resource. Both inflate overloads inflate that resource and pass the root to
 * bind. bind returns an instance only after every child is found. It throws on the first miss, so
 * callers never see a null field.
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

public final class CartServiceItemV2Binding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it is the same object bind assigns to rootLayout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind breaks out before the
   * constructor whenever any lookup returns null.
   */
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
   * Holds the root view cast to MaterialCardView, not a separate child, so it duplicates
   * getRoot().
   */
  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Private constructor: instances come only from bind, directly or by way of inflate.
   */
  private CartServiceItemV2Binding(@NonNull MaterialCardView rootView,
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
   * The covariant MaterialCardView return type spares callers a cast when they need card methods.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static CartServiceItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartServiceItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout params while
    // returning the new root itself, not the parent, for bind.
    View root = inflater.inflate(R.layout.cart_service_item_v2, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which ID is reported. For example, with cart_delete_button_img
   * and cart_item_name both absent, the error names cart_delete_button_img.
   */
  @NonNull
  public static CartServiceItemV2Binding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if the root is not a MaterialCardView, so this layout's
      // root type is part of the contract.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      return new CartServiceItemV2Binding((MaterialCardView) rootView, cartDeleteBtnLayout,
          cartDeleteButtonImg, cartDeleteButtonName, cartItemName, cartItemNameLayout,
          cartItemQtyLayout, cartQtyDown, cartQtyText, cartQtyTextBack, cartQtyUp, rootLayout);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing name, so a layout edit that drops or renames a
    // child fails at bind time rather than at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
