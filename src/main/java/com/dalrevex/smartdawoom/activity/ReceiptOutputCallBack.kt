/*
 * Passes the receipt request's result map to the command handler as a ReceiptOutputCommand, which
 * does all of the handling.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class ReceiptOutputCallBack(
    private val commandHolder: CommandHandler,
    private val activity: ActivityUnionOrder
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(ReceiptOutputCommand(activity, result))
    }
}
