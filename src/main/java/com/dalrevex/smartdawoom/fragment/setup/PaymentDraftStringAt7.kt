/*
 * Copies a payment setup draft with userCode replaced by the string captured at construction.
 */
package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

internal class PaymentDraftStringAt7(private val value: String) : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(userCode = value)
}
