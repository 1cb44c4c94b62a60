/*
 * A foreground Android service that, on a repeating 1000 ms timer, counts a shared counter down
 * and, about every 300 ticks, posts a device status report to a union API endpoint. onStartCommand
 * records the serial and starts the timer, and checkUpdateTime drives the countdown.
 * sendDeviceUpdate gates each report on isSending and a non-empty store code, and
 * sendDeviceUpdateData builds the JSON from battery, Wi-Fi, device and preference values. The POST
 * response is handled in a Command given to a CommandHandler, and each PUSH_LIST entry is passed
 * to ServerPushDispatcher. onCreate must run first, because it assigns pref and arms the first
 * report.
 */
package com.dalrevex.common.manager.service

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
import com.dalrevex.common.util.obj.Timeout
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import org.json.JSONObject
import timber.log.Timber

class DawoomService : Service() {
    private val tag = this::class.java.simpleName

    companion object {
        private const val NOTI_ID = 1
        /**
         * Countdown in ticks. -1 stops checkUpdateTime from doing anything, onCreate sets it to 0
         * so the first tick reports at once, and onDestroy leaves it at sendSec.
         */
        var deviceUpdateSec = -1 //업데이트 체크 초
        /**
         * One-shot request from other code: when true, the next report also carries the full
         * device block, and sendDeviceUpdateData then clears it.
         */
        var deviceUpdateInfo = false //업데이트 정보 (APP버전,배터리)
        /**
         * Lives in the companion, so every instance of the service shares this timer object and
         * the counters above.
         */
        var timerCls: Timeout = Timeout
    }
    val intervalSec = 1000L //타이머 1초
    /**
     * Report period in ticks. A send sets the counter to sendSec - 1 because the tick that sends
     * also counts: 0 → 299 and send, then 299 ticks down to 0, and the 300th tick sends again.
     */
    val sendSec= 300       //전송간격(초)
    /**
     * Filled from the "serial" extra and sent only in the full device block.
     */
    var deviceSerial = ""
    /**
     * Supplies the app version and the manufacturer, brand, model, OS and SDK fields for the full
     * device block.
     */
    val deviceInfo = DeviceInformation(this) //디바이스 정보
    val serverPushDispatcher = ServerPushDispatcher() //서버푸쉬
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    public lateinit var pref : SharedPreferences  //설정(Shared)
    private var fileLog : LogInsertFile? = null  //로그입력
    /**
     * Set just before the POST and cleared when the response command runs or when building the
     * request throws. While it is true, a tick that reaches zero skips the report and resets the
     * counter.
     */
    var isSending = false //전송 플래그

    /**
     * Binding is not supported; the service is used only as a started service.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before the rest of setup so the service is in the foreground as early as possible.
        createNotification()
        deviceUpdateSec = 0
        // Forces the first report after creation to include the full device block.
        StaticObject.isTableInfoFirstUpload = true  //최초1회 전송 여부 true
        pref = PreferenceManager.getDefaultSharedPreferences(this)
        fileLog = LogInsertFile
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try{
            // A null intent has no extras, and the timer is still set up for that call.
            val bundle = intent?.extras
            if(bundle != null){
                // A missing or null "serial" extra becomes the text "null", because toString on a
                // null String? returns that string.
                deviceSerial = (bundle["serial"] as String?).toString()
            }
            // Each timer tick runs checkUpdateTime.
            timerCls.setInterval({ checkUpdateTime() }, intervalSec)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        // The default Service result asks the system to recreate the service after it is killed,
        // and such a restart can deliver a null intent.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    //알림창
    private fun createNotification(){
        // The channel id must match the id of the channel created below, or the notification has
        // nowhere to post on API 26 and later.
        val builder = NotificationCompat.Builder(this, "DAWOOMSOLUTION")
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(getString(me.ibrahimsn.lib.R.string.app_name))
        builder.setContentText("서비스 동작중")
        builder.setColor(Color.BLACK)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel("DAWOOMSOLUTION", "UNIONORDER", NotificationManager.IMPORTANCE_DEFAULT))
        }
        notificationManager.notify(1, builder.build()) // 고유숫자로 노티피케이션 동작시킴
        val notification = builder.build() // 알림창 객체 만들기
        // Uses the same id 1 as the notify call above, so the foreground notification replaces
        // that one instead of adding a second.
        startForeground(1, notification)
    }

    //업데이트 시간 체크
    private fun checkUpdateTime(){
        if(deviceUpdateSec!=-1) {
            // Example: at 0 the counter becomes 299 and a report is attempted; at 5 it becomes 4.
            // If the attempt is skipped, sendDeviceUpdate resets the counter to 300 instead.
            if (deviceUpdateSec <= 0) {
                deviceUpdateSec = sendSec - 1
                sendDeviceUpdate()
            } else {
                deviceUpdateSec--
            }
        }
    }

    //디바이스 업데이트
    private fun sendDeviceUpdate(){
        // A report goes out only when none is outstanding and a store code is saved.
        if(!isSending && SharedPrefUtil.getStore(pref).isNotEmpty()) {
            isSending = true
            sendDeviceUpdateData()
        }else{
            // A skipped report waits the full sendSec again. Because checkUpdateTime has already
            // set 299, this override means the next attempt comes 301 ticks later.
            deviceUpdateSec = sendSec
        }
    }

    private fun sendDeviceUpdateData(){
        try {
            //배터리 잔량 및 상태
            val batteryManager =
                getApplicationContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Battery charge as a percentage, 0 to 100.
            val batLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver returns the sticky ACTION_BATTERY_CHANGED intent without
            // registering anything, so nothing needs to be unregistered.
            val batteryStatus: Intent? = registerReceiver(null, ifilter)
            // Both status and plug type fall back to -1 when no sticky battery intent is
            // available.
            val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            val chargePlug: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
            val appContext = applicationContext.applicationContext
            val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val signalLevel =
                getSignalLevel(wifiInfo.rssi)            // 신호세기(0~4), 0이면 신호가 없는 상태
            val linkSpeed = wifiInfo.linkSpeed
            // Push type 3 selects the INFO_UPDATE2 endpoint, and any other value selects
            // INFO_UPDATE.
            val innetUrl = if (SharedPrefUtil.getPushType(pref) == 3) {
                UnionposUtil.getApiUrl("INFO_UPDATE2") // Polling통신
            } else {
                UnionposUtil.getApiUrl("INFO_UPDATE") // PushServer통신
            }
            val header = HashMap<String, String>()
            header["Content-Type"] = "application/json"
            header["Authorization"] = "Union "+ SharedPrefUtil.getUnionApiToken(pref)

            val jsonParam = JsonObject()
            jsonParam.addProperty("StoreCode", SharedPrefUtil.getStore(pref))
            jsonParam.addProperty("TableCode", SharedPrefUtil.getTidx(pref).toString())
            jsonParam.addProperty("Battery", batLevel.toString())                //배터리 잔량
            jsonParam.addProperty("WifiLinkSpeed", linkSpeed.toString())                //인터넷 접속 속도, 단위 Mbps
            jsonParam.addProperty("WifiRssi", signalLevel.toString())          // 신호세기(0~4), 0이면 신호가 없는 상태
            jsonParam.addProperty("MobileToken", SharedPrefUtil.getToken(pref))          //기기 푸쉬 토큰

            //서버 업데이트(최초1회 또는 요청 시)
            if (StaticObject.isTableInfoFirstUpload || deviceUpdateInfo == true) {
                StaticObject.isTableInfoFirstUpload = false
                deviceUpdateInfo = false
                jsonParam.addProperty("Serial", this.deviceSerial)                    //디바이스 시리얼
                jsonParam.addProperty("Version", deviceInfo.appVersion)                //어플 버전
                jsonParam.addProperty("DeviceManufacturer", deviceInfo.manufacturer.toString())  //기기 제조사
                jsonParam.addProperty("DeviceBrand", deviceInfo.deviceBrand.toString())         //기기 브랜드
                jsonParam.addProperty("DeviceModel", deviceInfo.deviceModel)                    //기기 모델
                jsonParam.addProperty("DeviceOS", deviceInfo.deviceOs)                          //기기 OS
                jsonParam.addProperty("DeviceSDK", deviceInfo.deviceSdk.toString())              //기기 SDK
                jsonParam.addProperty("BatteryPlugged", chargePlug.toString())             //충전기 연결 상태
                jsonParam.addProperty("Subcol1", "UNION_ORDER")
            }
            jsonParam.addProperty("BatteryStatus", status.toString())             //배터리 상태
            // Minutes since boot, including deep sleep. For example, 5,400,000 ms / 60,000 = 90,
            // sent as a number rather than a string.
            jsonParam.addProperty("Subcol2", (SystemClock.elapsedRealtime() / (1000 * 60)))          //구동분

            //테이블설정값
            val tableConfig = JSONObject()
            // The same default preferences file as pref, read through a second handle.
            val pre: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            tableConfig.put("Tord_Theme", SharedPrefUtil.getThemeType(pre))                      //테마지정
            tableConfig.put("Tord_WidthMenuCnt", SharedPrefUtil.getMenuHorizontalCount(pre))     //메뉴표시
            tableConfig.put("Tord_ScreenImageYn", SharedPrefUtil.getScreenImageUseyn(pre))       //메인이미지
            tableConfig.put("Tord_MenuType", SharedPrefUtil.getMenuType(pre))                    //메뉴지정
            tableConfig.put("Tord_InitTime", SharedPrefUtil.getScreenSwitchingTime(pre))         //자동복귀
            tableConfig.put("Tord_CustYn", SharedPrefUtil.getPersonSettingUseyn(pre))            //사람수설정
            tableConfig.put("Tord_LangYn", SharedPrefUtil.getMultilingualUseyn(pre))             //다국어사용
            tableConfig.put("Tord_SetTagYn", SharedPrefUtil.getOptionSetTagUseyn(pre))          //세트옵션 태그
            tableConfig.put("Tord_ImgBorderYn", SharedPrefUtil.getSmoothEdgeYn(pre))             //이미지 테두리
            tableConfig.put("Tord_SoundVolumn", SharedPrefUtil.getSoundVolume(pre))              //소리사용
            tableConfig.put("Tord_SwitchTime", SharedPrefUtil.getMediaSwitchTime(pre))           //슬라이드
            tableConfig.put("Tord_PaymentYn", SharedPrefUtil.getSalePaymentUseyn(pre))           //결재 사용
            tableConfig.put("Tord_VanType", SharedPrefUtil.getVanDiv(pre))                       //밴 구분
            tableConfig.put("Tord_DutchYn", SharedPrefUtil.getPaymentDutchpayUseyn(pre))         //더치페이 사용
            tableConfig.put("Tord_Master", SharedPrefUtil.getMasterDiv(pre))                     //마스타 전용
            tableConfig.put("Tord_ReceiptYn", SharedPrefUtil.getReceiptOutputYN(pre))            //영수증 출력 사용
            tableConfig.put("Tord_SpaceLeft", SharedPrefUtil.getScreenSpaceLeft(pre))            //좌
            tableConfig.put("Tord_SpaceTop", SharedPrefUtil.getScreenSpaceTop(pre))              //상
            tableConfig.put("Tord_SpaceRight", SharedPrefUtil.getScreenSpaceRight(pre))          //우
            tableConfig.put("Tord_SpaceBottom", SharedPrefUtil.getScreenSpaceBottom(pre))        //하
            tableConfig.put("Tord_VanBizNo", SharedPrefUtil.getVanBiz(pre))                      // vanBiz
            tableConfig.put("Tord_VanTID", SharedPrefUtil.getVanTid(pre))                        // vanTid
            tableConfig.put("Tord_VanSN", SharedPrefUtil.getVanSn(pre))                          // vanSn
            tableConfig.put("Tord_TimeUseYn", SharedPrefUtil.getTimeUsageCheckYN(pre))           // 시간사용 체크 여부
            tableConfig.put("Tord_RequiredYn", SharedPrefUtil.getOrderConditionYN(pre))          // 주문 조건 여부
            tableConfig.put("Tord_BootRedoYn", SharedPrefUtil.getBootRedoYN(pre))                // 부팅시 바로 부여 or 문의
            tableConfig.put("Tord_PaymentType", SharedPrefUtil.getOrderPaymentType(pre))         // 선불 후불여부
            tableConfig.put("Tord_StartHour", SharedPrefUtil.getStartHour(pre))                  // 이용 시작 시
            tableConfig.put("Tord_StartMinute", SharedPrefUtil.getStartMinute(pre))              // 이용 시작 분
            tableConfig.put("Tord_EndHour", SharedPrefUtil.getEndHour(pre))                      // 이용 종료 시간
            tableConfig.put("Tord_EndMinute", SharedPrefUtil.getEndMinute(pre))                  // 이용 종료 분
            tableConfig.put("Tord_ChangePayment", SharedPrefUtil.getChangePayment(pre))          // 후불 결제 가능 시간 (분)
            tableConfig.put("Tord_PosNo", SharedPrefUtil.getUnionPosInfo(pre))                   // posNo
            tableConfig.put("Tord_DefaultLang", SharedPrefUtil.getSystemLang(pre))               // defaultLangType
            tableConfig.put("Tord_PayHistoryYN", SharedPrefUtil.getAdpayHistoryVisibleYN(pre))   // 광고 이력 사용 / 미사용
            tableConfig.put("Tord_PrivateModeYn", SharedPrefUtil.getTestSettingUseyn(pre))       // 테스트모드 사용여부
            tableConfig.put("Tord_WaitNameYn", SharedPrefUtil.getWaitNameVisibleYN(pre))         // 웨이팅 번호~ 사용 / 미사용
            tableConfig.put("Tord_CashYn", SharedPrefUtil.getPaymentCashpayUseyn(pre))           // PaymentCashpayUseyn
            tableConfig.put("Tord_PushType", SharedPrefUtil.getPushType(pre))                    // PushType
            tableConfig.put("Tord_CashYn", SharedPrefUtil.getPaymentCashpayUseyn(pre))           // PaymentCashpayUseyn
            tableConfig.put("Tord_PayAmtShowYN", SharedPrefUtil.getPayAmtShowYN(pre))            // PayAmtShowYN
            tableConfig.put("Tord_PgBizNo", SharedPrefUtil.getPgBiz(pre))                        // PgBizNo
            tableConfig.put("Tord_PgTID", SharedPrefUtil.getPgTid(pre))                          // PgTID
            tableConfig.put("Tord_VanPgType", SharedPrefUtil.getVanPgType(pre))                  // VanPgType
            tableConfig.put("Tord_CardTypeYN", SharedPrefUtil.getPgCardTypeYN(pre))              // PgCardTypeYN
            tableConfig.put("Tord_RequiredCartYn", SharedPrefUtil.getRequiredCartYN(pre))        // RequiredCartYN
            tableConfig.put("Tord_RequiredText", SharedPrefUtil.getRequiredText(pre))            // RequiredText
            tableConfig.put("Tord_TableViewType", SharedPrefUtil.getTableViewType(pre))          // TableViewType
            tableConfig.put("Tord_SetViewType", SharedPrefUtil.getSetItemViewType(pre))          // SetItemViewType
            tableConfig.put("Tord_SetImgType", SharedPrefUtil.getSetItemImgType(pre))            // SetItemImgType
            tableConfig.put("Tord_ServiceQtyYn", SharedPrefUtil.getServiceQtyYN(pre))            // ServiceQtyYN
            tableConfig.put("Tord_NaverQrYn", SharedPrefUtil.getNaverQrYN(pre))                  // NaverQrYN
            tableConfig.put("Tord_DutchPassword", SharedPrefUtil.getDutchPayPassword(pre))       // DutchPayPassword
            tableConfig.put("Tord_DetailLog", SharedPrefUtil.getDetailLogYN(pre))                // DetailLog
            // The table settings go out as a JSON string inside the request body, not as a nested
            // object.
            jsonParam.addProperty("TableConfig", tableConfig.toString())          // TABLECONFIG

            // A one-shot flag: "USE" is added to at most one report per time the flag is set.
            if (StaticObject.isTableConfigUse) {
                StaticObject.isTableConfigUse = false
                jsonParam.addProperty("TableConfigUse", "USE")
            }

            val handler = CommandHandler()
            val http = HttpManager()
            // The result map is handled inside a Command given to CommandHandler, not directly in
            // this callback.
            http.sendPost(innetUrl, header, jsonParam, object : AsyncCallBack<HashMap<String, String>> {
                override fun call(result: HashMap<String, String>) {
                    handler.send(object : Command {
                        override fun execute() {
                            try {
                                // Cleared before parsing, so a malformed response still lets the
                                // next cycle send.
                                isSending = false
                                // A missing state or data entry throws on !!, and the catch below
                                // logs it.
                                val state = result[What.state]!!
                                val body = result[What.data]!!
                                if (state == What.successStr) {
                                    fileLog("# 유니온오더 현황갱신 성공")
                                    val getBodyText = JSONObject(body)
                                    // A response without PUSH_LIST ends the command here, and
                                    // nothing is dispatched.
                                    val jsonArray = getBodyText.optJSONArray("PUSH_LIST") ?: return
                                    val size = jsonArray.length()
                                    // For a size of 0 the range 0..-1 is empty, so the loop does
                                    // not run.
                                    for (i in 0..size - 1) {
                                        serverPushDispatcher.sendPushData(
                                            jsonArray.getJSONObject(i),
                                            "Polling"
                                        )
                                        // A push entry without CallType throws after it has been
                                        // dispatched, and the entries after it are not processed.
                                        val callType = jsonArray.getJSONObject(i).getString("CallType")
                                        fileLog("# 현황갱신 PUSH 타입: ${callType}")
                                    }
                                } else if (state == What.failStr) {
                                    fileLog("# 유니온오더 현황갱신 실패 / 네트워크 오류")
                                }
                            } catch (e: Exception) {
                                Timber.e("==============================")
                                Timber.e("# sendDeviceUpdateData.처리도중오류: $e")
                                Timber.e("==============================")
                                fileLog("sendDeviceUpdateData.처리도중오류: ${EtcUtil.getPrintStackTrace(e)}")
                            }
                        }
                    })
                }
            })
        }catch(e:Exception){
            // Cleared so a failure while building the request does not block every later report.
            isSending = false
            Timber.e("==============================")
            Timber.e("# sendDeviceUpdateData.오류: $e")
            Timber.e("==============================")
            fileLog("sendDeviceUpdateData.오류: ${EtcUtil.getPrintStackTrace(e)}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared timer. The counter is left at sendSec until onCreate sets it back to 0.
        timerCls.clearTimer()
        deviceUpdateSec = sendSec
    }

    //파일 로그 입력
    fun fileLog(msg: String) {
        try {
            // With no baseContext the message is dropped entirely, including the Timber line.
            if (StaticObject.baseContext != null) {
                val logText = "${DateFormat.getNowFormatDate()} : sendDeviceUpdateData - $msg"
                Timber.e("[LOG] $logText")
                LogInsertFile.write(logText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps Wi-Fi RSSI in dBm to a level from 0 to 4. Each range includes its lower end and
     * excludes its upper end. For example, -70 falls in -73 until -63 and gives 3, -93 gives 1,
     * and -94 or any value of 0 and above gives 0.
     */
    private fun getSignalLevel(rssi: Int): Int {
        return when (rssi) {
            in -63 until 0 -> 4 //"매우 좋음"
            in -73 until -63 -> 3 //"좋음"
            in -83 until -73 -> 2 //"보통"
            in -93 until -83 -> 1 //"나쁨"
            else -> 0 //"매우 나쁨"
        }
    }
}
