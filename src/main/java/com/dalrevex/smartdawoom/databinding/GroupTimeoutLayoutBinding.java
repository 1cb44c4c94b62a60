/*
 * Binds the group_timeout_layout views, an image, a text and the root layout, to typed fields.
 * Both inflate methods end in bind, which checks the image and the text, then builds the object. A
 * missing child throws with its resource name.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * ViewBinding for {@code R.layout.group_timeout_layout}
 */
public final class GroupTimeoutLayoutBinding implements ViewBinding {
    /**
     * Same object as gtRootLayout; both come from the root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gtImageview;

    @NonNull
    public final ConstraintLayout gtRootLayout;

    @NonNull
    public final TextView gtTextview;

    private GroupTimeoutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gtImageview,
                                      @NonNull ConstraintLayout gtRootLayout, @NonNull TextView gtTextview) {
        this.rootView = rootView;
        this.gtImageview = gtImageview;
        this.gtRootLayout = gtRootLayout;
        this.gtTextview = gtTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupTimeoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupTimeoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Never attaches during inflation; addView below does so, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.group_timeout_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupTimeoutLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared throw, with id still naming the view that was
        // missing.
        missingId: {
            id = R.id.gt_imageview;
            ImageView gtImageview = ViewBindings.findChildViewById(rootView, id);
            if (gtImageview == null) {
                break missingId;
            }

            // The root itself, cast rather than looked up; a non-ConstraintLayout root throws
            // ClassCastException once gt_imageview has been found.
            ConstraintLayout gtRootLayout = (ConstraintLayout) rootView;

            id = R.id.gt_textview;
            TextView gtTextview = ViewBindings.findChildViewById(rootView, id);
            if (gtTextview == null) {
                break missingId;
            }

            return new GroupTimeoutLayoutBinding((ConstraintLayout) rootView, gtImageview, gtRootLayout, gtTextview
                    );
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
