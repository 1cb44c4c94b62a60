package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.smartdawoom.activity.common.CustomActivity

class ActivityPaymentScreen : CustomActivity() {
    //--- KIS VAN용
    private val KIS_ANDAGT_APPNAME: String
    private lateinit var KIS_INTENT: Intent //카드VAN 요청시 전달값
    private lateinit var KIS_VAN_SPEC: KisvanSpec
    private var authUniqueKey:String = ""//각 취소 및 전표 선택시 사용하는 고유키

    // KIS 앱 연동 카드 승인취소 요청
    private fun sendKisAndagentCardCancel(paymentItem: ContentValues) {
        try {
            // A missing key does not throw here: the null from get becomes the text "null" and is
            // sent as is.
            val KisTotAmt = paymentItem.get("TotalAmt").toString()
            val KisAuthNo = paymentItem.get("PermitNo").toString()
            val KisSendAuthDate = paymentItem.get("TranDate").toString()
            val KisSendInstallMent = paymentItem.get("Installment").toString()
            val KisVanKey = paymentItem.get("Vankey").toString()
            val KiscatId = paymentItem.get("TerminalID").toString()

            progressON(this,lang.canceling_prepayment)
            // A new Intent is built for each request, so extras from an earlier request are not
            // carried over.
            KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
            KIS_VAN_SPEC.Init()
            KIS_VAN_SPEC.inTestMode = "N" //테스트 일경우만 "Y"
            KIS_INTENT.putExtra("inFullScreenFlag", true)
            KIS_INTENT.putExtra("inDefaultCatId", false)
            KIS_VAN_SPEC.inCatId = KiscatId
            KIS_VAN_SPEC.inInstallment = KisSendInstallMent
            KIS_VAN_SPEC.inTotAmt = KisTotAmt
            KIS_VAN_SPEC.inVatAmt = "0"
            KIS_VAN_SPEC.inSvcAmt = "0"
            KIS_VAN_SPEC.inTranCode = "D2"
            // Takes characters 2 through 7 of TranDate, six characters in all. A TranDate shorter
            // than 8 characters throws here and ends in the generic error branch below.
            KIS_VAN_SPEC.inOrgAuthDate = KisSendAuthDate.substring(2, 8)
            KIS_VAN_SPEC.inOrgAuthNo = KisAuthNo
            KIS_VAN_SPEC.inWCC = "K"
            KIS_VAN_SPEC.inVanKey = KisVanKey
            // Called only after every in* field is set, because it receives the intent that is
            // about to be sent.
            KIS_VAN_SPEC.RequestData(KIS_INTENT)
            // Added after RequestData, on the same intent that is sent.
            KIS_INTENT.putExtra("ResultType", 0)
            startActivityForResult(KIS_INTENT, What.KIS_PAYMENT_CANCEL_RESPONSE)
        } catch (error: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kisandagent)
        } catch (e: Exception) {
            fileLog("KIS.card.cancel.error: " + EtcUtil.getPrintStackTrace(e))
            finishWithFail(lang.error_msg)
        }
    }

    // 카드 승인요청 후 응답값 (kis)
    private fun kisResponseCard( kisIntent: Intent ) {
        // Closes the progress shown when the request started, on both the success and the failure
        // path.
        progressOFF()
        KIS_VAN_SPEC.ResponseData(kisIntent)

        // Only a reply code of "0000", after trimming, counts as approved. A null code becomes
        // "null" and fails.
        if( KIS_VAN_SPEC.outReplyCode.toString().trim() == "0000" ){
            //결과 로그파일 작성용
            var LogStrData:String = "\uc751\ub2f5\ucf54\ub4dc : " + KIS_VAN_SPEC.outReplyCode
            LogStrData = LogStrData + "\uc751\ub2f5\uba54\uc2dc\uc9c01 : " + KIS_VAN_SPEC.outReplyMsg1
            LogStrData = LogStrData + "\uc751\ub2f5\uba54\uc2dc\uc9c02 : " + KIS_VAN_SPEC.outReplyMsg2
            LogStrData = LogStrData + "\ub2e8\ub9d0\uae30\ubc88\ud638 : " + KIS_VAN_SPEC.outCatId
            LogStrData = LogStrData + "WCC : " + KIS_VAN_SPEC.outWCC
            LogStrData = LogStrData + "\uce74\ub4dc\ubc88\ud638 : " + EtcUtil.getMarkCardNo(KIS_VAN_SPEC.outCardNo.toString())
            LogStrData = LogStrData + "\uce74\ub4dc\ube0c\ub79c\ub4dc : " + KIS_VAN_SPEC.outCardBrand
            LogStrData = LogStrData + "\ud560\ubd80\uac1c\uc6d4 : " + KIS_VAN_SPEC.outInstallMent
            LogStrData = LogStrData + "\uac70\ub798\uae08\uc561 : " + KIS_VAN_SPEC.outTotAmt
            LogStrData = LogStrData + "\ubd80\uac00\uc138\uc561 : " + KIS_VAN_SPEC.outVatAmt
            LogStrData = LogStrData + "\ubd09\uc0ac\ub8cc : " + KIS_VAN_SPEC.outSvcAmt
            LogStrData = LogStrData + "\uc794\uc561 : " + KIS_VAN_SPEC.outJanAmt
            LogStrData = LogStrData + "\uc2b9\uc778\uc77c\uc790 : " + KIS_VAN_SPEC.outAuthDate
            LogStrData = LogStrData + "\uc2b9\uc778\ubc88\ud638 : " + KIS_VAN_SPEC.outAuthNo
            LogStrData = LogStrData + "\ub9e4\uc785\uc0ac\ucf54\ub4dc : " + KIS_VAN_SPEC.outAccepterCode
            LogStrData = LogStrData + "\ub9e4\uc785\uc0ac\uba85 : " + KIS_VAN_SPEC.outAccepterName
            LogStrData = LogStrData + "\ubc1c\uae09\uc0ac\ucf54\ub4dc : " + KIS_VAN_SPEC.outIssuerCode
            LogStrData = LogStrData + "\ubc1c\uae09\uc0ac\uba85 : " + KIS_VAN_SPEC.outIssuerName
            LogStrData = LogStrData + "\uacb0\uc81c\uacc4\uc88c\ubc88\ud638 : " + KIS_VAN_SPEC.outAccountNumber
            LogStrData = LogStrData + "\uc11c\uba85\uc5ec\ubd80 : " + KIS_VAN_SPEC.outSignYn
            LogStrData = LogStrData + "VanKey : " + KIS_VAN_SPEC.outVanKey
            LogStrData = LogStrData + "\uac70\ub798\uc77c\ub828\ubc88\ud638 : " + KIS_VAN_SPEC.outTradeNumber
            LogStrData = LogStrData + "\uac00\ub9f9\uc810\ubc88\ud638 : " + KIS_VAN_SPEC.outMerchantRegNo
            LogStrData = LogStrData + "\ud0a4\uc720\ud6a8\uae30\uac04 : " + KIS_VAN_SPEC.outKeyDownDate
            LogStrData = LogStrData + "\uacb0\uc81c\uc218\ub2e8 : " + KIS_VAN_SPEC.outPayGubun
            LogStrData = LogStrData + "\uad6c\ub9e4UserID : " + KIS_VAN_SPEC.outUserID
            LogStrData = LogStrData + "OTC\ubc88\ud638 : " + KIS_VAN_SPEC.outOTC
            LogStrData = LogStrData + "\uba64\ubc84\uc2ed\ubc14\ucf54\ub4dc\ubc88\ud638 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            LogStrData = LogStrData + "\uace0\uac1dID : " + KIS_VAN_SPEC.outUserID
            LogStrData = LogStrData + "\uac04\ud3b8\uacb0\uc81c\uad6c\ubd84 : " + KIS_VAN_SPEC.outPayType

            fileLog("[KIS]\uce74\ub4dc\uc2b9\uc778\uc694\uccad.\uc751\ub2f5\uacb0\uacfc: $LogStrData")

            // TranDate is the VAN approval date followed by the device clock's HHmmss at the time
            // this response is handled. A later cancel cuts its request date from this value.
            val authDate = KIS_VAN_SPEC.outAuthDate + DateFormat.getSysdate("HHmmss")
            val data = arrayListOf<ContentValues>()
            val values = ContentValues()
            values.put("PayType","CARD")
            values.put("TerminalID", KIS_VAN_SPEC.outCatId.toString())
            values.put("PermitNo", KIS_VAN_SPEC.outAuthNo.toString())
            values.put("TranDate", authDate)
            values.put("TotalAmt", KIS_VAN_SPEC.outTotAmt.toString())
            values.put("Issuer", KIS_VAN_SPEC.outIssuerName.toString())
            values.put("MerchantID", KIS_VAN_SPEC.outMerchantRegNo.toString())
            values.put("Buyer", KIS_VAN_SPEC.outAccepterName.toString())
            // Only the masked card number is stored, matching what is logged.
            values.put("CardNo", EtcUtil.getMarkCardNo(KIS_VAN_SPEC.outCardNo.toString()))
            values.put("Msg", KIS_VAN_SPEC.outReplyMsg1.toString())
            values.put("VAT", KIS_VAN_SPEC.outVatAmt.toString())
            values.put("VanSel","KIS")//KIS
            values.put("Installment", KIS_VAN_SPEC.outInstallMent.toString())
            values.put("Vankey", KIS_VAN_SPEC.outVanKey.toString())
            // Passed through unchanged, and is "" unless it was set before this response arrives.
            values.put("Key",authUniqueKey)
            data.add(values)


            // Always a single-element list.
            finishWithSuccess(data)
        }
        else{
            // The message is shaped like "[code] : message".
            finishWithFail("[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1)
        }
    }
}
