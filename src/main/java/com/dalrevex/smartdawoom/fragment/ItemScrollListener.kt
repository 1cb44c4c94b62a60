/*
 * Sets the hosting activity's isScrollStop to true only when the list settles idle and to false
 * while it drags or settles; outside an ActivityUnionOrder nothing happens.
 */
package com.dalrevex.smartdawoom.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder

/** Item taps wait while the fragment's list scrolls (FlatItemAdapter reads isScrollStop). */
class ItemScrollListener(
    private val isSelectionList: Boolean,
    private val fragment: ItemFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        (fragment.activity as? ActivityUnionOrder)?.isScrollStop = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
