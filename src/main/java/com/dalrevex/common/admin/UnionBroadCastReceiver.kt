/*
 * Reopens the app after the device boots, if a stored preference allows it. onReceive acts only on
 * ACTION_BOOT_COMPLETED and passes control to startApp. On API 26 and up, startApp opens the order
 * activity directly; on older versions it starts a boot service instead.
 */
package com.dalrevex.common.admin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.dalrevex.common.manager.service.BootService
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class UnionBroadCastReceiver : BroadcastReceiver() {
    var tag = "UnionBroadCastReceiver"
    lateinit var pref: SharedPreferences
    override fun onReceive(context: Context, intent: Intent?) {
        // On a null String, equals returns false, so a null intent or null action falls into the
        // empty branch.
        when (intent?.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            true -> {
                startApp(context)
            }
            else -> {}
        }
    }

    private fun startApp(context: Context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns early when the boot-restart preference is off; the !! throws if the helper
        // returns null.
        if(!SharedPrefUtil.getBootRedoYN(pref)!!)return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the launch needs overlay permission and is skipped when
            // StaticObject already holds a main activity.
            if(Settings.canDrawOverlays(context)) {
                if (StaticObject.mainActivity == null) {
                    val i = Intent(context, ActivityUnionOrder::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    context.startActivity(i)
                }
            }
        }else{
            context.startService(Intent(context, BootService::class.java))
        }
    }
}
