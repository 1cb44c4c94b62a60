/*
 * Turns a raw string-map response into an ApiResult for the wrapped callback, doing all of its
 * work inside a Command handed to the CommandHandler. It first hides the progress display and logs
 * the data string. It then parses that string as JSON and maps the state and CODE fields to
 * success, fail or networkfail. Any exception raised along the way is logged and reported as
 * returnfail.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.ApiResult
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity

class NaverCheckCallBack(private val command: CommandHandler, private val activity: CustomActivity, private val asyncCallBack: AsyncCallBack<ApiResult>) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        command.send(object : Command {
            override fun execute() {
                try {
                    activity.progressOFF()

                    val state = result.get(What.state)
                    val data = result.get(What.data)

                    activity.fileLog("[UNION-NAVER-CHECK] 리턴정보: ${data}")

                    // Any state other than the success string, including a missing one, is
                    // reported as networkfail without parsing the data.
                    if(state == What.successStr) {

                        val tmp = JsonParser.parseString(data)

                        val code = tmp.asJsonObject.get("CODE").asString
                        val msg = tmp.asJsonObject.get("MSG").asString

                        // Only CODE S00000 goes on to check DATA.placeId, and an empty placeId
                        // still counts as a fail. A missing DATA or placeId field throws, so it
                        // ends in the catch as returnfail.
                        if(code.equals("S00000")) {
                            val placeId = tmp.asJsonObject.get("DATA").asJsonObject.get("placeId").asString
                            if(placeId.length > 0) {
                                asyncCallBack.call(ApiResult(What.success, "[UNION-NAVER-CHECK] 성공\n${msg}"))
                            } else {
                                asyncCallBack.call(ApiResult(What.fail, "[UNION-NAVER-CHECK] 실패\n${msg}"))
                            }
                        } else {
                            asyncCallBack.call(ApiResult(What.fail, "[UNION-NAVER-CHECK] 실패\n${msg}"))
                        }

                    } else {
                        asyncCallBack.call(ApiResult(What.networkfail, "[UNION-NAVER-CHECK] 실패\n네트워크 통신 점검"))
                    }
                } catch (e: Exception) {
                    activity.fileLog("[UNION-NAVER-CHECK] 리턴정보.오류: ${e}")
                    asyncCallBack.call(ApiResult(What.returnfail, "[UNION-NAVER-CHECK] 리턴정보.오류\n${e}"))
                }
            }
        })
    }
}
