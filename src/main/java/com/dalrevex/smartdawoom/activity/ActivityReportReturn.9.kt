package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.nio.charset.Charset
import java.util.ArrayList
import net.jt.pos.sdk.JTNetPosManager
import org.json.JSONObject
import service.vcat.smartro.com.vcat.SmartroVCatCallback
import timber.log.Timber

/**
 * Receipt list screen that cancels a card approval through either the SMARTRO V-CAT service or the
 * JTNET tPay daemon, then marks the log row and list item as cancelled.
 */
class ActivityReportReturn : CustomActivity() {

    ////////// 선언 //////////
    private var requestCallback: JTNetPosManager.RequestCallback? = null

    private val receiptList = ArrayList<ContentValues>()
    private lateinit var rrListAdaper: RrListAdapter

    /**
     * Carriage return ends the JTNET request frame, and the daemon's reply is split on the same
     * character.
     */
    private val CR = 13.toChar()

    //-----------------------------------------------------------------------------------


    ///////////////////////////////////////////////////////////////
    //카드 취소승인 요청
    ///////////////////////////////////////////////////////////////
    private fun sendSmartroVcatCard(paymentInfo: ContentValues) {
        // Every value is read before any try block, so a missing or non-numeric LC_APPRAMT throws
        // out of this method. A stored amount such as "15000.0" becomes 15000, and any fraction is
        // dropped.
        val amount = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt() //승인금액
        val orginalApprno = paymentInfo.get("LC_APPRNO").toString() //원승인번호
        val orginalApprdt = paymentInfo.get("LC_APPRDT").toString() //원승인일자
        val orginalAllot = paymentInfo.get("LC_ALLOT").toString() //할부개월수

        setPaymentPopup(true)

        //승인요청전문 만들기
        val data = JSONObject()
        data.put("type", "credit") //고정값
        data.put("deal", "cancellation") //취소deal
        data.put("total-amount", amount.toString()) //승인금액
        data.put("cat-id", SharedPrefUtil.getVanTid(pref)) //Van_Tid
        data.put("business-no", SharedPrefUtil.getVanBiz(pref)) //사업자번호
        data.put("approval-no", orginalApprno) //원거래 승인번호

        var strApprDate = ""
        // LC_APPRDT must have at least 8 characters. A yyyyMMdd value is cut to yyMMdd, and
        // anything shorter throws StringIndexOutOfBoundsException.
        strApprDate = orginalApprdt.substring(2, 8) //원거래 승인일자
        data.put("approval-date", strApprDate)

        fileLog("카드취소요청.SMARTRO V-CAT.승인요청전문: $data")

        try {
            fileLog("sendSmartroVcatCard.승인")
            StaticObject.smartroVCatInterface!!.executeService(
                data.toString(),
                object : SmartroVCatCallback.Stub() {
                    override fun onServiceEvent(strEventJSON: String) {
                        fileLog("onServiceEvent - $strEventJSON")
                        try {
                            val jsonResult = JSONObject(strEventJSON)
                            if (jsonResult.has("event") && jsonResult.getString("event") == "status") {
                                // AIDL Stub callbacks arrive off the main thread, so views are
                                // changed only inside runOnUiThread.
                                runOnUiThread(){
                                    var pa_msg: TextView = findViewById(R.id.pa_msg)
                                    pa_msg.text = jsonResult.getString("description")
                                    // Once a status event carries ordinal 12 or 23, the cancel
                                    // button is hidden and nothing in this request shows it again.
                                    if ((jsonResult.getInt("ordinal") == 12) || (jsonResult.getInt("ordinal") == 23)) {
                                        findViewById<ImageView>(R.id.pa_cancelbtn).visibility = View.GONE
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    override fun onServiceResult(strResultJSON: String) {
                        try {
                            val jsonResult = JSONObject(strResultJSON)
                            runOnUiThread() {   Timber.e("jsonResult: $jsonResult")    }

                            var success = false
                            var msg = ""

                            val strServiceResult = jsonResult.getString("service-result") //0:성공, 그외 실패
                            // A service-result of 0 only means the service ran. The cancellation
                            // counts only when response-code is also "00".
                            when (val serviceResult = strServiceResult.toInt()) {
                                0 -> { //카드 승인
                                    success =
                                        if (jsonResult.getString("response-code") == "00") true else false
                                    if (success) {
                                        if (jsonResult.has("approval-date") && jsonResult.has("approval-no")) {
                                            Timber.e("승인일자: ${jsonResult.getString("approval-date")}")
                                            Timber.e("승인번호: ${jsonResult.getString("approval-no")}")
                                        }

                                    } else {
                                        msg = jsonResult.get("display-msg").toString()
                                    }
                                }
                                else -> {
                                    // For a non-zero result the message becomes
                                    // service-description with the code in brackets, e.g.
                                    // "desc(3)", or the bare service-result when there is no
                                    // description.
                                    msg = if (jsonResult.has("service-description")) jsonResult.get("service-description").toString()+"($serviceResult)"
                                    else jsonResult.get("service-result").toString()
                                }
                            }

                            // serialNo is built only for the file log. Each getString throws if
                            // its field is absent, and that sends control to the catch below
                            // before anything is saved.
                            if (success) { //성공이면
                                var serialNo = ""

                                serialNo += "응답코드 : " + jsonResult.getString("response-code")
                                serialNo += "카드번호 : " + jsonResult.getString("card-no")
                                serialNo += "승인금액 : " + jsonResult.getString("total-amount")

                                if (jsonResult.has("surtax")) {
                                    serialNo += "승인세금 : " + jsonResult.getString("surtax")
                                }

                                serialNo += "승인일자 : " + jsonResult.getString("approval-date")
                                serialNo += "승인번호 : " + jsonResult.getString("approval-no")

                                fileLog("카드취소요청.응답결과: $serialNo")

                                    // The row is found by LC_UNIQUE of
                                    // receiptList[selectItemPosition], so the selection must not
                                    // change while the request is pending.
                                    val qInfo = ContentValues()
                                    qInfo.put(
                                        "LC_UNIQUE",
                                        receiptList[selectItemPosition].getAsString("LC_UNIQUE")
                                    )
                                    qInfo.put("LC_SALEDIV", "2")
                                    qInfo.put("LC_VOIDYN", "Y")
                                    qInfo.put(
                                        "LC_VOIDAPPRNO",
                                        jsonResult.getString("approval-no")
                                    )
                                    // The first two characters of KovanUtil.getTime() are prefixed
                                    // to the reply's approval date and time. The same string is
                                    // stored in TRANDATE and used to derive
                                    // LC_VOIDAPPRDT/LC_VOIDAPPRTM.
                                    val read = KovanUtil.getTime()?.substring(0, 2) +
                                        jsonResult.getString("approval-date") +
                                        jsonResult.getString("approval-time")

                                    qInfo.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(read.trim()))
                                    qInfo.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(read.trim()))
                                    // The log row is written before the in-memory list is updated.
                                    dao.saveAuto(SaveVO("LOG_CARD", qInfo), SharedPrefUtil.getUserid(pref))

                                    //리스트 노티
                                    receiptList[selectItemPosition].put("LC_SALEDIV", "2") //2:취소
                                    receiptList[selectItemPosition].put("TRANDATE", read)
                                    rrListAdaper.notifyItemChanged(selectItemPosition)



                                    PAYMENT_IS_STARTING = false

                                    runOnUiThread() {
                                        selectBill()
                                    }
                                    runTtsSpeak(lang.payment_has_been_canceld)
                                    customAlert(
                                        What.CLOSE_RESULT, lang.cancellation_approval, "",
                                        true, false
                                    )

                            } else {
                                fileLog("SMARTRO V-CAT.카드승인요청.응답결과(실패): $msg")
                               customTimeoutAlert(
                                  What.VAN_PAYMENT_CANCEL_FAIL, msg
                                )
                            }

                        } catch (e: Exception) {
                            fileLog("$tag-sendSmartroCard V-CAT.onServiceResult: $e")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, "SMARTRO V-CAT: 결제승인 요청 오류"
                            )
                        }
                    }
                }
            )
        } catch (e: Exception) {
            fileLog("$tag-sendSmartroCard V-CAT: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }



    ///////////////////////////////////////////////////////////////
    //카드 취소승인 요청
    ///////////////////////////////////////////////////////////////
    private fun sendJtnetTpayCard(paymentInfo: ContentValues) {
        // Progress is shown first, and the callback hides it on every path.
        progressON(this@ActivityReportReturn, lang.proceed_cancel_approval)

        val amount = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt() //승인금액
        val orginalApprno = paymentInfo.get("LC_APPRNO").toString() //원승인번호
        val orginalApprdt = paymentInfo.get("LC_APPRDT").toString() //원승인일자
        val orginalAllot = paymentInfo.get("LC_ALLOT").toString() //할부개월수

        try{
            val buffer = StringBuilder()
            // This is a fixed-width positional frame. Field order and widths must stay exactly as
            // written, or every later field shifts.
            buffer.append("1050")      //Request Code
            buffer.append(SharedPrefUtil.getVanTid(pref)) //Van_Tid

            // The prefix "POS" plus a 9-character yyMMddSSS timestamp gives a 12-character field.
            buffer.append("POS"+DateFormat.getSysdate("yyMMddSSS"))

            buffer.append(DateFormat.getSysdate("yyMMddHHmmss"))
            buffer.append(EtcUtil.lpad("", " ", 1)) //거래구분 cat_type
            buffer.append(EtcUtil.lpad("", " ", 100)) //카드번호
            // The instalment value is appended as stored without padding, so its stored length
            // must already equal the field width.
            buffer.append(orginalAllot) //할부개월
            // The amount is zero-padded on the left to 9 digits, e.g. 15000 becomes "000015000".
            buffer.append(EtcUtil.lpad(amount.toString(), "0", 9)) //판매금액

            //부가세
            buffer.append(EtcUtil.lpad("", "0", 9)) //공급가액
            buffer.append(EtcUtil.lpad("", "0", 9)) //부가세

            buffer.append("KRW") //통화코드

            var strApprDate = ""
            strApprDate = orginalApprdt.substring(2, 8) //원거래 승인일자
            buffer.append(strApprDate)

            // The original approval number is right-padded with spaces to 12 characters.
            buffer.append(StringUtil.getRPadSpace(12, orginalApprno)) //승인번호
            buffer.append(EtcUtil.lpad("", " ", 12)) //거래고유번호
            buffer.append(EtcUtil.lpad("", " ", 3)) //POS 오더번호
            buffer.append(EtcUtil.lpad("", " ", 2)) //PG 오더번호
            buffer.append(EtcUtil.lpad("", " ", 8)) //가맹점번호
            buffer.append(EtcUtil.lpad("", "0", 9))
            //적립금액
            buffer.append(EtcUtil.lpad("", " ", 18)) //거래일련번호
            buffer.append(EtcUtil.lpad("", " ", 24)) //JSON 데이터
            buffer.append(EtcUtil.lpad("", " ", 10)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 16)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 32)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 128)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 64)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 1)) //SERVICE FLAG
            // Terminator for the whole frame.
            buffer.append(CR)

            fileLog("카드취소요청.JTNET-tPay Daemon.요청전문: $buffer")

            //Data Binary Message
            val buffData = buffer.toString().toByteArray(Charset.forName("UTF-8"))

            // The callback is kept in a field so it stays referenced while the daemon works.
            requestCallback = JTNetPosManager.RequestCallback { msg ->
                progressOFF()
                try {
                    if (msg.what == 0) { //성공
                        val getData = msg.obj as ByteArray
                        val strData = String(getData, Charset.forName("UTF-8"))
                        fileLog("JTNET-tPay Daemon.응답결과: $strData")
                        // Only the first CR-delimited segment is parsed. Its fields are separated
                        // by FS (28) and read by position.
                        val recvDataArray = strData.split(CR.toString())
                        if (recvDataArray.size > 0) {
                            val resultStr = recvDataArray.get(0)

                            val FS = (28).toChar()
                            val recvVal = resultStr.split(FS.toString())

                            // "10" in field 0 marks success. Field 7 is the cancel approval
                            // number, and fields 13 and 14 are the date and time. A reply with
                            // fewer fields throws and ends in the catch block.
                            if (recvVal.get(0) == "10") {
                                    val qInfo = ContentValues()
                                    qInfo.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"));
                                    qInfo.put("LC_SALEDIV","2")
                                    qInfo.put("LC_VOIDYN", "Y")
                                    qInfo.put("LC_VOIDAPPRNO", recvVal.get(7))
                                    var read = java.lang.String.valueOf(KovanUtil.getTime()!!.substring(0, 2)) +
                                        java.lang.String.valueOf(recvVal.get(13).trim { it <= ' ' })+
                                        java.lang.String.valueOf(recvVal.get(14).trim { it <= ' ' })
                                    // A value of 6 or 7 characters keeps only its last 6, e.g.
                                    // length 7 drops the first character. A value under 6
                                    // characters throws.
                                    if(read.length<8){
                                        read = read.substring(read.length-6)
                                    }

                                    qInfo.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(read))
                                    qInfo.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(read))
                                    dao.saveAuto(SaveVO("LOG_CARD", qInfo), SharedPrefUtil.getUserid(pref))

                                    //리스트 노티
                                    receiptList[selectItemPosition].put("LC_SALEDIV", "2") //2:취소
                                    receiptList[selectItemPosition].put("TRANDATE", read)
                                    rrListAdaper.notifyItemChanged(selectItemPosition)



                                    setPaymentPopup(false)
                                    PAYMENT_IS_STARTING = false

                                    runOnUiThread() {
                                        selectBill()
                                    }
                                    runTtsSpeak(lang.payment_has_been_canceld)
                                    customAlert(
                                        What.CLOSE_RESULT, lang.cancellation_approval, ""
                                    )

                            } else {
                                // On failure, field 14 is shown as the transaction number.
                                val msg = "실패(거래번호:" + recvVal.get(14) + ")"
                                fileLog("JTNET-tPay Daemon.응답결과(실패): $msg")
                                customTimeoutAlert(
                                    What.VAN_PAYMENT_CANCEL_FAIL, msg
                                )
                            }
                        }
                        else {
                            val msg = "tPAY Daemon 전문오류(null)"
                            fileLog("JTNET-tPay Daemon.전문오류: $msg")
                           customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, msg
                            )
                        }
                    } else {
                        // A non-zero what shows the daemon's own text when obj is present, and a
                        // fixed message otherwise.
                        if (msg.obj == null) {
                            val msgData = "tPAY Daemon 요청오류"
                            fileLog("JTNET-tPay Daemon.서버응답: $msgData")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL,msgData
                            )
                        } else {
                            val msgData = msg.obj.toString()
                            fileLog("JTNET-tPay Daemon.서버응답: $msgData")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, msgData
                            )
                        }
                    }
                } catch (e: Exception) { progressOFF()
                    fileLog("$tag-sendJtnetTpayCard-Daemon onResponse: " + EtcUtil.getPrintStackTrace(e))
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,lang.error_msg)
                }
            }
            // Daemon 승인요청 지시
            JTNetPosManager.getInstance().jtdmProcess(7, buffData, requestCallback)

        } catch (e: Exception) {
            fileLog("$tag-sendJtnetTpayCard-Daemon: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,lang.error_msg )
        }
    }

}
