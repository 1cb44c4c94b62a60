/*
 * Binds the dialog_point_flow layout, a ConstraintLayout root holding a FragmentContainerView plus
 * a loading layout with a CirclesLoadingView and a TextView. It mirrors
 * DialogDodoPointFlowBinding's structure with different IDs. inflate always ends in bind. bind
 * returns an instance only when all four children exist, and otherwise throws with the missing
 * ID's name.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

import me.ibrahimsn.lib.CirclesLoadingView;

public final class DialogPointFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view is bound as a plain reference; nothing here places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView pointFlowContainer;

  @NonNull
  public final CirclesLoadingView pointFlowLoadingIcon;

  @NonNull
  public final ConstraintLayout pointFlowLoadingLayout;

  @NonNull
  public final TextView pointFlowLoadingText;

  /**
   * Private, so every instance comes from bind with all four references already checked as
   * non-null.
   */
  private DialogPointFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView pointFlowContainer,
      @NonNull CirclesLoadingView pointFlowLoadingIcon,
      @NonNull ConstraintLayout pointFlowLoadingLayout, @NonNull TextView pointFlowLoadingText) {
    this.rootView = rootView;
    this.pointFlowContainer = pointFlowContainer;
    this.pointFlowLoadingIcon = pointFlowLoadingIcon;
    this.pointFlowLoadingLayout = pointFlowLoadingLayout;
    this.pointFlowLoadingText = pointFlowLoadingText;
  }

  /**
   * Returns the ConstraintLayout root typed as such, so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attachment lets the inflater derive layout params and
    // return the new root itself.
    View root = inflater.inflate(R.layout.dialog_point_flow, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointFlowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // Lookups run container, icon, layout, text; if the icon and text are both missing, the
      // message names pointFlowLoadingIcon.
      id = R.id.pointFlowContainer;
      FragmentContainerView pointFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowContainer == null) {
        break missingId;
      }

      id = R.id.pointFlowLoadingIcon;
      CirclesLoadingView pointFlowLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLoadingIcon == null) {
        break missingId;
      }

      id = R.id.pointFlowLoadingLayout;
      ConstraintLayout pointFlowLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLoadingLayout == null) {
        break missingId;
      }

      id = R.id.pointFlowLoadingText;
      TextView pointFlowLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLoadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPointFlowBinding((ConstraintLayout) rootView, pointFlowContainer,
          pointFlowLoadingIcon, pointFlowLoadingLayout, pointFlowLoadingText);
    }
    // Only a break reaches this point, so id is the ID that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
