/*
 * Inflates payment_cancel_layout and binds its title, a RecyclerView, two groups of three text
 * views and an inner layout into one holder with final fields. Both inflate overloads end in bind,
 * which checks the nine children one at a time and builds the holder only when all of them are
 * found. The first missing one stops the checks and is reported by resource name. The root itself
 * is exposed twice, through getRoot and through rootLayout.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PaymentCancelLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
    */
   @NonNull
   public final RecyclerView pcRclview;

   @NonNull
   public final TextView pcaAmountText;

   @NonNull
   public final TextView pcaAmountValue;

   @NonNull
   public final TextView pcaAmountValueEnd;

   @NonNull
   public final TextView pcaRemainText;

   @NonNull
   public final TextView pcaRemainValue;

   @NonNull
   public final TextView pcaRemainValueEnd;

   /**
    * A child found by id, distinct from rootLayout, which is the root view.
    */
   @NonNull
   public final ConstraintLayout pcaRootLayout;

   @NonNull
   public final TextView pcaTitle;

   @NonNull
   public final ConstraintLayout rootLayout;

   private PaymentCancelLayoutBinding(@NonNull ConstraintLayout rootView,
       @NonNull RecyclerView pcRclview, @NonNull TextView pcaAmountText,
       @NonNull TextView pcaAmountValue, @NonNull TextView pcaAmountValueEnd,
       @NonNull TextView pcaRemainText, @NonNull TextView pcaRemainValue,
       @NonNull TextView pcaRemainValueEnd, @NonNull ConstraintLayout pcaRootLayout,
       @NonNull TextView pcaTitle, @NonNull ConstraintLayout rootLayout) {
      this.rootView = rootView;
      this.pcRclview = pcRclview;
      this.pcaAmountText = pcaAmountText;
      this.pcaAmountValue = pcaAmountValue;
      this.pcaAmountValueEnd = pcaAmountValueEnd;
      this.pcaRemainText = pcaRemainText;
      this.pcaRemainValue = pcaRemainValue;
      this.pcaRemainValueEnd = pcaRemainValueEnd;
      this.pcaRootLayout = pcaRootLayout;
      this.pcaTitle = pcaTitle;
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PaymentCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the returned root is unattached and carries no
      // parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PaymentCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // False is passed even when attaching, so the inflater returns the layout root that bind
      // expects rather than the parent; parent still shapes the layout params.
      View root = inflater.inflate(R.layout.payment_cancel_layout, parent, false);
      // Requires a non-null parent when true; addView is called on it without a check.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PaymentCancelLayoutBinding bind(@NonNull View rootView) {
      // A missing child breaks out of the block so its resource name can be reported.
      int id;
      // Because id is set just before each lookup, a break leaves it naming the child that was
      // null; children after it are not searched.
      missingId: {
         // pc_rclview is checked first, so its absence is reported before any of the eight other
         // ids.
         id = R.id.pc_rclview;
         RecyclerView pcRclview = ViewBindings.findChildViewById(rootView, id);
         if (pcRclview == null) {
            break missingId;
         }

         id = R.id.pca_amount_text;
         TextView pcaAmountText = ViewBindings.findChildViewById(rootView, id);
         if (pcaAmountText == null) {
            break missingId;
         }

         id = R.id.pca_amount_value;
         TextView pcaAmountValue = ViewBindings.findChildViewById(rootView, id);
         if (pcaAmountValue == null) {
            break missingId;
         }

         id = R.id.pca_amount_value_end;
         TextView pcaAmountValueEnd = ViewBindings.findChildViewById(rootView, id);
         if (pcaAmountValueEnd == null) {
            break missingId;
         }

         id = R.id.pca_remain_text;
         TextView pcaRemainText = ViewBindings.findChildViewById(rootView, id);
         if (pcaRemainText == null) {
            break missingId;
         }

         id = R.id.pca_remain_value;
         TextView pcaRemainValue = ViewBindings.findChildViewById(rootView, id);
         if (pcaRemainValue == null) {
            break missingId;
         }

         id = R.id.pca_remain_value_end;
         TextView pcaRemainValueEnd = ViewBindings.findChildViewById(rootView, id);
         if (pcaRemainValueEnd == null) {
            break missingId;
         }

         id = R.id.pca_root_layout;
         ConstraintLayout pcaRootLayout = ViewBindings.findChildViewById(rootView, id);
         if (pcaRootLayout == null) {
            break missingId;
         }

         id = R.id.pca_title;
         TextView pcaTitle = ViewBindings.findChildViewById(rootView, id);
         if (pcaTitle == null) {
            break missingId;
         }

         // Reached only when all nine lookups succeed; the cast throws ClassCastException if
         // rootView is not a ConstraintLayout.
         ConstraintLayout rootLayout = (ConstraintLayout) rootView;

         return new PaymentCancelLayoutBinding((ConstraintLayout) rootView, pcRclview, pcaAmountText,
             pcaAmountValue, pcaAmountValueEnd, pcaRemainText, pcaRemainValue, pcaRemainValueEnd,
             pcaRootLayout, pcaTitle, rootLayout);
      }
      // Example: if both pca_remain_value and pca_title are missing, the check for
      // pca_remain_value breaks first, so id equals R.id.pca_remain_value and only that name
      // appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
