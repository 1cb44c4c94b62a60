package com.dalrevex.smartdawoom.activity.common

// Goes to src/test/java/com/dalrevex/smartdawoom/activity/common/ once CustomActivity compiles
// (it needs R.layout.activity_loading_progress2, R.id.loading_msg, R.anim.calc_layout_show,
// UnionApp, StaticObject, PopupStatus, TTSObject and DBDao in the build).

import com.dalrevex.common.util.obj.PopupStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomActivityTest {
    class Screen : CustomActivity()

    @After
    fun closePopups() = PopupStatus.closeAll()

    @Test
    fun customAlertOpensActivityAlertWithTheExtrasItReads() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.customAlert(7001, "msg", "title", confirm = true, cancel = true, okImg = false, imgChange = false, isTable = true, okText = "ok", cancelText = "no")

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityAlert::class.java.name, intent.component!!.className)
        assertEquals(7001, intent.getIntExtra("resultCode", 0))
        assertEquals("msg", intent.getStringExtra("msg"))
        assertEquals("title", intent.getStringExtra("title"))
        assertEquals(true, intent.getBooleanExtra("cancel", false))
        assertEquals(false, intent.getBooleanExtra("visible", true))
        assertEquals(true, intent.getBooleanExtra("boolAni", false))
        assertEquals(true, intent.getBooleanExtra("isProblem", false))
        assertEquals("ok", intent.getStringExtra("confirmtext"))
        assertEquals("no", intent.getStringExtra("canceltext"))
        assertEquals(1, PopupStatus.openLevel)
    }

    @Test
    fun customTimeoutAlertOpensActivityTimeoutAlertAtTheNextPopupLevel() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        PopupStatus.open(1)
        screen.customTimeoutAlert(7002, "later", 6000)

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityTimeoutAlert::class.java.name, intent.component!!.className)
        assertEquals(7002, intent.getIntExtra("resultCode", 0))
        assertEquals("later", intent.getStringExtra("msg"))
        assertEquals(6000L, intent.getLongExtra("time", 0L))
        assertEquals(false, intent.getBooleanExtra("confirm", true))
        assertEquals(2, intent.getIntExtra("level", -1))
        assertEquals(2, PopupStatus.openLevel)
    }
}
