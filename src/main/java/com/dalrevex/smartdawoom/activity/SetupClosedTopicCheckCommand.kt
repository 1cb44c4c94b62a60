/*
 * Chooses the next setup step from saved preferences. With a store id but no saved topic, it calls
 * getFirebaseSubscribeTopic, whose callback routes back through the handler to onCreateExecute.
 * Otherwise it calls onCreateExecute at once, so both paths end in the same place.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class SetupClosedTopicCheckCommand(
    private val activity: ActivityUnionOrder,
    private val commandHandler: CommandHandler
) : Command {

    override fun execute() {
        // A store is set but no topic is saved yet: subscribe before continuing
        if (SharedPrefUtil.getStoreUnique(activity.pref).isNotEmpty() &&
            SharedPrefUtil.getTopic(activity.pref).isEmpty()
        ) {
            activity.getFirebaseSubscribeTopic(
                SetupClosedTopicSubscribedCallback(
                    commandHandler,
                    activity
                )
            )
        } else {
            activity.onCreateExecute()
        }
    }
}
