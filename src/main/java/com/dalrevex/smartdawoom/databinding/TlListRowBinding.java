/*
 * Keeps typed references to the tl_list_row view tree, a LinearLayout root and its tableName
 * label, so row code can read that label without searching. inflate builds the tree and calls
 * bind, and bind on its own wraps a tree built elsewhere.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class TlListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableName;

  private TlListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tableName) {
    this.rootView = rootView;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, but attaching waits for the addView below and happens
    // only when requested.
    View root = inflater.inflate(R.layout.tl_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlListRowBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the error path always reports table_name, resolved through
    // the root's Resources into its full package:id/table_name form.
    missingId: {
      id = R.id.table_name;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new TlListRowBinding((LinearLayout) rootView, tableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
