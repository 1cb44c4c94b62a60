package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.nio.charset.Charset

// 보고서 > 현장접수, 현장결제내역 수신정보화면
class ActivityReportReturn : CustomActivity() {

    var PAYMENT_IS_STARTING = false // 결제창 호출시 true , 화면종료시 false

    private val receiptList = ArrayList<ContentValues>()    // 접수영수증 목록
    private lateinit var rrListAdaper: RrListAdapter
    private var selectItemPosition = 0   // 선택된 접수영수증 리스트 아이템


    fun daouResponseCardCancel(trStatus: String, trData: DaouData, errCode: String, errMsg: String) {
        var tmpRspCd = errCode
        var tmpRspMsg = errMsg
        progressOFF()

        try {
            // Success requires both trStatus "O" and response code "0000"; anything else,
            // including an empty code, takes the failure branch.
            if (trStatus == "O" && trData.responseCode.toString(Charsets.UTF_8).length > 0 && trData.responseCode.toString(Charsets.UTF_8) == "0000") {
                var rtnVal = "에러코드: ${trData.errorCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n전문번호: ${trData.transactionCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n업무코드: ${trData.operationCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n단말기번호: ${trData.deviceNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n전표번호: ${trData.billNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n응답코드: ${trData.responseCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n응답정보: ${trData.responseInfo.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래일시: ${trData.transferDate.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래고유번호: ${trData.transactionUniqueNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n승인번호: ${trData.approvalNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n발급사정보: ${trData.cardCategoryName.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n매입사정보: ${trData.purchaseCompanyName.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n가맹점번호: ${trData.merchantNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n카드구분: ${trData.cardType.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n카드번호: ${trData.filler.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n승인금액: ${trData.approvalAmount.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n화면메시지: ${trData.message1.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래유형: ${trData.transactionType.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n출력메시지: ${trData.message2.toString(Charset.forName("euc-kr"))}"

                fileLog("카드취소요청.응답결과: $rtnVal")

                // On success, these variables are reused to hold the approval number and the
                // transfer date instead of the error code and message.
                tmpRspCd = trData.approvalNumber.toString(Charset.forName("euc-kr"))
                tmpRspMsg = trData.transferDate.toString(Charset.forName("euc-kr"))

                val insertApprVoid = ContentValues().apply {
                    // The void row is keyed by the LC_UNIQUE of the selected receipt, so
                    // selectItemPosition must still point at the cancelled item when this response
                    // arrives.
                    put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
                    put("LC_SALEDIV", "2")
                    put("LC_VOIDYN", "Y")
                    put("LC_VOIDAPPRNO", tmpRspCd.trim())
                    // The transfer date is split into separate date and time columns by EtcUtil.
                    put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(tmpRspMsg))
                    put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(tmpRspMsg))
                }
                dao.saveAuto(SaveVO("LOG_CARD", insertApprVoid), SharedPrefUtil.getUserid(pref))



                // The in-memory row is updated too, so the list shows the cancellation without
                // reloading it from the database.
                receiptList[selectItemPosition].put("LC_SALEDIV", "2")
                receiptList[selectItemPosition].put("TRANDATE", tmpRspMsg)

                rrListAdaper.notifyItemChanged(selectItemPosition)
                // Every outcome of the cancel response resets this flag, including the exception
                // path.
                PAYMENT_IS_STARTING = false

                selectBill()

                runTtsSpeak(lang.payment_has_been_canceld)
                customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
            } else {
                var rtnLog = "응답코드 : $errCode"
                rtnLog += "응답메시지 : $errMsg"
                val errorMsg = lang.error_msg

                if (errCode.isEmpty() && errMsg.isEmpty()) {
                    // With no error code or message from the caller, the terminal's own response
                    // code and screen message are shown, with "-99" or the generic error text if
                    // decoding fails.
                    tmpRspCd = try { trData.responseCode.toString(Charset.forName("euc-kr")) } catch (e: Exception) { "-99" }
                    tmpRspMsg = try { trData.message1.toString(Charset.forName("euc-kr")) } catch (e: Exception) { errorMsg }
                }

                fileLog("카드취소요청.응답결과(실패): $rtnLog")
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, "[$tmpRspCd] : $tmpRspMsg")
                PAYMENT_IS_STARTING = false
            }
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // This also catches an empty or shorter receiptList, where indexing by
            // selectItemPosition throws.
            fileLog("카드취소요청.응답결과(오류): $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
            PAYMENT_IS_STARTING = false
        }
    }


    // 접수영수증 수신정보화면 : 목록선택후 !! 키오스크앤에이전트 결제취소
    // 가맹점관리 > 보고서 > 접수영수증 수신정보내 결제취소 호출화면(리스트 선택)
    private fun sendKiccAndagentCard(paymentInfo: ContentValues ) {
        progressON(this, lang.proceed_cancel_approval)
        // The amount may be stored as decimal text, e.g. "15000.0" becomes 15000, and any fraction
        // is dropped.
        val tmpPrice = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val tmpApprno = paymentInfo.get("LC_APPRNO").toString()
        val tmpApprdt = paymentInfo.get("LC_APPRDT").toString()
        val tmpAllot = paymentInfo.get("LC_ALLOT").toString()
        val tmpTid = paymentInfo.get("LC_TID").toString()

        // 카드결제취소요청
        val intent =  Intent(Intent.ACTION_MAIN).apply {
            putExtra("TRAN_TYPE", "D4")             // 결제업무코드
            putExtra("TERMINAL_TYPE", "40")         // 시스템구분코드
            putExtra("TOTAL_AMOUNT", tmpPrice.toString())     // 금액
            putExtra("TAX", "0")                    // 부가세
            putExtra("TIP", "0")                    // 팁
            putExtra("INSTALLMENT", "0")           // 할부개월
            putExtra("APPROVAL_NUM", tmpApprno)              // 원거래 승인번호
            // Keeps characters 2 to 7, e.g. "yyyyMMdd…" becomes "yyMMdd". A stored date shorter
            // than 8 characters throws here, outside the try below.
            putExtra("APPROVAL_DATE", tmpApprdt.substring(2,8))          // 원거래 승인일자
        }

        fileLog("카드취소요청.KICC-EasyCardA.요청전문: ${intent.extras}")

        // The explicit component targets the external card app's popup, and
        // ActivityNotFoundException is thrown when that app is not installed.
        intent.setComponent(
            ComponentName(
                "kr.co.kicc.easycarda",
                "kr.co.kicc.easycarda.CallPopup"
            )
        );

        try {
            // The result returns through onActivityResult under this request code.
            startActivityForResult(intent, What.KICC_PAYMENT_CANCEL_RESPONSE)
        }catch ( cne : ActivityNotFoundException ) {
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kiccandagent)
        }catch ( re : RuntimeException ){
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }catch ( e : Exception ){
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

}
