/*
 * Drives the setup screen under Robolectric against a PosServer that each test starts from the
 * store JSON file and stops afterwards. The server's address reaches the app through the
 * "unionpos.api.url" system property. Tests type or scan credentials, tap through tabs and picker
 * screens, then read back SharedPreferences, the SetupViewModel draft or the server's admin/state
 * JSON. Replies arrive on the main looper from another thread, so waitFor keeps idling that
 * looper, and click advances its clock before each tap. nextStarted finds screens that setup
 * started, and runToEnd runs one to completion and hands its result back to setup.
 */
package com.dalrevex.smartdawoom.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import posserver.PosServer
import java.nio.file.Path

/**
 * Setup against the POS stand-in: first authorisation, a refused key, the QR path, saving a table, the POS
 * picker, the media reset, the dark/white look of the theme setting, the partner's exclusive tab and one save of
 * a setting changed in each tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ActivitySetupTest {
    private lateinit var server: PosServer

    @Before
    fun startServer() {
        // The store file is resolved against the working directory, so the tests need
        // stubs/pos-server/store.json reachable from where they run.
        server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        // System properties are JVM-wide, so this value must be cleared in stopServer or it would
        // outlive the test.
        System.setProperty("unionpos.api.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("unionpos.api.url")
        // Runs after the server is down so that popups a test left recorded in PopupStatus cannot
        // carry into the next test.
        PopupStatus.closeAll()
    }

    /**
     * A getter rather than a stored value, so every read goes to the current test's application,
     * which Robolectric builds anew for each test.
     */
    private val pref get() = UnionApp.getInstance().pref

    /**
     * setup() takes the activity through create, start and resume, so its views and fragments
     * exist when this returns.
     */
    private fun openSetup(): ActivitySetup = Robolectric.buildActivity(ActivitySetup::class.java).setup().get()

    private fun typeAndAuthorise(setup: ActivitySetup, bizNo: String, key: String) {
        setup.findViewById<EditText>(R.id.es_unique).setText(bizNo)
        setup.findViewById<EditText>(R.id.es_unique_check).setText(key)
        // Uses click rather than performClick, so the tap passes the one-second guard even right
        // after the screen opened.
        click(setup.findViewById(R.id.setting0_auth))
    }

    /** A tap, a second after the last (the buttons take no second tap within a second). */
    private fun click(view: android.view.View) {
        // Advancing the paused main looper's clock by 1.1 s also runs any task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        view.performClick()
    }

    /** Runs the main looper until cond holds (the HTTP replies arrive on it from Fuel's thread). */
    private fun waitFor(cond: () -> Boolean) {
        // The limit is wall-clock time, because the replies come from a real background thread and
        // not from the looper's simulated clock.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            // check throws IllegalStateException, which fails the test with "timed out" instead of
            // hanging.
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle() runs only tasks already due and does not move the clock. The sleep gives the
            // HTTP thread real time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Started activities of setup, oldest first, until one of type is found. */
    private fun nextStarted(setup: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor {
            // nextStartedActivity removes each intent as it returns it, and the sequence ends at
            // the first null. Intents of other types passed over here are consumed and cannot be
            // found by a later call.
            intent = generateSequence { shadowOf(setup).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Not null here, because waitFor returns only once the condition saw an intent.
        return intent!!
    }

    @Test
    fun typedBusinessNumberAndKeyAuthoriseTheDeviceAndStoreTheStore() {
        // A theme other than the store's is seeded first, so the final assertion shows that
        // authorisation overwrote it.
        pref.edit().putInt("themeType", 3).commit()
        val setup = openSetup()
        typeAndAuthorise(setup, "1234567890", "A1B")

        // The download screen starting is taken as the point where authorisation has finished and
        // its values are in preferences.
        nextStarted(setup, ActivityUnionDownProgress::class.java)
        assertEquals("1000000000001", SharedPrefUtil.getUnionStoreCode(pref))
        assertEquals("B0001", SharedPrefUtil.getBrand(pref))
        assertEquals("S0001", SharedPrefUtil.getStore(pref))
        assertEquals("1234", SharedPrefUtil.getSettingPassword(pref))
        assertEquals("1234567890", SharedPrefUtil.getStoreUnique(pref))
        assertEquals(0, SharedPrefUtil.getThemeType(pref)) // the store's Tord_Theme
    }

    @Test
    fun aWrongKeyIsRefusedWithTheServersMessageAndNothingIsStored() {
        val setup = openSetup()
        // Same business number as the accepted case, with a key the server does not accept.
        typeAndAuthorise(setup, "1234567890", "ZZZ")

        val alert = nextStarted(setup, ActivityAlert::class.java)
        // Building the alert from the intent shows the message exactly as the alert screen would
        // display it.
        val shown = Robolectric.buildActivity(ActivityAlert::class.java, alert).setup().get()
        assertEquals("unregistered business number or key", shown.findViewById<android.widget.TextView>(R.id.at_msg).text.toString())
        assertEquals("", SharedPrefUtil.getUnionStoreCode(pref))
    }

    @Test
    fun aScannedQrCodeAuthorisesLikeTypedCredentials() {
        // Granted up front; the test then expects the QR button to start ActivityScan directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val setup = openSetup()
        click(setup.findViewById(R.id.setting0_qr))

        // The scan screen is never run. Its answer is fed straight back with receiveResult, which
        // reaches setup's onActivityResult.
        val scan = nextStarted(setup, ActivityScan::class.java)
        // the scanner's answer, as ActivityScan hands it back
        shadowOf(setup).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra("result", """{"BizNo":"1234567890","Key":"A1B"}""").putExtra("format", "QR_CODE"))

        nextStarted(setup, ActivityUnionDownProgress::class.java)
        assertEquals("1000000000001", SharedPrefUtil.getUnionStoreCode(pref))
        // The BizNo from the scanned JSON also fills the typed business-number field.
        assertEquals("1234567890", setup.findViewById<EditText>(R.id.es_unique).text.toString())
    }

    /** Runs a started screen under Robolectric until it finishes; its result goes back to setup. */
    private fun runToEnd(setup: Activity, started: Intent, type: Class<out Activity>, act: (Activity) -> Unit = {}) {
        // The screen is built from the very intent setup started, so it sees the same extras.
        val screen = Robolectric.buildActivity(type, started).setup().get()
        act(screen)
        // Polls on isFinishing, because the screen ends itself once its own work is done.
        waitFor { screen.isFinishing }
        // Robolectric does not carry a result between separately built activities, so the finished
        // screen's code and intent are delivered to setup by hand.
        shadowOf(setup).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun theChosenTableIsSavedAndNamedToThePosForTheOrderScreen() {
        val setup = openSetup()
        typeAndAuthorise(setup, "1234567890", "A1B")
        // The download after authorisation has to finish before the table button is used.
        runToEnd(setup, nextStarted(setup, ActivityUnionDownProgress::class.java), ActivityUnionDownProgress::class.java)

        // the table button downloads the POS's tables, then offers them
        click(setup.findViewById(R.id.table_button))
        // The table button's own download runs first. Only after its result is returned does setup
        // start ActivitySelectTable.
        runToEnd(setup, nextStarted(setup, ActivityUnionDownProgress::class.java), ActivityUnionDownProgress::class.java)
        runToEnd(setup, nextStarted(setup, ActivitySelectTable::class.java), ActivitySelectTable::class.java) { pick ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // tables come 500 ms after the floors
            val tables = pick.findViewById<android.view.ViewGroup>(R.id.pos_table)
            // Each child of pos_table is a ViewGroup whose first child is the name TextView. This
            // maps name to child index, and with duplicate names the last index wins.
            val names = (0 until tables.childCount).associateBy {
                ((tables.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString()
            }
            // The failure message lists the names that were shown, which helps when A2 is missing.
            val a2 = tables.getChildAt(checkNotNull(names["A2"]) { "tables shown: ${names.keys}" })
            a2.performClick()
            click(pick.findViewById(R.id.confirm_btn))
        }

        click(setup.findViewById(R.id.bb_save_btn))
        // Setup reports a finished save with result code 4001, so waiting on it means the save has
        // completed.
        waitFor { shadowOf(setup).resultCode == 4001 }
        // what the order screen sends as its TableCode and shows as the table's name
        assertEquals(2, SharedPrefUtil.getTidx(pref))
        assertEquals("A2", SharedPrefUtil.getTnm(pref))
        val state = java.net.URL(server.baseUrl() + "admin/state").readText()
        // A plain text search of the state JSON, with the state itself as the failure message.
        assertTrue(state, state.contains("\"TableCode\":\"2\""))
    }

    @Test
    fun theChosenPosIsKeptBesideTheStore() {
        // A store code is seeded so the test can check that choosing a POS leaves it beside the
        // choice.
        pref.edit().putString("unionStoreCode", "1000000000001").commit()
        val setup = openSetup()
        click(setup.findViewById(R.id.tv_union_pos))
        runToEnd(setup, nextStarted(setup, ActivitySelectPos::class.java), ActivitySelectPos::class.java) { pick ->
            val rows = pick.findViewById<RecyclerView>(R.id.table_list_view)
            // Looks the row up again on each call, because the RecyclerView fills only after the
            // POS list arrives.
            fun row() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.table_name) }
                .firstOrNull { it.text.toString() == "02" } // the POS's list: 01, 02
            // Each pass moves the clock 100 ms and waitFor idles too, so both timed and posted
            // work on the picker move on.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); row() != null }
            row()!!.performClick()
            click(pick.findViewById(R.id.confirm_btn))
            // Lets the work timed after confirm run before runToEnd starts waiting for the picker
            // to finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
        // Reads the unsaved draft from the ViewModel scoped to setup, so the choice is checked
        // without pressing save.
        val auth = ViewModelProvider(setup)[SetupViewModel::class.java].currentDraft().auth
        assertEquals("02", auth.unionPosInfo)
        assertEquals("1000000000001", auth.unionStoreCode)
    }

    @Test
    fun anOkposDeviceKeepsItsPosType() {
        pref.edit().putInt("posType", 1).commit()
        // posType 1 is seeded before setup opens, and the draft must read it back unchanged rather
        // than reset it.
        assertEquals(1, ViewModelProvider(openSetup())[SetupViewModel::class.java].currentDraft().auth.posType)
    }

    @Test
    fun theMediaResetForgetsTheStoredMediaAndTellsThePos() {
        // Media holds one entry and a logo name, so that emptying the media list shows the reset
        // took effect.
        pref.edit().putString("brand", "B0001").putString("store", "S0001")
            .putString("media", """[{"MM_CODE":"M001"}]""").putString("logo", "logo.png").commit()
        val setup = openSetup()
        // Tab 3 shows the media fragment, which holds the reset button.
        click(setup.findViewById(R.id.es_tab3_tv))
        click(setup.findViewById(R.id.btn_media_reset))
        waitFor { SharedPrefUtil.getMedia(pref).isEmpty() }
        // The server records a MediaResetDate once the reset request reaches it.
        assertTrue(java.net.URL(server.baseUrl() + "admin/state").readText().contains("MediaResetDate"))
    }

    @Test
    fun theThemeSettingPicksTheDarkOrTheWhiteLook() {
        // Each call seeds the theme and then opens a fresh setup, so both themes are read by a new
        // screen.
        fun mediaTabColour(theme: Int): Int {
            pref.edit().putInt("themeType", theme).commit()
            val setup = openSetup()
            click(setup.findViewById(R.id.es_tab3_tv))
            return setup.findViewById<TextView>(R.id.es_tab3_tv).currentTextColor
        }
        // Theme 7 gives the selected tab the orange colour and theme 8 the other one, so the two
        // checks tell the two looks apart.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.vivid_orange), mediaTabColour(7))
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.vivid_non_red), mediaTabColour(8))
    }

    @Test
    fun eachTabOpensAndOneSaveStoresWhatWasChangedInIt() {
        // The test flag and this partner code are what make tab 6 visible (see the last test).
        // Without them the loop would fail at the exclusive tab.
        pref.edit().putString("storeUnique", "1234567890").putString("storeUniqueCheck", "A1B").putInt("orderType", 0)
            .putBoolean("testSettingUseyn", true).putString("unionPartnerCode", "3000000000563").commit()
        val setup = openSetup()
        // tab, its fragment, the change made through its own view, the saved value the order screen reads
        listOf<Triple<Int, String, Pair<() -> Unit, () -> Any>>>(
            Triple(R.id.es_tab0_tv, "SetupAuthFragment", Pair({ setup.findViewById<EditText>(R.id.es_okpos).setText("10.0.0.5") }, { SharedPrefUtil.getOkposIP(pref) == "10.0.0.5" })),
            Triple(R.id.es_tab1_tv, "SetupTableFragment", Pair({ click(setup.findViewById(R.id.es_person_setting_btn)) }, { SharedPrefUtil.getPersonSettingUseyn(pref) })),
            Triple(R.id.es_tab2_tv, "SetupDisplayFragment", Pair({ click(setup.findViewById(R.id.es_menu_type_btn)) }, { SharedPrefUtil.getMenuType(pref) == 1 })),
            Triple(R.id.es_tab3_tv, "SetupMediaFragment", Pair({ click(setup.findViewById(R.id.es_sale_image_tag_btn)) }, { SharedPrefUtil.getOptionSetTagUseyn(pref) })),
            Triple(R.id.es_tab4_tv, "SetupPaymentFragment", Pair({ click(setup.findViewById(R.id.es_sale_dutchpay_btn)) }, { SharedPrefUtil.getPaymentDutchpayUseyn(pref) })),
            Triple(R.id.es_tab5_tv, "SetupUpdateFragment", Pair({ click(setup.findViewById(R.id.esDetailLogYn)) }, { SharedPrefUtil.getDetailLogYN(pref) })),
            Triple(R.id.es_tab6_tv, "SetupExclusiveFragment", Pair({ click(setup.findViewById(R.id.optionExclusiveBtn)) }, { SharedPrefUtil.getMongleDashboard(pref) })),
        ).also { tabs ->
            tabs.forEach { (tab, tag, change) ->
                click(setup.findViewById(tab))
                // Runs the fragment transaction that the tab tap posted, so the fragment's view
                // exists before it is checked.
                shadowOf(Looper.getMainLooper()).idle()
                // isShown needs the view and all its ancestors to be visible, so a fragment still
                // hidden behind another tab fails. The tag names the failing tab.
                assertTrue(tag, setup.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true)
                // The change is made while its fragment is on screen. No save happens until all
                // seven tabs have been visited.
                change.first()
            }
            click(setup.findViewById(R.id.bb_save_btn))
            // One save for all tabs, with 4001 again as the sign that it finished.
            waitFor { shadowOf(setup).resultCode == 4001 }
            // Each check returns Any, so it is compared with true. The tag is the message, so a
            // failure names the tab whose change was lost.
            tabs.forEach { (_, tag, change) -> assertEquals(tag, true, change.second()) }
        }
    }

    @Test
    fun onlyThePartnerWithTheExclusiveServiceGetsItsTab() {
        // With the flag and mongleUseYn both set, this partner code still gets no exclusive tab,
        // and the dashboard setting stays false.
        pref.edit().putBoolean("testSettingUseyn", true).putString("unionPartnerCode", "2000000000001")
            .putBoolean("mongleUseYn", true).commit()
        assertEquals(View.GONE, openSetup().findViewById<View>(R.id.es_tab6_tv).visibility)
        assertFalse(SharedPrefUtil.getMongleDashboard(pref))

        // Only the partner code changes between the two screens.
        pref.edit().putString("unionPartnerCode", "3000000000563").commit()
        val setup = openSetup()
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.es_tab6_tv).visibility)
        click(setup.findViewById(R.id.es_tab6_tv))
        click(setup.findViewById(R.id.optionExclusiveBtn))
        // After one tap the button shows the enabled label from the screen's own slang strings.
        assertEquals(setup.slang.sale_option_enabled, setup.findViewById<TextView>(R.id.optionExclusiveBtn).text.toString())
    }
}
