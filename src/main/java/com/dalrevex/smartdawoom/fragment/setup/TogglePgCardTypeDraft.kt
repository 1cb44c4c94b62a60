package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

/**
 * Stateless object that copies a payment draft with pgCardTypeEnabled inverted, so applying it
 * twice restores the flag.
 */
internal object TogglePgCardTypeDraft : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(pgCardTypeEnabled = !draft.pgCardTypeEnabled)
}
