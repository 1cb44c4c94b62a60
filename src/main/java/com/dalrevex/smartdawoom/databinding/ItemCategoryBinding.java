/*
 * Binds the item_category layout to typed fields: a title text and two RecyclerViews. Both inflate
 * methods end in bind, which looks the three children up in order and stops at the first missing
 * one. Only after all three are found does it cast the root and build the object.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * ViewBinding for {@code R.layout.item_category}
 */
public final class ItemCategoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The category title text
     */
    @NonNull
    public final AppCompatTextView categoryName;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatTextView categoryName,
                                @NonNull RecyclerView recyclerView2,
                                @NonNull RecyclerView recyclerView3) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Never attaches during inflation; addView below does so, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break the message names exactly the child
        // that was absent, such as recyclerView3 when the first two exist.
        missingId: {
            id = R.id.categoryName;
            AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException
            // only after all three children were found.
            return new ItemCategoryBinding((ConstraintLayout) rootView, categoryName, recyclerView2, recyclerView3
                    );
        }
        // Reached only through a break; the int ID becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
