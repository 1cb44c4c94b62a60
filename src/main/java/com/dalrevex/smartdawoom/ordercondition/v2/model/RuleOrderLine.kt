/*
 * Holds the same three value-compared fields as RuleCartLine, but as a separate type.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

data class RuleOrderLine(
    val itemCode: String,
    val groupCode: String,
    val quantity: Int
)
