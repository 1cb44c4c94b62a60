/*
 * Gives typed access to the views of the electric_alert layout, so callers never search the view
 * tree themselves. Callers reach it through the static inflate or bind methods: inflate adds the
 * layout's views to a given parent and hands that parent to bind. bind looks up forty-three views
 * by resource ID under the root and checks each for null, in field order. It then passes all of
 * them to the private constructor, which stores them in public final fields. If any ID is not
 * found, bind throws instead of returning a partly filled object, so every field of a returned
 * instance refers to a real view.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

import java.util.Objects;

public final class ElectricAlertBinding implements ViewBinding {
  /**
   * The view that every lookup in bind searched under, and the one getRoot returns; when built
   * through inflate, this is the parent passed in, not a view created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so code using a binding never needs its own null checks on these
   * views.
   */
  @NonNull
  public final TextView eaCancelText;

  @NonNull
  public final ImageView eaCancelbtn;

  /**
   * Typed as CheckBox, so the view with ID ea_cb_receiptq in the layout must be a CheckBox or a
   * subclass; bind would fail with a ClassCastException otherwise.
   */
  @NonNull
  public final CheckBox eaCbReceiptq;

  @NonNull
  public final ConstraintLayout eaClNaverQrLayout;

  @NonNull
  public final ImageView eaFileIcon;

  @NonNull
  public final ProgressBar eaLoadingProgress;

  @NonNull
  public final TextView eaLoadingText;

  @NonNull
  public final TextView eaLoadingText2;

  @NonNull
  public final ConstraintLayout eaMainLayout;

  @NonNull
  public final ImageView eaNaverCancelbtn;

  @NonNull
  public final ImageView eaNaverQrLogo;

  @NonNull
  public final TextView eaNaverQrTitle;

  @NonNull
  public final TextView eaNaverQrTitleSub;

  @NonNull
  public final TextView eaNaverQrTitleSub2;

  @NonNull
  public final TextView eaNaverQrTitleSub3;

  @NonNull
  public final TextView eaNaverQrTitleSub4;

  /**
   * Declared as plain View, so any view class in the layout satisfies this field; only visibility,
   * layout and listener calls are available without a cast.
   */
  @NonNull
  public final View eaNaverView;

  @NonNull
  public final TextView eaQrTitle;

  @NonNull
  public final TextView eaQrTitleSub;

  @NonNull
  public final TextView eaTitle;

  @NonNull
  public final TextView eaTitleSub;

  @NonNull
  public final TextView eaTvOrderno;

  @NonNull
  public final TextView eaTvOrdernoValue;

  @NonNull
  public final ImageView eaTvOrdernoView;

  @NonNull
  public final TextView eaTvReceiptq;

  @NonNull
  public final TextView eaTvReceiptqSub;

  /**
   * Unlike the other containers here, this one is typed LinearLayout, so changing it to another
   * layout class in XML requires changing this type as well.
   */
  @NonNull
  public final LinearLayout eaTvReceiptynLayoutY;

  @NonNull
  public final TextView eaTvReceiptynN;

  @NonNull
  public final TextView eaTvReceiptynY;

  @NonNull
  public final View eaView;

  @NonNull
  public final View eaViewCheckbox;

  @NonNull
  public final ImageView eqNaverQrcode;

  @NonNull
  public final ImageView eqQrcode;

  @NonNull
  public final ConstraintLayout itemResultNaverReviewBtn;

  @NonNull
  public final ConstraintLayout itemResultPointReviewBtn;

  @NonNull
  public final TextView naverResultReviewCon;

  @NonNull
  public final ImageView naverResultReviewIcon;

  @NonNull
  public final TextView naverResultReviewText;

  @NonNull
  public final TextView naverResultReviewText2;

  @NonNull
  public final TextView pointResultReviewCon;

  @NonNull
  public final ImageView pointResultReviewIcon;

  @NonNull
  public final TextView pointResultReviewText;

  @NonNull
  public final TextView pointResultReviewText2;

  /**
   * Private so that bind is the only way to create an instance; that is what lets every field
   * promise to be non-null.
   */
  private ElectricAlertBinding(@NonNull View rootView, @NonNull TextView eaCancelText,
      @NonNull ImageView eaCancelbtn, @NonNull CheckBox eaCbReceiptq,
      @NonNull ConstraintLayout eaClNaverQrLayout, @NonNull ImageView eaFileIcon,
      @NonNull ProgressBar eaLoadingProgress, @NonNull TextView eaLoadingText,
      @NonNull TextView eaLoadingText2, @NonNull ConstraintLayout eaMainLayout,
      @NonNull ImageView eaNaverCancelbtn, @NonNull ImageView eaNaverQrLogo,
      @NonNull TextView eaNaverQrTitle, @NonNull TextView eaNaverQrTitleSub,
      @NonNull TextView eaNaverQrTitleSub2, @NonNull TextView eaNaverQrTitleSub3,
      @NonNull TextView eaNaverQrTitleSub4, @NonNull View eaNaverView, @NonNull TextView eaQrTitle,
      @NonNull TextView eaQrTitleSub, @NonNull TextView eaTitle, @NonNull TextView eaTitleSub,
      @NonNull TextView eaTvOrderno, @NonNull TextView eaTvOrdernoValue,
      @NonNull ImageView eaTvOrdernoView, @NonNull TextView eaTvReceiptq,
      @NonNull TextView eaTvReceiptqSub, @NonNull LinearLayout eaTvReceiptynLayoutY,
      @NonNull TextView eaTvReceiptynN, @NonNull TextView eaTvReceiptynY, @NonNull View eaView,
      @NonNull View eaViewCheckbox, @NonNull ImageView eqNaverQrcode, @NonNull ImageView eqQrcode,
      @NonNull ConstraintLayout itemResultNaverReviewBtn,
      @NonNull ConstraintLayout itemResultPointReviewBtn, @NonNull TextView naverResultReviewCon,
      @NonNull ImageView naverResultReviewIcon, @NonNull TextView naverResultReviewText,
      @NonNull TextView naverResultReviewText2, @NonNull TextView pointResultReviewCon,
      @NonNull ImageView pointResultReviewIcon, @NonNull TextView pointResultReviewText,
      @NonNull TextView pointResultReviewText2) {
    // Plain assignments with no checks: the non-null promise rests entirely on the checks done in
    // bind before this constructor is called.
    this.rootView = rootView;
    this.eaCancelText = eaCancelText;
    this.eaCancelbtn = eaCancelbtn;
    this.eaCbReceiptq = eaCbReceiptq;
    this.eaClNaverQrLayout = eaClNaverQrLayout;
    this.eaFileIcon = eaFileIcon;
    this.eaLoadingProgress = eaLoadingProgress;
    this.eaLoadingText = eaLoadingText;
    this.eaLoadingText2 = eaLoadingText2;
    this.eaMainLayout = eaMainLayout;
    this.eaNaverCancelbtn = eaNaverCancelbtn;
    this.eaNaverQrLogo = eaNaverQrLogo;
    this.eaNaverQrTitle = eaNaverQrTitle;
    this.eaNaverQrTitleSub = eaNaverQrTitleSub;
    this.eaNaverQrTitleSub2 = eaNaverQrTitleSub2;
    this.eaNaverQrTitleSub3 = eaNaverQrTitleSub3;
    this.eaNaverQrTitleSub4 = eaNaverQrTitleSub4;
    this.eaNaverView = eaNaverView;
    this.eaQrTitle = eaQrTitle;
    this.eaQrTitleSub = eaQrTitleSub;
    this.eaTitle = eaTitle;
    this.eaTitleSub = eaTitleSub;
    this.eaTvOrderno = eaTvOrderno;
    this.eaTvOrdernoValue = eaTvOrdernoValue;
    this.eaTvOrdernoView = eaTvOrdernoView;
    this.eaTvReceiptq = eaTvReceiptq;
    this.eaTvReceiptqSub = eaTvReceiptqSub;
    this.eaTvReceiptynLayoutY = eaTvReceiptynLayoutY;
    this.eaTvReceiptynN = eaTvReceiptynN;
    this.eaTvReceiptynY = eaTvReceiptynY;
    this.eaView = eaView;
    this.eaViewCheckbox = eaViewCheckbox;
    this.eqNaverQrcode = eqNaverQrcode;
    this.eqQrcode = eqQrcode;
    this.itemResultNaverReviewBtn = itemResultNaverReviewBtn;
    this.itemResultPointReviewBtn = itemResultPointReviewBtn;
    this.naverResultReviewCon = naverResultReviewCon;
    this.naverResultReviewIcon = naverResultReviewIcon;
    this.naverResultReviewText = naverResultReviewText;
    this.naverResultReviewText2 = naverResultReviewText2;
    this.pointResultReviewCon = pointResultReviewCon;
    this.pointResultReviewIcon = pointResultReviewIcon;
    this.pointResultReviewText = pointResultReviewText;
    this.pointResultReviewText2 = pointResultReviewText2;
  }

  /**
   * Returns the stored root. After inflate this is the caller's parent, so adding the returned
   * view to another container would move that parent, not only this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, this takes no attach flag and a parent that cannot be
   * null, because the layout's views are always added straight into parent.
   */
  @NonNull
  public static ElectricAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with the message "parent", before inflation starts, so the
    // failure points at the argument rather than at a later lookup.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so their lookups in bind below
    // are done under parent rather than under a separate inflated root.
    inflater.inflate(R.layout.electric_alert, parent);
    // Binding against parent means views with the same IDs already inside parent could be found
    // first, so one parent should hold only one copy of this layout.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all forty-three IDs; it returns a new object on each
   * call, so binding the same root twice gives two instances that share the same views.
   */
  @NonNull
  public static ElectricAlertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump straight past the return to the error code
    // at its end, with id still holding the ID that failed.
    missingId: {
      id = R.id.ea_cancel_text;
      // ViewBindings.findChildViewById looks only below rootView, not at rootView itself, and
      // finds nothing if rootView is not a ViewGroup; in that case this first lookup fails and the
      // error names ea_cancel_text.
      TextView eaCancelText = ViewBindings.findChildViewById(rootView, id);
      if (eaCancelText == null) {
        break missingId;
      }

      // id is reassigned before every lookup, not after, so when a lookup fails the error message
      // names the view that was actually missing rather than the one found just before it.
      id = R.id.ea_cancelbtn;
      ImageView eaCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (eaCancelbtn == null) {
        break missingId;
      }

      id = R.id.ea_cb_receiptq;
      // findChildViewById is generic and its result is cast to the declared local type on
      // assignment; a view of the wrong class under this ID throws ClassCastException here rather
      // than the missing-view error below.
      CheckBox eaCbReceiptq = ViewBindings.findChildViewById(rootView, id);
      if (eaCbReceiptq == null) {
        break missingId;
      }

      id = R.id.ea_cl_naver_qr_layout;
      ConstraintLayout eaClNaverQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (eaClNaverQrLayout == null) {
        break missingId;
      }

      // Worked case: if ea_file_icon is absent, the four lookups above succeed, id holds
      // R.id.ea_file_icon, the null check breaks out of the block, and the exception names that
      // ID.
      id = R.id.ea_file_icon;
      ImageView eaFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (eaFileIcon == null) {
        break missingId;
      }

      id = R.id.ea_loading_progress;
      ProgressBar eaLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (eaLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ea_loading_text;
      TextView eaLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (eaLoadingText == null) {
        break missingId;
      }

      id = R.id.ea_loading_text2;
      TextView eaLoadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (eaLoadingText2 == null) {
        break missingId;
      }

      id = R.id.ea_main_layout;
      ConstraintLayout eaMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (eaMainLayout == null) {
        break missingId;
      }

      id = R.id.ea_naver_cancelbtn;
      ImageView eaNaverCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverCancelbtn == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_logo;
      ImageView eaNaverQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrLogo == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_title;
      TextView eaNaverQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrTitle == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_title_sub;
      TextView eaNaverQrTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrTitleSub == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_title_sub2;
      TextView eaNaverQrTitleSub2 = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrTitleSub2 == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_title_sub3;
      TextView eaNaverQrTitleSub3 = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrTitleSub3 == null) {
        break missingId;
      }

      id = R.id.ea_naver_qr_title_sub4;
      TextView eaNaverQrTitleSub4 = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverQrTitleSub4 == null) {
        break missingId;
      }

      id = R.id.ea_naver_view;
      // Stored as plain View, so this lookup cannot fail on type; only the absence of the ID ends
      // the block.
      View eaNaverView = ViewBindings.findChildViewById(rootView, id);
      if (eaNaverView == null) {
        break missingId;
      }

      id = R.id.ea_qr_title;
      TextView eaQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (eaQrTitle == null) {
        break missingId;
      }

      id = R.id.ea_qr_title_sub;
      TextView eaQrTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (eaQrTitleSub == null) {
        break missingId;
      }

      id = R.id.ea_title;
      TextView eaTitle = ViewBindings.findChildViewById(rootView, id);
      if (eaTitle == null) {
        break missingId;
      }

      id = R.id.ea_title_sub;
      TextView eaTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (eaTitleSub == null) {
        break missingId;
      }

      id = R.id.ea_tv_orderno;
      TextView eaTvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (eaTvOrderno == null) {
        break missingId;
      }

      id = R.id.ea_tv_orderno_value;
      TextView eaTvOrdernoValue = ViewBindings.findChildViewById(rootView, id);
      if (eaTvOrdernoValue == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it, so the layout must
      // declare exactly eaTvOrdernoView for this lookup to succeed.
      id = R.id.eaTvOrdernoView;
      ImageView eaTvOrdernoView = ViewBindings.findChildViewById(rootView, id);
      if (eaTvOrdernoView == null) {
        break missingId;
      }

      id = R.id.ea_tv_receiptq;
      TextView eaTvReceiptq = ViewBindings.findChildViewById(rootView, id);
      if (eaTvReceiptq == null) {
        break missingId;
      }

      id = R.id.ea_tv_receiptq_sub;
      TextView eaTvReceiptqSub = ViewBindings.findChildViewById(rootView, id);
      if (eaTvReceiptqSub == null) {
        break missingId;
      }

      id = R.id.ea_tv_receiptyn_layout_y;
      // If the view with this ID in the layout is not a LinearLayout, this assignment fails on
      // type rather than on absence.
      LinearLayout eaTvReceiptynLayoutY = ViewBindings.findChildViewById(rootView, id);
      if (eaTvReceiptynLayoutY == null) {
        break missingId;
      }

      id = R.id.ea_tv_receiptyn_n;
      TextView eaTvReceiptynN = ViewBindings.findChildViewById(rootView, id);
      if (eaTvReceiptynN == null) {
        break missingId;
      }

      id = R.id.ea_tv_receiptyn_y;
      TextView eaTvReceiptynY = ViewBindings.findChildViewById(rootView, id);
      if (eaTvReceiptynY == null) {
        break missingId;
      }

      id = R.id.ea_view;
      View eaView = ViewBindings.findChildViewById(rootView, id);
      if (eaView == null) {
        break missingId;
      }

      id = R.id.ea_view_checkbox;
      // Another untyped View, so the layout may use any class under this ID without breaking bind.
      View eaViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eaViewCheckbox == null) {
        break missingId;
      }

      id = R.id.eq_naver_qrcode;
      ImageView eqNaverQrcode = ViewBindings.findChildViewById(rootView, id);
      if (eqNaverQrcode == null) {
        break missingId;
      }

      id = R.id.eq_qrcode;
      ImageView eqQrcode = ViewBindings.findChildViewById(rootView, id);
      if (eqQrcode == null) {
        break missingId;
      }

      // Like eaTvOrdernoView, this ID is camelCase while its sibling item_result_point_review_btn
      // below is snake_case; each lookup needs the exact spelling used in the layout.
      id = R.id.itemResultNaverReviewBtn;
      ConstraintLayout itemResultNaverReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemResultNaverReviewBtn == null) {
        break missingId;
      }

      id = R.id.item_result_point_review_btn;
      ConstraintLayout itemResultPointReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemResultPointReviewBtn == null) {
        break missingId;
      }

      id = R.id.naver_result_review_con;
      TextView naverResultReviewCon = ViewBindings.findChildViewById(rootView, id);
      if (naverResultReviewCon == null) {
        break missingId;
      }

      id = R.id.naver_result_review_icon;
      ImageView naverResultReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (naverResultReviewIcon == null) {
        break missingId;
      }

      id = R.id.naver_result_review_text;
      TextView naverResultReviewText = ViewBindings.findChildViewById(rootView, id);
      if (naverResultReviewText == null) {
        break missingId;
      }

      id = R.id.naver_result_review_text2;
      TextView naverResultReviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (naverResultReviewText2 == null) {
        break missingId;
      }

      id = R.id.point_result_review_con;
      TextView pointResultReviewCon = ViewBindings.findChildViewById(rootView, id);
      if (pointResultReviewCon == null) {
        break missingId;
      }

      id = R.id.point_result_review_icon;
      ImageView pointResultReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointResultReviewIcon == null) {
        break missingId;
      }

      id = R.id.point_result_review_text;
      TextView pointResultReviewText = ViewBindings.findChildViewById(rootView, id);
      if (pointResultReviewText == null) {
        break missingId;
      }

      // Last of the checks; reaching the return below means all forty-three views were found with
      // the expected types.
      id = R.id.point_result_review_text2;
      TextView pointResultReviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (pointResultReviewText2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (runs of TextView and ImageView), so swapping two of them would still compile but
      // fill the fields with the wrong views.
      return new ElectricAlertBinding(rootView, eaCancelText, eaCancelbtn, eaCbReceiptq,
          eaClNaverQrLayout, eaFileIcon, eaLoadingProgress, eaLoadingText, eaLoadingText2,
          eaMainLayout, eaNaverCancelbtn, eaNaverQrLogo, eaNaverQrTitle, eaNaverQrTitleSub,
          eaNaverQrTitleSub2, eaNaverQrTitleSub3, eaNaverQrTitleSub4, eaNaverView, eaQrTitle,
          eaQrTitleSub, eaTitle, eaTitleSub, eaTvOrderno, eaTvOrdernoValue, eaTvOrdernoView,
          eaTvReceiptq, eaTvReceiptqSub, eaTvReceiptynLayoutY, eaTvReceiptynN, eaTvReceiptynY,
          eaView, eaViewCheckbox, eqNaverQrcode, eqQrcode, itemResultNaverReviewBtn,
          itemResultPointReviewBtn, naverResultReviewCon, naverResultReviewIcon,
          naverResultReviewText, naverResultReviewText2, pointResultReviewCon,
          pointResultReviewIcon, pointResultReviewText, pointResultReviewText2);
    }
    // Only reached by a break out of the labelled block; getResourceName turns the numeric ID into
    // its full resource name, in package:id/entry form, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a layout that does not match these fields
    // fails once, at bind time, with the missing view's name, and not later at some unrelated
    // field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
