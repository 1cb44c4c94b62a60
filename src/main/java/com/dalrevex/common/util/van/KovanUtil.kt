/*
 * Builds the Intent that launches an external card-payment app in one of two variants, "N" or "O",
 * and fills it with the transaction fields as string extras. makeAuthIntent picks the launch URI
 * by app type and may swap the caller's TID and business number for a stored PG pair. It formats
 * the amounts differently per variant, and for "O" only it adds a timestamp taken from getTime.
 * Nothing is stored between calls.
 */
package com.dalrevex.common.util.van

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

object KovanUtil {
    const val MSG_STATE_OK = 1
    const val MSG_STATE_NG = 2

    val PACKAGE_NAME_O: String = "com.kovan.vpos"
    val PACKAGE_NAME_N: String = "com.kovan.appvpos"
    private val KOVAN_VPOS_APPNAME_O: String = "vpos_app://vpos"
    private val KOVAN_VPOS_APPNAME_N: String = "newvpos_app://vpos_auth_activity"

    /**
     * Only the exact string "N" selects the N URI; "O", an empty string or a lowercase "n" all get
     * the O URI.
     */
    fun getUriParse(type: String): String {
        return if (type == "N") KOVAN_VPOS_APPNAME_N else KOVAN_VPOS_APPNAME_O
    }

    /**
     * 코밴 VPOS 호출 실행
     * @param byAppType : 코밴 앱 타입 (N / O)
     * @param byActive : 동작구분
     * @param byTran : 거래구분
     * @param byAmt : 거래금액 (원)
     * @param byOrgDate : 원거래일자
     * @param byOrgAuth : 원거래 승인번호
     * @param byIdno : 현금영수증 발행용 거래채널식별번호
     * @param byTaxAmt : 부가세액 (원)
     * @param byTid : TID
     * @param byBiz : 사업자번호
     * @param byInstall : 할부개월
     */
    fun makeAuthIntent(
        byAppType: String,
        // 코밴 APP TYPE
        byActive: String,
        // 동작구분
        byTran: String,
        // 거래구분
        byInstall: String,
        // 할부개월
        byAmt: String,
        // 거래금액
        byOrgDate: String = "",
        // 원거래일자
        byOrgAuth: String = "",
        // 원거래승인번호
        byIdno: String,
        // 현금영수증 발행용 거래채널식별번호
        byTaxAmt: String,
        // 부가세
        byTid: String = "",
        // 단말기 TID
        byBiz: String = "",
        isPgAuth: Boolean = false,
        pref: SharedPreferences
    ): Intent {
        Timber.e("==============================")
        Timber.e("코밴.거래요청.전문생성")
        Timber.e("URI: " + getUriParse(byAppType))
        // Both branches end up as ACTION_VIEW intents, because the O intent's ACTION_MAIN is
        // overwritten on the next line; the two differ only in their data URI.
        val intent: Intent = if (byAppType == "N") {
            Intent(Intent.ACTION_VIEW, Uri.parse(KOVAN_VPOS_APPNAME_N))
        } else {
            val intent = Intent(Intent.ACTION_MAIN, Uri.parse(KOVAN_VPOS_APPNAME_O))
            intent.action = Intent.ACTION_VIEW
            intent
        }
        // 동작구분
        intent.putExtra("byActive", byActive)
        Timber.e("동작구분: $byActive")

        // 거래구분
        intent.putExtra("byTran", byTran)
        Timber.e("거래구분: $byTran")
        // The caller's TID and business number are used unless this is a PG authorization and a
        // non-empty PG TID is stored; the stored business number is then taken alongside it, even
        // if that one is empty.
        var pgTid = byTid
        var pgBiz = byBiz
        // PG 승인이고 저장된 PG TID가 있으면 PG TID/사업자번호 사용
        if (isPgAuth) {
            if (SharedPrefUtil.getPgTid(pref).isNotEmpty()) {
                pgTid = SharedPrefUtil.getPgTid(pref)
                pgBiz = SharedPrefUtil.getPgBiz(pref)
            }
        }

        // TID
        intent.putExtra("byTID", pgTid)
        Timber.e("TID: $pgTid")

        // 다중사업자번호
        intent.putExtra("byBUSI", pgBiz)
        Timber.e("다중사업자번호: $pgBiz")

        // 할부개월
        intent.putExtra("byInstall", byInstall)
        Timber.e("할부개월: $byInstall")

        // 원거래일자
        intent.putExtra("byOrgDate", byOrgDate)
        Timber.e("원거래일자: $byOrgDate")

        // 원거래승인번호
        intent.putExtra("byOrgAuth", byOrgAuth)
        Timber.e("원거래승인번호: $byOrgAuth")

        // 거래일련번호
        val byTranSerial = DateFormat.getSysdate("HHmmss") + "      "
        intent.putExtra("byTranSerial", byTranSerial)
        Timber.e("거래일련번호: $byTranSerial")

        // 현금영수증 발행용 거래채널식별번호
        intent.putExtra("byIdno", byIdno)
        Timber.e("현금식별번호: $byIdno")

        // App Type 이 N 일때는 금액을 9자리 0 채움
        if (byAppType == "N") {
            // The amount sent is the supply amount, total minus tax, with both parsed as Double
            // and truncated. "11000.0" with tax "1000" gives 10000, sent as "000010000", and tax
            // as "000001000". Non-numeric input throws NumberFormatException.
            var amt = byAmt.toDouble().toInt() - byTaxAmt.toDouble().toInt()
            var taxAmt = byTaxAmt.toDouble().toInt()
            var amtStr = EtcUtil.lpad(amt.toString(), "0", 9)
            var taxAmtStr = EtcUtil.lpad(taxAmt.toString(), "0", 9)
            intent.putExtra("byAmt", amtStr)
            Timber.e("승인금액: $amtStr")
            intent.putExtra("byTaxAmt", taxAmtStr)
            Timber.e("부가세액: $taxAmtStr")
            intent.putExtra("bySfeeAmt", "0")
            intent.putExtra("byFreeAmt", EtcUtil.lpad("", "0", 9))
        } else {
            // Same subtraction as the N branch but without padding, so 11000 with tax 1000 sends
            // "10000" and "1000".
            intent.putExtra(
                "byAmt",
                (byAmt.toDouble().toInt() - byTaxAmt.toDouble().toInt()).toString()
            )
            Timber.e("승인금액: " + (byAmt.toDouble().toInt() - byTaxAmt.toDouble().toInt()))
            intent.putExtra("byTaxAmt", byTaxAmt.toDouble().toInt().toString())
            Timber.e("부가세액: " + byTaxAmt.toDouble().toInt())
            intent.putExtra("bySfeeAmt", "0")
            intent.putExtra("byFreeAmt", EtcUtil.lpad("", "0", 9)) // 비과세
        }

        // App카드번호
        intent.putExtra("byAppCardNum", "")
        Timber.e("App카드번호: ")

        // 세금구분
        intent.putExtra("bySeumGbun", "  ")

        // byPrintBill : 출력여부
        if (byAppType == "N") {
            intent.putExtra("byPrintBill", "N")
        } else if (byAppType == "O") {
            val preTradeTime = getTime()
            // getTime always returns exactly 14 characters, so this substring is the whole string.
            val byDateStr = preTradeTime.substring(0, 14)
            intent.putExtra("byDate", byDateStr)
        }
        Timber.e("==============================")
        return intent
    }

    /**
     * Formats the current time in the device's default time zone as yyyyMMddHHmmss, creating a new
     * formatter on each call.
     */
    fun getTime(): String {
        val currentTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        val tDate = Date(currentTime)
        return sdf.format(tDate)
    }
}
