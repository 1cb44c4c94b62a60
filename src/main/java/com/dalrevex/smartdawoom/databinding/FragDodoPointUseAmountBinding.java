/*
 * Wraps the views of the frag_dodo_point_use_amount layout in one object with a typed public field
 * for each looked-up view, so callers skip repeated findViewById calls and casts. Both inflate
 * overloads end in bind, which finds each child by resource id in a fixed order and passes the
 * results to the private constructor. A null result stops the lookups and raises a
 * NullPointerException naming the missing id. The fields are final and set once, so a binding
 * always points at the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Implementing ViewBinding lets generic code reach the root view through getRoot.
 */
public final class FragDodoPointUseAmountBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, so the layout's top-level element
   * must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dpuLogo;

  @NonNull
  public final ImageView dpuSearchClose;

  @NonNull
  public final LinearLayout dpuSearchCloseLayout;

  @NonNull
  public final TextView dpuSearchCloseText;

  @NonNull
  public final TextView dpuSearchTitle;

  /**
   * A Guideline is a ConstraintLayout helper that takes part in positioning rather than showing
   * content, yet it is bound and null-checked like any other child.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final AppCompatImageView pointOrderBack;

  @NonNull
  public final AppCompatButton pointOrderClear;

  /**
   * The ten buttons pointOrderNum0 to pointOrderNum9 are each looked up under their own id and
   * stored in separate fields, not in an array. Code that needs them by digit value has to map
   * them itself.
   */
  @NonNull
  public final AppCompatButton pointOrderNum0;

  @NonNull
  public final AppCompatButton pointOrderNum1;

  @NonNull
  public final AppCompatButton pointOrderNum2;

  @NonNull
  public final AppCompatButton pointOrderNum3;

  @NonNull
  public final AppCompatButton pointOrderNum4;

  @NonNull
  public final AppCompatButton pointOrderNum5;

  @NonNull
  public final AppCompatButton pointOrderNum6;

  @NonNull
  public final AppCompatButton pointOrderNum7;

  @NonNull
  public final AppCompatButton pointOrderNum8;

  @NonNull
  public final AppCompatButton pointOrderNum9;

  /**
   * Unlike the other fields, this one is bound from the snake_case id
   * point_order_numberpad_layout. The field name is derived, so renaming that id in the layout
   * changes both the lookup and this name.
   */
  @NonNull
  public final ConstraintLayout pointOrderNumberpadLayout;

  @NonNull
  public final TextView pointUseAllPoint;

  @NonNull
  public final TextView pointUseAmountPhoneText;

  @NonNull
  public final TextView pointUseAmountSubTitleText;

  @NonNull
  public final ImageView pointUsePersonIcon;

  @NonNull
  public final TextView pointUsePointText;

  @NonNull
  public final TextView pointUsePointTitleText;

  /**
   * Declared as a TextView despite the name, so the layout element with this id must be a TextView
   * or subclass. Any other type fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextView pointUseRemainIcon;

  @NonNull
  public final TextView pointUseRemainPoint;

  @NonNull
  public final TextView pointUseRemainTitleText;

  @NonNull
  public final TextView pointUseText;

  /**
   * A plain View, so any element type in the layout satisfies this field. Callers get only the
   * methods of View without casting.
   */
  @NonNull
  public final View pointUseView;

  @NonNull
  public final TextView pointUseViewInfo;

  @NonNull
  public final TextView pointUseViewP;

  @NonNull
  public final AppCompatButton sendVerificationCode;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatButton usePoints;

  @NonNull
  public final TextView verificationCodeText;

  @NonNull
  public final TextView verificationCodeTimeText;

  /**
   * Also a plain View, so only its id matters when binding.
   */
  @NonNull
  public final View verificationCodeView;

  @NonNull
  public final TextView verificationCodeViewText;

  /**
   * Receives the root plus 39 child views in the same order as the fields. Many parameters share a
   * type, such as the run of AppCompatButton digits, so a reordered argument list would still
   * compile but attach wrong views to fields. Only bind calls this, and only after every lookup
   * has returned non-null.
   */
  private FragDodoPointUseAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dpuLogo, @NonNull ImageView dpuSearchClose,
      @NonNull LinearLayout dpuSearchCloseLayout, @NonNull TextView dpuSearchCloseText,
      @NonNull TextView dpuSearchTitle, @NonNull Guideline guideVertical,
      @NonNull AppCompatImageView pointOrderBack, @NonNull AppCompatButton pointOrderClear,
      @NonNull AppCompatButton pointOrderNum0, @NonNull AppCompatButton pointOrderNum1,
      @NonNull AppCompatButton pointOrderNum2, @NonNull AppCompatButton pointOrderNum3,
      @NonNull AppCompatButton pointOrderNum4, @NonNull AppCompatButton pointOrderNum5,
      @NonNull AppCompatButton pointOrderNum6, @NonNull AppCompatButton pointOrderNum7,
      @NonNull AppCompatButton pointOrderNum8, @NonNull AppCompatButton pointOrderNum9,
      @NonNull ConstraintLayout pointOrderNumberpadLayout, @NonNull TextView pointUseAllPoint,
      @NonNull TextView pointUseAmountPhoneText, @NonNull TextView pointUseAmountSubTitleText,
      @NonNull ImageView pointUsePersonIcon, @NonNull TextView pointUsePointText,
      @NonNull TextView pointUsePointTitleText, @NonNull TextView pointUseRemainIcon,
      @NonNull TextView pointUseRemainPoint, @NonNull TextView pointUseRemainTitleText,
      @NonNull TextView pointUseText, @NonNull View pointUseView,
      @NonNull TextView pointUseViewInfo, @NonNull TextView pointUseViewP,
      @NonNull AppCompatButton sendVerificationCode, @NonNull View topLine,
      @NonNull AppCompatButton usePoints, @NonNull TextView verificationCodeText,
      @NonNull TextView verificationCodeTimeText, @NonNull View verificationCodeView,
      @NonNull TextView verificationCodeViewText) {
    // Each assignment copies a reference. No view is created or checked here; the non-null promise
    // rests entirely on the checks in bind.
    this.rootView = rootView;
    this.dpuLogo = dpuLogo;
    this.dpuSearchClose = dpuSearchClose;
    this.dpuSearchCloseLayout = dpuSearchCloseLayout;
    this.dpuSearchCloseText = dpuSearchCloseText;
    this.dpuSearchTitle = dpuSearchTitle;
    this.guideVertical = guideVertical;
    this.pointOrderBack = pointOrderBack;
    this.pointOrderClear = pointOrderClear;
    this.pointOrderNum0 = pointOrderNum0;
    this.pointOrderNum1 = pointOrderNum1;
    this.pointOrderNum2 = pointOrderNum2;
    this.pointOrderNum3 = pointOrderNum3;
    this.pointOrderNum4 = pointOrderNum4;
    this.pointOrderNum5 = pointOrderNum5;
    this.pointOrderNum6 = pointOrderNum6;
    this.pointOrderNum7 = pointOrderNum7;
    this.pointOrderNum8 = pointOrderNum8;
    this.pointOrderNum9 = pointOrderNum9;
    this.pointOrderNumberpadLayout = pointOrderNumberpadLayout;
    this.pointUseAllPoint = pointUseAllPoint;
    this.pointUseAmountPhoneText = pointUseAmountPhoneText;
    this.pointUseAmountSubTitleText = pointUseAmountSubTitleText;
    this.pointUsePersonIcon = pointUsePersonIcon;
    this.pointUsePointText = pointUsePointText;
    this.pointUsePointTitleText = pointUsePointTitleText;
    this.pointUseRemainIcon = pointUseRemainIcon;
    this.pointUseRemainPoint = pointUseRemainPoint;
    this.pointUseRemainTitleText = pointUseRemainTitleText;
    this.pointUseText = pointUseText;
    this.pointUseView = pointUseView;
    this.pointUseViewInfo = pointUseViewInfo;
    this.pointUseViewP = pointUseViewP;
    this.sendVerificationCode = sendVerificationCode;
    this.topLine = topLine;
    this.usePoints = usePoints;
    this.verificationCodeText = verificationCodeText;
    this.verificationCodeTimeText = verificationCodeTimeText;
    this.verificationCodeView = verificationCodeView;
    this.verificationCodeViewText = verificationCodeViewText;
  }

  /**
   * Meets the ViewBinding contract by returning the same root that bind received, typed as the
   * layout's actual root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout root, never the parent it
    // may have been added to. That makes it the view to hand back from a fragment's onCreateView.
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent. With no parent, the layout_ attributes on
   * the root element cannot be resolved, so the caller supplies layout parameters when adding the
   * view somewhere.
   */
  @NonNull
  public static FragDodoPointUseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDodoPointUseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it, and
    // attachToRoot is always false. LayoutInflater returns the parent instead of the new root when
    // it attaches, which would hand bind the wrong view. Attaching by hand below keeps root as the
    // layout's own top view.
    View root = inflater.inflate(R.layout.frag_dodo_point_use_amount, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, binding works the same way because it searches only
    // within root.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree, for example one a fragment inflated itself, and either
   * returns a complete binding or throws. A partially bound object is never returned.
   */
  @NonNull
  public static FragDodoPointUseAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed check jump past the final return to the error code
    // below. Lookups run top to bottom and stop at the first missing view, so later ids go
    // unchecked. For example, if dpuLogo is found but dpuSearchClose is not, id still holds
    // R.id.dpuSearchClose at the break, and only that id is reported.
    missingId: {
      id = R.id.dpuLogo;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // carries the id. The generic return type is cast to the declared local type at this
      // assignment, so a view of the wrong class throws ClassCastException here rather than the
      // missing-view error.
      AppCompatImageView dpuLogo = ViewBindings.findChildViewById(rootView, id);
      if (dpuLogo == null) {
        break missingId;
      }

      id = R.id.dpuSearchClose;
      ImageView dpuSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (dpuSearchClose == null) {
        break missingId;
      }

      id = R.id.dpuSearchCloseLayout;
      LinearLayout dpuSearchCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpuSearchCloseLayout == null) {
        break missingId;
      }

      id = R.id.dpuSearchCloseText;
      TextView dpuSearchCloseText = ViewBindings.findChildViewById(rootView, id);
      if (dpuSearchCloseText == null) {
        break missingId;
      }

      id = R.id.dpuSearchTitle;
      TextView dpuSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpuSearchTitle == null) {
        break missingId;
      }

      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.pointOrderBack;
      AppCompatImageView pointOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderBack == null) {
        break missingId;
      }

      id = R.id.pointOrderClear;
      AppCompatButton pointOrderClear = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderClear == null) {
        break missingId;
      }

      id = R.id.pointOrderNum0;
      AppCompatButton pointOrderNum0 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum0 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum1;
      AppCompatButton pointOrderNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum1 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum2;
      AppCompatButton pointOrderNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum2 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum3;
      AppCompatButton pointOrderNum3 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum3 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum4;
      AppCompatButton pointOrderNum4 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum4 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum5;
      AppCompatButton pointOrderNum5 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum5 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum6;
      AppCompatButton pointOrderNum6 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum6 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum7;
      AppCompatButton pointOrderNum7 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum7 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum8;
      AppCompatButton pointOrderNum8 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum8 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum9;
      AppCompatButton pointOrderNum9 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum9 == null) {
        break missingId;
      }

      // The only snake_case id in the list; the matching field is pointOrderNumberpadLayout.
      id = R.id.point_order_numberpad_layout;
      ConstraintLayout pointOrderNumberpadLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNumberpadLayout == null) {
        break missingId;
      }

      id = R.id.pointUseAllPoint;
      TextView pointUseAllPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAllPoint == null) {
        break missingId;
      }

      id = R.id.pointUseAmountPhoneText;
      TextView pointUseAmountPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountPhoneText == null) {
        break missingId;
      }

      id = R.id.pointUseAmountSubTitleText;
      TextView pointUseAmountSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountSubTitleText == null) {
        break missingId;
      }

      id = R.id.pointUsePersonIcon;
      ImageView pointUsePersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointUsePersonIcon == null) {
        break missingId;
      }

      id = R.id.pointUsePointText;
      TextView pointUsePointText = ViewBindings.findChildViewById(rootView, id);
      if (pointUsePointText == null) {
        break missingId;
      }

      id = R.id.pointUsePointTitleText;
      TextView pointUsePointTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointUsePointTitleText == null) {
        break missingId;
      }

      id = R.id.pointUseRemainIcon;
      TextView pointUseRemainIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointUseRemainIcon == null) {
        break missingId;
      }

      id = R.id.pointUseRemainPoint;
      TextView pointUseRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointUseRemainPoint == null) {
        break missingId;
      }

      id = R.id.pointUseRemainTitleText;
      TextView pointUseRemainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseRemainTitleText == null) {
        break missingId;
      }

      id = R.id.pointUseText;
      TextView pointUseText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseText == null) {
        break missingId;
      }

      id = R.id.pointUseView;
      View pointUseView = ViewBindings.findChildViewById(rootView, id);
      if (pointUseView == null) {
        break missingId;
      }

      id = R.id.pointUseViewInfo;
      TextView pointUseViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointUseViewInfo == null) {
        break missingId;
      }

      id = R.id.pointUseViewP;
      TextView pointUseViewP = ViewBindings.findChildViewById(rootView, id);
      if (pointUseViewP == null) {
        break missingId;
      }

      id = R.id.sendVerificationCode;
      AppCompatButton sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.usePoints;
      AppCompatButton usePoints = ViewBindings.findChildViewById(rootView, id);
      if (usePoints == null) {
        break missingId;
      }

      id = R.id.verificationCodeText;
      TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      id = R.id.verificationCodeTimeText;
      TextView verificationCodeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTimeText == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      View verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      id = R.id.verificationCodeViewText;
      TextView verificationCodeViewText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeViewText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order exactly. rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new FragDodoPointUseAmountBinding((ConstraintLayout) rootView, dpuLogo, dpuSearchClose,
          dpuSearchCloseLayout, dpuSearchCloseText, dpuSearchTitle, guideVertical, pointOrderBack,
          pointOrderClear, pointOrderNum0, pointOrderNum1, pointOrderNum2, pointOrderNum3,
          pointOrderNum4, pointOrderNum5, pointOrderNum6, pointOrderNum7, pointOrderNum8,
          pointOrderNum9, pointOrderNumberpadLayout, pointUseAllPoint, pointUseAmountPhoneText,
          pointUseAmountSubTitleText, pointUsePersonIcon, pointUsePointText, pointUsePointTitleText,
          pointUseRemainIcon, pointUseRemainPoint, pointUseRemainTitleText, pointUseText,
          pointUseView, pointUseViewInfo, pointUseViewP, sendVerificationCode, topLine, usePoints,
          verificationCodeText, verificationCodeTimeText, verificationCodeView,
          verificationCodeViewText);
    }
    // getResourceName gives the full name, e.g. "com.dalrevex.smartdawoom:id/topLine", so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break from the block above, so id always holds a real resource id from
    // R. A missing view therefore surfaces as a NullPointerException rather than as a null field
    // later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
