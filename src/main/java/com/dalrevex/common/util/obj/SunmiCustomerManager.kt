/*
 * Wraps one TMSApi connection in a process-wide singleton. initialize binds the service, and once
 * it connects, stores the device model and serial number in shared preferences under
 * "sunmiDeviceModel" and "sunmiDeviceSerialNo" before reporting success. The isConnected flag is
 * set and cleared by the connection callbacks and cleared by disconnect. It gates the reboot,
 * sleep, wake and kill-app commands, which log and return while it is false. The device-info
 * getters turn any exception into an empty string, and progress and failures go through fileLog to
 * Timber and the log file.
 */
package com.dalrevex.common.util.obj

import android.content.Context

import com.sunmi.tms.api.TMSApi
import com.sunmi.tms.api.TMSServiceConnection
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.StaticObject

import timber.log.Timber

object SunmiCustomerManager {

    private val sTmsApi = TMSApi()
    private var isConnected = false
    /**
     * Read once, when the object is first touched, so UnionApp must already be set up by then.
     */
    private val pref = UnionApp.getInstance().pref
    private val fileLog = LogInsertFile

    fun initialize(context: Context, callback: AsyncCallBack<Int>? = null) {

        // A repeat call while connected reports success at once without rebinding, so the stored
        // model and serial are not refreshed.
        if (isConnected) {
            callback?.call(What.success)
            return
        }

        // The application context ties the binding to the application rather than to the caller's
        // context.
        sTmsApi.connect(context.applicationContext, object : TMSServiceConnection {
            override fun onServiceConnected() {
                isConnected = true
                fileLog("*SunmiCustomerService - 실행 완료")
                // An empty result means the read threw; the preference then keeps whatever value
                // it held before.
                val model = getModel()
                if (model.isEmpty()) {
                    fileLog("*getModel - 모델 정보 에러")
                } else {
                    pref.edit().putString("sunmiDeviceModel", model).apply()
                    fileLog("*getModel - 모델 정보 : $model")
                }
                val serialNo = getSerialNo()
                if (serialNo.isEmpty()) {
                    fileLog("*getSerialNo - 시리얼 정보 에러")
                } else {
                    pref.edit().putString("sunmiDeviceSerialNo", serialNo).apply()
                    fileLog("*getSerialNo - 시리얼 : $serialNo")
                }

                // Success is reported even when the model or serial could not be read.
                callback?.call(What.success)
            }

            override fun onServiceDisconnected() {
                isConnected = false
                fileLog("*SunmiCustomerService - 연결 해제")
                // The same callback can fire again here after an earlier success, so a caller may
                // get success and later fail.
                callback?.call(What.fail)
            }
        })

    }

    /**
     * Does nothing when the flag is already false.
     */
    fun disconnect() {
        if (isConnected) {
            sTmsApi.disconnect()
            isConnected = false
            fileLog("*SunmiCustomerService - disconnect")
        }
    }

    fun isConnected() = isConnected

    /**
     * Any exception from deviceInfo is swallowed and returned as an empty string, which initialize
     * treats as a read error.
     */
    fun getModel(): String {
        return try {
            sTmsApi.deviceInfo.model
        } catch (e: Exception) {
            ""
        }
    }

    fun getSerialNo(): String {
        return try {
            sTmsApi.deviceInfo.serialNo
        } catch (e: Exception) {
            ""
        }
    }

    fun getPowerReboot() {

        // Without a connection the command is only logged, and no call reaches deviceManager.
        if (!isConnected) {
            fileLog("*SunmiCustomerService - 서비스 미연결")
            return
        }

        try {
            fileLog("*getPowerReboot(기기 재부팅) - 실행")
            sTmsApi.deviceManager.powerReboot()
        } catch (e: Exception) {
            fileLog("*getPowerReboot - 실패: $e")
        }
    }

    fun getShutDown() {
        try {
            fileLog("*getShutDown(기기 종료) - 실행")
            sTmsApi.deviceManager.shutdown()
        } catch (e: Exception) {
            fileLog("*getShutDown - 실패: $e")
        }
    }

    fun getToSleep() {

        if (!isConnected) {
            fileLog("*SunmiCustomerService - 서비스 미연결")
            return
        }

        try {
            fileLog("*getToSleep(기기 절전) - 실행")
            sTmsApi.deviceManager.toSleep()
        } catch (e: Exception) {
            fileLog("*getToSleep - 실패: $e")
        }
    }

    fun getToWakeUp() {

        if (!isConnected) {
            fileLog("*SunmiCustomerService - 서비스 미연결")
            return
        }

        try {
            fileLog("*getToWakeUp(기기 깨우기) - 실행")
            sTmsApi.deviceManager.toWakeUp()
        } catch (e: Exception) {
            fileLog("*getToWakeUp - 실패: $e")
        }
    }

    fun getKillApp(packageName: String) {

        if (!isConnected) {
            fileLog("*SunmiCustomerService - 서비스 미연결")
            return
        }

        try {
            fileLog("*getKillApp(앱 강제 종료) - 실행")
            sTmsApi.softwareManager.killApp(packageName)
        } catch (e: Exception) {
            fileLog("*getKillApp - 실패: $e")
        }
    }

    /**
     * Follows the same pattern as getModel: an empty string on any exception.
     */
    fun getManufacture(): String {
        return try {
            sTmsApi.deviceInfo.manufacture
        } catch (e: Exception) {
            ""
        }
    }

    fun getBrand(): String {
        return try {
            sTmsApi.deviceInfo.brand
        } catch (e: Exception) {
            ""
        }
    }

    fun getAndroidOSVersion(): String {
        return try {
            sTmsApi.deviceInfo.androidOSVersion
        } catch (e: Exception) {
            ""
        }
    }

    fun getSunmiOsVersion(): String {
        return try {
            sTmsApi.deviceInfo.sunmiOsVersion
        } catch (e: Exception) {
            ""
        }
    }

    fun getSDKVersion(): String {
        return try {
            sTmsApi.deviceInfo.sdkVersion
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Writes only when StaticObject.baseContext is set; otherwise the message is dropped without a
     * trace. Any error while writing is printed and not rethrown, so logging never breaks the
     * caller.
     */
    fun fileLog(msg: String) {
        try {
            if (StaticObject.baseContext != null) {
                val s = "${DateFormat.getNowFormatDate()} : SunmiCustomerService - $msg"
                Timber.e("[LOG] $s")
                fileLog.write(s)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
