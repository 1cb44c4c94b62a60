/*
 * Returns NONE unless order conditions are enabled on a union POS. In that case a setting of 2
 * selects V2 and any other setting selects V1.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

object OrderRuleVersionSelector {
    fun select(
        orderConditionEnabled: Boolean,
        isUnionPos: Boolean,
        setting: Int
    ): OrderRuleVersion {
        if (!orderConditionEnabled || !isUnionPos) return OrderRuleVersion.NONE
        return if (setting == 2) OrderRuleVersion.V2 else OrderRuleVersion.V1
    }
}
