/*
 * Adapts the CheckDeviceAuthSetup response to the command pipeline. Each call wraps the raw
 * state/data map, the parent activity, the unique and uniqueCheck values, the MQTT device and
 * sequence, and the optional Int callback into a CheckDeviceAuthSetupCommand. That command is then
 * sent to the command handler.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity

/**
 * [API] CheckDeviceAuthSetup 콜백 어댑터.
 * Command 실행을 CommandHandler에 위임.
 */
class CheckDeviceAuthSetupCallback(
        private val commandHandler: CommandHandler,
        private val parentActivity: CustomActivity,
        private val unique: String,
        private val uniqueCheck: String,
        private val mqttDevice: String,
        private val mqttSequence: Long,
        private val callBack: AsyncCallBack<Int>?
) : AsyncCallBack<HashMap<String, String>> {

    /**
     * Nothing is read from the map here, and a null callBack is passed through unchanged.
     */
    override fun call(result: HashMap<String, String>) {
        commandHandler.send(
                CheckDeviceAuthSetupCommand(
                        result = result,
                        parentActivity = parentActivity,
                        unique = unique,
                        uniqueCheck = uniqueCheck,
                        mqttDevice = mqttDevice,
                        mqttSequence = mqttSequence,
                        callBack = callBack
                )
        )
    }
}
