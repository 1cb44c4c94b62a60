/*
 * Names the first invalid field that payment setup validation found.
 */
package com.dalrevex.smartdawoom.model

enum class PaymentSetupValidationError {
    BUSINESS_NUMBER,
    TERMINAL_NUMBER,
    SERIAL_NUMBER,
    KOCES_DOWNLOAD
}
