/*
 * Runs once before the order panel's next draw and slides the panel in from the right over 250 ms,
 * leaving the end of the animation to OrderListSlideInCallback.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class OrderContentsPreDrawRunnable(private val view : View,
                                   private val activity: ActivityUnionOrder) : Runnable {
    override fun run() {
        // The runnable fires later than it was posted, so an activity that is finishing or
        // destroyed is skipped instead of animated.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // isShown also needs every ancestor to be visible; when it is false no slide-in runs and
        // the end callback that reveals order_list is never set up.
        if (activity.findViewById<ConstraintLayout>(R.id.order_contents).isShown) {
            YoYo.with(Techniques.SlideInRight)
                .duration(250)
                .onEnd(OrderListSlideInCallback(activity))
                .playOn(activity.findViewById<ConstraintLayout>(R.id.order_contents))
        }
    }
}
