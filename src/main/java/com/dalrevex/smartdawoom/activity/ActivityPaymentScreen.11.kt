package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.net.URLEncoder

// Handles the card-payment responses from the KOCES and SPCN/O2VCAT terminals and builds the SPCN cancel request.
class ActivityPaymentScreen : CustomActivity() {

//================================================================================================================ Variable *

    private val SPC_APPNAME: String
    private val SPC_REQ_MSG: String

    private var authUniqueKey = ""
    private var SPC_INTENT: Intent? = null
    private var cancelPaymentItem: ContentValues? = null
    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0

//================================================================================================================ Payment Card *

    private fun kocesResponseCard(kocesIntent: Intent){
        try {
            // An unreadable response ends the screen as a failure.
            val hashMap = getKocesHashMap(kocesIntent) ?: return finishWithFail("KOCES-KocesICAPP: response data is invalid")
            val resultCode = (hashMap["AnsCode"] ?: "").trim()

            // Only "0000" is success. Any other code is passed on together with the response
            // message.
            if(resultCode == "0000"){
                val totalAmt = kocesAmount(hashMap).toString()
                var trandate = (hashMap["TrdDate"] ?: "")

                // a 12-digit date lacks the century, so prefix it from the current time
                if(trandate.length == 12){
                    // If getTime() returns null, the date stays at 12 digits.
                    trandate = (KovanUtil.getTime()?.take(2) ?: "") + trandate
                }

                var msg = ""
                msg += "전문구분 : ${hashMap["TrdType"]}"
                msg += "응답코드 : ${hashMap["AnsCode"]}"
                msg += "카드번호 : ${hashMap["CardNo"]}"
                msg += "결제금액 : ${totalAmt}"
                msg += "승인금액 : ${vanApprAmt}"
                msg += "승인세금 : ${vanApprVat}"
                // Logs the raw TrdDate, not the century-prefixed value stored below.
                msg += "거래일시 : ${hashMap["TrdDate"]}"
                msg += "승인번호 : ${hashMap["AuNo"]}"
                msg += "단말기번호 : ${hashMap["TermID"]}"
                msg += "가맹점번호 : ${hashMap["MchNo"]}"
                msg += "발급사코드 : ${hashMap["OrdCd"]}"
                msg += "발급사명 : ${hashMap["OrdNm"]}"
                msg += "매입사코드 : ${hashMap["InpCd"]}"
                msg += "매입사명 : ${hashMap["InpNm"]}"
                msg += "응답메시지 : ${hashMap["Message"]}"
                msg += "거래고유번호 : ${hashMap["TradeNo"]}"

                fileLog("카드승인요청.응답결과: $msg")

                val kocesCvData = ContentValues().apply {
                    put("PayType", "CARD")
                    put("TerminalID", hashMap["TermID"] ?: "")
                    put("PermitNo", hashMap["AuNo"] ?: "")
                    put("TranDate", trandate)
                    put("TotalAmt", totalAmt)
                    put("Issuer", hashMap["OrdNm"] ?: "")
                    put("MerchantID", hashMap["MchNo"] ?: "")
                    put("Buyer", hashMap["InpNm"] ?: "")
                    put("CardNo", hashMap["CardNo"] ?: "")
                    put("Msg", hashMap["Message"] ?: "")
                    put("VAT", hashMap["TaxAmt"] ?: "")
                    put("VanSel", "KOCES")
                    put("Installment", hashMap["Month"] ?: "")
                    put("Vankey", hashMap["TradeNo"] ?: "")
                    // Empty unless authUniqueKey was set earlier.
                    put("Key", authUniqueKey)
                }

                finishWithSuccess(arrayListOf(kocesCvData))
            } else {
                val resultMsg = hashMap["Message"] ?: ""
                fileLog("KOCES.approval.fail: $hashMap")
                finishWithFail("[$resultCode] : $resultMsg", resultCode)
            }
        } catch (e: Exception) {
            fileLog("KOCES.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Parses the SPCN O2VCAT cancel result Bundle and finishes with a cancel success or a failure.
     */
    private fun spcnResponseCardCancel(spcIntent: Intent){
        try {
            val params = spcIntent.extras
            val keys = params?.keySet()

            // A null or empty Bundle is a failure.
            if(params != null && !params.isEmpty) {
                var recvCode = 0
                var recvData = ""

                keys?.forEach {
                    val value = params[it]

                    when (it) {
                        "recv_code" -> recvCode = value.toString().toIntOrNull() ?: 0
                        "recv_data" -> recvData = value.toString()
                    }
                }

                fileLog("SPCN O2VCAT.카드.응답코드: ${recvCode}")
                fileLog("SPCN O2VCAT.카드.응답전문: ${recvData}")

                // A missing or non-numeric recv_code becomes 0, so it is handled as a failure with
                // the raw data shown.
                if (recvCode <= 0) {
                    return finishWithFail("[$recvCode] : $recvData")
                }

                // Fixed-width slices of the response frame. Each slice starts where the previous
                // one ends, so one wrong width shifts every later field.
                val cGubun = EtcUtil.subByte(recvData, 0, 2).trim()                 //거래구분
                val cTid = EtcUtil.subByte(recvData, 2, 12).trim()                    //단말기번호
                val rMsg = EtcUtil.subByte(recvData, 12, 16).trim()               //응답코드(0000:성공)
                val cMode = EtcUtil.subByte(recvData, 16, 18).trim()                  //Pos Entry Mode
                val cardNo = EtcUtil.subByte(recvData, 18, 38).trim()             //카드번호
                val appDate = EtcUtil.subByte(recvData, 38, 48).trim()              //승인일자
                val appNo = EtcUtil.subByte(recvData, 48, 60).trim()                //승인번호
                val cardName = EtcUtil.subByte(recvData, 60, 76).trim()             //발급사명
                val cardCode = EtcUtil.subByte(recvData, 76, 78).trim()             //발급사코드
                val purcName = EtcUtil.subByte(recvData, 78, 94).trim()             //매입사명
                val purcCode = EtcUtil.subByte(recvData, 94, 96).trim()             //매입사코드
                val vanNo = EtcUtil.subByte(recvData, 96, 111).trim()              //가맹점번호
                val spCode = EtcUtil.subByte(recvData, 111, 113).trim()              //전송구분
                val msg1 = EtcUtil.subByte(recvData, 113, 145).trim()              //메시지1
                val msg2 = EtcUtil.subByte(recvData, 145, 177).trim()              //메시지2

                var spcMsg = "거래구분: ${cGubun}"
                spcMsg += "\n단말기번호: ${cTid}"
                spcMsg += "\n응답코드: ${rMsg}"
                spcMsg += "\nPos Entry Mode: ${cMode}"
                spcMsg += "\n카드번호: ${cardNo}"
                spcMsg += "\n승인일자: ${appDate}"
                spcMsg += "\n승인번호: ${appNo}"
                spcMsg += "\n발급사명: ${cardName}"
                spcMsg += "\n발급사코드: ${cardCode}"
                spcMsg += "\n매입사명: ${purcName}"
                spcMsg += "\n매입사코드: ${purcCode}"
                spcMsg += "\n가맹점번호: ${vanNo}"
                spcMsg += "\n전송구분: ${spCode}"
                spcMsg += "\n메시지1: ${msg1}"
                spcMsg += "\n메시지2: ${msg2}"
                fileLog("카드승인요청.응답결과: $spcMsg")

                // This is the terminal's own result code in the frame, separate from recv_code,
                // which only has to be positive.
                if(rMsg == "0000"){
                    val spcnCvData = ContentValues().apply {
                        put("VanSel", "SPC")
                        // Key is empty when no cancelPaymentItem is held. The amount and VAT come
                        // from the request side, not from recvData.
                        put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                        put("TotalAmt", vanApprAmt)
                        put("VAT", vanApprVat.toString())
                    }

                    finishWithCancelSuccess(arrayListOf(spcnCvData))
                } else {
                    // The failure text uses spCode and msg1. msg2 is only logged.
                    finishWithFail("[$rMsg] : $spCode-$msg1", rMsg)
                }
            } else {
                finishWithFail("SPCN-O2VCAT: cancel response bundle is empty")
            }
        }
        catch (e: Exception){
            fileLog("SPCN.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Builds the SPCN fixed-length cancel frame from a stored payment row and launches the O2VCAT
     * app with it.
     */
    private fun sendSpcnO2vcatCardCancel(paymentItem: ContentValues){
        try {
            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            val installment = paymentItem.get("Installment")?.toString() ?: ""
            val vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // Amount, approval number and a date of at least 8 characters are needed to build the
            // cancel frame. Without them the request is never sent.
            if(totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8){
                return finishWithFail(lang.error_msg)
            }

            // Kept for the cancel response, which reads the amount and VAT from these fields
            // rather than from the returned frame.
            vanApprAmt = totalAmt
            vanApprVat = vat

            // The progress shows before the external app is launched.
            progressON(this, lang.canceling_prepayment)

            // 전문생성
            val rBuffer = StringBuffer().apply {
                append("S1")                                                    //01.거래구분
                append(SharedPrefUtil.getVanTid(pref))                          //02.단말기번호
                append(installment)                                             //03.할부
                // Zero-padded on the left to 9 characters, e.g. "15000" becomes "000015000".
                append(EtcUtil.lpad(totalAmt, "0", 9))                          //04.거래금액
                append(EtcUtil.lpad("", "0", 9))                                //05.부가가치세
                // toInt() drops any fraction, so 1363.6 is sent as "000001363".
                append(EtcUtil.lpad(vat.toInt().toString(), "0", 9))            //06.봉사료
                append(EtcUtil.lpad(permitNo, " ", 12))                         //07.원승인번호(취소시 필수)
                // Takes the yyMMdd part of a date stored as yyyyMMdd..., e.g. "YYYYMMDDhhmmss"
                // gives "YYMMDD". The length check above keeps substring from throwing.
                append(EtcUtil.lpad(tranDate.substring(2, 8), " ", 6))          //08.원거래일자(취소시 필수)
                append(EtcUtil.lpad("", " ", 6))                                //09.원거래시간
                append(EtcUtil.lpad("", " ", 1))                                //10.사용자구분
                append(EtcUtil.lpad("", " ", 1))                                //11.거래방식
                append(EtcUtil.lpad("", " ", 12))                               //12.통신코드
                append(EtcUtil.lpad("", " ", 8))                                //13.고객번호
                append(EtcUtil.lpad("", " ", 6))                                //14.operator
                append(EtcUtil.lpad("", " ", 6))                                //15.실패리스트 관련
                append(EtcUtil.lpad("", " ", 1))                                //16.단말기종류[S:올엠,C:플링크]
                // * 아래내용은 사용안함. 공백 고정
                append(EtcUtil.lpad("", " ", 13))                               //17.Swing Card Number
                append(EtcUtil.lpad("", " ", 40))                               //18.Multi Signature data
                // Blank fillers keep the frame at its fixed total length, so their widths must not
                // change.
                append(EtcUtil.lpad("", " ", 1024))                             //19.IC Data
                append(EtcUtil.lpad("", " ", 20))                               //20.거래고유번호
                append(EtcUtil.lpad("", " ", 10))                               //23.미정
                append(EtcUtil.lpad("", " ", 300))                              //24.필터링 적용필드[5Byte 업종코드 포함, 전자상거래 6 업종코드 F10310]
            }

            fileLog("카드취소요청.SPCN-O2VCAT.요청전문: $rBuffer")

            // The whole frame is URL-encoded as UTF-8 and appended to the app scheme and request
            // prefix. Padding spaces are encoded as '+'.
            SPC_INTENT = Intent(Intent.ACTION_VIEW, Uri.parse("$SPC_APPNAME$SPC_REQ_MSG${URLEncoder.encode(rBuffer.toString(),"UTF-8")}")).apply {
                action = Intent.ACTION_VIEW
            }

            // The result comes back under this request code.
            startActivityForResult(SPC_INTENT, What.SPCN_PAYMENT_CANCEL_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_spcnandagent)
        } catch (e: Exception){
            fileLog("SPCN.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

}
