/*
 * Binds the views of the payment_confirm_layout_red resource to public final fields, with the same
 * ids, field names and lookup order as PaymentConfirmLayoutBinding but as a separate type, so code
 * holding one binding cannot take the other. Both inflate overloads end in bind, which finds
 * nineteen descendants by id, uses the root itself as paymentRootLayout, and passes all of them to
 * the private constructor. A null lookup stops bind with a NullPointerException that names the
 * missing id, so no binding is returned with a field left empty.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PaymentConfirmLayoutRedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object into paymentRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView llBottomTextView;

  /**
   * Each of the four LinearLayout fields llBtnCard, llBtnCash, llBtnDutchpay and llBtnOrder pairs
   * with an Icon ImageView and a Text TextView, every one of them bound from its own id.
   */
  @NonNull
  public final LinearLayout llBtnCard;

  @NonNull
  public final ImageView llBtnCardIcon;

  @NonNull
  public final TextView llBtnCardText;

  @NonNull
  public final LinearLayout llBtnCash;

  @NonNull
  public final ImageView llBtnCashIcon;

  @NonNull
  public final TextView llBtnCashText;

  @NonNull
  public final LinearLayout llBtnDutchpay;

  @NonNull
  public final ImageView llBtnDutchpayIcon;

  @NonNull
  public final TextView llBtnDutchpayText;

  @NonNull
  public final LinearLayout llBtnOrder;

  @NonNull
  public final ImageView llBtnOrderIcon;

  @NonNull
  public final TextView llBtnOrderText;

  @NonNull
  public final TextView llLastAmountValue;

  /**
   * Filled with the root view rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout paymentRootLayout;

  @NonNull
  public final ImageView pcCancelbtn;

  /**
   * Found by id below the root; it is a separate ConstraintLayout from paymentRootLayout.
   */
  @NonNull
  public final ConstraintLayout pcMainLayout;

  @NonNull
  public final TextView pcMsg;

  @NonNull
  public final TextView pcTitle;

  /**
   * Only bind calls this, and only once every lookup has come back non-null.
   */
  private PaymentConfirmLayoutRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomLayout, @NonNull TextView llBottomTextView,
      @NonNull LinearLayout llBtnCard, @NonNull ImageView llBtnCardIcon,
      @NonNull TextView llBtnCardText, @NonNull LinearLayout llBtnCash,
      @NonNull ImageView llBtnCashIcon, @NonNull TextView llBtnCashText,
      @NonNull LinearLayout llBtnDutchpay, @NonNull ImageView llBtnDutchpayIcon,
      @NonNull TextView llBtnDutchpayText, @NonNull LinearLayout llBtnOrder,
      @NonNull ImageView llBtnOrderIcon, @NonNull TextView llBtnOrderText,
      @NonNull TextView llLastAmountValue, @NonNull ConstraintLayout paymentRootLayout,
      @NonNull ImageView pcCancelbtn, @NonNull ConstraintLayout pcMainLayout,
      @NonNull TextView pcMsg, @NonNull TextView pcTitle) {
    this.rootView = rootView;
    this.llBottomLayout = llBottomLayout;
    this.llBottomTextView = llBottomTextView;
    this.llBtnCard = llBtnCard;
    this.llBtnCardIcon = llBtnCardIcon;
    this.llBtnCardText = llBtnCardText;
    this.llBtnCash = llBtnCash;
    this.llBtnCashIcon = llBtnCashIcon;
    this.llBtnCashText = llBtnCashText;
    this.llBtnDutchpay = llBtnDutchpay;
    this.llBtnDutchpayIcon = llBtnDutchpayIcon;
    this.llBtnDutchpayText = llBtnDutchpayText;
    this.llBtnOrder = llBtnOrder;
    this.llBtnOrderIcon = llBtnOrderIcon;
    this.llBtnOrderText = llBtnOrderText;
    this.llLastAmountValue = llLastAmountValue;
    this.paymentRootLayout = paymentRootLayout;
    this.pcCancelbtn = pcCancelbtn;
    this.pcMainLayout = pcMainLayout;
    this.pcMsg = pcMsg;
    this.pcTitle = pcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when present, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.payment_confirm_layout_red, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmLayoutRedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Breaking out of this block skips its final return and runs the error code below it.
    missingId: {
      id = R.id.llBottomLayout;
      // findChildViewById looks only below the root, not at the root, and returns null when no
      // descendant has the id.
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llBottom_textView;
      TextView llBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTextView == null) {
        break missingId;
      }

      id = R.id.llBtnCard;
      LinearLayout llBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCard == null) {
        break missingId;
      }

      // Some ids are snake case and some camel case, as with ll_btn_card_icon next to llBtnCard;
      // an id renamed in the layout must be renamed in the matching R.id constant here too.
      id = R.id.ll_btn_card_icon;
      ImageView llBtnCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCardIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_card_text;
      TextView llBtnCardText = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCardText == null) {
        break missingId;
      }

      id = R.id.llBtnCash;
      LinearLayout llBtnCash = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCash == null) {
        break missingId;
      }

      id = R.id.ll_btn_cash_icon;
      ImageView llBtnCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCashIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_cash_text;
      TextView llBtnCashText = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCashText == null) {
        break missingId;
      }

      id = R.id.ll_btn_dutchpay;
      LinearLayout llBtnDutchpay = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDutchpay == null) {
        break missingId;
      }

      id = R.id.ll_btn_dutchpay_icon;
      ImageView llBtnDutchpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDutchpayIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_dutchpay_text;
      TextView llBtnDutchpayText = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDutchpayText == null) {
        break missingId;
      }

      id = R.id.llBtnOrder;
      LinearLayout llBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOrder == null) {
        break missingId;
      }

      id = R.id.ll_btn_order_icon;
      ImageView llBtnOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOrderIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_order_text;
      TextView llBtnOrderText = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOrderText == null) {
        break missingId;
      }

      id = R.id.llLastAmount_value;
      TextView llLastAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (llLastAmountValue == null) {
        break missingId;
      }

      // This cast comes after fifteen lookups and before four more: a root that is a ViewGroup but
      // not a ConstraintLayout throws ClassCastException here, so pcCancelbtn, pcMainLayout, pcMsg
      // and pcTitle are never looked up.
      ConstraintLayout paymentRootLayout = (ConstraintLayout) rootView;

      id = R.id.pcCancelbtn;
      ImageView pcCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (pcCancelbtn == null) {
        break missingId;
      }

      id = R.id.pc_main_layout;
      ConstraintLayout pcMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcMainLayout == null) {
        break missingId;
      }

      id = R.id.pcMsg;
      TextView pcMsg = ViewBindings.findChildViewById(rootView, id);
      if (pcMsg == null) {
        break missingId;
      }

      id = R.id.pcTitle;
      TextView pcTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and paymentRootLayout hold one
      // object.
      return new PaymentConfirmLayoutRedBinding((ConstraintLayout) rootView, llBottomLayout,
          llBottomTextView, llBtnCard, llBtnCardIcon, llBtnCardText, llBtnCash, llBtnCashIcon,
          llBtnCashText, llBtnDutchpay, llBtnDutchpayIcon, llBtnDutchpayText, llBtnOrder,
          llBtnOrderIcon, llBtnOrderText, llLastAmountValue, paymentRootLayout, pcCancelbtn,
          pcMainLayout, pcMsg, pcTitle);
    }
    // getResourceName renders the id as package:type/entry; a missing pcCancelbtn, for instance,
    // gives a message ending in id/pcCancelbtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears, so a layout missing both llBottomLayout
    // and pcMsg reports llBottomLayout only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
