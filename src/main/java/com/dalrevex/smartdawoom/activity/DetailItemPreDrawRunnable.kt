/*
 * Plays a 300 ms ZoomIn on si_layout. It returns first if the activity is finishing or destroyed,
 * if isOpenDetail is false, or if si_layout is not shown. So a detail popup closed before drawing
 * gets no animation.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R

/** 상세 팝업을 그리기 직전에 전환 애니메이션만 실행한다. */
class DetailItemPreDrawRunnable(
    private val doOnPreDrawView: View,
    private val order: ActivityUnionOrder,
) : Runnable {
    override fun run() {
        if (order.isFinishing || order.isDestroyed || !order.isOpenDetail) return
        if (!order.findViewById<ConstraintLayout>(R.id.si_layout).isShown) return
        YoYo.with(Techniques.ZoomIn).duration(300).playOn(order.findViewById(R.id.si_layout))
    }
}
