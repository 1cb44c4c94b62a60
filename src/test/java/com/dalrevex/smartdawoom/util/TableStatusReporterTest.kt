/*
 * Pairs setup's status report with a local TableStatusServer over HTTPS and waits for the first
 * heartbeat. Before each test, the server's certificate becomes trusted for the whole process
 * through the default SSL socket factory. The key store provider is installed, and the store,
 * floor, table and device preferences are written. TableStatusReporter is then started again on
 * this test's application. Afterwards the server, the property, the default factory and the popups
 * are all put back.
 */
package com.dalrevex.smartdawoom.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidkeystore.AndroidKeyStoreStandIn
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.app.UnionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tablestatus.TableStatusServer
import java.nio.file.Path
import javax.net.ssl.HttpsURLConnection

/** Setup's status-report pairing against the table status stand-in (HTTPS), with the phone state permission not granted, then the first heartbeat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class TableStatusReporterTest {
    private lateinit var server: TableStatusServer
    /**
     * Saved so stopServer can put it back; otherwise later HTTPS tests would trust only this
     * server.
     */
    private val defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val app get() = UnionApp.getInstance()

    @Before
    fun pairedStoreAndTable() {
        server = TableStatusServer.start(0, Path.of("stubs/table-status/localhost.p12"))
        System.setProperty("table.status.api.url", server.baseUrl())
        HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().socketFactory)
        // install adds the provider only once per process.
        AndroidKeyStoreStandIn.install()
        app.pref.edit().putString("unionStoreCode", "1000000000001").putInt("fidx", 1).putInt("tidx", 2)
            .putString("devid", "SERIAL0001").commit()
        // the reporter lives once per process, and each test has a new application: start it on this one
        TableStatusReporter::class.java.getDeclaredField("worker").apply { isAccessible = true }.set(null, null)
        TableStatusReporter.initialize(app)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("table.status.api.url")
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
        PopupStatus.closeAll()
    }

    /**
     * Polls cond, runs the main looper and sleeps 20 ms of real time between tries. After 10
     * seconds it throws "timed out".
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Walks the view tree depth first and returns the first EditText, or null if there is none.
     */
    private fun editText(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test
    fun thePairingCodeBindsTheTableAndAHeartbeatFollows() {
        // The code is issued for the same store code, table "2" and device id that the preferences
        // hold.
        val code = server.issuePairingCode("1000000000001", "2", "SERIAL0001")
        val setup = Robolectric.buildActivity(ActivitySetup::class.java).setup().get()
        setup.findViewById<View>(R.id.table_status_report_button).performClick()
        // The dialog opens only after background work, so the test waits for it.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editText(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { server.heartbeats().size() > 0 }
        val beat = server.heartbeats()[0].asJsonObject
        // The first heartbeat carries sequence 1.
        assertEquals(1, beat["sequence"].asInt)
        assertEquals("0.0.288", beat["state"].asJsonObject["appVersion"].asString)
    }
}
