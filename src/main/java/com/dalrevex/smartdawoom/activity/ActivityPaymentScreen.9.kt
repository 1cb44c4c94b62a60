package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import org.json.JSONObject
import service.vcat.smartro.com.vcat.SmartroVCatCallback
import java.util.HashMap

class ActivityPaymentScreen : CustomActivity() {

    private var authUniqueKey = ""

    private var cancelPaymentItem: ContentValues? = null

    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0

    /**
     * Requests a credit approval from SMARTRO V-CAT. Every path ends in finishWithSuccess or
     * finishWithFail.
     */
    private fun sendSmartroCard(rApprAmt: String, rVatAmt: Double) {
        try {
            val approveAmount = rApprAmt.toIntOrNull()
            // Rejects non-numeric, zero or negative amounts before any voice prompt or progress
            // dialog starts.
            if (approveAmount == null || approveAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            // Kept so a later KCP cancel result can report the amount and VAT. The cancel response
            // does not echo them.
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            val data = JSONObject()
            data.put("type", "credit")
            data.put("deal", "approval")
            // toInt() truncates, e.g. 909.9 is sent as "909".
            data.put("surtax", rVatAmt.toInt().toString())
            data.put("tip", "0")
            data.put("total-amount", rApprAmt)
            data.put("cat-id", SharedPrefUtil.getVanTid(pref))
            data.put("business-no", SharedPrefUtil.getVanBiz(pref))

            fileLog("카드승인요청.SMARTRO V-CAT.승인요청전문: $data")

            val executeService = StaticObject.smartroVCatInterface
            // A missing service starts initialisation but still fails this attempt. The payment
            // must be retried once the service is bound.
            if (executeService == null) {
                smartroVCatInit()
                finishWithFail("SMARTRO V-CAT service is not ready")
                return
            }
            executeService.executeService(data.toString(), object : SmartroVCatCallback.Stub() {
                override fun onServiceEvent(strEventJSON: String) {
                    fileLog("SMARTRO.approval.event: $strEventJSON")
                }

                override fun onServiceResult(strResultJSON: String) {
                    fileLog("SMARTRO.approval.result: $strResultJSON")
                    try {
                        val result = JSONObject(strResultJSON)
                        // A missing or non-numeric service-result becomes -1, so it can never pass
                        // as success.
                        val serviceResult = result.optString("service-result").toIntOrNull() ?: -1
                        val responseCode = result.optString("response-code")
                        if (serviceResult == 0 && responseCode == "00") {
                            val issuerInfo = result.optString("issuer-info")
                            val acquireInfo = result.optString("acquire-info")
                            val cntMethod = result.optString("van-tran-seq")
                            // 연도 앞 두 자리 + 승인일자 + 승인시각
                            val tranDate = KovanUtil.getTime()?.take(2).orEmpty() + result.optString("approval-date") + result.optString("approval-time")

                            var resultsMsg = ""
                            resultsMsg += "응답코드 : " + result.optString("response-code")
                            resultsMsg += "카드번호 : " + result.optString("card-no")
                            resultsMsg += "승인금액 : " + result.optString("total-amount")
                            resultsMsg += "승인세금 : " + result.optString("surtax")
                            resultsMsg += "승인일자 : " + result.optString("approval-date")
                            resultsMsg += "승인번호 : " + result.optString("approval-no")
                            resultsMsg += "단말기번호 : " + result.optString("cat-id")
                            resultsMsg += "가맹점번호 : " + result.optString("merchant-no")
                            // substring throws if issuer-info or acquire-info is shorter than 4
                            // characters. The catch below then reports the approved result as a
                            // failure.
                            resultsMsg += "발급사코드 : " + issuerInfo.substring(0, 4)
                            resultsMsg += "발급사명 : " + issuerInfo.substring(4)
                            resultsMsg += "매입사코드 : " + acquireInfo.substring(0, 4)
                            resultsMsg += "매입사명 : " + acquireInfo.substring(4)
                            resultsMsg += "응답메시지 : " + result.optString("display-msg")
                            resultsMsg += "거래고유번호 : " + result.optString("unique-no")
                            resultsMsg += "VAN승인일련번호 : " + result.optString("van-tran-seq")
                            fileLog("카드승인요청.응답결과: $resultsMsg")

                            val resultData = ContentValues()
                            resultData.put("PayType", "CARD")   //결제타입
                            resultData.put("TerminalID", result.optString("cat-id"))   //결제단말기ID
                            resultData.put("PermitNo", result.optString("approval-no"))   //결제승인번호
                            resultData.put("TranDate", tranDate)   //결제일시
                            resultData.put("TotalAmt", result.optString("total-amount"))   //결제금액
                            resultData.put("Issuer", issuerInfo.drop(4))   //발급사
                            resultData.put("MerchantID", result.optString("merchant-no"))   //가맹점번호
                            resultData.put("Buyer", acquireInfo.drop(4))   //매입사
                            resultData.put("CardNo", result.optString("card-no"))   //카드번호
                            resultData.put("Msg", result.optString("display-msg"))   //결과메세지
                            resultData.put("VAT", result.optString("surtax"))
                            resultData.put("VanSel", "SMARTRO")
                            resultData.put("Installment", "00")     //할부기간
                            resultData.put("Vankey", cntMethod)     //VAN승인일련번호
                            resultData.put("Key", authUniqueKey)

                            // AIDL callbacks can arrive off the main thread, so finishing is
                            // posted to the UI thread.
                            runOnUiThread { this@ActivityPaymentScreen.finishWithSuccess(arrayListOf(resultData)) }
                        } else {
                            // Service ran but the card was declined, so show the VAN's display
                            // message. Otherwise prefer the service description, then the raw
                            // code, then the generic error.
                            val msg = if (serviceResult == 0) {
                                result.optString("display-msg").ifEmpty { lang.error_msg }
                            } else {
                                result.optString("service-description").ifEmpty {
                                    result.optString("service-result")
                                }.ifEmpty { lang.error_msg }
                            }
                            runOnUiThread { this@ActivityPaymentScreen.finishWithFail(msg) }
                        }
                    } catch (ex: Exception) {
                        fileLog("SMARTRO.approval.result.error: " + EtcUtil.getPrintStackTrace(ex))
                        runOnUiThread { this@ActivityPaymentScreen.finishWithFail(lang.error_msg) }
                    }
                }
            })
        } catch (ex: Exception) {
            fileLog("SMARTRO.approval.request.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }

    private fun kcpResponseCardCancel(callbackParam: HashMap<String, String>) {
        try {
            // Elvis binds tighter than ==, so a missing result compares "" with "1" and is handled
            // as a failure.
            if (callbackParam["result"] ?: "" == "1") {

                var results_msg = ""
                results_msg += "거래방법 : " + callbackParam["payment_method"].toString()
                results_msg += "거래성공여부 : " + callbackParam["result"].toString()
                results_msg += "거래메시지 : " + callbackParam["message"].toString()
                results_msg += "마스킹 카드번호 : " + callbackParam["ms_data"].toString()
                results_msg += "거래유형 : " + callbackParam["tx_type"].toString()
                results_msg += "거래고유번호 : " + callbackParam["tx_no"].toString()
                results_msg += "거래승인일시 : " + callbackParam["tx_dt"].toString()
                results_msg += "승인번호 : " + callbackParam["app_no"].toString()
                results_msg += "대표자명 : " + callbackParam["o_name"].toString()
                results_msg += "가맹점명 : " + callbackParam["m_name"].toString()
                results_msg += "가맹점전화번호 : " + callbackParam["mtelno"].toString()
                results_msg += "가맹점주소 : " + callbackParam["m_addr"].toString()
                results_msg += "발급사코드 : " + callbackParam["cc_cd"].toString()
                results_msg += "발급사명 : " + callbackParam["cc_name"].toString()
                results_msg += "매입사코드 : " + callbackParam["ac_code"].toString()
                results_msg += "매입사명 : " + callbackParam["ac_name"].toString()
                results_msg += "가맹점번호 : " + callbackParam["mcht_no"].toString()
                results_msg += "자동이체 구분 : " + callbackParam["at_type"].toString()
                results_msg += "신용/체크 구분 : " + callbackParam["card_gbn"].toString()
                fileLog("카드취소요청.응답결과: $results_msg")

                val resultData = ContentValues()
                resultData.put("VanSel", "KCP")   //결제VAN사
                // Key is empty when no item to cancel is set.
                resultData.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                resultData.put("TotalAmt", vanApprAmt)
                resultData.put("VAT", vanApprVat.toString())

                finishWithCancelSuccess(arrayListOf(resultData))
            } else {
                val failMsg = callbackParam["message"] ?: ""
                val msg = failMsg.ifEmpty { lang.error_msg }
                fileLog("KCP.cancel.fail: $callbackParam")
                finishWithFail(msg)
            }

        } catch (ex: Exception) {
            fileLog("KCP.cancel.response.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Opens the KCP app to cancel an earlier approval, using the fields stored by sendSmartroCard.
     */
    private fun sendKcpCardCancel(paymentItem: ContentValues) {
        try {
            val totAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val appNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val txDt = paymentItem.get("TranDate")?.toString() ?: ""
            // An empty installment becomes "00", the same value approvals store.
            val insMon = paymentItem.get("Installment")?.toString().orEmpty().ifEmpty { "00" }
            // An empty TerminalID falls back to the currently configured TID.
            val termId = paymentItem.get("TerminalID")?.toString().orEmpty().ifEmpty { SharedPrefUtil.getVanTid(pref) }
            // An unparsable VAT is treated as 0.0.
            val vat: Double = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // txDt must be longer than 2 so substring(2) below has something left. A blank amount
            // or approval number cannot identify the original payment.
            if (totAmt.isEmpty() || appNo.isEmpty() || txDt.length < 3) {
                finishWithFail(lang.error_msg)
                return
            }

            vanApprAmt = totAmt
            vanApprVat = vat

            progressON(this, lang.canceling_prepayment)

            // Values are concatenated without URL encoding.
            val url ="aossecure://creditcancel?" +
                    "service_div=VAN" +
                    "&busi_no=" + SharedPrefUtil.getVanBiz(pref) +
                    "&term_id=" + termId +
                    "&tot_amt=" + (totAmt.toInt()) +
                    "&app_no=" + appNo +
                    "&tx_dt=" + txDt.substring(2) +
                    "&ins_mon=" + insMon +
                    "&callback_url=aossecureresponse" +
                    "&application_id=com.dalrevex.smartdawoom" +
                    "&unique_key=" + DateFormat.getSysdate("yyyyMMddHHmmssSSS")

            fileLog("카드취소요청.KCP.요청전문: $url")

            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The cancel outcome comes back through callback_url, not through this call.
            startActivity(intent)

        } catch (ex: Exception) {
            fileLog("KCP.cancel.request.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }
}
