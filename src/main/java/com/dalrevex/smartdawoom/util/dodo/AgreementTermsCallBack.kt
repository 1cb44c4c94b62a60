/*
 * Hands each raw terms response to the CommandHandler, wrapped in an AgreementTermsCommand.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import java.util.HashMap
import kotlin.Result

/** 약관조회 API 실행 후 콜백: 성공 시 약관 텍스트(String) 반환 */
class AgreementTermsCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<String>) -> Unit
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // No parsing happens here. The map and callback are only forwarded until the command
        // executes.
        commandHolder.send(AgreementTermsCommand(result, onResult))
    }
}
