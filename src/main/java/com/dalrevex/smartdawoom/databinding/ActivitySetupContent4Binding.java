/*
 * Binds the activity_setup_content4 layout to typed view references so callers read widgets
 * through fields instead of repeated id lookups. Either inflate method inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id in a fixed order and constructs the binding only after every lookup succeeds, handing all
 * views to the private constructor, which stores each one in a final public field. If any id is
 * absent, bind throws a NullPointerException naming the first missing id in that order. getRoot
 * returns the ScrollView the whole tree hangs from.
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
 * Holds one final reference per required view of the layout. Every reference is set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from; re-inflating the layout needs a new binding.
 */
public final class ActivitySetupContent4Binding implements ViewBinding {
  /**
   * The view that bind received, stored as a ScrollView because bind casts it. getRoot returns it
   * unchanged, and it is the view to pass as the content view or to add to a container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * TextView whose name differs from the next field only by the case of "Text". This one is the
   * label, while esDutchpayPasswordtext is the EditText, so check the type when choosing between
   * them.
   */
  @NonNull
  public final TextView esDutchpayPasswordText;

  /**
   * EditText counterpart of the label above, looked up under the id es_dutchpay_passwordtext; its
   * field name keeps the lowercase "text" of that id.
   */
  @NonNull
  public final EditText esDutchpayPasswordtext;

  /**
   * A ConstraintLayout Barrier exposed as a field. bind still requires it to exist, so removing it
   * from the layout makes binding fail even if no caller reads it.
   */
  @NonNull
  public final Barrier esDutchpayPasswordtextBottom;

  /**
   * Field named directly after a camelCase id, unlike most fields here, which are converted from
   * snake_case ids.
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
   * Typed as AppCompatButton, not plain Button, so the layout element must be that class or a
   * subclass, or the lookup's cast fails.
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
   * Spinner paired by name with the esPointUseYnText label above it; the paired label and input
   * are separate fields, so each must be updated on its own.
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
   * Spinner looked up under es_specific_time. The Shour, Sminute, Ehour and Eminute groups below
   * each pair a label with a Spinner.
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
   * Barrier tied by name to the Ehour spinner; like every Barrier here, it is required by bind.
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

  /**
   * Barrier tied by name to the Shour spinner, required in the same way as the Ehour one above.
   */
  @NonNull
  public final Barrier esSpecificTimeShourValueBottom;

  @NonNull
  public final TextView esSpecificTimeSminuteText;

  @NonNull
  public final Spinner esSpecificTimeSminuteValue;

  @NonNull
  public final TextView esUseSpecificText;

  /**
   * Button field named after the camelCase id esVanApkDownloadBtn, so it keeps that spelling
   * rather than a converted one.
   */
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
   * Label fields whose names come from the numbered ids option_text_16 and option_text_17.
   */
  @NonNull
  public final TextView optionText16;

  @NonNull
  public final TextView optionText17;

  /**
   * Barrier looked up under payment_options_bottom; it has no paired input and is kept only as a
   * layout reference.
   */
  @NonNull
  public final Barrier paymentOptionsBottom;

  /**
   * ConstraintLayout Guideline, the only Guideline in the binding; bind fails if the layout drops
   * it.
   */
  @NonNull
  public final Guideline viewLine;

  /**
   * Private, so bind is the only way to build an instance. Because bind passes only non-null
   * results, every field of any binding is non-null.
   */
  private ActivitySetupContent4Binding(@NonNull ScrollView rootView,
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
      @NonNull Spinner esSpecificTimeEhourValue, @NonNull Barrier esSpecificTimeEhourValueBottom,
      @NonNull TextView esSpecificTimeEminuteText, @NonNull Spinner esSpecificTimeEminuteValue,
      @NonNull TextView esSpecificTimeShourText, @NonNull Spinner esSpecificTimeShourValue,
      @NonNull Barrier esSpecificTimeShourValueBottom,
      @NonNull TextView esSpecificTimeSminuteText, @NonNull Spinner esSpecificTimeSminuteValue,
      @NonNull TextView esUseSpecificText, @NonNull AppCompatButton esVanApkDownloadBtn,
      @NonNull TextView esVanApkDownloadText, @NonNull AppCompatButton esVanMerchantBtn,
      @NonNull TextView esVanMerchantText, @NonNull TextView esVanbizText,
      @NonNull EditText esVanbizValue, @NonNull TextView esVandivText,
      @NonNull Spinner esVandivValue, @NonNull TextView esVanpgtypeText,
      @NonNull Spinner esVanpgtypeValue, @NonNull TextView esVansnText,
      @NonNull EditText esVansnValue, @NonNull TextView esVantidText,
      @NonNull EditText esVantidValue, @NonNull TextView optionText16,
      @NonNull TextView optionText17, @NonNull Barrier paymentOptionsBottom,
      @NonNull Guideline viewLine) {
    // Parameters are assigned strictly by position. Many share a type, such as TextView and
    // Spinner, so an argument swapped in bind still compiles but binds the wrong widget. Adding a
    // view therefore needs a matching field, parameter, assignment, lookup and argument, all in
    // the same order.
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

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get a ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root each time; the view is neither inflated again nor looked up again.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent the inflater has no parent to build
   * layout params from, so the root's layout_ attributes are not applied until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivitySetupContent4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is skipped and no parent
    // is dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupContent4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout's own root rather than
    // the parent. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_setup_content4, parent, false);
    // Attaching is done by hand so bind still receives the layout root. A caller passing true must
    // also pass a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ScrollView whose children carry every
   * id looked up below. The result holds references into that tree and does not copy it.
   */
  @NonNull
  public static ActivitySetupContent4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a jump target. The normal path leaves it only through the return at
    // its end, so reaching the code after the block means some lookup broke out.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. For example, if only es_pgtid_value is missing, the first ten lookups succeed
      // and id holds R.id.es_pgtid_value when the break runs.
      id = R.id.es_dutchpay_password_text;
      // The generic result is cast to the variable's declared type at assignment. A view found
      // under the right id but of an incompatible class throws ClassCastException here instead of
      // returning null and reaching the missing-view message.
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

      // camelCase id used as it stands. Ids of both styles resolve through R.id the same way, so
      // the mixed naming has no effect on lookup.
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

      // Button found here must be an AppCompatButton, matching the field type, or the assignment
      // cast fails.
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

      // Spinner lookups follow the same pattern as the others: a null result means no view with
      // this id was found under rootView.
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

      // Barriers take part in the null check like any widget, so a layout variant without this
      // barrier cannot be bound even though it draws nothing.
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

      // camelCase ids continue here; the lookup order follows the list of fields, not the position
      // of views on screen.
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

      // Numbered option labels are required too, so renaming either id in the layout breaks
      // binding until it is renamed here as well.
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

      // Last lookup; only when it succeeds does control reach the return below, which guarantees
      // that no null reaches the constructor.
      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass. A root of another type fails here
      // with ClassCastException, not with the missing-view message. The arguments must stay in the
      // constructor's parameter order.
      return new ActivitySetupContent4Binding((ScrollView) rootView, esDutchpayPasswordText,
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
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message names the first missing view.
    // Views after it in the order are never checked, so fixing one missing id can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
