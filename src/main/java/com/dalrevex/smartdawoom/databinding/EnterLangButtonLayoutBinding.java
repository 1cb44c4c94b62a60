/*
 * Binds the three views of enter_lang_button_layout, two images and a label, after inflating that
 * layout straight into a parent supplied by the caller. inflate attaches the inflated content to
 * that parent and then binds against the parent itself, so getRoot returns the caller's container
 * rather than a newly created view. bind throws on the first of the three ids it cannot find.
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

import java.util.Objects;

/**
 * The root is typed as a plain View, and bind applies no cast to it, so any view holding the three
 * children can back this binding.
 */
public final class EnterLangButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView enterLangButtonArrow;

  @NonNull
  public final ImageView enterLangButtonCurrentFlag;

  @NonNull
  public final TextView enterLangButtonLabel;

  private EnterLangButtonLayoutBinding(@NonNull View rootView,
      @NonNull ImageView enterLangButtonArrow,
      @NonNull ImageView enterLangButtonCurrentFlag,
      @NonNull TextView enterLangButtonLabel) {
    this.rootView = rootView;
    this.enterLangButtonArrow = enterLangButtonArrow;
    this.enterLangButtonCurrentFlag = enterLangButtonCurrentFlag;
    this.enterLangButtonLabel = enterLangButtonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the parent serves as the binding root.
   */
  @NonNull
  public static EnterLangButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.enter_lang_button_layout, parent);
    // Because bind receives parent, getRoot later returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static EnterLangButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.enter_lang_button_arrow;
      ImageView enterLangButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (enterLangButtonArrow == null) {
        break missingId;
      }

      id = R.id.enter_lang_button_current_flag;
      ImageView enterLangButtonCurrentFlag = ViewBindings.findChildViewById(rootView, id);
      if (enterLangButtonCurrentFlag == null) {
        break missingId;
      }

      id = R.id.enter_lang_button_label;
      TextView enterLangButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterLangButtonLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, in the order arrow, flag, label, which is
      // also the order in which a missing id is reported.
      return new EnterLangButtonLayoutBinding(rootView, enterLangButtonArrow,
          enterLangButtonCurrentFlag, enterLangButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
