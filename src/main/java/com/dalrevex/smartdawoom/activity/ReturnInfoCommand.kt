/*
 * Turns a request result map into a yes/no answer for the callback. The answer is true only when
 * the state equals the success string and the body's JSON "CODE" field is "S00000", and false for
 * any other state.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What

/**
 * [UNION 선결제반품] 리턴 정보 요청 Command
 */
class ReturnInfoCommand(
    private val result: HashMap<String, String>,
    private val activity: ActivityReportReturn,
    private val callBack: AsyncCallBack<Boolean>
): Command {
    override fun execute() {
        var returnOb = false
        try {
            val state = result[What.state]
            val body = result[What.data]
            if( state == What.successStr ) {
                activity.fileLog("[UNION 선결제반품] 리턴정보: $body")

                val getCode = JsonParser.parseString(body).asJsonObject.get("CODE").asString
                returnOb = if( getCode=="S00000" ) true else false

                callBack.call(returnOb)
            }else {
                callBack.call(returnOb)
            }
        }catch (e: Exception) {
            activity.fileLog("[UNION 선결제반품] 리턴정보.오류: $e")
            callBack.call(false)
        }
    }
}
