/*
 * Wraps one RabbitMQ connection and channel bound to a queue named by the caller. The constructor
 * connects, declares the queue and registers shutdown listeners that log a readable reason.
 * sendMessage publishes UTF-8 text to that queue. receiveMessage starts an auto-acknowledging
 * consumer that parses each delivery as JSON and hands it to ServerPushDispatcher; if the broker
 * cancels it, the main activity's restart routine runs. close releases the channel and then the
 * connection.
 */
package com.dalrevex.common.util.etc

import android.app.Activity

import com.rabbitmq.client.CancelCallback
import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import com.rabbitmq.client.DeliverCallback
import com.rabbitmq.client.Delivery
import com.rabbitmq.client.ShutdownSignalException
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.log.PushHealthLogger
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil

import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

class RabbitMQHelper @Throws(Exception::class) constructor(RabbitMQActivity: Activity, RabbitMQKey: String) {

    private val tag by lazy {
        this::class.java.simpleName
    }
    protected var scr = ""
    private val serverPushDispatcher: ServerPushDispatcher = ServerPushDispatcher()
    /**
     * The constructor replaces this with its key, so this default holds only during construction.
     */
    private var QUEUE_NAME = "UNION_ORDER"
    private val connection: Connection
    private val channel: Channel
    private val activity: Activity

    init {
        val factory = ConnectionFactory()
        factory.host = UnionposUtil.RABBIT_MQ_HOST
        factory.username = UnionposUtil.RABBIT_MQ_USER
        factory.password = UnionposUtil.RABBIT_MQ_PASS
        factory.virtualHost = UnionposUtil.RABBIT_MQ_VIRTUAL_HOST
        factory.port = UnionposUtil.RABBIT_MQ_PORT

        // If this throws, nothing is open yet, so the exception leaves without cleanup; failures
        // after this point abort the connection below.
        connection = factory.newConnection()

        try {
            channel = connection.createChannel()
            QUEUE_NAME = RabbitMQKey
            activity = RabbitMQActivity

            // The queue is non-durable, non-exclusive and auto-delete, so the broker removes it
            // once its last consumer goes away.
            channel.queueDeclare(QUEUE_NAME, false, false, true, null)
            PushHealthLogger.logMqConnected(activity, QUEUE_NAME)
            // Closing a connection also shuts its channels, so one connection loss can log both a
            // channel and a connection shutdown.
            connection.addShutdownListener { cause: ShutdownSignalException? ->
                PushHealthLogger.logMqDisconnected(
                    activity,
                    "connection_shutdown:${cause?.message ?: "unknown"}",
                )
                fn_fileLog(getMqShutdownLogMessage("connection", cause))
            }
            channel.addShutdownListener { cause: ShutdownSignalException? ->
                PushHealthLogger.logMqDisconnected(
                    activity,
                    "channel_shutdown:${cause?.message ?: "unknown"}",
                )
                fn_fileLog(getMqShutdownLogMessage("channel", cause))
            }
        } catch (e: Exception) {
            try {
                connection.abort()
            } catch (suppressed: Exception) {
                // The original exception stays the one thrown; an abort failure rides along as
                // suppressed.
                e.addSuppressed(suppressed)
            }
            throw e
        }
    }

    @Throws(Exception::class)
    fun sendMessage(message: String) {
        // An empty exchange name means the default exchange, which routes by queue name, so the
        // message lands directly in QUEUE_NAME.
        channel.basicPublish("", QUEUE_NAME, null, message.toByteArray(charset("UTF-8")))
        println(" [x] Sent '$message'")
    }

    @Throws(Exception::class)
    fun receiveMessage() {

        // With auto-ack on, a delivery is acknowledged before this runs, so a message that fails
        // to parse is logged and lost.
        val deliverCallback = DeliverCallback { consumerTag: String?, delivery: Delivery? ->
            val message = String(delivery!!.body, charset("UTF-8"))
            try {
                val psObj = JSONObject(message)
                PushHealthLogger.logMqReceived(
                    activity,
                    QUEUE_NAME,
                    psObj.optString("title"),
                    psObj.optString("body"),
                )
                serverPushDispatcher.sendPushData(psObj, "MQ")
            } catch (error: Exception) {
                // A parse failure is reported through the disconnect log even though the consumer
                // keeps running.
                PushHealthLogger.logMqDisconnected(
                    activity,
                    "receive_parse_error:${error.javaClass.simpleName}",
                )
                fn_fileLog("MQ parse error - ${error.javaClass.simpleName}")
            }
        }

        // The broker calls this when it cancels the consumer, for example when the queue is
        // deleted. Errors are swallowed so nothing escapes into the client library, and a null
        // mainActivity skips both steps.
        val cancelCallback = CancelCallback { consumerTag: String? ->
            try {
                PushHealthLogger.logMqCancelled(activity, consumerTag)
                fn_fileLog("메시지 cancelCallback[MQ] - $consumerTag")

                StaticObject.mainActivity?.internetMQCheck = 0
                StaticObject.mainActivity?.fn_RabbitMQStart()
            } catch (_: Exception) {
            }
        }
        channel.basicConsume(QUEUE_NAME, true, deliverCallback, cancelCallback)
        PushHealthLogger.logMqConsumeStarted(activity, QUEUE_NAME)
    }

    /**
     * The first matching branch wins, and application-initiated shutdowns are checked before any
     * text match. A message of "Connection reset" becomes "connection reset" and picks the network
     * guide. A null cause matches no text, so a channel source gets the channel guide.
     */
    private fun getMqShutdownLogMessage(source: String, cause: ShutdownSignalException?): String {
        val rawReason = cause?.message ?: "상세 원인 없음"
        // Lowercasing with Locale.ROOT keeps the matches case-insensitive whatever the device
        // locale.
        val reason = rawReason.lowercase(Locale.ROOT)
        val category = when (source) {
            "connection" -> "RabbitMQ 서버 연결"
            "channel" -> "RabbitMQ 메시지 수신 채널"
            else -> "RabbitMQ 연결"
        }
        val guide = when {
            cause?.isInitiatedByApplication == true -> "앱에서 연결을 정상적으로 종료했습니다."
            reason.contains("missed heartbeats") || reason.contains("heartbeat") ->
                "서버 응답이 일정 시간 동안 없어 연결이 종료되었습니다."
            reason.contains("connection reset") ||
                reason.contains("socket closed") ||
                reason.contains("broken pipe") ||
                reason.contains("eof") ->
                "네트워크가 불안정하거나 서버와의 연결이 끊어졌습니다."
            reason.contains("access_refused") || reason.contains("authentication") ->
                "RabbitMQ 접속 계정 또는 권한 확인이 필요합니다."
            reason.contains("not_found") ->
                "RabbitMQ에서 사용하는 메시지 큐를 찾을 수 없습니다."
            reason.contains("connection refused") ->
                "RabbitMQ 서버에 접속할 수 없습니다."
            source == "channel" -> "메시지 수신 채널이 종료되었습니다."
            else -> "RabbitMQ 서버와의 연결이 예기치 않게 종료되었습니다."
        }
        return "[MQ 연결 종료] ${category}이 종료되었습니다. $guide"
    }

    fun fn_fileLog(msg: String) {
        try {
            // Without a base context the message is dropped silently.
            if (StaticObject.baseContext != null) {
                // Shadows the parameter so the timestamped text goes to both Timber and the file.
                val msg = DateFormat.getNowFormatDate() + " : " + msg
                Timber.e("[LOG] $msg")
                LogInsertFile.write(msg)
            }
        } catch (e: Exception) {
            // Logging failures are printed, not rethrown, so callers such as shutdown listeners
            // never fail because of logging.
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    fun close() {
        PushHealthLogger.logMqDisconnected(activity, "manual_close")
        try {
            // The finally block closes the connection even if closing the channel throws.
            channel.close()
        } finally {
            connection.close()
        }
    }
}
