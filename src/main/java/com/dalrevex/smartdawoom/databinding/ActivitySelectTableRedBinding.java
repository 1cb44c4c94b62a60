/*
 * Collects the views of the activity_select_table_red layout into one object of typed, non-null
 * references. Callers either use an inflate overload, which inflates the layout and hands its root
 * to bind, or pass an existing root straight to bind. bind checks each required child ID in a
 * fixed order before the private constructor runs. A binding therefore exists only when every
 * lookup succeeds and the root is a ConstraintLayout; in any other case bind throws instead of
 * returning.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalrevex.smartdawoom.R;

public final class ActivitySelectTableRedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to rootLayout, so the two
     * fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closebtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final ProgressBar loadingIcon;

    @NonNull
    public final TextView lodingText;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout posTable;

    /**
     * Filled by casting the root, not by a child lookup, so it is the same view as getRoot()
     * rather than a nested layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tableLodingLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Private so that instances come only from bind, which has already rejected every null
     * argument.
     */
    private ActivitySelectTableRedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closebtn, @NonNull Button confirmBtn,
            @NonNull ProgressBar loadingIcon, @NonNull TextView lodingText,
            @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout posTable,
            @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout,
            @NonNull LinearLayout tableLodingLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closebtn = closebtn;
        this.confirmBtn = confirmBtn;
        this.loadingIcon = loadingIcon;
        this.lodingText = lodingText;
        this.mainLayout = mainLayout;
        this.posTable = posTable;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tableLodingLayout = tableLodingLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectTableRedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's XML layout parameters are not resolved against any
        // container, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTableRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below, because inflating with attach set to true
        // would return the parent instead of the layout's root, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_select_table_red, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTableRedBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.closebtn;
            ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
            if (closebtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.loding_text;
            TextView lodingText = ViewBindings.findChildViewById(rootView, id);
            if (lodingText == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.pos_table;
            RelativeLayout posTable = ViewBindings.findChildViewById(rootView, id);
            if (posTable == null) {
                break missingId;
            }

            // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
            // rather than the missing-view exception. Because it runs after the pos_table check, a
            // missing view checked earlier is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.table_loding_layout;
            LinearLayout tableLodingLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLodingLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivitySelectTableRedBinding((ConstraintLayout) rootView, closebtn,
                    confirmBtn, loadingIcon, lodingText, mainLayout, posTable, rootLayout, tabLayout,
                    tableLodingLayout, titleText);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
        // resource name for the message. Example: with both closebtn and tab_layout absent, only
        // closebtn is reported, because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
