/*
 * Handles the HTTP result of the device auth check that runs before saving. It runs its work
 * through the command handler and first turns off the progress indicator. On a success state with
 * the accepted return code, it stores Tord_SettingPassword from the first result entry into the
 * settingPassword preference. Every branch and the catch then call setup.saveSettingExecute, so
 * saving continues whether or not the check succeeded.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What

class ActivitySetupSaveCallBack(
    private val commandHandler: CommandHandler,
    private val setup: ActivitySetup
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHandler.send(object : Command {
            override fun execute() {
                val state = result[What.state]!!
                val data = result[What.data]!!
                try {
                    setup.progressOFF()

                    if (state == What.successStr) {
                        val jsonObject = JsonParser.parseString(data)
                        // Reads return_cd from the first element of the return array; a missing
                        // key or a wrong JSON shape throws and ends in the catch.
                        val returnCd = jsonObject.asJsonObject.get(JsonStr.returnStr).asJsonArray[0].asJsonObject.get(JsonStr.return_cd)
                        if (returnCd.asString == "00000000") {
                            // A missing or JSON-null password field stores an empty string instead
                            // of throwing.
                            val value = jsonObject.asJsonObject.get(JsonStr.result).asJsonArray[0].asJsonObject.get("Tord_SettingPassword")
                                ?.takeIf { it.isJsonNull.not() }
                                ?.asString
                                ?: ""
                            setup.pref.edit().putString("settingPassword", value).apply()

                            setup.saveSettingExecute()
                        } else {
                            setup.saveSettingExecute()
                        }
                    } else {
                        setup.saveSettingExecute()
                    }
                } catch (e: Exception) {
                    // Logs the response through safeLogText and still runs the save.
                    setup.fileLog("저장전.checkDeviceAuthSetup error: ${HttpManager.safeLogText(data)}")
                    setup.saveSettingExecute()
                }
            }
        })
    }
}
