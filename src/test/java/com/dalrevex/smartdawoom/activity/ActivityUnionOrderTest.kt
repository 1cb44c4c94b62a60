/*
 * Runs the order screen, opened with the intent the launcher builds, against a PosServer made for
 * each test. The server reads a temporary copy of store.json with Tord_PaymentType forced to "0"
 * and a chosen Tord_Theme. Preferences are seeded as if setup had authorised this device for table
 * 1. openMenu either runs the download the order screen asks for and returns its result, or waits
 * for the loading layout to go. Tests then act through views or public members and check the
 * screen, the POS's admin/state JSON, or the screens started for a result. Store pushes go through
 * ServerPushDispatcher on a separate thread, and waitFor moves the main looper's clock in 50 ms
 * steps while it polls.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dalrevex.common.util.etc.ServerPushDispatcher
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityTimeoutAlert
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import posserver.PosServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path

/** The order screen from the launcher against the POS stand-in (a postpaid store): menu, order, order list, staff call. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ActivityUnionOrderTest {
    /**
     * Replaced whenever startPos runs, which can happen more than once in a test (see the theme
     * test).
     */
    private lateinit var server: PosServer
    /**
     * A getter, so each read reaches the current test's application.
     */
    private val pref get() = UnionApp.getInstance().pref

    @Before
    fun startServer() {
        // Theme 0 to begin with; everyThemesLayoutShowsTheMenu restarts the server with other
        // themes.
        startPos(0)
        // what setup saved for this device: the store's key pair and table A1
        pref.edit().putString("storeUnique", "1234567890").putString("storeUniqueCheck", "A1B").putInt("tidx", 1)
            .putString("brand", "B0001").putString("store", "S0001").putString("unionStoreCode", "1000000000001").commit()
    }

    /** The POS stand-in for a store that is paid at the counter after eating, in the given theme. */
    private fun startPos(theme: Int) {
        // The file is read fresh on each call, so settings changed here never touch the shared
        // store.json.
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.getAsJsonObject("Settings").addProperty("Tord_PaymentType", "0")
        data.getAsJsonObject("Settings").addProperty("Tord_Theme", "$theme")
        // A new temp file on each call, written before the server starts so that it reads these
        // settings.
        val file = Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) }
        server = PosServer.start(0, file)
        // Set again after each restart, because the new server's base URL can differ.
        System.setProperty("unionpos.api.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // 15 s of wall-clock time; the message names what was awaited.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Unlike a plain idle, this moves the clock 50 ms per pass, so timed work on the
            // screen such as delays and ticks also moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The launcher opens the order screen. */
    private fun launch(): ActivityUnionOrder {
        val launcher = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()
        // Reuses the launcher's intent, so the order screen gets whatever extras the launcher
        // sets.
        val intent = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(ActivityUnionOrder::class.java, intent).setup().get()
    }

    /** Screens the order screen started for a result, oldest first. */
    private fun started(order: Activity) = generateSequence { shadowOf(order).nextStartedActivityForResult?.intent }

    /** The menu shows; a store without master data downloads it first (the download screen is run here). */
    private fun openMenu(): ActivityUnionOrder {
        val order = launch()
        var request: Intent? = null
        waitFor("menu or download") {
            request = started(order).firstOrNull { it.component?.className == ActivityUnionDownProgress::class.java.name }
            // Ends at whichever comes first: a download request, or the menu shown with its
            // loading layout gone.
            request != null || order.findViewById<View>(R.id.loading_layout).visibility == View.GONE
        }
        // Only a store without master data asks for a download. Otherwise the menu is already up.
        request?.let { download(order, it) }
        return order
    }

    /** The download screen the order screen started runs to its end; its result goes back. */
    private fun download(order: ActivityUnionOrder, request: Intent) {
        val down = Robolectric.buildActivity(ActivityUnionDownProgress::class.java, request).setup().get()
        waitFor("download end") { down.isFinishing }
        // Hands the download screen's result back, which the order screen needs before it shows
        // the menu.
        shadowOf(order).receiveResult(request, shadowOf(down).resultCode, shadowOf(down).resultIntent)
        waitFor("menu") { order.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
    }

    /**
     * Starts at the current time and goes up by one for each push, so no two pushes in a run share
     * a title.
     */
    private var pushTitle = System.currentTimeMillis()

    /** A push from the store, handed to the dispatcher off the main thread as the message queue does. */
    private fun push(body: String) {
        val push = JSONObject().put("title", "${++pushTitle}").put("body", body)
        // join waits until sendPushData returns on its own thread, so the idle that follows runs
        // whatever it posted to the main looper.
        Thread { ServerPushDispatcher().sendPushData(push, "MQ") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A guest's finger on the middle of the screen. */
    private fun tap(order: ActivityUnionOrder) {
        // Both events share the same down time and are 10 ms apart. The point (640, 400) is the
        // middle of the 1280×800 landscape screen set by @Config.
        val t = SystemClock.uptimeMillis()
        order.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 640f, 400f, 0))
        order.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 640f, 400f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Posts to the server's admin endpoints. check throws IllegalStateException on any code other
     * than 200.
     */
    private fun post(path: String, body: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        check(responseCode == 200)
    }

    /**
     * The whole server state, parsed for each call, so every read sees the latest orders and
     * calls.
     */
    private fun posState(): JsonObject = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject

    /**
     * Orders are keyed by table code. A table with no orders has no "1" entry, which gives an
     * empty list.
     */
    private fun posOrders() = posState().getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()

    /** Americano and cafe latte into the cart as the menu's add buttons do. */
    private fun fillCart(order: ActivityUnionOrder) {
        val items = order.itemCategories.flatMap { it.items }
        // first throws NoSuchElementException if the menu lacks code 1001 or 1002. Each item is
        // added once.
        listOf("1001", "1002").forEach { code -> order.addItem(items.first { it.getAsString("MM_CODE") == code }, 1, 0, false, null, null) }
    }

    private fun resultScreen(order: ActivityUnionOrder) = order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT)

    @Test
    fun anAuthorisedTableGetsTheStoresMenu() {
        val order = openMenu()
        // Only the first two categories are compared, in the order shown.
        assertEquals(listOf("커피", "디저트"), order.categoryList.map { it.getAsString("ML_KOR") }.take(2))
        assertTrue(order.itemCategories.flatMap { it.items }.any { it.getAsString("MM_LNM") == "아메리카노" })
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.category_list).visibility)
    }

    @Test
    fun theLanguageButtonOffersTheStoresLanguagesAndSwitchesTheScreen() {
        val order = openMenu()
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.lang_button_layout).visibility) // Tord_LangYn=Y
        order.findViewById<View>(R.id.lang_button_layout).performClick()
        val choice = order.findViewById<View>(R.id.lang_set_layout)
        assertEquals(View.VISIBLE, choice.visibility)
        assertEquals(View.GONE, choice.findViewById<View>(R.id.cl_layout4).visibility) // chn: not in the store's kor,eng,jpn
        choice.findViewById<View>(R.id.cl_layout2).performClick()
        choice.findViewById<View>(R.id.sl_confirm_btn).performClick()
        // cl_layout2 is the English choice, so after confirming, the cart button shows its English
        // label.
        assertEquals("Add shopping cart", order.findViewById<TextView>(R.id.cart_button_name).text.toString())
        assertEquals(View.GONE, choice.visibility)
    }

    @Test
    fun everyThemesLayoutShowsTheMenu() {
        // All nine themes run in one test. The server is stopped and restarted with each theme
        // before the screen opens.
        for (theme in 0..8) {
            server.stop()
            startPos(theme)
            pref.edit().putInt("themeType", theme).commit() // as the last start saved it, so the screen is not recreated
            val order = openMenu()
            // The theme number is the message, so a failure says which theme's layout lacked the
            // menu.
            assertEquals("theme $theme", View.VISIBLE, order.findViewById<View>(R.id.category_list).visibility)
            assertTrue("theme $theme", order.categoryList.isNotEmpty())
        }
    }

    @Test
    fun aRefusedDeviceGetsNoOrderScreen() {
        // The stored key no longer matches the business number, so the server refuses the device.
        pref.edit().putString("storeUniqueCheck", "WRONG").commit()
        val order = launch()
        // The loading text starts with the server's bracketed error code once the refusal arrives.
        waitFor("refusal") { order.findViewById<TextView>(R.id.loading_text).text.startsWith("[90000001]") }
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.loading_layout).visibility)
        assertTrue(order.categoryList.isEmpty())
        // Nothing but the order screen itself was started for a result, so no download or other
        // screen followed the refusal.
        assertTrue(started(order).none { it.component?.className != ActivityUnionOrder::class.java.name })
    }

    @Test
    fun aPostpaidOrderReachesThePosAndTheOrderList() {
        val order = openMenu()
        fillCart(order)
        assertEquals(8500, order.cartTotalAmt)
        assertEquals(773.0, order.cartVatAmt, 0.0) // VAT included in the prices: 364 + 409
        order.findViewById<View>(R.id.cart_order_button).performClick()
        waitFor("result screen") { resultScreen(order) != null }
        // One Americano and one cafe latte make a total quantity of 2.
        assertEquals(2, order.orderResultViewModel.uiState.value!!.totalQuantity)
        // A successful order empties the cart.
        assertTrue(order.cartList.isEmpty())
        // Exactly one order is stored at table 1, with its lines in the order they went into the
        // cart.
        val lines = posOrders().single().getAsJsonArray("Lines").map { it.asJsonObject["ItemCode"].asString }
        assertEquals(listOf("1001", "1002"), lines)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31)) // the result screen closes by itself after 30 s
        assertEquals(null, resultScreen(order))

        order.findViewById<View>(R.id.order_button_layout).performClick()
        // The order list comes back from the POS with one entry for each ordered item.
        waitFor("order list") { order.orderList.size == 2 }
        assertEquals(listOf("아메리카노", "카페라떼"), order.orderList.map { it.getAsString("ItemName") })
        val rows = order.findViewById<RecyclerView>(R.id.order_list)
        waitFor("first row") { rows.childCount > 0 } // the placeholder layout has room for one row
        assertEquals("아메리카노", rows.getChildAt(0).findViewById<TextView>(R.id.order_item_name).text.toString())
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.order_layout).visibility)
        // The total is shown with a thousands separator.
        assertEquals("8,500", order.findViewById<TextView>(R.id.orderTotalAmt).text.toString())
    }

    @Test
    fun theGuestsPersonCountGoesWithTheFirstOrder() {
        val order = openMenu()
        val panel = order.findViewById<View>(R.id.enter_layout)
        assertEquals(View.VISIBLE, panel.visibility) // Tord_CustYn=Y and no order at the table yet
        assertEquals(order.lang.com_adult, order.findViewById<TextView>(R.id.tv_adult_person_title).text.toString())
        // A quick button sets adults to 3.
        order.findViewById<View>(R.id.tv_adult_3_btn).performClick()
        order.findViewById<View>(R.id.tv_children_plus_btn).performClick() // the children's keypad: 1, 2, clear, 1, 0
        listOf(R.id.ecn_num1_btn, R.id.ecn_num2_btn, R.id.ecn_clearbtn, R.id.ecn_num1_btn, R.id.ecn_num0_btn).forEach { order.findViewById<View>(it).performClick() }
        order.findViewById<View>(R.id.ecn_confirmbtn).performClick()
        assertEquals("3", order.findViewById<TextView>(R.id.tv_adult_person_value).text.toString())
        // Clear drops the 12 typed first, so only 1 and 0 remain and the children's count is 10.
        assertEquals("10", order.findViewById<TextView>(R.id.tv_children_person_value).text.toString())
        order.findViewById<View>(R.id.enter_save_btn).performClick()
        // Saving hides the person panel until the order is sent.
        assertEquals(View.GONE, panel.visibility)
        fillCart(order)
        order.findViewById<View>(R.id.cart_order_button).performClick()
        waitFor("result screen") { resultScreen(order) != null }
        val cust = posOrders().single().getAsJsonObject("CustData")
        // CustNum is the sum: 3 adults plus 10 children is 13.
        assertEquals(listOf("13", "3", "10"), listOf("CustNum", "Num1", "Num2").map { cust[it].asString })
    }

    @Test
    fun afterASavedOrderTheNextIsAnAdditionalOneButNotAfterAStaffCall() {
        val order = openMenu()
        // FIRST before any order at the table. A staff call leaves it unchanged, and only a saved
        // order turns it to ADD.
        assertEquals("FIRST", order.observedTableOrderMode())
        order.findViewById<View>(R.id.call_button_layout).performClick()
        order.findViewById<View>(R.id.service_manage_call_layout).performClick()
        waitFor("call result") { resultScreen(order) != null }
        // Closes the call's result screen so the cart can be used.
        order.onOrderResultCloseRequested(false)
        assertEquals("FIRST", order.observedTableOrderMode())
        fillCart(order)
        order.findViewById<View>(R.id.cart_order_button).performClick()
        waitFor("result screen") { resultScreen(order) != null }
        assertEquals("ADD", order.observedTableOrderMode())
    }

    @Test
    fun anEmptyCartIsRefusedWithTheCartsMessage() {
        val order = openMenu()
        order.findViewById<View>(R.id.cart_order_button).performClick()
        // The empty cart opens an alert carrying the cart-empty title as its msg, and nothing
        // reaches the POS.
        assertTrue(started(order).any { it.getStringExtra("msg") == order.lang.cart_empty_title })
        assertTrue(posOrders().isEmpty())
    }

    @Test
    fun theGuestsLanguageReachesTheScreensOpenedNext() {
        val order = openMenu()
        order.findViewById<View>(R.id.lang_button_layout).performClick()
        order.findViewById<View>(R.id.cl_layout2).performClick() // English
        order.findViewById<View>(R.id.sl_confirm_btn).performClick()
        order.findViewById<View>(R.id.cart_order_button).performClick() // the empty cart's alert
        // The empty cart's alert is an ActivityTimeoutAlert, which is built here to see the
        // language it shows.
        val alert = started(order).first { it.component?.className == ActivityTimeoutAlert::class.java.name }
        val screen = Robolectric.buildActivity(ActivityTimeoutAlert::class.java, alert).setup().get()
        // "Notice" is the English title, so the language chosen on the order screen reached the
        // screen it opened.
        assertEquals("Notice", screen.findViewById<TextView>(R.id.ta_title).text.toString())
    }

    @Test
    fun aTableInUseAtThePosTakesNoOrder() {
        val order = openMenu()
        // The table is marked in use after the menu has loaded, so the check happens when the
        // order is sent.
        post("admin/table-use", """{"TableCode":"1","Use":"Y"}""")
        fillCart(order)
        order.sendOrder()
        // saveOrder going false marks the end of the refused send.
        waitFor("refusal") { !order.saveOrder }
        // The alert's message starts with the POS's bracketed error code.
        assertTrue(started(order).any { it.getStringExtra("msg")?.startsWith("[E00038]") == true })
        assertTrue(posOrders().isEmpty())
        // The refused order leaves both items in the cart, and no result screen opens.
        assertEquals(2, order.cartList.size)
        assertEquals(null, resultScreen(order))
    }

    @Test
    fun aPosTimeoutIsCheckedAndResentOnce() {
        val order = openMenu()
        // With the server's pos-timeout armed for one request, the order must still end up stored
        // exactly once, not twice.
        post("admin/pos-timeout", """{"Count":1}""")
        fillCart(order)
        order.sendOrder()
        waitFor("result screen") { resultScreen(order) != null }
        assertEquals(1, posOrders().size)
    }

    @Test
    fun aReceiptRequestAndAStaffCallReachThePos() {
        val order = openMenu()
        order.findViewById<View>(R.id.menu_receipt_btn_text).performClick() // from the menu, the call popup never opened
        waitFor("receipt result") { resultScreen(order) != null }
        // The receipt request shows one result line with the receipt-output text.
        assertEquals(order.lang.receipt_output, order.resultList.single().getAsString("MM_LNM"))
        order.onOrderResultCloseRequested(false)
        order.findViewById<View>(R.id.call_button_layout).performClick()
        order.findViewById<View>(R.id.service_manage_call_layout).performClick()
        waitFor("call result") { resultScreen(order) != null }
        val calls = posState().getAsJsonArray("Calls").map { it.asJsonObject }
        // The POS records the receipt before the staff call, both for table "1".
        assertEquals(listOf("Receipt", "Call"), calls.map { it["CallType"].asString })
        assertTrue(calls.all { it["TableCode"].asString == "1" })
        // The staff call replaces the result list with one call-staff line.
        assertEquals(order.lang.call_staff, order.resultList.single().getAsString("MM_LNM"))
    }

    @Test
    fun anItemTheCounterSoldOutShowsSoldOutAfterTheStoresPush() {
        val order = openMenu()
        post("admin/soldout", """{"ItemCode":"1003","SoldOut":"Y"}""") // cheesecake: the database outlives each test, the other tests order coffee
        // The refresh push makes the screen ask for a download flagged as a sold-out sync, which
        // is then run to its end.
        push("SOLDOUT_REFRESH")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the screen's idle tick reads the refresh
        val request = started(order).first { it.component?.className == ActivityUnionDownProgress::class.java.name }
        assertTrue(request.getBooleanExtra("isSyncSoldout", false))
        download(order, request)
        waitFor("cheesecake sold out") {
            // MM_CHECKYN "Y" on cheesecake is how the menu data marks it sold out once the sync is
            // applied.
            order.itemCategories.flatMap { it.items }.first { it.getAsString("MM_CODE") == "1003" }.getAsString("MM_CHECKYN") == "Y"
        }
    }

    @Test
    fun theStoresLockHoldsUntilOpenAndATapEndsOnlyTheIdleScreen() {
        val order = openMenu()
        val cover = order.findViewById<View>(R.id.no_touch_layout)
        // The BREAK push raises the no-touch cover, and a tap leaves it up until the OPEN push.
        push("BREAK")
        assertTrue(cover.isShown)
        tap(order)
        assertTrue("a tap does not lift the lock", cover.isShown)
        push("OPEN")
        assertFalse(cover.isShown)
        // After 60 s without touches the same cover comes back as the idle screen, and this time a
        // single tap removes it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60)) // Tord_InitTime: the idle screen
        assertTrue(cover.isShown)
        tap(order)
        assertFalse(cover.isShown)
    }
}
