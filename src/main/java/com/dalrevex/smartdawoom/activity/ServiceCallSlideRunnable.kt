/*
 * Runnable that slides the service call contents in from the right over 300 ms, only when the
 * activity is still alive and that container is currently shown.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class ServiceCallSlideRunnable(private val view: View, private val order: ActivityUnionOrder) : Runnable {
    override fun run() {
        // Stops before any view lookup once the activity is torn down.
        if (order.isFinishing || order.isDestroyed) return
        if (order.findViewById<ConstraintLayout>(R.id.service_call_contents).isShown) {
            YoYo.with(Techniques.SlideInRight)
                .duration(300)
                .playOn(order.findViewById<ConstraintLayout>(R.id.service_call_contents))
        }
    }
}
