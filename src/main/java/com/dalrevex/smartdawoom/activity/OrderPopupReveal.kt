package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Runs once the popup that answers an order tap is about to be drawn (OrderPopupRevealRunnable is
 * posted for it). It reveals [view] inside [popupParent] with the animation length chosen when the
 * tap was handled, and logs how long each stage took: [responseMs] is when the reply arrived and
 * [cartLockReleaseMs] when the cart was unlocked again, both in elapsedRealtime.
 */
internal fun revealOrderPopup(
    order: ActivityUnionOrder,
    view: View,
    tracePage: String,
    payment: ContentValues,
    itemCode: String,
    imageSource: Ref.ObjectRef<*>,
    animationDuration: Ref.DoubleRef,
    popupParent: ConstraintLayout,
    responseMs: Long,
    cartLockReleaseMs: Long,
) {
    // The popup may be closed, or the activity finishing, between posting and running.
    if (order.isFinishing || order.isDestroyed || !popupParent.isShown) return
    view.visibility = View.VISIBLE
    val firstDrawMs = SystemClock.elapsedRealtime()
    Timber.d(
        "[주문측정] 화면=$tracePage, 상품=$itemCode, 수량=${payment.getAsString("QTY")}, " +
            "이미지=${imageSource.element}, " +
            "잠금해제=${cartLockReleaseMs - responseMs}ms, " +
            "첫배치=${firstDrawMs - cartLockReleaseMs}ms, " +
            "총=${firstDrawMs - responseMs}ms"
    )
    YoYo.with(Techniques.ZoomIn).duration(animationDuration.element.toLong()).playOn(view)
}
