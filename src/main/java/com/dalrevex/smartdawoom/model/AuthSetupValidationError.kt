/*
 * Names the setup field that a failed validation check points to.
 */
package com.dalrevex.smartdawoom.model

enum class AuthSetupValidationError {
    UNION_STORE_CODE,
    UNION_POS_IP,
    OKPOS_IP,
    OKPOS_BUSINESS_ID,
    TABLE_SELECTION
}
