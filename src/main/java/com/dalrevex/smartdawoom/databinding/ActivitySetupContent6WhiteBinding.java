/*
 * Wraps the activity_setup_content6_white layout with a ScrollView root and exposes the same four
 * views, types and lookup order as ActivitySetupContent6Binding. inflate creates the tree and
 * calls bind. bind fetches optionExclusive, optionExclusiveBtn, optionExclusiveIcon and view_line
 * in turn, and builds the object only if all four exist.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Constructed only by bind, so its fields are never null.
 */
public final class ActivitySetupContent6WhiteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView optionExclusive;

  @NonNull
  public final AppCompatButton optionExclusiveBtn;

  @NonNull
  public final TextView optionExclusiveIcon;

  @NonNull
  public final Guideline viewLine;

  private ActivitySetupContent6WhiteBinding(@NonNull ScrollView rootView,
      @NonNull TextView optionExclusive, @NonNull AppCompatButton optionExclusiveBtn,
      @NonNull TextView optionExclusiveIcon, @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.optionExclusive = optionExclusive;
    this.optionExclusiveBtn = optionExclusiveBtn;
    this.optionExclusiveIcon = optionExclusiveIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupContent6WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupContent6WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned. Attaching then needs
    // a non-null parent and happens before bind runs.
    View root = inflater.inflate(R.layout.activity_setup_content6_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupContent6WhiteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.optionExclusive;
      TextView optionExclusive = ViewBindings.findChildViewById(rootView, id);
      if (optionExclusive == null) {
        break missingId;
      }

      // Each id is stored in id before its lookup, so a break leaves id holding the missing view.
      id = R.id.optionExclusiveBtn;
      AppCompatButton optionExclusiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionExclusiveBtn == null) {
        break missingId;
      }

      id = R.id.optionExclusiveIcon;
      TextView optionExclusiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionExclusiveIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ScrollView or this cast
      // throws.
      return new ActivitySetupContent6WhiteBinding((ScrollView) rootView, optionExclusive,
          optionExclusiveBtn, optionExclusiveIcon, viewLine);
    }
    // Only the first missing id in lookup order is reported. For example, if optionExclusiveBtn is
    // absent, the message ends with com.dalrevex.smartdawoom:id/optionExclusiveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
