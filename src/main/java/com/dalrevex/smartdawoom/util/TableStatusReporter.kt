/*
 * Reports this device's table status to a remote HTTPS service as heartbeats, after a one-time
 * pairing that trades a code for an access token. The session (token, binding id, scope string,
 * sequence counter, interval and any unsent report) is kept AES-GCM encrypted in private
 * preferences and mirrored in `session`. All session state is read and written on one worker
 * HandlerThread, while `captureAndReport` hops to the main thread to read screen, order mode and
 * battery, then back to the worker. Each report is persisted as pending before it is sent, so an
 * unsent report is replayed after a restart. Lifecycle, screen, network and preference events call
 * `requestReport`, and failures either back off or end the session with a status message that
 * `readStatus` returns.
 */
package com.dalrevex.smartdawoom.util

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.preference.PreferenceManager

import com.dalrevex.smartdawoom.BuildConfig
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.URL
import java.security.KeyStore
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.net.ssl.HttpsURLConnection

import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * Process-wide singleton; `initialize` must run first, because `readStatus` and `pair` use the
 * worker handler without checking for it.
 */
object TableStatusReporter {
    private const val KEY_ALIAS = "union_table_status_v1"
    private const val MAX_SEQUENCE = 9_007_199_254_740_991L // JavaScript Number 경계

    /** Base address of the status service: the setting "table.status.api.url", else BuildConfig (empty: off). */
    private val endpoint: String
        get() = System.getProperty("table.status.api.url") ?: BuildConfig.TABLE_STATUS_API_URL

    /**
     * Main-thread handler used for UI callbacks and for reading activity and power state in
     * `observeState`.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Single worker thread; `session`, `capturing`, `reportRequested`, `retryCount` and
     * `nextAttemptAt` are changed only from tasks posted here, so they need no locking.
     */
    private lateinit var worker: Handler
    private lateinit var app: Application
    private lateinit var pref: SharedPreferences
    private lateinit var storage: SharedPreferences
    /**
     * Current decrypted session, or null when unpaired or stopped. It is replaced by a new copy
     * rather than mutated, so `captureAndReport` can detect a change by identity.
     */
    private var session: JSONObject? = null
    /**
     * True while a state capture is queued on the main thread; blocks a second capture from
     * overlapping it.
     */
    private var capturing = false
    /**
     * Set by `requestReport`; after a successful heartbeat it makes the next report go out
     * immediately instead of after the interval.
     */
    private var reportRequested = false
    private var retryCount = 0
    /**
     * Elapsed-realtime instant before which `schedule` will not run the report task; zero means no
     * backoff.
     */
    private var nextAttemptAt = 0L
    /**
     * Written by `ActivityCallbacks` on the main thread and read by `observeState`, also on the
     * main thread.
     */
    internal var topActivity: WeakReference<Activity>? = null

    /**
     * A single Runnable instance, so `removeCallbacks` in `schedule` and `stopSession` can cancel
     * the queued report.
     */
    private val reportTask = Runnable { captureAndReport() }
    /**
     * These keys feed `currentScope` and `registrationSerial`, so a change triggers a report whose
     * scope check ends the session if the identity moved.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key in setOf("unionStoreCode", "fidx", "tidx", "devid", "posType")) requestReport()
    }

    /**
     * A second call returns early because the worker already exists.
     */
    fun initialize(application: Application) {
        if (::worker.isInitialized) return
        app = application
        pref = PreferenceManager.getDefaultSharedPreferences(application)
        storage = app.getSharedPreferences("table_status_reporter", Context.MODE_PRIVATE)
        worker = Handler(HandlerThread("table-status-report").apply { start() }.looper)
        // Restoring the session on the worker before the first `schedule` keeps it ordered ahead
        // of any posted report task. A decrypt failure discards the stored session.
        worker.post {
            try {
                storage.getString("session", "").orEmpty().takeIf { it.isNotEmpty() }?.let { session = decrypt(it) }
            } catch (_: Exception) {
                stopSession("저장된 연결을 복구할 수 없습니다. 새 연결 코드를 발급받으세요.")
            }
            schedule(0)
        }
        pref.registerOnSharedPreferenceChangeListener(preferenceListener)
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        val filter =
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
        application.registerReceiver(ScreenReceiver(), filter)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any failure to register is ignored; reports then rely on the other triggers.
        try {
            connectivity.registerDefaultNetworkCallback(NetworkCallback())
        } catch (_: Exception) {}
    }

    /**
     * Does nothing before `initialize`. Posting to the worker serializes the request with any
     * report in progress.
     */
    fun requestReport() {
        if (!::worker.isInitialized) return
        worker.post {
            reportRequested = true
            schedule(0)
        }
    }

    /**
     * The stored text is read on the worker and handed to the callback on the main thread.
     */
    fun readStatus(callback: (String) -> Unit) {
        worker.post {
            val status = storage.getString("status", "상태 보고 미연결").orEmpty()
            main.post { callback(status) }
        }
    }

    fun pair(
        pairingCode: String,
        callback: (String) -> Unit,
    ) {
        worker.post {
            val result = pairSession(pairingCode)
            main.post { callback(result) }
        }
    }

    /**
     * Runs on the worker and returns a user-facing message; the checks go from local settings to
     * the server reply, so nothing is sent unless serial, store, table and POS type are valid.
     */
    private fun pairSession(pairingCode: String): String {
        if (endpoint.isEmpty()) return "운영 상태 보고 주소가 아직 설정되지 않았습니다."
        val serial = registrationSerial()
        val storeCode = SharedPrefUtil.getUnionStoreCode(pref)
        val tableCode = SharedPrefUtil.getTidx(pref).toString()
        // The serial must be 8 to 128 characters from the listed set; a 6-character serial or the
        // literal "unknown" is refused.
        if (!Regex("[A-Za-z0-9_.:-]{8,128}").matches(serial) || serial.equals("unknown", true)) {
            return "등록 단말 시리얼을 확인할 수 없습니다. 단말 등록 상태를 확인하세요."
        }
        // The store code must be exactly 13 digits, and a table index of -1 counts as no table
        // selected.
        if (!Regex("[0-9]{13}").matches(storeCode) || tableCode == "-1") return "매장 인증과 테이블 선택을 먼저 저장하세요."
        if (SharedPrefUtil.getPosType(pref) != 0) return "매장 인증과 테이블 선택을 먼저 저장하세요."
        if (pairingCode.isBlank()) return "연결 코드를 입력하세요."
        // The scope is captured before the network call and compared again afterwards, so a
        // settings change during pairing rejects the reply.
        val scope = currentScope()
        return try {
            // Any earlier session is cleared before the server is contacted, so a failed pairing
            // leaves the device unpaired.
            stopSession("연결 확인 중")
            val body = JSONObject().put("pairingCode", pairingCode).put("serial", serial).put("capabilities", JSONArray())
            val (status, response) = post("/device-sessions", body.toString(), null)
            // Only 200 and 201 count as paired; `post` returns a null body for 401.
            if (status != 200 && status != 201) {
                val message =
                    when (status) {
                        401 -> "연결 코드가 만료·사용되었거나 시리얼이 다릅니다. 새 코드를 발급받으세요."
                        409 -> "이미 연결된 단말입니다. 관리자가 기존 테이블 연결을 먼저 해제하세요."
                        else -> "연결을 확인하지 못했습니다. 관리자에게 새 코드를 요청하세요."
                    }
                saveStatus(message)
                return message
            }
            // 응답이 요청한 매장·테이블과 현재 범위에 맞는지 확인한다.
            require(
                response != null &&
                    response.getString("schemaVersion") == "1.0" &&
                    response.getLong("serverTime") > 0 &&
                    response.getString("storeCode") == storeCode &&
                    response.getString("tableCode") == tableCode &&
                    scope == currentScope(),
            )
            val token = response.getString("accessToken")
            val bindingId = response.getString("bindingId")
            val interval = response.getLong("heartbeatIntervalSeconds")
            require(token.isNotBlank() && !token.contains('\r') && !token.contains('\n'))
            // The round trip through `UUID` accepts the binding id only in canonical form,
            // compared case-insensitively.
            require(UUID.fromString(bindingId).toString().equals(bindingId, ignoreCase = true))
            // Heartbeat interval from 1 second up to one day.
            require(interval in 1..86_400)
            // The sequence starts at 0, so the first heartbeat carries sequence 1.
            val saved =
                JSONObject()
                    .put("accessToken", token)
                    .put("bindingId", bindingId)
                    .put("scope", scope)
                    .put("sequence", 0L)
                    .put("interval", interval)
            // Persisting before assigning `session` keeps memory from getting ahead of disk; a
            // failed commit throws into the catch below.
            persist(saved)
            session = saved
            retryCount = 0
            nextAttemptAt = 0
            saveStatus("상태 보고 연결 완료 · 첫 보고 대기")
            schedule(0)
            "상태 보고 연결을 저장했습니다."
        } catch (_: Exception) {
            stopSession("연결 응답 또는 저장을 확인하지 못했습니다. 새 코드를 발급받으세요.")
            "연결 응답 또는 저장을 확인하지 못했습니다. 새 코드를 발급받으세요."
        }
    }

    /**
     * Cancels any queued report first, so at most one is pending. Delay is the larger of
     * `baseDelay` and the remaining backoff; for example, `baseDelay` 0 with `nextAttemptAt` 5 s
     * ahead waits 5000 ms.
     */
    private fun schedule(baseDelay: Long) {
        worker.removeCallbacks(reportTask)
        // 보고 주소가 비어 있으면 예약하지 않는다.
        if (session == null || endpoint.isEmpty()) return
        val backoffDelay = (nextAttemptAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        worker.postDelayed(reportTask, maxOf(baseDelay, backoffDelay))
    }

    /**
     * Either replays a stored pending report or captures fresh state and sends it as the next
     * sequence.
     */
    private fun captureAndReport() {
        val connected = session ?: return
        if (!checkScope(connected) || capturing) return
        // A pending report is resent as is, with the same sequence, and no new capture.
        if (connected.has("pending")) {
            sendHeartbeat(connected, replay = true)
            return
        }
        capturing = true
        // Cleared before the capture, so requests that arrive while it runs still set the flag for
        // the follow-up delay.
        reportRequested = false
        // State is read on the main thread because it touches activity window focus.
        main.post {
            val state = observeState()
            worker.post {
                capturing = false
                // Drops the capture if the session was stopped or re-paired while the main thread
                // worked.
                if (session !== connected || !checkScope(connected)) return@post
                try {
                    val sequence = connected.getLong("sequence")
                    if (sequence >= MAX_SEQUENCE) {
                        stopSession("상태 보고 순번 한도에 도달했습니다. 새 연결 코드를 발급받으세요.")
                        return@post
                    }
                    // The body is serialized once and stored as `pending`, so a replay sends the
                    // same bytes.
                    val source =
                        JSONObject()
                            .put("sequence", sequence + 1)
                            .put("state", state)
                            .toString()
                    // A copy is changed, leaving `connected` intact; it is persisted before the
                    // network call.
                    val updated = JSONObject(connected.toString()).put("sequence", sequence + 1).put("pending", source)
                    persist(updated)
                    session = updated
                    sendHeartbeat(updated, replay = false)
                } catch (_: Exception) {
                    stopSession("상태 보고를 안전하게 저장할 수 없습니다. 저장 공간과 연결을 확인하세요.")
                }
            }
        }
    }

    /**
     * Sends the stored pending body and handles each server reply: success clears pending, 401 and
     * unknown statuses end the session, and 429, 5xx or exceptions retry.
     */
    private fun sendHeartbeat(
        connected: JSONObject,
        replay: Boolean,
    ) {
        if (!checkScope(connected)) return
        try {
            val source = connected.getString("pending")
            val sequence = JSONObject(source).getLong("sequence")
            // The call blocks the worker for up to the connect and read timeouts.
            val (status, response) = post("/device/heartbeat", source, connected.getString("accessToken"))
            // Settings may change during the request, so the scope is checked again before the
            // reply is acted on.
            if (!checkScope(connected)) return
            when {
                status in 200..299 -> {
                    // The server must echo the sent sequence as `lastSequence`; any mismatch
                    // throws and leads to a retry, with pending kept for replay.
                    require(
                        response != null &&
                            response.getString("schemaVersion") == "1.0" &&
                            response.getLong("serverTime") > 0 &&
                            response.getBoolean("accepted") &&
                            response.getLong("lastSequence") == sequence,
                    )
                    val confirmed = JSONObject(connected.toString()).apply { remove("pending") }
                    persist(confirmed)
                    session = confirmed
                    retryCount = 0
                    nextAttemptAt = 0
                    saveStatus("상태 보고 연결됨 · 최근 보고 정상")
                    // The next report is immediate after a replay or a request; otherwise it comes
                    // one interval later, e.g. 60 s gives 60000 ms.
                    schedule(if (replay || reportRequested) 0L else connected.getLong("interval") * 1000)
                }
                status == 401 ->
                    stopSession("상태 보고 연결이 만료·해제되었습니다. 관리자에게 새 연결 코드를 요청하세요.")
                // The server already holds a newer sequence. The local counter adopts the larger
                // value and the pending report is dropped; with local 5 and server 9, the next
                // heartbeat sends 10.
                status == 409 && errorCode(response) == "STALE_SEQUENCE" -> {
                    val lastSequence = response?.optLong("lastSequence", -1L) ?: -1L
                    if (lastSequence >= MAX_SEQUENCE) {
                        stopSession("서버 순번을 복구할 수 없습니다. 새 연결 코드를 발급받으세요.")
                    } else {
                        val recovered =
                            JSONObject(connected.toString())
                                .put("sequence", maxOf(connected.getLong("sequence"), lastSequence))
                        recovered.remove("pending")
                        persist(recovered)
                        session = recovered
                        retryCount = 0
                        // The next capture waits one interval through the backoff instant, even
                        // though `schedule(0)` is called.
                        nextAttemptAt = SystemClock.elapsedRealtime() + connected.getLong("interval") * 1000
                        saveStatus("상태 보고 순번 복구 중")
                        schedule(0)
                    }
                }
                status == 429 || status >= 500 -> retryLater()
                else -> stopSession("상태 보고 요청이 거절되었습니다. API 계약과 연결 상태를 확인하세요.")
            }
        } catch (_: Exception) {
            // Network errors, oversized or unreadable replies, and failed checks on a 2xx reply
            // all land here, keeping the pending report for replay.
            retryLater()
        }
    }

    /**
     * Exponential backoff with jitter. `retryCount` caps at 6, and base is min(30 s, 1000 ms
     * shifted by count): 1 gives 2000 ms, 4 gives 16000 ms, and 5 or 6 give 30000 ms. The added
     * random part lies in [0, base], so the wait is between base and twice base.
     */
    private fun retryLater() {
        retryCount = (retryCount + 1).coerceAtMost(6)
        val base = minOf(30_000L, 1_000L shl retryCount)
        nextAttemptAt = SystemClock.elapsedRealtime() + base + Random.nextLong(base + 1)
        saveStatus("상태 보고 지연 · 통신 재시도 중")
        schedule(0)
    }

    /**
     * Has a side effect: a mismatch ends the session before returning false.
     */
    private fun checkScope(connected: JSONObject): Boolean {
        val current = currentScope()
        if (connected.optString("scope") == current) return true
        stopSession("매장·테이블·단말 정보가 변경되었습니다. 새 연결 코드를 발급받으세요.")
        return false
    }

    /**
     * Joins store code, floor, table, POS type and serial, so a change in any of them invalidates
     * the paired session.
     */
    private fun currentScope(): String {
        val storeCode = SharedPrefUtil.getUnionStoreCode(pref)
        val fidx = SharedPrefUtil.getFidx(pref)
        val tidx = SharedPrefUtil.getTidx(pref)
        val posType = SharedPrefUtil.getPosType(pref)
        return "|$storeCode|$fidx|$tidx|$posType|${registrationSerial()}"
    }

    /**
     * Picks the identifier by API level: below O, `Build.SERIAL`; Q and above, the stored device
     * id; O to P, `getSerial` only when READ_PHONE_STATE is granted. Any exception yields a blank
     * value, which the pairing pattern refuses.
     */
    @Suppress("DEPRECATION")
    private fun registrationSerial(): String =
        try {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> Build.SERIAL
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> SharedPrefUtil.getDevId(pref)
                app.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ->
                    Build.SERIAL

                else -> Build.getSerial()
            }
        } catch (_: Exception) {
            ""
        }

    /**
     * Runs on the main thread. If a step throws, the later steps are skipped and their fields keep
     * the defaults set above.
     */
    private fun observeState(): JSONObject {
        var orderMode = "UNKNOWN"
        var screenMode = "UNKNOWN"
        var battery: Int? = null
        var charging: Boolean? = null
        try {
            val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
            screenMode =
                if (power.isInteractive) {
                    "AWAKE"
                } else {
                    "SLEEP"
                }
            val alive = topActivity?.get()
            // 화면이 켜져 있으면 주문 화면이 창 포커스를 가진 경우에만 주문 모드를 읽는다.
            if (alive is ActivityUnionOrder && (!power.isInteractive || alive.hasWindowFocus())) {
                orderMode = alive.observedTableOrderMode()
            }
            val extra =
                app.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = extra?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = extra?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // The percentage is computed in Long and only for 0 <= level <= scale with scale > 0;
            // level 45 of scale 50 gives 90, and anything else gives null.
            battery = level.takeIf { it >= 0 && scale > 0 && it <= scale }?.let { (it * 100L / scale).toInt() }
            charging =
                when (
                    extra?.getIntExtra(
                        BatteryManager.EXTRA_STATUS,
                        -1,
                    )
                ) {
                    // Full counts as charging; unknown or missing status leaves `charging` null.
                    BatteryManager.BATTERY_STATUS_CHARGING,
                    BatteryManager.BATTERY_STATUS_FULL,
                    -> true
                    BatteryManager.BATTERY_STATUS_DISCHARGING,
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING,
                    -> false
                    else -> null
                }
        } catch (_: Exception) {
        }
        return JSONObject()
            .put("orderMode", orderMode)
            .put("screenMode", screenMode)
            .put("batteryPercent", battery ?: JSONObject.NULL)
            .put("charging", charging ?: JSONObject.NULL)
            .put("appVersion", BuildConfig.VERSION_NAME)
    }

    /**
     * Looks for the error code in order: an `error` object's `code`, a top-level `code`, then
     * `errorCode`, then `error` when it is a plain string.
     */
    private fun errorCode(response: JSONObject?): String {
        val error = response?.opt("error")
        if (error is JSONObject) return error.optString("code")
        return response?.optString("code").orEmpty().ifEmpty {
            response?.optString("errorCode").orEmpty().ifEmpty { error as? String ?: "" }
        }
    }

    /**
     * Sends a JSON POST and returns the status with the parsed body, or null when there is no body
     * or it is not JSON.
     */
    private fun post(
        path: String,
        body: String,
        token: String?,
    ): Pair<Int, JSONObject?> {
        val bytes = body.toByteArray(Charsets.UTF_8)
        // Request bodies are limited to 16 KiB of UTF-8; a default CookieHandler makes the call
        // throw before connecting.
        require(bytes.size <= 16 * 1024)
        require(CookieHandler.getDefault() == null)
        val client = URL(endpoint.trimEnd('/') + path).openConnection() as HttpsURLConnection
        try {
            client.requestMethod = "POST"
            // Redirects are not followed, so a 3xx status reaches the callers, who treat it as
            // rejection.
            client.instanceFollowRedirects = false
            client.connectTimeout = 10_000
            client.readTimeout = 10_000
            client.useCaches = false
            client.doOutput = true
            client.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            token?.let { client.setRequestProperty("Authorization", "Bearer $it") }
            client.setFixedLengthStreamingMode(bytes.size)
            client.outputStream.use { it.write(bytes) }
            val status = client.responseCode
            // A 401 is returned without reading any body.
            if (status == 401) return status to null
            // `errorStream` may be null, in which case the response is null.
            val stream = if (status in 200..299) client.inputStream else client.errorStream
            val response =
                stream?.bufferedReader(Charsets.UTF_8).use { reader ->
                    if (reader == null) return@use null
                    // 응답이 16KiB를 넘으면 읽기를 중단한다.
                    val chars = CharArray(1024)
                    val builder = StringBuilder()
                    while (true) {
                        val count = reader.read(chars)
                        if (count < 0) break
                        builder.append(chars, 0, count)
                        // The limit counts characters and is checked after each read of up to
                        // 1024, so at most about 17 K characters are buffered before the
                        // exception.
                        if (builder.length > 16 * 1024) throw IOException("Response too large")
                    }
                    try {
                        JSONObject(builder.toString())
                    } catch (_: Exception) {
                        null
                    }
                }
            return status to response
        } finally {
            // Runs on every path, including the early 401 return and thrown exceptions.
            client.disconnect()
        }
    }

    /**
     * Encrypts the whole session as an envelope of Base64 IV and ciphertext. The key requires
     * randomized encryption, so the provider supplies a fresh IV on each init, read back from
     * `cipher.iv`.
     */
    private fun persist(value: JSONObject) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey(create = true))
        cipher.updateAAD("".toByteArray(Charsets.UTF_8))
        val encrypted =
            JSONObject()
                .put("iv", Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
                .put("cipher", Base64.encodeToString(cipher.doFinal(value.toString().toByteArray(Charsets.UTF_8)), Base64.NO_WRAP))
        // A synchronous commit; failure throws IllegalStateException, which callers treat as a
        // storage error.
        check(storage.edit().putString("session", encrypted.toString()).commit())
    }

    /**
     * Reverses `persist`. A missing key fails the `check` in `encryptionKey`, and altered data
     * fails the 128-bit GCM tag; both throw to the caller.
     */
    private fun decrypt(saved: String): JSONObject {
        val envelope = JSONObject(saved)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            encryptionKey(false),
            GCMParameterSpec(128, Base64.decode(envelope.getString("iv"), Base64.NO_WRAP)),
        )
        cipher.updateAAD("".toByteArray(Charsets.UTF_8))
        val decrypted =
            cipher.doFinal(Base64.decode(envelope.getString("cipher"), Base64.NO_WRAP))
        return JSONObject(String(decrypted, Charsets.UTF_8))
    }

    /**
     * Reuses the Android Keystore key under the alias, creating it only when `create` is true.
     */
    private fun encryptionKey(create: Boolean): SecretKey {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (store.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
        check(create)
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec
                .Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .build(),
        )
        return generator.generateKey()
    }

    /**
     * Clears the in-memory session, cancels the queued report, and removes the stored session
     * while writing the message in one synchronous commit. A capture in flight then sees a changed
     * session and is dropped.
     */
    private fun stopSession(message: String) {
        session = null
        capturing = false
        worker.removeCallbacks(reportTask)
        storage.edit().remove("session").putString("status", message).commit()
    }

    /**
     * Asynchronous apply, since a lost status text only affects what `readStatus` shows.
     */
    private fun saveStatus(message: String) {
        storage.edit().putString("status", message).apply()
    }

    /**
     * Tracks the most recently created or resumed activity for `observeState`; resume and pause
     * also trigger a report, so screen changes are reported promptly.
     */
    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            topActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            topActivity = WeakReference(activity)
            requestReport()
        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared only when the paused activity is the tracked one, so a late pause of an
            // older activity does not drop the newer one.
            if (topActivity?.get() === activity) topActivity = null
            requestReport()
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (topActivity?.get() === activity) topActivity = null
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {}
    }

    /**
     * Screen on, screen off and unlock each trigger a report.
     */
    private class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            requestReport()
        }
    }

    /**
     * When a default network becomes available, a report is requested, which replays any pending
     * heartbeat.
     */
    private class NetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = requestReport()
    }
}
