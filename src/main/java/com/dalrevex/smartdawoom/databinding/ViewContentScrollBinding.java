/*
 * Keeps typed references to the view_content_scroll view tree: a LinearLayout root, also exposed
 * as contentItem, and the contentScroll RecyclerView beneath it. inflate builds the tree from that
 * layout, and bind finds the list by id, throwing a NullPointerException that names it when it is
 * absent.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ViewContentScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final RecyclerView contentScroll;

  private ViewContentScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentItem, @NonNull RecyclerView contentScroll) {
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
  public static ViewContentScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching waits for the addView below and
    // happens only on request.
    View root = inflater.inflate(R.layout.view_content_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentItem is the root itself, taken by cast before any lookup, so it cannot be reported
      // missing.
      LinearLayout contentItem = (LinearLayout) rootView;

      id = R.id.content_scroll;
      // The generic result is assigned to RecyclerView, so a view with this id of another type
      // throws ClassCastException here.
      RecyclerView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      return new ViewContentScrollBinding((LinearLayout) rootView, contentItem, contentScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
