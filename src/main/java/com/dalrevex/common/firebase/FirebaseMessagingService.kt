/*
 * Receives FCM token refreshes and data messages, and logs each one to the push health log. Every
 * data message first schedules a job through FirebaseJobDispatcher. The data map is then converted
 * to JSON and handed to ServerPushDispatcher with the source label Google. Any exception in that
 * path goes to fn_fileLog, which writes to Timber and to a file only when StaticObject.baseContext
 * is set.
 */
package com.dalrevex.common.firebase

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.RemoteMessage
import com.dalrevex.common.util.etc.ServerPushDispatcher
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.log.PushHealthLogger
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.util.StaticObject
import org.json.JSONObject
import timber.log.Timber

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * The tag is the simple name of the library base class, not of this subclass.
     */
    private var tag: String =  com.google.firebase.messaging.FirebaseMessagingService::class.java.simpleName
    private var scr = ""

    // 서버 푸시 디스패처
    private val serverPushDispatcher = ServerPushDispatcher()

    //===========================================================================
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // 푸시 헬스로그 - 토큰 리프레시
        PushHealthLogger.logFcmTokenRefresh(this, token)
    }

    //===========================================================================
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // 푸시 헬스로그 - 수신 (data 페이로드 기록)
        PushHealthLogger.logFcmReceived(
            this,
            remoteMessage.data["title"],
            remoteMessage.data["body"],
            remoteMessage.data
        )

        val data = remoteMessage.data
        try {
            // The job is scheduled before parsing, so it is queued even when building the JSON or
            // dispatching fails.
            this.scheduleJob()
            val json = JSONObject(data as Map<*, *>)

            // 서버에서 보내준 data 전체를 디스패처로 전달
            serverPushDispatcher.sendPushData(json, "Google")
        } catch (e: Exception) {
            // Only the exception's class name is logged, not its message or the payload.
            fn_fileLog("GOOGLE parse error - ${e.javaClass.simpleName}")
        }
    }

    //===========================================================================
    private fun scheduleJob() {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(this))
        val myJob = dispatcher.newJobBuilder()
            .setService(MyJobService::class.java) // the JobService that will be called
            .setTag("my-job-tag")
            .build()
        // Every call schedules a job under the same fixed tag, which runs MyJobService.
        dispatcher.schedule(myJob)
    }

    //===========================================================================
    fun fn_fileLog(msg: String){
        try{
            if(StaticObject.baseContext != null){
                // Each log line joins the timestamp, tag, scr and message with " : " and " - "
                // separators.
                val sLog = (DateFormat.getNowFormatDate() + " : " + tag + " - " + scr + " - " + msg)
                Timber.e("[LOG] $sLog")
                LogInsertFile.write(sLog)
            }
        }catch (e: Exception){e.printStackTrace()}
    }
}
