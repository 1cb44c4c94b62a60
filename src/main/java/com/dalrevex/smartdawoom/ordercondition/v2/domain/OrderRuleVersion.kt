/*
 * Lists the rule versions the selector returns, including no rules at all.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

enum class OrderRuleVersion {
    NONE,
    V1,
    V2
}
