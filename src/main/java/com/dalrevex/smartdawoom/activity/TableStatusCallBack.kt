package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class TableStatusCallBack(
    private val order: ActivityUnionOrder,
    private val commandHandler: CommandHandler,
    private val v2Enabled: Boolean
) : AsyncCallBack<Boolean> {
    override fun call(result: Boolean) {
        // Captures the query id at callback time so the command can later detect a newer query.
        val menuQueryId = order.v2QueryId
        order.logOrderOpenMeasureState("05 테이블 주문조회 콜백")
        commandHandler.send(OrderScreenCommand(v2Enabled, menuQueryId, order, result))
    }
}
