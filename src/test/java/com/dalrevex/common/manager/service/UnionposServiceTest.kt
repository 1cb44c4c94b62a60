/*
 * Runs the status service against a local POS server loaded from the stub store file. The API base
 * is pointed at that server through the system property that getApiUrl reads on every call. Each
 * test starts the service in its own way and then polls the server's admin state until the
 * expected text appears or ten seconds pass. One test passes a serial in the start intent and
 * looks for it. The other calls onStartCommand with a null intent and looks for ReportDate.
 */
package com.dalrevex.common.manager.service

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import posserver.PosServer
import java.net.URL
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * The service's first tick uploads the device status, with the device info, to the POS stand-in,
 * also when the system restarts it without an intent.
 */
@RunWith(RobolectricTestRunner::class)
class UnionposServiceTest {
    /** Starts the service with [start] on table [tidx] and returns the POS stand-in's state once it holds [expected]. */
    private fun stateAfterStart(tidx: Int, expected: String, start: () -> ServiceController<UnionposService>): String {
        // Port 0 lets the operating system choose a free port, and every later address is built
        // from baseUrl().
        val server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        try {
            // This has to be set before the service starts, since the address is read from the
            // property at each request.
            System.setProperty("unionpos.api.url", server.baseUrl())
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("store", "S0001")
                .putInt("tidx", tidx)
                .commit()
            val service = start()

            val deadline = System.currentTimeMillis() + 10_000
            var state = ""
            // The loop ends on a match or at the deadline, and the state is returned in both
            // cases. The caller's assertion then shows the state as its message.
            while (!state.contains(expected) && System.currentTimeMillis() < deadline) {
                // Idling runs whatever the service posted to the main looper during one simulated
                // second. The real sleep gives any work off the main thread time to progress.
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
                Thread.sleep(100)
                // No slash is added before admin/state, so baseUrl() has to end with one.
                state = URL(server.baseUrl() + "admin/state").readText()
            }
            service.destroy()
            return state
        } finally {
            // The property is cleared so that later tests in the same JVM fall back to the
            // BuildConfig address.
            server.stop()
            System.clearProperty("unionpos.api.url")
        }
    }

    @Test
    fun theStatusUploadReachesThePosServer() {
        val serial = "SERIAL-" + System.nanoTime()
        val state = stateAfterStart(3, serial) {
            Robolectric.buildService(UnionposService::class.java, Intent().putExtra("serial", serial))
                .create().startCommand(0, 1)
        }
        assertTrue(state, state.contains(serial))
    }

    @Test
    fun aRestartWithoutIntentStillReports() {
        val state = stateAfterStart(4, "ReportDate") {
            // startCommand passes an intent, so onStartCommand is called directly to give it the
            // null a system restart of a sticky service delivers.
            Robolectric.buildService(UnionposService::class.java).create().also { it.get().onStartCommand(null, 0, 1) }
        }
        assertTrue(state, state.contains("ReportDate"))
    }
}
