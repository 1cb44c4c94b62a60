/*
 * Accepts a payment row only when PayType is CASH, in any letter case, and VanSel is missing, null
 * or blank.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues

internal object CashWithoutVanFilter : (ContentValues) -> Boolean {
    override fun invoke(payment: ContentValues): Boolean {
        val payType = payment["PayType"]?.toString()
        if (payType?.equals("CASH", ignoreCase = true) != true) return false
        val vanSel = payment["VanSel"]?.toString()
        return vanSel.isNullOrBlank()
    }
}
