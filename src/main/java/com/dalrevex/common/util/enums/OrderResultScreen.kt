/*
 * Enumerates five screen values, from COMPLETE through ELECTRIC_RECEIPT.
 */
package com.dalrevex.common.util.enums

enum class OrderResultScreen {
    COMPLETE,
    ORDER_ITEMS,
    POINT,
    NAVER_QR,
    ELECTRIC_RECEIPT
}
