/*
 * Binds the activity_timeout_confirm_alert layout: a title, a message, a second text, and separate
 * cancel and confirm texts inside a ConstraintLayout, plus the root itself. inflate builds the
 * view tree and hands the root to bind. bind fetches the six children by camelCase id in a fixed
 * order, then either constructs an immutable binding or throws naming the first missing id.
 * Callers use the public fields to reach each view, and getRoot to reach the top of the tree.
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

public final class ActivityTimeoutConfirmAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private rootView; bind takes it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Cancel and confirm are both TextViews and are separate fields, so each must be handled on its
   * own.
   */
  @NonNull
  public final TextView tacCancel;

  @NonNull
  public final TextView tacConfirm;

  @NonNull
  public final TextView tacDownIng;

  @NonNull
  public final ConstraintLayout tacMainLayout;

  @NonNull
  public final TextView tacMsg;

  @NonNull
  public final TextView tacTitle;

  private ActivityTimeoutConfirmAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tacCancel,
      @NonNull TextView tacConfirm, @NonNull TextView tacDownIng,
      @NonNull ConstraintLayout tacMainLayout, @NonNull TextView tacMsg,
      @NonNull TextView tacTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tacCancel = tacCancel;
    this.tacConfirm = tacConfirm;
    this.tacDownIng = tacDownIng;
    this.tacMainLayout = tacMainLayout;
    this.tacMsg = tacMsg;
    this.tacTitle = tacTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeoutConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeoutConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens via addView, so the
    // returned binding always wraps the layout's top view.
    View root = inflater.inflate(R.layout.activity_timeout_confirm_alert, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeoutConfirmAlertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Running the cast before any lookup means a root of the wrong type fails with
      // ClassCastException before any id is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The camelCase ids tacCancel through tacTitle must match the layout's view ids exactly; the
      // first one not found ends the lookups.
      id = R.id.tacCancel;
      TextView tacCancel = ViewBindings.findChildViewById(rootView, id);
      if (tacCancel == null) {
        break missingId;
      }

      id = R.id.tacConfirm;
      TextView tacConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tacConfirm == null) {
        break missingId;
      }

      id = R.id.tacDownIng;
      TextView tacDownIng = ViewBindings.findChildViewById(rootView, id);
      if (tacDownIng == null) {
        break missingId;
      }

      id = R.id.tacMainLayout;
      ConstraintLayout tacMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tacMainLayout == null) {
        break missingId;
      }

      id = R.id.tacMsg;
      TextView tacMsg = ViewBindings.findChildViewById(rootView, id);
      if (tacMsg == null) {
        break missingId;
      }

      id = R.id.tacTitle;
      TextView tacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tacTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded, so no constructor argument is null.
      return new ActivityTimeoutConfirmAlertBinding((ConstraintLayout) rootView, rootLayout,
          tacCancel, tacConfirm, tacDownIng, tacMainLayout, tacMsg, tacTitle);
    }
    // For example, if tacMainLayout is absent, tacCancel, tacConfirm and tacDownIng are found
    // first, id then holds R.id.tacMainLayout, the message ends in id/tacMainLayout, and tacMsg
    // and tacTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
