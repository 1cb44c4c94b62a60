/*
 * Holds a snapshot of the payment setup. readPreferences loads part of it through SharedPrefUtil.
 * normalized forces out-of-range type codes to 0 and cuts the ID fields to 10 characters.
 * validationError reports the first required field that is missing for the chosen VAN type.
 * savePreferences writes into a caller-supplied editor, and the caller must still apply or commit
 * it.
 */
package com.dalrevex.smartdawoom.model

import android.content.SharedPreferences
import com.dalrevex.smartdawoom.util.SharedPrefUtil

data class PaymentSetupDraft(
    val orderPaymentType: Int = 0,
    val vanDiv: Int = 0,
    val vanPgType: Int = 0,
    val vanBiz: String = "",
    val vanTid: String = "",
    val vanSn: String = "",
    val pgBiz: String = "",
    val pgTid: String = "",
    val dutchpayEnabled: Boolean = false,
    val cashpayEnabled: Boolean = false,
    val receiptOutputEnabled: Boolean = false,
    val electricReceiptEnabled: Boolean = false,
    val payAmountVisible: Boolean = true,
    val pgCardTypeEnabled: Boolean = false,
    val minePay: Int = 0,
    val pgType: Int = 0,
    val decPoint: Int = 0,
    val pgCorp: String = "",
    val pgUrl: String = "",
    val pgMid: String = "",
    val pgKey: String = "",
    val userCode: String = ""
) {
    /**
     * For example, vanDiv 13 becomes 0, and a vanBiz of "12345678901" becomes "1234567890".
     */
    fun normalized(): PaymentSetupDraft {
        return copy(
            orderPaymentType = orderPaymentType.takeIf { it in 0..2 } ?: 0,
            vanDiv = vanDiv.takeIf { it in 0..12 } ?: 0,
            vanPgType = vanPgType.takeIf { it in 0..2 } ?: 0,
            vanBiz = vanBiz.take(10),
            vanTid = vanTid.take(10),
            vanSn = vanSn.take(10),
            pgBiz = pgBiz.take(10),
            pgTid = pgTid.take(10)
        )
    }

    /**
     * Returns null when orderPaymentType is 0 or out of range. Otherwise the checks run in order
     * and the first failure wins. For example, vanDiv 6 with a 10-character biz, a non-empty tid
     * and an empty sn gives SERIAL_NUMBER.
     */
    fun validationError(kocesDownloaded: Boolean): PaymentSetupValidationError? {
        if (orderPaymentType !in 1..2) return null
        if (vanDiv in REQUIRED_INFO_VAN_TYPES) {
            // The business number must be exactly 10 characters, so "123456789" fails.
            if (vanBiz.length != 10) return PaymentSetupValidationError.BUSINESS_NUMBER
            if (vanTid.isEmpty()) return PaymentSetupValidationError.TERMINAL_NUMBER
        }
        if (vanDiv == KOCES_VAN_TYPE) {
            if (vanSn.isEmpty()) return PaymentSetupValidationError.SERIAL_NUMBER
            if (!kocesDownloaded) return PaymentSetupValidationError.KOCES_DOWNLOAD
        }
        return null
    }

    /**
     * Only a subset of the fields is written here.
     */
    fun savePreferences(edit: SharedPreferences.Editor, unionPos: Boolean) {
        edit.putInt("vandiv", vanDiv)
        edit.putInt("vanpgtype", vanPgType)
        edit.putInt("orderPaymentType", orderPaymentType)
        // Dutch pay is stored as true only when the POS is also a union POS.
        edit.putBoolean(
            "paymentDutchpayUseyn",
            dutchpayEnabled && unionPos
        )
        edit.putBoolean("receiptOutputYN", receiptOutputEnabled)
        edit.putBoolean("electricYN", electricReceiptEnabled)
        // Cash pay has the same gate: it is stored as true only when unionPos is also true.
        edit.putBoolean(
            "paymentCashpayUseyn",
            cashpayEnabled && unionPos
        )
        // This is stored as the string "Y" or "N", and readPreferences compares it against "Y".
        edit.putString(
            "payAmtShowYN",
            if (payAmountVisible) "Y" else "N"
        )
        edit.putBoolean("pgCardTypeYN", pgCardTypeEnabled)
        // Values are trimmed before storing, so "  " is saved as "".
        edit.putString("vanbiz", vanBiz.trim())
        edit.putString("vantid", vanTid.trim())
        edit.putString("vansn", vanSn.trim())
        edit.putString("pgbiz", pgBiz.trim())
        edit.putString("pgtid", pgTid.trim())
    }

    companion object {
        private const val KOCES_VAN_TYPE = 6
        /**
         * These VAN codes require a business number and a terminal number. Code 6 is also in this
         * set, so it is checked for both before its serial and download checks.
         */
        private val REQUIRED_INFO_VAN_TYPES = setOf(1, 3, 5, 6, 7, 8, 9, 10, 11)

        /**
         * Fields that are not read here keep their constructor defaults.
         */
        fun readPreferences(pref: SharedPreferences): PaymentSetupDraft {
            return PaymentSetupDraft(
                orderPaymentType = SharedPrefUtil.getOrderPaymentType(pref),
                vanDiv = SharedPrefUtil.getVanDiv(pref),
                vanPgType = SharedPrefUtil.getVanPgType(pref),
                vanBiz = SharedPrefUtil.getVanBiz(pref),
                vanTid = SharedPrefUtil.getVanTid(pref),
                vanSn = SharedPrefUtil.getVanSn(pref),
                pgBiz = SharedPrefUtil.getPgBiz(pref),
                pgTid = SharedPrefUtil.getPgTid(pref),
                dutchpayEnabled = SharedPrefUtil.getPaymentDutchpayUseyn(pref),
                cashpayEnabled = SharedPrefUtil.getPaymentCashpayUseyn(pref),
                receiptOutputEnabled = SharedPrefUtil.getReceiptOutputYN(pref),
                electricReceiptEnabled = SharedPrefUtil.getElectricYN(pref),
                payAmountVisible = SharedPrefUtil.getPayAmtShowYN(pref) == "Y",
                pgCardTypeEnabled = SharedPrefUtil.getPgCardTypeYN(pref)
            )
        }
    }
}
