/*
 * Interprets a CheckDeviceAuth2 response map and reports a CheckDeviceAuth2Result through the
 * callback. The data string is parsed as JSON and the return code of the first returnStr entry is
 * checked. The first result entry then drives the saved preferences (the setting password, the
 * table name and id, and whatever saveCheckDeviceAuth2Settings stores) before the pending MQTT
 * registration is accepted. Every early return and every exception still passes through the
 * finally block, so finishRegistration runs for the sequence on each path.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.etc.MqttPushHelper
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import timber.log.Timber

class CheckDeviceAuth2Command(
        private val result: HashMap<String, String>,
        private val callback: (UnionposApiUtil.CheckDeviceAuth2Result) -> Unit,
        private val mqttDevice: String,
        private val mqttSequence: Long
) : Command {

    override fun execute() {
        // Missing keys become empty strings, so a map without a state is reported below as a
        // NetworkFailure carrying the data, or an empty string.
        val state = result[What.state] ?: ""
        val data = result[What.data] ?: ""

        try {
            if (state != What.successStr) {
                callback(UnionposApiUtil.CheckDeviceAuth2Result.NetworkFailure(data))
                return
            }

            // A missing key, an empty array or a non-object value makes these accessors throw, and
            // the catch turns that into an Error result.
            val jObj = JsonParser.parseString(data).asJsonObject
            val posInfo = jObj[JsonStr.returnStr].asJsonArray[0].asJsonObject
            val ret_cd = posInfo[JsonStr.return_cd].asString
            val ret_msg = posInfo[JsonStr.return_msg].asString

            // Only the code 00000000 counts as success; any other code is returned as AuthFailure
            // with the server's code and message.
            if (ret_cd != "00000000") {
                callback(UnionposApiUtil.CheckDeviceAuth2Result.AuthFailure(ret_cd, ret_msg))
                return
            }

            val resultObj = jObj[JsonStr.result].asJsonArray[0].asJsonObject
            val settingPassword = resultObj.get("Tord_SettingPassword")
                    ?.takeIf { !it.isJsonNull }?.asString ?: ""

            // This is stored before the table checks, so the password is kept even when the result
            // is TableSettingRequired. An absent or JSON-null field stores an empty string.
            UnionposApiUtil.pref.edit().putString("settingPassword", settingPassword).apply()

            // An absent or null TableCheck defaults to N, which sends the flow into table setup.
            val tableCheck = resultObj.get("TableCheck")
                    ?.takeIf { !it.isJsonNull }?.asString ?: "N"

            if (tableCheck == "N") {
                callback(UnionposApiUtil.CheckDeviceAuth2Result.TableSettingRequired(
                    "*[TableCheck] 테이블정보 불일치 또는 정보 없음 - 관리자 설정 진입"))
                return
            }

            val tableOneObj = resultObj.get("TableOne")
                    ?.takeIf { !it.isJsonNull }?.asJsonObject

            if (tableOneObj == null) {
                callback(UnionposApiUtil.CheckDeviceAuth2Result.TableSettingRequired(
                    "*[TableOne] 테이블 정보 NULL - 관리자 설정 진입"))
                return
            }

            val tableName = tableOneObj.get("TableName")
                    ?.takeIf { !it.isJsonNull }?.asString ?: ""

            if (tableName.isEmpty()) {
                callback(UnionposApiUtil.CheckDeviceAuth2Result.TableSettingRequired(
                    "*[TableName] 테이블명 공백 - 관리자 설정 진입"))
                return
            }

            val prevTnm = SharedPrefUtil.getTnm(UnionposApiUtil.pref)
            val prevFnm = SharedPrefUtil.getFnm(UnionposApiUtil.pref)
            val prevTableId = SharedPrefUtil.getTableid(UnionposApiUtil.pref)
            // Example: with stored tnm T1, stored fnm F and a new TableName T2, this writes tnm T2
            // and tableid F-T2. The same rewrite happens when tnm already matches but tableid is
            // not fnm-TableName. The prefix is always taken from the stored fnm.
            if (prevTnm != tableName || prevTableId != "$prevFnm-$tableName") {
                UnionposApiUtil.pref.edit().run {
                    putString("tnm", tableName)
                    putString("tableid", "$prevFnm-$tableName")
                    // commit() writes synchronously, unlike the apply() used for the password
                    // above.
                    commit()
                }
                Timber.e("*테이블명 확인: ${SharedPrefUtil.getTnm(UnionposApiUtil.pref)} - 테이블아이디 확인: ${SharedPrefUtil.getTableid(UnionposApiUtil.pref)}")
            }

            // Reached only after every table check has passed. Its boolean is forwarded in
            // Success, and the registration acceptance that follows runs only on this path.
            val isDodoAgreementOk = UnionposApiUtil.saveCheckDeviceAuth2Settings(resultObj)

            // ★ 서버 통과 — 대기 중이던 등록 수락
            MqttPushHelper.acceptRegistration(resultObj, mqttDevice, mqttSequence)

            callback(UnionposApiUtil.CheckDeviceAuth2Result.Success(ret_msg, isDodoAgreementOk))

        } catch (e: Exception) {
            // The Error result carries the response text passed through HttpManager.safeLogText,
            // not the raw data, plus the exception.
            callback(UnionposApiUtil.CheckDeviceAuth2Result.Error(
                HttpManager.safeLogText(data), e))
        } finally {
            // ★ 모든 분기에서 등록 종료 처리 보장 (Success든 Error든)
            MqttPushHelper.finishRegistration(mqttSequence)
        }
    }
}
