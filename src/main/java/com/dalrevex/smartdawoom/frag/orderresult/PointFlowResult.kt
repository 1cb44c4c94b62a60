package com.dalrevex.smartdawoom.frag.orderresult

import com.dalrevex.common.util.data.PointCustomerSelection

/**
 * How the point flow dialog ended: either payment goes on, with the chosen customer if one was
 * picked, or the customer goes back to the order.
 */
sealed class PointFlowResult {
    data class ContinuePayment(val selection: PointCustomerSelection?) : PointFlowResult()

    object ReturnToOrder : PointFlowResult()
}
