/*
 * Keeps typed references to the union_pos_row view tree: the ConstraintLayout root, the same root
 * again as contentLayout, and the tableName label. inflate builds the tree from that layout and
 * hands it to bind, which needs just one child lookup and throws if that child is absent.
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

public final class UnionPosRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tableName;

  private UnionPosRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tableName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPosRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, but attaching is deferred to the addView below and
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.union_pos_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPosRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is cast from the root before any lookup, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.table_name;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      return new UnionPosRowBinding((ConstraintLayout) rootView, contentLayout, tableName);
    }
    // Only a missing table_name can reach this point, so the message always names table_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
