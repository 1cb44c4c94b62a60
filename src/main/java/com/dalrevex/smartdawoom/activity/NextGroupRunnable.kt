/*
 * Runnable that calls the activity's prepareNextTempItemSetGroup for the group after groupIndex,
 * passing the layout, list, view version flag and completion callback through unchanged.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import android.view.ViewGroup

internal class NextGroupRunnable(
    private val activity: ActivityUnionOrder,
    private val groupIndex: Int,
    private val targetLayout: View,
    private val targetList: ViewGroup,
    private val useSetItemViewV2: Boolean,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        // Adding one here means a runnable built for group 2 asks for group 3.
        activity.prepareNextTempItemSetGroup(
            groupIndex + 1,
            targetLayout,
            targetList,
            useSetItemViewV2,
            onComplete
        )
    }
}
