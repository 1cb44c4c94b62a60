/*
 * Checks the two paths of the launch screen. Normally it starts ActivityUnionOrder at once, with
 * BOOT_DELAYED_START false, and finishes. With the build model set to "CTD-7000", shortly after
 * the simulated boot, it first shows a count up to ten. Only after ten seconds does it start the
 * order screen, with the extra true.
 */
package com.dalrevex.smartdawoom.activity

import android.widget.TextView
import com.dalrevex.smartdawoom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ActivitySmartOrderTest {
    @Test
    fun opensTheOrderScreenAtOnce() {
        val activity = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityUnionOrder::class.java.name, next.component!!.className)
        // The default is true, so an extra that is missing fails the check instead of passing as
        // false.
        assertEquals(false, next.getBooleanExtra("BOOT_DELAYED_START", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun countsDownTenSecondsOnACtdModelShortlyAfterBoot() {
        ShadowBuild.setModel("CTD-7000")
        val activity = Robolectric.buildActivity(ActivitySmartOrder::class.java).setup().get()
        val count = activity.findViewById<TextView>(R.id.txt_boot_delay_count)

        assertEquals("1/10", count.text.toString())
        // 9.5 s moves the count from 1/10 to 10/10, yet nothing has started, because ten full
        // seconds have not passed.
        ShadowLooper.idleMainLooper(9500, TimeUnit.MILLISECONDS)
        assertEquals("10/10", count.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)

        // One more second passes the ten-second mark, and the order screen starts with
        // BOOT_DELAYED_START true.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityUnionOrder::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("BOOT_DELAYED_START", false))
    }
}
