/*
 * Processes the staff-call reply 500 ms later on the main looper. It reads return_cd from the
 * first object of the returnStr array. For 00000000 it hides the cart service layout and shows the
 * sent-and-wait message. Any other code, or an exception, is logged and shows the failure message.
 * Every path shows a customTimeoutAlert with 9999.
 */
package com.dalrevex.smartdawoom.activity

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.JsonStr

/** 직원호출 응답. 잠시 지연 후 처리한다. */
class SysPagerResultCommand(private val order: ActivityUnionOrder, private val result: String): Command {

    override fun execute() {
        val handler= Handler(Looper.getMainLooper())
        handler.postDelayed({
            executeLambda0(order,result)
        }, 500)
    }

    private fun executeLambda0(order: ActivityUnionOrder, result: String) {
        try {
            order.progressOFF()
            val jObj=JsonParser.parseString(result).asJsonObject
            // An empty array or a missing key throws here, which lands in the catch and shows the
            // failure alert.
            val returnStr=jObj.get(JsonStr.returnStr).asJsonArray[0].asJsonObject
            val returnCd=returnStr.get(JsonStr.return_cd).asString
            if(returnCd=="00000000") {
                order.hideCartServiceLayout()
                order.customTimeoutAlert(9999,order.lang.cs_suc_tran_msg+"\n"+order.lang.plz_wait_moment)
            }
            else {
                order.fileLog("직원호출실패: $result")
                order.customTimeoutAlert(9999,order.lang.failed_to_call_staff+"\n"+order.lang.plz_contact_manager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            order.fileLog("직원호출. 처리오류: $e")
            order.customTimeoutAlert(9999,order.lang.failed_to_call_staff+"\n"+order.lang.plz_contact_manager)
        }
    }
}
