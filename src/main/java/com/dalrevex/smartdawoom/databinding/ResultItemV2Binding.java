/*
 * Gives typed handles to the views of the result_item_v2 layout, where bind expects the same four
 * child ids and the same ConstraintLayout root as result_item, so the two classes expose identical
 * fields. inflate produces the layout and delegates to bind. bind resolves the four TextViews in a
 * fixed order and throws with the first absent id's resource name; otherwise it builds the
 * binding, using the root for both rootView and resultRoot.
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

public final class ResultItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultItemName;

  @NonNull
  public final TextView resultItemNameSub;

  @NonNull
  public final TextView resultQtyText;

  @NonNull
  public final TextView resultQtyTextEnd;

  @NonNull
  public final ConstraintLayout resultRoot;

  private ResultItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView resultItemName,
      @NonNull TextView resultItemNameSub, @NonNull TextView resultQtyText,
      @NonNull TextView resultQtyTextEnd, @NonNull ConstraintLayout resultRoot) {
    this.rootView = rootView;
    this.resultItemName = resultItemName;
    this.resultItemNameSub = resultItemNameSub;
    this.resultQtyText = resultQtyText;
    this.resultQtyTextEnd = resultQtyTextEnd;
    this.resultRoot = resultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_item_v2, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.result_item_name;
      // The lookup's generic result is cast to TextView on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the break.
      TextView resultItemName = ViewBindings.findChildViewById(rootView, id);
      if (resultItemName == null) {
        break missingId;
      }

      id = R.id.result_item_name_sub;
      TextView resultItemNameSub = ViewBindings.findChildViewById(rootView, id);
      if (resultItemNameSub == null) {
        break missingId;
      }

      id = R.id.result_qty_text;
      TextView resultQtyText = ViewBindings.findChildViewById(rootView, id);
      if (resultQtyText == null) {
        break missingId;
      }

      id = R.id.result_qty_text_end;
      TextView resultQtyTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (resultQtyTextEnd == null) {
        break missingId;
      }

      // Reached after all four children are found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout resultRoot = (ConstraintLayout) rootView;

      return new ResultItemV2Binding((ConstraintLayout) rootView, resultItemName, resultItemNameSub,
          resultQtyText, resultQtyTextEnd, resultRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
