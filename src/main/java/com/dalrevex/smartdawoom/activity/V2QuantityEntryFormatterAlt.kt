/*
 * Renders a map entry as key, colon, value; for example, "B" mapped to 2 gives "B:2".
 */
package com.dalrevex.smartdawoom.activity

object V2QuantityEntryFormatterAlt : (MutableMap.MutableEntry<String, Int>) -> CharSequence {
    override fun invoke(it: MutableMap.MutableEntry<String, Int>): CharSequence {
        return "${it.key}:${it.value}"
    }
}
