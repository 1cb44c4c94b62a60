/*
 * Gives typed access to the views of the order_layout_new_b resource. inflate builds that tree and
 * passes its root to bind, which finds 21 ids under the root and uses the root itself for
 * orderRoot. If any id is absent, bind throws a NullPointerException with that id's full resource
 * name. Otherwise it returns a binding whose 22 public view fields are all set and final. getRoot
 * and orderRoot expose the same ConstraintLayout.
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
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

/**
 * Through the ViewBinding interface, generic code can get the tree's root without knowing this
 * class.
 */
public final class OrderLayoutNewBBinding implements ViewBinding {
  /**
   * Root given to bind; orderRoot refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ImageView menuReceiptBtnIcon;

  @NonNull
  public final TextView menuReceiptBtnText;

  @NonNull
  public final ImageView olOrderButtonImg;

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

  @NonNull
  public final View orderRootLayout;

  @NonNull
  public final TextView orderTitle;

  /**
   * Declared as the app's CountAnimationTextView. The generic lookup casts to that type, so a view
   * of another class under this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CountAnimationTextView orderTotalAmt;

  @NonNull
  public final TextView orderTotalAmtEnd;

  @NonNull
  public final TextView orderTotalQty;

  @NonNull
  public final TextView orderTotalQtyEnd;

  @NonNull
  public final View viewOrderLine;

  /**
   * Last id checked by bind, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final View viewOrderTopLine;

  /**
   * Private, so instances come only from bind. Parameters of one type sit next to each other
   * (seven TextView in all), so the argument order at the call is what decides which view each
   * field gets.
   */
  private OrderLayoutNewBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderTitle, @NonNull ImageView menuReceiptBtnIcon,
      @NonNull TextView menuReceiptBtnText, @NonNull ImageView olOrderButtonImg,
      @NonNull ImageView orderCancelBtnIcon, @NonNull TextView orderCancelBtnText,
      @NonNull LinearLayout orderCancelButton, @NonNull ImageView orderCloseBtnIcon,
      @NonNull TextView orderCloseBtnText, @NonNull LinearLayout orderCloseButton,
      @NonNull ConstraintLayout orderContents, @NonNull LinearLayout orderDutchButton,
      @NonNull RecyclerView orderList, @NonNull ConstraintLayout orderRoot,
      @NonNull View orderRootLayout, @NonNull TextView orderTitle,
      @NonNull CountAnimationTextView orderTotalAmt, @NonNull TextView orderTotalAmtEnd,
      @NonNull TextView orderTotalQty, @NonNull TextView orderTotalQtyEnd,
      @NonNull View viewOrderLine, @NonNull View viewOrderTopLine) {
    this.rootView = rootView;
    this.clOrderTitle = clOrderTitle;
    this.menuReceiptBtnIcon = menuReceiptBtnIcon;
    this.menuReceiptBtnText = menuReceiptBtnText;
    this.olOrderButtonImg = olOrderButtonImg;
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
    this.orderTotalQty = orderTotalQty;
    this.orderTotalQtyEnd = orderTotalQtyEnd;
    this.viewOrderLine = viewOrderLine;
    this.viewOrderTopLine = viewOrderTopLine;
  }

  /**
   * Returns the object stored as both rootView and orderRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no layout params can be made for the root, so its layout_*
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static OrderLayoutNewBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutNewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the layout's root, and bind
    // would then look in the wrong tree. So attaching is done by hand below, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_layout_new_b, parent, false);
    // When attachToParent is true a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout containing every required
   * id.
   */
  @NonNull
  public static OrderLayoutNewBBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this labeled block to the throw. Because id was set just before
    // each lookup, the message names the first missing view in this sequence. With
    // menu_receipt_btn_text and order_list both absent, only menu_receipt_btn_text is named.
    missingId: {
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

      // The root is used directly rather than looked up, and id is not changed. A root of another
      // class throws ClassCastException here.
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

      id = R.id.orderTotalAmt;
      CountAnimationTextView orderTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmt == null) {
        break missingId;
      }

      id = R.id.orderTotalAmtEnd;
      TextView orderTotalAmtEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmtEnd == null) {
        break missingId;
      }

      id = R.id.orderTotalQty;
      TextView orderTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQty == null) {
        break missingId;
      }

      id = R.id.orderTotalQtyEnd;
      TextView orderTotalQtyEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQtyEnd == null) {
        break missingId;
      }

      id = R.id.view_order_line;
      View viewOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine == null) {
        break missingId;
      }

      id = R.id.view_order_top_line;
      View viewOrderTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTopLine == null) {
        break missingId;
      }

      // All 21 lookups succeeded, so every @NonNull field receives a real view.
      return new OrderLayoutNewBBinding((ConstraintLayout) rootView, clOrderTitle,
          menuReceiptBtnIcon, menuReceiptBtnText, olOrderButtonImg, orderCancelBtnIcon,
          orderCancelBtnText, orderCancelButton, orderCloseBtnIcon, orderCloseBtnText,
          orderCloseButton, orderContents, orderDutchButton, orderList, orderRoot, orderRootLayout,
          orderTitle, orderTotalAmt, orderTotalAmtEnd, orderTotalQty, orderTotalQtyEnd,
          viewOrderLine, viewOrderTopLine);
    }
    // Gives a name such as "com.dalrevex.smartdawoom:id/view_order_top_line" when the top line is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the resource name joined by
    // concat onto a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
