/*
 * On the first layout change of the view it is attached to, this listener schedules a
 * NextGroupRunnable on targetList's next animation frame, so the next temp item set group is
 * prepared after that layout.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import android.view.ViewGroup

class NextTempItemSetLayoutListener(
    private val targetList: ViewGroup,
    private val activity: ActivityUnionOrder,
    private val groupIndex: Int,
    private val targetLayout: View,
    private val useSetItemViewV2: Boolean,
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
        // Removing itself first makes it fire only once; otherwise each later layout would queue
        // another group step.
        view.removeOnLayoutChangeListener(this)
        targetList.postOnAnimation(
            NextGroupRunnable(activity, groupIndex, targetLayout, targetList, useSetItemViewV2, onComplete)
        )
    }
}
