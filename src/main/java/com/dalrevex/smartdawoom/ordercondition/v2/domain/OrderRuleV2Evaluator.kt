/*
 * Checks an ordered list of order rules against the current cart, the table's earlier orders, head
 * counts and clock, and returns the first decisive outcome. That outcome is a configuration error,
 * an unsupported rule, a cart change that adds an item, a block with a message, or a pass.
 * evaluate sorts the rules, skips those that are disabled or do not apply by phase, time or
 * trigger, then sends each rule to a type-specific violation check. All checks count quantities
 * the same way: targetQty sums positive cart lines matching an item or group code, and
 * orderTargetQty does the same over table orders netted per item code. Nothing is kept between
 * calls.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

import com.dalrevex.smartdawoom.ordercondition.v2.model.AutoAddChange
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderPhase
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleContext
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleEvaluationResult
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleTarget
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleV2
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine

/**
 * Holds no fields, so one instance can evaluate any number of rule lists.
 */
class OrderRuleV2Evaluator {

    fun evaluate(
        rules: List<OrderRuleV2>,
        context: OrderRuleContext
    ): OrderRuleEvaluationResult {
        // Rules run by priority, with ruleId breaking ties so the order is deterministic; the
        // first rule that returns ends the evaluation, so earlier rules shadow later ones.
        rules.sortedWith(compareBy<OrderRuleV2> { it.priority }.thenBy { it.ruleId })
            .forEach { rule ->
            if (rule.useYn != "Y") return@forEach
            // Validation runs before the phase and time checks, so a misconfigured enabled rule
            // aborts evaluation even at times when it would not apply.
            validate(rule)?.let { return it }
            if (!phaseMatches(rule, context)) return@forEach
            if (!timeMatches(rule, context)) return@forEach
            // A table setting fee applies only on the first order, whatever its orderPhase says.
            if (rule.ruleType == "TABLE_SETTING_FEE" && context.phase != OrderPhase.FIRST) {
                return@forEach
            }

            val triggers = triggerTargets(rule)
            // A rule with no trigger targets passes this check, because targetsMatch returns true
            // for an empty list.
            if (!targetsMatch(triggers, rule.matchType, context.cart)) return@forEach
            // A first-target auto-add is skipped once any trigger item already has a net positive
            // quantity in the table's orders, so the item is added only with the first order
            // containing the trigger.
            if (
                rule.orderPhase == "FIRST_TARGET" &&
                rule.ruleType == "AUTO_ADD" &&
                hasExistingFirstTargetOrder(rule, context)
            ) {
                return@forEach
            }

            // PRICE_ADJUST and unknown rule types stop evaluation with Unsupported rather than
            // being skipped.
            val violates = when (rule.ruleType) {
                "ALLOW_ONLY" -> allowOnlyViolation(rule, context)
                "REQUIRED_QTY" -> requiredViolation(rule, context)
                "ITEM_LIMIT" -> itemLimitViolation(rule, context)
                "TABLE_MAX" -> tableMaxViolation(rule, context)
                "BLOCK" -> blockViolation(rule, context)
                "AUTO_ADD", "TABLE_SETTING_FEE" -> false
                "PRICE_ADJUST" -> return OrderRuleEvaluationResult.Unsupported(
                    rule.ruleId,
                    "현재 버전에서 지원하지 않는 주문조건입니다."
                )
                else -> return OrderRuleEvaluationResult.Unsupported(
                    rule.ruleId,
                    "알 수 없는 주문조건입니다."
                )
            }

            // Auto-add rule types always try to add; other types with an AUTO_ADD_ITEM action add
            // only when violated, so a REQUIRED_QTY shortfall fills the cart instead of blocking.
            val autoAdditiveAction =
                rule.ruleType in setOf("AUTO_ADD", "TABLE_SETTING_FEE") ||
                    (rule.actionType == "AUTO_ADD_ITEM" && violates)
            if (autoAdditiveAction) {
                val delta = autoAddChange(rule, context)
                // A null delta means the cart already holds enough of the item; a non-violating
                // rule then falls through to the next rule, while a violating one blocks.
                if (delta != null) {
                    return OrderRuleEvaluationResult.CartChanged(
                        listOf(delta),
                        listOf(rule.ruleId)
                    )
                }
                if (violates) return OrderRuleEvaluationResult.Blocked(rule.ruleId, message(rule))
            } else if (rule.actionType == "DISCOUNT" || rule.actionType == "SURCHARGE") {
                // DISCOUNT and SURCHARGE actions end evaluation as Unsupported whether or not the
                // rule is violated.
                return OrderRuleEvaluationResult.Unsupported(
                    rule.ruleId,
                    "현재 버전에서 지원하지 않는 주문조건입니다."
                )
            } else if (violates) {
                return OrderRuleEvaluationResult.Blocked(rule.ruleId, message(rule))
            }
        }
        // Reached only when no rule produced a result.
        return OrderRuleEvaluationResult.Pass
    }

    /**
     * Returns the first problem found: Unsupported for unknown codes, ConfigError for out-of-range
     * values or missing target roles, and null when the rule is usable.
     */
    private fun validate(rule: OrderRuleV2): OrderRuleEvaluationResult? {
        if (rule.orderPhase !in setOf("FIRST", "ADD", "ALWAYS", "FIRST_TARGET")) {
            return unsupported(rule, "OrderPhase")
        }
        if (rule.matchType !in setOf("ANY", "ALL")) {
            return unsupported(rule, "MatchType")
        }
        if (rule.qtyType !in setOf("FIXED", "PERSON_COUNT", "ITEM_EACH", "TABLE_TOTAL")) {
            return unsupported(rule, "QtyType")
        }
        if (rule.personScope !in setOf("TOTAL", "ADULT", "CHILD")) {
            return unsupported(rule, "PersonScope")
        }
        if (rule.actionType !in setOf("BLOCK", "AUTO_ADD_ITEM", "DISCOUNT", "SURCHARGE")) {
            return unsupported(rule, "ActionType")
        }
        if (rule.targets.any { it.targetType !in setOf("ITEM", "GROUP") }) {
            return unsupported(rule, "TargetType")
        }
        if (rule.targets.any {
                it.targetRole !in setOf("TRIGGER", "REQUIRED", "BLOCKED", "ALLOWED", "COUNT_TARGET")
            }
        ) {
            return unsupported(rule, "TargetRole")
        }
        if (rule.timeUseYn == "Y") {
            // Minutes must fall within one day (0 to 1439) and weekdays within 1 to 7.
            if (rule.startMinute !in 0..1439) return config(rule, "시간")
            if (rule.endMinute !in 0..1439) return config(rule, "시간")
            if (rule.weekDays.any { it !in 1..7 }) return config(rule, "시간")
        }
        // A maxQty of zero means no upper limit, so minQty above maxQty is an error only when
        // maxQty is positive.
        if (rule.minQty < 0 || rule.maxQty < 0 || (rule.maxQty > 0 && rule.minQty > rule.maxQty)) {
            return config(rule, "수량")
        }

        val roles = rule.targets.map { it.targetRole }.toSet()
        // FIRST_TARGET is accepted in only two shapes: an auto-add with a non-blank trigger, or a
        // per-item BLOCK limit whose targets all count quantity.
        if (rule.orderPhase == "FIRST_TARGET") {
            val firstTargetOrder = rule.ruleType == "AUTO_ADD" &&
                rule.actionType == "AUTO_ADD_ITEM" &&
                rule.targets.any {
                    it.targetRole == "TRIGGER" &&
                        it.targetType in setOf("ITEM", "GROUP") &&
                        it.targetCode.isNotBlank()
                }
            val firstTargetItemLimit = rule.ruleType == "ITEM_LIMIT" &&
                rule.qtyType == "ITEM_EACH" &&
                rule.actionType == "BLOCK" &&
                rule.targets.isNotEmpty() &&
                rule.targets.all {
                    it.targetRole in setOf("REQUIRED", "COUNT_TARGET") &&
                        it.targetType in setOf("ITEM", "GROUP") &&
                        it.targetCode.isNotBlank() &&
                        it.minQty >= 0 &&
                        it.maxQty >= 0 &&
                        (it.maxQty <= 0 || it.minQty <= it.maxQty)
                }
            if (!firstTargetOrder && !firstTargetItemLimit) {
                return config(rule, "FIRST_TARGET 조합")
            }
        }
        // Each rule type needs at least one target with a role its violation check reads.
        when (rule.ruleType) {
            "REQUIRED_QTY" -> if ("REQUIRED" !in roles) return config(rule, "REQUIRED 대상")
            "ITEM_LIMIT" -> if (roles.intersect(setOf("REQUIRED", "COUNT_TARGET", "TRIGGER")).isEmpty()) {
                return config(rule, "수량제한 대상")
            }
            "TABLE_MAX" -> if (roles.intersect(setOf("COUNT_TARGET", "REQUIRED")).isEmpty()) {
                return config(rule, "누적수량 대상")
            }
            "ALLOW_ONLY" -> if ("ALLOWED" !in roles) return config(rule, "허용 대상")
            "BLOCK" -> if (roles.intersect(setOf("BLOCKED", "TRIGGER")).isEmpty()) {
                return config(rule, "차단 대상")
            }
            "AUTO_ADD", "TABLE_SETTING_FEE" -> if (rule.actionItemCode.isBlank()) {
                return config(rule, "자동추가 상품")
            }
        }
        return null
    }

    private fun config(rule: OrderRuleV2, field: String) =
        OrderRuleEvaluationResult.ConfigError(rule.ruleId, "주문조건 설정이 올바르지 않습니다: $field")

    private fun unsupported(rule: OrderRuleV2, field: String) =
        OrderRuleEvaluationResult.Unsupported(rule.ruleId, "현재 버전에서 지원하지 않는 주문조건입니다: $field")

    /**
     * ALWAYS and FIRST_TARGET match every phase; other values must equal the enum name of the
     * context phase.
     */
    private fun phaseMatches(rule: OrderRuleV2, context: OrderRuleContext) =
        rule.orderPhase in setOf("ALWAYS", "FIRST_TARGET") ||
            rule.orderPhase == context.phase.name

    private fun hasExistingFirstTargetOrder(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        val positiveTableOrders = context.tableOrders.positiveTableOrders()
        return rule.targets
            .filter { it.targetRole == "TRIGGER" }
            .any { orderTargetQty(it, positiveTableOrders) > 0 }
    }

    /**
     * Rows are netted per item code, so an item ordered as 2 and then cancelled as -2 drops out;
     * the group code comes from the first row that has one.
     */
    private fun List<RuleOrderLine>.positiveTableOrders(): List<RuleOrderLine> {
        return groupBy { it.itemCode }.mapNotNull { (itemCode, rows) ->
            val quantity = rows.sumOf { it.quantity }
            if (quantity <= 0) {
                null
            } else {
                RuleOrderLine(
                    itemCode = itemCode,
                    groupCode = rows.firstOrNull { it.groupCode.isNotBlank() }?.groupCode.orEmpty(),
                    quantity = quantity
                )
            }
        }
    }

    private fun timeMatches(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        if (rule.timeUseYn != "Y") return true
        val start = rule.startMinute
        val end = rule.endMinute
        return when {
            // Equal start and end mean the whole day, so only the weekday is checked.
            start == end -> context.dayOfWeek in rule.weekDays
            // The end minute is exclusive: with start 660 and end 900, minutes 660 through 899
            // match.
            start < end -> context.dayOfWeek in rule.weekDays &&
                context.minuteOfDay in start until end
            else -> {
                // The window spans midnight: minutes before the end belong to the previous day.
                if (context.minuteOfDay >= start) context.dayOfWeek in rule.weekDays
                else {
                    // For example, with start 1320 and end 120, minute 60 on day 1 matches only if
                    // day 7 is in weekDays.
                    val previousDay = if (context.dayOfWeek == 1) 7 else context.dayOfWeek - 1
                    context.minuteOfDay < end && previousDay in rule.weekDays
                }
            }
        }
    }

    private fun requiredViolation(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        val requiredTargets = rule.targets.filter { it.targetRole == "REQUIRED" }
        // A rule with no REQUIRED targets always counts as violated.
        if (requiredTargets.isEmpty()) return true
        val people = when (rule.personScope) {
            "ADULT" -> context.adultCount
            "CHILD" -> context.childCount
            else -> context.totalPeople
        }
        // A per-person requirement with no people of that scope counts as violated.
        if (rule.qtyType == "PERSON_COUNT" && people <= 0) return true

        // Targets are checked one by one when the quantity type is ITEM_EACH or any target has its
        // own bounds; otherwise their quantities are summed and checked against the rule's bounds.
        val perTargetRange =
            rule.qtyType == "ITEM_EACH" || requiredTargets.any { it.minQty > 0 || it.maxQty > 0 }
        if (!perTargetRange) {
            val quantity = requiredTargets.sumOf {
                targetQty(it, context.cart) + if (rule.qtyType == "TABLE_TOTAL") {
                    orderTargetQty(it, context.tableOrders)
                } else 0
            }
            // With 3 adults under PERSON_COUNT and ADULT scope, a summed quantity of 2 is below
            // the minimum of 3 and violates.
            val min = if (rule.qtyType == "PERSON_COUNT") people else rule.minQty
            return !inRange(quantity, min, rule.maxQty)
        }

        val results = requiredTargets.map { target ->
            val min = if (rule.qtyType == "PERSON_COUNT") people else target.minQty.takeIf { it > 0 }
                ?: rule.minQty
            val max = target.maxQty.takeIf { it > 0 } ?: rule.maxQty
            inRange(
                targetQty(target, context.cart) + if (rule.qtyType == "TABLE_TOTAL") {
                    orderTargetQty(target, context.tableOrders)
                } else 0,
                min,
                max
            )
        }
        // Under ALL, one target out of range violates; under any other match type, only all
        // targets out of range violate.
        return if (rule.matchType == "ALL") results.any { !it } else results.none { it }
    }

    private fun itemLimitViolation(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        if (rule.orderPhase == "FIRST_TARGET") {
            return firstTargetItemLimitViolation(rule, context)
        }
        // REQUIRED and COUNT_TARGET targets are counted, falling back to TRIGGER targets when
        // there are none.
        val countTargets = rule.targets
            .filter { it.targetRole in setOf("REQUIRED", "COUNT_TARGET") }
            .ifEmpty { rule.targets.filter { it.targetRole == "TRIGGER" } }
        val people = when (rule.personScope) {
            "ADULT" -> context.adultCount
            "CHILD" -> context.childCount
            else -> context.totalPeople
        }
        // Only targets present in the cart can violate, so an order without the limited items is
        // never blocked by this rule.
        return countTargets.any { target ->
            val current = targetQty(target, context.cart)
            val tableQty = if (rule.qtyType == "TABLE_TOTAL") {
                orderTargetQty(target, context.tableOrders)
            } else 0
            val min = if (rule.qtyType == "PERSON_COUNT") people else
                target.minQty.takeIf { it > 0 } ?: rule.minQty
            val max = target.maxQty.takeIf { it > 0 } ?: rule.maxQty
            current > 0 && (
                (rule.qtyType == "PERSON_COUNT" && min <= 0) ||
                    !inRange(current + tableQty, min, max)
                )
        }
    }

    private fun firstTargetItemLimitViolation(
        rule: OrderRuleV2,
        context: OrderRuleContext
    ): Boolean {
        val savedTargets = context.tableOrders.positiveTableOrders()
        return rule.targets
            .filter { it.targetRole in setOf("REQUIRED", "COUNT_TARGET") }
            .any { target ->
                val current = targetQty(target, context.cart)
                // A target already ordered at the table is exempt, so the limit applies only to
                // the order that first contains it, and only cart quantity is measured.
                if (current <= 0 || orderTargetQty(target, savedTargets) > 0) return@any false
                val min = target.minQty.takeIf { it > 0 } ?: rule.minQty
                val max = target.maxQty.takeIf { it > 0 } ?: rule.maxQty
                !inRange(current, min, max)
            }
    }

    /**
     * For ITEM_LIMIT without REQUIRED or COUNT_TARGET targets, the triggers act as the counted
     * targets, so no trigger gate is returned and targetsMatch passes.
     */
    private fun triggerTargets(rule: OrderRuleV2): List<OrderRuleTarget> {
        val triggers = rule.targets.filter { it.targetRole == "TRIGGER" }
        return when (rule.ruleType) {
            "ITEM_LIMIT" -> if (rule.targets.any {
                    it.targetRole == "REQUIRED" || it.targetRole == "COUNT_TARGET"
                }
            ) {
                triggers
            } else {
                emptyList()
            }
            else -> triggers
        }
    }

    private fun blockViolation(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        // BLOCKED targets are used, falling back to TRIGGER targets when there are none.
        val blocked = rule.targets.filter { it.targetRole == "BLOCKED" }
            .ifEmpty { rule.targets.filter { it.targetRole == "TRIGGER" } }
            .map { targetQty(it, context.cart) > 0 }
        return if (rule.matchType == "ALL") {
            // Under ALL every listed target must be in the cart; an empty list never violates.
            blocked.isNotEmpty() && blocked.all { it }
        } else {
            blocked.any { it }
        }
    }

    private fun allowOnlyViolation(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        val allowed = rule.targets.filter { it.targetRole == "ALLOWED" }
        // An ALLOW_ONLY rule without allowed targets always counts as violated.
        if (allowed.isEmpty()) return true
        // Any positive cart line that matches no allowed item or group violates.
        return context.cart
            .filter { it.quantity > 0 }
            .any { cart ->
                allowed.none { target -> matches(target, cart.itemCode, cart.groupCode) }
            }
    }

    private fun tableMaxViolation(rule: OrderRuleV2, context: OrderRuleContext): Boolean {
        // COUNT_TARGET targets are used, falling back to REQUIRED targets.
        val tableTargets = rule.targets.filter { it.targetRole == "COUNT_TARGET" }
            .ifEmpty { rule.targets.filter { it.targetRole == "REQUIRED" } }
        var affected = false
        var total = 0
        tableTargets.forEach { target ->
            val current = targetQty(target, context.cart)
            val projected = orderTargetQty(target, context.tableOrders) + current
            // The total includes targets absent from the cart, but it is checked against the
            // rule's bounds only when at least one target is in the cart.
            total += projected
            if (current <= 0) return@forEach
            affected = true

            // For example, with a target maxQty of 2, 1 already ordered and 2 in the cart, the
            // projected 3 exceeds 2 and violates.
            if (target.minQty > 0 && projected < target.minQty) return true
            if (target.maxQty > 0 && projected > target.maxQty) return true
        }
        if (!affected) return false
        if (rule.minQty > 0 && total < rule.minQty) return true
        if (rule.maxQty > 0 && total > rule.maxQty) return true
        return false
    }

    /**
     * Returns how many units to add so the cart reaches the desired quantity of the action item,
     * or null when none are needed.
     */
    private fun autoAddChange(rule: OrderRuleV2, context: OrderRuleContext): AutoAddChange? {
        val canAutoAdd = rule.actionType in setOf("AUTO_ADD_ITEM", "BLOCK") ||
            rule.ruleType in setOf("AUTO_ADD", "TABLE_SETTING_FEE")
        if (!canAutoAdd) return null
        if (rule.actionItemCode.isBlank()) return null
        val desired = if (rule.actionQtyType == "PERSON_COUNT") {
            when (rule.personScope) {
                "ADULT" -> context.adultCount
                "CHILD" -> context.childCount
                else -> context.totalPeople
            }
        } else {
            // A fixed quantity of zero or less is raised to 1.
            rule.actionQty.coerceAtLeast(1)
        }
        if (desired <= 0) return null
        // For example, with 4 people desired and 1 unit already in the cart, the delta is 3; every
        // cart line of that item is summed, including non-positive ones.
        val existing = context.cart.filter { it.itemCode == rule.actionItemCode }.sumOf { it.quantity }
        val delta = desired - existing
        return if (delta > 0) {
            AutoAddChange(
                rule.ruleId,
                rule.actionItemCode,
                rule.actionItemName,
                delta
            )
        } else null
    }

    private fun targetsMatch(
        targets: List<OrderRuleTarget>,
        matchType: String,
        lines: List<RuleCartLine>
    ): Boolean {
        // An empty target list matches.
        if (targets.isEmpty()) return true
        val matches = targets.map { target ->
            val quantity = targetQty(target, lines)
            // A target minimum of zero or less becomes 1, so the item or group must be present in
            // the cart.
            val min = target.minQty.takeIf { it > 0 } ?: 1
            inRange(quantity, min, target.maxQty)
        }
        // Any match type other than ALL behaves as ANY.
        return if (matchType == "ALL") matches.all { it } else matches.any { it }
    }

    private fun targetQty(target: OrderRuleTarget, lines: List<RuleCartLine>): Int =
        lines
            .filter { it.quantity > 0 && matches(target, it.itemCode, it.groupCode) }
            .sumOf { it.quantity }

    /**
     * The lines are netted again here, so passing an already-netted list gives the same result.
     */
    private fun orderTargetQty(target: OrderRuleTarget, lines: List<RuleOrderLine>): Int =
        lines.positiveTableOrders()
            .filter { it.quantity > 0 && matches(target, it.itemCode, it.groupCode) }
            .sumOf { it.quantity }

    /**
     * Every target type other than GROUP is compared against the item code.
     */
    private fun matches(target: OrderRuleTarget, itemCode: String, groupCode: String): Boolean =
        when (target.targetType) {
            "GROUP" -> groupCode == target.targetCode
            else -> itemCode == target.targetCode
        }

    /**
     * A blank rule message falls back to a generic prompt.
     */
    private fun message(rule: OrderRuleV2): String =
        rule.ruleMessage.ifBlank { "주문조건을 확인해주세요." }

    /**
     * A max of zero or less means no upper limit: quantity 5 with min 1 is in range for max 0 but
     * not for max 4.
     */
    private fun inRange(quantity: Int, min: Int, max: Int): Boolean =
        quantity >= min && (max <= 0 || quantity <= max)
}
