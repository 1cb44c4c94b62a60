/*
 * Holds direct references to the views of the payment_dutchpay_layout layout: amount, calculator
 * and item panels, a numeric keypad, three RecyclerViews, remaining-amount text and title text.
 * inflate turns the layout into views and passes the new root to bind; bind can also be called on
 * a tree that is already inflated. bind looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first id that is absent, so a returned binding has
 * every field set. Only after all lookups succeed is the root cast to ConstraintLayout and stored
 * both privately for getRoot and publicly as rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Final class with final fields: one instance is tied to one inflated tree for its whole life, and
 * rebinding means calling bind again.
 */
public final class PaymentDutchpayLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The amount, calc and item areas each pair a ConstraintLayout container with a TextView, and
   * every one is required, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clPaymentAmount;

  @NonNull
  public final TextView clPaymentAmountText;

  @NonNull
  public final ConstraintLayout clPaymentCalc;

  @NonNull
  public final TextView clPaymentCalcText;

  @NonNull
  public final ConstraintLayout clPaymentItem;

  @NonNull
  public final TextView clPaymentItemText;

  @NonNull
  public final TextView clPaymentPasswordText;

  @NonNull
  public final ConstraintLayout clRclView;

  @NonNull
  public final ConstraintLayout clRclviewCalc;

  @NonNull
  public final TextView pdAmountText;

  @NonNull
  public final TextView pdAmountValue;

  @NonNull
  public final TextView pdAmountValueEnd;

  /**
   * Declared as plain View, so bind accepts any view type under these ids and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View pdBottomLine;

  @NonNull
  public final View pdBottomWidthLine;

  @NonNull
  public final TextView pdCalcAll;

  @NonNull
  public final TextView pdCalcCashbtn;

  @NonNull
  public final TextView pdCalcClearbtn;

  @NonNull
  public final TextView pdCalcConfirmbtn;

  /**
   * The keypad has a separate "00" key alongside 0 through 9; every key is a TextView rather than
   * a Button, so clicks must be wired on the TextViews themselves.
   */
  @NonNull
  public final TextView pdCalcNum00Btn;

  @NonNull
  public final TextView pdCalcNum0Btn;

  @NonNull
  public final TextView pdCalcNum1Btn;

  @NonNull
  public final TextView pdCalcNum2Btn;

  @NonNull
  public final TextView pdCalcNum3Btn;

  @NonNull
  public final TextView pdCalcNum4Btn;

  @NonNull
  public final TextView pdCalcNum5Btn;

  @NonNull
  public final TextView pdCalcNum6Btn;

  @NonNull
  public final TextView pdCalcNum7Btn;

  @NonNull
  public final TextView pdCalcNum8Btn;

  @NonNull
  public final TextView pdCalcNum9Btn;

  /**
   * The keypad's result display, separate from the amount and remaining value texts.
   */
  @NonNull
  public final TextView pdCalcResultView;

  @NonNull
  public final ImageView pdCancelbtn;

  /**
   * bind only finds these RecyclerViews; it sets no adapter or layout manager on them, so callers
   * must do that before anything is shown.
   */
  @NonNull
  public final RecyclerView pdRclviewAmount;

  @NonNull
  public final RecyclerView pdRclviewCalc;

  @NonNull
  public final RecyclerView pdRclviewItem;

  @NonNull
  public final TextView pdRemainText;

  @NonNull
  public final TextView pdRemainValue;

  @NonNull
  public final TextView pdRemainValueEnd;

  /**
   * Found by id among the root's children, so this is a different view from rootLayout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout pdRootLayout;

  @NonNull
  public final TextView pdTitle;

  @NonNull
  public final TextView pdTitleSub;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private PaymentDutchpayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentAmount, @NonNull TextView clPaymentAmountText,
      @NonNull ConstraintLayout clPaymentCalc, @NonNull TextView clPaymentCalcText,
      @NonNull ConstraintLayout clPaymentItem, @NonNull TextView clPaymentItemText,
      @NonNull TextView clPaymentPasswordText, @NonNull ConstraintLayout clRclView,
      @NonNull ConstraintLayout clRclviewCalc, @NonNull TextView pdAmountText,
      @NonNull TextView pdAmountValue, @NonNull TextView pdAmountValueEnd, @NonNull View pdBottomLine,
      @NonNull View pdBottomWidthLine, @NonNull TextView pdCalcAll, @NonNull TextView pdCalcCashbtn,
      @NonNull TextView pdCalcClearbtn, @NonNull TextView pdCalcConfirmbtn,
      @NonNull TextView pdCalcNum00Btn, @NonNull TextView pdCalcNum0Btn,
      @NonNull TextView pdCalcNum1Btn, @NonNull TextView pdCalcNum2Btn,
      @NonNull TextView pdCalcNum3Btn, @NonNull TextView pdCalcNum4Btn,
      @NonNull TextView pdCalcNum5Btn, @NonNull TextView pdCalcNum6Btn,
      @NonNull TextView pdCalcNum7Btn, @NonNull TextView pdCalcNum8Btn,
      @NonNull TextView pdCalcNum9Btn, @NonNull TextView pdCalcResultView,
      @NonNull ImageView pdCancelbtn, @NonNull RecyclerView pdRclviewAmount,
      @NonNull RecyclerView pdRclviewCalc, @NonNull RecyclerView pdRclviewItem,
      @NonNull TextView pdRemainText, @NonNull TextView pdRemainValue,
      @NonNull TextView pdRemainValueEnd, @NonNull ConstraintLayout pdRootLayout,
      @NonNull TextView pdTitle, @NonNull TextView pdTitleSub,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.clPaymentAmount = clPaymentAmount;
    this.clPaymentAmountText = clPaymentAmountText;
    this.clPaymentCalc = clPaymentCalc;
    this.clPaymentCalcText = clPaymentCalcText;
    this.clPaymentItem = clPaymentItem;
    this.clPaymentItemText = clPaymentItemText;
    this.clPaymentPasswordText = clPaymentPasswordText;
    this.clRclView = clRclView;
    this.clRclviewCalc = clRclviewCalc;
    this.pdAmountText = pdAmountText;
    this.pdAmountValue = pdAmountValue;
    this.pdAmountValueEnd = pdAmountValueEnd;
    this.pdBottomLine = pdBottomLine;
    this.pdBottomWidthLine = pdBottomWidthLine;
    this.pdCalcAll = pdCalcAll;
    this.pdCalcCashbtn = pdCalcCashbtn;
    this.pdCalcClearbtn = pdCalcClearbtn;
    this.pdCalcConfirmbtn = pdCalcConfirmbtn;
    this.pdCalcNum00Btn = pdCalcNum00Btn;
    this.pdCalcNum0Btn = pdCalcNum0Btn;
    this.pdCalcNum1Btn = pdCalcNum1Btn;
    this.pdCalcNum2Btn = pdCalcNum2Btn;
    this.pdCalcNum3Btn = pdCalcNum3Btn;
    this.pdCalcNum4Btn = pdCalcNum4Btn;
    this.pdCalcNum5Btn = pdCalcNum5Btn;
    this.pdCalcNum6Btn = pdCalcNum6Btn;
    this.pdCalcNum7Btn = pdCalcNum7Btn;
    this.pdCalcNum8Btn = pdCalcNum8Btn;
    this.pdCalcNum9Btn = pdCalcNum9Btn;
    this.pdCalcResultView = pdCalcResultView;
    this.pdCancelbtn = pdCancelbtn;
    this.pdRclviewAmount = pdRclviewAmount;
    this.pdRclviewCalc = pdRclviewCalc;
    this.pdRclviewItem = pdRclviewItem;
    this.pdRemainText = pdRemainText;
    this.pdRemainValue = pdRemainValue;
    this.pdRemainValueEnd = pdRemainValueEnd;
    this.pdRootLayout = pdRootLayout;
    this.pdTitle = pdTitle;
    this.pdTitleSub = pdTitleSub;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that type before constructing the
    // binding.
    return rootView;
  }

  @NonNull
  public static PaymentDutchpayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDutchpayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent is passed only so
    // the inflater can build layout params for the root, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.payment_dutchpay_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Because bind runs after attaching, a missing child is reported only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PaymentDutchpayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. Example: if pd_calc_num5_btn is missing, every lookup before it passes,
    // the break happens with id equal to R.id.pd_calc_num5_btn, and the thrown message names that
    // resource rather than any later missing one.
    missingId: {
      id = R.id.cl_payment_amount;
      ConstraintLayout clPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAmount == null) {
        break missingId;
      }

      id = R.id.cl_payment_amount_text;
      TextView clPaymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAmountText == null) {
        break missingId;
      }

      id = R.id.cl_payment_calc;
      ConstraintLayout clPaymentCalc = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentCalc == null) {
        break missingId;
      }

      id = R.id.cl_payment_calc_text;
      TextView clPaymentCalcText = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentCalcText == null) {
        break missingId;
      }

      id = R.id.cl_payment_item;
      ConstraintLayout clPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentItem == null) {
        break missingId;
      }

      id = R.id.cl_payment_item_text;
      TextView clPaymentItemText = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentItemText == null) {
        break missingId;
      }

      id = R.id.cl_payment_password_text;
      TextView clPaymentPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentPasswordText == null) {
        break missingId;
      }

      id = R.id.cl_rclView;
      ConstraintLayout clRclView = ViewBindings.findChildViewById(rootView, id);
      if (clRclView == null) {
        break missingId;
      }

      id = R.id.cl_rclviewCalc;
      ConstraintLayout clRclviewCalc = ViewBindings.findChildViewById(rootView, id);
      if (clRclviewCalc == null) {
        break missingId;
      }

      id = R.id.pd_amount_text;
      TextView pdAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pdAmountText == null) {
        break missingId;
      }

      id = R.id.pd_amount_value;
      TextView pdAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (pdAmountValue == null) {
        break missingId;
      }

      id = R.id.pd_amount_value_end;
      TextView pdAmountValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (pdAmountValueEnd == null) {
        break missingId;
      }

      // Lookups typed as View accept any widget under these ids, unlike the typed lookups around
      // them.
      id = R.id.pd_bottom_line;
      View pdBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (pdBottomLine == null) {
        break missingId;
      }

      id = R.id.pd_bottom_width_line;
      View pdBottomWidthLine = ViewBindings.findChildViewById(rootView, id);
      if (pdBottomWidthLine == null) {
        break missingId;
      }

      id = R.id.pd_calc_all;
      TextView pdCalcAll = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcAll == null) {
        break missingId;
      }

      id = R.id.pd_calc_cashbtn;
      TextView pdCalcCashbtn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcCashbtn == null) {
        break missingId;
      }

      id = R.id.pd_calc_clearbtn;
      TextView pdCalcClearbtn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcClearbtn == null) {
        break missingId;
      }

      id = R.id.pd_calc_confirmbtn;
      TextView pdCalcConfirmbtn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcConfirmbtn == null) {
        break missingId;
      }

      // The keypad keys are looked up one by one, so a layout that drops a single key, including
      // "00", fails the whole bind.
      id = R.id.pd_calc_num00_btn;
      TextView pdCalcNum00Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum00Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num0_btn;
      TextView pdCalcNum0Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum0Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num1_btn;
      TextView pdCalcNum1Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum1Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num2_btn;
      TextView pdCalcNum2Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum2Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num3_btn;
      TextView pdCalcNum3Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum3Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num4_btn;
      TextView pdCalcNum4Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum4Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num5_btn;
      TextView pdCalcNum5Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum5Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num6_btn;
      TextView pdCalcNum6Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum6Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num7_btn;
      TextView pdCalcNum7Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum7Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num8_btn;
      TextView pdCalcNum8Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum8Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_num9_btn;
      TextView pdCalcNum9Btn = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcNum9Btn == null) {
        break missingId;
      }

      id = R.id.pd_calc_result_view;
      TextView pdCalcResultView = ViewBindings.findChildViewById(rootView, id);
      if (pdCalcResultView == null) {
        break missingId;
      }

      id = R.id.pd_cancelbtn;
      ImageView pdCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (pdCancelbtn == null) {
        break missingId;
      }

      // Only presence is checked here; configuring these lists is left to the caller.
      id = R.id.pd_rclviewAmount;
      RecyclerView pdRclviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (pdRclviewAmount == null) {
        break missingId;
      }

      id = R.id.pd_rclviewCalc;
      RecyclerView pdRclviewCalc = ViewBindings.findChildViewById(rootView, id);
      if (pdRclviewCalc == null) {
        break missingId;
      }

      id = R.id.pd_rclviewItem;
      RecyclerView pdRclviewItem = ViewBindings.findChildViewById(rootView, id);
      if (pdRclviewItem == null) {
        break missingId;
      }

      id = R.id.pd_remain_text;
      TextView pdRemainText = ViewBindings.findChildViewById(rootView, id);
      if (pdRemainText == null) {
        break missingId;
      }

      id = R.id.pd_remain_value;
      TextView pdRemainValue = ViewBindings.findChildViewById(rootView, id);
      if (pdRemainValue == null) {
        break missingId;
      }

      id = R.id.pd_remain_value_end;
      TextView pdRemainValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (pdRemainValueEnd == null) {
        break missingId;
      }

      // Looked up like any other child, unlike rootLayout below; a layout that reuses this id on
      // the root itself would not satisfy this lookup.
      id = R.id.pd_root_layout;
      ConstraintLayout pdRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdRootLayout == null) {
        break missingId;
      }

      id = R.id.pd_title;
      TextView pdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdTitle == null) {
        break missingId;
      }

      id = R.id.pd_title_sub;
      TextView pdTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleSub == null) {
        break missingId;
      }

      // The cast comes after all lookups, so when children are missing the missing-view exception
      // wins; a root that is not a ConstraintLayout throws ClassCastException only once every
      // child was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // field, giving the same object as rootLayout.
      return new PaymentDutchpayLayoutBinding((ConstraintLayout) rootView, clPaymentAmount,
          clPaymentAmountText, clPaymentCalc, clPaymentCalcText, clPaymentItem, clPaymentItemText,
          clPaymentPasswordText, clRclView, clRclviewCalc, pdAmountText, pdAmountValue,
          pdAmountValueEnd, pdBottomLine, pdBottomWidthLine, pdCalcAll, pdCalcCashbtn,
          pdCalcClearbtn, pdCalcConfirmbtn, pdCalcNum00Btn, pdCalcNum0Btn, pdCalcNum1Btn,
          pdCalcNum2Btn, pdCalcNum3Btn, pdCalcNum4Btn, pdCalcNum5Btn, pdCalcNum6Btn, pdCalcNum7Btn,
          pdCalcNum8Btn, pdCalcNum9Btn, pdCalcResultView, pdCancelbtn, pdRclviewAmount,
          pdRclviewCalc, pdRclviewItem, pdRemainText, pdRemainValue, pdRemainValueEnd, pdRootLayout,
          pdTitle, pdTitleSub, rootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding; the
    // message always ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
