/*
 * Copies a payment setup draft with minePay replaced by the value captured at construction.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftIntAt0(private val value: Int) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(minePay = value)
}
