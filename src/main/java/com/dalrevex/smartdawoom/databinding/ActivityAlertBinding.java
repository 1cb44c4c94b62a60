/*
 * Binds the activity_alert layout to typed view fields. The inflate methods build the view tree
 * from that resource, optionally add it to a parent, and then hand the root to bind. bind looks up
 * eight child views by ID in a fixed order. It either builds the binding from all of them or
 * throws, naming the first ID it could not find. Every field is final and set once through the
 * private constructor, so a binding only exists when every lookup succeeded.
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

public final class ActivityAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atCancelBtn;

  /**
   * A different view from the TextView atCancelBtn; the two resource IDs differ only by an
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

  private ActivityAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atCancelBtn,
      @NonNull ImageView atCancelbtn, @NonNull TextView atConfirmBtn,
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
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it;
    // attaching is always false here and is done by addView instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id always holds the ID of the lookup just attempted, so after a break it names the view that
    // was absent.
    missingId: {
      id = R.id.at_cancel_btn;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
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

      // No lookup is done here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The constructor arguments are positional, and five of them are TextViews, so this order
      // must match the constructor's parameters exactly.
      return new ActivityAlertBinding((ConstraintLayout) rootView, atCancelBtn, atCancelbtn,
          atConfirmBtn, atMainLayout, atMsg, atMsg2, atPopupBackground, atTitle, rootLayout);
    }
    // For example, if only at_msg2 were absent, id would hold R.id.at_msg2 and the message would
    // end with a name of the form package:id/at_msg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
