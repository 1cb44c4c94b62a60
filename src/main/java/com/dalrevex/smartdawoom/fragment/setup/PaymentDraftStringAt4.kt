/*
 * Copies a payment setup draft with pgUrl replaced by the string captured at construction.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftStringAt4(private val value: String) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(pgUrl = value)
}
