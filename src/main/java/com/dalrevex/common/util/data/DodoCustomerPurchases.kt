package com.dalrevex.common.util.data

/**
 * 고객 구매 정보 조회
 */
data class DodoCustomerPurchases(
    val currentPoints: Int, //구매하신 고객님의 스토어 포인트 잔액
    val purchases: Int,
    val privacySharingConsented: Boolean,
    val customerUrl: String,
    val purchaseId: String,
    val earnedPoints: Int,
    val purchasedAt : String
)
