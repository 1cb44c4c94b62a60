/*
 * Zero-argument action that runs the activity's table request, passing along its stored callback.
 */
package com.dalrevex.smartdawoom.activity.common

import com.dalrevex.common.util.callback.AsyncCallBack

class RequestTableExecuteAction1(
    private val activity: ActivityUnionDownProgress,
    private val callback: AsyncCallBack<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.requestTableExecute(callback)
    }
}
