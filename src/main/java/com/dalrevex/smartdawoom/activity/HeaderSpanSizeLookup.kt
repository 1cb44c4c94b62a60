/*
 * Makes grid positions listed in headerPositions span the full row of spanCount columns; every
 * other position takes one column.
 */
package com.dalrevex.smartdawoom.activity

import androidx.recyclerview.widget.GridLayoutManager

class HeaderSpanSizeLookup(
    private val headerPositions: Set<Int>,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (headerPositions.contains(position)) spanCount else 1
    }
}
