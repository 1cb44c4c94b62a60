/*
 * Interprets one raw customer-registration response and reports it as a Result<Int>. After a
 * transport success, the JSON "result" field selects What.success or What.fail, and both are
 * delivered as Result.success. Otherwise the payload is read as a JSON error body. Three known
 * error_type values also raise an alert on the activity, and the failure carries the best
 * available message. If either body cannot be parsed, the catch reports the exception as the
 * failure.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import java.util.HashMap
import kotlin.Result
import timber.log.Timber

/** 고객 등록 콜백 시 결과 전달용 Command */
class CustomerInsertCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<Int>) -> Unit,
    private val activity: CustomActivity
) : Command {
    override fun execute() {
        try {
            val state = result[What.state]
            val msg = result[What.data]
            when (state) {
                What.successStr -> {
                    val jsonElement = JsonParser.parseString(msg)
                    // A missing "result" becomes an empty string, which counts as not "success".
                    val resultStr = jsonElement.asJsonObject.get("result")?.asString.orEmpty()
                    // A rejected registration still arrives as Result.success, so callers must
                    // check the Int code.
                    if (resultStr != "success") { onResult(Result.success(What.fail)); return }
                    Timber.e("고객 등록 테스트")
                    onResult(Result.success(What.success))
                }
                else -> {
                    //실패
                    val json = JsonParser.parseString(msg).asJsonObject
                    val errorType = json.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    val errorMessage = json.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    var customMessage = ""

                    Timber.e("[DODO-API-고객등록] 실패 - 에러: $json")
                    // customMessage is set only for these three types. Any other error_type shows
                    // no alert and leaves customMessage empty.
                    when(errorType) {
                        "invalid_identifier" -> {
                            customMessage = "유효한 전화번호가 아닙니다.\n$errorMessage"
                            Timber.e(customMessage)
                            activity.customTimeoutAlert(9999, customMessage)
                        }
                        "nonexistent_identifier" -> {
                            customMessage = "등록되지 않은 고객입니다.\n$errorMessage"
                            Timber.e(customMessage)
                            activity.customTimeoutAlert(9999, customMessage)
                        }
                        "no_store_with_cred_found" -> {
                            customMessage = "매장 UUID가 잘못되었습니다.\n관리자에게 문의하세요.\n$errorMessage"
                            Timber.e(customMessage)
                            activity.customTimeoutAlert(9999, customMessage)
                        }
                    }

                    // The message is chosen in this order: server message, then custom text, then
                    // the fixed default. An unknown error_type with a blank message yields "회원등록에
                    // 실패했습니다.", while "invalid_identifier" with a blank message yields the
                    // phone-number text.
                    onResult(Result.failure(
                        IllegalStateException(errorMessage.ifBlank { customMessage.ifBlank { "회원등록에 실패했습니다." } })
                    ))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "[DODO-API-고객조회]: $e")
            onResult(Result.failure(e))
        }
    }
}
