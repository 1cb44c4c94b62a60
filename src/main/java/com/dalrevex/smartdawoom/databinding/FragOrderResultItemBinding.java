/*
 * Gives typed access to the views of the frag_order_result_item layout, holding each in a final
 * field beside the root. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called on its own with a view inflated elsewhere. bind looks up the six views
 * by id in a fixed order. It calls the private constructor only when every one was found, so each
 * looked-up view in a returned binding is non-null; otherwise it throws, naming the missing id.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class FragOrderResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemResultBottomResult;

  @NonNull
  public final TextView itemResultBottomResultEnd;

  @NonNull
  public final TextView itemResultBottomTitle;

  @NonNull
  public final RecyclerView itemResultRecycler;

  @NonNull
  public final AppCompatImageView itemResultViewClose;

  /**
   * findChildViewById searches below the root, so this is a layout nested inside rootView, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout resultOrderLayout;

  private FragOrderResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemResultBottomResult, @NonNull TextView itemResultBottomResultEnd,
      @NonNull TextView itemResultBottomTitle, @NonNull RecyclerView itemResultRecycler,
      @NonNull AppCompatImageView itemResultViewClose,
      @NonNull ConstraintLayout resultOrderLayout) {
    this.rootView = rootView;
    this.itemResultBottomResult = itemResultBottomResult;
    this.itemResultBottomResultEnd = itemResultBottomResultEnd;
    this.itemResultBottomTitle = itemResultBottomTitle;
    this.itemResultRecycler = itemResultRecycler;
    this.itemResultViewClose = itemResultViewClose;
    this.resultOrderLayout = resultOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters and the layout's
    // own root comes back for bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.frag_order_result_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view not found; if
      // itemResultRecycler is absent, id is R.id.itemResultRecycler and the text views already
      // found are dropped.
      id = R.id.itemResultBottomResult;
      TextView itemResultBottomResult = ViewBindings.findChildViewById(rootView, id);
      if (itemResultBottomResult == null) {
        break missingId;
      }

      id = R.id.itemResultBottomResultEnd;
      TextView itemResultBottomResultEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemResultBottomResultEnd == null) {
        break missingId;
      }

      id = R.id.itemResultBottomTitle;
      TextView itemResultBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemResultBottomTitle == null) {
        break missingId;
      }

      id = R.id.itemResultRecycler;
      RecyclerView itemResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemResultRecycler == null) {
        break missingId;
      }

      id = R.id.itemResultViewClose;
      AppCompatImageView itemResultViewClose = ViewBindings.findChildViewById(rootView, id);
      if (itemResultViewClose == null) {
        break missingId;
      }

      id = R.id.resultOrderLayout;
      ConstraintLayout resultOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultOrderLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeeded, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragOrderResultItemBinding((ConstraintLayout) rootView, itemResultBottomResult,
          itemResultBottomResultEnd, itemResultBottomTitle, itemResultRecycler,
          itemResultViewClose, resultOrderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
