package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

/**
 * Stateless object that copies a payment draft with cashpayEnabled inverted, so applying it twice
 * restores the flag.
 */
internal object ToggleCashpayDraft : (PaymentSetupDraft) -> PaymentSetupDraft {
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(cashpayEnabled = !draft.cashpayEnabled)
}
