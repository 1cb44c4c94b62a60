/*
 * Copies a payment setup draft with decPoint replaced by the value captured at construction.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftIntAt2(private val value: Int) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(decPoint = value)
}
