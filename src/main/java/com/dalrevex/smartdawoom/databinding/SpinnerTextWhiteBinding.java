/*
 * Binds the spinner_text_white layout, whose RelativeLayout root holds one TextView with id text.
 * It has the same shape as SpinnerTextBinding; only the layout resource differs. bind looks up the
 * TextView, and inflate creates the tree and delegates to bind.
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

public final class SpinnerTextWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same id as in SpinnerTextBinding, since resource ids are shared across layouts.
   */
  @NonNull
  public final TextView text;

  private SpinnerTextWhiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent sets layout params without attaching. The explicit addView then
   * runs only for attachToParent, which needs a non-null parent.
   */
  @NonNull
  public static SpinnerTextWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the text view is missing, the break leaves id at R.id.text, and its resource name goes
    // into the exception message.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only once the lookup succeeded; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new SpinnerTextWhiteBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
