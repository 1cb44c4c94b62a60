package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * 결제중 화면 액티비티
 */
class ActivityPaymentScreen : CustomActivity() {

    // 부가세 변수
    private var vanApprVat : Double = 0.0

    // FDIK 결과값 저장 변수
    private var vanApprAmt : String? = null

    private var authUniqueKey : String = ""

    // FDIK 카드 취소 응답처리 메서드
    private fun fdikResponseCardCancel(fdikMap: HashMap<String, String>) {
        val pm = this.packageManager

        if(fdikValue(fdikMap, "setleSuccesAt") == "O") {
            var msg = ""
            msg += "카드현금구분 : ${fdikValue(fdikMap, "cardCashSe")}"
            msg += "거래구분 : ${fdikValue(fdikMap, "delngSe")}"
            msg += "결제성공여부 : ${fdikValue(fdikMap, "setleSuccesAt")}"
            msg += "결제메세지 : ${fdikValue(fdikMap, "setleMessage")}"
            msg += "승인번호 : ${fdikValue(fdikMap, "confmNo")}"
            msg += "승인일자 : ${fdikValue(fdikMap, "confmDe")}"
            msg += "승인시간 : ${fdikValue(fdikMap, "confmTime")}"
            msg += "카드번호 : ${EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo"))}"
            msg += "할부개월 : ${fdikValue(fdikMap, "instlmtMonth")}"
            msg += "발급사코드 : ${fdikValue(fdikMap, "issuCmpnyCode")}"
            msg += "발급사명 : ${fdikValue(fdikMap, "issuCmpnyNm")}"
            msg += "매입사코드 : ${fdikValue(fdikMap, "puchasCmpnyCode")}"
            msg += "매입사명 : ${fdikValue(fdikMap, "puchasCmpnyNm")}"
            msg += "카드명 : ${fdikValue(fdikMap, "cardNm")}"
            msg += "추가정보 : ${fdikValue(fdikMap, "aditInfo")}"
            msg += "단말기번호 : ${fdikValue(fdikMap, "trmnlNo")}"
            msg += "사업자번호 : ${fdikValue(fdikMap, "bizrno")}"
            msg += "사업장명 : ${fdikValue(fdikMap, "bplcNm")}"
            msg += "대표자명 : ${fdikValue(fdikMap, "rprsntvNm")}"
            msg += "사업장주소 : ${fdikValue(fdikMap, "bplcAdres")}"
            msg += "사업장전화번호 : ${fdikValue(fdikMap, "bplcTelno")}"
            msg += "입력플래그 : ${fdikValue(fdikMap, "inputFg")}"
            msg += "입력번호 타입 : ${fdikValue(fdikMap, "indentifyFg")}"
            msg += "AMOUNT(RMB) : ${fdikValue(fdikMap, "transAmntCny")}"
            msg += "EXCHANGE RATE : ${fdikValue(fdikMap, "exchngRate")}"
            msg += "ALIPAY TRANS ID : ${fdikValue(fdikMap, "alipayTransId")}"
            msg += "PARTNER TRANS ID : ${fdikValue(fdikMap, "prtnrTransId")}"
            msg += "고유번호 : ${fdikValue(fdikMap, "REFERENCE_NO")}"
            msg += "Multi-Using Field : ${fdikValue(fdikMap, "uscMuf")}"
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                msg += "공급가액 : ${fdikValue(fdikMap, "splpc")}"
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                msg += "총금액 : ${fdikValue(fdikMap, "total")}"
            }

            msg += "부가세 : ${fdikValue(fdikMap, "vat")}"
            msg += "카카오페이 할인금액 : ${fdikValue(fdikMap, "KakaoDiscount")}"
            msg += "Kakao결제방식 : ${fdikValue(fdikMap, "KakaoPayType")}"

            fileLog("카드취소요청.응답결과: $msg")
            finishWithCancelSuccess()
        } else {
            val failCode = fdikValue(fdikMap, "setleSuccesAt")
            val msg = fdikValue(fdikMap, "setleMessage")
            finishWithFail("[$failCode] : ${if(msg.isEmpty()) lang.error_msg else msg}", failCode)
        }
    }

    // FDIK 카드결제금액의 전체 결제 취소 요청
    private fun sendFdikAndagentCardCancel(obj: ContentValues) {
        val totalAmt = obj["TotalAmt"]?.toString() ?: ""
        val permitNo = obj["PermitNo"]?.toString() ?: ""
        val tranDate = obj["TranDate"]?.toString() ?: ""
        val installment = obj["Installment"]?.toString() ?: ""
        val installment2 = if(installment.isEmpty()) "0" else installment
        val vankey = obj["Vankey"]?.toString() ?: ""

        if(totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
            finishWithFail(lang.error_msg)
            return
        }

        progressON(this, lang.canceling_prepayment)

        val logMap = EtcUtil.getLogAmtMap(totalAmt, this)
        val vat = logMap.get("vatamt")!!.toInt()
        val splpc = logMap.get("grdamt")!!.toInt()
        val srcConfmDe = tranDate.substring(2, 8)

        vanApprAmt = totalAmt
        vanApprVat = vat.toDouble()

        var msg = ""
        msg += "카드취소승인요청.FDIK.delngSe: 0\n"          //거래구분
        msg += "카드취소승인요청.FDIK.splpc: ${splpc}\n"    //공급가액
        msg += "카드취소승인요청.FDIK.total: ${totalAmt}\n"    //총금액
        msg += "카드취소승인요청.FDIK.vat: ${vat}\n"         //부가세
        msg += "카드취소승인요청.FDIK.taxxpt: 0\n"             //면세금액
        msg += "카드취소승인요청.FDIK.instlmtMonth: ${installment2}\n"     //할부개월
        msg += "카드취소승인요청.FDIK.srcConfmNo: ${permitNo}\n"      //원승인번호
        msg += "카드취소승인요청.FDIK.srcConfmDe: ${srcConfmDe}\n"      //원거래일자
        msg += "카드취소승인요청.FDIK.REFERENCE_NO: ${vankey}\n"    //고유번호
        fileLog("카드취소요청.FDIK.요청전문: $msg")

        try {
            val pm = this.packageManager
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                StaticObject.finpayVcatType = "C"
                val packageUri = "fpispfdk://default?cardCashSe=CARD&delngSe=0&splpc=${splpc}&vat=${vat}&taxxpt=0&instlmtMonth=${installment2}&srcConfmNo=${permitNo}&srcConfmDe=${srcConfmDe}&REFERENCE_NO=${vankey}&callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK_CANCEL"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageUri)))
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                StaticObject.finpayVcatType = "C"
                val packageUri = "fpispkpn://default?cardCashSe=CARD&delngSe=0&total=${totalAmt}&vat=${vat}&taxxpt=0&instlmtMonth=${installment2}&srcConfmNo=${permitNo}&srcConfmDe=${srcConfmDe}&REFERENCE_NO=${vankey}&callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK_CANCEL"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageUri)))
            } else {
                finishWithFail(lang.cant_find_app_fdikandagent)
            }
        } catch (e: Exception) {
            val ex = EtcUtil.getPrintStackTrace(e)
            fileLog("FDIK.cancel.request.error: $ex")
            finishWithFail(lang.error_msg)
        }
    }

    // FDIK 카드 결제 응답처리 메서드
    private fun fdikResponseCard(fdikMap: HashMap<String, String>) {
        if(fdikValue(fdikMap, "setleSuccesAt") == "O") {
            val pm = this.packageManager
            val totalAmt = fdikTotalAmt(fdikMap)
            val vat = fdikValue(fdikMap, "vat")
            val tranDate = DateFormat.getSysdate("yyyyMMdd") + fdikValue(fdikMap, "confmTime")

            var msg = ""
            msg += "카드현금구분 : ${fdikValue(fdikMap, "cardCashSe")}"
            msg += "거래구분 : ${fdikValue(fdikMap, "delngSe")}"
            msg += "결제성공여부 : ${fdikValue(fdikMap, "setleSuccesAt")}"
            msg += "결제메세지 : ${fdikValue(fdikMap, "setleMessage")}"
            msg += "승인번호 : ${fdikValue(fdikMap, "confmNo")}"
            msg += "승인일자 : ${fdikValue(fdikMap, "confmDe")}"
            msg += "승인시간 : ${fdikValue(fdikMap, "confmTime")}"
            msg += "카드번호 : ${EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo"))}"
            msg += "할부개월 : ${fdikValue(fdikMap, "instlmtMonth")}"
            msg += "발급사코드 : ${fdikValue(fdikMap, "issuCmpnyCode")}"
            msg += "발급사명 : ${fdikValue(fdikMap, "issuCmpnyNm")}"
            msg += "매입사코드 : ${fdikValue(fdikMap, "puchasCmpnyCode")}"
            msg += "매입사명 : ${fdikValue(fdikMap, "puchasCmpnyNm")}"
            msg += "카드명 : ${fdikValue(fdikMap, "cardNm")}"
            msg += "추가정보 : ${fdikValue(fdikMap, "aditInfo")}"
            msg += "단말기번호 : ${fdikValue(fdikMap, "trmnlNo")}"
            msg += "사업자번호 : ${fdikValue(fdikMap, "bizrno")}"
            msg += "사업장명 : ${fdikValue(fdikMap, "bplcNm")}"
            msg += "대표자명 : ${fdikValue(fdikMap, "rprsntvNm")}"
            msg += "사업장주소 : ${fdikValue(fdikMap, "bplcAdres")}"
            msg += "사업장전화번호 : ${fdikValue(fdikMap, "bplcTelno")}"
            msg += "입력플래그 : ${fdikValue(fdikMap, "inputFg")}"
            msg += "입력번호 타입 : ${fdikValue(fdikMap, "indentifyFg")}"
            msg += "AMOUNT(RMB) : ${fdikValue(fdikMap, "transAmntCny")}"
            msg += "EXCHANGE RATE : ${fdikValue(fdikMap, "exchngRate")}"
            msg += "ALIPAY TRANS ID : ${fdikValue(fdikMap, "alipayTransId")}"
            msg += "PARTNER TRANS ID : ${fdikValue(fdikMap, "prtnrTransId")}"
            msg += "고유번호 : ${fdikValue(fdikMap, "REFERENCE_NO")}"
            msg += "Multi-Using Field : ${fdikValue(fdikMap, "uscMuf")}"
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                msg += "공급가액 : ${fdikValue(fdikMap, "splpc")}"
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                msg += "총금액 : ${fdikValue(fdikMap, "total")}"
            }

            msg += "부가세 : ${fdikValue(fdikMap, "vat")}"
            msg += "카카오페이 할인금액 : ${fdikValue(fdikMap, "KakaoDiscount")}"
            msg += "Kakao결제방식 : ${fdikValue(fdikMap, "KakaoPayType")}"

            fileLog("카드승인요청.응답결과: $msg")

            val obj = ContentValues()
            obj.put("PayType", "CARD")
            obj.put("TerminalID", fdikValue(fdikMap, "trmnlNo"))
            obj.put("PermitNo", fdikValue(fdikMap, "confmNo"))
            obj.put("TranDate", tranDate)
            obj.put("TotalAmt", totalAmt)
            obj.put("Issuer", fdikValue(fdikMap, "issuCmpnyNm"))
            obj.put("MerchantID", "")
            obj.put("Buyer", fdikValue(fdikMap, "puchasCmpnyNm"))
            obj.put("CardNo", EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo")))
            obj.put("Msg", fdikValue(fdikMap, "setleMessage"))
            obj.put("VAT", vat)
            obj.put("VanSel", "FDIK")
            obj.put("Installment", fdikValue(fdikMap, "instlmtMonth"))
            obj.put("Vankey", fdikValue(fdikMap, "REFERENCE_NO"))
            obj.put("Key", authUniqueKey)

            finishWithSuccess(arrayListOf(obj))
        } else {
            val failCode = fdikValue(fdikMap, "setleSuccesAt")
            val msg = fdikValue(fdikMap, "setleMessage")
            finishWithFail("[$failCode] : ${if(msg.isEmpty()) lang.error_msg else msg}", failCode)
        }
    }
}
