/*
 * Inflates or wraps the order_item layout and exposes its card root and ten child views as typed
 * final fields, so callers avoid repeated id lookups. Both inflate methods end in bind, which
 * looks up each child by id in a fixed order and either returns a fully filled instance or throws
 * naming the first id it could not find. The root must be a MaterialCardView; getRoot and the
 * rootLayout field both return it.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrevex.smartdawoom.R;

public final class OrderItemBinding implements ViewBinding {
  /**
   * The top card of the tree; bind fills rootLayout from the same cast, so the two fields always
   * hold one object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderItemAmt;

  /**
   * Typed only as View, so any view kind may sit at this id, and callers get no TextView methods
   * on it.
   */
  @NonNull
  public final View orderItemAmtLine;

  @NonNull
  public final TextView orderItemCost;

  @NonNull
  public final TextView orderItemCostEnd;

  @NonNull
  public final TextView orderItemMemo;

  @NonNull
  public final TextView orderItemName;

  @NonNull
  public final TextView orderItemNameSub;

  @NonNull
  public final TextView orderItemQty;

  @NonNull
  public final TextView orderItemTime;

  @NonNull
  public final ConstraintLayout orderRootLayout;

  @NonNull
  public final MaterialCardView rootLayout;

  private OrderItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView orderItemAmt,
      @NonNull View orderItemAmtLine, @NonNull TextView orderItemCost,
      @NonNull TextView orderItemCostEnd, @NonNull TextView orderItemMemo,
      @NonNull TextView orderItemName, @NonNull TextView orderItemNameSub,
      @NonNull TextView orderItemQty, @NonNull TextView orderItemTime,
      @NonNull ConstraintLayout orderRootLayout, @NonNull MaterialCardView rootLayout) {
    this.rootView = rootView;
    this.orderItemAmt = orderItemAmt;
    this.orderItemAmtLine = orderItemAmtLine;
    this.orderItemCost = orderItemCost;
    this.orderItemCostEnd = orderItemCostEnd;
    this.orderItemMemo = orderItemMemo;
    this.orderItemName = orderItemName;
    this.orderItemNameSub = orderItemNameSub;
    this.orderItemQty = orderItemQty;
    this.orderItemTime = orderItemTime;
    this.orderRootLayout = orderRootLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container to resolve the root's layout_ attributes
   * against; use the three-argument form when the target container is known.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, such as a recycled row; a missing child leads to a
   * NullPointerException and a root of another type to a ClassCastException.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out skips the constructor with id still set to the failed lookup; if memo and qty
    // were both absent, memo is checked first, so its id is the one reported.
    missingId: {
      id = R.id.order_item_amt;
      TextView orderItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAmt == null) {
        break missingId;
      }

      id = R.id.order_item_amt_line;
      View orderItemAmtLine = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAmtLine == null) {
        break missingId;
      }

      id = R.id.order_item_cost;
      TextView orderItemCost = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCost == null) {
        break missingId;
      }

      id = R.id.order_item_cost_end;
      TextView orderItemCostEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCostEnd == null) {
        break missingId;
      }

      id = R.id.order_item_memo;
      TextView orderItemMemo = ViewBindings.findChildViewById(rootView, id);
      if (orderItemMemo == null) {
        break missingId;
      }

      id = R.id.order_item_name;
      TextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.order_item_name_sub;
      TextView orderItemNameSub = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNameSub == null) {
        break missingId;
      }

      id = R.id.order_item_qty;
      TextView orderItemQty = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQty == null) {
        break missingId;
      }

      id = R.id.order_item_time;
      TextView orderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTime == null) {
        break missingId;
      }

      id = R.id.order_root_layout;
      ConstraintLayout orderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRootLayout == null) {
        break missingId;
      }

      // Every child lookup runs before this cast, so a missing child is reported before the root's
      // type is checked.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      return new OrderItemBinding((MaterialCardView) rootView, orderItemAmt, orderItemAmtLine,
          orderItemCost, orderItemCostEnd, orderItemMemo, orderItemName, orderItemNameSub,
          orderItemQty, orderItemTime, orderRootLayout, rootLayout);
    }
    // Reports the resource name, such as "com.dalrevex.smartdawoom:id/orderItemTime", rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
