/*
 * Handles the reply to an order-rule V2 table-order query. A reply is dropped when the query is no
 * longer current. A failed request or a parse failure returns the fixed error message to the
 * caller. Otherwise the table's order rows are parsed into RuleOrderLine items, applied as
 * quantities, and passed to the callback along with the root JSON. Each path that reaches the
 * callback first clears order.isV2QueryPending, and all of the work runs inside a Command handed
 * to the command handler.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2Normalizer
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine

import java.util.HashMap

/**
 * source appears only in log lines. queryId, storeCode and tableCode identify the query this reply
 * belongs to, and requireGroup is passed through unchanged to the row parser.
 */
internal class LoadV2TableOrdersCallback(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder,
    private val source: String,
    private val queryId: Int,
    private val callback: (JsonObject?, List<RuleOrderLine>, String?) -> Unit,
    private val errorMessage: String,
    private val storeCode: String,
    private val tableCode: String,
    private val requireGroup: Boolean
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHolder.send(object : Command {
            override fun execute() {
                // When isCurrentV2Query rejects this query id and table, the reply is dropped with
                // no callback, and isV2QueryPending is left as it is.
                if (!order.isCurrentV2Query(order, queryId, storeCode, tableCode)) {
                    order.fileLog("[주문조건V2] 이전 조회 응답 제외. Source=" + source + ", Query=" + queryId + ", Current=" + order.v2QueryId)
                    return
                }
                // Any state other than the success string counts as a failed request, and that
                // includes a missing state key.
                if (result[What.state] != What.successStr) {
                    order.fileLog("[주문조건V2] " + source + " 테이블 조회 통신 실패. Query=" + queryId)
                    order.isV2QueryPending = false
                    callback(null, emptyList(), errorMessage)
                    return
                }
                // Only parsing is guarded; applying the quantities and the callback run outside the try
                val root: JsonObject
                val orderList: JsonArray
                val lines: List<RuleOrderLine>
                try {
                    root = JsonParser.parseString(result[What.data]).asJsonObject
                    // CODE is read only for the log below. A missing or non-primitive value logs
                    // as null and does not stop parsing.
                    val code = root.get("CODE")?.takeIf { it.isJsonPrimitive }?.asString
                    order.fileLog("[주문조건V2] " + source + " 테이블 조회. Table=" + storeCode + ":" + tableCode + ", Query=" + queryId + ", CODE=" + code)
                    orderList = OrderRuleV2Normalizer().parseTableOrderList(root)
                    // An exception from the JSON parsing, the normalizer or the row parser lands
                    // in the catch block, so the caller gets the error message instead of partial
                    // lines.
                    lines = order.parseOrderRuleV2TableOrders(orderList, requireGroup)
                } catch (e: Exception) {
                    order.fileLog("[주문조건V2] " + source + " 응답 처리 실패: " + e.javaClass.simpleName + ":" + (e.message ?: ""))
                    order.isV2QueryPending = false
                    callback(null, emptyList(), errorMessage)
                    return
                }
                order.fileLog("[주문조건V2] " + source + " 기존 수량. Rows=" + orderList.size() + ", Items=" + lines.joinToString("|", transform = RuleOrderLineLabel))
                // The quantities are applied and the pending flag cleared before the callback
                // runs. A successful callback always gets a null error and the same lines that
                // were applied.
                order.updateV2OrderQuantities(lines)
                order.isV2QueryPending = false
                callback(root, lines, null)
            }
        })
    }
}
