/*
 * Gives typed access to the cart_layout_new_b view tree through six child-view fields and a
 * ConstraintLayout root. inflate creates the tree from that layout and hands it to bind, which
 * searches the same six ids as the other cart bindings: cart_contents, cart_list,
 * cart_order_btn_icon, cart_order_btn_text, cart_order_button and cart_total_qty. The layout must
 * carry all six ids or bind throws before any binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/** Binds the cart_layout_new_b layout; bind fails if any view is missing. */
public final class CartLayoutNewBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartContents;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ImageView cartOrderBtnIcon;

  @NonNull
  public final TextView cartOrderBtnText;

  @NonNull
  public final LinearLayout cartOrderButton;

  @NonNull
  public final TextView cartTotalQty;

  /**
   * Private, so construction always passes through bind and its null checks.
   */
  private CartLayoutNewBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartContents,
      @NonNull RecyclerView cartList,
      @NonNull ImageView cartOrderBtnIcon,
      @NonNull TextView cartOrderBtnText,
      @NonNull LinearLayout cartOrderButton,
      @NonNull TextView cartTotalQty) {
    this.rootView = rootView;
    this.cartContents = cartContents;
    this.cartList = cartList;
    this.cartOrderBtnIcon = cartOrderBtnIcon;
    this.cartOrderBtnText = cartOrderBtnText;
    this.cartOrderButton = cartOrderButton;
    this.cartTotalQty = cartTotalQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLayoutNewBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLayoutNewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cart_layout_new_b, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLayoutNewBBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found, which the message below
    // reports.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: only the
      // first one found absent is named.
      id = R.id.cart_contents;
      ConstraintLayout cartContents = ViewBindings.findChildViewById(rootView, id);
      if (cartContents == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cart_order_btn_icon;
      ImageView cartOrderBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderBtnIcon == null) {
        break missingId;
      }

      id = R.id.cart_order_btn_text;
      TextView cartOrderBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderBtnText == null) {
        break missingId;
      }

      id = R.id.cart_order_button;
      LinearLayout cartOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderButton == null) {
        break missingId;
      }

      id = R.id.cart_total_qty;
      TextView cartTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new CartLayoutNewBBinding((ConstraintLayout) rootView,
          cartContents,
          cartList,
          cartOrderBtnIcon,
          cartOrderBtnText,
          cartOrderButton,
          cartTotalQty);
    }
    // Looks up the resource name of the missing id so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
