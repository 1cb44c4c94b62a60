/*
 * Works out which required-quantity rule to guide the customer toward, but only during the first
 * order phase. evaluate keeps the rules that pass isActiveForGuide, where timeMatches checks the
 * time window. It then sorts them and measures each rule's progress against the cart. progress
 * sums cart quantities through quantity and codesMatch, then tests them against the limits with
 * inRange. The first unmet rule, or the first rule when all are met, supplies the required codes,
 * display names, message and quantities in the returned state.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderPhase
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleContext
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleTarget
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleV2
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine

object OrderRuleV2RequiredGuidePolicy {
    fun evaluate(
        rules: List<OrderRuleV2>,
        context: OrderRuleContext
    ): RequiredGuideState? {
        // A null result means no guide, both outside the first phase and when no rule is active.
        if (context.phase != OrderPhase.FIRST) return null

        val activeRules = rules
            .filter { rule -> rule.isActiveForGuide(context) }
            .sortedWith(compareBy<OrderRuleV2> { it.priority }.thenBy { it.ruleId })
        if (activeRules.isEmpty()) return null

        val progresses = activeRules.map { rule -> rule.progress(context) }
        // Guide the first rule that is not yet satisfied, or the first rule when all are met.
        val selected = progresses.firstOrNull { !it.satisfied } ?: progresses.first()
        val required = selected.rule.targets.filter { it.targetRole == "REQUIRED" }
        // allSatisfied is true only when every active rule passes, even though the quantities
        // describe just the selected rule.
        return RequiredGuideState(
            itemCodes = required
                .filter { it.targetType == "ITEM" }
                .map(OrderRuleTarget::targetCode)
                .toSet(),
            groupCodes = required
                .filter { it.targetType == "GROUP" }
                .map(OrderRuleTarget::targetCode)
                .toSet(),
            targetNames = required.map { it.targetName.ifBlank { it.targetCode } }.distinct(),
            ruleMessage = activeRules.firstOrNull { it.ruleId == selected.rule.ruleId }?.ruleMessage.orEmpty(),
            currentQty = selected.currentQty,
            requiredQty = selected.requiredQty,
            allSatisfied = progresses.none { !it.satisfied }
        )
    }

    /**
     * Values must match these exact strings. A maxQty of 0 means no upper limit, so min is checked
     * against max only when max is positive. A rule with any TRIGGER target never qualifies.
     */
    private fun OrderRuleV2.isActiveForGuide(context: OrderRuleContext): Boolean =
        useYn == "Y" &&
            orderPhase == "FIRST" &&
            ruleType == "REQUIRED_QTY" &&
            actionType == "BLOCK" &&
            matchType in setOf("ANY", "ALL") &&
            qtyType in setOf("FIXED", "PERSON_COUNT", "ITEM_EACH", "TABLE_TOTAL") &&
            minQty >= 0 &&
            maxQty >= 0 &&
            (maxQty <= 0 || minQty <= maxQty) &&
            targets.none { it.targetRole == "TRIGGER" } &&
            targets.any {
                it.targetRole == "REQUIRED" &&
                    it.targetType in setOf("ITEM", "GROUP") &&
                    it.targetCode.isNotBlank()
            } &&
            timeMatches(context)

    private fun OrderRuleV2.timeMatches(context: OrderRuleContext): Boolean {
        if (timeUseYn != "Y") return true
        // An equal start and end means the whole day on each listed weekday.
        if (startMinute == endMinute) return weekDays.contains(context.dayOfWeek)
        if (startMinute < endMinute) {
            return context.dayOfWeek in weekDays &&
                context.minuteOfDay in startMinute until endMinute
        }
        // Window crosses midnight: the early-morning part belongs to the previous day.
        if (context.minuteOfDay >= startMinute) {
            return context.dayOfWeek in weekDays
        }
        // For example, with a window from 1320 to 120 and the current time at minute 60 on day 3,
        // the rule applies when day 2 is listed. The day 1 to 7 wrap handles the start of the
        // week.
        val previousDay = if (context.dayOfWeek == 1) 7 else context.dayOfWeek - 1
        return context.minuteOfDay < endMinute && previousDay in weekDays
    }

    private fun OrderRuleV2.progress(context: OrderRuleContext): RuleProgress {
        val requiredTargets = targets.filter { it.targetRole == "REQUIRED" }
        // Any scope other than ADULT or CHILD counts everyone at the table.
        val scopePeople = when (personScope) {
            "ADULT" -> context.adultCount
            "CHILD" -> context.childCount
            else -> context.totalPeople
        }
        // Targets are checked one by one when quantities are per item or any target has its own limits.
        val perLine =
            qtyType == "ITEM_EACH" ||
                requiredTargets.any { it.minQty > 0 || it.maxQty > 0 }
        // Pooled mode sums every required target and tests the total once. PERSON_COUNT needs one
        // unit per person in scope; the other types use the rule's minQty.
        if (!perLine) {
            val quantity = requiredTargets.sumOf { it.quantity(context.cart) }
            val target = if (qtyType == "PERSON_COUNT") scopePeople else minQty
            return RuleProgress(this, quantity, target, quantity.inRange(target, maxQty))
        }
        val lines = requiredTargets.map { target ->
            val quantity = target.quantity(context.cart)
            val perTarget = if (qtyType == "PERSON_COUNT") {
                scopePeople
            } else {
                // A target's own limits replace the rule's limits only when they are positive. For
                // example, a target minQty of 0 with a rule minQty of 2 needs 2.
                target.minQty.takeIf { it > 0 } ?: minQty
            }
            val targetMaxQty = target.maxQty.takeIf { it > 0 } ?: maxQty
            Triple(quantity, perTarget, quantity.inRange(perTarget, targetMaxQty))
        }
        val satisfied = if (matchType == "ALL") {
            lines.all { it.third }
        } else {
            lines.any { it.third }
        }
        // The first failing target is reported so the guide shows what is still missing. The list
        // is never empty, because an active rule has at least one REQUIRED target.
        val selected = lines.firstOrNull { !it.third } ?: lines.first()
        return RuleProgress(this, selected.first, selected.second, satisfied)
    }

    /**
     * Only cart lines with a positive quantity count. GROUP targets match on groupCode and all
     * other targets on itemCode.
     */
    private fun OrderRuleTarget.quantity(cart: List<RuleCartLine>): Int =
        cart
            .filter { line ->
                line.quantity > 0 && if (targetType == "GROUP") {
                    line.groupCode.codesMatch(targetCode)
                } else {
                    line.itemCode.codesMatch(targetCode)
                }
            }
            .sumOf { it.quantity }

    /**
     * Trimmed codes also match when both parse to the same number, so "007" matches "7". Blank
     * codes never match.
     */
    private fun String.codesMatch(other: String): Boolean {
        val left = trim()
        val right = other.trim()
        if (left.isEmpty() || right.isEmpty()) return false
        if (left == right) return true
        val leftNumber = left.toLongOrNull() ?: return false
        val rightNumber = right.toLongOrNull() ?: return false
        return leftNumber == rightNumber
    }

    /**
     * For example, 3 is in range for a min of 2 and a max of 0, because 0 means no upper bound.
     */
    private fun Int.inRange(min: Int, max: Int): Boolean =
        this >= min && (max <= 0 || this <= max)

    private data class RuleProgress(
        val rule: OrderRuleV2,
        val currentQty: Int,
        val requiredQty: Int,
        val satisfied: Boolean
    )
}
