package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity

// KFTC and KOVAN payment handlers: reading the card approval or cancel responses, building and
// sending the payment requests, and reporting the results.
class ActivityPaymentScreen : CustomActivity() {

    companion object {
        private const val CARD_TRAN = "CARD"
        private const val VAN_SEL_KFTC = "KFTC"
        private const val VAN_SEL_KOVAN = "KOVAN"
    }

    private lateinit var KOVAN_INTENT: Intent
    private var authUniqueKey: String = ""

    private var cancelPaymentItem: ContentValues? = null

    private fun kftcResponseCard(kftcIntent: Intent) {

        try {
            val inputData = kftcIntent.getSerializableExtra("inputData") as? HashMap<String, String>
            val outputData = kftcIntent.getSerializableExtra("outputData") as? HashMap<String, String>
            if (inputData == null || outputData == null) {
                finishWithFail(lang.error_msg)
                return
            }

            val responseCode = outputData["TRANSCODE"] ?: ""
            // First two digits from KovanUtil's time, the rest of yyyyMMddHHmmss from TRANSCODE
            val transactionDate = if (responseCode.length >= 14) {
                "${KovanUtil.getTime()?.substring(0, 2) ?: ""}${responseCode.substring(2, 14)}"
            } else {
                // A TRANSCODE shorter than 14 characters cannot supply the time, so the device
                // clock is used instead.
                DateFormat.getSysdate("yyyyMMddHHmmss")
            }
            // These substrings need at least 14 characters. If KovanUtil.getTime() returns null,
            // the prefix is empty and the value is only 12 long. substring(8, 14) then throws, and
            // the catch turns that into finishWithFail.
            val tranDate = transactionDate.substring(0, 8)
            val tranTime = transactionDate.substring(8, 14)
            val printData =
                "전문구분 : ${inputData["CODE"]}" +
                        "응답코드 : ${outputData["TRANSCODE"]}" +
                        "카드사명 : ${outputData["CARDNAME"]}" +
                        "카드번호 : ${outputData["TRACK2DATA"]}" +
                        "승인금액 : ${inputData["PRICE"]}" +
                        "승인세금 : ${inputData["TAX"]}" +
                        "결제금액 : ${outputData["PRICE"]}" +
                        "할부개월수 : ${outputData["CREDITMONTH"]}" +
                        "승인일자 : $tranDate" +
                        "승인시간 : $tranTime" +
                        "승인번호 : ${outputData["APPROVALNO"]}" +
                        "단말기번호 : ${outputData["CATID"]}" +
                        "가맹점번호 : ${outputData["RETAILERID"]}" +
                        "매입사코드 : ${outputData["BUYINGBANKCODE"]}" +
                        "매입사명 : ${outputData["BUYINGBANK"]}" +
                        "알림 : ${outputData["NOTICE"]}" +
                        "카드구분 : ${outputData["CARDKIND"]}" +
                        "DRAFT-CAPTURE : ${outputData["DRAFTCAPTURE"]}" +
                        "응답내역 : ${outputData["RESPONSEDISPLAY"]}"
            fileLog("카드승인요청.응답결과: $printData")
            val cardtemp = ContentValues()
            cardtemp.put("PayType", CARD_TRAN)
            cardtemp.put("TerminalID", outputData["CATID"] ?: "")
            cardtemp.put("PermitNo", outputData["APPROVALNO"] ?: "")
            cardtemp.put("TranDate", transactionDate)
            cardtemp.put("TotalAmt", outputData["PRICE"] ?: "")
            cardtemp.put("Issuer", outputData["CARDNAME"] ?: "")
            cardtemp.put("MerchantID", outputData["RETAILERID"] ?: "")
            cardtemp.put("Buyer", outputData["BUYINGBANK"] ?: "")
            cardtemp.put("CardNo", outputData["TRACK2DATA"] ?: "")
            cardtemp.put("Msg", outputData["RESPONSEDISPLAY"] ?: "")
            // VAT comes from the request map. The response map is not read for the tax.
            cardtemp.put("VAT", inputData["TAX"] ?: "")
            cardtemp.put("VanSel", VAN_SEL_KFTC)
            cardtemp.put("Installment", outputData["CREDITMONTH"] ?: "")
            cardtemp.put("Vankey", outputData["SEQNO"] ?: "")
            // Copies the key held by this screen into the result so the approval can be matched to
            // it.
            cardtemp.put("Key", authUniqueKey)

            //승인요청결과
            val pamtlist = ArrayList<ContentValues>()
            pamtlist.add(cardtemp)

            finishWithSuccess(pamtlist)

        } catch (e: Exception) {
            fileLog("KFTC.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun sendKftcAndagentCard(rApprAmt: String, rVatAmt: Double) {

        try {
            // A non-numeric, zero or negative amount fails before any request is started or
            // spoken.
            val paymentAmount = rApprAmt.toIntOrNull()
            if (paymentAmount == null || paymentAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            // toInt() drops any fraction, so 909.9 becomes 909. The range check below keeps the
            // net amount at zero or above.
            val taxAmount = rVatAmt.toInt()
            if (taxAmount < 0 || taxAmount > paymentAmount) {
                finishWithFail(lang.error_msg)
                return
            }

            // The terminal is sent the net amount, not the total. For example, rApprAmt "11000"
            // with rVatAmt 1000.0 gives PRICE "10000" and TAX "1000".
            val supplyAmount = paymentAmount - taxAmount
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            val inputData = HashMap<String, String>()
            inputData["CODE"] = "A0"                     // 전문구분 ( A0 : 승인요청 )
            inputData["PRICE"] = supplyAmount.toString()     // 승인금액
            inputData["TAX"] = taxAmount.toString()         // 승인세금
            inputData["SERVFEE"] = "0"                   // 봉사료
            inputData["TAXFREE"] = "0"                   // 비과세
            inputData["CREDITMONTH"] = 0.toString()      // 할부개월수
            inputData["POSAPPCODE"] = "1301"              // POS 어플리케이션 코드
            inputData["USE_BLE_DEVICE"] = ""             // BLE용 블루투스 장치명
            val intent = Intent("android.intent.action.KFTC_PAY")
            intent.putExtra("inputData", inputData)
            fileLog("KFTC.approval.request.CODE: ${inputData["CODE"]}")
            fileLog("KFTC.approval.request.PRICE: ${inputData["PRICE"]}")
            fileLog("KFTC.approval.request.TAX: ${inputData["TAX"]}")
            fileLog("KFTC.approval.request.CREDITMONTH: ${inputData["CREDITMONTH"]}")
            fileLog("KFTC.approval.request.POSAPPCODE: ${inputData["POSAPPCODE"]}")
            startActivityForResult(intent, What.KFTC_PAYMENT_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kftcandmobile)
        } catch (e: Exception) {
            fileLog("KFTC.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }

    }

    private fun handleKftcResult(data: Intent?, resultCode: Int, isCancel: Boolean) {

        if (data == null) {
            val message = if (isCancel) "KFTC-MOBILE: cancel response data is null" else "KFTC-MOBILE: response data is null"
            finishWithFail(message)
            return
        }

        when (resultCode) {
            -1 -> { //Activity.RESULT_OK

                val outputData = data.getSerializableExtra("outputData") as? HashMap<String, String>
                if (outputData == null) {
                    val message = if (isCancel) "KFTC-MOBILE: cancel outputData is null" else "KFTC-MOBILE: approval outputData is null"
                    finishWithFail(message)
                    return
                }

                val approvalNo = outputData["APPROVALNO"]?.trim() ?: ""
                // RESULT_OK alone does not count as approval. A blank or missing APPROVALNO is
                // reported through getKftcErrorMessage instead.
                if (approvalNo.isNotEmpty()) {
                    if (isCancel) {
                        kftcResponseCardCancel(data)
                    } else {
                        kftcResponseCard(data)
                    }
                } else {
                    finishWithFail(getKftcErrorMessage(data, outputData))
                }
            }
            0 -> { //Activity.RESULT_CANCELED

                // A cancelled result may still carry outputData with a TRANSCODE. A missing map is
                // passed as null.
                finishWithFail(getKftcErrorMessage(data, data.getSerializableExtra("outputData") as? HashMap<String, String>))
            }

            else -> {
                val message = if (isCancel) "KFTC-MOBILE: cancel request error" else "KFTC-MOBILE: approval request error"
                finishWithFail(message)
            }

        }
    }

    private fun getKftcErrorMessage(data: Intent, outputData: HashMap<String, String>?): String {
        val errorMsg = data.getStringExtra("errorMsg") ?: ""
        val responseDisplay = outputData?.get("RESPONSEDISPLAY") ?: ""
        val transCode = outputData?.get("TRANSCODE") ?: ""

        // TRANSCODE takes priority. errorMsg and RESPONSEDISPLAY are joined with no separator, and
        // either may be empty.
        return when {
            transCode.isNotEmpty() -> "[$transCode] : $errorMsg$responseDisplay"
            errorMsg.isNotEmpty() -> errorMsg
            else -> lang.error_msg
        }
    }

    private fun sendKovanAndagentCardCancel(paymentItem: ContentValues) {

        try {

            // ContentValues.get gives null for an absent key, and null.toString() is the text
            // "null". Missing fields are therefore passed on as "null" rather than failing.
            val rTotalAmt = paymentItem.get("TotalAmt").toString()
            val rPermitNo = paymentItem.get("PermitNo").toString()                               //승인번호

            val rTranDate = paymentItem.get("TranDate").toString()

            val rInstallment = paymentItem.get("Installment").toString()
            val rTerminalID = paymentItem.get("TerminalID").toString()                           //단말기번호
            val rBizNo = paymentItem.get("BizNo").toString()

            // substring(2, 8) below needs at least 8 characters. For a yyyyMMddHHmmss value it
            // takes the yyMMdd part. An absent TranDate becomes "null", which is 4 characters, so
            // it is rejected here.
            if (rTranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)
            // The N package is tried before the O package. Both branches build the same cancel
            // request except for the first argument.
            KOVAN_INTENT = if (isPackageInstalled(KovanUtil.PACKAGE_NAME_N, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).신버전진행")
                KovanUtil.makeAuthIntent(
                    "N",
                    "OutSideAppr",
                    "S1",
                    rInstallment,
                    rTotalAmt,
                    rTranDate.substring(2, 8),
                    rPermitNo,
                    "",
                    "0",
                    rTerminalID,
                    rBizNo,
                    pref = pref
                )
            } else if (isPackageInstalled(KovanUtil.PACKAGE_NAME_O, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).구버전진행")
                KovanUtil.makeAuthIntent(
                    "O",
                    "OutSideAppr",
                    "S1",
                    rInstallment,
                    rTotalAmt,
                    rTranDate.substring(2, 8),
                    rPermitNo,
                    "",
                    "0",
                    rTerminalID,
                    rBizNo,
                    pref = pref
                )
            } else {
                // Returns before KOVAN_INTENT is assigned, so the lateinit property is never read
                // uninitialised on this path.
                finishWithFail(lang.cant_find_app_kovanandvpos)
                return
            }

            fileLog(
                "[KOVAN] 취소요청전문: ${
                    LogConvert.kovanSendCardConvert(
                        KOVAN_INTENT.extras!!
                    )
                }"
            )
            startActivityForResult(KOVAN_INTENT, What.KOVAN_PAYMENT_CANCEL_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kovanandvpos)
        } catch (e: Exception) {
            finishWithFail(lang.error_msg)
        }
    }

    private fun kovanResponseCardCancel(kovanIntent: Intent) {

        val responseCode = kovanIntent.getStringExtra("rtn_LEDCode")?.trim() ?: ""
        // Only "0000" is treated as a successful cancel. Any other code, including an empty one,
        // is passed to finishWithFail together with the server message.
        if (responseCode == "0000") {

            val printData =
                "전문구분 : ${kovanIntent.getStringExtra("rtn_Tran")}" +
                        "응답코드 : ${kovanIntent.getStringExtra("rtn_LEDCode")}" +
                        "카드번호 : ${kovanIntent.getStringExtra("rtn_CardBinNum")}" +
                        "할부개월 : ${kovanIntent.getStringExtra("rtn_Install")}" +
                        "승인금액 : ${kovanIntent.getStringExtra("rtn_AmountNum")}" +
                        "승인세금 : ${kovanIntent.getStringExtra("rtn_TaxNum")}" +
                        "결제금액 : ${(kovanIntent.getStringExtra("rtn_AmountNum") ?: "").toLong() + (kovanIntent.getStringExtra("rtn_TaxNum") ?: "").toLong()}" +
                        "승인일자 : ${kovanIntent.getStringExtra("rtn_SevDate")}" +
                        "승인시간 : ${kovanIntent.getStringExtra("rtn_SevTime")}" +
                        "승인번호 : ${kovanIntent.getStringExtra("rtn_Authno")}" +
                        "사업자번호 : ${kovanIntent.getStringExtra("rtn_Busi")}" +
                        "단말기번호 : ${kovanIntent.getStringExtra("rtn_TID")}" +
                        "가맹점번호 : ${kovanIntent.getStringExtra("rtn_CreditMbrCode")}" +
                        "발급사코드 : ${kovanIntent.getStringExtra("rtn_IssuerCode")}" +
                        "발급사명 : ${kovanIntent.getStringExtra("rtn_IssuerName")}" +
                        "매입사코드 : ${kovanIntent.getStringExtra("rtn_PurchaseCode")}" +
                        "매입사명 : ${kovanIntent.getStringExtra("rtn_PurchaseName")}" +
                        "메시지1 : ${kovanIntent.getStringExtra("rtn_ServerMsg1")}" +
                        "메시지2 : ${kovanIntent.getStringExtra("rtn_PrintMsg1")}"

            fileLog("카드취소요청.응답결과: $printData")

            // Missing or non-numeric amounts become 0, and fractions are dropped before the total
            // is built.
            val rAprAmt = ((kovanIntent.getStringExtra("rtn_AmountNum") ?: "").toDoubleOrNull() ?: 0.0).toInt()
            val rVatAmt = ((kovanIntent.getStringExtra("rtn_TaxNum") ?: "").toDoubleOrNull() ?: 0.0).toInt()
            val cancelTemp = ContentValues()
            cancelTemp.put("VanSel", VAN_SEL_KOVAN)
            // The key is taken from cancelPaymentItem. If it was never set, the key is empty.
            cancelTemp.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
            // The total is amount plus tax, so "10000" and "1000" give "11000". This matches the
            // approval side, where PRICE is the net amount.
            cancelTemp.put("TotalAmt", (rAprAmt + rVatAmt).toString())
            cancelTemp.put("VAT", rVatAmt.toString())

            //취소요청결과
            val pamtlist = ArrayList<ContentValues>()
            pamtlist.add(cancelTemp)

            finishWithCancelSuccess(pamtlist)

        } else {
            val serverMessage = kovanIntent.getStringExtra("rtn_ServerMsg1") ?: ""
            finishWithFail("[$responseCode] : $serverMessage", responseCode)

        }
    }

}
