/*
 * Runs one Robolectric test per theme value 1 to 8, each against a local POS stub serving an
 * edited copy of the store JSON. The test starts the launcher and builds the order screen from the
 * intent it started. It then plays the download screen the order screen asks for and hands that
 * screen's result back. Once the menu shows, it checks categories, item rows and a set card's
 * quantity buttons for size and placement, and ends by adding one item to the cart. The stub's URL
 * reaches the app through a system property, which stopServer clears along with stopping the stub.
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
import com.dalrevex.smartdawoom.util.StaticObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import posserver.PosServer
import java.nio.file.Files
import java.nio.file.Path

/** The store's theme (Tord_Theme 1-8): its menu, item rows and set cards can be seen and used, and 담기 fills the cart. */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ThemeMenuTest(private val theme: Int) {
    /**
     * The runner builds one test instance per array from themes(), passing its single element to
     * the constructor, and names the runs "theme 1" to "theme 8".
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "theme {0}")
        fun themes() = (1..8).map { arrayOf<Any>(it) }
    }

    private lateinit var server: PosServer
    private val pref get() = UnionApp.getInstance().pref

    @After
    fun stopServer() {
        // Repeats the reset the test makes before launch, so the next theme's run does not start
        // from this run's tables.
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH")
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    /**
     * Unlike the shared waitFor, this allows 15 s and advances the looper clock 50 ms per turn, so
     * posted delayed work also runs while polling.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The view shows with a size and lies whole inside outer. */
    private fun assertInside(outer: View, view: View) {
        // Label for failure messages: the resource entry name, plus the quoted text for a
        // TextView, e.g. "flat01_item_01_name '아메리카노'".
        val name = view.resources.getResourceEntryName(view.id) + (view as? TextView)?.text?.let { " '$it'" }.orEmpty()
        assertTrue("$name shown in theme $theme", view.isShown && view.width > 0 && view.height > 0)
        // Screen coordinates of both views: view's left/top must not be before outer's, nor its
        // right/bottom past outer's; e.g. outer at x=100 width 300 and view at x=350 width 60 ends
        // at 410 > 400 and fails.
        val loc = IntArray(2).also { view.getLocationOnScreen(it) }
        val out = IntArray(2).also { outer.getLocationOnScreen(it) }
        assertTrue("$name inside its row in theme $theme", loc[0] >= out[0] && loc[1] >= out[1] &&
            loc[0] + view.width <= out[0] + outer.width && loc[1] + view.height <= out[1] + outer.height)
    }

    /**
     * Rows by name on the one visible pager page (single throws unless exactly one is visible);
     * only attached RecyclerView children count, and empty means the list is not there yet, so
     * callers keep polling.
     */
    private fun shownItems(order: ActivityUnionOrder): Map<String, View> {
        val list = order.viewPagerList.single { it.visibility == View.VISIBLE }.findViewById<RecyclerView>(R.id.item_list)
            ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy {
            it.findViewById<TextView>(R.id.flat01_item_01_name).text.toString()
        }
    }

    @Test
    fun theMenuAndTheSetCardsCanBeSeenAndUsed() {
        StaticObject.isPaymentCheck = false // kept static by the app: a payment test before this one leaves it set, and it blocks the item rows
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.getAsJsonObject("Settings").apply {
            addProperty("Tord_Theme", "$theme"); addProperty("Tord_ScreenImageYn", "Y")
            addProperty("Tord_TimeUseYn", "N"); addProperty("Tord_PaymentType", "0"); addProperty("Tord_MenuType", "1")
        }
        // the cake set's extras in the default set view: the cafe latte too, with its quantity buttons
        val items = data.getAsJsonArray("ItemList").map { it.asJsonObject }
        items.first { it["ItemCode"].asString == "1002" }.addProperty("SubCol1", "QTYMGR")
        items.first { it["ItemCode"].asString == "1005" }.apply {
            addProperty("MenuCode", "S01")
            // Appends item 1002 as a second choice (SerNo 2) in the set's first choice list; the
            // test later picks the extras list's adapter position 1.
            getAsJsonArray("SetMenuList")[0].asJsonObject.getAsJsonArray("ChoiceMenuList").add(JsonParser.parseString(
                """{"MenuCode":"S01","ItemCode":"1002","Price":1000,"Qty":1,"SerNo":2,"SetCnt":1}"""))
        }
        // Port 0 lets the stub take a free port, which baseUrl() then reports.
        server = PosServer.start(0, Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) })
        System.setProperty("unionpos.api.url", server.baseUrl())
        // commit() writes synchronously, so the settings are in place before the activities are
        // built; themeType carries the test's theme.
        pref.edit().putString("storeUnique", "1234567890").putString("storeUniqueCheck", "A1B").putInt("tidx", 1)
            .putString("brand", "B0001").putString("store", "S0001").putString("unionStoreCode", "1000000000001")
            .putInt("menuType", 1).putInt("setItemViewType", 0).putInt("themeType", theme).commit()
        UnionApp.getInstance().dao.resetMastTablesUnions("MST_FLATH")

        val launcher = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        var request: Intent? = null
        // Each poll pops one started intent, so any other screens the order screen starts first
        // are skipped.
        waitFor("master download") {
            request = shadowOf(order).nextStartedActivityForResult?.intent
            request?.component?.className == ActivityUnionDownProgress::class.java.name
        }
        val down = Robolectric.buildActivity(ActivityUnionDownProgress::class.java, request).setup().get()
        waitFor("download end") { down.isFinishing }
        // Delivers the download screen's result to the order screen.
        shadowOf(order).receiveResult(request, shadowOf(down).resultCode, shadowOf(down).resultIntent)
        // The menu counts as ready once the loading overlay is gone and at least one item row is
        // laid out.
        waitFor("menu") { order.findViewById<View>(R.id.loading_layout).visibility == View.GONE && shownItems(order).isNotEmpty() }

        val categories = order.findViewById<RecyclerView>(R.id.category_list)
        assertEquals(2, categories.childCount)
        (0..1).forEach { assertInside(categories, categories.getChildAt(it)) }
        val americano = shownItems(order).getValue("아메리카노")
        listOf(R.id.flat01_item_01_img, R.id.flat01_item_01_name, R.id.flat01_item_01_cost, R.id.flat01_item_01_add).forEach { assertInside(americano, americano.findViewById(it)) }

        categories.getChildAt(1).performClick()
        waitFor("dessert page") { "케이크 세트" in shownItems(order) }
        shownItems(order).getValue("케이크 세트").performClick()
        // Waits for two set blocks, then takes the second block's child at index 1 as its
        // RecyclerView of extras.
        val extras = order.findViewById<View>(R.id.item_set_layout).findViewById<ViewGroup>(R.id.item_set_list)
            .let { groups -> waitFor("set blocks") { groups.childCount == 2 }; (groups.getChildAt(1) as ViewGroup).getChildAt(1) as RecyclerView }
        waitFor("extras") { extras.findViewHolderForAdapterPosition(1) != null }
        extras.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // the block redraws its chosen card
        // Fetched again after the redraw, as the holder's item view may have been rebound.
        val latte = extras.findViewHolderForAdapterPosition(1)!!.itemView
        listOf(R.id.setItemSetQtyDown, R.id.setItemSetQtyText, R.id.setItemSetQtyUp).forEach { assertInside(latte, latte.findViewById(it)) }
        // Cancel closes the set card without adding it, so the cart later holds only the
        // americano.
        order.findViewById<View>(R.id.item_set_layout).findViewById<View>(R.id.item_set_cancel_button).performClick()

        order.onCategorySelected(0)
        waitFor("coffee page") { "아메리카노" in shownItems(order) }
        shownItems(order).getValue("아메리카노").findViewById<View>(R.id.flat01_item_01_add).performClick()
        waitFor("cart line") { order.cartList.isNotEmpty() }
        // single() also fails unless the cart has exactly one line.
        assertEquals("1001", order.cartList.single().getAsString("MM_CODE"))
    }
}
