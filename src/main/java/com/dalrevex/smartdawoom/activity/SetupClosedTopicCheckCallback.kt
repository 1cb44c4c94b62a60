/*
 * Turns an asynchronous completion into a SetupClosedTopicCheckCommand and passes the same handler
 * along, so the command can chain a further callback.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class SetupClosedTopicCheckCallback(
    private val commandHandler: CommandHandler,
    private val activity: ActivityUnionOrder
) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(SetupClosedTopicCheckCommand(activity, commandHandler))
    }
}
