/*
 * Immutable record of a rule id with an item code, name and quantity.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

data class AutoAddChange(
    val ruleId: Long,
    val itemCode: String,
    val itemName: String,
    val quantity: Int,
)
