package com.dalrevex.common.util.data

/**
 * Amounts are whole Ints, and timestamps stay unparsed Strings.
 */
data class DodoPointUse(
    val points: Int,
    val purchases: Int, //구매 금액
    val id: String, //Id - 포인트로 구매한 스토어 영수증
    val redeem_points: Int, //사용한 포인트 금액
    val redeem_at: String, //포인트 사용 시간
    val phone: String //고객의 전화번호
)
