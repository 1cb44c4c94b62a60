package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import timber.log.Timber
import java.io.Serializable

class ActivityReportReturn : CustomActivity() {
    private var PAYMENT_IS_STARTING = false
    private lateinit var rrListAdaper: RrListAdapter
    private var selectItemPosition = 0

    private val receiptList = arrayListOf<ContentValues>()

    private fun sendDaouAndagentCard(paymentInfo: ContentValues) {

        progressON(this, lang.proceed_cancel_approval)

        val reqAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val reqApprno = paymentInfo.get("LC_APPRNO").toString()
        val reqApprdt = paymentInfo.get("LC_APPRDT").toString()

        val installMonth = paymentInfo.get("LC_ALLOT").toString()


        val sb = StringBuffer()

        //4 전문 구분코드
        sb.append("0400")

        //10 업무 구분코드, 카드취소 승인요청: 10
        sb.append("10")

        //15 단말기번호 0
        var tid = SharedPrefUtil.getVanTid(pref)

        sb.append(tid)

        //4 더미필드
        sb.append("0000")

        //14 더미필드
        sb.append(EtcUtil.RPad("0", 14, ' '))

        //2 할부개월수, 00
        sb.append(installMonth)

        //12 거래금액  1000
        sb.append(EtcUtil.RPad(reqAmt.toString(), 12, ' '))

        //12 봉사료, 00000000
        sb.append(EtcUtil.RPad("", 12, ' '))

        //12 세금
        sb.append(EtcUtil.RPad("", 12, ' '))

        //12 면세
        sb.append(EtcUtil.RPad("", 12, ' '))

        //YYYYMMDD 원거래 날짜
        sb.append(EtcUtil.lpad(reqApprdt, " ", 8))

        //12 원거래 승인번호
        sb.append(EtcUtil.RPad(reqApprno, 12, ' '))

        //42 더미필드
        sb.append(EtcUtil.lpad("", " ", 42))

        //7 더미필드
        sb.append(EtcUtil.lpad("", " ", 7))

        fileLog("카드취소요청.DaouAP.요청전문: $sb")

        DAOU_INTENT = Intent()

        DAOU_INTENT.setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
        DAOU_INTENT.putExtra("challenge", sb.toString())
        try {

            startActivityForResult(DAOU_INTENT, What.DAOU_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("startActivityForResult(DAOU_INTENT1)")
            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.cant_find_app_daouandagent
            )
        } catch (e: RuntimeException) {
            fileLog("startActivityForResult(DAOU_INTENT2)")
            fileLog("$tag-sendDaouAndagentCard: $e")

            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog("startActivityForResult(DAOU_INTENT3)")
            fileLog("$tag-sendDaouAndagentCard: ${EtcUtil.getPrintStackTrace(e)}")

            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.error_msg
            )
        }

    }

    private val DAOU_APPNAME = getString(R.string.daouandagent_app_name)

    private val DAOU_CLASSNAME = getString(R.string.daouandagent_class_name)


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data

        if (uri != null) {
            val params = HashMap<String, String>()
            val separate = uri.query!!.split("&")
            for (q in separate) {
                val query = q.split("=")
                if (query.size == 2) {
                    params[query[0]] = query[1]
                } else if (query.size == 1) {
                    params[query[0]] = ""
                }
            }
            Timber.e("params - $params")
            fileLog("params - $params")

            when(uri.scheme){
                "aossecurereturn" -> {
                    kcpResponseCardCancel(params) // kcp 취소 응답
                }
                "unionfdikreturn" -> {
                    if(params.get("aditInfo").toString() == "FDIK_RETURN"){
                        fdikResponseCardCancel(params)// FDIK 취소 응답
                    }
                }
            }
        }
    }

    /**
     * FDIK 카드취소 응답 처리
     */
    fun fdikResponseCardCancel(fdikParams: HashMap<String, String>) {

        val packageManager = packageManager

        //결제성공여부가 "O" 이면 성공
        if (fdikParams.get("setleSuccesAt").toString() == "O") {

            var resultStr = ""
            resultStr += "카드현금구분 : ${fdikParams.get("cardCashSe")}"
            resultStr += "거래구분 : ${fdikParams.get("delngSe")}"
            resultStr += "결제성공여부 : ${fdikParams.get("setleSuccesAt")}"
            resultStr += "결제메세지 : ${fdikParams.get("setleMessage")}"
            resultStr += "승인번호 : ${fdikParams.get("confmNo")}"
            resultStr += "승인일자 : ${fdikParams.get("confmDe")}"
            resultStr += "승인시간 : ${fdikParams.get("confmTime")}"
            resultStr += "카드번호 : ${fdikParams.get("cardNo")}"
            resultStr += "할부개월 : ${fdikParams.get("instlmtMonth")}"
            resultStr += "발급사코드 : ${fdikParams.get("issuCmpnyCode")}"
            resultStr += "발급사명 : ${fdikParams.get("issuCmpnyNm")}"
            resultStr += "매입사코드 : ${fdikParams.get("puchasCmpnyCode")}"
            resultStr += "매입사명 : ${fdikParams.get("puchasCmpnyNm")}"
            resultStr += "카드명 : ${fdikParams.get("cardNm")}"
            resultStr += "추가정보 : ${fdikParams.get("aditInfo")}"
            resultStr += "단말기번호 : ${fdikParams.get("trmnlNo")}"
            resultStr += "사업자번호 : ${fdikParams.get("bizrno")}"
            resultStr += "사업장명 : ${fdikParams.get("bplcNm")}"
            resultStr += "대표자명 : ${fdikParams.get("rprsntvNm")}"
            resultStr += "사업장주소 : ${fdikParams.get("bplcAdres")}"
            resultStr += "사업장전화번호 : ${fdikParams.get("bplcTelno")}"
            resultStr += "입력플래그 : ${fdikParams.get("inputFg")}"
            resultStr += "입력번호 타입  : ${fdikParams.get("indentifyFg")}"
            resultStr += "AMOUNT(RMB) : ${fdikParams.get("transAmntCny")}"
            resultStr += "EXCHANGE RATE : ${fdikParams.get("exchngRate")}"
            resultStr += "ALIPAY TRANS ID : ${fdikParams.get("alipayTransId")}"
            resultStr += "PARTNER TRANS ID : ${fdikParams.get("prtnrTransId")}"
            resultStr += "고유번호 : ${fdikParams.get("REFERENCE_NO")}"
            resultStr += "Multi-Using Field : ${fdikParams.get("uscMuf")}"

            if (isPackageInstalled("com.firstdata.finpay", packageManager) ||
                isPackageInstalled("com.fiserv.finkiosk", packageManager)
            ) {
                resultStr += "공급가액 : ${fdikParams.get("splpc")}"
            } else if (isPackageInstalled("com.kpn.win4pos", packageManager)) {
                resultStr += "총금액 : ${fdikParams.get("total")}"
            }

            resultStr += "부가세 : ${fdikParams.get("vat")}"
            resultStr += "카카오페이 할인금액 : ${fdikParams.get("KakaoDiscount")}"
            resultStr += "Kakao결제방식 : ${fdikParams.get("KakaoPayType")}"

            fileLog("카드취소승인요청.응답결과: $resultStr")


            //---------------------------------DB------------------------------------//

            val beforeFrag = fdikParams["confmDe"] + fdikParams["confmTime"]
            val trandate = "20" + beforeFrag
            val contentValues = ContentValues()
            contentValues.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            contentValues.put("LC_SALEDIV", "2") //취소
            contentValues.put("LC_VOIDYN", "Y") //취소
            contentValues.put("LC_VOIDAPPRNO", fdikParams["confmNo"].toString())
            contentValues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(trandate.trim()))
            contentValues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(trandate.trim()))
            dao.saveAuto(SaveVO("LOG_CARD", contentValues), SharedPrefUtil.getUserid(pref))

            receiptList[selectItemPosition].put("LC_SALEDIV", "2") // 취소
            receiptList[selectItemPosition].put("TRANDATE", trandate)

            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false

            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld)

            customAlert(
                What.CLOSE_RESULT,
                lang.cancellation_approval, "", true, false
            )

        } else {

            var resultStr = ""
            resultStr += "응답코드 : ${fdikParams.get("setleSuccesAt")}"
            resultStr += "응답메시지 : ${fdikParams.get("setleMessage")}"

            fileLog("카드승인요청.응답결과(실패): $resultStr")

            customTimeoutAlert(
                What.FDIK_PAYMENT_FAIL,
                "[${fdikParams.get("setleSuccesAt")}] : ${fdikParams.get("setleMessage")}"
            )
            progressOFF()
            PAYMENT_IS_STARTING = false
        }

        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }


    private fun sendKftcAndagentCard(paymentInfo: ContentValues) {

        progressON(this, lang.proceed_cancel_approval)

        val reqAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val reqApprno = paymentInfo.get("LC_APPRNO").toString()
        val reqApprdt = paymentInfo.get("LC_APPRDT").toString()

        val installMonth = paymentInfo.get("LC_ALLOT").toString()

        val reqTid = paymentInfo.get("LC_TID").toString()

        val logAmtMap = EtcUtil.getLogAmtMap(reqAmt.toString(), this)
        val vatamt = logAmtMap["vatamt"]!!.toInt()
        val grdamt = logAmtMap["grdamt"]!!.toDouble()

        val map = HashMap<String, String>()

        //A4 업무구분코드, 승인취소 : A4
        map["CODE"] = "A4"

        //10 승인가격  1000
        map["PRICE"] = reqAmt.toString()

        //10 부가세
        map["TAX"] = vatamt.toString()

        //12 원승인 번호
        map["APPROVALNO"] = reqApprno

        // 4 원거래 날짜, MMDD
        val originDate = reqApprdt.substring(4, 8)
        map["ORIGINDATE"] = originDate

        //2 할부 개월수, 00
        map["CREDITMONTH"] = installMonth

        //50 사인 bmp path
        map["SIGNBMPPATH"] = ""

        //4 Pos 앱 코드
        map["POSAPPCODE"] = "1301"

        //사용블루투스 기기명
        map["USE_BLE_DEVICE"] = ""

        KFTC_INTENT = Intent("android.intent.action.KFTC_CANCEL")
        KFTC_INTENT.putExtra("inputData", map as Serializable)

        fileLog("카드취소요청.KFTC.CODE: ${map["CODE"]}")
        fileLog("카드취소요청.KFTC.PRICE: ${map["PRICE"]}")
        fileLog("카드취소요청.KFTC.APPROVALNO: ${map["APPROVALNO"]}")
        fileLog("카드취소요청.KFTC.ORIGINDATE: ${map["ORIGINDATE"]}")
        fileLog("카드취소요청.KFTC.CREDITMONTH: ${map["CREDITMONTH"]}")
        fileLog("카드취소요청.KFTC.POSAPPCODE: ${map["POSAPPCODE"]}")



        try {
            fileLog("startActivityForResult(KFTC_INTENT)")
            startActivityForResult(KFTC_INTENT, What.KFTC_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("startActivityForResult(KFTC_INTENT1)")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.cant_find_app_kftcandmobile
            )
        } catch (e: RuntimeException) {
            fileLog("startActivityForResult(KFTC_INTENT2)")
            fileLog("$tag-sendKFTC-MobileCard: $e")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog("startActivityForResult(KOVAN_INTENT3)")
            fileLog("$tag-sendKFTC-MobileCard: ${EtcUtil.getPrintStackTrace(e)}")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.error_msg
            )
        }

    }

}
