/*
 * Binds the views of the payment_confirm_layout resource to twenty public final fields, one of
 * which is the root itself. Either inflate overload inflates the tree and passes its root to bind;
 * bind can also be called directly on a root inflated elsewhere. bind looks up nineteen
 * descendants by id in a fixed order, takes the root as paymentRootLayout partway through, and
 * passes everything to the private constructor. The first null lookup ends bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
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

public final class PaymentConfirmLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; paymentRootLayout is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView llBottomTextView;

  /**
   * llBtnCard, llBtnCash, llBtnDutchpay and llBtnOrder each have a matching Icon ImageView and
   * Text TextView field, and all twelve are bound from separate ids.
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
   * Never looked up by id: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout paymentRootLayout;

  @NonNull
  public final ImageView pcCancelbtn;

  /**
   * A ConstraintLayout found by id below the root, distinct from paymentRootLayout.
   */
  @NonNull
  public final ConstraintLayout pcMainLayout;

  @NonNull
  public final TextView pcMsg;

  @NonNull
  public final TextView pcTitle;

  /**
   * Reached only from bind, after every lookup has passed its null check, so the NonNull
   * annotations hold.
   */
  private PaymentConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PaymentConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; passing parent still lets the inflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.payment_confirm_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Every break jumps past the return at the end of this block to the error code after it.
    missingId: {
      id = R.id.llBottomLayout;
      // findChildViewById searches below the root, never the root itself, and yields null when no
      // descendant carries the id.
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

      // Ids mix naming styles, such as llBtnCard against ll_btn_card_icon, so renaming an id in
      // the layout means updating the matching R.id constant here.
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

      // The cast sits between lookups: for a root that is a ViewGroup but not a ConstraintLayout,
      // once the fifteen lookups above succeed this throws ClassCastException, and pcCancelbtn and
      // the rest are never checked.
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

      // rootView is cast again for the first argument, so rootView and paymentRootLayout refer to
      // one object.
      return new PaymentConfirmLayoutBinding((ConstraintLayout) rootView, llBottomLayout,
          llBottomTextView, llBtnCard, llBtnCardIcon, llBtnCardText, llBtnCash, llBtnCashIcon,
          llBtnCashText, llBtnDutchpay, llBtnDutchpayIcon, llBtnDutchpayText, llBtnOrder,
          llBtnOrderIcon, llBtnOrderText, llLastAmountValue, paymentRootLayout, pcCancelbtn,
          pcMainLayout, pcMsg, pcTitle);
    }
    // getResourceName gives the id in package:type/entry form; a missing pcMsg, for example,
    // yields a message ending in id/pcMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so a layout lacking both llBtnCash
    // and pcTitle names llBtnCash alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
