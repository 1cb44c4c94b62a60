/*
 * Parses the version-check response map and copies the server's version details into the
 * activity's fields and the shared release-type reference. Fields are mapped only when the map's
 * state entry equals the success marker and its data entry holds JSON whose CODE is S00000. Each
 * branch, including the exception handler, finishes by calling deviceAuthCheck on the activity, so
 * the flow that follows runs whatever the version check returns.
 */
package com.dalrevex.smartdawoom.activity

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * # run commandHolder.send(VersionCheckCommand(
 *             result : HashMap<String,String>
 *             ,activity : ActivityUnionOrder
 *             ,release_type : Ref.ObjectRef<String>
 *  ))
 * @param result 수신된 결과값
 * @param activity 액티비티 객체 전달
 * @param release_type 수신된 릴리즈 타입을 담을 참조
 */
class VersionCheckCommand(
    private val result: HashMap<String, String>,
    private val activity : ActivityUnionOrder,
    private val release_type : Ref.ObjectRef<String> ) : Command {
    /**
     * 版本检查完成事件
     */
    override fun execute() {
        // A missing JSON key makes get return null, so the next asString or asJsonObject call
        // throws, and a non-numeric VersionCode throws too; all such failures land in the catch
        // below.
        try {
            val state = result[What.state]
            val data = result[What.data]
            // A state other than the success marker means the request itself failed, and the data
            // entry is then not parsed.
            if (state == What.successStr) {
                val reVal : JsonElement = JsonParser.parseString(data)
                val code = reVal.asJsonObject.get("CODE").asString
                val msg = reVal.asJsonObject.get("MSG").asString
                val post = reVal.asJsonObject.get("DATA")

                if (code == "S00000") {
                    activity.fileLog(activity.scr+"[API-버전체크] 응답성공")
                    // 데이터 변수 맵핑
                    val version_data = post.asJsonObject.get("Version")
                    activity.appCode = version_data.asJsonObject.get("AppCode").asString
                    activity.appName = version_data.asJsonObject.get("AppName").asString
                    // Writing through the reference rather than a field lets any caller holding
                    // the same Ref see the release type once this runs.
                    release_type.element = version_data.asJsonObject.get("ReleaseType").asString
                    activity.updateType = version_data.asJsonObject.get("UpdateType").asString
                    activity.appVersionName = version_data.asJsonObject.get("VersionName").asString
                    activity.appVersionCode = version_data.asJsonObject.get("VersionCode").asString.toInt()
                    activity.forceUpdateYn = version_data.asJsonObject.get("ForceUpdateYn").asString
                    activity.downloadType = version_data.asJsonObject.get("DownloadType").asString

                    activity.passwordYn = version_data.asJsonObject.get("PasswordYn").asString
                    activity.downUrl = version_data.asJsonObject.get("DownloadUrl").asString
                    activity.fileName = version_data.asJsonObject.get("FileName").asString

                    // For example, an empty DownloadUrl yields the new-version line followed by
                    // the download question, while a non-empty one inserts the update message
                    // between them.
                    var msg_ = activity.downUrl.takeIf { it.isNotEmpty() }?:""

                    if(msg_.isEmpty()){
                        msg_ = activity.lang.apk_newversion_msg + " v" + activity.appVersionName+"\n"+ activity.lang.apk_downque_msg
                    }else{
                        msg_ = activity.lang.apk_newversion_msg + " v" + activity.appVersionName+"\n"+ activity.lang.apk_update_msg+"\n"+ activity.lang.apk_downque_msg
                    }

                    activity.deviceAuthCheck()
                }else {
                    activity.fileLog(activity.scr+"[API-버전체크] 응답실패")
                    activity.deviceAuthCheck()
                }
            }else {
                activity.fileLog(activity.scr+"[API-버전체크] 통신실패.상태: $state")
                activity.deviceAuthCheck()
            }
        }catch (e:Exception){
            activity.fileLog(activity.scr+"[API-버전체크] 응답처리.오류: $e")
            Timber.e(e, "${activity.scr}[API-전체크] 응답처리.오류: $e")
            activity.deviceAuthCheck()
        }
    }
}
