/*
 * Holds typed references to the views of the activity_select_item_v2 layout so callers need no
 * repeated lookups. inflate builds the view tree and hands its root to bind; bind looks up each
 * required child by id in a fixed order and either passes them all to the private constructor or
 * throws, naming the first id it could not find. The root ConstraintLayout is stored twice, as
 * rootView for getRoot and as siRootLayout. Every field is final and set once, so a binding stays
 * tied to the one view tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.dalrevex.smartdawoom.R;

/** Binds the activity_select_item_v2 layout; bind fails if any view is missing. */
public final class ActivitySelectItemV2Binding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it, and an activity would pass it to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout siCancelBtn;

  @NonNull
  public final TextView siCancelBtnText;

  @NonNull
  public final ImageView siCancelbtn;

  @NonNull
  public final TextView siCartMinQty;

  @NonNull
  public final MaterialButton siCartQtyDown;

  @NonNull
  public final TextView siCartQtyText;

  @NonNull
  public final ConstraintLayout siCartQtyTextBack;

  @NonNull
  public final MaterialButton siCartQtyUp;

  @NonNull
  public final LinearLayout siConfirmBtn;

  @NonNull
  public final TextView siConfirmBtnButtonName;

  @NonNull
  public final TextView siItemDoc;

  @NonNull
  public final ScrollView siItemDocScrollView;

  @NonNull
  public final ImageView siItemImg;

  @NonNull
  public final ImageView siItemImgBack;

  @NonNull
  public final TextView siItemMoreThan;

  @NonNull
  public final TextView siItemName;

  @NonNull
  public final TextView siItemPay;

  @NonNull
  public final TextView siItemPayEnd;

  @NonNull
  public final ConstraintLayout siLayout;

  /**
   * Not looked up as a child: bind passes the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout siRootLayout;

  @NonNull
  public final ImageView siSpicyIcon;

  @NonNull
  public final LinearLayout siSpicyLayout;

  @NonNull
  public final TextView siSpicyStep;

  @NonNull
  public final TextView siTitleText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ActivitySelectItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout siCancelBtn,
      @NonNull TextView siCancelBtnText,
      @NonNull ImageView siCancelbtn,
      @NonNull TextView siCartMinQty,
      @NonNull MaterialButton siCartQtyDown,
      @NonNull TextView siCartQtyText,
      @NonNull ConstraintLayout siCartQtyTextBack,
      @NonNull MaterialButton siCartQtyUp,
      @NonNull LinearLayout siConfirmBtn,
      @NonNull TextView siConfirmBtnButtonName,
      @NonNull TextView siItemDoc,
      @NonNull ScrollView siItemDocScrollView,
      @NonNull ImageView siItemImg,
      @NonNull ImageView siItemImgBack,
      @NonNull TextView siItemMoreThan,
      @NonNull TextView siItemName,
      @NonNull TextView siItemPay,
      @NonNull TextView siItemPayEnd,
      @NonNull ConstraintLayout siLayout,
      @NonNull ConstraintLayout siRootLayout,
      @NonNull ImageView siSpicyIcon,
      @NonNull LinearLayout siSpicyLayout,
      @NonNull TextView siSpicyStep,
      @NonNull TextView siTitleText) {
    this.rootView = rootView;
    this.siCancelBtn = siCancelBtn;
    this.siCancelBtnText = siCancelBtnText;
    this.siCancelbtn = siCancelbtn;
    this.siCartMinQty = siCartMinQty;
    this.siCartQtyDown = siCartQtyDown;
    this.siCartQtyText = siCartQtyText;
    this.siCartQtyTextBack = siCartQtyTextBack;
    this.siCartQtyUp = siCartQtyUp;
    this.siConfirmBtn = siConfirmBtn;
    this.siConfirmBtnButtonName = siConfirmBtnButtonName;
    this.siItemDoc = siItemDoc;
    this.siItemDocScrollView = siItemDocScrollView;
    this.siItemImg = siItemImg;
    this.siItemImgBack = siItemImgBack;
    this.siItemMoreThan = siItemMoreThan;
    this.siItemName = siItemName;
    this.siItemPay = siItemPay;
    this.siItemPayEnd = siItemPayEnd;
    this.siLayout = siLayout;
    this.siRootLayout = siRootLayout;
    this.siSpicyIcon = siSpicyIcon;
    this.siSpicyLayout = siSpicyLayout;
    this.siSpicyStep = siSpicyStep;
    this.siTitleText = siTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so layout params from a parent are not applied to the
   * root.
   */
  @NonNull
  public static ActivitySelectItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true; passing parent still lets
    // the root take layout params fitted to that parent.
    View root = inflater.inflate(R.layout.activity_select_item_v2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, when asked, before bind runs, so the binding is made from the same
    // tree that was added.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the required ids, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivitySelectItemV2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that was not found, for
    // the error message.
    int id;
    // A break from this labeled block skips the constructor call and goes straight to the throw,
    // so the checks stop at the first missing view.
    missingId: {
      id = R.id.si_cancelBtn;
      // findChildViewById searches below the root, not the root itself, which is why the root is
      // never looked up by id.
      LinearLayout siCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (siCancelBtn == null) {
        break missingId;
      }

      id = R.id.si_cancelBtnText;
      TextView siCancelBtnText = ViewBindings.findChildViewById(rootView, id);
      if (siCancelBtnText == null) {
        break missingId;
      }

      id = R.id.si_cancelbtn;
      ImageView siCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (siCancelbtn == null) {
        break missingId;
      }

      id = R.id.si_cart_min_qty;
      TextView siCartMinQty = ViewBindings.findChildViewById(rootView, id);
      if (siCartMinQty == null) {
        break missingId;
      }

      id = R.id.si_cart_qty_down;
      // Assigning the result to a typed local casts it, so a view with this id of another type
      // throws ClassCastException instead of returning null.
      MaterialButton siCartQtyDown = ViewBindings.findChildViewById(rootView, id);
      if (siCartQtyDown == null) {
        break missingId;
      }

      id = R.id.si_cart_qty_text;
      TextView siCartQtyText = ViewBindings.findChildViewById(rootView, id);
      if (siCartQtyText == null) {
        break missingId;
      }

      id = R.id.si_cart_qty_text_back;
      ConstraintLayout siCartQtyTextBack = ViewBindings.findChildViewById(rootView, id);
      if (siCartQtyTextBack == null) {
        break missingId;
      }

      id = R.id.si_cart_qty_up;
      MaterialButton siCartQtyUp = ViewBindings.findChildViewById(rootView, id);
      if (siCartQtyUp == null) {
        break missingId;
      }

      id = R.id.si_confirmBtn;
      LinearLayout siConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (siConfirmBtn == null) {
        break missingId;
      }

      id = R.id.si_confirmBtnButtonName;
      TextView siConfirmBtnButtonName = ViewBindings.findChildViewById(rootView, id);
      if (siConfirmBtnButtonName == null) {
        break missingId;
      }

      id = R.id.si_itemDoc;
      TextView siItemDoc = ViewBindings.findChildViewById(rootView, id);
      if (siItemDoc == null) {
        break missingId;
      }

      id = R.id.si_item_doc_scroll_view;
      ScrollView siItemDocScrollView = ViewBindings.findChildViewById(rootView, id);
      if (siItemDocScrollView == null) {
        break missingId;
      }

      id = R.id.si_itemImg;
      ImageView siItemImg = ViewBindings.findChildViewById(rootView, id);
      if (siItemImg == null) {
        break missingId;
      }

      id = R.id.si_itemImg_back;
      ImageView siItemImgBack = ViewBindings.findChildViewById(rootView, id);
      if (siItemImgBack == null) {
        break missingId;
      }

      id = R.id.si_itemMoreThan;
      TextView siItemMoreThan = ViewBindings.findChildViewById(rootView, id);
      if (siItemMoreThan == null) {
        break missingId;
      }

      id = R.id.si_itemName;
      TextView siItemName = ViewBindings.findChildViewById(rootView, id);
      if (siItemName == null) {
        break missingId;
      }

      id = R.id.si_itemPay;
      TextView siItemPay = ViewBindings.findChildViewById(rootView, id);
      if (siItemPay == null) {
        break missingId;
      }

      id = R.id.si_itemPayEnd;
      TextView siItemPayEnd = ViewBindings.findChildViewById(rootView, id);
      if (siItemPayEnd == null) {
        break missingId;
      }

      id = R.id.si_layout;
      ConstraintLayout siLayout = ViewBindings.findChildViewById(rootView, id);
      if (siLayout == null) {
        break missingId;
      }

      // Field names follow the ids as written, so these three camelCase ids give fields in the
      // same style as the underscored ones.
      id = R.id.siSpicyIcon;
      ImageView siSpicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (siSpicyIcon == null) {
        break missingId;
      }

      id = R.id.siSpicyLayout;
      LinearLayout siSpicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (siSpicyLayout == null) {
        break missingId;
      }

      id = R.id.siSpicyStep;
      TextView siSpicyStep = ViewBindings.findChildViewById(rootView, id);
      if (siSpicyStep == null) {
        break missingId;
      }

      id = R.id.si_titleText;
      TextView siTitleText = ViewBindings.findChildViewById(rootView, id);
      if (siTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and below; a layout whose top view is another
      // type fails with ClassCastException.
      return new ActivitySelectItemV2Binding((ConstraintLayout) rootView,
          siCancelBtn,
          siCancelBtnText,
          siCancelbtn,
          siCartMinQty,
          siCartQtyDown,
          siCartQtyText,
          siCartQtyTextBack,
          siCartQtyUp,
          siConfirmBtn,
          siConfirmBtnButtonName,
          siItemDoc,
          siItemDocScrollView,
          siItemImg,
          siItemImgBack,
          siItemMoreThan,
          siItemName,
          siItemPay,
          siItemPayEnd,
          siLayout,
          (ConstraintLayout) rootView,
          siSpicyIcon,
          siSpicyLayout,
          siSpicyStep,
          siTitleText);
    }
    // Turns the numeric id into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; callers get a NullPointerException rather than a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
