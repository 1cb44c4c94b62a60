/*
 * Binds the activity_calculator layout to typed fields for its keypad, result and title views, its
 * loading texts and its progress bar. inflate builds the tree from that resource, adds it to a
 * parent only when asked, and then calls bind. bind resolves twenty-one child views by ID in a
 * fixed sequence and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first ID that was not found. The root ConstraintLayout is held
 * twice, as rootView and as rootLayout, and each field is final and set once by the private
 * constructor.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; rootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton calcClearbtn;

  @NonNull
  public final AppCompatButton calcConfirmbtn;

  /**
   * The delete key is bound as an ImageView, unlike the clear and confirm keys, which are
   * AppCompatButtons, so button-specific calls do not apply to it.
   */
  @NonNull
  public final ImageView calcDelbtn;

  @NonNull
  public final ConstraintLayout calcLayout;

  @NonNull
  public final TextView calcLoadingText;

  @NonNull
  public final TextView calcLoadingText2;

  /**
   * A separate key from calcNum0Btn, with its own ID, calc_num00_btn.
   */
  @NonNull
  public final AppCompatButton calcNum00Btn;

  @NonNull
  public final AppCompatButton calcNum0Btn;

  @NonNull
  public final AppCompatButton calcNum1Btn;

  @NonNull
  public final AppCompatButton calcNum2Btn;

  @NonNull
  public final AppCompatButton calcNum3Btn;

  @NonNull
  public final AppCompatButton calcNum4Btn;

  @NonNull
  public final AppCompatButton calcNum5Btn;

  @NonNull
  public final AppCompatButton calcNum6Btn;

  @NonNull
  public final AppCompatButton calcNum7Btn;

  @NonNull
  public final AppCompatButton calcNum8Btn;

  @NonNull
  public final AppCompatButton calcNum9Btn;

  @NonNull
  public final ProgressBar calcProgress;

  @NonNull
  public final TextView calcResultView;

  @NonNull
  public final TextView calcTitleText;

  /**
   * Typed only as View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final View calcTitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after all
   * twenty-one lookups have succeeded.
   */
  private ActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton calcClearbtn, @NonNull AppCompatButton calcConfirmbtn,
      @NonNull ImageView calcDelbtn, @NonNull ConstraintLayout calcLayout,
      @NonNull TextView calcLoadingText, @NonNull TextView calcLoadingText2,
      @NonNull AppCompatButton calcNum00Btn, @NonNull AppCompatButton calcNum0Btn,
      @NonNull AppCompatButton calcNum1Btn, @NonNull AppCompatButton calcNum2Btn,
      @NonNull AppCompatButton calcNum3Btn, @NonNull AppCompatButton calcNum4Btn,
      @NonNull AppCompatButton calcNum5Btn, @NonNull AppCompatButton calcNum6Btn,
      @NonNull AppCompatButton calcNum7Btn, @NonNull AppCompatButton calcNum8Btn,
      @NonNull AppCompatButton calcNum9Btn, @NonNull ProgressBar calcProgress,
      @NonNull TextView calcResultView, @NonNull TextView calcTitleText,
      @NonNull View calcTitleView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.calcClearbtn = calcClearbtn;
    this.calcConfirmbtn = calcConfirmbtn;
    this.calcDelbtn = calcDelbtn;
    this.calcLayout = calcLayout;
    this.calcLoadingText = calcLoadingText;
    this.calcLoadingText2 = calcLoadingText2;
    this.calcNum00Btn = calcNum00Btn;
    this.calcNum0Btn = calcNum0Btn;
    this.calcNum1Btn = calcNum1Btn;
    this.calcNum2Btn = calcNum2Btn;
    this.calcNum3Btn = calcNum3Btn;
    this.calcNum4Btn = calcNum4Btn;
    this.calcNum5Btn = calcNum5Btn;
    this.calcNum6Btn = calcNum6Btn;
    this.calcNum7Btn = calcNum7Btn;
    this.calcNum8Btn = calcNum8Btn;
    this.calcNum9Btn = calcNum9Btn;
    this.calcProgress = calcProgress;
    this.calcResultView = calcResultView;
    this.calcTitleText = calcTitleText;
    this.calcTitleView = calcTitleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, and the parent only provides layout parameters;
    // addView attaches afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after any break it holds the ID that just failed,
    // and because the lookups run in order, only the first absent view is reported.
    missingId: {
      id = R.id.calc_clearbtn;
      // findChildViewById walks the children of rootView and their subtrees; rootView itself is
      // never matched.
      AppCompatButton calcClearbtn = ViewBindings.findChildViewById(rootView, id);
      if (calcClearbtn == null) {
        break missingId;
      }

      id = R.id.calc_confirmbtn;
      AppCompatButton calcConfirmbtn = ViewBindings.findChildViewById(rootView, id);
      if (calcConfirmbtn == null) {
        break missingId;
      }

      id = R.id.calc_delbtn;
      ImageView calcDelbtn = ViewBindings.findChildViewById(rootView, id);
      if (calcDelbtn == null) {
        break missingId;
      }

      id = R.id.calc_layout;
      ConstraintLayout calcLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcLayout == null) {
        break missingId;
      }

      id = R.id.calc_loading_text;
      TextView calcLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (calcLoadingText == null) {
        break missingId;
      }

      id = R.id.calc_loading_text2;
      TextView calcLoadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (calcLoadingText2 == null) {
        break missingId;
      }

      // The double-zero key is looked up before the single zero, so if both were missing,
      // calc_num00_btn would be the one reported.
      id = R.id.calc_num00_btn;
      AppCompatButton calcNum00Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum00Btn == null) {
        break missingId;
      }

      id = R.id.calc_num0_btn;
      AppCompatButton calcNum0Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum0Btn == null) {
        break missingId;
      }

      id = R.id.calc_num1_btn;
      AppCompatButton calcNum1Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum1Btn == null) {
        break missingId;
      }

      id = R.id.calc_num2_btn;
      AppCompatButton calcNum2Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum2Btn == null) {
        break missingId;
      }

      id = R.id.calc_num3_btn;
      AppCompatButton calcNum3Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum3Btn == null) {
        break missingId;
      }

      id = R.id.calc_num4_btn;
      AppCompatButton calcNum4Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum4Btn == null) {
        break missingId;
      }

      id = R.id.calc_num5_btn;
      AppCompatButton calcNum5Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum5Btn == null) {
        break missingId;
      }

      id = R.id.calc_num6_btn;
      AppCompatButton calcNum6Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum6Btn == null) {
        break missingId;
      }

      id = R.id.calc_num7_btn;
      AppCompatButton calcNum7Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum7Btn == null) {
        break missingId;
      }

      id = R.id.calc_num8_btn;
      AppCompatButton calcNum8Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum8Btn == null) {
        break missingId;
      }

      id = R.id.calc_num9_btn;
      AppCompatButton calcNum9Btn = ViewBindings.findChildViewById(rootView, id);
      if (calcNum9Btn == null) {
        break missingId;
      }

      // The only ProgressBar in the layout; a view with this ID of another type would fail the
      // assignment with ClassCastException rather than come back as null.
      id = R.id.calc_progress;
      ProgressBar calcProgress = ViewBindings.findChildViewById(rootView, id);
      if (calcProgress == null) {
        break missingId;
      }

      id = R.id.calc_result_view;
      TextView calcResultView = ViewBindings.findChildViewById(rootView, id);
      if (calcResultView == null) {
        break missingId;
      }

      id = R.id.calc_title_text;
      TextView calcTitleText = ViewBindings.findChildViewById(rootView, id);
      if (calcTitleText == null) {
        break missingId;
      }

      id = R.id.calc_title_view;
      View calcTitleView = ViewBindings.findChildViewById(rootView, id);
      if (calcTitleView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The arguments are positional, and fourteen of them are AppCompatButtons, so any order that
      // differs from the constructor's parameters still compiles but puts the wrong key in a
      // field.
      return new ActivityCalculatorBinding((ConstraintLayout) rootView, calcClearbtn,
          calcConfirmbtn, calcDelbtn, calcLayout, calcLoadingText, calcLoadingText2, calcNum00Btn,
          calcNum0Btn, calcNum1Btn, calcNum2Btn, calcNum3Btn, calcNum4Btn, calcNum5Btn, calcNum6Btn,
          calcNum7Btn, calcNum8Btn, calcNum9Btn, calcProgress, calcResultView, calcTitleText,
          calcTitleView, rootLayout);
    }
    // For example, if keys zero through four were found but calc_num5_btn was not, id would hold
    // R.id.calc_num5_btn and the message would end with a name of the form
    // package:id/calc_num5_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
