/*
 * Zero-argument action that runs the activity's sold-out request, passing along the callback it
 * was built with.
 */
package com.dalrevex.smartdawoom.activity.common

import com.dalrevex.common.util.callback.AsyncCallBack

class RequestSoldOutExecuteAction2(
    private val activity: ActivityUnionDownProgress,
    private val callback: AsyncCallBack<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.requestSoldOutExecute(callback)
    }
}
