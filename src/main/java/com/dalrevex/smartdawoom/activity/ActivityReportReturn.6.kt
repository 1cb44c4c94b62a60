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
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * Lists receipts for cancellation and handles the card-cancel responses. Each successful response
 * writes a void record to LOG_CARD and patches the matching row in receiptList in place, so the
 * list reflects the cancel without a reload.
 */
class ActivityReportReturn : CustomActivity() {
    private var PAYMENT_IS_STARTING = false
    private lateinit var rrListAdaper: RrListAdapter
    /**
     * Index into receiptList used by every cancel handler below. It must still point at the row
     * whose cancel was sent when the response arrives, and it must be within bounds.
     */
    private var selectItemPosition = 0

    private val receiptList: ArrayList<ContentValues> = ArrayList<ContentValues>()

    /**
     * Handles an SPCN response. Only recv_code > 0 leads to parsing the fixed-width recv_data. Any
     * exception, including missing extras or a non-numeric recv_code, ends in the catch with the
     * generic error alert.
     */
    fun spcnResponseCardCancel(spcIntent: Intent) {
        try {
            val extras = spcIntent.extras
            val keyIter: MutableIterator<*> = extras!!.keySet().iterator()
            var buffer = ""
            var recvcode = 0
            while (keyIter.hasNext()) {
                val key = keyIter.next() as String
                val value = extras[key]
                // If recv_code is absent, recvcode stays 0 and the failure branch is taken.
                if (key == "recv_code") recvcode = value.toString().toInt()
                if (key == "recv_data") buffer = value.toString()
            }

            fileLog("SPCN O2CHECK.카드.응답코드: $recvcode")
            fileLog("SPCN O2CHECK.카드.응답전문: $buffer")
            if (recvcode > 0) {
                var str = buffer
                var posi = 0
                // The third argument is always the offset posi reaches after the following
                // increment (0→2, 2→12, 12→16, ...). When a field width changes, update both the
                // end offset and the increment.
                val u_sawonno = EtcUtil.subByte(str, posi, 2).trim { it <= ' ' }
                posi += 2
                val CO_TEL = EtcUtil.subByte(str, posi, 12).trim { it <= ' ' }
                posi += 10
                var res_code = EtcUtil.subByte(str, posi, 16).trim { it <= ' ' }
                posi += 4
                val pos_entrymode = EtcUtil.subByte(str, posi, 18).trim { it <= ' ' }
                posi += 2
                val cardno = EtcUtil.subByte(str, posi, 38).trim { it <= ' ' }
                posi += 20
                val TrdDate = EtcUtil.subByte(str, posi, 48).trim { it <= ' ' }
                posi += 10
                val AuNo = EtcUtil.subByte(str, posi, 60).trim { it <= ' ' }
                posi += 12
                val ordnm = EtcUtil.subByte(str, posi, 76).trim { it <= ' ' }
                posi += 16
                val ordcd = EtcUtil.subByte(str, posi, 78).trim { it <= ' ' }
                posi += 2
                val inpnm = EtcUtil.subByte(str, posi, 94).trim { it <= ' ' }
                posi += 16
                val inpcd = EtcUtil.subByte(str, posi, 96).trim { it <= ' ' }
                posi += 2
                val frcno = EtcUtil.subByte(str, posi, 111).trim { it <= ' ' }
                posi += 15
                val sendidv = EtcUtil.subByte(str, posi, 113).trim { it <= ' ' }
                posi += 2
                val msg1 = EtcUtil.subByte(str, posi, 145).trim { it <= ' ' }
                posi += 32
                val msg2 = EtcUtil.subByte(str, posi, 177).trim { it <= ' ' }
                str =
                    "거래구분: $u_sawonno\n단말기번호: $CO_TEL\n응답코드: $res_code\nPos Entry Mode: $pos_entrymode\n카드번호: $cardno\n승인일자: $TrdDate\n승인번호: $AuNo\n발급사명: $ordnm\n발급사코드: $ordcd\n매입사명: $inpnm\n매입사코드: $inpcd" +
                            "\n가맹점번호: $frcno\n전송구분: $sendidv\n메시지1: $msg1\n메시지2: $msg2"


                // 응답코드 "0000" 이면 취소 성공
                if (res_code == "0000") {
                    val LOG_CARD = ContentValues()
                    LOG_CARD.put(
                        "LC_UNIQUE",
                        receiptList.get(selectItemPosition).getAsString("LC_UNIQUE")
                    )
                    LOG_CARD.put("LC_SALEDIV", "2")
                    LOG_CARD.put("LC_VOIDYN", "Y")
                    LOG_CARD.put("LC_VOIDAPPRNO", AuNo)
                    // The converted date feeds both the DB void date/time and the row's TRANDATE,
                    // so the two always agree.
                    val sb = DateFormat.changeDateTypeSPC(TrdDate)
                    LOG_CARD.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(sb.trim { it <= ' ' }))
                    LOG_CARD.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(sb.trim { it <= ' ' }))
                    getDao().saveAuto(SaveVO("LOG_CARD", LOG_CARD), SharedPrefUtil.getUserid(pref))

                    // 내부 리스트에도 취소 처리를 해준다.
                    receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
                    receiptList.get(selectItemPosition).put("TRANDATE", sb)
                    rrListAdaper.notifyItemChanged(selectItemPosition)

                    // 카드단말기 결제 중지 플레그를 꺼준다.
                    PAYMENT_IS_STARTING = false

                    // kisvan spec 도 초기화 해준다.
                    getKIS_VAN_SPEC().Init()
                    selectBill()

                    runTtsSpeak(lang.payment_has_been_canceld)
                    customAlert(
                        What.CLOSE_RESULT,
                        lang.cancellation_approval,
                        "",
                        true,
                        false
                    )
                } else {
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "[" + res_code + "] : " + sendidv + "-" + msg1
                    )
                }
            } else {
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "[" + recvcode + "] : " + buffer
                )
                // Only -507 falls back to recording the cancel locally; every other non-positive
                // code just closes the progress dialog after the alert.
                if (recvcode == -507) {
                    doDirectCancel()
                } else {
                    progressOFF()
                }
            }
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            fileLog(tag + "-spcnResponseCardCancel: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg
            )
        }
    }

    fun kocesResponseCardCancel(kocesIntent: Intent) {
        // The intent must carry a "hashMap" extra. There is no catch in this method, so a missing
        // map throws here.
        val hashMap = kocesIntent.getSerializableExtra("hashMap") as HashMap<*, *>?
        val AnsCode = hashMap!!["AnsCode"].toString()
        // 좌우 공백 자르고 응답코드를 파싱한다.
        var st = 0
        // Hand-rolled trim of chars <= ' ' from both ends: " 0000 " becomes "0000". An empty or
        // all-blank AnsCode yields "" and takes the failure branch.
        var ed = AnsCode.length - 1
        var isTrims = true
        while (st <= ed) {
            val curIdx = if (isTrims) st else ed
            val c = AnsCode[curIdx].code
            if (isTrims) {
                if (c <= ' '.code) st++ else isTrims = false
            } else {
                if (c <= ' '.code) ed-- else break
            }
        }
        val code = AnsCode.subSequence(st, ed + 1).toString()
        if (code == "0000") {
            var buffer =
                "전문구분 : " + hashMap["TrdType"]
            buffer += "응답코드 : " + hashMap["AnsCode"] //0000 이면 성공
            buffer += "카드번호 : " + hashMap["CardNo"]
            // Shown amount is the sum of four fields, e.g. 9091 + 909 + 0 + 0 = 10000. Each field
            // must parse as a Long.
            buffer += "결제금액 : " + (hashMap["TrdAmt"].toString().toLong() + hashMap["TaxAmt"].toString().toLong() + hashMap["SvcAmt"].toString().toLong() + hashMap["TaxFreeAmt"].toString().toLong())
            buffer += "거래일시 : " + hashMap["TrdDate"] //결제시간
            buffer += "승인번호 : " + hashMap["AuNo"] //결제에 대한 승인번호
            buffer += "단말기번호 : " + hashMap["TermID"]
            buffer += "가맹점번호 : " + hashMap["MchNo"]
            buffer += "발급사코드 : " + hashMap["OrdCd"]
            buffer += "발급사명 : " + hashMap["OrdNm"]
            buffer += "매입사코드 : " + hashMap["InpCd"]
            buffer += "매입사명 : " + hashMap["InpNm"]
            buffer += "응답메시지 : " + hashMap["Message"]
            buffer += "거래고유번호 : " + hashMap["TradeNo"]
            fileLog("카드승인요청.응답결과: $buffer")


            // DB update
            var cvs: ContentValues? = null
            cvs = ContentValues()
            cvs.put(
                "LC_UNIQUE",
                receiptList.get(selectItemPosition).getAsString("LC_UNIQUE")
            )
            cvs.put("LC_SALEDIV", "2")
            cvs.put("LC_VOIDYN", "Y")
            // AuNo and TrdDate must be present as Strings; otherwise the cast throws.
            cvs.put("LC_VOIDAPPRNO", hashMap["AuNo"] as String)
            // 거래일시가 12자리인 경우 현재 시각의 앞 두 자리를 붙여줌
            val TrdDate: String
            if ((hashMap["TrdDate"] as String).length == 12) {
                // A 12-character value gains the first two characters of KovanUtil.getTime(),
                // giving 14 characters before it is split into date and time.
                TrdDate = KovanUtil.getTime()?.substring(0, 2) + hashMap["TrdDate"] as String
            } else {
                TrdDate = hashMap["TrdDate"] as String
            }
            cvs.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(TrdDate.trim { it <= ' ' }))
            cvs.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(TrdDate.trim { it <= ' ' }))
            getDao().saveAuto(SaveVO("LOG_CARD", cvs), SharedPrefUtil.getUserid(pref))

            // 내부 리스트에도 취소 처리를 해준다.
            receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
            receiptList.get(selectItemPosition).put("TRANDATE", TrdDate)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            // 카드단말기 결제 중지 플레그를 꺼준다.
            PAYMENT_IS_STARTING = false

            selectBill()


            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(
                What.CLOSE_RESULT,
                lang.cancellation_approval,
                "",
                true,
                false
            )
        } else {
            // Both AnsCode and Message must be present here, or the !! throws.
            var buffer = "응답코드 : " + hashMap["AnsCode"]!! //0000 이면 성공
            buffer += "응답메시지 : " + hashMap["Message"]!!
            fileLog("카드취소요청.응답결과(실패): $buffer")
            customTimeoutAlert(
                What.KOCES_PAYMENT_FAIL,
                "[" + hashMap["AnsCode"]!! + "] : " + hashMap["Message"]!!
            )
            progressOFF()

            // 카드단말기 결제 중지 플레그를 꺼준다.
            PAYMENT_IS_STARTING = false
        }
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the row cancelled by direct entry with no void approval number or time. The row's
     * TRANDATE is left unchanged, unlike the other two paths.
     */
    private fun doDirectCancel() {
        fileLog("* 기취소전문.수기승인처리")
        // DB update
        var cvs: ContentValues? = null
        cvs = ContentValues()
        cvs.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
        cvs.put("LC_SALEDIV", "2")
        cvs.put("LC_DIRECTYN", "Y")
        getDao().saveAuto(SaveVO("LOG_CARD", cvs), SharedPrefUtil.getUserid(pref))

        // 내부 리스트에도 수기승인처리를 해준다.
        receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
        rrListAdaper.notifyItemChanged(selectItemPosition)
        progressOFF()
        selectBill()
    }

    // FDIK / 앤드에이전트 카드 취소 승인 요청
    private fun sendFdikAndagentCard(paymentInfo: ContentValues) {
        progressON(this, lang.proceed_cancel_approval)
        val grdamt_tr =
            paymentInfo["LC_APPRAMT"].toString().toDouble().toInt() // 승인금액(총금액)
        val srcConfmNo = paymentInfo["LC_APPRNO"].toString() // 원승인번호
        val srcConfmDe = paymentInfo["LC_APPRDT"].toString() // 원거래일자

        val instlmtMonth = paymentInfo["LC_ALLOT"].toString() // 할부개월

        // 거래금액 구하기
        val amt = EtcUtil.getLogAmtMap(grdamt_tr.toString(), this@ActivityReportReturn)
        val vat_tr = amt["vatamt"]!!.toDouble().toInt() // 부가세 금액
        val splpc_tr = amt["grdamt"]!!.toDouble().toInt() // 공급가액
        val total_tr = grdamt_tr // 총금액

        // 원거래일자에서 앞 두 자리를 빼준다.
        val srcConfmDe2 = srcConfmDe.substring(2, 8) // 원거래일자(YYMMDD)
        val taxxpt_tr = 0 // 면세유형
        val delngSe = 0 // 거래구분

        fileLog("카드취소승인요청.FDIK.delngSe: $delngSe")
        fileLog("카드취소승인요청.FDIK.splpc: $splpc_tr")
        fileLog("카드취소승인요청.FDIK.total: $total_tr")
        fileLog("카드취소승인요청.FDIK.vat: $vat_tr")
        fileLog("카드취소승인요청.FDIK.taxxpt: $taxxpt_tr")
        fileLog("카드취소승인요청.FDIK.instlmtMonth: $instlmtMonth")
        fileLog("카드취소승인요청.FDIK.srcConfmNo: $srcConfmNo")
        fileLog("카드취소승인요청.FDIK.srcConfmDe: $srcConfmDe2")

        val packageManager = packageManager

        // fdik
        if (isPackageInstalled("com.firstdata.finpay", packageManager) || isPackageInstalled(
                "com.fiserv.finkiosk",
                packageManager
            )
        ) {
            StaticObject.finpayVcatType = "R"
            val sendCard =
                ("fpispfdk://default?cardCashSe=CARD&delngSe=" + delngSe + "&splpc=" + splpc_tr + "&vat=" + vat_tr + "&taxxpt=" + taxxpt_tr + "&instlmtMonth=" + instlmtMonth + "&srcConfmNo=" + srcConfmNo + "&srcConfmDe=" + srcConfmDe2 + "&callbackAppUrl=unionfdikreturn://fdik" + "&aditInfo=FDIK_RETURN")

            startActivity(Intent("android.intent.action.VIEW", Uri.parse(sendCard)))
        } else if (isPackageInstalled("com.kpn.win4pos", packageManager)) {
            // andagent
            StaticObject.finpayVcatType = "R"
            val sendCard =
                ("fpispkpn://default?cardCashSe=CARD&delngSe=" + delngSe + "&total=" + total_tr + "&vat=" + vat_tr + "&taxxpt=" + taxxpt_tr + "&instlmtMonth=" + instlmtMonth + "&srcConfmNo=" + srcConfmNo + "&srcConfmDe=" + srcConfmDe2 + "&callbackAppUrl=unionfdikreturn://fdik" + "&aditInfo=FDIK_RETURN")
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(sendCard)))
        } else {
            customTimeoutAlert(
                What.FDIK_PAYMENT_FAIL,
                lang.cant_find_app_fdikandagent
            )
        }
    }
}
