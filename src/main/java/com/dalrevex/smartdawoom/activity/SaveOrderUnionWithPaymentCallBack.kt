/*
 * Handles the reply to a combined order-and-payment request by sending one command to the command
 * handler. That command reads the reply and moves the order screen forward. It first clears the
 * order's save, payment and dutch-pay flags and the shared payment check. It then branches on the
 * transport state and on the reply's CODE: S00000 shows the result screen, an optional electronic
 * receipt and a spoken confirmation. E00023 and network failures hand over to checkUnionOrder, and
 * any other code runs the explicit-failure path. The socket key is cleared on success and on
 * explicit failure, and the exception handler reads it to tell those cases apart.
 */
package com.dalrevex.smartdawoom.activity

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.ElectricReceiptData
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import timber.log.Timber

class SaveOrderUnionWithPaymentCallBack(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder
): AsyncCallBack<HashMap<String, String>>{
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(object : Command {
            override fun execute() {
                try {
                    // The flags are cleared before any parsing, so a reply that fails to parse
                    // still leaves no payment marked as in progress.
                    order.saveOrder = false
                    order.paymentOrder = false
                    order.PAYMENT_IS_STARTING = false
                    order.PAYMENT_IS_DUTCHPAY = false
                    StaticObject.isPaymentCheck = false
                    val resultState = result[What.state]
                    val responseData = result[What.data]
                    // Only a transport success is parsed. Any other state, including a missing
                    // one, goes to the network-failure branch.
                    if(resultState == What.successStr) {
                        order.fileLog("[주문&결제] UNION 주문&결제 리턴정보: $responseData")
                        // If CODE or MSG is missing, the read throws and control jumps to the
                        // catch while the socket key is still set, so the order check runs.
                        val json = JsonParser.parseString(responseData)
                        val resultCode = json.asJsonObject.get("CODE").asString
                        val resultMsg = json.asJsonObject.get("MSG").asString
                        // The success branch empties the socket key first. If a later step throws,
                        // the catch then sees an empty key and shows the error alert instead of
                        // the order check.
                        if (resultCode == "S00000") {
                            // 정상 주문완료
                            order.unionSocketKey = ""
                            StaticObject.resultRefreshSec = 0
                            // Taking a snapshot first keeps the items even if resultList and
                            // cartList were the same list, because clear() would otherwise empty
                            // the source.
                            val backupList = ArrayList(order.cartList)
                            order.resultList.clear()
                            order.resultList.addAll( backupList )

                            // 결과 화면 표시 전에 네이버 리뷰 URL 갱신
                            order.updateNaverReviewUrl(json.asJsonObject, "주문&결제")
                            order.showOrderResultScreen()

                            // 전자영수증
                            if( SharedPrefUtil.getReceiptOutputYN(order.pref) ){
                                if( SharedPrefUtil.getElectricYN(order.pref) ){
                                    // Receipt errors are logged and swallowed here, so the speech
                                    // and progressOFF below still run.
                                    try{
                                        val json2 = json.asJsonObject.get("DATA")
                                        Timber.e("BASE64: ${json2.asJsonObject.get("BASE64").asString}")
                                        // The QR payload is UnionposUtil.QR_URL with the reply's
                                        // DATA.BASE64 string appended.
                                        val qrData = UnionposUtil.QR_URL + json2.asJsonObject.get("BASE64").asString
                                        var receiptNum = ""
                                        // If the barcode is missing, receiptNum stays empty and
                                        // the receipt is still shown without a number.
                                        try{
                                            val rcBarcode = json2.asJsonObject.getAsJsonObject(JsonStr.UNION_ORDERDATA).get(JsonStr.UNION_RECEIPTBARCODE).asString
                                            // takeLast(5) keeps the last five characters, so
                                            // "ABC1234567" gives "34567". A shorter barcode is
                                            // kept whole.
                                            receiptNum = rcBarcode.takeLast(5)
                                        } catch (e: Exception) {
                                            order.fileLog("전자영수증처리.Fragment 주문번호.오류: $e")
                                        }
                                        // The review URL is read here, after the update made
                                        // before the result screen was shown.
                                        order.orderResultViewModel.showElectricReceipt(ElectricReceiptData(qrData, receiptNum, order.naverReviewUrlForResult))
                                    }catch(e: Exception){
                                        Timber.e(e, "* 전자영수증처리.오류: $e")
                                        order.fileLog("전자영수증처리.오류: $e")
                                    }
                                }
                            }

                            // TTS
                            if(SharedPrefUtil.getVanDiv(order.pref) == 2) {
                                // When the VAN division is 2, the completion speech is posted to
                                // the main looper 2000 ms later. Any other value speaks at once.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    order.runTtsSpeak(order.lang.order_has_been_completed)
                                }, 2000)
                            }
                            else{
                                order.runTtsSpeak( order.lang.order_has_been_completed )
                            }
                            // Only this branch calls progressOFF here. The timeout and network
                            // branches do not.
                            order.progressOFF()

                        } else if(resultCode == "E00023") {
                            // 포스 타임아웃: 주문내역 확인으로 처리
                            order.fileLog("[주문&결제] UNION 포스에서 타임아웃")
                            // A POS timeout takes the same route as a network failure: set the
                            // fail check, clear the cancel info, then run checkUnionOrder(true).
                            // The socket key is kept.
                            order.logDodoCompensationDeferredForOrderCheck("주문 API 타임아웃")
                            StaticObject.isFailCheck = true
                            order.cancelPaymentInfo.clear()
                            order.checkUnionOrder(true)
                        } else {
                            // A refused order clears the socket key, records the code under the
                            // firebase key, and speaks the failure before the failure handling
                            // below.
                            order.setFirebaseKey("[주문&결제 실패]", resultCode)
                            order.unionSocketKey = ""
                            StaticObject.isFailCheck = true
                            order.runTtsSpeak( order.lang.order_has_failed )
                            order.cancelPaymentInfo.clear()
                            order.handleExplicitOrderFailureWithDodo(
                                "주문&결제 명확 실패: code=$resultCode, msg=$resultMsg",
                                {
                                    // The alert shows the code in brackets before the server
                                    // message, followed by the prompt to press OK and go on to
                                    // cancel.
                                    order.customAlert(What.ORDER_HAS_FAILED, "[$resultCode] $resultMsg\n${order.lang.press_ok_proceed_cancel}", order.lang.order_failed, true, false)
                                    order.progressTextChange(order.lang.proceed_cancel_approval)
                                }
                            )
                        }
                    } else {
                        // A transport failure leaves it unknown whether the order was saved, so it
                        // goes to the same check as a timeout.
                        order.fileLog("[주문&결제] 네트워크 통신 실패")
                        order.logDodoCompensationDeferredForOrderCheck("주문 API 네트워크 실패")
                        StaticObject.isFailCheck = true
                        order.cancelPaymentInfo.clear()
                        order.checkUnionOrder(true)
                    }
                } catch (e: Exception) {
                    // On an exception the flags are already cleared. Unless the reply was already
                    // read as a saved or refused order (the key is cleared then), failCheck is set
                    // and checkUnionOrder(true) looks up the order, as with a timeout.
                    order.fileLog("[주문&결제] UNION 주문&결제 리턴정보.오류: $e")
                    if (order.unionSocketKey.isEmpty()) {
                        order.progressOFF()
                        // The return stops the order check from running after the error alert.
                        order.customAlert(9999, order.lang.save_order_error_msg + "\n" + order.lang.not_join_table_msg , order.lang.order_failed, true, false)
                        return
                    }
                    order.logDodoCompensationDeferredForOrderCheck("주문 API 응답 처리 오류")
                    StaticObject.isFailCheck = true
                    order.cancelPaymentInfo.clear()
                    order.checkUnionOrder(true)
                }
            }
        })
    }
}
