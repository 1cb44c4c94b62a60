/*
 * YoYo animator callback that reveals the cart. It makes the cart contents container visible,
 * starts the layout animation on the cart list and shows that list. It then posts
 * CartOrderButtonRunnable to the main looper to run 250 ms later.
 */
package com.dalrevex.smartdawoom.activity

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R

internal class CartShowCallback(private val order: ActivityUnionOrder) : YoYo.AnimatorCallback {
    override fun call(animator: Animator?) {
        order.findViewById<ConstraintLayout>(R.id.cart_contents).visibility = View.VISIBLE
        EtcUtil.runLayoutAnimation(order.findViewById(R.id.cart_list))
        order.findViewById<RecyclerView>(R.id.cart_list).visibility = View.VISIBLE
        // The delay lets the order button step begin after the list animation has started rather
        // than at the same moment.
        Handler(Looper.getMainLooper()).postDelayed(
            CartOrderButtonRunnable(order),
            250
        )
    }
}
