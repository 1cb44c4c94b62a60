/*
 * Gives typed access to the views of the activity_calender layout: the calendar, the close image,
 * the confirm button, the title text and two container layouts. A caller either calls inflate,
 * which inflates the layout and passes the new root to bind, or calls bind on a view that already
 * holds this layout. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. It then either builds the binding or throws, and getRoot returns the
 * same root view that bind received.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.util.CalendarView;

/**
 * Instances come only from bind because the constructor is private, so each child-view field holds
 * a view that bind has already checked is not null.
 */
public final class ActivityCalenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView clCloseLayout;

    @NonNull
    public final Button clConfirmBtn;

    @NonNull
    public final ConstraintLayout clListLayout;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final TextView clTitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootView and rootLayout receive the same object, so getRoot() and rootLayout are
     * interchangeable.
     */
    private ActivityCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
            @NonNull ImageView clCloseLayout, @NonNull Button clConfirmBtn,
            @NonNull ConstraintLayout clListLayout, @NonNull ConstraintLayout clMainLayout,
            @NonNull TextView clTitleText, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.clCloseLayout = clCloseLayout;
        this.clConfirmBtn = clConfirmBtn;
        this.clListLayout = clListLayout;
        this.clMainLayout = clMainLayout;
        this.clTitleText = clTitleText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root has no parent, and the caller
        // must place it in the view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by addView below only
        // when asked. The parent is still passed so the root can take its layout parameters from
        // it. When attachToParent is true, parent must not be null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalenderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out to the throw below while id still holds the identifier that
        // failed, and the return inside the block is the only successful exit. Because the checks
        // run in order, if both cl_confirm_btn and cl_title_text were absent, only cl_confirm_btn
        // would be reported.
        missingId: {
            id = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.cl_close_layout;
            ImageView clCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (clCloseLayout == null) {
                break missingId;
            }

            id = R.id.cl_confirm_btn;
            Button clConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (clConfirmBtn == null) {
                break missingId;
            }

            id = R.id.cl_list_layout;
            ConstraintLayout clListLayout = ViewBindings.findChildViewById(rootView, id);
            if (clListLayout == null) {
                break missingId;
            }

            id = R.id.cl_main_layout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }

            id = R.id.cl_title_text;
            TextView clTitleText = ViewBindings.findChildViewById(rootView, id);
            if (clTitleText == null) {
                break missingId;
            }

            // The root itself is used as rootLayout. If the root is not a ConstraintLayout, this
            // cast throws ClassCastException, which is not the missing-view exception below.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivityCalenderBinding((ConstraintLayout) rootView, calendarView,
                    clCloseLayout, clConfirmBtn, clListLayout, clMainLayout, clTitleText,
                    rootLayout);
        }
        // getResourceName turns the numeric id into its full name in package:id/entry form for the
        // message, so a missing confirm button is reported as the cl_confirm_btn entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
