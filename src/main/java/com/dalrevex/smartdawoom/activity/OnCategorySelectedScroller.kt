/*
 * Smooth scroller whose vertical snap preference aligns the target item's top with the start of
 * the list.
 */
package com.dalrevex.smartdawoom.activity

import androidx.recyclerview.widget.LinearSmoothScroller

class OnCategorySelectedScroller(private val activity: ActivityUnionOrder) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
