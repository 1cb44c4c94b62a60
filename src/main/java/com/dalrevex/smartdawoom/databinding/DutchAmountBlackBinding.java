/*
 * Holds typed references to the views of the dutch_amount_black layout, which must supply the same
 * twelve child IDs and the same view types that the dutch_amount binding reads. Either inflate
 * method creates the view tree and hands it to bind, which finds each child by ID in a fixed order
 * and builds the binding only when all are present. bind checks only IDs and view types, not which
 * layout file produced the view. The root must be a ConstraintLayout; it is returned by getRoot
 * and also stored in rootLayout.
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

import com.dalrevex.smartdawoom.R;

public final class DutchAmountBlackBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind stores the same object in rootLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ImageView addPlus;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView dutchCardPayment;

  @NonNull
  public final TextView dutchCashPayment;

  @NonNull
  public final TextView dutchCompletePayment;

  @NonNull
  public final ImageView dutchDeleteBtn;

  @NonNull
  public final TextView dutchItemAmount;

  @NonNull
  public final TextView dutchItemName;

  @NonNull
  public final ConstraintLayout dutchPaymentLayout;

  @NonNull
  public final View dutchPaymentLine;

  /**
   * A child found by the dutch_root_layout ID, distinct from the root view, which rootLayout
   * holds.
   */
  @NonNull
  public final ConstraintLayout dutchRootLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; only bind creates instances, and only after every child lookup has returned a view.
   */
  private DutchAmountBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLayout, @NonNull ImageView addPlus, @NonNull TextView addText,
      @NonNull TextView dutchCardPayment, @NonNull TextView dutchCashPayment,
      @NonNull TextView dutchCompletePayment, @NonNull ImageView dutchDeleteBtn,
      @NonNull TextView dutchItemAmount, @NonNull TextView dutchItemName,
      @NonNull ConstraintLayout dutchPaymentLayout, @NonNull View dutchPaymentLine,
      @NonNull ConstraintLayout dutchRootLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPlus = addPlus;
    this.addText = addText;
    this.dutchCardPayment = dutchCardPayment;
    this.dutchCashPayment = dutchCashPayment;
    this.dutchCompletePayment = dutchCompletePayment;
    this.dutchDeleteBtn = dutchDeleteBtn;
    this.dutchItemAmount = dutchItemAmount;
    this.dutchItemName = dutchItemName;
    this.dutchPaymentLayout = dutchPaymentLayout;
    this.dutchPaymentLine = dutchPaymentLine;
    this.dutchRootLayout = dutchRootLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach set to false, so the returned root has no container
   * layout params.
   */
  @NonNull
  public static DutchAmountBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutchAmountBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns this layout's root rather than the
    // parent; when attachToParent is true the view is then added by hand, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.dutch_amount_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first absent ID with a NullPointerException; a root that is not a ConstraintLayout
   * raises ClassCastException at the cast.
   */
  @NonNull
  public static DutchAmountBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // id always holds the ID being searched, so a break leaves it naming the missing view; if
    // dutch_card_payment is missing, the message names dutch_card_payment even when later IDs are
    // missing as well.
    missingId: {
      id = R.id.add_layout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_plus;
      ImageView addPlus = ViewBindings.findChildViewById(rootView, id);
      if (addPlus == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.dutch_card_payment;
      TextView dutchCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (dutchCardPayment == null) {
        break missingId;
      }

      id = R.id.dutch_cash_payment;
      TextView dutchCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (dutchCashPayment == null) {
        break missingId;
      }

      id = R.id.dutch_complete_payment;
      TextView dutchCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (dutchCompletePayment == null) {
        break missingId;
      }

      id = R.id.dutch_delete_btn;
      ImageView dutchDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (dutchDeleteBtn == null) {
        break missingId;
      }

      id = R.id.dutch_item_amount;
      TextView dutchItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (dutchItemAmount == null) {
        break missingId;
      }

      id = R.id.dutch_item_name;
      TextView dutchItemName = ViewBindings.findChildViewById(rootView, id);
      if (dutchItemName == null) {
        break missingId;
      }

      id = R.id.dutch_payment_layout;
      ConstraintLayout dutchPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutchPaymentLayout == null) {
        break missingId;
      }

      id = R.id.dutch_payment_line;
      View dutchPaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (dutchPaymentLine == null) {
        break missingId;
      }

      id = R.id.dutch_root_layout;
      ConstraintLayout dutchRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutchRootLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only at
      // descendants.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DutchAmountBlackBinding((ConstraintLayout) rootView, addLayout, addPlus, addText,
          dutchCardPayment, dutchCashPayment, dutchCompletePayment, dutchDeleteBtn, dutchItemAmount,
          dutchItemName, dutchPaymentLayout, dutchPaymentLine, dutchRootLayout, rootLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
