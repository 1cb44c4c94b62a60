/*
 * Holds one target tied to a rule by ruleId, with minQty and maxQty bounds and a sortNo position.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

data class OrderRuleTarget(
    val ruleId: Long,
    val targetType: String,
    val targetCode: String,
    val targetName: String,
    val targetRole: String,
    val minQty: Int,
    val maxQty: Int,
    val sortNo: Int
)
