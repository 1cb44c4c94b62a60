/*
 * Handles the reply to a manual version check. After a successful request it reads CODE, MSG and
 * DATA. For S00000 it copies the Version fields onto the order and then either offers an update or
 * reports that the app is current. E00007 is treated as already current, and any other code
 * reports the server's MSG. Messages go to onVersionCheckMessage when it is given, and to a
 * customAlert dialog otherwise. A failed request is only logged. An exception during handling is
 * caught and written to both the file log and Timber, and neither path shows a message.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What

import java.util.HashMap

import timber.log.Timber

/**
 * Both lambdas are optional. onUpdateAvailable fires just before the update alert.
 * onVersionCheckMessage, when present, takes the place of the "already latest" and error alerts.
 */
internal class NewVersionCheckManualCallback(
    private val commandHolder: CommandHandler,
    private val order: ActivityUnionOrder,
    private val onUpdateAvailable: (() -> Unit)?,
    private val onVersionCheckMessage: ((String) -> Unit)?
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHolder.send(object : Command {
            override fun execute() {
                try {
                    // This holds the request state and is compared with What.successStr below.
                    val iSerialkey = result[What.state]
                    val iJsonStr = result[What.data]
                    order.fileLog(order.scr + "[API-수동버전체크] 응답전문: " + iJsonStr)
                    if (iSerialkey == What.successStr) {
                        val obj = JsonParser.parseString(iJsonStr)
                        // For a missing field, get returns null and asString then throws, which
                        // ends in the catch block. This applies to MSG as well, which is read even
                        // on success, and to every Version field below.
                        val iCode = obj.asJsonObject.get("CODE").asString
                        val iMsg = obj.asJsonObject.get("MSG").asString
                        val iData = obj.asJsonObject.get("DATA")
                        if (iCode == "S00000") {
                            Timber.e(order.scr + "[API-수동버전체크] 응답성공")
                            val iVersion = iData.asJsonObject.get("Version")
                            order.appCode = iVersion.asJsonObject.get("AppCode").asString
                            order.appName = iVersion.asJsonObject.get("AppName").asString
                            order.updateType = iVersion.asJsonObject.get("UpdateType").asString
                            order.appVersionName = iVersion.asJsonObject.get("VersionName").asString
                            // VersionCode arrives as a string and is converted with toInt. A
                            // non-numeric value throws NumberFormatException, so the remaining
                            // fields are skipped, while those assigned above stay set.
                            order.appVersionCode = iVersion.asJsonObject.get("VersionCode").asString.toInt()
                            order.forceUpdateYn = iVersion.asJsonObject.get("ForceUpdateYn").asString
                            order.downloadType = iVersion.asJsonObject.get("DownloadType").asString
                            order.passwordYn = iVersion.asJsonObject.get("PasswordYn").asString
                            order.downUrl = iVersion.asJsonObject.get("DownloadUrl").asString
                            order.fileName = iVersion.asJsonObject.get("FileName").asString
                            var iMsgMang = ""
                            // With an empty download URL the message leaves out the apk_update_msg
                            // line. Otherwise that line sits between the version line and
                            // apk_downque_msg. For example, version name 2.1 starts the message
                            // with apk_newversion_msg followed by " v2.1".
                            if (order.downUrl.isEmpty()) {
                                iMsgMang = order.lang.apk_newversion_msg + " v" + order.appVersionName + "\n" +
                                    order.lang.apk_downque_msg
                            } else {
                                iMsgMang = order.lang.apk_newversion_msg + " v" + order.appVersionName + "\n" +
                                    order.lang.apk_update_msg + "\n" + order.lang.apk_downque_msg
                            }
                            // An update is offered only when the server's version code is strictly
                            // greater than the installed versionCode. For example, 105 against 104
                            // shows the update alert, but 104 against 104 reports the latest
                            // version.
                            if (order.appVersionCode > order.versionCode) {
                                if (onUpdateAvailable != null) { onUpdateAvailable.invoke() }
                                // appName picks the alert. JTNET and KSNET get their own alert ids
                                // with fixed texts, and KSNET's alert has two buttons. Any other
                                // name uses the message built above.
                                when (order.appName) {
                                    "JTNET" -> {
                                        order.customAlert(What.updateJtnetVersion, "TPAY Daemon 설치를 위해\n플레이스토어로 이동합니다.")
                                    }
                                    "KSNET" -> {
                                        order.customAlert(What.updateKsnetVersion, "KSCAT-A 설치를 위해\n플레이스토어 or 유니온 다운로드 페이지로 이동합니다.", cancel = true, okText = "플레이스토어", cancelText = "유니온")
                                    }
                                    else -> {
                                        order.customAlert(What.updateVersionManual, iMsgMang)
                                    }
                                }
                            } else {
                                if (onVersionCheckMessage != null) { onVersionCheckMessage.invoke("이미 최신 버전 입니다.") }
                                else { order.customAlert(9999, "이미 최신 버전 입니다.", "", true, false) }
                            }
                        } else if (iCode == "E00007") {
                            // E00007 means no APK is registered, and it is reported the same way
                            // as being on the latest version.
                            Timber.e(order.scr + "[API-수동버전체크]: E00007 등록된 APK 없음 -> 이미 최신 버전")
                            if (onVersionCheckMessage != null) { onVersionCheckMessage.invoke("이미 최신 버전 입니다.") }
                            else { order.customAlert(9999, "이미 최신 버전 입니다.", "", true, false) }
                        } else {
                            // Any other CODE shows the server's MSG text unchanged.
                            Timber.e(order.scr + "[API-수동버전체크] 응답실패")
                            if (onVersionCheckMessage != null) { onVersionCheckMessage.invoke(iMsg) }
                            else { order.customAlert(9999, iMsg, "", true, false) }
                        }
                    } else {
                        order.fileLog(order.scr + "[API-수동버전체크] 통신실패.상태: " + iSerialkey)
                    }
                } catch (e: Exception) {
                    order.fileLog(order.scr + "[API-수동버전체크] 응답처리.오류: " + e)
                    Timber.e(e, order.scr + "[API-수동버전체크] 응답처리.오류: " + e)
                }
            }
        })
    }
}
