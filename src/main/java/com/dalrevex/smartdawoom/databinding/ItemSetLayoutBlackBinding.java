/*
 * Wraps an inflated item_set_layout_black view tree in one object whose public final fields hold
 * its named child views, so callers reach each child without repeated lookups. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind is also the only caller
 * of the private constructor. bind looks up every child by id before it constructs anything, so a
 * returned binding never holds a null field. The root ConstraintLayout is exposed twice, through
 * getRoot and through itemSetRoot, and both refer to the same view.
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

public final class ItemSetLayoutBlackBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind sets it to the same object it
   * stores in itemSetRoot, so the two are always identical by reference.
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

  /**
   * itemSetImg and itemSetImgBack are typed ShapeableImageView, so bind needs that class or a
   * subclass under their ids; a plain ImageView there throws ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final ShapeableImageView itemSetImg;

  @NonNull
  public final ShapeableImageView itemSetImgBack;

  /**
   * bind casts the view under item_set_item_cost to CountAnimationTextView, so the layout must use
   * that class for this id.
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
  public final LinearLayout itemSetList;

  @NonNull
  public final LinearLayout itemSetList2;

  @NonNull
  public final RecyclerView itemSetRecycler;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it has no null check
   * and never appears in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScroll;

  @NonNull
  public final TextView itemSetTitleText;

  /**
   * Private and called only from bind, which passes references it has already checked for null.
   * The constructor just stores them, so no field changes after construction.
   */
  private ItemSetLayoutBlackBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemSetLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params for the root.
    // Attaching is done separately below, so bind always receives the inflated layout root rather
    // than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.item_set_layout_black, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutBlackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return at the end of this block and falls through to the throw below, with
    // id still set to the lookup that came back null.
    missingId: {
      id = R.id.cart_delete_button_img;
      // findChildViewById searches the views below rootView. Its generic result is cast to
      // ImageView at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, after all earlier lookups have passed.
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

      return new ItemSetLayoutBlackBinding((ConstraintLayout) rootView, cartDeleteButtonImg,
          cartDeleteButtonName, itemSetCancelButton, itemSetCancelImg, itemSetCancelName,
          itemSetCancelbtn, itemSetConfirmButton, itemSetContents, itemSetGroupName, itemSetImg,
          itemSetImgBack, itemSetItemCost, itemSetItemCostEnd, itemSetItemDoc, itemSetItemName,
          itemSetList, itemSetList2, itemSetRecycler, itemSetRoot, itemSetScroll, itemSetTitleText);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. For example,
    // if every lookup before item_set_img succeeds and that one returns null, the message ends in
    // :id/item_set_img. Only that first missing id is reported, even when later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
