/*
 * Holds typed references to the views of the dutch_calc_black layout, which must provide the same
 * four child IDs and view types that the dutch_calc binding reads: name, amount, complete payment
 * and an inner dutch_root_layout. Either inflate method creates the tree and passes it to bind,
 * which finds each child in a fixed order and builds the binding only when all exist. The root
 * must be a ConstraintLayout; getRoot returns it and rootLayout refers to the same object.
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

public final class DutchCalcBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dutchCalcAmount;

  @NonNull
  public final TextView dutchCalcName;

  @NonNull
  public final TextView dutchCompletePayment;

  /**
   * A child found by the dutch_root_layout ID, separate from the root view in rootLayout.
   */
  @NonNull
  public final ConstraintLayout dutchRootLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; bind creates instances only once every lookup has returned a view.
   */
  private DutchCalcBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dutchCalcAmount, @NonNull TextView dutchCalcName,
      @NonNull TextView dutchCompletePayment, @NonNull ConstraintLayout dutchRootLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dutchCalcAmount = dutchCalcAmount;
    this.dutchCalcName = dutchCalcName;
    this.dutchCompletePayment = dutchCompletePayment;
    this.dutchRootLayout = dutchRootLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller places the returned root.
   */
  @NonNull
  public static DutchCalcBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutchCalcBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's root; a true attachToParent then
    // adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dutch_calc_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutchCalcBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // Each step records its ID before searching, so a break leaves id naming the first view not
    // found in lookup order.
    missingId: {
      id = R.id.dutch_calc_amount;
      TextView dutchCalcAmount = ViewBindings.findChildViewById(rootView, id);
      if (dutchCalcAmount == null) {
        break missingId;
      }

      id = R.id.dutch_calc_name;
      TextView dutchCalcName = ViewBindings.findChildViewById(rootView, id);
      if (dutchCalcName == null) {
        break missingId;
      }

      id = R.id.dutch_complete_payment;
      TextView dutchCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (dutchCompletePayment == null) {
        break missingId;
      }

      id = R.id.dutch_root_layout;
      ConstraintLayout dutchRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutchRootLayout == null) {
        break missingId;
      }

      // The root is used directly, because child lookups never match the root view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DutchCalcBlackBinding((ConstraintLayout) rootView, dutchCalcAmount, dutchCalcName,
          dutchCompletePayment, dutchRootLayout, rootLayout);
    }
    // Converts the missing numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
