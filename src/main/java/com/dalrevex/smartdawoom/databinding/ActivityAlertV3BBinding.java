/*
 * Gives typed references to the views of the activity_alert_v3_b layout, so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id, in a fixed order. It either constructs the binding or throws, naming
 * the first id it could not find. The root view is held twice: privately as rootView behind
 * getRoot, and publicly as rootLayout.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivityAlertV3BBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atCancelBtn;

  @NonNull
  public final ImageView atCancelbtn;

  @NonNull
  public final TextView atConfirmBtn;

  @NonNull
  public final ConstraintLayout atMainLayout;

  @NonNull
  public final TextView atMsg;

  @NonNull
  public final TextView atMsg2;

  @NonNull
  public final View atPopupBackground;

  @NonNull
  public final TextView atTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityAlertV3BBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atCancelBtn, @NonNull ImageView atCancelbtn, @NonNull TextView atConfirmBtn,
      @NonNull ConstraintLayout atMainLayout, @NonNull TextView atMsg, @NonNull TextView atMsg2,
      @NonNull View atPopupBackground, @NonNull TextView atTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.atCancelBtn = atCancelBtn;
    this.atCancelbtn = atCancelbtn;
    this.atConfirmBtn = atConfirmBtn;
    this.atMainLayout = atMainLayout;
    this.atMsg = atMsg;
    this.atMsg2 = atMsg2;
    this.atPopupBackground = atPopupBackground;
    this.atTitle = atTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertV3BBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off. The root is therefore inflated without a parent's
    // layout params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertV3BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off and adds the root by hand afterwards, so the inflater
    // returns the layout's own root rather than the parent. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alert_v3_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind runs. A missing
    // child then throws while the new tree stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAlertV3BBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one. With several views absent,
      // only the first is named: at_cancel_btn before at_cancelbtn, and so on.
      id = R.id.at_cancel_btn;
      TextView atCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (atCancelBtn == null) {
        break missingId;
      }

      id = R.id.at_cancelbtn;
      ImageView atCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (atCancelbtn == null) {
        break missingId;
      }

      id = R.id.at_confirm_btn;
      TextView atConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (atConfirmBtn == null) {
        break missingId;
      }

      id = R.id.at_main_layout;
      ConstraintLayout atMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (atMainLayout == null) {
        break missingId;
      }

      id = R.id.at_msg;
      TextView atMsg = ViewBindings.findChildViewById(rootView, id);
      if (atMsg == null) {
        break missingId;
      }

      id = R.id.at_msg_2;
      TextView atMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (atMsg2 == null) {
        break missingId;
      }

      id = R.id.at_popup_background;
      View atPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (atPopupBackground == null) {
        break missingId;
      }

      id = R.id.at_title;
      TextView atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      // This cast comes after all lookups. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException only once every child has been found. rootLayout and rootView end
      // up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityAlertV3BBinding((ConstraintLayout) rootView, atCancelBtn, atCancelbtn,
          atConfirmBtn, atMainLayout, atMsg, atMsg2, atPopupBackground, atTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
