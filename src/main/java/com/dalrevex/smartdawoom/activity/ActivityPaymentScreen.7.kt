package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import com.dalrevex.common.util.obj.DateFormat.getSysdate
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.EtcUtil.lpad
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.common.util.van.StringUtil.fn_subString
import com.dalrevex.common.util.van.StringUtil.getRPadSpace
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.nio.charset.Charset
import net.jt.pos.sdk.JTNetPosManager

class ActivityPaymentScreen : CustomActivity() {
    private val CR = 13.toChar()
    private var requestCallback: JTNetPosManager.RequestCallback? = null
    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0

    /**
     * JTNET-tPay 카드 취소(1050): 요청전문 생성 후 JTNetPosManager.jtdmProcess(6,...) 호출.
     * 금액·VAT·거래일자·승인번호는 paymentItem 기준.
     */
    private fun sendJtnetCardCancel(paymentItem: ContentValues) {
        try {
            var reqStr: String? = null

            var info = arrayOfNulls<String>(15)

            info[0] = "1050" // 전문종류
            info[1] = SharedPrefUtil.getVanTid(getPref()) // 단말기번호
            // "POS" plus the 9 characters of yyMMddSSS gives a 12-character management number, the
            // same width the response echoes at offset 19.
            info[2] = "POS" + getSysdate("yyMMddSSS") // 전문관리번호
            info[3] = getSysdate("yyMMddHHmmss") // 거래일시


            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            val installment = paymentItem.get("Installment")?.toString().let { if (it.isNullOrEmpty()) "00" else it }
            var vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // The tranDate length check guards the substring(2, 8) below. An empty amount or
            // approval number would leave a mandatory cancel field blank, so the screen fails
            // before any progress UI is shown.
            if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(getLang().error_msg)
                return
            }


            vanApprAmt = totalAmt
            vanApprVat = vat
            // A non-numeric TotalAmt throws here and lands in the outer catch, which ends the
            // screen with error_msg. VAT is truncated toward zero, so 909.9 becomes 909.
            var amtInt = totalAmt.toInt()
            var vatInt = vat.toInt()


            progressON(this@ActivityPaymentScreen, this@ActivityPaymentScreen, getLang().canceling_prepayment)

            var sb = StringBuilder()

            sb.append(info[0])
            sb.append(info[1])
            sb.append(info[2])
            sb.append(info[3])
            sb.append(lpad("", " ", 1))
            sb.append(lpad("", " ", 100))
            sb.append(installment.let { if (it.isEmpty()) "00" else it })

            // The supply amount is the total minus the VAT. For example, 11000 total and 1000 VAT
            // give 10000, sent as "000010000" in the 9-digit field.
            val supplyAmt = amtInt-vatInt

            sb.append(lpad((supplyAmt).toString(), "0", 9)) //공급가액
            sb.append(lpad((vatInt).toString(), "0", 9)) //부가세금액
            sb.append(lpad((0).toString(), "0", 9)) //면세금액

            sb.append("KRW") //통화구분
            // Keeps characters 2 to 7 of the stored date, so a yyyyMMdd value is sent as yyMMdd in
            // the 6-character original-date field.
            sb.append(tranDate.substring(2, 8)) //거래일자(cancel)
            sb.append(getRPadSpace(12, permitNo)) //승인번호(cancel)
            sb.append(lpad("", " ", 12)) // 원거래관리번호(cancel)
            sb.append(lpad("", " ", 3)) // 접수번호(QR코드 취소 시)(cancel)
            sb.append(lpad("", " ", 2)) // 합의상품 구분코드
            sb.append(lpad("", " ", 8)) // 합의상품 유효기간
            sb.append(lpad("", "0", 9)) // K-Cash 가맹점 부담금액
            sb.append(lpad("", " ", 18)) // 정부보조금-지급가맹점번호
            sb.append(lpad("", " ", 24)) // 정부보조금-전화번호
            sb.append(lpad("", " ", 10)) // 정부보조금-상품구분(cancel)
            sb.append(lpad("", " ", 16)) // 카드고유번호
            sb.append(lpad("", " ", 32)) // 트래킹번호
            sb.append(lpad("", " ", 128)) // 추가정보
            sb.append(lpad("", " ", 64)) // 부가정보1
            sb.append(lpad("", " ", 1)) // 시스템 기본출력 억제여부
            // The request is terminated by a single carriage return after the last fixed-width
            // field.
            sb.append(CR)

            fileLog("카드취소요청.JTNET.요청전문: $sb")

            reqStr = sb.toString()

            // Field widths are counted in characters, so they match the byte layout only while
            // every value is ASCII.
            val requestBytes = reqStr.toByteArray(Charset.forName("UTF-8"))
            // The response arrives on the callback's thread. Every screen-ending call is therefore
            // posted with runOnUiThread.
            requestCallback = JTNetPosManager.RequestCallback { msg ->
                try {
                    val bData = msg.data.getByteArray("RESPONSE_MSG")
                    if (bData == null) {
                        runOnUiThread { finishWithFail("JTNET-tPay Daemon: cancel response data is null") }
                        return@RequestCallback
                    }
                    val recvStr = StringUtil.byteArrayToString(bData)
                    // An empty response makes substring throw, which goes to the catch and fails
                    // the cancel.
                    val firstChar = recvStr.substring(0, 1)
                    if (firstChar == "S") {

                        var sLog = "전문종류 : " + fn_subString(recvStr,5,4)
                        sLog += "단말기번호: " +fn_subString(recvStr,9,10)
                        sLog += "전문관리번호: " +fn_subString(recvStr,19,12)
                        sLog += "S/W 버전: " +fn_subString(recvStr,31,10)
                        sLog += "H/W 시리얼번호(리더기): " +fn_subString(recvStr,41,10)
                        sLog += "KTC인증번호: " +fn_subString(recvStr,51,32)
                        sLog += "전문 전송 일자: " +fn_subString(recvStr,83,12)
                        sLog += "FILLER: " +fn_subString(recvStr,95,5)
                        sLog += "패킷타입: " +fn_subString(recvStr,100,1)
                        sLog += "응답코드: " +fn_subString(recvStr,101,4)
                        sLog += "응답메시지: " +fn_subString(recvStr,105,36)
                        sLog += "가맹점 번호: " +fn_subString(recvStr,141,15)
                        sLog += "발급사 코드: " +fn_subString(recvStr,156,4)
                        sLog += "발급사 명: " +fn_subString(recvStr,160,20)
                        sLog += "매입사 코드: " +fn_subString(recvStr,180,4)
                        sLog += "매입사 명: " +fn_subString(recvStr,184,20)
                        sLog += "카드구분: " +fn_subString(recvStr,204,2)
                        sLog += "매입구분: " +fn_subString(recvStr,206,1)
                        sLog += "EVM 데이터 옵션: " +fn_subString(recvStr,207,1)
                        sLog += "카드사 전표출력: " +fn_subString(recvStr,208,1)
                        sLog += "할인금액: " +fn_subString(recvStr,209,9)
                        sLog += "발생포인트: " +fn_subString(recvStr,218,9)
                        sLog += "가용포인트: " +fn_subString(recvStr,227,9)
                        sLog += "누적포인트: " +fn_subString(recvStr,236,9)
                        sLog += "기프트 잔액: " +fn_subString(recvStr,245,9)
                        sLog += "카드사 포인트: " +fn_subString(recvStr,254,9)
                        sLog += "포인트 정보: " +fn_subString(recvStr,263,60)
                        sLog += "부가정보1: " +fn_subString(recvStr,323,16)
                        sLog += "부가정보2: " +fn_subString(recvStr,339,64)
                        sLog += "부가정보3: " +fn_subString(recvStr,403,128)
                        sLog += "출력 TRACK2DATA: " +fn_subString(recvStr,531,20)

                        fileLog("카드승인요청.응답결과: $sLog")


                        // Only response code "0000" at offset 101 counts as a successful cancel.
                        // Any other code is shown together with the 36-character message at offset
                        // 105.
                        val cd = fn_subString(recvStr, 101, 4)
                        if (cd == "0000") {
                            runOnUiThread { finishWithCancelSuccess() }
                        } else {
                            val msgText = fn_subString(recvStr, 105, 36).trim()
                            runOnUiThread { finishWithFail("[$cd] $msgText", cd) }
                        }
                    } else {
                        // A reply that does not start with "S" carries its code at characters 5 to
                        // 8 and free text after that. A reply shorter than 9 characters throws
                        // into the catch.
                        val cd = recvStr.substring(5, 9)
                        val msgText = recvStr.substring(9).trim()
                        runOnUiThread { finishWithFail("[$cd] $msgText", cd) }
                    }
                } catch (e: Exception) {
                    fileLog("JTNET.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
                    runOnUiThread { finishWithFail("JTNET-tPay Daemon: cancel request error") }
                } finally {
                    // Reset the JTNET daemon connection after every response
                    try {
                        // Runs after success, failure and exceptions alike. Errors from the reset
                        // are swallowed so they cannot replace the result already posted.
                        JTNetPosManager.getInstance().destroy(applicationContext)
                        JTNetPosManager.init(applicationContext)
                    } catch (_: Exception) {}
                }
            }

            // The call only queues the request. The outcome is delivered solely through
            // requestCallback.
            JTNetPosManager.getInstance().jtdmProcess(6, requestBytes, requestCallback)
        } catch (e: Exception) {
            fileLog("JTNET.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(getLang().error_msg)
        }
    }



    /**
     * JTNET-tPay 카드(1010): 요청전문 생성 후 JTNetPosManager.jtdmProcess(6,...) 호출.
     */
    private fun sendJtnetCard(rApprAmt: String, rVatAmt: Double) {
        try {
            // Rejects non-numeric, zero and negative amounts before any prompt or progress UI
            // appears.
            val amtInt = rApprAmt.toIntOrNull()
            if (amtInt == null || amtInt <= 0) {
                finishWithFail(getLang().error_msg)
                return
            }


            runTtsSpeak(getLang().card_insert_wait)
            progressON(this@ActivityPaymentScreen, this@ActivityPaymentScreen, getLang().start_the_payment)

            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            val vatInt = rVatAmt.toInt()

            var sb = StringBuilder()


            sb.append("1010")
            sb.append(SharedPrefUtil.getVanTid(getPref()))
            sb.append("POS" + getSysdate("yyMMddSSS"))
            sb.append(getSysdate("yyMMddHHmmss"))
            sb.append(lpad("", " ", 1))
            sb.append(lpad("", " ", 100))
            // Approval always sends "00" for installment, unlike cancel, which uses the stored
            // value.
            sb.append("00")
            sb.append(lpad((amtInt - vatInt).toString(), "0", 9))
            sb.append(lpad((vatInt).toString(), "0", 9))
            sb.append(lpad((0).toString(), "0", 9))
            sb.append("KRW")
            // Blank cancel-only fields (original date, approval number, original management
            // number) keep the same offsets as in the 1050 request.
            sb.append(lpad("", " ", 6))
            sb.append(lpad("", " ", 12))
            sb.append(lpad("", " ", 12))
            sb.append(lpad("", " ", 3))
            sb.append(lpad("", " ", 2))
            sb.append(lpad("", " ", 8))
            sb.append(lpad("", "0", 9))
            sb.append(lpad("", " ", 18))
            sb.append(lpad("", " ", 24))
            sb.append(lpad("", " ", 10))
            sb.append(lpad("", " ", 16))
            sb.append(lpad("", " ", 32))
            sb.append(lpad("", " ", 128))
            sb.append(lpad("", " ", 64))
            sb.append(lpad("", " ", 1))
            sb.append(CR)

            fileLog("카드승인요청.JTNET-tPay Daemon.요청전문: $sb")

            val snd = sb.toString()
            val requestBytes = snd.toByteArray(Charset.forName("UTF-8"))
            requestCallback = JTNetPosManager.RequestCallback { msg -> onJtnetCardResponse(msg) }
            fileLog("JTNET.approval.jtdmProcess.before")
            JTNetPosManager.getInstance().jtdmProcess(6, requestBytes, requestCallback)
            fileLog("JTNET.approval.jtdmProcess.after")
        } catch (e: Exception) {
            fileLog("JTNET.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(getLang().error_msg)
        }
    }
}
