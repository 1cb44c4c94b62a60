/*
 * Copies a payment setup draft with pgKey replaced by the string captured at construction.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftStringAt6(private val value: String) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(pgKey = value)
}
