/*
 * Forwards completion of the startup topic subscription to the handler as a
 * StartTopicSubscribedCommand instead of calling the activity itself.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class StartTopicSubscribedCallback(private val commandHandler: CommandHandler,
                               private val activity: ActivityUnionOrder) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(StartTopicSubscribedCommand(activity))
    }
}
