/*
 * Binds the views of the set_item_new_w layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds fourteen required child views by id, casts the root itself to ConstraintLayout, and passes
 * them all to the private constructor. A binding exists only when every lookup succeeded, so each
 * public field is non-null for the life of the object. Callers then read the fields, and use
 * getRoot to place the row on screen.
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

public final class SetItemNewWBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind fills it by casting the root, so this field and getRoot always refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout setRootLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SetItemNewWBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventTagView,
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
  public static SetItemNewWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemNewWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_item_new_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemNewWBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view for the code after the block. Lookups run in a fixed
    // order and stop at the first failure, so only one missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.eventTagView;
      // findChildViewById searches the views under rootView for this id and returns null, rather
      // than throwing, when none matches.
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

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

      // Example: if the layout lacks setItemCost, the five lookups above succeed, id becomes
      // R.id.setItemCost, and this lookup returns null. The break then skips the constructor, so
      // the method throws instead of returning a binding.
      id = R.id.setItemCost;
      TextView setItemCost = ViewBindings.findChildViewById(rootView, id);
      if (setItemCost == null) {
        break missingId;
      }

      id = R.id.setItemImg;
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

      // The root is this view itself, so a cast replaces the lookup and no null check is needed.
      ConstraintLayout setRootLayout = (ConstraintLayout) rootView;

      // Reached only when all fourteen lookups returned a view.
      return new SetItemNewWBinding((ConstraintLayout) rootView, eventTagView, setCartQtyLayout,
          setCheckImg, setClCartFakeView, setFakeView, setItemCost, setItemImg, setItemImgSoldout,
          setItemName, setItemQty, setItemSetQtyDown, setItemSetQtyText, setItemSetQtyTextBack,
          setItemSetQtyUp, setRootLayout);
    }
    // The failure is a NullPointerException carrying the full resource name, in the form
    // "com.dalrevex.smartdawoom:id/setItemCost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
