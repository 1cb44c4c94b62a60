/*
 * Computes VAT and discounts at a fixed 10% rate, rounding results to whole units.
 */
package com.dalrevex.common.util.obj

import kotlin.math.roundToInt

object VatCalc {
    // taxdiv "1": VAT included in the price, "2": VAT added on top, otherwise no VAT
    fun getVatAmt(itempay: String, itemcnt: String, taxdiv: String): HashMap<String, Double> {
        var totamt = itemcnt.toInt() * itempay.toDouble()
        var vatamt = 0.0
        val taxRate = 10 / 100.0
        if ("1" == taxdiv) {
            // Extracts included VAT, e.g. 1100 → 1100 − 1100/110×100 = 100, totamt stays 1100.
            vatamt = totamt - totamt / (taxRate * 100.0 + 100.0) * 100.0
        } else if ("2" == taxdiv) {
            // E.g. 1000 → vatamt 100, totamt 1100.
            vatamt = totamt * taxRate
            totamt += vatamt
        }
        val hashMap = HashMap<String, Double>()
        // roundToInt rounds ties toward positive infinity, so 2.5 → 3.0 and −2.5 → −2.0.
        hashMap.put("totamt", (totamt * 1.0).roundToInt() / 1.0)
        hashMap.put("vatamt", (vatamt * 1.0).roundToInt() / 1.0)
        return hashMap
    }

    fun getDiscountAmt(price: Double, percent: Double): Double {
        // E.g. price 1000, percent 15 → 1000 − 150 = 850.
        val discountPrice = price - (percent * 0.01) * price
        return discountPrice.roundToInt().toDouble()
    }

}
