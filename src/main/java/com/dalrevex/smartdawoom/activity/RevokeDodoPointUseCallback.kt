/*
 * Finishes a point revocation. It logs the outcome with the usage id and clears the point payment
 * state only on success.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.data.DodoPointUse

class RevokeDodoPointUseCallback(
    private val onPaymentCancellationReady: () -> Unit,
    private val order: ActivityUnionOrder,
    private val failureContext: String,
    private val pointUse: DodoPointUse,
) : (Result<Int>) -> Unit {
    override fun invoke(result: Result<Int>) {
        result.onSuccess { affectedRows ->
            order.fileLog("[도도포인트] $failureContext - 사용 포인트 자동 복구 완료: usageId=${pointUse.id}")
            order.clearDodoPointPaymentState()
        }.onFailure { err ->
            order.fileLog("[도도포인트][확인필요] $failureContext - 사용 포인트 자동 복구 실패: usageId=${pointUse.id}, message=${err.message}")
        }
        // Runs after either branch, so a failed revoke still proceeds to cancellation.
        onPaymentCancellationReady()
    }
}
