/*
 * Pairs a receipt QR URL with an order number; the review URL defaults to null.
 */
package com.dalrevex.common.util.data

data class ElectricReceiptData(
    val receiptQrUrl: String,
    val orderNumber: String,
    val naverReviewUrl: String? = null,
)
