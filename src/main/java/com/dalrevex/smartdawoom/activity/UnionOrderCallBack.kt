/*
 * Holds no state of its own. Every call builds a new CheckUnionOrderCommand, so the isPayment
 * value fixed at construction decides which alert text a failed reply shows.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/** UNION 주문 확인 응답을 명령 큐에서 [CheckUnionOrderCommand]로 처리한다. */
class UnionOrderCallBack(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder,
    private val isPayment: Boolean,
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(CheckUnionOrderCommand(order, result, isPayment))
    }
}
