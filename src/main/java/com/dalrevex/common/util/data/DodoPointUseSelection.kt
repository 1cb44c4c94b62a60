package com.dalrevex.common.util.data

/**
 * 고객 인증 및 포인트 사용 동의 요청
 */
data class DodoPointUseSelection(
    val phone: String, //고객의 휴대폰번호
    val usePointAmount: Int, //고객의 포인트 사용액
    val authKey: String, //포인트 사용 인증 키
    val finishUrl: String, //사용 동의 및 결과 응답받는 URL
    val finishMethod: String,
    val expiredAt: String //포인트 사용 인증 키 유효 시간
)
