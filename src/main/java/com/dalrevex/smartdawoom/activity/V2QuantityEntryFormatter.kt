/*
 * Formats a map entry as key:value; for example, "A" mapped to 3 gives "A:3".
 */
package com.dalrevex.smartdawoom.activity

object V2QuantityEntryFormatter : (MutableMap.MutableEntry<String, Int>) -> CharSequence {
    override fun invoke(it: MutableMap.MutableEntry<String, Int>): CharSequence {
        return "${it.key}:${it.value}"
    }
}
