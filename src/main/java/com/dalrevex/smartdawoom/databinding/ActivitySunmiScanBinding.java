/*
 * Binds the views of the activity_sunmi_scan layout, a ConstraintLayout root holding a CameraX
 * PreviewView and the controls around it, into typed final fields. inflate builds the layout and
 * passes its root to bind, which looks up five children by id and throws if any is absent, so each
 * field of a returned binding is set.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivitySunmiScanBinding implements ViewBinding {
    public final ImageView asCamchange;

    public final ImageView asClosebtn;

    public final ConstraintLayout asMainLayout;

    public final TextView asTitleText;

    public final PreviewView previewView;

    /**
     * Same object as rootView: bind fills it from the root itself rather than by an id lookup.
     */
    public final ConstraintLayout rootLayout;

    private final ConstraintLayout rootView;

    private ActivitySunmiScanBinding(ConstraintLayout rootView, ImageView asCamchange, ImageView asClosebtn,
            ConstraintLayout asMainLayout, TextView asTitleText, PreviewView previewView,
            ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.asCamchange = asCamchange;
        this.asClosebtn = asClosebtn;
        this.asMainLayout = asMainLayout;
        this.asTitleText = asTitleText;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySunmiScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySunmiScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_sunmi_scan, parent, false);
        // As in the first file, attaching happens after inflating with false, so a true
        // attachToParent needs a non-null parent.
        if (attachToParent) parent.addView(view);

        return bind(view);
    }

    /**
     * The ConstraintLayout cast here comes only after all five lookups, so a root of the wrong
     * type with every child present fails late, with ClassCastException rather than the
     * missing-view exception.
     */
    public static ActivitySunmiScanBinding bind(View rootView) {
        // id of the child currently looked up, reported if it is missing
        int id;
        missingId: {
            // id is set before each lookup so that the throw after the block can name the first
            // child that was not found.
            id = R.id.as_camchange;
            ImageView asCamchange = ViewBindings.findChildViewById(rootView, id);
            if (asCamchange == null) {
                break missingId;
            }

            id = R.id.as_closebtn;
            ImageView asClosebtn = ViewBindings.findChildViewById(rootView, id);
            if (asClosebtn == null) {
                break missingId;
            }

            id = R.id.as_main_layout;
            ConstraintLayout asMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (asMainLayout == null) {
                break missingId;
            }

            id = R.id.as_title_text;
            TextView asTitleText = ViewBindings.findChildViewById(rootView, id);
            if (asTitleText == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivitySunmiScanBinding((ConstraintLayout) rootView, asCamchange, asClosebtn, asMainLayout, asTitleText, previewView, rootLayout);
        }

        // Uses rootView directly for resources, because no cast has been made on this path. The
        // message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
