/*
 * Binds the club72 layout's three image views to typed fields, with its ConstraintLayout as the
 * root. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * if asked, then pass the root to bind. bind looks up each child by ID and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class Club72LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView club72ImageView;

  @NonNull
  public final ImageView club72OrderView;

  @NonNull
  public final ImageView club72paymentView;

  private Club72LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView club72ImageView, @NonNull ImageView club72OrderView,
      @NonNull ImageView club72paymentView) {
    this.rootView = rootView;
    this.club72ImageView = club72ImageView;
    this.club72OrderView = club72OrderView;
    this.club72paymentView = club72paymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Club72LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Club72LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.club72_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Club72LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.club72ImageView;
      ImageView club72ImageView = ViewBindings.findChildViewById(rootView, id);
      if (club72ImageView == null) {
        break missingId;
      }

      id = R.id.club72OrderView;
      ImageView club72OrderView = ViewBindings.findChildViewById(rootView, id);
      if (club72OrderView == null) {
        break missingId;
      }

      id = R.id.club72paymentView;
      ImageView club72paymentView = ViewBindings.findChildViewById(rootView, id);
      if (club72paymentView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new Club72LayoutBinding((ConstraintLayout) rootView, club72ImageView, club72OrderView,
          club72paymentView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
