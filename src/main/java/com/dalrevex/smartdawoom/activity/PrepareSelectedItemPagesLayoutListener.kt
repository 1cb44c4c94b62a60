/*
 * Waits for the first layout of a view, then for firstPage to have its items. It calls onComplete
 * only if the same preparation is still current and the activity is alive.
 */
package com.dalrevex.smartdawoom.activity

import android.os.SystemClock
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import timber.log.Timber

class PrepareSelectedItemPagesLayoutListener(
    private val preparationId: Int,
    private val order: ActivityUnionOrder,
    private val firstPage: ViewPager2,
    private val onComplete: () -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so a later relayout cannot start a second wait.
        view.removeOnLayoutChangeListener(this)
        if (preparationId != order.itemPreparationId || order.isFinishing || order.isDestroyed) {
            return
        }
        order.waitForPageItems(firstPage) {
            // Checked again because waitForPageItems finishes later, when a newer preparation may
            // already have started.
            if (preparationId != order.itemPreparationId || order.isFinishing || order.isDestroyed) {
                return@waitForPageItems
            }
            Timber.d("[상품화면측정] 선택 첫 화면 준비: ${SystemClock.elapsedRealtime() - order.scrollItemPreparationStartedAt}ms")
            onComplete()
        }
    }
}
