/*
 * Takes the raw order-list response string and passes it to the command handler as an
 * OrderListCommand, keeping isRefresh so the command can choose the first-load or refresh
 * animation.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class OrderListCallBack(
    private val commandHandler: CommandHandler,
    private val activity: ActivityUnionOrder,
    private val isRefresh: Boolean) : AsyncCallBack<String> {
    override fun call(result: String) {
        commandHandler.send(OrderListCommand(result, activity, isRefresh))
    }

}
