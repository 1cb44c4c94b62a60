/*
 * Wraps one inflated copy of the service_layout_red layout and holds typed references to its root
 * and to eighteen views found beneath it, so callers avoid repeated lookups. An instance comes
 * either from inflate, which builds the view tree and then hands it to bind, or from passing an
 * existing tree straight to bind. bind looks up every required id in a fixed order and throws on
 * the first one absent, so a returned binding has no null fields. All fields are final and set
 * once in the private constructor, so they keep pointing at the same view objects even if the tree
 * is later rearranged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Instances can only be made through bind, the sole caller of the private constructor; both
 * inflate overloads end in bind.
 */
public final class ServiceLayoutRedBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout serviceCallCancelButton;

  @NonNull
  public final ImageView serviceCallCancelImg;

  @NonNull
  public final TextView serviceCallCancelName;

  @NonNull
  public final ImageView serviceCallCancelbtn;

  @NonNull
  public final ConstraintLayout serviceCallConfirmButton;

  @NonNull
  public final TextView serviceCallConfirmButtonName;

  @NonNull
  public final ConstraintLayout serviceCallContents;

  /**
   * Only located here; no adapter is attached in this class, so callers must supply one before any
   * rows show.
   */
  @NonNull
  public final RecyclerView serviceCallList;

  @NonNull
  public final RecyclerView serviceCallOrderList;

  @NonNull
  public final TextView serviceCallOrderNoList;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it;
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout serviceCallRoot;

  @NonNull
  public final TextView serviceCallTitleText;

  @NonNull
  public final ImageView serviceManageCallButtonImg;

  @NonNull
  public final TextView serviceManageCallButtonName;

  @NonNull
  public final ConstraintLayout serviceManageCallLayout;

  @NonNull
  public final ImageView serviceReceiptCallButtonImg;

  @NonNull
  public final TextView serviceReceiptCallButtonName;

  @NonNull
  public final ConstraintLayout serviceReceiptCallLayout;

  /**
   * Declared as plain View, so bind accepts any view type carrying this id; a caller needing a
   * specific subclass must cast it.
   */
  @NonNull
  public final View serviceRootLayout;

  /**
   * Stores the references only and does no lookup or checking of its own, relying on bind to pass
   * views it has already found non-null.
   */
  private ServiceLayoutRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout serviceCallCancelButton, @NonNull ImageView serviceCallCancelImg,
      @NonNull TextView serviceCallCancelName, @NonNull ImageView serviceCallCancelbtn,
      @NonNull ConstraintLayout serviceCallConfirmButton,
      @NonNull TextView serviceCallConfirmButtonName, @NonNull ConstraintLayout serviceCallContents,
      @NonNull RecyclerView serviceCallList, @NonNull RecyclerView serviceCallOrderList,
      @NonNull TextView serviceCallOrderNoList, @NonNull ConstraintLayout serviceCallRoot,
      @NonNull TextView serviceCallTitleText, @NonNull ImageView serviceManageCallButtonImg,
      @NonNull TextView serviceManageCallButtonName,
      @NonNull ConstraintLayout serviceManageCallLayout,
      @NonNull ImageView serviceReceiptCallButtonImg, @NonNull TextView serviceReceiptCallButtonName,
      @NonNull ConstraintLayout serviceReceiptCallLayout, @NonNull View serviceRootLayout) {
    this.rootView = rootView;
    this.serviceCallCancelButton = serviceCallCancelButton;
    this.serviceCallCancelImg = serviceCallCancelImg;
    this.serviceCallCancelName = serviceCallCancelName;
    this.serviceCallCancelbtn = serviceCallCancelbtn;
    this.serviceCallConfirmButton = serviceCallConfirmButton;
    this.serviceCallConfirmButtonName = serviceCallConfirmButtonName;
    this.serviceCallContents = serviceCallContents;
    this.serviceCallList = serviceCallList;
    this.serviceCallOrderList = serviceCallOrderList;
    this.serviceCallOrderNoList = serviceCallOrderNoList;
    this.serviceCallRoot = serviceCallRoot;
    this.serviceCallTitleText = serviceCallTitleText;
    this.serviceManageCallButtonImg = serviceManageCallButtonImg;
    this.serviceManageCallButtonName = serviceManageCallButtonName;
    this.serviceManageCallLayout = serviceManageCallLayout;
    this.serviceReceiptCallButtonImg = serviceReceiptCallButtonImg;
    this.serviceReceiptCallButtonName = serviceReceiptCallButtonName;
    this.serviceReceiptCallLayout = serviceReceiptCallLayout;
    this.serviceRootLayout = serviceRootLayout;
  }

  /**
   * Returns the same ConstraintLayout instance bind received, which the three-argument inflate may
   * already have added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params and the returned root is detached.
   */
  @NonNull
  public static ServiceLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params; with
    // true the inflater would return the parent instead of the inflated root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.service_layout_red, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if the tree contains every required id; otherwise it throws
   * NullPointerException naming the first id not found. Example: if only service_call_list is
   * missing, the seven lookups before it succeed, the exception names service_call_list, and later
   * ids are never checked.
   */
  @NonNull
  public static ServiceLayoutRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id in id before the lookup, so whenever the block is left early, id
      // still holds the id that failed.
      id = R.id.service_call_cancel_button;
      ConstraintLayout serviceCallCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallCancelButton == null) {
        break missingId;
      }

      id = R.id.service_call_cancel_img;
      ImageView serviceCallCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallCancelImg == null) {
        break missingId;
      }

      id = R.id.service_call_cancel_name;
      TextView serviceCallCancelName = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallCancelName == null) {
        break missingId;
      }

      id = R.id.service_call_cancelbtn;
      ImageView serviceCallCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallCancelbtn == null) {
        break missingId;
      }

      id = R.id.service_call_confirm_button;
      ConstraintLayout serviceCallConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallConfirmButton == null) {
        break missingId;
      }

      id = R.id.service_call_confirm_button_name;
      TextView serviceCallConfirmButtonName = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallConfirmButtonName == null) {
        break missingId;
      }

      id = R.id.service_call_contents;
      ConstraintLayout serviceCallContents = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallContents == null) {
        break missingId;
      }

      id = R.id.service_call_list;
      RecyclerView serviceCallList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallList == null) {
        break missingId;
      }

      id = R.id.service_call_order_list;
      RecyclerView serviceCallOrderList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallOrderList == null) {
        break missingId;
      }

      id = R.id.service_call_order_no_list;
      TextView serviceCallOrderNoList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallOrderNoList == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById searches only below
      // rootView, not rootView itself; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout serviceCallRoot = (ConstraintLayout) rootView;

      id = R.id.service_call_title_text;
      TextView serviceCallTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCallTitleText == null) {
        break missingId;
      }

      id = R.id.service_manage_call_button_img;
      ImageView serviceManageCallButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceManageCallButtonImg == null) {
        break missingId;
      }

      id = R.id.service_manage_call_button_name;
      TextView serviceManageCallButtonName = ViewBindings.findChildViewById(rootView, id);
      if (serviceManageCallButtonName == null) {
        break missingId;
      }

      id = R.id.service_manage_call_layout;
      ConstraintLayout serviceManageCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceManageCallLayout == null) {
        break missingId;
      }

      id = R.id.service_receipt_call_button_img;
      ImageView serviceReceiptCallButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceiptCallButtonImg == null) {
        break missingId;
      }

      id = R.id.service_receipt_call_button_name;
      TextView serviceReceiptCallButtonName = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceiptCallButtonName == null) {
        break missingId;
      }

      id = R.id.service_receipt_call_layout;
      ConstraintLayout serviceReceiptCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceiptCallLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call means all eighteen lookups returned
      // non-null.
      id = R.id.service_root_layout;
      View serviceRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceRootLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already passed as
      // serviceCallRoot.
      return new ServiceLayoutRedBinding((ConstraintLayout) rootView, serviceCallCancelButton,
          serviceCallCancelImg, serviceCallCancelName, serviceCallCancelbtn,
          serviceCallConfirmButton, serviceCallConfirmButtonName, serviceCallContents,
          serviceCallList, serviceCallOrderList, serviceCallOrderNoList, serviceCallRoot,
          serviceCallTitleText, serviceManageCallButtonImg, serviceManageCallButtonName,
          serviceManageCallLayout, serviceReceiptCallButtonImg, serviceReceiptCallButtonName,
          serviceReceiptCallLayout, serviceRootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
