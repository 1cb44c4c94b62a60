/*
 * Records the health of the push channels (FCM, MQ and MQTT) as framed key-value blocks in a daily
 * network log file, and keeps the last-seen times and connection flags in shared preferences. Each
 * public log call first checks the configured push type, then stores its timestamps or flags, then
 * asks shouldWriteEvent whether the same event was written too recently, and only then calls
 * write. The health calls read those stored values back and add live Wi-Fi, internet and power
 * state. Throttling state in lastLogTimes is shared by every caller and thread, and write adds its
 * own global on/off gate.
 */
package com.dalrevex.common.util.log

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import androidx.preference.PreferenceManager
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Enumeration
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object PushHealthLogger {
    /**
     * Compared against the value returned by getPushType; shouldLogFcm and shouldLogMq decide
     * which log calls are active for each value.
     */
    private const val PUSH_TYPE_FCM_ONLY = 0
    private const val PUSH_TYPE_MQ_ONLY = 1
    private const val PUSH_TYPE_BOTH = 2
    private const val PUSH_TYPE_POLLING = 3
    private const val PUSH_TYPE_FCM_MQTT = 4

    /**
     * Keys stored in the default shared preferences by the FCM and MQ log calls and read back by
     * logFcmHealth and logMqHealth; 0 or a missing value means never recorded.
     */
    private const val PREF_LAST_FCM_RECEIVED_AT = "last_fcm_received_at"
    private const val PREF_LAST_FCM_TOKEN_HASH = "last_fcm_token_hash"
    private const val PREF_LAST_FCM_TOKEN_REFRESH_AT = "last_fcm_token_refresh_at"
    private const val PREF_LAST_MQ_RECEIVED_AT = "last_mq_received_at"
    private const val PREF_LAST_MQ_CONNECTED_AT = "last_mq_connected_at"
    private const val PREF_LAST_MQ_DISCONNECTED_AT = "last_mq_disconnected_at"
    private const val PREF_MQ_CONNECTED = "mq_connected"

    /**
     * Initialized once, on first access of the object, so UnionApp.getInstance() must already be
     * usable then. The mqtt_* keys and the detail-log switch live here, while the FCM/MQ keys go
     * through PreferenceManager, so a key must be read from the same store it was written to.
     */
    private val pref = UnionApp.getInstance().pref

    /**
     * Maps a throttle key (event name plus a detail such as body or queue) to the time it was last
     * allowed through.
     */
    private val lastLogTimes = ConcurrentHashMap<String, Long>()

    /**
     * Besides throttling receive events, this 60 s value is also the age after which
     * shouldWriteEvent drops any entry, whatever that entry's own window was.
     */
    private const val RECEIVE_LOG_THROTTLE_MS = 60_000L
    private const val CONNECTION_LOG_THROTTLE_MS = 10_000L

    // 날짜별 파일로 자동 분리: UNIONORDER_NETWORK_Log_yyyyMMdd.txt
    private val networkLogFileName: String
        get() = "UNIONORDER_NETWORK_Log_" + com.dalrevex.common.util.obj.DateFormat.getSysdate("yyyyMMdd") + ".txt"

    fun logFcmReceived(
        context: Context,
        title: String?,
        body: String?,
        data: Map<String, String>?
    ) {
        if (!shouldLogFcm(context)) return
        // The throttle runs before the receive time is saved, so a repeated body within 60 s is
        // neither logged nor stamped. Example: the same body at t=0 s and t=30 s stores and logs
        // only t=0; a different body at t=30 s is logged.
        if (!shouldWriteEvent("FCM_RECEIVED|${display(body)}", RECEIVE_LOG_THROTTLE_MS)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()

        pref.edit()
            .putLong(PREF_LAST_FCM_RECEIVED_AT, now)
            .apply()

        write(
            context,
            "FCM_RECEIVED",
            mapOf(
                "Title" to display(title),
                "Body" to display(body),
                "Data Keys" to display(data?.keys?.joinToString(", ")),
                "Received At" to formatTimestamp(now)
            )
        )
    }

    fun logFcmTokenRefresh(
        context: Context,
        token: String
    ) {
        if (!shouldLogFcm(context)) return
        // A 1 s window only collapses back-to-back refresh calls; the key carries no token part,
        // so two different tokens within 1 s still count as one event.
        if (!shouldWriteEvent("FCM_TOKEN_REFRESH", 1000L)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()
        // Only a short digest is stored and logged, never the token itself.
        val tokenHash = sha256Short(token)

        pref.edit()
            .putLong(PREF_LAST_FCM_TOKEN_REFRESH_AT, now)
            .putString(PREF_LAST_FCM_TOKEN_HASH, tokenHash)
            .apply()

        write(
            context,
            "FCM_TOKEN_REFRESH",
            mapOf(
                "Token Hash" to tokenHash,
                "Token Refresh At" to formatTimestamp(now)
            )
        )
    }

    fun logFcmHealth(
        context: Context,
        reason: String = "periodic"
    ) {
        if (!shouldLogFcm(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val lastFcmReceivedAt =
            pref.getLong(PREF_LAST_FCM_RECEIVED_AT, 0L)
        val lastFcmTokenRefreshAt =
            pref.getLong(PREF_LAST_FCM_TOKEN_REFRESH_AT, 0L)
        val lastFcmTokenHash =
            pref.getString(PREF_LAST_FCM_TOKEN_HASH, "") ?: ""

        // Any reason other than exactly "periodic" produces the longer, detailed block below.
        val isPeriodic = reason == "periodic"

        val extra = LinkedHashMap<String, String?>()

        extra["Reason"] = reason
        extra["Last FCM Received"] = formatTimestamp(lastFcmReceivedAt)
        extra["FCM Idle Time"] = formatElapsed(lastFcmReceivedAt)
        extra["Wi-Fi Connected"] = isWifiConnected(context).toString()
        extra["Internet Validated"] = isInternetValidated(context).toString()
        extra["Device Idle"] = isDeviceIdle(context).toString()
        // The MQ flag comes from the same default preferences that the MQ log calls update, so it
        // shows in FCM health even when MQ logging is off.
        extra["MQ Connected"] = pref.getBoolean(PREF_MQ_CONNECTED, false).toString()

        if (!isPeriodic) {
            extra["Store Code"] = display(
                com.dalrevex.smartdawoom.util.SharedPrefUtil.getUnionStoreCode(pref)
            )
            extra["Tablet ID"] = com.dalrevex.smartdawoom.util.SharedPrefUtil.getTidx(pref).toString()
            extra["Last Token Refresh"] = formatTimestamp(lastFcmTokenRefreshAt)
            extra["Token Refresh Idle"] = formatElapsed(lastFcmTokenRefreshAt)
            extra["Token Hash"] = display(lastFcmTokenHash)
            extra["SSID"] = display(getSsid(context))
            extra["IP Address"] = display(getLocalIpAddress())
            extra["Screen On"] = isScreenOn(context).toString()
            // Reported as true whenever StaticObject.mainActivity is set, with no other check of
            // foreground state.
            extra["App Foreground"] =
                (com.dalrevex.smartdawoom.util.StaticObject.mainActivity != null).toString()
        }

        write(
            context,
            "FCM_HEALTH",
            extra
        )
    }

    private fun write(
        context: Context,
        event: String,
        extra: Map<String, String?>,
        channel: String = "FCM"
    ) {
        try {
            // Returns silently; the caller's throttle stamp has already been recorded, so a
            // skipped event still blocks repeats until its window ends.
            if (StaticObject.baseContext == null) return
            if (!SharedPrefUtil.getDetailLogYN(pref)) return

            val fields = LinkedHashMap<String, String?>()
            // Labels are padded to 22 characters so the colons line up, e.g. "Time" becomes "Time"
            // plus 18 spaces, then " : value".
            val leftWidth = 22

            fields["Time"] = DateFormat.getNowFormatDate()
            fields["Channel"] = channel
            fields["Event"] = event


            // An extra key equal to Time, Channel or Event would overwrite that value but keep its
            // leading position, because LinkedHashMap keeps the first insertion order.
            extra.forEach { (key, value) ->
                fields[key] = value
            }

            val lines = mutableListOf<String>()
            lines.add("\n==================================================")
            lines.add("[PUSH_HEALTH]")

            fields.forEach { (key, value) ->
                val label = key.padEnd(leftWidth)
                // display runs again here, so a raw value still ends up on one line and a null or
                // blank value shows as N/A.
                lines.add("$label : ${display(value)}")
            }

            lines.add("==================================================")

            // Each line is a separate append, and networkLogFileName is recomputed on every
            // access, so the date is taken per line.
            lines.forEach { line ->
                LogInsertFile.writeWithFileName(line, networkLogFileName)
            }

            // The trailing empty write separates consecutive blocks in the file.
            LogInsertFile.writeWithFileName("", networkLogFileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Returns -1 for an unset (zero or negative) timestamp instead of a huge elapsed value.
     */
    private fun Long.elapsedMinutes(): Long {
        if (this <= 0L) return -1L
        return (System.currentTimeMillis() - this) / 60000L
    }

    private fun formatElapsed(timestamp: Long): String {
        if (timestamp <= 0L) return "N/A"

        // Integer division truncates: 125 minutes 59 seconds gives totalMinutes 125, so hours 2
        // and minutes 5, printed "2h 5m ago"; 45 minutes prints "45m ago".
        val totalMinutes = (System.currentTimeMillis() - timestamp) / 60000L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes % 60L

        return if (hours > 0L) "${hours}h ${minutes}m ago" else "${minutes}m ago"
    }



    private fun formatTimestamp(timestamp: Long): String {
        if (timestamp <= 0L) return "N/A"
        // A new SimpleDateFormat per call means no formatter state is shared between threads.
        return SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            .format(Date(timestamp))
    }

    /**
     * Null becomes an empty string; spaces and newlines become underscores, e.g. "a b\nc" gives
     * "a_b_c".
     */
    private fun safe(value: String?): String {
        return value
            .orEmpty()
            .replace(" ", "_")
            .replace("\n", "_")
    }

    /**
     * Newlines become spaces so a value stays on its log line; null or blank (including a value
     * that is only newlines and spaces) becomes "N/A".
     */
    private fun display(value: String?): String {
        return value
            ?.replace("\n", " ")
            ?.ifBlank { "N/A" }
            ?: "N/A"
    }

    /**
     * Hex-encodes the SHA-256 of the string's UTF-8 bytes, two digits per byte, and keeps the
     * first 12 characters, i.e. the first 6 bytes.
     */
    private fun sha256Short(value: String): String {
        return MessageDigest
            .getInstance("SHA-256")
            .digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }
            .take(12)
    }

    private fun isWifiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network or no capabilities for it, the result is false rather than an
        // exception.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun isInternetValidated(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Requires both flags: INTERNET alone means the network claims internet access, VALIDATED
        // means the system's connectivity check succeeded.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun getSsid(context: Context): String {
        return try {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val ssid = wifiManager.connectionInfo?.ssid.orEmpty()

            // The platform returns the SSID wrapped in double quotes, which are removed here; any
            // exception yields an empty string that display shows as N/A.
            ssid.replace("\"", "")
        } catch (e: Exception) {
            ""
        }
    }

    private fun getLocalIpAddress(): String {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces().toList()

            // Takes the first non-loopback IPv4 address over all interfaces in enumeration order;
            // IPv6 addresses are skipped. Any exception yields an empty string.
            interfaces
                .flatMap { networkInterface ->
                    networkInterface.inetAddresses.toList()
                }
                .firstOrNull { address ->
                    !address.isLoopbackAddress && address is Inet4Address
                }
                ?.hostAddress
                .orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    private fun isScreenOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // isInteractive exists from API 20; older devices fall back to the deprecated isScreenOn.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            powerManager.isInteractive
        } else {
            @Suppress("DEPRECATION")
            powerManager.isScreenOn
        }
    }

    private fun isDeviceIdle(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Doze idle mode exists only from API 23, so older devices always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                powerManager.isDeviceIdleMode
    }

    /**
     * Drains the enumeration; it cannot be iterated again afterwards.
     */
    private fun <T> Enumeration<T>.toList(): List<T> {
        val result = mutableListOf<T>()
        while (hasMoreElements()) {
            result.add(nextElement())
        }
        return result
    }

    fun logMqConnected(
        context: Context,
        queueName: String
    ) {
        if (!shouldLogMq(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()

        // State is saved before the throttle check, so the connected flag and time stay current
        // even when the log line is suppressed.
        pref.edit()
            .putLong(PREF_LAST_MQ_CONNECTED_AT, now)
            .putBoolean(PREF_MQ_CONNECTED, true)
            .apply()

        // Keyed by queue name with a 10 s window, so a reconnect to the same queue within 10 s
        // writes no second block.
        if (!shouldWriteEvent("MQ_CONNECTED|${display(queueName)}", CONNECTION_LOG_THROTTLE_MS)) {
            return
        }

        write(
            context,
            "MQ_CONNECTED",
            mapOf(
                "Queue" to display(queueName),
                "MQ Connected At" to formatTimestamp(now)
            ),
            "MQ"
        )
    }

    fun logMqDisconnected(
        context: Context,
        reason: String?
    ) {
        if (!shouldLogMq(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()

        pref.edit()
            .putLong(PREF_LAST_MQ_DISCONNECTED_AT, now)
            .putBoolean(PREF_MQ_CONNECTED, false)
            .apply()

        // Keyed by reason, so different disconnect reasons within 10 s are each logged.
        if (!shouldWriteEvent("MQ_DISCONNECTED|${display(reason)}", CONNECTION_LOG_THROTTLE_MS)) {
            return
        }

        write(
            context,
            "MQ_DISCONNECTED",
            mapOf(
                "Reason" to display(reason),
                "MQ Disconnected At" to formatTimestamp(now)
            ),
            "MQ"
        )
    }

    /**
     * Writes no preferences; only the log block, throttled per queue name for 10 s.
     */
    fun logMqConsumeStarted(
        context: Context,
        queueName: String
    ) {
        if (!shouldLogMq(context)) return
        if (!shouldWriteEvent("MQ_CONSUME_STARTED|${display(queueName)}", CONNECTION_LOG_THROTTLE_MS)) {
            return
        }

        write(
            context,
            "MQ_CONSUME_STARTED",
            mapOf(
                "Queue" to display(queueName)
            ),
            "MQ"
        )
    }

    fun logMqCancelled(
        context: Context,
        consumerTag: String?
    ) {
        if (!shouldLogMq(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        // Cancellation clears the connected flag but records no disconnect time.
        pref.edit()
            .putBoolean(PREF_MQ_CONNECTED, false)
            .apply()

        if (!shouldWriteEvent("MQ_CANCELLED|${display(consumerTag)}", CONNECTION_LOG_THROTTLE_MS)) {
            return
        }

        write(
            context,
            "MQ_CANCELLED",
            mapOf(
                "Consumer Tag" to display(consumerTag)
            ),
            "MQ"
        )
    }

    fun logMqReceived(
        context: Context,
        queueName: String,
        title: String?,
        body: String?
    ) {
        if (!shouldLogMq(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val now = System.currentTimeMillis()

        // A received message also sets the connected flag to true, and the stamp is stored before
        // the throttle, so every message updates the idle time.
        pref.edit()
            .putLong(PREF_LAST_MQ_RECEIVED_AT, now)
            .putBoolean(PREF_MQ_CONNECTED, true)
            .apply()

        if (!shouldWriteEvent("MQ_RECEIVED|${display(body)}", RECEIVE_LOG_THROTTLE_MS)) return

        write(
            context,
            "MQ_RECEIVED",
            mapOf(
                "Queue" to display(queueName),
                "Title" to display(title),
                "Body" to display(body),
                "Received At" to formatTimestamp(now)
            ),
            "MQ"
        )
    }

    fun logMqHealth(
        context: Context,
        reason: String = "periodic"
    ) {
        val pushType = getPushType(context)

        // For the FCM+MQTT type this branch is the only MQ-side health output: shouldLogMq rejects
        // type 4. Values come from the object's pref, where logMqttState and logMqttReceived store
        // them, and no throttle is applied.
        if (pushType == PUSH_TYPE_FCM_MQTT) {
            val prefs = pref
            write(context, "MQTT_HEALTH", mapOf(
                "Reason" to reason,
                "Connected" to prefs.getBoolean("mqtt_connected", false).toString(),
                "Subscription Ready" to prefs.getBoolean("mqtt_subscription_ready", false).toString(),
                "Route Version" to display(prefs.getString("mqtt_route_version", "")),
                "Last Route Query" to formatTimestamp(prefs.getLong("mqtt_route_queried_at", 0L)),
                "Last Received" to formatTimestamp(prefs.getLong("mqtt_last_received_at", 0L))
            ), "MQTT")
            return
        }

        // Only types 1, 2 and 3 get past here.
        if (!shouldLogMq(context)) return

        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        val lastMqReceivedAt =
            pref.getLong(PREF_LAST_MQ_RECEIVED_AT, 0L)
        val lastMqConnectedAt =
            pref.getLong(PREF_LAST_MQ_CONNECTED_AT, 0L)
        val lastMqDisconnectedAt =
            pref.getLong(PREF_LAST_MQ_DISCONNECTED_AT, 0L)

        val mqConnected =
            pref.getBoolean(PREF_MQ_CONNECTED, false)

        val isPeriodic = reason == "periodic"

        val extra = LinkedHashMap<String, String?>()

        extra["Reason"] = reason
        extra["MQ Connected"] = mqConnected.toString()
        extra["Last MQ Received"] = formatTimestamp(lastMqReceivedAt)
        extra["MQ Idle Time"] = formatElapsed(lastMqReceivedAt)
        extra["Last MQ Disconnected"] = formatTimestamp(lastMqDisconnectedAt)
        extra["Disconnected Idle Time"] = formatElapsed(lastMqDisconnectedAt)
        extra["Wi-Fi Connected"] = isWifiConnected(context).toString()
        extra["Internet Validated"] = isInternetValidated(context).toString()
        extra["Device Idle"] = isDeviceIdle(context).toString()

        if (!isPeriodic) {
            extra["Store Code"] = display(
                com.dalrevex.smartdawoom.util.SharedPrefUtil.getUnionStoreCode(pref)
            )
            extra["Tablet ID"] = com.dalrevex.smartdawoom.util.SharedPrefUtil.getTidx(pref).toString()
            extra["Last MQ Connected"] = formatTimestamp(lastMqConnectedAt)
            extra["Connected Idle Time"] = formatElapsed(lastMqConnectedAt)
            extra["SSID"] = display(getSsid(context))
            extra["IP Address"] = display(getLocalIpAddress())
            extra["Screen On"] = isScreenOn(context).toString()
            extra["App Foreground"] =
                (com.dalrevex.smartdawoom.util.StaticObject.mainActivity != null).toString()
        }

        write(context, "MQ_HEALTH", extra, channel = "MQ")
    }

    private fun shouldLogFcm(context: Context): Boolean {
        val pushType = getPushType(context)
        // Types 0, 2, 3 and 4 enable FCM logging; type 1 (MQ only) disables it.
        return pushType == PUSH_TYPE_FCM_ONLY ||
                pushType == PUSH_TYPE_BOTH ||
                pushType == PUSH_TYPE_POLLING ||
                pushType == PUSH_TYPE_FCM_MQTT
    }

    /**
     * Unlike the FCM and MQ calls, this has no push-type gate; the event string is used both as
     * the logged Event name and inside the throttle key together with reason.
     */
    fun logMqttState(
        context: Context,
        event: String,
        connected: Boolean,
        ready: Boolean,
        reason: String = ""
    ) {
        // 항상 SharedPreferences에 MQTT 연결/구독 상태 저장 (로그 전송 여부와 무관)
        val prefs = pref
        prefs.edit()
            .putBoolean("mqtt_connected", connected)
            .putBoolean("mqtt_subscription_ready", ready)
            .apply()

        // 로그 파일 기록 (throttle 적용)
        if (!shouldWriteEvent("MQTT|$event|$reason", CONNECTION_LOG_THROTTLE_MS)) return
        write(context, event, mapOf(
            "Connected" to connected.toString(),
            "Subscription Ready" to ready.toString(),
            "Reason" to reason
        ), "MQTT")
    }

    fun logMqttReceived(context: Context, title: String, body: String) {
        val prefs = pref
        // Like logMqReceived, the receive time is stored before the throttle check, so every
        // MQTT message updates it.
        prefs.edit().putLong("mqtt_last_received_at", System.currentTimeMillis()).apply()

        // The raw body is the throttle key, so identical MQTT bodies within 60 s are written once.
        if (!shouldWriteEvent("MQTT_RECEIVED|${body}", RECEIVE_LOG_THROTTLE_MS)) return
        write(context, "MQTT_RECEIVED", mapOf(
            "Title" to title,
            "Body" to body
        ), "MQTT")
    }

    private fun shouldLogMq(context: Context): Boolean {
        val pushType = getPushType(context)
        // Types 1, 2 and 3 enable MQ logging; 0 and 4 do not.
        return pushType == PUSH_TYPE_MQ_ONLY ||
                pushType == PUSH_TYPE_BOTH ||
                pushType == PUSH_TYPE_POLLING
    }

    private fun getPushType(context: Context): Int {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        return try {
            SharedPrefUtil.getPushType(pref)
        } catch (e: Exception) {
            // If reading the push type throws, both channels are treated as enabled, since BOTH
            // passes shouldLogFcm and shouldLogMq.
            PUSH_TYPE_BOTH
        }
    }

    private fun shouldWriteEvent(
        key: String,
        throttleMs: Long
    ): Boolean {
        val now = System.currentTimeMillis()
        // Pruning uses the 60 s constant for every entry; because every window used here (1 s, 10
        // s, 60 s) is at most 60 s, no entry is dropped while it can still block a call.
        lastLogTimes.entries.removeAll { now - it.value >= RECEIVE_LOG_THROTTLE_MS }
        val lastTime = lastLogTimes[key]

        // Example with a 10 s window: written at t=0, a call at t=5 s returns false and leaves the
        // stamp; a call at t=12 s returns true and moves the stamp to 12 s.
        if (lastTime != null && now - lastTime < throttleMs) {
            return false
        }

        lastLogTimes[key] = now
        return true
    }
}
