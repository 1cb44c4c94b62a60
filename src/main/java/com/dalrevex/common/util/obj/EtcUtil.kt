/*
 * Collects stateless helpers that an Android app reaches through one Kotlin object: converting
 * between Gson JSON arrays and ContentValues rows, formatting and masking strings, date and time
 * arithmetic, amount and tax splitting, and checks on permissions, network state and menu opening
 * hours. Device-control helpers pick their action from the model name reported by
 * DeviceInformation and send Android intents or call a manager object. The only shared state is
 * the app-wide SharedPreferences, read at object initialisation through UnionApp, plus a tag and a
 * string used as prefixes in file logging.
 */
package com.dalrevex.common.util.obj

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBDao
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.animations.CountAnimationTextView
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import java.io.PrintWriter
import java.io.StringWriter
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

import timber.log.Timber

object EtcUtil {
    private var tag = "EtcUtil"
    private val applicationContext: Context = UnionApp.appContext()
    /**
     * Read once when the object is first touched, so UnionApp must already be initialised; the
     * device-control helpers read stored device model and serial from it.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref
    private var scr = ""

    /**
     * A key that is present but holds null yields the text "null", because Kotlin's toString on a
     * null reference returns that word.
     */
    fun getCVStr(cv: ContentValues, key: String) = if (cv.containsKey(key)) cv[key].toString() else ""

    /**
     * Each array element must be a JSON object whose values are primitives; every value is stored
     * as a string through asString, so numbers come back as text, and a nested object, array or
     * JSON null makes Gson throw.
     */
    fun convertJsonArrToCvList(list: JsonArray) = ArrayList<ContentValues>().apply {
        for (element in list) {
            ContentValues().apply {
                element.asJsonObject.let { obj ->
                    obj.keySet().forEach { key ->
                        put(key, obj[key].asString)
                    }
                }
            }.also { item ->
                add(item)
            }
        }
    }

    /**
     * Same conversion as the overload above, but each row is wrapped with the given table name so
     * the list can be handed to the DAO save calls.
     */
    fun convertJsonArrToCvList(list: JsonArray, tableName: String) = ArrayList<SaveVO>().apply {
        for (element in list) {
            ContentValues().apply {
                element.asJsonObject.let { obj ->
                    obj.keySet().forEach { key ->
                        put(key, obj[key].asString)
                    }
                }
            }.also { item ->
                add(SaveVO(tableName, item))
            }
        }
    }

    /**
     * Reverse direction: every value is written with toString, so the JSON always holds strings,
     * and a null value becomes "null".
     */
    fun convertJsonArrToCvList(list: ArrayList<ContentValues>) = JsonArray().apply {
        list.forEach { cv ->
            JsonObject().apply {
                cv.keySet().forEach { key ->
                    addProperty(key, cv[key].toString())
                }
            }.also { add(it) }
        }
    }

    fun convertCvToJsonobject(cv: ContentValues) = JsonObject().apply {
        cv.keySet().forEach { key ->
            addProperty(key, cv[key].toString())
        }
    }

    /**
     * A 10-character input is split 3-3-4 and an 11-character input 3-4-4, for example 01012345678
     * becomes 010-1234-5678; any other length is returned unchanged.
     */
    fun getPhonText(str: String) = when (str.length) {
        10 -> {
            val first = str.substring(0, 3)
            val second = str.substring(3, 6)
            val third = str.substring(6)
            "$first-$second-$third"
        }
        11 -> {
            val first = str.substring(0, 3)
            val second = str.substring(3, 7)
            val third = str.substring(7)
            "$first-$second-$third"
        }
        else -> str
    }

    /**
     * Only a 6-character HHmmss value is split, so 093015 becomes 09:30:15.
     */
    fun getTimeText(str: String) = when (str.length) {
        6 -> {
            val first = str.substring(0, 2)
            val second = str.substring(2, 4)
            val third = str.substring(4)
            "$first:$second:$third"
        }
        else -> str
    }

    /**
     * Codes 1 to 4 map to fixed display labels; any other code is passed through as is.
     */
    fun getStatusText(str: String) = when (str) {
        "1" -> "대기"
        "2" -> "보류"
        "3" -> "입장"
        "4" -> "삭제"
        else -> str
    }

    /**
     * The whole padStr is prepended each round until the length reaches padSize, so a
     * multi-character pad can overshoot: lpad("7", "ab", 4) gives "abab7".
     */
    fun lpad(oriStr: String, padStr: String, padSize: Int): String {
        var rtnVal = oriStr
        while (rtnVal.length < padSize) {
            rtnVal = "$padStr$rtnVal"
        }
        return rtnVal
    }

    /**
     * Builds a run of ch of the target length, appends it and cuts to length, so RPad("ab", 5,
     * '0') gives "ab000" and a longer input is truncated, as RPad("abcdef", 3, '0') gives "abc".
     */
    fun RPad(str: String, length: Int, ch: Char): String {
        return (str + String.format("%" + length + "s", "").replace(" ", ch.toString())).substring(0, length)
    }

    fun checkPermission(permission: String, activity: Activity): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(activity, permission)
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    val PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE
    /**
     * Because && binds tighter than ||, Android 10 and later always take the first branch and use
     * the stored device id, Android 8 and 9 read the hardware serial only when phone-state
     * permission is granted, and everything else falls back to Build.SERIAL.
     */
    fun getSerial(activity: CustomActivity) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkPermission(PHONE_STATE_PERMISSION, activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SharedPrefUtil.getDevId(activity.pref)
            } else {
                Build.getSerial()
            }
        } else {
            Build.SERIAL
        }

    /**
     * The input length picks the pattern: 14 characters are read as a full timestamp, anything
     * else as a date only, and the result is written back in that same pattern; Calendar carries
     * month and year rollover.
     */
    @Throws(ParseException::class)
    fun dateAdd(date: String, addDay: Int): String {
        val format = if (date.length == 14) "yyyyMMddHHmmss" else "yyyyMMdd"
        val dateForm = SimpleDateFormat(format)
        val rtnDt = Calendar.getInstance()
        rtnDt.time = dateForm.parse(date)
        rtnDt.add(Calendar.DATE, addDay)
        return dateForm.format(rtnDt.time)
    }

    /**
     * Treats the input as a GMT+9 wall-clock time and rewrites it in the device's default zone,
     * returning an empty string when parsing fails.
     */
    @SuppressLint("SimpleDateFormat")
    fun serverTimeToLocaltime(datetime: String): String {
        var tempCalendar: String
        val destTz: TimeZone = TimeZone.getTimeZone("GMT+09:00")
        val origTz: TimeZone = TimeZone.getDefault()
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        try {
            val parsedDate = format.parse(datetime)
            // The parser reads the text as default-zone time, so subtracting the GMT+9 offset and
            // adding the default offset shifts the clock: 12:00 in GMT+9 becomes 03:00 on a device
            // set to UTC.
            val destTime = parsedDate.time - destTz.getOffset(parsedDate.time) + origTz.getOffset(parsedDate.time)
            tempCalendar = format.format(destTime)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        try {
            tempCalendar = tempCalendar.replace("+0000", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return tempCalendar
    }

    /**
     * A 14-character timestamp yields its first 8 characters as the date; any other length is
     * assumed to hold a 6-character date prefix.
     */
    fun getLogApprdt(str: String) = when (str.length) {
        14 -> str.substring(0, 8)
        else -> str.substring(0, 6)
    }

    fun getLogApprtm(str: String) = when (str.length) {
        14 -> str.substring(8)
        else -> str.substring(6)
    }

    /**
     * Despite the name, this only asks the adapter to rebind all rows; a missing adapter or any
     * other exception is swallowed silently.
     */
    fun runLayoutAnimation(recyclerView: RecyclerView) {
        try {
            recyclerView.adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    /**
     * Walks every network interface and its addresses in the order the system reports them and
     * returns the first IPv4 address that is not loopback.
     */
    fun getLocalIpAddress(): String {
        try {
            val en: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement() as NetworkInterface
                val enumIpAddr: Enumeration<*> = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement() as InetAddress
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        // Reached when no such address exists or enumeration failed, so callers get an exception
        // rather than an empty string.
        throw IllegalArgumentException()
    }

    fun runAnimation(caTextView: CountAnimationTextView, fromValue: Int, toValue: Int, font: Typeface) {
        // Equal values return at once, so no count runs and the font is left unchanged.
        if(fromValue == toValue) return
        try {
            caTextView.typeface = font
            caTextView.onAnimateStop()
            // The pattern groups thousands and shows whole numbers only, so 1234567 is displayed
            // as 1,234,567.
            caTextView.setInterpolator(DecelerateInterpolator())
                .setDecimalFormat(DecimalFormat("###,##0"))
                .setAnimationDuration(1000)
                .countAnimation(fromValue, toValue)
        }catch (e: Exception){

        }
    }

    fun getMarkCardNo(str: String): String {
        try {
            // keep the first 6 digits and mask the rest (16 digits for a bare 6-digit prefix, at most 20)
            var maskLen = str.length
            if(maskLen == 6) {
                maskLen = 16
            } else if(maskLen > 20) {
                maskLen = 20
            }

            // For a 12-character number this keeps the first 6 characters and adds 6 stars; input
            // shorter than 6 characters makes substring throw and the original string is returned.
            var marktmp = str.substring(0, 6)
            var i = 6
            while(i < maskLen) {
                marktmp += "*"
                i++
            }

            return marktmp
        }catch (e: Exception) {

        }
        return str
    }

    /**
     * Splits an approved amount into total, tax and net parts, using a rate stored as a percentage
     * in preferences.
     */
    fun getLogAmtMap(appramt: String, activity: CustomActivity): HashMap<String, Double> {
        val rtnMap = hashMapOf<String, Double>()
        var vatRate = 0.0
        val totamt = appramt.toDouble()
        var vatamt = totamt

        try {
            // A stored value of 10 becomes 0.1; if it can't be read or parsed, the rate stays 0
            // and the tax part comes out as 0.
            vatRate = SharedPrefUtil.getVanVatRate(activity.pref).toDouble() / 100.0
        }catch (e: Exception) {
            e.printStackTrace()
        }

        // Backs tax out of a tax-inclusive total: with total 11000 and rate 0.1, 11000 / 110 * 100
        // = 10000 is the net, so vatamt becomes 1000.
        vatamt -= vatamt / (100.0 + vatRate * 100.0) * 100.0
        rtnMap["totamt"] = ((totamt * 1.0).roundToInt() / 1.0)
        rtnMap["vatamt"] = ((vatamt * 1.0).roundToInt() / 1.0)
        // The net part is taken from the already rounded total and tax, so the three values always
        // add up exactly: 11000 = 1000 + 10000.
        rtnMap["grdamt"] = ((totamt * 1.0).roundToInt() / 1.0) - ((vatamt * 1.0).roundToInt() / 1.0)
        return rtnMap
    }

    /**
     * Returns the next serial for the store and records it in the VAN_UNIQUE table under today's
     * date before handing it back.
     */
    fun getVanUnique(pref: SharedPreferences, dao: DBDao): String {
        var uniqueno = dao.selectString(DBSql.getVenUnique(pref))
        // An empty query result, such as no row yet for today, starts the serial at 000001.
        if(uniqueno == "") uniqueno = "000001"

        val cv = ContentValues()
        cv.put("VU_BRAND", SharedPrefUtil.getBrand(pref))
        cv.put("VU_STORE", SharedPrefUtil.getStore(pref))
        cv.put("VU_DATE", DateFormat.getSysdate("yyyyMMdd"))
        cv.put("VU_SERIAL", uniqueno)
        cv.put("VU_UPDT", DateFormat.getSysdate())

        dao.saveAuto(SaveVO("VAN_UNIQUE", cv), SharedPrefUtil.getUserid(pref))
        return uniqueno
    }

    /**
     * Pro-rates tax to a partial amount: 5000 of 11000 with tax 1000 gives 454.5, rounded to 455.
     */
    fun calcVatamt(appramt: Double, totamt: Double, vatamt: Double): String {
        // When totamt and appramt are both 0 the division yields NaN, roundToInt throws, and the
        // catch returns the full tax truncated to an integer.
        return try {
            "" + ((appramt / totamt) * vatamt).roundToInt()
        }catch (e: Exception) {
            "" + vatamt.toInt()
        }
    }

    /**
     * Setting values 1 to 4 map to 6 to 9 menu columns; 0 or any other value gives 5.
     */
    fun getMenuHorizontalCount(activity: CustomActivity) =
        when(SharedPrefUtil.getMenuHorizontalCount(activity.pref)) {
            1 -> 6
            2 -> 7
            3 -> 8
            4 -> 9
            else -> 5
        }

    /**
     * Only writes the name of every installed package to the error log; it returns nothing.
     */
    fun getPackageList(activity: Activity) {
        val pm: PackageManager = activity.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        var mPacks = pm.getInstalledPackages(0)

        try {
            for(i in 0 until mPacks.size) {
                Timber.e("mApp -> " + mPacks[i].packageName)
            }
        }catch (e: Exception) {

        }
    }

    /**
     * Slices by EUC-KR byte offsets, where Hangul characters take two bytes: a start beyond the
     * data gives an empty string, and an end past the data is clamped to the last byte.
     */
    fun subByte(str: String, sidx: Int, eidx: Int): String {
        val c = str.toByteArray(charset("euc-kr"))
        var rtnStr = ""
        if (c.size > sidx) {
            if (c.size <= eidx) rtnStr = String(c, sidx, c.size - sidx, charset("euc-kr"))
            else rtnStr = String(c, sidx, eidx - sidx, charset("euc-kr"))
        }
        return rtnStr
    }

    /**
     * Decides whether a menu row is usable now from its weekday list and its HHmm start and end
     * times; a missing or malformed field skips that check and counts as allowed.
     */
    fun checkAvailableTime(timeItem: ContentValues): Boolean {
        var avtTime = true
        try {

            val calendar = Calendar.getInstance()
            val date = Date()
            calendar.time = date
            val dayOfWeekNumber: Int = (calendar.get(Calendar.DAY_OF_WEEK))
            val dayweekCheck: String? = timeItem.getAsString("MO_DAYWEEK")
            val stime: String? = timeItem.getAsString("MO_STIME")
            val etime: String? = timeItem.getAsString("MO_ETIME")
            var avtDayWeek = true

            // The time window is tested only when both times are exactly 4 characters; otherwise
            // avtTime stays true.
            if((stime != null && etime != null) && (stime.length == 4 && etime.length == 4)) {
                avtTime =
                    checkTime(stime, etime, DateFormat.getSysdate("HHmm"))
            }

            // An empty or missing weekday list puts no limit on the day.
            if(dayweekCheck != null && dayweekCheck.isNotEmpty()) {
                val ehour = DateFormat.getSysdate("HH")
                if((stime != null && etime != null) && (stime.length == 4 && etime.length == 4)) {
                    if(ehour.toInt() < 6) {
                        // before 6 am, a time slot ending past midnight belongs to the previous weekday
                        val ehourEndtime = etime.substring(0, 2)
                        if(ehourEndtime.toInt() >= 24) {
                            avtDayWeek = checkDayWeek(dayweekCheck, dayOfWeekNumber - 1) != -1
                        } else {
                            avtDayWeek = checkDayWeek(dayweekCheck, dayOfWeekNumber) != -1
                        }
                    } else {
                        avtDayWeek = checkDayWeek(dayweekCheck, dayOfWeekNumber) != -1
                    }
                } else {
                    avtDayWeek = checkDayWeek(dayweekCheck, dayOfWeekNumber) != -1
                }
            }

            // A failed day check always wins; if the day passes, the result of the time check
            // decides.
            if(!avtDayWeek) return false
            else return avtTime
        }catch (e: Exception) {
            Timber.e("checkAvailableTime.Error: " + e)
            return avtTime
        }
    }

    /**
     * Returns -1 when the weekday text for the given Calendar number, where 1 is Sunday, is absent
     * from the trimmed list, and its position otherwise.
     */
    private fun checkDayWeek(dayWeek: String, dayOfWeekNumber: Int) =
        dayWeek.trim().indexOf(DateFormat.getWeekdayText(dayOfWeekNumber.toString()))

    /**
     * Tests whether rTime falls within the half-open HHmm range from fromTime up to but excluding
     * endTime.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkTime(fromTime: String, endTime: String, rTime: String): Boolean {
        var nowTime = rTime
        // end times of 2400 or later reach into the early hours of the next day
        if(endTime.toInt() >= 2400) {
            // With start 2200, end 2600 and now 0130, the hour 01 is below 6, so now becomes 2530.
            val ehourendTime = nowTime.substring(0, 2)
            if(ehourendTime.toInt() < 6) {
                nowTime = ((nowTime.toInt()) + 2400).toString()
            }
        }

        // SimpleDateFormat parses leniently by default, so 2530 and 2600 roll into the next day;
        // 22:00 <= 25:30 < 26:00 then holds and the check passes.
        val dateFormat = SimpleDateFormat("HHmm")
        try {
            val date1 = dateFormat.parse(fromTime)!!
            val date2 = dateFormat.parse(endTime)!!
            val currentDate = dateFormat.parse(nowTime)!!

            // Any parse failure is logged and the method returns false.
            if (currentDate >= date1 && currentDate < date2) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * The listed models get a shutdown request without a confirmation prompt; other devices shut
     * down only when a stored device model and serial are both present, and otherwise nothing
     * happens.
     */
    fun sendShutdownBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000" ||
            deviceInfo.deviceModel == "CTD-7000" ||
            deviceInfo.deviceModel == "CTD-7100" ||
            deviceInfo.deviceModel == "CTD-6000" ||
            deviceInfo.deviceModel == "CTD-4000") {
            val shutdownIntent = Intent("com.android.internal.intent.action.REQUEST_SHUTDOWN")
            shutdownIntent.putExtra("android.intent.extra.KEY_CONFIRM", false)
            // The context may not be an Activity, and starting an activity from such a context
            // requires a new task.
            shutdownIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shutdownIntent)
        } else {
            if(SharedPrefUtil.getSunmiDeviceModel(pref).isNotEmpty() && SharedPrefUtil.getSunmiDeviceSerialNo(pref).isNotEmpty()) {
                SunmiCustomerManager.getShutDown()
            }
        }
    }

    /**
     * Follows the same model split as the shutdown helper, with a reboot request in place of
     * shutdown.
     */
    fun sendRebootBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000" ||
            deviceInfo.deviceModel == "CTD-7000" ||
            deviceInfo.deviceModel == "CTD-7100" ||
            deviceInfo.deviceModel == "CTD-6000" ||
            deviceInfo.deviceModel == "CTD-4000") {
            val rebootIntent = Intent("android.intent.action.REBOOT")
            rebootIntent.putExtra("android.intent.extra.KEY_CONFIRM", false)
            rebootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(rebootIntent)
        } else {
            if(SharedPrefUtil.getSunmiDeviceModel(pref).isNotEmpty() && SharedPrefUtil.getSunmiDeviceSerialNo(pref).isNotEmpty()) {
                SunmiCustomerManager.getPowerReboot()
            }
        }
    }

    /**
     * Only the CTD-8000 model receives the power-save broadcast; the fallback has the same
     * stored-model-and-serial condition as the shutdown helper.
     */
    fun sendPowerSaveModeBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000") {
            context.sendBroadcast(Intent("com.intent.action.POWER_SAVE_MODE"))
        } else {
            if(SharedPrefUtil.getSunmiDeviceModel(pref).isNotEmpty() && SharedPrefUtil.getSunmiDeviceSerialNo(pref).isNotEmpty()) {
                SunmiCustomerManager.getToSleep()
            }
        }
    }

    fun sendPowerSaveModeOffBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000") {
            context.sendBroadcast(Intent("com.intent.action.POWER_SAVE_MODE_OFF"))
        } else {
            if(SharedPrefUtil.getSunmiDeviceModel(pref).isNotEmpty() && SharedPrefUtil.getSunmiDeviceSerialNo(pref).isNotEmpty()) {
                SunmiCustomerManager.getToWakeUp()
            }
        }
    }

    /**
     * This and the sleep helper send their broadcast whatever the model is.
     */
    fun sendWakeUpScreenBroadcast(context: Context) {
        context.sendBroadcast(Intent("android.intent.action.WAKE_UP_SCREEN"))
    }

    fun sendSleepModeBroadcast(context: Context) {
        context.sendBroadcast(Intent("android.intent.action.SLEEP_MODE"))
    }
    /**
     * Both status-bar helpers do nothing on models outside the listed set.
     */
    fun statusbarHideBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000" ||
            deviceInfo.deviceModel == "CTD-7000" ||
            deviceInfo.deviceModel == "CTD-7100" ||
            deviceInfo.deviceModel == "CTD-6000" ||
            deviceInfo.deviceModel == "CTD-4000") {
            context.sendBroadcast(Intent("com.wtzn.statusbarhide"))
        }
    }

    fun statusbarShowBroadcast(context: Context) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000" ||
            deviceInfo.deviceModel == "CTD-7000" ||
            deviceInfo.deviceModel == "CTD-7100" ||
            deviceInfo.deviceModel == "CTD-6000" ||
            deviceInfo.deviceModel == "CTD-4000") {
            context.sendBroadcast(Intent("com.wtzn.statusbarshow"))
        }
    }

    /**
     * Both passwords travel as plain string extras of a broadcast, sent only on the listed models.
     */
    fun sendPasswordChangeBroadcast(context: Context, oldPassword: String, newPassword: String) {
        val deviceInfo = DeviceInformation(context)
        if(deviceInfo.deviceModel == "CTD-8000" ||
            deviceInfo.deviceModel == "CTD-7000" ||
            deviceInfo.deviceModel == "CTD-7100" ||
            deviceInfo.deviceModel == "CTD-6000" ||
            deviceInfo.deviceModel == "CTD-4000") {
            val intent = Intent("com.example.ACTION_CHANGE_PASSWORD").apply {
                putExtra("old_password", oldPassword)
                putExtra("new_password", newPassword)
            }
            context.sendBroadcast(intent)
        }
    }

    /**
     * Renders the exception and its full cause chain into a string, for writing to logs or files.
     */
    fun getPrintStackTrace(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        return sw.toString()
    }

    /**
     * On Android 6 and later the active network must offer internet and also be marked validated
     * by the system; a null network or capability set counts as offline.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // Older versions fall back to the deprecated NetworkInfo connected flag.
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * Both arguments are parsed to hour precision as yyyyMMddHH, so minutes are never involved.
     */
    @Throws(ParseException::class)
    @SuppressLint("SimpleDateFormat")
    fun diffHours(from: String, to: String): Long {
        val sdf = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())
        val startDate: Date = sdf.parse(from)!!
        val endDate: Date = sdf.parse(to)!!
        val diff = endDate.time - startDate.time
        // Integer division truncates toward zero: 10 o'clock to 13 o'clock gives 3, and a from
        // later than to gives a negative result.
        return diff / (1000 * 60 * 60)
    }

    /**
     * Non-digits are stripped first; up to 7 digits are returned unmasked, and longer input keeps
     * its first 3 and last 4 digits with exactly four stars between, whatever the middle length.
     */
    fun maskPhoneNumber(phone: String): String {
        val digits = phone.replace("[^0-9]".toRegex(), "")
        return when {
            digits.length <= 7 -> digits
            else -> digits.take(3) + "****" + digits.takeLast(4)
        }
    }

    fun getCurrencySymbol(): String {
        return "￦"
    }

    /**
     * Positions 1 to 12 map to fixed names; 0, negative and larger values all fall to the default
     * name.
     */
    fun getVanDivIntToStr(position: Int) = when (position) {
        1 -> "KOVAN"
        2 -> "FDIK"
        3 -> "DAOU"
        4 -> "KFTC"
        5 -> "SPC"
        6 -> "KOCES"
        7 -> "KCP"
        8 -> "SMARTRO"
        9 -> "JTNET"
        10 -> "NICE"
        11 -> "KSNET"
        12 -> "KICC"
        else -> "KIS"
    }

    /**
     * Turns a save result into one of two fixed display labels.
     */
    fun saveBool(bool: Boolean) = if(bool) "저장성공" else "저장실패"

    /**
     * These return fixed spacing, dash and newline fragments for building printed or logged text.
     */
    fun tToS() = " "
    fun tToSS() = "  "
    fun tToSSS() = "   "
    fun tToH() = "- "
    fun tToNL() = "\n"

    /**
     * The line is written to the log file only while StaticObject.baseContext is set; the same
     * text is always mirrored to the error log whenever it is written.
     */
    fun fn_fileLog(msg: String) {
        try {
            if(StaticObject.baseContext != null) {
                // Each line is prefixed with the current formatted time, the tag and the scr
                // string.
                LogInsertFile.write("${DateFormat.getNowFormatDate()} : ${tag} - ${scr} - $msg".also { Timber.e("[LOG] $it") })
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Edits the given row in place, removing quantity, amount, link and spice keys so only the
     * item's identity remains.
     */
    fun modifyCartItem(cv: ContentValues) {
        cv.remove("MM_SPICY")
        cv.remove("QTY")
        cv.remove("MIN_QTY")

        cv.remove("SETQTY")
        cv.remove("TOTAMT")
        cv.remove("VATAMT")
        cv.remove("SETTOTAMT")
        cv.remove("SETVATAMT")
        cv.remove("LINK")

        // Nested set items are kept as a JSON string, so they are parsed into rows, cleared of the
        // same link and spice keys, and written back as JSON; every value comes back as a string
        // through the conversions above.
        if(cv.containsKey("SETITEMS")) {
            val jsonArr = EtcUtil.convertJsonArrToCvList(JsonParser.parseString(cv["SETITEMS"].toString()).asJsonArray)
            jsonArr.forEach { setitem ->
                setitem.remove("LINK")
                setitem.remove("MM_SPICY")
            }
            cv.put("SETITEMS", EtcUtil.convertJsonArrToCvList(jsonArr).toString())
        }
    }
    
}
