/*
 * Binds the order_layout_red layout to typed, final view fields, so callers reach its views
 * without doing their own id lookups. The inflate methods build the view tree and pass it to bind,
 * and bind can also be called on a tree that is already inflated. bind looks up each required view
 * by id in a fixed order, including a Barrier and two extra ConstraintLayout containers. The first
 * view it cannot find makes it throw with that view's resource name; otherwise every view goes to
 * the private constructor. The root is exposed both through getRoot and as orderRoot, and the
 * object holds no other state.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

public final class OrderLayoutRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderItemBackground;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ImageView menuReceiptBtnIcon;

  @NonNull
  public final TextView menuReceiptBtnText;

  @NonNull
  public final ImageView olOrderButtonImg;

  @NonNull
  public final Barrier orderButtonTop;

  @NonNull
  public final ImageView orderCancelBtnIcon;

  @NonNull
  public final TextView orderCancelBtnText;

  @NonNull
  public final LinearLayout orderCancelButton;

  @NonNull
  public final ImageView orderCloseBtnIcon;

  @NonNull
  public final TextView orderCloseBtnText;

  @NonNull
  public final LinearLayout orderCloseButton;

  @NonNull
  public final ConstraintLayout orderContents;

  @NonNull
  public final LinearLayout orderDutchButton;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Taken from the root by a cast rather than by an id lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout orderRoot;

  @NonNull
  public final View orderRootLayout;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final CountAnimationTextView orderTotalAmt;

  @NonNull
  public final TextView orderTotalAmtEnd;

  @NonNull
  public final ConstraintLayout orderTotalLayout;

  @NonNull
  public final TextView orderTotalQty;

  @NonNull
  public final TextView orderTotalQtyEnd;

  @NonNull
  public final View viewOrderLine;

  /**
   * Private, so only bind creates instances, after all views are found; each argument is stored
   * unchanged in the field of the same name, with no checks.
   */
  private OrderLayoutRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderItemBackground,
      @NonNull ConstraintLayout clOrderTitle, @NonNull ImageView menuReceiptBtnIcon,
      @NonNull TextView menuReceiptBtnText, @NonNull ImageView olOrderButtonImg,
      @NonNull Barrier orderButtonTop, @NonNull ImageView orderCancelBtnIcon,
      @NonNull TextView orderCancelBtnText, @NonNull LinearLayout orderCancelButton,
      @NonNull ImageView orderCloseBtnIcon, @NonNull TextView orderCloseBtnText,
      @NonNull LinearLayout orderCloseButton, @NonNull ConstraintLayout orderContents,
      @NonNull LinearLayout orderDutchButton, @NonNull RecyclerView orderList,
      @NonNull ConstraintLayout orderRoot, @NonNull View orderRootLayout,
      @NonNull TextView orderTitle, @NonNull CountAnimationTextView orderTotalAmt,
      @NonNull TextView orderTotalAmtEnd, @NonNull ConstraintLayout orderTotalLayout,
      @NonNull TextView orderTotalQty, @NonNull TextView orderTotalQtyEnd,
      @NonNull View viewOrderLine) {
    this.rootView = rootView;
    this.clOrderItemBackground = clOrderItemBackground;
    this.clOrderTitle = clOrderTitle;
    this.menuReceiptBtnIcon = menuReceiptBtnIcon;
    this.menuReceiptBtnText = menuReceiptBtnText;
    this.olOrderButtonImg = olOrderButtonImg;
    this.orderButtonTop = orderButtonTop;
    this.orderCancelBtnIcon = orderCancelBtnIcon;
    this.orderCancelBtnText = orderCancelBtnText;
    this.orderCancelButton = orderCancelButton;
    this.orderCloseBtnIcon = orderCloseBtnIcon;
    this.orderCloseBtnText = orderCloseBtnText;
    this.orderCloseButton = orderCloseButton;
    this.orderContents = orderContents;
    this.orderDutchButton = orderDutchButton;
    this.orderList = orderList;
    this.orderRoot = orderRoot;
    this.orderRootLayout = orderRootLayout;
    this.orderTitle = orderTitle;
    this.orderTotalAmt = orderTotalAmt;
    this.orderTotalAmtEnd = orderTotalAmtEnd;
    this.orderTotalLayout = orderTotalLayout;
    this.orderTotalQty = orderTotalQty;
    this.orderTotalQtyEnd = orderTotalQtyEnd;
    this.viewOrderLine = viewOrderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // layout params, and the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToRoot stays false so that
    // attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.order_layout_red, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in lookup order, so with several absent views only the
   * earliest one checked is named; a root that is not a ConstraintLayout fails with
   * ClassCastException instead.
   */
  @NonNull
  public static OrderLayoutRedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and reaches the throw after it; the only normal exit is
    // the return at its end.
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found.
      id = R.id.clOrderItemBackground;
      ConstraintLayout clOrderItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (clOrderItemBackground == null) {
        break missingId;
      }

      id = R.id.cl_order_title;
      ConstraintLayout clOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTitle == null) {
        break missingId;
      }

      id = R.id.menu_receipt_btn_icon;
      ImageView menuReceiptBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuReceiptBtnIcon == null) {
        break missingId;
      }

      id = R.id.menu_receipt_btn_text;
      TextView menuReceiptBtnText = ViewBindings.findChildViewById(rootView, id);
      if (menuReceiptBtnText == null) {
        break missingId;
      }

      id = R.id.ol_order_button_img;
      ImageView olOrderButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (olOrderButtonImg == null) {
        break missingId;
      }

      id = R.id.orderButtonTop;
      Barrier orderButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonTop == null) {
        break missingId;
      }

      id = R.id.order_cancel_btn_icon;
      ImageView orderCancelBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtnIcon == null) {
        break missingId;
      }

      id = R.id.order_cancel_btn_text;
      TextView orderCancelBtnText = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtnText == null) {
        break missingId;
      }

      id = R.id.order_cancel_button;
      LinearLayout orderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelButton == null) {
        break missingId;
      }

      id = R.id.order_close_btn_icon;
      ImageView orderCloseBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderCloseBtnIcon == null) {
        break missingId;
      }

      id = R.id.order_close_btn_text;
      TextView orderCloseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (orderCloseBtnText == null) {
        break missingId;
      }

      id = R.id.order_close_button;
      LinearLayout orderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCloseButton == null) {
        break missingId;
      }

      id = R.id.order_contents;
      ConstraintLayout orderContents = ViewBindings.findChildViewById(rootView, id);
      if (orderContents == null) {
        break missingId;
      }

      id = R.id.order_dutch_button;
      LinearLayout orderDutchButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDutchButton == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // The root is not searched by id; this cast runs only after every lookup above has returned
      // a view.
      ConstraintLayout orderRoot = (ConstraintLayout) rootView;

      id = R.id.order_root_layout;
      View orderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRootLayout == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_total_amt;
      CountAnimationTextView orderTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmt == null) {
        break missingId;
      }

      id = R.id.order_total_amt_end;
      TextView orderTotalAmtEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmtEnd == null) {
        break missingId;
      }

      id = R.id.orderTotalLayout;
      ConstraintLayout orderTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLayout == null) {
        break missingId;
      }

      id = R.id.order_total_qty;
      TextView orderTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQty == null) {
        break missingId;
      }

      id = R.id.order_total_qty_end;
      TextView orderTotalQtyEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQtyEnd == null) {
        break missingId;
      }

      id = R.id.view_order_line;
      View viewOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all @NonNull fields receive non-null
      // references.
      return new OrderLayoutRedBinding((ConstraintLayout) rootView, clOrderItemBackground,
          clOrderTitle, menuReceiptBtnIcon, menuReceiptBtnText, olOrderButtonImg, orderButtonTop,
          orderCancelBtnIcon, orderCancelBtnText, orderCancelButton, orderCloseBtnIcon,
          orderCloseBtnText, orderCloseButton, orderContents, orderDutchButton, orderList,
          orderRoot, orderRootLayout, orderTitle, orderTotalAmt, orderTotalAmtEnd, orderTotalLayout,
          orderTotalQty, orderTotalQtyEnd, viewOrderLine);
    }
    // getResourceName gives the full name, of the form package:id/entry; for example, if the
    // Barrier was missing, id still holds R.id.orderButtonTop and the message ends with
    // id/orderButtonTop.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned when a required view is missing; the caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
