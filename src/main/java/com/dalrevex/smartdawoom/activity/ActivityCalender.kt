/*
 * Shows a calendar popup that opens on a date passed in the launching intent, lets the user pick
 * another day, and hands the chosen day back as an activity result. The date travels as text in
 * the yyyy.MM.dd pattern. setOther parses the incoming "date" extra to position the CalendarView,
 * the view's event handler turns each tapped day into selectdate, and the confirm button returns
 * selectdate under the same "date" key. Closing, confirming and back presses all go through
 * customFinish, which plays a close animation and finishes after a short delay.
 */
package com.dalrevex.smartdawoom.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.CalendarView
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityCalender : CustomActivity() {
    override var tag: String = "ActivityCalender"
    override var scr = "날짜선택팝업"

    var selectItemPosition = 0
    /**
     * Starts as the caller's date string, so confirming without tapping a day returns the date
     * that came in.
     */
    var selectdate = ""

    override fun setLang() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calender)
        fileLog("액티비티오픈 : $scr")
        setLang()
        setEvent()
        setOther()
        setTheme()
        setSize()

        val mainLayout = findViewById<ConstraintLayout>(R.id.cl_main_layout)
        openAni(mainLayout) {}
    }

    override fun setSize() {
        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(rootLayout)
    }

    override fun setTheme() {

    }

    override fun setEvent() {
        findViewById<ImageView>(R.id.cl_close_layout).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                customFinish()
            }
        })
        findViewById<Button>(R.id.cl_confirm_btn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("선택 날짜 : ${selectdate}")
                val intent = Intent()
                intent.putExtra("date", selectdate)
                // The result code is whatever the caller passed as "returncd", falling back to
                // 1101 when none was supplied.
                setResult(getIntent().getIntExtra("returncd",1101), intent)
                customFinish()
            }
        })

        // Runs for each day the view reports; only the latest selection is kept.
        findViewById<CalendarView>(R.id.calendar_view).setEventHandler {
            var simpleDate = SimpleDateFormat("yyyy.MM.dd")
            var date = simpleDate.format(it)
            selectdate = date
        }
    }


    override fun setOther() {
        selectdate = intent.getStringExtra("date")!!
        var simpleDate = SimpleDateFormat("yyyy.MM.dd")
        var date = simpleDate.parse(selectdate)

        findViewById<CalendarView>(R.id.calendar_view).apply {
            themeType = SharedPrefUtil.getThemeType(pref)
            updateCalendar(date)
        }
    }

    fun customFinish() {
        // closeBool makes closing run once. It is cleared before the animation starts, so a second
        // tap or back press during the 200 ms delay is ignored.
        if (closeBool) {
            Locale.setDefault(Locale.getDefault())
            fileLog("액티비티종료")
            closeBool = false

            val closeAni = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.cl_main_layout).startAnimation(closeAni)

            PopupStatus.close(PopupStatus.openLevel)
            // Delaying finish gives the hide animation on cl_main_layout time to play before the
            // screen goes.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200L)
        }
    }

    override fun onBackPressed() {
        customFinish()
    }

    override fun onDestroy() {
        // Clears any close animation still attached before the view is torn down.
        val mainLayout = findViewById<ConstraintLayout>(R.id.cl_main_layout)
        mainLayout.clearAnimation()
        System.gc()
        super.onDestroy()
    }
}
