/*
 * Scroll listener for a horizontal hint arrow. It hides the arrow and its frame once the last item
 * is fully visible. Otherwise it keeps the arrow blinking with hideShowAni while the shared
 * isFirst flag is set. Because isFirst is a Ref, clearing it here is also seen by the creator.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class RightArrowScrollListener(
    private val isFirst: Ref.BooleanRef,
    private val rightImageView: ImageView,
    private val frameImageView: RelativeLayout,
    private val order: ActivityUnionOrder
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findLastCompletelyVisibleItemPosition()
        val count = recyclerView.adapter!!.getItemCount()
        // count - 1 is the last index; with 5 items the arrow hides when position 4 is fully
        // visible. An empty adapter gives -1, which equals the no-position result, so the arrow
        // also hides.
        if (position == count - 1) {
            if (isFirst.element) {
                // After this, the else branch never restarts the arrow on later scrolls.
                isFirst.element = false
            }
            rightImageView.visibility = View.INVISIBLE
            rightImageView.clearAnimation()
            frameImageView.visibility = View.INVISIBLE
        } else {
            if (isFirst.element) {
                rightImageView.visibility = View.VISIBLE
                rightImageView.startAnimation(order.hideShowAni)
            }
        }
    }
}
