package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.os.Handler
import android.os.Message
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.NiceUtil
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import net.jt.pos.sdk.JTNetPosManager

class ActivityReportReturn : CustomActivity() {

private var PAYMENT_IS_STARTING = false




    private lateinit var rrListAdaper: RrListAdapter

    private lateinit var jtnetHandler : Handler

    //---------------- 나이스-NVCAT -----------------------------
    private val nice_fs: Char

    private var selectItemPosition: Int = 0
    private val receiptList = ArrayList<ContentValues>()




    //-------- 나이스 VAN 결제 요청 -------------------

    /**
     * 결제 취소 요청 메시지 전송
     */
    private fun sendNiceAndNvcatCard(paymentInfo:ContentValues){
        progressON(this, lang.proceed_cancel_approval)

        var appr_amt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()  //결제금액 원단위 (int형식으로 자리 맞추어서 요청데이터 만든다)
        val appr_no = paymentInfo.get("LC_APPRNO").toString()  //승인번호 - 거래 취소시만 필요
        val appr_dt = paymentInfo.get("LC_APPRDT").toString()  //승인일자
        val allot = paymentInfo.get("LC_ALLOT").toString() //할부정보
        // The request below sends the amount with any fraction dropped ("1500.0" becomes 1500) and
        // a fixed installment of "00". It sends characters 2 to 7 of LC_APPRDT, so a stored
        // yyyyMMdd... value becomes yyMMdd. A date shorter than 8 characters throws here, before
        // any intent is sent.
        val tid = paymentInfo.get("LC_TID").toString()

        //요청데이타
        val recv_data = "0420" + nice_fs + //인터페이스 버전(4)
                "10" + nice_fs + //전문 종별 인터페이스 버전(2)
                "I" + nice_fs + //거래구분(1)
                appr_amt.toString() + nice_fs + //거래금액(10)
                nice_fs + //세금금액(9)
                nice_fs +  //봉사료(9)
                "00" + nice_fs +  //할부(2)
                appr_no + nice_fs +  //취소 전문 승인번호(12)  값이 길이보다 작기 때문에 이렇게 처리
                appr_dt.substring(2, 8) + nice_fs + //취소 전문 이용센터 발생일시(12)
                //나머지 필드는 빈 값
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs +
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs +
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs

        fileLog("카드취소요청.NICE-ANDNVCAT.요청전문: ${recv_data}")


        val intent = Intent()
        intent.setAction("NICEVCAT")
        intent.putExtra("NVCATSENDDATA", recv_data)
        intent.setType("text/plain")

        // ActivityNotFoundException is a RuntimeException, so it must stay the first catch or the
        // missing-app alert would never be shown. RuntimeException must likewise stay ahead of
        // Exception.
        try {
            fileLog("startActivityForResult(NICE_INTENT)")
            // The cancel result comes back under the request code NICE_PAYMENT_CANCEL_RESPONSE,
            // and the progress shown above stays up until it is handled.
            startActivityForResult(intent, What.NICE_PAYMENT_CANCEL_RESPONSE)
        } catch (anf: ActivityNotFoundException) {
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_niceandnvcat)
        }  catch (e: RuntimeException) {
            fileLog("$tag-sendNiceAndnvcatCard: $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        } catch (e: Exception) {
            fileLog("$tag-sendNiceAndnvcatCard: ${EtcUtil.getPrintStackTrace(e)}")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

    /**
     * 나이스로 부터 받은 응답전문 처리한다
     * @param resultCode = RESULT_OK == 응답성공
     * @param returnCode
     * @param returnData 나이스 응답전문
     */
    fun niceResponseCardCancel(resultCode: Int, returnCode: Int, returnData: String) {

        val dataMap = NiceUtil.parseData(returnData)
        var logHeader = ""
        // A cancel counts as successful only when the activity returned RESULT_OK and response
        // code strRecv03 is exactly "0000".
        if (resultCode == Activity.RESULT_OK && dataMap.containsKey("strRecv03") && dataMap["strRecv03"].toString() == "0000") {
            fileLog("niceResponseCardCancel.RESULT_OK")

            if (dataMap.containsKey("strRecv01")) logHeader += "\n거래구분 : "+ dataMap["strRecv01"]
            if (dataMap.containsKey("strRecv02")) logHeader += "\n거래유형 : "+ dataMap["strRecv02"]
            if (dataMap.containsKey("strRecv03")) logHeader += "\n응답코드 : "+ dataMap["strRecv03"]
            if (dataMap.containsKey("strRecv04")) logHeader += "\n거래금액 : "+ dataMap["strRecv04"]
            if (dataMap.containsKey("strRecv05")) logHeader += "\n부가세 : "+ dataMap["strRecv05"]
            if (dataMap.containsKey("strRecv06")) logHeader += "\n봉사료 : "+ dataMap["strRecv06"]
            if (dataMap.containsKey("strRecv07")) logHeader += "\n할부 : "+ dataMap["strRecv07"]
            if (dataMap.containsKey("strRecv08")) logHeader += "\n승인번호 : "+ dataMap["strRecv08"]
            if (dataMap.containsKey("strRecv09")) logHeader += "\n승인일자 : "+ dataMap["strRecv09"]
            if (dataMap.containsKey("strRecv10")) logHeader += "\n발급사코드 : "+ dataMap["strRecv10"]
            if (dataMap.containsKey("strRecv11")) logHeader += "\n발급사명 : "+ dataMap["strRecv11"]
            if (dataMap.containsKey("strRecv12")) logHeader += "\n매입사코드 : "+ dataMap["strRecv12"]
            if (dataMap.containsKey("strRecv13")) logHeader += "\n매입사명 : "+ dataMap["strRecv13"]
            if (dataMap.containsKey("strRecv14")) logHeader += "\n가맹점번호 : "+ dataMap["strRecv14"]
            if (dataMap.containsKey("strRecv15")) logHeader += "\n승인CATID : "+ dataMap["strRecv15"]
            if (dataMap.containsKey("strRecv17")) logHeader += "\n응답메시지 : "+ dataMap["strRecv17"]
            if (dataMap.containsKey("strRecv18")) logHeader += "\n카드BIN : "+ dataMap["strRecv18"]
            if (dataMap.containsKey("strRecv20")) logHeader += "\n전문관리번호 : "+ dataMap["strRecv20"]
            if (dataMap.containsKey("strRecv21")) logHeader += "\n거래일련번호 : "+ dataMap["strRecv21"]

            fileLog("카드취소요청.응답결과: $logHeader")

            val values = ContentValues()
            // selectItemPosition must still point at the row whose cancel was requested, because
            // the DB key, the list row and the adapter refresh all use it.
            values.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            values.put("LC_SALEDIV","2") //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
            values.put("LC_VOIDYN","Y") //취소여부

            // A 12-character approval time (yyMMddHHmmss) gets the first two digits of
            // KovanUtil.getTime() prepended to make 14 characters. Any other length is used as is.
            var appDtTm = ""
            //승인일자 12자리이면 년도 앞 두자리 추가해서 처리
            if(dataMap["strRecv09"].toString().length == 12){
                appDtTm = KovanUtil.getTime()?.substring(0, 2) + dataMap["strRecv09"]
            }else{
                appDtTm = dataMap["strRecv09"].toString()
            }

            values.put("LC_VOIDAPPRNO", dataMap["strRecv08"].toString())     //승인번호
            values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(appDtTm.trim()))
            values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(appDtTm.trim()))

            // The DB row is saved before the in-memory row and the adapter are changed. If the
            // save throws, the screen still shows the receipt as not cancelled.
            dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

            receiptList.get(selectItemPosition).put("LC_SALEDIV","2")  //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
            receiptList.get(selectItemPosition).put("TRANDATE", appDtTm)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()  //취소후 초기화

            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false )

        } else {

            val exceptionMsg: String = lang.error_msg
            // "-99" is shown only when the response carries no strRecv03 code. The message falls
            // back to lang.error_msg when strRecv17 is empty.
            var resultCode = "-99"  //정의되지 않은 오류

            if (dataMap.containsKey("strRecv03") && dataMap["strRecv03"].toString().length > 0)
                resultCode = dataMap["strRecv03"].toString()
            var resultMsg = exceptionMsg
            if (dataMap.containsKey("strRecv17") && dataMap["strRecv17"].toString().length > 0)
                resultMsg = dataMap["strRecv17"].toString()
            logHeader = "\n응답코드 : "	+ resultCode
            logHeader += "\n응답메시지 : "	+ resultMsg
            fileLog("카드취소요청.응답결과(실패): $logHeader")

            // For code "6003" the progress stays on because doDirectCancel continues the cancel.
            // Every other failure closes it here.
            customTimeoutAlert(What.NICE_PAYMENT_FAIL, "[$resultCode] : $resultMsg")
            //직접취소 가능한 코드이면 직접취소 진행한다
            if(resultCode == "6003"){
                doDirectCancel()
            }else{
                progressOFF()
            }

            PAYMENT_IS_STARTING = false

        }
        try {
            // Both branches end by blocking the calling thread for 200 ms.
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * JTNet VAN사 응답값을 처리하는 메시지 핸들러
         */
        private fun handleJtnetResponse(activity: ActivityReportReturn, msg: Message) {
            // A missing RESPONSE_MSG or a response too short for the fixed offsets below throws.
            // The catch then reports it as div "N".
            val respMsg = msg.data.getByteArray("RESPONSE_MSG")

            try {
                val respMsgStr = StringUtil.byteArrayToString(respMsg)
                // A first character of "S" marks a framed response read at fixed offsets. Any
                // other header carries an error code at characters 5 to 8 and the message from
                // character 9 on.
                val headerDiv = respMsgStr.substring(0, 1)

                if (headerDiv == "S") {
                    //정상처리
                    var responseMsg = ""
                    // fn_subString takes (start, length): response code is 101..104, response
                    // message is 105..140, and the whole layout ends at 550.
                    responseMsg += "전문종류 : " + StringUtil.fn_subString(respMsgStr, 5, 4)
                    responseMsg += "단말기번호: " + StringUtil.fn_subString(respMsgStr, 9, 10)
                    responseMsg += "전문관리번호: " + StringUtil.fn_subString(respMsgStr, 19, 12)
                    responseMsg += "S/W 버전: " + StringUtil.fn_subString(respMsgStr, 31, 10)
                    responseMsg += "H/W 시리얼번호(리더기): " + StringUtil.fn_subString(respMsgStr, 41, 10)
                    responseMsg += "KTC인증번호: " + StringUtil.fn_subString(respMsgStr, 51, 32)
                    responseMsg += "전문 전송 일자: " + StringUtil.fn_subString(respMsgStr, 83, 12)
                    responseMsg += "FILLER: " + StringUtil.fn_subString(respMsgStr, 95, 5)
                    responseMsg += "팩킷타입: " + StringUtil.fn_subString(respMsgStr, 100, 1)
                    responseMsg += "응답코드: " + StringUtil.fn_subString(respMsgStr, 101, 4)
                    responseMsg += "응답메시지: " + StringUtil.fn_subString(respMsgStr, 105, 36)
                    responseMsg += "가맹점 번호: " + StringUtil.fn_subString(respMsgStr, 141, 15)
                    responseMsg += "발급사 코드: " + StringUtil.fn_subString(respMsgStr, 156, 4)
                    responseMsg += "발급사 명: " + StringUtil.fn_subString(respMsgStr, 160, 20)
                    responseMsg += "매입사 코드: " + StringUtil.fn_subString(respMsgStr, 180, 4)
                    responseMsg += "매입사 명: " + StringUtil.fn_subString(respMsgStr, 184, 20)
                    responseMsg += "카드구분: " + StringUtil.fn_subString(respMsgStr, 204, 2)
                    responseMsg += "매입구분: " + StringUtil.fn_subString(respMsgStr, 206, 1)
                    responseMsg += "EVM 데이터 옵션: " + StringUtil.fn_subString(respMsgStr, 207, 1)
                    responseMsg += "카드사 전표출력: " + StringUtil.fn_subString(respMsgStr, 208, 1)
                    responseMsg += "할인금액: " + StringUtil.fn_subString(respMsgStr, 209, 9)
                    responseMsg += "발생포인트: " + StringUtil.fn_subString(respMsgStr, 218, 9)
                    responseMsg += "가용포인트: " + StringUtil.fn_subString(respMsgStr, 227, 9)
                    responseMsg += "누적포인트: " + StringUtil.fn_subString(respMsgStr, 236, 9)
                    responseMsg += "기프트 잔액: " + StringUtil.fn_subString(respMsgStr, 245, 9)
                    responseMsg += "카드사 포인트: " + StringUtil.fn_subString(respMsgStr, 254, 9)
                    responseMsg += "포인트 정보: " + StringUtil.fn_subString(respMsgStr, 263, 60)
                    responseMsg += "부가정보1: " + StringUtil.fn_subString(respMsgStr, 323, 16)
                    responseMsg += "부가정보2: " + StringUtil.fn_subString(respMsgStr, 339, 64)
                    responseMsg += "부가정보3: " + StringUtil.fn_subString(respMsgStr, 403, 128)
                    responseMsg += "출력 TRACK2DATA: " + StringUtil.fn_subString(respMsgStr, 531, 20)
                    activity.fileLog("카드승인요청.응답결과: $responseMsg")
                    // substring throws if the response ends before character 105. That lands in
                    // the "N" path, not the "E" path.
                    val respCode = respMsgStr.substring(101, 105)
                    if ("0000" == respCode) {
                        //정상처리
                        activity.fileLog("카드취소승인요청.응답결과: $responseMsg")
                        //------------- DB 처리 ---------------------------
                        val values = ContentValues()
                        values.put("LC_UNIQUE", activity.receiptList.get(activity.selectItemPosition).getAsString("LC_UNIQUE"))
                        values.put("LC_SALEDIV","2") //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
                        values.put("LC_VOIDYN","Y") //취소여부

                        // On success the approval number is read as 12 characters from offset 105,
                        // and the approval time as 12 characters from offset 117. The time is then
                        // widened with the century as in the NICE path.
                        values.put("LC_VOIDAPPRNO", StringUtil.fn_subString(respMsgStr, 105, 12).trim())     //승인번호
                        //승인일시 : 년도 앞 두자리 + 응답전문 일시
                        val appDtTm = KovanUtil.getTime()?.substring(0, 2) + StringUtil.fn_subString(respMsgStr, 117, 12)
                        values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(appDtTm.trim()))
                        values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(appDtTm.trim()))

                        // As in the NICE path, the DB save happens before the list row and adapter
                        // are updated.
                        activity.dao.saveAuto(
                            SaveVO("LOG_CARD", values),
                            SharedPrefUtil.getUserid(activity.pref)
                        )

                        activity.receiptList.get(activity.selectItemPosition).put("LC_SALEDIV","2")  //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
                        activity.receiptList.get(activity.selectItemPosition).put("TRANDATE", appDtTm)
                        activity.rrListAdaper.notifyItemChanged(activity.selectItemPosition)

                        activity.PAYMENT_IS_STARTING = false

                        activity.selectBill()
                        activity.runTtsSpeak(activity.lang.payment_has_been_canceld)
                        activity.customAlert(What.CLOSE_RESULT, activity.lang.cancellation_approval, "", true, false )

                    } else {
                        //에러코드 처리
                        var strRcd = StringUtil.fn_subString(respMsgStr, 101, 4)
                        var respMegs = StringUtil.fn_subString(respMsgStr, 105, 36)

                        val msgContent = "[" + strRcd + "] " + respMegs.trim()
                        // Failures are not handled inline. They are posted to jtnetHandler as div
                        // "E" with the 4-character code and "[code] message", and only the success
                        // path updates state here.
                        val handlerMsg = activity.jtnetHandler.obtainMessage()
                        handlerMsg.data.putString("div", "E")
                        handlerMsg.data.putString("code", respMsgStr.substring(101, 105))
                        handlerMsg.data.putString("msg", msgContent)
                        activity.jtnetHandler.sendMessage(handlerMsg)
                    }
                } else {
                    //에러코드 처리
                    var errCd = respMsgStr.substring(5, 9)
                    var respMeg = respMsgStr.substring(9)
                    val msgContent = "[" + errCd + "] " + respMeg.trim()
                    val handlerMsg = activity.jtnetHandler.obtainMessage()
                    handlerMsg.data.putString("div", "E")
                    handlerMsg.data.putString("code", respMsgStr.substring(5, 9))
                    handlerMsg.data.putString("msg", msgContent)
                    activity.jtnetHandler.sendMessage(handlerMsg)
                }
            } catch (e: Exception) {

                // Any parse error posts div "N" with no code or message.
                val handlerMsg = activity.jtnetHandler.obtainMessage()
                handlerMsg.data.putString("div", "N")
                activity.jtnetHandler.sendMessage(handlerMsg)
            }

            // The POS manager is destroyed and re-initialised after every response, whether it
            // succeeded, failed or could not be parsed, so the next request starts on a fresh
            // instance.
            JTNetPosManager.getInstance().destroy(activity.getApplicationContext());
            JTNetPosManager.init(activity.getApplicationContext());
        }
    }
}
