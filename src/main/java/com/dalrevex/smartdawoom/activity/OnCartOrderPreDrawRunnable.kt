/*
 * Runnable that zooms in the pc_main_layout panel over 300 ms, but only while the activity is
 * alive and the panel is visible.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class OnCartOrderPreDrawRunnable(private val view: View,
                                 private val activity: ActivityUnionOrder) : Runnable {

    override fun run() {
        // Once the activity is finishing or destroyed, the animation is skipped, so no view lookup
        // happens on a torn-down screen.
        if (!activity.isFinishing && !activity.isDestroyed){
            if(activity.findViewById<ConstraintLayout>(R.id.pc_main_layout).isShown) {
                YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .playOn(activity.findViewById(R.id.pc_main_layout))
            }
        }
    }
}
