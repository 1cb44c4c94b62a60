/*
 * Binds the service_list_black layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds the name text and the sold-out image
 * below that root and wraps them, together with the root, in one immutable holder. Callers may
 * instead call bind directly on a view already inflated from this layout; getRoot then returns the
 * top ConstraintLayout to place on screen.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ServiceListBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView serviceSoldout;

  @NonNull
  public final ConstraintLayout slRootLayout;

  private ServiceListBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceName, @NonNull ImageView serviceSoldout,
      @NonNull ConstraintLayout slRootLayout) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.serviceSoldout = serviceSoldout;
    this.slRootLayout = slRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The add happens below only on request, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.service_list_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBlackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_soldout;
      ImageView serviceSoldout = ViewBindings.findChildViewById(rootView, id);
      if (serviceSoldout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, but only after both children were found.
      ConstraintLayout slRootLayout = (ConstraintLayout) rootView;

      return new ServiceListBlackBinding((ConstraintLayout) rootView, serviceName, serviceSoldout,
          slRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
