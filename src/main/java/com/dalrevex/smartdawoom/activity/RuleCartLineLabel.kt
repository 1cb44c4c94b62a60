/*
 * Formats a cart line as itemCode:groupCode:quantity, e.g. "A1:G2:3"; it can be passed as
 * joinToString's transform.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine

internal object RuleCartLineLabel : (RuleCartLine) -> CharSequence {
    override fun invoke(line: RuleCartLine): CharSequence =
        "${line.itemCode}:${line.groupCode}:${line.quantity}"
}
