/*
 * Turns the raw response map of the earning-cancel call into a Result<Int> for onResult. execute
 * reads the state flag and the JSON body, and takes the success path only when both report
 * success. Every other combination becomes a DodoApiException, with a message from
 * DodopointApiUtil and an outcomeUncertain flag. Success and failure are written both to Timber
 * and to parentActivity's file log.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

/**
 * 도도포인트 고객적립 취소 API 응답 처리 Command
 * @param purchaseId 로그 출력용 구매 ID
 * @param parentActivity 적립 취소 파일 로그를 남기기 위한 액티비티
 * @param onResult 취소 성공(Result.success)/실패(Result.failure) 콜백
 */
class DodoCustomerPurchasesCancelCommand(
    private val result: HashMap<String, String>,
    private val purchaseId: String,
    private val parentActivity: CustomActivity,
    private val onResult: (Result<Int>) -> Unit,
) : Command {
    override fun execute() {
        try {
            val state = result[What.state]
            val data = result[What.data] ?: ""
            // runCatching turns an empty or malformed body into a null root instead of an
            // exception, so such a response falls into the failure branch below.
            val root = runCatching { JsonParser.parseString(data).asJsonObject }.getOrNull()
            // A missing or JSON-null "result" reads as "", which never equals "success".
            val apiResult = root?.get("result")?.takeUnless { it.isJsonNull }?.asString ?: ""
            if (state == What.successStr && apiResult == "success") {
                Timber.d("${DodopointApiUtil.logPrefix}[DODO-API-고객적립취소] 성공, purchaseId=$purchaseId")
                parentActivity.fileLog("${DodopointApiUtil.logPrefix}[DODO-API-고객적립취소] 성공: purchaseId=$purchaseId")
                onResult(Result.success(What.success))
            } else {
                val errorType = root?.get("error_type")?.takeUnless { it.isJsonNull }?.asString ?: ""
                val message = root?.get("message")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                // 요청 자체가 실패하고 error_type 도 없을 때만 결과가 불확실한 것으로 본다.
                // 실패 코드별 안내 문구를 errorType 변환기로 공통 적용 후 실패로 보고한다.
                val finalMessage = DodopointApiUtil.dodoPurchaseCancelErrorMessage(errorType, message)
                // Example: if state is success but the body says result "fail" with no error_type,
                // this is false because the server answered. If state is failure with no
                // error_type, it is true.
                val outcomeUncertain = state != What.successStr && errorType.isBlank()
                Timber.e("${DodopointApiUtil.logPrefix}[DODO-API-고객적립취소] 실패: purchaseId=$purchaseId, errorType=$errorType, outcomeUncertain=$outcomeUncertain, message=$message")
                parentActivity.fileLog("${DodopointApiUtil.logPrefix}[DODO-API-고객적립취소] 실패: purchaseId=$purchaseId, errorType=$errorType, outcomeUncertain=$outcomeUncertain, message=$message")
                onResult(
                    Result.failure(
                        DodoApiException(
                            message = finalMessage,
                            errorType = errorType,
                            outcomeUncertain = outcomeUncertain
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "${DodopointApiUtil.logPrefix}[DODO-API-고객적립취소] 응답 처리 오류")
            // A DodoApiException is passed through as is. Any other exception becomes one with
            // outcomeUncertain true, keeping the original exception as cause.
            onResult(
                Result.failure(
                    if (e is DodoApiException) e else DodoApiException(
                        message = "도도포인트 적립 취소 결과를 확인할 수 없습니다.",
                        outcomeUncertain = true,
                        cause = e
                    )
                )
            )
        }
    }
}
