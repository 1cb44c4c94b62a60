/*
 * Interprets the response to a point-usage cancellation and reports a `Result<Int>` through
 * `onResult`. A success state with body `result` "success" logs the `usageId` to both Timber and
 * the activity's file log, then reports `What.success`. Every other outcome becomes a failure
 * whose text comes from `DodopointApiUtil.dodoPointUseDeleteErrorMessage`, given the body's
 * `error_type` and `message`. Errors thrown while parsing are caught and passed on as failures.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

class DodoPointUseDeleteCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<Int>) -> Unit,
    private val usageId: String,
    private val parentActivity:CustomActivity
) : Command {

    override fun execute() {
        try {
            val status = result[What.state]
            // A missing data entry becomes an empty string rather than null before it is parsed.
            val responseDataStr = result[What.data] ?: ""

            if (status == What.successStr) {
                val responseData = JsonParser.parseString(responseDataStr).asJsonObject
                val responseResult = responseData.get("result")?.asString.orEmpty()

                // A non-success `result` inside a success state is reported with the same error
                // mapping as the error-state branch. Example: `result` "fail" with `error_type`
                // "x" produces a failure with the mapped text for "x".
                if (responseResult != "success") {
                    val errorType = responseData.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    val message = responseData.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    val errorMessage = DodopointApiUtil.dodoPointUseDeleteErrorMessage(errorType, message)

                    onResult(
                        Result.failure(
                            IllegalStateException(errorMessage)
                        )
                    )
                    return
                }

                Timber.d("${DodopointApiUtil.logPrefix}[DODO-API-고객포인트사용취소] 성공, usageId=$usageId")
                parentActivity.fileLog("${DodopointApiUtil.logPrefix}[DODO-API-고객포인트사용취소] 성공: usageId=$usageId")
                // The success value is `What.success`, not a point count, even though the callback
                // type is `Result<Int>`.
                onResult(Result.success(What.success))
            } else {
                // The error body may be missing or malformed; fall back to empty values
                val errorResponse = runCatching { JsonParser.parseString(responseDataStr).asJsonObject }.getOrNull()
                val errorType = errorResponse?.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val message = errorResponse?.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                // Even with no readable body, this still builds a message, because both arguments
                // are then empty strings.
                val errorMessage = DodopointApiUtil.dodoPointUseDeleteErrorMessage(errorType, message)

                Timber.e("${DodopointApiUtil.logPrefix}[DODO-API-고객포인트사용취소] 실패: errorType=$errorType, message=$message")
                onResult(
                    Result.failure(
                        IllegalStateException(errorMessage)
                    )
                )
            }
        } catch (e: Exception) {
            // Reached, for example, when a success-state body is not a JSON object. The caught
            // exception is passed on unchanged.
            Timber.e(e, "[DODO-API-고객포인트사용취소]: $e")
            onResult(Result.failure(e))
        }
    }
}
