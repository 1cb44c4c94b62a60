/*
 * Turns battery broadcast extras into a percentage and a charging flag, then updates the icon and
 * text views passed to the constructor. The receiver keeps references to both views, so it is only
 * useful while they are on screen. Each onReceive reads level, scale and status from the intent
 * and picks a drawable by percentage band. The CTD-7100 model is the exception: it always shows a
 * power icon and the text ON.
 */
package com.dalrevex.common.admin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp

class PowerConnectionReceiver(private val batteryIcon: ImageView, private val isChargingText: TextView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val information = DeviceInformation(UnionApp.appContext())
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Level is scaled to 0–100 with float division and then truncated; e.g. level 45 with
        // scale 50 gives 90, and if both extras are missing, -1 over -1 gives 100.
        val batteryPct = (level * 100f / scale).toInt()

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // FULL counts as charging, so a full battery on the charger shows the charging icon, not
        // battery_6.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

       var ico  =
                if(information.deviceModel != "CTD-7100"){
                    isChargingText.text = "$batteryPct%"
                    if (isCharging) {
                        R.drawable.battery_charging
                    } else {
                        // Bands are checked from the top down and the first threshold met wins;
                        // e.g. 70% fails 85 but passes 68 and gets battery_5.
                        if(batteryPct>=85){
                            R.drawable.battery_6
                        }else if(batteryPct>=68){
                            R.drawable.battery_5
                        }else if(batteryPct>=51){
                            R.drawable.battery_4
                        }else if(batteryPct>=34){
                            R.drawable.battery_3
                        }else if(batteryPct>=17){
                            R.drawable.battery_2
                        }else if(batteryPct>=5){
                            R.drawable.battery_1
                        }else if(batteryPct>0){
                            R.drawable.battery_caution
                        }else{
                            R.drawable.battery_empty
                        }
                    }
                }else{
                    isChargingText.text = "ON"
                    R.drawable.ic_baseline_power_24
                }

        batteryIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, ico, null))
    }
}
