/*
 * Exposes the views of the card_type_layout_v2 resource as typed public final fields. The inflate
 * methods build the tree from that layout and pass its root to bind, while bind can also be called
 * on a view the caller inflated from it elsewhere. bind looks up twelve descendants in a fixed
 * sequence, casts the root to ConstraintLayout and constructs the instance from the results. The
 * first lookup that yields null ends the sequence, and bind throws a NullPointerException naming
 * that id instead of returning.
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

public final class CardTypeLayoutV2Binding implements ViewBinding {
    /**
     * The view passed to bind; the same reference is also stored in ctlRootLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout ctlBottomLayout;

    public final TextView ctlBottomTextView;

    public final ConstraintLayout ctlBtnCard;

    public final ImageView ctlBtnCardIcon;

    public final TextView ctlBtnCardText;

    public final ConstraintLayout ctlBtnOther;

    public final ImageView ctlBtnOtherIcon;

    public final TextView ctlBtnOtherText;

    public final ImageView ctlCancelbtn;

    public final TextView ctlLastAmountValue;

    public final ConstraintLayout ctlMainLayout;

    public final TextView ctlMsg;

    public final ConstraintLayout ctlRootLayout;

    /**
     * Reachable only through bind, which calls it after every required view was found, so no field
     * holds null.
     */
    private CardTypeLayoutV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ctlBottomLayout, @NonNull TextView ctlBottomTextView,
            @NonNull ConstraintLayout ctlBtnCard, @NonNull ImageView ctlBtnCardIcon,
            @NonNull TextView ctlBtnCardText, @NonNull ConstraintLayout ctlBtnOther,
            @NonNull ImageView ctlBtnOtherIcon, @NonNull TextView ctlBtnOtherText,
            @NonNull ImageView ctlCancelbtn, @NonNull TextView ctlLastAmountValue,
            @NonNull ConstraintLayout ctlMainLayout, @NonNull TextView ctlMsg,
            @NonNull ConstraintLayout ctlRootLayout) {
        this.rootView = rootView;
        this.ctlBottomLayout = ctlBottomLayout;
        this.ctlBottomTextView = ctlBottomTextView;
        this.ctlBtnCard = ctlBtnCard;
        this.ctlBtnCardIcon = ctlBtnCardIcon;
        this.ctlBtnCardText = ctlBtnCardText;
        this.ctlBtnOther = ctlBtnOther;
        this.ctlBtnOtherIcon = ctlBtnOtherIcon;
        this.ctlBtnOtherText = ctlBtnOtherText;
        this.ctlCancelbtn = ctlCancelbtn;
        this.ctlLastAmountValue = ctlLastAmountValue;
        this.ctlMainLayout = ctlMainLayout;
        this.ctlMsg = ctlMsg;
        this.ctlRootLayout = ctlRootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTypeLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTypeLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params, and the
        // optional attach is done below.
        View root = inflater.inflate(R.layout.card_type_layout_v2, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTypeLayoutV2Binding bind(@NonNull View rootView) {
        int id;
        // A labeled block: every failed lookup breaks out to the throw after it, and id, set right
        // before each lookup, then identifies the failing one.
        missingId: {
            id = R.id.ctlBottomLayout;
            // findChildViewById searches below rootView, and the assignment casts the result to
            // LinearLayout, so a view of the wrong class under this id throws ClassCastException.
            LinearLayout ctlBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlBottomLayout == null) {
                break missingId;
            }

            id = R.id.ctlBottomTextView;
            TextView ctlBottomTextView = ViewBindings.findChildViewById(rootView, id);
            if (ctlBottomTextView == null) {
                break missingId;
            }

            id = R.id.ctlBtnCard;
            ConstraintLayout ctlBtnCard = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnCard == null) {
                break missingId;
            }

            id = R.id.ctl_btn_card_icon;
            ImageView ctlBtnCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnCardIcon == null) {
                break missingId;
            }

            id = R.id.ctlBtnCardText;
            TextView ctlBtnCardText = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnCardText == null) {
                break missingId;
            }

            id = R.id.ctlBtnOther;
            ConstraintLayout ctlBtnOther = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnOther == null) {
                break missingId;
            }

            id = R.id.ctl_btn_other_icon;
            ImageView ctlBtnOtherIcon = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnOtherIcon == null) {
                break missingId;
            }

            id = R.id.ctlBtnOtherText;
            TextView ctlBtnOtherText = ViewBindings.findChildViewById(rootView, id);
            if (ctlBtnOtherText == null) {
                break missingId;
            }

            id = R.id.ctlCancelbtn;
            ImageView ctlCancelbtn = ViewBindings.findChildViewById(rootView, id);
            if (ctlCancelbtn == null) {
                break missingId;
            }

            id = R.id.ctl_last_amount_value;
            TextView ctlLastAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (ctlLastAmountValue == null) {
                break missingId;
            }

            id = R.id.ctl_main_layout;
            ConstraintLayout ctlMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlMainLayout == null) {
                break missingId;
            }

            id = R.id.ctlMsg;
            TextView ctlMsg = ViewBindings.findChildViewById(rootView, id);
            if (ctlMsg == null) {
                break missingId;
            }

            // The root view is bound as ctlRootLayout and must be a ConstraintLayout, or the cast
            // throws.
            ConstraintLayout ctlRootLayout = (ConstraintLayout) rootView;

            return new CardTypeLayoutV2Binding((ConstraintLayout) rootView, ctlBottomLayout,
                    ctlBottomTextView, ctlBtnCard, ctlBtnCardIcon, ctlBtnCardText, ctlBtnOther,
                    ctlBtnOtherIcon, ctlBtnOtherText, ctlCancelbtn, ctlLastAmountValue,
                    ctlMainLayout, ctlMsg, ctlRootLayout);
        }
        // Resolves the int id to its package:type/name resource name; for example, a failed
        // ctl_main_layout lookup yields a message ending in id/ctl_main_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
