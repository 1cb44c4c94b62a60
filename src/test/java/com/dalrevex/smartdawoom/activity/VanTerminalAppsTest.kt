package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dalrevex.common.manager.db.SmartDBHelper
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.util.StaticObject
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.jt.pos.sdk.JTNetPosManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import posserver.PosServer
import service.vcat.smartro.com.vcat.SmartroVCatService
import vanterminal.VanTerminal
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * Prepaid store paying by the KSNET, DAOU, KICC, KOCES, KCP, FDIK, SPC O2VCAT, SMARTRO V-CAT, JTNet and KFTC terminals: the approval a POS
 * failure cancels, the approval that reaches the POS, and its refund from setup. Also the review QR.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class VanTerminalAppsTest {
    private lateinit var server: PosServer
    private val terminal = VanTerminal()
    private lateinit var controller: ActivityController<ActivityUnionOrder>
    private val order get() = controller.get()
    private val app get() = RuntimeEnvironment.getApplication()
    private var vanDiv = 0

    @Before
    fun setUp() {
        SmartDBHelper.DB_NAME = "" // the helper is static: a fresh one for this test's database, without the last test's receipts
        startPos("stubs/pos-server/store.json")
    }

    private fun startPos(data: String) {
        server = PosServer.start(0, Path.of(data))
        System.setProperty("unionpos.api.url", server.baseUrl())
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("unionStoreCode", "1000000000001").putInt("tidx", 1).putString("lang", "kor").putInt("orderPaymentType", 1)
            .putString("vantid", "TID0000001").putString("vanbiz", "1234567890").apply()
        // the terminal apps' services: SMARTRO V-CAT and the JTNet daemon, bound by action and package
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("smartro.vcat.action").setPackage("service.vcat.smartro.com.vcat"),
            ComponentName("service.vcat.smartro.com.vcat", "VCatService"), SmartroVCatService().onBind(null))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("net.jt.pos.demon.JTNetDemon").setPackage("net.jt.pos.demon"),
            ComponentName("net.jt.pos.demon", "JTNetDemon"), terminal.jtnetDaemon())
        controller = Robolectric.buildActivity(ActivityUnionOrder::class.java).create()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("unionpos.api.url")
        StaticObject.smartroVCatInterface = null // both are kept static by the app: the next test binds its own
        StaticObject.isFdikReturnParams.value = null // kept static too: the next test's refund screen would take the last FDIK answer
        runCatching { JTNetPosManager.getInstance().destroy(null) }
    }

    /** The terminal answers what the screen asked: an app's intent, the V-CAT wake-up (then its service), or the daemon. */
    private fun answerTerminal(screen: Activity) {
        when (vanDiv) {
            8 -> if (StaticObject.smartroVCatInterface == null) shadowOf(screen).receiveResult(nextStarted(screen, "V-CAT wake-up"), Activity.RESULT_OK, Intent())
            9 -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the daemon request goes 200 ms after binding
            2 -> { // the FDIK app answers by opening its callback address, which the app's alert screen takes in
                val request = nextStarted(screen, "terminal app")
                Robolectric.buildActivity(ActivityAlert::class.java, terminal.answer(request).data).setup()
                shadowOf(Looper.getMainLooper()).idle()
            }
            7 -> { // the KCP app answers by opening the screen's callback address: a new intent, not a result
                val request = nextStarted(screen, "terminal app")
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, terminal.answer(request).data)
            }
            else -> {
                val request = nextStarted(screen, "terminal app")
                val answer = terminal.answer(request)
                shadowOf(screen).receiveResult(request, answer.resultCode, answer.data)
            }
        }
    }

    /** Plays the payment screen the order screen opened and hands its result back. */
    private fun runPaymentScreen(): Intent {
        val request = nextStarted(order, "payment screen", ActivityPaymentScreen::class.java.name)
        // FDIK's answer reaches the screen through a LiveData, which observes only a started screen (and stops once it is closed)
        val ctl = Robolectric.buildActivity(ActivityPaymentScreen::class.java, request).create().apply { if (vanDiv == 2) start() }
        val screen = ctl.get()
        answerTerminal(screen)
        waitFor("terminal answer") { screen.isFinishing }
        if (vanDiv == 2) ctl.stop()
        shadowOf(order).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return shadowOf(screen).resultIntent
    }

    private fun posOrders(): List<JsonObject> {
        val state = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject
        return state.getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()
    }

    private fun payByCard() {
        order.sendOrder()
        order.findViewById<View>(R.id.llBtnCard).performClick()
    }

    /** A POS refusal cancels the approval; the next order is paid and saved, then refunded from setup. */
    private fun payCancelAndRefund(div: Int, vanSel: String) {
        vanDiv = div
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("vandiv", div).apply()
        if (div == 2) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.firstdata.finpay" })
        order.addToCart("9999", 4000, 1) // the POS knows no such item
        payByCard()
        runPaymentScreen()
        val refused = order.authPayList.single().getAsString("PermitNo")
        val alert = nextStarted(order, "failure alert", ActivityAlert::class.java.name)
        shadowOf(order).receiveResult(alert, What.ORDER_HAS_FAILED, Intent())
        assertEquals("CANCEL", runPaymentScreen().getStringExtra("PAYMENT_ACTION"))
        assertTrue(order.authPayList.isEmpty())
        if (div != 8) assertTrue(refused in terminal.cancelled) // the V-CAT service keeps its own book

        order.cartList.clear()
        order.addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pay = posOrders().single().getAsJsonArray("Payments").single().asJsonObject
        assertEquals(listOf(vanSel, "8000"), listOf(pay["VanSel"].asString, pay["TotalAmt"].asString))
        if (div != 8) assertEquals(terminal.approvals.keys.single(), pay["PermitNo"].asString)

        PopupStatus.closeAll()
        if (div == 9) JTNetPosManager.getInstance().destroy(null) // as after a restart: the refund screen binds the daemon itself
        val setup = Robolectric.buildActivity(ActivitySetup::class.java).setup().get()
        setup.findViewById<View>(R.id.es_tab4_tv).performClick()
        setup.findViewById<View>(R.id.es_sale_return_btn).performClick()
        val pad = nextStarted(setup, "password pad", ActivityCalculator::class.java.name)
        shadowOf(setup).receiveResult(pad, What.calculator, Intent().putExtra("toMain", true))
        val refund = Robolectric.buildActivity(ActivityReportReturn::class.java, nextStarted(setup, "refund screen", ActivityReportReturn::class.java.name)).setup().get()
        waitFor("the paid receipt") { refund.findViewById<View>(R.id.cr_content_layout).visibility == View.VISIBLE }
        // the day's list also holds the approval the POS refused (cancelled above): pick the paid one
        val rows = refund.findViewById<RecyclerView>(R.id.rr_list_view)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1280, 800)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.rr_col_6_text_row).text == "item 1001" }
            .findViewById<View>(R.id.rr_row_layout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        refund.findViewById<View>(R.id.rr_order_return).performClick()
        shadowOf(refund).receiveResult(nextStarted(refund, "return question", ActivityAlert::class.java.name), 5999, Intent())
        if (div == 9) shadowOf(Looper.getMainLooper()).idle() else if (div != 8) answerTerminal(refund)
        val done = nextStarted(refund, "cancel approved", ActivityAlert::class.java.name)
        shadowOf(refund).receiveResult(done, What.CLOSE_RESULT, Intent())
        waitFor("order cancelled at the POS") { posOrders().single()["Cancelled"]?.asString == "Y" }
        if (div != 8) assertTrue(pay["PermitNo"].asString in terminal.cancelled)
    }

    @Test
    fun ksnetTerminal() = payCancelAndRefund(11, "KSNET")

    @Test
    fun daouTerminal() = payCancelAndRefund(3, "DAOU")

    @Test
    fun smartroVcatService() = payCancelAndRefund(8, "SMARTRO")

    @Test
    fun jtnetDaemon() = payCancelAndRefund(9, "JTNET")

    @Test
    fun jtnetRequestRightAfterARestartWaitsForTheDaemon() {
        JTNetPosManager.init(app)
        shadowOf(Looper.getMainLooper()).idle()
        JTNetPosManager.getInstance().destroy(app)
        JTNetPosManager.init(app)
        JTNetPosManager.getInstance().jtdmProcess(7, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(JTNetPosManager.isBound())
    }

    @Test
    fun kftcRefundStoresTheDayOfTheCancel() {
        payCancelAndRefund(4, "KFTC")
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ROOT).format(java.util.Date())
        val voided = com.dalrevex.smartdawoom.app.UnionApp.getInstance().dao
            .selectCVList("select LC_VOIDAPPRDT from LOG_CARD where LC_VOIDYN = 'Y'")
        assertTrue(voided.toString(), voided.isNotEmpty() && voided.all { it.getAsString("LC_VOIDAPPRDT") == today })
    }

    @Test
    fun kiccTerminal() = payCancelAndRefund(12, "KICC")

    @Test
    fun kocesTerminal() = payCancelAndRefund(6, "KOCES")

    @Test
    fun spcTerminal() = payCancelAndRefund(5, "SPC")

    @Test
    fun kcpTerminal() = payCancelAndRefund(7, "KCP")

    @Test
    fun fdikTerminal() = payCancelAndRefund(2, "FDIK")

    @Test
    fun reviewQrShowsAfterAnOrderWhenTheStoreHasAReviewPlace() {
        server.stop()
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/pos-server/store.json"))).asJsonObject
        data.addProperty("NaverPlaceId", "1234567")
        startPos(Files.createTempFile("store", ".json").apply { Files.writeString(this, data.toString()) }.toString())
        // postpaid, and the review QR on as setup saves it once NAVER_CHECK finds the store's place
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("orderPaymentType", 0).putBoolean("naverQrYN", true).apply()
        controller.start().resume()
        order.addToCart("1001", 4000, 1)
        order.sendOrder()
        var result: FragItemResult? = null
        waitFor("result screen") { result = order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) as? FragItemResult; result?.view != null }
        val button = result!!.requireView().findViewById<View>(R.id.itemNaverReviewBtn)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val qr = result!!.childFragmentManager.findFragmentByTag(FragItemResult.TAG_NAVER_QR)!!.requireView()
        assertNotNull(qr.findViewById<ImageView>(R.id.nqv_naver_qrcode).drawable)
        assertTrue(order.orderResultViewModel.uiState.value!!.naverReviewUrl!!.contains("1234567"))
    }
}
