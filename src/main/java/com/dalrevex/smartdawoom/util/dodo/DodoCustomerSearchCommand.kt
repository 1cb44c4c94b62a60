/*
 * Turns a customer-lookup response map into a `Result<Int>` for `onResult`. On the success state
 * it yields the customer's point balance. On an error state it maps the server's `error_type` to
 * one of three outcomes: the `NEW_CUSTOMER` sentinel as a success, an alert followed by a failure,
 * or a plain failure. Anything that throws while parsing, such as a body that is not a JSON object
 * or a field of an unexpected type, ends in the catch block as a failure.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

class DodoCustomerSearchCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<Int>) -> Unit,
    private val parentActivity: CustomActivity
) : Command {

    override fun execute() {
        try {
            val status = result[What.state]
            val responseDataStr = result[What.data]

            if (status == What.successStr) {
                val responseData = JsonParser.parseString(responseDataStr).asJsonObject

                // The transport state being success is not enough, because the body must also
                // report `result` "success". A missing `result` field becomes an empty string and
                // so fails here.
                val responseResult = responseData.get("result")?.asString.orEmpty()
                if (responseResult != "success") {
                    val errorMessage = "고객 조회에 실패했습니다."
                    onResult(Result.failure(IllegalStateException(errorMessage)))
                    return
                }

                // A missing `current_points` object or `points` field falls back to 0 instead of
                // failing, so the caller cannot tell a zero balance from an absent one.
                val currentPoints = responseData
                    .getAsJsonObject("current_points")
                    ?.get("points")
                    ?.asInt ?: 0

                Timber.d("[DODO-API-고객조회] 성공, 보유포인트=$currentPoints")
                onResult(Result.success(currentPoints))
            } else {
                val errorResponse = JsonParser.parseString(responseDataStr).asJsonObject
                // Absent or JSON-null fields collapse to empty strings, so an unknown or empty
                // `error_type` reaches the `else` branch of the `when` below.
                val errorType = errorResponse.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val message = errorResponse.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()

                Timber.e("[DODO-API-고객조회] 실패 - 에러: $errorResponse")
                // Fallback text used when the server message is blank
                val errorMessage = when (errorType) {
                    "no_activities" -> {
                        // This branch and `nonexistent_identifier` both leave `execute` early with
                        // a success. The caller sees no failure, and no alert is shown.
                        val msg = "매장 이용 정보가 없는 회원입니다.\n신규 등록하시겠습니까?.\n$message"
                        Timber.e(msg)
                        // Sentinel value reported to the caller for customers not registered at this store
                        return onResult(Result.success(What.NEW_CUSTOMER))
                    }
                    "invalid_identifier" -> {
                        val msg = "유효한 전화번호가 아닙니다.\n$message"
                        Timber.e(msg)
                        // Only this case and the store-credential case show an alert; the text
                        // built here then becomes the `when` value, which serves as fallback text.
                        parentActivity.customTimeoutAlert(9999, msg)
                        msg
                    }
                    "no_store_with_cred_found" -> {
                        val msg = "매장 UUID가 잘못되었습니다.\n관리자에게 문의하세요.\n$message"
                        Timber.e(msg)
                        parentActivity.customTimeoutAlert(9999, msg)
                        msg
                    }
                    "nonexistent_identifier" -> {
                        val msg = "등록되지 않은 고객입니다.\n$message"
                        Timber.e(msg)
                        return onResult(Result.success(What.NEW_CUSTOMER))
                    }
                    else -> ""
                }
                // A nonblank server message always wins over the local text. Example: for
                // `invalid_identifier` with an empty message, the failure text is the local prefix
                // plus a newline. For an unknown type with an empty message, the failure text is
                // empty.
                onResult(Result.failure(IllegalStateException(message.ifBlank { errorMessage })))
            }
        } catch (e: Exception) {
            // The exception itself goes to the caller, so callers see the parse error rather than
            // a translated message.
            Timber.e(e, "[DODO-API-고객조회]: $e")
            onResult(Result.failure(e))
        }
    }
}
