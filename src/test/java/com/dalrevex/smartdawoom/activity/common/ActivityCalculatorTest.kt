package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The password pads that guard the setup screen and the split bill. */
@RunWith(RobolectricTestRunner::class)
class ActivityCalculatorTest {

    /** Types [digits] on the pad opened with [type]; 'C' is the clear key, tapped a second after the last key. */
    private fun enter(digits: String, type: String = "password"): Intent? {
        UnionApp.getInstance().pref.edit().putString("settingPassword", "1234").putString("dutchPayPassword", "1234").commit()
        val pad = Robolectric.buildActivity(ActivityCalculator::class.java,
            Intent(UnionApp.getInstance(), ActivityCalculator::class.java).putExtra("type", type)).setup().get()
        val keys = mapOf('0' to R.id.calc_num0_btn, '1' to R.id.calc_num1_btn, '2' to R.id.calc_num2_btn,
            '3' to R.id.calc_num3_btn, '4' to R.id.calc_num4_btn, '9' to R.id.calc_num9_btn, 'C' to R.id.calc_clearbtn)
        digits.forEach {
            if (it == 'C') shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            pad.findViewById<Button>(keys.getValue(it)).performClick()
        }
        // the confirm key takes no tap within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        pad.findViewById<Button>(R.id.calc_confirmbtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(pad).resultIntent
    }

    @Test
    fun theStoredSettingPasswordOpensTheWayToSetup() {
        assertTrue(enter("1234")!!.getBooleanExtra("toMain", false))
    }

    @Test
    fun anyOtherNumberDoesNot() {
        val result = enter("1239")!!
        assertFalse(result.getBooleanExtra("toMain", false))
        assertFalse(result.hasExtra("numbertext"))
    }

    @Test
    fun theDutchPayPasswordOpensTheSplitAfterTheClearKey() {
        assertTrue(enter("9C1234", "dutchpay")!!.getBooleanExtra("toDutch", false))
    }
}
