/*
 * Binds the service_list_v2 layout to typed references for its name text and sold-out image.
 * inflate builds the view tree and passes the root to bind, which looks up both children below the
 * root and keeps the root as a ConstraintLayout. The resulting holder is immutable, and getRoot
 * exposes the top view for the caller to attach or return from an adapter.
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

public final class ServiceListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView serviceSoldout;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout slRootLayout;

  private ServiceListV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView serviceName,
      @NonNull ImageView serviceSoldout, @NonNull ConstraintLayout slRootLayout) {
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
  public static ServiceListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.service_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListV2Binding bind(@NonNull View rootView) {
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

      // This cast runs after both lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout slRootLayout = (ConstraintLayout) rootView;

      return new ServiceListV2Binding((ConstraintLayout) rootView, serviceName, serviceSoldout,
          slRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
