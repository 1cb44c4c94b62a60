package com.dalrevex.common.util.etc

import android.app.Activity
import com.dalrevex.common.manager.service.UnionposService
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A command put on the device's queue at the RabbitMQ broker (build-tools/test-servers.sh starts one
 * on 127.0.0.1:5672) reaches the dispatcher and runs: CONFIRM asks for the device info on the
 * next status upload.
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
        UnionposService.deviceUpdateInfo = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val helper = RabbitMQHelper(activity, "UNION_ORDER_TEST_" + System.nanoTime())
        try {
            helper.receiveMessage()
            helper.sendMessage(JSONObject().put("title", System.currentTimeMillis().toString()).put("body", "CONFIRM").toString())
            val deadline = System.currentTimeMillis() + 10_000
            while (!UnionposService.deviceUpdateInfo && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(UnionposService.deviceUpdateInfo)
        } finally {
            helper.close()
        }
    }
}
