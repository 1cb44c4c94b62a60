package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ActivityPaymentScreen : CustomActivity() {
    
    private var vanApprVat: Double = 0.0
    private var authUniqueKey: String = ""

    // field separator of the NICE request telegrams
    private val niceFs = '\u001C'

    private var profCancelNum: String? = null

    private var vanApprAmt: String? = null

    private fun ksnetResponseCard(trData: TransactionData, resultCode: Int) {
        val status = ksnetText(trData.status)
        // Success needs both RESULT_OK and status "O". Any other combination goes to the failure
        // branch.
        if (resultCode == RESULT_OK && status == "O") {
            var log = ""
            // Each field has its own try so that one failing read does not drop the rest of the
            // log. Entries are joined with no separator.
            try { log += "상태: ${ksnetText(trData.status)}" } catch (_: Exception) {}
            try { log += "응답코드: ${ksnetText(trData.standardCode)}" } catch (_: Exception) {}
            try { log += "TID: ${ksnetText(trData.deviceNumber)}" } catch (_: Exception) {}
            try { log += "카드사응답코드: ${ksnetText(trData.cardCompanyCode)}" } catch (_: Exception) {}
            try { log += "거래일시: ${ksnetText(trData.transferDate)}" } catch (_: Exception) {}
            try { log += "카드Type: ${ksnetText(trData.cardType)}" } catch (_: Exception) {}
            try { log += "메시지1: ${ksnetText(trData.message1)}" } catch (_: Exception) {}
            try { log += "메시지2: ${ksnetText(trData.message2)}" } catch (_: Exception) {}
            try { log += "승인번호: ${ksnetText(trData.approvalNumber)}" } catch (_: Exception) {}
            try { log += "카드사고유번호: ${ksnetText(trData.transactionUniqueNumber)}" } catch (_: Exception) {}
            try { log += "가맹점번호: ${ksnetText(trData.merchantNumber)}" } catch (_: Exception) {}
            try { log += "발급사코드: ${ksnetText(trData.IssuanceCode)}" } catch (_: Exception) {}
            try { log += "카드종류명: ${ksnetText(trData.cardCategoryName)}" } catch (_: Exception) {}
            try { log += "매입사코드: ${ksnetText(trData.purchaseCompanyCode)}" } catch (_: Exception) {}
            try { log += "매입사명: ${ksnetText(trData.purchaseCompanyName)}" } catch (_: Exception) {}
            try { trData.filler?.let { log += "카드번호: ${ksnetText(it)}" } } catch (_: Exception) {}
            try { log += "거래고유번호: ${ksnetText(trData.transactionUniqueNumber)}" } catch (_: Exception) {}

            fileLog("카드승인요청.응답결과: $log")

            // The first two characters of KovanUtil.getTime() (none if it returns null) go before
            // the terminal's transfer date. sendNiceAndnvcatCardCancel reads TranDate.substring(2,
            // 8), so that slice only lines up with the terminal date's first six characters while
            // this prefix stays exactly two long.
            val approvalTime = (KovanUtil.getTime()?.take(2) ?: "") + ksnetText(trData.transferDate)
            val itemMap = ContentValues().apply {
                put("PayType", "CARD")
                put("TerminalID", ksnetText(trData.deviceNumber))
                put("PermitNo", ksnetText(trData.approvalNumber))
                put("TranDate", approvalTime)
                put("TotalAmt", vanApprAmt)
                put("Issuer", ksnetText(trData.cardCategoryName))
                put("MerchantID", ksnetText(trData.merchantNumber))
                put("Buyer", ksnetText(trData.purchaseCompanyName))
                put("CardNo", ksnetText(trData.filler))
                put("Msg", ksnetText(trData.message1))
                // The VAT is truncated toward zero, so 90.9 becomes "90".
                put("VAT", vanApprVat.toInt().toString())
                put("VanSel", "KSNET")
                put("Installment", "00")
                put("Vankey", ksnetText(trData.transactionUniqueNumber))
                put("Key", authUniqueKey)
            }
            finishWithSuccess(arrayListOf(itemMap))
        } else {
            // Non-empty terminal messages are joined line by line. If all four are empty,
            // lang.error_msg is shown.
            val msg = listOf(
                ksnetText(trData.message1),
                ksnetText(trData.message2),
                ksnetText(trData.notice1),
                ksnetText(trData.notice2)
            )
                .filter { it.isNotEmpty() }
                .joinToString("\n")
                .ifEmpty { lang.error_msg }

            fileLog("카드승인요청.응답결과(실패): $msg")
            finishWithFail(msg)
        }
    }

    /**
     * With boolSpeak false, the TTS prompt and progress dialog are skipped.
     */
    private fun sendKsnetCard(rApprAmt: String, rVatAmt: Double, boolSpeak: Boolean = true) {
        try {
            if (boolSpeak) {
                runTtsSpeak(lang.card_insert_wait)
                progressON(this, lang.start_the_payment)
            }
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            // The amounts are also stored on KsnetUtil's shared properties, not only on this
            // screen.
            KsnetUtil.r_appramt = rApprAmt
            KsnetUtil.r_vatamt = rVatAmt
            val data = KsnetUtil.makeTelegramIC(
                "0200",
                SharedPrefUtil.getVanTid(pref),
                rApprAmt.toDouble(),
                rVatAmt
            )
            var m = "카드승인요청.KSNET-KSCAT_A.요청전문\n"
            m += "거래구분: IC\n"
            m += "업무구분: 01\n"
            m += "전문구분: 0200\n"
            m += "거래형태: N\n"
            m += "단말기번호: ${SharedPrefUtil.getVanTid(pref)}\n"
            m += "총금액: ${KsnetUtil.stringToAmount(vanApprAmt!!, 12)}\n"
            m += "봉사료: ${KsnetUtil.stringToAmount("0", 12)}\n"
            m += "세금: ${KsnetUtil.stringToAmount(vanApprVat.toInt().toString(), 12)}\n"
            m += "공급가액: ${KsnetUtil.stringToAmount((vanApprAmt!!.toInt() - vanApprVat.toInt()).toString(), 12)}\n"
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.setComponent(
                ComponentName(
                    "com.ksnet.kscat_a",
                    "com.ksnet.kscat_a.PaymentIntentActivity"
                )
            )
            intent.putExtra("Telegram", data)
            intent.putExtra("TelegramLength", data.size)
            fileLog("카드승인요청.KSNET-KSCAT_A.요청전문: $m")
            startActivityForResult(intent, What.KSNET_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            // This is thrown when the KSCAT_A payment activity is not installed on the device.
            finishWithFail(lang.cant_find_app_ksnetkscat)
        } catch (e: Exception) {
            fileLog("KSNET.approval.request.error: " + EtcUtil.getPrintStackTrace(e))
            finishWithFail(lang.error_msg)
        }
    }

    private fun sendNiceAndnvcatCard(rApprAmt: String, rVatAmt: Double) {
        // Non-numeric, decimal, zero or negative amounts fail before any progress is shown.
        val apprAmt = rApprAmt.toIntOrNull() ?: 0
        if (apprAmt <= 0) {
            return finishWithFail(lang.error_msg)
        }
        progressON(this, lang.start_the_payment)
        // Storing the parsed Int drops leading zeros from the amount.
        vanApprAmt = apprAmt.toString()
        vanApprVat = rVatAmt
        // The cancel number is the TID left-padded with spaces to 10, then HHmmss, then the tidx
        // left-padded with zeros to 4. It is kept in a field so that sendNiceNetworkCancel sends
        // the same value as the approval it reverses.
        profCancelNum = EtcUtil.lpad(SharedPrefUtil.getVanTid(pref), " ", 10) +
                DateFormat.getSysdate("HHmmss") +
                EtcUtil.lpad(SharedPrefUtil.getTidx(pref).toString(), "0", 4)
        // Fields are positional. Empty fields remain as back-to-back separators, and dropping one
        // shifts every field after it.
        val data = "0200" + niceFs +
                "10" + niceFs +
                "I" + niceFs +
                vanApprAmt + niceFs +
                vanApprVat.toInt() + niceFs +
                niceFs +
                "00" + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                profCancelNum + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("카드승인요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_PAYMENT_RESPONSE)
    }

    private fun sendNiceNetworkCancel() {
        progressON(this, lang.canceling_prepayment)
        fileLog("NICE신용망취소")
        // This is the 0200 approval telegram field for field, with only the code changed to 0421.
        // It reuses vanApprAmt, vanApprVat and profCancelNum from the last sendNiceAndnvcatCard,
        // so any field change there must be mirrored here.
        val data = "0421" + niceFs +
                "10" + niceFs +
                "I" + niceFs +
                vanApprAmt + niceFs +
                vanApprVat.toInt() + niceFs +
                niceFs +
                "00" + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                profCancelNum + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("카드망취소요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_NETWORK_CANCEL)
    }

    private fun sendNiceAndnvcatCardCancel(paymentItem: ContentValues) {
        val totalAmt = paymentItem.get("TotalAmt")?.toString().orEmpty()
        val permitNo = paymentItem.get("PermitNo")?.toString().orEmpty()
        val tranDate = paymentItem.get("TranDate")?.toString().orEmpty()
        // A missing or empty Installment falls back to "00", the value every approval stores.
        val installment = paymentItem.get("Installment")?.toString().orEmpty().ifEmpty { "00" }
        val vanKey = paymentItem.get("Vankey")?.toString().orEmpty()

        // A TranDate shorter than 8 characters would make substring(2, 8) throw, so it is rejected
        // up front.
        if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
            return finishWithFail(lang.error_msg)
        }
        progressON(this, lang.canceling_prepayment)
        vanApprAmt = totalAmt
        // A missing or non-numeric VAT becomes 0.0.
        vanApprVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
        val data = "0420" + niceFs +
                "10" + niceFs +
                "N" + niceFs +
                vanApprAmt + niceFs +
                niceFs +
                niceFs +
                installment + niceFs +
                permitNo + niceFs +
                tranDate.substring(2, 8) + niceFs +
                niceFs +
                niceFs +
                niceFs +
                vanKey + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("무카드취소요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_PAYMENT_CANCEL_RESPONSE)
    }
}
