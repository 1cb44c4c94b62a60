package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.PaymentSetupDraft

/** Each payment setup toggle is an immutable field update. */
internal object ToggleDutchpayDraft : (PaymentSetupDraft) -> PaymentSetupDraft {
    /**
     * Applying it twice restores the original dutchpay value.
     */
    override fun invoke(draft: PaymentSetupDraft) =
        draft.copy(dutchpayEnabled = !draft.dutchpayEnabled)
}
