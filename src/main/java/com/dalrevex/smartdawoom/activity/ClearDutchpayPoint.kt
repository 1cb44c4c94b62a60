/*
 * Callable wrapper that clears the activity's pending dutchpay point when invoked.
 */
package com.dalrevex.smartdawoom.activity

internal class ClearDutchpayPoint(private val order: ActivityUnionOrder) : () -> Unit {
    override fun invoke() {
        order.clearPendingDutchpayPoint()
    }
}
