/*
 * Binds the view tree of the activity_setup_content4_white layout, whose root is a ScrollView, to
 * one object that holds a typed reference to each child view listed here. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind finds every child by its R.id
 * value and builds the object through the private constructor only once all of them are present.
 * If any child is missing, bind throws a NullPointerException naming that child's resource instead
 * of returning a partial object. Every field is final and set once, so the references never change
 * after construction.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * callers read the public view fields and take the root from getRoot.
 */
public final class ActivitySetupContent4WhiteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * was given to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to the id es_dutchpay_password_text; it differs from the next field only by the case of
   * one letter, and the two have different types, TextView here and EditText there, so mixing them
   * up changes which view is touched.
   */
  @NonNull
  public final TextView esDutchpayPasswordText;

  /**
   * Editable view bound to es_dutchpay_passwordtext, the id without the underscore before text.
   */
  @NonNull
  public final EditText esDutchpayPasswordtext;

  /**
   * ConstraintLayout Barrier with the id es_dutchpay_passwordtext_bottom; it only positions other
   * views and holds no input.
   */
  @NonNull
  public final Barrier esDutchpayPasswordtextBottom;

  /**
   * Bound to the camelCase id esMinimumPointUsageAmount, unlike most ids here, which use
   * snake_case; the field name is the same either way.
   */
  @NonNull
  public final EditText esMinimumPointUsageAmount;

  @NonNull
  public final TextView esMinimumPointUsageAmountText;

  @NonNull
  public final TextView esPgbizText;

  @NonNull
  public final EditText esPgbizValue;

  /**
   * Typed as AppCompatButton although its id has no btn suffix, so it takes click listeners rather
   * than text input.
   */
  @NonNull
  public final AppCompatButton esPgcardTypeyn;

  @NonNull
  public final TextView esPgcardTypeynText;

  @NonNull
  public final TextView esPgtidText;

  @NonNull
  public final EditText esPgtidValue;

  @NonNull
  public final TextView esPointUseYnText;

  /**
   * A Spinner, so its state is a selected item from an adapter set on it, not typed text.
   */
  @NonNull
  public final Spinner esPointUseYnType;

  @NonNull
  public final AppCompatButton esSaleCashpayBtn;

  @NonNull
  public final TextView esSaleCashpayText;

  @NonNull
  public final AppCompatButton esSaleDutchpayBtn;

  @NonNull
  public final TextView esSaleDutchpayText;

  @NonNull
  public final TextView esSaleMixedText;

  @NonNull
  public final Spinner esSaleMixedValue;

  @NonNull
  public final AppCompatButton esSalePaymentBtn;

  @NonNull
  public final AppCompatButton esSaleReturnBtn;

  /**
   * Spinner bound to es_specific_time; the hour and minute spinners below share that prefix and
   * are told apart by shour, sminute, ehour and eminute in their ids.
   */
  @NonNull
  public final Spinner esSpecificTime;

  @NonNull
  public final TextView esSpecificTimeArrow;

  @NonNull
  public final TextView esSpecificTimeEhourText;

  @NonNull
  public final Spinner esSpecificTimeEhourValue;

  /**
   * Barrier under the ehour spinner, paired with esSpecificTimeShourValueBottom for the shour
   * spinner.
   */
  @NonNull
  public final Barrier esSpecificTimeEhourValueBottom;

  @NonNull
  public final TextView esSpecificTimeEminuteText;

  @NonNull
  public final Spinner esSpecificTimeEminuteValue;

  @NonNull
  public final TextView esSpecificTimeShourText;

  @NonNull
  public final Spinner esSpecificTimeShourValue;

  @NonNull
  public final Barrier esSpecificTimeShourValueBottom;

  @NonNull
  public final TextView esSpecificTimeSminuteText;

  @NonNull
  public final Spinner esSpecificTimeSminuteValue;

  @NonNull
  public final TextView esUseSpecificText;

  @NonNull
  public final AppCompatButton esVanApkDownloadBtn;

  @NonNull
  public final TextView esVanApkDownloadText;

  @NonNull
  public final AppCompatButton esVanMerchantBtn;

  @NonNull
  public final TextView esVanMerchantText;

  @NonNull
  public final TextView esVanbizText;

  @NonNull
  public final EditText esVanbizValue;

  @NonNull
  public final TextView esVandivText;

  @NonNull
  public final Spinner esVandivValue;

  @NonNull
  public final TextView esVanpgtypeText;

  @NonNull
  public final Spinner esVanpgtypeValue;

  @NonNull
  public final TextView esVansnText;

  @NonNull
  public final EditText esVansnValue;

  @NonNull
  public final TextView esVantidText;

  @NonNull
  public final EditText esVantidValue;

  /**
   * The field name is the camelCase form of the id option_text_16; optionText17 follows the same
   * pattern.
   */
  @NonNull
  public final TextView optionText16;

  @NonNull
  public final TextView optionText17;

  /**
   * Barrier with the id payment_options_bottom; like every Barrier field it is required by bind,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier paymentOptionsBottom;

  /**
   * ConstraintLayout Guideline with the id view_line; a layout helper that draws nothing.
   */
  @NonNull
  public final Guideline viewLine;

  /**
   * Private so that only bind can create an instance, after it has checked each argument for null.
   * The parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivitySetupContent4WhiteBinding(@NonNull ScrollView rootView,
      @NonNull TextView esDutchpayPasswordText, @NonNull EditText esDutchpayPasswordtext,
      @NonNull Barrier esDutchpayPasswordtextBottom, @NonNull EditText esMinimumPointUsageAmount,
      @NonNull TextView esMinimumPointUsageAmountText, @NonNull TextView esPgbizText,
      @NonNull EditText esPgbizValue, @NonNull AppCompatButton esPgcardTypeyn,
      @NonNull TextView esPgcardTypeynText, @NonNull TextView esPgtidText,
      @NonNull EditText esPgtidValue, @NonNull TextView esPointUseYnText,
      @NonNull Spinner esPointUseYnType, @NonNull AppCompatButton esSaleCashpayBtn,
      @NonNull TextView esSaleCashpayText, @NonNull AppCompatButton esSaleDutchpayBtn,
      @NonNull TextView esSaleDutchpayText, @NonNull TextView esSaleMixedText,
      @NonNull Spinner esSaleMixedValue, @NonNull AppCompatButton esSalePaymentBtn,
      @NonNull AppCompatButton esSaleReturnBtn, @NonNull Spinner esSpecificTime,
      @NonNull TextView esSpecificTimeArrow, @NonNull TextView esSpecificTimeEhourText,
      @NonNull Spinner esSpecificTimeEhourValue,
      @NonNull Barrier esSpecificTimeEhourValueBottom, @NonNull TextView esSpecificTimeEminuteText,
      @NonNull Spinner esSpecificTimeEminuteValue, @NonNull TextView esSpecificTimeShourText,
      @NonNull Spinner esSpecificTimeShourValue,
      @NonNull Barrier esSpecificTimeShourValueBottom, @NonNull TextView esSpecificTimeSminuteText,
      @NonNull Spinner esSpecificTimeSminuteValue, @NonNull TextView esUseSpecificText,
      @NonNull AppCompatButton esVanApkDownloadBtn, @NonNull TextView esVanApkDownloadText,
      @NonNull AppCompatButton esVanMerchantBtn, @NonNull TextView esVanMerchantText,
      @NonNull TextView esVanbizText, @NonNull EditText esVanbizValue,
      @NonNull TextView esVandivText, @NonNull Spinner esVandivValue,
      @NonNull TextView esVanpgtypeText, @NonNull Spinner esVanpgtypeValue,
      @NonNull TextView esVansnText, @NonNull EditText esVansnValue, @NonNull TextView esVantidText,
      @NonNull EditText esVantidValue, @NonNull TextView optionText16,
      @NonNull TextView optionText17, @NonNull Barrier paymentOptionsBottom,
      @NonNull Guideline viewLine) {
    // The root and all 52 child fields are assigned once here; none has a setter, so a binding
    // never points at another view tree.
    this.rootView = rootView;
    this.esDutchpayPasswordText = esDutchpayPasswordText;
    this.esDutchpayPasswordtext = esDutchpayPasswordtext;
    this.esDutchpayPasswordtextBottom = esDutchpayPasswordtextBottom;
    this.esMinimumPointUsageAmount = esMinimumPointUsageAmount;
    this.esMinimumPointUsageAmountText = esMinimumPointUsageAmountText;
    this.esPgbizText = esPgbizText;
    this.esPgbizValue = esPgbizValue;
    this.esPgcardTypeyn = esPgcardTypeyn;
    this.esPgcardTypeynText = esPgcardTypeynText;
    this.esPgtidText = esPgtidText;
    this.esPgtidValue = esPgtidValue;
    this.esPointUseYnText = esPointUseYnText;
    this.esPointUseYnType = esPointUseYnType;
    this.esSaleCashpayBtn = esSaleCashpayBtn;
    this.esSaleCashpayText = esSaleCashpayText;
    this.esSaleDutchpayBtn = esSaleDutchpayBtn;
    this.esSaleDutchpayText = esSaleDutchpayText;
    this.esSaleMixedText = esSaleMixedText;
    this.esSaleMixedValue = esSaleMixedValue;
    this.esSalePaymentBtn = esSalePaymentBtn;
    this.esSaleReturnBtn = esSaleReturnBtn;
    this.esSpecificTime = esSpecificTime;
    this.esSpecificTimeArrow = esSpecificTimeArrow;
    this.esSpecificTimeEhourText = esSpecificTimeEhourText;
    this.esSpecificTimeEhourValue = esSpecificTimeEhourValue;
    this.esSpecificTimeEhourValueBottom = esSpecificTimeEhourValueBottom;
    this.esSpecificTimeEminuteText = esSpecificTimeEminuteText;
    this.esSpecificTimeEminuteValue = esSpecificTimeEminuteValue;
    this.esSpecificTimeShourText = esSpecificTimeShourText;
    this.esSpecificTimeShourValue = esSpecificTimeShourValue;
    this.esSpecificTimeShourValueBottom = esSpecificTimeShourValueBottom;
    this.esSpecificTimeSminuteText = esSpecificTimeSminuteText;
    this.esSpecificTimeSminuteValue = esSpecificTimeSminuteValue;
    this.esUseSpecificText = esUseSpecificText;
    this.esVanApkDownloadBtn = esVanApkDownloadBtn;
    this.esVanApkDownloadText = esVanApkDownloadText;
    this.esVanMerchantBtn = esVanMerchantBtn;
    this.esVanMerchantText = esVanMerchantText;
    this.esVanbizText = esVanbizText;
    this.esVanbizValue = esVanbizValue;
    this.esVandivText = esVandivText;
    this.esVandivValue = esVandivValue;
    this.esVanpgtypeText = esVanpgtypeText;
    this.esVanpgtypeValue = esVanpgtypeValue;
    this.esVansnText = esVansnText;
    this.esVansnValue = esVansnValue;
    this.esVantidText = esVantidText;
    this.esVantidValue = esVantidValue;
    this.optionText16 = optionText16;
    this.optionText17 = optionText17;
    this.paymentOptionsBottom = paymentOptionsBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivitySetupContent4WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back unattached and the
    // inflater has no parent from which to build layout parameters for it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivitySetupContent4WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment; passing
    // parent still lets it create layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.activity_setup_content4_white, parent, false);
    // Attachment happens here instead, after inflation, with the root view itself; a null parent
    // at this point throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with every listed id below it. Otherwise bind throws: a
   * NullPointerException for a missing id, or a ClassCastException for a root of another type.
   */
  @NonNull
  public static ActivitySetupContent4WhiteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its id.
    int id;
    // Labeled block: each break skips the construction at its end and lands on the error path
    // below, with id still holding the id that failed.
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the exception names the
      // first one reached, for example es_dutchpay_password_text before any es_van id.
      id = R.id.es_dutchpay_password_text;
      // The generic lookup returns the found view as the type of this local variable; a view with
      // this id but of another class fails with ClassCastException at the assignment, not through
      // the missing-id path.
      TextView esDutchpayPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (esDutchpayPasswordText == null) {
        break missingId;
      }

      id = R.id.es_dutchpay_passwordtext;
      EditText esDutchpayPasswordtext = ViewBindings.findChildViewById(rootView, id);
      if (esDutchpayPasswordtext == null) {
        break missingId;
      }

      id = R.id.es_dutchpay_passwordtext_bottom;
      Barrier esDutchpayPasswordtextBottom = ViewBindings.findChildViewById(rootView, id);
      if (esDutchpayPasswordtextBottom == null) {
        break missingId;
      }

      // CamelCase ids like this one go through the same check as the snake_case ones; only the
      // R.id name differs.
      id = R.id.esMinimumPointUsageAmount;
      EditText esMinimumPointUsageAmount = ViewBindings.findChildViewById(rootView, id);
      if (esMinimumPointUsageAmount == null) {
        break missingId;
      }

      id = R.id.esMinimumPointUsageAmountText;
      TextView esMinimumPointUsageAmountText = ViewBindings.findChildViewById(rootView, id);
      if (esMinimumPointUsageAmountText == null) {
        break missingId;
      }

      id = R.id.es_pgbiz_text;
      TextView esPgbizText = ViewBindings.findChildViewById(rootView, id);
      if (esPgbizText == null) {
        break missingId;
      }

      id = R.id.es_pgbiz_value;
      EditText esPgbizValue = ViewBindings.findChildViewById(rootView, id);
      if (esPgbizValue == null) {
        break missingId;
      }

      // The found view must be an AppCompatButton or a subclass of it for this assignment to
      // succeed.
      id = R.id.es_pgcard_typeyn;
      AppCompatButton esPgcardTypeyn = ViewBindings.findChildViewById(rootView, id);
      if (esPgcardTypeyn == null) {
        break missingId;
      }

      id = R.id.es_pgcard_typeyn_text;
      TextView esPgcardTypeynText = ViewBindings.findChildViewById(rootView, id);
      if (esPgcardTypeynText == null) {
        break missingId;
      }

      id = R.id.es_pgtid_text;
      TextView esPgtidText = ViewBindings.findChildViewById(rootView, id);
      if (esPgtidText == null) {
        break missingId;
      }

      id = R.id.es_pgtid_value;
      EditText esPgtidValue = ViewBindings.findChildViewById(rootView, id);
      if (esPgtidValue == null) {
        break missingId;
      }

      id = R.id.esPointUseYnText;
      TextView esPointUseYnText = ViewBindings.findChildViewById(rootView, id);
      if (esPointUseYnText == null) {
        break missingId;
      }

      // A Spinner is required here; an EditText or TextView under this id would fail the typed
      // assignment.
      id = R.id.esPointUseYnType;
      Spinner esPointUseYnType = ViewBindings.findChildViewById(rootView, id);
      if (esPointUseYnType == null) {
        break missingId;
      }

      id = R.id.es_sale_cashpay_btn;
      AppCompatButton esSaleCashpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleCashpayBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_cashpay_text;
      TextView esSaleCashpayText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleCashpayText == null) {
        break missingId;
      }

      id = R.id.es_sale_dutchpay_btn;
      AppCompatButton esSaleDutchpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleDutchpayBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_dutchpay_text;
      TextView esSaleDutchpayText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleDutchpayText == null) {
        break missingId;
      }

      id = R.id.es_sale_mixed_text;
      TextView esSaleMixedText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleMixedText == null) {
        break missingId;
      }

      id = R.id.es_sale_mixed_value;
      Spinner esSaleMixedValue = ViewBindings.findChildViewById(rootView, id);
      if (esSaleMixedValue == null) {
        break missingId;
      }

      id = R.id.es_sale_payment_btn;
      AppCompatButton esSalePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSalePaymentBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_return_btn;
      AppCompatButton esSaleReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleReturnBtn == null) {
        break missingId;
      }

      id = R.id.es_specific_time;
      Spinner esSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTime == null) {
        break missingId;
      }

      id = R.id.es_specific_time_arrow;
      TextView esSpecificTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeArrow == null) {
        break missingId;
      }

      id = R.id.es_specific_time_ehour_text;
      TextView esSpecificTimeEhourText = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeEhourText == null) {
        break missingId;
      }

      id = R.id.es_specific_time_ehour_value;
      Spinner esSpecificTimeEhourValue = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeEhourValue == null) {
        break missingId;
      }

      // Barriers are looked up like ordinary views, so a missing layout helper makes the whole
      // bind fail just as a missing input would.
      id = R.id.es_specific_time_ehour_value_bottom;
      Barrier esSpecificTimeEhourValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeEhourValueBottom == null) {
        break missingId;
      }

      id = R.id.es_specific_time_eminute_text;
      TextView esSpecificTimeEminuteText = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeEminuteText == null) {
        break missingId;
      }

      id = R.id.es_specific_time_eminute_value;
      Spinner esSpecificTimeEminuteValue = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeEminuteValue == null) {
        break missingId;
      }

      id = R.id.es_specific_time_shour_text;
      TextView esSpecificTimeShourText = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeShourText == null) {
        break missingId;
      }

      id = R.id.es_specific_time_shour_value;
      Spinner esSpecificTimeShourValue = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeShourValue == null) {
        break missingId;
      }

      id = R.id.es_specific_time_shour_value_bottom;
      Barrier esSpecificTimeShourValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeShourValueBottom == null) {
        break missingId;
      }

      id = R.id.es_specific_time_sminute_text;
      TextView esSpecificTimeSminuteText = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeSminuteText == null) {
        break missingId;
      }

      id = R.id.es_specific_time_sminute_value;
      Spinner esSpecificTimeSminuteValue = ViewBindings.findChildViewById(rootView, id);
      if (esSpecificTimeSminuteValue == null) {
        break missingId;
      }

      id = R.id.es_use_specific_text;
      TextView esUseSpecificText = ViewBindings.findChildViewById(rootView, id);
      if (esUseSpecificText == null) {
        break missingId;
      }

      // Another camelCase id; if the layout drops or renames it, R.id.esVanApkDownloadBtn no
      // longer exists and this line stops compiling.
      id = R.id.esVanApkDownloadBtn;
      AppCompatButton esVanApkDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (esVanApkDownloadBtn == null) {
        break missingId;
      }

      id = R.id.esVanApkDownloadText;
      TextView esVanApkDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (esVanApkDownloadText == null) {
        break missingId;
      }

      id = R.id.es_van_merchant_btn;
      AppCompatButton esVanMerchantBtn = ViewBindings.findChildViewById(rootView, id);
      if (esVanMerchantBtn == null) {
        break missingId;
      }

      id = R.id.es_van_merchant_text;
      TextView esVanMerchantText = ViewBindings.findChildViewById(rootView, id);
      if (esVanMerchantText == null) {
        break missingId;
      }

      id = R.id.es_vanbiz_text;
      TextView esVanbizText = ViewBindings.findChildViewById(rootView, id);
      if (esVanbizText == null) {
        break missingId;
      }

      id = R.id.es_vanbiz_value;
      EditText esVanbizValue = ViewBindings.findChildViewById(rootView, id);
      if (esVanbizValue == null) {
        break missingId;
      }

      id = R.id.es_vandiv_text;
      TextView esVandivText = ViewBindings.findChildViewById(rootView, id);
      if (esVandivText == null) {
        break missingId;
      }

      id = R.id.es_vandiv_value;
      Spinner esVandivValue = ViewBindings.findChildViewById(rootView, id);
      if (esVandivValue == null) {
        break missingId;
      }

      id = R.id.es_vanpgtype_text;
      TextView esVanpgtypeText = ViewBindings.findChildViewById(rootView, id);
      if (esVanpgtypeText == null) {
        break missingId;
      }

      id = R.id.es_vanpgtype_value;
      Spinner esVanpgtypeValue = ViewBindings.findChildViewById(rootView, id);
      if (esVanpgtypeValue == null) {
        break missingId;
      }

      id = R.id.es_vansn_text;
      TextView esVansnText = ViewBindings.findChildViewById(rootView, id);
      if (esVansnText == null) {
        break missingId;
      }

      id = R.id.es_vansn_value;
      EditText esVansnValue = ViewBindings.findChildViewById(rootView, id);
      if (esVansnValue == null) {
        break missingId;
      }

      id = R.id.es_vantid_text;
      TextView esVantidText = ViewBindings.findChildViewById(rootView, id);
      if (esVantidText == null) {
        break missingId;
      }

      id = R.id.es_vantid_value;
      EditText esVantidValue = ViewBindings.findChildViewById(rootView, id);
      if (esVantidValue == null) {
        break missingId;
      }

      // Ids ending in digits are checked the same way; option_text_16 and option_text_17 are
      // separate views and both are required.
      id = R.id.option_text_16;
      TextView optionText16 = ViewBindings.findChildViewById(rootView, id);
      if (optionText16 == null) {
        break missingId;
      }

      id = R.id.option_text_17;
      TextView optionText17 = ViewBindings.findChildViewById(rootView, id);
      if (optionText17 == null) {
        break missingId;
      }

      id = R.id.payment_options_bottom;
      Barrier paymentOptionsBottom = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsBottom == null) {
        break missingId;
      }

      // Last id checked; when it is found, every earlier lookup has also succeeded and
      // construction can go ahead.
      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed, so a root of another type
      // passes every child check before failing here with ClassCastException.
      return new ActivitySetupContent4WhiteBinding((ScrollView) rootView, esDutchpayPasswordText,
          esDutchpayPasswordtext, esDutchpayPasswordtextBottom, esMinimumPointUsageAmount,
          esMinimumPointUsageAmountText, esPgbizText, esPgbizValue, esPgcardTypeyn,
          esPgcardTypeynText, esPgtidText, esPgtidValue, esPointUseYnText, esPointUseYnType,
          esSaleCashpayBtn, esSaleCashpayText, esSaleDutchpayBtn, esSaleDutchpayText,
          esSaleMixedText, esSaleMixedValue, esSalePaymentBtn, esSaleReturnBtn, esSpecificTime,
          esSpecificTimeArrow, esSpecificTimeEhourText, esSpecificTimeEhourValue,
          esSpecificTimeEhourValueBottom, esSpecificTimeEminuteText, esSpecificTimeEminuteValue,
          esSpecificTimeShourText, esSpecificTimeShourValue, esSpecificTimeShourValueBottom,
          esSpecificTimeSminuteText, esSpecificTimeSminuteValue, esUseSpecificText,
          esVanApkDownloadBtn, esVanApkDownloadText, esVanMerchantBtn, esVanMerchantText,
          esVanbizText, esVanbizValue, esVandivText, esVandivValue, esVanpgtypeText,
          esVanpgtypeValue, esVansnText, esVansnValue, esVantidText, esVantidValue, optionText16,
          optionText17, paymentOptionsBottom, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, for example ending in id/es_vantid_value
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with a null field; the message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
