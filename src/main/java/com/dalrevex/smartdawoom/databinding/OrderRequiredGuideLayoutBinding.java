/*
 * Binds the order_required_guide_layout view tree: inflate builds it from the resource and bind
 * fills three TextView fields by id, with the root ConstraintLayout doubling as
 * clOrderRequiredGuide. bind throws NullPointerException naming the first missing id, so any
 * instance it returns has every field set.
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

public final class OrderRequiredGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderRequiredGuide;

  @NonNull
  public final TextView tvOrderRequiredMessage;

  @NonNull
  public final TextView tvOrderRequiredProgress;

  @NonNull
  public final TextView tvOrderRequiredTitle;

  /**
   * Private, and called only from bind once all three text views have been found.
   */
  private OrderRequiredGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderRequiredGuide, @NonNull TextView tvOrderRequiredMessage,
      @NonNull TextView tvOrderRequiredProgress, @NonNull TextView tvOrderRequiredTitle) {
    this.rootView = rootView;
    this.clOrderRequiredGuide = clOrderRequiredGuide;
    this.tvOrderRequiredMessage = tvOrderRequiredMessage;
    this.tvOrderRequiredProgress = tvOrderRequiredProgress;
    this.tvOrderRequiredTitle = tvOrderRequiredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRequiredGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRequiredGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_required_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRequiredGuideLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root becomes clOrderRequiredGuide by cast, not lookup, so it needs no null check; a
      // root of another type throws ClassCastException before any text view is searched.
      ConstraintLayout clOrderRequiredGuide = (ConstraintLayout) rootView;

      // The three ids are checked in this order, so if both message and title were missing, the
      // exception would name tv_order_required_message.
      id = R.id.tv_order_required_message;
      TextView tvOrderRequiredMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRequiredMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_required_progress;
      TextView tvOrderRequiredProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRequiredProgress == null) {
        break missingId;
      }

      id = R.id.tv_order_required_title;
      TextView tvOrderRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRequiredTitle == null) {
        break missingId;
      }

      return new OrderRequiredGuideLayoutBinding((ConstraintLayout) rootView, clOrderRequiredGuide,
          tvOrderRequiredMessage, tvOrderRequiredProgress, tvOrderRequiredTitle);
    }
    // id still holds the resource whose lookup failed, and getResourceName resolves it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
