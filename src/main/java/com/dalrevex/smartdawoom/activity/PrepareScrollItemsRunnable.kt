/*
 * Runs a deferred step of item preparation, but only while its preparationId is still current and
 * the activity is alive. It passes the laid-out content_scroll width to the categories adapter,
 * then hands the rest to ScrollPreDrawRunnable through a one-shot pre-draw listener.
 */
package com.dalrevex.smartdawoom.activity

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter

class PrepareScrollItemsRunnable(
    private val preparationId: Int,
    private val order: ActivityUnionOrder,
    private val categoryAdapter: CategoriesAdapter,
    private val totalItemCount: Int,
    private val onComplete: () -> Unit,
) : Runnable {
    override fun run() {
        // A newer itemPreparationId makes this run stale, so onComplete never fires for an
        // outdated preparation.
        if (preparationId != order.itemPreparationId || order.isFinishing || order.isDestroyed) {
            return
        }

        // Before layout the width is 0, so updateItemWidth is skipped but the pre-draw step is
        // still registered.
        if (order.findViewById<RecyclerView>(R.id.content_scroll).width > 0) {
            categoryAdapter.updateItemWidth(order.findViewById<RecyclerView>(R.id.content_scroll).width)
        }

        OneShotPreDrawListener.add(
            order.findViewById<RecyclerView>(R.id.content_scroll),
            ScrollPreDrawRunnable(
                view = order.findViewById<RecyclerView>(R.id.content_scroll),
                preparationId = preparationId,
                activity = order,
                totalItemCount = totalItemCount,
                categoryAdapter = categoryAdapter,
                onComplete = onComplete,
            )
        )
        // Invalidating requests a draw pass, so the pre-draw listener is reached even if nothing
        // else changed.
        order.findViewById<RecyclerView>(R.id.content_scroll).invalidate()
    }
}
