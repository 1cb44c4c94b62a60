/*
 * Binds the result_item2 layout to typed fields. Four TextViews are found by id, and the layout's
 * root doubles as the resultRoot field. The inflate overloads inflate the layout and then call
 * bind. If any lookup is null, bind throws a NullPointerException naming the missing id.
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

public final class ResultItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultAmountText;

  @NonNull
  public final TextView resultAmountTextEnd;

  @NonNull
  public final TextView resultItemName;

  @NonNull
  public final TextView resultItemNameSub;

  /**
   * Holds the same object as rootView, because bind sets it from the root itself instead of a
   * lookup, so resultRoot and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout resultRoot;

  private ResultItem2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView resultAmountText,
      @NonNull TextView resultAmountTextEnd, @NonNull TextView resultItemName,
      @NonNull TextView resultItemNameSub, @NonNull ConstraintLayout resultRoot) {
    this.rootView = rootView;
    this.resultAmountText = resultAmountText;
    this.resultAmountTextEnd = resultAmountTextEnd;
    this.resultItemName = resultItemName;
    this.resultItemNameSub = resultItemNameSub;
    this.resultRoot = resultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root for bind; a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.result_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id naming the lookup that failed. For example, if
    // result_item_name is absent, the two amount-text lookups succeed and the exception reports
    // result_item_name.
    missingId: {
      id = R.id.result_amount_text;
      TextView resultAmountText = ViewBindings.findChildViewById(rootView, id);
      if (resultAmountText == null) {
        break missingId;
      }

      id = R.id.result_amount_text_end;
      TextView resultAmountTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (resultAmountTextEnd == null) {
        break missingId;
      }

      id = R.id.result_item_name;
      TextView resultItemName = ViewBindings.findChildViewById(rootView, id);
      if (resultItemName == null) {
        break missingId;
      }

      id = R.id.result_item_name_sub;
      TextView resultItemNameSub = ViewBindings.findChildViewById(rootView, id);
      if (resultItemNameSub == null) {
        break missingId;
      }

      // No lookup is used here: the root itself is taken as resultRoot. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, after all four lookups have
      // passed.
      ConstraintLayout resultRoot = (ConstraintLayout) rootView;

      return new ResultItem2Binding((ConstraintLayout) rootView, resultAmountText,
          resultAmountTextEnd, resultItemName, resultItemNameSub, resultRoot);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
