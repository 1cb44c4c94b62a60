/*
 * Handles events from one MQTT client connection and ignores anything once that client is no
 * longer MqttPushHelper.client. A lost connection is handled on MqttPushHelper.worker: the client
 * is closed, a disconnected state is reported and a backoff retry begins. A non-retained message
 * on the subscribed topic is decoded as UTF-8. It is then checked on mainHandler against the
 * current client, the push type, the generation, and the store code and tidx captured at connect
 * time. Only then is it logged and passed to the dispatcher.
 */
package com.dalrevex.common.util.etc

import com.dalrevex.common.util.log.PushHealthLogger
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

internal class ConnectCallback(
    private val newClient: MqttAsyncClient,
    private val topic: String,
    private val connectedGeneration: Long,
    private val connectedStore: String,
    private val connectedDevice: String
) : MqttCallback {

    override fun connectionLost(cause: Throwable?) {
        MqttPushHelper.worker.execute {
            // A late callback from a replaced client must not close or retry the newer connection.
            if (MqttPushHelper.client != newClient) return@execute
            MqttPushHelper.closeClient()
            MqttPushHelper.state("MQTT_DISCONNECTED", "connection_lost")
            MqttPushHelper.retryWithBackoff()
        }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {}

    override fun messageArrived(receivedTopic: String?, message: MqttMessage?) {
        if (receivedTopic != topic || message == null || message.isRetained) return
        val payload = String(message.payload, Charsets.UTF_8)
        MqttPushHelper.mainHandler.post {
            if (MqttPushHelper.client != newClient) return@post
            // Only handle pushes while MQTT (push type 4) is still the active push channel
            if (SharedPrefUtil.getPushType(MqttPushHelper.pref) != 4) return@post
            if (MqttPushHelper.generation.get() != connectedGeneration) return@post
            if (connectedStore != SharedPrefUtil.getUnionStoreCode(MqttPushHelper.pref)) return@post
            if (connectedDevice != SharedPrefUtil.getTidx(MqttPushHelper.pref).toString()) return@post

            try {
                val push = JSONObject(payload)
                PushHealthLogger.logMqttReceived(
                    MqttPushHelper.context,
                    push.optString("title"),
                    push.getString("body")
                )
                MqttPushHelper.dispatcher.sendPushData(push, "MQTT")
            } catch (e: Exception) {
                // A payload that isn't valid JSON or has no body field ends up here, and it is
                // reported instead of dispatched.
                MqttPushHelper.stateFromCallback("MQTT_PAYLOAD_FAILED")
            }
        }
    }
}
