/*
 * Binds the lang_set_layout resource to 19 typed fields: clLayout1 to clLayout5, slMsg1 to slMsg5,
 * slPoint1 to slPoint5, slConfirmBtn, slMainLayout, slTitle and slRootLayout. Both inflate methods
 * end in bind, and bind can also be called directly on an already inflated root. bind looks up
 * each child by id in a fixed order and constructs the binding only once every lookup has returned
 * a view. Otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class LangSetLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value returned by getRoot. It is the same object as
     * slRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLayout1;
    @NonNull
    public final ConstraintLayout clLayout2;
    @NonNull
    public final ConstraintLayout clLayout3;
    @NonNull
    public final ConstraintLayout clLayout4;
    @NonNull
    public final ConstraintLayout clLayout5;
    @NonNull
    public final TextView slConfirmBtn;
    @NonNull
    public final LinearLayout slMainLayout;
    @NonNull
    public final TextView slMsg1;
    @NonNull
    public final TextView slMsg2;
    @NonNull
    public final TextView slMsg3;
    @NonNull
    public final TextView slMsg4;
    @NonNull
    public final TextView slMsg5;
    @NonNull
    public final ImageView slPoint1;
    @NonNull
    public final ImageView slPoint2;
    @NonNull
    public final ImageView slPoint3;
    @NonNull
    public final ImageView slPoint4;
    @NonNull
    public final ImageView slPoint5;
    /**
     * Not found by id. bind fills it by casting the root itself, so it refers to the same view as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout slRootLayout;
    @NonNull
    public final TextView slTitle;

    private LangSetLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLayout1,
            @NonNull ConstraintLayout clLayout2,
            @NonNull ConstraintLayout clLayout3,
            @NonNull ConstraintLayout clLayout4,
            @NonNull ConstraintLayout clLayout5,
            @NonNull TextView slConfirmBtn,
            @NonNull LinearLayout slMainLayout,
            @NonNull TextView slMsg1,
            @NonNull TextView slMsg2,
            @NonNull TextView slMsg3,
            @NonNull TextView slMsg4,
            @NonNull TextView slMsg5,
            @NonNull ImageView slPoint1,
            @NonNull ImageView slPoint2,
            @NonNull ImageView slPoint3,
            @NonNull ImageView slPoint4,
            @NonNull ImageView slPoint5,
            @NonNull ConstraintLayout slRootLayout,
            @NonNull TextView slTitle) {
        this.rootView = rootView;
        this.clLayout1 = clLayout1;
        this.clLayout2 = clLayout2;
        this.clLayout3 = clLayout3;
        this.clLayout4 = clLayout4;
        this.clLayout5 = clLayout5;
        this.slConfirmBtn = slConfirmBtn;
        this.slMainLayout = slMainLayout;
        this.slMsg1 = slMsg1;
        this.slMsg2 = slMsg2;
        this.slMsg3 = slMsg3;
        this.slMsg4 = slMsg4;
        this.slMsg5 = slMsg5;
        this.slPoint1 = slPoint1;
        this.slPoint2 = slPoint2;
        this.slPoint3 = slPoint3;
        this.slPoint4 = slPoint4;
        this.slPoint5 = slPoint5;
        this.slRootLayout = slRootLayout;
        this.slTitle = slTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither given layout params from a container nor
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LangSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LangSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot set to false lets the inflater create layout
        // params suited to parent while still returning the layout's own root. Attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.lang_set_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If an id is then missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static LangSetLayoutBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
missingId: {
            id = R.id.cl_layout1;
            ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout1 == null) {
                break missingId;
            }

            id = R.id.cl_layout2;
            ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout2 == null) {
                break missingId;
            }

            id = R.id.cl_layout3;
            ConstraintLayout clLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout3 == null) {
                break missingId;
            }

            id = R.id.cl_layout4;
            ConstraintLayout clLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout4 == null) {
                break missingId;
            }

            id = R.id.cl_layout5;
            ConstraintLayout clLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (clLayout5 == null) {
                break missingId;
            }

            id = R.id.sl_confirm_btn;
            TextView slConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (slConfirmBtn == null) {
                break missingId;
            }

            id = R.id.sl_main_layout;
            // slMainLayout is the only field typed as LinearLayout, so the view with this id must
            // be one.
            LinearLayout slMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (slMainLayout == null) {
                break missingId;
            }

            id = R.id.sl_msg1;
            TextView slMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (slMsg1 == null) {
                break missingId;
            }

            id = R.id.sl_msg2;
            TextView slMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (slMsg2 == null) {
                break missingId;
            }

            id = R.id.sl_msg3;
            TextView slMsg3 = ViewBindings.findChildViewById(rootView, id);
            if (slMsg3 == null) {
                break missingId;
            }

            id = R.id.sl_msg4;
            TextView slMsg4 = ViewBindings.findChildViewById(rootView, id);
            if (slMsg4 == null) {
                break missingId;
            }

            id = R.id.sl_msg5;
            TextView slMsg5 = ViewBindings.findChildViewById(rootView, id);
            if (slMsg5 == null) {
                break missingId;
            }

            id = R.id.sl_point1;
            ImageView slPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (slPoint1 == null) {
                break missingId;
            }

            id = R.id.sl_point2;
            ImageView slPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (slPoint2 == null) {
                break missingId;
            }

            id = R.id.sl_point3;
            ImageView slPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (slPoint3 == null) {
                break missingId;
            }

            id = R.id.sl_point4;
            ImageView slPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (slPoint4 == null) {
                break missingId;
            }

            id = R.id.sl_point5;
            ImageView slPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (slPoint5 == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, before sl_title is checked.
            ConstraintLayout slRootLayout = (ConstraintLayout) rootView;

            id = R.id.sl_title;
            TextView slTitle = ViewBindings.findChildViewById(rootView, id);
            if (slTitle == null) {
                break missingId;
            }

            // rootView and slRootLayout receive the same ConstraintLayout object.
            return new LangSetLayoutBinding(((ConstraintLayout) rootView), clLayout1, clLayout2,
                    clLayout3, clLayout4, clLayout5, slConfirmBtn, slMainLayout, slMsg1, slMsg2,
                    slMsg3, slMsg4, slMsg5, slPoint1, slPoint2, slPoint3, slPoint4, slPoint5,
                    slRootLayout, slTitle);
        }
        // Converts the numeric id into its full resource name for the message. The failure
        // surfaces as a NullPointerException, so callers handling it must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
