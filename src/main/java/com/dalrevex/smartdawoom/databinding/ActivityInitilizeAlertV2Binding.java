/*
 * Wraps the activity_initilize_alert_v2 layout so its root and six child views are reachable as
 * final, non-null fields. The path is inflate, which builds the tree from that resource, then
 * bind, which looks each child up once in a fixed order and passes them to the private
 * constructor; bind may also be called on any tree carrying the same ids. A missing child stops
 * bind with an exception, so no partly filled object is ever returned.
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

public final class ActivityInitilizeAlertV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iaCancel;

  @NonNull
  public final TextView iaConfirm;

  @NonNull
  public final TextView iaDownIng;

  @NonNull
  public final ConstraintLayout iaMainLayout;

  @NonNull
  public final TextView iaMsg;

  @NonNull
  public final TextView iaTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityInitilizeAlertV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iaCancel, @NonNull TextView iaConfirm, @NonNull TextView iaDownIng,
      @NonNull ConstraintLayout iaMainLayout, @NonNull TextView iaMsg, @NonNull TextView iaTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.iaCancel = iaCancel;
    this.iaConfirm = iaConfirm;
    this.iaDownIng = iaDownIng;
    this.iaMainLayout = iaMainLayout;
    this.iaMsg = iaMsg;
    this.iaTitle = iaTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitilizeAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitilizeAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent alone decides below
    // whether the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_initilize_alert_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitilizeAlertV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookup order is ia_cancel, ia_confirm, ia_down_ing, ia_main_layout, ia_msg, ia_title; only
    // the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.ia_cancel;
      TextView iaCancel = ViewBindings.findChildViewById(rootView, id);
      if (iaCancel == null) {
        break missingId;
      }

      id = R.id.ia_confirm;
      TextView iaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iaConfirm == null) {
        break missingId;
      }

      id = R.id.ia_down_ing;
      TextView iaDownIng = ViewBindings.findChildViewById(rootView, id);
      if (iaDownIng == null) {
        break missingId;
      }

      id = R.id.ia_main_layout;
      ConstraintLayout iaMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (iaMainLayout == null) {
        break missingId;
      }

      id = R.id.ia_msg;
      TextView iaMsg = ViewBindings.findChildViewById(rootView, id);
      if (iaMsg == null) {
        break missingId;
      }

      id = R.id.ia_title;
      TextView iaTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaTitle == null) {
        break missingId;
      }

      // rootLayout and the rootView argument below come from the same cast, so a root of another
      // type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityInitilizeAlertV2Binding((ConstraintLayout) rootView, iaCancel, iaConfirm,
          iaDownIng, iaMainLayout, iaMsg, iaTitle, rootLayout);
    }
    // getResourceName turns the int id back into its full name, e.g. package:id/ia_title when
    // ia_title is the first absent view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
