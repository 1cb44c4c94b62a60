/*
 * Works out what an ordering screen should show from a list of order rules: table-setting fee
 * items, per-table maximum quantities, minimum quantities to prompt for, and blocked item and
 * group codes. Each method that takes rules keeps only enabled rules (useYn "Y") of its own rule
 * type whose orderPhase is "ALWAYS" or the current phase name, and whose time window matches via
 * timeMatches. Targets are matched to ordered quantities or cart lines by targetType (GROUP or
 * item) and targetCode. The object holds no state, so the methods can be called in any order, and
 * each call builds new collections.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderPhase
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleV2
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine

object OrderRuleV2DisplayPolicy {

    /**
     * Builds one fee item per matching TABLE_SETTING_FEE rule whose triggers are met by the cart.
     * Quantity comes from head count for PERSON_COUNT; for example, 2 adults and 1 child give 3
     * when personScope is neither ADULT nor CHILD. Any other actionQtyType uses actionQty raised
     * to at least 1, so 0 becomes 1.
     */
    fun tableSettingFeeItems(
        rules: List<OrderRuleV2>,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
        cart: List<RuleCartLine>,
        adultCount: Int,
        childCount: Int,
    ): List<TableSettingFeeItem> {
        // After this guard the later phase check compares against "FIRST" only.
        if (phase != OrderPhase.FIRST) return emptyList()
        return rules
            .asSequence()
            .filter { it.useYn == "Y" && it.ruleType == "TABLE_SETTING_FEE" }
            .filter { it.orderPhase == "ALWAYS" || it.orderPhase == phase.name }
            .filter { timeMatches(it, dayOfWeek, minuteOfDay) }
            .filter { triggerMatches(it, cart) }
            .mapNotNull { rule ->
                val quantity = when (rule.actionQtyType) {
                    "PERSON_COUNT" -> when (rule.personScope) {
                        "ADULT" -> adultCount
                        "CHILD" -> childCount
                        else -> adultCount + childCount
                    }

                    else -> rule.actionQty.coerceAtLeast(1)
                }
                // Only the person-count branch can reach zero here, for example scope CHILD with
                // no children, and then the rule adds no fee.
                if (rule.actionItemCode.isBlank() || quantity <= 0) {
                    null
                } else {
                    TableSettingFeeItem(
                        ruleId = rule.ruleId,
                        itemCode = rule.actionItemCode,
                        itemName = rule.actionItemName,
                        quantity = quantity,
                        actionQtyType = rule.actionQtyType,
                        personScope = rule.personScope,
                    )
                }
            }
            .toList()
    }

    /**
     * Maps item codes to the smallest positive maximum among active TABLE_MAX rules.
     */
    fun itemTableMaxQuantities(
        rules: List<OrderRuleV2>,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
    ): Map<String, Int> = tableMaxQuantities(
        rules = rules,
        targetType = "ITEM",
        phase = phase,
        dayOfWeek = dayOfWeek,
        minuteOfDay = minuteOfDay,
    )

    /**
     * Same as the item variant, but for GROUP targets.
     */
    fun groupTableMaxQuantities(
        rules: List<OrderRuleV2>,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
    ): Map<String, Int> = tableMaxQuantities(
        rules = rules,
        targetType = "GROUP",
        phase = phase,
        dayOfWeek = dayOfWeek,
        minuteOfDay = minuteOfDay,
    )

    /**
     * A maxQty of zero or less means no limit. For example, ADD phase with 3 ordered and max 3
     * gives true, while FIRST phase never does.
     */
    fun shouldShowTableMaxReached(phase: OrderPhase, orderedQty: Int, maxQty: Int): Boolean =
        phase == OrderPhase.ADD && maxQty > 0 && orderedQty >= maxQty

    /**
     * Collects minimum quantities to prompt for from ITEM_LIMIT and REQUIRED_QTY rules, keyed
     * separately by item and group code. FIRST_TARGET rules pass the phase filter in every phase
     * but are skipped for a target once any of it is ordered.
     */
    fun itemLimitMinimumQuantities(
        rules: List<OrderRuleV2>,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
        orderedQtyByItem: Map<String, Int>,
        orderedQtyByGroup: Map<String, Int>,
        adultCount: Int = 0,
        childCount: Int = 0,
    ): MinimumTargetQuantities {
        val item = hashMapOf<String, Int>()
        val group = hashMapOf<String, Int>()
        rules.asSequence()
            .filter { it.useYn == "Y" && (it.ruleType == "ITEM_LIMIT" || it.ruleType == "REQUIRED_QTY") }
            .filter { it.orderPhase == "ALWAYS" || it.orderPhase == "FIRST_TARGET" || it.orderPhase == phase.name }
            .filter { timeMatches(it, dayOfWeek, minuteOfDay) }
            .forEach { rule ->
                val triggerTargets = rule.targets.filter { it.targetRole == "TRIGGER" }
                // REQUIRED_QTY uses only REQUIRED targets, while ITEM_LIMIT falls back to its
                // trigger targets when it has no REQUIRED or COUNT_TARGET ones.
                val requiredTargets = if (rule.ruleType == "REQUIRED_QTY") {
                    rule.targets.filter { it.targetRole == "REQUIRED" }
                } else {
                    rule.targets.filter { it.targetRole == "REQUIRED" || it.targetRole == "COUNT_TARGET" }
                        .ifEmpty { triggerTargets }
                }
                // When a rule has triggers, only required targets that are also triggers (same
                // type and code) get a minimum.
                val applicableTargets = requiredTargets.filter { target ->
                    triggerTargets.isEmpty() || triggerTargets.any {
                        it.targetType == target.targetType && it.targetCode == target.targetCode
                    }
                }

                // A REQUIRED_QTY rule with several required targets only applies when some
                // target sets its own quantity, or when quantities are counted per item (ITEM_EACH).
                val hasExplicitQuantityTarget = rule.qtyType == "ITEM_EACH" ||
                    requiredTargets.any { it.minQty > 0 || it.maxQty > 0 }
                if (rule.ruleType == "REQUIRED_QTY" && !hasExplicitQuantityTarget && requiredTargets.size > 1) {
                    return@forEach
                }
                // For ANY matching, one satisfied target already satisfies the rule,
                // so no minimums are shown for the other targets.
                if (
                    rule.ruleType == "REQUIRED_QTY" &&
                    rule.qtyType == "TABLE_TOTAL" &&
                    rule.matchType == "ANY" &&
                    requiredTargets.any { target ->
                        val orderedQty = if (target.targetType == "GROUP") {
                            // A target uses its own min and max when positive, otherwise the
                            // rule's. For example, with rule min 2 and target min 0, ordering 2
                            // satisfies the rule and it is skipped.
                            orderedQtyByGroup[target.targetCode] ?: 0
                        } else {
                            orderedQtyByItem[target.targetCode] ?: 0
                        }
                        val targetMin = target.minQty.takeIf { it > 0 } ?: rule.minQty
                        val targetMax = target.maxQty.takeIf { it > 0 } ?: rule.maxQty
                        orderedQty >= targetMin && (targetMax <= 0 || orderedQty <= targetMax)
                    }
                ) return@forEach

                // PERSON_COUNT rules take the head count for their scope as the minimum, whatever
                // the target's own minQty.
                applicableTargets.forEach { target ->
                    val minQty = when (rule.qtyType) {
                        "PERSON_COUNT" -> when (rule.personScope) {
                            "ADULT" -> adultCount
                            "CHILD" -> childCount
                            else -> adultCount + childCount
                        }
                        else -> target.minQty.takeIf { it > 0 } ?: rule.minQty
                    }
                    val orderedQty = if (target.targetType == "GROUP") {
                        orderedQtyByGroup[target.targetCode] ?: 0
                    } else {
                        orderedQtyByItem[target.targetCode] ?: 0
                    }
                    if (rule.orderPhase == "FIRST_TARGET" && orderedQty > 0) {
                        return@forEach
                    }
                    // For TABLE_TOTAL the minimum shrinks by what is already ordered (min 4,
                    // ordered 1 gives 3). Other quantity types keep the full minimum.
                    val remainingMinQty = if (rule.qtyType == "TABLE_TOTAL") {
                        (minQty - orderedQty).coerceAtLeast(0)
                    } else {
                        minQty
                    }
                    // Remainders of 0 or 1 are dropped, so only minimums of 2 or more are
                    // recorded.
                    if (target.targetCode.isBlank() || remainingMinQty <= 1) return@forEach
                    val map = if (target.targetType == "GROUP") group else item
                    // When several rules hit the same code, the largest remaining minimum is kept.
                    map[target.targetCode] = maxOf(map[target.targetCode] ?: 0, remainingMinQty)
                }
            }
        return MinimumTargetQuantities(item, group)
    }

    /**
     * Collects codes blocked by active BLOCK rules. A rule's BLOCKED targets are used, or its
     * TRIGGER targets when it has no BLOCKED ones. The phase sets hold codes from rules whose
     * orderPhase is not ALWAYS, which after the filter means it equals the current phase name.
     */
    fun blockedTargets(
        rules: List<OrderRuleV2>,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
    ): BlockedTargetCodes {
        val items = hashSetOf<String>()
        val groups = hashSetOf<String>()
        val firstPhaseItems = hashSetOf<String>()
        val firstPhaseGroups = hashSetOf<String>()
        rules.asSequence()
            .filter { it.useYn == "Y" && it.ruleType == "BLOCK" }
            .filter { it.orderPhase == "ALWAYS" || it.orderPhase == phase.name }
            .filter { timeMatches(it, dayOfWeek, minuteOfDay) }
            .forEach { rule ->
                val blocked = rule.targets.filter { it.targetRole == "BLOCKED" }
                val triggers = rule.targets.filter { it.targetRole == "TRIGGER" }
                // Rules with both blocked and trigger targets are conditional and not shown here.
                val targets = when {
                    blocked.isEmpty() -> triggers
                    triggers.isEmpty() -> blocked
                    else -> emptyList()
                }
                targets.forEach { target ->
                    if (target.targetCode.isBlank()) return@forEach
                    // Targets whose type is neither GROUP nor ITEM are ignored.
                    if (target.targetType == "GROUP") {
                        groups.add(target.targetCode)
                        if (rule.orderPhase != "ALWAYS") firstPhaseGroups.add(target.targetCode)
                    } else if (target.targetType == "ITEM") {
                        items.add(target.targetCode)
                        if (rule.orderPhase != "ALWAYS") firstPhaseItems.add(target.targetCode)
                    }
                }
            }
        return BlockedTargetCodes(
            itemCodes = items,
            groupCodes = groups,
            phaseItemCodes = firstPhaseItems,
            phaseGroupCodes = firstPhaseGroups,
        )
    }

    /**
     * Each COUNT_TARGET of the requested type gives its own maxQty when positive, otherwise the
     * rule's. Blank codes and non-positive limits are dropped.
     */
    private fun tableMaxQuantities(
        rules: List<OrderRuleV2>,
        targetType: String,
        phase: OrderPhase,
        dayOfWeek: Int,
        minuteOfDay: Int,
    ): Map<String, Int> {
        val result = hashMapOf<String, Int>()
        rules.asSequence()
            .filter { it.useYn == "Y" && it.ruleType == "TABLE_MAX" }
            .filter { it.orderPhase == "ALWAYS" || it.orderPhase == phase.name }
            .filter { timeMatches(it, dayOfWeek, minuteOfDay) }
            .flatMap { rule ->
                rule.targets.asSequence()
                    .filter { it.targetType == targetType && it.targetRole == "COUNT_TARGET" }
                    .map { it.targetCode to (it.maxQty.takeIf { qty -> qty > 0 } ?: rule.maxQty) }
            }
            .filter { (code, qty) -> code.isNotBlank() && qty > 0 }
            .forEach { (code, qty) ->
                val currentQty = result[code]
                // Overlapping rules keep the smallest limit, so maxima of 5 and 3 give 3.
                if (currentQty == null || qty < currentQty) {
                    result[code] = qty
                }
            }
        return result
    }

    /**
     * Windows are half-open, from startMinute up to but not including endMinute. Equal start and
     * end means the whole day on the listed weekdays.
     */
    private fun timeMatches(rule: OrderRuleV2, dayOfWeek: Int, minuteOfDay: Int): Boolean {
        if (rule.timeUseYn != "Y") return true
        if (rule.startMinute == rule.endMinute) return dayOfWeek in rule.weekDays
        return if (rule.startMinute < rule.endMinute) {
            dayOfWeek in rule.weekDays && minuteOfDay in rule.startMinute until rule.endMinute
        } else {
            // For a wrapped window such as 1320 to 120, minute 1400 is checked against today's
            // weekday and minute 60 against the previous day.
            if (minuteOfDay >= rule.startMinute) {
                dayOfWeek in rule.weekDays
            } else {
                // Window crosses midnight: the early part belongs to the previous day.
                val previousDay = if (dayOfWeek == 1) 7 else dayOfWeek - 1
                // Day 1 wraps back to 7. Minutes between end and start, such as 600 in the example
                // above, fail here.
                previousDay in rule.weekDays && minuteOfDay < rule.endMinute
            }
        }
    }

    /**
     * Sums positive cart quantities per trigger by group or item code. A trigger holds when the
     * sum is at least its minQty and no more than a positive maxQty. "ALL" needs every trigger to
     * hold, any other matchType needs one, and a rule with no triggers always matches.
     */
    private fun triggerMatches(rule: OrderRuleV2, cart: List<RuleCartLine>): Boolean {
        val triggers = rule.targets.filter { it.targetRole == "TRIGGER" }
        if (triggers.isEmpty()) return true
        val results = triggers.map { trigger ->
            val qty = cart
                .filter { line ->
                    line.quantity > 0 && if (trigger.targetType == "GROUP") {
                        line.groupCode == trigger.targetCode
                    } else {
                        line.itemCode == trigger.targetCode
                    }
                }
                .sumOf { it.quantity }
            // A non-positive trigger minimum becomes 1, so at least one unit must be in the cart.
            val minQty = trigger.minQty.takeIf { it > 0 } ?: 1
            qty >= minQty && (trigger.maxQty <= 0 || qty <= trigger.maxQty)
        }
        return if (rule.matchType == "ALL") results.all { it } else results.any { it }
    }
}
