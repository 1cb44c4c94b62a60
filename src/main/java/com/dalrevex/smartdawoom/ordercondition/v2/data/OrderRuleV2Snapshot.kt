/*
 * Carries one cached row back from loadSnapshot; syncAt holds epoch milliseconds as text.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.data

data class OrderRuleV2Snapshot(
    val storeCode: String,
    val state: String,
    val ruleCount: Int,
    val ruleJson: String,
    val syncAt: String,
    val hash: String?,
)
