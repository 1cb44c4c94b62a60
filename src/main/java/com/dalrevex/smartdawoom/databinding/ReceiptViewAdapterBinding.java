/*
 * Binds the receipt_view_adapter layout to typed fields. The inflate overloads inflate the layout
 * and call bind. bind finds four TextViews and one nested ConstraintLayout by id, then builds the
 * instance. If any of them is missing, bind throws a NullPointerException naming the first missing
 * id.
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

public final class ReceiptViewAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, so it is a separate object from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView rvAmt;

  @NonNull
  public final TextView rvCnt;

  @NonNull
  public final TextView rvInner;

  @NonNull
  public final TextView rvName;

  private ReceiptViewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView rvAmt, @NonNull TextView rvCnt,
      @NonNull TextView rvInner, @NonNull TextView rvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvAmt = rvAmt;
    this.rvCnt = rvCnt;
    this.rvInner = rvInner;
    this.rvName = rvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back for bind; when attachToParent is true, the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.receipt_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptViewAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id set to the failing lookup. For instance, a
    // missing rv_cnt stops after content_layout and rv_amt and is named in the exception.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_amt;
      TextView rvAmt = ViewBindings.findChildViewById(rootView, id);
      if (rvAmt == null) {
        break missingId;
      }

      id = R.id.rv_cnt;
      TextView rvCnt = ViewBindings.findChildViewById(rootView, id);
      if (rvCnt == null) {
        break missingId;
      }

      id = R.id.rv_inner;
      TextView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.rv_name;
      TextView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout then
      // fails here with ClassCastException.
      return new ReceiptViewAdapterBinding((ConstraintLayout) rootView, contentLayout, rvAmt, rvCnt,
          rvInner, rvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
