/*
 * Forwards each raw customer-registration response to the CommandHandler as a
 * CustomerInsertCommand. The result callback and the activity used for alerts go with it.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import java.util.HashMap
import kotlin.Result

/** 고객 등록 API 실행 후 콜백: 성공/실패 코드 반환 */
class CustomerInsertCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<Int>) -> Unit,
    private val activity: CustomActivity
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // The activity travels into the command so that it can show alerts when it executes.
        commandHolder.send(CustomerInsertCommand(result, onResult, activity))
    }
}
