/*
 * Runs when the order panel's slide-in ends: keeps the panel visible, starts the list's layout
 * animation and then shows the list, which OrderListCommand left invisible on first load.
 */
package com.dalrevex.smartdawoom.activity

import android.animation.Animator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R

class OrderListSlideInCallback(private val activity: ActivityUnionOrder) : YoYo.AnimatorCallback {
    override fun call(animator: Animator?) {
        activity.findViewById<ConstraintLayout>(R.id.order_contents).visibility = ConstraintLayout.VISIBLE
        EtcUtil.runLayoutAnimation(activity.findViewById<RecyclerView>(R.id.order_list))
        activity.findViewById<RecyclerView>(R.id.order_list).visibility = RecyclerView.VISIBLE
    }
}
