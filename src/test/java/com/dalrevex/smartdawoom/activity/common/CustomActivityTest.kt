/*
 * Opens alerts from an otherwise empty CustomActivity, then builds the alert activity from the
 * intent the screen started and checks its texts, its result and the levels in PopupStatus. The
 * result and the levels are read only after the looper has run for a while, so the close has
 * finished.
 */
package com.dalrevex.smartdawoom.activity.common

import android.os.Looper
import android.widget.TextView
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The alerts that every screen opens through CustomActivity, as the alert screens read them. */
@RunWith(RobolectricTestRunner::class)
class CustomActivityTest {
    /**
     * An empty subclass, so Robolectric can build a CustomActivity that adds nothing of its own.
     */
    class Screen : CustomActivity()

    @Before @After // PopupStatus is process-wide: other tests' popups stay open in it
    fun closePopups() = PopupStatus.closeAll()

    @Test
    fun customAlertShowsItsTextsAndAnswersTheCancelWithItsResultCode() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.customAlert(7001, "msg", "title", confirm = true, cancel = true, okText = "ok", cancelText = "no")

        /**
         * nextStartedActivity is the intent that customAlert started. Building the alert from it
         * hands over the extras the alert reads.
         */
        val alert = Robolectric.buildActivity(ActivityAlert::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        /**
         * Title, message, confirm text and cancel text must land in the views in this order.
         */
        assertEquals(listOf("title", "msg", "ok", "no"),
            listOf(R.id.at_title, R.id.at_msg, R.id.at_confirm_btn, R.id.at_cancel_btn).map { alert.findViewById<TextView>(it).text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the buttons take one tap a second
        alert.findViewById<TextView>(R.id.at_cancel_btn).performClick()
        /**
         * Lets the work the tap posts run before the result is read.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(7001, shadowOf(alert).resultCode)
        /**
         * Default true: the test passes only if the alert set "end" to false.
         */
        assertFalse(shadowOf(alert).resultIntent.getBooleanExtra("end", true))
        /**
         * Cancelling closes popup level 1 again.
         */
        assertFalse(PopupStatus.getOpenPopup1())
    }

    @Test
    fun customTimeoutAlertOpensAtTheNextLevelAndClosesItOnBack() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Holds level 1 open, so the timeout alert must take level 2.
        PopupStatus.open(1)
        screen.customTimeoutAlert(7002, "later", 6000)
        assertEquals(2, PopupStatus.openLevel)

        val alert = Robolectric.buildActivity(ActivityTimeoutAlert::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("later", alert.findViewById<TextView>(R.id.ta_msg).text.toString())
        // A back press counts as a close and still answers with the alert's result code.
        alert.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(7002, shadowOf(alert).resultCode)
        // Only level 2 closes; the level opened by hand stays open.
        assertEquals(listOf(true, false), listOf(PopupStatus.getOpenPopup1(), PopupStatus.getOpenPopup2()))
    }
}
