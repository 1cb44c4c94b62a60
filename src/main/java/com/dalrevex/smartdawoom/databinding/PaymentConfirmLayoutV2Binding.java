/*
 * Holds direct references to the views of the payment_confirm_layout_v2 layout, so callers reach
 * each one without their own id lookups. A caller gets an instance from inflate, which inflates
 * the layout and hands the new root to bind, or from bind directly on a tree that is already
 * inflated. bind resolves every required child by id and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance has every field set. The root is kept privately
 * behind getRoot, and paymentRootLayout refers to that same root object.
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

/**
 * The class and all its fields are final, so a binding's references never change after bind
 * returns; to use a different view tree, create a new binding.
 */
public final class PaymentConfirmLayoutV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same object here and into paymentRootLayout, so
   * both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView llBottomTextView;

  /**
   * The card, cash, Dutchpay and order entries each come as a LinearLayout container, an ImageView
   * icon and a TextView label, each resolved separately by id, so removing any one of the three
   * from the layout makes bind fail.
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
   * Not found by id: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout paymentRootLayout;

  @NonNull
  public final ImageView pcCancelbtn;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout pcMainLayout;

  @NonNull
  public final TextView pcMsg;

  @NonNull
  public final TextView pcTitle;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null before calling here.
   */
  private PaymentConfirmLayoutV2Binding(@NonNull ConstraintLayout rootView,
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
    // The return type is ConstraintLayout because bind casts the root to that type before
    // constructing the binding.
    return rootView;
  }

  @NonNull
  public static PaymentConfirmLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asks to attach; parent is
    // still passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.payment_confirm_layout_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmLayoutV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failed id; only
    // the full success path returns from inside. Example: if ll_btn_cash is missing, the five
    // earlier checks pass, id equals R.id.ll_btn_cash at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llBottomTextView;
      TextView llBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTextView == null) {
        break missingId;
      }

      id = R.id.ll_btn_card;
      LinearLayout llBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCard == null) {
        break missingId;
      }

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

      id = R.id.ll_btn_cash;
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

      id = R.id.ll_btn_order;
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

      id = R.id.llLastAmountValue;
      TextView llLastAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (llLastAmountValue == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first fifteen lookups succeed, rather than the
      // missing-view exception.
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

      return new PaymentConfirmLayoutV2Binding((ConstraintLayout) rootView, llBottomLayout,
          llBottomTextView, llBtnCard, llBtnCardIcon, llBtnCardText, llBtnCash, llBtnCashIcon,
          llBtnCashText, llBtnDutchpay, llBtnDutchpayIcon, llBtnDutchpayText, llBtnOrder,
          llBtnOrderIcon, llBtnOrderText, llLastAmountValue, paymentRootLayout, pcCancelbtn,
          pcMainLayout, pcMsg, pcTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
