/*
 * Handles the result of the receipt request sent after a completed payment. It clears saveOrder
 * first and then reads state and data from the map. On success it parses CODE and MSG from the
 * JSON, and either closes the payment screen or shows the code with the message. Each outcome
 * turns progress off.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.StaticObject

class ReceiptOutputCommand(private val activity: ActivityUnionOrder
                                                  , private val result : HashMap<String, String>) : Command {
    override fun execute() {
        try {
            // Cleared before any check, so it is reset on success, on failure and when an
            // exception follows.
            activity.saveOrder = false
            val state = result[What.state]
            val data = result[What.data]
            if (state == What.successStr) {
                val json = JsonParser.parseString(data)
                // 응답 데이터 코드
                val code = json.asJsonObject["CODE"].asString;
                // 응답 데이터 메시지
                val message = json.asJsonObject["MSG"].asString;

                // 성공 코드
                if (code == "S00000") {
                    // Only S00000 counts as success; resultRefreshSec is set to zero before the
                    // TTS message and the payment layout close.
                    StaticObject.resultRefreshSec = 0
                    activity.runTtsSpeak(activity.lang.cs_suc_tran_msg)
                    activity.onClosePaymentLayout()
                } else {
                    activity.customTimeoutAlert(9999, "[${code}] $message", 6000, true)
                }
                activity.progressOFF()
            } else {
                activity.progressOFF()
                activity.customTimeoutAlert(What.CLOSE_RESULT, activity.lang.check_wifi)
            }
        } catch (e : Exception) {
            // Data that cannot be parsed, or a missing CODE or MSG (the lookup returns null and
            // asString throws), is logged here before the alert.
            activity.fileLog("[주문] UNION 결제완료 후 영수증요청 리턴정보.오류: $e")
            activity.progressOFF()
            activity.customTimeoutAlert(9999, "${activity.lang.save_order_error_msg}\n${activity.lang.plz_contact_manager}", 6000, true)
        }
    }

}
