package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.net.URLEncoder

/**
 * Payment screen that hands card approvals and cancels to the SPC and DAOU van apps
 * and turns their responses into payment results.
 */
class ActivityPaymentScreen : CustomActivity() {
    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0

    private var cancelPaymentItem: ContentValues? = null

    private var authUniqueKey = ""

    private lateinit var SPC_APPNAME: String
    private lateinit var SPC_REQ_MSG: String
    private var SPC_INTENT: Intent? = null

    private fun spcnResponseCard(intent: Intent) {
        try {
            val bundle = intent.extras
            if (bundle == null || bundle.isEmpty) {
                finishWithFail("SPCN-O2VCAT: response bundle is empty")
                return
            }

            var resCode = 0
            var resMsg = ""
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (key == "recv_code") {
                    // A missing or non-numeric recv_code stays 0, which the check below treats as
                    // a failure.
                    resCode = value.toString().toIntOrNull() ?: 0
                }
                if (key == "recv_data") {
                    resMsg = value.toString()
                }
            }

            fileLog("SPCN O2VCAT.카드.응답코드: $resCode")
            fileLog("SPCN O2VCAT.카드.응답전문: $resMsg")

            // Only a positive recv_code means the app returned a message to parse. Zero or
            // negative fails with the raw recv_data as the message.
            if (resCode <= 0) {
                finishWithFail("[${resCode}] : ${resMsg}")
                return
            }

            // The response is read at fixed byte offsets, not characters, so multibyte text shifts
            // nothing. For example, card number is bytes 18 to 38 (20 bytes), and bytes up to 177
            // are read. Each field is trimmed of its padding.
            val dealSection = EtcUtil.subByte(resMsg, 0, 2).trim()
            val terminalNo = EtcUtil.subByte(resMsg, 2, 12).trim()
            val replyCode = EtcUtil.subByte(resMsg, 12, 16).trim()
            val posEntryMode = EtcUtil.subByte(resMsg, 16, 18).trim()
            val cardNumber = EtcUtil.subByte(resMsg, 18, 38).trim()
            val approveDate = EtcUtil.subByte(resMsg, 38, 48).trim()
            val approveCode = EtcUtil.subByte(resMsg, 48, 60).trim()
            val issuerName = EtcUtil.subByte(resMsg, 60, 76).trim()
            val issuerCode = EtcUtil.subByte(resMsg, 76, 78).trim()
            val purchaseName = EtcUtil.subByte(resMsg, 78, 94).trim()
            val purchaseCd = EtcUtil.subByte(resMsg, 94, 96).trim()
            val merchantNo = EtcUtil.subByte(resMsg, 96, 111).trim()
            val commissionType = EtcUtil.subByte(resMsg, 111, 113).trim()
            val message1 = EtcUtil.subByte(resMsg, 113, 145).trim()
            val message2 = EtcUtil.subByte(resMsg, 145, 177).trim()

            val logMsg = StringBuffer()
                .append("거래구분: ").append(dealSection)
                .append("\n단말기번호: ").append(terminalNo)
                .append("\n응답코드: ").append(replyCode)
                .append("\nPos Entry Mode: ").append(posEntryMode)
                .append("\n카드번호: ").append(cardNumber)
                .append("\n승인일자: ").append(approveDate)
                .append("\n승인번호: ").append(approveCode)
                .append("\n발급사명: ").append(issuerName)
                .append("\n발급사코드: ").append(issuerCode)
                .append("\n매입사명: ").append(purchaseName)
                .append("\n매입사코드: ").append(purchaseCd)
                .append("\n가맹점번호: ").append(merchantNo)
                .append("\n전송구분: ").append(commissionType)
                .append("\n메시지1: ").append(message1)
                .append("\n메시지2: ").append(message2)
                .toString()

            fileLog("카드승인요청.응답결과: $logMsg")

            // Only reply code "0000" is an approval. Any other code fails and passes the code on
            // to the caller.
            if (replyCode == "0000") {
                val cvTran = ContentValues()
                cvTran.put("PayType", "CARD")
                cvTran.put("TerminalID", terminalNo)
                cvTran.put("PermitNo", approveCode)
                cvTran.put("TranDate", DateFormat.changeDateTypeSPC(approveDate))

                // vanApprAmt and vanApprVat were stored when the request was sent. The response
                // does not carry them back here.
                cvTran.put("TotalAmt", vanApprAmt)
                cvTran.put("Issuer", issuerName)

                // Same byte range as merchantNo above (96 to 111). Msg below reuses message1's
                // range (113 to 145).
                cvTran.put("MerchantID", EtcUtil.subByte(resMsg, 96, 111).trim())
                cvTran.put("Buyer", purchaseName)
                cvTran.put("CardNo", cardNumber)
                cvTran.put("Msg", EtcUtil.subByte(resMsg, 113, 145).trim())

                cvTran.put("VAT", vanApprVat.toString())
                cvTran.put("VanSel", "SPC")
                // SPC approvals are always recorded as lump sum with an empty Vankey.
                cvTran.put("Installment", "00")
                cvTran.put("Vankey", "")
                cvTran.put("Key", authUniqueKey)

                finishWithSuccess(arrayListOf(cvTran))
            } else {
                finishWithFail("[${replyCode}] : ${commissionType}-${message1}", replyCode)
            }
        } catch (e: Exception) {
            fileLog("SPCN.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun sendSpcO2vcatCard(rApprAmt: String, rVatAmt: Double) {
        try {
            // A blank, non-numeric, zero, negative or Int-overflowing amount is rejected before
            // anything is shown or sent.
            if((rApprAmt.toIntOrNull() ?: 0) <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            // Stored before launching so the response handler can put them in the result.
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            // 거래전문 생성
            val inputMap = StringBuffer()
            // Field order and widths make up the request message. Every field after the terminal
            // ID sits at a fixed position, so no field may change length.
            inputMap.append("S0")
            inputMap.append(SharedPrefUtil.getVanTid(pref))
            inputMap.append("00")

            // Amount zero-padded on the left to 9 digits, e.g. "15000" becomes "000015000".
            inputMap.append(EtcUtil.lpad(rApprAmt, "0", 9))

            inputMap.append(EtcUtil.lpad("", "0", 9))

            // VAT is truncated, not rounded, before padding, e.g. 1363.6 becomes "000001363".
            inputMap.append(EtcUtil.lpad(rVatAmt.toInt().toString(), "0", 9))

            // The remaining fields are sent blank, as spaces of the stated widths. Their order and
            // widths must stay as they are.
            inputMap.append(EtcUtil.lpad("", " ", 12))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 12))

            inputMap.append(EtcUtil.lpad("", " ", 8))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 13))

            inputMap.append(EtcUtil.lpad("", " ", 40))

            inputMap.append(EtcUtil.lpad("", " ", 1024))

            inputMap.append(EtcUtil.lpad("", " ", 20))

            inputMap.append(EtcUtil.lpad("", " ", 10))

            inputMap.append(EtcUtil.lpad("", " ", 300))
            fileLog("카드승인요청.SPCN-O2VCAT.요청전문: $inputMap")

            // The message is URL-encoded because it is full of spaces. URLEncoder turns each space
            // into "+". If SPC_APPNAME or SPC_REQ_MSG are not yet set, the generic catch below
            // reports error_msg.
            val uri = Uri.parse(SPC_APPNAME + SPC_REQ_MSG + URLEncoder.encode(inputMap.toString(), "UTF-8"))
            val spcn_intent = Intent(Intent.ACTION_VIEW, uri)
            spcn_intent.action = Intent.ACTION_VIEW
            SPC_INTENT = spcn_intent

            // The result comes back through the activity result with What.SPCN_PAYMENT_RESPONSE.
            startActivityForResult(spcn_intent, What.SPCN_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_spcnandagent)
        } catch (e: Exception) {
            fileLog("SPCN.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }


    private fun daouResponseCardCancel(
        trStatus: String,
        trData: DaouData,
        errCode: String = "",
        errMsg: String = ""
    ) {
        try {
            val responseCode = trData.responseCode
            val resCode = daouTrim(responseCode)

            // A cancel succeeds only when the status is "O" and the trimmed response code is
            // "0000".
            if (trStatus == "O" && resCode == "0000") {
                val errorCode = trData.errorCode
                val transactionCode = trData.transactionCode
                val operationCode = trData.operationCode
                val responseInfo = trData.responseInfo
                val deviceNumber = trData.deviceNumber
                val billNumber = trData.billNumber
                val transferDate = trData.transferDate
                val transactionUniqueNumber = trData.transactionUniqueNumber
                val approvalNumber = trData.approvalNumber
                val cardCategoryName = trData.cardCategoryName
                val purchaseCompanyName = trData.purchaseCompanyName
                val merchantNumber = trData.merchantNumber
                val cardType = trData.cardType
                val filler = trData.filler
                val approvalAmount = trData.approvalAmount
                val message1 = trData.message1
                val transactionType = trData.transactionType
                val message2 = trData.message2

                val insDeviceNumber = daouTrim(deviceNumber)

                val strErrorCode = daouTrim(errorCode)                  //에러코드
                val strTransactionCode = daouTrim(transactionCode)      //전문번호
                val strOperationCode = daouTrim(operationCode)          //업무코드
                val strResponseInfo = daouTrim(responseInfo)            //응답정보
                val strBillNumber = daouTrim(billNumber)                //전표번호

                val strTransferDate = daouTrim(transferDate)            //거래일시
                val strTransactionUniqueNumber = daouTrim(transactionUniqueNumber)    //거래고유번호
                val strApprovalNumber = daouTrim(approvalNumber)        //승인번호
                val strCardCategoryName = daouText(cardCategoryName)
                val strPurchaseCompanyName = daouText(purchaseCompanyName)
                val strMerchantNumber = daouTrim(merchantNumber)        //가맹점번호

                val strCardType = daouTrim(cardType)                    //카드구분
                val strFiller = daouTrim(filler)                        //카드번호
                val strApprovalAmount = daouTrim(approvalAmount)        //승인금액
                val strMessage1 = daouTrim(message1)                    //화면메시지
                val strTransactionType = daouTrim(transactionType)      //거래유형
                val strMessage2 = daouTrim(message2)                    //출력메시지


                val logMsg = StringBuffer()
                    .append("에러코드: ").append(strErrorCode.toString())
                    .append("\n전문번호: ").append(strTransactionCode.toString())
                    .append("\n업무코드: ").append(strOperationCode.toString())
                    .append("\n단말기번호: ").append(insDeviceNumber.toString())
                    .append("\n전표번호: ").append(strBillNumber.toString())
                    .append("\n응답코드: ").append(resCode)
                    .append("\n응답정보: ").append(strResponseInfo.toString())
                    .append("\n거래일시: ").append(strTransferDate.toString())
                    .append("\n거래고유번호: ").append(strTransactionUniqueNumber.toString())
                    .append("\n승인번호: ").append(strApprovalNumber.toString())
                    .append("\n발급사정보: ").append(strCardCategoryName.toString())
                    .append("\n매입사정보: ").append(strPurchaseCompanyName.toString())
                    .append("\n가맹점번호: ").append(strMerchantNumber.toString())
                    .append("\n카드구분: ").append(strCardType.toString())
                    .append("\n카드번호: ").append(strFiller.toString())
                    .append("\n승인금액: ").append(strApprovalAmount.toString())
                    .append("\n화면메시지: ").append(strMessage1.toString())
                    .append("\n거래유형: ").append(strTransactionType.toString())
                    .append("\n출력메시지: ").append(strMessage2.toString())
                    .toString()

                fileLog("카드취소요청.응답결과: $logMsg")

                val cvTran = ContentValues()
                cvTran.put("VanSel", "DAOU")
                // The Key comes from the payment being cancelled. It is empty if cancelPaymentItem
                // is null.
                cvTran.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                cvTran.put("TotalAmt", vanApprAmt)
                cvTran.put("VAT", vanApprVat.toString())
                finishWithCancelSuccess(arrayListOf(cvTran))
            } else {
                // The error code is taken from errCode first, then the response code, then "-99".
                val failCode = errCode.ifEmpty { resCode.ifEmpty { "-99" } }
                // The message is taken from errMsg first, then the trimmed message1, then the
                // generic error text.
                val failMsg = errMsg.ifEmpty { daouTrim(trData.message1).ifEmpty { lang.error_msg } }
                fileLog("DAOU.cancel.response.fail: [${failCode}] ${failMsg}")
                finishWithFail("[${failCode}] : ${failMsg}", failCode)
            }
        } catch (e: Exception) {
            fileLog("DAOU.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    private lateinit var DAOU_APPNAME: String
    private lateinit var DAOU_CLASSNAME: String
    private var DAOU_INTENT: Intent? = null

    private fun sendDaouAndagentCardCancel(paymentItem: ContentValues) {
        try {
            var authTotalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            var authPermitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            var authTranDate = paymentItem.get("TranDate")?.toString() ?: ""
            var authInstallment = paymentItem.get("Installment")?.toString() ?: ""
            // A missing or unparsable VAT becomes 0.0 rather than failing the cancel.
            var authVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // TranDate needs at least 8 characters because its first eight are cut out below. A
            // shorter one would throw.
            if (authTotalAmt.isEmpty() || authPermitNo.isEmpty() || authTranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)

            // Kept so the cancel response can report the same amount and VAT.
            vanApprAmt = authTotalAmt
            vanApprVat = authVat

            val mPins = StringBuffer()
            // The cancel message is built from fixed-width fields in this exact order.
            mPins.append("0400")
            mPins.append("10")

            mPins.append(SharedPrefUtil.getVanTid(pref))

            mPins.append("0000")

            // "0" right-padded with spaces to 14 characters, i.e. "0" followed by 13 spaces.
            mPins.append(EtcUtil.RPad("0", 14, ' '))

            // The installment is appended as stored, unpadded. Its length moves every later field,
            // so it must already have its fixed width.
            mPins.append(authInstallment)

            // Amount right-padded with spaces to 12, e.g. "15000" becomes "15000" plus 7 spaces.
            mPins.append(EtcUtil.RPad(authTotalAmt, 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            // Only the first eight characters of the original transaction date are sent.
            val appDate = authTranDate.substring(0, 8)
            mPins.append(EtcUtil.lpad(appDate, " ", 8))

            mPins.append(EtcUtil.RPad(authPermitNo, 12, ' '))

            mPins.append(EtcUtil.lpad("", " ", 42))

            mPins.append(EtcUtil.lpad("", " ", 7))

            fileLog("카드취소요청.DaouAP.요청전문: $mPins")

            val intent = Intent()
            // An explicit component means only that app's activity can receive the request.
            intent.setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
            intent.putExtra("challenge", mPins.toString())

            DAOU_INTENT = intent
            // The result comes back with What.DAOU_PAYMENT_CANCEL_RESPONSE.
            startActivityForResult(intent, What.DAOU_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_daouandagent)
        } catch (e: Exception) {
            fileLog("DAOU.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }
}
