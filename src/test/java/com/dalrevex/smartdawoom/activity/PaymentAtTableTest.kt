package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.dalrevex.common.util.obj.What
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import posserver.PosServer
import vanterminal.VanTerminal
import java.net.URL
import java.nio.file.Path

/** Prepaid store, KIS terminal: the order reaches the POS only after the card is approved. */
@RunWith(RobolectricTestRunner::class)
class PaymentAtTableTest {
    private lateinit var server: PosServer
    private val terminal = VanTerminal()
    private lateinit var controller: ActivityController<ActivityUnionOrder>
    private val order get() = controller.get()

    @Before
    fun setUp() {
        server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        System.setProperty("unionpos.api.url", server.baseUrl())
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("unionStoreCode", "1000000000001").putInt("tidx", 1)
            .putInt("orderPaymentType", 1).putInt("vandiv", 0).apply()
        controller = Robolectric.buildActivity(ActivityUnionOrder::class.java).create()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    private fun addToCart(code: String, price: Int, qty: Int) {
        order.cartList.add(ContentValues().apply {
            put("MM_CODE", code); put("MM_LNM", "item $code"); put("MM_SCOST", price.toString()); put("MM_TAXDIV", "1")
            put("QTY", qty.toString()); put("TOTAMT", (price * qty).toDouble()); put("VATAMT", price * qty / 11.0)
        })
        order.calcCart()
    }

    /** Lets the app's HTTP replies come back to the main thread until the condition holds. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The next screen of the given class that the activity started (the start chain may open others). */
    private fun nextStarted(activity: Activity, what: String, type: String? = null): Intent {
        var intent: Intent? = null
        waitFor(what) {
            intent = shadowOf(activity).nextStartedActivityForResult?.intent
            intent != null && (type == null || intent!!.component?.className == type)
        }
        return intent!!
    }

    /** Plays the payment screen with the terminal stand-in and hands its result to the order screen. */
    private fun runPaymentScreen(): Intent {
        val request = nextStarted(order, "payment screen", ActivityPaymentScreen::class.java.name)
        assertEquals(ActivityPaymentScreen::class.java.name, request.component?.className)
        val screen = Robolectric.buildActivity(ActivityPaymentScreen::class.java, request).create().get()
        val appRequest = nextStarted(screen, "terminal app")
        val answer = terminal.answer(appRequest)
        shadowOf(screen).receiveResult(appRequest, answer.resultCode, answer.data)
        assertTrue(screen.isFinishing)
        shadowOf(order).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return request
    }

    private fun posOrders(): List<JsonObject> {
        val state = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject
        return state.getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()
    }

    private fun payByCard() {
        order.sendOrder()
        assertEquals(View.VISIBLE, order.findViewById<View>(com.dalrevex.smartdawoom.R.id.payment_confirm_layout).visibility)
        order.findViewById<View>(com.dalrevex.smartdawoom.R.id.llBtnCard).performClick()
    }

    @Test
    fun cardPaymentSendsThePaidOrder() {
        addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val payments = posOrders().single().getAsJsonArray("Payments")
        assertEquals(1, payments.size())
        val pay = payments[0].asJsonObject
        assertEquals("CARD", pay["PayType"].asString)
        assertEquals("8000", pay["TotalAmt"].asString)
        assertEquals(terminal.approvals.keys.single(), pay["PermitNo"].asString)
    }

    @Test
    fun declinedCardSendsNoOrder() {
        addToCart("1001", 4000, 200) // 800,000 is over the card's limit
        payByCard()
        runPaymentScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(terminal.approvals.isEmpty())
        assertTrue(order.authPayList.isEmpty())
        assertFalse(order.paymentOrder)
        assertTrue(posOrders().isEmpty())
    }

    @Test
    fun orderFailureAfterPaymentCancelsTheApproval() {
        addToCart("9999", 4000, 1) // the POS knows no such item: it refuses the paid order
        payByCard()
        runPaymentScreen()
        val authNo = terminal.approvals.keys.single()
        // the failure alert; its confirm starts the cancellation
        val alert = nextStarted(order, "failure alert", com.dalrevex.smartdawoom.activity.common.ActivityAlert::class.java.name)
        assertEquals(What.ORDER_HAS_FAILED, alert.getIntExtra("resultCode", 0))
        shadowOf(order).receiveResult(alert, What.ORDER_HAS_FAILED, Intent())
        val cancel = runPaymentScreen()
        assertEquals("CANCEL", cancel.getStringExtra("PAYMENT_ACTION"))
        assertTrue(authNo in terminal.cancelled)
        assertTrue(order.authPayList.isEmpty())
        assertTrue(posOrders().isEmpty())
    }
}
