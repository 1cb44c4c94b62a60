/*
 * Holds typed references to the views of the order_layout resource so callers can use them without
 * their own id lookups. inflate builds the view tree from R.layout.order_layout and hands its root
 * to bind. bind looks up 23 ids under that root and takes the root itself as orderRoot. It then
 * either returns a binding with all 24 public fields set, or throws a NullPointerException naming
 * the first id it could not find. Nothing is reassigned after construction, so one instance stays
 * tied to a single inflated tree.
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
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class OrderLayoutBinding implements ViewBinding {
  /**
   * Root view that bind received; getRoot returns it, and orderRoot points at the same object.
   */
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

  @NonNull
  public final ConstraintLayout orderRoot;

  @NonNull
  public final View orderRootLayout;

  @NonNull
  public final TextView orderTitle;

  /**
   * The lookup for this field infers the app's CountAnimationTextView as its type. A view under
   * that id of another class fails with ClassCastException rather than with the missing-view
   * error.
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

  /**
   * Only bind calls this. Many parameters share a type (eight TextView, five ConstraintLayout), so
   * swapping two arguments at the call still compiles but wires the wrong view to a field.
   */
  private OrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderItemBackground, @NonNull ConstraintLayout clOrderTitle,
      @NonNull ImageView menuReceiptBtnIcon, @NonNull TextView menuReceiptBtnText,
      @NonNull ImageView olOrderButtonImg, @NonNull Barrier orderButtonTop,
      @NonNull ImageView orderCancelBtnIcon, @NonNull TextView orderCancelBtnText,
      @NonNull LinearLayout orderCancelButton, @NonNull ImageView orderCloseBtnIcon,
      @NonNull TextView orderCloseBtnText, @NonNull LinearLayout orderCloseButton,
      @NonNull ConstraintLayout orderContents, @NonNull LinearLayout orderDutchButton,
      @NonNull RecyclerView orderList, @NonNull ConstraintLayout orderRoot,
      @NonNull View orderRootLayout, @NonNull TextView orderTitle,
      @NonNull CountAnimationTextView orderTotalAmt, @NonNull TextView orderTotalAmtEnd,
      @NonNull ConstraintLayout orderTotalLayout, @NonNull TextView orderTotalQty,
      @NonNull TextView orderTotalQtyEnd, @NonNull View viewOrderLine) {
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

  /**
   * Same object as orderRoot, since bind casts one root view for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_* attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true returns the parent instead of
    // the layout root and bind would then search the wrong view. The parent is still passed so the
    // root gets layout params that fit it.
    View root = inflater.inflate(R.layout.order_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every required id.
   */
  @NonNull
  public static OrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, straight to the throw below. id
    // still holds the value set just before that lookup, so the error names the first missing view
    // in this order. If order_title and orderTotalAmt were both absent, only order_title would be
    // reported.
    missingId: {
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

      // No lookup here: the root itself is the orderRoot view and id is left unchanged. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.orderTotalLayout;
      ConstraintLayout orderTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalLayout == null) {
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

      // Reached only when every lookup returned non-null, which backs the @NonNull marks on the
      // fields.
      return new OrderLayoutBinding((ConstraintLayout) rootView, clOrderItemBackground,
          clOrderTitle, menuReceiptBtnIcon, menuReceiptBtnText, olOrderButtonImg, orderButtonTop,
          orderCancelBtnIcon, orderCancelBtnText, orderCancelButton, orderCloseBtnIcon,
          orderCloseBtnText, orderCloseButton, orderContents, orderDutchButton, orderList, orderRoot,
          orderRootLayout, orderTitle, orderTotalAmt, orderTotalAmtEnd, orderTotalLayout,
          orderTotalQty, orderTotalQtyEnd, viewOrderLine);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing list yields
    // "Missing required view with ID: com.dalrevex.smartdawoom:id/order_list".
    String missingId = rootView.getResources().getResourceName(id);
    // concat prefixes the full name from getResourceName, so the message identifies the resource
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
