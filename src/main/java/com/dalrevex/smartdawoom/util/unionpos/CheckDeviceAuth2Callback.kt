/*
 * Bridges the asynchronous CheckDeviceAuth2 response into the command pipeline. The raw state/data
 * map is wrapped in a CheckDeviceAuth2Command, together with the result callback and the MQTT
 * device and sequence, and handed to the command handler.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler

/**
 * [API] CheckDeviceAuth2 콜백 어댑터.
 * 응답 처리는 CheckDeviceAuth2Command에 위임.
 *
 * @param callback CheckDeviceAuth2Result를 상위로 전달
 */
class CheckDeviceAuth2Callback(
        private val commandHandler: CommandHandler,
        private val callback: (UnionposApiUtil.CheckDeviceAuth2Result) -> Unit,
        private val mqttDevice: String,
        private val mqttSequence: Long
) : AsyncCallBack<HashMap<String, String>> {

    /**
     * Nothing is parsed here; all interpretation of the map is left to the command's execute.
     */
    override fun call(result: HashMap<String, String>) {
        commandHandler.send(
                CheckDeviceAuth2Command(
                        result = result,
                        callback = callback,
                        mqttDevice = mqttDevice,
                        mqttSequence = mqttSequence
                )
        )
    }
}
