/*
 * Slides the order_contents panel in from the right over 250 ms. When the slide ends, it plays the
 * list layout animation on order_list and makes the list visible. These are the same steps as the
 * pre-draw runnable that OrderListUnionCallback builds inline.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R

class OrderListPreDrawRunnable(private val view: View, private val activity: ActivityUnionOrder) :
    Runnable {
    override fun run() {
        // isShown is true only when the panel and all its ancestors are visible. A hidden screen
        // or a finishing activity therefore skips the animation entirely.
        if (!activity.isFinishing && !activity.isDestroyed && activity.findViewById<ConstraintLayout>(
                R.id.order_contents
            ).isShown
        ) {
            YoYo.with(Techniques.SlideInRight).duration(250)
                .onEnd {
                    activity.findViewById<ConstraintLayout>(R.id.order_contents).visibility =
                        View.VISIBLE
                    EtcUtil.runLayoutAnimation(activity.findViewById<RecyclerView>(R.id.order_list))
                    activity.findViewById<RecyclerView>(R.id.order_list).visibility = View.VISIBLE
                }
                .playOn(activity.findViewById<ConstraintLayout>(R.id.order_contents))
        }
    }
}
