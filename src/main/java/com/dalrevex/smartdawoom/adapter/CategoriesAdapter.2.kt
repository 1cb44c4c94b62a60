package com.dalrevex.smartdawoom.adapter

/**
 * Each category after the first starts one slot past the previous category's items, so counts [2,
 * 3] give [0, 3].
 */
fun getSelectionCategoryPositions(itemCounts: List<Int>): List<Int> {
    var itemIndex = 0
    return itemCounts.mapIndexed { catIndex, count ->
        require(count >= 0)
        if (catIndex > 0) itemIndex++      // gap
        itemIndex.also {
            itemIndex += count             // skip items
        }
    }
}

/**
 * Each start skips prior items plus their 0 or 1 header; counts [2, 3] with headers [1, 0] give
 * [0, 3].
 */
fun getScrollCategoryPositions(itemCounts: List<Int>, headerCounts: List<Int>): List<Int> {
    require(itemCounts.size == headerCounts.size)
    val list = mutableListOf<Int>()
    var itemIndex = 0
    for (catIndex in itemCounts.indices) {
        require(itemCounts[catIndex] >= 0 && headerCounts[catIndex] in 0..1)
        list.add(itemIndex)
        itemIndex += (itemCounts[catIndex] + headerCounts[catIndex])
    }
    return list
}
