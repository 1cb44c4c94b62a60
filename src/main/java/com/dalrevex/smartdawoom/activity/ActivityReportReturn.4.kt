package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.google.gson.JsonObject
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil

class ActivityReportReturn : CustomActivity() {

    private var PAYMENT_IS_STARTING = false
    private lateinit var rrListAdaper: RrListAdapter
    private var KIS_ANDAGT_APPNAME = "kr.co.kisvan.andagent.inapp"
    /**
     * Index into receiptList shared by the return request and the VAN cancel response. It must
     * stay valid and unchanged while a cancel is pending.
     */
    private var selectItemPosition  = 0
    private val receiptList = ArrayList<ContentValues>()

    /** 선결제반품 호출 서비스 */
    private fun callReturnService(callBack: AsyncCallBack<Boolean>){
        try{
            progressON(this)
            val destUrl = UnionposUtil.getApiUrl("RETURN")
            val headers: HashMap<String, String> = HashMap() // HTTP Header
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Union "+ SharedPrefUtil.getUnionApiToken(pref)

            val sendData = JsonObject()
            sendData.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref)) // 가맹점코드
            sendData.addProperty(JsonStr.UNION_TABLECODE, SharedPrefUtil.getTidx(pref).toString())
            // The permit number and trade date come from the selected row, so an out-of-range
            // index lands in the catch and reports false.
            sendData.addProperty(JsonStr.UNION_PAYMENT_PERMITNO, receiptList[selectItemPosition].getAsString("LC_APPRNO"))
            sendData.addProperty(JsonStr.UNION_PAYMENT_TRANDATE, receiptList[selectItemPosition].getAsString("TRANDATE"))

            fileLog("[UNION 선결제반품] 진행")
            fileLog("[UNION 선결제반품] 바디정보: $sendData")

            val commandHandler = CommandHandler()
            val httpManager = HttpManager()
            httpManager.sendPost(destUrl, headers, sendData, CallReturnServiceCallBack(commandHandler, this, callBack))
        }catch (e: Exception){
            fileLog("[UNION 선결제반품] 오류발생: $e")
            // Failures while building or sending the request report false. The progress dialog
            // turned on above is not turned off here.
            callBack.call(false)
        }
    }

    /** KIS 안드에이전트 카드취소 전송 */
    private fun sendKisAndagentCard(paymentInfo:ContentValues) {
        progressON(this, lang.proceed_cancel_approval)
        // LC_APPRAMT may be stored as a decimal string, so it is parsed as Double and truncated,
        // e.g. "15000.0" gives 15000. A non-numeric value throws here, outside the try.
        val install = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val auth_no = paymentInfo.get("LC_APPRNO").toString()
        val auth_dt = paymentInfo.get("LC_APPRDT").toString()
        val allot = paymentInfo.get("LC_ALLOT").toString()
        val cat_id = paymentInfo.get("LC_TID").toString()

        KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
        KIS_VAN_SPEC.Init()
        KIS_VAN_SPEC.inTestMode     = ("N")     // TEST 구분
        KIS_INTENT.putExtra("inFullScreenFlag", true)
        KIS_INTENT.putExtra("inDefaultCatId", false)
        KIS_VAN_SPEC.inCatId        = (cat_id)  // 단말기번호(CAT Id)
        KIS_VAN_SPEC.inInstallment  = (allot)   // 할부개월수
        KIS_VAN_SPEC.inTotAmt       = (install.toString())
        KIS_VAN_SPEC.inVatAmt       = (0.toString())
        KIS_VAN_SPEC.inSvcAmt       = ("0")
        KIS_VAN_SPEC.inTranCode     = ("D2")    // 거래구분
        // Keeps characters 2 to 7, so a yyyyMMdd... value becomes yyMMdd. LC_APPRDT needs at least
        // 8 characters, or substring throws before the try below.
        KIS_VAN_SPEC.inOrgAuthDate  = (auth_dt.substring(2, 8))  // 원거래일자
        KIS_VAN_SPEC.inOrgAuthNo    = (auth_no)  // 원거래번호
        KIS_VAN_SPEC.RequestData(KIS_INTENT)
        KIS_INTENT!!.putExtra( "ResultType", 0)
        try{
            startActivityForResult(KIS_INTENT, What.KIS_PAYMENT_CANCEL_RESPONSE)
        }catch(e: ActivityNotFoundException){ // cant find app
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kisandagent)
        }catch(e: RuntimeException){ // else
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }catch(e: Exception){ // else
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

    /** KIS 안드에이전트 카드취소 응답 */
    fun kisResponseCardCancel(kisIntent:Intent) {
        KIS_VAN_SPEC.ResponseData(kisIntent)
        val result = kisIntent.getStringExtra("outReplyCode")
        // Throws if the reply has no outReplyCode extra. Only "0000" counts as a successful
        // cancel; any other code takes the failure branch.
        if (result!!.trim { it <= ' ' } == "0000") {
            var result_data = ""
            result_data += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            result_data += "응답메시지1 : " + KIS_VAN_SPEC.outReplyMsg1
            result_data += "응답메시지2 : " + KIS_VAN_SPEC.outReplyMsg2
            result_data += "단말기번호 : " + KIS_VAN_SPEC.outCatId
            result_data += "WCC : " + KIS_VAN_SPEC.outWCC
            result_data += "카드번호 : " + maskForLog(KIS_VAN_SPEC.outCardNo, 4)
            result_data += "카드브랜드 : " + KIS_VAN_SPEC.outCardBrand
            result_data += "할부개월 : " + KIS_VAN_SPEC.outInstallMent
            result_data += "거래금액 : " + KIS_VAN_SPEC.outTotAmt
            result_data += "부가세액 : " + KIS_VAN_SPEC.outVatAmt
            result_data += "봉사료 : " + KIS_VAN_SPEC.outSvcAmt
            result_data += "잔액 : " + KIS_VAN_SPEC.outJanAmt
            result_data += "승인일자 : " + KIS_VAN_SPEC.outAuthDate
            result_data += "승인번호 : " + KIS_VAN_SPEC.outAuthNo
            result_data += "매입사코드 : " + KIS_VAN_SPEC.outAccepterCode
            result_data += "매입사명 : " + KIS_VAN_SPEC.outAccepterName
            result_data += "발급사코드 : " + KIS_VAN_SPEC.outIssuerCode
            result_data += "발급사명 : " + KIS_VAN_SPEC.outIssuerName
            result_data += "결제계좌번호 : " + maskForLog(KIS_VAN_SPEC.outAccountNumber, 4)
            result_data += "서명여부 : " + KIS_VAN_SPEC.outSignYn
            result_data += "VanKey : " + maskForLog(KIS_VAN_SPEC.outVanKey, 0)
            result_data += "거래일련번호 : " + KIS_VAN_SPEC.outTradeNumber
            result_data += "가맹점번호 : " + KIS_VAN_SPEC.outMerchantRegNo
            result_data += "키유효기간 : " + KIS_VAN_SPEC.outKeyDownDate
            result_data += "결제수단 : " + KIS_VAN_SPEC.outPayGubun
            result_data += "구매UserID : " + KIS_VAN_SPEC.outUserID
            result_data += "OTC번호 : " + maskForLog(KIS_VAN_SPEC.outOTC, 0)
            result_data += "멤버십바코드번호 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            result_data += "고객ID : " + KIS_VAN_SPEC.outUserID
            result_data += "간편결제구분 : " + KIS_VAN_SPEC.outPayType
            fileLog("카드취소요청.응답결과: $result_data")

            // Log에 카드 저장
            val log_card_save = ContentValues()
            log_card_save.put("LC_UNIQUE",  receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            log_card_save.put("LC_SALEDIV", "2") // 반품
            log_card_save.put("LC_VOIDYN",  "Y")
            log_card_save.put("LC_VOIDAPPRNO", KIS_VAN_SPEC.outAuthNo.toString())
            // 승인일자 + 현재시각
            val void_dt = KIS_VAN_SPEC.outAuthDate + DateFormat.getSysdate("HHmmss")
            log_card_save.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(void_dt.trim { it <= ' ' }))
            log_card_save.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(void_dt.trim { it <= ' ' }))
            // The cancel record is keyed by the original row's LC_UNIQUE, so selectItemPosition
            // must still point at the row that was sent for cancellation.
            dao.saveAuto(SaveVO("LOG_CARD", log_card_save), SharedPrefUtil.getUserid(pref))

            // The in-memory row is updated too, so the list shows the return without a reload.
            // TRANDATE is replaced by the cancel date and time.
            receiptList[selectItemPosition].put("LC_SALEDIV", "2") // 반품처리
            receiptList[selectItemPosition].put("TRANDATE", void_dt)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()
            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        }else{
            var result_data = ""
            result_data += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            result_data += "응답메시지 : " + KIS_VAN_SPEC.outReplyMsg1
            fileLog("카드취소요청.응답결과(실패): $result_data")
            customTimeoutAlert(What.KIS_PAYMENT_FAIL, "[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1)

            // Reply code 5006 goes on to doDirectCancel, and the progress dialog is left on for
            // it. Every other failure closes the progress dialog here.
            if(KIS_VAN_SPEC.outReplyCode.trim { it <= ' ' } == "5006"){
                doDirectCancel()
            }else{
                progressOFF()
            }

            // The flag and the VAN spec are reset on both the success and failure paths.
            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()
        }
        try {
            // Pauses the calling thread for 200 ms after either outcome.
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /** 로그 기록용 마스킹 (끝 keepLast 자리만 표시) */
    private fun maskForLog(value: String?, keepLast: Int): String {
        // A null value gives "". A value no longer than keepLast is fully starred, and keepLast 0
        // stars everything while keeping the length, e.g. "1234567890" with 4 gives "******7890".
        val text = value?.trim() ?: return ""
        if (text.length <= keepLast) return "*".repeat(text.length)
        return "*".repeat(text.length - keepLast) + text.takeLast(keepLast)
    }

    /** 코밴(안드에이전트) 호출 */
    private fun sendKovanAndagentCard(paymentInfo:ContentValues){
        progressON(this, lang.proceed_cancel_approval)
        val install = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val orgTranNo = paymentInfo.get("LC_APPRNO").toString()
        val orgTranDate = paymentInfo.get("LC_APPRDT").toString()
        val allot = paymentInfo.get("LC_ALLOT").toString()
        val cat_id = paymentInfo.get("LC_TID").toString()
        val biz_no = paymentInfo.get("LC_BIZNO").toString()

        // The new package is checked first, so it wins when both are installed.
        if(isPackageInstalled(KovanUtil.PACKAGE_NAME_N, packageManager)){
            fileLog("* [카드 결제] startActivityForResult(KOVAN_INTENT) - 코밴 VPOS(신버전) 반품 진행")
            // The original approval date is cut to yyMMdd the same way as in the KIS request, so
            // LC_APPRDT needs at least 8 characters.
            KOVAN_INTENT = KovanUtil.makeAuthIntent("N", "OutSideAppr", "S1", allot, install.toString(), orgTranDate.substring(2, 8), orgTranNo, "", 0.toString(), cat_id, biz_no, pref = pref)
        } else if(isPackageInstalled(KovanUtil.PACKAGE_NAME_O, packageManager)){
            fileLog("* [카드 결제] startActivityForResult(KOVAN_INTENT) - 코밴 VPOS(구버전) 반품 진행")
            KOVAN_INTENT = KovanUtil.makeAuthIntent("O", "OutSideAppr", "S1", allot, install.toString(), orgTranDate.substring(2, 8), orgTranNo, "", 0.toString(), cat_id, biz_no, pref = pref)
        }
        val kovanSendCardConvert = LogConvert.kovanSendCardConvert(KOVAN_INTENT.extras!!)
        fileLog("* [카드 결제] 코밴.반품요청전문: $kovanSendCardConvert")
        try {
            fileLog("startActivityForResult(KOVAN_INTENT)")
            startActivityForResult(KOVAN_INTENT, What.KOVAN_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            // cant find app
            fileLog("startActivityForResult(KOVAN_INTENT1)")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kovanandvpos)
        } catch (e: RuntimeException){ // else
            fileLog("startActivityForResult(KOVAN_INTENT2)")
            fileLog(tag + "-sendKOVAN-ANDAGTCard: $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        } catch (e: Exception){ // else
            fileLog("startActivityForResult(KOVAN_INTENT3)")
            fileLog(tag + "-sendKOVAN-ANDVPOSCard: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }
}
