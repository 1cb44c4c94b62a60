/*
 * Gives typed access to the views of the fragment_item_new_b layout, holding each in a final
 * field, including the root itself as fragmentItemRoot. The inflate overloads inflate the layout
 * and pass its root to bind, and bind may also be used directly on an inflated view. bind looks up
 * six child ids in order and stops at the first that finds nothing, throwing with that id's
 * resource name. It reaches the private constructor only when all six were found.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalrevex.smartdawoom.R;

public final class FragmentItemNewBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryView;

  @NonNull
  public final ConstraintLayout fragmentItemRoot;

  @NonNull
  public final TabLayout groupList;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleCategoryPoint;

  @NonNull
  public final TextView titleCategoryText;

  /**
   * Typed as plain View, so any view carrying the view_temp id satisfies its lookup.
   */
  @NonNull
  public final View viewTemp;

  private FragmentItemNewBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryView, @NonNull ConstraintLayout fragmentItemRoot,
      @NonNull TabLayout groupList, @NonNull RecyclerView itemList,
      @NonNull TextView titleCategoryPoint, @NonNull TextView titleCategoryText,
      @NonNull View viewTemp) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.fragmentItemRoot = fragmentItemRoot;
    this.groupList = groupList;
    this.itemList = itemList;
    this.titleCategoryPoint = titleCategoryPoint;
    this.titleCategoryText = titleCategoryText;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemNewBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemNewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, so bind
    // receives the right view; parent then only sets layout parameters, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_item_new_b, parent, false);
    if (attachToParent) {
      // parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemNewBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_view;
      ConstraintLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // The root has no lookup of its own because findChildViewById searches only below it; the
      // cast throws ClassCastException for a non-ConstraintLayout root before group_list and the
      // later ids are checked.
      ConstraintLayout fragmentItemRoot = (ConstraintLayout) rootView;

      id = R.id.group_list;
      TabLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.title_category_point;
      TextView titleCategoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryPoint == null) {
        break missingId;
      }

      id = R.id.title_category_text;
      TextView titleCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryText == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      return new FragmentItemNewBBinding((ConstraintLayout) rootView, categoryView,
          fragmentItemRoot, groupList, itemList, titleCategoryPoint, titleCategoryText, viewTemp);
    }
    // For example, a layout lacking item_list but having category_view and group_list breaks out
    // with id equal to R.id.item_list, so the message names item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
