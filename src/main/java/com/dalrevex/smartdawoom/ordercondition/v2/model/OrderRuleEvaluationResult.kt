/*
 * Models every outcome of evaluating order rules as one closed set, so an exhaustive when must
 * handle each of the five cases.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

sealed class OrderRuleEvaluationResult {

    object Pass : OrderRuleEvaluationResult()

    data class CartChanged(
        val changes: List<AutoAddChange>,
        val appliedRuleIds: List<Long>
    ) : OrderRuleEvaluationResult()

    data class Blocked(
        val ruleId: Long,
        val message: String
    ) : OrderRuleEvaluationResult()

    /**
     * Unlike Blocked, ruleId may be null here, so this outcome need not name one rule.
     */
    data class Unsupported(
        val ruleId: Long?,
        val message: String
    ) : OrderRuleEvaluationResult()

    data class ConfigError(
        val ruleId: Long?,
        val message: String
    ) : OrderRuleEvaluationResult()
}
