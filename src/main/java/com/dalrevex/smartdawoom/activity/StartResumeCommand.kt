/*
 * Command that resumes startup by calling the activity's onCreateExecute when executed.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.Command

class StartResumeCommand(private val activity: ActivityUnionOrder) : Command {

    override fun execute() {
        activity.onCreateExecute()
    }
}
