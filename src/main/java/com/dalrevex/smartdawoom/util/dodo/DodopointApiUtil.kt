/*
 * Wraps the Dodo point HTTP API for the order app: customer lookup and registration, earning
 * points on a payment, the two-step point spend (request a verification code, then finish with the
 * code the user entered), cancelling earnings and spends, and reading terms and claim policy. Each
 * public method follows the same path. It checks a few inputs and reports a failure straight to
 * onResult without sending anything, then builds the URL from an endpoint key via
 * DodopointUtil.getDodoApiUrl and attaches the same four headers. It then writes the URL to the
 * activity's file log and passes the request to a new HttpManager, along with a callback object
 * that holds onResult. The internal message builders turn a server error type into Korean text for
 * the user.
 */
package com.dalrevex.smartdawoom.util.dodo

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoCustomerPurchases
import com.dalrevex.common.util.data.DodoPointUse
import com.dalrevex.common.util.data.DodoVerificationCodeResult
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.lang.Lang
import com.dalrevex.smartdawoom.util.unionpos.UnionposApiUtil
import java.util.Locale

object DodopointApiUtil {
    private val tag = UnionposApiUtil::class.java

    /**
     * Every request log line starts with this prefix and a bracketed action tag, e.g.
     * "[DODOPOINT-API][DODO-API-고객조회] 요청 URL: ...".
     */
    internal val logPrefix = "[DODOPOINT-API]" // 도도포인트 로그 공통 접두어

    private val pref: SharedPreferences = UnionApp.getInstance().pref

    private val slang: Lang = UnionApp.getInstance().lang

    /**
     * Joined with appVersion into the User-Agent header "UNIONORDER/0.0.288", which every request
     * in this object sends.
     */
    private const val appName = "UNIONORDER"

    private const val appVersion = "0.0.288"

    /**
     * Picks a base message for three known error types and a generic one for any other. The server
     * text goes on a new line only when it is non-blank and not identical to the base. Example:
     * ("revocation_error", "already revoked") gives the base plus "\nalready revoked", while a
     * blank server message gives the base alone.
     */
    internal fun dodoPointUseDeleteErrorMessage(errorType: String, serverMessage: String): String {
        val base = when (errorType) {
            "revocation_error" -> "포인트 사용 취소 정보가 올바르지 않거나 이미 취소된 사용 내역입니다."
            "no_store_with_cred_found" -> "매장 UUID와 도도포인트 인증 정보가 일치하지 않습니다."
            "invalid_credential_id" -> "도도포인트 접근 토큰 또는 비밀 키가 올바르지 않습니다."
            else -> "고객 포인트 사용 취소에 실패했습니다."
        }
        return if (serverMessage.isNotBlank() && serverMessage != base) "$base\n$serverMessage" else base
    }

    // 도도포인트 포인트 사용을 취소합니다.
    fun dodoPointUseDelete (
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        usageId: String, // 도도포인트 사용 식별자
        onResult: (Result<Int>) -> Unit
    ) {
        // Both blank checks run before the URL is built, so a blank id produces an
        // IllegalArgumentException result with no request and no log line. The credential values
        // are not checked here.
        if (storeId.isBlank()) {
            onResult(Result.failure(IllegalArgumentException("매장 UUID가 비어있습니다.")))
            return
        }
        if (usageId.isBlank()) {
            onResult(Result.failure(IllegalArgumentException("고유 식별자가 비어있습니다.")))
            return
        }

        // The store UUID and the usage id both go into the URL, so the DELETE request has no body.
        val url = DodopointUtil.getDodoApiUrl("REDEEMS_CANCEL", uuid = storeId, identifier = usageId)

        // The credential pair travels in headers on every call, and the exact same map is rebuilt
        // in each method.
        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-고객포인트사용취소] 요청 URL: $url")

        // A new CommandHandler and HttpManager are created per call, so requests share no handler
        // state. The callback receives usageId and the activity along with onResult.
        val cmdHandler = CommandHandler()
        HttpManager().sendDelete(
            url,
            httpHeaders,
            DodoPointUseDeleteCallBack(cmdHandler, onResult, usageId, parentActivity)
        )
    }
    /**
     * Cancels a point earning. This mirrors dodoPointUseDelete, but the callback takes purchaseId
     * before onResult, so argument order differs between the two callback classes.
     */
    fun dodoCustomerPurchasesCancel(
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        purchaseId: String, // 도도포인트 적립 식별자
        onResult: (Result<Int>) -> Unit
    ) {
        if (storeId.isBlank()) {
            onResult(Result.failure(IllegalArgumentException("매장 UUID가 비어있습니다.")))
            return
        }
        if (purchaseId.isBlank()) {
            onResult(Result.failure(IllegalArgumentException("적립 고유 식별자가 비어있습니다.")))
            return
        }

        val url = DodopointUtil.getDodoApiUrl("PURCHASES_CANCEL", uuid = storeId, identifier = purchaseId)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-고객적립취소] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendDelete(
            url,
            httpHeaders,
            DodoCustomerPurchasesCancelCallBack(cmdHandler, purchaseId, parentActivity, onResult)
        )
    }

    /**
     * Follows the same rule as dodoPointUseDeleteErrorMessage: the server text is appended on a
     * new line only when non-blank and different. Only the wording for revocation and the fallback
     * refers to earnings.
     */
    internal fun dodoPurchaseCancelErrorMessage(errorType: String, serverMessage: String): String {
        val base = when (errorType) {
            "revocation_error" -> "적립 취소 정보가 올바르지 않거나 이미 취소된 적립 내역입니다."
            "no_store_with_cred_found" -> "매장 UUID와 도도포인트 인증 정보가 일치하지 않습니다."
            "invalid_credential_id" -> "도도포인트 접근 토큰 또는 비밀 키가 올바르지 않습니다."
            else -> "도도포인트 적립 취소에 실패했습니다."
        }
        return if (serverMessage.isNotBlank() && serverMessage != base) "$base\n$serverMessage" else base
    }

    fun dodoCustomerPurchases(
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        identifier: String, // 도도포인트 적립 대상 사용자 고유 식별자 (휴대전화번호)
        price: Int, // 적립 대상 결제금액 (KRW, 정수형)
        onResult: (Result<DodoCustomerPurchases>) -> Unit
    ) {

        if (identifier.isBlank()) {
            // These two checks fail with DodoApiException rather than IllegalArgumentException, so
            // callers that branch on exception type see a different class here. A price of 0 or
            // -500 is rejected before any request.
            onResult(Result.failure(DodoApiException("휴대전화번호가 올바르지 않습니다.")))
            return
        }
        if (price <= 0) {
            onResult(Result.failure(DodoApiException("적립 대상 결제금액이 올바르지 않습니다.")))
            return
        }

        val url = DodopointUtil.getDodoApiUrl("PURCHASES", uuid = storeId, identifier = identifier)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        // For price 12000, the body sent is {"price":{"amount":12000,"currency":"KRW"}}.
        val priceObject = JsonObject().apply {
            addProperty("amount", price) // 적립 대상 결제금액 (KRW, 정수형)
            addProperty("currency", "KRW")
        }

        val body = JsonObject().apply {
            add("price", priceObject) // 적립 대상 결제금액 (KRW, 정수형)
        }

        parentActivity.fileLog("$logPrefix[DODO-API-고객적립] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendPost(
            url,
            httpHeaders,
            body,
            DodoCustomerPurchasesCallBack(cmdHandler, onResult)
        )
    }

    // 도도포인트 사용자 신규 등록 및 업데이트입니다.
    fun dodoCustomerInsert (
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        identifier: String, // 도도포인트 적립 대상 사용자 고유 식별자 (휴대전화번호)
        onResult: (Result<Int>) -> Unit
    ) {
        // No input checks here, and the PUT goes out without a body. It shares the CUSTOMERS
        // endpoint key with dodoCustomerSearch; only the HTTP method (PUT vs GET) tells them
        // apart.
        val url = DodopointUtil.getDodoApiUrl("CUSTOMERS", uuid = storeId, identifier = identifier)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-고객등록] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendPut(
            url,
            httpHeaders,
            CustomerInsertCallBack(cmdHandler, onResult, parentActivity)
        )
    }

    // 도도포인트 사용 완료 URL로 인증번호를 전송하여 포인트를 사용 처리합니다.
    // authKey = 사용자가 입력한 인증번호(숫자)
    fun dodoVerificationFinish(
        credentialId: String,
        credentialSecret: String,
        parentActivity: CustomActivity,
        finishUrl: String,
        authKey: String,
        phone: String,
        onResult: (Result<DodoPointUse>) -> Unit
    ) {
        // toIntOrNull yields null for "", for "12a4" and for values beyond Int range such as
        // "99999999999". Leading zeros are lost, because "0123" is sent as the number 123.
        val authKeyInt = authKey.toIntOrNull()

        // The URL is checked before the code, so a bad URL is the failure reported even when the
        // code is also invalid. finishUrl is used exactly as given and is not built through
        // getDodoApiUrl.
        if (finishUrl.isBlank() || !finishUrl.startsWith("https://")) {
            onResult(Result.failure(IllegalArgumentException("포인트 사용 완료 URL이 올바르지 않습니다.")))
            return
        }

        if (authKeyInt == null) {
            onResult(Result.failure(IllegalArgumentException("인증번호가 올바르지 않습니다.")))
            return
        }

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        val body = JsonObject().apply {
            addProperty("auth_key", authKeyInt) // 인증번호 (숫자)
        }

        parentActivity.fileLog("$logPrefix[DODO-API-포인트사용] 요청 URL: $finishUrl")

        val cmdHandler = CommandHandler()
        HttpManager().sendPut(
            finishUrl,
            httpHeaders,
            body,
            DodoVerificationFinishCallback(cmdHandler, onResult, phone)
        )
    }

    /**
     * Matching is case-insensitive and by substring, checked in order. Example: "auth_expired"
     * hits the expired branch first, "invalid_auth_key" gives the mismatch message, and
     * "network_error" shows serverMessage or the generic fallback when it is blank. serverMessage
     * is ignored in the expired and mismatch branches.
     */
    internal fun verificationFinishErrorMessage(errorType: String, serverMessage: String): String {
        val type = errorType.lowercase(Locale.ROOT)
        return when {
            type.contains("expired") -> "인증번호 유효시간이 만료되었습니다. 인증번호를 다시 전송해주세요."
            !type.contains("auth") && !type.contains("verification") ->
                if (serverMessage.isBlank()) "포인트 사용 통신에 실패했습니다." else serverMessage
            else -> "인증번호가 일치하지 않습니다. 다시 확인해주세요."
        }
    }

    // 도도포인트 포인트 사용을 위한 인증번호를 요청합니다.
    fun dodoVerificationCode (
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        identifier: String, // 도도포인트 적립 대상 사용자 고유 식별자 (휴대전화번호)
        points: Int, // 사용 포인트
        onResult: (Result<DodoVerificationCodeResult>) -> Unit
    ) {
        // Only points is validated; a blank store id or identifier is still sent.
        if (points <= 0) {
            onResult(Result.failure(IllegalArgumentException("사용 포인트는 1 이상이어야 합니다.")))
            return
        }

        val url = DodopointUtil.getDodoApiUrl("REDEEMS", uuid = storeId, identifier = identifier)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        // For 500 points, the body is {"points":500}.
        val body = JsonObject().apply {
            addProperty("points", points)
        }

        parentActivity.fileLog("$logPrefix[DODO-API-인증번호] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendPost(
            url,
            httpHeaders,
            body,
            DodoVerificationCodeCallback(cmdHandler, onResult, parentActivity)
        )
    }

    // 도도포인트 사용자 정보를 조회합니다.
    fun dodoCustomerSearch (
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        identifier: String, // 도도포인트 적립 대상 사용자 고유 식별자 (휴대전화번호)
        onResult: (Result<Int>) -> Unit
    ) {
        // The GET uses the same CUSTOMERS key as dodoCustomerInsert, with no input checks. The Int
        // result is produced by DodoCustomerSearchCallBack.
        val url = DodopointUtil.getDodoApiUrl("CUSTOMERS", uuid = storeId, identifier = identifier)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-고객조회] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendGet(
            url,
            httpHeaders,
            DodoCustomerSearchCallBack(cmdHandler, onResult, parentActivity)
        )
    }

    // 도도포인트 약관 정보를 조회합니다.
    fun dodoAgreementTerms(
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        onResult: (Result<String>) -> Unit = {}
    ) {
        // onResult defaults to a no-op, so a caller may omit it and the result is discarded.
        val url = DodopointUtil.getDodoApiUrl("AGREEMENT_TERMS", uuid = storeId)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-약관확인] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendGet(
            url,
            httpHeaders,
            AgreementTermsCallBack(cmdHandler, onResult)
        )
    }

    // 도도포인트 적립/사용 정책 정보를 조회합니다.
    fun dodoClaimPolicy(
        storeId: String, // 도도포인트 매장 UUID
        credentialId: String, // 도도포인트 접근 토큰(access token) ID
        credentialSecret: String, // 도도포인트 비밀 키(secret key)
        parentActivity: CustomActivity,
        onResult: (Result<Unit>) -> Unit = {}
    ) {
        // The result type is Result<Unit>, so through onResult a caller learns only success or
        // failure, not the policy contents.
        val url = DodopointUtil.getDodoApiUrl("CLAIM_POLICY", uuid = storeId)

        val httpHeaders: Map<String, String> = mapOf(
            "Content-Type" to "application/json",
            "User-Agent" to "$appName/$appVersion",
            "X-Credential-Id" to credentialId,
            "X-Credential-Secret" to credentialSecret
        )

        parentActivity.fileLog("$logPrefix[DODO-API-적립/사용 정책] 요청 URL: $url")

        val cmdHandler = CommandHandler()
        HttpManager().sendGet(
            url,
            httpHeaders,
            ClaimPolicyCallBack(cmdHandler, onResult)
        )
    }
}
