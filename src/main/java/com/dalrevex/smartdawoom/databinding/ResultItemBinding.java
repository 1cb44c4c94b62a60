/*
 * Wraps an inflated result_item layout so callers get its four TextView children and its
 * ConstraintLayout root as typed fields. Both inflate overloads create the layout and hand the
 * root to bind, which resolves every child by id and only then calls the private constructor; bind
 * can also be used on a root inflated elsewhere. Because bind casts that one root for both
 * rootView and resultRoot, getRoot and resultRoot return the same object.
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

public final class ResultItemBinding implements ViewBinding {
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

  private ResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView resultItemName,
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
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching is done by hand below, so the
    // returned root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id holding the first missing
    // view's id, and the later lookups are skipped.
    missingId: {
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

      ConstraintLayout resultRoot = (ConstraintLayout) rootView;

      return new ResultItemBinding((ConstraintLayout) rootView, resultItemName, resultItemNameSub,
          resultQtyText, resultQtyTextEnd, resultRoot);
    }
    // For example, if result_qty_text is absent, both name lookups pass, id is
    // R.id.result_qty_text, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
