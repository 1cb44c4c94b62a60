/*
 * One-shot layout listener: on the first layout change it removes itself and posts a
 * PrepareScrollItemsRunnable to the content_scroll RecyclerView, passing the id, adapter, count
 * and callback through unchanged.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter

class ScrollItemsLayoutListener(
    private val activity: ActivityUnionOrder,
    private val preparationId: Int,
    private val categoryAdapter: CategoriesAdapter,
    private val totalItemCount: Int,
    private val onComplete: () -> Unit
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
        view.removeOnLayoutChangeListener(this)
        // Posting moves the preparation out of the layout callback and runs it after the current
        // pass.
        activity.findViewById<RecyclerView>(R.id.content_scroll).post(
            PrepareScrollItemsRunnable(preparationId, activity, categoryAdapter, totalItemCount, onComplete)
        )
    }
}
