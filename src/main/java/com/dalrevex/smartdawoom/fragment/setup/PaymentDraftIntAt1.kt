/*
 * Copies a payment setup draft with pgType replaced by the captured value, touching nothing else.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftIntAt1(private val value: Int) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(pgType = value)
}
