package com.dalrevex.smartdawoom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.activity.ActivityPaymentScreen
import com.dalrevex.smartdawoom.activity.ActivityReportReturn
import com.dalrevex.smartdawoom.activity.ActivitySelectTable
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.activity.common.ActivityTimeoutConfirmAlert
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.frag.FragOrderResult
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.github.kittinunf.fuel.core.FuelManager
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dodopoint.DodoPointServer
import posserver.PosServer
import vanterminal.VanTerminal
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The README's start command (`mvn -q test -Dtest=StartRunner`), not a test: it plays the host's
 * part only. It starts the POS API stand-in (stubs/pos-server) on 127.0.0.1 and points the app at
 * it, starts the launcher activity with the real UnionApp, manifest and resources and plays one
 * session through the app's own screens and controls: the staff authorise the device (a wrong key
 * first), choose table A1 and the master data downloads; a guest browses, picks a set, switches the
 * language, fills and edits the cart, orders, reads the order list, calls the staff and tries an
 * empty cart. Then the store turns prepaid (a second stand-in, Tord_PaymentType 1 as the data file
 * has it): the staff open setup behind the setting password and save, and guests pay at the table
 * with the card terminal app played by the stand-in stubs/van-terminal: a card approved, a card
 * over its limit declined, a dutch pay in two, and a refund from setup. Each step prints the
 * screen's visible text (and what the stand-in holds) and saves a PNG under target/screens/. It
 * asserts nothing: a step that does not come prints why and the session goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class StartRunner {
    private lateinit var pos: PosServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var step = 0
    private var playing = "start"
    private val terminal = VanTerminal()
    private lateinit var dodo: DodoPointServer
    private val dodoStore = JsonParser.parseString(Files.readString(Path.of("stubs/dodo-point/stores.json"))).asJsonObject
        .getAsJsonObject("stores").entrySet().first()

    @Test
    fun start() {
        pos = PosServer.start(0, store("0"))
        System.setProperty("unionpos.api.url", pos.baseUrl())
        println("POS API stand-in at ${pos.baseUrl()}")
        ShadowBuild.setModel("CTD-7000") // a kiosk model that, just after boot, counts down before the order screen
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3000)
        show("launcher: boot delay", launcher)
        idle(8000)
        val order = play("order screen") { open(next(ActivityUnionOrder::class.java)) as ActivityUnionOrder } ?: return pos.stop()
        show("order screen opens", order)
        play("setup") { setup(order, next(ActivitySetup::class.java)) }
        play("master download") { runToEnd(order, next(ActivityUnionDownProgress::class.java), "master data download") }
        play("menu") { waitFor("menu") { order.findViewById<View>(R.id.loading_layout).visibility == View.GONE } }
        show("the store's menu for table ${order.findViewById<TextView>(R.id.table_button_text)?.text}", order)
        play("person count") { people(order, 2, 1) }
        guest(order)
        remoteCommands(order)
        pos.stop()
        prepaid(order)
        pos.stop()
    }

    /** The store of stubs/pos-server/store.json (asking a new table's person count), paid at the counter (0) or at the table first (1), its menu split into category pages and the cake set with a choice of extra. */
    private fun store(paymentType: String): Path {
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.getAsJsonObject("Settings").apply {
            addProperty("Tord_PaymentType", paymentType); addProperty("Tord_TimeUseYn", "N")
            addProperty("Tord_MenuType", "1") // the set in the data file's default set view (Tord_SetViewType 0)
            if (paymentType == "0") addProperty("Tord_OrderCondition", "2") // the order rules V2: the data's rule, two cake sets per table
            if (paymentType == "1") addProperty("Tord_PointUseType", "2") // the prepaid store takes Dodo points
        }
        if (paymentType == "1") data.getAsJsonObject("CouponDetail").addProperty("DodoStoreId", dodoStore.key)
        val set = data.getAsJsonArray("ItemList").map { it.asJsonObject }.first { it["ItemCode"].asString == "1005" }
        set.addProperty("MenuCode", "S01")
        set.getAsJsonArray("SetMenuList")[0].asJsonObject.getAsJsonArray("ChoiceMenuList").add(JsonParser.parseString(
            """{"MenuCode":"S01","ItemCode":"1002","Price":1000,"Qty":1,"SerNo":2,"SetCnt":1}"""))
        return Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) }
    }

    /** The staff's part on the Auth tab: a wrong key, the right key with its download, table A1, save. */
    private fun setup(order: Activity, intent: Intent) {
        val setup = open(intent)
        show("setup (a new device)", setup)
        fun authorise(key: String) {
            setup.findViewById<EditText>(R.id.es_unique).setText("1234567890")
            setup.findViewById<EditText>(R.id.es_unique_check).setText(key)
            click(setup.findViewById(R.id.setting0_auth))
        }
        authorise("ZZZ")
        play("refusal") { show("wrong key ZZZ refused", open(next(ActivityAlert::class.java))) }
        authorise("A1B")
        runToEnd(setup, next(ActivityUnionDownProgress::class.java), "key A1B authorised: download")
        show("authorised", setup)
        click(setup.findViewById(R.id.table_button))
        runToEnd(setup, next(ActivityUnionDownProgress::class.java), "tables download")
        runToEnd(setup, next(ActivitySelectTable::class.java), "table choice") { pick ->
            idle(600)
            val tables = pick.findViewById<ViewGroup>(R.id.pos_table)
            (0 until tables.childCount).map { tables.getChildAt(it) as ViewGroup }
                .first { (it.getChildAt(0) as TextView).text.toString() == "A1" }.performClick()
            show("table A1 chosen", pick)
            click(pick.findViewById(R.id.confirm_btn))
        }
        show("table saved in setup", setup)
        save(order, intent, setup)
    }

    /** Setup's save: it closes and its result goes back to the order screen. */
    private fun save(order: Activity, intent: Intent, setup: Activity) {
        click(setup.findViewById(R.id.bb_save_btn))
        waitFor("setup closes") { setup.isFinishing }
        shadowOf(order).receiveResult(intent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
    }

    /** The guest's part on the order screen. */
    private fun guest(order: ActivityUnionOrder) {
        play("category") {
            click(row(order.findViewById(R.id.category_list), 1))
            waitFor("dessert page") { "케이크 세트" in items(order) }
            show("guest taps the second category", order)
        }
        play("set popup") {
            click(items(order).getValue("케이크 세트").findViewById(R.id.flat01_item_01))
            val groups = order.findViewById<ViewGroup>(R.id.item_set_list)
            val price = order.findViewById<TextView>(R.id.item_set_item_cost)
            waitFor("set blocks") { groups.childCount == 2 }
            show("set popup (default view), price ${price.text}", order)
            val extras = (groups.getChildAt(1) as ViewGroup).getChildAt(1) as RecyclerView
            waitFor("extras") { extras.findViewHolderForAdapterPosition(1) != null }
            click(extras.findViewHolderForAdapterPosition(1)!!.itemView)
            idle(300) // the block redraws its chosen card
            show("extra cafe latte chosen, price ${price.text}", order)
            click(order.findViewById(R.id.item_set_confirm_button))
            show("cake set in the cart, cart ${order.cartTotalAmt}", order)
        }
        for ((code, row) in listOf("eng" to R.id.cl_layout2, "kor" to R.id.cl_layout1)) play("language $code") {
            order.findViewById<View>(R.id.lang_button_layout).performClick() // the language choice, then its row and confirm
            idle(300)
            order.findViewById<View>(row).performClick()
            order.findViewById<View>(R.id.sl_confirm_btn).performClick()
            idle(300)
            show("language $code", order)
        }
        play("coffee") {
            click(row(order.findViewById(R.id.category_list), 0))
            waitFor("coffee page") { "아메리카노" in items(order) }
            items(order).getValue("아메리카노").findViewById<View>(R.id.flat01_item_01_add).performClick()
            idle(300)
            items(order).getValue("카페라떼").findViewById<View>(R.id.flat01_item_01_add).performClick()
            show("americano and cafe latte added, cart ${order.cartTotalAmt}", order)
        }
        play("cart") {
            click(order.findViewById(R.id.cart_button_layout))
            waitFor("cart order button") { order.findViewById<View>(R.id.cart_order_button).isEnabled }
            show("cart", order)
            cartRow(order, "아메리카노").findViewById<View>(R.id.cart_qty_up).performClick()
            idle(300)
            show("americano +1, cart ${order.cartTotalAmt}", order)
            cartRow(order, "카페라떼").findViewById<View>(R.id.cart_delete_btn_layout).performClick()
            idle(300)
            show("cafe latte removed, cart ${order.cartTotalAmt}", order)
        }
        play("order rule") {
            repeat(2) { click(cartRow(order, "케이크 세트").findViewById(R.id.cart_qty_up)) }
            click(order.findViewById(R.id.cart_order_button))
            val guide = order.findViewById<View>(R.id.order_required_guide)
            waitFor("guide") { guide.visibility == View.VISIBLE }
            show("3 cake sets refused: the guide says why", order, "Orders")
            click(guide)
            repeat(2) { click(cartRow(order, "케이크 세트").findViewById(R.id.cart_qty_down)) }
        }
        play("order") {
            click(order.findViewById(R.id.cart_order_button))
            waitFor("result screen") { resultShown(order) }
            show("order sent: result screen", order, "Orders")
            order.onOrderResultCloseRequested(false)
        }
        play("order list") {
            click(order.findViewById(R.id.order_button_layout))
            waitFor("order list") { order.orderList.isNotEmpty() }
            idle(300)
            println("  rows: ${order.orderList.map { "${it.getAsString("ItemName")} x${it.getAsString("Qty")} ${it.getAsString("TOTAMT")}" }}")
            show("order list, total ${order.findViewById<TextView>(R.id.orderTotalAmt).text}", order)
            click(order.findViewById(R.id.order_close_button))
        }
        play("staff call") {
            click(order.findViewById(R.id.call_button_layout))
            show("call popup", order)
            click(order.findViewById(R.id.service_manage_call_layout))
            waitFor("call result") { resultShown(order) }
            show("staff called", order, "Calls")
            order.onOrderResultCloseRequested(false)
        }
        play("empty cart") {
            click(order.findViewById(R.id.cart_button_layout))
            idle(600)
            click(order.findViewById(R.id.cart_order_button))
            idle(1000)
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            println("  started after the tap: ${started.map { "${it.component?.shortClassName} ${it.extras?.getString("msg") ?: ""}" }}")
            started.firstOrNull()?.let { show("empty cart refused", open(it)) } ?: show("empty cart: order button tapped", order, "Orders")
        }
    }

    /**
     * The store's commands reach the running order screen. The store's push type is 3, polling: the
     * status service the order screen started reports to the POS every 300 seconds and runs the
     * pushes queued in the reply. The counter marks the cheesecake sold out (the next report brings
     * SOLDOUT_REFRESH), then locks the table (BREAK) and frees it (OPEN).
     */
    private fun remoteCommands(order: ActivityUnionOrder) {
        fun counter(path: String, body: String) = (URL(pos.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
            println("  counter: $path $body -> $responseCode")
        }
        val cover = order.findViewById<View>(R.id.no_touch_layout)
        counter("admin/soldout", """{"ItemCode":"1003","SoldOut":"Y"}""")
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == UnionposService::class.java.name }
        val service = Robolectric.buildService(UnionposService::class.java, started).create().startCommand(0, 1)
        println("  push type ${SharedPrefUtil.getPushType(order.pref)}: the status service reports at once, then every 300 s")
        play("sold out") {
            runToEnd(order, next(ActivityUnionDownProgress::class.java), "SOLDOUT_REFRESH polled: the sold-out flags download")
            waitFor("the menu read again") { order.itemCategories.flatMap { it.items }.any { it.getAsString("MM_CODE") == "1003" && it.getAsString("MM_CHECKYN") == "Y" } }
            idle(1000)
            click(row(order.findViewById(R.id.category_list), 1))
            waitFor("cheesecake sold out") { items(order)["치즈케이크"]?.findViewById<View>(R.id.flat01_item_01_status)?.isShown == true }
            show("cheesecake sold out at the counter", order)
        }
        for (command in listOf("BREAK", "OPEN")) play(command) {
            counter("admin/push", """{"Body":"$command"}""")
            idle(300_000) // the next report
            waitFor("$command polled") { StaticObject.typeNoTouch == command && cover.isShown == (command == "BREAK") }
            if (command == "BREAK") click(cover) // a guest's tap leaves the lock
            show("$command: the screen is ${if (cover.isShown) "locked" else "free"}", order)
        }
        service.destroy()
    }

    /** The store's POS now takes the payment first: the staff open setup (long press on the table, password) and save; the order screen reads the store's settings again. */
    private fun prepaid(order: ActivityUnionOrder) {
        pos = PosServer.start(0, store("1"))
        System.setProperty("unionpos.api.url", pos.baseUrl())
        println("POS API stand-in of the prepaid store at ${pos.baseUrl()}")
        dodo = DodoPointServer.start(0, Path.of("stubs/dodo-point/stores.json"), Path.of("stubs/dodo-point/localhost.p12"))
        System.setProperty("dodo.api.url", dodo.baseUrl())
        FuelManager.instance.socketFactory = dodo.sslContext().socketFactory // the device trusts the Dodo stand-in's certificate
        println("Dodo point API stand-in at ${dodo.baseUrl()}; the device holds its Dodo credentials (no screen of the app sets them)")
        order.pref.edit().putString("accessTokenUuid", dodoStore.value.asJsonObject["credential_id"].asString)
            .putString("secretKey", dodoStore.value.asJsonObject["credential_secret"].asString).apply()
        play("prepaid setup") {
            val (intent, setup) = staffSetup(order)
            click(setup.findViewById(R.id.es_tab4_tv))
            val points = setup.findViewById<Spinner>(R.id.esPointUseYnType)
            points.setSelection(2) // Dodo points, checked at the POS and the Dodo stand-in
            idle(100)
            waitFor("Dodo points checked") { points.selectedItemPosition == 2 }
            save(order, intent, setup)
            waitFor("the store's settings") { SharedPrefUtil.getOrderPaymentType(order.pref) == 1 }
            show("prepaid store (order payment type 1), Dodo store ${SharedPrefUtil.getStoreUuid(order.pref)}", order)
        }
        play("person count (prepaid)") { people(order, 1, 0) }
        play("card") {
            addCoffee(order, "아메리카노" to 2)
            language(order, R.id.cl_layout2) // this guest pays in English
            checkout(order, "payment choice")
            click(order.findViewById(R.id.llBtnCard))
            runToEnd(order, next(ActivityPaymentScreen::class.java), "card payment in English") { // its message is a dialog over it
                show("card payment in English: its message", it)
                answer(it)
            }
            waitFor("paid order") { resultShown(order) }
            show("card approved: result screen in English", order)
            held()
            order.onOrderResultCloseRequested(false)
            language(order, R.id.cl_layout1)
        }
        play("declined") {
            addCoffee(order, "아메리카노" to 99, "카페라떼" to 99)
            checkout(order, "payment choice, %,d over the card's limit".format(order.cartTotalAmt))
            click(order.findViewById(R.id.llBtnCard))
            payByTerminal(order, "card payment")
            runToEnd(order, next(ActivityAlert::class.java), "card declined") { click(it.findViewById(R.id.at_confirm_btn)) }
            println("  cart kept: ${order.cartTotalAmt}, payment choice open: ${order.findViewById<View>(R.id.payment_confirm_layout).isShown}")
            held()
        }
        play("dutch pay") {
            click(order.findViewById(R.id.ll_btn_dutchpay))
            click(order.findViewById(R.id.cl_payment_amount))
            idle(1000)
            show("dutch pay by amount, two ways", order)
            for (share in 1..2) {
                click(row(order.findViewById(R.id.pd_rclviewAmount), share).findViewById(R.id.dutch_card_payment))
                payByTerminal(order, "share $share by card")
            }
            waitFor("paid order") { resultShown(order) }
            show("both shares approved: result screen", order)
            held()
            order.onOrderResultCloseRequested(false)
        }
        dodoPoints(order, "01012345678")
        play("refund") {
            val (_, setup) = staffSetup(order)
            click(setup.findViewById(R.id.es_tab4_tv))
            click(setup.findViewById(R.id.es_sale_return_btn))
            password(setup, LocalDate.now().format(DateTimeFormatter.ofPattern("MMdd"))) // the day's password
            val refund = open(next(ActivityReportReturn::class.java))
            waitFor("receipts") { refund.findViewById<View>(R.id.cr_content_layout).visibility == View.VISIBLE }
            val receipts = refund.findViewById<RecyclerView>(R.id.rr_list_view)
            click(row(receipts, receipts.adapter!!.itemCount - 1))
            idle(300)
            show("refund list, the first card payment chosen", refund)
            click(refund.findViewById(R.id.rr_order_return))
            runToEnd(refund, next(ActivityAlert::class.java), "return question") { click(it.findViewById(R.id.at_confirm_btn)) }
            answer(refund)
            runToEnd(refund, next(ActivityAlert::class.java), "card payment cancelled") { click(it.findViewById(R.id.at_confirm_btn)) }
            idle(1000)
            show("refund done", refund)
            held()
        }
        dodo.stop()
    }

    /** A new Dodo customer earns points on one order and uses them on the next. */
    private fun dodoPoints(order: ActivityUnionOrder, phone: String) {
        fun balance() = dodo.state().getAsJsonObject("stores").getAsJsonObject(dodoStore.key).getAsJsonObject("customers").getAsJsonObject(phone)?.get("points")?.asInt
        fun paid() {
            click(order.findViewById(R.id.llBtnCard))
            payByTerminal(order, "card payment")
            waitFor("paid order") { resultShown(order) }
            show("paid order: result screen", order)
            held()
            println("  Dodo points of $phone: ${balance()}")
            order.onOrderResultCloseRequested(false)
        }
        play("dodo earn") {
            addCoffee(order, "아메리카노" to 3) // 12,000: enough points to pass the store's 1,000-point minimum
            checkout(order, "payment choice") { confirmation ->
                dodoSearch(confirmation, phone)
                val ask = next(ActivityTimeoutConfirmAlert::class.java)
                // not yet shown: under the host, showing a window runs its 20 s countdown to the end at once
                val ctl = Robolectric.buildActivity(ActivityTimeoutConfirmAlert::class.java, ask).create().start().resume()
                val alert = ctl.get()
                alert.findViewById<View>(R.id.tacConfirm).performClick() // the guest registers
                ctl.visible()
                show("new Dodo customer: registration confirmed", alert)
                waitFor("the question closes") { alert.isFinishing }
                shadowOf(order).receiveResult(ask, shadowOf(alert).resultCode, shadowOf(alert).resultIntent)
                waitFor("registered") { balance() == 0 && order.dodoEarnPhone != null }
            }
            paid()
        }
        play("dodo use") {
            addCoffee(order, "카페라떼" to 2)
            checkout(order, "payment choice, the points used") { confirmation ->
                val flow = dodoSearch(confirmation, phone)
                val search = fragment(flow.childFragmentManager, "frag_dodo_point_search").requireView()
                waitFor("earn or use") { search.findViewById<View>(R.id.dodoPointActionLayout).isShown }
                val use = search.findViewById<View>(R.id.dodoPointUseBtn) // acts when its release animation ends: pressed until it did
                waitFor("use points") { flow.childFragmentManager.findFragmentByTag("frag_dodo_point_use_amount")?.view != null || run { press(use); false } }
                val amount = fragment(flow.childFragmentManager, "frag_dodo_point_use_amount").requireView()
                click(amount.findViewById(R.id.pointUseAllPoint))
                click(amount.findViewById(R.id.sendVerificationCode))
                waitFor("code field") { amount.findViewById<View>(R.id.usePoints).isShown }
                show("verification code sent", order)
                typePoint(amount, dodo.sentCode(phone)) // the code the guest's phone received
                click(amount.findViewById(R.id.usePoints))
                idle(500)
                show("Dodo points chosen", order)
            }
            paid()
        }
    }

    /** The header's language button, the language's row, confirm. */
    private fun language(order: ActivityUnionOrder, row: Int) {
        click(order.findViewById(R.id.lang_button_layout))
        click(order.findViewById(row))
        click(order.findViewById(R.id.sl_confirm_btn))
        idle(300)
        show("language ${order.lang.javaClass.simpleName}", order)
    }

    /** The confirmation's Dodo row: all terms agreed and the phone searched. */
    private fun dodoSearch(confirmation: Fragment, phone: String): Fragment {
        confirmation.requireView().findViewById<View>(R.id.forPointLayout).performClick()
        val flow = fragment(confirmation.childFragmentManager, "frag_dodo_point_flow")
        val search = fragment(flow.childFragmentManager, "frag_dodo_point_search").requireView()
        click(search.findViewById(R.id.dpAllAgreementLayout))
        typePoint(search, phone)
        show("Dodo points: the guest's phone", confirmation.requireActivity())
        click(search.findViewById(R.id.pointOrderConfirm))
        return flow
    }

    private fun typePoint(screen: View, digits: String) = digits.forEach {
        screen.findViewById<View>(app.resources.getIdentifier("pointOrderNum$it", "id", app.packageName)).performClick()
    }

    private fun fragment(fm: FragmentManager, tag: String): Fragment {
        waitFor(tag) { fm.findFragmentByTag(tag)?.view != null }
        return fm.findFragmentByTag(tag)!!
    }

    /** The person count that a table's first order asks for: the guest taps the adults' and children's digits and saves. */
    private fun people(order: ActivityUnionOrder, adults: Int, children: Int) {
        waitFor("person count") { order.findViewById<View>(R.id.enter_layout).isShown }
        click(order.findViewById(app.resources.getIdentifier("tv_adult_${adults}_btn", "id", app.packageName)))
        click(order.findViewById(app.resources.getIdentifier("tv_children_${children}_btn", "id", app.packageName)))
        show("person count: $adults adults, $children children", order)
        click(order.findViewById(R.id.enter_save_btn))
    }

    /** The staff's way into setup on a working device: a long press on the table name, then the setting password. */
    private fun staffSetup(order: ActivityUnionOrder): Pair<Intent, Activity> {
        order.findViewById<View>(R.id.table_button_layout).performLongClick()
        password(order)
        val intent = next(ActivitySetup::class.java)
        return intent to open(intent).also { show("setup", it) }
    }

    private fun password(host: Activity, code: String = "1234") = runToEnd(host, next(ActivityCalculator::class.java), "password $code") { pad ->
        code.forEach { pad.findViewById<View>(app.resources.getIdentifier("calc_num${it}_btn", "id", app.packageName)).performClick() }
        click(pad.findViewById(R.id.calc_confirmbtn))
    }

    /** Adds coffees from the first category page, each added once and raised in the cart to its count. */
    private fun addCoffee(order: ActivityUnionOrder, vararg lines: Pair<String, Int>) {
        click(row(order.findViewById(R.id.category_list), 0))
        waitFor("coffee page") { "아메리카노" in items(order) }
        for ((name, _) in lines) {
            items(order).getValue(name).findViewById<View>(R.id.flat01_item_01_add).performClick()
            idle(300)
        }
        click(order.findViewById(R.id.cart_button_layout))
        idle(600)
        for ((name, qty) in lines) repeat(qty - 1) {
            cartRow(order, name).findViewById<View>(R.id.cart_qty_up).performClick()
            idle(50)
        }
    }

    /** The cart's order button; on the order confirmation the guest chooses points (or none); the payment choice shows. */
    private fun checkout(order: ActivityUnionOrder, title: String, points: (Fragment) -> Unit = {}) {
        click(order.findViewById(R.id.cart_order_button))
        val payment = order.findViewById<View>(R.id.payment_confirm_layout)
        waitFor("order confirmation or payment choice") { payment.isShown || order.supportFragmentManager.findFragmentByTag(FragOrderResult.TAG)?.view != null }
        order.supportFragmentManager.findFragmentByTag(FragOrderResult.TAG)?.let {
            show("order confirmation", order)
            points(it)
            press(it.requireView().findViewById(R.id.forOrderConfirm))
        }
        waitFor("payment choice") { payment.isShown }
        show(title, order)
    }

    /** The payment screen the host started, its terminal app answered by the stand-in; its result goes back to the host. */
    private fun payByTerminal(host: Activity, title: String) = runToEnd(host, next(ActivityPaymentScreen::class.java), title) { answer(it) }

    /** The device's card terminal app (the stand-in) answers the request the screen started. */
    private fun answer(screen: Activity) {
        val request = next(null)
        val held = terminal.approvals.size
        val reply = terminal.answer(request)
        val outcome = if (terminal.approvals.size > held) "approved" else if (terminal.approvals.size < held) "cancelled" else "declined"
        println("  terminal app ${request.action}: $outcome; approved ${terminal.approvals.keys}, cancelled ${terminal.cancelled.keys}")
        shadowOf(screen).receiveResult(request, reply.resultCode, reply.data)
    }

    /** Prints the stand-in's orders of table A1: number, cancelled, lines and payments. */
    private fun held() {
        val orders = JsonParser.parseString(URL(pos.baseUrl() + "admin/state").readText()).asJsonObject.getAsJsonObject("Orders").getAsJsonArray("1")
        println("  POS orders: ${orders?.size() ?: 0}")
        orders?.map { it.asJsonObject }?.forEach { o ->
            val lines = o.getAsJsonArray("Lines").map { it.asJsonObject.let { l -> "${l["ItemName"].asString} x${l["Qty"].asString}" } }
            val paid = o.getAsJsonArray("Payments").map { it.asJsonObject.let { p -> "${p["PayType"].asString} ${p["TotalAmt"].asString}" + (p["PermitNo"]?.let { " #${it.asString}" } ?: "") } }
            println("  POS order ${o["OrderNo"].asString} cancelled ${o["Cancelled"].asString}: $lines paid $paid")
        }
    }

    /** A finger down and up (some buttons act when their release animation ends). */
    private fun press(view: View) {
        idle(100) // the screen lays out what just came before a finger can reach it
        if (unseen(view, "press")) return
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(300)
    }

    private fun resultShown(order: ActivityUnionOrder) =
        order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) != null

    /** The item rows (name to row) of the shown category page. */
    private fun items(order: ActivityUnionOrder): Map<String, View> {
        val list = order.viewPagerList.singleOrNull { it.visibility == View.VISIBLE }?.findViewById<RecyclerView>(R.id.item_list)
            ?: return emptyMap()
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.flat01_item_01_name)?.let { it.text.toString() to row }
        }.toMap()
    }

    private fun cartRow(order: ActivityUnionOrder, name: String): View {
        val line = order.cartList.indexOfFirst { it.getAsString("MM_LNM") == name }
        return row(order.findViewById(R.id.cart_list), line)
    }

    /** The row view of a list's position, scrolled to (the screen may have room for fewer rows). */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle(100)
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView
    }

    /** Runs a step; one that fails prints why and the session goes on. */
    private fun <T> play(what: String, block: () -> T): T? = try {
        playing = what
        block()
    } catch (e: Throwable) {
        println("!!! step '$what' did not happen: $e")
        null
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next started activity of type (null: another app's); others started before it are named and left. */
    private fun next(type: Class<*>?): Intent {
        var found: Intent? = null
        waitFor(type?.simpleName ?: "another app") {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (found == null && it.component?.className == type?.name) found = it
                else println("  (also started: ${it.component?.shortClassName} ${it.extras?.getString("msg") ?: ""})")
            }
            found != null
        }
        return found!!
    }

    /** Runs a started screen until it finishes, printing its text as it changes; its result goes back to host. */
    private fun runToEnd(host: Activity, started: Intent, title: String, act: (Activity) -> Unit = {}) {
        val screen = open(started)
        show(title, screen)
        act(screen)
        var last = visibleText(screen.window.decorView)
        waitFor("${screen.javaClass.simpleName} to end") {
            visibleText(screen.window.decorView).takeIf { it != last && it.isNotEmpty() }?.let { last = it; println("  ~ ${it.joinToString(" | ")}") }
            screen.isFinishing
        }
        shadowOf(host).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** A tap, a second after the last (the buttons take no second tap within a second). */
    private fun click(view: View) {
        idle(1100)
        if (unseen(view, "click")) return
        view.performClick()
    }

    /** A person can't tap a view that is not shown or has no size: says so (`!!!`, the view and the step) instead. */
    private fun unseen(view: View, how: String): Boolean {
        if (view.isShown && view.width > 0 && view.height > 0) return false
        val name = if (view.id == View.NO_ID) "(no id)" else view.resources.getResourceEntryName(view.id)
        println("!!! $how on $name refused in step '$playing' (last screen [$step]): shown ${view.isShown}, ${view.width}x${view.height}")
        return true
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until cond holds (HTTP replies arrive on it from other threads). */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_SECONDS * 1000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
            Thread.sleep(20)
        }
    }

    /** Prints a step's header, the screen's visible text and, when asked, that part of the stand-in's state; saves a PNG. */
    private fun show(title: String, activity: Activity, posPart: String? = null) {
        val root = activity.window.decorView
        if (root.isLayoutRequested) idle(20) // the frame that lays out what just changed
        println("=== [${++step}] $title (${activity.javaClass.simpleName})")
        (listOf(root) + dialogs(activity)).flatMap(::visibleText).forEach { println("  $it") }
        posPart?.let { println("  POS $it: ${JsonParser.parseString(URL(pos.baseUrl() + "admin/state").readText()).asJsonObject[it]}") }
        if (root.width > 0 && root.height > 0) {
            val png = File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            dialogs(activity).forEach { // the screen's own dialog windows, centred over it as the window manager places them
                canvas.save(); canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f); it.draw(canvas); canvas.restore()
            }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  [saved ${png.path}]")
        }
    }

    /** The dialog windows on top of the activity's own window (Dodo points, questions shown as dialogs). */
    private fun dialogs(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { v -> (v.layoutParams as? android.view.WindowManager.LayoutParams)?.let { it.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION && it.token === activity.window.attributes.token } == true && v.isShown && v.width > 0 }
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val WAIT_SECONDS = 15L
    }
}
