package com.dalrevex.smartdawoom.util.dodo

/**
 * Dodo API 호출 실패를 나타낸다.
 *
 * [errorType] 은 오류 종류를 담아 호출부가 분기할 수 있게 하고,
 * [outcomeUncertain] 은 요청의 실제 처리 결과가 불확실한지를 나타낸다.
 */
class DodoApiException(
    message: String,
    val errorType: String = "",
    val outcomeUncertain: Boolean = false,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
