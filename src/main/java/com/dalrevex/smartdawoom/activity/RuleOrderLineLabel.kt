/*
 * Formats an order line as itemCode:groupCode:quantity, e.g. "A1:G2:3", wherever a (RuleOrderLine)
 * -> CharSequence is expected.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine

object RuleOrderLineLabel : (RuleOrderLine) -> CharSequence {
    override fun invoke(line: RuleOrderLine): CharSequence {
        return "${line.itemCode}:${line.groupCode}:${line.quantity}"
    }
}
