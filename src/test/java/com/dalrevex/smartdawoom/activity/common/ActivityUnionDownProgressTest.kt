/*
 * Runs ActivityUnionDownProgress against a local PosServer loaded from store.json and checks what
 * each download mode leaves in the master tables, the preferences and the files. authorisedStore
 * starts the server and writes brand, store and store code before each test. download builds the
 * screen and pumps the main looper until the activity finishes. count turns a query into a row
 * count. stopServer undoes the server and the property, so the next test starts from its own
 * server.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Looper
import com.dalrevex.smartdawoom.app.UnionApp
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
import java.nio.file.Path

/** The master download against the POS stand-in, for the store that setup authorised: menu, tables, sold-out, media, V2 order rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ActivityUnionDownProgressTest {
    private lateinit var server: PosServer
    private val app get() = UnionApp.getInstance()

    @Before
    fun authorisedStore() {
        // Port 0 lets the server take a free port; baseUrl() then carries that port into the
        // property below.
        server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        System.setProperty("unionpos.api.url", server.baseUrl())
        app.pref.edit().putString("brand", "B0001").putString("store", "S0001")
            .putString("unionStoreCode", "1000000000001").commit()
        app.dao.resetMastTables() // the database helper outlives each test's application
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so no later test keeps the address of a server that is already stopped.
        System.clearProperty("unionpos.api.url")
    }

    private fun download(intent: Intent): ActivityUnionDownProgress {
        // setup() runs the activity through create, start and resume, so the download has begun
        // before the loop starts.
        val controller = Robolectric.buildActivity(ActivityUnionDownProgress::class.java, intent).setup()
        val end = System.currentTimeMillis() + 15_000
        // Loops until the activity calls finish(). After 15 seconds check throws
        // IllegalStateException with "download did not end". idleFor moves the main looper's clock
        // 50 ms ahead and runs what is due. Thread.sleep gives real time to work done off the main
        // thread.
        while (!controller.get().isFinishing) {
            check(System.currentTimeMillis() < end) { "download did not end" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return controller.get()
    }

    /**
     * Only the number of rows in the list that selectCVList returns counts.
     */
    private fun count(sql: String) = app.dao.selectCVList(sql).size

    @Test
    fun theFullDownloadFillsTheMenuTables() {
        val screen = download(Intent(app, ActivityUnionDownProgress::class.java))

        // The same code the table-only test passes in as its resultCode extra.
        assertEquals(5002, shadowOf(screen).resultCode)
        assertEquals(8, count("select * from MST_ITEM where MM_BRAND = 'B0001' and MM_STORE = 'S0001'"))
        assertEquals(3, count("select * from MST_FLATH where MH_BRAND = 'B0001' and MH_STORE = 'S0001'"))
        // the one item the POS marks sold out
        assertEquals(1, count("select * from MST_ITEM where MM_CHECKYN = 'Y'"))
    }

    @Test
    fun setupsTableDownloadFillsTheTablesToChooseFrom() {
        download(Intent(app, ActivityUnionDownProgress::class.java)
            .putExtra("onlyTable", true).putExtra("resultCode", 5002))

        assertEquals(3, count("select * from MST_TABLE where TB_BRAND = 'B0001' and TB_STORE = 'S0001'"))
        // The query has no store filter, so this needs master tables that are empty at the start:
        // a table-only download must add no items.
        assertEquals(0, count("select * from MST_ITEM"))
    }

    @Test
    fun theSoldOutRefreshTakesTheCountersChange() {
        // The first full download fills MST_ITEM, so the sold-out refresh has rows to change.
        download(Intent(app, ActivityUnionDownProgress::class.java))
        // staff mark the americano sold out at the POS
        (java.net.URL(server.baseUrl() + "admin/soldout").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"ItemCode":"1001","SoldOut":"Y"}""".toByteArray()) }
            check(responseCode == 200)
        }

        download(Intent(app, ActivityUnionDownProgress::class.java).putExtra("isSyncSoldout", true))

        // Only item 1001 is checked, the one the admin call above marked with SoldOut Y.
        assertEquals(1, count("select * from MST_ITEM where MM_CODE = '1001' and MM_CHECKYN = 'Y'"))
    }

    @Test
    fun theMediaDownloadFetchesTheStoresMediaFiles() {
        download(Intent(app, ActivityUnionDownProgress::class.java).putExtra("mode", "MST_MEDIA"))

        // The "media" preference must name media M001 after a MST_MEDIA download.
        assertTrue(app.pref.getString("media", "")!!.contains("M001"))
        // The file lands under UNIONORDER/IMG in the app's external files directory.
        val logo = java.io.File(app.getExternalFilesDir(null), "UNIONORDER/IMG/logo.png")
        // a PNG, as the POS's image path serves it
        assertEquals(0x89.toByte(), logo.readBytes()[0])
    }

    @Test
    fun storesOnOrderRulesV2KeepTheRulesOfTheDownload() {
        // Turns on order rules with setting 2 before the download, so the download also writes the
        // V2 rule cache.
        app.pref.edit().putBoolean("orderConditionYN", true).putInt("orderConditionSetting", 2).commit()
        download(Intent(app, ActivityUnionDownProgress::class.java))

        // Exactly one ACTIVE cache row with one rule, for the store code that authorisedStore
        // wrote.
        assertEquals(1, count("select * from MST_ORDER_RULE_V2_CACHE where OR_STORE_CODE = '1000000000001' " +
            "and OR_STATE = 'ACTIVE' and OR_RULE_COUNT = 1"))
    }
}
