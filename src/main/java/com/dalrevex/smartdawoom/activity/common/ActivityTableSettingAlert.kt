/*
 * Shows a popup keypad where the user types a numeric code, shown masked with asterisks, and
 * returns a result to the caller only when the code matches the password passed in the launching
 * intent. onCreateInit finds the keypad buttons and then wires their handlers. Every key handler
 * edits the shared numbertext buffer and redraws the masked view from it. The confirm handler
 * reads index, type, password and resultCode from the launching intent. customFinish plays the
 * hide animation and finishes after a short delay, guarded by closeBool so that it runs once.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityTableSettingAlert : CustomActivity() {
    override var tag: String = "ActivityTableSettingAlert"
    override var scr: String = "테이블셋팅팝업"

    /**
     * Digit keys collected in setOther; addBtnEvent gives each of them the same append handler, so
     * setOther must run first.
     */
    private val numberbtnList = arrayListOf<Button>()


    /**
     * Raw input typed so far; the view only ever shows it masked, while confirm compares this
     * unmasked value with the password extra.
     */
    private lateinit var numbertext: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_table_setting_alert)

        onCreateInit()

        fileLog("액티비티오픈 : $scr")
    }

    /**
     * Order matters: setOther fills numberbtnList and clears numbertext before addBtnEvent
     * attaches listeners to that list.
     */
    private fun onCreateInit() {
        setOther()
        setSize()
        setEvent()
        setLang()
        addBtnEvent()
    }

    override fun setEvent() {
    }

    override fun setLang() {
        findViewById<AppCompatButton>(R.id.calc_confirmbtn).text = lang.confirm
    }

    override fun setOther() {
        numbertext = ""
        findViewById<TextView>(R.id.calc_result_view).text = ""

        // The 00 key appends its label "00", two characters in one press.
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

        // The prompt text comes from the caller's "msg" extra.
        findViewById<TextView>(R.id.ataMsg).text = intent.getStringExtra("msg")
    }

    override fun setSize() {
        /** 메인레이아웃 크기 세팅 */
        val layout: ConstraintLayout = findViewById(R.id.ataRootLayout)
        setVRAll(layout)
    }

    private fun addBtnEvent() {
        for(btn in numberbtnList) {
            btn.setOnClickListener {
                // Appends the pressed button's label only while fewer than 8 characters are held;
                // e.g. with 7 held, pressing 5 gives 8 and further presses are ignored.
                if(numbertext.length < 8) numbertext += btn.text
                val view: TextView = findViewById(R.id.calc_result_view)
                // Every letter or digit becomes '*', so "1234" is displayed as "****".
                view.text = numbertext.replace("[A-Za-z0-9]".toRegex(), "*")
            }
        }

        /**확인 버튼*/
        findViewById<AppCompatButton>(R.id.calc_confirmbtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("확인 클릭")
                val intent = Intent()
                // Sends back index (0 if absent) and type so the caller can tell which item this
                // result belongs to.
                intent.putExtra("index", this@ActivityTableSettingAlert.intent.getIntExtra("index", 0))
                intent.putExtra("type", this@ActivityTableSettingAlert.intent.getStringExtra("type"))

                // Only the "table" type is handled; for any other type confirm does nothing and
                // the popup stays open.
                when(this@ActivityTableSettingAlert.intent.getStringExtra("type")) {
                    "table" -> {
                        // Without a "password" extra confirm has no effect.
                        if(this@ActivityTableSettingAlert.intent.hasExtra("password")) {
                            // Exact string match; on success it returns resultCode from the intent
                            // (5004 if absent) with the index and type data and closes, otherwise
                            // a mismatch toast leaves the popup open for another try.
                            if(this@ActivityTableSettingAlert.intent.getStringExtra("password") == numbertext) {
                                setResult(
                                    this@ActivityTableSettingAlert.intent.getIntExtra("resultCode", 5004)
                                    , intent
                                )
                                customFinish()
                            } else Toast.makeText(this@ActivityTableSettingAlert, "비밀번호 불일치", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.calc_delbtn).setOnClickListener {
            if(numbertext != "") {
                // Drops the last character, so "123" becomes "12"; an empty buffer is left
                // untouched.
                if(numbertext.length > 0) numbertext = numbertext.substring(0, numbertext.length - 1)
                val view = findViewById<TextView>(R.id.calc_result_view)
                view.text = numbertext.replace("[A-Za-z0-9]".toRegex(), "*")
            }
        }

        /**CLEAR 버튼*/
        findViewById<AppCompatButton>(R.id.calc_clearbtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // For number, password and table types clear empties the input; any other type
                // resets it to "0", shown unmasked.
                if(intent.getStringExtra("type").equals("number")
                    || intent.getStringExtra("type").equals("password")
                    || intent.getStringExtra("type").equals("table")
                ) {
                    numbertext = ""
                    val view = findViewById<TextView>(R.id.calc_result_view)
                    view.text = numbertext
                } else {
                    numbertext = "0"
                    val view = findViewById<TextView>(R.id.calc_result_view)
                    view.text = numbertext
                }
            }
        })
    }

    private fun customFinish() {
        // closeBool stops repeated taps from closing twice; it is cleared at once so later calls
        // do nothing.
        if (super.closeBool) {
            StaticObject.screenRefreshSec = 0
            fileLog("알럿 팝업 종료")
            super.closeBool = false
            StaticObject.unsetClosablePopup(this)
            val anipopdown: Animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.mainLayout).startAnimation(anipopdown)

            // Releases the current popup level in PopupStatus.
            PopupStatus.close(PopupStatus.openLevel)
            // Waits 200 ms so the hide animation started above can play before the activity
            // finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }
}
