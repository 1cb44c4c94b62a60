/*
 * Binds the views of the payment_cancel_layout_v2 layout to typed public fields, so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up nine
 * descendants by id in a fixed order, casts the root to ConstraintLayout, and passes them all to
 * the private constructor. If any lookup returns null, bind throws instead of returning, so a
 * binding never exists with a null field.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PaymentCancelLayoutV2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the same object in rootLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pcRclview;

  @NonNull
  public final TextView pcaAmountText;

  @NonNull
  public final TextView pcaAmountValue;

  @NonNull
  public final TextView pcaAmountValueEnd;

  @NonNull
  public final TextView pcaRemainText;

  @NonNull
  public final TextView pcaRemainValue;

  @NonNull
  public final TextView pcaRemainValueEnd;

  /**
   * A nested ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout pcaRootLayout;

  @NonNull
  public final TextView pcaTitle;

  /**
   * The root again, as a public field; it is the same instance as rootView and is never looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private PaymentCancelLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pcRclview, @NonNull TextView pcaAmountText,
      @NonNull TextView pcaAmountValue, @NonNull TextView pcaAmountValueEnd,
      @NonNull TextView pcaRemainText, @NonNull TextView pcaRemainValue,
      @NonNull TextView pcaRemainValueEnd, @NonNull ConstraintLayout pcaRootLayout,
      @NonNull TextView pcaTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.pcRclview = pcRclview;
    this.pcaAmountText = pcaAmountText;
    this.pcaAmountValue = pcaAmountValue;
    this.pcaAmountValueEnd = pcaAmountValueEnd;
    this.pcaRemainText = pcaRemainText;
    this.pcaRemainValue = pcaRemainValue;
    this.pcaRemainValueEnd = pcaRemainValueEnd;
    this.pcaRootLayout = pcaRootLayout;
    this.pcaTitle = pcaTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCancelLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCancelLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below; a given parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.payment_cancel_layout_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCancelLayoutV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A break skips the constructor call at the end of this block and lands on the error path
    // after it.
    missingId: {
      id = R.id.pcRclview;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      RecyclerView pcRclview = ViewBindings.findChildViewById(rootView, id);
      if (pcRclview == null) {
        break missingId;
      }

      id = R.id.pcaAmount_text;
      TextView pcaAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pcaAmountText == null) {
        break missingId;
      }

      id = R.id.pcaAmount_value;
      TextView pcaAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (pcaAmountValue == null) {
        break missingId;
      }

      id = R.id.pcaAmount_value_end;
      TextView pcaAmountValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (pcaAmountValueEnd == null) {
        break missingId;
      }

      id = R.id.pcaRemain_text;
      TextView pcaRemainText = ViewBindings.findChildViewById(rootView, id);
      if (pcaRemainText == null) {
        break missingId;
      }

      id = R.id.pcaRemain_value;
      TextView pcaRemainValue = ViewBindings.findChildViewById(rootView, id);
      if (pcaRemainValue == null) {
        break missingId;
      }

      id = R.id.pcaRemain_value_end;
      TextView pcaRemainValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (pcaRemainValueEnd == null) {
        break missingId;
      }

      id = R.id.pca_root_layout;
      ConstraintLayout pcaRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcaRootLayout == null) {
        break missingId;
      }

      id = R.id.pcaTitle;
      TextView pcaTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcaTitle == null) {
        break missingId;
      }

      // The root takes no lookup; a root that is a ViewGroup but not a ConstraintLayout fails here
      // with ClassCastException, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PaymentCancelLayoutV2Binding((ConstraintLayout) rootView, pcRclview, pcaAmountText,
          pcaAmountValue, pcaAmountValueEnd, pcaRemainText, pcaRemainValue, pcaRemainValueEnd,
          pcaRootLayout, pcaTitle, rootLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing pcaTitle
    // gives a message ending in id/pcaTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
