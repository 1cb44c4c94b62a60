/*
 * Gives typed access to the views of the activity_down_progress layout: a progress bar, two text
 * views and a CirclesLoadingView. inflate builds the layout from an inflater and hands the root to
 * bind, while bind can also be used on a root that already exists. bind fetches each required
 * child by id, checks each one for null in turn, and throws at the first gap. Otherwise it returns
 * a binding whose getRoot is that same root.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

import me.ibrahimsn.lib.CirclesLoadingView;

/**
 * bind is the only way to create an instance, so the four child fields are set only after each one
 * has been found.
 */
public final class ActivityDownProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar dpProgressBar;

    @NonNull
    public final TextView dpTableDataDownText;

    @NonNull
    public final CirclesLoadingView loadingIconLayout;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootView and rootLayout are assigned the same root, which bind passes twice.
     */
    private ActivityDownProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar dpProgressBar, @NonNull TextView dpTableDataDownText,
            @NonNull CirclesLoadingView loadingIconLayout, @NonNull TextView rateText,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.dpProgressBar = dpProgressBar;
        this.dpTableDataDownText = dpTableDataDownText;
        this.loadingIconLayout = loadingIconLayout;
        this.rateText = rateText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the root comes back detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, and addView below does that only on request. If
        // attachToParent is true, parent has to be non-null, or addView fails.
        View root = inflater.inflate(R.layout.activity_down_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each missing lookup jumps past the return to the throw, carrying the last id tried. Only
        // the first missing child is reported: with dp_progressBar and rate_text both absent, the
        // message names dp_progressBar.
        missingId: {
            id = R.id.dp_progressBar;
            ProgressBar dpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dpProgressBar == null) {
                break missingId;
            }

            id = R.id.dp_table_data_down_text;
            TextView dpTableDataDownText = ViewBindings.findChildViewById(rootView, id);
            if (dpTableDataDownText == null) {
                break missingId;
            }

            id = R.id.loading_icon_layout;
            CirclesLoadingView loadingIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingIconLayout == null) {
                break missingId;
            }

            id = R.id.rate_text;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type raises
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivityDownProgressBinding((ConstraintLayout) rootView, dpProgressBar,
                    dpTableDataDownText, loadingIconLayout, rateText, rootLayout);
        }
        // The id that failed is resolved to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
