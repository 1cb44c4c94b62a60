/*
 * Forwards the order-possibility result map to the command handler as a CheckOrderResultCommand,
 * bundling the activity, shared return holder and final callback, so parsing happens wherever that
 * handler executes commands.
 */
package com.dalrevex.smartdawoom.activity.common

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import kotlin.jvm.internal.Ref

class CheckOrderPossibleCallBack(
    private val commandHolder : CommandHandler,
    private val activity : CustomActivity,
    private val returnMap: Ref.ObjectRef<HashMap<String, String>>,
    private val callBack: AsyncCallBack<HashMap<String, String>>
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(CheckOrderResultCommand(result, activity, returnMap, callBack))
    }
}
