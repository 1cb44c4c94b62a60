package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityPaymentScreen(

) : CustomActivity() {

    /**
     * Reading this before either send method has run throws UninitializedPropertyAccessException.
     */
    private lateinit var vanApprAmt : String
    private var vanApprVat : Double = 0.0
    private var authUniqueKey : String = ""

    /**
     * Launches an installed card app by URL with a callback scheme. The result comes back through
     * that callback, not here.
     */
    private fun sendFdikAndagentCard(rApprAmt: String, rVatAmt: Double) {
        runTtsSpeak(lang.card_insert_wait)
        progressON(this, lang.start_the_payment)

        this.vanApprAmt = rApprAmt
        this.vanApprVat = rVatAmt

        // Non-numeric or decimal text, values beyond Int range, zero and negatives all end here
        // with error_msg.
        val amount = rApprAmt.toIntOrNull()
        if (amount == null || amount <= 0) {
            finishWithFail(lang.error_msg)
            return
        } else {
            var mdt = ""
            val total = amount
            val vat = rVatAmt.toInt()
            // The supply price is the total minus the VAT, with the VAT truncated to Int. For
            // example, 11000 with VAT 1000.9 gives splpc 10000.
            val splpc = total - vat
            val delngSe = 1 //거래구분 1승인 2취소
            val taxxpt = 0 //면세금액 0
            val instlmtMonth = 0 //할부개월 0

            mdt += "카드승인요청.FDIK.delngSe: $delngSe\n"
            mdt += "카드승인요청.FDIK.splpc: $splpc\n"
            // These lines log the stored String and Double, so the VAT shows as e.g. "1000.0",
            // while the URL carries the truncated Int.
            mdt += "카드승인요청.FDIK.total: $vanApprAmt\n"
            mdt += "카드승인요청.FDIK.vat: $vanApprVat\n"
            mdt += "카드승인요청.FDIK.taxxpt: $taxxpt\n"
            mdt += "카드승인요청.FDIK.instlmtMonth: $instlmtMonth\n"

            fileLog("카드승인요청.FDIK.요청전문: $mdt")

            try {
                val pm: PackageManager = packageManager

                when {
                    // Only the first installed package in this order is used: finpay, then
                    // finkiosk, then win4pos.
                    isPackageInstalled("com.firstdata.finpay", pm) -> {

                        // This is set to "A" before startActivity in every branch that launches an
                        // app. The else branch leaves it untouched.
                        StaticObject.finpayVcatType = "A"

                        val requestUrl =
                            "fpispfdk://default?" +
                                    "cardCashSe=" + "CARD" +
                                    "&delngSe=" + "$delngSe" +
                                    "&splpc=" + "$splpc" +
                                    "&vat=" + "$vat" +
                                    "&taxxpt=" + "$taxxpt" +
                                    "&instlmtMonth=" + "$instlmtMonth" +
                                    "&callbackAppUrl=" + "unionfdikresponse://fdik" +
                                    "&aditInfo=" + "FDIK" + ""

                        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(mIntent)
                    }

                    isPackageInstalled("com.fiserv.finkiosk", pm) -> {

                        StaticObject.finpayVcatType = "A"

                        val requestUrl =
                            "fpispfdk://default?" +
                                    "cardCashSe=" + "CARD" +
                                    "&delngSe=" + "$delngSe" +
                                    "&splpc=" + "$splpc" +
                                    "&vat=" + "$vat" +
                                    "&taxxpt=" + "$taxxpt" +
                                    "&instlmtMonth=" + "$instlmtMonth" +
                                    "&callbackAppUrl=" + "unionfdikresponse://fdik" +
                                    "&aditInfo=" + "FDIK" + ""

                        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(mIntent)

                    }

                    isPackageInstalled("com.kpn.win4pos", pm) -> {

                        StaticObject.finpayVcatType = "A"

                        // Unlike the two fpispfdk branches, this URL sends the raw total instead
                        // of splpc, and writes taxxpt and instlmtMonth as literals.
                        val requestUrl = "fpispkpn://default?" +
                                "cardCashSe=CARD&" +
                                "delngSe=$delngSe&" +
                                "total=$rApprAmt&" +
                                "vat=$vat&" +
                                "taxxpt=0&" +
                                "instlmtMonth=0&" +
                                "callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK"

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(intent)
                    }

                    else -> {
                        finishWithFail(lang.cant_find_app_fdikandagent)
                    }
                }
            } catch (err: Exception) {
                fileLog("FDIK.payment.request.error: ${EtcUtil.getPrintStackTrace(err)}")
                finishWithFail(lang.error_msg)
            }

        }
    }

    /**
     * Handles the cancel result from KICC EasyCardA. Every outcome ends the activity through
     * finishWithCancelSuccess or finishWithFail.
     */
    private fun kiccResponseCardCancel(kiccIntent: Intent) {
        try {
            val RESULT_CODE = kiccIntent.kiccExtra("RESULT_CODE").trim()

            //0000 -> 성공
            if (RESULT_CODE == "0000") {
                var mdt = ""
                mdt += "응답코드 : ${kiccIntent.kiccExtra("RESULT_CODE").trim()}"
                mdt += "응답메시지 : ${kiccIntent.kiccExtra("NOTICE").trim()}"
                mdt += "단말기번호 : ${kiccIntent.kiccExtra("SHOP_TID").trim()}"
                mdt += "사업자번호 : ${kiccIntent.kiccExtra("SHOP_BIZ_NUM").trim()}"
                // The card number is passed through getMarkCardNo here rather than logged as
                // received.
                mdt += "카드번호 : ${EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM").trim())}"
                mdt += "할부개월 : ${kiccIntent.kiccExtra("INSTALLMENT").trim()}"
                mdt += "거래금액 : ${kiccIntent.kiccExtra("TOTAL_AMOUNT").trim()}"
                mdt += "부가세액 : ${kiccIntent.kiccExtra("TAX").trim()}"
                mdt += "봉사료 : ${kiccIntent.kiccExtra("TIP").trim()}"
                mdt += "승인일자 : ${kiccIntent.kiccExtra("APPROVAL_DATE").trim()}"
                mdt += "승인번호 : ${kiccIntent.kiccExtra("APPROVAL_NUM").trim()}"
                mdt += "매입사코드 : ${kiccIntent.kiccExtra("ACQUIRER_CODE").trim()}"
                mdt += "매입사명 : ${kiccIntent.kiccExtra("ACQUIRER_NAME").trim()}"
                mdt += "발급사코드 : ${kiccIntent.kiccExtra("ISSUER_CODE").trim()}"
                mdt += "발급사명 : ${kiccIntent.kiccExtra("CARD_NAME").trim()}"
                mdt += "가맹번호 : ${kiccIntent.kiccExtra("MERCHANT_NUM").trim()}"
                mdt += "거래일련번호 : ${kiccIntent.kiccExtra("TRAN_SERIALNO").trim()}"

                fileLog("카드취소요청.응답결과: $mdt")

                finishWithCancelSuccess()
            } else {
                var mdt = kiccIntent.kiccExtra("RESULT_MSG")
                // An empty RESULT_MSG falls back to error_msg. The user sees "[code] : message".
                mdt =
                    if (mdt.isEmpty()) { lang.error_msg } else { mdt }

                fileLog("KICC.cancel.fail: ${kiccIntent.extras}")
                finishWithFail("[$RESULT_CODE] : $mdt", RESULT_CODE)
            }
        } catch (err: Exception) {
            fileLog("KICC.cancel.response.error: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Cancels a KICC card payment using the keys that kiccResponseCard stored: TotalAmt, PermitNo,
     * TranDate, Vankey and VAT.
     */
    private fun sendKiccAndagentCardCancel(paymentItem: ContentValues) {
        val approvalAmount = paymentItem.get("TotalAmt")?.toString() ?: ""
        val approvalNumber = paymentItem.get("PermitNo")?.toString() ?: ""
        val transactionDateRaw = paymentItem.get("TranDate")?.toString() ?: ""
        val transactionSerial = paymentItem.get("Vankey")?.toString() ?: ""

        // The length check keeps substring(2, 8) below from throwing. Vankey is not checked, so an
        // empty TRAN_SERIALNO can still be sent.
        if (approvalAmount.isEmpty() || approvalNumber.isEmpty() || transactionDateRaw.length < 8) {
            finishWithFail(lang.error_msg)
            return
        }

        vanApprAmt = approvalAmount
        // A missing or non-numeric VAT becomes 0.0.
        vanApprVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
        // This skips the two prefix characters that kiccResponseCard puts on TranDate and keeps
        // the next six. For a 14-character TranDate that is characters 2 to 7.
        val approvalDate = transactionDateRaw.substring(2, 8)

        progressON(this, lang.canceling_prepayment)

        val intent = Intent(Intent.ACTION_MAIN)
        intent.putExtra("TRAN_TYPE", "D4")
        intent.putExtra("TERMINAL_TYPE", "40")
        intent.putExtra("TOTAL_AMOUNT", approvalAmount)
        // The cancel request always sends TAX, TIP and INSTALLMENT as "0", whatever VAT was stored
        // for the payment.
        intent.putExtra("TAX", "0")
        intent.putExtra("TIP", "0")
        intent.putExtra("INSTALLMENT", "0")
        intent.putExtra("APPROVAL_NUM", approvalNumber)
        intent.putExtra("APPROVAL_DATE", approvalDate)
        intent.putExtra("TRAN_SERIALNO", transactionSerial)
        intent.component =
            ComponentName(
                "kr.co.kicc.easycarda",
                "kr.co.kicc.easycarda.CallPopup"
            )
        fileLog("카드취소요청.KICC-EasyCardA.요청전문: ${intent.extras}")
        try {
            // This uses a request code separate from the approval path's, so the result can be
            // told apart from an approval result.
            startActivityForResult(intent, What.KICC_PAYMENT_CANCEL_RESPONSE)
        } catch (err: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kiccandagent)
        } catch (err: RuntimeException) {
            finishWithFail(lang.error_msg)
        } catch (err: Exception) {
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Maps a successful KICC approval into the ContentValues keys that sendKiccAndagentCardCancel
     * later reads back.
     */
    private fun kiccResponseCard(kiccIntent: Intent) {
        try {
            val RESULT_CODE = kiccIntent.kiccExtra("RESULT_CODE").trim()

            //0000 -> 성공
            if (RESULT_CODE == "0000") {
                var mdt = ""
                mdt += "응답코드 : ${kiccIntent.kiccExtra("RESULT_CODE").trim()}"
                mdt += "응답메시지 : ${kiccIntent.kiccExtra("NOTICE").trim()}"
                mdt += "단말기번호 : ${kiccIntent.kiccExtra("SHOP_TID").trim()}"
                mdt += "사업자번호 : ${kiccIntent.kiccExtra("SHOP_BIZ_NUM").trim()}"
                mdt += "카드번호 : ${EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM").trim())}"
                mdt += "할부개월 : ${kiccIntent.kiccExtra("INSTALLMENT").trim()}"
                mdt += "거래금액 : ${kiccIntent.kiccExtra("TOTAL_AMOUNT").trim()}"
                mdt += "부가세액 : ${kiccIntent.kiccExtra("TAX").trim()}"
                mdt += "봉사료 : ${kiccIntent.kiccExtra("TIP").trim()}"
                mdt += "승인일자 : ${kiccIntent.kiccExtra("APPROVAL_DATE").trim()}"
                mdt += "승인번호 : ${kiccIntent.kiccExtra("APPROVAL_NUM").trim()}"
                mdt += "매입사코드 : ${kiccIntent.kiccExtra("ACQUIRER_CODE").trim()}"
                mdt += "매입사명 : ${kiccIntent.kiccExtra("ACQUIRER_NAME").trim()}"
                mdt += "발급사코드 : ${kiccIntent.kiccExtra("ISSUER_CODE").trim()}"
                mdt += "발급사명 : ${kiccIntent.kiccExtra("CARD_NAME").trim()}"
                mdt += "가맹번호 : ${kiccIntent.kiccExtra("MERCHANT_NUM").trim()}"
                mdt += "거래일련번호 : ${kiccIntent.kiccExtra("TRAN_SERIALNO").trim()}"

                fileLog("카드승인요청.응답결과: $mdt")

                val approvalTime = kiccIntent.kiccExtra("APPROVAL_DATE")
                // TranDate is the first two characters of KovanUtil.getTime() followed by at most
                // 12 characters of APPROVAL_DATE. take() never throws, so a shorter or empty
                // APPROVAL_DATE just gives a shorter TranDate.
                val tranDate = "${KovanUtil.getTime()?.take(2) ?: ""}" + approvalTime.take(12)
                val payResult = ContentValues()
                payResult.put("PayType", "CARD")
                payResult.put("TerminalID", kiccIntent.kiccExtra("SHOP_TID"))
                payResult.put("PermitNo", kiccIntent.kiccExtra("APPROVAL_NUM"))
                payResult.put("TranDate", tranDate)
                payResult.put("TotalAmt", kiccIntent.kiccExtra("TOTAL_AMOUNT"))
                payResult.put("Issuer", kiccIntent.kiccExtra("CARD_NAME"))
                payResult.put("MerchantID", kiccIntent.kiccExtra("MERCHANT_NUM"))
                payResult.put("Buyer", kiccIntent.kiccExtra("ACQUIRER_NAME"))
                payResult.put("CardNo", EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM")))
                payResult.put("Msg", kiccIntent.kiccExtra("NOTICE"))
                payResult.put("VAT", kiccIntent.kiccExtra("TAX"))
                payResult.put("VanSel", "KICC")
                payResult.put("Installment", kiccIntent.kiccExtra("INSTALLMENT"))
                payResult.put("Vankey", kiccIntent.kiccExtra("TRAN_SERIALNO"))
                payResult.put("Key", authUniqueKey)

                // Success always reports exactly one payment record.
                finishWithSuccess(arrayListOf(payResult))
            } else {
                var mdt = kiccIntent.kiccExtra("RESULT_MSG")
                if(mdt.isEmpty()) {
                    mdt = lang.error_msg
                }

                fileLog("KICC.payment.fail: ${kiccIntent.extras}")

                finishWithFail("[$RESULT_CODE] : $mdt", RESULT_CODE)
            }
        } catch (err: Exception) {
            fileLog("KICC.payment.response.error: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun sendKiccAndagentCard(rApprAmt: String, rVatAmt: Double) {
        runTtsSpeak(lang.card_insert_wait)
        progressON(this, lang.start_the_payment)

        vanApprAmt = rApprAmt
        vanApprVat = rVatAmt

        val intent  = Intent(Intent.ACTION_MAIN)
        intent.putExtra("TRAN_TYPE", "D1")
        intent.putExtra("TERMINAL_TYPE", "40")
        intent.putExtra("TOTAL_AMOUNT", rApprAmt)
        // The VAT is truncated to a whole number, so 909.9 becomes "909".
        intent.putExtra("TAX", rVatAmt.toInt().toString())
        intent.putExtra("TIP", "0")
        intent.putExtra("INSTALLMENT", "0")
        intent.component = ComponentName(
            "kr.co.kicc.easycarda",
            "kr.co.kicc.easycarda.CallPopup"
        )
        fileLog("카드승인요청.KICC-EasyCardA.요청전문: ${intent.extras}")
        try {
            startActivityForResult(intent, What.KICC_PAYMENT_RESPONSE)
        } catch (err: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kiccandagent)
        } catch (err: RuntimeException) {
            fileLog("$tag-sendKICC-EasyCardA: $err")
            finishWithFail(lang.error_msg)
        } catch (err: Exception) {
            fileLog("$tag-sendKICC-EasyCardA: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

}
