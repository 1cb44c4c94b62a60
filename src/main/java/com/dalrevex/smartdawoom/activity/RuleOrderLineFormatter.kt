/*
 * Formats a RuleOrderLine as code and quantity: itemCode A01, quantity 2 gives "A01:2".
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine

internal val RULE_ORDER_LINE_FORMATTER: (RuleOrderLine) -> CharSequence = {
    "${it.itemCode}:${it.quantity}"
}
