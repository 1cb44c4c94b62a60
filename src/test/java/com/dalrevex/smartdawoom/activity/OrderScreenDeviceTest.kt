/*
 * Checks the order screen's device side with Robolectric: the manual version check against a
 * PosServer that reports a newer version, the battery indicator, and the start of UnionposService.
 * Each update test calls newVersionCheckManual, waits with nextStarted for the alert screen, and
 * answers it through receiveResult. It then follows the intents that come next: a password pad, a
 * store page or an install view. startServer builds the server data from store.json with text
 * replacements, and a test that needs other values stops the @Before server and starts another.
 */
package com.dalrevex.smartdawoom.activity

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityAlert
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.app.UnionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import posserver.PosServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile

/** The order screen's device side: the self-update from the POS stand-in, the battery indicator, the status service. */
@RunWith(RobolectricTestRunner::class)
class OrderScreenDeviceTest {
    private lateinit var server: PosServer
    private val app get() = UnionApp.getInstance()

    @Before
    fun storeWithANewerVersion() {
        startServer(passwordYn = "N")
        app.pref.edit().putString("unionStoreCode", "1000000000001").putInt("tidx", 1).commit()
        // FileProvider keeps the folders of the first application it served; each test has a new one
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun startServer(passwordYn: String, appName: String = "UNION_ORDER") {
        val data = Files.createTempFile("store", ".json").also { it.toFile().deleteOnExit() }
        // Plain text replacements match only when store.json spells these quoted pairs exactly,
        // and a miss leaves the value unchanged without any error; the VersionCode edit gives the
        // server a version other than 288.
        Files.writeString(data, Files.readString(Path.of("stubs/pos-server/store.json"))
            .replace("\"VersionCode\": \"288\"", "\"VersionCode\": \"289\"")
            .replace("\"PasswordYn\": \"N\"", "\"PasswordYn\": \"$passwordYn\"").replace("UNION_ORDER", appName))
        server = PosServer.start(0, data)
        System.setProperty("unionpos.api.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("unionpos.api.url")
    }

    /** The next screen the activity started that matches, running the main looper while HTTP replies come in. */
    private fun nextStarted(order: ActivityUnionOrder, match: (Intent) -> Boolean): Intent {
        // Polls for up to 10 seconds. Each pass drains every started intent and discards those
        // that don't match, idles the main looper so posted HTTP callbacks run, then sleeps 20 ms;
        // check throws IllegalStateException on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            generateSequence { shadowOf(order).nextStartedActivity }.firstOrNull(match)?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aConfirmedUpdateDownloadsThePackageAndOpensItForInstalling() {
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java).create().get()
        order.newVersionCheckManual("UNION_ORDER")
        val alert = nextStarted(order) { it.component?.className == ActivityAlert::class.java.name &&
            it.getIntExtra("resultCode", 0) == What.updateVersionManual }
        // Answering with end = true confirms the alert; the download then runs and an ACTION_VIEW
        // intent follows.
        shadowOf(order).receiveResult(alert, What.updateVersionManual, Intent().putExtra("end", true))

        val install = nextStarted(order) { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is shared through the app's FileProvider authority, not as a file URI.
        assertEquals("com.dalrevex.smartdawoom.provider", install.data!!.authority)
        val apk = File(app.getExternalFilesDir(null), "UNIONORDER/UNIONORDER_0.0.288.apk")
        // Opening the file as a zip and finding version.txt shows that a whole archive was saved
        // at that path.
        ZipFile(apk).use { assertNotNull(it.getEntry("version.txt")) }
    }

    @Test
    fun aVersionBehindThePasswordDownloadsOnlyAfterThePasswordPad() {
        // Replaces the @Before server with one whose version needs a password.
        server.stop()
        startServer(passwordYn = "Y")
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java).create().get()
        order.newVersionCheckManual("UNION_ORDER")
        val alert = nextStarted(order) { it.getIntExtra("resultCode", 0) == What.updateVersionManual }
        shadowOf(order).receiveResult(alert, What.updateVersionManual, Intent().putExtra("end", true))

        val pad = nextStarted(order) { it.component?.className == ActivityCalculator::class.java.name }
        assertEquals("password", pad.getStringExtra("type"))
        // Returns toMain with What.updateVersion from the pad; the wait below fails unless an
        // ACTION_VIEW follows.
        shadowOf(order).receiveResult(pad, What.updateVersion, Intent().putExtra("toMain", true))
        nextStarted(order) { it.action == Intent.ACTION_VIEW }
    }

    @Test
    fun kscatsNewVersionOpensItsStorePageOrDownloadsThePackage() {
        server.stop()
        startServer(passwordYn = "N", appName = "KSNET")
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java).create().get()
        for (store in listOf(true, false)) { // the alert's two buttons: the store page, the version's package
            order.newVersionCheckManual("KSNET")
            val alert = nextStarted(order) { it.getIntExtra("resultCode", 0) == What.updateKsnetVersion }
            // The KSNET alert carries a cancel option.
            assertTrue(alert.getBooleanExtra("cancel", false))
            shadowOf(order).receiveResult(alert, What.updateKsnetVersion, Intent().putExtra("end", store))
            val opened = nextStarted(order) { it.action == Intent.ACTION_VIEW }
            if (store) assertEquals("market://details?id=com.ksnet.kscat_a", opened.dataString)
            else assertEquals("application/vnd.android.package-archive", opened.type)
        }
    }

    @Test
    fun theBatteryIndicatorShowsTheLevel() {
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java).create().get()
        // A level of 45 on a scale of 50 is 45 / 50 = 90%, so the indicator shows the ratio and
        // not the raw level.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
            .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // The sticky broadcast reaches the screen's receiver only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("90%", order.findViewById<TextView>(R.id.battery_value).text.toString())
    }

    @Test
    fun theOrderScreenStartsTheStatusService() {
        // create() alone is enough; the service start is recorded on the application's shadow.
        Robolectric.buildActivity(ActivityUnionOrder::class.java).create()
        val service = shadowOf(app).nextStartedService
        assertEquals(UnionposService::class.java.name, service.component!!.className)
        assertTrue(service.getStringExtra("serial")!!.isNotEmpty())
    }
}
