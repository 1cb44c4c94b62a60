/*
 * Binds the activity_timeout_alert_red layout: a title, a message, a second text and a confirm
 * text inside a ConstraintLayout, plus the root. inflate creates the view tree and hands its root
 * to bind. bind fetches the five children by snake_case id in a fixed order, then either returns
 * an immutable binding or throws naming the first missing id.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivityTimeoutAlertRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private rootView returned by getRoot; it comes from casting the root, not
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView taConfirm;

  @NonNull
  public final TextView taDownIng;

  @NonNull
  public final ConstraintLayout taMainLayout;

  @NonNull
  public final TextView taMsg;

  @NonNull
  public final TextView taTitle;

  private ActivityTimeoutAlertRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView taConfirm, @NonNull TextView taDownIng,
      @NonNull ConstraintLayout taMainLayout, @NonNull TextView taMsg, @NonNull TextView taTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.taConfirm = taConfirm;
    this.taDownIng = taDownIng;
    this.taMainLayout = taMainLayout;
    this.taMsg = taMsg;
    this.taTitle = taTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeoutAlertRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeoutAlertRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is left to addView, so
    // the method always returns a binding over the layout root.
    View root = inflater.inflate(R.layout.activity_timeout_alert_red, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeoutAlertRedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The ids here are snake_case (ta_confirm, ta_down_ing and so on), so the layout's view ids
      // must use exactly these names.
      id = R.id.ta_confirm;
      TextView taConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taConfirm == null) {
        break missingId;
      }

      id = R.id.ta_down_ing;
      TextView taDownIng = ViewBindings.findChildViewById(rootView, id);
      if (taDownIng == null) {
        break missingId;
      }

      id = R.id.ta_main_layout;
      ConstraintLayout taMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (taMainLayout == null) {
        break missingId;
      }

      id = R.id.ta_msg;
      TextView taMsg = ViewBindings.findChildViewById(rootView, id);
      if (taMsg == null) {
        break missingId;
      }

      id = R.id.ta_title;
      TextView taTitle = ViewBindings.findChildViewById(rootView, id);
      if (taTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, so each @NonNull field receives a real
      // view.
      return new ActivityTimeoutAlertRedBinding((ConstraintLayout) rootView, rootLayout, taConfirm,
          taDownIng, taMainLayout, taMsg, taTitle);
    }
    // For example, if ta_main_layout is absent, id still equals R.id.ta_main_layout, the message
    // ends in id/ta_main_layout, and ta_msg and ta_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
