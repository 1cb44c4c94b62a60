/*
 * Inflates payment_alert_v2 and hands back a holder of its title, message, cancel image, Lottie
 * animation and layout views. The two inflate overloads delegate to bind, which validates every
 * required child up front, so code reading these public fields can rely on none being null.
 * Lookups stop at the first missing id, which is reported by resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalrevex.smartdawoom.R;

public final class PaymentAlertV2Binding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView paCancelbtn;

   @NonNull
   public final LottieAnimationView paLottieAni;

   @NonNull
   public final ConstraintLayout paMainLayout;

   @NonNull
   public final TextView paMsg;

   @NonNull
   public final ConstraintLayout paRootLayout;

   @NonNull
   public final TextView paTitle;

   private PaymentAlertV2Binding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView paCancelbtn, @NonNull LottieAnimationView paLottieAni,
       @NonNull ConstraintLayout paMainLayout, @NonNull TextView paMsg,
       @NonNull ConstraintLayout paRootLayout, @NonNull TextView paTitle) {
      this.rootView = rootView;
      this.paCancelbtn = paCancelbtn;
      this.paLottieAni = paLottieAni;
      this.paMainLayout = paMainLayout;
      this.paMsg = paMsg;
      this.paRootLayout = paRootLayout;
      this.paTitle = paTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PaymentAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and false, the root is returned detached, and its layout_ attributes
      // yield no layout params until a container adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PaymentAlertV2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating detached keeps bind working on the layout root, not on the parent that an
      // attached inflate would return.
      View root = inflater.inflate(R.layout.payment_alert_v2, parent, false);
      if (attachToParent) {
         // addView keeps the layout params generated from parent during inflation.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PaymentAlertV2Binding bind(@NonNull View rootView) {
      // A missing child breaks out of the block so its resource name can be reported.
      int id;
      // The lookup order fixes which id is reported when several children are missing.
      missingId: {
         id = R.id.pa_cancelbtn;
         ImageView paCancelbtn = ViewBindings.findChildViewById(rootView, id);
         if (paCancelbtn == null) {
            break missingId;
         }

         id = R.id.pa_lottie_ani;
         LottieAnimationView paLottieAni = ViewBindings.findChildViewById(rootView, id);
         if (paLottieAni == null) {
            break missingId;
         }

         id = R.id.pa_main_layout;
         ConstraintLayout paMainLayout = ViewBindings.findChildViewById(rootView, id);
         if (paMainLayout == null) {
            break missingId;
         }

         id = R.id.pa_msg;
         TextView paMsg = ViewBindings.findChildViewById(rootView, id);
         if (paMsg == null) {
            break missingId;
         }

         // paRootLayout and rootView end up as the same object; the cast fails with
         // ClassCastException for a root that is not a ConstraintLayout.
         ConstraintLayout paRootLayout = (ConstraintLayout) rootView;

         id = R.id.pa_title;
         TextView paTitle = ViewBindings.findChildViewById(rootView, id);
         if (paTitle == null) {
            break missingId;
         }

         return new PaymentAlertV2Binding((ConstraintLayout) rootView, paCancelbtn, paLottieAni,
             paMainLayout, paMsg, paRootLayout, paTitle);
      }
      // Example: with pa_title missing, the four earlier lookups succeed, the break leaves id as
      // R.id.pa_title, and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
