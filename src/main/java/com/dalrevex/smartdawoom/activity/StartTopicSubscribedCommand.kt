/*
 * Last step of the startup topic chain: calls the activity's onCreateExecute.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.Command

class StartTopicSubscribedCommand(private val activity: ActivityUnionOrder) : Command {

    override fun execute() {
        activity.onCreateExecute()
    }
}
