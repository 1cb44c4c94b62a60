/*
 * Binds the activity_loading_progress2 layout, whose RelativeLayout root holds a
 * CirclesLoadingView and a message TextView. inflate builds the tree from that resource and passes
 * it to bind, which finds both children by id, casts the root, and stores them; callers with an
 * existing tree call bind directly. If either child is absent bind throws, so the fields are never
 * null.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

import me.ibrahimsn.lib.CirclesLoadingView;

public final class ActivityLoadingProgress2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclesLoadingView loadingIconLayout;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final RelativeLayout rootLayout;

  private ActivityLoadingProgress2Binding(@NonNull RelativeLayout rootView,
      @NonNull CirclesLoadingView loadingIconLayout, @NonNull TextView loadingMsg,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.loadingIconLayout = loadingIconLayout;
    this.loadingMsg = loadingMsg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_loading_progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingProgress2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.loading_icon_layout;
      CirclesLoadingView loadingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconLayout == null) {
        break missingId;
      }

      id = R.id.loading_msg;
      TextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, after both children were
      // found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityLoadingProgress2Binding((RelativeLayout) rootView, loadingIconLayout,
          loadingMsg, rootLayout);
    }
    // With loading_icon_layout found but loading_msg absent, id holds R.id.loading_msg and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
