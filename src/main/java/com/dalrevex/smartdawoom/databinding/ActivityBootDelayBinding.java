/*
 * Binds the activity_boot_delay layout, whose root is a FrameLayout, to a single TextView field.
 * inflate builds the tree, attaches it only when asked, and passes the root to bind. bind either
 * finds that one view or throws naming its ID.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivityBootDelayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtBootDelayCount;

  /**
   * Only bind calls this, once the TextView has been found.
   */
  private ActivityBootDelayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtBootDelayCount) {
    this.rootView = rootView;
    this.txtBootDelayCount = txtBootDelayCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBootDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boot_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBootDelayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.txt_boot_delay_count;
      // The search looks below rootView only, never at rootView itself.
      TextView txtBootDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBootDelayCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new ActivityBootDelayBinding((FrameLayout) rootView, txtBootDelayCount);
    }
    // A missing view yields a message ending with a name of the form
    // package:id/txt_boot_delay_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
