/*
 * Immutable holder of item and group code sets, target names, a message, and current versus
 * required quantities.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

data class RequiredGuideState(
    val itemCodes: Set<String>,
    val groupCodes: Set<String>,
    val targetNames: List<String>,
    val ruleMessage: String,
    val currentQty: Int,
    val requiredQty: Int,
    val allSatisfied: Boolean,
)
