package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ActivityReportReturn : CustomActivity() {

    private var PAYMENT_IS_STARTING: Boolean = false

    private lateinit var rrListAdaper: RrListAdapter
    private val receiptList = ArrayList<ContentValues>()
    private var selectItemPosition = 0

    fun kftcResponseCardCancel(kftcIntent: Intent){
        var inputData: HashMap<String, String>
        var outputData: HashMap<String, String>

        inputData = kftcIntent.getSerializableExtra("inputData") as HashMap<String, String>
        outputData = kftcIntent.getSerializableExtra("outputData") as HashMap<String, String>

        var resultString: String =  ""
        resultString += "전문구분 : " + outputData["CODE"]
        resultString += "응답코드 : " + outputData["TRANSCODE"]
        resultString += "카드번호 : " + outputData["TRACK2DATA"]
        resultString += "승인금액 : " + inputData["PRICE"]
        resultString += "승인세금 : " + inputData["TAX"]
        resultString += "결제금액 : " + outputData["PRICE"]

        var date = KovanUtil.getTime()
        // Century prefix from the local clock + yyMMddHHmmss from the response code
        val time = date?.substring(0, 2) + outputData["TRANSCODE"].toString().substring(2, 14)

        resultString += "승인일자 : " + time.substring(0, 8)
        resultString += "승인시간 : " + time.substring(8, 14)
        resultString += "승인번호 : " + outputData["APPROVALNO"]
        resultString += "단말기번호 : " + outputData["CATID"]
        resultString += "가맹점번호 : " + outputData["RETAILERID"]
        resultString += "매입사코드 : " + outputData["BUYINGBANKCODE"]
        resultString += "알림 : " + outputData["NOTICE"]
        resultString += "카드구분 : " + outputData["CARDKIND"]
        resultString += "DRAFT-CAPTURE : " + outputData["DRAFTCAPTURE"]
        resultString += "응답내역 : " + outputData["RESPONSEDISPLAY"]

        fileLog("카드취소요청.응답결과: " + resultString)


        var values = ContentValues()
        values.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
        values.put("LC_SALEDIV", "2")
        values.put("LC_VOIDYN", "Y")
        values.put("LC_VOIDAPPRNO", outputData["APPROVALNO"])
        values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(outputData["TRANSCODE"].toString().trim()))
        values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(outputData["TRANSCODE"].toString().trim()))

        dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

        //UI 갱신
        receiptList[selectItemPosition].put("LC_SALEDIV", "2")
        receiptList[selectItemPosition].put("TRANDATE", outputData["TRANSCODE"].toString())
        rrListAdaper.notifyItemChanged(selectItemPosition)

        PAYMENT_IS_STARTING = false

        selectBill()

        runTtsSpeak(lang.payment_has_been_canceld)
        customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    private fun sendKcpAosSecureCard(info: ContentValues){
        val activity = this
        activity.progressON(this@ActivityReportReturn, lang.proceed_cancel_approval)

        val sendAmt = info.get("LC_APPRAMT").toString().toDouble().toInt()
        val sendLogAppNo = info.get("LC_APPRNO").toString()
        val sendLogAppDt = info.get("LC_APPRDT").toString()
        val sendLogAllot = info.get("LC_ALLOT").toString()

        val service_div = "VAN"
        val bizNum = "&busi_no=" + SharedPrefUtil.getVanBiz(activity.pref)
        val tid = "&term_id=" + SharedPrefUtil.getVanTid(activity.pref)
        val amount = "&tot_amt=" + sendAmt
        val app_no = "&app_no=" + sendLogAppNo
        val tx_dt = "&tx_dt=" + sendLogAppDt.substring(2)
        val ins_mon = "&ins_mon=" + sendLogAllot
        //결과 콜백
        val callback_url = "aossecurereturn"
        val callback = "&callback_url=$callback_url"

        val cancel_application_id_ = "com.dalrevex.smartdawoom"
        val applicationId = "&application_id=$cancel_application_id_"

        val unique_key = "&unique_key=" + DateFormat.getSysdate("yyyyMMddHHmmssSSS")

        val uri =
            Uri.parse("aossecure://creditcancel?service_div=$service_div$bizNum$tid$amount$app_no$tx_dt$ins_mon$callback$applicationId$unique_key")

        try {
            fileLog("startActivityKCP")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            fileLog(getTag() + "-sendKcpCard-AOS Secure: " + EtcUtil.getPrintStackTrace(e))
            activity.customTimeoutAlert(What.KCP_PAYMENT_FAIL, lang.error_msg)
        }
    }

    fun kcpResponseCardCancel(params: HashMap<String, String>){
        if(params.containsKey("result") && params["result"].toString() == "1") {

            var resultString = ""
            resultString += "거래방법 : " + params["payment_method"].toString()
            resultString += "거래성공여부 : " + params["result"].toString()
            resultString += "거래메시지 : " + params["message"].toString()

            resultString += "마스킹 카드번호 : " + params["ms_data"].toString()

            resultString += "거래유형 : " + params["tx_type"].toString()
            resultString += "거래고유번호 : " + params["tx_no"].toString()
            resultString += "거래승인일시 : " + params["tx_dt"].toString()

            resultString += "승인번호 : " + params["app_no"].toString()
            resultString += "대표자명 : " + params["o_name"].toString()                     //대표자명
            resultString += "가맹점명 : " + params["m_name"].toString()                     //가맹점명
            resultString += "가맹점전화번호 : " + params["mtelno"].toString()               //가맹점전화번호
            resultString += "가맹점주소 : " + params["m_addr"].toString()                   //가맹점주소
            resultString += "발급사코드 : " + params["cc_cd"].toString()                    //발급사코드
            resultString += "발급사명 : " + params["cc_name"].toString()                    //발급사명
            resultString += "매입사코드 : " + params["ac_code"].toString()                  //매입사코드
            resultString += "매입사명 : " + params["ac_name"].toString()                    //매입사명
            resultString += "가맹점번호 : " + params["mcht_no"].toString()                  //가맹점번호
            resultString += "자동이체 구분 : " + params["at_type"].toString()               //자동이체 구분
            resultString += "신용/체크 구분 : " + params["card_gbn"].toString()             //신용/체크 구분

            fileLog("카드취소승인요청.응답결과: " + resultString)

            var values = ContentValues()
            values.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            values.put("LC_SALEDIV", "2")
            values.put("LC_VOIDYN", "Y")
            values.put("LC_VOIDAPPRNO", params["app_no"].toString())

            var date = KovanUtil.getTime()
            date = date?.substring(0, 2) + params["tx_dt"].toString()

            values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(date.trim()))
            values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(date.trim()))

            dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

            //UI 갱신
            receiptList[selectItemPosition].put("LC_SALEDIV", "2")
            receiptList[selectItemPosition].put("TRANDATE", date)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        }else {
            var resultString = ""

            resultString += "응답메시지 : " + params["message"].toString()

            fileLog("카드승인요청.응답결과(실패): " + resultString)

            customTimeoutAlert(What.KCP_PAYMENT_FAIL, params["message"].toString())
            progressOFF()
            PAYMENT_IS_STARTING = false
        }

        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

}
