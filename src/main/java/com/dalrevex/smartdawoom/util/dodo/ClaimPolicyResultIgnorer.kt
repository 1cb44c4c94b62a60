package com.dalrevex.smartdawoom.util.dodo

import kotlin.Result

/** 적립/사용 정책 API 호출 시 단순 실행용 — 결과는 사용하지 않음 */
internal object ClaimPolicyResultIgnorer : (Result<Unit>) -> Unit {
    /**
     * Empty body: success and failure results are both discarded without logging.
     */
    override fun invoke(p1: Result<Unit>) {}
}
