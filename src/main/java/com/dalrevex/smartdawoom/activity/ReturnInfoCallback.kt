/*
 * Receives the raw request result map and hands it, with the activity and the Boolean callback, to
 * the command handler as a ReturnInfoCommand, which does the parsing.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/**
 * [UNION 선결제반품] 리턴 정보 요청 Callback
 */
class ReturnInfoCallback(
    private val commandHolder: CommandHandler,
    private val activity: ActivityReportReturn,
    private val callBack: AsyncCallBack<Boolean>
): AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(ReturnInfoCommand(result, activity, callBack))
    }
}
