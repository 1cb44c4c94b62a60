package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class TableStatusCallBack(
    private val order: ActivityUnionOrder,
    private val commandHandler: CommandHandler,
    private val v2Enabled: Boolean
) : AsyncCallBack<Boolean> {
    // Captures the query id when the request is created so the command can later detect a newer query.
    private val menuQueryId = order.v2QueryId

    override fun call(result: Boolean) {
        order.logOrderOpenMeasureState("05 테이블 주문조회 콜백")
        commandHandler.send(OrderScreenCommand(v2Enabled, menuQueryId, order, result))
    }
}
