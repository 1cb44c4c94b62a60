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
    @Test
    fun theStatusUploadReachesThePosServer() {
        val server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        try {
            System.setProperty("unionpos.api.url", server.baseUrl())
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("store", "S0001")
                .putInt("tidx", 3)
                .commit()
            val serial = "SERIAL-" + System.nanoTime()
            val service = Robolectric.buildService(UnionposService::class.java, Intent().putExtra("serial", serial))
                .create().startCommand(0, 1)

            val deadline = System.currentTimeMillis() + 10_000
            var state = ""
            while (!state.contains(serial) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
                Thread.sleep(100)
                state = URL(server.baseUrl() + "admin/state").readText()
            }
            service.destroy()
            assertTrue(state, state.contains(serial))
        } finally {
            server.stop()
            System.clearProperty("unionpos.api.url")
        }
    }

    @Test
    fun aRestartWithoutIntentStillReports() {
        val server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        try {
            System.setProperty("unionpos.api.url", server.baseUrl())
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("store", "S0001")
                .putInt("tidx", 4)
                .commit()
            val service = Robolectric.buildService(UnionposService::class.java).create()
            service.get().onStartCommand(null, 0, 1)

            val deadline = System.currentTimeMillis() + 10_000
            var state = ""
            while (!state.contains("ReportDate") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
                Thread.sleep(100)
                state = URL(server.baseUrl() + "admin/state").readText()
            }
            service.destroy()
            assertTrue(state, state.contains("ReportDate"))
        } finally {
            server.stop()
            System.clearProperty("unionpos.api.url")
        }
    }
}
