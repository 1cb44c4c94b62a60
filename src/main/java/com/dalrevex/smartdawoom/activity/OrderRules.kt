/*
 * Works out which menu items and categories the order screen may offer, and whether the cart may
 * be sent, from ActivityUnionOrder's menu, cart, ordered quantities and guest counts. markTableMax
 * and markBlocked write flags onto the activity's menu rows in place. check picks V1 or V2 from
 * preferences and either calls send or shows why not. Each of the three reloads the saved V2 rules
 * for the store from the database. For V2, check waits on order.loadV2TableOrders, so send runs
 * inside that callback after check itself has returned.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View
import android.widget.TextView
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.ordercondition.v2.data.OrderRuleV2Repository
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2DisplayPolicy
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2Evaluator
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2Normalizer
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2RequiredGuidePolicy
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleVersion
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleVersionSelector
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderPhase
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleContext
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleEvaluationResult
import com.dalrevex.smartdawoom.ordercondition.v2.model.OrderRuleV2
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleCartLine
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.util.Calendar

/**
 * The order rules of the order screen. V2: the saved rules mark the menu's items and categories
 * (the ORDER_RULE_V2_* flags the adapters read) and evaluate the cart before it goes; a refusal
 * shows order_required_guide. V1: the cart is checked against the downloaded MST_ORDERMANAGE rows
 * of a first (F) or additional (A) order.
 */
internal class OrderRules(private val order: ActivityUnionOrder) {
    /**
     * pref is read once here, but lang is a getter, so every message uses the activity's current
     * language.
     */
    private val pref = order.pref
    private val lang get() = order.lang
    /**
     * Phase and the time below are taken when the instance is built, not on each call, so a
     * long-lived instance keeps the first-order state and clock of that moment.
     */
    private val phase = if (StaticObject.isFirstOrder) OrderPhase.FIRST else OrderPhase.ADD
    private val now = Calendar.getInstance()
    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); minute counts from midnight, so 14:35
     * gives 14 * 60 + 35 = 875.
     */
    private val day = now.get(Calendar.DAY_OF_WEEK)
    private val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    /**
     * Rebuilt on every read from the activity's categories, so each use sees the current menu.
     */
    private val items get() = order.itemCategories.flatMap { it.items }
    private fun group(row: ContentValues) = row.getAsString("CATEGORY_CODE") ?: ""
    /**
     * QTY may hold a decimal: "2.0" and "2.7" both give 2, and a missing or non-numeric value
     * gives 0.
     */
    private fun qty(row: ContentValues) = row.getAsString("QTY")?.toDoubleOrNull()?.toInt() ?: 0

    /**
     * Reads the snapshot for the store code on every call; with no snapshot the result is an empty
     * list.
     */
    private fun rules(): List<OrderRuleV2> =
        OrderRuleV2Repository(UnionApp.getInstance().dbhp).loadSnapshot(SharedPrefUtil.getUnionStoreCode(pref))
            ?.let { OrderRuleV2Normalizer().parseSnapshot(it.ruleJson) } ?: emptyList()

    /** The table's ordered quantities (v2OrderQuantities) by the menu's group of each item. */
    private fun orderedByGroup(): Map<String, Int> {
        // Maps item code to group; a code listed twice keeps the group of its last row.
        val groups = items.associate { it.getAsString("MM_CODE") to group(it) }
        // Codes not on the menu fall under the group "". Example: A and B in G1, ordered 2 and 1,
        // give G1 = 3.
        return order.v2OrderQuantities.entries.groupBy { groups[it.key] ?: "" }.mapValues { (_, e) -> e.sumOf { it.value } }
    }

    /**
     * Cart lines go in one per row, without merging lines of the same code; ordered lines take
     * their group from the menu, as in orderedByGroup.
     */
    private fun context() = OrderRuleContext(phase,
        order.cartList.map { RuleCartLine(it.getAsString("MM_CODE"), group(it), qty(it)) },
        items.associate { it.getAsString("MM_CODE") to group(it) }.let { groups ->
            order.v2OrderQuantities.map { (code, q) -> RuleOrderLine(code, groups[code] ?: "", q) }
        },
        order.adultCnt, order.childCnt, day, minute)

    /** Items and categories at the table's maximum (an additional order only) can't be ordered. */
    fun markTableMax() {
        val rules = rules()
        val itemMax = OrderRuleV2DisplayPolicy.itemTableMaxQuantities(rules, phase, day, minute)
        val groupMax = OrderRuleV2DisplayPolicy.groupTableMaxQuantities(rules, phase, day, minute)
        val byGroup = orderedByGroup()
        // A group is judged by the sum of its items' ordered quantities; a group with no maximum
        // passes 0 as its limit.
        fun groupReached(code: String) = OrderRuleV2DisplayPolicy.shouldShowTableMaxReached(phase, byGroup[code] ?: 0, groupMax[code] ?: 0)
        items.forEach { row ->
            val code = row.getAsString("MM_CODE")
            // 0 when no rule gives the item a maximum.
            row.put("ORDER_RULE_V2_TABLE_MAX_QTY", itemMax[code] ?: 0)
            // Reached when either the item's group or the item itself is at its limit, so one full
            // group marks all of its items.
            row.put("ORDER_RULE_V2_TABLE_MAX_REACHED", groupReached(group(row)) ||
                OrderRuleV2DisplayPolicy.shouldShowTableMaxReached(phase, order.v2OrderQuantities[code] ?: 0, itemMax[code] ?: 0))
        }
        // Categories are matched by MH_CODE against the group maxima, while items use
        // CATEGORY_CODE.
        order.categoryList.forEach { it.put("ORDER_RULE_V2_TABLE_MAX_REACHED", groupReached(it.getAsString("MH_CODE") ?: "")) }
    }

    /** Items and categories a BLOCK rule names can't be ordered; ITEM_LIMIT and REQUIRED_QTY minimums show on the items. */
    fun markBlocked() {
        val rules = rules()
        val blocked = OrderRuleV2DisplayPolicy.blockedTargets(rules, phase, day, minute)
        val min = OrderRuleV2DisplayPolicy.itemLimitMinimumQuantities(rules, phase, day, minute,
            order.v2OrderQuantities, orderedByGroup(), order.adultCnt, order.childCnt)
        items.forEach { row ->
            val code = row.getAsString("MM_CODE")
            // Every item is marked as handled by the V2 rules, whether or not it is blocked.
            row.put("ORDER_RULE_V2_ENABLED", true)
            // Blocking a group blocks each of its items; the phase-only lists go into a separate
            // flag.
            row.put("ORDER_RULE_V2_ITEM_CANNOT", code in blocked.itemCodes || group(row) in blocked.groupCodes)
            row.put("ORDER_RULE_V2_PHASE_ITEM_CANNOT", code in blocked.phaseItemCodes || group(row) in blocked.phaseGroupCodes)
            // Takes the larger of the item's and its group's minimum: item 1 and group 2 give 2.
            row.put("ORDER_RULE_V2_ITEM_MIN_QTY", maxOf(min.itemQuantities[code] ?: 0, min.groupQuantities[group(row)] ?: 0))
        }
        // Categories take only the general group list, not the phase group list.
        order.categoryList.forEach { it.put("ORDER_RULE_V2_ITEM_CANNOT", it.getAsString("MH_CODE") in blocked.groupCodes) }
    }

    /** Runs send when the cart passes the rules of this store's version; else tells why it doesn't. */
    fun check(send: () -> Unit) {
        // The version comes from three preferences; the second argument is true only when the POS
        // type is 0.
        val version = OrderRuleVersionSelector.select(SharedPrefUtil.getOrderConditionYN(pref),
            SharedPrefUtil.getPosType(pref) == 0, SharedPrefUtil.getOrderConditionSetting(pref))
        // With V2, check returns at once and send runs later, inside the callback, once the
        // table's orders are loaded.
        if (version == OrderRuleVersion.V2) return order.loadV2TableOrders("주문전송") { _, _, error ->
            if (error != null) return@loadV2TableOrders order.customTimeoutAlert(9999, error)
            // The blocked views are refreshed from the newly loaded orders before the cart is
            // judged.
            order.refreshOrderRuleV2BlockedViews()
            val rules = rules()
            // Pass sends. CartChanged adds each change's item by code and does not send, skipping
            // codes not on the menu. Blocked shows the required-item guide only when the refusing
            // rule is REQUIRED_QTY. Unsupported and ConfigError show only their message.
            when (val result = OrderRuleV2Evaluator().evaluate(rules, context())) {
                is OrderRuleEvaluationResult.Pass -> send()
                // the rule's items join the cart, which the guest then sends again
                is OrderRuleEvaluationResult.CartChanged -> result.changes.forEach { change ->
                    items.firstOrNull { it.getAsString("MM_CODE") == change.itemCode }?.let { order.addItem(it, change.quantity, 0, false, null, null) }
                }
                is OrderRuleEvaluationResult.Blocked -> showGuide(rules, result.message,
                    rules.firstOrNull { it.ruleId == result.ruleId }?.ruleType == "REQUIRED_QTY")
                is OrderRuleEvaluationResult.Unsupported -> showGuide(rules, result.message, false)
                is OrderRuleEvaluationResult.ConfigError -> showGuide(rules, result.message, false)
            }
        }
        // Only V1 with the required-cart preference on is checked; V1 with it off, and any version
        // other than V1 or V2, sends at once.
        val refusal = if (version == OrderRuleVersion.V1 && SharedPrefUtil.getRequiredCartYN(pref)) v1Refusal() else null
        // A non-blank required text from preferences replaces the computed refusal.
        if (refusal == null) send() else order.customTimeoutAlert(9999, SharedPrefUtil.getRequiredText(pref).ifBlank { refusal })
    }

    /** The guide over the page: the first order's required items where a REQUIRED_QTY rule refused, else the rule's message. */
    private fun showGuide(rules: List<OrderRuleV2>, message: String, required: Boolean) {
        // The guide uses a fresh context, so it reflects the cart as it stands now.
        val guide = if (required) OrderRuleV2RequiredGuidePolicy.evaluate(rules, context()) else null
        val names = guide?.targetNames?.joinToString(", ") ?: ""
        val needed = guide?.let {
            // Item-only targets, group-only targets, or both pick the format; each format takes
            // the names and the required quantity.
            String.format(when {
                it.groupCodes.isEmpty() -> lang.required_order_guide_item_format
                it.itemCodes.isEmpty() -> lang.required_order_guide_group_format
                else -> lang.required_order_guide_format
            }, names, it.requiredQty)
        }
        val view = order.findViewById<View>(R.id.order_required_guide)
        // The title becomes the guide title only when there is a guide.
        view.findViewById<TextView>(R.id.tv_order_required_title).text = if (guide != null) lang.required_order_guide_title else lang.unable_to_order
        // The message comes first, then the needed line when a guide exists.
        view.findViewById<TextView>(R.id.tv_order_required_message).text = listOfNotNull(message, needed).joinToString("\n")
        view.findViewById<TextView>(R.id.tv_order_required_progress).apply {
            // Shows progress such as "1 / 3", and is hidden when there is no guide.
            text = guide?.let { "${it.currentQty} / ${it.requiredQty}" } ?: ""
            visibility = if (guide != null) View.VISIBLE else View.GONE
        }
        // A tap anywhere on the guide hides it again.
        view.setOnClickListener { it.visibility = View.GONE }
        view.visibility = View.VISIBLE
    }

    /** The first failed V1 rule's message: an item the phase can't order, too few of the main items, or less than an item's minimum. */
    private fun v1Refusal(): String? {
        val first = StaticObject.isFirstOrder
        // F reads the first-order rows, A the additional-order rows.
        val type = if (first) "F" else "A"
        // Cart quantity per code is summed over lines: lines of A with 1 and 2 give A = 3.
        val inCart = order.cartList.groupBy { it.getAsString("MM_CODE") }.mapValues { (_, lines) -> lines.sumOf(::qty) }
        val rows = order.dao.selectCVList(DBSql.getUnionFirstOrderList(pref, type))
        // First rule: any row marked N whose item is in the cart refuses, naming that item.
        rows.firstOrNull { it.getAsString("MO_ORDERYN") == "N" && (inCart[it.getAsString("MM_CODE")] ?: 0) > 0 }
            ?.let { return "${order.itemName(it)}: ${lang.unable_to_order}" }
        val main = rows.filter { it.getAsString("MO_ORDERYN") == "Y" }
        // The main items share one threshold, the largest QTY among them, met by their summed cart
        // quantity: A (QTY 2) and B (QTY 3), with one of each in the cart, give 2 < 3, a refusal.
        val minQty = main.maxOfOrNull { qty(it) } ?: 0
        val mainQty = main.sumOf { inCart[it.getAsString("MM_CODE")] ?: 0 }
        if (main.isNotEmpty() && (mainQty == 0 || mainQty < minQty)) return when {
            // A threshold of 1 or less uses the short message. A higher one builds a three-part
            // message around minQty, whose second and third parts are the first-order strings in
            // both phases.
            minQty <= 1 -> if (first) lang.first_order_must_be_include else lang.add_order_must_be_include
            else -> (if (first) lang.first_order_must_be_include1 else lang.add_order_must_be_include1) + "\n" +
                lang.first_order_must_be_include2 + minQty + lang.first_order_must_be_include3
        }
        // Minimums come from the phase's first-condition rows followed by the general
        // order-condition rows, checked in that order.
        val minimums = order.dao.selectCVList(DBSql.getUnionFirstConditionList(pref, type)) + order.dao.selectCVList(DBSql.getUnionOrderConditionList(pref))
        fun itemQty(row: ContentValues) = row.getAsString("ITEMQTY")?.toDoubleOrNull()?.toInt() ?: 0
        // Only items in the cart are checked; an item absent from the cart never fails its
        // minimum.
        return minimums.firstOrNull { row -> inCart[row.getAsString("MM_CODE")]?.let { it < itemQty(row) } == true }?.let {
            // The first order gets a two-part message around n; otherwise English puts n after the
            // text and other languages put it before.
            val n = itemQty(it)
            "${order.itemName(it)}: " + if (first) "${lang.can_order_more_n_first_order1} $n${lang.can_order_more_n_first_order2}"
            else if (SharedPrefUtil.getLang(pref) == "eng") "${lang.more_than_n} $n" else "$n${lang.more_than_n}"
        }
    }
}
