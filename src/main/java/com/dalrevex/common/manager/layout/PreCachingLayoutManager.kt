package com.dalrevex.common.manager.layout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that lays out extra space beyond the viewport so nearby items are prepared
 * before they scroll in.
 */
class PreCachingLayoutManager : LinearLayoutManager {
    private lateinit var context: Context
    /**
     * -1 means unset. Any value <= 0 falls back to DEFAULT_EXTRA_LAYOUT_SPACE.
     */
    private var extraLayoutSpace = -1

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    /**
     * Passing 0 or a negative value restores the default of 600; it cannot turn extra space off.
     */
    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    /**
     * Extra space to lay out beyond the visible area, falling back to
     * DEFAULT_EXTRA_LAYOUT_SPACE when no positive value has been set.
     *
     * @param state Transient state of RecyclerView
     * @see .setExtraLayoutSpace
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpace <= 0) DEFAULT_EXTRA_LAYOUT_SPACE else extraLayoutSpace
    }

    companion object {
        /**
         * Extra layout space used when none is set, in pixels.
         */
        private val DEFAULT_EXTRA_LAYOUT_SPACE = 600

    }
}
