/*
 * Bridges an asynchronous reply into the command handler: the raw reply map becomes a command that
 * the handler runs.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/** 테이블 주문체크 조회 응답 파싱 후 성공 여부를 [callBack]으로 전달한다. */
class CheckTableStatusCallBack(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder,
    private val callBack: AsyncCallBack<Boolean>,
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // The command receives the order screen and the Boolean callback; this class never calls
        // callBack itself.
        commandHolder.send(CheckTableStatusCommand(result, order, callBack))
    }
}
