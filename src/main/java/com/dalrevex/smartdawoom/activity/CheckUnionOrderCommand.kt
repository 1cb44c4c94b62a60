/*
 * Handles the UNION order-confirmation reply on the command queue. A success state with CODE
 * S00000 and DATA.SUCCESS "Y" copies the cart into the result list and shows the result screen. If
 * SUCCESS is anything else, control goes to retransOrder. Any other CODE, or a failed state, shows
 * an alert chosen by isPayment and calls setPaymentEnable("C", true). An exception at any step
 * cancels the payment instead.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

/** UNION 주문등록 응답검증 — 성공 시 주문완료 정리, 실패 시 재전송 또는 주문실패 안내. */
class CheckUnionOrderCommand(private val order: ActivityUnionOrder, private val result: HashMap<String, String>, private val isPayment: Boolean): Command {

    override fun execute() {
        try {
            order.progressOFF()
            val r=result[What.state]
            val data=result[What.data]
            if(r==What.successStr) {
                // The socket key is cleared as soon as a success-state reply arrives, before its
                // CODE or SUCCESS value is checked.
                order.unionSocketKey = ""
                order.fileLog("[주문 확인] UNION 주문 확인 리턴정보: $data")
                val jData=JsonParser.parseString(data)
                val code=jData.asJsonObject["CODE"].asString
                val returnData=jData.asJsonObject["DATA"]
                if(code=="S00000") {
                    val success=returnData.asJsonObject["SUCCESS"].asString
                    if(success=="Y") {
                        StaticObject.resultRefreshSec = 0
                        // The cart is copied into a temporary list before resultList is cleared
                        // and refilled. This way resultList still ends up with the cart's entries
                        // even if cartList and resultList are the same list.
                        ArrayList<ContentValues>().apply {
                            addAll(order.cartList)
                            order.resultList.clear()
                            order.resultList.addAll(this)
                        }
                        order.naverReviewUrlForResult = null
                        order.showOrderResultScreen()
                        order.runTtsSpeak(order.lang.order_has_been_completed)
                        order.progressOFF()
                        StaticObject.isFailCheck = false
                    } else {
                        // The same isPayment flag given to this command is passed to the retry.
                        order.retransOrder(isPayment)
                    }
                } else {
                    order.progressOFF()
                    if(isPayment) order.customAlert(What.PAYMENT_PROBLEM,order.lang.payment_order_could_not_complete, okImg = false, imgChange = false, isTable = true)
                    else order.customAlert(What.PAYMENT_PROBLEM,order.lang.order_could_not_complete, okImg = false, imgChange = false, isTable = true)
                    order.setPaymentEnable("C",true)
                }
            } else {
                order.fileLog("[주문 확인] 네트워크 통신 실패")
                order.progressOFF()
                if(isPayment) order.customAlert(What.PAYMENT_PROBLEM,order.lang.payment_order_could_not_complete, okImg = false, imgChange = false, isTable = true)
                else order.customAlert(What.PAYMENT_PROBLEM,order.lang.order_could_not_complete, okImg = false, imgChange = false, isTable = true)
                order.setPaymentEnable("C",true)
            }
        } catch (e: Exception) {
            // A missing CODE, DATA or SUCCESS member makes asString throw here. This includes
            // failures after progressOFF has already run, and they all end in paymentCancellation.
            Timber.e(e,"[주문 확인] UNION 주문 확인 리턴정보.오류: $e")
            order.fileLog("[주문 확인] UNION 주문 확인 리턴정보.오류: $e")
            order.paymentCancellation()
            order.setPaymentEnable("C",true)
        }
    }
}
