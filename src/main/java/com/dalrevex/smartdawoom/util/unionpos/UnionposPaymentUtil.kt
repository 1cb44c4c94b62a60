/*
 * Decides from the split-payment mode and its counts whether payment is finished ("complete") or
 * needs another payment ("next").
 */
package com.dalrevex.smartdawoom.util.unionpos

object UnionposPaymentUtil {
    fun getPaymentResultDiv(
        isDutchpay : Boolean,
        dutchpayType : Int,
        authPaySize : Int,
        dutchpayAmountSize : Int,
        dutchpayItemSize : Int,
        remainAmt : Int,
        ) : String {
        if (!isDutchpay || dutchpayType == 0) {
            return "complete"
        } else if(dutchpayType == 2 && authPaySize >= dutchpayAmountSize - 1) {
            return "complete"
        } else if(dutchpayType == 1 && authPaySize >= dutchpayItemSize) {
            return "complete"
        } else if(dutchpayType == 3 && remainAmt <= 0) {
            return "complete"
        } else {
            return "next"
        }
    }
}
