/*
 * Binds the activity_alert_red layout to typed view fields through inflate and bind. Inflating
 * reads that resource, attaches the root to a parent only on request, and then passes the root to
 * bind. bind resolves eight child views by ID in declaration order and constructs the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first absent
 * ID. The root view is stored twice, as rootView and as rootLayout.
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

public final class ActivityAlertRedBinding implements ViewBinding {
  /**
   * The view bind was called with; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atCancelBtn;

  /**
   * This ImageView is distinct from the TextView atCancelBtn, although their IDs differ only by an
   * underscore.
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
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAlertRedBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAlertRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alert_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertRedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Lookups run in field order, and id is updated before each one, so the exception reports the
    // first view in that order that is missing.
    missingId: {
      id = R.id.at_cancel_btn;
      // The search covers the descendants of rootView, but not rootView itself.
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

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Arguments are matched by position, and several share the TextView type, so reordering them
      // would still compile but would bind views to the wrong fields.
      return new ActivityAlertRedBinding((ConstraintLayout) rootView, atCancelBtn, atCancelbtn,
          atConfirmBtn, atMainLayout, atMsg, atMsg2, atPopupBackground, atTitle, rootLayout);
    }
    // getResourceName turns the numeric ID into a readable name; a missing at_title, for instance,
    // yields a name of the form package:id/at_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
