/*
 * Binds the item_scroll_category_header layout to two typed fields: a point view and a title text.
 * Both inflate methods end in bind, which finds the point first, then the text, and then casts the
 * root to ConstraintLayout.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * ViewBinding for {@code R.layout.item_scroll_category_header}
 */
public final class ItemScrollCategoryHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View titleCategoryPoint;

    /**
     * Category title text
     */
    @NonNull
    public final TextView titleCategoryText;

    private ItemScrollCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View titleCategoryPoint,
                                            @NonNull TextView titleCategoryText) {
        this.rootView = rootView;
        this.titleCategoryPoint = titleCategoryPoint;
        this.titleCategoryText = titleCategoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScrollCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScrollCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView below does so, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_scroll_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScrollCategoryHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared throw while id still holds the missing ID; the
        // point view is checked before the text.
        missingId: {
            id = R.id.title_category_point;
            View titleCategoryPoint = ViewBindings.findChildViewById(rootView, id);
            if (titleCategoryPoint == null) {
                break missingId;
            }

            id = R.id.title_category_text;
            TextView titleCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (titleCategoryText == null) {
                break missingId;
            }

            // The root is cast only after both children were found, so a non-ConstraintLayout root
            // throws ClassCastException here.
            return new ItemScrollCategoryHeaderBinding((ConstraintLayout) rootView, titleCategoryPoint,
                    titleCategoryText);
        }
        // Reached only through a break; the int ID becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
