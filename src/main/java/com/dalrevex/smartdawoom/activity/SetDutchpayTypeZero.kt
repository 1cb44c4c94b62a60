/*
 * Callable that sets the activity's dutchpay type to 0 when invoked.
 */
package com.dalrevex.smartdawoom.activity

internal class SetDutchpayTypeZero(private val order: ActivityUnionOrder) : () -> Unit {
    override fun invoke() {
        order.setDutchpayType(0)
    }
}
