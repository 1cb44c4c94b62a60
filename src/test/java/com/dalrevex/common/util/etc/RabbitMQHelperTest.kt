package com.dalrevex.common.util.etc

import android.app.Activity
import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.rabbitmq.client.ConnectionFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import posserver.PosServer
import java.nio.file.Path

/**
 * A command put on the device's queue at the RabbitMQ broker (build-tools/test-servers.sh starts one
 * on 127.0.0.1:5672) reaches the order screen of a store with push type 1 (RabbitMQ) and runs:
 * CONFIRM asks for the device info on the next status upload. A recreated screen (theme change) takes the queue
 * over, and a destroyed one leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class RabbitMQHelperTest {
    @Test
    fun aCommandFromTheBrokerRuns() {
        System.setProperty("rabbitmq.host", "127.0.0.1")
        System.setProperty("rabbitmq.port", "5672")
        System.setProperty("rabbitmq.user", "guest")
        System.setProperty("rabbitmq.pass", "guest")
        System.setProperty("rabbitmq.vhost", "/")
        val server = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        System.setProperty("unionpos.api.url", server.baseUrl())
        UnionposService.deviceUpdateInfo = false
        val unique = "TEST" + System.nanoTime()
        UnionApp.getInstance().pref.edit().putInt("pushType", 1).putString("storeUnique", unique).putInt("tidx", 1).commit()
        val order = Robolectric.buildActivity(ActivityUnionOrder::class.java).create()

        // the POS side puts the command on the table's queue
        val pos = RabbitMQHelper(Robolectric.buildActivity(Activity::class.java).setup().get(), "${unique}_1")
        try {
            confirmRuns(pos)
            order.recreate()
            UnionposService.deviceUpdateInfo = false
            confirmRuns(pos)
            order.destroy()
            val deadline = System.currentTimeMillis() + 10_000
            while (consumers("${unique}_1") > 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(0L, consumers("${unique}_1"))
        } finally {
            pos.close()
            server.stop()
            System.clearProperty("unionpos.api.url")
        }
    }

    /** Sends CONFIRM every half second until it runs (the screen's consumer may still be connecting). */
    private fun confirmRuns(pos: RabbitMQHelper) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!UnionposService.deviceUpdateInfo && System.currentTimeMillis() < deadline) {
            pos.sendMessage(JSONObject().put("title", System.currentTimeMillis().toString()).put("body", "CONFIRM").toString())
            Thread.sleep(500)
        }
        assertTrue(UnionposService.deviceUpdateInfo)
    }

    private fun consumers(queue: String): Long =
        ConnectionFactory().apply { host = "127.0.0.1"; port = 5672; username = "guest"; password = "guest" }.newConnection()
            .use { connection -> runCatching { connection.createChannel().consumerCount(queue) }.getOrDefault(0L) }
}
