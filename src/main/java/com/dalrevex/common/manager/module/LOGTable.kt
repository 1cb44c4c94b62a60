/*
 * Builds one ContentValues row of LC_ columns for a payment log, with one function for card
 * payments and one for cash. Both take brand and store from SharedPrefUtil, copy the bill, sale
 * division, pay date and product fields from the arguments, and stamp the row as active with SYS
 * as creator and updater. cardLog copies the approval details from the data values it is given.
 * cashLog reads only TotalAmt from data and makes up the terminal, approval number, date and time
 * itself.
 */
package com.dalrevex.common.manager.module

import android.content.ContentValues
import android.content.SharedPreferences

import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.util.SharedPrefUtil

object LOGTable{
    fun cardLog(pref: SharedPreferences, data: ContentValues, unique: String, bill: String, payDate: String, saleDiv: String, productName: String, productDetail: String): ContentValues
    {
        return ContentValues().apply {
            put("LC_UNIQUE", unique)
            put("LC_BRAND", SharedPrefUtil.getBrand(pref))
            put("LC_STORE", SharedPrefUtil.getStore(pref))
            put("LC_DATE", payDate)
            put("LC_BILL", bill)
            put("LC_SALEDIV", saleDiv)
            // Each data value goes through Kotlin's nullable toString, so a missing key is stored
            // as the text "null" rather than failing; values are trimmed before storing.
            put("LC_TID", data["TerminalID"].toString().trim())
            put("LC_APPRNO", data["PermitNo"].toString().trim())
            // Approval date and time are both derived by EtcUtil from the same TranDate value.
            put("LC_APPRDT", EtcUtil.getLogApprdt(data["TranDate"].toString().trim()))
            put("LC_APPRTM", EtcUtil.getLogApprtm(data["TranDate"].toString().trim()))
            put("LC_CARDNO", data["CardNo"].toString().trim())
            put("LC_APPRAMT", data["TotalAmt"].toString().trim())
            put("LC_ISSUER", data["Issuer"].toString().trim())
            put("LC_BUYER", data["Buyer"].toString().trim())
            put("LC_CHAIN", data["MerchantID"].toString().trim())
            put("LC_VAN", data["VanSel"].toString().trim())
            put("LC_ALLOT", data["Installment"].toString().trim())
            put("LC_VANKEY", data["Vankey"].toString().trim())
            put("LC_MSG", data["Msg"].toString().trim())
            put("LC_DIRECTYN", "") //예약
            put("LC_VOIDYN", "") //예약
            put("LC_VOIDAPPRNO", "") //예약
            put("LC_VOIDAPPRDT", "") //예약
            put("LC_VOIDAPPRTM", "") //예약
            put("LC_USEYN", "Y")
            // Insert and update stamps come from two separate getSysdate calls, so they can differ
            // if the clock moves between them.
            put("LC_INDT", DateFormat.getSysdate())
            put("LC_INID", "SYS")
            put("LC_UPDT", DateFormat.getSysdate())
            put("LC_UPID", "SYS")
            put("LC_ITEMNM", productName)
            put("LC_ITEMDETAIL", productDetail)
            put("LC_PAYTYPE", "CARD")
            // Unlike the other fields, VanPgType is stored without trimming.
            try{
                put("LC_VANPGTYPE", data["VanPgType"].toString() )
            }catch (e: Exception){}
            put("LC_BIZNO", try{data["BizNo"].toString().trim()}catch (e:Exception){""})
        }
    }

    /**
     * Fills the same columns as cardLog except LC_VANPGTYPE and LC_BIZNO, which are not set, and
     * leaves the card-only fields empty.
     */
    fun cashLog(pref: SharedPreferences, data: ContentValues, unique: String, bill: String, payDate: String, saleDiv: String, productName: String, productDetail: String): ContentValues{
        return ContentValues().apply {
            put("LC_UNIQUE", unique)
            put("LC_BRAND", SharedPrefUtil.getBrand(pref))
            put("LC_STORE", SharedPrefUtil.getStore(pref))
            put("LC_DATE", payDate)
            put("LC_BILL", bill)
            put("LC_SALEDIV", saleDiv)
            put("LC_TID", SharedPrefUtil.getStore(pref)) //입력 단말을 가맹점코드로
            // The approval number is the current time to the millisecond, 17 digits, so two cash
            // logs in the same millisecond get the same number; the date and time below come from
            // separate clock reads.
            put("LC_APPRNO", DateFormat.getSysdate("yyyyMMddHHmmssSSS")) // 승인번호 시간으로 입력
            put("LC_APPRDT", DateFormat.getSysdate("yyyyMMdd"))
            put("LC_APPRTM", DateFormat.getSysdate("HHmmss"))
            put("LC_CARDNO", "")
            put("LC_APPRAMT", data["TotalAmt"].toString().trim())
            put("LC_ISSUER", "")
            put("LC_BUYER", "")
            put("LC_CHAIN", "")
            put("LC_VAN", "")
            put("LC_ALLOT", "")
            put("LC_VANKEY", "")
            put("LC_MSG", "")
            put("LC_DIRECTYN", "") //예약
            put("LC_VOIDYN", "") //예약
            put("LC_VOIDAPPRNO", "") //예약
            put("LC_VOIDAPPRDT", "") //예약
            put("LC_VOIDAPPRTM", "") //예약
            put("LC_USEYN", "Y")
            put("LC_INDT", DateFormat.getSysdate())
            put("LC_INID", "SYS")
            put("LC_UPDT", DateFormat.getSysdate())
            put("LC_UPID", "SYS")
            put("LC_ITEMNM", productName)
            put("LC_ITEMDETAIL", productDetail)
            put("LC_PAYTYPE", "CASH")
        }
    }
}
