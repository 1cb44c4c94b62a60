/*
 * Runs the order screen against a PosServer built from an edited store.json and checks whether
 * each cart is refused, with its message, or sent, under first-order and additional-order rules.
 * Each test calls startPos to write the store data and point the API property at the server.
 * openMenu then downloads the store's lists when asked and waits for the menu, and the test adds
 * items and calls tapOrder. tapOrder returns a refusal's message, or null for a sent order, and
 * uses the server's admin/state to check that the POS order count rose by one or stayed the same.
 * A second openMenu in one test opens an additional order for a table that has already ordered.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import posserver.PosServer
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path

/** The order rules from the launcher against the POS stand-in: V1's downloaded lists and V2's saved rules refuse or let the cart go. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class OrderRulesTest {
    private lateinit var server: PosServer
    /**
     * A getter, so each access goes through the current UnionApp instance.
     */
    private val pref get() = UnionApp.getInstance().pref

    /** A postpaid store of store.json, desserts at any hour, changed by edit (its rule lists). */
    private fun startPos(edit: JsonObject.() -> Unit) {
        // The shared store data is parsed fresh on each call and the edited copy is written to a
        // temporary file, so one test's edits never reach the file that other tests read.
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.getAsJsonObject("Settings").apply { addProperty("Tord_PaymentType", "0"); addProperty("Tord_TimeUseYn", "N") }
        // Runs after the base settings, so a test's edit can override them as well as add rule
        // lists.
        data.edit()
        // The server reads the temporary file, not stubs/pos-server/store.json, so the edits above
        // take effect.
        server = PosServer.start(0, Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) })
        System.setProperty("unionpos.api.url", server.baseUrl())
        // commit() writes synchronously, so these values are stored before openMenu builds the
        // launcher.
        pref.edit().putString("storeUnique", "1234567890").putString("storeUniqueCheck", "A1B").putInt("tidx", 1)
            .putString("brand", "B0001").putString("store", "S0001").putString("unionStoreCode", "1000000000001").commit()
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH") // this store's lists are downloaded anew
    }

    @After
    fun stopServer() {
        // Reset again after each test so the next test's openMenu downloads its own store's lists
        // instead of reusing these.
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH")
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    /**
     * These three helpers serve startPos's edit block: setting overwrites one key in Settings, put
     * replaces a whole top-level value with parsed JSON, and rule appends to RuleList, which must
     * already exist in the data or the call fails on null.
     */
    private fun JsonObject.setting(key: String, value: String) = getAsJsonObject("Settings").addProperty(key, value)
    private fun JsonObject.put(key: String, json: String) = add(key, JsonParser.parseString(json))
    private fun JsonObject.rule(json: String) = getAsJsonArray("RuleList").add(JsonParser.parseString(json))

    /**
     * Drains the shadow's queue of activities started for a result, ending at the first null; each
     * yielded intent is consumed, so a firstOrNull search discards the non-matching intents before
     * its match and leaves later ones queued.
     */
    private fun started(order: Activity) = generateSequence { shadowOf(order).nextStartedActivityForResult?.intent }

    /** The launcher opens the order screen; the first time, the store's data downloads. */
    private fun openMenu(): ActivityUnionOrder {
        // The order screen is built from the launcher's started intent, so it receives whatever
        // extras the launcher put there.
        val launcher = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        var request: Intent? = null
        // Stops at whichever comes first: a request for the download screen, or the loading layout
        // hidden because no download was needed.
        waitFor("menu or download") {
            request = started(order).firstOrNull { it.component?.className == ActivityUnionDownProgress::class.java.name }
            request != null || order.findViewById<View>(R.id.loading_layout).visibility == View.GONE
        }
        request?.let {
            // The download screen is built from the captured intent and run until it finishes,
            // then its result code and intent are handed back to the order screen.
            val down = Robolectric.buildActivity(ActivityUnionDownProgress::class.java, it).setup().get()
            waitFor("download end") { down.isFinishing }
            shadowOf(order).receiveResult(it, shadowOf(down).resultCode, shadowOf(down).resultIntent)
        }
        // Also requires that no V2 rule query is pending, so item flags such as
        // ORDER_RULE_V2_TABLE_MAX_QTY are in place before a test reads them.
        waitFor("menu") { order.findViewById<View>(R.id.loading_layout).visibility == View.GONE && !order.isV2QueryPending }
        return order
    }

    /**
     * Searches every category's items; first() throws NoSuchElementException when the code is not
     * on the menu.
     */
    private fun item(order: ActivityUnionOrder, code: String) = order.itemCategories.flatMap { it.items }.first { it.getAsString("MM_CODE") == code }

    private fun add(order: ActivityUnionOrder, code: String, qty: Int) = order.addItem(item(order, code), qty, 0, false, null, null)

    /**
     * Counts the orders under key "1" of the Orders object in admin/state; an absent key counts as
     * 0.
     */
    private fun posOrders() = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject
        .getAsJsonObject("Orders").getAsJsonArray("1")?.size() ?: 0

    /** Taps order: the refusal's message, or null once the order reached the POS. */
    private fun tapOrder(order: ActivityUnionOrder): String? {
        // The count before the tap lets the end of the method tell a sent order (count plus one)
        // from a refusal (count unchanged).
        val before = posOrders()
        order.findViewById<View>(R.id.cart_order_button).performClick()
        val guide = order.findViewById<View>(R.id.order_required_guide)
        var alert: String? = null
        // A refusal shows as an alert intent with a "msg" extra or as the visible required-order
        // guide, and an accepted order shows the item result fragment; the wait ends on the first
        // of these.
        waitFor("order or refusal") {
            alert = started(order).firstNotNullOfOrNull { it.getStringExtra("msg") }
            alert != null || guide.visibility == View.VISIBLE || order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) != null
        }
        order.onOrderResultCloseRequested(false)
        if (alert == null && guide.visibility != View.VISIBLE) return null.also { assertEquals(before + 1, posOrders()) }
        assertEquals(before, posOrders())
        // Returns the alert's message if there is one, otherwise the guide's text, and then taps
        // the guide, which closes it, as the cake-set test checks.
        return alert ?: guide.findViewById<TextView>(R.id.tv_order_required_message).text.toString().also { guide.performClick() }
    }

    /**
     * The cart 1003 plus 1001 holds one of the two main-list items against MinOrderQty 2, so the
     * first tap is refused with a message that embeds the 2. Adding 1002 makes two, and the order
     * goes through.
     */
    @Test
    fun v1AFirstOrderWithoutEnoughMainItemsIsRefusedWithTheRulesMessage() {
        startPos {
            setting("Tord_RequiredCartYn", "Y")
            put("FIRST_ORDER", """{"MinOrderQty":2,"MainItemList":[{"ItemCode":"1001","MinItemQty":0},{"ItemCode":"1002","MinItemQty":0}],"UnableItemList":[]}""")
        }
        val order = openMenu()
        add(order, "1003", 1)
        add(order, "1001", 1)
        val lang = order.lang
        assertEquals(lang.first_order_must_be_include1 + "\n" + lang.first_order_must_be_include2 + 2 + lang.first_order_must_be_include3, tapOrder(order))
        add(order, "1002", 1)
        assertEquals(null, tapOrder(order))
    }

    /**
     * ITEM_REQUIRED asks for 2 of 1005: one is refused with a message naming 2, and a second one
     * lets the first order through with 1003 in it. The next openMenu is an additional order,
     * where ADD_ORDER's unable list refuses 1003. deleteItem(0) removes that only cart line, and
     * 1001 then passes.
     */
    @Test
    fun v1AFirstOrderTakesEachSetsMinimumAndAnAdditionalOrderItsOwnUnableList() {
        startPos {
            setting("Tord_RequiredCartYn", "Y")
            put("ITEM_REQUIRED", """{"MainItemList":[{"ItemCode":"1005","MinItemQty":2}]}""")
            put("ADD_ORDER", """{"MinOrderQty":0,"MainItemList":[],"UnableItemList":[{"ItemCode":"1003"}]}""")
        }
        val order = openMenu()
        add(order, "1005", 1)
        add(order, "1003", 1)
        assertEquals("케이크 세트: ${order.lang.can_order_more_n_first_order1} 2${order.lang.can_order_more_n_first_order2}", tapOrder(order))
        add(order, "1005", 1)
        assertEquals(null, tapOrder(order)) // the cheesecake goes with the first order

        val again = openMenu() // the table has ordered: an additional order
        add(again, "1003", 1)
        assertEquals("치즈케이크: ${again.lang.unable_to_order}", tapOrder(again))
        again.deleteItem(0)
        add(again, "1001", 1)
        assertEquals(null, tapOrder(again))
    }

    /**
     * With Tord_OrderCondition "2", the V2 rules in the unedited store data apply: three of 1005
     * are refused with that rule's message, and two pass.
     */
    @Test
    fun v2ACartOverTheCakeSetLimitIsRefusedWithTheGuide() {
        startPos { setting("Tord_OrderCondition", "2") }
        val order = openMenu()
        add(order, "1005", 3)
        assertEquals("Two cake sets per table", tapOrder(order))
        assertEquals(View.GONE, order.findViewById<View>(R.id.order_required_guide).visibility) // a tap closes it
        // Removes the three-unit line before adding two, so the cart holds 2 and not 5.
        order.deleteItem(0)
        add(order, "1005", 2)
        assertEquals(null, tapOrder(order))
    }

    /**
     * Rule 2 needs a total of 2 from group G01 on the first order, rule 3 blocks item 1004 on the
     * first order, and rule 4 caps item 1001 at 2 per table in every phase. The menu flags show
     * rules 3 and 4 before anything is added to the cart.
     */
    @Test
    fun v2RulesMarkTheMenuGuideTheFirstOrderAndCountTheTablesOrders() {
        startPos {
            setting("Tord_OrderCondition", "2")
            rule("""{"RuleId":2,"RuleName":"Coffee first","UseYn":"Y","OrderPhase":"FIRST","RuleType":"REQUIRED_QTY","Priority":2,"RuleMessage":"Coffee for the table",
                "QtyType":"FIXED","MinQty":2,"MaxQty":0,"PersonScope":"TOTAL","MatchType":"ANY","TimeUseYn":"N","StartMinute":0,"EndMinute":0,"WeekDays":"1,2,3,4,5,6,7",
                "TargetList":[{"RuleId":2,"TargetType":"GROUP","TargetCode":"G01","TargetName":"커피","TargetRole":"REQUIRED","MinQty":0,"MaxQty":0,"SortNo":1}]}""")
            rule("""{"RuleId":3,"RuleName":"No cream first","UseYn":"Y","OrderPhase":"FIRST","RuleType":"BLOCK","Priority":3,"RuleMessage":"",
                "QtyType":"FIXED","MinQty":0,"MaxQty":0,"PersonScope":"TOTAL","MatchType":"ANY","TimeUseYn":"N","StartMinute":0,"EndMinute":0,"WeekDays":"1,2,3,4,5,6,7",
                "TargetList":[{"RuleId":3,"TargetType":"ITEM","TargetCode":"1004","TargetName":"생크림 추가","TargetRole":"BLOCKED","MinQty":0,"MaxQty":0,"SortNo":1}]}""")
            rule("""{"RuleId":4,"RuleName":"Two americanos","UseYn":"Y","OrderPhase":"ALWAYS","RuleType":"TABLE_MAX","Priority":4,"RuleMessage":"Two americanos per table",
                "QtyType":"TABLE_TOTAL","MinQty":0,"MaxQty":2,"PersonScope":"TOTAL","MatchType":"ANY","TimeUseYn":"N","StartMinute":0,"EndMinute":0,"WeekDays":"1,2,3,4,5,6,7",
                "TargetList":[{"RuleId":4,"TargetType":"ITEM","TargetCode":"1001","TargetName":"아메리카노","TargetRole":"COUNT_TARGET","MinQty":0,"MaxQty":0,"SortNo":1}]}""")
        }
        val order = openMenu()
        assertEquals(true, item(order, "1004").getAsBoolean("ORDER_RULE_V2_PHASE_ITEM_CANNOT"))
        assertEquals(2, item(order, "1001").getAsInteger("ORDER_RULE_V2_TABLE_MAX_QTY"))
        add(order, "1003", 1)
        // With only 1003 in the cart, the guide shows rule 2's message and a progress of 0 / 2;
        // two of 1001 then satisfy the rule.
        assertEquals("Coffee for the table\n[분류] 커피에서 합계 2개 이상 선택해 주세요.", tapOrder(order))
        val guide = order.findViewById<View>(R.id.order_required_guide)
        assertEquals(order.lang.required_order_guide_title, guide.findViewById<TextView>(R.id.tv_order_required_title).text.toString())
        assertEquals("0 / 2", guide.findViewById<TextView>(R.id.tv_order_required_progress).text.toString())
        add(order, "1001", 2)
        assertEquals(null, tapOrder(order))

        val again = openMenu() // an additional order: the cream may go, the americanos are at the table's maximum
        assertEquals(false, item(again, "1004").getAsBoolean("ORDER_RULE_V2_ITEM_CANNOT"))
        assertEquals(true, item(again, "1001").getAsBoolean("ORDER_RULE_V2_TABLE_MAX_REACHED"))
        // The table already has 2 of 1001 from the first order, so one more breaks rule 4's MaxQty
        // of 2. With it deleted, 1004 passes because rule 3 is limited to the FIRST phase.
        add(again, "1001", 1)
        assertEquals("Two americanos per table", tapOrder(again))
        again.deleteItem(0)
        add(again, "1004", 1)
        assertEquals(null, tapOrder(again))
    }
}
