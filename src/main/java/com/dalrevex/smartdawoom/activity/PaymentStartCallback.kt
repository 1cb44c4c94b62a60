/*
 * Receives the result map of an asynchronous call and sends it to commandHandler as a
 * PaymentStartCommand, together with the payment type, total amount and VAT.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

class PaymentStartCallback(
    private val commandHandler: CommandHandler,
    private val activity: ActivityUnionOrder,
    private val type: String,
    private val totalAmt: String,
    private val vatAmt: Double
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHandler.send(PaymentStartCommand(activity, result, type, totalAmt, vatAmt))
    }
}
