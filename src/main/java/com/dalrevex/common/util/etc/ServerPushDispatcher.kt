/*
 * Receives server push messages, filters out repeats and turns each accepted one into an action on
 * the running app. sendPushData keys a shared cache by the push's title string, under a lock on
 * StaticObject.pushCheckMap. It marks a title false while it is processed and true once handled,
 * and expires or evicts handled titles by age and count. Accepted pushes go to sendNotification,
 * which drops stale numeric titles, then switches on the body to set StaticObject flags, call the
 * main activity, send broadcasts or rewrite stored settings from a CONFIG payload. fn_fileLog
 * records receipts, duplicates, failures and action results.
 */
package com.dalrevex.common.util.etc

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap

/**
 * Keeps no per-push state of its own: the duplicate cache lives in the companion and in
 * StaticObject.pushCheckMap, so separate instances share one cache as long as they lock the same
 * map.
 */
class ServerPushDispatcher {

    /**
     * Prefix placed in each line written by fn_fileLog, between the timestamp and scr.
     */
    private var tag = "ServerPushDispatcher"
    /**
     * Bracketed label, assembled from escaped characters, placed after tag in each fn_fileLog
     * line.
     */
    private var scr = "[Server" + "\ud478" + "\uc2dc" + "]"
    /**
     * Context from UnionApp.appContext(), taken once at construction and handed to the EtcUtil
     * broadcast helpers.
     */
    private val unionActivity: Context = UnionApp.appContext()
    /**
     * Preferences that CONFIG reads for current values and writes back. They are also passed to
     * LogInsertFile.fn_LogUpload and read for the push type that decides whether CONFIG failures
     * are rethrown.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref

    companion object {
        /**
         * 10 * 60 * 1000 = 600,000 ms. Serves two clocks: the age of a handled cache entry on
         * elapsedRealtime, and the freshness of a numeric title against System.currentTimeMillis
         * in sendNotification.
         */
        private const val PUSH_CACHE_TTL = 10 * 60 * 1000L
        /**
         * Cap on StaticObject.pushCheckMap entries. At this size a new title first tries to evict
         * the oldest handled entry, and if none is handled sendPushData throws.
         */
        private const val PUSH_CACHE_LIMIT = 2_000
        /**
         * Receipt time on elapsedRealtime for each cached title, keyed like pushCheckMap. Static
         * and a plain HashMap, and this class reads and changes it only inside
         * synchronized(StaticObject.pushCheckMap) blocks.
         */
        private val pushReceivedAt = HashMap<String, Long>()
    }

    /**
     * Entry point for one push. It parses the JSON and, under the lock, decides whether the title
     * is new and reserves it as false. It runs sendNotification outside the lock, then flips the
     * entry to true on success or removes it on failure so the same title can be retried. Failures
     * from parsing, the cache or the action reach the caller; duplicates return quietly after a
     * log line.
     */
    fun sendPushData(pushObj: JSONObject, pushType: String) {
        // getString throws JSONException when body is absent, before the cache is touched, so such
        // a push leaves no entry.
        val pushMessage = pushObj.getString("body")
        // optString yields an empty string when title is absent. An empty title is never cached,
        // so those pushes are never treated as duplicates.
        val pushTime = pushObj.optString("title")
        // isNull is true for an absent key and for JSON null, so both give a null payload. Any
        // other value, object or string, becomes its string form for CONFIG and UPDATE to parse.
        val pushData =
            if (pushObj.isNull("data")) null else pushObj.optString("data")
        // A numeric title is read as milliseconds and formatted for the log; anything else,
        // including an empty title, is logged as it is.
        val pushTimeText = pushTime.toLongOrNull()?.let {
            DateFormat.millisTimeConvert(it)
        } ?: pushTime
        // Converted form of the body, used only in log lines; the raw body drives dispatch.
        val pushMessageText = LogConvert.pushTypeConvert(pushMessage)
        // True only when this call inserted the title into the cache. Later steps update or roll
        // back the entry only in that case, so a push with an empty title never touches the cache
        // afterwards.
        var completed = false
        // Assigned inside the lock and read after it to choose between the duplicate log and
        // dispatch.
        val shouldNotify: Boolean
        // The shared map doubles as the lock for both caches. Other code that changes pushCheckMap
        // needs the same monitor for the age and eviction logic here to stay consistent.
        synchronized(StaticObject.pushCheckMap) {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
            // entry ages are not disturbed when the device time is reset.
            val currentTime = SystemClock.elapsedRealtime()
            // Drop entries that are no longer tracked, or handled ones older than the TTL
            val expiredKeys = pushReceivedAt.entries.iterator()
            // Walks pushReceivedAt, not pushCheckMap, so a title in pushCheckMap with no recorded
            // time is not aged out here. Eviction below can still drop it, and there it counts as
            // time 0.
            while (expiredKeys.hasNext()) {
                val (key, receivedAt) = expiredKeys.next()
                // True marks a handled push. False marks one still being processed, which this
                // loop does not expire at any age.
                val clearedAfterParsing = StaticObject.pushCheckMap[key] == true
                // Example: a handled entry stored at 1,000,000 ms is removed once currentTime
                // reaches 1,600,000 (difference 600,000 >= TTL), and kept at 1,599,999. A
                // timestamp whose title has left pushCheckMap is dropped at once.
                if (key !in StaticObject.pushCheckMap ||
                    (clearedAfterParsing && currentTime - receivedAt >= PUSH_CACHE_TTL)
                ) {
                    // Both maps lose the key together. expiredKeys.remove() deletes through the
                    // iterator, which avoids the ConcurrentModificationException that removing
                    // from pushReceivedAt directly would raise mid-loop.
                    StaticObject.pushCheckMap.remove(key)
                    expiredKeys.remove()
                }
            }
            // Any cached title counts as a duplicate, handled (true) or still in progress (false).
            // A second copy arriving while the first is running is therefore ignored, not run
            // twice.
            shouldNotify = !(pushTime.isNotEmpty() && StaticObject.pushCheckMap.containsKey(pushTime))
            if (shouldNotify) {
                // When the cache is full, evict the oldest already handled entry
                if (StaticObject.pushCheckMap.size >= PUSH_CACHE_LIMIT) {
                    // Searches for the handled entry with the smallest receipt time; entries still
                    // in progress are never chosen.
                    var dropKey: String? = null
                    var dropReceivedAt = Long.MAX_VALUE
                    for ((key, clearedAfterParsing) in StaticObject.pushCheckMap) {
                        // Titles with no recorded time get 0, so they lose to any timestamped
                        // entry and are evicted first.
                        val receivedAt = pushReceivedAt[key] ?: 0L
                        // Strict < keeps the first entry met on a tie, in the map's iteration
                        // order.
                        if (clearedAfterParsing && receivedAt < dropReceivedAt) {
                            dropKey = key
                            dropReceivedAt = receivedAt
                        }
                    }
                    // Null means every one of the 2,000 entries is still in progress, so nothing
                    // is evicted and the size check below fails.
                    if (dropKey != null) {
                        StaticObject.pushCheckMap.remove(dropKey)
                        pushReceivedAt.remove(dropKey)
                    }
                }
                // Example: at 1,999 entries a new title is stored as false with its receipt time.
                // At 2,000 with nothing evictable it is not stored.
                if (pushTime.isNotEmpty() && StaticObject.pushCheckMap.size < PUSH_CACHE_LIMIT) {
                    StaticObject.pushCheckMap.put(pushTime, false)
                    pushReceivedAt[pushTime] = currentTime
                    completed = true
                } else if (pushTime.isNotEmpty()) {
                    // Thrown inside the lock and before the receipt log, so the caller sees the
                    // failure but this class writes no line for it. An empty title skips both
                    // branches and is dispatched uncached.
                    throw IllegalStateException("push_cache_busy")
                }
            }
        }
        // Duplicates are logged with the type, converted message and formatted time, then dropped
        // without throwing and without calling sendNotification.
        if (!shouldNotify) {
            fn_fileLog("\uc911\ubcf5 \uba54\uc2dc\uc9c0\uc218\uc2e0[" + pushType + "] - " + "[PUSH]: " + pushMessageText + " - PUSH\uc2dc\uac04: " + pushTimeText + " " + "\ubb34\uc2dc")
            return
        }

        // Receipt line for accepted pushes, written before dispatch so it exists even if the
        // action fails.
        fn_fileLog("\uba54\uc2dc\uc9c0\uc218\uc2e0[" + pushType + "] - " + "[PUSH]: " + pushMessageText + " - PUSH\uc2dc\uac04: " + pushTimeText)

        try {
            // Runs outside the lock, so a slow action does not block other pushes; meanwhile the
            // false entry keeps out duplicates of this title.
            sendNotification(pushMessage, pushTime, pushData)
            if (completed) {
                synchronized(StaticObject.pushCheckMap) {
                    // Checks for false before writing, because assigning would re-insert a key
                    // that other code removed while the action ran. A missing or already true
                    // entry is left alone.
                    if (StaticObject.pushCheckMap[pushTime] == false) {
                        StaticObject.pushCheckMap[pushTime] = true
                    }
                }
            }
        } catch (e: Exception) {
            // Rolling back both maps lets a resend of the same title be processed again instead of
            // being logged as a duplicate.
            if (completed) {
                synchronized(StaticObject.pushCheckMap) {
                    StaticObject.pushCheckMap.remove(pushTime)
                    pushReceivedAt.remove(pushTime)
                }
            }
            // Only the exception's class name is logged, then the same exception is rethrown to
            // the caller.
            fn_fileLog("dispatcher " + "\ucc98\ub9ac " + "\uc2e4\ud328[" + pushType + "] - " + e.javaClass.simpleName)
            throw e
        }
    }

    /**
     * Performs the action named by the body. messageTime is checked for freshness, and only CONFIG
     * and UPDATE read messageData. The local flag my holds the outcome and is logged at the end;
     * most activity-bound actions count as done only when StaticObject.mainActivity is set.
     */
    private fun sendNotification(
        messageBody: String,
        messageTime: String?,
        messageData: String?
    ) {
        // An empty body does nothing and writes no result log.
        if(messageBody.isNotEmpty()) {
            // Refresh bodies and a null time skip the freshness check, so they run however old the
            // push is.
            val isValidTime = if (messageTime == null || messageBody == "ALL_REFRESH" || messageBody == "SOLDOUT_REFRESH") {
                true
            } else {
                // A title that is not a number fails toLong and is treated as fresh. That includes
                // the empty string sendPushData passes when title is missing.
                try {
                    val pushTime = messageTime.toLong()
                    // Example: if the wall clock reads 900,000 ms past the title's value, 900,000
                    // >= 600,000 and the push is skipped. A title ahead of the clock gives a
                    // negative difference and passes.
                    System.currentTimeMillis() - pushTime < PUSH_CACHE_TTL
                } catch (e: Exception) {
                    true
                }
            }
            // A stale push returns without a result log, yet sendPushData still marks its title
            // handled. A resend with the same title is then ignored as a duplicate until that
            // entry expires.
            if (isValidTime) {
                // Result flag for the final log. It is set true when the action was carried out,
                // and stays false when no main activity was present or the body matched nothing.
                var my : Boolean
                my = false
                // Bodies with no branch fall through with my false; the final log is still
                // written.
                when (messageBody) {
                    "BREAK" -> {
                        if (messageBody == "BREAK") {
                            // The no-touch flags are set before the activity check, so they change
                            // even when no main activity is registered; only noTouchCall and my
                            // depend on it.
                            StaticObject.isNoTouch = true
                            StaticObject.typeNoTouch = messageBody
                            StaticObject.mainActivity?.let { act ->
                                act.noTouchCall()
                                my = true }
                        }
                    }
                    "OPEN" -> {
                        if (messageBody == "OPEN") {
                            // OPEN is the one screen-state body that clears isNoTouch; typeNoTouch
                            // still records which body arrived.
                            StaticObject.isNoTouch = false
                            StaticObject.typeNoTouch = messageBody
                            StaticObject.mainActivity?.let { act ->
                                act.noTouchCall()
                                my = true }
                        }
                    }
                    "CLOSE" -> {
                        if (messageBody == "CLOSE") {
                            // Same pattern as BREAK: flag set, body recorded, activity notified if
                            // present.
                            StaticObject.isNoTouch = true
                            StaticObject.typeNoTouch = messageBody
                            StaticObject.mainActivity?.let { act ->
                                act.noTouchCall()
                                my = true }
                        }
                    }
                    "CHECK" -> {
                        if (messageBody == "CHECK") {
                            StaticObject.isNoTouch = true
                            StaticObject.typeNoTouch = messageBody
                            StaticObject.mainActivity?.let { act ->
                                act.noTouchCall()
                                my = true }
                        }
                    }
                    "RESERVATION" -> {
                        if (messageBody == "RESERVATION") {
                            // Same pattern as BREAK, with the body recorded as the no-touch type.
                            StaticObject.isNoTouch = true
                            StaticObject.typeNoTouch = messageBody
                            StaticObject.mainActivity?.let { act ->
                                act.noTouchCall()
                                my = true }
                        }
                    }
                    "ALL_REFRESH" -> {
                        if (messageBody == "ALL_REFRESH") {
                            // Only raises isSyncAll and counts as done without needing a main
                            // activity; nothing here waits for a sync.
                            my = true
                            StaticObject.isSyncAll = true
                        }
                    }
                    "SOLDOUT_REFRESH" -> {
                        if (messageBody == "SOLDOUT_REFRESH") {
                            my = true
                            // Counterpart of ALL_REFRESH for the sold-out flag; it also bypasses
                            // the freshness check.
                            StaticObject.isSyncSoldout = true
                        }
                    }
                    "CONFIRM" -> {
                        if (messageBody == "CONFIRM") {
                            my = true
                            // Writes two static fields on UnionposService, setting the counter to
                            // 0, and counts as done without needing a main activity.
                            UnionposService.deviceUpdateInfo = true
                            UnionposService.deviceUpdateSec = 0
                        }
                    }
                    "RESTART" -> {
                        if (messageBody == "RESTART") {
                            // isReCreate is raised even without a main activity; fn_ReCreate and
                            // my depend on one.
                            StaticObject.isReCreate = true
                            StaticObject.mainActivity?.let { act ->
                                act.fn_ReCreate()
                                my = true }
                        }
                    }
                    "AND_QUIT" -> {
                        if (messageBody == "AND_QUIT") {
                            // The main activity only gates the broadcast; the broadcast itself
                            // goes out through the context held in unionActivity.
                            StaticObject.mainActivity?.let {
                                EtcUtil.sendShutdownBroadcast(unionActivity)
                                my = true
                            }
                        }
                    }
                    "HIBERNATION" -> {
                        if (messageBody == "HIBERNATION") {
                            StaticObject.mainActivity?.let {
                                // Same gating as AND_QUIT: no main activity means no broadcast and
                                // my stays false.
                                EtcUtil.sendPowerSaveModeBroadcast(unionActivity)
                                my = true
                            }
                        }
                    }
                    "AND_RESTART" -> {
                        if (messageBody == "AND_RESTART") {
                            // Like RESTART it raises isReCreate first, then asks EtcUtil for a
                            // reboot broadcast only when a main activity exists.
                            StaticObject.isReCreate = true
                            StaticObject.mainActivity?.let {
                                EtcUtil.sendRebootBroadcast(unionActivity)
                                my = true
                            }
                        }
                    }
                    "MEDIA_RESET" -> {
                        if (messageBody == "MEDIA_RESET") {
                            // Flag set before the activity check; mastReset then receives the body
                            // string itself.
                            StaticObject.isMastMideaReset = true
                            StaticObject.mainActivity?.let { act ->
                                act.mastReset("MEDIA_RESET")
                                my = true }
                        }
                    }
                    "CONFIG" -> {
                        if (messageBody == "CONFIG") {
                            // Any exception in this block, including malformed messageData, is
                            // caught below, logged, and rethrown only when the stored push type is
                            // 4.
                            try {
                                // The editor is opened first, but nothing is stored unless the
                                // whole pass reaches apply().
                                val editor = pref.edit()
                                // JSONObject(messageData) throws JSONException on malformed text.
                                // That goes to the catch below, not directly to sendPushData.
                                val existObj =
                                    if (messageData != null) JSONObject(messageData) else null
                                var defTheme = SharedPrefUtil.getThemeType(pref)
                                // With no payload nothing is changed. When the stored push type is
                                // 4 this becomes a failure; otherwise the method returns quietly.
                                if (existObj == null) {
                                    if (SharedPrefUtil.getPushType(pref) == 4) {
                                        throw IllegalArgumentException("config_data_missing")
                                    }
                                    // Returns from sendNotification itself, so neither the
                                    // recreate nor the final result log happens, while
                                    // sendPushData still marks the title handled.
                                    return
                                }
                                // Integer pattern, used for every toInt field: getString accepts a
                                // JSON number or numeric string and toInt parses it. A missing key
                                // (JSONException) or non-numeric text (NumberFormatException) is
                                // swallowed and the stored value stays. Example: 3 or "3" both
                                // give 3; "3.5" keeps the old value.
                                try {
                                    defTheme =
                                        existObj.getString("Tord_Theme").toInt()
                                } catch (e: Exception) {
                                }
                                var defInitTime = SharedPrefUtil.getScreenSwitchingTime(pref)
                                try {
                                    defInitTime =
                                        existObj.getString("Tord_InitTime").toInt()
                                } catch (e: Exception) {
                                }
                                // Y/N pattern, used for every Boolean field: an empty string keeps
                                // the stored value. Any other text sets true only for exactly "Y",
                                // so "N", "y" or "1" all give false.
                                var defCustomer = SharedPrefUtil.getPersonSettingUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_CustYn")
                                    if (value.isNotEmpty()) defCustomer = value == "Y"
                                } catch (e: Exception) {
                                }
                                // String pattern: a non-empty value replaces the stored one as it
                                // is; an empty or missing value keeps it.
                                var defSmoothEdge = SharedPrefUtil.getSmoothEdgeYn(pref)
                                try {
                                    val value = existObj.getString("Tord_ImgBorderYn")
                                    if (value.isNotEmpty()) defSmoothEdge = value
                                } catch (e: Exception) {
                                }
                                var defLangUse = SharedPrefUtil.getMultilingualUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_LangYn")
                                    if (value.isNotEmpty()) defLangUse = value == "Y"
                                } catch (e: Exception) {
                                }
                                var defmain_img = SharedPrefUtil.getScreenImageUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_ScreenImageYn")
                                    if (value.isNotEmpty()) defmain_img = value == "Y"
                                } catch (e: Exception) {
                                }
                                var sound_volumn = SharedPrefUtil.getSoundVolume(pref)
                                try {
                                    sound_volumn =
                                        existObj.getString("Tord_SoundVolumn").toInt()
                                } catch (ex: Exception) {
                                }
                                var mediaSwitching = SharedPrefUtil.getMediaSwitchTime(pref)
                                try {
                                    mediaSwitching =
                                        existObj.getString("Tord_SwitchTime").toInt()
                                } catch (ex: Exception) {
                                }
                                var use_pay = SharedPrefUtil.getSalePaymentUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_PaymentYn")
                                    if (value.isNotEmpty()) use_pay = value == "Y"
                                } catch (e: Exception) {
                                }
                                var isdutchpay = SharedPrefUtil.getPaymentDutchpayUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_DutchYn")
                                    if (value.isNotEmpty()) isdutchpay = value == "Y"
                                } catch (e: Exception) {
                                }
                                var isTableSettingTag = SharedPrefUtil.getOptionSetTagUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_SetTagYn")
                                    if (value.isNotEmpty()) isTableSettingTag = value == "Y"
                                } catch (e: Exception) {
                                }
                                var menuType = SharedPrefUtil.getMenuType(pref)
                                try {
                                    menuType =
                                        existObj.getString("Tord_MenuType").toInt()
                                } catch (e: Exception) {
                                }
                                var menuHorizontalCount = SharedPrefUtil.getMenuHorizontalCount(pref)
                                try {
                                    menuHorizontalCount =
                                        existObj.getString("Tord_WidthMenuCnt").toInt()
                                } catch (e: Exception) {
                                }
                                var masterDiv = SharedPrefUtil.getMasterDiv(pref)
                                try {
                                    masterDiv =
                                        existObj.getString("Tord_Master").toInt()
                                } catch (e: Exception) {
                                }
                                var printYn = SharedPrefUtil.getReceiptOutputYN(pref)
                                try {
                                    val value = existObj.getString("Tord_ReceiptYn")
                                    if (value.isNotEmpty()) printYn = value == "Y"
                                } catch (e: Exception) {
                                }
                                var screenSpaceLeft = SharedPrefUtil.getScreenSpaceLeft(pref)
                                try {
                                    screenSpaceLeft =
                                        existObj.getString("Tord_SpaceLeft").toInt()
                                } catch (e: Exception) {
                                }
                                var screenSpaceTop = SharedPrefUtil.getScreenSpaceTop(pref)
                                try {
                                    screenSpaceTop =
                                        existObj.getString("Tord_SpaceTop").toInt()
                                } catch (e: Exception) {
                                }
                                var screenSpaceRight = SharedPrefUtil.getScreenSpaceRight(pref)
                                try {
                                    screenSpaceRight =
                                        existObj.getString("Tord_SpaceRight").toInt()
                                } catch (e: Exception) {
                                }
                                var screenSpaceBottom = SharedPrefUtil.getScreenSpaceBottom(pref)
                                try {
                                    screenSpaceBottom =
                                        existObj.getString("Tord_SpaceBottom").toInt()
                                } catch (e: Exception) {
                                }
                                var hielPosYN = SharedPrefUtil.getHielPosYN(pref)
                                try {
                                    val value = existObj.getString("Tord_HielposYn")
                                    if (value.isNotEmpty()) hielPosYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var vandiv = SharedPrefUtil.getVanDiv(pref)
                                try {
                                    vandiv =
                                        existObj.getString("Tord_VanType").toInt()
                                } catch (e: Exception) {
                                }
                                var vanbiz = SharedPrefUtil.getVanBiz(pref)
                                try {
                                    val value = existObj.getString("Tord_VanBizNo")
                                    if (value.isNotEmpty()) vanbiz = value
                                } catch (e: Exception) {
                                }
                                var vantid = SharedPrefUtil.getVanTid(pref)
                                try {
                                    val value = existObj.getString("Tord_VanTID")
                                    if (value.isNotEmpty()) vantid = value
                                } catch (e: Exception) {
                                }
                                var vansn = SharedPrefUtil.getVanSn(pref)
                                try {
                                    val value = existObj.getString("Tord_VanSN")
                                    if (value.isNotEmpty()) vansn = value
                                } catch (e: Exception) {
                                }
                                var timeUseYn = SharedPrefUtil.getTimeUsageCheckYN(pref)
                                try {
                                    val value = existObj.getString("Tord_TimeUseYn")
                                    if (value.isNotEmpty()) timeUseYn = value == "Y"
                                } catch (e: Exception) {
                                }
                                var isbootRedo = SharedPrefUtil.getBootRedoYN(pref)
                                try {
                                    val value = existObj.getString("Tord_BootRedoYn")
                                    if (value.isNotEmpty()) isbootRedo = value == "Y"
                                } catch (e: Exception) {
                                }
                                var orderConditionYN = SharedPrefUtil.getOrderConditionYN(pref)
                                try {
                                    val value = existObj.getString("Tord_RequiredYn")
                                    if (value.isNotEmpty()) orderConditionYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var orderPaymentType = SharedPrefUtil.getOrderPaymentType(pref)
                                try {
                                    orderPaymentType =
                                        existObj.getString("Tord_PaymentType").toInt()
                                } catch (e: Exception) {
                                }
                                var changePayment = SharedPrefUtil.getChangePayment(pref)
                                try {
                                    changePayment =
                                        existObj.getString("Tord_ChangePayment").toInt()
                                } catch (e: Exception) {
                                }
                                var sHour = SharedPrefUtil.getStartHour(pref)
                                try {
                                    val value = existObj.getString("Tord_StartHour")
                                    if (value.isNotEmpty()) sHour = value
                                } catch (e: Exception) {
                                }
                                var eHour = SharedPrefUtil.getEndHour(pref)
                                try {
                                    val value = existObj.getString("Tord_EndHour")
                                    if (value.isNotEmpty()) eHour = value
                                } catch (e: Exception) {
                                }
                                var sMin = SharedPrefUtil.getStartMinute(pref)
                                try {
                                    val value = existObj.getString("Tord_StartMinute")
                                    if (value.isNotEmpty()) sMin = value
                                } catch (e: Exception) {
                                }
                                var eMin = SharedPrefUtil.getEndMinute(pref)
                                try {
                                    val value = existObj.getString("Tord_EndMinute")
                                    if (value.isNotEmpty()) eMin = value
                                } catch (e: Exception) {
                                }
                                var unionPosInfo = SharedPrefUtil.getUnionPosInfo(pref)
                                try {
                                    // Reads the key twice but follows the string rule: non-empty
                                    // text replaces the stored value.
                                    if (existObj.getString("Tord_PosNo").isNotEmpty()) unionPosInfo = existObj.getString("Tord_PosNo")
                                } catch (e: Exception) {
                                }
                                var adpayHistoryVisibleYN = SharedPrefUtil.getAdpayHistoryVisibleYN(pref)
                                try {
                                    val value = existObj.getString("Tord_PayHistoryYN")
                                    if (value.isNotEmpty()) adpayHistoryVisibleYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var sysLang = SharedPrefUtil.getSystemLang(pref)
                                try {
                                    sysLang =
                                        existObj.getString("Tord_DefaultLang").toInt()
                                } catch (e: Exception) {
                                }
                                // Despite the YN ending, this field is parsed with toInt and
                                // stored with putInt.
                                var w_call_yn = SharedPrefUtil.getWaitNameVisibleYN(pref)
                                try {
                                    w_call_yn =
                                        existObj.getString("Tord_WaitNameYn").toInt()
                                } catch (e: Exception) {
                                }
                                var chkelecYN = SharedPrefUtil.getElectricYN(pref)
                                try {
                                    val value = existObj.getString("Tord_ElectricYn")
                                    if (value.isNotEmpty()) chkelecYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                // The new push type is written with the rest. If a later step
                                // fails after apply(), the type-4 check in the catch reads this
                                // new value.
                                var sysPushType = SharedPrefUtil.getPushType(pref)
                                try {
                                    sysPushType =
                                        existObj.getString("Tord_PushType").toInt()
                                } catch (e: Exception) {
                                }
                                var iscashpay = SharedPrefUtil.getPaymentCashpayUseyn(pref)
                                try {
                                    val value = existObj.getString("Tord_CashYn")
                                    if (value.isNotEmpty()) iscashpay = value == "Y"
                                } catch (e: Exception) {
                                }
                                var payAmtShowYN = SharedPrefUtil.getPayAmtShowYN(pref)
                                try {
                                    val value = existObj.getString("Tord_PayAmtShowYN")
                                    if (value.isNotEmpty()) payAmtShowYN = value
                                } catch (e: Exception) {
                                }
                                var pgbiz = SharedPrefUtil.getPgBiz(pref)
                                try {
                                    val value = existObj.getString("Tord_PgBizNo")
                                    if (value.isNotEmpty()) pgbiz = value
                                } catch (e: Exception) {
                                }
                                var pgtid = SharedPrefUtil.getPgTid(pref)
                                try {
                                    val value = existObj.getString("Tord_PgTID")
                                    if (value.isNotEmpty()) pgtid = value
                                } catch (e: Exception) {
                                }
                                var vanpgtype = SharedPrefUtil.getVanPgType(pref)
                                try {
                                    vanpgtype =
                                        existObj.getString("Tord_VanPgType").toInt()
                                } catch (e: Exception) {
                                }
                                var pgCardTypeYN = SharedPrefUtil.getPgCardTypeYN(pref)
                                try {
                                    val value = existObj.getString("Tord_CardTypeYN")
                                    if (value.isNotEmpty()) pgCardTypeYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var requiredCartYN = SharedPrefUtil.getRequiredCartYN(pref)
                                try {
                                    val value = existObj.getString("Tord_RequiredCartYn")
                                    if (value.isNotEmpty()) requiredCartYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var requiredText = SharedPrefUtil.getRequiredText(pref)
                                try {
                                    val value = existObj.getString("Tord_RequiredText")
                                    if (value.isNotEmpty()) requiredText = value
                                } catch (e: Exception) {
                                }
                                var tableViewType = SharedPrefUtil.getTableViewType(pref)
                                try {
                                    tableViewType =
                                        existObj.getString("Tord_TableViewType").toInt()
                                } catch (ex: Exception) {
                                }
                                var setItemViewType = SharedPrefUtil.getSetItemViewType(pref)
                                try {
                                    setItemViewType =
                                        existObj.getString("Tord_SetViewType").toInt()
                                } catch (ex: Exception) {
                                }
                                var setItemImgType = SharedPrefUtil.getSetItemImgType(pref)
                                try {
                                    setItemImgType =
                                        existObj.getString("Tord_SetImgType").toInt()
                                } catch (ex: Exception) {
                                }
                                var serviceQtyYnType = SharedPrefUtil.getServiceQtyYN(pref)
                                try {
                                    val value = existObj.getString("Tord_ServiceQtyYn")
                                    if (value.isNotEmpty()) serviceQtyYnType = value == "Y"
                                } catch (ex: Exception) {
                                }
                                var naverqr = SharedPrefUtil.getNaverQrYN(pref)
                                try {
                                    val value = existObj.getString("Tord_NaverQrYn")
                                    if (value.isNotEmpty()) naverqr = value == "Y"
                                } catch (e: Exception) {
                                }
                                var dutchPayPassword = SharedPrefUtil.getDutchPayPassword(pref)
                                try {
                                    val pwObj = existObj.getString("Tord_DutchPassword")
                                    // Unlike the other strings, an empty value does not keep the
                                    // stored password; it falls back to a fixed literal. Only a
                                    // missing key keeps the stored one.
                                    dutchPayPassword = if(pwObj.isNotEmpty()) pwObj else  "5922"
                                } catch (ex: Exception) {
                                }
                                var detailLogYN = SharedPrefUtil.getDetailLogYN(pref)
                                try {
                                    val value = existObj.getString("Tord_DetailLog")
                                    if (value.isNotEmpty()) detailLogYN = value == "Y"
                                } catch (e: Exception) {
                                }
                                var itemTextSize = SharedPrefUtil.getItemTextSize(pref)
                                try {
                                    itemTextSize =
                                        existObj.getString("Tord_ItemSize").toInt()
                                } catch (e: Exception) {
                                }
                                var itemDescriptionTextSize = SharedPrefUtil.getItemDescriptionTextSize(pref)
                                try {
                                    itemDescriptionTextSize =
                                        existObj.getString("Tord_DescriptionSize").toInt()
                                } catch (e: Exception) {
                                }
                                var setItemTextSize = SharedPrefUtil.getSetItemTextSize(pref)
                                try {
                                    setItemTextSize =
                                        existObj.getString("Tord_SetItemSize").toInt()
                                } catch (e: Exception) {
                                }
                                var groupTextSize = SharedPrefUtil.getGroupTextSize(pref)
                                try {
                                    groupTextSize =
                                        existObj.getString("Tord_GroupSize").toInt()
                                } catch (e: Exception) {
                                }
                                var staffCallItemTextSize = SharedPrefUtil.getStaffCallItemTextSize(pref)
                                try {
                                    staffCallItemTextSize =
                                        existObj.getString("Tord_StaffCallSize").toInt()
                                } catch (e: Exception) {
                                }
                                var cartItemTextSize = SharedPrefUtil.getCartItemTextSize(pref)
                                try {
                                    cartItemTextSize =
                                        existObj.getString("Tord_CartItemSize").toInt()
                                } catch (e: Exception) {
                                }
                                var tableNameTextSize = SharedPrefUtil.getTableNameTextSize(pref)
                                try {
                                    tableNameTextSize =
                                        existObj.getString("Tord_TableNameSize").toInt()
                                } catch (e: Exception) {
                                }
                                var pointUseType = SharedPrefUtil.getPointUseType(pref)
                                try {
                                    pointUseType =
                                        existObj.getString("Tord_PointUseType").toInt()
                                } catch (e: Exception) {
                                }
                                var minimumPointUsageAmount = SharedPrefUtil.getMinimumPointUsageAmount(pref)
                                try {
                                    minimumPointUsageAmount =
                                        existObj.getString("Tord_MinimumPoint").toInt()
                                } catch (e: Exception) {
                                }
                                var orderConditionSetting = SharedPrefUtil.getOrderConditionSetting(pref)
                                try {
                                    orderConditionSetting =
                                        existObj.getString("Tord_OrderCondition").toInt()
                                } catch (e: Exception) {
                                }
                                var mongleDashboard = SharedPrefUtil.getMongleDashboard(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleUseYN")
                                    if (value.isNotEmpty()) mongleDashboard = value == "Y"
                                } catch (e: Exception) {
                                }
                                var mongleUsageGuideUrl = SharedPrefUtil.getMongleUsageGuideUrl(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleUsageGuideUrl")
                                    if (value.isNotEmpty()) mongleUsageGuideUrl = value
                                } catch (e: Exception) {
                                }
                                var mongleBookSearchUrl = SharedPrefUtil.getMongleBookSearchUrl(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleBookSearchUrl")
                                    if (value.isNotEmpty()) mongleBookSearchUrl = value
                                } catch (e: Exception) {
                                }
                                var mongleBoardGameGuideUrl = SharedPrefUtil.getMongleBoardGameGuideUrl(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleBoardGameGuideUrl")
                                    if (value.isNotEmpty()) mongleBoardGameGuideUrl = value
                                } catch (e: Exception) {
                                }
                                var mongleLocationGuideUrl = SharedPrefUtil.getMongleLocationGuideUrl(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleLocationGuideUrl")
                                    if (value.isNotEmpty()) mongleLocationGuideUrl = value
                                } catch (e: Exception) {
                                }
                                var mongleNewMenuVideoUrl = SharedPrefUtil.getMongleNewMenuVideoUrl(pref)
                                try {
                                    val value = existObj.getString("Tord_MongleNewMenuVideoUrl")
                                    if (value.isNotEmpty()) mongleNewMenuVideoUrl = value
                                } catch (e: Exception) {
                                }
                                var langList = SharedPrefUtil.getMultilingualLanguages(pref)
                                try {
                                    // get returns the raw JSON value, so the type can be tested
                                    // before parsing.
                                    val langObj = existObj.get("Tord_LangList")
                                    // Only a JSON string is handed to
                                    // SharedPrefUtil.parseMultilingualLanguages; an array or any
                                    // other type leaves the stored set unchanged.
                                    if (langObj is String) {
                                        langList = SharedPrefUtil.parseMultilingualLanguages(langObj)
                                    }
                                } catch (e: Exception) {
                                }
                                // Every setting is written back, changed or not. The stored
                                // settings after apply are the old values overlaid with whatever
                                // the payload supplied.
                                editor.putInt("themeType", defTheme)
                                editor.putInt("screenSwitchingTime", defInitTime)
                                editor.putBoolean("personSettingUseyn", defCustomer)
                                editor.putString("smoothEdgeYn", defSmoothEdge)
                                editor.putBoolean("multilingualUseyn", defLangUse)
                                editor.putBoolean("screenImageUseyn", defmain_img)
                                editor.putInt("soundVolume", sound_volumn)
                                editor.putInt("mediaSwitchTime", mediaSwitching)
                                editor.putBoolean("salePaymentUseyn", use_pay)
                                editor.putBoolean("paymentDutchpayUseyn", isdutchpay)
                                editor.putBoolean("optionSetTagUseyn", isTableSettingTag)
                                editor.putInt("menuType", menuType)
                                editor.putInt("menuHorizontalCount", menuHorizontalCount)
                                editor.putInt("masterDiv", masterDiv)
                                editor.putBoolean("receiptOutputYN", printYn)
                                editor.putInt("screenSpaceLeft", screenSpaceLeft)
                                editor.putInt("screenSpaceTop", screenSpaceTop)
                                editor.putInt("screenSpaceRight", screenSpaceRight)
                                editor.putInt("screenSpaceBottom", screenSpaceBottom)
                                editor.putBoolean("hielPosYN", hielPosYN)
                                editor.putInt("vandiv", vandiv)
                                editor.putString("vanbiz", vanbiz)
                                editor.putString("vantid", vantid)
                                editor.putString("vansn", vansn)
                                editor.putBoolean("timeUsageCheckYN", timeUseYn)
                                editor.putBoolean("bootRedoYN", isbootRedo)
                                editor.putBoolean("orderConditionYN", orderConditionYN)
                                editor.putInt("orderPaymentType", orderPaymentType)
                                editor.putInt("changePayment", changePayment)
                                editor.putString("startHour", sHour)
                                editor.putString("endHour", eHour)
                                editor.putString("startMinute", sMin)
                                editor.putString("endMinute", eMin)
                                editor.putString("unionPosInfo", unionPosInfo)
                                editor.putBoolean("adpayHistoryVisibleYN", adpayHistoryVisibleYN)
                                editor.putInt("sysLang", sysLang)
                                editor.putInt("waitNameVisiblyYN", w_call_yn)
                                editor.putBoolean("electricYN", chkelecYN)
                                editor.putInt("pushType", sysPushType)
                                editor.putBoolean("paymentCashpayUseyn", iscashpay)
                                editor.putString("payAmtShowYN", payAmtShowYN)
                                editor.putString("pgbiz", pgbiz)
                                editor.putString("pgtid", pgtid)
                                editor.putInt("vanpgtype", vanpgtype)
                                editor.putBoolean("pgCardTypeYN", pgCardTypeYN)
                                editor.putBoolean("requiredCartYN", requiredCartYN)
                                editor.putString("requiredText", requiredText)
                                editor.putInt("tableViewType", tableViewType)
                                editor.putInt("setItemViewType", setItemViewType)
                                editor.putInt("setItemImgType", setItemImgType)
                                editor.putBoolean("serviceQtyYnType", serviceQtyYnType)
                                editor.putBoolean("naverQrYN", naverqr)
                                editor.putString("dutchPayPassword", dutchPayPassword)
                                editor.putBoolean("detailLogYN", detailLogYN)
                                editor.putInt("itemTextSize", itemTextSize)
                                editor.putInt("itemDescriptionTextSize", itemDescriptionTextSize)
                                editor.putInt("setItemTextSize", setItemTextSize)
                                editor.putInt("groupTextSize", groupTextSize)
                                editor.putInt("staffCallItemTextSize", staffCallItemTextSize)
                                editor.putInt("cartItemTextSize", cartItemTextSize)
                                editor.putInt("tableNameTextSize", tableNameTextSize)
                                editor.putInt("pointUseType", pointUseType)
                                editor.putInt("minimumPointUsageAmount", minimumPointUsageAmount)
                                editor.putInt("orderConditionSetting", orderConditionSetting)
                                editor.putBoolean("mongleUseYn", mongleDashboard)
                                editor.putString("mongleUsageGuideUrl", mongleUsageGuideUrl)
                                editor.putString("mongleBookSearchUrl", mongleBookSearchUrl)
                                editor.putString("mongleBoardGameGuideUrl", mongleBoardGameGuideUrl)
                                editor.putString("mongleLocationGuideUrl", mongleLocationGuideUrl)
                                editor.putString("mongleNewMenuVideoUrl", mongleNewMenuVideoUrl)
                                editor.putStringSet("multilingualLanguages", langList)
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the recreate below already sees the
                                // new values.
                                editor.apply()
                                // The recreate is requested after saving so the activity rebuilds
                                // with the new settings. Without a main activity, my stays false
                                // even though the settings were saved.
                                StaticObject.isReCreate = true
                                StaticObject.mainActivity?.let { act ->
                                    act.fn_ReCreate()
                                    my = true }
                            } catch (e: Exception) {
                                fn_fileLog("Server Push CONFIG \uc2e4\ud328 - " + e.javaClass.simpleName)
                                // When the failure came from the recreate, this read happens after
                                // apply() and sees the new push type. The rethrow reaches
                                // sendPushData, which rolls the title back.
                                if (SharedPrefUtil.getPushType(pref) == 4) throw e
                            }
                        }
                    }
                    "TABLE_CALL" -> {
                        if(messageBody == "TABLE_CALL"){
                            // Table flag set first, even without a main activity; checkTableCall
                            // receives the body string.
                            StaticObject.isTableCall = true
                            StaticObject.mainActivity?.let { act ->
                                act.checkTableCall("TABLE_CALL")
                                my = true }
                        }
                    }
                    "NAME_VIEW" -> {
                        if(messageBody == "NAME_VIEW"){
                            // Same as TABLE_CALL with its own flag; checkTableCall receives the
                            // body string.
                            StaticObject.isTableName = true
                            StaticObject.mainActivity?.let { act ->
                                act.checkTableCall("NAME_VIEW")
                                my = true }
                        }
                    }
                    "WAKEUP" -> {
                        if (messageBody == "WAKEUP" && StaticObject.mainActivity != null) {
                            // my is set true before the let, so the result is true whenever the
                            // main activity was present at the check. An exception from
                            // fn_ScreenOn still propagates to sendPushData.
                            my = true
                            StaticObject.mainActivity?.let { act ->
                                act.fn_ScreenOn()
                                my = true }
                        }
                    }
                    "SLEEP" -> {
                        if(messageBody == "SLEEP" && StaticObject.mainActivity != null) {
                            // Mirrors WAKEUP with fn_ScreenOff, including my being set before the
                            // call.
                            my = true
                            StaticObject.mainActivity?.let { act ->
                                act.fn_ScreenOff()
                                my = true }
                        }
                    }
                    "LOG" -> {
                        if(messageBody == "LOG" && StaticObject.mainActivity != null) {
                            // Requires a main activity to be present, but the upload goes through
                            // LogInsertFile with the preferences, not through the activity.
                            LogInsertFile.fn_LogUpload(pref)
                            my = true
                        }
                    }
                    "UPDATE" -> {
                        if(messageBody == "UPDATE" && StaticObject.mainActivity != null){
                            // my starts true and is set back to false when there is no payload or
                            // the version check throws; the payload is only parsed, not read.
                            my = true
                            // Parsed outside any try, so malformed data throws out of
                            // sendNotification to sendPushData, which rolls back the title and
                            // rethrows.
                            val existObj = if (messageData != null) JSONObject(messageData) else null
                            Timber.e("PUSH " + "\ubc84\uc804 " + "\uc5c5\ub370\uc774\ud2b8 " + "\uc218\uc2e0")
                            if (existObj != null) {
                                try{
                                    // If mainActivity became null after the condition was checked,
                                    // the ?. call does nothing and my stays true.
                                    StaticObject.mainActivity?.newVersionCheckManual("UNION_ORDER")
                                } catch (e: Exception){
                                    my = false
                                }
                            } else {
                                my = false
                            }
                        }
                    }
                    "HIBERNATION_OUT" -> {
                        if(messageBody == "HIBERNATION_OUT" && StaticObject.mainActivity != null){
                            // The activity check sits in the condition instead of a let; the
                            // broadcast uses the stored context.
                            my = true
                            EtcUtil.sendPowerSaveModeOffBroadcast(unionActivity)
                        }
                    }
                    "SOLDOUT" -> {
                    }
                    "REMOTE_SUPPORT" -> {
                        // my is never set here, so the result log reads false even when the popup
                        // opens. Exceptions from openPopupRemoteSupport are swallowed.
                        if (messageBody == "REMOTE_SUPPORT" && StaticObject.mainActivity != null) {
                            Timber.e("PUSH " + "\uc6d0\uaca9\uc9c0\uc6d0 " + "\uc218\uc2e0")
                            try {
                                StaticObject.mainActivity?.openPopupRemoteSupport()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Written for each fresh, non-empty body except a CONFIG push with no payload,
                // which returned earlier, and actions that threw.
                fn_fileLog("[PUSH(" + messageBody + ") " + "\uae30\ub2a5\uc2e4\ud589 " + "\uc131\uacf5\uc5ec\ubd80]: $my")
            }
        }
    }

    /**
     * Formats one line as timestamp, tag, scr and message. It sends the line to Timber at error
     * level and to LogInsertFile.write; it is public, so other callers can log with the same
     * prefix.
     */
    fun fn_fileLog(msg: String) {
        try{
            // Nothing is logged while StaticObject.baseContext is null, including the duplicate
            // and failure lines from sendPushData.
            if(StaticObject.baseContext != null) {
                val Message = DateFormat.getNowFormatDate() + " : " + tag + " - " + scr + " - " + msg
                Timber.e("[LOG] " + Message)
                LogInsertFile.write(Message)
            }
        }catch (e: Exception){
            // Exceptions from formatting or writing are printed and swallowed, so a failing log
            // write does not interrupt push handling.
            e.printStackTrace()
        }
    }
}
