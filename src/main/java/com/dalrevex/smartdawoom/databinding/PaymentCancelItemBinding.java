/*
 * Inflates payment_cancel_item and binds its five text views and an inner layout into one holder
 * with final fields. Both inflate overloads end in bind, which resolves the six children by id in
 * a fixed order and only then wraps the root. A missing child ends the lookups and throws with
 * that child's resource name.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class PaymentCancelItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView pciCardPayment;

   @NonNull
   public final TextView pciCompletePayment;

   @NonNull
   public final TextView pciIssuerName;

   @NonNull
   public final TextView pciItemAmount;

   @NonNull
   public final TextView pciItemName;

   @NonNull
   public final ConstraintLayout pciRootLayout;

   /**
    * Unlike pciRootLayout, which is a child found by id, this is the inflated root itself and the
    * same object getRoot returns.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   private PaymentCancelItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView pciCardPayment, @NonNull TextView pciCompletePayment,
       @NonNull TextView pciIssuerName, @NonNull TextView pciItemAmount,
       @NonNull TextView pciItemName, @NonNull ConstraintLayout pciRootLayout,
       @NonNull ConstraintLayout rootLayout) {
      this.rootView = rootView;
      this.pciCardPayment = pciCardPayment;
      this.pciCompletePayment = pciCompletePayment;
      this.pciIssuerName = pciIssuerName;
      this.pciItemAmount = pciItemAmount;
      this.pciItemName = pciItemName;
      this.pciRootLayout = pciRootLayout;
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PaymentCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns a detached root with no parent-derived layout params, leaving the caller to attach
      // it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PaymentCancelItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is never delegated to the inflater, which would then return the parent; bind
      // needs the layout root itself.
      View root = inflater.inflate(R.layout.payment_cancel_item, parent, false);
      // With attachToParent true, parent must not be null, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PaymentCancelItemBinding bind(@NonNull View rootView) {
      // A missing child breaks out of the block so its resource name can be reported.
      int id;
      // id is reassigned before every lookup, so after a break it names the child that came back
      // null.
      missingId: {
         id = R.id.pci_card_payment;
         TextView pciCardPayment = ViewBindings.findChildViewById(rootView, id);
         if (pciCardPayment == null) {
            break missingId;
         }

         id = R.id.pci_complete_payment;
         TextView pciCompletePayment = ViewBindings.findChildViewById(rootView, id);
         if (pciCompletePayment == null) {
            break missingId;
         }

         id = R.id.pci_issuer_name;
         TextView pciIssuerName = ViewBindings.findChildViewById(rootView, id);
         if (pciIssuerName == null) {
            break missingId;
         }

         id = R.id.pci_item_amount;
         TextView pciItemAmount = ViewBindings.findChildViewById(rootView, id);
         if (pciItemAmount == null) {
            break missingId;
         }

         id = R.id.pci_item_name;
         TextView pciItemName = ViewBindings.findChildViewById(rootView, id);
         if (pciItemName == null) {
            break missingId;
         }

         id = R.id.pci_root_layout;
         ConstraintLayout pciRootLayout = ViewBindings.findChildViewById(rootView, id);
         if (pciRootLayout == null) {
            break missingId;
         }

         // Reached only when all six lookups succeed; the cast throws ClassCastException if the
         // root is not a ConstraintLayout.
         ConstraintLayout rootLayout = (ConstraintLayout) rootView;

         return new PaymentCancelItemBinding((ConstraintLayout) rootView, pciCardPayment,
             pciCompletePayment, pciIssuerName, pciItemAmount, pciItemName, pciRootLayout,
             rootLayout);
      }
      // Example: if pci_issuer_name is absent, the first two lookups pass, id equals
      // R.id.pci_issuer_name at the break, and the message ends with package:id/pci_issuer_name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
