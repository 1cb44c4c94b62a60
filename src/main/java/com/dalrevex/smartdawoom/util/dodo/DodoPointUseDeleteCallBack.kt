/*
 * Defers handling of a point-usage cancellation response to the command queue. `call` wraps the
 * raw response map in a `DodoPointUseDeleteCommand` with `usageId`, `onResult` and the activity,
 * then hands it to `commandHolder.send`. The command's `execute` does the interpretation.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity

class DodoPointUseDeleteCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<Int>) -> Unit,
    private val usageId: String,
    private val parentActivity: CustomActivity
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHolder.send(
            DodoPointUseDeleteCommand(
                result = result,
                onResult = onResult,
                usageId = usageId,
                parentActivity = parentActivity
            )
        )
    }
}
