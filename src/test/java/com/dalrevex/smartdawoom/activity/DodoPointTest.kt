/*
 * Drives a prepaid order under Robolectric through Dodo point earning and spending, with a local
 * POS server, a local Dodo point server reached over TLS, and an in-process card terminal. setUp
 * starts both servers, points the app at them through system properties and Fuel's socket factory,
 * and seeds the preferences that select point use type 2 before the order activity is resumed. The
 * helpers walk the screens in the order they appear: cart order, confirmation fragment, point
 * flow, search, amount, then the payment screen and the terminal. The assertions read balances and
 * saved orders back from the servers' own state, not from the app.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.dalrevex.common.util.data.DodoPointUseSelection
import com.dalrevex.common.util.data.DodoVerificationCodeResult
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityTimeoutConfirmAlert
import com.dalrevex.smartdawoom.frag.FragOrderResult
import com.dalrevex.smartdawoom.util.dodo.DodopointApiUtil
import com.github.kittinunf.fuel.core.FuelManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dodopoint.DodoPointServer
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration
import javax.net.ssl.SSLSocketFactory

/** Prepaid store with Dodo points (point use type 2): the Dodo stand-in over TLS, the POS stand-in and the card terminal stand-in. */
@RunWith(RobolectricTestRunner::class)
class DodoPointTest {
    private lateinit var pos: PosServer
    private lateinit var dodo: DodoPointServer
    /**
     * Fuel's socket factory as found before setUp; FuelManager.instance is shared by the whole
     * process, so tearDown puts it back to keep the Dodo TLS context out of later tests.
     */
    private lateinit var defaultSsl: SSLSocketFactory
    /**
     * Answers the payment screen's app requests and records approvals and cancellations, which the
     * refusal test reads.
     */
    private val terminal = VanTerminal()
    private lateinit var controller: ActivityController<ActivityUnionOrder>
    /**
     * Read through the controller on each access, so it works only after setUp has built the
     * activity.
     */
    private val order get() = controller.get()
    /**
     * Written to the preferences as storeUuid and also used by balance to find this store in the
     * Dodo server's state.
     */
    private val store = "6f1c2d3e-4a5b-4c6d-8e7f-90a1b2c3d4e5"
    private val credentialId = "0b1c2d3e-4f50-4612-8a3b-4c5d6e7f8091"

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; baseUrl carries the port it got.
        pos = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        // The PKCS#12 file holds the certificate the Dodo server presents over TLS.
        dodo = DodoPointServer.start(0, Path.of("stubs/dodo-point/stores.json"), Path.of("stubs/dodo-point/localhost.p12"))
        System.setProperty("unionpos.api.url", pos.baseUrl())
        System.setProperty("dodo.api.url", dodo.baseUrl())
        defaultSsl = FuelManager.instance.socketFactory
        // The app's HTTPS calls go through Fuel, so they must use the Dodo server's SSL context to
        // accept its certificate.
        FuelManager.instance.socketFactory = dodo.sslContext().socketFactory
        // pointUseType 2 selects the Dodo point flow; the storeUuid, accessTokenUuid and secretKey
        // values are the same ones the refusal test passes straight to DodopointApiUtil.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("unionStoreCode", "1000000000001").putInt("tidx", 1).putString("lang", "kor")
            .putInt("orderPaymentType", 1).putInt("vandiv", 0).putInt("pointUseType", 2).putInt("minimumPointUsageAmount", 500)
            .putString("storeUuid", store).putString("accessTokenUuid", credentialId)
            .putString("secretKey", "test-secret-1").apply()
        // Built last, so the preferences and server URLs are in place when the activity is
        // created.
        controller = Robolectric.buildActivity(ActivityUnionOrder::class.java).create().start().resume()
    }

    @After
    fun tearDown() {
        pos.stop()
        dodo.stop()
        FuelManager.instance.socketFactory = defaultSsl
        System.clearProperty("unionpos.api.url")
        System.clearProperty("dodo.api.url")
        // PopupStatus is a shared object, so its open popups would otherwise carry over into the
        // next test.
        PopupStatus.closeAll()
    }

    /** Plays the payment screen with the terminal stand-in and hands its result to the order screen. */
    private fun runPaymentScreen(): Intent {
        // The order activity's started intent becomes the payment screen's own intent, and the
        // same object is later matched in receiveResult.
        val request = nextStarted(order, "payment screen", ActivityPaymentScreen::class.java.name)
        val screen = Robolectric.buildActivity(ActivityPaymentScreen::class.java, request).create().get()
        val appRequest = nextStarted(screen, "terminal app")
        val answer = terminal.answer(appRequest)
        // The screen has to get the terminal's answer before its own result code and intent are
        // read on the next line.
        shadowOf(screen).receiveResult(appRequest, answer.resultCode, answer.data)
        shadowOf(order).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return request
    }

    /**
     * A missing "1" array means no order has been stored yet and gives an empty list instead of
     * throwing.
     */
    private fun posOrders(): List<JsonObject> =
        JsonParser.parseString(URL(pos.baseUrl() + "admin/state").readText()).asJsonObject
            .getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()

    /**
     * Each payment as its type and total, e.g. "CARD 8000".
     */
    private fun payments(o: JsonObject) = o.getAsJsonArray("Payments").map { it.asJsonObject["PayType"].asString + " " + it.asJsonObject["TotalAmt"].asString }

    /**
     * Null while the phone is unknown to the Dodo server, so a result of 0 means registered with
     * no points.
     */
    private fun balance(phone: String) = dodo.state().getAsJsonObject("stores").getAsJsonObject(store)
        .getAsJsonObject("customers").getAsJsonObject(phone)?.get("points")?.asInt

    private fun fragment(fm: FragmentManager, tag: String): Fragment {
        var f: Fragment? = null
        // Fragments are committed asynchronously; the wait ends only once the fragment exists and
        // has a view, which is why f!! holds afterwards.
        waitFor(tag) { f = fm.findFragmentByTag(tag); f?.view != null }
        return f!!
    }

    private val pad = listOf(R.id.pointOrderNum0, R.id.pointOrderNum1, R.id.pointOrderNum2, R.id.pointOrderNum3, R.id.pointOrderNum4,
        R.id.pointOrderNum5, R.id.pointOrderNum6, R.id.pointOrderNum7, R.id.pointOrderNum8, R.id.pointOrderNum9)

    /**
     * Each character picks its pad button by digit value, e.g. '7' - '0' = 7 gives
     * R.id.pointOrderNum7.
     */
    private fun type(screen: View, digits: String) = digits.forEach { screen.findViewById<View>(pad[it - '0']).performClick() }

    /** A tap a second after the last (some buttons take no second tap at once). */
    private fun click(view: View) {
        // Advances the main looper's clock by 1.1 s so the earlier tap no longer blocks this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** A finger down and up (the button acts when its release animation ends). */
    private fun press(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The up comes 10 ms after the down, and the 300 ms idle lets the release animation end so
        // the button acts.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The cart's order button, then the Dodo point row of the confirmation: all terms agreed and the phone searched. */
    private fun searchDodoCustomer(phone: String): Pair<Fragment, Fragment> {
        order.sendOrder()
        val confirmation = fragment(order.supportFragmentManager, FragOrderResult.TAG)
        // Opens the point flow fragment inside the confirmation.
        confirmation.requireView().findViewById<View>(R.id.forPointLayout).performClick()
        val flow = fragment(confirmation.childFragmentManager, "frag_dodo_point_flow")
        val search = fragment(flow.childFragmentManager, "frag_dodo_point_search").requireView()
        // The agreements must be accepted before the phone search is confirmed.
        search.findViewById<View>(R.id.dpAllAgreementLayout).performClick()
        type(search, phone)
        search.findViewById<View>(R.id.pointOrderConfirm).performClick()
        return confirmation to flow
    }

    /** Uses all the points the bill allows with the code the phone got, confirms the order and pays the rest by card. */
    private fun payWithPoints(phone: String) {
        val (confirmation, flow) = searchDodoCustomer(phone)
        val search = flow.childFragmentManager.findFragmentByTag("frag_dodo_point_search")!!.requireView()
        // The earn/use choice shows only once the search has answered.
        waitFor("earn or use") { search.findViewById<View>(R.id.dodoPointActionLayout).visibility == View.VISIBLE }
        press(search.findViewById(R.id.dodoPointUseBtn))
        val amount = fragment(flow.childFragmentManager, "frag_dodo_point_use_amount").requireView()
        // Uses all the points the bill allows, so the amount depends on the balance and the bill.
        click(amount.findViewById(R.id.pointUseAllPoint))
        click(amount.findViewById(R.id.sendVerificationCode))
        waitFor("code field") { amount.findViewById<View>(R.id.usePoints).visibility == View.VISIBLE }
        // Reads the code the Dodo server issued for this phone and types it on the amount pad.
        type(amount, dodo.sentCode(phone))
        click(amount.findViewById(R.id.usePoints))
        // Confirming the order after the points are applied leads to the payment choice.
        press(confirmation.requireView().findViewById(R.id.forOrderConfirm))
        waitFor("payment choice") { order.findViewById<View>(R.id.payment_confirm_layout).visibility == View.VISIBLE }
        order.findViewById<View>(R.id.llBtnCard).performClick()
        runPaymentScreen()
    }

    @Test
    fun newCustomerEarnsOnOneOrderAndUsesThePointsOnTheNext() {
        // 2 × 4,000 gives a bill of 8,000.
        order.addToCart("1001", 4000, 2)
        val (confirmation, _) = searchDodoCustomer("01012345678")
        val ask = nextStarted(order, "new customer question", ActivityTimeoutConfirmAlert::class.java.name)
        // The "end" extra answers the new-customer question so that registration follows.
        shadowOf(order).receiveResult(ask, 20260826, Intent().putExtra("end", true))
        // Waits for both sides: the server knows the phone with 0 points and the app holds the
        // phone to earn on.
        waitFor("registered") { balance("01012345678") == 0 && order.dodoEarnPhone != null }
        press(confirmation.requireView().findViewById(R.id.forOrderConfirm))
        order.findViewById<View>(R.id.llBtnCard).performClick()
        runPaymentScreen()
        // 10% of 8,000 is 800 points earned after the card payment.
        waitFor("10% of 8,000 earned") { balance("01012345678") == 800 }
        assertEquals(listOf("CARD 8000"), payments(posOrders().single()))

        // 2 × 4,500 = 9,000; spending all 800 points leaves 9,000 - 800 = 8,200 on the card.
        order.addToCart("1002", 4500, 2)
        payWithPoints("01012345678")
        waitFor("second paid order") { posOrders().size == 2 }
        assertEquals(listOf("POINT 800", "CARD 8200"), payments(posOrders()[1]))
        // Every earned point was used, so none remain.
        assertEquals(0, balance("01012345678"))
    }

    /** The confirmation hands over a Dodo selection whose points are spent; then the POS refuses the paid order. */
    @Test
    fun posRefusalGivesTheUsedPointsBackThenCancelsTheCard() {
        order.addToCart("9999", 4000, 1) // the POS knows no such item: it refuses the paid order
        order.sendOrder()
        var sent: DodoVerificationCodeResult? = null
        // Asks for the code through the API directly, skipping the UI, to get the finish URL and
        // expiry the selection needs.
        DodopointApiUtil.dodoVerificationCode(store, credentialId, "test-secret-1", order, "010-5555-6666", 3000) { sent = it.getOrThrow() }
        waitFor("code sent") { sent != null }
        // The selection carries the hyphenated phone, while the Dodo server keys its codes and
        // customers by the digits alone.
        order.onOrderConfirmationConfirmed(DodoPointUseSelection("010-5555-6666", 3000, dodo.sentCode("01055556666"), sent!!.finishUrl, "PUT", sent!!.expiredAt))
        waitFor("payment choice") { order.findViewById<View>(R.id.payment_confirm_layout).visibility == View.VISIBLE }
        // The 3,000 points are already taken before the card is charged.
        assertEquals(0, balance("01055556666"))
        order.findViewById<View>(R.id.llBtnCard).performClick()
        runPaymentScreen()
        // Exactly one card approval exists; its key is later expected among the cancellations.
        val card = terminal.approvals.keys.single()
        val alert = nextStarted(order, "failure alert", ActivityAlert::class.java.name)
        // The points come back as soon as the POS refuses, before the failure alert is answered.
        assertEquals(3000, balance("01055556666"))
        // Answering the alert with ORDER_HAS_FAILED starts a second payment-screen round, which
        // cancels the card.
        shadowOf(order).receiveResult(alert, What.ORDER_HAS_FAILED, Intent())
        runPaymentScreen()
        assertTrue(card in terminal.cancelled)
        // The refused order was never stored.
        assertTrue(posOrders().isEmpty())
    }
}
