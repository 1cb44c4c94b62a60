/*
 * Wraps each order reply map, together with the order activity, in a SaveOrderUnionExecuteCommand,
 * and leaves all reading of the reply to that command.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/**
 * 주문 결과를 [commandHolder]로 넘겨 처리하도록 하는 콜백.
 */
class SaveOrderUnionExecuteCallBack(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder
): AsyncCallBack<HashMap<String, String>>{
    override fun call(result: HashMap<String, String>) {
        commandHolder.send( SaveOrderUnionExecuteCommand( order, result ) )
    }
}
