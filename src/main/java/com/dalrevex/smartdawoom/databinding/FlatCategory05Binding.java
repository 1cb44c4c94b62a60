/*
 * Binds the flat_category05 layout to typed fields for its line view, name text and nested timeout
 * section. inflate creates the view tree and delegates to bind; bind looks up each required child
 * by id and either builds the binding or throws naming the first id it could not find.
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

public final class FlatCategory05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupName;

  /**
   * Exposed as a binding object, so the timeout section's inner views are accessed through it
   * rather than by id.
   */
  @NonNull
  public final GroupTimeoutNewLayoutBinding groupTimeoutLayout;

  /**
   * Refers to the very same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FlatCategory05Binding(@NonNull ConstraintLayout rootView, @NonNull View groupLine,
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
  public static FlatCategory05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatCategory05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root correct layout params; the explicit
    // addView below performs the attach. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.flat_category05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCategory05Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run group_line, group_name, group_timeout_layout; if group_line and
    // group_timeout_layout are both absent, only group_line is reported because the first break
    // wins.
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
      // The found container is handed to the nested binding's bind, which resolves that section's
      // own views.
      GroupTimeoutNewLayoutBinding binding_groupTimeoutLayout = GroupTimeoutNewLayoutBinding.bind(groupTimeoutLayout);

      // Throws ClassCastException when the root is another ViewGroup type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FlatCategory05Binding((ConstraintLayout) rootView, groupLine, groupName,
          binding_groupTimeoutLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
