/*
 * Holds typed references to the required child views of the layout R.layout.activity_scan, so
 * callers can reach them without repeating id lookups. Both inflate overloads end in bind, and
 * bind can also be called on a root that was inflated elsewhere. bind checks each required id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalrevex.smartdawoom.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot; bind stores the same object in the
   * public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asCamchange;

  @NonNull
  public final ImageView asClosebtn;

  @NonNull
  public final ConstraintLayout asMainLayout;

  @NonNull
  public final TextView asTitleText;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView asCamchange,
      @NonNull ImageView asClosebtn, @NonNull ConstraintLayout asMainLayout,
      @NonNull TextView asTitleText, @NonNull DecoratedBarcodeView barcodeScanner,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.asCamchange = asCamchange;
    this.asClosebtn = asClosebtn;
    this.asMainLayout = asMainLayout;
    this.asTitleText = asTitleText;
    this.barcodeScanner = barcodeScanner;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, but a non-null parent still supplies layout
    // params; attaching is done by hand below. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.as_camchange;
      ImageView asCamchange = ViewBindings.findChildViewById(rootView, id);
      if (asCamchange == null) {
        break missingId;
      }

      id = R.id.as_closebtn;
      ImageView asClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (asClosebtn == null) {
        break missingId;
      }

      id = R.id.as_main_layout;
      ConstraintLayout asMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (asMainLayout == null) {
        break missingId;
      }

      id = R.id.as_title_text;
      TextView asTitleText = ViewBindings.findChildViewById(rootView, id);
      if (asTitleText == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityScanBinding((ConstraintLayout) rootView, asCamchange, asClosebtn,
          asMainLayout, asTitleText, barcodeScanner, rootLayout);
    }
    // This point is reached only through a break. It turns the numeric id of the failed lookup
    // into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
