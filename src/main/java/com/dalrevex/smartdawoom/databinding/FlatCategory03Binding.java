/*
 * Binds the flat_category03 layout, whose required views match the first category layout. inflate
 * inflates the layout and passes its root to bind. bind finds group_line, group_name and
 * group_timeout_layout in that order, turning the last into a GroupTimeoutLayoutBinding. Only when
 * all three are present does it construct the binding; otherwise it throws a NullPointerException
 * naming the first absent id. rootLayout is the root view itself.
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

public final class FlatCategory03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupName;

  /**
   * Nested binding of the included timeout subtree; its views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final GroupTimeoutLayoutBinding groupTimeoutLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  private FlatCategory03Binding(@NonNull ConstraintLayout rootView, @NonNull View groupLine,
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
  public static FlatCategory03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatCategory03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than parent; attaching
    // happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flat_category03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCategory03Binding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id left on the missing view, so the message names
    // exactly that id.
    missingId: {
      id = R.id.group_line;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_timeout_layout;
      View groupTimeoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeoutLayout == null) {
        break missingId;
      }
      // Errors for views inside the included subtree come from GroupTimeoutLayoutBinding.bind, not
      // from the throw below.
      GroupTimeoutLayoutBinding binding_groupTimeoutLayout = GroupTimeoutLayoutBinding.bind(groupTimeoutLayout);

      // rootLayout is rootView cast to ConstraintLayout, so it equals getRoot(); a root of another
      // type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FlatCategory03Binding((ConstraintLayout) rootView, groupLine, groupName,
          binding_groupTimeoutLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
