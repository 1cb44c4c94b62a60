/*
 * Binds the item_group_row layout, whose root is a LinearLayout, to a single group-name text
 * field. Both inflate methods end in bind, which needs that one child.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * ViewBinding for {@code R.layout.item_group_row}
 */
public final class ItemGroupRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The group name text
     */
    @NonNull
    public final TextView groupName;

    private ItemGroupRowBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName) {
        this.rootView = rootView;
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned as LinearLayout; bind casts the root to that type.
        return rootView;
    }

    @NonNull
    public static ItemGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Never attaches during inflation; addView below does so, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_group_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupRowBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labelled block; a missing
        // group_name throws with its resource name.
        int id = R.id.group_name;
        TextView groupName = ViewBindings.findChildViewById(rootView, id);
        if (groupName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after group_name was
        // found.
        return new ItemGroupRowBinding((LinearLayout) rootView, groupName);
    }
}
