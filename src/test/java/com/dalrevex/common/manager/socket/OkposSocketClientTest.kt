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

/** A POS daemon that accepts the request but sends no reply, or a reply too short to read, ends the request with a failure. */
@RunWith(RobolectricTestRunner::class)
class OkposSocketClientTest {
    private fun sendTo(reply: String?): String? {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Thread {
                runCatching {
                    val s = server.accept()
                    if (reply != null) s.getOutputStream().apply { write(reply.toByteArray()); flush() }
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
        assertEquals(What.failStr, sendTo(null))
    }

    @Test
    fun aShortReplyEndsWithAFailure() {
        assertEquals(What.failStr, sendTo("00000010ABCD0000XX"))
    }
}
