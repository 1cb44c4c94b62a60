package com.dalrevex.common.manager.socket

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.obj.What
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A POS daemon that accepts the request but sends no reply, or a reply too short to read, ends the request with a failure; a reply split in two is read whole. */
@RunWith(RobolectricTestRunner::class)
class OkposSocketClientTest {
    private fun sendTo(vararg parts: String): String? {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Thread {
                runCatching {
                    val s = server.accept()
                    parts.forEach { s.getOutputStream().apply { write(it.toByteArray()); flush() }; Thread.sleep(300) }
                    Thread.sleep(8_000)
                    s.close()
                }
            }.start()
            val done = CountDownLatch(1)
            var result: String? = null
            OkposSocketClient().send("127.0.0.1", server.localPort, "00000004KON2", object : AsyncCallBack<String> {
                override fun call(data: String) { result = data; done.countDown() }
            })
            assertTrue("no callback", done.await(7, TimeUnit.SECONDS))
            return result
        }
    }

    @Test
    fun aSilentPosEndsWithAFailure() {
        assertEquals(What.failStr, sendTo())
    }

    @Test
    fun aShortReplyEndsWithAFailure() {
        assertEquals(What.failStr, sendTo("00000010ABCD0000XX"))
    }

    @Test
    fun aReplySplitAcrossTwoSegmentsIsReadWhole() {
        // 8-digit length, then the request code, the result code at 12 and the message at 182
        val data = "KON2" + "0000" + " ".repeat(166) + "{\"TABLE\":[]}"
        val reply = "%08d".format(data.length) + data
        assertEquals("0000|{\"TABLE\":[]}", sendTo(reply.substring(0, 100), reply.substring(100)))
    }
}
