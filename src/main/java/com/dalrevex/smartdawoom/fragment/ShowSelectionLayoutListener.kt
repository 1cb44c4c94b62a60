/*
 * On the next layout pass reported for the view it is registered on, it unregisters itself and
 * posts one ShowSelectionRunnable to the list, carrying the fragment, page view, adapter and start
 * time.
 */
package com.dalrevex.smartdawoom.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter

/** Waits for the selection list's first layout, then posts ShowSelectionRunnable once. */
class ShowSelectionLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: ItemFragment,
    private val pageView: View,
    private val categoryAdapter: CategoriesAdapter,
    private val startTime: Long
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removal comes first so later layout passes post nothing more.
        view.removeOnLayoutChangeListener(this)
        // Posting defers the check until the current layout pass has finished.
        recyclerView.post(ShowSelectionRunnable(fragment, pageView, recyclerView, categoryAdapter, startTime))
    }
}
