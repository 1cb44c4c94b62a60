/*
 * Hands a finished customer-lookup request to the command queue. `call` takes the raw state/data
 * map and wraps it, together with `onResult` and the activity, in a `DodoCustomerSearchCommand`.
 * It then passes that command to `commandHolder.send`, and all parsing happens in the command's
 * `execute`.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity

class DodoCustomerSearchCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<Int>) -> Unit,
    private val parentActivity: CustomActivity
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHolder.send(
            DodoCustomerSearchCommand(
                result = result,
                onResult = onResult,
                parentActivity = parentActivity
            )
        )
    }
}
