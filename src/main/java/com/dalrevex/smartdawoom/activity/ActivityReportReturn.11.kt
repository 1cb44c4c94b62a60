package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.nio.charset.Charset
import java.util.ArrayList

class ActivityReportReturn : CustomActivity() {

    private val receiptList: ArrayList<ContentValues> = arrayListOf()

    private lateinit var rrListAdaper: RrListAdapter

    private var PAYMENT_IS_STARTING :Boolean = false

    private var selectItemPosition: Int = 0


    private fun sendKsnetKscatCard(paymentInfo: ContentValues) {
        progressON(this, lang.proceed_cancel_approval) //진행중

        //거래구분
        val cardValue = "IC"

        // The stored amount may carry a decimal part, so it is parsed as a Double and truncated,
        // e.g. "15000.0" becomes 15000. A non-numeric value throws here, before the try block, so
        // no alert is shown.
        val appramt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val apprno = paymentInfo.get("LC_APPRNO").toString()
        val apprdt = paymentInfo.get("LC_APPRDT").toString()
        val isInstallment = paymentInfo.get("LC_ALLOT").toString()
        val tid = paymentInfo.get("LC_TID").toString()


        // Message type "0420" is the cancel telegram, with 0 as the service charge. substring(2,
        // 8) keeps characters 2 to 7 of LC_APPRDT, e.g. an 8-character yyyyMMdd value becomes
        // yyMMdd. A value shorter than 8 characters throws before the try block.
        val telegram = KsnetUtil.makeTelegramIC(
            "0420",
            SharedPrefUtil.getVanTid(pref),
            appramt,
            0.toDouble(),
            apprno,
            apprdt.substring(2, 8)
        )
        var reqLog = ""

        reqLog = reqLog + "카드취소요청.KSNET-KSCAT_A.요청전문\n"
        reqLog = reqLog + "거래구분: " + cardValue + "\n"
        reqLog = reqLog + "업무구분: " + "01" + "\n"
        reqLog = reqLog + "전문구분: " + "0420" + "\n"
        reqLog = reqLog + "거래형태: " + "N" + "\n"
        reqLog = reqLog + "단말기번호: " + SharedPrefUtil.getVanTid(pref) + "\n"
        reqLog = reqLog + "총금액: " + KsnetUtil.stringToAmount("" + appramt + "", 12) + "\n"
        reqLog = reqLog + "봉사료: " + KsnetUtil.stringToAmount("" + 0 + "", 12) + "\n"
        reqLog = reqLog + "세금: " + KsnetUtil.stringToAmount("" + 0 + "", 12) + "\n"
        reqLog = reqLog + "공급가액: " + KsnetUtil.stringToAmount("" + appramt + "", 12) + "\n"
        reqLog = reqLog + "원거래승인번호: " + apprno + "\n"
        reqLog = reqLog + "원거래승인일자: " + apprdt.substring(2, 8) + "\n"

        val componentName =
            ComponentName("com.ksnet.kscat_a", "com.ksnet.kscat_a.PaymentIntentActivity")
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = componentName
        intent.putExtra("Telegram", telegram)
        intent.putExtra("TelegramLength", telegram.size)
        try {
            fileLog("startActivityForResult(KSNET_INTENT)")
            // The result comes back under What.KSNET_PAYMENT_CANCEL_RESPONSE, and that response
            // then has to be routed to ksnetResponseCardCancel.
            startActivityForResult(intent, What.KSNET_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("KSNET.KSCAT_A 미설치")
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.cant_find_app_ksnetkscat
            )
        } catch (re: RuntimeException) {
            fileLog(getTag() + "-sendKsnetCard: " + re)

            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog(getTag() + "-sendKsnetCard: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg

            )

        }
    }

    fun ksnetResponseCardCancel(trData: TransactionData, resultCode: Int) {
        val status = String(trData.status, Charset.forName("euc-kr"))
        // Only a RESULT_OK whose status field decodes to exactly "O" counts as a completed
        // cancellation. Every other outcome takes the failure branch.
        if (resultCode == Activity.RESULT_OK && status.isNotEmpty() && status == "O") {
            fileLog("ksnetResponseCardCancel.RESULT_OK")

            var logMsg = ""
            // Each field is decoded in its own try, so one unreadable field leaves the rest of the
            // log intact.
            try {
                logMsg =
                    logMsg + "상태: " + String(trData.status, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "응답코드: " + String(trData.standardCode, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "TID: " + String(trData.deviceNumber, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드사응답코드: " + String(
                    trData.cardCompanyCode,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "거래일시: " + String(trData.transferDate, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "카드Type: " + String(trData.cardType, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "메시지1: " + String(
                    trData.message1,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "메시지2: " + String(
                    trData.message2,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }

            try {
                logMsg =
                    logMsg + "승인번호: " + String(trData.approvalNumber, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드사고유번호: " + String(
                    trData.transactionUniqueNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "가맹점번호: " + String(
                    trData.merchantNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "발급사코드: " + String(trData.IssuanceCode, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드종류명: " + String(
                    trData.cardCategoryName,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "매입사코드: " + String(
                    trData.purchaseCompanyCode,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "매입사명: " + String(
                    trData.purchaseCompanyName,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "카드번호: " + String(trData.filler, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "거래고유번호: " + String(
                    trData.transactionUniqueNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }

            fileLog("카드취소요청.응답결과: $logMsg")

            val LOG_CARD = ContentValues()
            // selectItemPosition must still point at the row whose cancellation was started. If
            // the list changes before the result arrives, the wrong receipt is updated.
            LOG_CARD.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            // Sale division "2" together with LC_VOIDYN "Y" marks this LC_UNIQUE as voided in
            // LOG_CARD.
            LOG_CARD.put("LC_SALEDIV", "2")
            LOG_CARD.put("LC_VOIDYN", "Y")

            // 현재 시각의 앞 두 자리에 응답의 거래일시를 이어 붙임
            var trandate = KovanUtil.getTime()?.substring(0, 2)
            // The same trandate string is used for the void date, the void time and the row's
            // TRANDATE, so all three agree.
            trandate += String(trData.transferDate, Charset.forName("euc-kr"))

            LOG_CARD.put(
                "LC_VOIDAPPRNO",
                String(trData.approvalNumber, Charset.forName("euc-kr"))
            ) //취소승인번호
            LOG_CARD.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(trandate.trim())) //취소승인일자
            LOG_CARD.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(trandate.trim())) //취소승인시간

            dao.saveAuto(SaveVO("LOG_CARD", LOG_CARD), SharedPrefUtil.getUserid(pref))

            // The in-memory row is updated to match the saved record, so notifyItemChanged shows
            // it as cancelled without reloading.
            receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
            receiptList.get(selectItemPosition).put("TRANDATE", trandate)

            rrListAdaper.notifyItemChanged(selectItemPosition)
            // The flag is cleared on both the success and the failure path, so another
            // cancellation can be started afterwards.
            PAYMENT_IS_STARTING = false

            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld) //카드가 취소되었습니다
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)

        } else {
            fileLog("ksnetResponseCard.RESULT_CANCELED / ERROR")
            // The four response text fields are each trimmed and joined with newlines to form the
            // alert text.
            val errorMsg = String(trData.message1, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.message2, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.notice1, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.notice2, Charset.forName("euc-kr")).trim()


            fileLog("카드승인요청.응답결과(실패): $errorMsg")
            //  실패
            customTimeoutAlert(
                What.KSNET_PAYMENT_FAIL,
                errorMsg
            )
            progressOFF()
            PAYMENT_IS_STARTING = false
        }
        try {
            // Runs after both branches and blocks the calling thread for 200 ms.
            Thread.sleep(200)
        } catch (e1: InterruptedException) {
            e1.printStackTrace()
        }
    }


}
