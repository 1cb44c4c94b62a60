/*
 * Gives typed access to the views of the card_type_layout_red resource through public final
 * fields. An inflate call creates the tree from that layout and passes its root to bind;
 * alternatively bind can wrap a view the caller already inflated from it. bind resolves twelve
 * child ids one after another, treats the root as a ConstraintLayout, and only then calls the
 * private constructor. A missing id stops the sequence at the first gap and raises a
 * NullPointerException whose message carries that id's resource name.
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

public final class CardTypeLayoutRedBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; ctlRootLayout is set from the same reference, so the two
     * never differ.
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
     * Only bind calls this, and only once all twelve lookups and the root cast have succeeded, so
     * every field is non-null.
     */
    private CardTypeLayoutRedBinding(@NonNull ConstraintLayout rootView,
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
    public static CardTypeLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTypeLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater here; the parent only lets it build layout
        // params, and adding happens in the next step.
        View root = inflater.inflate(R.layout.card_type_layout_red, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true makes this line throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTypeLayoutRedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and because id
        // is assigned just before each lookup it names the one that failed.
        missingId: {
            id = R.id.ctlBottomLayout;
            // The lookup covers all descendants of rootView; the result is cast to LinearLayout at
            // this assignment, so a different view class under this id throws ClassCastException.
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

            // Binding the root itself, which must be a ConstraintLayout or this cast throws.
            ConstraintLayout ctlRootLayout = (ConstraintLayout) rootView;

            return new CardTypeLayoutRedBinding((ConstraintLayout) rootView, ctlBottomLayout,
                    ctlBottomTextView, ctlBtnCard, ctlBtnCardIcon, ctlBtnCardText, ctlBtnOther,
                    ctlBtnOtherIcon, ctlBtnOtherText, ctlCancelbtn, ctlLastAmountValue,
                    ctlMainLayout, ctlMsg, ctlRootLayout);
        }
        // The int id is converted to its package:type/name resource name; if, say, the ctlMsg
        // lookup was the one that failed, the message ends in id/ctlMsg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
