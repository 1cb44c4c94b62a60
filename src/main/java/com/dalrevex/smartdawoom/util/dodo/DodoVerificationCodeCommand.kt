/*
 * Interprets the response to a verification-code request and reports a
 * `DodoVerificationCodeResult` through `onResult`. A success state must carry `result` "ready", a
 * nonblank `auth_key`, `expired_at` and `finish_url`, and a `finish_method` of PUT in any letter
 * case. Each check that fails throws, so the catch block logs it and reports the exception as a
 * failure without showing an alert. An error state instead shows an alert for whatever
 * `error_type` the server sent, then reports a failure. The returned `finishUrl` and
 * `finishMethod` describe how a later step completes the point usage.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.data.DodoVerificationCodeResult
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

class DodoVerificationCodeCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<DodoVerificationCodeResult>) -> Unit,
    private val parentActivity: CustomActivity
) : Command {

    override fun execute() {
        try {
            val status = result[What.state]
            val responseDataStr = result[What.data] ?: ""

            if (status == What.successStr) {
                val responseData = JsonParser.parseString(responseDataStr).asJsonObject

                val responseResult = responseData.get("result")?.asString.orEmpty()
                val authKey = responseData.get("auth_key")?.asString.orEmpty()
                val expiredAt = responseData.get("expired_at")?.asString.orEmpty()
                val finishUrl = responseData.get("finish_url")?.asString.orEmpty()
                val finishMethod = responseData.get("finish_method")?.asString.orEmpty()

                // The checks run in this order, so a body with the wrong `result` fails on that
                // check even if fields are also missing.
                if (responseResult != "ready") {
                    throw IllegalStateException("인증번호 발송 준비 상태가 아닙니다. result=$responseResult")
                }
                // `finish_method` is not part of this blank check; a blank method fails the PUT
                // check below instead.
                if (authKey.isBlank() || expiredAt.isBlank() || finishUrl.isBlank()) {
                    throw IllegalStateException("인증번호 발송 응답의 필수 정보가 누락되었습니다.")
                }
                // Only PUT is accepted. Example: "put" passes and is stored below as "PUT", while
                // "POST" throws with the method in the message.
                if (!finishMethod.equals("PUT", ignoreCase = true)) {
                    throw IllegalStateException("지원하지 않는 포인트 사용 완료 방식입니다. method=$finishMethod")
                }

                Timber.d("[DODO-API-인증번호] 발송 성공, 만료시각=$expiredAt")
                // `finishMethod` is uppercased here, so the result always holds "PUT" regardless
                // of how the server spelled it.
                onResult(
                    Result.success(
                        DodoVerificationCodeResult(
                            authKey = authKey,
                            expiredAt = expiredAt,
                            finishUrl = finishUrl,
                            finishMethod = finishMethod.uppercase()
                        )
                    )
                )
            } else {
                // Unlike the success branch, this parses `responseDataStr` directly. A non-JSON
                // error body throws here, skips the alert and ends in the catch block.
                val errorResponse = JsonParser.parseString(responseDataStr).asJsonObject
                val errorType = errorResponse.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val message = errorResponse.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()

                Timber.e("[DODO-API-인증번호] 실패 - 에러: $errorResponse")
                // Every branch, including unknown types, shows an alert. For an unknown type the
                // alert shows only the server message, which may be empty.
                when (errorType) {
                    "no_payable_point_policy" -> {
                        val castMessage = "현금처럼 사용 정책이 설정되어 있지 않습니다.\n$message"
                        Timber.e(castMessage)
                        parentActivity.customTimeoutAlert(9999, castMessage)
                    }
                    "insufficient_points" -> {
                        val castMessage = "사용하려는 포인트보다 보유 포인트가 적습니다.\n$message"
                        Timber.e(castMessage)
                        parentActivity.customTimeoutAlert(9999, castMessage)
                    }
                    "invalid_points" -> {
                        val castMessage = "1 미만의 무효값 입력하였습니다.\n$message"
                        Timber.e(castMessage)
                        parentActivity.customTimeoutAlert(9999, castMessage)
                    }
                    "using_under_unit_points" -> {
                        val castMessage = "보유포인트가 현금 처럼 사용 필요 포인트보다 낮습니다.\n$message"
                        Timber.e(castMessage)
                        parentActivity.customTimeoutAlert(9999, castMessage)
                    }
                    else -> {
                        Timber.e(message.toString())
                        parentActivity.customTimeoutAlert(9999, message.toString())
                    }
                }
                // The failure text is the raw server message, not the localized alert text. A
                // blank message falls back to a fixed local string.
                onResult(Result.failure(IllegalStateException(message.ifBlank { "인증번호 발송 통신에 실패했습니다." })))
            }
        } catch (e: Exception) {
            // This catches both parse errors and the validation exceptions thrown in the success
            // branch, and reports each as a failure carrying that exception.
            Timber.e(e, "[DODO-API-인증번호]: $e")
            onResult(Result.failure(e))
        }
    }
}
