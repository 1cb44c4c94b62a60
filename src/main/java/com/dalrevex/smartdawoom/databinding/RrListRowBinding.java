/*
 * Binds the rr_list_row layout, a ConstraintLayout root holding six TextViews with ids numbered
 * rr_col_1 to rr_col_6, into typed fields. The inflate overloads inflate that layout and pass its
 * root to bind. bind checks the six ids in column order and reports the first one missing;
 * otherwise it calls the private constructor. rrRowLayout is not a separate child: bind fills it
 * and rootView with the same cast root, so getRoot and rrRowLayout are one object.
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

public final class RrListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rrCol1TextRow;

  @NonNull
  public final TextView rrCol2TextRow;

  @NonNull
  public final TextView rrCol3TextRow;

  @NonNull
  public final TextView rrCol4TextRow;

  @NonNull
  public final TextView rrCol5TextRow;

  @NonNull
  public final TextView rrCol6TextRow;

  @NonNull
  public final ConstraintLayout rrRowLayout;

  private RrListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rrCol1TextRow,
      @NonNull TextView rrCol2TextRow, @NonNull TextView rrCol3TextRow,
      @NonNull TextView rrCol4TextRow, @NonNull TextView rrCol5TextRow,
      @NonNull TextView rrCol6TextRow, @NonNull ConstraintLayout rrRowLayout) {
    this.rootView = rootView;
    this.rrCol1TextRow = rrCol1TextRow;
    this.rrCol2TextRow = rrCol2TextRow;
    this.rrCol3TextRow = rrCol3TextRow;
    this.rrCol4TextRow = rrCol4TextRow;
    this.rrCol5TextRow = rrCol5TextRow;
    this.rrCol6TextRow = rrCol6TextRow;
    this.rrRowLayout = rrRowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RrListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RrListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the value returned is the row's root
    // even when it is later added to parent.
    View root = inflater.inflate(R.layout.rr_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RrListRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the id being searched.
    missingId: {
      id = R.id.rr_col_1_text_row;
      TextView rrCol1TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol1TextRow == null) {
        break missingId;
      }

      id = R.id.rr_col_2_text_row;
      TextView rrCol2TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol2TextRow == null) {
        break missingId;
      }

      id = R.id.rr_col_3_text_row;
      TextView rrCol3TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol3TextRow == null) {
        break missingId;
      }

      id = R.id.rr_col_4_text_row;
      TextView rrCol4TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol4TextRow == null) {
        break missingId;
      }

      id = R.id.rr_col_5_text_row;
      TextView rrCol5TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol5TextRow == null) {
        break missingId;
      }

      id = R.id.rr_col_6_text_row;
      TextView rrCol6TextRow = ViewBindings.findChildViewById(rootView, id);
      if (rrCol6TextRow == null) {
        break missingId;
      }

      // Only reached when all six columns exist; the cast throws ClassCastException if the row's
      // root is not a ConstraintLayout.
      ConstraintLayout rrRowLayout = (ConstraintLayout) rootView;

      return new RrListRowBinding((ConstraintLayout) rootView, rrCol1TextRow, rrCol2TextRow,
          rrCol3TextRow, rrCol4TextRow, rrCol5TextRow, rrCol6TextRow, rrRowLayout);
    }
    // For example, with columns 1 to 3 present and rr_col_4_text_row absent, the break happens at
    // the fourth lookup, columns 5 and 6 are never searched, and the message ends with the
    // resource name of rr_col_4_text_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
