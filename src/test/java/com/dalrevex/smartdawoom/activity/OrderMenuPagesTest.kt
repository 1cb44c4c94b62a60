/*
 * Builds an altered copy of the shared store data, serves it from a local POS server, and runs the
 * app from the launcher through the master download to its category pages on a 1280×800 landscape
 * configuration. Every test reaches the menu through openMenu, then checks item prices, the cart,
 * the set popup in view type 1 (V2) or 0, or the item detail; the last two tests then read back
 * from the POS server's state the lines it saved for the sent order. The @Before starts with set
 * view type 1, and the default-view test restarts the server with 0. The master tables are reset
 * before and after each test, so every test downloads the menu anew.
 */
package com.dalrevex.smartdawoom.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.app.UnionApp
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import posserver.PosServer
import java.nio.file.Files
import java.nio.file.Path

/** A store with the menu split by category (one ItemFragment page each) and the V2 set popup, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class OrderMenuPagesTest {
    private lateinit var server: PosServer
    /**
     * Read through UnionApp on each access, so it is the application's preferences of the running
     * test.
     */
    private val pref get() = UnionApp.getInstance().pref

    /**
     * View type 1 (V2) unless a test restarts the server.
     */
    @Before
    fun startServer() = startServer(1)

    /** The POS stand-in with the set in view type setViewType (0: the default view, 1: V2). */
    private fun startServer(setViewType: Int) {
        // The shared stub file is read but never written; all changes go to this in-memory copy.
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.getAsJsonObject("Settings").apply {
            addProperty("Tord_TimeUseYn", "N") // desserts at any hour
            addProperty("Tord_PaymentType", "0") // the order goes at once, paid at the counter
            addProperty("Tord_MenuType", "1")
            // Kept equal to the setItemViewType preference written below.
            addProperty("Tord_SetViewType", "$setViewType")
        }
        // the cake set (code S01): a cheesecake and one extra of cream (+500) or cafe latte (+1,000)
        val set = data.getAsJsonArray("ItemList").map { it.asJsonObject }.first { it["ItemCode"].asString == "1005" }
        // Item 1005 becomes the set whose code S01 the added choice row refers to.
        set.addProperty("MenuCode", "S01")
        // Adds item 1002 at +1,000 as a second choice (SerNo 2), so the extras block lists two
        // entries.
        set.getAsJsonArray("SetMenuList")[0].asJsonObject.getAsJsonArray("ChoiceMenuList").add(JsonParser.parseString(
            """{"MenuCode":"S01","ItemCode":"1002","Price":1000,"Qty":1,"SerNo":2,"SetCnt":1}"""))
        // A fresh temp file for each start, so a restart with another view type never reuses the
        // earlier data.
        val file = Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) }
        server = PosServer.start(0, file)
        System.setProperty("unionpos.api.url", server.baseUrl())
        // commit writes synchronously, so the values are stored before any activity reads them.
        pref.edit().putString("storeUnique", "1234567890").putString("storeUniqueCheck", "A1B").putInt("tidx", 1)
            .putString("brand", "B0001").putString("store", "S0001").putString("unionStoreCode", "1000000000001")
            .putInt("menuType", 1).putInt("setItemViewType", setViewType).commit()
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH") // the app's database outlives a test: this store's menu is downloaded anew
    }

    @After
    fun stopServer() {
        // Reset again so the next test does not see this store's menu.
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH")
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    /**
     * Polls cond, advancing the main looper 50 ms and sleeping 20 ms real time per round so server
     * replies can arrive; fails with the given name after 15 s of wall time.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun openMenu(): ActivityUnionOrder {
        val launcher = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()
        // The launcher's next started intent opens the order screen, as the app would.
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        var request: Intent? = null
        waitFor("master download") {
            // Polls until the order screen asks for the master download, since it does so only
            // after its own start work.
            request = shadowOf(order).nextStartedActivityForResult?.intent
            request?.component?.className == ActivityUnionDownProgress::class.java.name
        }
        val down = Robolectric.buildActivity(ActivityUnionDownProgress::class.java, request).setup().get()
        waitFor("download end") { down.isFinishing }
        // Hands the download's result back to the order screen, which then builds the menu.
        shadowOf(order).receiveResult(request, shadowOf(down).resultCode, shadowOf(down).resultIntent)
        waitFor("menu") { order.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
        return order
    }

    /** The item rows (name to row) that the shown category page lists. */
    private fun shownItems(order: ActivityUnionOrder): Map<String, View> {
        // Exactly one category page is visible at a time; single throws if there are none or
        // several.
        val page = order.viewPagerList.single { it.visibility == View.VISIBLE }
        // A page whose list is not yet laid out gives an empty map, so callers keep waiting.
        val list = page.findViewById<RecyclerView>(R.id.item_list) ?: return emptyMap()
        // Only rows with a name view count, and the name text becomes the key.
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.flat01_item_01_name)?.let { it.text.toString() to row }
        }.toMap()
    }

    private fun cost(row: View) = row.findViewById<TextView>(R.id.flat01_item_01_cost).text.toString()

    @Test
    fun eachCategoryPageShowsItsItemsWithPricesAndASoldOutItemStaysOutOfTheCart() {
        val order = openMenu()
        waitFor("coffee page") { "아메리카노" in shownItems(order) }
        val coffee = shownItems(order)
        // The cost text doubles as the failure message.
        assertTrue(cost(coffee.getValue("아메리카노")), cost(coffee.getValue("아메리카노")).contains("4,000"))
        // This item is sold out: its tap must leave the cart empty, and only the next one adds
        // 1001.
        coffee.getValue("오늘의 티").findViewById<View>(R.id.flat01_item_01_add).performClick()
        coffee.getValue("아메리카노").findViewById<View>(R.id.flat01_item_01_add).performClick()
        waitFor("cart") { order.cartList.isNotEmpty() }
        assertEquals(listOf("1001"), order.cartList.map { it.getAsString("MM_CODE") })
        // the cart slides in; its order button is taken only once its list shows
        order.findViewById<View>(R.id.cart_button_layout).performClick()
        // The button is off at once after the tap and turns on only when the cart list shows.
        assertTrue(!order.findViewById<View>(R.id.cart_order_button).isEnabled)
        waitFor("cart order button") { order.findViewById<View>(R.id.cart_order_button).isEnabled }
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.cart_list).visibility)

        // Index 1 is the dessert category.
        order.onCategorySelected(1)
        waitFor("dessert page") { "치즈케이크" in shownItems(order) }
        // The first page is hidden while another is shown.
        assertEquals(View.GONE, order.viewPagerList[0].visibility)
        assertTrue(cost(shownItems(order).getValue("치즈케이크")).contains("5,500"))
    }

    @Test
    fun theSetPriceFollowsTheChosenExtraAndOnlyOneExtraIsTaken() {
        val order = openMenu()
        order.onCategorySelected(1)
        waitFor("dessert page") { "케이크 세트" in shownItems(order) }
        shownItems(order).getValue("케이크 세트").findViewById<View>(R.id.flat01_item_01).performClick()
        val groups = order.findViewById<ViewGroup>(R.id.item_set_list_v2)
        val price = order.findViewById<TextView>(R.id.item_set_item_cost_v2)
        // Two blocks: the base item and the extras.
        waitFor("set blocks") { groups.childCount == 2 }
        fun extra(index: Int): View {
            // The extras list is the second child of the second block.
            val list = (groups.getChildAt(1) as ViewGroup).getChildAt(1) as RecyclerView
            waitFor("extra $index") { list.findViewHolderForAdapterPosition(index) != null }
            return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.set_root_layout_v2)
        }
        // The set starts at 9,000 with no extra.
        waitFor("set price") { price.text.toString() == "9,000" }
        extra(0).performClick()
        // Cream adds 500: 9,000 + 500 = 9,500.
        assertEquals("9,500", price.text.toString())
        extra(1).performClick() // the block takes one extra: the latte replaces the cream
        // 9,000 + 1,000 = 10,000, not 10,500, since the cream is dropped.
        assertEquals("10,000", price.text.toString())
        order.findViewById<View>(R.id.item_set_confirm_button_v2).performClick()
        val line = order.cartList.single()
        assertEquals("1005", line.getAsString("MM_CODE"))
        // SETITEMS keeps the base item 1003 first, then the chosen extra 1002.
        assertEquals(listOf("1003", "1002"), JsonParser.parseString(line.getAsString("SETITEMS")).asJsonArray.map { it.asJsonObject["MM_CODE"].asString })
        assertEquals(10000, order.cartTotalAmt)
    }

    @Test
    fun theDefaultSetViewListsTheBlocksAndItsConfirmedSetIsOrdered() {
        // The @Before server is stopped first, and startServer also rewrites the preferences for
        // view type 0.
        server.stop()
        startServer(0)
        val order = openMenu()
        order.onCategorySelected(1)
        waitFor("dessert page") { "케이크 세트" in shownItems(order) }
        val popup = order.findViewById<View>(R.id.item_set_layout)
        val groups = popup.findViewById<ViewGroup>(R.id.item_set_list)
        val price = popup.findViewById<TextView>(R.id.item_set_item_cost)
        // First round opens and cancels the popup; second round reopens it and it stays visible.
        repeat(2) {
            shownItems(order).getValue("케이크 세트").findViewById<View>(R.id.flat01_item_01).performClick()
            waitFor("set blocks") { groups.childCount == 2 }
            if (it == 0) popup.findViewById<View>(R.id.item_set_cancel_button).performClick() // its own cancel closes it
            assertEquals(if (it == 0) View.GONE else View.VISIBLE, popup.visibility)
        }
        val extras = (groups.getChildAt(1) as ViewGroup).getChildAt(1) as RecyclerView
        // Waits for the second extra's row to be bound before it is tapped.
        waitFor("extras") { extras.findViewHolderForAdapterPosition(1) != null }
        assertEquals("9,000", price.text.toString())
        // 9,000 + 1,000 = 10,000 shown.
        extras.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // cafe latte, +1,000
        assertEquals("10,000", price.text.toString())
        // Confirming closes the popup and puts the set in the cart.
        popup.findViewById<View>(R.id.item_set_confirm_button).performClick()
        assertEquals(View.GONE, popup.visibility)
        assertEquals(10000, order.cartTotalAmt)
        order.sendOrder()
        waitFor("order") { posOrders().isNotEmpty() }
        val saved = posOrders().single()
        assertEquals(listOf("1005"), saved.getAsJsonArray("Lines").map { it.asJsonObject["ItemCode"].asString })
        // The set goes in Lines as 1005, and its parts, base then extra, go in SetLines.
        assertEquals(listOf("1003", "1002"), saved.getAsJsonArray("SetLines").map { it.asJsonObject["ItemCode"].asString })
    }

    @Test
    fun theItemDetailShowsTheItemAndAddsTheChosenQuantityNotBelowItsMinimum() {
        val order = openMenu()
        order.onCategorySelected(1)
        waitFor("dessert page") { "치즈케이크" in shownItems(order) }
        shownItems(order).getValue("치즈케이크").findViewById<View>(R.id.flat01_item_01).performClick()
        val detail = order.findViewById<View>(R.id.item_detail_layout)
        assertEquals(View.VISIBLE, detail.visibility)
        assertEquals("New York style", detail.findViewById<TextView>(R.id.si_itemDoc).text.toString())
        val qty = detail.findViewById<TextView>(R.id.si_cart_qty_text)
        // From the minimum of 1, two taps give 3.
        repeat(2) { detail.findViewById<View>(R.id.si_cart_qty_up).performClick() }
        assertEquals("3", qty.text.toString())
        // Three taps down would reach 0, but the count stops at 1.
        repeat(3) { detail.findViewById<View>(R.id.si_cart_qty_down).performClick() }
        assertEquals("1", qty.text.toString()) // the item's minimum
        // One more tap gives 2, the quantity the POS is expected to store.
        detail.findViewById<View>(R.id.si_cart_qty_up).performClick()
        detail.findViewById<View>(R.id.si_confirmBtn).performClick()
        assertEquals(View.GONE, detail.visibility)
        order.sendOrder()
        waitFor("order") { posOrders().isNotEmpty() }
        assertEquals("2", posOrders().single().getAsJsonArray("Lines")[0].asJsonObject["Qty"].asString)
    }

    /**
     * Orders under "1"; none stored yet gives an empty list.
     */
    private fun posOrders() = JsonParser.parseString(java.net.URL(server.baseUrl() + "admin/state").readText()).asJsonObject
        .getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()
}
