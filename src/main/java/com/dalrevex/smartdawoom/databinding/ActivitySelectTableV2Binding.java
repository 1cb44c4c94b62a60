/*
 * Gathers the views of the activity_select_table_v2 layout into a single object of typed, non-null
 * references. Both inflate overloads inflate that layout and pass its root to bind, and callers
 * holding an already inflated root can call bind directly. bind looks up each required ID in a
 * fixed order and reaches the private constructor only when all are present and the root casts to
 * ConstraintLayout. Otherwise it throws, so no partially filled binding is ever returned.
 */
package com.dalrevex.smartdawoom.databinding;

import android.annotation.SuppressLint;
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

public final class ActivitySelectTableV2Binding implements ViewBinding {
    /**
     * The root handed back by getRoot; bind supplies the same object for rootLayout as well.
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
     * Taken from the root by a cast rather than found by ID, so it is identical to getRoot().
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
     * Only bind calls this, and only after each argument has passed its null check.
     */
    private ActivitySelectTableV2Binding(@NonNull ConstraintLayout rootView,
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
    public static ActivitySelectTableV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root's XML layout parameters are
        // not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTableV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached by hand below, because inflating with
        // attach true would return the parent, while bind has to receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_select_table_v2, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ActivitySelectTableV2Binding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.closebtn;
            // The lookup result is cast to the variable's type on assignment, so a view with this
            // ID but of another class fails with ClassCastException rather than the missing-view
            // message.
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

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            // Since the cast follows the pos_table check, any missing view looked up earlier is
            // reported before a wrong root type.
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

            return new ActivitySelectTableV2Binding((ConstraintLayout) rootView, closebtn,
                    confirmBtn, loadingIcon, lodingText, mainLayout, posTable, rootLayout, tabLayout,
                    tableLodingLayout, titleText);
        }
        // id still holds the ID of the failed lookup, and getResourceName gives its resource name
        // for the message. Example: if loading_icon and title_text are both missing, only
        // loading_icon is named, since its check comes earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
