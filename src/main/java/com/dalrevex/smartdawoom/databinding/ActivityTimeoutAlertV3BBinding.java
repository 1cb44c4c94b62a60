/*
 * Binds the activity_timeout_alert_v3_b layout: a title, a message, a second text and a confirm
 * text inside a ConstraintLayout, plus the root. inflate creates the view tree and passes the root
 * to bind. bind finds the five children by snake_case id in a fixed order, then either returns a
 * binding with final fields or throws naming the first id that was missing.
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

public final class ActivityTimeoutAlertV3BBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to the private rootView; bind assigns it from the cast root, so it involves no
   * lookup and cannot be missing.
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

  private ActivityTimeoutAlertV3BBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTimeoutAlertV3BBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeoutAlertV3BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params; it is attached
    // afterwards by addView, so the layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_timeout_alert_v3_b, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeoutAlertV3BBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-id check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findChildViewById returns null for an absent id, and each null breaks out of the block
      // with id naming that view.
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

      // Reached only when every lookup returned a view, so all @NonNull fields are satisfied.
      return new ActivityTimeoutAlertV3BBinding((ConstraintLayout) rootView, rootLayout, taConfirm,
          taDownIng, taMainLayout, taMsg, taTitle);
    }
    // For example, if ta_down_ing is missing, ta_confirm is found first, id then holds
    // R.id.ta_down_ing, the message ends in id/ta_down_ing, and the remaining three ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
