/*
 * A popup shows a shrinking-time bar and lets the user either keep ordering or go back to the
 * initial screen; it closes on a button tap or when the bar's animation ends. onCreate picks a
 * layout by theme, sets the shared init flag, then fills, wires and sizes the views. customFinish
 * is the normal exit: it runs once, returns the choice in the result, plays a hide animation and
 * finishes 200 ms later. onDestroy clears the shared state that onCreate and other screens rely
 * on.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityInitilizePopup : CustomActivity() {

    override var tag = "ActivityInitilizePopup"
    override var scr = "초기화팝업"
    var msg = ""

    // Activity 생성
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme types 1 and 8 use the red layout, 2, 3, 5 and 6 use v2, and 4 uses v3_b; any other
        // value uses the base layout, so every layout must hold the same view ids.
        when (SharedPrefUtil.getThemeType(pref)) {
            1, 8 -> setContentView(R.layout.activity_initilize_alert_red)
            2, 3, 5, 6 -> setContentView(R.layout.activity_initilize_alert_v2)
            4 -> setContentView(R.layout.activity_initilize_alert_v3_b)
            else -> setContentView(R.layout.activity_initilize_alert)
        }
        // Stays true until onDestroy resets it.
        StaticObject.isInitCheck = true
        setOther()
        setEvent()
        setLang()
        setTheme()
        setSize()

        // 팝업창 오픈 애니메이션 실행
        val popLayout = findViewById<ConstraintLayout>(R.id.ia_main_layout)
        openAni(popLayout) {}
        // Registered here and unregistered in customFinish.
        StaticObject.setClosablePopup(this)
    }

    // 이벤트 설정
    override fun setEvent() {
        // 계속주문 클릭
        findViewById<TextView>(R.id.ia_confirm).setOnClickListener {
            fileLog("# 계속주문 클릭")
            // Passing true puts end=true in the result and skips
            // StaticObject.closeClosablePopup().
            customFinish(true)
        }
        // 초기화면으로 클릭
        findViewById<TextView>(R.id.ia_cancel).setOnClickListener {
            fileLog("# 초기화면으로 클릭")
            // Default false, so closeClosablePopup() also runs after the delay.
            customFinish()
        }
    }

    // 사이즈
    override fun setSize() {
        // 전체 UI Resizing
        val pcSmLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(pcSmLayout)
    }

    override fun setTheme() {

    }

    // 언어 설정
    override fun setLang() {
        // 제목
        findViewById<TextView>(R.id.ia_title).text = lang.notice
        findViewById<TextView>(R.id.ia_title).typeface = viewFont

        // 주문 타입에 따른 메시지
        if (SharedPrefUtil.getOrderType(pref) == 0) {
            findViewById<TextView>(R.id.ia_msg).text = lang.go_to_initialization_screen
        } else {
            findViewById<TextView>(R.id.ia_msg).text = "${lang.go_to_initialization_screen}\n${lang.shopping_cart_deleted}"
        }
        findViewById<TextView>(R.id.ia_msg).typeface = viewFont

        // 계속주문
        findViewById<TextView>(R.id.ia_confirm).text = lang.to_stay
        findViewById<TextView>(R.id.ia_confirm).typeface = viewFont

        // 초기화면으로
        findViewById<TextView>(R.id.ia_cancel).text = lang.to_stop
        findViewById<TextView>(R.id.ia_cancel).typeface = viewFont
    }

    // 기타 설정
    override fun setOther() {
        // 설정된 시간 동안 팝업창 종료 그래프
        findViewById<TextView>(R.id.ia_down_ing).post {
            // Scales width from 0 to full while height stays the same; the duration is the table
            // init time in seconds, e.g. 30 becomes 30000 ms.
            val percentage = ScaleAnimation(0f, 1f, 1f, 1f)
            percentage.duration = SharedPrefUtil.getTableInitTime(pref).toLong() * 1000 //시간 초

            findViewById<TextView>(R.id.ia_down_ing).startAnimation(percentage)

            // 그래프 종료 시 실행
            findViewById<TextView>(R.id.ia_down_ing).animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    customFinish()
                }
                override fun onAnimationStart(animation: Animation) {}
            })
        }
    }

    fun customFinish(isBool: Boolean = false) {
        // Buttons and the timer can all call this; closeBool lets only the first call run.
        if (this.closeBool) {
            this.closeBool = false
            fileLog("초기화 팝업 종료")
            StaticObject.unsetClosablePopup(this)
            try {
                // Any exception, such as the bar having no animation, is ignored.
                findViewById<TextView>(R.id.ia_down_ing).animation.cancel()
            } catch (e: Exception) { }
            val intent = Intent()
            intent.putExtra("end", isBool)
            // The result code comes from the launching intent's "resultCode" extra, or 9999 if it
            // is absent.
            setResult(getIntent().getIntExtra("resultCode", 9999), intent)

            val animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            this.findViewById<ConstraintLayout>(R.id.ia_main_layout).startAnimation(animation)
            // The delay lets the hide animation play before the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isBool) {
                    StaticObject.closeClosablePopup()
                }
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }

    // 소멸시
    override fun onDestroy() {
        StaticObject.screenRefreshSec = 0
        StaticObject.isInitCheck = false
        super.onDestroy()
    }

    /**
     * The empty body ignores the back key, so only the buttons or the timer close the popup.
     */
    override fun onBackPressed() {

    }

    /**
     * Skips the closeBool guard, the result and the animations; it only stops the bar and
     * finishes.
     */
    override fun forceFinish() {
        try {
            findViewById<TextView>(R.id.ia_down_ing).animation.cancel()
        } catch (e: Exception) { }
        finish()
    }
}
