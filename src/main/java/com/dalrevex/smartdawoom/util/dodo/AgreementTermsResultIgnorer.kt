package com.dalrevex.smartdawoom.util.dodo

import kotlin.Result

/** 약관 API 호출: 단순 실행용 — 결과는 사용하지 않음 */
internal object AgreementTermsResultIgnorer : (Result<String>) -> Unit {
    /**
     * Empty body: success and failure results are both discarded without logging.
     */
    override fun invoke(p1: Result<String>) {}
}
