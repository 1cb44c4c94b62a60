/*
 * Chains onto previousComparator: its result wins unless it is zero, and then group codes decide;
 * both arguments must be non-null RuleCartLine, or the casts throw before previousComparator runs.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine

internal class CartLineGroupCodeComparator<T>(val previousComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        val aItem = a as RuleCartLine
        val bItem = b as RuleCartLine

        val previousCompareResult = previousComparator.compare(a, b)
        return if (previousCompareResult != 0) {
            previousCompareResult
        } else {
            compareValues(aItem.groupCode, bItem.groupCode)
        }
    }
}
