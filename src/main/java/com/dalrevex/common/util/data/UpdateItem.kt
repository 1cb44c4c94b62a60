package com.dalrevex.common.util.data

/**
 * One heading of a release's notes, with its detail lines in display order.
 */
data class UpdateItem(val title: String, val details: List<String>)
