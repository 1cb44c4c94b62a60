/*
 * Sends the same boot-completed broadcast three times, each to a new receiver, and changes one
 * setting between sends: first opted out with overlays allowed, then opted in without overlays,
 * then opted in with overlays. Each send is checked by what it started, so only the last one may
 * open the order screen.
 */
package com.dalrevex.common.admin

import android.content.Intent
import androidx.preference.PreferenceManager
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.StaticObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** After boot the order screen opens only when the store opted in (bootRedoYN) and overlays are allowed. */
@RunWith(RobolectricTestRunner::class)
class UnionBroadCastReceiverTest {
    @Test
    fun bootStartsTheOrderScreenOnlyWhenOptedInAndAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // a fresh boot: no order screen is alive (another test's may still be referenced)
        StaticObject.mainActivity = null

        // commit() writes synchronously, so the receiver reads the new value in the very next
        // call.
        pref.edit().putBoolean("bootRedoYN", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        UnionBroadCastReceiver().onReceive(app, boot)
        // nextStartedActivity hands back and removes the oldest started intent, so null means this
        // call started nothing and the queue is empty for the next check.
        assertNull(shadowOf(app).nextStartedActivity)

        pref.edit().putBoolean("bootRedoYN", true).commit()
        ShadowSettings.setCanDrawOverlays(false)
        UnionBroadCastReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)

        ShadowSettings.setCanDrawOverlays(true)
        UnionBroadCastReceiver().onReceive(app, boot)
        // This is the only call in which both conditions hold, and it must start the order screen
        // by its class name.
        assertEquals(ActivityUnionOrder::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
