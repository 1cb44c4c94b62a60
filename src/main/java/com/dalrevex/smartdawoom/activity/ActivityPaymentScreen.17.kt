package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject
import java.nio.charset.Charset

public class ActivityPaymentScreen : CustomActivity() {

    private lateinit var KIS_VAN_SPEC: KisvanSpec

    // ASCII FS, separates the fields of NICE request data
    private val niceFs = 28.toChar()

    private fun kisResponseCardCancel(data: Intent) {
        progressOFF()
        KIS_VAN_SPEC.ResponseData(data)
        // Only a trimmed reply code of "0000" counts as success.
        if (KIS_VAN_SPEC.outReplyCode.toString().trim() == "0000") {

            var showResultData: String = ""
            showResultData += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            showResultData += "응답메시지1 : " + KIS_VAN_SPEC.outReplyMsg1
            showResultData += "응답메시지2 : " + KIS_VAN_SPEC.outReplyMsg2
            showResultData += "단말기번호 : " + KIS_VAN_SPEC.outCatId
            showResultData += "WCC : " + KIS_VAN_SPEC.outWCC
            showResultData += "카드번호 : " + KIS_VAN_SPEC.outCardNo
            showResultData += "카드브랜드 : " + KIS_VAN_SPEC.outCardBrand
            showResultData += "할부개월 : " + KIS_VAN_SPEC.outInstallMent
            showResultData += "거래금액 : " + KIS_VAN_SPEC.outTotAmt
            showResultData += "부가세액 : " + KIS_VAN_SPEC.outVatAmt
            showResultData += "봉사료 : " + KIS_VAN_SPEC.outSvcAmt
            showResultData += "잔액 : " + KIS_VAN_SPEC.outJanAmt
            showResultData += "승인일자 : " + KIS_VAN_SPEC.outAuthDate
            showResultData += "승인번호 : " + KIS_VAN_SPEC.outAuthNo
            showResultData += "매입사코드 : " + KIS_VAN_SPEC.outAccepterCode
            showResultData += "매입사명 : " + KIS_VAN_SPEC.outAccepterName
            showResultData += "발급사코드 : " + KIS_VAN_SPEC.outIssuerCode
            showResultData += "발급사명 : " + KIS_VAN_SPEC.outIssuerName
            showResultData += "결제계좌번호 : " + KIS_VAN_SPEC.outAccountNumber
            showResultData += "서명여부 : " + KIS_VAN_SPEC.outSignYn
            showResultData += "VanKey : " + KIS_VAN_SPEC.outVanKey
            showResultData += "거래일련번호 : " + KIS_VAN_SPEC.outTradeNumber
            showResultData += "가맹점번호 : " + KIS_VAN_SPEC.outMerchantRegNo
            showResultData += "키유효기간 : " + KIS_VAN_SPEC.outKeyDownDate
            showResultData += "결제수단 : " + KIS_VAN_SPEC.outPayGubun
            showResultData += "구매UserID : " + KIS_VAN_SPEC.outUserID
            showResultData += "OTC번호 : " + KIS_VAN_SPEC.outOTC
            showResultData += "멤버십바코드번호 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            showResultData += "고객ID : " + KIS_VAN_SPEC.outUserID
            showResultData += "간편결제구분 : " + KIS_VAN_SPEC.outPayType

            fileLog("카드취소요청.응답결과: $showResultData")

            finishWithCancelSuccess();
        } else {

            finishWithFail("[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1);
        }
    }

    private fun observeFdikParams() {
        // Clears the shared value first, because LiveData hands its current value to a new
        // observer and an earlier response would otherwise be handled here.
        StaticObject.isFdikParams.value = null
        StaticObject.isFdikParams.observe(this) { uriData ->
            if (uriData == null) return@observe
            // Reset before handling so the same URI is not processed twice; the null this sets
            // comes back through the observer and is ignored.
            StaticObject.isFdikParams.value = null
            handleFdikScheme(uriData)
        }
    }

    private fun handleFdikScheme(uriData: Uri) {

        if (uriData.scheme != "unionfdikresponse") return

        val fdikParams = HashMap<String, String>()
        for (key in uriData.queryParameterNames) {
            // A key with no value is stored as "", and for a repeated key the value comes from
            // getQueryParameter.
            val value = uriData.getQueryParameter(key).orEmpty()
            fdikParams[key] = value
        }
        fileLog("FDIK.response.params: $fdikParams")

        // An explicit aditInfo decides approval versus cancel. Without one, the pending
        // finpayVcatType ("A" approve, "C" cancel) decides, and any other case fails with the
        // returned message or the generic error.
        when (fdikParams["aditInfo"].orEmpty()) {
            "FDIK" -> fdikResponseCard(fdikParams)
            "FDIK_CANCEL" -> fdikResponseCardCancel(fdikParams)
            else -> when (StaticObject.finpayVcatType) {
                "A" -> fdikResponseCard(fdikParams)
                "C" -> fdikResponseCardCancel(fdikParams)
                else -> finishWithFail(fdikParams["setleMessage"].orEmpty().ifEmpty { getLang().error_msg })
            }
        }
    }

    private fun fdikValue(fdikParams: HashMap<String, String>, key: String): String = fdikParams[key].orEmpty()

    /**
     * A "total" is used only when it parses as an integer above zero. Otherwise the amount is
     * splpc + vat, where a missing or non-numeric part counts as 0: total "0", splpc "1000", vat
     * "100" gives "1100".
     */
    private fun fdikTotalAmt(fdikParams: HashMap<String, String>): String {
        val total = fdikValue(fdikParams, "total").toIntOrNull()
        if (total != null && total > 0) return total.toString()
        val splpc = fdikValue(fdikParams, "splpc").toIntOrNull() ?: 0
        val vat = fdikValue(fdikParams, "vat").toIntOrNull() ?: 0
        return (splpc + vat).toString()
    }

    //region ▸ KICC
    private fun kiccExtra(data: Intent, key: String): String = data.getStringExtra(key).orEmpty()

    //region ▸ KSNET / NICE
    private fun ksnetText(bytes: ByteArray): String = String(bytes, Charset.forName("euc-kr")).trim()

    private fun getKsnetTransactionData(data: Intent?, portOpen: Boolean = false): TransactionData? {
        val responseTelegram = data?.getByteArrayExtra("responseTelegram") ?: return null
        return TransactionData().apply {
            // Port-open replies are parsed with SetPortData, every other reply with SetData.
            if (portOpen) SetPortData(responseTelegram) else SetData(responseTelegram)
        }
    }

    private fun handleKsnetCancelResult(data: Intent?, resultCode: Int) {
        when {
            resultCode == RESULT_OK && data != null -> {
                val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: cancel responseTelegram is null")
                ksnetResponseCardCancel(trData, RESULT_OK)
            }
            // A cancelled result that carries data is still parsed, and the result code is passed
            // on so the response handler decides.
            resultCode == RESULT_CANCELED -> {
                if (data != null) {
                    val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: cancel responseTelegram is null")
                    ksnetResponseCardCancel(trData, RESULT_CANCELED)
                } else {
                    finishWithFail("KSNET-KSCAT: 결제취소 요청 앱 호출 실패")
                }
            }
            else -> finishWithFail("KSNET-KSCAT: 결제취소 요청 오류")
        }
    }

    private fun handleKsnetPaymentResult(data: Intent?, resultCode: Int) {
        when {
            resultCode == RESULT_OK && data != null -> {
                val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: responseTelegram is null")
                ksnetResponseCard(trData, RESULT_OK)
            }
            resultCode == RESULT_CANCELED -> {
                if (data == null) return finishWithFail("KSNET-KSCAT: 결제승인 요청 앱 호출 실패")
                // result 2001: the reader port has to be opened first, the payment is resent afterwards
                if (data.getIntExtra("result", 9999) == 2001) {
                    KsnetUtil.ksnetPortOpen(this, What.KSNET_PAYMENT_RESPONSE_PORT_OPEN)
                } else {
                    val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: responseTelegram is null")
                    ksnetResponseCard(trData, RESULT_CANCELED)
                }
            }
            else -> finishWithFail("KSNET-KSCAT: 결제승인 요청 오류")
        }
    }

    private fun handleKsnetPortOpenResult(data: Intent?, resultCode: Int) {
        if (resultCode == RESULT_OK && data != null) {
            val trData = getKsnetTransactionData(data, true) ?: return finishWithFail("KSNET-KSCAT: 포트열기 응답 오류")
            if (ksnetText(trData.result) == "O") {
                // On "O" the payment is resent with the amounts held in KsnetUtil.
                sendKsnetCard(KsnetUtil.r_appramt, KsnetUtil.r_vatamt, false)
            } else {
                finishWithFail("KSNET-KSCAT: 리더기 오류 포트열기 실패")
            }
        } else {
            finishWithFail("KSNET-KSCAT: 리더기 오류 포트열기 실패")
        }
    }

    /**
     * Every field, the last one too, is followed by FS, so ("A", "B") gives "A␜B␜" and an empty
     * call gives just "␜".
     */
    private fun buildNiceSendData(vararg values: String): String = values.joinToString(niceFs.toString()) + niceFs

    private fun niceValue(receivedData: ContentValues, key: String): String = receivedData.get(key)?.toString().orEmpty()

    /**
     * A decimal string is cut to whole units, so "1000.0" gives "1000" and "12.7" gives "12";
     * anything that isn't a number gives the fallback.
     */
    private fun niceAmount(value: String, fallback: String): String = value.toDoubleOrNull()?.toInt()?.toString() ?: fallback
    //endregion

}
