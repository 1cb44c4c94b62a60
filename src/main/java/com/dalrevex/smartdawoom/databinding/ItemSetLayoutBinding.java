/*
 * Binds the views of the item_set_layout layout to typed, final fields, so callers reach each
 * widget without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up every required child by id in a fixed order and builds an instance only when all
 * are found. The first id it cannot find stops it with an exception that names that id. An
 * instance holds nothing but references into the view tree under its root.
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
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ItemSetLayoutBinding implements ViewBinding {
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
  public final ImageView itemSetImg;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View itemSetImgBack;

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
   * The layout's top-level view itself rather than a child; bind fills it by casting rootView, not
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScroll;

  @NonNull
  public final TextView itemSetTitleText;

  /**
   * Only stores what bind passes in and checks nothing itself, so the non-null guarantee on the
   * fields rests entirely on bind.
   */
  private ItemSetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartDeleteButtonImg, @NonNull TextView cartDeleteButtonName,
      @NonNull LinearLayout itemSetCancelButton, @NonNull ImageView itemSetCancelImg,
      @NonNull TextView itemSetCancelName, @NonNull ImageView itemSetCancelbtn,
      @NonNull LinearLayout itemSetConfirmButton, @NonNull ConstraintLayout itemSetContents,
      @NonNull TextView itemSetGroupName, @NonNull ImageView itemSetImg,
      @NonNull View itemSetImgBack, @NonNull CountAnimationTextView itemSetItemCost,
      @NonNull TextView itemSetItemCostEnd, @NonNull TextView itemSetItemDoc,
      @NonNull TextView itemSetItemName, @NonNull LinearLayout itemSetList,
      @NonNull LinearLayout itemSetList2, @NonNull MaterialButton itemSetQtyDown,
      @NonNull LinearLayout itemSetQtyLayout, @NonNull TextView itemSetQtyText,
      @NonNull ConstraintLayout itemSetQtyTextBack, @NonNull MaterialButton itemSetQtyUp,
      @NonNull RecyclerView itemSetRecycler, @NonNull ConstraintLayout itemSetRoot,
      @NonNull ScrollView itemSetScroll, @NonNull TextView itemSetTitleText) {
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
    return rootView;
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the returned view is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_set_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the last id tried, so the message names exactly the one that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if item_set_img
      // is absent, the nine lookups before it succeed, the break leaves id at R.id.item_set_img,
      // and the later ids are never tried.
      id = R.id.cart_delete_button_img;
      // findChildViewById searches the descendants of rootView. A view that has this id but a
      // different class gets past the lookup and then fails the assignment with
      // ClassCastException, not with a null.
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
      // Must resolve to the app's CountAnimationTextView class; a plain TextView under this id
      // would fail the cast.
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

      // The root is not among the children that are searched, so it is bound by cast. This step
      // cannot take the missing-id path.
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

      // Reached only when all 25 lookups succeeded. rootView is passed twice, once as the binding
      // root and once as itemSetRoot.
      return new ItemSetLayoutBinding((ConstraintLayout) rootView, cartDeleteButtonImg,
          cartDeleteButtonName, itemSetCancelButton, itemSetCancelImg, itemSetCancelName,
          itemSetCancelbtn, itemSetConfirmButton, itemSetContents, itemSetGroupName, itemSetImg,
          itemSetImgBack, itemSetItemCost, itemSetItemCostEnd, itemSetItemDoc, itemSetItemName,
          itemSetList, itemSetList2, itemSetQtyDown, itemSetQtyLayout, itemSetQtyText,
          itemSetQtyTextBack, itemSetQtyUp, itemSetRecycler, itemSetRoot, itemSetScroll,
          itemSetTitleText);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.dalrevex.smartdawoom:id/item_set_img. It throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals a null lookup, while the message carries the readable resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
