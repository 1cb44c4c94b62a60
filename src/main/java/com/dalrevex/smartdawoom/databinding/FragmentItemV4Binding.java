/*
 * Binds the views of the fragment_item_v4 layout to typed fields: a category header, a tab strip,
 * an item list and a plain view. Both inflate methods end in bind, and callers holding an existing
 * root call bind directly. bind resolves each required child in a fixed order, then calls the
 * private constructor. On success every field is non-null and never reassigned. A missing child
 * aborts with an exception that names its ID.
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

/**
 * ViewBinding for {@code R.layout.fragment_item_v4}
 */
public final class FragmentItemV4Binding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as fragmentItemRoot, because bind fills both from
     * the one root argument.
     */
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
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewTemp;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private FragmentItemV4Binding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout categoryView,
                                  @NonNull ConstraintLayout fragmentItemRoot,
                                  @NonNull TabLayout groupList,
                                  @NonNull RecyclerView itemList,
                                  @NonNull TextView titleCategoryPoint,
                                  @NonNull TextView titleCategoryText,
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
    public static FragmentItemV4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the root
        // is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passes the parent but never attaches here, so layout params can come from the parent
        // while this method decides on attaching; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_item_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemV4Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to one shared throw, and id still holds the ID being tried,
        // so the message names the first missing child in lookup order.
        missingId: {
            id = R.id.category_view;
            ConstraintLayout categoryView = ViewBindings.findChildViewById(rootView, id);
            if (categoryView == null) {
                break missingId;
            }

            // Cast rather than looked up because this field is the root itself; a root that is not
            // a ConstraintLayout throws ClassCastException here, after category_view was found.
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

            return new FragmentItemV4Binding((ConstraintLayout) rootView, categoryView, fragmentItemRoot,
                    groupList, itemList, titleCategoryPoint, titleCategoryText, viewTemp);
        }
        // Reached only through a break; the int ID becomes its resource name, so a missing
        // view_temp yields a message ending in that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
