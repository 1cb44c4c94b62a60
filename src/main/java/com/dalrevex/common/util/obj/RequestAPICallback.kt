/*
 * Asks the union API server whether the stored store is linked to Naver, and reports the outcome
 * to the caller through an ApiResult callback. The request posts the store code from shared
 * preferences, authorized with the stored token, through HttpManager.sendPost. The HTTP result map
 * is wrapped in a Command and sent to a CommandHandler, whose execute parses the response and
 * calls the caller's callback. The result is success when CODE is S00000 and placeId is non-empty,
 * fail for other codes or an empty placeId, networkfail when the HTTP state is not success, and
 * returnfail when any exception is caught.
 */
package com.dalrevex.common.util.obj

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.ApiResult
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import timber.log.Timber

/**
 * API 서버 Callback 구현내역
 */
object RequestAPICallback {

    /** 클래스 로그 */
    private val tag = RequestAPICallback::class.java

    /** Callback 로그 Tag */
    private val scr = "[API - CALLBACK]"

    /** 네이버 연동 여부 체크 (placeId 존재 여부) */
    fun requestAPINaverCheck(
        activity: CustomActivity,
        asyncCallBack: AsyncCallBack<ApiResult>
    ) {
        // Exceptions while building or sending the request land in the outer catch; exceptions
        // while handling the response are caught inside execute instead.
        try {

            activity.progressON(activity)

            /** API 서버 주소 가져오기 */
            val strUrl = UnionposUtil.getApiUrl(JsonStr.UNION_NAVER_CHECK)

            /** 헤더정보 설정 */
            val headerList = HashMap<String, String>().apply {
                put("Content-Type", "application/json")
                // The token is read from shared preferences and sent after the literal "Union "
                // prefix.
                put("Authorization", "Union ${SharedPrefUtil.getUnionApiToken(activity.pref)}")
            }

            /** 바디정보 설정 */
            val requestBody = JsonObject().apply {
                addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(activity.pref))
            }

            activity.fileLog("[UNION-NAVER-CHECK] 진행")
            // 인증 토큰은 로그에 남기지 않음
            activity.fileLog("[UNION-NAVER-CHECK] 헤더정보: ${headerList.filterKeys { it != "Authorization" }}")
            activity.fileLog("[UNION-NAVER-CHECK] 바디정보: $requestBody")

            // Parsing and the caller's callback run in execute, handed over through
            // CommandHandler.send rather than run directly in the HTTP callback.
            val handler = CommandHandler()
            HttpManager().sendPost(strUrl, headerList, requestBody, object: AsyncCallBack<HashMap<String, String>> {
                override fun call(result: HashMap<String, String>) {
                    handler.send(object: Command {
                        override fun execute() {
                            try {
                                // The state entry decides between parsing and networkfail, and the
                                // data entry holds the raw response body.
                                val returnState = result[What.state]
                                val data = result[What.data]

                                activity.fileLog("[UNION-NAVER-CHECK] 리턴정보: $data")

                                if (returnState == What.successStr) {
                                    // 응답 본문을 처리합니다.
                                    val jsonObject = JsonParser.parseString(data)

                                    // Gson returns null for an absent key, so a missing CODE or
                                    // MSG throws here and ends as returnfail.
                                    val code = jsonObject.asJsonObject.get("CODE").asString
                                    val msg = jsonObject.asJsonObject.get("MSG").asString

                                    // Only S00000 reaches placeId, so a response with any other
                                    // CODE is reported as fail with its MSG.
                                    if (code == "S00000") {
                                        // A missing DATA object or placeId key throws and is
                                        // reported as returnfail.
                                        val placeId: String = jsonObject.asJsonObject.get("DATA").asJsonObject.get("placeId").asString
                                        if (placeId.isNotEmpty() && placeId.isNotEmpty()) {
                                            asyncCallBack.call(ApiResult(What.success, "[UNION-NAVER-CHECK] 성공\n$msg"))
                                        } else {
                                            asyncCallBack.call(ApiResult(What.fail, "[UNION-NAVER-CHECK] 실패\n$msg"))
                                        }
                                    } else {
                                        asyncCallBack.call(ApiResult(What.fail, "[UNION-NAVER-CHECK] 실패\n$msg"))
                                    }
                                } else {
                                    // 에러가 발생한 경우 에러 메시지를 처리합니다.
                                    asyncCallBack.call(ApiResult(What.networkfail, "[UNION-NAVER-CHECK] 실패\n네트워크 통신 점검"))
                                }
                            } catch (e: Exception) {
                                activity.fileLog("[UNION-NAVER-CHECK] 리턴정보.오류: $e")
                                asyncCallBack.call(ApiResult(What.returnfail, "[UNION-NAVER-CHECK] 리턴정보.오류\n$e"))
                            }
                        }
                    })
                }
            })
        } catch (e: Exception) {
            Timber.e(e, "$tag:$scr - $e")
            asyncCallBack.call(ApiResult(What.returnfail, "[UNION-NAVER-CHECK] 리턴정보.오류: $e"))
        }
    }



}
