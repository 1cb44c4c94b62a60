/*
 * Holds the order-result screen state as one OrderResultUiState inside LiveData. setResult builds
 * a fresh state from the order lines. showScreen, selectPointCustomer and showElectricReceipt copy
 * the current state and change only the screen and its attached data. clear resets everything to
 * defaults. Each setter assigns LiveData.value, so these calls must run on the main thread.
 */
package com.dalrevex.smartdawoom.model

import android.content.ContentValues
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.common.util.data.ElectricReceiptData
import com.dalrevex.common.util.data.OrderResultUiState
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.common.util.enums.OrderResultScreen

class OrderResultViewModel : ViewModel() {
    private val _uiState = MutableLiveData(OrderResultUiState())
    val uiState: LiveData<OrderResultUiState> get() = _uiState

    fun setResult(items: List<ContentValues>, showPointAction: Boolean, showNaverAction: Boolean, naverReviewUrl: String?) {
        // Each ContentValues is copied, so later edits by the caller do not change the stored
        // items.
        val receipts = items.map { ContentValues(it) }
        // A missing or non-numeric QTY counts as 0, so quantities "2", "x" and null give a total
        // of 2.
        val count = receipts.sumOf { value ->
            value.getAsString("QTY")?.toIntOrNull() ?: 0
        }
        // The state is replaced outright, so screen, pointCustomer and electricReceipt go back to
        // the OrderResultUiState defaults.
        _uiState.value = OrderResultUiState(
            items = receipts,
            totalQuantity = count,
            showPointAction = showPointAction,
            showNaverAction = showNaverAction && !naverReviewUrl.isNullOrBlank(),
            naverReviewUrl = naverReviewUrl,
        )
    }

    fun showScreen(screen: OrderResultScreen) {
        // If no value is set yet, it falls back to a default state before copying.
        val current = _uiState.value ?: OrderResultUiState()
        _uiState.value = current.copy(screen = screen)
    }

    fun selectPointCustomer(selection: PointCustomerSelection) {
        val current = _uiState.value ?: OrderResultUiState()
        _uiState.value = current.copy(screen = OrderResultScreen.COMPLETE, pointCustomer = selection)
    }

    fun showElectricReceipt(data: ElectricReceiptData) {
        val current = _uiState.value ?: OrderResultUiState()
        _uiState.value = current.copy(
            screen = OrderResultScreen.ELECTRIC_RECEIPT,
            electricReceipt = data,
        )
    }

    fun clear() {
        _uiState.value = OrderResultUiState()
    }
}
