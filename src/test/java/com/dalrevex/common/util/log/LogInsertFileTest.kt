/*
 * Writes a line carrying a nanosecond stamp to today's log and starts the upload, with the FTP
 * host taken from a system property. It then polls the server's upload folder for up to ten
 * seconds until some file contains that line. The unique stamp keeps an upload from an earlier run
 * from satisfying the check.
 */
package com.dalrevex.common.util.log

import androidx.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Today's log reaches the log FTP server (build-tools/test-servers.sh starts one on
 * 127.0.0.1:2121 that stores uploads in target/test-servers/ftp).
 */
@RunWith(RobolectricTestRunner::class)
class LogInsertFileTest {
    @Test
    fun todaysLogIsUploaded() {
        System.setProperty("log.ftp.host", "127.0.0.1:2121")
        val line = "log upload check " + System.nanoTime()
        LogInsertFile.write(line)
        LogInsertFile.fn_LogUpload(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

        val uploads = File("target/test-servers/ftp")
        val deadline = System.currentTimeMillis() + 10_000
        // listFiles() returns null while the folder does not exist yet, and orEmpty turns that
        // into no files.
        fun uploaded() = uploads.listFiles().orEmpty().any { it.readText().contains(line) }
        while (!uploaded() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        // Asserting again after the loop makes the test fail when the deadline passed without a
        // match.
        assertTrue(uploaded())
    }
}
