/*
 * Turns the raw response map of the customer earning call into a Result<DodoCustomerPurchases> for
 * onResult. execute branches on the state flag, then on the body's "result": "success" builds the
 * purchase summary, while "error" and a failed state that carries error_type are definite
 * failures. Any other result, a failed state without error_type, or a parsing exception gives
 * outcomeUncertain true, meaning the earning may or may not have been recorded.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.data.DodoCustomerPurchases
import com.dalrevex.common.util.obj.What
import timber.log.Timber

/**
 * 도도포인트 고객 적립 API 응답 처리 Command
 */
class DodoCustomerPurchasesCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<DodoCustomerPurchases>) -> Unit,
) : Command {
    override fun execute() {
        try {
            val state = result[What.state]
            val data = result[What.data]
            if (state == What.successStr) {
                // Unlike the cancel command, the body is parsed without runCatching here. A
                // missing, malformed or non-object body throws, and the catch below reports it as
                // uncertain; a JSON-null "result" also throws on asString.
                val root = JsonParser.parseString(data).asJsonObject
                val apiResult = root.get("result")?.asString ?: ""
                if (apiResult == "success") {
                    // Every field below is read without a null check, so if any one is missing,
                    // the server's success is still reported through the catch as an uncertain
                    // failure.
                    val currentPoints = root.get("current_points").asJsonObject
                    val points = currentPoints.get("points").asInt
                    val purchases = currentPoints.get("purchases").asInt

                    val customer = root.get("customer").asJsonObject
                    val privacySharingConsented = customer.get("privacy_sharing_consented").asBoolean
                    val customerUrl = customer.get("url").asString

                    val purchase = root.get("purchase").asJsonObject
                    val purchaseId = purchase.get("id").asString
                    val purchasePoints = purchase.get("points").asInt
                    val purchasedAt = purchase.get("purchased_at").asString

                    onResult(
                        Result.success(
                            DodoCustomerPurchases(
                                currentPoints = points,
                                purchases = purchases,
                                privacySharingConsented = privacySharingConsented,
                                customerUrl = customerUrl,
                                purchaseId = purchaseId,
                                earnedPoints = purchasePoints,
                                purchasedAt = purchasedAt,
                            )
                        )
                    )
                } else if (apiResult == "error") {
                    val errorType = root.get("error_type")?.takeUnless { it.isJsonNull }?.asString ?: ""
                    val message = root.get("message")?.takeUnless { it.isJsonNull }?.asString ?: ""
                    // Fixed texts exist for the two error types this code knows; other types get
                    // no fallback.
                    val fallback = when (errorType) {
                        "invalid_price" -> "올바른 형식의 통화코드가 아닙니다.\n관리자에게 문의하세요."
                        "unsupported_policy" -> "매장 적립 방식이 퍼센트 적립으로 설정되어있지 않습니다.\n관리자에게 문의하세요."
                        else -> ""
                    }
                    // The server message wins, then the fallback, then a generic text. Example:
                    // "invalid_price" with a blank message yields the invalid_price text, while an
                    // unknown type with a blank message yields the generic one.
                    val finalMessage = message.ifBlank { fallback.ifBlank { "도도포인트 적립에 실패했습니다." } }
                    onResult(
                        Result.failure(
                            DodoApiException(
                                message = finalMessage,
                                errorType = errorType,
                                outcomeUncertain = false
                            )
                        )
                    )
                } else {
                    // Here result is neither "success" nor "error" (for example, empty), so
                    // whether points were earned is unknown.
                    onResult(
                        Result.failure(
                            DodoApiException(
                                message = "도도포인트 적립 응답이 올바르지 않아 적립 여부를 확인할 수 없습니다.",
                                outcomeUncertain = true
                            )
                        )
                    )
                }
            } else {
                // Even when the call failed, the body may still carry an error response, so it is
                // parsed leniently; null or malformed data gives a null root.
                val fallbackRoot = runCatching { JsonParser.parseString(data ?: "").asJsonObject }.getOrNull()
                val errorType = fallbackRoot?.get("error_type")?.takeUnless { it.isJsonNull }?.asString ?: ""
                val message = fallbackRoot?.get("message")?.takeUnless { it.isJsonNull }?.asString ?: ""
                // Example: an error_type of "invalid_price" gives false, since the server answered
                // with a rejection; no body or no error_type gives true.
                val outcomeUncertain = errorType.isBlank()
                Timber.e("[DODO-API-고객적립] 실패 - errorType=$errorType, outcomeUncertain=$outcomeUncertain, data=$data")
                onResult(
                    Result.failure(
                        DodoApiException(
                            message = message.ifBlank { "도도포인트 적립 통신 결과를 확인할 수 없습니다." },
                            errorType = errorType,
                            outcomeUncertain = outcomeUncertain
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "[DODO-API-고객적립]: $e")
            onResult(
                Result.failure(
                    if (e is DodoApiException) {
                        e
                    } else {
                        DodoApiException(
                            message = "도도포인트 적립 응답을 확인할 수 없습니다.",
                            outcomeUncertain = true,
                            cause = e
                        )
                    }
                )
            )
        }
    }

}
