/*
 * Wraps the activity_report_return layout in an object holding a public final field for each
 * required view, so callers reach them without their own lookups. Instances come from an inflate
 * overload, which inflates the layout and hands the root to bind, or from calling bind on an
 * existing root. bind looks up every required child by id, wraps the one under
 * payment_alert_layout in its own PaymentAlertBinding, and builds the instance only when nothing
 * is missing. The first absent id is turned into a NullPointerException carrying that id's
 * resource name, and the finished object holds only these references, fixed at construction.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivityReportReturnBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public rootLayout field, because
   * bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout crContentLayout;

  /**
   * Holds a nested binding built from the view with id payment_alert_layout, not that view itself,
   * so its children are reached through this object.
   */
  @NonNull
  public final PaymentAlertBinding paymentAlertLayout;

  /**
   * Set to the root view cast to ConstraintLayout rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rrCancelbtn;

  @NonNull
  public final TextView rrCol1;

  @NonNull
  public final TextView rrCol2;

  @NonNull
  public final TextView rrCol3;

  @NonNull
  public final TextView rrCol4;

  @NonNull
  public final TextView rrCol5;

  @NonNull
  public final TextView rrCol6;

  @NonNull
  public final ConstraintLayout rrLayout;

  @NonNull
  public final RecyclerView rrListView;

  @NonNull
  public final TextView rrNoDataText;

  @NonNull
  public final Button rrOpendate;

  @NonNull
  public final TextView rrOpendateText;

  @NonNull
  public final Button rrOrderReturn;

  @NonNull
  public final ScrollView rrPeceiptLayout;

  @NonNull
  public final ConstraintLayout rrReceiptView;

  @NonNull
  public final TextView rrTitleText;

  @NonNull
  public final TextView rvAddress;

  @NonNull
  public final TextView rvBill;

  @NonNull
  public final TextView rvBusiness;

  @NonNull
  public final TextView rvCard;

  @NonNull
  public final TextView rvCardText;

  @NonNull
  public final TextView rvCardno;

  @NonNull
  public final TextView rvCdiv;

  @NonNull
  public final TextView rvCeo;

  @NonNull
  public final TextView rvDcamt;

  @NonNull
  public final TextView rvDcamtText;

  @NonNull
  public final TextView rvEtc;

  @NonNull
  public final TextView rvEtcText;

  /**
   * The rvLine fields are typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View rvLine1;

  @NonNull
  public final View rvLine2;

  @NonNull
  public final View rvLine3;

  @NonNull
  public final View rvLine4;

  @NonNull
  public final RecyclerView rvRcView;

  @NonNull
  public final TextView rvSaleamt;

  @NonNull
  public final TextView rvSaleamtText;

  @NonNull
  public final TextView rvStoreName;

  @NonNull
  public final TextView rvTel;

  @NonNull
  public final TextView rvTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null view and built
   * the nested payment alert binding before calling here.
   */
  private ActivityReportReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crContentLayout, @NonNull PaymentAlertBinding paymentAlertLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView rrCancelbtn,
      @NonNull TextView rrCol1, @NonNull TextView rrCol2, @NonNull TextView rrCol3,
      @NonNull TextView rrCol4, @NonNull TextView rrCol5, @NonNull TextView rrCol6,
      @NonNull ConstraintLayout rrLayout, @NonNull RecyclerView rrListView,
      @NonNull TextView rrNoDataText, @NonNull Button rrOpendate, @NonNull TextView rrOpendateText,
      @NonNull Button rrOrderReturn, @NonNull ScrollView rrPeceiptLayout,
      @NonNull ConstraintLayout rrReceiptView, @NonNull TextView rrTitleText,
      @NonNull TextView rvAddress, @NonNull TextView rvBill, @NonNull TextView rvBusiness,
      @NonNull TextView rvCard, @NonNull TextView rvCardText, @NonNull TextView rvCardno,
      @NonNull TextView rvCdiv, @NonNull TextView rvCeo, @NonNull TextView rvDcamt,
      @NonNull TextView rvDcamtText, @NonNull TextView rvEtc, @NonNull TextView rvEtcText,
      @NonNull View rvLine1, @NonNull View rvLine2, @NonNull View rvLine3, @NonNull View rvLine4,
      @NonNull RecyclerView rvRcView, @NonNull TextView rvSaleamt, @NonNull TextView rvSaleamtText,
      @NonNull TextView rvStoreName, @NonNull TextView rvTel, @NonNull TextView rvTime) {
    this.rootView = rootView;
    this.crContentLayout = crContentLayout;
    this.paymentAlertLayout = paymentAlertLayout;
    this.rootLayout = rootLayout;
    this.rrCancelbtn = rrCancelbtn;
    this.rrCol1 = rrCol1;
    this.rrCol2 = rrCol2;
    this.rrCol3 = rrCol3;
    this.rrCol4 = rrCol4;
    this.rrCol5 = rrCol5;
    this.rrCol6 = rrCol6;
    this.rrLayout = rrLayout;
    this.rrListView = rrListView;
    this.rrNoDataText = rrNoDataText;
    this.rrOpendate = rrOpendate;
    this.rrOpendateText = rrOpendateText;
    this.rrOrderReturn = rrOrderReturn;
    this.rrPeceiptLayout = rrPeceiptLayout;
    this.rrReceiptView = rrReceiptView;
    this.rrTitleText = rrTitleText;
    this.rvAddress = rvAddress;
    this.rvBill = rvBill;
    this.rvBusiness = rvBusiness;
    this.rvCard = rvCard;
    this.rvCardText = rvCardText;
    this.rvCardno = rvCardno;
    this.rvCdiv = rvCdiv;
    this.rvCeo = rvCeo;
    this.rvDcamt = rvDcamt;
    this.rvDcamtText = rvDcamtText;
    this.rvEtc = rvEtc;
    this.rvEtcText = rvEtcText;
    this.rvLine1 = rvLine1;
    this.rvLine2 = rvLine2;
    this.rvLine3 = rvLine3;
    this.rvLine4 = rvLine4;
    this.rvRcView = rvRcView;
    this.rvSaleamt = rvSaleamt;
    this.rvSaleamtText = rvSaleamtText;
    this.rvStoreName = rvStoreName;
    this.rvTel = rvTel;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent, when given, only supplies layout
    // parameters; the view is added by hand below if asked.
    View root = inflater.inflate(R.layout.activity_report_return, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Looks up every required view in field order, writing each resource id into id before its
   * search so that a null result, which breaks out of the labelled block, leaves id holding the
   * view that was absent. Only the first missing view is reported, since the search stops there. A
   * view found under the right id but of another class fails its assignment with a
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityReportReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cr_content_layout;
      ConstraintLayout crContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (crContentLayout == null) {
        break missingId;
      }

      id = R.id.payment_alert_layout;
      // Looked up as a plain View because the field keeps a binding over it, not the view, so no
      // particular view class is required here.
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      // Runs only after the null check above; anything PaymentAlertBinding.bind throws is not
      // caught here and passes straight to the caller, and id is not changed by it.
      PaymentAlertBinding binding_paymentAlertLayout = PaymentAlertBinding.bind(paymentAlertLayout);

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout, after
      // the earlier lookups have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is reassigned here, so a failure from this point on is reported under the new id and
      // not payment_alert_layout.
      id = R.id.rr_cancelbtn;
      ImageView rrCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (rrCancelbtn == null) {
        break missingId;
      }

      id = R.id.rr_col_1;
      TextView rrCol1 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol1 == null) {
        break missingId;
      }

      id = R.id.rr_col_2;
      TextView rrCol2 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol2 == null) {
        break missingId;
      }

      id = R.id.rr_col_3;
      TextView rrCol3 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol3 == null) {
        break missingId;
      }

      id = R.id.rr_col_4;
      TextView rrCol4 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol4 == null) {
        break missingId;
      }

      id = R.id.rr_col_5;
      TextView rrCol5 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol5 == null) {
        break missingId;
      }

      id = R.id.rr_col_6;
      TextView rrCol6 = ViewBindings.findChildViewById(rootView, id);
      if (rrCol6 == null) {
        break missingId;
      }

      id = R.id.rr_layout;
      ConstraintLayout rrLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrLayout == null) {
        break missingId;
      }

      id = R.id.rr_list_view;
      RecyclerView rrListView = ViewBindings.findChildViewById(rootView, id);
      if (rrListView == null) {
        break missingId;
      }

      id = R.id.rr_no_data_text;
      TextView rrNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (rrNoDataText == null) {
        break missingId;
      }

      id = R.id.rr_opendate;
      Button rrOpendate = ViewBindings.findChildViewById(rootView, id);
      if (rrOpendate == null) {
        break missingId;
      }

      id = R.id.rr_opendate_text;
      TextView rrOpendateText = ViewBindings.findChildViewById(rootView, id);
      if (rrOpendateText == null) {
        break missingId;
      }

      id = R.id.rr_order_return;
      Button rrOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (rrOrderReturn == null) {
        break missingId;
      }

      id = R.id.rr_peceipt_layout;
      ScrollView rrPeceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrPeceiptLayout == null) {
        break missingId;
      }

      id = R.id.rr_receipt_view;
      ConstraintLayout rrReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (rrReceiptView == null) {
        break missingId;
      }

      id = R.id.rr_title_text;
      TextView rrTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rrTitleText == null) {
        break missingId;
      }

      id = R.id.rv_address;
      TextView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      TextView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_business;
      TextView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_card;
      TextView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_card_text;
      TextView rvCardText = ViewBindings.findChildViewById(rootView, id);
      if (rvCardText == null) {
        break missingId;
      }

      id = R.id.rv_cardno;
      TextView rvCardno = ViewBindings.findChildViewById(rootView, id);
      if (rvCardno == null) {
        break missingId;
      }

      id = R.id.rv_cdiv;
      TextView rvCdiv = ViewBindings.findChildViewById(rootView, id);
      if (rvCdiv == null) {
        break missingId;
      }

      id = R.id.rv_ceo;
      TextView rvCeo = ViewBindings.findChildViewById(rootView, id);
      if (rvCeo == null) {
        break missingId;
      }

      id = R.id.rv_dcamt;
      TextView rvDcamt = ViewBindings.findChildViewById(rootView, id);
      if (rvDcamt == null) {
        break missingId;
      }

      id = R.id.rv_dcamt_text;
      TextView rvDcamtText = ViewBindings.findChildViewById(rootView, id);
      if (rvDcamtText == null) {
        break missingId;
      }

      id = R.id.rv_etc;
      TextView rvEtc = ViewBindings.findChildViewById(rootView, id);
      if (rvEtc == null) {
        break missingId;
      }

      id = R.id.rv_etc_text;
      TextView rvEtcText = ViewBindings.findChildViewById(rootView, id);
      if (rvEtcText == null) {
        break missingId;
      }

      // Being typed as View, this and the next three lookups can fail only when the id is absent,
      // never through a class mismatch.
      id = R.id.rv_line_1;
      View rvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rvLine1 == null) {
        break missingId;
      }

      id = R.id.rv_line_2;
      View rvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLine2 == null) {
        break missingId;
      }

      id = R.id.rv_line_3;
      View rvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rvLine3 == null) {
        break missingId;
      }

      id = R.id.rv_line_4;
      View rvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (rvLine4 == null) {
        break missingId;
      }

      id = R.id.rv_rc_view;
      // A second RecyclerView, distinct from rrListView; each must be present under its own id.
      RecyclerView rvRcView = ViewBindings.findChildViewById(rootView, id);
      if (rvRcView == null) {
        break missingId;
      }

      id = R.id.rv_saleamt;
      TextView rvSaleamt = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleamt == null) {
        break missingId;
      }

      id = R.id.rv_saleamt_text;
      TextView rvSaleamtText = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleamtText == null) {
        break missingId;
      }

      id = R.id.rv_store_name;
      TextView rvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreName == null) {
        break missingId;
      }

      id = R.id.rv_tel;
      TextView rvTel = ViewBindings.findChildViewById(rootView, id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.rv_time;
      TextView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView is passed both
      // as the root and, through rootLayout, as the root layout field, and the payment alert slot
      // takes the nested binding rather than the raw view.
      return new ActivityReportReturnBinding((ConstraintLayout) rootView, crContentLayout,
          binding_paymentAlertLayout, rootLayout, rrCancelbtn, rrCol1, rrCol2, rrCol3, rrCol4,
          rrCol5, rrCol6, rrLayout, rrListView, rrNoDataText, rrOpendate, rrOpendateText,
          rrOrderReturn, rrPeceiptLayout, rrReceiptView, rrTitleText, rvAddress, rvBill, rvBusiness,
          rvCard, rvCardText, rvCardno, rvCdiv, rvCeo, rvDcamt, rvDcamtText, rvEtc, rvEtcText,
          rvLine1, rvLine2, rvLine3, rvLine4, rvRcView, rvSaleamt, rvSaleamtText, rvStoreName,
          rvTel, rvTime);
    }
    // Reached only through a break. Example: if rv_time is absent while everything before it
    // exists, id still holds R.id.rv_time and the message ends with its name in the
    // package:id/rv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
