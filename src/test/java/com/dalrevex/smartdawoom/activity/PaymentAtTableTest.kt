/*
 * Drives the prepaid flow of ActivityUnionOrder through card, cash, split-bill, member-point and
 * refund paths, with a VanTerminal answering each request sent to the terminal app.
 * runPaymentScreen is the shared step. It takes the order screen's request for
 * ActivityPaymentScreen, lets that screen call the terminal app, feeds back the terminal's answer
 * and relays the screen's result to the order screen. Tests then read the PosServer's admin/state,
 * where an order appears only after its payments are approved. A decline leaves no order, and a
 * POS refusal leads to a cancelling payment run. The preference vandiv picks the terminal; tests
 * set 0, 1, 4 and 10 and check the VanSel the POS records.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.manager.db.SmartDBHelper
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.frag.FragOrderResult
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
import org.robolectric.annotation.Config
import posserver.PosServer
import vanterminal.VanTerminal
import java.net.URL
import java.nio.file.Path
import java.time.Duration

/** Prepaid store, KIS terminal: the order reaches the POS only after the card is approved. */
@RunWith(RobolectricTestRunner::class)
class PaymentAtTableTest {
    private lateinit var server: PosServer
    /**
     * Records each approval by its number in approvals and each cancelled number in cancelled;
     * tests compare these with the POS payments.
     */
    private val terminal = VanTerminal()
    /**
     * setUp only runs create(); tests that need the screen started and resumed call
     * start().resume() themselves before filling the cart.
     */
    private lateinit var controller: ActivityController<ActivityUnionOrder>
    private val order get() = controller.get()

    @Before
    fun setUp() {
        SmartDBHelper.DB_NAME = "" // the helper is static: a fresh one for this test's database, without the last test's receipts
        // Serves the unedited store data.
        server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        System.setProperty("unionpos.api.url", server.baseUrl())
        // orderPaymentType 1 is the prepaid mode and vandiv 0 the terminal the class comment
        // names; tests override vandiv and add other keys before acting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("unionStoreCode", "1000000000001").putInt("tidx", 1).putString("lang", "kor")
            .putInt("orderPaymentType", 1).putInt("vandiv", 0).apply()
        controller = Robolectric.buildActivity(ActivityUnionOrder::class.java).create()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("unionpos.api.url")
        // Cleared too, because the cash test sets it.
        System.clearProperty("unionpos.qr.url")
    }

    /** Plays the payment screen with the terminal stand-in and hands its result to the order screen. */
    private fun runPaymentScreen(): Intent {
        // The request is kept so the payment screen's result can be handed back to the order
        // screen under it.
        val request = nextStarted(order, "payment screen", ActivityPaymentScreen::class.java.name)
        assertEquals(ActivityPaymentScreen::class.java.name, request.component?.className)
        val screen = Robolectric.buildActivity(ActivityPaymentScreen::class.java, request).create().get()
        // The payment screen is only created, and its first started activity is the terminal app.
        val appRequest = nextStarted(screen, "terminal app")
        val answer = terminal.answer(appRequest)
        shadowOf(screen).receiveResult(appRequest, answer.resultCode, answer.data)
        // The payment screen finishes on the terminal's answer, approved or declined, so its
        // resultCode and resultIntent are final when relayed.
        assertTrue(screen.isFinishing)
        shadowOf(order).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Returned so a caller can read extras such as PAYMENT_ACTION.
        return request
    }

    private fun posOrders(): List<JsonObject> {
        val state = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject
        // Orders under key "1"; if there are none yet, the list is empty.
        return state.getAsJsonObject("Orders").getAsJsonArray("1")?.map { it.asJsonObject } ?: emptyList()
    }

    /** A tap a second after the last (the buttons take no second tap within a second). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** A split-bill list, laid out on the screen a second after the last tap. */
    private fun laidOut(list: Int): RecyclerView {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val rv = order.findViewById<RecyclerView>(list)
        // Measuring and laying out at 1280×800 creates the view holders that
        // findViewHolderForAdapterPosition needs; without it the lookup returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1280, 800)
        return rv
    }

    /** Lays out a split-bill list and pays its row by card through the terminal stand-in. */
    private fun payShare(list: Int, row: Int) {
        // The !! fails the test if the row has no view holder after layout.
        laidOut(list).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.dutch_card_payment).performClick()
        runPaymentScreen()
    }

    private fun posState() = JsonParser.parseString(URL(server.baseUrl() + "admin/state").readText()).asJsonObject

    /**
     * single() also asserts that exactly one order reached the POS.
     */
    private fun paidAmounts() = posOrders().single().getAsJsonArray("Payments").map { it.asJsonObject["TotalAmt"].asString }

    private fun payByCard() {
        // In this prepaid setup, sendOrder opens the payment choice instead of sending.
        order.sendOrder()
        assertEquals(View.VISIBLE, order.findViewById<View>(com.dalrevex.smartdawoom.R.id.payment_confirm_layout).visibility)
        order.findViewById<View>(com.dalrevex.smartdawoom.R.id.llBtnCard).performClick()
    }

    @Test
    fun cardPaymentSendsThePaidOrder() {
        // 2 × 4000 = 8000, the amount expected on the single card payment.
        order.addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val payments = posOrders().single().getAsJsonArray("Payments")
        assertEquals(1, payments.size())
        val pay = payments[0].asJsonObject
        assertEquals("CARD", pay["PayType"].asString)
        assertEquals("8000", pay["TotalAmt"].asString)
        // The POS's permit number is the terminal's one approval.
        assertEquals(terminal.approvals.keys.single(), pay["PermitNo"].asString)
        // the next paid order carries only its own approval
        waitFor("result screen") { order.supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT) != null }
        assertEquals(View.GONE, order.findViewById<View>(R.id.payment_confirm_layout).visibility) // the payment choice closed under it
        order.addToCart("1001", 4000, 1)
        payByCard()
        runPaymentScreen()
        // posOrders()[1] is the second order, and its only payment is 4000 (1 × 4000), so the
        // first order's 8000 approval was not sent again.
        waitFor("second paid order at the POS") { posOrders().size == 2 }
        assertEquals(listOf("4000"), posOrders()[1].getAsJsonArray("Payments").map { it.asJsonObject["TotalAmt"].asString })
    }

    @Test
    fun declinedCardSendsNoOrder() {
        order.addToCart("1001", 4000, 200) // 800,000 is over the card's limit
        payByCard()
        runPaymentScreen()
        // Lets posted result handling finish before checking that nothing was approved, kept or
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(terminal.approvals.isEmpty())
        assertTrue(order.authPayList.isEmpty())
        assertFalse(order.paymentOrder)
        assertTrue(posOrders().isEmpty())
    }

    @Test
    fun orderFailureAfterPaymentCancelsTheApproval() {
        order.addToCart("9999", 4000, 1) // the POS knows no such item: it refuses the paid order
        payByCard()
        runPaymentScreen()
        // The card was approved before the POS refused the order, so there is exactly one approval
        // to cancel.
        val authNo = terminal.approvals.keys.single()
        // the failure alert; its confirm starts the cancellation
        val alert = nextStarted(order, "failure alert", com.dalrevex.smartdawoom.activity.common.ActivityAlert::class.java.name)
        assertEquals(What.ORDER_HAS_FAILED, alert.getIntExtra("resultCode", 0))
        // Answering the alert with ORDER_HAS_FAILED starts a second payment-screen run, this time
        // as a cancellation.
        shadowOf(order).receiveResult(alert, What.ORDER_HAS_FAILED, Intent())
        val cancel = runPaymentScreen()
        assertEquals("CANCEL", cancel.getStringExtra("PAYMENT_ACTION"))
        assertTrue(authNo in terminal.cancelled)
        // After the cancellation, the screen holds no approval and the POS has no order.
        assertTrue(order.authPayList.isEmpty())
        assertTrue(posOrders().isEmpty())
    }

    /**
     * A card order is paid and saved. ActivitySetup's payment tab then opens the receipt return
     * behind a password pad, ActivityReportReturn cancels the approval at the terminal, and the
     * POS marks the order Cancelled Y.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun refundFromSetupCancelsTheApprovalAndThePaidOrder() {
        order.addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val authNo = terminal.approvals.keys.single()
        PopupStatus.closeAll()
        // setup, payment tab, receipt return, its password pad
        val setup = Robolectric.buildActivity(ActivitySetup::class.java).setup().get()
        setup.findViewById<View>(R.id.es_tab4_tv).performClick()
        setup.findViewById<View>(R.id.es_sale_return_btn).performClick()
        val pad = nextStarted(setup, "password pad", ActivityCalculator::class.java.name)
        // Returning toMain with What.calculator passes the password pad.
        shadowOf(setup).receiveResult(pad, What.calculator, Intent().putExtra("toMain", true))
        val open = nextStarted(setup, "refund screen", ActivityReportReturn::class.java.name)
        val refund = Robolectric.buildActivity(ActivityReportReturn::class.java, open).setup().get()
        waitFor("the paid receipt") { refund.findViewById<View>(R.id.cr_content_layout).visibility == View.VISIBLE }
        click(refund.findViewById(R.id.rr_order_return))
        val ask = nextStarted(refund, "return question", ActivityAlert::class.java.name)
        shadowOf(refund).receiveResult(ask, 5999, Intent())
        // Here the refund screen starts the terminal app itself, without ActivityPaymentScreen, so
        // runPaymentScreen does not apply.
        val app = nextStarted(refund, "terminal app")
        val answer = terminal.answer(app)
        shadowOf(refund).receiveResult(app, answer.resultCode, answer.data)
        assertTrue(authNo in terminal.cancelled)
        val done = nextStarted(refund, "cancel approved", ActivityAlert::class.java.name)
        // The POS cancellation is awaited only after this alert is closed.
        shadowOf(refund).receiveResult(done, What.CLOSE_RESULT, Intent())
        waitFor("order cancelled at the POS") { posOrders().single()["Cancelled"]?.asString == "Y" }
    }

    /**
     * 12,000 (3 × 4000) is split by amount. The rows at positions 1 and 2 are paid 6,000 each, and
     * the POS sees the order only after the second share.
     */
    @Test
    fun splitByAmountPaysEachShareThenSavesThePaidOrder() {
        order.addToCart("1001", 4000, 3)
        order.sendOrder()
        order.findViewById<View>(R.id.ll_btn_dutchpay).performClick()
        click(order.findViewById(R.id.cl_payment_amount))
        // dutchpayType 2 is the mode the amount tab selects.
        assertEquals(2, order.dutchpayType)
        payShare(R.id.pd_rclviewAmount, 1)
        // One paid share is not enough for the order to reach the POS.
        assertTrue(posOrders().isEmpty())
        payShare(R.id.pd_rclviewAmount, 2)
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        assertEquals(listOf("6000", "6000"), paidAmounts())
    }

    /**
     * With 8,000 (2 × 4000) split by amount, deleting the row at position 2 leaves two adapter
     * rows. The payer row left at position 1 then hides its delete button.
     */
    @Test
    fun splitByAmountOffersNoDeleteAtOnePayer() {
        order.addToCart("1001", 4000, 2)
        order.sendOrder()
        order.findViewById<View>(R.id.ll_btn_dutchpay).performClick()
        click(order.findViewById(R.id.cl_payment_amount))
        laidOut(R.id.pd_rclviewAmount).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.dutch_delete_btn).performClick()
        val rows = laidOut(R.id.pd_rclviewAmount)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dutch_delete_btn).visibility)
    }

    /**
     * One row per cart line: row 0 pays 1001's 4000 and row 1 pays 1002's 4500, in cart order.
     */
    @Test
    fun splitByItemPaysEachItemThenSavesThePaidOrder() {
        order.addToCart("1001", 4000, 1)
        order.addToCart("1002", 4500, 1)
        order.sendOrder()
        order.findViewById<View>(R.id.ll_btn_dutchpay).performClick()
        payShare(R.id.pd_rclviewItem, 0)
        payShare(R.id.pd_rclviewItem, 1)
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        assertEquals(listOf("4000", "4500"), paidAmounts())
    }

    @Test
    fun cashWithoutTerminalSavesThePaidOrderAndItsReceiptQr() {
        // Receipt QR links start with this prefix; the test strips it and decodes the rest.
        System.setProperty("unionpos.qr.url", "http://127.0.0.1/receipt?d=")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("receiptOutputYN", true).putBoolean("electricYN", true).apply()
        // Unlike the card tests, the screen is started and resumed here.
        controller.start().resume()
        order.addToCart("1001", 4000, 2)
        order.sendOrder()
        // Cash needs no terminal: the tap alone leads to the paid order.
        order.findViewById<View>(R.id.llBtnCash).performClick()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pay = posOrders().single().getAsJsonArray("Payments").single().asJsonObject
        assertEquals("CASH", pay["PayType"].asString)
        assertEquals("8000", pay["TotalAmt"].asString)
        waitFor("receipt QR") { order.orderResultViewModel.uiState.value?.electricReceipt != null }
        val qr = order.orderResultViewModel.uiState.value!!.electricReceipt!!.receiptQrUrl
        // The part after the prefix is URL-safe Base64, and its decoded second "|"-separated field
        // must be the POS order number.
        val receipt = String(java.util.Base64.getUrlDecoder().decode(qr.removePrefix("http://127.0.0.1/receipt?d=")))
        assertEquals(posOrders().single()["OrderNo"].asString, receipt.split("|")[1])
        // its print button asks the POS to print the receipt, menu names included
        val result = fragment(order.supportFragmentManager, FragItemResult.TAG_ITEM_RESULT)
        // The electric receipt's yes option sits in a child fragment of the result fragment;
        // fragment() waits for each view in turn.
        fragment(result.childFragmentManager, FragItemResult.TAG_ELECTRIC_RESULT).requireView().findViewById<View>(R.id.ea_tv_receiptyn_layout_y).performClick()
        // The label ties saveOrder turning false to the receipt request being handled.
        waitFor("receipt request at the POS") { !order.saveOrder }
        val printed = posState().getAsJsonArray("Receipts").single().asJsonObject
        assertEquals("Y", printed["ItemPrintYn"].asString)
        assertEquals(posOrders().single()["OrderNo"].asString, printed.getAsJsonArray("OrderNos").single().asString)
    }

    /**
     * The order is 8,000 (2 × 4000). 5,000 is typed and paid by card, then pd_calc_all takes the
     * remaining 3,000 in cash. The cash button shows only after the split-bill password stored
     * above is entered.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun splitByFreeAmountsTakesTypedSharesThenTheRest() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("dutchPayPassword", "4321").apply()
        order.addToCart("1001", 4000, 2)
        order.sendOrder()
        order.findViewById<View>(R.id.ll_btn_dutchpay).performClick()
        click(order.findViewById(R.id.pd_cancelbtn)) // closing with nothing paid leaves the split bill
        // 400 ms more lets the page finish closing before its visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.GONE, order.findViewById<View>(R.id.fl_dutchpay_page).visibility)
        // A second sendOrder opens the split bill again.
        order.sendOrder()
        order.findViewById<View>(R.id.ll_btn_dutchpay).performClick()
        click(order.findViewById(R.id.cl_payment_calc))
        // dutchpayType 3 is the free-amount mode.
        assertEquals(3, order.dutchpayType)
        // cash stays hidden until the manager's split-bill password opens it
        assertEquals(View.GONE, order.findViewById<View>(R.id.pd_calc_cashbtn).visibility)
        click(order.findViewById(R.id.cl_payment_password_text))
        val ask = nextStarted(order, "password pad", ActivityCalculator::class.java.name)
        val pad = Robolectric.buildActivity(ActivityCalculator::class.java, ask).setup().get()
        // Typed as 4, 3, 2, 1 to match the dutchPayPassword set above.
        listOf(R.id.calc_num4_btn, R.id.calc_num3_btn, R.id.calc_num2_btn, R.id.calc_num1_btn).forEach { pad.findViewById<View>(it).performClick() }
        click(pad.findViewById(R.id.calc_confirmbtn))
        shadowOf(order).receiveResult(ask, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.pd_calc_cashbtn).visibility)
        // The keys 5, 00 and 0 build 5000, shown with a thousands separator.
        listOf(R.id.pd_calc_num5_btn, R.id.pd_calc_num00_btn, R.id.pd_calc_num0_btn).forEach { order.findViewById<View>(it).performClick() }
        assertEquals("5,000", order.findViewById<android.widget.TextView>(R.id.pd_calc_result_view).text.toString())
        click(order.findViewById(R.id.pd_calc_confirmbtn))
        runPaymentScreen()
        // The POS still has no order after the 5,000 share.
        assertTrue(posOrders().isEmpty())
        click(order.findViewById(R.id.pd_calc_all))
        click(order.findViewById(R.id.pd_calc_cashbtn))
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        // 5,000 + 3,000 = 8,000, listed in payment order.
        assertEquals(listOf("5000", "3000"), paidAmounts())
    }

    /**
     * Indexed by digit value, so pad[d] is the button for d.
     */
    private val pad = listOf(R.id.pointOrderNum0, R.id.pointOrderNum1, R.id.pointOrderNum2, R.id.pointOrderNum3, R.id.pointOrderNum4,
        R.id.pointOrderNum5, R.id.pointOrderNum6, R.id.pointOrderNum7, R.id.pointOrderNum8, R.id.pointOrderNum9)

    /**
     * it - '0' turns each character into its index; a character other than 0 to 9 is out of range
     * and throws.
     */
    private fun type(screen: View, digits: String) = digits.forEach { screen.findViewById<View>(pad[it - '0']).performClick() }

    private fun fragment(fm: FragmentManager, tag: String): Fragment {
        var f: Fragment? = null
        // Waits for the fragment's view too, so the caller can call findViewById at once.
        waitFor(tag) { f = fm.findFragmentByTag(tag); f?.view != null }
        return f!!
    }

    /** A finger down and up (the button acts when its release animation ends). */
    private fun press(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        // Both events share one down time, at (1, 1) and 10 ms apart, so they form a single tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Advances the clock 300 ms so work queued after the release runs before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * The order is 8,000 (2 × 4000) with a point minimum of 1,000. Typing 500 keeps the use button
     * disabled, and the extra 0 makes 5,000, which is cut to the member's 3,500. The card then
     * pays 8,000 − 3,500 = 4,500.
     */
    @Test
    fun memberPointsWithinTheMinimumAndBalancePayPartOfTheOrder() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("pointUseType", 1).putInt("minimumPointUsageAmount", 1000).apply()
        controller.start().resume()
        order.addToCart("1001", 4000, 2)
        order.sendOrder()
        val confirmation = fragment(order.supportFragmentManager, FragOrderResult.TAG)
        confirmation.requireView().findViewById<View>(R.id.forPointLayout).performClick()
        val flow = fragment(confirmation.childFragmentManager, "frag_point_flow")
        val phone = fragment(flow.childFragmentManager, "point_phone").requireView()
        type(phone, "01012345678")
        phone.findViewById<View>(R.id.pointOrderConfirm).performClick()
        val amount = fragment(flow.childFragmentManager, "point_use_amount").requireView()
        val use = amount.findViewById<View>(R.id.pointOrderConfirm)
        type(amount, "500")
        assertFalse(use.isEnabled) // under the store's minimum of 1,000
        type(amount, "0") // 5,000 is cut to the member's 3,500
        assertTrue(use.isEnabled)
        use.performClick()
        press(confirmation.requireView().findViewById(R.id.forOrderConfirm))
        order.findViewById<View>(R.id.llBtnCard).performClick()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pays = posOrders().single().getAsJsonArray("Payments").associate { it.asJsonObject["PayType"].asString to it.asJsonObject["TotalAmt"].asString }
        assertEquals(mapOf("POINT" to "3500", "CARD" to "4500"), pays)
    }

    /**
     * vandiv 4 is recorded as KFTC. 800,000 (200 × 4000) is declined, then the cart is cleared and
     * refilled with 2 × 4000, and that 8,000 is approved.
     */
    @Test
    fun kftcTerminalDeclinesOverItsLimitAndPaysTheOrder() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vandiv", 4).apply()
        order.addToCart("1001", 4000, 200)
        payByCard()
        runPaymentScreen()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(order.authPayList.isEmpty())
        // Clearing cartList directly drops the declined 200 units before the new line is added.
        order.cartList.clear()
        order.addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pay = posOrders().single().getAsJsonArray("Payments").single().asJsonObject
        assertEquals("KFTC", pay["VanSel"].asString)
        assertEquals("8000", pay["TotalAmt"].asString)
        assertEquals(terminal.approvals.keys.single(), pay["PermitNo"].asString)
    }

    /**
     * vandiv 10 is recorded as NICE. The approval waits in authPayList while the POS refuses item
     * 9999, and the reply to the failure alert runs a cancelling payment that empties the list.
     */
    @Test
    fun niceTerminalApprovesThenCancelsWhenThePosRefusesTheOrder() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vandiv", 10).apply()
        order.addToCart("9999", 4000, 2) // the POS knows no such item
        payByCard()
        runPaymentScreen()
        val authNo = terminal.approvals.keys.single()
        assertEquals(listOf("NICE", "8000", authNo), order.authPayList.single().run { listOf(getAsString("VanSel"), getAsString("TotalAmt"), getAsString("PermitNo")) })
        val alert = nextStarted(order, "failure alert", ActivityAlert::class.java.name)
        shadowOf(order).receiveResult(alert, What.ORDER_HAS_FAILED, Intent())
        runPaymentScreen()
        assertTrue(authNo in terminal.cancelled)
        assertTrue(order.authPayList.isEmpty())
    }

    @Test
    fun kovanTerminalPaysTheOrder() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vandiv", 1).apply()
        // Registers com.kovan.appvpos with the shadow package manager, so the package shows as
        // installed when vandiv 1, recorded as KOVAN, is used.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.kovan.appvpos" })
        order.addToCart("1001", 4000, 2)
        payByCard()
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pay = posOrders().single().getAsJsonArray("Payments").single().asJsonObject
        assertEquals("KOVAN", pay["VanSel"].asString)
        assertEquals("8000", pay["TotalAmt"].asString)
        assertEquals(terminal.approvals.keys.single(), pay["PermitNo"].asString)
    }

    /**
     * With vanpgtype 1 and pgCardTypeYN, the card tap first shows a card-type choice. Its cancel
     * hides the choice, a new card tap shows it again, and the other-card option pays through the
     * VAN, recorded as VanPgType VAN.
     */
    @Test
    fun pgCardTypeChoiceCancelsOrPaysOtherCardsThroughTheVan() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("vandiv", 1).putInt("vanpgtype", 1).putBoolean("pgCardTypeYN", true).apply()
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.kovan.appvpos" })
        order.addToCart("1001", 4000, 2)
        val choice = order.findViewById<View>(R.id.card_type_layout)
        payByCard()
        waitFor("card type choice") { choice.visibility == View.VISIBLE }
        click(order.findViewById(R.id.ctlCancelbtn)) // the start ends: the next tap asks again
        assertEquals(View.GONE, choice.visibility)
        click(order.findViewById(R.id.llBtnCard))
        waitFor("card type choice again") { choice.visibility == View.VISIBLE }
        click(order.findViewById(R.id.ctlBtnOther))
        runPaymentScreen()
        waitFor("paid order at the POS") { posOrders().isNotEmpty() }
        val pay = posOrders().single().getAsJsonArray("Payments").single().asJsonObject
        assertEquals(listOf("VAN", "8000"), listOf(pay["VanPgType"].asString, pay["TotalAmt"].asString))
    }
}
