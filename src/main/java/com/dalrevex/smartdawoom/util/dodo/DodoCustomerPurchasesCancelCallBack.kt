/*
 * Wraps the raw response map of the Dodo point earning-cancel call in a
 * DodoCustomerPurchasesCancelCommand, adds purchaseId and parentActivity for logging, and sends it
 * to commandHolder.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity

/**
 * 도도포인트 고객적립 취소 비동기 호출 콜백
 */
class DodoCustomerPurchasesCancelCallBack(
    private val commandHolder: CommandHandler,
    private val purchaseId: String,
    private val parentActivity: CustomActivity,
    private val onResult: (Result<Int>) -> Unit,
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // The map is passed on unread; success and failure are decided in the command's execute.
        commandHolder.send(
            DodoCustomerPurchasesCancelCommand(
                result = result,
                purchaseId = purchaseId,
                parentActivity = parentActivity,
                onResult = onResult,
            )
        )
    }
}
