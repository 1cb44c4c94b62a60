/*
 * Passes an Animator's events on to an optional AsyncCallBack. Only the end of an animation is
 * forwarded, as the string "E". Start, repeat and cancel do nothing.
 */
package com.dalrevex.smartdawoom.activity

import android.animation.Animator
import com.dalrevex.common.util.callback.AsyncCallBack

class AnimatorCallbackListener(val callBack: AsyncCallBack<String>?) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        callBack?.call("E")
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
