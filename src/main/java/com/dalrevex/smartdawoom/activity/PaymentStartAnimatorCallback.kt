/*
 * Animation end callback that hides the activity's progress indicator once the payment start
 * zoom-in finishes.
 */
package com.dalrevex.smartdawoom.activity

import android.animation.Animator
import com.daimajia.androidanimations.library.YoYo

internal class PaymentStartAnimatorCallback(private val activity: ActivityUnionOrder) : YoYo.AnimatorCallback {
    override fun call(animator: Animator?) {
        activity.progressOFF()
    }
}
