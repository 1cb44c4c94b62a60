package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref

/**
 * Holds everything revealOrderPopup needs so it can be posted as a Runnable. The Ref holders are
 * passed as objects, so later writes to them are still seen.
 */
class OrderPopupRevealRunnable(
    private val order: ActivityUnionOrder,
    private val view: View,
    private val tracePage: String,
    private val payment: ContentValues,
    private val itemCode: String,
    private val imageSource: Ref.ObjectRef<*>,
    private val animationDuration: Ref.DoubleRef,
    private val popupParent: ConstraintLayout,
    private val responseMs: Long,
    private val cartLockReleaseMs: Long
) : Runnable {
    override fun run() {
        revealOrderPopup(
            order,
            view,
            tracePage,
            payment,
            itemCode,
            imageSource,
            animationDuration,
            popupParent,
            responseMs,
            cartLockReleaseMs,
        )
    }
}
