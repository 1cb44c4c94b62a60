/*
 * Wraps each staff-call result string in a SysPagerResultCommand and sends it to the command
 * handler for processing.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/** 직원호출 결과 콜백. */
class SysPagerCallBack(private val commandHandler: CommandHandler, private val order: ActivityUnionOrder):
    AsyncCallBack<String> {
    override fun call(result: String) {
        commandHandler.send(SysPagerResultCommand(order,result))
    }
}
