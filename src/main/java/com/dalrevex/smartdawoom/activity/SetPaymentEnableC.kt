/*
 * Callable that enables payment type "C" on the activity when invoked.
 */
package com.dalrevex.smartdawoom.activity

internal class SetPaymentEnableC(private val order: ActivityUnionOrder) : () -> Unit {
    override fun invoke() {
        order.setPaymentEnable("C", true)
    }
}
