/*
 * Binds the activity_alert_v2 layout to typed view fields. inflate reads that resource, optionally
 * adds the result to a parent, and then delegates to bind. bind finds eight child views by ID one
 * after another and builds the binding only once every one is found. Otherwise it throws a
 * NullPointerException that carries the name of the first missing ID. All fields are final, and
 * the root is exposed both through getRoot and as rootLayout.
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

public final class ActivityAlertV2Binding implements ViewBinding {
  /**
   * Holds the root passed to bind; rootLayout points at the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atCancelBtn;

  /**
   * Separate from the TextView atCancelBtn; the two IDs differ by one underscore.
   */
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

  /**
   * Reached only from bind once every child lookup has succeeded, so no field is ever null.
   */
  private ActivityAlertV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atCancelBtn, @NonNull ImageView atCancelbtn,
      @NonNull TextView atConfirmBtn, @NonNull ConstraintLayout atMainLayout,
      @NonNull TextView atMsg, @NonNull TextView atMsg2, @NonNull View atPopupBackground,
      @NonNull TextView atTitle, @NonNull ConstraintLayout rootLayout) {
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
  public static ActivityAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container's layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the parent only provides layout parameters, and
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_alert_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Because id is set before each lookup, at the break it identifies exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.at_cancel_btn;
      // Only views below rootView are searched; rootView itself never matches.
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

      id = R.id.at_msg2;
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

      // rootLayout needs no lookup: it is the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Positional arguments of repeated types such as TextView must follow the constructor's
      // parameter order, or views land in the wrong fields without any compile error.
      return new ActivityAlertV2Binding((ConstraintLayout) rootView, atCancelBtn, atCancelbtn,
          atConfirmBtn, atMainLayout, atMsg, atMsg2, atPopupBackground, atTitle, rootLayout);
    }
    // If at_popup_background were the missing view, id would hold R.id.at_popup_background and the
    // message would end with a name of the form package:id/at_popup_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
