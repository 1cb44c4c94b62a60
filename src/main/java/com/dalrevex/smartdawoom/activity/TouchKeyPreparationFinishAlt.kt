/*
 * Callable that forwards its callback and preparationId to the activity's
 * finishTouchKeyPreparation when invoked.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack

internal class TouchKeyPreparationFinishAlt(
    private val order: ActivityUnionOrder,
    private val callBack: AsyncCallBack<String>,
    private val preparationId: Int
) : () -> Unit {
    override fun invoke() {
        order.finishTouchKeyPreparation(callBack, preparationId)
    }
}
