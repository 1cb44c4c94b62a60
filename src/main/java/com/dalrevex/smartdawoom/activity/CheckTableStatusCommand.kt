/*
 * Turns a table-order status reply into a Boolean for the callback. Only a success state whose
 * JSON CODE is S00000 gives order.readTableStatus's answer. Any other reply gives false.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.What

class CheckTableStatusCommand(private val result: HashMap<String, String>, private val order: ActivityUnionOrder, private val callBack: AsyncCallBack<Boolean>):
    Command {
    override fun execute() {
        var returnValue=false
        try {
            if (result[What.state] == What.successStr) {
                val jsonStr=result[What.data]
                // The converted log lines are written before the JSON is parsed, so the raw data
                // is logged even if parsing throws later.
                LogConvert.tableOrderStatusLogConvert(jsonStr).forEach { log ->
                    order.fileLog("[주문] UNION 테이블 주문체크 조회: $log")
                }
                val jObj = JsonParser.parseString(jsonStr).asJsonObject
                if (jObj["CODE"].asString == "S00000")
                    returnValue= order.readTableStatus(jObj)
            }
        } catch (e: Exception) {
            order.progressOFF()
            order.fileLog("테이블 주문체크 확인.오류: $e")
        } finally {
            // The callback is called in finally, so it fires once even after an exception. The
            // catch only turns progress off and logs the error.
            callBack.call(returnValue)
        }
    }
}
