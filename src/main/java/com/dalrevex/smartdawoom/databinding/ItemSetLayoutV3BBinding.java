/*
 * Binds the views of the item_set_layout_v3_b layout to typed final fields, so callers can reach
 * each one without repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by resource ID and hands all of them,
 * plus the root, to the private constructor. A binding is only ever created with every field
 * filled; if a required view is absent, bind throws instead of returning a partial object. The
 * root must be a ConstraintLayout, because bind casts it and getRoot returns it as that type.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

/**
 * Holds one reference per required view. The references are final and set once at construction, so
 * they stay tied to the tree that was bound.
 */
public final class ItemSetLayoutV3BBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; itemSetRoot holds the same object because
   * bind uses the same cast for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartDeleteButtonImg;

  @NonNull
  public final TextView cartDeleteButtonName;

  @NonNull
  public final ConstraintLayout itemSetCancel;

  @NonNull
  public final LinearLayout itemSetCancelButton;

  @NonNull
  public final ImageView itemSetCancelImg;

  @NonNull
  public final TextView itemSetCancelName;

  @NonNull
  public final ImageView itemSetCancelbtn;

  @NonNull
  public final LinearLayout itemSetConfirmButton;

  @NonNull
  public final ConstraintLayout itemSetContents;

  @NonNull
  public final TextView itemSetGroupName;

  @NonNull
  public final ImageView itemSetImg;

  @NonNull
  public final View itemSetImgBack;

  /**
   * Declared as CountAnimationTextView, so the view with this ID must be of that class; a
   * different class fails with ClassCastException when bind assigns it, not with the missing-view
   * exception.
   */
  @NonNull
  public final CountAnimationTextView itemSetItemCost;

  @NonNull
  public final TextView itemSetItemCostEnd;

  @NonNull
  public final TextView itemSetItemDoc;

  @NonNull
  public final TextView itemSetItemName;

  @NonNull
  public final TextView itemSetLine;

  @NonNull
  public final LinearLayout itemSetList;

  @NonNull
  public final LinearLayout itemSetList2;

  @NonNull
  public final MaterialButton itemSetQtyDown;

  @NonNull
  public final LinearLayout itemSetQtyLayout;

  @NonNull
  public final TextView itemSetQtyText;

  @NonNull
  public final ConstraintLayout itemSetQtyTextBack;

  @NonNull
  public final MaterialButton itemSetQtyUp;

  @NonNull
  public final RecyclerView itemSetRecycler;

  /**
   * Not found by ID like the other fields; it is the root view itself, so the root's own ID plays
   * no part in the lookups.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScroll;

  @NonNull
  public final TextView itemSetTitleText;

  /**
   * Private, so instances come only from bind, which passes non-null values for every argument.
   */
  private ItemSetLayoutV3BBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartDeleteButtonImg, @NonNull TextView cartDeleteButtonName,
      @NonNull ConstraintLayout itemSetCancel, @NonNull LinearLayout itemSetCancelButton,
      @NonNull ImageView itemSetCancelImg, @NonNull TextView itemSetCancelName,
      @NonNull ImageView itemSetCancelbtn, @NonNull LinearLayout itemSetConfirmButton,
      @NonNull ConstraintLayout itemSetContents, @NonNull TextView itemSetGroupName,
      @NonNull ImageView itemSetImg, @NonNull View itemSetImgBack,
      @NonNull CountAnimationTextView itemSetItemCost, @NonNull TextView itemSetItemCostEnd,
      @NonNull TextView itemSetItemDoc, @NonNull TextView itemSetItemName,
      @NonNull TextView itemSetLine, @NonNull LinearLayout itemSetList,
      @NonNull LinearLayout itemSetList2, @NonNull MaterialButton itemSetQtyDown,
      @NonNull LinearLayout itemSetQtyLayout, @NonNull TextView itemSetQtyText,
      @NonNull ConstraintLayout itemSetQtyTextBack, @NonNull MaterialButton itemSetQtyUp,
      @NonNull RecyclerView itemSetRecycler, @NonNull ConstraintLayout itemSetRoot,
      @NonNull ScrollView itemSetScroll, @NonNull TextView itemSetTitleText) {
    this.rootView = rootView;
    this.cartDeleteButtonImg = cartDeleteButtonImg;
    this.cartDeleteButtonName = cartDeleteButtonName;
    this.itemSetCancel = itemSetCancel;
    this.itemSetCancelButton = itemSetCancelButton;
    this.itemSetCancelImg = itemSetCancelImg;
    this.itemSetCancelName = itemSetCancelName;
    this.itemSetCancelbtn = itemSetCancelbtn;
    this.itemSetConfirmButton = itemSetConfirmButton;
    this.itemSetContents = itemSetContents;
    this.itemSetGroupName = itemSetGroupName;
    this.itemSetImg = itemSetImg;
    this.itemSetImgBack = itemSetImgBack;
    this.itemSetItemCost = itemSetItemCost;
    this.itemSetItemCostEnd = itemSetItemCostEnd;
    this.itemSetItemDoc = itemSetItemDoc;
    this.itemSetItemName = itemSetItemName;
    this.itemSetLine = itemSetLine;
    this.itemSetList = itemSetList;
    this.itemSetList2 = itemSetList2;
    this.itemSetQtyDown = itemSetQtyDown;
    this.itemSetQtyLayout = itemSetQtyLayout;
    this.itemSetQtyText = itemSetQtyText;
    this.itemSetQtyTextBack = itemSetQtyTextBack;
    this.itemSetQtyUp = itemSetQtyUp;
    this.itemSetRecycler = itemSetRecycler;
    this.itemSetRoot = itemSetRoot;
    this.itemSetScroll = itemSetScroll;
    this.itemSetTitleText = itemSetTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; after inflate with attachToParent false, the caller still
    // has to add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemSetLayoutV3BBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not resolved
    // against any container, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutV3BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without attaching. This call also returns the inflated root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.item_set_layout_v3_b, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding's root is the inflated view whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutV3BBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the exception below reports.
    int id;
    // Each break leaves this block, skips the constructor and falls through to the throw. The only
    // normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // cart_delete_button_img is found but cart_delete_button_name is not, id holds
      // cart_delete_button_name at the break, the message names it, and no later view is searched.
      id = R.id.cart_delete_button_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this ID.
      ImageView cartDeleteButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonImg == null) {
        break missingId;
      }

      id = R.id.cart_delete_button_name;
      TextView cartDeleteButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonName == null) {
        break missingId;
      }

      id = R.id.item_set_cancel;
      ConstraintLayout itemSetCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancel == null) {
        break missingId;
      }

      id = R.id.item_set_cancel_button;
      LinearLayout itemSetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelButton == null) {
        break missingId;
      }

      id = R.id.item_set_cancel_img;
      ImageView itemSetCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelImg == null) {
        break missingId;
      }

      id = R.id.item_set_cancel_name;
      TextView itemSetCancelName = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelName == null) {
        break missingId;
      }

      id = R.id.item_set_cancelbtn;
      ImageView itemSetCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelbtn == null) {
        break missingId;
      }

      id = R.id.item_set_confirm_button;
      LinearLayout itemSetConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSetConfirmButton == null) {
        break missingId;
      }

      id = R.id.item_set_contents;
      ConstraintLayout itemSetContents = ViewBindings.findChildViewById(rootView, id);
      if (itemSetContents == null) {
        break missingId;
      }

      id = R.id.item_set_group_name;
      TextView itemSetGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemSetGroupName == null) {
        break missingId;
      }

      id = R.id.item_set_img;
      ImageView itemSetImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImg == null) {
        break missingId;
      }

      id = R.id.item_set_img_back;
      View itemSetImgBack = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImgBack == null) {
        break missingId;
      }

      id = R.id.item_set_item_cost;
      CountAnimationTextView itemSetItemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemCost == null) {
        break missingId;
      }

      id = R.id.item_set_item_cost_end;
      TextView itemSetItemCostEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemCostEnd == null) {
        break missingId;
      }

      id = R.id.item_set_item_doc;
      TextView itemSetItemDoc = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemDoc == null) {
        break missingId;
      }

      id = R.id.item_set_item_name;
      TextView itemSetItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemName == null) {
        break missingId;
      }

      id = R.id.item_set_line;
      TextView itemSetLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLine == null) {
        break missingId;
      }

      id = R.id.item_set_list;
      LinearLayout itemSetList = ViewBindings.findChildViewById(rootView, id);
      if (itemSetList == null) {
        break missingId;
      }

      id = R.id.item_set_list2;
      LinearLayout itemSetList2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetList2 == null) {
        break missingId;
      }

      id = R.id.item_set_qty_down;
      MaterialButton itemSetQtyDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSetQtyDown == null) {
        break missingId;
      }

      id = R.id.item_set_qty_layout;
      LinearLayout itemSetQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetQtyLayout == null) {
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
      MaterialButton itemSetQtyUp = ViewBindings.findChildViewById(rootView, id);
      if (itemSetQtyUp == null) {
        break missingId;
      }

      id = R.id.item_set_recycler;
      RecyclerView itemSetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemSetRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before item_set_scroll and item_set_title_text are checked.
      ConstraintLayout itemSetRoot = (ConstraintLayout) rootView;

      id = R.id.item_set_scroll;
      ScrollView itemSetScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemSetScroll == null) {
        break missingId;
      }

      id = R.id.item_set_title_text;
      TextView itemSetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemSetTitleText == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. rootView is cast again so the constructor's
      // ConstraintLayout parameter and getRoot's return type match.
      return new ItemSetLayoutV3BBinding((ConstraintLayout) rootView, cartDeleteButtonImg,
          cartDeleteButtonName, itemSetCancel, itemSetCancelButton, itemSetCancelImg,
          itemSetCancelName, itemSetCancelbtn, itemSetConfirmButton, itemSetContents,
          itemSetGroupName, itemSetImg, itemSetImgBack, itemSetItemCost, itemSetItemCostEnd,
          itemSetItemDoc, itemSetItemName, itemSetLine, itemSetList, itemSetList2, itemSetQtyDown,
          itemSetQtyLayout, itemSetQtyText, itemSetQtyTextBack, itemSetQtyUp, itemSetRecycler,
          itemSetRoot, itemSetScroll, itemSetTitleText);
    }
    // Converts the saved numeric ID into its full resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames a required view fails at bind time with this message,
    // not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
