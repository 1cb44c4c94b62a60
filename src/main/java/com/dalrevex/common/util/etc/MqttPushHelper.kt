package com.dalrevex.common.util.etc

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.dalrevex.common.util.log.PushHealthLogger
import com.dalrevex.smartdawoom.BuildConfig
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.google.gson.JsonObject
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * MQTT push channel (push type 4). The broker address, topic and token come from the AUTH reply
 * (acceptRegistration) and are kept in preferences, so the app reconnects after a restart. Client
 * work (connect, close, retry) runs one step at a time on [worker]; pushes are handed to the
 * dispatcher on the main thread by ConnectCallback.
 */
object MqttPushHelper {
    private const val PUSH_TYPE_MQTT = 4
    private const val KEEP_ALIVE_SECONDS = 60
    private const val FIRST_RETRY_DELAY_MS = 2_000L
    private const val MAX_RETRY_DELAY_MS = 300_000L

    private const val PREF_BROKER_URL = "mqtt_broker_url"
    private const val PREF_TOPIC = "mqtt_topic"
    private const val PREF_TOKEN = "mqtt_bootstrap_token"
    private const val PREF_CLIENT_ID = "mqtt_client_id"
    private const val PREF_ROUTE_VERSION = "mqtt_route_version"
    private const val PREF_ROUTE_QUERIED_AT = "mqtt_route_queried_at"

    internal lateinit var context: Context
    internal lateinit var pref: SharedPreferences
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val worker: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Raised whenever the registration a connection was made for is replaced, so pushes that
     * arrive on an older connection are dropped.
     */
    internal val generation = AtomicLong()

    @Volatile
    internal var client: MqttAsyncClient? = null

    /** What [client] was made for: broker URL, topic, token, client id, store and device. */
    @Volatile
    private var clientRoute = emptyList<String>()

    internal val dispatcher: ServerPushDispatcher by lazy { ServerPushDispatcherFactory() }

    private val registrationSequence = AtomicLong()

    /** Sequence of the AUTH request in flight; 0 when none. No connection starts while one is. */
    @Volatile
    private var pendingRegistration = 0L

    /** Client id sent with the AUTH request in flight, kept once that registration is accepted. */
    @Volatile
    private var pendingClientId = ""

    @Volatile
    private var connected = false

    @Volatile
    private var subscribed = false

    private var retryDelayMs = FIRST_RETRY_DELAY_MS
    private val retryTask = Runnable { worker.execute { connect() } }

    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "pushType") worker.execute {
            if (SharedPrefUtil.getPushType(pref) == PUSH_TYPE_MQTT) {
                connect()
            } else if (client != null) {
                closeClient()
                state("MQTT_DISCONNECTED", "push_type_changed")
            }
        }
    }

    fun initialize(app: Application) {
        // A second call does nothing, so the listener is registered once.
        if (::context.isInitialized) return
        context = app
        pref = PreferenceManager.getDefaultSharedPreferences(app)
        pref.registerOnSharedPreferenceChangeListener(preferenceListener)
        worker.execute { connect() }
    }

    /**
     * Called before an AUTH request is sent. Adds this device's MQTT client id to the request so
     * the server can register it, and returns the sequence that acceptRegistration and
     * finishRegistration take. A first authentication may switch the store, so the current
     * connection is ended at once and its pushes are no longer handled.
     */
    fun prepareRegistration(params: ArrayList<Pair<String, String>>, firstAuth: Boolean): Long {
        val sequence = registrationSequence.incrementAndGet()
        pendingRegistration = sequence
        val serial = params.firstOrNull { it.first == "serial" }?.second.orEmpty()
        val unique = params.firstOrNull { it.first == "unique" }?.second.orEmpty()
        pendingClientId = clientId(serial, unique)
        params.add("mqtt_client_id" to pendingClientId)
        if (firstAuth) {
            generation.incrementAndGet()
            worker.execute {
                mainHandler.removeCallbacks(retryTask)
                if (client != null) {
                    closeClient()
                    state("MQTT_DISCONNECTED", "registration")
                }
            }
        }
        return sequence
    }

    /**
     * Takes the MQTT route from a successful AUTH reply. A reply of another, older request is
     * ignored. A reply without a broker address or topic leaves the stored route as it is. A reply
     * with the route the client was made for keeps that connection and its generation.
     */
    fun acceptRegistration(resultObj: JsonObject, mqttDevice: String, mqttSequence: Long) {
        if (mqttSequence != pendingRegistration) return
        val brokerUrl = text(resultObj, "Tord_MqttUrl")
        val topic = text(resultObj, "Tord_MqttTopic")
        if (brokerUrl.isEmpty() || topic.isEmpty()) {
            state("MQTT_ROUTE_MISSING", "device=$mqttDevice")
            return
        }
        val token = text(resultObj, "mqttBootstrapToken")
        val sameRoute = client != null && clientRoute == listOf(brokerUrl, topic, token, pendingClientId,
            SharedPrefUtil.getUnionStoreCode(pref), SharedPrefUtil.getTidx(pref).toString())
        pref.edit()
            .putString(PREF_BROKER_URL, brokerUrl)
            .putString(PREF_TOPIC, topic)
            .putString(PREF_TOKEN, token)
            .putString(PREF_CLIENT_ID, pendingClientId)
            .putString(PREF_ROUTE_VERSION, text(resultObj, "Tord_MqttRouteVersion"))
            .putLong(PREF_ROUTE_QUERIED_AT, System.currentTimeMillis())
            .apply()
        // A new route: the next connection belongs to this registration; pushes on the old one are dropped.
        if (!sameRoute) generation.incrementAndGet()
        worker.execute {
            if (client != null && !sameRoute) closeClient()
            state("MQTT_ROUTE_ACCEPTED", "device=$mqttDevice")
        }
    }

    /**
     * Ends the registration started for [mqttSequence], whatever its outcome, and connects with
     * the route now stored: the new one if it was accepted, the earlier one otherwise.
     */
    fun finishRegistration(mqttSequence: Long) {
        if (mqttSequence != pendingRegistration) return
        pendingRegistration = 0L
        worker.execute { if (client == null) connect() }
    }

    /**
     * The store's registration secret is stored as given, since it is sent back on later AUTH
     * requests. When it differs from the stored one the store's registration changes, so the
     * connection made under the old secret is ended and its pushes are no longer handled.
     */
    fun protectRegistrationSecret(key: String, value: String): String {
        if (pref.getString(key, "").orEmpty() != value) {
            generation.incrementAndGet()
            worker.execute {
                if (client != null) {
                    closeClient()
                    state("MQTT_DISCONNECTED", "registration_secret_changed")
                }
            }
        }
        return value
    }

    /** Runs on the worker. Connects when MQTT is the push type, a route is stored and no AUTH is in flight. */
    private fun connect() {
        if (client != null || pendingRegistration != 0L) return
        if (SharedPrefUtil.getPushType(pref) != PUSH_TYPE_MQTT) return
        val brokerUrl = pref.getString(PREF_BROKER_URL, "").orEmpty()
        val topic = pref.getString(PREF_TOPIC, "").orEmpty()
        if (brokerUrl.isEmpty() || topic.isEmpty()) return
        // Only TLS, unless a test build or the mqtt.allowPlaintext setting allows a plain broker.
        val plaintextAllowed = BuildConfig.MQTT_ALLOW_PLAINTEXT_FOR_TEST ||
            System.getProperty("mqtt.allowPlaintext") == "true"
        if (!brokerUrl.startsWith("ssl://") && !(plaintextAllowed && brokerUrl.startsWith("tcp://"))) {
            state("MQTT_ROUTE_REJECTED", "insecure_url")
            return
        }

        val store = SharedPrefUtil.getUnionStoreCode(pref)
        val device = SharedPrefUtil.getTidx(pref).toString()
        val clientId = pref.getString(PREF_CLIENT_ID, "").orEmpty().ifEmpty { clientId("", "$store-$device") }
        val token = pref.getString(PREF_TOKEN, "").orEmpty()
        val connectedGeneration = generation.get()
        val newClient = try {
            MqttAsyncClient(brokerUrl, clientId, MemoryPersistence())
        } catch (e: Exception) {
            state("MQTT_CONNECT_FAILED", e.javaClass.simpleName)
            retryWithBackoff()
            return
        }
        client = newClient
        clientRoute = listOf(brokerUrl, topic, token, clientId, store, device)
        newClient.setCallback(ConnectCallback(newClient, topic, connectedGeneration, store, device))
        val options = MqttConnectOptions().apply {
            isCleanSession = true
            keepAliveInterval = KEEP_ALIVE_SECONDS
            isAutomaticReconnect = false
            userName = store
            token.takeIf { it.isNotEmpty() }?.let { password = it.toCharArray() }
        }
        try {
            newClient.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) = worker.execute {
                    if (client != newClient) return@execute
                    connected = true
                    state("MQTT_CONNECTED", "")
                    subscribe(newClient, topic)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) = worker.execute {
                    if (client != newClient) return@execute
                    closeClient()
                    state("MQTT_CONNECT_FAILED", exception?.javaClass?.simpleName.orEmpty())
                    retryWithBackoff()
                }
            })
        } catch (e: Exception) {
            closeClient()
            state("MQTT_CONNECT_FAILED", e.javaClass.simpleName)
            retryWithBackoff()
        }
    }

    private fun subscribe(newClient: MqttAsyncClient, topic: String) {
        try {
            newClient.subscribe(topic, 1, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) = worker.execute {
                    if (client != newClient) return@execute
                    subscribed = true
                    retryDelayMs = FIRST_RETRY_DELAY_MS
                    state("MQTT_SUBSCRIBED", "")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) = worker.execute {
                    if (client != newClient) return@execute
                    closeClient()
                    state("MQTT_SUBSCRIBE_FAILED", exception?.javaClass?.simpleName.orEmpty())
                    retryWithBackoff()
                }
            })
        } catch (e: Exception) {
            closeClient()
            state("MQTT_SUBSCRIBE_FAILED", e.javaClass.simpleName)
            retryWithBackoff()
        }
    }

    /** Runs on the worker. Drops the current client; a failure while closing is ignored. */
    internal fun closeClient() {
        val old = client ?: return
        client = null
        connected = false
        subscribed = false
        try {
            old.disconnectForcibly(0L, 1_000L)
        } catch (_: Exception) {}
        try {
            old.close()
        } catch (_: Exception) {}
    }

    /** Connects again after a delay that doubles with each failure, up to five minutes. */
    internal fun retryWithBackoff() {
        val delay = retryDelayMs
        retryDelayMs = (retryDelayMs * 2).coerceAtMost(MAX_RETRY_DELAY_MS)
        mainHandler.removeCallbacks(retryTask)
        mainHandler.postDelayed(retryTask, delay)
    }

    internal fun state(event: String, reason: String) {
        PushHealthLogger.logMqttState(context, event, connected, subscribed, reason)
    }

    /** For events seen on a client callback: logged on the worker, in order with the client's work. */
    internal fun stateFromCallback(event: String) {
        worker.execute { state(event, "callback") }
    }

    /** A stable id for this device and store: 32 hex digits of a SHA-256 digest. */
    private fun clientId(serial: String, unique: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$serial:$unique".toByteArray(Charsets.UTF_8))
        return "unionorder-" + digest.take(16).joinToString("", transform = ByteHexFormatter)
    }

    private fun text(obj: JsonObject, key: String): String =
        obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
}
