/*
 * Immutable snapshot of a phase, cart and order lines, head counts and time values.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

data class OrderRuleContext(
    val phase: OrderPhase,
    val cart: List<RuleCartLine>,
    val tableOrders: List<RuleOrderLine>,
    val adultCount: Int,
    val childCount: Int,
    val dayOfWeek: Int,
    val minuteOfDay: Int,
) {
    /**
     * Derived on each read and not stored: 2 adults and 1 child give 3.
     */
    val totalPeople: Int
        get() = adultCount + childCount
}
