/*
 * Holds typed references to every view of the point_order_layout screen: back and close images,
 * cancel, clear and confirm buttons, ten digit buttons, two nested ConstraintLayouts and five
 * TextViews. inflate builds the view tree and hands it to bind, or callers call bind on a tree
 * they already have. bind resolves each child by ID, and the private constructor only stores what
 * bind found. The fields are final, so one instance always refers to one view tree; a re-inflated
 * layout needs a new bind call.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PointOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pointOrderBack;

  @NonNull
  public final AppCompatButton pointOrderCancel;

  @NonNull
  public final AppCompatButton pointOrderClear;

  /**
   * Its resource ID is point_order_close in snake case while several siblings use camelCase IDs,
   * so renaming an ID in the layout XML means matching the exact R.id name that bind looks up.
   */
  @NonNull
  public final AppCompatImageView pointOrderClose;

  @NonNull
  public final TextView pointOrderCon;

  @NonNull
  public final AppCompatButton pointOrderConfirm;

  /**
   * Found by a search below the root, so this is a descendant layout and not the root itself, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pointOrderMainLayout;

  /**
   * The ten digit buttons are separate fields with no array or list, so code that maps a digit to
   * its button must name each field.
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

  @NonNull
  public final ConstraintLayout pointOrderNumberpadLayout;

  @NonNull
  public final TextView pointOrderPhoneText;

  @NonNull
  public final TextView pointOrderSubTitleText;

  @NonNull
  public final TextView pointOrderText;

  @NonNull
  public final TextView pointOrderTitleText;

  /**
   * Only bind calls this, and only after all 22 lookups return non-null, which is why every field
   * can be marked NonNull.
   */
  private PointOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pointOrderBack, @NonNull AppCompatButton pointOrderCancel,
      @NonNull AppCompatButton pointOrderClear, @NonNull AppCompatImageView pointOrderClose,
      @NonNull TextView pointOrderCon, @NonNull AppCompatButton pointOrderConfirm,
      @NonNull ConstraintLayout pointOrderMainLayout, @NonNull AppCompatButton pointOrderNum0,
      @NonNull AppCompatButton pointOrderNum1, @NonNull AppCompatButton pointOrderNum2,
      @NonNull AppCompatButton pointOrderNum3, @NonNull AppCompatButton pointOrderNum4,
      @NonNull AppCompatButton pointOrderNum5, @NonNull AppCompatButton pointOrderNum6,
      @NonNull AppCompatButton pointOrderNum7, @NonNull AppCompatButton pointOrderNum8,
      @NonNull AppCompatButton pointOrderNum9, @NonNull ConstraintLayout pointOrderNumberpadLayout,
      @NonNull TextView pointOrderPhoneText, @NonNull TextView pointOrderSubTitleText,
      @NonNull TextView pointOrderText, @NonNull TextView pointOrderTitleText) {
    this.rootView = rootView;
    this.pointOrderBack = pointOrderBack;
    this.pointOrderCancel = pointOrderCancel;
    this.pointOrderClear = pointOrderClear;
    this.pointOrderClose = pointOrderClose;
    this.pointOrderCon = pointOrderCon;
    this.pointOrderConfirm = pointOrderConfirm;
    this.pointOrderMainLayout = pointOrderMainLayout;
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
    this.pointOrderPhoneText = pointOrderPhoneText;
    this.pointOrderSubTitleText = pointOrderSubTitleText;
    this.pointOrderText = pointOrderText;
    this.pointOrderTitleText = pointOrderTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the layout's root, so its
    // layout_ attributes are not applied until some caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, then adds the view by hand, so root is always the inflated
    // layout itself; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.point_order_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every listed ID; a different root type
   * passes all lookups and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static PointOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; the return at the end runs only when every lookup succeeded.
    missingId: {
      id = R.id.pointOrderBack;
      // The found view is cast to the field type when assigned, so an ID that names a different
      // widget type in the XML throws ClassCastException here, not the missing-view error.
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

      id = R.id.point_order_close;
      AppCompatImageView pointOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderClose == null) {
        break missingId;
      }

      id = R.id.point_order_con;
      TextView pointOrderCon = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderCon == null) {
        break missingId;
      }

      id = R.id.pointOrderConfirm;
      AppCompatButton pointOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderConfirm == null) {
        break missingId;
      }

      id = R.id.point_order_main_layout;
      ConstraintLayout pointOrderMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderMainLayout == null) {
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

      id = R.id.point_order_numberpad_layout;
      ConstraintLayout pointOrderNumberpadLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNumberpadLayout == null) {
        break missingId;
      }

      id = R.id.pointOrderPhoneText;
      TextView pointOrderPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderPhoneText == null) {
        break missingId;
      }

      id = R.id.pointOrderSubTitleText;
      TextView pointOrderSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderSubTitleText == null) {
        break missingId;
      }

      id = R.id.point_order_text;
      TextView pointOrderText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderText == null) {
        break missingId;
      }

      id = R.id.point_order_title_text;
      TextView pointOrderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderTitleText == null) {
        break missingId;
      }

      // The cast is done only here, after every child has been found, so a missing child is always
      // reported before a wrong root type.
      return new PointOrderLayoutBinding((ConstraintLayout) rootView, pointOrderBack, pointOrderCancel,
          pointOrderClear, pointOrderClose, pointOrderCon, pointOrderConfirm,
          pointOrderMainLayout, pointOrderNum0, pointOrderNum1, pointOrderNum2, pointOrderNum3,
          pointOrderNum4, pointOrderNum5, pointOrderNum6, pointOrderNum7, pointOrderNum8,
          pointOrderNum9, pointOrderNumberpadLayout, pointOrderPhoneText, pointOrderSubTitleText,
          pointOrderText, pointOrderTitleText);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if the cancel
    // button is absent, id is R.id.pointOrderCancel and the message ends with
    // package:id/pointOrderCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
