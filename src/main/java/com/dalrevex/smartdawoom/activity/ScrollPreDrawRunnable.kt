/*
 * Completes a scroll item preparation if it is still the current one: it logs the elapsed time,
 * the item count and the adapter's measurement log, then calls onComplete.
 */
package com.dalrevex.smartdawoom.activity

import android.os.SystemClock
import android.view.View
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter
import timber.log.Timber

class ScrollPreDrawRunnable(
    private val view: View,
    private val preparationId: Int,
    private val activity: ActivityUnionOrder,
    private val totalItemCount: Int,
    private val categoryAdapter: CategoriesAdapter,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        // A newer preparation id or a finishing or destroyed activity drops this run, so
        // onComplete is never called for it.
        if (preparationId != activity.itemPreparationId || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // scrollItemPreparationStartedAt must come from elapsedRealtime for this difference to be
        // in milliseconds.
        Timber.d(
            "[상품화면측정] 스크롤 첫 화면 준비: %dms, 데이터 %d개, %s",
            android.os.SystemClock.elapsedRealtime() - activity.scrollItemPreparationStartedAt,
            totalItemCount,
            categoryAdapter.getViewMeasurementLog()
        )
        onComplete()
    }
}
