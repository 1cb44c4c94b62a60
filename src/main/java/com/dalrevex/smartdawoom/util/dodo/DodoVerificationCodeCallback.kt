/*
 * Passes an asynchronous response on to the command queue instead of handling it here: the result
 * map, the listener and the parent activity are wrapped in a DodoVerificationCodeCommand.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoVerificationCodeResult
import com.dalrevex.smartdawoom.activity.common.CustomActivity

class DodoVerificationCodeCallback(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<DodoVerificationCodeResult>) -> Unit,
    private val parentActivity: CustomActivity
    ):AsyncCallBack<HashMap<String, String>> {
    /**
     * The map goes to the command unchanged and unread, so any checking of state or data happens
     * when the handler runs the command.
     */
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(
            DodoVerificationCodeCommand(
                result,
                onResult,
                parentActivity
            )
        )
    }
}
