/*
 * Shows a popup that splits an amount from the intent extra "amt" evenly among 1 to 99 people.
 * onCreate picks a layout by theme type and then runs setSize, setOther, setLang, setEvent and
 * setTheme in that order. setOther stores the total in sum4 and fills the labels before any count
 * button can be tapped. Each up or down tap changes usercnt, divides the total by it and animates
 * the shown share from its old value to the new one. Closing goes through customFinish, which runs
 * once, plays a hide animation and finishes after 200 ms.
 */
package com.dalrevex.smartdawoom.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.animations.CountAnimationTextView
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityDutchpay : CustomActivity() {
    /*
     * 안드로이드 팝업 Dutchpay 입니다.
     */

    var usercnt = 1
    /**
     * Total amount taken from the intent in setOther, or 0 when the extra is absent.
     */
    var sum4: Int = 0
    override var tag: String = "ActivityDutchpay"
    override var scr: String = "더치페이화면"

    private lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme types 1 and 8 share the red layout and 2, 3, 5 and 6 use the v2 layout. Any other
        // value gets the default layout, so every layout must contain the same view ids that later
        // lookups use.
        when (SharedPrefUtil.getThemeType(pref)) {
            1 -> {
                setContentView(R.layout.activity_dutchpay_red)
            } 2, 3, 5, 6 -> {
                setContentView(R.layout.activity_dutchpay_v2)
            } 8 -> {
                setContentView(R.layout.activity_dutchpay_red)
            } else -> {
                setContentView(R.layout.activity_dutchpay)
            }
        }
        setSize()
        fileLog("액티비티오픈 : $scr")
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setOther()
        setLang()
        setEvent()
        setTheme()
        this.findViewById<ConstraintLayout>(R.id.ad_main_layout).animation =
            AnimationUtils.loadAnimation(this, R.anim.calc_layout_show)
        // Registers this activity with StaticObject as a closable popup; customFinish unregisters
        // it.
        StaticObject.setClosablePopup(this)
    }

    override fun setOther() {
        sum4 = intent.getIntExtra("amt", 0)
        this.findViewById<TextView>(R.id.ad_amt).text = ConvertFormat.numberToComma(sum4.toString())
        this.findViewById<CountAnimationTextView>(R.id.ad_pay_cust_amt).text = ConvertFormat.numberToComma(sum4.toString())
        // The count label starts at "1" to match the initial usercnt.
        this.findViewById<TextView>(R.id.item_set_qty_text).text = "1"
    }

    override fun setLang() {
        this.findViewById<TextView>(R.id.ad_title).text = lang.dutch_pay_calc
        this.findViewById<TextView>(R.id.ad_subtitle).text = lang.order_pay
        this.findViewById<TextView>(R.id.ad_subtitle).typeface = viewFont
        this.findViewById<TextView>(R.id.ad_person).text = lang.plz_select_people
        this.findViewById<TextView>(R.id.ad_person).typeface = viewFont
        this.findViewById<TextView>(R.id.ad_pay_cust_amt_text).text = lang.pay_cust_dev
        this.findViewById<TextView>(R.id.ad_pay_cust_amt_text).typeface = viewFont
    }

    override fun setEvent() {
        // The empty listeners make these layouts clickable, so taps on them are consumed.
        this.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
        }
        this.findViewById<ImageView>(R.id.ad_closebtn).setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                customFinish()
            }
        })
        this.findViewById<ConstraintLayout>(R.id.ad_main_layout).setOnClickListener {
        }

        this.findViewById<ImageView>(R.id.item_set_qty_down).setOnClickListener {
            userCntpaydiv(-1)
        }
        this.findViewById<ImageView>(R.id.item_set_qty_up).setOnClickListener {
            userCntpaydiv(1)

        }
    }

    private fun userCntpaydiv(cnt: Int) {
        // The previous share is read back from the label with its commas stripped and used as the
        // animation start, so the label must hold only digits and commas or toInt below throws.
        val origin = this.findViewById<CountAnimationTextView>(R.id.ad_pay_cust_amt).text.toString().replace(",", "")

        // Each tap resets the screen refresh counter, just as customFinish does.
        StaticObject.screenRefreshSec = 0
        // Keeps the count within 1..99; a tap past either bound returns with no animation and no
        // change.
        if (cnt == 1 && this.usercnt == 99) {
            return
        } else if (cnt == -1 && this.usercnt == 1) {
            return
        } else {
            if (cnt == 1) YoYo.with(Techniques.SlideInUp).duration(250).playOn(this.findViewById<TextView>(R.id.item_set_qty_text))
            else YoYo.with(Techniques.SlideInDown).duration(250).playOn(this.findViewById<TextView>(R.id.item_set_qty_text))

            this.usercnt += cnt
            // Integer division truncates the share, so a sum4 of 10000 and a usercnt of 3 give
            // 3333.
            var divider: Int = 0

            // 액트비티로 intent로 넘어온 int형의 변수 sum4 을 사용자의 수로 나눔
            divider = sum4 / usercnt

            val left = sum4.rem(usercnt)

            // The new share is written at once, then runAnimation counts from origin to divider in
            // the number font.
            this.findViewById<CountAnimationTextView>(R.id.ad_pay_cust_amt).text = ConvertFormat.numberToComma(divider)
            val target = this.findViewById<CountAnimationTextView>(R.id.ad_pay_cust_amt)
            EtcUtil.runAnimation(target, origin.toInt(), divider, this@ActivityDutchpay.numberfont)
            this.findViewById<TextView>(R.id.item_set_qty_text).text = "${usercnt}"
        }
    }

    /**
     * Closes at once, skipping the animation and the cleanup that customFinish does.
     */
    override fun forceFinish() {
        this.finish()
    }

    fun customFinish() {
        // closeBool is cleared before the delayed finish, so another back press or close tap
        // during the 200 ms does nothing.
        if ( closeBool ) {
            // 초기화와 스크린세이버 시간을 다시 설정합니다.
            StaticObject.screenRefreshSec = 0
            fileLog("액티비티종료")
            closeBool = false
            StaticObject.unsetClosablePopup(this)
            val animation = AnimationUtils.loadAnimation(this@ActivityDutchpay, R.anim.calc_layout_hide)
            this.findViewById<ConstraintLayout>(R.id.ad_main_layout).startAnimation(animation)
            PopupStatus.close(PopupStatus.openLevel)

            // The 200 ms delay lets the hide animation play before the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }

    override fun setSize() {
        this.setVRAll(this.findViewById<ConstraintLayout>(R.id.root_layout))
    }

    /**
     * Back press takes the same guarded, animated path as the close button.
     */
    override fun onBackPressed() {
        this.customFinish()
    }

    override fun setTheme() {}
}
