/*
 * Holds direct references to the views of the item_set_layout_white layout, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each child by ID, stops at the first one that is absent, and only then builds the immutable
 * binding through the private constructor. Every field is set once and points into the single view
 * tree whose root getRoot returns.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

public final class ItemSetLayoutWhiteBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed publicly as
   * itemSetRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartDeleteButtonImg;

  @NonNull
  public final TextView cartDeleteButtonName;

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
  public final ShapeableImageView itemSetImg;

  @NonNull
  public final ShapeableImageView itemSetImgBack;

  @NonNull
  public final CountAnimationTextView itemSetItemCost;

  @NonNull
  public final TextView itemSetItemCostEnd;

  @NonNull
  public final TextView itemSetItemDoc;

  @NonNull
  public final TextView itemSetItemName;

  @NonNull
  public final LinearLayout itemSetList;

  @NonNull
  public final LinearLayout itemSetList2;

  @NonNull
  public final RecyclerView itemSetRecycler;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScroll;

  @NonNull
  public final TextView itemSetTitleText;

  private ItemSetLayoutWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartDeleteButtonImg, @NonNull TextView cartDeleteButtonName,
      @NonNull LinearLayout itemSetCancelButton, @NonNull ImageView itemSetCancelImg,
      @NonNull TextView itemSetCancelName, @NonNull ImageView itemSetCancelbtn,
      @NonNull LinearLayout itemSetConfirmButton, @NonNull ConstraintLayout itemSetContents,
      @NonNull TextView itemSetGroupName, @NonNull ShapeableImageView itemSetImg,
      @NonNull ShapeableImageView itemSetImgBack, @NonNull CountAnimationTextView itemSetItemCost,
      @NonNull TextView itemSetItemCostEnd, @NonNull TextView itemSetItemDoc,
      @NonNull TextView itemSetItemName, @NonNull LinearLayout itemSetList,
      @NonNull LinearLayout itemSetList2, @NonNull RecyclerView itemSetRecycler,
      @NonNull ConstraintLayout itemSetRoot, @NonNull ScrollView itemSetScroll,
      @NonNull TextView itemSetTitleText) {
    this.rootView = rootView;
    this.cartDeleteButtonImg = cartDeleteButtonImg;
    this.cartDeleteButtonName = cartDeleteButtonName;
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
    this.itemSetList = itemSetList;
    this.itemSetList2 = itemSetList2;
    this.itemSetRecycler = itemSetRecycler;
    this.itemSetRoot = itemSetRoot;
    this.itemSetScroll = itemSetScroll;
    this.itemSetTitleText = itemSetTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, and
   * the new tree is left unattached.
   */
  @NonNull
  public static ItemSetLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attachToRoot stays
    // false, so whether the view is added is decided by the lines below. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_set_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by its ID in a fixed order and returns the binding once all are found. The
   * first ID with no matching view ends the search, so the remaining lookups never run, and it
   * becomes an exception whose message names that ID. The root must be a ConstraintLayout, or the
   * root cast throws ClassCastException as soon as the lookups reach it.
   */
  @NonNull
  public static ItemSetLayoutWhiteBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    // A labeled block: break missingId jumps past the return to the error path below. The label
    // and the String local named missingId after the block do not clash, because labels live in
    // their own namespace.
    missingId: {
      id = R.id.cart_delete_button_img;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when no descendant has the ID. A found view of the wrong type fails the implicit cast here
      // with ClassCastException instead of reaching the null check.
      ImageView cartDeleteButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonImg == null) {
        break missingId;
      }

      id = R.id.cart_delete_button_name;
      TextView cartDeleteButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonName == null) {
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
      ShapeableImageView itemSetImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImg == null) {
        break missingId;
      }

      id = R.id.item_set_img_back;
      ShapeableImageView itemSetImgBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_set_recycler;
      RecyclerView itemSetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemSetRecycler == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because the child search above never matches
      // rootView itself.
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

      // Reached only when all twenty child lookups succeeded; rootView is passed both as the
      // private root and, through itemSetRoot, as a public field.
      return new ItemSetLayoutWhiteBinding((ConstraintLayout) rootView, cartDeleteButtonImg,
          cartDeleteButtonName, itemSetCancelButton, itemSetCancelImg, itemSetCancelName,
          itemSetCancelbtn, itemSetConfirmButton, itemSetContents, itemSetGroupName, itemSetImg,
          itemSetImgBack, itemSetItemCost, itemSetItemCostEnd, itemSetItemDoc, itemSetItemName,
          itemSetList, itemSetList2, itemSetRecycler, itemSetRoot, itemSetScroll, itemSetTitleText);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if no view
    // with item_set_cancel_name exists, id still holds R.id.item_set_cancel_name, and the message
    // ends in id/item_set_cancel_name after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than producing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
