/*
 * Shows a themed notice popup whose title, message and button labels come from intent extras, and
 * reports the user's choice to the caller through setResult with an "end" or "close" extra under
 * the caller's "resultCode" (8999 if absent). onCreate picks a layout by theme type, then runs
 * setLang, setEvent, setOther, setSize and setTheme in that order, so setOther can replace the
 * title set in setLang. When the activity is opened with a data URI, its query decides whether the
 * popup forwards the URI to StaticObject LiveData, opens ActivityUnionOrder or stays open. A
 * handler loop swaps the popup background every second, and customFinish plays a hide animation,
 * stops that loop and finishes after 200 ms, at most once per instance.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

class ActivityAlert:CustomActivity() {
    override var tag = "ActivityAlert"
    override var scr = "알랏팝업"
    /**
     * Counts background swaps; its parity picks which of the two drawables refreshCheckLoof shows
     * next.
     */
    private var refreshImage = 0
    /**
     * Makes sure the open-animation callback starts the blink loop only once, even if the callback
     * fires again.
     */
    private var refreshImageBool = true
    private val refreshImageHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one stored instance so removeCallbacks in customFinish and onDestroy can match the
     * posted runnable.
     */
    private val refreshImageRunnable: Runnable = Runnable { refreshCheckLoof() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (SharedPrefUtil.getThemeType(pref)) {
            0, 4, 7 -> setContentView(R.layout.activity_alert)
            1, 8 -> setContentView(R.layout.activity_alert_v2)
            2, 3, 5, 6 -> setContentView(R.layout.activity_alert_red)
        }
        setLang()
        setEvent()
        setOther()
        setSize()
        setTheme()
        // The open animation is skipped only when "boolAni" is present and true.
        if(!intent.hasExtra("boolAni") || intent.getBooleanExtra("boolAni", false) == false) {
            openAni(findViewById<ConstraintLayout>(R.id.at_main_layout)) {
                if (refreshImageBool) {
                    refreshImageBool = false
                    // Theme types 7 and 8 do not start the background blink loop.
                    if(SharedPrefUtil.getThemeType(pref) == 7 || SharedPrefUtil.getThemeType(pref) == 8) {
                    }else {
                        refreshCheckLoof()
                    }
                }
            }
        }
        StaticObject.screenRefreshSec = 0
        StaticObject.setClosablePopup(this)
        val uri = intent?.data
        if(uri != null) {
            val params = mutableMapOf<String, String>()
            // Splits the query into name/value pairs: "a=1&b" gives {a="1", b=""}. A piece with
            // more than one "=", such as "a=1=2", is dropped, and a null query yields the single
            // entry ""="".
            val paramStrings = uri.query.orEmpty().split("&")
            paramStrings.forEach {
                val px = it.split("=")
                if (px.size == 2) {
                    params[px[0]] = px[1]
                }else if(px.size == 1) {
                    params[px[0]] = ""
                }
            }
            Timber.e("params - " + params.toString())
            fileLog("params - " + params.toString())
            // A missing key gives the text "null" from toString, so it never equals "X". With "X",
            // a finpayVcatType other than C, A or R leaves the popup open.
            if(params.containsKey("setleSuccesAt") && params["setleSuccesAt"].toString() == "X") {
                when (StaticObject.finpayVcatType) {
                    "C", "A" -> {
                        StaticObject.isFdikParams.postValue(uri)
                        finish()
                    }
                    "R" -> {
                        StaticObject.isFdikReturnParams.postValue(uri)
                        finish()
                    }
                }
            }else {
                // An aditInfo value not listed here, or a missing one, leaves the alert on screen.
                when (params["aditInfo"].toString()) {
                    "FDIK", "FDIK_CANCEL" -> {
                        StaticObject.isFdikParams.postValue(uri)
                        finish()
                    }
                    "FDIK_RETURN" -> {
                        StaticObject.isFdikReturnParams.postValue(uri)
                        finish()
                    }
                    "CTD_START" -> {
                        val mainIntent = Intent(this, ActivityUnionOrder::class.java)
                        // SINGLE_TOP with CLEAR_TOP brings an existing ActivityUnionOrder forward
                        // and closes the activities above it, instead of stacking a new copy.
                        mainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mainIntent)
                        finish()
                    }
                }
            }
        }

    }

    override fun setSize() {
        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(rootLayout)
    }

    override fun setLang() {
        // Default title, which setOther replaces when a non-empty "title" extra is passed.
        findViewById<TextView>(R.id.at_title).text = lang.notice
        findViewById<TextView>(R.id.at_title).typeface = viewFont

        if(intent.hasExtra("confirmtext")){
            // An empty "confirmtext" falls back to lang.confirm, the same as a missing one.
            if(intent.getStringExtra("confirmtext")!!.length > 0)
                findViewById<TextView>(R.id.at_confirm_btn).text = intent.getStringExtra("confirmtext")
            else
                findViewById<TextView>(R.id.at_confirm_btn).text = lang.confirm
        }else{
            findViewById<TextView>(R.id.at_confirm_btn).text = lang.confirm
        }
        if(intent.hasExtra("canceltext")){
            if(intent.getStringExtra("canceltext")!!.length > 0)
                findViewById<TextView>(R.id.at_cancel_btn).text = intent.getStringExtra("canceltext")
            else
                findViewById<TextView>(R.id.at_cancel_btn).text = lang.cancel
        }else{
            findViewById<TextView>(R.id.at_cancel_btn).text = lang.cancel
        }
    }

    override fun setOther() {
        if(intent.hasExtra("title")){
            if(intent.getStringExtra("title")!!.length > 0)
                findViewById<TextView>(R.id.at_title).text = intent.getStringExtra("title")
        }
        if(intent.hasExtra("visible")){
            if(intent.getBooleanExtra("visible", false)) {
                // The close icon is only ever made visible here; otherwise it keeps the visibility
                // set in the layout.
                findViewById<ImageView>(R.id.at_cancelbtn).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.at_msg).text = intent.getStringExtra("msg")
        findViewById<TextView>(R.id.at_msg).typeface = viewFont
        if(intent.hasExtra("submsg")){
            if(intent.getStringExtra("submsg")!!.length > 0) {
                findViewById<TextView>(R.id.at_msg2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.at_msg2).text = intent.getStringExtra("submsg")
                findViewById<TextView>(R.id.at_msg2).typeface = viewFont
            }
        }
        // The buttons default to shown; they are hidden only when "confirm" or "cancel" is
        // explicitly false.
        if(!intent.getBooleanExtra("confirm", true)){
            findViewById<TextView>(R.id.at_confirm_btn).visibility = View.GONE
        }
        if(!intent.getBooleanExtra("cancel", true)){
            findViewById<TextView>(R.id.at_cancel_btn).visibility = View.GONE
        }

    }

    override fun setEvent() {
        findViewById<TextView>(R.id.at_confirm_btn).setOnClickListener(object:
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val data = Intent()
                data.putExtra("end",true)
                // The caller tells the two buttons apart by "end" (true here, false for cancel),
                // not by the result code, which both buttons share.
                setResult(intent.getIntExtra("resultCode", 8999),data)
                fileLog("알럿 확인 클릭")
                customFinish()
            }
        })
        findViewById<TextView>(R.id.at_cancel_btn).setOnClickListener(object:
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val data = Intent()
                data.putExtra("end",false)
                setResult(intent.getIntExtra("resultCode", 8999),data)
                fileLog("알럿 취소 클릭")
                customFinish()
            }
        })
        // With "isProblem", tapping the title opens the calculator for a password instead, and the
        // close icon gets no listener in this branch.
        if(intent.getBooleanExtra("isProblem",false)) {
            findViewById<TextView>(R.id.at_title).setOnClickListener(object :
                OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // 계산기 액티비티 실행
                    val calculatorIntent =
                        Intent(UnionApp.appContext(), ActivityCalculator::class.java)
                    // 필요한 데이터 전달
                    calculatorIntent.putExtra("title", title)
                    calculatorIntent.putExtra("type", "password")
                    // The calculator is expected to return What.calculator as its result code,
                    // which onActivityResult checks.
                    calculatorIntent.putExtra("resultCode", What.calculator)
                    startActivityForResult(calculatorIntent, 0)
                }
            })
        }else {
            findViewById<ImageView>(R.id.at_cancelbtn).setOnClickListener(object :
                OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    val data = Intent()
                    data.putExtra("close", true)
                    setResult(intent.getIntExtra("resultCode", 8999), data)
                    fileLog("# 알럿 닫기 클릭")
                    customFinish()
                }
            })
        }
    }
    override fun setTheme(){
    }

    // 배경 이미지를 1초마다 번갈아 바꿈
    private fun refreshCheckLoof(){
        // The first call makes the count 1, so the "r" drawable shows first, then "o" one second
        // later, and so on. Theme types 0 and 4 use the plain drawables and every other theme the
        // blue ones.
        refreshImage++
        if(refreshImage  % 2 == 0){
            when (SharedPrefUtil.getThemeType(pref)) {
                0, 4 -> {
                    findViewById<View>(R.id.at_popup_background).setBackgroundResource(R.drawable.alert_o_background)
                }
                else -> {
                    findViewById<View>(R.id.at_popup_background).setBackgroundResource(R.drawable.alert_o_background_blue)
                }
            }
        }else{
            when (SharedPrefUtil.getThemeType(pref)) {
                0, 4 -> {
                    findViewById<View>(R.id.at_popup_background).setBackgroundResource(R.drawable.alert_r_background)
                }
                else -> {
                    findViewById<View>(R.id.at_popup_background).setBackgroundResource(R.drawable.alert_r_background_blue)
                }
            }
        }
        // Reposts itself every 1000 ms until customFinish or onDestroy removes the runnable.
        refreshImageHandler.postDelayed(refreshImageRunnable, 1000)
    }

    // 계산기로 부터 받은 값 처리
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks the result code rather than the request code, and closes with "close"=true only
        // when the calculator reports "toMain".
        if(resultCode == What.calculator){
            if(data != null) {
                if(data.getBooleanExtra("toMain", false)) {
                    val data = Intent()
                    data.putExtra("close", true)
                    setResult(intent.getIntExtra("resultCode", 8999), data)
                    fileLog("# 알럿 닫기 클릭")
                    customFinish()
                }
            }
        }
    }

    /**
     * Finishes immediately, skipping the animation, the closeBool guard and unsetClosablePopup.
     */
    override fun forceFinish(){
        finish()
    }
    fun customFinish(){
        // The first call sets closeBool to false, so a back press and a button tap arriving
        // together close the popup only once.
        if(closeBool){
            StaticObject.screenRefreshSec = 0
            fileLog("알럿 팝업 종료")
            closeBool = false
            StaticObject.unsetClosablePopup(this)
            val popupClose: Animation =
                AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.at_main_layout).startAnimation(popupClose)
            // Releases the popup level that PopupStatus tracks for this alert.
            PopupStatus.close(PopupStatus.openLevel)
            // The 200 ms delay lets the hide animation play before the activity finishes; the
            // blink runnable is removed first so it does not keep firing.
            Handler(Looper.getMainLooper()).postDelayed({
                refreshImageHandler.removeCallbacks(refreshImageRunnable)
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }
    override fun onDestroy() {
        try{
            // Also stops the blink loop when the activity is destroyed without customFinish, for
            // example after forceFinish.
            refreshImageHandler.removeCallbacks(refreshImageRunnable)
        }catch(e:Exception){
            Timber.e("refreshImageHandler.removeCallbacks.오류: $e")
        }
        super.onDestroy()
    }
    override fun onBackPressed() {
        // Back press closes through customFinish without calling setResult, so the caller receives
        // whatever result was last set, which by Android default is RESULT_CANCELED.
        customFinish()
    }
}
