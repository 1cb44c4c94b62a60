/*
 * Command that drops stale or inactive V2 requests, stores result in both first-order flags, and
 * prepares the V2 required guide when that rule is on. It then runs OrderScreenAction
 * synchronously.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.Command
import com.dalrevex.smartdawoom.util.StaticObject

class OrderScreenCommand(
    private val v2Enabled: Boolean,
    private val menuQueryId: Int,
    private val order: ActivityUnionOrder,
    private val result: Boolean
) :
    Command {
    override fun execute() {

        // A menuQueryId other than the latest v2QueryId means a newer request has superseded this
        // one.
        if (v2Enabled && (menuQueryId != order.v2QueryId || !order.isOrderRuleV2Enabled() || order.isFinishing || order.isDestroyed)) {
            return
        }

        StaticObject.isFirstOrder = result
        StaticObject.isFirstOrigin = result

        val executeAction: () -> Unit = OrderScreenAction(
                order,
                result,
                v2Enabled,
                menuQueryId
            )

        if (order.isOrderRuleV2Enabled()) {
            order.prepareOrderRuleV2RequiredGuide()
        }
        order.logOrderOpenMeasureState("07 주문화면 표시 직전")
        executeAction()
    }
}
