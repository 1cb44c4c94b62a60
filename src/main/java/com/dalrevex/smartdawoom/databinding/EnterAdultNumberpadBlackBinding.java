/*
 * Holds typed references to the nineteen views of the enter_adult_numberpad_black layout, with the
 * same ids and field names as the enter_adult_numberpad binding; the two classes differ only in
 * the layout resource that inflate loads. The views are one ConstraintLayout container, thirteen
 * AppCompatButtons and five TextViews. Eleven of the buttons are named for the digits 0 to 9 and
 * 00, and the other two for clear and confirm. inflate builds the layout and hands its root to
 * bind, and bind resolves every id before calling the private constructor, so a returned instance
 * never holds a null field. The class attaches no listeners and keeps no state beyond these final
 * references.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/** Binds the enter_adult_numberpad_black layout; bind fails if any view is missing. */
public final class EnterAdultNumberpadBlackBinding implements ViewBinding {
  /**
   * This is the root view handed to bind, cast to ConstraintLayout, and getRoot returns it for
   * insertion into a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eanClLayout;

  @NonNull
  public final AppCompatButton eanClearbtn;

  @NonNull
  public final AppCompatButton eanConfirmbtn;

  /**
   * The 00 button and the 0 button are separate views with separate ids, so a caller must wire
   * each one on its own.
   */
  @NonNull
  public final AppCompatButton eanNum00Btn;

  @NonNull
  public final AppCompatButton eanNum0Btn;

  @NonNull
  public final AppCompatButton eanNum1Btn;

  @NonNull
  public final AppCompatButton eanNum2Btn;

  @NonNull
  public final AppCompatButton eanNum3Btn;

  @NonNull
  public final AppCompatButton eanNum4Btn;

  @NonNull
  public final AppCompatButton eanNum5Btn;

  @NonNull
  public final AppCompatButton eanNum6Btn;

  @NonNull
  public final AppCompatButton eanNum7Btn;

  @NonNull
  public final AppCompatButton eanNum8Btn;

  @NonNull
  public final AppCompatButton eanNum9Btn;

  /**
   * All four result TextViews are required by bind, so a layout variant that omits any one of them
   * fails to bind.
   */
  @NonNull
  public final TextView eanResultText;

  @NonNull
  public final TextView eanResultText2;

  @NonNull
  public final TextView eanResultView;

  @NonNull
  public final TextView eanResultView2;

  @NonNull
  public final TextView eanTvTitle;

  /**
   * The constructor is private, so instances exist only after bind has found every view; the
   * arguments are stored without further checks.
   */
  private EnterAdultNumberpadBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eanClLayout,
      @NonNull AppCompatButton eanClearbtn,
      @NonNull AppCompatButton eanConfirmbtn,
      @NonNull AppCompatButton eanNum00Btn,
      @NonNull AppCompatButton eanNum0Btn,
      @NonNull AppCompatButton eanNum1Btn,
      @NonNull AppCompatButton eanNum2Btn,
      @NonNull AppCompatButton eanNum3Btn,
      @NonNull AppCompatButton eanNum4Btn,
      @NonNull AppCompatButton eanNum5Btn,
      @NonNull AppCompatButton eanNum6Btn,
      @NonNull AppCompatButton eanNum7Btn,
      @NonNull AppCompatButton eanNum8Btn,
      @NonNull AppCompatButton eanNum9Btn,
      @NonNull TextView eanResultText,
      @NonNull TextView eanResultText2,
      @NonNull TextView eanResultView,
      @NonNull TextView eanResultView2,
      @NonNull TextView eanTvTitle) {
    this.rootView = rootView;
    this.eanClLayout = eanClLayout;
    this.eanClearbtn = eanClearbtn;
    this.eanConfirmbtn = eanConfirmbtn;
    this.eanNum00Btn = eanNum00Btn;
    this.eanNum0Btn = eanNum0Btn;
    this.eanNum1Btn = eanNum1Btn;
    this.eanNum2Btn = eanNum2Btn;
    this.eanNum3Btn = eanNum3Btn;
    this.eanNum4Btn = eanNum4Btn;
    this.eanNum5Btn = eanNum5Btn;
    this.eanNum6Btn = eanNum6Btn;
    this.eanNum7Btn = eanNum7Btn;
    this.eanNum8Btn = eanNum8Btn;
    this.eanNum9Btn = eanNum9Btn;
    this.eanResultText = eanResultText;
    this.eanResultText2 = eanResultText2;
    this.eanResultView = eanResultView;
    this.eanResultView2 = eanResultView2;
    this.eanTvTitle = eanTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAdultNumberpadBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored, and the caller is responsible
    // for attaching getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAdultNumberpadBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attachToRoot is false so that the explicit
    // addView below is the one and only attach.
    View root = inflater.inflate(R.layout.enter_adult_numberpad_black, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAdultNumberpadBlackBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this labeled block with id still naming the view that failed, and a
    // complete run returns from inside the block instead.
    missingId: {
      // The fixed lookup order decides which missing view is reported: for example, with
      // ean_clearbtn and ean_result_view both absent, the message names ean_clearbtn.
      id = R.id.ean_cl_layout;
      ConstraintLayout eanClLayout = ViewBindings.findChildViewById(rootView, id);
      if (eanClLayout == null) {
        break missingId;
      }

      id = R.id.ean_clearbtn;
      AppCompatButton eanClearbtn = ViewBindings.findChildViewById(rootView, id);
      if (eanClearbtn == null) {
        break missingId;
      }

      id = R.id.ean_confirmbtn;
      AppCompatButton eanConfirmbtn = ViewBindings.findChildViewById(rootView, id);
      if (eanConfirmbtn == null) {
        break missingId;
      }

      id = R.id.ean_num00_btn;
      AppCompatButton eanNum00Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum00Btn == null) {
        break missingId;
      }

      id = R.id.ean_num0_btn;
      AppCompatButton eanNum0Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum0Btn == null) {
        break missingId;
      }

      id = R.id.ean_num1_btn;
      AppCompatButton eanNum1Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum1Btn == null) {
        break missingId;
      }

      id = R.id.ean_num2_btn;
      AppCompatButton eanNum2Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum2Btn == null) {
        break missingId;
      }

      id = R.id.ean_num3_btn;
      AppCompatButton eanNum3Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum3Btn == null) {
        break missingId;
      }

      id = R.id.ean_num4_btn;
      AppCompatButton eanNum4Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum4Btn == null) {
        break missingId;
      }

      id = R.id.ean_num5_btn;
      AppCompatButton eanNum5Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum5Btn == null) {
        break missingId;
      }

      id = R.id.ean_num6_btn;
      AppCompatButton eanNum6Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum6Btn == null) {
        break missingId;
      }

      id = R.id.ean_num7_btn;
      AppCompatButton eanNum7Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum7Btn == null) {
        break missingId;
      }

      id = R.id.ean_num8_btn;
      AppCompatButton eanNum8Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum8Btn == null) {
        break missingId;
      }

      id = R.id.ean_num9_btn;
      AppCompatButton eanNum9Btn = ViewBindings.findChildViewById(rootView, id);
      if (eanNum9Btn == null) {
        break missingId;
      }

      id = R.id.ean_result_text;
      TextView eanResultText = ViewBindings.findChildViewById(rootView, id);
      if (eanResultText == null) {
        break missingId;
      }

      id = R.id.ean_result_text2;
      TextView eanResultText2 = ViewBindings.findChildViewById(rootView, id);
      if (eanResultText2 == null) {
        break missingId;
      }

      id = R.id.ean_result_view;
      TextView eanResultView = ViewBindings.findChildViewById(rootView, id);
      if (eanResultView == null) {
        break missingId;
      }

      id = R.id.ean_result_view2;
      TextView eanResultView2 = ViewBindings.findChildViewById(rootView, id);
      if (eanResultView2 == null) {
        break missingId;
      }

      id = R.id.ean_tv_title;
      TextView eanTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (eanTvTitle == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups succeed, and the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new EnterAdultNumberpadBlackBinding((ConstraintLayout) rootView,
          eanClLayout,
          eanClearbtn,
          eanConfirmbtn,
          eanNum00Btn,
          eanNum0Btn,
          eanNum1Btn,
          eanNum2Btn,
          eanNum3Btn,
          eanNum4Btn,
          eanNum5Btn,
          eanNum6Btn,
          eanNum7Btn,
          eanNum8Btn,
          eanNum9Btn,
          eanResultText,
          eanResultText2,
          eanResultView,
          eanResultView2,
          eanTvTitle);
    }
    // getResourceName gives the package:type/name form of the failed id for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name of the absent view is what a caller sees when the
    // layout lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
