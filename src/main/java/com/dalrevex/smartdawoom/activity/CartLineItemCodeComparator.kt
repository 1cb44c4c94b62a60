/*
 * Orders rule cart lines by item code alone; each argument must be a non-null RuleCartLine, or the
 * cast throws.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine

internal class CartLineItemCodeComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        val aItem = a as RuleCartLine
        val bItem = b as RuleCartLine
        return compareValues(aItem.itemCode, bItem.itemCode)
    }
}
