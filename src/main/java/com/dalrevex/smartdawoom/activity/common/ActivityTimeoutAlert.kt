/*
 * Shows a timed notice popup that closes itself when a countdown bar finishes, or earlier when the
 * user taps it, and reports back to the caller with an "end" flag. onCreate picks a layout from
 * the saved theme type. setOption then fills in the message and starts the bar animation, whose
 * end listener calls customFinish. setEvent binds the tap target chosen by the "confirm" extra.
 * customFinish and onBackPressed share closeBool so that only the first close path runs; each
 * plays the hide animation, sets the result and closes after 200 ms.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityTimeoutAlert : CustomActivity() {
    override var tag: String = "ActivityTimeoutAlert"
    override var scr: String = "타임아웃알랏팝업"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme types 0, 4 and 7 use v3_b, types 2, 3, 5 and 6 use v2, and types 1 and 8 use the
        // red layout; setContentView must run before the view lookups that follow.
        when(SharedPrefUtil.getThemeType(pref)) {
            0, 4, 7 -> setContentView(R.layout.activity_timeout_alert_v3_b)
            2, 3, 5, 6 -> setContentView(R.layout.activity_timeout_alert_v2)
            1, 8 -> setContentView(R.layout.activity_timeout_alert_red)
        }

        setOption()

        setEvent()

        setLang()

        setTheme()

        setSize()

        // Plays the opening animation on the main panel with an empty completion callback.
        openAni(findViewById(R.id.ta_main_layout)) {}

        StaticObject.screenRefreshSec = 0
    }

    override fun setSize() {
        val layout: ConstraintLayout = findViewById(R.id.root_layout)
        setVRAll(layout)
    }

    override fun setTheme() {
    }

    override fun setLang() {
        findViewById<TextView>(R.id.ta_title).text = lang.notice
        findViewById<TextView>(R.id.ta_title).typeface = viewFont
        findViewById<TextView>(R.id.ta_confirm).text = lang.confirm
        findViewById<TextView>(R.id.ta_confirm).typeface = viewBFont
    }

    override fun setEvent() {
        // With "confirm" true only the confirm button closes the popup; otherwise a tap anywhere
        // on the main panel does.
        if(intent.getBooleanExtra("confirm", false)) {
            findViewById<TextView>(R.id.ta_confirm).setOnClickListener {
                customFinish()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.ta_main_layout).setOnClickListener {
                customFinish()
            }
        }
    }

    /**
     * Holds the "speechmsg" extra as text; nothing in this class reads it.
     */
    var msg: String = ""
    private fun setOption() {
        msg = intent.getStringExtra("speechmsg").toString()

        /**메시지 세팅*/
        findViewById<TextView>(R.id.ta_msg).text = intent.getStringExtra("msg")
        findViewById<TextView>(R.id.ta_msg).typeface = viewFont

        /**애니메이션 세팅*/
        val trans = ScaleAnimation(
            0f, 1f, 1f, 1f
        )
        // Countdown length in ms comes from the "time" extra, 2000 if absent; when it ends the
        // listener below closes the popup.
        trans.duration = intent.getLongExtra("time", 2000L)
        findViewById<TextView>(R.id.ta_down_ing).startAnimation(trans)
        findViewById<TextView>(R.id.ta_down_ing).animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                customFinish()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        // Matches setEvent: the confirm button is shown only when it is the close target.
        if(intent.getBooleanExtra("confirm", false)) findViewById<TextView>(R.id.ta_confirm).visibility = View.VISIBLE
        else findViewById<TextView>(R.id.ta_confirm).visibility = View.GONE
    }

    fun customFinish() {
        if(closeBool) {
            // Cleared first so that a second close, whether from a tap, a back press or an end
            // callback that cancelling the bar may fire, finds it false and does nothing.
            closeBool = false
            StaticObject.screenRefreshSec = 0
            fileLog("타임알럿 팝업 종료")

            /**애니메이션 멈추고*/
            try {
                // Any exception here is ignored so the close sequence continues.
                findViewById<TextView>(R.id.ta_down_ing).animation.cancel()
            } catch(e:Exception) {}

            /**애니메이션 실행*/
            val anipopdown: Animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.ta_main_layout).startAnimation(anipopdown)

            /**종료 시 result data 를 담아서 보낸다*/
            val intent = Intent()
            intent.putExtra("end", true)
            // The result code comes from the "resultCode" extra, 9999 if absent.
            setResult(this@ActivityTimeoutAlert.intent.getIntExtra("resultCode", 9999), intent)

            PopupStatus.close(PopupStatus.openLevel)
            // The 200 ms delay lets the hide animation run before finish.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.default_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }

    override fun onBackPressed() {
        if(closeBool) {
            fileLog("타임알럿 팝업 종료")
            closeBool = false
            val anipopdown: Animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.ta_main_layout).startAnimation(anipopdown)

            /**종료 시 result data 를 담아서 보낸다*/
            val intent = Intent()
            intent.putExtra("end", true)
            setResult(this@ActivityTimeoutAlert.intent.getIntExtra("resultCode", 9999), intent)

            // Releases the popup level only when the caller passed a "level" extra.
            if(this@ActivityTimeoutAlert.intent.getIntExtra("level", -1) != -1)  PopupStatus.close(PopupStatus.openLevel)
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs the default back handling once the hide animation delay has passed.
                super.onBackPressed()
                overridePendingTransition(R.anim.default_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }
}
