/*
 * Describes the order result view as one value: item rows, a total quantity, the screen shown, and
 * optional point, review and receipt data.
 */
package com.dalrevex.common.util.data

import android.content.ContentValues
import com.dalrevex.common.util.enums.OrderResultScreen

/**
 * totalQuantity is stored on its own rather than computed from items, so callers must keep the two
 * consistent when using copy().
 */
data class OrderResultUiState(
    val items: List<ContentValues> = emptyList(),
    val totalQuantity: Int = 0,
    val screen: OrderResultScreen = OrderResultScreen.COMPLETE,
    val pointCustomer: PointCustomerSelection? = null,
    val showPointAction: Boolean = false,
    val showNaverAction: Boolean = false,
    val naverReviewUrl: String? = null,
    val electricReceipt: ElectricReceiptData? = null,
)
