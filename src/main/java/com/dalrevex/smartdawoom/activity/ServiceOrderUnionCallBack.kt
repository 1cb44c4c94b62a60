/*
 * Handles the reply to a service request (receipt, staff call or service items) by sending one
 * command that reads it on the command handler. On CODE S00000 it rebuilds the result list from
 * the source matching callType, sets the review URL to null, shows the result screen and speaks a
 * completion message. Other codes and transport failures show timed alerts instead. Unlike the
 * payment callback, it clears only the saveOrder flag, and every path ends in progressOFF.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.StaticObject

class ServiceOrderUnionCallBack(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder ,
    private val callType: String
): AsyncCallBack<HashMap<String, String>>{
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(object : Command {
            override fun execute() {
                try {
                    // Only saveOrder is reset; the payment flags are left unchanged.
                    order.saveOrder = false
                    val resultState = result[What.state]
                    val responseData = result[What.data]
                    if(resultState == What.successStr) {
                        val json = JsonParser.parseString(responseData)
                        val resultCode = json.asJsonObject.get("CODE").asString
                        val resultMsg = json.asJsonObject.get("MSG").asString
                        if (resultCode == "S00000") {
                            // The list is cleared before it is filled, so the result screen shows
                            // only this request.
                            order.resultList.clear()
                            StaticObject.resultRefreshSec = 0
                            order.serviceListAdapter.clearSelectItem()
                            // A callType other than the three listed leaves resultList empty, but
                            // the result screen is still shown.
                            when (callType) {
                                "Receipt" -> {
                                    // putAll copies the entries into a new ContentValues, so the
                                    // result entry is a separate object from receiptCallItem.
                                    val tmpItem = ContentValues()
                                    tmpItem.putAll(order.receiptCallItem)
                                    order.resultList.add(tmpItem)
                                }
                                "Call" -> {
                                    val tmpItem = ContentValues()
                                    tmpItem.putAll(order.manageCallItem)
                                    order.resultList.add(tmpItem)
                                }
                                "Item" -> order.resultList.addAll( order.cartServiceList )
                            }
                            order.naverReviewUrlForResult = null
                            order.showOrderResultScreen()
                            order.runTtsSpeak( order.lang.service_call_has_been_completed )
                        } else {
                            // A refused request shows the code and message in a 6000 ms alert, and
                            // progressOFF below still runs.
                            order.customTimeoutAlert(9999, "[$resultCode] $resultMsg", 6000, true)
                        }
                        order.progressOFF()
                    }
                    else {
                        order.progressOFF()
                        // A transport failure shows the Wi-Fi check message under the CLOSE_RESULT
                        // alert id.
                        order.customTimeoutAlert(What.CLOSE_RESULT, order.lang.check_wifi)
                    }
                } catch (e: Exception) {
                    order.fileLog("[주문] UNION 주문 리턴정보.오류: $e")
                    order.progressOFF()
                    // Parse or display errors use the same 9999 alert id and 6000 ms timeout as a
                    // refused request.
                    order.customTimeoutAlert(9999, order.lang.save_order_error_msg + "\n" + order.lang.plz_contact_manager , 6000, true)
                }
            }
        })
    }
}
