/*
 * Turns Gson JSON trees from the order-condition server into sorted lists of OrderRuleV2, and
 * checks the table order list response. normalizeResponse reads the server's PascalCase fields,
 * filling defaults and uppercasing codes. It keeps only rules whose useYn is "Y", sorts them, and
 * serializes them with Gson into a snapshot string. parseSnapshot reads that snapshot back using
 * the camelCase keys Gson writes. The lenient opt* helpers return a default when a field is
 * absent, null or unparsable.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleTarget
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleV2

internal class OrderRuleV2Normalizer {
    /**
     * Pairs the rule list with its Gson JSON, so a caller can store exactly the text that
     * parseSnapshot later reads.
     */
    data class NormalizedRules(
        val rules: List<OrderRuleV2>,
        val json: String,
    )

    /**
     * Only validates; the same array comes back unchanged. The first bad row throws
     * IllegalArgumentException, and index + 1 gives 1-based row numbers in the message. An empty
     * OrderList passes.
     */
    fun parseTableOrderList(root: JsonObject): JsonArray {
        val code = optString(root, "CODE")
        require(code == "S00000") { "테이블 주문조회 CODE 오류" }
        val data = root.get("DATA")?.takeIf(JsonElement::isJsonObject)?.asJsonObject
            ?: throw IllegalArgumentException("테이블 주문조회 DATA 누락 또는 형식 오류")
        val orderList = data.get("OrderList")?.takeIf(JsonElement::isJsonArray)?.asJsonArray
            ?: throw IllegalArgumentException("테이블 주문조회 OrderList 누락 또는 형식 오류")
        orderList.forEachIndexed { index, element ->
            val order = if (element.isJsonObject) {
                element.asJsonObject
            } else {
                throw IllegalArgumentException("테이블 주문조회 ${index + 1}행 형식 오류")
            }
            val itemCode = optString(order, "ItemCode")
            // Qty is read as text and then as a double, so 2, "2" and "3.5" all parse, while true
            // or an object gives null and fails the check below.
            val qty = order.get("Qty")
                ?.takeIf(JsonElement::isJsonPrimitive)
                ?.asString
                ?.toDoubleOrNull()
            require(itemCode.isNotBlank()) { "테이블 주문조회 ${index + 1}행 상품코드 누락" }
            // isFinite rejects NaN and infinity, and the bounds keep a later Int conversion from
            // overflowing.
            require(qty != null && qty.isFinite() && qty >= Int.MIN_VALUE && qty <= Int.MAX_VALUE) {
                "테이블 주문조회 ${index + 1}행 수량 오류"
            }
        }
        return orderList
    }

    fun normalizeResponse(root: JsonObject): NormalizedRules {
        // Uses the same success code as parseTableOrderList.
        require(optString(root, "CODE") == "S00000") { "V2 response code is not S00000" }
        val data = root.get("DATA")?.takeIf(JsonElement::isJsonObject)?.asJsonObject
            ?: throw IllegalArgumentException("V2 DATA is missing")
        val ruleList = data.get("RuleList")?.takeIf(JsonElement::isJsonArray)?.asJsonArray
            ?: throw IllegalArgumentException("V2 RuleList is missing")
        // asJsonObject throws IllegalStateException on a non-object element. The filter runs after
        // parsing, so inactive rules still need a positive RuleId. The sort is by priority, then
        // ruleId: (priority 2, id 5), (1, 9), (1, 3) becomes ids 3, 9, 5.
        val rules = ruleList
            .map { parseRule(it.asJsonObject) }
            .filter { it.useYn == "Y" }
            .sortedWith(compareBy({ it.priority }, { it.ruleId }))
        // Gson writes property names as keys, which are the camelCase names parseNormalizedRule
        // looks up.
        return NormalizedRules(rules = rules, json = Gson().toJson(rules))
    }

    /**
     * Malformed text throws from JsonParser, and valid JSON that is not an array throws
     * IllegalArgumentException. The filter and sort are repeated, so a snapshot edited by hand
     * still comes back active-only and ordered.
     */
    fun parseSnapshot(json: String): List<OrderRuleV2> {
        val array = JsonParser.parseString(json).let { element ->
            if (element.isJsonArray) element.asJsonArray else {
                throw IllegalArgumentException("V2 snapshot is not an array")
            }
        }
        return array
            .map { parseNormalizedRule(it.asJsonObject) }
            .filter { it.useYn == "Y" }
            .sortedWith(compareBy({ it.priority }, { it.ruleId }))
    }

    private fun parseRule(obj: JsonObject): OrderRuleV2 {
        // The default of 0 makes a missing or non-numeric RuleId fail the check below; "12.7"
        // becomes 12.
        val ruleId = optLong(obj, "RuleId", 0)
        require(ruleId > 0) { "RuleId must be positive" }
        // A missing or non-array TargetList gives no targets. A target without its own RuleId
        // inherits the rule's id, and targets are ordered by SortNo.
        val targets = obj.get("TargetList")
            ?.takeIf(JsonElement::isJsonArray)
            ?.asJsonArray
            ?.map {
                val target = it.asJsonObject
                OrderRuleTarget(
                    ruleId = optLong(target, "RuleId", ruleId),
                    targetType = optString(target, "TargetType").uppercase(),
                    targetCode = optString(target, "TargetCode"),
                    targetName = optString(target, "TargetName"),
                    targetRole = optString(target, "TargetRole").uppercase(),
                    minQty = optInt(target, "MinQty", 0),
                    maxQty = optInt(target, "MaxQty", 0),
                    sortNo = optInt(target, "SortNo", 0),
                )
            }
            .orEmpty()
            .sortedBy { it.sortNo }

        // Absent fields get defaults; for example, a missing UseYn means active. Codes are
        // uppercased, so "y" still passes the "Y" filter. A missing WeekDays means all seven days.
        return OrderRuleV2(
            ruleId = ruleId,
            ruleName = optString(obj, "RuleName"),
            useYn = optString(obj, "UseYn", "Y").uppercase(),
            orderPhase = optString(obj, "OrderPhase", "FIRST").uppercase(),
            ruleType = optString(obj, "RuleType", "REQUIRED_QTY").uppercase(),
            priority = optInt(obj, "Priority", 0),
            ruleMessage = optString(obj, "RuleMessage"),
            qtyType = optString(obj, "QtyType", "FIXED").uppercase(),
            minQty = optInt(obj, "MinQty", 0),
            maxQty = optInt(obj, "MaxQty", 0),
            personScope = optString(obj, "PersonScope", "TOTAL").uppercase(),
            matchType = optString(obj, "MatchType", "ANY").uppercase(),
            timeUseYn = optString(obj, "TimeUseYn", "N").uppercase(),
            startMinute = optInt(obj, "StartMinute", 0),
            endMinute = optInt(obj, "EndMinute", 0),
            weekDays = parseWeekDays(optString(obj, "WeekDays", "1,2,3,4,5,6,7")),
            actionType = optString(obj, "ActionType", "BLOCK").uppercase(),
            actionItemCode = optString(obj, "ActionItemCode"),
            actionItemName = optString(obj, "ActionItemName"),
            actionQtyType = optString(obj, "ActionQtyType", "FIXED_ONE").uppercase(),
            actionQty = optInt(obj, "ActionQty", 1),
            amountType = optString(obj, "AmountType", "PERCENT").uppercase(),
            amountValue = optDouble(obj, "AmountValue", 0.0),
            targets = targets,
        )
    }

    /**
     * Values are taken as stored, without uppercasing or code defaults, because normalizeResponse
     * has already applied them. A missing "targets" gives an empty list.
     */
    private fun parseNormalizedRule(obj: JsonObject): OrderRuleV2 {
        val targets = obj.getAsJsonArray("targets")
            ?.map {
                val target = it.asJsonObject
                OrderRuleTarget(
                    ruleId = optLong(target, "ruleId", 0),
                    targetType = optString(target, "targetType"),
                    targetCode = optString(target, "targetCode"),
                    targetName = optString(target, "targetName"),
                    targetRole = optString(target, "targetRole"),
                    minQty = optInt(target, "minQty", 0),
                    maxQty = optInt(target, "maxQty", 0),
                    sortNo = optInt(target, "sortNo", 0),
                )
            }
            .orEmpty()
        // String fields here fall back to "" rather than the server defaults; only actionQty keeps
        // its default of 1. Entries in weekDays that are not integers are dropped.
        return OrderRuleV2(
            ruleId = optLong(obj, "ruleId", 0),
            ruleName = optString(obj, "ruleName"),
            useYn = optString(obj, "useYn"),
            orderPhase = optString(obj, "orderPhase"),
            ruleType = optString(obj, "ruleType"),
            priority = optInt(obj, "priority", 0),
            ruleMessage = optString(obj, "ruleMessage"),
            qtyType = optString(obj, "qtyType"),
            minQty = optInt(obj, "minQty", 0),
            maxQty = optInt(obj, "maxQty", 0),
            personScope = optString(obj, "personScope"),
            matchType = optString(obj, "matchType"),
            timeUseYn = optString(obj, "timeUseYn"),
            startMinute = optInt(obj, "startMinute", 0),
            endMinute = optInt(obj, "endMinute", 0),
            weekDays = obj.getAsJsonArray("weekDays")
                ?.mapNotNull { runCatching { it.asInt }.getOrNull() }
                ?.toSet()
                .orEmpty(),
            actionType = optString(obj, "actionType"),
            actionItemCode = optString(obj, "actionItemCode"),
            actionItemName = optString(obj, "actionItemName"),
            actionQtyType = optString(obj, "actionQtyType"),
            actionQty = optInt(obj, "actionQty", 1),
            amountType = optString(obj, "amountType"),
            amountValue = optDouble(obj, "amountValue", 0.0),
            targets = targets,
        )
    }

    /**
     * Blanks and non-numbers are skipped, and duplicates collapse: "1, 3,x,3" gives {1, 3}, and an
     * empty string gives an empty set.
     */
    private fun parseWeekDays(value: String): Set<Int> =
        value.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

    /**
     * Objects, arrays and JSON null give the default, while numbers and booleans become their
     * text, e.g. 5 gives "5".
     */
    private fun optString(obj: JsonObject, name: String, default: String = ""): String {
        val value = obj.get(name) ?: return default
        return if (value.isJsonNull || !value.isJsonPrimitive) default else value.asString
    }

    /**
     * The value goes through a double and is truncated toward zero: "3.9" gives 3 and "-3.9" gives
     * -3. Out-of-range values clamp to Int.MAX_VALUE or Int.MIN_VALUE, and a parse failure returns
     * the default.
     */
    private fun optInt(obj: JsonObject, name: String, default: Int): Int {
        val value = obj.get(name) ?: return default
        if (value.isJsonNull) return default
        return runCatching { value.asString.toDouble().toInt() }.getOrDefault(default)
    }

    /**
     * Same as optInt but with Long range, so "1e12" keeps its full value.
     */
    private fun optLong(obj: JsonObject, name: String, default: Long): Long {
        val value = obj.get(name) ?: return default
        if (value.isJsonNull) return default
        return runCatching { value.asString.toDouble().toLong() }.getOrDefault(default)
    }

    /**
     * Unlike the integer helpers this keeps the fraction, so "12.5" stays 12.5.
     */
    private fun optDouble(obj: JsonObject, name: String, default: Double): Double {
        val value = obj.get(name) ?: return default
        if (value.isJsonNull) return default
        return runCatching { value.asString.toDouble() }.getOrDefault(default)
    }
}
