package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.os.SystemClock
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.NiceUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * Handles NICE NVCAT results for card approval, card cancel, network cancel and service restart.
 * Every path ends in one of the finish calls, except a restart, which re-sends the payment.
 */
class ActivityPaymentScreen : CustomActivity() {
    private var currentVanDiv = 0
    private var vanApprAmt = ""
    private var vanApprVat = 0.0
    private var hasRetriedNiceAfterRestart = false
    private var authUniqueKey = ""

    private fun handleNiceRestart(data: Intent?, resultOk: Int) {
        // -99 stands for both a null intent and a missing extra.
        val returnCode = data?.getIntExtra("NVCATRETURNCODE", -99) ?: -99
        val returnData = data?.getStringExtra("NVCATRECVDATA")
        fileLog("NICE.NVCAT 재시작 응답: resultOk=${resultOk == RESULT_OK}, returnCode=$returnCode, returnData=${returnData ?: ""}")
        // A failed restart ends the activity without retrying the payment.
        if (resultOk != RESULT_OK) {
            fileLog("NICE.NVCAT 재시작 실패")
            finishWithFail("NVCAT 재시작에 실패했습니다.", returnCode.toString())
            return
        }
        // The deadline uses elapsedRealtime, so wall-clock changes don't move it. It is set before
        // the retry call and lies 8_000 ms (8 s) after the restart response.
        StaticObject.niceVcatReadyAtElapsedRealtime = SystemClock.elapsedRealtime() + 8_000L
        fileLog("NICE.NVCAT 재시작 응답 후 8초 대기하여 결제를 한 번 다시 시도합니다. 금액=$vanApprAmt, 부가세=$vanApprVat")
        // The retry reuses the stored amount and VAT, so it charges exactly what the first attempt
        // requested.
        sendNiceAndnvcatCard(vanApprAmt, vanApprVat)
    }

    private fun handleNiceResult(data: Intent?, resultOk: Int, isCancel: Boolean) {
        // With no response intent there is nothing to parse, so the activity fails immediately.
        if (data == null) {
            finishWithFail(
                if (isCancel) "NICE-ANDNVCAT: cancel response data is null" else "NICE-ANDNVCAT: response data is null"
            )
            return
        }

        val returnCode = data.getIntExtra("NVCATRETURNCODE", -99)
        val returnData = data.getStringExtra("NVCATRECVDATA") ?: ""
        fileLog("NICE.response.ok: ${resultOk == RESULT_OK}")
        fileLog("NICE.response.returnCode: $returnCode")
        fileLog("NICE.response.data: $returnData")

        if (isCancel) {
            niceResponseCardCancel(resultOk, returnData)
        } else {
            niceResponseCard(resultOk, returnCode, returnData)
        }
    }

    private fun handleNiceNetworkCancelResult(data: Intent?, resultOk: Int) {
        if (data == null) {
            finishWithFail("NICE-ANDNVCAT: network cancel response data is null")
            return
        }

        val returnCode = data.getIntExtra("NVCATRETURNCODE", -99)
        val returnData = data.getStringExtra("NVCATRECVDATA") ?: ""
        fileLog("NICE.network.cancel.response.ok: ${resultOk == RESULT_OK}")
        fileLog("NICE.network.cancel.returnCode: $returnCode")
        fileLog("NICE.network.cancel.data: $returnData")

        niceNetworkCardCancel(resultOk, returnData)
    }

    /**
     * Approval succeeds only when the activity result is RESULT_OK and strRecv03 is "0000". Both
     * conditions are required.
     */
    private fun niceResponseCard(resultOk: Int, returnCode: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        if (resultOk == RESULT_OK && responseCode == "0000") {
            var datetime = niceValue(all, "strRecv09")
            // A 12-digit approval date lacks the century; prepend it from the current time
            if (datetime.length == 12) {
                // If getTime() returns null, nothing is prepended and the 12-character value is
                // stored as is. Otherwise "YYMMDDhhmmss" becomes 14 characters.
                datetime = (KovanUtil.getTime()?.take(2) ?: "") + datetime
            }
            // An absent or unusable amount in the response falls back to the requested amount.
            val rApprAmt = niceAmount(niceValue(all, "strRecv04"), vanApprAmt)
            // The VAT fallback truncates the Double, so a requested VAT of 90.9 becomes "90".
            val rApprVat = niceAmount(niceValue(all, "strRecv05"), vanApprVat.toInt().toString())

            // 디버그: 파싱된 NICE 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드승인요청.응답결과: $niceLog")

            // Key carries authUniqueKey from the request rather than a response field. The result
            // is always a single-element list.
            val data = ContentValues().apply {
                put("PayType", "CARD")
                put("TerminalID", niceValue(all, "strRecv15"))
                put("PermitNo", niceValue(all, "strRecv08"))
                put("TranDate", datetime)
                put("TotalAmt", rApprAmt)
                put("Issuer", niceValue(all, "strRecv11"))
                put("MerchantID", niceValue(all, "strRecv14"))
                put("Buyer", niceValue(all, "strRecv13"))
                put("CardNo", niceValue(all, "strRecv18"))
                put("Msg", niceValue(all, "strRecv17"))
                put("VAT", rApprVat)
                put("VanSel", "NICE")
                put("Installment", niceValue(all, "strRecv07"))
                put("Vankey", niceValue(all, "strRecv21"))
                put("Key", authUniqueKey)
            }
            finishWithSuccess(arrayListOf(data))
        } else {
            // The parsed response code takes priority over the intent return code. If both are
            // missing, the error code is "-99".
            val errorCode = responseCode.ifEmpty { returnCode.toString() }
            // The message falls back first to strRecv17, then to the raw response string, then to
            // the generic localized error text.
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { returnData.ifEmpty { getLang().error_msg } }
            fileLog("NICE.approval.fail: [$errorCode] $errorMsg")
            when (returnCode) {
                // USB service error: restart NVCAT once and retry
                -15 -> {
                    // The restart-and-retry path applies only when currentVanDiv is 10. Any other
                    // value finishes with the failure at once.
                    if (currentVanDiv != 10) {
                        finishWithFail("[$errorCode] : $errorMsg", errorCode)
                        return
                    }
                    if (hasRetriedNiceAfterRestart) {
                        fileLog("NICE.NVCAT 재시작 후에도 결제 실패: [$errorCode] $errorMsg")
                        finishWithFail("[$errorCode] : $errorMsg", errorCode)
                    } else {
                        // The flag is set before the restart is requested. A second -15 after the
                        // restart then fails instead of restarting again, so each activity
                        // instance gets at most one restart.
                        hasRetriedNiceAfterRestart = true
                        fileLog("NICE.USB 서비스 오류(-15) 발생. NVCAT 재시작 요청")
                        startNiceVcat("RESTART", What.NICE_VCAT_RESTART)
                    }
                }
                -5,
                -3,
                -2 -> sendNiceNetworkCancel()
                else -> finishWithFail("[$errorCode] : $errorMsg", errorCode)
            }
        }
    }

    /**
     * Cancel success needs both RESULT_OK and "0000". Unlike approval, no failure code here
     * triggers a retry or a network cancel.
     */
    private fun niceResponseCardCancel(resultOk: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        if (resultOk == RESULT_OK && responseCode == "0000") {
            // 디버그: 파싱된 NICE 취소 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드취소요청.응답결과: $niceLog")
            finishWithCancelSuccess()
        } else {
            // No intent return code reaches this method, so an empty response code falls back to
            // the literal "-99".
            val errorCode = responseCode.ifEmpty { "-99" }
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { getLang().error_msg }
            fileLog("NICE.cancel.fail: [$errorCode] $errorMsg")
            finishWithFail("[$errorCode] : $errorMsg", errorCode)
        }
    }

    /**
     * This is the final step after an approval failure with -2, -3 or -5. Its failure ends the
     * activity without a further retry.
     */
    private fun niceNetworkCardCancel(resultOk: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        // For a network cancel, codes 6003 and 6000 count as success alongside 0000. Any other
        // code, or a result that is not RESULT_OK, fails.
        if (resultOk == RESULT_OK &&
            (responseCode == "0000" || responseCode == "6003" || responseCode == "6000")
        ) {
            // 디버그: 파싱된 NICE 망취소 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드망취소요청.응답결과: $niceLog")
            finishWithNetworkCancelSuccess()
        } else {
            val errorCode = responseCode.ifEmpty { "-99" }
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { getLang().error_msg }
            fileLog("NICE.network.cancel.fail: [$errorCode] $errorMsg")
            finishWithFail("[$errorCode] : $errorMsg", errorCode)
        }
    }
}
