/*
 * Binds the service_layout layout into typed fields: the ConstraintLayout root plus eighteen
 * descendants found by id, among them nested ConstraintLayouts, ImageViews, TextViews, two
 * RecyclerViews and one View of unspecified type. Both inflate overloads inflate the layout and
 * pass its root to bind, the only place children are resolved. bind looks the ids up in a fixed
 * order and throws with the first missing id's resource name; only after all lookups succeed does
 * it call the private constructor. The binding only holds references and sets no adapters or
 * listeners itself.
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

public final class ServiceLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind takes it as given and only casts it.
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

  @NonNull
  public final RecyclerView serviceCallList;

  @NonNull
  public final RecyclerView serviceCallOrderList;

  @NonNull
  public final TextView serviceCallOrderNoList;

  /**
   * Same object as rootView, assigned from the cast root rather than found by id, so it needs no
   * entry in the lookup chain.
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
   * Typed as plain View, so whatever view type carries service_root_layout is accepted without a
   * cast failure; code needing a subtype has to cast it.
   */
  @NonNull
  public final View serviceRootLayout;

  private ServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout serviceCallCancelButton, @NonNull ImageView serviceCallCancelImg,
      @NonNull TextView serviceCallCancelName, @NonNull ImageView serviceCallCancelbtn,
      @NonNull ConstraintLayout serviceCallConfirmButton,
      @NonNull TextView serviceCallConfirmButtonName, @NonNull ConstraintLayout serviceCallContents,
      @NonNull RecyclerView serviceCallList, @NonNull RecyclerView serviceCallOrderList,
      @NonNull TextView serviceCallOrderNoList, @NonNull ConstraintLayout serviceCallRoot,
      @NonNull TextView serviceCallTitleText, @NonNull ImageView serviceManageCallButtonImg,
      @NonNull TextView serviceManageCallButtonName,
      @NonNull ConstraintLayout serviceManageCallLayout,
      @NonNull ImageView serviceReceiptCallButtonImg,
      @NonNull TextView serviceReceiptCallButtonName,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned root as the layout's own root; when
    // attachToParent is true, parent must not be null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks on a null result, so control reaches the throw with id
    // naming the first missing view and every later lookup skipped.
    missingId: {
      id = R.id.service_call_cancel_button;
      // The generic lookup result is cast to the declared type on assignment; if
      // service_call_cancel_button exists but is not a ConstraintLayout, a ClassCastException is
      // thrown rather than the missing-view exception.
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
      // A RecyclerView is matched by id like any other child; nothing about its adapter or
      // contents is checked here.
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

      // The root cast sits between lookups: a root that is not a ConstraintLayout fails here with
      // ClassCastException, but only after the first ten ids are found and before the remaining
      // eight are searched.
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

      id = R.id.service_root_layout;
      // As the target type is View, this lookup can only fail by being absent, never by type.
      View serviceRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceRootLayout == null) {
        break missingId;
      }

      // The root is cast again here, giving rootView the same object already held in
      // serviceCallRoot.
      return new ServiceLayoutBinding((ConstraintLayout) rootView, serviceCallCancelButton,
          serviceCallCancelImg, serviceCallCancelName, serviceCallCancelbtn,
          serviceCallConfirmButton, serviceCallConfirmButtonName, serviceCallContents,
          serviceCallList, serviceCallOrderList, serviceCallOrderNoList, serviceCallRoot,
          serviceCallTitleText, serviceManageCallButtonImg, serviceManageCallButtonName,
          serviceManageCallLayout, serviceReceiptCallButtonImg, serviceReceiptCallButtonName,
          serviceReceiptCallLayout, serviceRootLayout);
    }
    // For example, if every view is present except service_manage_call_layout, thirteen lookups
    // succeed and the root cast passes. The fourteenth lookup breaks, and the message names that
    // layout's resource id, while the receipt and root-layout lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
