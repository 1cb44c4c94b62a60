/*
 * Runnable that bounces the language setting layout in from the left over 1000 ms, but only while
 * the activity is alive and that layout is shown.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class LangSetLayoutBounceRunnable(private val view: View, private val order: ActivityUnionOrder) : Runnable {
    override fun run() {
        // A late post after finish or destroy returns before touching any views.
        if (order.isFinishing || order.isDestroyed) return
        if (order.findViewById<View>(R.id.lang_set_layout).isShown) {
            YoYo.with(Techniques.BounceInLeft)
                .duration(1000)
                .playOn(order.findViewById<View>(R.id.lang_set_layout))
        }
    }
}
