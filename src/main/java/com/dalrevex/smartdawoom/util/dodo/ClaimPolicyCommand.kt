/*
 * Converts one raw earn/use policy response map into a Result<Unit>, so the caller learns only
 * success or failure. After a transport success, the payload is parsed as JSON and succeeds only
 * when result equals "success". Otherwise the server's message, or a fixed fallback, becomes the
 * failure. Any exception thrown while parsing is passed on as the failure itself.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import java.util.HashMap
import kotlin.Result
import timber.log.Timber

/** 적립/사용 정책 콜백 시 결과 전달용 Command */
class ClaimPolicyCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<Unit>) -> Unit
) : Command {
    override fun execute() {
        try {
            val state = result[What.state]
            val msg = result[What.data]
            when (state) {
                What.successStr -> {
                    val jsonElement = JsonParser.parseString(msg)
                    val resultStr = jsonElement.asJsonObject.get("result").asString
                    Timber.e("[DODO-API-적립/사용 정책] 응답전문: $jsonElement")
                    Timber.e("[DODO-API-적립/사용 정책] 성공여부: $resultStr")
                    if (resultStr == "success") {
                        Timber.e("[DODO-API-적립/사용 정책] 성공")
                        onResult(Result.success(Unit))
                    } else {
                        Timber.e("[DODO-API-적립/사용 정책] 실패")
                        // A missing, JSON-null or blank "message" falls back to the fixed text.
                        // For example, {"result":"fail","message":""} reports the default
                        // store-info failure.
                        val message = jsonElement.asJsonObject.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                        onResult(Result.failure(
                            IllegalStateException(message.ifBlank { "도도포인트 매장 정보를 확인하지 못했습니다." })
                        ))
                    }
                }
                else -> {
                    Timber.e("[DODO-API-적립/사용 정책] 통신 실패")
                    onResult(Result.failure(
                        IllegalStateException(msg ?: "도도포인트 매장 정보 확인 통신에 실패했습니다.")
                    ))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "[DODO-API-적립/사용 정책] 에러: $e")
            onResult(Result.failure(e))
        }
    }
}
