/*
 * Command that opens the order screen after dropping stale or inactive V2 requests. With POS type
 * 0 and multilingual, person setting or order condition enabled, it checks the table status and
 * hands the Boolean result to TableStatusCallBack. In every other case it logs a marker and calls
 * showFlatExecute directly.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ShowFlatCommand(private val v2Enabled: Boolean, private val openQueryId: Int, private val order: ActivityUnionOrder) : Command {
    override fun execute() {
        if (v2Enabled && (openQueryId != order.v2QueryId || !order.isOrderRuleV2Enabled() || order.isFinishing || order.isDestroyed)) {
            return
        }

        // Every clause repeats the POS type 0 test, so any other POS type always skips the table
        // status check.
        if (SharedPrefUtil.getPosType(order.pref) == 0 && SharedPrefUtil.getMultilingualUseyn(order.pref)
            || SharedPrefUtil.getPosType(order.pref) == 0 && SharedPrefUtil.getPersonSettingUseyn(order.pref)
            || SharedPrefUtil.getPosType(order.pref) == 0 && SharedPrefUtil.getOrderConditionYN(order.pref)
        ) {
            // A new handler is created on each execute and passed into the callback.
            val tableStatusCommandHandler = CommandHandler()
            val tableStatusCallBack: AsyncCallBack<Boolean> =
                TableStatusCallBack(order, tableStatusCommandHandler, v2Enabled)
            order.checkTableStatus(tableStatusCallBack)
        } else {
            order.logOrderOpenMeasureState("04-1 조건조회 없이 주문화면 표시 직전")
            order.showFlatExecute()
        }
    }
}
