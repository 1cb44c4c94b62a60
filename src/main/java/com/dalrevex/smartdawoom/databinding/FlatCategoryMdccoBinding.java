/*
 * Binds the flat_category_mdcco layout to typed fields: a line view, a name text and a nested
 * timeout section bound through GroupTimeoutLayoutBinding. inflate builds the view tree and
 * delegates to bind, which checks the required children one by one and throws with the resource
 * name of the first one it cannot find.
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

public final class FlatCategoryMdccoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as GroupTimeoutLayoutBinding, so that section's views are read through this nested
   * object.
   */
  @NonNull
  public final GroupTimeoutLayoutBinding groupTimeoutLayout;

  /**
   * Identical to rootView; both come from the same cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FlatCategoryMdccoBinding(@NonNull ConstraintLayout rootView, @NonNull View groupLine,
      @NonNull TextView groupName, @NonNull GroupTimeoutLayoutBinding groupTimeoutLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.groupLine = groupLine;
    this.groupName = groupName;
    this.groupTimeoutLayout = groupTimeoutLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatCategoryMdccoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatCategoryMdccoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the real attach happens below when requested, and it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.flat_category_mdcco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCategoryMdccoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still naming the
    // view whose lookup returned null.
    missingId: {
      id = R.id.group_line;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_timeout_layout;
      View groupTimeoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeoutLayout == null) {
        break missingId;
      }
      // Wraps the found container in its own binding before the outer binding is built.
      GroupTimeoutLayoutBinding binding_groupTimeoutLayout = GroupTimeoutLayoutBinding.bind(groupTimeoutLayout);

      // A root of another type fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FlatCategoryMdccoBinding((ConstraintLayout) rootView, groupLine, groupName,
          binding_groupTimeoutLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
