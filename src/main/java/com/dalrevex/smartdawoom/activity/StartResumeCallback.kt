/*
 * On asynchronous completion, sends a StartResumeCommand to the shared handler, which then runs
 * the activity's onCreateExecute.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class StartResumeCallback(
    private val commandHandler: CommandHandler,
    private val activity: ActivityUnionOrder
) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(StartResumeCommand(activity))
    }
}
