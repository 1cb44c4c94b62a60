/*
 * Maps the views of the cart_item resource to typed public final fields so the code that fills a
 * row can reach them without id lookups. The inflate methods build the tree from that layout and
 * hand its root to bind, and bind can also wrap an existing view inflated from it. bind resolves
 * twelve descendants, including the two MaterialButton quantity controls, then casts the root to
 * MaterialCardView. If any id is not found, bind throws a NullPointerException naming the first
 * missing one, so a returned instance always has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevex.smartdawoom.R;

public final class CartItemBinding implements ViewBinding {
    /**
     * The card view given to bind; rootLayout receives the same reference, so both always point to
     * one view.
     */
    private final MaterialCardView rootView;

    public final ConstraintLayout cartDeleteBtnLayout;

    public final ImageView cartDeleteButtonImg;

    public final TextView cartDeleteButtonName;

    public final ConstraintLayout cartItemContents;

    public final TextView cartItemCost;

    public final TextView cartItemCostEnd;

    public final TextView cartItemName;

    public final TextView cartItemNameSub;

    public final MaterialButton cartQtyDown;

    public final TextView cartQtyText;

    public final ConstraintLayout cartQtyTextBack;

    public final MaterialButton cartQtyUp;

    public final MaterialCardView rootLayout;

    /**
     * Private so instances come only from bind, which calls it once every lookup and the root cast
     * have succeeded.
     */
    private CartItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout cartDeleteBtnLayout, @NonNull ImageView cartDeleteButtonImg,
            @NonNull TextView cartDeleteButtonName, @NonNull ConstraintLayout cartItemContents,
            @NonNull TextView cartItemCost, @NonNull TextView cartItemCostEnd,
            @NonNull TextView cartItemName, @NonNull TextView cartItemNameSub,
            @NonNull MaterialButton cartQtyDown, @NonNull TextView cartQtyText,
            @NonNull ConstraintLayout cartQtyTextBack, @NonNull MaterialButton cartQtyUp,
            @NonNull MaterialCardView rootLayout) {
        this.rootView = rootView;
        this.cartDeleteBtnLayout = cartDeleteBtnLayout;
        this.cartDeleteButtonImg = cartDeleteButtonImg;
        this.cartDeleteButtonName = cartDeleteButtonName;
        this.cartItemContents = cartItemContents;
        this.cartItemCost = cartItemCost;
        this.cartItemCostEnd = cartItemCostEnd;
        this.cartItemName = cartItemName;
        this.cartItemNameSub = cartItemNameSub;
        this.cartQtyDown = cartQtyDown;
        this.cartQtyText = cartQtyText;
        this.cartQtyTextBack = cartQtyTextBack;
        this.cartQtyUp = cartQtyUp;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params are built for the card; attaching is left to
        // the explicit step below.
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and no parent, this line throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the throw after this labeled block; since id is reassigned
        // just before each lookup, it then holds the id that was not found.
        missingId: {
            id = R.id.cart_delete_btn_layout;
            // The search covers all descendants of rootView, and the assignment casts the result,
            // so a view of a different class under this id throws ClassCastException.
            ConstraintLayout cartDeleteBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartDeleteBtnLayout == null) {
                break missingId;
            }

            id = R.id.cart_delete_button_img;
            ImageView cartDeleteButtonImg = ViewBindings.findChildViewById(rootView, id);
            if (cartDeleteButtonImg == null) {
                break missingId;
            }

            id = R.id.cart_delete_button_name;
            TextView cartDeleteButtonName = ViewBindings.findChildViewById(rootView, id);
            if (cartDeleteButtonName == null) {
                break missingId;
            }

            id = R.id.cart_item_contents;
            ConstraintLayout cartItemContents = ViewBindings.findChildViewById(rootView, id);
            if (cartItemContents == null) {
                break missingId;
            }

            id = R.id.cart_item_cost;
            TextView cartItemCost = ViewBindings.findChildViewById(rootView, id);
            if (cartItemCost == null) {
                break missingId;
            }

            id = R.id.cart_item_cost_end;
            TextView cartItemCostEnd = ViewBindings.findChildViewById(rootView, id);
            if (cartItemCostEnd == null) {
                break missingId;
            }

            id = R.id.cart_item_name;
            TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
            if (cartItemName == null) {
                break missingId;
            }

            id = R.id.cart_item_name_sub;
            TextView cartItemNameSub = ViewBindings.findChildViewById(rootView, id);
            if (cartItemNameSub == null) {
                break missingId;
            }

            id = R.id.cart_qty_down;
            // The quantity buttons must be MaterialButton views; a plain Button under this id
            // fails the cast here.
            MaterialButton cartQtyDown = ViewBindings.findChildViewById(rootView, id);
            if (cartQtyDown == null) {
                break missingId;
            }

            id = R.id.cart_qty_text;
            TextView cartQtyText = ViewBindings.findChildViewById(rootView, id);
            if (cartQtyText == null) {
                break missingId;
            }

            id = R.id.cart_qty_text_back;
            ConstraintLayout cartQtyTextBack = ViewBindings.findChildViewById(rootView, id);
            if (cartQtyTextBack == null) {
                break missingId;
            }

            id = R.id.cart_qty_up;
            MaterialButton cartQtyUp = ViewBindings.findChildViewById(rootView, id);
            if (cartQtyUp == null) {
                break missingId;
            }

            // The root itself is bound as rootLayout and must be a MaterialCardView, or this cast
            // throws.
            MaterialCardView rootLayout = (MaterialCardView) rootView;

            return new CartItemBinding((MaterialCardView) rootView, cartDeleteBtnLayout,
                    cartDeleteButtonImg, cartDeleteButtonName, cartItemContents, cartItemCost,
                    cartItemCostEnd, cartItemName, cartItemNameSub, cartQtyDown, cartQtyText,
                    cartQtyTextBack, cartQtyUp, rootLayout);
        }
        // getResourceName gives the id's package:type/name form; for example, if the cart_qty_up
        // lookup failed, the message ends in id/cart_qty_up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
