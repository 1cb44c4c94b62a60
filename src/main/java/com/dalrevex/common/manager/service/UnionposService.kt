/*
 * Runs as a foreground service that regularly reports this table device's status to the order
 * server and passes on any push commands the server returns. onCreate posts the foreground
 * notification, zeroes the shared countdown and marks the first upload. onStartCommand stores the
 * serial extra and starts a repeating tick through Timeout. Each tick runs checkUpdateTime, which
 * counts deviceUpdateSec down and calls sendDeviceUpdate at zero; that guards on isSending and a
 * saved store code before sendDeviceUpdateData builds the JSON body and posts it. The response is
 * handled through CommandHandler, which clears isSending and hands each PUSH_LIST entry to
 * serverPushDispatcher.
 */
package com.dalrevex.common.manager.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.google.gson.JsonObject
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.common.util.etc.ServerPushDispatcher
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.SunmiCustomerManager
import com.dalrevex.common.util.obj.Timeout
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil

import org.json.JSONObject

import timber.log.Timber

class UnionposService : Service() {
    private val TAG = "UnionposService"
    /**
     * Passed to Timeout.setInterval as the tick period, and each tick lowers deviceUpdateSec by
     * one.
     */
    val intervalSec : Long = 1000
    /**
     * Number of ticks between reports: after a send the countdown restarts at sendSec - 1, so the
     * next send falls on the 300th tick.
     */
    val sendSec = 300
    /**
     * Set before a request is posted and cleared when its response is handled or when building it
     * throws. While it is true, sendDeviceUpdate skips sending and pushes the countdown back to
     * sendSec.
     */
    var isSending = false
    companion object {
        private const val NOTI_ID = 0x00000001
        /**
         * Shared scheduler for the tick: onStartCommand starts it and onDestroy clears it.
         */
        var timerCls : Timeout = Timeout
        /**
         * Countdown in ticks. A value of -1 stops checkUpdateTime from sending at all, and 0 makes
         * the next tick send. It lives in the companion, so its value outlives a service instance,
         * and onCreate resets it to 0.
         */
        var deviceUpdateSec = -1
        /**
         * When set to true from elsewhere, the next report includes the device identity block, and
         * sendDeviceUpdateData resets it once used.
         */
        var deviceUpdateInfo = false
    }

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        // Posts the notification and calls startForeground before any reporting starts.
        createNotification()
        // Zero rather than -1 turns the countdown on and makes the first tick send at once.
        deviceUpdateSec = 0
        // Forces the first report of this instance to carry the device identity block.
        StaticObject.isTableInfoFirstUpload = true
        pref = PreferenceManager.getDefaultSharedPreferences(this)
        fileLog("*UnionposService 시작")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val extras = intent?.extras
            extras?.let {
                // Only replaced when the start intent has extras. A missing "serial" key yields
                // the text "null", because toString is called on the nullable value.
                deviceSerial = (it["serial"] as String?).toString()
            }
            // Starts the tick that drives all reporting. An exception here is printed, and the
            // start still returns the default result.
            timerCls.setInterval({ checkUpdateTime() }, intervalSec)
        }catch (e : Exception){
            e.printStackTrace()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    private fun createNotification() {
        val builder = NotificationCompat.Builder(this, "DAWOOMSOLUTION")

        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(getString(me.ibrahimsn.lib.R.string.app_name))
        builder.setContentText("서비스 동작중")
        builder.color = Color.BLACK

        val notificationManager =
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)!!

        // Channels exist from API 26. The channel id must match the one given to the builder so
        // the notification is shown on that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel =
                NotificationChannel("DAWOOMSOLUTION", "UNIONORDER", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(NOTI_ID, builder.build())

        var notification: Notification = builder.build()

        // Uses the same NOTI_ID, so the already posted notification becomes the service's
        // foreground notification.
        startForeground(NOTI_ID, notification)
    }

    /**
     * Trace: starting from 0, the first tick sends and sets 299. The next 299 ticks count down to
     * 0, and the 300th tick sends again, so reports go out every sendSec ticks.
     */
    private fun checkUpdateTime() {
        if(deviceUpdateSec != -1){
            if(deviceUpdateSec <= 0){
                deviceUpdateSec = sendSec - 1
                sendDeviceUpdate()
            }else{
                deviceUpdateSec -= 1
            }
        }
    }

    private fun sendDeviceUpdate() {
        // Skips when a send is still outstanding or no store code is saved. The else branch then
        // overwrites the 299 set by checkUpdateTime with 300, so the next attempt comes 301 ticks
        // later.
        if (!isSending && SharedPrefUtil.getStore(pref).isNotEmpty()) {
            isSending = true
            sendDeviceUpdateData()
        }else{
            deviceUpdateSec = sendSec
        }
    }

    lateinit var pref: SharedPreferences
    var deviceSerial = ""
    val deviceInfo = DeviceInformation(this)
    private fun sendDeviceUpdateData() {
        try {
            // Charge level comes from BatteryManager directly. Status and plugged come from the
            // sticky ACTION_BATTERY_CHANGED broadcast, read with a null receiver, and both fall
            // back to -1 when the broadcast or extra is absent.
            val bm: BatteryManager = applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val percent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val status: Int = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            val plugged: Int = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
            val wifiManager = applicationContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // RSSI in dBm is reduced to a level from 0 to 4 by getSignalLevel before sending.
            val wifiRssi = getSignalLevel(wifiInfo.rssi)
            val wifiLinkSpeed = wifiInfo.linkSpeed
            // Push type 3 selects the INFO_UPDATE2 endpoint, and every other type posts to
            // INFO_UPDATE.
            val sendUrl = if(SharedPrefUtil.getPushType(pref) == 3) UnionposUtil.getApiUrl("INFO_UPDATE2") else UnionposUtil.getApiUrl("INFO_UPDATE")
            val header = HashMap<String, String>()
            header["Content-Type"] = "application/json"
            // The saved union API token follows the "Union " scheme word.
            header["Authorization"] = "Union " + SharedPrefUtil.getUnionApiToken(pref)
            val body = JsonObject()
            body.addProperty("StoreCode", SharedPrefUtil.getStore(pref))
            body.addProperty("TableCode", SharedPrefUtil.getTidx(pref).toString())
            body.addProperty("Battery", percent.toString())
            body.addProperty("WifiLinkSpeed", wifiLinkSpeed.toString())
            body.addProperty("WifiRssi", wifiRssi.toString())
            body.addProperty("MobileToken", SharedPrefUtil.getToken(pref))
            // The identity block goes out only on the first report after onCreate or after
            // deviceUpdateInfo was raised. Both flags are cleared here before the request is sent,
            // so a failed request does not resend the block.
            if (StaticObject.isTableInfoFirstUpload || deviceUpdateInfo) {
                StaticObject.isTableInfoFirstUpload = false
                deviceUpdateInfo = false
                // Both Sunmi prefs must be non-empty for identity values to come from
                // SunmiCustomerManager. Otherwise the serial from the start intent and the
                // DeviceInformation values are used.
                if (SharedPrefUtil.getSunmiDeviceModel(pref).isNotEmpty() && SharedPrefUtil.getSunmiDeviceSerialNo(pref).isNotEmpty()) {
                    body.addProperty("Serial", SunmiCustomerManager.getSerialNo())
                    body.addProperty("Version", deviceInfo.getAppVersion())
                    body.addProperty("DeviceManufacturer", SunmiCustomerManager.getManufacture())
                    body.addProperty("DeviceBrand", SunmiCustomerManager.getBrand())
                    body.addProperty("DeviceModel", SunmiCustomerManager.getModel())
                    body.addProperty("DeviceOS", SunmiCustomerManager.getAndroidOSVersion())
                    body.addProperty("DeviceSDK", SunmiCustomerManager.getSDKVersion())
                    body.addProperty("BatteryPlugged", plugged.toString())
                } else {
                    body.addProperty("Serial", deviceSerial)
                    body.addProperty("Version", deviceInfo.getAppVersion())
                    body.addProperty("DeviceManufacturer", deviceInfo.getManufacturer().toString())
                    body.addProperty("DeviceBrand", deviceInfo.getDeviceBrand().toString())
                    body.addProperty("DeviceModel", deviceInfo.getDeviceModel())
                    body.addProperty("DeviceOS", deviceInfo.getDeviceOs())
                    body.addProperty("DeviceSDK", deviceInfo.getDeviceSdk().toString())
                    body.addProperty("BatteryPlugged", plugged.toString())
                }
                // Subcol1 is included only together with the identity block.
                body.addProperty("Subcol1", "UNION_ORDER")
            }
            // BatteryStatus and Subcol2 go out with every report, whether or not the identity
            // block is present.
            body.addProperty("BatteryStatus", status.toString())
            // Whole minutes since boot, with deep sleep included: an elapsedRealtime of 7,260,000
            // ms gives 121.
            body.addProperty("Subcol2", SystemClock.elapsedRealtime() / 60000)
            // 테이블 설정
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            // Collected in a separate org.json object and then added as a string, so TableConfig
            // arrives as JSON text nested inside the Gson body.
            val tableConfig = org.json.JSONObject()
            tableConfig.put("Tord_Theme", SharedPrefUtil.getThemeType(pref))// 테마
            tableConfig.put("Tord_WidthMenuCnt", SharedPrefUtil.getMenuHorizontalCount(pref))// 메뉴가로개수
            tableConfig.put("Tord_ScreenImageYn", SharedPrefUtil.getScreenImageUseyn(pref))// 스크린이미지표시여부
            tableConfig.put("Tord_MenuType", SharedPrefUtil.getMenuType(pref))// 메뉴타입
            tableConfig.put("Tord_InitTime", SharedPrefUtil.getScreenSwitchingTime(pref)) //초기화면조정시간
            tableConfig.put("Tord_CustYn", SharedPrefUtil.getPersonSettingUseyn(pref))// 인원체크표시여부
            tableConfig.put("Tord_LangYn", SharedPrefUtil.getMultilingualUseyn(pref))// 다국어표시여부
            tableConfig.put("Tord_SetTagYn", SharedPrefUtil.getOptionSetTagUseyn(pref))//옵션SET표시여부
            tableConfig.put("Tord_ImgBorderYn", SharedPrefUtil.getSmoothEdgeYn(pref))//부드러운가장자리
            tableConfig.put("Tord_SoundVolumn", SharedPrefUtil.getSoundVolume(pref)) //사운드볼륨
            tableConfig.put("Tord_SwitchTime", SharedPrefUtil.getMediaSwitchTime(pref))//메뉴스위칭시간
            tableConfig.put("Tord_PaymentYn", SharedPrefUtil.getSalePaymentUseyn(pref))// 선 결제 사용 여부
            tableConfig.put("Tord_VanType", SharedPrefUtil.getVanDiv(pref))// VAN 구분
            tableConfig.put("Tord_DutchYn", SharedPrefUtil.getPaymentDutchpayUseyn(pref)) // 더치페이 사용여부
            tableConfig.put("Tord_Master", SharedPrefUtil.getMasterDiv(pref)) //  마스터 구분
            tableConfig.put("Tord_ReceiptYn", SharedPrefUtil.getReceiptOutputYN(pref)) // 영수증 출력 여부
            tableConfig.put("Tord_SpaceLeft", SharedPrefUtil.getScreenSpaceLeft(pref))
            tableConfig.put("Tord_SpaceTop", SharedPrefUtil.getScreenSpaceTop(pref))
            tableConfig.put("Tord_SpaceRight", SharedPrefUtil.getScreenSpaceRight(pref))
            tableConfig.put("Tord_SpaceBottom", SharedPrefUtil.getScreenSpaceBottom(pref))
            tableConfig.put("Tord_VanBizNo", SharedPrefUtil.getVanBiz(pref))
            tableConfig.put("Tord_VanTID", SharedPrefUtil.getVanTid(pref))
            tableConfig.put("Tord_VanSN", SharedPrefUtil.getVanSn(pref))
            tableConfig.put("Tord_TimeUseYn", SharedPrefUtil.getTimeUsageCheckYN(pref))
            tableConfig.put("Tord_RequiredYn", SharedPrefUtil.getOrderConditionYN(pref))
            tableConfig.put("Tord_BootRedoYn", SharedPrefUtil.getBootRedoYN(pref))
            tableConfig.put("Tord_PaymentType", SharedPrefUtil.getOrderPaymentType(pref))
            tableConfig.put("Tord_StartHour", SharedPrefUtil.getStartHour(pref))
            tableConfig.put("Tord_StartMinute", SharedPrefUtil.getStartMinute(pref))
            tableConfig.put("Tord_EndHour", SharedPrefUtil.getEndHour(pref))
            tableConfig.put("Tord_EndMinute", SharedPrefUtil.getEndMinute(pref))
            tableConfig.put("Tord_ChangePayment", SharedPrefUtil.getChangePayment(pref))
            tableConfig.put("Tord_PosNo", SharedPrefUtil.getUnionPosInfo(pref))
            tableConfig.put("Tord_DefaultLang", SharedPrefUtil.getSystemLang(pref))
            tableConfig.put("Tord_PayHistoryYN", SharedPrefUtil.getAdpayHistoryVisibleYN(pref)) // 외부결제 내역 보기 옵션
            tableConfig.put("Tord_PrivateModeYn", SharedPrefUtil.getTestSettingUseyn(pref)) // 프라이빗 모드 여부
            tableConfig.put("Tord_WaitNameYn", SharedPrefUtil.getWaitNameVisibleYN(pref)) // 대기자 명단 보기 옵션
            tableConfig.put("Tord_CashYn", SharedPrefUtil.getPaymentCashpayUseyn(pref))// 현금 결제 사용 여부
            tableConfig.put("Tord_PushType", SharedPrefUtil.getPushType(pref))// 푸시 타입
            tableConfig.put("Tord_CashYn", SharedPrefUtil.getPaymentCashpayUseyn(pref))// 현금 결제 사용 여부
            tableConfig.put("Tord_PayAmtShowYN", SharedPrefUtil.getPayAmtShowYN(pref))// 온오프 입금 표시여부
            tableConfig.put("Tord_PgBizNo", SharedPrefUtil.getPgBiz(pref))// PG사 전용 사업자 번호
            tableConfig.put("Tord_PgTID", SharedPrefUtil.getPgTid(pref))// PG사 전용 TID
            tableConfig.put("Tord_VanPgType", SharedPrefUtil.getVanPgType(pref))
            tableConfig.put("Tord_CardTypeYN", SharedPrefUtil.getPgCardTypeYN(pref))
            tableConfig.put("Tord_RequiredCartYn", SharedPrefUtil.getRequiredCartYN(pref))// 주문완료 후 카트비우기 여부
            tableConfig.put("Tord_RequiredText", SharedPrefUtil.getRequiredText(pref))
            tableConfig.put("Tord_TableViewType", SharedPrefUtil.getTableViewType(pref))// 테이블뷰 타입 설정
            tableConfig.put("Tord_SetViewType", SharedPrefUtil.getSetItemViewType(pref))
            tableConfig.put("Tord_SetImgType", SharedPrefUtil.getSetItemImgType(pref))
            tableConfig.put("Tord_ServiceQtyYn", SharedPrefUtil.getServiceQtyYN(pref))// 서비스메뉴 주문건수 제한설정
            tableConfig.put("Tord_NaverQrYn", SharedPrefUtil.getNaverQrYN(pref))// 네이버 QR 사용 설정
            tableConfig.put("Tord_DutchPassword", SharedPrefUtil.getDutchPayPassword(pref))
            tableConfig.put("Tord_DetailLog", SharedPrefUtil.getDetailLogYN(pref))// 서비스 로그 활성화 설정
            tableConfig.put("Tord_ItemSize", SharedPrefUtil.getItemTextSize(pref))// 메뉴명 폰트 크기
            tableConfig.put("Tord_DescriptionSize", SharedPrefUtil.getItemDescriptionTextSize(pref))// 세부설명 폰트 크기
            tableConfig.put("Tord_SetItemSize", SharedPrefUtil.getSetItemTextSize(pref))
            tableConfig.put("Tord_GroupSize", SharedPrefUtil.getGroupTextSize(pref))// 그룹 폰트 크기
            tableConfig.put("Tord_StaffCallSize", SharedPrefUtil.getStaffCallItemTextSize(pref))// 직원호출 폰트 크기
            tableConfig.put("Tord_CartItemSize", SharedPrefUtil.getCartItemTextSize(pref))// 장바구니 메뉴명 폰트 크기
            tableConfig.put("Tord_TableNameSize", SharedPrefUtil.getTableNameTextSize(pref))// 테이블명 폰트 크기
            tableConfig.put("Tord_PointUseType", SharedPrefUtil.getPointUseType(pref))// 포인트 사용 가능 타입
            tableConfig.put("Tord_MinimumPoint", SharedPrefUtil.getMinimumPointUsageAmount(pref))
            tableConfig.put("Tord_OrderCondition", SharedPrefUtil.getOrderConditionSetting(pref))// 주문 완료 조건
            tableConfig.put("Tord_MongleUseYN", SharedPrefUtil.getMongleDashboard(pref))// 대기 화면 몽글 대시보드 표시 여부
            // Languages are sent as one comma-separated string, so a list of ko and en becomes
            // "ko,en".
            tableConfig.put("Tord_LangList", SharedPrefUtil.getMultilingualLanguages(pref).joinToString(separator = ","))
            body.addProperty("TableConfig", tableConfig.toString())
            // The body carries tokens and passwords, so only the marker is logged
            Timber.e("***** 저장여부 확인")
            // One-shot flag: TableConfigUse is added to a single report, and the flag is cleared
            // as soon as it is read.
            if (StaticObject.isTableConfigUse) {
                StaticObject.isTableConfigUse = false
                body.addProperty("TableConfigUse", "USE")
            }
            // The HTTP callback hands its work to CommandHandler as a Command, so the response is
            // processed there and not in the callback itself.
            val handler = CommandHandler()
            val HTTP = HttpManager()
            // The callback receives a map whose What.state and What.data entries carry the outcome
            // and the response text.
            HTTP.sendPost(sendUrl, header, body, object : AsyncCallBack<HashMap<String, String>> {
                override fun call(data: HashMap<String, String>) {
                    handler.send(object : Command {
                        override fun execute() {
                            try {
                                // This is cleared before the response is checked, so a bad or
                                // missing state or data entry, which throws below, still lets
                                // later sends go out. isSending is also reset if building the request fails.
                                isSending = false
                                // A missing state or data entry throws on !!, and the catch below
                                // logs it; isSending is already cleared by then.
                                val state = data[What.state]!!
                                val jsonData = data[What.data]!!
                                // Only the success and fail markers are acted on, and any other
                                // state is ignored without logging.
                                if (state == What.successStr) {
                                    fileLog("# 유니온오더 현황갱신 성공")
                                    // A success body without PUSH_LIST ends handling here with
                                    // nothing dispatched.
                                    val MenuObj = JSONObject(jsonData).optJSONArray("PUSH_LIST") ?: return

                                    val loopSize = MenuObj.length()

                                    for (i in 0 until loopSize) {
                                        val o = MenuObj.getJSONObject(i)
                                        // Each entry is dispatched before its CallType is read. An
                                        // entry lacking CallType is still dispatched, but the
                                        // getString throw stops the loop for all later entries.
                                        serverPushDispatcher.sendPushData(o, "Polling")
                                        val socketType = MenuObj.getJSONObject(i).getString("CallType")
                                        fileLog("# 현황갱신 PUSH 타입: $socketType")
                                    }

                                } else if (state == What.failStr) {
                                    fileLog("# 유니온오더 현황갱신 실패 / 네트워크 오류")
                                }


                            } catch (e: Exception) {
                                Timber.e("==============================")
                                Timber.e("# sendDeviceUpdateData.처리도중오류: $e")
                                Timber.e("==============================")
                                fileLog("sendDeviceUpdateData.처리도중오류: " + EtcUtil.getPrintStackTrace(e))
                            }
                        }
                    })
                }
            })
        } catch (e: Exception) {
            // Cleared here because no request was posted, so later ticks can try again.
            isSending = false
            Timber.e("==============================")
            Timber.e("# sendDeviceUpdateData.오류: $e")
            Timber.e("==============================")
            fileLog("sendDeviceUpdateData.오류: " + EtcUtil.getPrintStackTrace(e))
        }
    }

    internal val serverPushDispatcher = ServerPushDispatcher()

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick and leaves the countdown at sendSec; a new instance's onCreate sets it
        // back to 0.
        timerCls.clearTimer()
        deviceUpdateSec = sendSec
    }

    fun fileLog(msg : String){
        try {
            // Writes nothing while StaticObject.baseContext is null. Every message gets the
            // current date and the sendDeviceUpdateData label, whichever method called it.
            if(StaticObject.baseContext!=null){
                val curMsg = "${DateFormat.getNowFormatDate()} : sendDeviceUpdateData - ${msg}"
                Timber.e("[LOG] $curMsg")
                LogInsertFile.write(curMsg)
            }

        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun getSignalLevel(rssi: Int): Int {
        // The ranges share their end values and the first match wins: -63 gives 4, -64 to -73 give
        // 3, -74 to -83 give 2, -84 to -93 give 1, and -94 or lower, or 0 and above, give 0.
        return if (rssi in -63..-1) 4 else if (rssi in -73..-63) 3 else if (rssi in -83..-73) 2 else if (rssi in -93..-83) 1 else 0
    }
}
