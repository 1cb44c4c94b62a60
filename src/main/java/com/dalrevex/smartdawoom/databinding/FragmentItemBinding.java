/*
 * Gives typed access to the views of the fragment_item layout and exposes its root twice, through
 * getRoot and as fragmentItemRoot. The inflate overloads inflate the layout and hand its root to
 * bind, which can also be used on its own. bind checks six child ids in a fixed order, from
 * category_view to view_temp, and throws on the first one absent, naming it. Only when all are
 * found does it call the private constructor, so every binding it returns holds non-null looked-up
 * views.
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

public final class FragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryView;

  /**
   * The same object as rootView; bind takes it by cast, not by id lookup.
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

  @NonNull
  public final View viewTemp;

  private FragmentItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and not parent;
    // parent, which must be non-null when attachToParent is true, only shapes layout parameters
    // until addView.
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_view;
      ConstraintLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead. This runs
      // after only category_view was checked, so a root that isn't a ConstraintLayout throws
      // ClassCastException before the later ids are tried.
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

      return new FragmentItemBinding((ConstraintLayout) rootView, categoryView, fragmentItemRoot,
          groupList, itemList, titleCategoryPoint, titleCategoryText, viewTemp);
    }
    // After a break, id is the last one assigned; for example, category_view present but
    // group_list absent puts the name of group_list in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
