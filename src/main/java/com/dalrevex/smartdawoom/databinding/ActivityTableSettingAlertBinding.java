/*
 * Binds the views of the activity_table_setting_alert layout to typed fields: a message text, a
 * result text, a delete image, clear and confirm buttons, eleven number keys (0 to 9 and 00), and
 * several ConstraintLayout containers. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order, then either returns a
 * binding holding all of them or throws naming the first id it could not find. All fields are
 * final, so a binding always reflects the one view tree it was built from.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Holds one reference per bound view; ataRootLayout and the private rootView are the same object,
 * because bind takes the root by cast rather than searching for it.
 */
public final class ActivityTableSettingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ataCalcLayout;

  @NonNull
  public final ConstraintLayout ataMainLayout;

  @NonNull
  public final TextView ataMsg;

  /**
   * Never looked up by id: bind assigns the root passed to it, so this field is only as valid as
   * that cast.
   */
  @NonNull
  public final ConstraintLayout ataRootLayout;

  @NonNull
  public final AppCompatButton calcClearbtn;

  @NonNull
  public final AppCompatButton calcConfirmbtn;

  /**
   * Unlike the other keypad controls this is an ImageView, so code that treats every key as an
   * AppCompatButton must handle it separately.
   */
  @NonNull
  public final ImageView calcDelbtn;

  /**
   * The number keys are separate fields rather than an array, so wiring a handler to all of them
   * means naming each of the eleven fields in turn.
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
  public final TextView calcResultView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; no null
   * checks are repeated here.
   */
  private ActivityTableSettingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ataCalcLayout, @NonNull ConstraintLayout ataMainLayout,
      @NonNull TextView ataMsg, @NonNull ConstraintLayout ataRootLayout,
      @NonNull AppCompatButton calcClearbtn, @NonNull AppCompatButton calcConfirmbtn,
      @NonNull ImageView calcDelbtn, @NonNull AppCompatButton calcNum00Btn,
      @NonNull AppCompatButton calcNum0Btn, @NonNull AppCompatButton calcNum1Btn,
      @NonNull AppCompatButton calcNum2Btn, @NonNull AppCompatButton calcNum3Btn,
      @NonNull AppCompatButton calcNum4Btn, @NonNull AppCompatButton calcNum5Btn,
      @NonNull AppCompatButton calcNum6Btn, @NonNull AppCompatButton calcNum7Btn,
      @NonNull AppCompatButton calcNum8Btn, @NonNull AppCompatButton calcNum9Btn,
      @NonNull TextView calcResultView, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.ataCalcLayout = ataCalcLayout;
    this.ataMainLayout = ataMainLayout;
    this.ataMsg = ataMsg;
    this.ataRootLayout = ataRootLayout;
    this.calcClearbtn = calcClearbtn;
    this.calcConfirmbtn = calcConfirmbtn;
    this.calcDelbtn = calcDelbtn;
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
    this.calcResultView = calcResultView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableSettingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableSettingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become layout
    // params. Attaching is done separately with addView, so the returned view is always the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_table_setting_alert, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableSettingAlertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id. The block ends in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.ataCalcLayout;
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // each result is checked before the next lookup.
      ConstraintLayout ataCalcLayout = ViewBindings.findChildViewById(rootView, id);
      if (ataCalcLayout == null) {
        break missingId;
      }

      id = R.id.ataMainLayout;
      ConstraintLayout ataMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ataMainLayout == null) {
        break missingId;
      }

      id = R.id.ataMsg;
      TextView ataMsg = ViewBindings.findChildViewById(rootView, id);
      if (ataMsg == null) {
        break missingId;
      }

      // This step cannot report a missing id, because it only casts the root. It sits between
      // lookups, so a root of the wrong type fails only after the first three lookups have
      // succeeded.
      ConstraintLayout ataRootLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. For example, if ataCalcLayout, ataMainLayout and ataMsg
      // are found but calc_clearbtn is absent, the block is left with id equal to
      // R.id.calc_clearbtn, and the remaining ids are never checked.
      id = R.id.calc_clearbtn;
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

      id = R.id.calc_result_view;
      TextView calcResultView = ViewBindings.findChildViewById(rootView, id);
      if (calcResultView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null,
      // as the @NonNull fields require.
      return new ActivityTableSettingAlertBinding((ConstraintLayout) rootView, ataCalcLayout,
          ataMainLayout, ataMsg, ataRootLayout, calcClearbtn, calcConfirmbtn, calcDelbtn,
          calcNum00Btn, calcNum0Btn, calcNum1Btn, calcNum2Btn, calcNum3Btn, calcNum4Btn,
          calcNum5Btn, calcNum6Btn, calcNum7Btn, calcNum8Btn, calcNum9Btn, calcResultView,
          mainLayout);
    }
    // getResourceName turns the int id into package:type/entry form. A missing calc_result_view,
    // for instance, yields a message ending in id/calc_result_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partial binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
