/*
 * Binds the activity_timeout_alert layout: a title, a message, a second text and a confirm text
 * inside a ConstraintLayout, plus the root itself. inflate creates the views and passes the root
 * to bind, which fetches each child by id in a fixed order. bind then either constructs the
 * binding or throws naming the first missing id. The fields are final, so a binding never changes
 * after creation.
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

public final class ActivityTimeoutAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind takes it from the root by cast, not by id lookup.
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

  private ActivityTimeoutAlertBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTimeoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so the
    // returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_timeout_alert, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeoutAlertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id error can occur.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // These lookups use the camelCase ids taConfirm, taDownIng, taMainLayout, taMsg and taTitle,
      // so the layout's views must carry exactly these names.
      id = R.id.taConfirm;
      TextView taConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taConfirm == null) {
        break missingId;
      }

      id = R.id.taDownIng;
      TextView taDownIng = ViewBindings.findChildViewById(rootView, id);
      if (taDownIng == null) {
        break missingId;
      }

      id = R.id.taMainLayout;
      ConstraintLayout taMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (taMainLayout == null) {
        break missingId;
      }

      id = R.id.taMsg;
      TextView taMsg = ViewBindings.findChildViewById(rootView, id);
      if (taMsg == null) {
        break missingId;
      }

      id = R.id.taTitle;
      TextView taTitle = ViewBindings.findChildViewById(rootView, id);
      if (taTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so no constructor argument is null.
      return new ActivityTimeoutAlertBinding((ConstraintLayout) rootView, rootLayout, taConfirm,
          taDownIng, taMainLayout, taMsg, taTitle);
    }
    // For example, if taMsg is missing, id still holds R.id.taMsg here, the message ends in
    // id/taMsg, and taTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
