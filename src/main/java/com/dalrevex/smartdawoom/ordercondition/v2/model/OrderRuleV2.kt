/*
 * Bundles one order rule's settings into a data class, so equality, hashCode, copy and
 * destructuring all follow its property values, including the targets list.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

/**
 * Every property is a non-null val with no default, so callers must supply each value at
 * construction.
 */
data class OrderRuleV2(
    val ruleId: Long,
    val ruleName: String,
    val useYn: String,
    val orderPhase: String,
    val ruleType: String,
    val priority: Int,
    val ruleMessage: String,
    val qtyType: String,
    val minQty: Int,
    val maxQty: Int,
    val personScope: String,
    val matchType: String,
    val timeUseYn: String,
    val startMinute: Int,
    val endMinute: Int,
    val weekDays: Set<Int>,
    val actionType: String,
    val actionItemCode: String,
    val actionItemName: String,
    val actionQtyType: String,
    val actionQty: Int,
    val amountType: String,
    val amountValue: Double,
    val targets: List<OrderRuleTarget>
)
