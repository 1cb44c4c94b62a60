/*
 * Handles the server reply to a re-sent order by running a Command through commandHolder that
 * resets payment flags and then branches on the reply. A success state with code S00000 shows the
 * result screen. Another code either goes to the point-failure path (payment) or shows an alert. A
 * failed state or any exception closes progress and shows an error alert.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.StaticObject

class RetransOrderCallback(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder,
    private val isPayment: Boolean,
): AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // All activity changes run as a Command sent through commandHolder rather than directly
        // inside call.
        commandHolder.send(object : Command {
            override fun execute() {
                try {
                    // Flags are cleared before the reply is read, so an exception from parsing
                    // still leaves them reset.
                    order.unionSocketKey = ""
                    order.saveOrder = false
                    order.paymentOrder = false
                    order.PAYMENT_IS_STARTING = false
                    order.PAYMENT_IS_DUTCHPAY = false
                    StaticObject.isPaymentCheck = false

                    val state = result[What.state]
                    val data = result[What.data]
                    if (state == What.successStr) {

                        // Parse
                        val root = JsonParser.parseString(data)
                        // A missing CODE or MSG makes get return null and asString throw, which
                        // lands in the catch block.
                        val code = root.asJsonObject.get("CODE").asString
                        val msg  = root.asJsonObject.get("MSG").asString

                        if (code == "S00000") {
                            StaticObject.resultRefreshSec = 0
                            // The cart is copied before resultList is cleared, so the result still
                            // gets the items even if both names refer to the same list.
                            val cartSnapshot = ArrayList(order.cartList)
                            order.resultList.clear()
                            order.resultList.addAll(cartSnapshot)
                            order.updateNaverReviewUrl(root.asJsonObject, "재주문")
                            order.showOrderResultScreen()
                            order.runTtsSpeak(order.lang.order_has_been_completed)
                            order.progressOFF()

                        } else {
                            // A paid reorder hands the failure to
                            // handleExplicitOrderFailureWithDodo and gives it paymentCancellation
                            // to call once ready, instead of alerting directly.
                            if (isPayment) {
                                order.handleExplicitOrderFailureWithDodo(
                                    failureContext = "재주문 명확 실패: code=$code, msg=$msg",
                                    onPaymentCancellationReady = {
                                        order.paymentCancellation()
                                    }
                                )
                            } else {
                                order.progressOFF()
                                order.unionSocketKey = ""

                                order.customAlert(9999, "[$code] $msg\n${order.lang.plz_contact_manager}", order.lang.order_failed, true, false)
                            }
                        }

                    } else {
                        order.fileLog("[주문] UNION 재주문 네트워크 통신 실패")

                        order.progressOFF()
                        order.unionSocketKey = ""
                        // authPayList is cleared only on a failed state and on exceptions, not on
                        // a failed code.
                        order.authPayList.clear()
                        order.customAlert(What.CLOSE_RESULT,order.lang.save_order_error_msg2 + "\n" + order.lang.not_join_table_msg, order.lang.order_failed, true, false)
                    }
                } catch (e:Exception) {
                    order.fileLog("[주문] UNION 재주문 리턴정보.오류: $e")

                    order.progressOFF()
                    order.unionSocketKey = ""
                    order.authPayList.clear()
                    order.customAlert(9999,order.lang.save_order_error_msg + "\n" + order.lang.not_join_table_msg, order.lang.order_failed,true,false)
                }
            }
        })
    }
}
