/*
 * Binds the views of item_set_layout_black_v2 to public final fields of one object, built through
 * either inflate overload or through bind on a tree that is already inflated. Compared with
 * ItemSetLayoutBlackBinding, it adds two MaterialButtons with a quantity text between them, a
 * second RecyclerView with its own layout and text, a CardView, a total text, and plain View
 * fields for view_line, view_line2 and item_set_img_back_v2. Some ids, such as
 * item_set_cancel_button, item_set_recycler and item_set_title_text, are the same ids the other
 * binding looks up, while most others carry a _v2 suffix. bind checks every child before it
 * constructs the binding, so no field is ever null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

public final class ItemSetLayoutBlackV2Binding implements ViewBinding {
  /**
   * Holds the same object as itemSetRoot, because both come from the single rootView argument of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartDeleteButtonNameV2;

  @NonNull
  public final LinearLayout itemSetCancelButton;

  @NonNull
  public final TextView itemSetCancelName;

  @NonNull
  public final ImageView itemSetCancelbtnV2;

  @NonNull
  public final LinearLayout itemSetConfirmButtonV2;

  @NonNull
  public final ConstraintLayout itemSetContentsV2;

  @NonNull
  public final TextView itemSetGroupName;

  @NonNull
  public final TextView itemSetGroupText;

  /**
   * Typed as plain View, so bind accepts any view class under item_set_img_back_v2 and checks only
   * that a view with that id exists.
   */
  @NonNull
  public final View itemSetImgBackV2;

  /**
   * bind casts the view under item_set_img_cardView to CardView. The id is mixed case, unlike the
   * others, so the R field name in bind must match the layout id exactly.
   */
  @NonNull
  public final CardView itemSetImgCardView;

  @NonNull
  public final ImageView itemSetImgV2;

  @NonNull
  public final TextView itemSetItemCostEndV2;

  /**
   * The view under item_set_item_cost_v2 must be a CountAnimationTextView, because bind casts it
   * to that class at its assignment.
   */
  @NonNull
  public final CountAnimationTextView itemSetItemCostV2;

  @NonNull
  public final TextView itemSetItemDocV2;

  @NonNull
  public final TextView itemSetItemNameV2;

  @NonNull
  public final LinearLayout itemSetList2V2;

  @NonNull
  public final LinearLayout itemSetListV2;

  /**
   * itemSetQtyDown and itemSetQtyUp are typed MaterialButton, so the layout must use that class
   * for both ids, or bind throws ClassCastException at their assignments.
   */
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
   * Filled from the root itself, not by id lookup, so it is never the subject of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout itemSetRoot;

  @NonNull
  public final ScrollView itemSetScrollV2;

  @NonNull
  public final ConstraintLayout itemSetSelectLayout;

  /**
   * A separate RecyclerView from itemSetRecycler, found under its own id item_set_select_recycler
   * and checked for null on its own.
   */
  @NonNull
  public final RecyclerView itemSetSelectRecycler;

  @NonNull
  public final TextView itemSetSelectTextView;

  @NonNull
  public final TextView itemSetTitleText;

  @NonNull
  public final TextView itemSetV2TotalText;

  /**
   * viewLine and viewLine2 are typed as plain View, so only the presence of their ids is checked,
   * not the kind of view.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Called only from bind, after every argument has passed its null check. Many neighbouring
   * parameters share a type, such as the runs of TextView and LinearLayout. A swapped argument in
   * bind would still compile and would quietly put one view in another's field, so the call in
   * bind must follow this order exactly.
   */
  private ItemSetLayoutBlackV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartDeleteButtonNameV2, @NonNull LinearLayout itemSetCancelButton,
      @NonNull TextView itemSetCancelName, @NonNull ImageView itemSetCancelbtnV2,
      @NonNull LinearLayout itemSetConfirmButtonV2, @NonNull ConstraintLayout itemSetContentsV2,
      @NonNull TextView itemSetGroupName, @NonNull TextView itemSetGroupText,
      @NonNull View itemSetImgBackV2, @NonNull CardView itemSetImgCardView,
      @NonNull ImageView itemSetImgV2, @NonNull TextView itemSetItemCostEndV2,
      @NonNull CountAnimationTextView itemSetItemCostV2, @NonNull TextView itemSetItemDocV2,
      @NonNull TextView itemSetItemNameV2, @NonNull LinearLayout itemSetList2V2,
      @NonNull LinearLayout itemSetListV2, @NonNull MaterialButton itemSetQtyDown,
      @NonNull LinearLayout itemSetQtyLayout, @NonNull TextView itemSetQtyText,
      @NonNull ConstraintLayout itemSetQtyTextBack, @NonNull MaterialButton itemSetQtyUp,
      @NonNull RecyclerView itemSetRecycler, @NonNull ConstraintLayout itemSetRoot,
      @NonNull ScrollView itemSetScrollV2, @NonNull ConstraintLayout itemSetSelectLayout,
      @NonNull RecyclerView itemSetSelectRecycler, @NonNull TextView itemSetSelectTextView,
      @NonNull TextView itemSetTitleText, @NonNull TextView itemSetV2TotalText,
      @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain assignments with no checks. The fields are final, so a binding keeps the same views
    // for its whole life.
    this.rootView = rootView;
    this.cartDeleteButtonNameV2 = cartDeleteButtonNameV2;
    this.itemSetCancelButton = itemSetCancelButton;
    this.itemSetCancelName = itemSetCancelName;
    this.itemSetCancelbtnV2 = itemSetCancelbtnV2;
    this.itemSetConfirmButtonV2 = itemSetConfirmButtonV2;
    this.itemSetContentsV2 = itemSetContentsV2;
    this.itemSetGroupName = itemSetGroupName;
    this.itemSetGroupText = itemSetGroupText;
    this.itemSetImgBackV2 = itemSetImgBackV2;
    this.itemSetImgCardView = itemSetImgCardView;
    this.itemSetImgV2 = itemSetImgV2;
    this.itemSetItemCostEndV2 = itemSetItemCostEndV2;
    this.itemSetItemCostV2 = itemSetItemCostV2;
    this.itemSetItemDocV2 = itemSetItemDocV2;
    this.itemSetItemNameV2 = itemSetItemNameV2;
    this.itemSetList2V2 = itemSetList2V2;
    this.itemSetListV2 = itemSetListV2;
    this.itemSetQtyDown = itemSetQtyDown;
    this.itemSetQtyLayout = itemSetQtyLayout;
    this.itemSetQtyText = itemSetQtyText;
    this.itemSetQtyTextBack = itemSetQtyTextBack;
    this.itemSetQtyUp = itemSetQtyUp;
    this.itemSetRecycler = itemSetRecycler;
    this.itemSetRoot = itemSetRoot;
    this.itemSetScrollV2 = itemSetScrollV2;
    this.itemSetSelectLayout = itemSetSelectLayout;
    this.itemSetSelectRecycler = itemSetSelectRecycler;
    this.itemSetSelectTextView = itemSetSelectTextView;
    this.itemSetTitleText = itemSetTitleText;
    this.itemSetV2TotalText = itemSetV2TotalText;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetLayoutBlackV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent,
    // and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutBlackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done by
    // hand below, so bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_set_layout_black_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutBlackV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break anywhere inside skips the return at the end of this block and reaches the throw
    // below, with id still holding the failed lookup.
    missingId: {
      id = R.id.cart_delete_button_name_v2;
      // findChildViewById searches the views below rootView. The cast to each local's declared
      // type happens at the assignment, so a view of the wrong class under an id throws
      // ClassCastException rather than breaking out.
      TextView cartDeleteButtonNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButtonNameV2 == null) {
        break missingId;
      }

      id = R.id.item_set_cancel_button;
      LinearLayout itemSetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelButton == null) {
        break missingId;
      }

      id = R.id.item_set_cancel_name;
      TextView itemSetCancelName = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelName == null) {
        break missingId;
      }

      id = R.id.item_set_cancelbtn_v2;
      ImageView itemSetCancelbtnV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCancelbtnV2 == null) {
        break missingId;
      }

      id = R.id.item_set_confirm_button_v2;
      LinearLayout itemSetConfirmButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetConfirmButtonV2 == null) {
        break missingId;
      }

      id = R.id.item_set_contents_v2;
      ConstraintLayout itemSetContentsV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetContentsV2 == null) {
        break missingId;
      }

      id = R.id.item_set_group_name;
      TextView itemSetGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemSetGroupName == null) {
        break missingId;
      }

      id = R.id.item_set_group_text;
      TextView itemSetGroupText = ViewBindings.findChildViewById(rootView, id);
      if (itemSetGroupText == null) {
        break missingId;
      }

      id = R.id.item_set_img_back_v2;
      View itemSetImgBackV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImgBackV2 == null) {
        break missingId;
      }

      id = R.id.item_set_img_cardView;
      CardView itemSetImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImgCardView == null) {
        break missingId;
      }

      id = R.id.item_set_img_v2;
      ImageView itemSetImgV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetImgV2 == null) {
        break missingId;
      }

      id = R.id.item_set_item_cost_end_v2;
      TextView itemSetItemCostEndV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemCostEndV2 == null) {
        break missingId;
      }

      id = R.id.item_set_item_cost_v2;
      CountAnimationTextView itemSetItemCostV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemCostV2 == null) {
        break missingId;
      }

      id = R.id.item_set_item_doc_v2;
      TextView itemSetItemDocV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemDocV2 == null) {
        break missingId;
      }

      id = R.id.item_set_item_name_v2;
      TextView itemSetItemNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetItemNameV2 == null) {
        break missingId;
      }

      // item_set_list2_v2 is checked before item_set_list_v2. When both are missing, the error
      // names item_set_list2_v2.
      id = R.id.item_set_list2_v2;
      LinearLayout itemSetList2V2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetList2V2 == null) {
        break missingId;
      }

      id = R.id.item_set_list_v2;
      LinearLayout itemSetListV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetListV2 == null) {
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

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every earlier lookup has passed.
      ConstraintLayout itemSetRoot = (ConstraintLayout) rootView;

      id = R.id.item_set_scroll_v2;
      ScrollView itemSetScrollV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetScrollV2 == null) {
        break missingId;
      }

      id = R.id.item_set_select_layout;
      ConstraintLayout itemSetSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_set_select_recycler;
      RecyclerView itemSetSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemSetSelectRecycler == null) {
        break missingId;
      }

      id = R.id.item_set_select_text_view;
      TextView itemSetSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSetSelectTextView == null) {
        break missingId;
      }

      id = R.id.item_set_title_text;
      TextView itemSetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemSetTitleText == null) {
        break missingId;
      }

      id = R.id.item_set_v2_total_text;
      TextView itemSetV2TotalText = ViewBindings.findChildViewById(rootView, id);
      if (itemSetV2TotalText == null) {
        break missingId;
      }

      // Declared as View, so any view class under view_line passes, while a missing one still
      // breaks out.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, so it is the same object as itemSetRoot.
      return new ItemSetLayoutBlackV2Binding((ConstraintLayout) rootView, cartDeleteButtonNameV2,
          itemSetCancelButton, itemSetCancelName, itemSetCancelbtnV2, itemSetConfirmButtonV2,
          itemSetContentsV2, itemSetGroupName, itemSetGroupText, itemSetImgBackV2, itemSetImgCardView,
          itemSetImgV2, itemSetItemCostEndV2, itemSetItemCostV2, itemSetItemDocV2, itemSetItemNameV2,
          itemSetList2V2, itemSetListV2, itemSetQtyDown, itemSetQtyLayout, itemSetQtyText,
          itemSetQtyTextBack, itemSetQtyUp, itemSetRecycler, itemSetRoot, itemSetScrollV2,
          itemSetSelectLayout, itemSetSelectRecycler, itemSetSelectTextView, itemSetTitleText,
          itemSetV2TotalText, viewLine, viewLine2);
    }
    // getResourceName gives the full name, package:id/entry. For example, if item_set_qty_text is
    // absent while every earlier lookup succeeded, id is R.id.item_set_qty_text and the message
    // ends in :id/item_set_qty_text. Later ids such as item_set_qty_up are then not checked at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
