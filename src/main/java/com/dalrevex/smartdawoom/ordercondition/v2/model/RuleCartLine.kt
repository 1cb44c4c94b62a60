/*
 * Pairs an item code and group code with a quantity, compared by value.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

data class RuleCartLine(
    val itemCode: String,
    val groupCode: String,
    val quantity: Int
)
