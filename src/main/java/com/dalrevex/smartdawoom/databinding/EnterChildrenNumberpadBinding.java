/*
 * Holds typed references to the nineteen views of the enter_children_numberpad layout. Its field
 * set has the same shape as the adult pad bindings, but it uses its own ecn-prefixed ids. The
 * views are one ConstraintLayout container, thirteen AppCompatButtons (eleven named for the digits
 * 0 to 9 and 00, plus clear and confirm) and five TextViews. inflate builds the layout and passes
 * its root to bind, or bind is called directly on a tree that is already inflated. bind resolves
 * each id before calling the private constructor, so a returned object never has a null field. No
 * listeners are attached here, and the object keeps only these final references.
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

/** Binds the enter_children_numberpad layout; bind fails if any view is missing. */
public final class EnterChildrenNumberpadBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout, and getRoot exposes it so the
   * caller can add the pad to a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ecnClLayout;

  @NonNull
  public final AppCompatButton ecnClearbtn;

  @NonNull
  public final AppCompatButton ecnConfirmbtn;

  /**
   * ecnNum00Btn and ecnNum0Btn are separate views bound to separate ids, so each needs its own
   * listener.
   */
  @NonNull
  public final AppCompatButton ecnNum00Btn;

  @NonNull
  public final AppCompatButton ecnNum0Btn;

  @NonNull
  public final AppCompatButton ecnNum1Btn;

  @NonNull
  public final AppCompatButton ecnNum2Btn;

  @NonNull
  public final AppCompatButton ecnNum3Btn;

  @NonNull
  public final AppCompatButton ecnNum4Btn;

  @NonNull
  public final AppCompatButton ecnNum5Btn;

  @NonNull
  public final AppCompatButton ecnNum6Btn;

  @NonNull
  public final AppCompatButton ecnNum7Btn;

  @NonNull
  public final AppCompatButton ecnNum8Btn;

  @NonNull
  public final AppCompatButton ecnNum9Btn;

  /**
   * bind requires all four of the result TextViews, so removing any one from the layout makes
   * binding fail.
   */
  @NonNull
  public final TextView ecnResultText;

  @NonNull
  public final TextView ecnResultText2;

  @NonNull
  public final TextView ecnResultView;

  @NonNull
  public final TextView ecnResultView2;

  @NonNull
  public final TextView ecnTvTitle;

  /**
   * The constructor is private, so an instance is made only by bind once every lookup has returned
   * a view; it does not check its arguments again.
   */
  private EnterChildrenNumberpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ecnClLayout,
      @NonNull AppCompatButton ecnClearbtn,
      @NonNull AppCompatButton ecnConfirmbtn,
      @NonNull AppCompatButton ecnNum00Btn,
      @NonNull AppCompatButton ecnNum0Btn,
      @NonNull AppCompatButton ecnNum1Btn,
      @NonNull AppCompatButton ecnNum2Btn,
      @NonNull AppCompatButton ecnNum3Btn,
      @NonNull AppCompatButton ecnNum4Btn,
      @NonNull AppCompatButton ecnNum5Btn,
      @NonNull AppCompatButton ecnNum6Btn,
      @NonNull AppCompatButton ecnNum7Btn,
      @NonNull AppCompatButton ecnNum8Btn,
      @NonNull AppCompatButton ecnNum9Btn,
      @NonNull TextView ecnResultText,
      @NonNull TextView ecnResultText2,
      @NonNull TextView ecnResultView,
      @NonNull TextView ecnResultView2,
      @NonNull TextView ecnTvTitle) {
    this.rootView = rootView;
    this.ecnClLayout = ecnClLayout;
    this.ecnClearbtn = ecnClearbtn;
    this.ecnConfirmbtn = ecnConfirmbtn;
    this.ecnNum00Btn = ecnNum00Btn;
    this.ecnNum0Btn = ecnNum0Btn;
    this.ecnNum1Btn = ecnNum1Btn;
    this.ecnNum2Btn = ecnNum2Btn;
    this.ecnNum3Btn = ecnNum3Btn;
    this.ecnNum4Btn = ecnNum4Btn;
    this.ecnNum5Btn = ecnNum5Btn;
    this.ecnNum6Btn = ecnNum6Btn;
    this.ecnNum7Btn = ecnNum7Btn;
    this.ecnNum8Btn = ecnNum8Btn;
    this.ecnNum9Btn = ecnNum9Btn;
    this.ecnResultText = ecnResultText;
    this.ecnResultText2 = ecnResultText2;
    this.ecnResultView = ecnResultView;
    this.ecnResultView2 = ecnResultView2;
    this.ecnTvTitle = ecnTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterChildrenNumberpadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_* attributes, and adding
    // getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterChildrenNumberpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot is false so that the
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.enter_children_numberpad, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterChildrenNumberpadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that was not
    // found, while success returns from inside it.
    missingId: {
      // The lookups proceed in this order and stop at the first null, so if ecn_confirmbtn and
      // ecn_num9_btn are both missing, only ecn_confirmbtn is reported.
      id = R.id.ecn_cl_layout;
      ConstraintLayout ecnClLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecnClLayout == null) {
        break missingId;
      }

      id = R.id.ecn_clearbtn;
      AppCompatButton ecnClearbtn = ViewBindings.findChildViewById(rootView, id);
      if (ecnClearbtn == null) {
        break missingId;
      }

      id = R.id.ecn_confirmbtn;
      AppCompatButton ecnConfirmbtn = ViewBindings.findChildViewById(rootView, id);
      if (ecnConfirmbtn == null) {
        break missingId;
      }

      id = R.id.ecn_num00_btn;
      AppCompatButton ecnNum00Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum00Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num0_btn;
      AppCompatButton ecnNum0Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum0Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num1_btn;
      AppCompatButton ecnNum1Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum1Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num2_btn;
      AppCompatButton ecnNum2Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum2Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num3_btn;
      AppCompatButton ecnNum3Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum3Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num4_btn;
      AppCompatButton ecnNum4Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum4Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num5_btn;
      AppCompatButton ecnNum5Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum5Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num6_btn;
      AppCompatButton ecnNum6Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum6Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num7_btn;
      AppCompatButton ecnNum7Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum7Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num8_btn;
      AppCompatButton ecnNum8Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum8Btn == null) {
        break missingId;
      }

      id = R.id.ecn_num9_btn;
      AppCompatButton ecnNum9Btn = ViewBindings.findChildViewById(rootView, id);
      if (ecnNum9Btn == null) {
        break missingId;
      }

      id = R.id.ecn_result_text;
      TextView ecnResultText = ViewBindings.findChildViewById(rootView, id);
      if (ecnResultText == null) {
        break missingId;
      }

      id = R.id.ecn_result_text2;
      TextView ecnResultText2 = ViewBindings.findChildViewById(rootView, id);
      if (ecnResultText2 == null) {
        break missingId;
      }

      id = R.id.ecn_result_view;
      TextView ecnResultView = ViewBindings.findChildViewById(rootView, id);
      if (ecnResultView == null) {
        break missingId;
      }

      id = R.id.ecn_result_view2;
      TextView ecnResultView2 = ViewBindings.findChildViewById(rootView, id);
      if (ecnResultView2 == null) {
        break missingId;
      }

      id = R.id.ecn_tv_title;
      TextView ecnTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecnTvTitle == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EnterChildrenNumberpadBinding((ConstraintLayout) rootView,
          ecnClLayout,
          ecnClearbtn,
          ecnConfirmbtn,
          ecnNum00Btn,
          ecnNum0Btn,
          ecnNum1Btn,
          ecnNum2Btn,
          ecnNum3Btn,
          ecnNum4Btn,
          ecnNum5Btn,
          ecnNum6Btn,
          ecnNum7Btn,
          ecnNum8Btn,
          ecnNum9Btn,
          ecnResultText,
          ecnResultText2,
          ecnResultView,
          ecnResultView2,
          ecnTvTitle);
    }
    // getResourceName maps the failed id to its package:type/name string, and if the root's
    // resources lack the id it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message in this NullPointerException names the absent view, which points to the layout
    // that needs the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
