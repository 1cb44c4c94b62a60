/*
 * Slides the cart contents panel in from the right over 250 ms, then passes control to
 * CartShowCallback when the slide ends.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

class CartContentsPreDrawRunnable(private val preDrawView: View,
                                  private val order: ActivityUnionOrder
) : Runnable {
    override fun run() {
        // The runnable may run after the activity starts closing, so it stops before touching any
        // of its views.
        if(order.isFinishing || order.isDestroyed) return

        // 보여질때만
        if( order.findViewById<ConstraintLayout>(R.id.cart_contents).isShown ){
            // 왼쪽으로 애니메이션 추가
            YoYo.with(Techniques.SlideInRight)
                .duration(250)
                .onEnd(CartShowCallback(order))
                .playOn( order.findViewById<ConstraintLayout>(R.id.cart_contents) )
        }
    }
}
