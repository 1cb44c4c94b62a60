package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.io.Serializable
import java.nio.charset.Charset

/**
 * Screen that hands card payment and cancellation to an external payment app. Every path shown
 * ends in exactly one of finishWithSuccess, finishWithCancelSuccess or finishWithFail, including
 * the exception paths.
 */
class ActivityPaymentScreen : CustomActivity() {

    companion object {
        const val DAOU_PAY = "O"
        const val DAOU_CANCEL = "X"
    }

    private val DAOU_APPNAME = ""
    private val DAOU_CLASSNAME = ""
    private var DAOU_INTENT: Intent? = null
    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0
    private var cancelPaymentItem: ContentValues? = null
    private var authUniqueKey: String = ""

    /**
     * 다우 신용카드 응답 처리
     * @param trStatus 거래 성공 유무
     * @param trData 거래 결과 값
     */
    private fun daouResponseCard(
        trStatus: String,
        trData: DaouData,
        errCode: String = "",
        errMsg: String = ""
    ) {
        try {
            val responseCode = daouTrim(trData.responseCode)
            val operationCode = daouTrim(trData.operationCode)
            val responseInfo = daouTrim(trData.responseInfo)
            val approvalNumber = daouTrim(trData.approvalNumber)

            // All five checks must hold for the payment to count as approved. A call with
            // DAOU_CANCEL always falls to the fail branch, whatever trData holds.
            val isSuccess = trStatus == DAOU_PAY &&
                responseCode == "0000" &&
                operationCode != "99" &&
                responseInfo != "NNNNN" &&
                approvalNumber.isNotEmpty()

            if (isSuccess) {
                val errorCode = daouTrim(trData.errorCode)
                val transactionCode = daouTrim(trData.transactionCode)
                val deviceNumber = daouTrim(trData.deviceNumber)
                val billNumber = daouTrim(trData.billNumber)
                val trdate = daouTrim(trData.transferDate)
                val uniqno = daouTrim(trData.transactionUniqueNumber)
                val issuerRaw = daouText(trData.cardCategoryName)
                val buyerRaw = daouText(trData.purchaseCompanyName)
                val tidRaw = daouTrim(trData.merchantNumber)
                val tidCode = daouTrim(trData.cardType)
                val cardNo = daouTrim(trData.filler)
                val totalAmt = daouTrim(trData.approvalAmount)
                val msg = daouTrim(trData.message1)
                val gunType = daouTrim(trData.transactionType)
                val payMsg = daouTrim(trData.message2)

                fileLog("카드승인요청.응답결과: ${
                    "" + "에러코드: $errorCode" +
                        "\n전문번호: $transactionCode" +
                        "\n업무코드: $operationCode" +
                        "\n단말기번호: $deviceNumber" +
                        "\n전표번호: $billNumber" +
                        "\n응답코드: $responseCode" +
                        "\n응답정보: $responseInfo" +
                        "\n거래일시: $trdate" +
                        "\n거래고유번호: $uniqno" +
                        "\n승인번호: $approvalNumber" +
                        "\n발급사정보: $issuerRaw" +
                        "\n매입사정보: $buyerRaw" +
                        "\n가맹점번호: $tidRaw" +
                        "\n카드구분: $tidCode" +
                        "\n카드번호: $cardNo" +
                        "\n승인금액: $totalAmt" +
                        "\n화면메시지: $msg" +
                        "\n거래유형: $gunType" +
                        "\n출력메시지: $payMsg"
                }"
                )

                val paymentResult = try {
                    // Record separator characters (U+001E) are stripped before trimming. If
                    // reading message1 throws, the message is stored as "".
                    daouText(trData.message1).replace("\u001E".toRegex(), "").trim().take(30) // DB에는 30글자까지만 저장
                } catch (e: Exception) {
                    ""
                }

                val payment = ContentValues().apply {
                    put("PayType", "CARD")
                    put("TerminalID", deviceNumber)
                    put("PermitNo", approvalNumber)
                    put("TranDate", trdate)
                    // The amount comes from the value saved when the request was sent, not from
                    // approvalAmount in the response.
                    put("TotalAmt", vanApprAmt)
                    put("Issuer", dropPrefixSafely(issuerRaw, 3))
                    put("MerchantID", tidRaw)
                    put("Buyer", dropPrefixSafely(buyerRaw, 4))
                    put("CardNo", cardNo)
                    put("Msg", paymentResult)
                    put("VAT", vanApprVat.toString())
                    put("VanSel", "DAOU")
                    put("Installment", "00")
                    put("Vankey", uniqno)
                    put("Key", authUniqueKey)
                }

                // The result is passed on as a list, even though it only ever holds this single
                // payment.
                val paymentItems = ArrayList<ContentValues>(1)
                paymentItems.add(payment)
                finishWithSuccess(paymentItems)
            } else {
                // The caller's errCode takes priority, then the response code, and "-99" is used
                // only when both are empty.
                val resultCode = if (errCode.isNotEmpty()) errCode else responseCode.ifEmpty { "-99" }
                val resultMsg = if (errMsg.isNotEmpty()) errMsg else daouTrim(trData.message1).ifEmpty { lang.error_msg }

                fileLog("DAOU.approval.response.fail: [$resultCode] $resultMsg")
                finishWithFail("[$resultCode] : $resultMsg", resultCode)
            }
        } catch (e: Exception) {
            fileLog("DAOU.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 카드 승인요청 실행
     * @param rApprAmt 승인금액
     * @param rVatAmt 부가세
     */
    private fun sendDaouAndagentCard(rApprAmt: String, rVatAmt: Double) {
        try {
            // Amounts that are not plain integers (for example "1,000" or "10.5"), zero or
            // negative are rejected before any prompt or progress dialog is shown.
            val totalAmount = rApprAmt.toIntOrNull()
            if (totalAmount == null || totalAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            // These are saved so daouResponseCard can fill TotalAmt and VAT when the result comes
            // back.
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            // Fixed-width request message, so field order and widths must not change. Values are
            // padded with spaces to full width, so "15000" in a 12-wide field becomes "15000"
            // followed by 7 spaces.
            val sb = StringBuffer().apply {
                append("0100")
            append("10")
                append(SharedPrefUtil.getVanTid(pref))
                append("0000")
                append(EtcUtil.RPad("0", 14, ' '))
                append("00")
                append(EtcUtil.RPad(rApprAmt, 12, ' '))
                append(EtcUtil.RPad("", 12, ' '))
                // The VAT is truncated toward zero, so 1363.6 is sent as "1363".
                append(EtcUtil.RPad(rVatAmt.toInt().toString(), 12, ' '))
                append(EtcUtil.RPad("", 12, ' '))
                append(EtcUtil.lpad("", " ", 8))
                append(EtcUtil.lpad("", " ", 12))
                append(EtcUtil.lpad("", " ", 42))
                append(EtcUtil.lpad("", " ", 7))
            }

            fileLog("카드승인요청.Daou-AP.요청전문: $sb")

            val intent = Intent().apply {
                setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
                putExtra("challenge", sb.toString())
            }
            DAOU_INTENT = intent

            // The request code sends the result to the DAOU handling path.
            startActivityForResult(intent, What.DAOU_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_daouandagent)
        } catch (e: Exception) {
            fileLog("DAOU.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 다우 승인/취소 응답 공통 처리
     * @param data 다우 응답 intent
     * @param resultCode 다우 응답 코드
     * @param isCancel true면 취소 응답, false면 승인 응답
     */
    private fun handleDaouResult(data: Intent?, resultCode: Int, isCancel: Boolean) {
        val requestName = if (isCancel) "cancel" else "approval"

        // A user cancel or a missing result Intent ends the screen as a failure without parsing
        // anything.
        if (data == null || resultCode != RESULT_OK) {
            finishWithFail("DaouVP: $requestName request canceled")
            return
        }

        val extras = data.extras
        if (extras == null || extras.isEmpty) {
            finishWithFail("DaouVP: $requestName response is empty")
            return
        }

        val rawResult = extras.getString("result").orEmpty()
        // The first 4 characters are the status code, so anything shorter cannot be read.
        if (rawResult.length < 4) {
            finishWithFail(lang.error_msg)
            return
        }

        fileLog("DAOU.$requestName.response.raw: $rawResult")

        val errorCode = rawResult.substring(0, 4)
        val daouData = DaouData()
        // Only "1000" and "2000" are parsed as a full record. For any other code, the rest of the
        // string is the error text, daouData stays unparsed, and DAOU_CANCEL forces the fail
        // branch.
        if (errorCode == "1000" || errorCode == "2000") {
            // The record is parsed from EUC-KR bytes. Korean characters take two bytes there, so
            // the byte length differs from the string length.
            daouData.SetData(rawResult.toByteArray(Charset.forName("euc-kr")))
            if (isCancel) {
                daouResponseCardCancel(DAOU_PAY, daouData)
            } else {
                daouResponseCard(DAOU_PAY, daouData)
            }
        } else {
            val errorMsg = rawResult.substring(4)
            if (isCancel) {
                daouResponseCardCancel(DAOU_CANCEL, daouData, errorCode, errorMsg)
            } else {
                daouResponseCard(DAOU_CANCEL, daouData, errorCode, errorMsg)
            }
        }
    }

    /**
     * 카드 승인취소응답 처리
     * @param kftcIntent 응답받은 데이터
     */
    private fun kftcResponseCardCancel(kftcIntent: Intent) {
        try {
            val KFTCInputData = kftcIntent.getSerializableExtra("inputData") as? HashMap<String, Any>
            val KFTCOutputData = kftcIntent.getSerializableExtra("outputData") as? HashMap<String, Any>

            if (KFTCInputData == null || KFTCOutputData == null) {
                finishWithFail(lang.error_msg)
                return
            }

            val transcode = KFTCOutputData["TRANSCODE"] as String? ?: ""
            // Two leading characters from KovanUtil.getTime() plus characters 2–13 of TRANSCODE
            // give 14 characters. When TRANSCODE is too short, the current system time is used
            // instead.
            val datetime = if (transcode.length >= 14) {
                "${KovanUtil.getTime()?.substring(0, 2) ?: ""}${transcode.substring(2, 14)}"
            } else {
                DateFormat.getSysdate("yyyyMMddHHmmss")
            }

            // The first 8 characters are the date and the next 6 are the time. This needs all 14
            // characters to be present.
            val sysdate = datetime.substring(0, 8)
            val systime = datetime.substring(8, 14)

            val CODE = KFTCInputData["CODE"]
            val transcodePrint = KFTCOutputData["TRANSCODE"]
            val track2data = KFTCOutputData["TRACK2DATA"]
            val price = KFTCInputData["PRICE"]
            val tax = KFTCInputData["TAX"]
            val totalPrice = KFTCOutputData["PRICE"]
            val CATID = KFTCOutputData["CATID"]
            val RETAILERID = KFTCOutputData["RETAILERID"]
            val BUYINGBANKCODE = KFTCOutputData["BUYINGBANKCODE"]
            val NOTICE = KFTCOutputData["NOTICE"]
            val CARDKIND = KFTCOutputData["CARDKIND"]
            val DRAFTCAPTURE = KFTCOutputData["DRAFTCAPTURE"]
            val responseDisplay = KFTCOutputData["RESPONSEDISPLAY"]
            val kovanCode = KFTCOutputData["APPROVALNO"]

            fileLog("카드취소요청.응답결과: ${
                "" + "전문구분 : $CODE" +
                    "응답코드 : $transcodePrint" +
                    "카드번호 : $track2data" +
                    "승인금액 : $price" +
                    "승인세금 : $tax" +
                    "결제금액 : $totalPrice" +
                    "승인일자 : $sysdate" +
                    "승인시간 : $systime" +
                    "승인번호 : $kovanCode" +
                    "단말기번호 : $CATID" +
                    "가맹점번호 : $RETAILERID" +
                    "매입사코드 : $BUYINGBANKCODE" +
                    "알림 : $NOTICE" +
                    "카드구분 : $CARDKIND" +
                    "DRAFT-CAPTURE : $DRAFTCAPTURE" +
                    "응답내역 : $responseDisplay"
            }"
            )

            val payment = ContentValues().apply {
                put("VanSel", "KFTC")
                // The Key is copied from the original payment held in cancelPaymentItem. It is
                // empty when no payment was set.
                put("Key", cancelPaymentItem?.get("Key")?.toString().orEmpty())
                // The amount and VAT come from the request's inputData, not from PRICE in
                // outputData.
                put("TotalAmt", price as String? ?: "")
                put("VAT", tax as String? ?: "")
            }

            val paymentItems = ArrayList<ContentValues>(1)
            paymentItems.add(payment)
            finishWithCancelSuccess(paymentItems)
        } catch (e: Exception) {
            fileLog("KFTC.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 카드 승인취소요청 실행
     * @param paymentItem 원 결제 데이터
     */
    private fun sendKftcAndagentCardCancel(paymentItem: ContentValues) {
        try {
            val price = paymentItem["TotalAmt"]?.toString().orEmpty()
            val approvalNo = paymentItem["PermitNo"]?.toString().orEmpty()
            val tranDate = paymentItem["TranDate"]?.toString().orEmpty()
            val creditMonth = paymentItem["Installment"]?.toString().orEmpty()

            // TranDate needs at least 8 characters because ORIGINDATE is cut from characters 4–7.
            if (price.isEmpty() || approvalNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)

            val amountMap = EtcUtil.getLogAmtMap(price, this)
            // The VAT is recomputed from the amount. A missing "vatamt" throws here, and the outer
            // catch turns that into a failure.
            val tax = (amountMap["vatamt"]!! as Number).toDouble().toInt().toString()

            val map = HashMap<String, String>()
            map["CODE"] = "A4"
            map["PRICE"] = price
            map["TAX"] = tax
            map["APPROVALNO"] = approvalNo.trim()
            // If TranDate starts with yyyyMMdd, this yields MMdd.
            map["ORIGINDATE"] = tranDate.substring(4, 8)
            map["CREDITMONTH"] = creditMonth
            map["SIGNBMPPATH"] = ""
            map["POSAPPCODE"] = "1301"
            map["USE_BLE_DEVICE"] = ""

            val intent = Intent("android.intent.action.KFTC_CANCEL")
            // HashMap is Serializable, so the map can be placed in the Intent as-is.
            intent.putExtra("inputData", map as Serializable)
            fileLog("KFTC.cancel.request.CODE: ${map["CODE"]}")
            fileLog("KFTC.cancel.request.PRICE: ${map["PRICE"]}")
            fileLog("KFTC.cancel.request.TAX: ${map["TAX"]}")
            fileLog("KFTC.cancel.request.APPROVALNO: ${map["APPROVALNO"]}")
            fileLog("KFTC.cancel.request.ORIGINDATE: ${map["ORIGINDATE"]}")
            fileLog("KFTC.cancel.request.CREDITMONTH: ${map["CREDITMONTH"]}")
            fileLog("KFTC.cancel.request.POSAPPCODE: ${map["POSAPPCODE"]}")
            startActivityForResult(intent, What.KFTC_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kftcandmobile)
        } catch (e: Exception) {
            fileLog("KFTC.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

}
