package com.dalrevex.smartdawoom.fragment

/** Orders subcategory entries whose values read "SEQ-NAME" by their numeric SEQ. */
class SortedByComparator : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int =
        seq(a.second).compareTo(seq(b.second))

    private fun seq(value: String): Int = value.substringBefore("-").trim().toIntOrNull() ?: Int.MAX_VALUE
}
