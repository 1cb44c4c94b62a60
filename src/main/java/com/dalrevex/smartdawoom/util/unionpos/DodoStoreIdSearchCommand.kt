/*
 * Parses a DodoStoreIdSearch response map into a DodoStoreIdSearchResult and logs each outcome to
 * the activity's file log. A non-success state yields NetworkFailure with the raw data, and a CODE
 * other than S00000 yields Failure with the code and message. A success yields the DodoStoreId and
 * DodoDeviceId from DATA.CouponDetail. Any exception is reported as Error.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.data.DodoStoreIdSearchResult
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import timber.log.Timber

/**
 * DodoStoreIdSearch 응답 파싱 Command.
 */
class DodoStoreIdSearchCommand(
        private val result: HashMap<String, String>,
        private val parentActivity: CustomActivity,
        private val asynCallBack: AsyncCallBack<DodoStoreIdSearchResult>
) : Command {

    override fun execute() {
        try {
            val state: String? = result[What.state]
            val data: String? = result[What.data]

            if (state == What.successStr) {
                // 응답: {"CODE":...,"MSG":...,"DATA":{"CouponDetail":{"DodoStoreId":...,"DodoDeviceId":...}}}
                val jo: JsonElement = JsonParser.parseString(data)
                val code = jo.asJsonObject["CODE"].asString
                val msg = jo.asJsonObject["MSG"].asString
                val dataObj = jo.asJsonObject["DATA"]
                if (code == "S00000") {
                    // A missing CouponDetail, or missing or JSON-null id fields, still produce
                    // Success, with empty strings for the ids. A JSON-null CouponDetail, however,
                    // makes asJsonObject throw and ends as Error.
                    val couponDetail = dataObj.asJsonObject["CouponDetail"]?.asJsonObject
                    val dodoStoreId = couponDetail?.get("DodoStoreId")
                            ?.takeIf { !it.isJsonNull }?.asString ?: ""
                    val dodoDeviceId = couponDetail?.get("DodoDeviceId")
                            ?.takeIf { !it.isJsonNull }?.asString ?: ""
                    parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-도도가맹점UUID조회] 성공 DodoStoreId=${dodoStoreId} / DodoDeviceId=${dodoDeviceId}")
                    asynCallBack.call(DodoStoreIdSearchResult.Success(dodoStoreId, dodoDeviceId))
                } else {
                    parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-도도가맹점UUID조회] 서버 실패: " + msg)
                    asynCallBack.call(DodoStoreIdSearchResult.Failure(code, msg))
                }
            } else {
                parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-도도가맹점UUID조회] 네트워크 실패")
                // A null data value is sent as an empty string, so NetworkFailure always receives
                // a non-null text.
                asynCallBack.call(DodoStoreIdSearchResult.NetworkFailure(data ?: ""))
            }
        } catch (e: Exception) {
            Timber.e(e, UnionposApiUtil.logPrefix + "[API-도도가맹점UUID조회] 에러: $e")
            parentActivity.fileLog(UnionposApiUtil.logPrefix + "[API-도도가맹점UUID조회] 에러: $e")
            asynCallBack.call(DodoStoreIdSearchResult.Error(e))
        }
    }
}
