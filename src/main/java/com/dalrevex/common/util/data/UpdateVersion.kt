package com.dalrevex.common.util.data

/**
 * One release in the update history. isExpanded is the only mutable state: the update list shows
 * the version's items while it is true.
 */
data class UpdateVersion(val version: String, val updates: List<UpdateItem>) {
    var isExpanded: Boolean = false
}
