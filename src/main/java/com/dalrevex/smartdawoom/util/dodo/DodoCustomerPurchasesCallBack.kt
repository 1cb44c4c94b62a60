/*
 * Forwards the raw response map of the Dodo point earning call, together with onResult, to
 * commandHolder wrapped in a DodoCustomerPurchasesCommand.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoCustomerPurchases

/**
 * 도도포인트 고객 적립 비동기 호출 콜백
 */
class DodoCustomerPurchasesCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<DodoCustomerPurchases>) -> Unit,
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // No parsing happens here; the command's execute reads the map and calls onResult.
        commandHolder.send(
            DodoCustomerPurchasesCommand(
                result = result,
                onResult = onResult,
            )
        )
    }
}
