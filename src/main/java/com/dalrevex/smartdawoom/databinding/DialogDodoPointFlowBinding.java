/*
 * Binds the dialog_dodo_point_flow layout, a ConstraintLayout root with a FragmentContainerView
 * plus a loading layout that holds a CirclesLoadingView and a TextView. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up all four children by ID and builds
 * the binding only when every one is found. Otherwise it throws NullPointerException with the
 * missing ID's name.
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

public final class DialogDodoPointFlowBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView in the layout; the binding holds only the view reference and places no
   * fragment into it.
   */
  @NonNull
  public final FragmentContainerView dodoPointFlowContainer;

  /**
   * CirclesLoadingView comes from the me.ibrahimsn.lib library, so bind needs that view class in
   * the inflated layout.
   */
  @NonNull
  public final CirclesLoadingView dodoPointFlowLoadingIcon;

  @NonNull
  public final ConstraintLayout dodoPointFlowLoadingLayout;

  @NonNull
  public final TextView dodoPointFlowLoadingText;

  /**
   * Private; reached only from bind, after all four lookups have succeeded.
   */
  private DialogDodoPointFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView dodoPointFlowContainer,
      @NonNull CirclesLoadingView dodoPointFlowLoadingIcon,
      @NonNull ConstraintLayout dodoPointFlowLoadingLayout,
      @NonNull TextView dodoPointFlowLoadingText) {
    this.rootView = rootView;
    this.dodoPointFlowContainer = dodoPointFlowContainer;
    this.dodoPointFlowLoadingIcon = dodoPointFlowLoadingIcon;
    this.dodoPointFlowLoadingLayout = dodoPointFlowLoadingLayout;
    this.dodoPointFlowLoadingText = dodoPointFlowLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDodoPointFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDodoPointFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than the parent;
    // layout params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.dialog_dodo_point_flow, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDodoPointFlowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // These resource IDs use the same camelCase names as the fields, so each R.id entry matches
      // its field name exactly.
      id = R.id.dodoPointFlowContainer;
      FragmentContainerView dodoPointFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointFlowContainer == null) {
        break missingId;
      }

      id = R.id.dodoPointFlowLoadingIcon;
      CirclesLoadingView dodoPointFlowLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointFlowLoadingIcon == null) {
        break missingId;
      }

      id = R.id.dodoPointFlowLoadingLayout;
      ConstraintLayout dodoPointFlowLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointFlowLoadingLayout == null) {
        break missingId;
      }

      id = R.id.dodoPointFlowLoadingText;
      TextView dodoPointFlowLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointFlowLoadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDodoPointFlowBinding((ConstraintLayout) rootView, dodoPointFlowContainer,
          dodoPointFlowLoadingIcon, dodoPointFlowLoadingLayout, dodoPointFlowLoadingText);
    }
    // id holds the ID from the lookup that failed; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
