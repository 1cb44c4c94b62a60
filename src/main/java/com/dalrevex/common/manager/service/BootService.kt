/*
 * Runs as a started service that, on Android 8.0 and later, registers a high-importance
 * notification channel, puts itself in the foreground with a notification on that channel, and
 * then opens ActivityUnionOrder if allowed. On older versions onCreate does nothing beyond the
 * base call. onBind returns null, so the service can only be started, not bound.
 */
package com.dalrevex.common.manager.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.StaticObject

import me.ibrahimsn.lib.R

class BootService : Service() {

    private val myChannelId = "ChannelId"
    private val id = 10 // Notification ID

    // 컴포넌트 최초 생성 시 호출
    override fun onCreate() {
        super.onCreate()
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel() // 채널 생성 및 등록
            // startForeground needs the channel registered first, because the notification is
            // built for myChannelId.
            startForeground(id, createNotification()) // 등록한 채널을 Notification으로 Foreground Service 시작
            startApp()
        }

    }

    private fun createNotificationChannel(){
        val mChannel = NotificationChannel(myChannelId, "부팅서비스", NotificationManager.IMPORTANCE_HIGH)
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, myChannelId)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("서비스 동작중")
            .setSmallIcon(com.dalrevex.smartdawoom.R.mipmap.ic_launcher_round)
            .build()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startApp() {
        // The activity is launched only with overlay permission, which lets a service open an
        // activity from the background on newer Android versions, and only while
        // StaticObject.mainActivity is null.
        if(Settings.canDrawOverlays(this) && StaticObject.mainActivity == null){
            val intent = Intent(this@BootService, ActivityUnionOrder::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is needed because a service has no activity task to start into.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }
}
