/*
 * Binds the set_item_new_b layout to typed references for fifteen views: an event tag, cart and
 * quantity controls, cost, name, sold-out and check images, several layouts and a
 * ShapeableImageView for the item image. inflate creates the tree and hands its root to bind. bind
 * resolves fourteen camelCase ids below the ConstraintLayout root in a fixed order and treats the
 * root itself as setRootLayout. The first id not found ends binding with an exception; otherwise
 * an immutable holder is returned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.smartdawoom.R;

public final class SetItemNewBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventTagView;

  @NonNull
  public final LinearLayout setCartQtyLayout;

  @NonNull
  public final ImageView setCheckImg;

  @NonNull
  public final ConstraintLayout setClCartFakeView;

  @NonNull
  public final ConstraintLayout setFakeView;

  @NonNull
  public final TextView setItemCost;

  /**
   * Typed as ShapeableImageView. The view with id setItemImg must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView setItemImg;

  @NonNull
  public final ImageView setItemImgSoldout;

  @NonNull
  public final TextView setItemName;

  @NonNull
  public final TextView setItemQty;

  @NonNull
  public final ImageView setItemSetQtyDown;

  @NonNull
  public final TextView setItemSetQtyText;

  @NonNull
  public final ConstraintLayout setItemSetQtyTextBack;

  @NonNull
  public final ImageView setItemSetQtyUp;

  @NonNull
  public final ConstraintLayout setRootLayout;

  /**
   * Private and reached only from bind, which passes each reference after its null check.
   */
  private SetItemNewBBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventTagView,
      @NonNull LinearLayout setCartQtyLayout, @NonNull ImageView setCheckImg,
      @NonNull ConstraintLayout setClCartFakeView, @NonNull ConstraintLayout setFakeView,
      @NonNull TextView setItemCost, @NonNull ShapeableImageView setItemImg,
      @NonNull ImageView setItemImgSoldout, @NonNull TextView setItemName,
      @NonNull TextView setItemQty, @NonNull ImageView setItemSetQtyDown,
      @NonNull TextView setItemSetQtyText, @NonNull ConstraintLayout setItemSetQtyTextBack,
      @NonNull ImageView setItemSetQtyUp, @NonNull ConstraintLayout setRootLayout) {
    this.rootView = rootView;
    this.eventTagView = eventTagView;
    this.setCartQtyLayout = setCartQtyLayout;
    this.setCheckImg = setCheckImg;
    this.setClCartFakeView = setClCartFakeView;
    this.setFakeView = setFakeView;
    this.setItemCost = setItemCost;
    this.setItemImg = setItemImg;
    this.setItemImgSoldout = setItemImgSoldout;
    this.setItemName = setItemName;
    this.setItemQty = setItemQty;
    this.setItemSetQtyDown = setItemSetQtyDown;
    this.setItemSetQtyText = setItemSetQtyText;
    this.setItemSetQtyTextBack = setItemSetQtyTextBack;
    this.setItemSetQtyUp = setItemSetQtyUp;
    this.setRootLayout = setRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemNewBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemNewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; the root is added to it only if
    // attachToParent is true, which makes a null parent fail at addView.
    View root = inflater.inflate(R.layout.set_item_new_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemNewBBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // The ids in this layout are camelCase, for example R.id.setCartQtyLayout, so the reported
      // resource name uses the same spelling.
      id = R.id.setCartQtyLayout;
      LinearLayout setCartQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (setCartQtyLayout == null) {
        break missingId;
      }

      id = R.id.setCheckImg;
      ImageView setCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (setCheckImg == null) {
        break missingId;
      }

      id = R.id.setClCartFakeView;
      ConstraintLayout setClCartFakeView = ViewBindings.findChildViewById(rootView, id);
      if (setClCartFakeView == null) {
        break missingId;
      }

      id = R.id.setFakeView;
      ConstraintLayout setFakeView = ViewBindings.findChildViewById(rootView, id);
      if (setFakeView == null) {
        break missingId;
      }

      id = R.id.setItemCost;
      TextView setItemCost = ViewBindings.findChildViewById(rootView, id);
      if (setItemCost == null) {
        break missingId;
      }

      id = R.id.setItemImg;
      // findChildViewById's result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      ShapeableImageView setItemImg = ViewBindings.findChildViewById(rootView, id);
      if (setItemImg == null) {
        break missingId;
      }

      id = R.id.setItemImgSoldout;
      ImageView setItemImgSoldout = ViewBindings.findChildViewById(rootView, id);
      if (setItemImgSoldout == null) {
        break missingId;
      }

      id = R.id.setItemName;
      TextView setItemName = ViewBindings.findChildViewById(rootView, id);
      if (setItemName == null) {
        break missingId;
      }

      id = R.id.setItemQty;
      TextView setItemQty = ViewBindings.findChildViewById(rootView, id);
      if (setItemQty == null) {
        break missingId;
      }

      id = R.id.setItemSetQtyDown;
      ImageView setItemSetQtyDown = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyDown == null) {
        break missingId;
      }

      id = R.id.setItemSetQtyText;
      TextView setItemSetQtyText = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyText == null) {
        break missingId;
      }

      id = R.id.setItemSetQtyTextBack;
      ConstraintLayout setItemSetQtyTextBack = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyTextBack == null) {
        break missingId;
      }

      id = R.id.setItemSetQtyUp;
      ImageView setItemSetQtyUp = ViewBindings.findChildViewById(rootView, id);
      if (setItemSetQtyUp == null) {
        break missingId;
      }

      // The cast comes after all fourteen lookups. A wrong root type therefore surfaces only when
      // every child is present.
      ConstraintLayout setRootLayout = (ConstraintLayout) rootView;

      // The root is stored twice, as rootView and setRootLayout, so getRoot and setRootLayout
      // return the same object.
      return new SetItemNewBBinding((ConstraintLayout) rootView, eventTagView, setCartQtyLayout,
          setCheckImg, setClCartFakeView, setFakeView, setItemCost, setItemImg, setItemImgSoldout,
          setItemName, setItemQty, setItemSetQtyDown, setItemSetQtyText, setItemSetQtyTextBack,
          setItemSetQtyUp, setRootLayout);
    }
    // The resource name takes the form "com.dalrevex.smartdawoom:id/setItemCost" and identifies the
    // first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
