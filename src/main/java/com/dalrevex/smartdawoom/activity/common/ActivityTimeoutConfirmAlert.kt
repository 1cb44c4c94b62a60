/*
 * Shows a message with optional confirm and cancel buttons above a bar that grows across its width
 * for the "time" extra. It closes on the first of a button, the bar's end or back. onCreate puts
 * the extras into the views and starts the bar. Every exit goes through close, which the shared
 * closeBool lets run once; close sets a result only for a button, plays the hide animation and
 * finishes 200 ms later.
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
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * The two-button form of ActivityTimeoutAlert: confirm and cancel both return the caller's
 * "resultCode" with "end" true (confirm) or false (cancel). When the countdown runs out, or on
 * back, it closes without a result, so the caller gets RESULT_CANCELED.
 */
class ActivityTimeoutConfirmAlert : CustomActivity() {
    override var tag: String = "ActivityTimeoutConfirmAlert"
    override var scr: String = "타임아웃확인팝업"

    /**
     * setOption fills the message and buttons and starts the bar, setLang sets the texts and
     * fonts, then setSize scales the laid-out tree once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeout_confirm_alert)

        setOption()

        setEvent()

        setLang()

        setSize()

        openAni(findViewById(R.id.tacMainLayout)) {}

        // screenRefreshSec is set to 0 on opening, and again in close.
        StaticObject.screenRefreshSec = 0
    }

    override fun setSize() {
        setVRAll(findViewById<ConstraintLayout>(R.id.root_layout))
    }

    override fun setLang() {
        findViewById<TextView>(R.id.tacTitle).text = lang.notice
        findViewById<TextView>(R.id.tacTitle).typeface = viewFont
        findViewById<TextView>(R.id.tacConfirm).text = lang.confirm
        findViewById<TextView>(R.id.tacConfirm).typeface = viewBFont
        findViewById<TextView>(R.id.tacCancel).text = lang.cancel
        findViewById<TextView>(R.id.tacCancel).typeface = viewBFont
    }

    override fun setEvent() {
        findViewById<TextView>(R.id.tacConfirm).setOnClickListener { customFinish(true) }
        findViewById<TextView>(R.id.tacCancel).setOnClickListener { customFinish(false) }
    }

    private fun setOption() {
        findViewById<TextView>(R.id.tacMsg).text = intent.getStringExtra("msg")
        findViewById<TextView>(R.id.tacMsg).typeface = viewFont

        // Each button shows only when its extra asks for it.
        findViewById<TextView>(R.id.tacConfirm).visibility =
            if (intent.getBooleanExtra("confirm", false)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tacCancel).visibility =
            if (intent.getBooleanExtra("cancel", false)) View.VISIBLE else View.GONE

        /**카운트다운 막대*/
        val trans = ScaleAnimation(0f, 1f, 1f, 1f)
        // Duration comes from the "time" extra, 2000 ms when absent; the bar's end is the timeout.
        trans.duration = intent.getLongExtra("time", 2000L)
        trans.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                close(null)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<TextView>(R.id.tacDownIng).startAnimation(trans)
    }

    fun customFinish(confirmed: Boolean) {
        close(Intent().putExtra("end", confirmed))
    }

    /**
     * super is not called, so back closes only through close, without a result.
     */
    override fun onBackPressed() {
        close(null)
    }

    /** Runs once; closeBool lets only the first button, timeout or back through. */
    private fun close(result: Intent?) {
        // closeBool comes from CustomActivity and starts true.
        if (!closeBool) return
        closeBool = false
        StaticObject.screenRefreshSec = 0
        // The log shows null for a timeout or back, since there is no result.
        fileLog("타임확인 팝업 종료: ${result?.getBooleanExtra("end", false)}")

        // closeBool is already cleared, so the end callback fired by cancelling returns at once.
        findViewById<TextView>(R.id.tacDownIng).clearAnimation()

        // The caller's resultCode, 9999 when absent, is used as the activity's result code, so the
        // caller tells this alert's answer by that code and by "end".
        if (result != null) setResult(intent.getIntExtra("resultCode", 9999), result)

        val anipopdown: Animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
        findViewById<ConstraintLayout>(R.id.tacMainLayout).startAnimation(anipopdown)
        // The popup level is released now, before the delayed finish.
        PopupStatus.close(PopupStatus.openLevel)
        // The 200 ms delay lets the hide animation play before the screen finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
            overridePendingTransition(R.anim.default_show, R.anim.sm_layout_hide)
        }, 200)
    }
}
