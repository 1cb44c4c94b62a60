/*
 * Shows a numeric keypad popup whose entry, up to eight characters, is displayed masked. On
 * confirm it returns either the typed text or a password-match flag to the caller through
 * setResult. After the open animation, a once-per-second countdown runs on the main-thread handler
 * and closes the popup when no key has been pressed for autoEndTime seconds. Digit, delete and
 * clear presses reset the shared screenRefreshSec counter that the countdown reads. customFinish
 * is the exit path for confirm, back and timeout, guarded by closeBool so the popup closes only
 * once.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityCalculator: CustomActivity() {
    override var tag: String = "ActivityCalculator"
    override var scr: String = "숫자입력팝업"

    /**
     * Idle seconds since the last key press; touchCheckLoof increments it and closes the popup
     * when it equals autoEndTime.
     */
    var screenRefreshSec = 0

    private lateinit var numbertext: String

    private val numberbtnList = ArrayList<Button>()

    /*자동 종료 시간--초 단위*/
    var autoEndTime = 10

    /**
     * Lets the countdown loop start only once, even if the open-animation callback runs again.
     */
    private var touchCheckLoofBool = true
    private val touchLoofHandler = Handler(Looper.getMainLooper())
    /**
     * touchCheckLoof reposts this same runnable each second, forming the countdown loop.
     */
    private val touchLoofRunnable = Runnable {
        touchCheckLoof()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)
        StaticObject.isCalCheck = true

        numbertext = "0"
        val temptv = findViewById<TextView>(R.id.calc_result_view)
        temptv.text = numbertext

        screenRefreshSec = 0
        fileLog("액티비티오픈 : $scr")

//        키보드 자판 크기 설정
        setSize()

//        팝업창 오픈 애니메이션
        val qrAni = findViewById<ConstraintLayout>(R.id.calc_layout)
        qrAni.animation = AnimationUtils.loadAnimation(this, com.dalrevex.smartdawoom.R.anim.calc_layout_show)

//        버튼 리스트에 모아 리스너 한충에 적용
        numberbtnList.add(findViewById(R.id.calc_num00_btn))
        numberbtnList.add(findViewById(R.id.calc_num0_btn))
        numberbtnList.add(findViewById(R.id.calc_num1_btn))
        numberbtnList.add(findViewById(R.id.calc_num2_btn))
        numberbtnList.add(findViewById(R.id.calc_num3_btn))
        numberbtnList.add(findViewById(R.id.calc_num4_btn))
        numberbtnList.add(findViewById(R.id.calc_num5_btn))
        numberbtnList.add(findViewById(R.id.calc_num6_btn))
        numberbtnList.add(findViewById(R.id.calc_num7_btn))
        numberbtnList.add(findViewById(R.id.calc_num8_btn))
        numberbtnList.add(findViewById(R.id.calc_num9_btn))
        addBtnEvent()

        fileLog("PASSWORD 모드")
        // The entry starts empty here, overriding the earlier "0", so the first digit is not
        // appended after a zero.
        numbertext = ""

        temptv.text = numbertext

        setLang()
        setTheme()

        // The countdown starts only in openAni's completion callback, so idle time is not counted
        // during the animation.
        openAni(qrAni){
            /*로딩 스크린 실행*/
            if(touchCheckLoofBool){
                touchCheckLoofBool = false
                touchCheckLoof()
            }
        }
    }

    override fun setTheme() {

    }

    override fun setLang() {

    }

    override fun setSize() {
        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(rootLayout)
    }

    /*번튼의 값들이 모두 같기 때문에 한번에 모아 이벤트 처리*/
    fun addBtnEvent(){
        for(btn in numberbtnList){
            btn.setOnClickListener {
                val textView = findViewById<TextView>(R.id.calc_result_view)

                screenRefreshSec = 0
                // Digits beyond eight characters are ignored, but the display is still refreshed.
                if(numbertext.length < 8){
                    numbertext += btn.text
                }
                // Every letter or digit is masked, so an entry of "123" displays as "***".
                textView.text = Regex("[A-Za-z0-9]").replace(numbertext, "*")
            }
        }

        findViewById<AppCompatButton>(R.id.calc_confirmbtn).setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("확인 클릭")
                val type = intent.getStringExtra("type")
                val temp = Intent()

                // For password and dutchpay types the typed text is never returned, only the match
                // flags set below.
                if(type != "password" && type != "dutchpay"){
                    temp.putExtra("numbertext", numbertext)
                }
                temp.putExtra("index", intent.getIntExtra("index", 0))
                temp.putExtra("type", type)
                // A "password" extra supplied by the caller takes precedence over the stored
                // setting password; toMain is added only on a match, so callers see it absent
                // otherwise.
                if(type == "password"){
                    if(intent.hasExtra("password")){
                        val inputPassword = intent.getStringExtra("password")
                        if(inputPassword == numbertext){
                            temp.putExtra("toMain", true)
                        }
                    } else {
                        /*메인메뉴와 관련된 비밀번호 체크*/
                        val settingPassword = SharedPrefUtil.getSettingPassword(pref)
                        if(settingPassword == numbertext) {
                            temp.putExtra("toMain", true)
                        }
                    }
                }

//              DutchPay
                if(type == "dutchpay") {
                    val dutchPayPassword = SharedPrefUtil.getDutchPayPassword(pref)
                    if(dutchPayPassword == numbertext) {
                        temp.putExtra("toDutch", true)
                    }
                }
                // The result code comes from the caller's "resultCode" extra, defaulting to
                // What.calculator.
                setResult(intent.getIntExtra("resultCode", What.calculator), temp)
                customFinish()
            }
        })

        findViewById<ImageView>(R.id.calc_delbtn).setOnClickListener {
            screenRefreshSec = 0
            val textView = findViewById<TextView>(R.id.calc_result_view)
            if(numbertext != ""){
                if(numbertext.isNotEmpty()){
                    numbertext = numbertext.substring(0, numbertext.length-1)
                }
                textView.text = Regex("[A-Za-z0-9]").replace(numbertext, "*")
            }
        }

        findViewById<AppCompatButton>(R.id.calc_clearbtn).setOnClickListener(object: OnSingleClickListener(){
            override fun onSingleClick(v: View) {
                screenRefreshSec = 0
                // A missing type fails every check and resets to "0", like any type other than
                // number, password or dutchpay.
                if(intent.getStringExtra("type").equals("number") || intent.getStringExtra("type").equals("password") || intent.getStringExtra("type").equals("dutchpay")) {
                    numbertext = ""
                    val temptv = findViewById<TextView>(R.id.calc_result_view)
                    temptv.text = numbertext
                } else {
                    // Other types, or a missing type, reset the entry to "0" instead of empty.
                    numbertext = "0"
                    val temptv = findViewById<TextView>(R.id.calc_result_view)
                    temptv.text = numbertext
                }
            }
        })
    }

    /*종료 표준 매쏘드 단일클릭--종료 시 중복 방지*/
    fun customFinish(){
        // closeBool makes a second call, such as a timeout after confirm, do nothing.
        if(closeBool){
            fileLog("액티비티종료")
            StaticObject.screenRefreshSec = 0
            closeBool = false
            val qrAni = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            val temp = findViewById<ConstraintLayout>(R.id.calc_layout)
            temp.startAnimation(qrAni)

            /*팝업창 종류 후 팝업 오픈 체크 해제*/
            PopupStatus.close(PopupStatus.openLevel)

            // The 200 ms delay lets the hide animation play before the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }

    /**
     * 화면에 다른 터치가 없을경우 종료를 위한 매쏘드
     * */
    private fun touchCheckLoof() {
        // With autoEndTime 10, successive ticks show 10, 9 … 1 while the counter climbs to 10, and
        // the next tick closes, about ten seconds after the last key press.
        if(screenRefreshSec == autoEndTime) {
            screenRefreshSec = 0
            customFinish()
        } else {
            try{
                runOnUiThread{ findViewById<TextView>(R.id.calc_loading_text).text = (autoEndTime - screenRefreshSec).toString() }
            } catch (e:Exception){
            }
            screenRefreshSec += 1
        }
        // Removing before posting keeps at most one pending tick; the loop keeps rescheduling even
        // after closing, relying on closeBool.
        touchLoofHandler.removeCallbacks(touchLoofRunnable)
        touchLoofHandler.postDelayed(touchLoofRunnable,1000)
    }

    /**
     * Back closes through the guarded path without calling setResult.
     */
    override fun onBackPressed() {
        customFinish()
    }

    override fun onDestroy() {
        // Clears the open flag set in onCreate.
        StaticObject.isCalCheck = false
        try {
            touchLoofHandler.sendEmptyMessageDelayed(0, 1000)
            touchLoofHandler.removeCallbacks(touchLoofRunnable)
            // Dropping all callbacks and messages stops the countdown loop once the activity is
            // destroyed.
            touchLoofHandler.removeCallbacksAndMessages(null)
        } catch(e: Exception){
        }
        super.onDestroy()
    }
}
