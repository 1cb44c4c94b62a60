package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.os.Message
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import net.jt.pos.sdk.JTNetPosManager
import org.json.JSONObject
import service.vcat.smartro.com.vcat.SmartroVCatCallback

class ActivityPaymentScreen : CustomActivity() {
    // ==================== VAN 결제 데이터 변수 ====================
    /** 결제 금액 */
    private var vanApprAmt: String? = null
    /** VAT 금액 */
    private var vanApprVat: Double = 0.0
    /** 결제 고유 키 (응답 저장 시 사용) */
    private var authUniqueKey: String = ""

    // ==================== JT-NET 승인 응답 처리 ====================

    /**
     * JT-NET 카드 승인 응답 처리
     *
     * 응답 전문을 고정 위치로 잘라 결제 데이터를 만들고, 처리 후에는 JT-NET 매니저를 다시 초기화합니다.
     */
    private fun onJtnetCardResponse(message: Message) {
        try {
            val responseData = message.data.getByteArray("RESPONSE_MSG")
            if (responseData == null) {
                // Finishing is posted to the UI thread because this handler may run off it.
                runOnUiThread { finishWithFail("JTNET-tPay Daemon: response data is null") }
                return
            }
            val strResData: String = StringUtil.byteArrayToString(responseData)
            if (strResData.substring(0, 1) == "S") {
                var logMsg = "전문종류 : " + StringUtil.fn_subString(strResData, 5, 4)
                logMsg += "단말기번호: " + StringUtil.fn_subString(strResData, 9, 10)
                logMsg += "전문관리번호: " + StringUtil.fn_subString(strResData, 19, 12)
                logMsg += "S/W 버전: " + StringUtil.fn_subString(strResData, 31, 10)
                logMsg += "H/W 시리얼번호(리더기): " + StringUtil.fn_subString(strResData, 41, 10)
                logMsg += "KTC인증번호: " + StringUtil.fn_subString(strResData, 51, 32)
                logMsg += "전문 전송 일자: " + StringUtil.fn_subString(strResData, 83, 12)
                logMsg += "FILLER: " + StringUtil.fn_subString(strResData, 95, 5)
                logMsg += "패킷타입: " + StringUtil.fn_subString(strResData, 100, 1)
                logMsg += "응답코드: " + StringUtil.fn_subString(strResData, 101, 4)
                logMsg += "응답메시지: " + StringUtil.fn_subString(strResData, 105, 36)
                logMsg += "가맹점 번호: " + StringUtil.fn_subString(strResData, 141, 15)
                logMsg += "발급사 코드: " + StringUtil.fn_subString(strResData, 156, 4)
                logMsg += "발급사 명: " + StringUtil.fn_subString(strResData, 160, 20)
                logMsg += "매입사 코드: " + StringUtil.fn_subString(strResData, 180, 4)
                logMsg += "매입사 명: " + StringUtil.fn_subString(strResData, 184, 20)
                logMsg += "카드구분: " + StringUtil.fn_subString(strResData, 204, 2)
                logMsg += "매입구분: " + StringUtil.fn_subString(strResData, 206, 1)
                logMsg += "EVM 데이터 옵션: " + StringUtil.fn_subString(strResData, 207, 1)
                logMsg += "카드사 전표출력: " + StringUtil.fn_subString(strResData, 208, 1)
                logMsg += "할인금액: " + StringUtil.fn_subString(strResData, 209, 9)
                logMsg += "발생포인트: " + StringUtil.fn_subString(strResData, 218, 9)
                logMsg += "가용포인트: " + StringUtil.fn_subString(strResData, 227, 9)
                logMsg += "누적포인트: " + StringUtil.fn_subString(strResData, 236, 9)
                logMsg += "기프트 잔액: " + StringUtil.fn_subString(strResData, 245, 9)
                logMsg += "카드사 포인트: " + StringUtil.fn_subString(strResData, 254, 9)
                logMsg += "포인트 정보: " + StringUtil.fn_subString(strResData, 263, 60)
                logMsg += "부가정보1: " + StringUtil.fn_subString(strResData, 323, 16)
                logMsg += "부가정보2: " + StringUtil.fn_subString(strResData, 339, 64)
                logMsg += "부가정보3: " + StringUtil.fn_subString(strResData, 403, 128)
                logMsg += "출력 TRACK2DATA: " + StringUtil.fn_subString(strResData, 531, 20)
                fileLog("카드승인요청.응답결과: $logMsg")

                val responseCode: String = StringUtil.fn_subString(strResData, 101, 4)
                // Only "0000" is treated as approval. Every other code fails with the code and the
                // trimmed message.
                if (responseCode == "0000") {
                    // 응답 전문의 승인일시 앞에 현재 연도 앞 두 자리를 붙임
                    val tranDate = (KovanUtil.getTime()?.take(2) ?: "") + StringUtil.fn_subString(strResData, 117, 12)
                    val payMap = ContentValues()
                    payMap.put("PayType", "CARD")
                    payMap.put("TerminalID", StringUtil.fn_subString(strResData, 9, 10))
                    // On an approved response, the 36-character message area from offset 105 holds
                    // the approval number (105–116), the approval time (117–128) and the VAN key
                    // (129–140), so those fields are read from inside the message region.
                    payMap.put("PermitNo", StringUtil.fn_subString(strResData, 105, 12).trim())
                    payMap.put("TranDate", tranDate)
                    payMap.put("TotalAmt", vanApprAmt)
                    payMap.put("Issuer", StringUtil.fn_subString(strResData, 160, 20).trim())
                    payMap.put("MerchantID", StringUtil.fn_subString(strResData, 141, 15).trim())
                    payMap.put("Buyer", StringUtil.fn_subString(strResData, 184, 20).trim())
                    payMap.put("CardNo", StringUtil.fn_subString(strResData, 531, 20))
                    payMap.put("Msg", StringUtil.fn_subString(strResData, 105, 36))
                    // VAT is truncated toward zero, so 909.9 is stored as "909".
                    payMap.put("VAT", vanApprVat.toInt().toString())
                    payMap.put("VanSel", "JTNET")
                    payMap.put("Installment", "00")
                    payMap.put("Vankey", StringUtil.fn_subString(strResData, 129, 12).trim())
                    payMap.put("Key", authUniqueKey)
                    runOnUiThread { finishWithSuccess(arrayListOf(payMap)) }
                } else {
                    val failMsg = "[" + responseCode + "] " + StringUtil.fn_subString(strResData, 105, 36).trim()
                    runOnUiThread { finishWithFail(failMsg, responseCode) }
                }
            } else {
                // In the short layout, the code is at offsets 5–8 and the message runs from 9 to
                // the end. A response shorter than 9 characters throws, and the catch handles it.
                val failCode = strResData.substring(5, 9)
                val failMsg = "[" + failCode + "] " + strResData.substring(9).trim()
                runOnUiThread { finishWithFail(failMsg, failCode) }
            }
        } catch (e: Exception) {
            fileLog("JTNET.approval.response.error: " + EtcUtil.getPrintStackTrace(e))
            runOnUiThread { finishWithFail("JTNET-tPay Daemon: payment request error") }
        } finally {
            try {
                JTNetPosManager.getInstance().destroy(applicationContext)
                JTNetPosManager.init(applicationContext)
            } catch (e: Exception) {
            }
        }
    }

    //───────────────────────────────────────────────────────────
    // SMARTRO V-CAT 서비스 연동
    //───────────────────────────────────────────────────────────

    /**
     * SMARTRO V-CAT 카드 취소 요청 (무카드 취소)
     *
     * @param paymentItem 취소할 원거래 결제건
     */
    private fun sendSmartroCardCancel(paymentItem: ContentValues) {
        try {
            // Missing keys become empty strings, so they fail the check below instead of being
            // sent.
            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            val vanKey = paymentItem.get("Vankey")?.toString() ?: ""
            // A missing or non-numeric VAT falls back to 0.0.
            val vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
            // Requiring at least 8 characters keeps the substring(2, 8) below from throwing.
            if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }
            vanApprAmt = totalAmt
            vanApprVat = vat
            progressON(this, lang.canceling_prepayment)

            val requestJson = JSONObject()
            requestJson.put("type", "credit")
            requestJson.put("deal", "no-card-cancel")
            requestJson.put("total-amount", totalAmt)
            requestJson.put("cat-id", SharedPrefUtil.getVanTid(pref))
            requestJson.put("business-no", SharedPrefUtil.getVanBiz(pref))
            requestJson.put("approval-no", permitNo)
            // 원거래일자는 yyMMdd 형식으로 전달
            requestJson.put("approval-date", tranDate.substring(2, 8))
            requestJson.put("pg-tran-seq", vanKey)
            fileLog("카드취소요청.SMARTRO V-CAT.요청전문: $requestJson")

            val smartroVCatInterface = StaticObject.smartroVCatInterface
            // When the service is not bound, binding is started and this request fails at once.
            // The cancel has to be requested again after the service is ready.
            if (smartroVCatInterface == null) {
                smartroVCatInit()
                finishWithFail("SMARTRO V-CAT service is not ready")
                return
            }
            smartroVCatInterface.executeService(requestJson.toString(), object : SmartroVCatCallback.Stub() {
                override fun onServiceEvent(strEventJSON: String) {
                    fileLog("SMARTRO.cancel.event: $strEventJSON")
                }

                override fun onServiceResult(strResultJSON: String) {
                    fileLog("SMARTRO.cancel.result: $strResultJSON")
                    try {
                        var toastMsg = ""
                        val jsonResult = JSONObject(strResultJSON)
                        // A missing or non-numeric service-result becomes -1, so it counts as
                        // failure. Success needs both service-result 0 and response-code "00".
                        val serviceResult = jsonResult.optString("service-result").toIntOrNull() ?: -1
                        val responseCode = jsonResult.optString("response-code")
                        val isSuccess = serviceResult == 0 && responseCode == "00"
                        // The result arrives through an AIDL stub on a binder thread, so finishing
                        // is moved to the UI thread.
                        runOnUiThread {
                            if (isSuccess) {
                                toastMsg += "응답코드 : " + jsonResult.optString("response-code")
                                toastMsg += "카드번호 : " + jsonResult.optString("card-no")
                                toastMsg += "승인금액 : " + jsonResult.optString("total-amount")
                                toastMsg += "승인세금 : " + jsonResult.optString("surtax")
                                toastMsg += "승인일자 : " + jsonResult.getString("approval-date")
                                toastMsg += "승인번호 : " + jsonResult.getString("approval-no")
                                fileLog("카드취소요청.응답결과: $toastMsg")
                                finishWithCancelSuccess()
                            } else {
                                finishWithFail(smartroFailMessage(jsonResult, serviceResult))
                            }
                        }
                    } catch (e: Exception) {
                        fileLog("SMARTRO.cancel.result.error: " + EtcUtil.getPrintStackTrace(e))
                        runOnUiThread { finishWithFail(lang.error_msg) }
                    }
                }
            })
        } catch (e: Exception) {
            fileLog("SMARTRO.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

}
