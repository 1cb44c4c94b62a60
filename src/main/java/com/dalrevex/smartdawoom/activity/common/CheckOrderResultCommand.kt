/*
 * Turns a state/data result map into the shared returnMap and hands that map to the callback. When
 * the state is the success string, data is parsed as JSON and CODE is copied; code S00000 adds
 * TableUse and VanPosType, and any other code adds MSG. A non-success state, or any exception
 * while parsing, sets state to the failure string before the callback is called.
 */
package com.dalrevex.smartdawoom.activity.common

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import kotlin.jvm.internal.Ref

class CheckOrderResultCommand(
    private val result : HashMap<String, String>,
    private val activity: CustomActivity,
    private val returnMap: Ref.ObjectRef<HashMap<String, String>>,
    private val callBack: AsyncCallBack<HashMap<String, String>>
) : Command {
    override fun execute() {

        try
        {
            val state = result[What.state]
            val data = result[What.data]

            if (state == What.successStr) {
                // 결과값 비교하는 처리
                activity.fileLog("[UNION 주문가능여부] 리턴정보: " + data)

                // A null data fails the !! check and lands in the catch below, so the result
                // becomes failure.
                val rJson = JsonParser.parseString(data!!).asJsonObject

                val resultCode = rJson["CODE"].asString
                returnMap.element.put(What.state, What.successStr)
                returnMap.element.put("CODE", resultCode)


                if (resultCode == "S00000") {
                    // If DATA or TableUse is absent this throws after state and CODE were already
                    // stored; the catch then overwrites state with failure but leaves CODE in the
                    // map.
                    val dataJson: JsonObject = rJson["DATA"].asJsonObject
                    val dataTableUse = dataJson["TableUse"].asString
                    var VanPosType = "0"  // 정보 없을시 0으로 판단함
                    // A missing Tord_VanPosType key throws here and is swallowed, keeping "0".
                    try {
                        VanPosType = dataJson["Tord_VanPosType"].asString
                    }catch (exception: Exception){

                    }

                    returnMap.element.put("TableUse", dataTableUse)
                    returnMap.element.put("VanPosType", VanPosType)
                    callBack.call(returnMap.element!!)
                    return
                }

                returnMap.element.put("MSG", rJson["MSG"].asString)
                callBack.call(returnMap.element!!)
                return
            }

            returnMap.element.put(What.state, What.failStr)
            callBack.call(returnMap.element!!)
            return
        } catch (e: Exception) {
            returnMap.element.put(What.state, What.failStr)
            activity.fileLog("[UNION 주문가능여부] 리턴정보.오류: $e")
            callBack.call(returnMap.element!!)
            return
        }


    }
}
