/*
 * Turns a CustDetailSearch response map into a CustDetailSearchResult for the callback. A
 * non-success state gives a communication Failure. Otherwise the JSON CODE decides between a
 * Failure carrying the server MSG and a member lookup on DATA.CustDetail. Any exception is logged
 * to Timber and to the activity's file log, and is reported as a generic Failure.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

/**
 * CustDetailSearch 응답 파싱 Command.
 */
class CustDetailSearchCommand(
        private val result: HashMap<String, String>,
        private val parentActivity: CustomActivity,
        private val asynCallBack: AsyncCallBack<UnionposApiUtil.CustDetailSearchResult>
) : Command {

    override fun execute() {
        try {
            val state: String? = result[What.state]
            val data: String? = result[What.data]

            if (state == What.successStr) {
                val jo: JsonElement = JsonParser.parseString(data)
                // CODE and MSG are both read before branching, so a response missing either one
                // throws and ends in the catch, even when it is a server failure.
                val code = jo.asJsonObject["CODE"].asString
                val msg = jo.asJsonObject["MSG"].asString
                val dataObj = jo.asJsonObject["DATA"]
                if (code == "S00000") {
                    parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-회원조회] 응답성공")
                    val custDetail = dataObj.asJsonObject["CustDetail"]
                    Timber.e(UnionposApiUtil.logPrefix + "[API-회원조회]: " + custDetail)
                    // Null, JSON null and an empty object all mean no member and give NewCustomer.
                    // A non-object value such as a string falls through to asJsonObject below,
                    // which throws, so it ends as a Failure.
                    if (custDetail == null || custDetail.isJsonNull
                            || (custDetail.isJsonObject && custDetail.asJsonObject.size() == 0)) {
                        Timber.e(UnionposApiUtil.logPrefix + "[API-회원조회] 회원정보 없음")
                        asynCallBack.call(UnionposApiUtil.CustDetailSearchResult.NewCustomer)
                    } else {
                        asynCallBack.call(UnionposApiUtil.CustDetailSearchResult.Existing(custDetail.asJsonObject))
                    }
                } else {
                    asynCallBack.call(UnionposApiUtil.CustDetailSearchResult.Failure(msg))
                }
            } else {
                asynCallBack.call(UnionposApiUtil.CustDetailSearchResult.Failure("회원 조회 통신에 실패했습니다."))
            }
        } catch (e: Exception) {
            Timber.e(e, UnionposApiUtil.logPrefix + "[API-회원조회] 에러: $e")
            parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-회원조회] 에러: $e")
            asynCallBack.call(UnionposApiUtil.CustDetailSearchResult.Failure("회원 정보를 확인하지 못했습니다."))
        }
    }
}
