/*
 * Receives a store verification result, hides the progress indicator and logs the outcome. It then
 * passes storeUuid and deviceId to onSuccess, or passes an error message to onFailure.
 */
package com.dalrevex.smartdawoom.activity

import timber.log.Timber

internal class ActivitySetupVerifyCall(
    private val setup: ActivitySetup,
    private val storeUuid: String,
    private val deviceId: String,
    private val onSuccess: (String, String) -> Unit,
    private val onFailure: (String) -> Unit
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        setup.progressOFF()

        result.onSuccess {
            setup.fileLog("도도포인트 매장 검증 성공: storeUuid=$storeUuid, deviceId=$deviceId")
            onSuccess(storeUuid, deviceId)
        }.onFailure { error ->
            Timber.e(error, "도도포인트 매장 검증 실패")
            setup.fileLog("도도포인트 매장 검증 실패: $error")
            // Uses a fixed Korean fallback message when the error has no message of its own.
            onFailure(error.message ?: "도도포인트 매장 정보를 확인하지 못했습니다.")
        }
    }
}
