/*
 * Holds direct references to the named child views of the order_layout_v4_w layout so callers can
 * reach them through fields instead of searching the tree. The inflate overloads build the views
 * from the resource and pass the root to bind. bind looks up each required id in a set order and
 * either throws on the first one it cannot find or constructs the binding with all of them. As a
 * result every public field of a returned object is non-null, and the root view must be a
 * ConstraintLayout for the casts in bind to succeed.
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

/**
 * All references are final and assigned only in the constructor, so an instance describes one view
 * tree for its whole life.
 */
public final class OrderLayoutV4WBinding implements ViewBinding {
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

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the edges of the views it
   * references; it renders nothing of its own.
   */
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

  @NonNull
  public final ConstraintLayout orderRoot;

  /**
   * Declared as View, so any view class carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View orderRootLayout;

  @NonNull
  public final TextView orderTitle;

  /**
   * The layout's view with this id has to be a CountAnimationTextView or a subclass, or assigning
   * the lookup result in bind throws ClassCastException.
   */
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

  private OrderLayoutV4WBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passing a null parent means layout_ attributes on the root element are not applied against any
   * container; prefer the three-argument overload when a parent exists.
   */
  @NonNull
  public static OrderLayoutV4WBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutV4WBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can generate matching LayoutParams, but attachToRoot stays
    // false; attachment, if asked for, happens once through the addView below.
    View root = inflater.inflate(R.layout.order_layout_v4_w, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException that names the first required id absent from the tree,
   * so a mismatch between layout and binding shows up at bind time.
   */
  @NonNull
  public static OrderLayoutV4WBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips to the error code after it with id left at the
    // failed resource; only when all lookups succeed does control reach the return inside.
    missingId: {
      // The order of these lookups decides which id the error reports: if order_dutch_button and
      // view_order_line were both absent, the message would name order_dutch_button.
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

      // orderRoot is the root itself, obtained by cast and not by search, so no missing-id check
      // covers it; a root of another type throws ClassCastException at this point, before the
      // remaining lookups.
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

      // Casting rootView again for the private field makes getRoot and orderRoot refer to the same
      // object.
      return new OrderLayoutV4WBinding((ConstraintLayout) rootView, clOrderItemBackground,
          clOrderTitle, menuReceiptBtnIcon, menuReceiptBtnText, olOrderButtonImg, orderButtonTop,
          orderCancelBtnIcon, orderCancelBtnText, orderCancelButton, orderCloseBtnIcon,
          orderCloseBtnText, orderCloseButton, orderContents, orderDutchButton, orderList, orderRoot,
          orderRootLayout, orderTitle, orderTotalAmt, orderTotalAmtEnd, orderTotalLayout,
          orderTotalQty, orderTotalQtyEnd, viewOrderLine);
    }
    // getResourceName resolves the numeric id to its package:type/entry name for the message; an
    // id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
