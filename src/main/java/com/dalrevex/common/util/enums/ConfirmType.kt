/*
 * Enumerates two confirmation values, CUSTOMER_CONFIRM and CUSTOMER_CANCEL.
 */
package com.dalrevex.common.util.enums

enum class ConfirmType {
    CUSTOMER_CONFIRM, CUSTOMER_CANCEL
}
