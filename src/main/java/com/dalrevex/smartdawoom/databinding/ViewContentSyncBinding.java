/*
 * Keeps typed references to the view_content_sync view tree: the LinearLayout root, exposed again
 * as contentScroll, and a nested LinearLayout contentItem found by id. contentScroll is typed as a
 * plain LinearLayout, the root itself. inflate builds the tree and passes it to bind, which throws
 * when contentItem cannot be found.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ViewContentSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final LinearLayout contentScroll;

  private ViewContentSyncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentItem, @NonNull LinearLayout contentScroll) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.contentScroll = contentScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the layout params, and the addView below attaches the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentItem is the only child looked up, so the only missing-view error this method can
      // raise names content_item.
      id = R.id.content_item;
      LinearLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      // contentScroll reuses the root object, so it needs no lookup, but a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout contentScroll = (LinearLayout) rootView;

      return new ViewContentSyncBinding((LinearLayout) rootView, contentItem, contentScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
