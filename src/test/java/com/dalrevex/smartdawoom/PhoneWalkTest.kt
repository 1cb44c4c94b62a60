package com.dalrevex.smartdawoom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.activity.ActivitySelectTable
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.frag.FragItemResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.gson.JsonParser
import posserver.PosServer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * The ways in from the launcher on a 360 x 740 dp phone, by touch: the staff's setup (sign-in, its
 * tabs, the table list), then a guest's person count, categories, set pop-up, cart, language, order
 * list and staff call. Every control is touched as a finger does it, at its centre through its
 * window, and each one that has no size, lies off the screen, shows no word or picture or lets the
 * touch go to another view is a fault.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xxhdpi")
class PhoneWalkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val faults = mutableListOf<String>()

    @Test
    fun everyControlOnTheWayFromTheLauncherCanBeTouched() {
        val store = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        store.getAsJsonObject("Settings").apply { // paid at the counter, no time limit, the menu as one list of category pages
            addProperty("Tord_PaymentType", "0"); addProperty("Tord_TimeUseYn", "N"); addProperty("Tord_MenuType", "1")
        }
        store.getAsJsonArray("ItemList").map { it.asJsonObject }.first { it["ItemCode"].asString == "1005" }.addProperty("MenuCode", "S01") // the cake set's pop-up
        val pos = PosServer.start(0, Files.createTempFile("store", ".json").apply { Files.writeString(this, store.toString()) })
        System.setProperty("unionpos.api.url", pos.baseUrl())
        try {
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val order = open(next(ActivityUnionOrder::class.java)) as ActivityUnionOrder
            val setupIntent = next(ActivitySetup::class.java)
            val setup = open(setupIntent)
            val tabs = listOf(R.id.es_tab1_tv, R.id.es_tab2_tv, R.id.es_tab3_tv, R.id.es_tab4_tv, R.id.es_tab0_tv).map { setup.findViewById<View>(it) }
            tabs.filter { it.isShown }.forEach(::tap) // the tabs a new device shows, back to the Auth tab
            setup.findViewById<EditText>(R.id.es_unique).setText("1234567890")
            setup.findViewById<EditText>(R.id.es_unique_check).setText("A1B")
            tap(setup, R.id.setting0_auth)
            runToEnd(setup, next(ActivityUnionDownProgress::class.java))
            tap(setup, R.id.table_button)
            runToEnd(setup, next(ActivityUnionDownProgress::class.java))
            runToEnd(setup, next(ActivitySelectTable::class.java)) { pick ->
                val tables = pick.findViewById<ViewGroup>(R.id.pos_table)
                waitFor("tables") { tables.childCount > 0 }
                tap((0 until tables.childCount).map { tables.getChildAt(it) as ViewGroup }.first { (it.getChildAt(0) as TextView).text.toString() == "A1" })
                tap(pick, R.id.confirm_btn)
            }
            tap(setup, R.id.bb_save_btn)
            waitFor("setup closes") { setup.isFinishing }
            shadowOf(order).receiveResult(setupIntent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
            runToEnd(order, next(ActivityUnionDownProgress::class.java))
            waitFor("person count") { order.findViewById<View>(R.id.enter_layout).isShown }
            for (id in listOf("tv_adult_2_btn", "tv_children_1_btn", "enter_save_btn")) tap(order, app.resources.getIdentifier(id, "id", app.packageName))

            tap(row(order.findViewById(R.id.category_list), 1))
            waitFor("dessert page") { "케이크 세트" in items(order) }
            tap(items(order).getValue("케이크 세트").findViewById(R.id.flat01_item_01))
            waitFor("set pop-up") { order.findViewById<View>(R.id.item_set_confirm_button).isShown }
            tap(order, R.id.item_set_confirm_button)
            tap(row(order.findViewById(R.id.category_list), 0))
            waitFor("coffee page") { "아메리카노" in items(order) }
            tap(items(order).getValue("아메리카노").findViewById(R.id.flat01_item_01_add))
            assertEquals("cart total after the set and an americano", 13000, order.cartTotalAmt)

            tap(order, R.id.cart_button_layout)
            tap(row(order.findViewById(R.id.cart_list), 1).findViewById(R.id.cart_qty_up))
            tap(row(order.findViewById(R.id.cart_list), 1).findViewById(R.id.cart_delete_btn_layout))
            tap(order, R.id.lang_button_layout)
            for (id in listOf(R.id.cl_layout2, R.id.sl_confirm_btn)) tap(order, id)
            tap(order, R.id.lang_button_layout)
            for (id in listOf(R.id.cl_layout1, R.id.sl_confirm_btn)) tap(order, id)
            tap(order, R.id.cart_button_layout)
            tap(order, R.id.cart_order_button)
            waitFor("order result") { order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) != null }
            order.onOrderResultCloseRequested(false)
            tap(order, R.id.order_button_layout)
            waitFor("order list") { order.orderList.isNotEmpty() }
            tap(order, R.id.order_close_button)
            tap(order, R.id.call_button_layout)
            tap(order, R.id.service_manage_call_layout)
            waitFor("staff called") { order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) != null }
        } catch (e: Throwable) {
            throw AssertionError((faults + "and then: $e").joinToString("\n"), e) // a step that can't go on after a fault names the fault
        } finally {
            pos.stop()
        }
        assertEquals("faults on the phone", "", faults.joinToString("\n"))
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /**
     * A finger on the view's centre: the view must show inside its window with a size and a word or
     * picture, and the window must hand the touch down to it (no other view takes it on the way).
     */
    private fun tap(view: View) {
        idle(1100) // the screen lays out what just came; the buttons take no second tap within a second
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        val fault = when {
            !view.isShown || view.width == 0 || view.height == 0 -> "not shown or 0 px: shown ${view.isShown}, ${view.width}x${view.height}"
            at[0] < 0 || at[1] < 0 || at[0] + view.width > root.width || at[1] + view.height > root.height ->
                "off the screen: ${at[0]},${at[1]} ${view.width}x${view.height} in ${root.width}x${root.height}"
            !showsSomething(view) -> "no word or picture"
            else -> null
        }
        if (fault != null) return fault(name, fault)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        val path = generateSequence(root) { it.touchTarget() }.toList()
        if (view !in path) fault(name, "the touch went to ${path.last().let { if (it.id == View.NO_ID) it.javaClass.simpleName else it.resources.getResourceEntryName(it.id) }}")
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, if (view in path) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL, x, y, 0))
        idle(300)
    }

    private fun fault(name: String, what: String) {
        println("!!! $name: $what")
        faults += "$name: $what"
    }

    /** The child a view group handed the last touch to (ViewGroup keeps it until the finger lifts). */
    private fun View.touchTarget(): View? {
        if (this !is ViewGroup) return null
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(this) ?: return null
        return target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View?
    }

    /** A word or a picture on the control: its own or a descendant's, or one that its layout lays over it (a sibling inside its bounds). */
    private fun showsSomething(view: View): Boolean {
        val laidOver = (view.parent as? ViewGroup)?.let { p -> (0 until p.childCount).map(p::getChildAt) }.orEmpty()
            .filter { it !== view && it.left >= view.left && it.top >= view.top && it.right <= view.right && it.bottom <= view.bottom }
        return (listOf(view) + laidOver).any(::hasWordOrPicture)
    }

    private fun hasWordOrPicture(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && when (view) {
        is TextView -> !view.text.isNullOrBlank() || view.compoundDrawables.any { it != null }
        is ImageView -> view.drawable != null || view.background != null
        is ViewGroup -> view.background != null || (0 until view.childCount).any { hasWordOrPicture(view.getChildAt(it)) }
        else -> view.background != null
    }

    private fun items(order: ActivityUnionOrder): Map<String, View> {
        val list = order.viewPagerList.singleOrNull { it.visibility == View.VISIBLE }?.findViewById<RecyclerView>(R.id.item_list) ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.flat01_item_01_name)?.let { it.text.toString() to row }
        }.toMap()
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle(100)
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun next(type: Class<*>): Intent {
        var found: Intent? = null
        waitFor(type.simpleName) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (found == null && it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Opens a started screen, lets act touch it and runs it until it finishes; its result goes back to host. */
    private fun runToEnd(host: Activity, started: Intent, act: (Activity) -> Unit = {}) {
        val screen = open(started)
        act(screen)
        waitFor("${screen.javaClass.simpleName} to end") { screen.isFinishing }
        shadowOf(host).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
            Thread.sleep(20)
        }
    }
}
