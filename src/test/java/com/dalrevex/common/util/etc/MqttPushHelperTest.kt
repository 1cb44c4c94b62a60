package com.dalrevex.common.util.etc

import android.os.Looper
import com.dalrevex.common.manager.service.UnionposService
import com.google.gson.JsonObject
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A command published on the device's topic at the MQTT broker (build-tools/test-servers.sh starts
 * Mosquitto on 127.0.0.1:1883) reaches the dispatcher and runs, once push type 4 is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class MqttPushHelperTest {
    @Test
    fun aCommandFromTheBrokerRuns() {
        System.setProperty("mqtt.allowPlaintext", "true")
        val topic = "unionorder/test/" + System.nanoTime()
        // the route an AUTH reply would have stored; choosing push type 4 then connects
        MqttPushHelper.pref.edit()
            .putString("unionStoreCode", "1000000000001")
            .putInt("tidx", 7)
            .putString("mqtt_broker_url", "tcp://127.0.0.1:1883")
            .putString("mqtt_topic", topic)
            .commit()
        MqttPushHelper.pref.edit().putInt("pushType", 4).commit()
        try {
            assertTrue(commandRuns(topic))
        } finally {
            MqttPushHelper.pref.edit().putInt("pushType", 0).commit()
        }
    }

    @Test
    fun anAuthWithTheSameRouteKeepsTheConnectionOneWithANewTopicReconnectsToIt() {
        System.setProperty("mqtt.allowPlaintext", "true")
        val topic = "unionorder/test/" + System.nanoTime()
        MqttPushHelper.pref.edit().putString("unionStoreCode", "1000000000001").putInt("tidx", 7).putInt("pushType", 4).commit()
        try {
            auth(topic)
            assertTrue(commandRuns(topic))
            val client = MqttPushHelper.client
            val generation = MqttPushHelper.generation.get()
            auth(topic)
            MqttPushHelper.worker.submit {}.get()
            assertSame(client, MqttPushHelper.client)
            assertEquals(generation, MqttPushHelper.generation.get())

            auth("$topic/new")
            assertTrue(commandRuns("$topic/new"))
            assertNotSame(client, MqttPushHelper.client)
        } finally {
            MqttPushHelper.pref.edit().putInt("pushType", 0).commit()
        }
    }

    /** An accepted AUTH (not the first) whose reply names the broker and [topic]. */
    private fun auth(topic: String) {
        val sequence = MqttPushHelper.prepareRegistration(arrayListOf("serial" to "SN1", "unique" to "1234567890"), false)
        val reply = JsonObject().apply {
            addProperty("Tord_MqttUrl", "tcp://127.0.0.1:1883")
            addProperty("Tord_MqttTopic", topic)
        }
        MqttPushHelper.acceptRegistration(reply, "7", sequence)
        MqttPushHelper.finishRegistration(sequence)
    }

    /** Publishes CONFIRM on [topic] until it runs (at most 15 s); true when it ran. */
    private fun commandRuns(topic: String): Boolean {
        UnionposService.deviceUpdateInfo = false
        val server = MqttAsyncClient("tcp://127.0.0.1:1883", "test-server-" + System.nanoTime(), MemoryPersistence())
        server.connect().waitForCompletion(5_000)
        try {
            // until the app's client has subscribed, a publish is lost: send again now and then
            val deadline = System.currentTimeMillis() + 15_000
            var nextSend = 0L
            while (!UnionposService.deviceUpdateInfo && System.currentTimeMillis() < deadline) {
                if (System.currentTimeMillis() >= nextSend) {
                    val push = JSONObject().put("title", System.currentTimeMillis().toString()).put("body", "CONFIRM")
                    server.publish(topic, push.toString().toByteArray(), 1, false).waitForCompletion(5_000)
                    nextSend = System.currentTimeMillis() + 500
                }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            return UnionposService.deviceUpdateInfo
        } finally {
            server.disconnect().waitForCompletion(5_000)
            server.close()
        }
    }
}
