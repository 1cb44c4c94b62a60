/*
 * Gives typed, non-null references to the views of the dutch_item_black layout. It uses the same
 * view IDs and field set as the dutch_item binding, and differs only in the layout resource it
 * inflates. Either inflate overload builds the tree and delegates to bind. bind resolves the eight
 * child views in a fixed order, casts the root to ConstraintLayout, and passes all of them to the
 * private constructor. The fields then stay fixed, and getRoot exposes the top view.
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

import com.dalrevex.smartdawoom.R;

public final class DutchItemBlackBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same instance as rootLayout, since bind takes both from
   * the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dutchCardPayment;

  @NonNull
  public final TextView dutchCashPayment;

  @NonNull
  public final TextView dutchCompletePayment;

  @NonNull
  public final TextView dutchItemAmount;

  @NonNull
  public final TextView dutchItemName;

  @NonNull
  public final ConstraintLayout dutchPaymentLayout;

  @NonNull
  public final View dutchPaymentLine;

  @NonNull
  public final ConstraintLayout dutchRootLayout;

  /**
   * This view is filled by casting the root view, not by an ID search, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DutchItemBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dutchCardPayment, @NonNull TextView dutchCashPayment,
      @NonNull TextView dutchCompletePayment, @NonNull TextView dutchItemAmount,
      @NonNull TextView dutchItemName, @NonNull ConstraintLayout dutchPaymentLayout,
      @NonNull View dutchPaymentLine, @NonNull ConstraintLayout dutchRootLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dutchCardPayment = dutchCardPayment;
    this.dutchCashPayment = dutchCashPayment;
    this.dutchCompletePayment = dutchCompletePayment;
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

  @NonNull
  public static DutchItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutchItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so the
    // returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.dutch_item_black, parent, false);
    // With attachToParent set, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutchItemBlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID of the first view
    // that was not found. Views after that one are never searched.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // missing-view message could be built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DutchItemBlackBinding((ConstraintLayout) rootView, dutchCardPayment,
          dutchCashPayment, dutchCompletePayment, dutchItemAmount, dutchItemName,
          dutchPaymentLayout, dutchPaymentLine, dutchRootLayout, rootLayout);
    }
    // Only a break gets here. getResourceName turns the numeric ID into a name like
    // package:id/entry, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
