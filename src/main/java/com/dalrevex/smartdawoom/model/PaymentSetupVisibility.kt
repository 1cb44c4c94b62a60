/*
 * Derives which payment setup sections to show from a draft's payment type and VAN settings, a
 * local-settings flag and the POS type; the data class only carries the resulting flags.
 */
package com.dalrevex.smartdawoom.model

data class PaymentSetupVisibility(
    val orderPaymentType: Boolean,
    val orderPaymentTypeSelection: Boolean,
    val paymentOptions: Boolean,
    val vanSelection: Boolean,
    val vanPgSelection: Boolean,
    val vanCredentials: Boolean,
    val kocesCredentials: Boolean,
    val pgCredentials: Boolean,
    val receiptReturn: Boolean
) {
    companion object {
        fun from(
            payment: PaymentSetupDraft,
            localSettingsEnabled: Boolean,
            posType: Int
        ): PaymentSetupVisibility {
            val localSettingsVisible = localSettingsEnabled
            // Payment type 1 or 2 enables the payment option sections
            val paymentOptionVisible = payment.orderPaymentType in 1 until 3
            // PG selection needs both an active payment type and vanDiv 1, so with type 2, vanDiv
            // 1 and vanPgType 1, pgCredentials below is also true.
            val vanPgVisible = paymentOptionVisible && payment.vanDiv == 1
            // Credential flags ignore the local-settings switch. receiptReturn is always shown
            // when local settings are off, but with them on it is hidden for payment type 0.
            return PaymentSetupVisibility(
                orderPaymentType = localSettingsVisible,
                orderPaymentTypeSelection = localSettingsVisible && posType == 0,
                paymentOptions = localSettingsVisible && paymentOptionVisible,
                vanSelection = localSettingsVisible && paymentOptionVisible,
                vanPgSelection = localSettingsVisible && vanPgVisible,
                vanCredentials = paymentOptionVisible && payment.vanDiv in setOf(1, 3, 5, 6, 7, 8, 9, 10, 11),
                kocesCredentials = paymentOptionVisible && payment.vanDiv == 6,
                pgCredentials = vanPgVisible && payment.vanPgType == 1,
                receiptReturn = !localSettingsVisible || paymentOptionVisible
            )
        }
    }
}
