/*
 * Passes the result map of a point-use call, together with the listener and the phone number, to
 * the command handler as a DodoVerificationFinishCommand.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoPointUse

class DodoVerificationFinishCallback(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<DodoPointUse>) -> Unit,
    private val phone: String
):AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // The phone is copied into the resulting DodoPointUse.
        commandHolder.send(DodoVerificationFinishCommand(result,onResult,phone))
    }
}
