/*
 * Holds a phone number and new-customer flag, with optional details and point amounts defaulting
 * to zero.
 */
package com.dalrevex.common.util.data

data class PointCustomerSelection(
    val phone: String,
    val isNewCustomer: Boolean,
    val detailJson: String? = null,
    val custCode: String? = null,
    val remainPoint: Int = 0,
    val usePointAmount: Int = 0,
)
