/*
 * Renders an OrderRuleTarget as type:code:name:role:min-max. For example, minQty 1 and maxQty 3
 * end the text in 1-3.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleTarget

internal object OrderRuleTargetFormatter : (OrderRuleTarget) -> CharSequence {
    override fun invoke(target: OrderRuleTarget): CharSequence =
        "${target.targetType}:${target.targetCode}:${target.targetName}:${target.targetRole}:${target.minQty}-${target.maxQty}"
}
