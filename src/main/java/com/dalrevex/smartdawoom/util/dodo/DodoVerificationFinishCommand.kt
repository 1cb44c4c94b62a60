/*
 * Turns the raw response map of a point-use call into a Result for the listener. There are three
 * failure paths: a non-success state, a body whose result field is not "success", and any
 * exception while reading fields, which is logged and passed on. On success, the current_points
 * and redeem objects are copied into a DodoPointUse tagged with the phone.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.data.DodoPointUse
import com.dalrevex.common.util.obj.What
import timber.log.Timber

class DodoVerificationFinishCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<DodoPointUse>) -> Unit,
    private val phone:String
):Command {
    override fun execute() {
        try {
            val state = result[What.state]
            // A missing data entry becomes an empty string, which cannot parse into a JSON object.
            val responseStr = result[What.data] ?: ""

            if (state != What.successStr) {
                // runCatching lets a non-JSON error body still reach the listener, with an empty
                // errorType and message, instead of falling into the catch block.
                val errorJson = runCatching {
                    JsonParser.parseString(responseStr).asJsonObject
                }.getOrNull()
                // takeIf skips JSON null values, because asString throws on them; orEmpty covers
                // keys that are absent.
                val errorType = errorJson?.get("error_type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val errorMessage = errorJson?.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                //실패처리!!
                Timber.e(DodopointApiUtil.logPrefix + "[DODO-API-포인트사용] 실패, errorType=$errorType, message=$errorMessage")
                onResult(
                    Result.failure(
                        IllegalStateException(
                            DodopointApiUtil.verificationFinishErrorMessage(
                                errorType = errorType,
                                serverMessage = errorMessage
                            )
                        )
                    )
                )
                return
            }
            val responseJson = JsonParser.parseString(responseStr).asJsonObject
            // A success state is not enough on its own. For example,
            // {"result":"fail","message":""} fails here and reports the fallback message.
            val isSuccess = responseJson.get("result")?.asString.orEmpty() == "success"
            if (!isSuccess) {
                val message = responseJson.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                onResult(
                    Result.failure(
                        IllegalStateException(
                            message.ifBlank { "포인트 사용 처리에 실패했습니다." }
                        )
                    )
                )
                return
            }

            Timber.d(DodopointApiUtil.logPrefix + "[DODO-API-포인트사용] 성공")
            // These fields are read without checks. A missing "redeem" key makes get return null,
            // and the resulting exception ends in the catch block as a failure.
            val currentPoints = responseJson.get("current_points").asJsonObject
            val verificationFinishPoint = currentPoints.get("points").asInt
            val verificationFinishPurchases = currentPoints.get("purchases").asInt

            val redeem = responseJson.get("redeem").asJsonObject
            val redeemId = redeem.get("id").asString
            val redeemPoints = redeem.get("points").asInt
            val redeemedAt = redeem.get("redeemed_at").asString

            val dodoPointUse = DodoPointUse(
                points = verificationFinishPoint,
                purchases = verificationFinishPurchases,
                id = redeemId,
                redeem_points = redeemPoints,
                redeem_at = redeemedAt,
                phone = phone
            )
            onResult(Result.success(dodoPointUse))
        } catch (e: Exception) {
            Timber.e(e, DodopointApiUtil.logPrefix + "[DODO-API-포인트사용] 응답 처리 오류")
            // The caught exception itself is forwarded, so the listener sees the parse or type
            // error rather than a friendly message.
            onResult(Result.failure(e))
        }
    }
}
