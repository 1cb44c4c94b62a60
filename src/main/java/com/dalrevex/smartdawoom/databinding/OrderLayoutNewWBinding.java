/*
 * Binds the order_layout_new_w layout to typed, final view fields, so callers reach its views
 * without doing their own id lookups. Callers use one of the inflate methods, which build the view
 * tree and pass it to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each required view by id. If one is missing, it stops and throws with that view's
 * resource name; otherwise it hands every view it found to the private constructor. The returned
 * object only holds references, and its root is the same ConstraintLayout returned by getRoot and
 * stored in orderRoot.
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

public final class OrderLayoutNewWBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind takes it by casting the root instead of looking up an id, so it
   * is never reported as missing.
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
  public final TextView orderTotalQty;

  @NonNull
  public final TextView orderTotalQtyEnd;

  @NonNull
  public final View viewOrderLine;

  @NonNull
  public final View viewOrderTopLine;

  /**
   * Private, so instances only come from bind after every view has been found; each argument is
   * stored unchanged in the field of the same name, and nothing is checked here.
   */
  private OrderLayoutNewWBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutNewWBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutNewWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.order_layout_new_w, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and reports only the first one missing, even if several are
   * absent; a root that is not a ConstraintLayout fails with ClassCastException instead.
   */
  @NonNull
  public static OrderLayoutNewWBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below;
    // getting through every lookup returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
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

      // There is no lookup for the root itself; the cast runs only after the lookups above have
      // succeeded.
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

      id = R.id.view_order_top_line;
      View viewOrderTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field gets a non-null
      // reference.
      return new OrderLayoutNewWBinding((ConstraintLayout) rootView, clOrderTitle,
          menuReceiptBtnIcon, menuReceiptBtnText, olOrderButtonImg, orderCancelBtnIcon,
          orderCancelBtnText, orderCancelButton, orderCloseBtnIcon, orderCloseBtnText,
          orderCloseButton, orderContents, orderDutchButton, orderList, orderRoot, orderRootLayout,
          orderTitle, orderTotalAmt, orderTotalAmtEnd, orderTotalQty, orderTotalQtyEnd,
          viewOrderLine, viewOrderTopLine);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry; for
    // example, if order_title was absent, id still holds R.id.order_title and the message ends
    // with id/order_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned when any required view is missing; the caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
