/*
 * Binds the views of the item_set_layout_red layout to typed final fields, so screen code can
 * reach each child without its own findViewById calls. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind alone on a view already
 * inflated from that layout. bind resolves 25 child ids in a fixed order, casts the root to
 * ConstraintLayout and passes all references to the private constructor, which only stores them.
 * The first absent child stops binding with a NullPointerException naming that child's resource
 * id, so a returned binding never has a null field.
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
 * Every field is final and set once from bind's results, so a binding keeps pointing at the views
 * found at bind time; if children are later swapped in the tree, the fields are not updated.
 */
public final class ItemSetLayoutRedBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind stores the same cast root view here and in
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
  public final ImageView itemSetImg;

  /**
   * Typed as plain View, so whatever view class carries the item_set_img_back id is accepted by
   * bind.
   */
  @NonNull
  public final View itemSetImgBack;

  /**
   * bind assigns the found view to this CountAnimationTextView type, so the child with id
   * item_set_item_cost must be of that class or bind throws ClassCastException.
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
   * Not found by id: bind fills it with rootView cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScroll;

  @NonNull
  public final TextView itemSetTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ItemSetLayoutRedBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView cartDeleteButtonImg,
                                  @NonNull TextView cartDeleteButtonName,
                                  @NonNull LinearLayout itemSetCancelButton,
                                  @NonNull ImageView itemSetCancelImg, @NonNull TextView itemSetCancelName,
                                  @NonNull ImageView itemSetCancelbtn,
                                  @NonNull LinearLayout itemSetConfirmButton,
                                  @NonNull ConstraintLayout itemSetContents,
                                  @NonNull TextView itemSetGroupName, @NonNull ImageView itemSetImg,
                                  @NonNull View itemSetImgBack,
                                  @NonNull CountAnimationTextView itemSetItemCost,
                                  @NonNull TextView itemSetItemCostEnd, @NonNull TextView itemSetItemDoc,
                                  @NonNull TextView itemSetItemName, @NonNull LinearLayout itemSetList,
                                  @NonNull LinearLayout itemSetList2,
                                  @NonNull MaterialButton itemSetQtyDown,
                                  @NonNull LinearLayout itemSetQtyLayout, @NonNull TextView itemSetQtyText,
                                  @NonNull ConstraintLayout itemSetQtyTextBack,
                                  @NonNull MaterialButton itemSetQtyUp,
                                  @NonNull RecyclerView itemSetRecycler,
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
  public static ItemSetLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout params from,
    // so the root's own layout_ attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params; when attachToParent is true it must
   * also be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemSetLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; bind then needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_set_layout_red, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, root stays attached to parent
      // with no binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a view already inflated from item_set_layout_red; it throws NullPointerException
   * for a missing child and ClassCastException when the root or a child has a different class than
   * its field.
   */
  @NonNull
  public static ItemSetLayoutRedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup with its id.
    int id;
    // Leaving this labeled block by break skips the constructor call and goes straight to building
    // the error below.
    missingId: {
      // Order matters for diagnostics: if both cart_delete_button_name and item_set_title_text are
      // absent, the break at cart_delete_button_name fires first and the message names only that
      // id.
      id = R.id.cart_delete_button_img;
      // findChildViewById searches rootView's children and its result type is inferred from this
      // assignment, so a view with the right id but another class throws ClassCastException here
      // rather than yielding null.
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

      // The root is cast between the recycler and scroll lookups: a root that is not a
      // ConstraintLayout throws ClassCastException here only when all earlier children were found,
      // while an earlier missing child yields NullPointerException first.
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

      // Reached only after all 25 lookups succeed; the root is passed twice, as rootView and as
      // the already cast itemSetRoot.
      return new ItemSetLayoutRedBinding((ConstraintLayout) rootView, cartDeleteButtonImg,
          cartDeleteButtonName, itemSetCancelButton, itemSetCancelImg, itemSetCancelName,
          itemSetCancelbtn, itemSetConfirmButton, itemSetContents, itemSetGroupName, itemSetImg,
          itemSetImgBack, itemSetItemCost, itemSetItemCostEnd, itemSetItemDoc, itemSetItemName,
          itemSetList, itemSetList2, itemSetQtyDown, itemSetQtyLayout, itemSetQtyText,
          itemSetQtyTextBack, itemSetQtyUp, itemSetRecycler, itemSetRoot, itemSetScroll,
          itemSetTitleText);
    }
    // getResourceName expands the int id to a package:type/entry string, e.g.
    // com.dalrevex.smartdawoom:id/item_set_qty_text when the quantity text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field carry the NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
