/*
 * Binds the views of the card_type_layout resource to typed final fields, so callers reach them
 * without their own id lookups. Either inflate call builds the view tree from that layout and
 * hands its root to bind, or bind is called directly on a view already inflated from it. bind
 * looks up twelve descendants by id in a fixed order, casts the root to ConstraintLayout and
 * passes everything to the private constructor. If any lookup returns null it throws a
 * NullPointerException naming the first missing id, so an instance exists only when every view was
 * found.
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

public final class CardTypeLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind stores the same object here and in ctlRootLayout, so both
     * always refer to one view.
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
     * Private so that bind is the only way to build an instance, and bind reaches this call only
     * after every lookup returned non-null.
     */
    private CardTypeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ctlBottomLayout,
            @NonNull TextView ctlBottomTextView, @NonNull ConstraintLayout ctlBtnCard,
            @NonNull ImageView ctlBtnCardIcon, @NonNull TextView ctlBtnCardText,
            @NonNull ConstraintLayout ctlBtnOther, @NonNull ImageView ctlBtnOtherIcon,
            @NonNull TextView ctlBtnOtherText, @NonNull ImageView ctlCancelbtn,
            @NonNull TextView ctlLastAmountValue, @NonNull ConstraintLayout ctlMainLayout,
            @NonNull TextView ctlMsg, @NonNull ConstraintLayout ctlRootLayout) {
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
    public static CardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and done separately below.
        View root = inflater.inflate(R.layout.card_type_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTypeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to the throw below with id still
        // holding the id that failed; the normal path returns from inside the block.
        missingId: {
            id = R.id.ctlBottomLayout;
            // findChildViewById searches rootView's descendants, and its result is cast to the
            // variable's type, so a view of another class under this id fails with a
            // ClassCastException.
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

            // The root itself is the ConstraintLayout exposed as ctlRootLayout; a root of any
            // other class fails this cast.
            ConstraintLayout ctlRootLayout = (ConstraintLayout) rootView;

            return new CardTypeLayoutBinding((ConstraintLayout) rootView, ctlBottomLayout,
                    ctlBottomTextView, ctlBtnCard, ctlBtnCardIcon, ctlBtnCardText, ctlBtnOther,
                    ctlBtnOtherIcon, ctlBtnOtherText, ctlCancelbtn, ctlLastAmountValue,
                    ctlMainLayout, ctlMsg, ctlRootLayout);
        }
        // getResourceName turns the int id into its package:type/name form; for example, if the
        // ctlCancelbtn lookup failed, the message ends in id/ctlCancelbtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
