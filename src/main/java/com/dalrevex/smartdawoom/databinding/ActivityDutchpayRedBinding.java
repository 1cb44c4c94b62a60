/*
 * Gives typed access to the views of the activity_dutchpay_red layout: text views, a
 * CountAnimationTextView, image views and nested ConstraintLayouts. inflate builds the layout and
 * then runs bind on the new root, and bind can be applied directly to a root that already exists.
 * bind tries each of the thirteen required ids in a fixed order and stops at the first one that is
 * missing. It then either returns a binding over the found views or throws naming that id. getRoot
 * hands back the root passed to bind.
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
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

/**
 * Because the constructor is private, only bind creates an instance, and only once all thirteen
 * child lookups have returned a view.
 */
public final class ActivityDutchpayRedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adAmt;

    @NonNull
    public final ImageView adClosebtn;

    @NonNull
    public final ConstraintLayout adMainLayout;

    /**
     * Typed as CountAnimationTextView so callers reach its own methods directly; a view of any
     * other class under ad_pay_cust_amt fails in bind with a ClassCastException.
     */
    @NonNull
    public final CountAnimationTextView adPayCustAmt;

    @NonNull
    public final TextView adPayCustAmtText;

    @NonNull
    public final TextView adPerson;

    @NonNull
    public final TextView adSubtitle;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ConstraintLayout adTotal;

    @NonNull
    public final ImageView itemSetQtyDown;

    @NonNull
    public final TextView itemSetQtyText;

    @NonNull
    public final ConstraintLayout itemSetQtyTextBack;

    @NonNull
    public final ImageView itemSetQtyUp;

    /**
     * Refers to the same object as the private rootView, but as a public field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are positional, so the argument order in bind's return statement decides which
     * field receives which view.
     */
    private ActivityDutchpayRedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAmt,
            @NonNull ImageView adClosebtn, @NonNull ConstraintLayout adMainLayout,
            @NonNull CountAnimationTextView adPayCustAmt, @NonNull TextView adPayCustAmtText,
            @NonNull TextView adPerson, @NonNull TextView adSubtitle, @NonNull TextView adTitle,
            @NonNull ConstraintLayout adTotal, @NonNull ImageView itemSetQtyDown,
            @NonNull TextView itemSetQtyText, @NonNull ConstraintLayout itemSetQtyTextBack,
            @NonNull ImageView itemSetQtyUp, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.adAmt = adAmt;
        this.adClosebtn = adClosebtn;
        this.adMainLayout = adMainLayout;
        this.adPayCustAmt = adPayCustAmt;
        this.adPayCustAmtText = adPayCustAmtText;
        this.adPerson = adPerson;
        this.adSubtitle = adSubtitle;
        this.adTitle = adTitle;
        this.adTotal = adTotal;
        this.itemSetQtyDown = itemSetQtyDown;
        this.itemSetQtyText = itemSetQtyText;
        this.itemSetQtyTextBack = itemSetQtyTextBack;
        this.itemSetQtyUp = itemSetQtyUp;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDutchpayRedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDutchpayRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView below attaches only when
        // attachToParent is true. The parent still lends layout parameters to the root. If
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_dutchpay_red, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDutchpayRedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks to the throw below, and id is left holding the identifier that
        // failed; reaching the return inside the block means every lookup succeeded. The fixed
        // order decides what is reported: with ad_title and item_set_qty_down both missing, only
        // ad_title is named.
        missingId: {
            id = R.id.ad_amt;
            TextView adAmt = ViewBindings.findChildViewById(rootView, id);
            if (adAmt == null) {
                break missingId;
            }

            id = R.id.ad_closebtn;
            ImageView adClosebtn = ViewBindings.findChildViewById(rootView, id);
            if (adClosebtn == null) {
                break missingId;
            }

            id = R.id.ad_main_layout;
            ConstraintLayout adMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (adMainLayout == null) {
                break missingId;
            }

            id = R.id.ad_pay_cust_amt;
            // The assignment target sets the expected class, so a view of the wrong type under
            // this id fails with ClassCastException instead of returning null.
            CountAnimationTextView adPayCustAmt = ViewBindings.findChildViewById(rootView, id);
            if (adPayCustAmt == null) {
                break missingId;
            }

            id = R.id.ad_pay_cust_amt_text;
            TextView adPayCustAmtText = ViewBindings.findChildViewById(rootView, id);
            if (adPayCustAmtText == null) {
                break missingId;
            }

            id = R.id.ad_person;
            TextView adPerson = ViewBindings.findChildViewById(rootView, id);
            if (adPerson == null) {
                break missingId;
            }

            id = R.id.ad_subtitle;
            TextView adSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (adSubtitle == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.ad_total;
            ConstraintLayout adTotal = ViewBindings.findChildViewById(rootView, id);
            if (adTotal == null) {
                break missingId;
            }

            id = R.id.item_set_qty_down;
            ImageView itemSetQtyDown = ViewBindings.findChildViewById(rootView, id);
            if (itemSetQtyDown == null) {
                break missingId;
            }

            id = R.id.item_set_qty_text;
            TextView itemSetQtyText = ViewBindings.findChildViewById(rootView, id);
            if (itemSetQtyText == null) {
                break missingId;
            }

            id = R.id.item_set_qty_text_back;
            ConstraintLayout itemSetQtyTextBack = ViewBindings.findChildViewById(rootView, id);
            if (itemSetQtyTextBack == null) {
                break missingId;
            }

            id = R.id.item_set_qty_up;
            ImageView itemSetQtyUp = ViewBindings.findChildViewById(rootView, id);
            if (itemSetQtyUp == null) {
                break missingId;
            }

            // The root doubles as rootLayout. If the root is not a ConstraintLayout, this cast
            // throws ClassCastException, outside the missing-view path.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivityDutchpayRedBinding((ConstraintLayout) rootView, adAmt, adClosebtn,
                    adMainLayout, adPayCustAmt, adPayCustAmtText, adPerson, adSubtitle, adTitle,
                    adTotal, itemSetQtyDown, itemSetQtyText, itemSetQtyTextBack, itemSetQtyUp,
                    rootLayout);
        }
        // The failing numeric id is turned into its package:id/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
