/*
 * Runnable that zooms in ctl_main_layout over 300 ms when the activity is alive and the layout is
 * shown, then hides progress when the animation ends.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class PaymentStartPreDrawRunnable(private val view: View,
                                  private val activity: ActivityUnionOrder) : Runnable {

    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed){
            if(activity.findViewById<ConstraintLayout>(R.id.ctl_main_layout).isShown) {
                // Progress is hidden only from this animation's onEnd, so if either check above
                // fails, progressOFF is not called from this runnable.
                YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .onEnd(PaymentStartAnimatorCallback(activity))
                    .playOn(activity.findViewById(R.id.ctl_main_layout))
            }
        }
    }
}
