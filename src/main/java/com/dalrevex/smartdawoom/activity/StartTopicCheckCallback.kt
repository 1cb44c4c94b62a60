/*
 * Starts the topic check on completion by sending a StartTopicCheckCommand and handing over the
 * same handler, so later callbacks reuse it.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class StartTopicCheckCallback(
    private val commandHandler: CommandHandler,
    private val activity: ActivityUnionOrder
) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(StartTopicCheckCommand(activity, commandHandler))
    }
}
