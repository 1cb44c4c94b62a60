/*
 * Binds the lang_button_new_b_layout resource to typed fields: the same two ImageViews and
 * TextView, looked up by the same ids as in LangButtonLayoutBinding. The layout is inflated into
 * the caller's parent, which becomes the root. bind then returns a binding only if all three views
 * exist beneath it.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class LangButtonNewBLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView langButtonArrow;

  @NonNull
  public final ImageView langButtonCurrentFlag;

  @NonNull
  public final TextView langButtonLabel;

  private LangButtonNewBLayoutBinding(@NonNull View rootView, @NonNull ImageView langButtonArrow,
      @NonNull ImageView langButtonCurrentFlag, @NonNull TextView langButtonLabel) {
    this.rootView = rootView;
    this.langButtonArrow = langButtonArrow;
    this.langButtonCurrentFlag = langButtonCurrentFlag;
    this.langButtonLabel = langButtonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent receives the inflated views and is the only place bind searches, so a null parent is
   * rejected right away with the message "parent".
   */
  @NonNull
  public static LangButtonNewBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the inflater is given parent as root, it adds the layout's views to parent and
    // returns parent itself. That is why bind is called on parent.
    inflater.inflate(R.layout.lang_button_new_b_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LangButtonNewBLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, and the first missing view breaks out of this block. For
    // example, if lang_button_arrow is found but lang_button_current_flag is not, id holds
    // R.id.lang_button_current_flag and the label is never looked up.
    missingId: {
      id = R.id.lang_button_arrow;
      ImageView langButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (langButtonArrow == null) {
        break missingId;
      }

      id = R.id.lang_button_current_flag;
      ImageView langButtonCurrentFlag = ViewBindings.findChildViewById(rootView, id);
      if (langButtonCurrentFlag == null) {
        break missingId;
      }

      id = R.id.lang_button_label;
      TextView langButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (langButtonLabel == null) {
        break missingId;
      }

      return new LangButtonNewBLayoutBinding(rootView, langButtonArrow, langButtonCurrentFlag,
          langButtonLabel);
    }
    // The exception is a NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
