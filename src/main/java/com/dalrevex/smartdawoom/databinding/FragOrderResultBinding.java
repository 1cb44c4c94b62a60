/*
 * Binds the frag_order_result layout to nineteen typed child-view fields plus its ConstraintLayout
 * root. inflate builds the view tree from the layout and passes its root to bind. bind finds each
 * child by id in a fixed order, throws naming the first absent id, and otherwise hands them all to
 * the private constructor. Instances therefore exist only with every field non-null, and no field
 * changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class FragOrderResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a descendant found by id, so it is never the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout forLayout;

  @NonNull
  public final TextView forOrderAmount;

  @NonNull
  public final TextView forOrderAmountText;

  @NonNull
  public final TextView forOrderAmountTextValue;

  /**
   * Typed as AppCompatButton, so the views under these ids must inflate as that class or a
   * subclass; a view of another class makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatButton forOrderCancel;

  @NonNull
  public final AppCompatButton forOrderConfirm;

  @NonNull
  public final TextView forOrderPointAmount;

  @NonNull
  public final TextView forOrderPointAmounttValue;

  @NonNull
  public final ImageView forOrderPointClose;

  @NonNull
  public final TextView forOrderPointText;

  @NonNull
  public final TextView forOrderTotalAmount;

  @NonNull
  public final TextView forOrderTotalAmountText;

  @NonNull
  public final TextView forOrderTotalAmountTextValue;

  @NonNull
  public final AppCompatImageView forPointCheckIcon;

  @NonNull
  public final LinearLayout forPointLayout;

  @NonNull
  public final TextView forPointName;

  @NonNull
  public final TextView forTopSubTitleText;

  @NonNull
  public final TextView forTopTitleText;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after all its null checks, can create an instance; it stores the
   * references unchanged.
   */
  private FragOrderResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forLayout, @NonNull TextView forOrderAmount,
      @NonNull TextView forOrderAmountText, @NonNull TextView forOrderAmountTextValue,
      @NonNull AppCompatButton forOrderCancel, @NonNull AppCompatButton forOrderConfirm,
      @NonNull TextView forOrderPointAmount, @NonNull TextView forOrderPointAmounttValue,
      @NonNull ImageView forOrderPointClose, @NonNull TextView forOrderPointText,
      @NonNull TextView forOrderTotalAmount, @NonNull TextView forOrderTotalAmountText,
      @NonNull TextView forOrderTotalAmountTextValue,
      @NonNull AppCompatImageView forPointCheckIcon, @NonNull LinearLayout forPointLayout,
      @NonNull TextView forPointName, @NonNull TextView forTopSubTitleText,
      @NonNull TextView forTopTitleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.forLayout = forLayout;
    this.forOrderAmount = forOrderAmount;
    this.forOrderAmountText = forOrderAmountText;
    this.forOrderAmountTextValue = forOrderAmountTextValue;
    this.forOrderCancel = forOrderCancel;
    this.forOrderConfirm = forOrderConfirm;
    this.forOrderPointAmount = forOrderPointAmount;
    this.forOrderPointAmounttValue = forOrderPointAmounttValue;
    this.forOrderPointClose = forOrderPointClose;
    this.forOrderPointText = forOrderPointText;
    this.forOrderTotalAmount = forOrderTotalAmount;
    this.forOrderTotalAmountText = forOrderTotalAmountText;
    this.forOrderTotalAmountTextValue = forOrderTotalAmountTextValue;
    this.forPointCheckIcon = forPointCheckIcon;
    this.forPointLayout = forPointLayout;
    this.forPointName = forPointName;
    this.forTopSubTitleText = forTopSubTitleText;
    this.forTopTitleText = forTopTitleText;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; callers that hold the binding as a
   * ViewBinding see it as a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frag_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of these lookups decides the reported id: if forOrderCancel and viewLine are both
      // absent, the exception names forOrderCancel because its lookup comes first.
      id = R.id.forLayout;
      ConstraintLayout forLayout = ViewBindings.findChildViewById(rootView, id);
      if (forLayout == null) {
        break missingId;
      }

      id = R.id.forOrderAmount;
      TextView forOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (forOrderAmount == null) {
        break missingId;
      }

      id = R.id.forOrderAmountText;
      TextView forOrderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (forOrderAmountText == null) {
        break missingId;
      }

      id = R.id.forOrderAmountTextValue;
      TextView forOrderAmountTextValue = ViewBindings.findChildViewById(rootView, id);
      if (forOrderAmountTextValue == null) {
        break missingId;
      }

      id = R.id.forOrderCancel;
      AppCompatButton forOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (forOrderCancel == null) {
        break missingId;
      }

      id = R.id.forOrderConfirm;
      AppCompatButton forOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (forOrderConfirm == null) {
        break missingId;
      }

      id = R.id.forOrderPointAmount;
      TextView forOrderPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (forOrderPointAmount == null) {
        break missingId;
      }

      id = R.id.forOrderPointAmounttValue;
      TextView forOrderPointAmounttValue = ViewBindings.findChildViewById(rootView, id);
      if (forOrderPointAmounttValue == null) {
        break missingId;
      }

      id = R.id.forOrderPointClose;
      ImageView forOrderPointClose = ViewBindings.findChildViewById(rootView, id);
      if (forOrderPointClose == null) {
        break missingId;
      }

      id = R.id.forOrderPointText;
      TextView forOrderPointText = ViewBindings.findChildViewById(rootView, id);
      if (forOrderPointText == null) {
        break missingId;
      }

      id = R.id.forOrderTotalAmount;
      TextView forOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (forOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.forOrderTotalAmountText;
      TextView forOrderTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (forOrderTotalAmountText == null) {
        break missingId;
      }

      id = R.id.forOrderTotalAmountTextValue;
      TextView forOrderTotalAmountTextValue = ViewBindings.findChildViewById(rootView, id);
      if (forOrderTotalAmountTextValue == null) {
        break missingId;
      }

      id = R.id.forPointCheckIcon;
      AppCompatImageView forPointCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (forPointCheckIcon == null) {
        break missingId;
      }

      id = R.id.forPointLayout;
      LinearLayout forPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (forPointLayout == null) {
        break missingId;
      }

      id = R.id.forPointName;
      TextView forPointName = ViewBindings.findChildViewById(rootView, id);
      if (forPointName == null) {
        break missingId;
      }

      id = R.id.forTopSubTitleText;
      TextView forTopSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forTopSubTitleText == null) {
        break missingId;
      }

      id = R.id.forTopTitleText;
      TextView forTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forTopTitleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the target type here is View, no narrowing cast can fail for this id; a null
      // result is the only way this step stops bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root that is not a
      // ConstraintLayout but is also missing a child reports the missing id, not a
      // ClassCastException.
      return new FragOrderResultBinding((ConstraintLayout) rootView, forLayout, forOrderAmount,
          forOrderAmountText, forOrderAmountTextValue, forOrderCancel, forOrderConfirm,
          forOrderPointAmount, forOrderPointAmounttValue, forOrderPointClose, forOrderPointText,
          forOrderTotalAmount, forOrderTotalAmountText, forOrderTotalAmountTextValue,
          forPointCheckIcon, forPointLayout, forPointName, forTopSubTitleText, forTopTitleText,
          viewLine);
    }
    // Turns the int id into its full resource name, e.g. "com.dalrevex.smartdawoom:id/forLayout", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here, at bind time, with the full resource name in the
    // message rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
