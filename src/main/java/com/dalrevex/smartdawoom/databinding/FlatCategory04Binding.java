/*
 * Wraps a view inflated from flat_category04 and keeps typed references to its divider-like line
 * view, its name text and its nested timeout section, so callers avoid repeated id lookups. An
 * instance comes either from inflate, which inflates the layout and passes the root to bind, or
 * from bind on a view inflated elsewhere. bind resolves each required child in a fixed order and
 * stops at the first absent one, throwing with that view's resource name.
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

public final class FlatCategory04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupName;

  /**
   * Held as a nested binding, not a bare view, so the timeout section's own children are reached
   * through this object.
   */
  @NonNull
  public final GroupTimeoutNewLayoutBinding groupTimeoutLayout;

  /**
   * Same object as the root view, since bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FlatCategory04Binding(@NonNull ConstraintLayout rootView, @NonNull View groupLine,
      @NonNull TextView groupName, @NonNull GroupTimeoutNewLayoutBinding groupTimeoutLayout,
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
  public static FlatCategory04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatCategory04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; attaching happens
    // by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.flat_category04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCategory04Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the absent view's id; a
    // missing group_name, for example, leaves R.id.group_name for the message below.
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
      GroupTimeoutNewLayoutBinding binding_groupTimeoutLayout = GroupTimeoutNewLayoutBinding.bind(groupTimeoutLayout);

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FlatCategory04Binding((ConstraintLayout) rootView, groupLine, groupName,
          binding_groupTimeoutLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
