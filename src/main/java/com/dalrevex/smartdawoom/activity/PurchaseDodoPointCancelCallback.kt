/*
 * Wraps the activity's paymentCancellation call as a no-argument function value.
 */
package com.dalrevex.smartdawoom.activity

class PurchaseDodoPointCancelCallback(
    private val order: ActivityUnionOrder,
) : () -> Unit {
    override fun invoke() {
        order.paymentCancellation()
    }
}
