/*
 * Binds the views of the point_use_amount_fragment layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up thirty-four child views by id in a fixed order and hands
 * them all to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so an instance that is created never holds a null field.
 * The root must itself be a ConstraintLayout, because bind casts it before building the instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so a new
 * inflate or bind is needed to get views for another copy of the layout.
 */
public final class PointUseAmountFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pointOrderBack;

  @NonNull
  public final AppCompatButton pointOrderCancel;

  @NonNull
  public final AppCompatButton pointOrderClear;

  @NonNull
  public final AppCompatButton pointOrderConfirm;

  /**
   * The ten digit buttons pointOrderNum0 through pointOrderNum9 are separate fields, each found by
   * its own id, with no array, so code that handles every digit must name all ten.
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
   * Unlike the other ids in this class, the id for this field is spelled
   * point_order_numberpad_layout, so a search of the layout XML needs that spelling rather than
   * the field name.
   */
  @NonNull
  public final ConstraintLayout pointOrderNumberpadLayout;

  @NonNull
  public final TextView pointUseAllPoint;

  @NonNull
  public final AppCompatImageView pointUseAmountClose;

  @NonNull
  public final TextView pointUseAmountCon;

  /**
   * Found by id beneath the root like the other views, so it is a separate object from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout pointUseAmountLayout;

  @NonNull
  public final TextView pointUseAmountPhoneText;

  @NonNull
  public final AppCompatImageView pointUseAmountPrevious;

  @NonNull
  public final TextView pointUseAmountSubTitleText;

  @NonNull
  public final TextView pointUseAmountText;

  @NonNull
  public final TextView pointUseAmountTitleText;

  /**
   * Declared as a plain ImageView, while the other image fields here are AppCompatImageView, so
   * AppCompat-specific methods need a cast on this one.
   */
  @NonNull
  public final ImageView pointUsePersonIcon;

  @NonNull
  public final TextView pointUsePointText;

  @NonNull
  public final TextView pointUsePointTitleText;

  /**
   * Typed as a TextView despite its name, and bind looks it up as a TextView, so only text and
   * view methods are available on it without a cast.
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
   * Typed as a plain View, so only View methods such as visibility or background work on it
   * without a cast.
   */
  @NonNull
  public final View pointUseView;

  @NonNull
  public final TextView pointUseViewInfo;

  @NonNull
  public final TextView pointUseViewP;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   * Many parameters share the types TextView and AppCompatButton, so if two arguments are swapped
   * here or in bind's call, the code still compiles but puts the wrong view in a field.
   */
  private PointUseAmountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pointOrderBack, @NonNull AppCompatButton pointOrderCancel,
      @NonNull AppCompatButton pointOrderClear, @NonNull AppCompatButton pointOrderConfirm,
      @NonNull AppCompatButton pointOrderNum0, @NonNull AppCompatButton pointOrderNum1,
      @NonNull AppCompatButton pointOrderNum2, @NonNull AppCompatButton pointOrderNum3,
      @NonNull AppCompatButton pointOrderNum4, @NonNull AppCompatButton pointOrderNum5,
      @NonNull AppCompatButton pointOrderNum6, @NonNull AppCompatButton pointOrderNum7,
      @NonNull AppCompatButton pointOrderNum8, @NonNull AppCompatButton pointOrderNum9,
      @NonNull ConstraintLayout pointOrderNumberpadLayout, @NonNull TextView pointUseAllPoint,
      @NonNull AppCompatImageView pointUseAmountClose, @NonNull TextView pointUseAmountCon,
      @NonNull ConstraintLayout pointUseAmountLayout, @NonNull TextView pointUseAmountPhoneText,
      @NonNull AppCompatImageView pointUseAmountPrevious,
      @NonNull TextView pointUseAmountSubTitleText, @NonNull TextView pointUseAmountText,
      @NonNull TextView pointUseAmountTitleText, @NonNull ImageView pointUsePersonIcon,
      @NonNull TextView pointUsePointText, @NonNull TextView pointUsePointTitleText,
      @NonNull TextView pointUseRemainIcon, @NonNull TextView pointUseRemainPoint,
      @NonNull TextView pointUseRemainTitleText, @NonNull TextView pointUseText,
      @NonNull View pointUseView, @NonNull TextView pointUseViewInfo,
      @NonNull TextView pointUseViewP) {
    this.rootView = rootView;
    this.pointOrderBack = pointOrderBack;
    this.pointOrderCancel = pointOrderCancel;
    this.pointOrderClear = pointOrderClear;
    this.pointOrderConfirm = pointOrderConfirm;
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
    this.pointUseAmountClose = pointUseAmountClose;
    this.pointUseAmountCon = pointUseAmountCon;
    this.pointUseAmountLayout = pointUseAmountLayout;
    this.pointUseAmountPhoneText = pointUseAmountPhoneText;
    this.pointUseAmountPrevious = pointUseAmountPrevious;
    this.pointUseAmountSubTitleText = pointUseAmountSubTitleText;
    this.pointUseAmountText = pointUseAmountText;
    this.pointUseAmountTitleText = pointUseAmountTitleText;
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
  }

  /**
   * Returns the root view given to bind, typed as ConstraintLayout; this is the view a caller adds
   * to the screen or returns from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater does not build layout
   * params from the root element's layout_ attributes.
   */
  @NonNull
  public static PointUseAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointUseAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the inflated root rather than the parent, which
    // bind needs. Passing the parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.point_use_amount_fragment, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. The caller
   * must pass the layout's root, since it is cast to ConstraintLayout.
   */
  @NonNull
  public static PointUseAmountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below,
    // with id still holding the lookup that failed. For example, if pointOrderNum5 is absent, the
    // first nine lookups succeed and id becomes R.id.pointOrderNum5, so the exception names it.
    // Later lookups are skipped, so only the first missing view is ever reported.
    missingId: {
      id = R.id.pointOrderBack;
      // The result type comes from the variable it is assigned to. If a view with this id exists
      // but is of another class, the generic call's implied cast throws ClassCastException rather
      // than returning null.
      AppCompatImageView pointOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderBack == null) {
        break missingId;
      }

      id = R.id.pointOrderCancel;
      AppCompatButton pointOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderCancel == null) {
        break missingId;
      }

      id = R.id.pointOrderClear;
      AppCompatButton pointOrderClear = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderClear == null) {
        break missingId;
      }

      id = R.id.pointOrderConfirm;
      AppCompatButton pointOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderConfirm == null) {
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

      // The only snake_case id in this bind, mapped to the camelCase field
      // pointOrderNumberpadLayout.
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

      id = R.id.pointUseAmountClose;
      AppCompatImageView pointUseAmountClose = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountClose == null) {
        break missingId;
      }

      id = R.id.pointUseAmountCon;
      TextView pointUseAmountCon = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountCon == null) {
        break missingId;
      }

      id = R.id.pointUseAmountLayout;
      ConstraintLayout pointUseAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountLayout == null) {
        break missingId;
      }

      id = R.id.pointUseAmountPhoneText;
      TextView pointUseAmountPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountPhoneText == null) {
        break missingId;
      }

      id = R.id.pointUseAmountPrevious;
      AppCompatImageView pointUseAmountPrevious = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountPrevious == null) {
        break missingId;
      }

      id = R.id.pointUseAmountSubTitleText;
      TextView pointUseAmountSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountSubTitleText == null) {
        break missingId;
      }

      id = R.id.pointUseAmountText;
      TextView pointUseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountText == null) {
        break missingId;
      }

      id = R.id.pointUseAmountTitleText;
      TextView pointUseAmountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmountTitleText == null) {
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
      // Looked up as a TextView, so the layout must declare this id on a TextView or a subclass of
      // it, or the assignment fails with ClassCastException.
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
      // Assigned to a plain View, so any view class with this id is accepted.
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

      // This cast happens only after all thirty-four lookups succeed. A root of another class
      // therefore gets past every null check and then fails here with ClassCastException.
      return new PointUseAmountFragmentBinding((ConstraintLayout) rootView, pointOrderBack,
          pointOrderCancel, pointOrderClear, pointOrderConfirm, pointOrderNum0, pointOrderNum1,
          pointOrderNum2, pointOrderNum3, pointOrderNum4, pointOrderNum5, pointOrderNum6,
          pointOrderNum7, pointOrderNum8, pointOrderNum9, pointOrderNumberpadLayout,
          pointUseAllPoint, pointUseAmountClose, pointUseAmountCon, pointUseAmountLayout,
          pointUseAmountPhoneText, pointUseAmountPrevious, pointUseAmountSubTitleText,
          pointUseAmountText, pointUseAmountTitleText, pointUsePersonIcon, pointUsePointText,
          pointUsePointTitleText, pointUseRemainIcon, pointUseRemainPoint, pointUseRemainTitleText,
          pointUseText, pointUseView, pointUseViewInfo, pointUseViewP);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // names the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
