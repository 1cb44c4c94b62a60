/*
 * Gives typed access to the views of the fragment_item_mdcco layout: a category ConstraintLayout,
 * a TabLayout, a RecyclerView and two text views, with the root exposed both through getRoot and
 * as fragmentItemRoot. The one-argument inflate delegates to the three-argument one, which passes
 * the layout's root to bind. bind checks five child ids in a fixed order and builds the binding
 * only if all are present; otherwise it throws, naming the first absent id.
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

public final class FragmentItemMdccoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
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

  private FragmentItemMdccoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryView, @NonNull ConstraintLayout fragmentItemRoot,
      @NonNull TabLayout groupList, @NonNull RecyclerView itemList,
      @NonNull TextView titleCategoryPoint, @NonNull TextView titleCategoryText) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.fragmentItemRoot = fragmentItemRoot;
    this.groupList = groupList;
    this.itemList = itemList;
    this.titleCategoryPoint = titleCategoryPoint;
    this.titleCategoryText = titleCategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemMdccoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMdccoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent, which bind
    // needs; the manual addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_mdcco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMdccoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_view;
      ConstraintLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // Taken by cast because a child lookup does not return the root; a root of another type
      // throws ClassCastException here, after only category_view was checked.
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
      // This is the last check; once it passes, every field has a view and the constructor runs.
      if (titleCategoryText == null) {
        break missingId;
      }

      return new FragmentItemMdccoBinding((ConstraintLayout) rootView, categoryView,
          fragmentItemRoot, groupList, itemList, titleCategoryPoint, titleCategoryText);
    }
    // id still holds the id of the lookup that returned null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
