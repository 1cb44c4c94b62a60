/*
 * Holds typed references to the views of the activity_setup_content1_white layout, whose top
 * element is a ScrollView. A caller either uses inflate, which inflates that layout, optionally
 * adds it to a parent and then hands the root to bind, or calls bind directly on a root it already
 * has. bind looks up 39 child views by resource ID in a fixed order and builds the object only
 * when every lookup returns a view. The first ID that is not found stops the lookups and raises a
 * NullPointerException naming that resource. Every field is final, so an instance points at the
 * same views for its whole life.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private;
 * the object keeps no state beyond the view references it is given.
 */
public final class ActivitySetupContent1WhiteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The NonNull promise on each public field rests on bind, which constructs the object only after
   * every lookup has returned a non-null view.
   */
  @NonNull
  public final AppCompatButton esAdpayHistoryVisibleBtn;

  @NonNull
  public final TextView esAdpayHistoryVisibleText;

  @NonNull
  public final AppCompatButton esNverqryn;

  @NonNull
  public final TextView esNverqrynText;

  @NonNull
  public final TextView esNverqrynTextValue;

  /**
   * Barrier fields are ConstraintLayout helpers rather than visible widgets, yet bind still
   * requires each one, so removing a barrier from the layout makes bind throw.
   */
  @NonNull
  public final Barrier esOrderAmountBottom;

  @NonNull
  public final AppCompatButton esOrderConditionBtn;

  @NonNull
  public final TextView esOrderConditionText;

  @NonNull
  public final Barrier esOrderReceiptBottom;

  @NonNull
  public final Barrier esOrderSetReviewBottom;

  @NonNull
  public final AppCompatButton esPayamtShowyn;

  @NonNull
  public final TextView esPayamtShowynText;

  @NonNull
  public final AppCompatButton esPersonSettingBtn;

  @NonNull
  public final TextView esPersonSettingText;

  @NonNull
  public final AppCompatButton esPosScreenBtn;

  @NonNull
  public final Barrier esPosScreenBtnBottom;

  @NonNull
  public final AppCompatButton esRequiredCartyn;

  @NonNull
  public final TextView esRequiredCartynText;

  /**
   * The one EditText held here, so the only field whose text the user can type into directly.
   */
  @NonNull
  public final EditText esRequiredtext;

  @NonNull
  public final Barrier esRequiredtextBottom;

  @NonNull
  public final TextView esRequiredtextText;

  @NonNull
  public final TextView esSaleElectricynText;

  @NonNull
  public final AppCompatButton esSaleElectricynValue;

  @NonNull
  public final ImageView esSaleOrderconditionBalloon;

  @NonNull
  public final AppCompatButton esSaleOrderconditionBtn;

  @NonNull
  public final Barrier esSaleOrderconditionBtnBottom;

  @NonNull
  public final TextView esSaleOrderconditionText;

  @NonNull
  public final TextView esSaleReceiptynText;

  @NonNull
  public final AppCompatButton esSaleReceiptynValue;

  @NonNull
  public final AppCompatButton esSaleTimeusageynBtn;

  @NonNull
  public final Barrier esSaleTimeusageynBtnBottom;

  @NonNull
  public final TextView esSaleTimeusageynText;

  @NonNull
  public final AppCompatButton esServiceCartyn;

  @NonNull
  public final TextView esServiceCartynText;

  @NonNull
  public final TextView esSetItemViewText;

  /**
   * Typed as Spinner, so the view at es_setItemViewType must be a Spinner or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Spinner esSetItemViewType;

  @NonNull
  public final TextView optionText13;

  /**
   * Declared as a plain View, so any widget class placed at temp_es_sale_ordercondition satisfies
   * the lookup without a narrower cast.
   */
  @NonNull
  public final View tempEsSaleOrdercondition;

  /**
   * A Guideline is a ConstraintLayout helper; like the barriers, it must exist in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline viewLine;

  /**
   * The parameter order must match the argument list at the single call in bind, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySetupContent1WhiteBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton esAdpayHistoryVisibleBtn,
      @NonNull TextView esAdpayHistoryVisibleText, @NonNull AppCompatButton esNverqryn,
      @NonNull TextView esNverqrynText, @NonNull TextView esNverqrynTextValue,
      @NonNull Barrier esOrderAmountBottom, @NonNull AppCompatButton esOrderConditionBtn,
      @NonNull TextView esOrderConditionText, @NonNull Barrier esOrderReceiptBottom,
      @NonNull Barrier esOrderSetReviewBottom, @NonNull AppCompatButton esPayamtShowyn,
      @NonNull TextView esPayamtShowynText, @NonNull AppCompatButton esPersonSettingBtn,
      @NonNull TextView esPersonSettingText, @NonNull AppCompatButton esPosScreenBtn,
      @NonNull Barrier esPosScreenBtnBottom, @NonNull AppCompatButton esRequiredCartyn,
      @NonNull TextView esRequiredCartynText, @NonNull EditText esRequiredtext,
      @NonNull Barrier esRequiredtextBottom, @NonNull TextView esRequiredtextText,
      @NonNull TextView esSaleElectricynText, @NonNull AppCompatButton esSaleElectricynValue,
      @NonNull ImageView esSaleOrderconditionBalloon, @NonNull AppCompatButton esSaleOrderconditionBtn,
      @NonNull Barrier esSaleOrderconditionBtnBottom, @NonNull TextView esSaleOrderconditionText,
      @NonNull TextView esSaleReceiptynText, @NonNull AppCompatButton esSaleReceiptynValue,
      @NonNull AppCompatButton esSaleTimeusageynBtn, @NonNull Barrier esSaleTimeusageynBtnBottom,
      @NonNull TextView esSaleTimeusageynText, @NonNull AppCompatButton esServiceCartyn,
      @NonNull TextView esServiceCartynText, @NonNull TextView esSetItemViewText,
      @NonNull Spinner esSetItemViewType, @NonNull TextView optionText13,
      @NonNull View tempEsSaleOrdercondition, @NonNull Guideline viewLine) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from the checks
    // in bind that run before this constructor.
    this.rootView = rootView;
    this.esAdpayHistoryVisibleBtn = esAdpayHistoryVisibleBtn;
    this.esAdpayHistoryVisibleText = esAdpayHistoryVisibleText;
    this.esNverqryn = esNverqryn;
    this.esNverqrynText = esNverqrynText;
    this.esNverqrynTextValue = esNverqrynTextValue;
    this.esOrderAmountBottom = esOrderAmountBottom;
    this.esOrderConditionBtn = esOrderConditionBtn;
    this.esOrderConditionText = esOrderConditionText;
    this.esOrderReceiptBottom = esOrderReceiptBottom;
    this.esOrderSetReviewBottom = esOrderSetReviewBottom;
    this.esPayamtShowyn = esPayamtShowyn;
    this.esPayamtShowynText = esPayamtShowynText;
    this.esPersonSettingBtn = esPersonSettingBtn;
    this.esPersonSettingText = esPersonSettingText;
    this.esPosScreenBtn = esPosScreenBtn;
    this.esPosScreenBtnBottom = esPosScreenBtnBottom;
    this.esRequiredCartyn = esRequiredCartyn;
    this.esRequiredCartynText = esRequiredCartynText;
    this.esRequiredtext = esRequiredtext;
    this.esRequiredtextBottom = esRequiredtextBottom;
    this.esRequiredtextText = esRequiredtextText;
    this.esSaleElectricynText = esSaleElectricynText;
    this.esSaleElectricynValue = esSaleElectricynValue;
    this.esSaleOrderconditionBalloon = esSaleOrderconditionBalloon;
    this.esSaleOrderconditionBtn = esSaleOrderconditionBtn;
    this.esSaleOrderconditionBtnBottom = esSaleOrderconditionBtnBottom;
    this.esSaleOrderconditionText = esSaleOrderconditionText;
    this.esSaleReceiptynText = esSaleReceiptynText;
    this.esSaleReceiptynValue = esSaleReceiptynValue;
    this.esSaleTimeusageynBtn = esSaleTimeusageynBtn;
    this.esSaleTimeusageynBtnBottom = esSaleTimeusageynBtnBottom;
    this.esSaleTimeusageynText = esSaleTimeusageynText;
    this.esServiceCartyn = esServiceCartyn;
    this.esServiceCartynText = esServiceCartynText;
    this.esSetItemViewText = esSetItemViewText;
    this.esSetItemViewType = esSetItemViewType;
    this.optionText13 = optionText13;
    this.tempEsSaleOrdercondition = tempEsSaleOrdercondition;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored ScrollView, so repeated calls give the same object that bind was handed.
    return rootView;
  }

  @NonNull
  public static ActivitySetupContent1WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // layout params from any parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupContent1WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, because with true it would return the
    // parent instead of the layout's own root, and bind would then cast and search the wrong view;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_setup_content1_white, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent then throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, so a layout missing any required ID fails at inflate time rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivitySetupContent1WhiteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every break inside this labelled block skips the return and lands on the error path below.
    // Example: if es_nverqryn is absent, the first two lookups succeed, id becomes
    // R.id.es_nverqryn, the lookup returns null, the block exits, and the exception names that ID.
    missingId: {
      id = R.id.es_adpay_history_visible_btn;
      // The result type is taken from the assignment target, so a view of an unrelated class at
      // this ID fails with a ClassCastException rather than returning null.
      AppCompatButton esAdpayHistoryVisibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (esAdpayHistoryVisibleBtn == null) {
        break missingId;
      }

      id = R.id.es_adpay_history_visible_text;
      TextView esAdpayHistoryVisibleText = ViewBindings.findChildViewById(rootView, id);
      if (esAdpayHistoryVisibleText == null) {
        break missingId;
      }

      id = R.id.es_nverqryn;
      AppCompatButton esNverqryn = ViewBindings.findChildViewById(rootView, id);
      if (esNverqryn == null) {
        break missingId;
      }

      id = R.id.es_nverqryn_text;
      TextView esNverqrynText = ViewBindings.findChildViewById(rootView, id);
      if (esNverqrynText == null) {
        break missingId;
      }

      id = R.id.es_nverqryn_text_value;
      TextView esNverqrynTextValue = ViewBindings.findChildViewById(rootView, id);
      if (esNverqrynTextValue == null) {
        break missingId;
      }

      id = R.id.es_order_amount_bottom;
      Barrier esOrderAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (esOrderAmountBottom == null) {
        break missingId;
      }

      // This ID and the next use camelCase resource names, unlike most IDs here, and must match
      // the layout's spelling exactly for the lookup to succeed.
      id = R.id.esOrderConditionBtn;
      AppCompatButton esOrderConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (esOrderConditionBtn == null) {
        break missingId;
      }

      id = R.id.esOrderConditionText;
      TextView esOrderConditionText = ViewBindings.findChildViewById(rootView, id);
      if (esOrderConditionText == null) {
        break missingId;
      }

      id = R.id.es_order_receipt_bottom;
      Barrier esOrderReceiptBottom = ViewBindings.findChildViewById(rootView, id);
      if (esOrderReceiptBottom == null) {
        break missingId;
      }

      id = R.id.es_order_set_review_bottom;
      Barrier esOrderSetReviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (esOrderSetReviewBottom == null) {
        break missingId;
      }

      id = R.id.es_payamt_showyn;
      AppCompatButton esPayamtShowyn = ViewBindings.findChildViewById(rootView, id);
      if (esPayamtShowyn == null) {
        break missingId;
      }

      id = R.id.es_payamt_showyn_text;
      TextView esPayamtShowynText = ViewBindings.findChildViewById(rootView, id);
      if (esPayamtShowynText == null) {
        break missingId;
      }

      id = R.id.es_person_setting_btn;
      AppCompatButton esPersonSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (esPersonSettingBtn == null) {
        break missingId;
      }

      id = R.id.es_person_setting_text;
      TextView esPersonSettingText = ViewBindings.findChildViewById(rootView, id);
      if (esPersonSettingText == null) {
        break missingId;
      }

      id = R.id.es_pos_screen_btn;
      AppCompatButton esPosScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (esPosScreenBtn == null) {
        break missingId;
      }

      id = R.id.es_pos_screen_btn_bottom;
      Barrier esPosScreenBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esPosScreenBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_required_cartyn;
      AppCompatButton esRequiredCartyn = ViewBindings.findChildViewById(rootView, id);
      if (esRequiredCartyn == null) {
        break missingId;
      }

      id = R.id.es_required_cartyn_text;
      TextView esRequiredCartynText = ViewBindings.findChildViewById(rootView, id);
      if (esRequiredCartynText == null) {
        break missingId;
      }

      // An EditText lookup: a plain TextView at es_requiredtext would fail the cast, while an
      // EditText subclass would pass.
      id = R.id.es_requiredtext;
      EditText esRequiredtext = ViewBindings.findChildViewById(rootView, id);
      if (esRequiredtext == null) {
        break missingId;
      }

      id = R.id.es_requiredtext_bottom;
      Barrier esRequiredtextBottom = ViewBindings.findChildViewById(rootView, id);
      if (esRequiredtextBottom == null) {
        break missingId;
      }

      id = R.id.es_requiredtext_text;
      TextView esRequiredtextText = ViewBindings.findChildViewById(rootView, id);
      if (esRequiredtextText == null) {
        break missingId;
      }

      id = R.id.es_sale_electricyn_text;
      TextView esSaleElectricynText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleElectricynText == null) {
        break missingId;
      }

      id = R.id.es_sale_electricyn_value;
      AppCompatButton esSaleElectricynValue = ViewBindings.findChildViewById(rootView, id);
      if (esSaleElectricynValue == null) {
        break missingId;
      }

      // Typed as ImageView, so this ID must point at an ImageView or subclass in the layout.
      id = R.id.es_sale_ordercondition_balloon;
      ImageView esSaleOrderconditionBalloon = ViewBindings.findChildViewById(rootView, id);
      if (esSaleOrderconditionBalloon == null) {
        break missingId;
      }

      id = R.id.es_sale_ordercondition_btn;
      AppCompatButton esSaleOrderconditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleOrderconditionBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_ordercondition_btn_bottom;
      Barrier esSaleOrderconditionBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSaleOrderconditionBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_sale_ordercondition_text;
      TextView esSaleOrderconditionText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleOrderconditionText == null) {
        break missingId;
      }

      id = R.id.es_sale_receiptyn_text;
      TextView esSaleReceiptynText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleReceiptynText == null) {
        break missingId;
      }

      id = R.id.es_sale_receiptyn_value;
      AppCompatButton esSaleReceiptynValue = ViewBindings.findChildViewById(rootView, id);
      if (esSaleReceiptynValue == null) {
        break missingId;
      }

      id = R.id.es_sale_timeusageyn_btn;
      AppCompatButton esSaleTimeusageynBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleTimeusageynBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_timeusageyn_btn_bottom;
      Barrier esSaleTimeusageynBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSaleTimeusageynBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_sale_timeusageyn_text;
      TextView esSaleTimeusageynText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleTimeusageynText == null) {
        break missingId;
      }

      id = R.id.es_service_cartyn;
      AppCompatButton esServiceCartyn = ViewBindings.findChildViewById(rootView, id);
      if (esServiceCartyn == null) {
        break missingId;
      }

      id = R.id.es_service_cartyn_text;
      TextView esServiceCartynText = ViewBindings.findChildViewById(rootView, id);
      if (esServiceCartynText == null) {
        break missingId;
      }

      // The resource name mixes underscores and camelCase; the constant must match that spelling,
      // or the code will not compile against R.
      id = R.id.es_setItemView_text;
      TextView esSetItemViewText = ViewBindings.findChildViewById(rootView, id);
      if (esSetItemViewText == null) {
        break missingId;
      }

      id = R.id.es_setItemViewType;
      Spinner esSetItemViewType = ViewBindings.findChildViewById(rootView, id);
      if (esSetItemViewType == null) {
        break missingId;
      }

      id = R.id.option_text_13;
      TextView optionText13 = ViewBindings.findChildViewById(rootView, id);
      if (optionText13 == null) {
        break missingId;
      }

      // A lookup typed as plain View, so only absence, not the widget class, can make this step
      // fail.
      id = R.id.temp_es_sale_ordercondition;
      View tempEsSaleOrdercondition = ViewBindings.findChildViewById(rootView, id);
      if (tempEsSaleOrdercondition == null) {
        break missingId;
      }

      // The last of the 39 lookups; because the checks run in a fixed order, only the first
      // missing ID in that order is reported when several are absent at once.
      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all 39 lookups succeed, so a root of another class
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivitySetupContent1WhiteBinding((ScrollView) rootView, esAdpayHistoryVisibleBtn,
          esAdpayHistoryVisibleText, esNverqryn, esNverqrynText, esNverqrynTextValue,
          esOrderAmountBottom, esOrderConditionBtn, esOrderConditionText, esOrderReceiptBottom,
          esOrderSetReviewBottom, esPayamtShowyn, esPayamtShowynText, esPersonSettingBtn,
          esPersonSettingText, esPosScreenBtn, esPosScreenBtnBottom, esRequiredCartyn,
          esRequiredCartynText, esRequiredtext, esRequiredtextBottom, esRequiredtextText,
          esSaleElectricynText, esSaleElectricynValue, esSaleOrderconditionBalloon,
          esSaleOrderconditionBtn, esSaleOrderconditionBtnBottom, esSaleOrderconditionText,
          esSaleReceiptynText, esSaleReceiptynValue, esSaleTimeusageynBtn, esSaleTimeusageynBtnBottom,
          esSaleTimeusageynText, esServiceCartyn, esServiceCartynText, esSetItemViewText,
          esSetItemViewType, optionText13, tempEsSaleOrdercondition, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message starts with a fixed prefix followed by the
    // resource name, so a layout that lacks a required view fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
