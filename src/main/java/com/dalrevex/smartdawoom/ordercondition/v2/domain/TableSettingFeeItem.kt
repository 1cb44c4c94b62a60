/*
 * Immutable record tying a rule id to an item code, name, quantity and two scope strings.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

data class TableSettingFeeItem(
    val ruleId: Long,
    val itemCode: String,
    val itemName: String,
    val quantity: Int,
    val actionQtyType: String,
    val personScope: String,
)
