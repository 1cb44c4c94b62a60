/*
 * Applies the server reply of an order save to the activity after resetting payment flags. A
 * success state with code S00000 copies the cart into the result list and shows the result screen.
 * E00023 or a failed state sets isFailCheck and calls checkUnionOrder. Any other code or exception
 * alerts and re-enables payment with setPaymentEnable C.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

class SaveOrderUnionExecuteCommand(
    private val order: ActivityUnionOrder,
    private val result: HashMap<String, String>,
) : Command {
    override fun execute() {
        try {
            // Reset before reading the reply, so every outcome, including the catch, starts from
            // cleared flags.
            order.saveOrder = false
            order.paymentOrder = false
            order.PAYMENT_IS_STARTING = false
            order.PAYMENT_IS_DUTCHPAY = false
            StaticObject.isPaymentCheck = false

            val state = result[What.state]
            val data = result[What.data]
            if (state == What.successStr) {
                Timber.e("[주문] UNION 주문 리턴정보: $data")

                // Parse
                val root = JsonParser.parseString(data)
                val code = root.asJsonObject.get("CODE").asString
                val msg = root.asJsonObject.get("MSG").asString

                if (code == "S00000") {
                    // unionSocketKey is cleared on success, other codes and exceptions, but not on
                    // E00023 or a failed state.
                    order.unionSocketKey = ""
                    StaticObject.resultRefreshSec = 0

                    // Copy first, so clearing resultList cannot empty the source even if both are
                    // the same list.
                    val cartSnapshot = ArrayList(order.cartList)
                    order.resultList.clear()
                    order.resultList.addAll(cartSnapshot)

                    order.updateNaverReviewUrl(root.asJsonObject, "주문")
                    order.progressOFF()
                    order.showOrderResultScreen()
                    order.runTtsSpeak(order.lang.order_has_been_completed)

                } else if (code == "E00023") {
                    order.fileLog("[주문] UNION 포스에서 타임아웃")
                    StaticObject.isFailCheck = true
                    order.checkUnionOrder()
                } else {
                    order.progressOFF()
                    order.unionSocketKey = ""

                    order.customAlert(
                        9999,
                        "[$code] $msg\n${order.lang.plz_contact_manager}",
                        order.lang.order_failed,
                        true,
                        false,
                    )
                    order.setPaymentEnable("C", true)
                }
            } else {
                order.fileLog("[주문] 네트워크 통신 실패")
                // As with E00023, there is no alert or progressOFF here, and checkUnionOrder
                // decides what follows.
                StaticObject.isFailCheck = true
                order.checkUnionOrder()
            }
        } catch (e: Exception) {
            order.fileLog("[주문] UNION 주문 리턴정보.오류: $e")
            order.unionSocketKey = ""
            order.progressOFF()
            order.customAlert(
                9999,
                "${order.lang.save_order_error_msg}\n${order.lang.not_join_table_msg}",
                order.lang.order_failed,
                true,
                false,
            )
            order.setPaymentEnable("C", true)
        }
    }
}
