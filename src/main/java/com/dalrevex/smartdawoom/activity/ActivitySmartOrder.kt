/*
 * Entry activity that either starts ActivityUnionOrder at once or first shows a ten-second
 * countdown. The countdown happens only on the listed models and only within five minutes of boot.
 * onCreate calls shouldDelayStart, which also writes a boot banner to the file log. When the start
 * is delayed, onCreate inflates the countdown layout and posts countRunnable and
 * startSmartOrderRunnable on one main-thread handler. The shared count field drives the on-screen
 * text, and bootDelayedStart is passed on to the next activity. onDestroy removes both runnables
 * so that neither fires after the activity is gone.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import android.widget.TextView
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

class ActivitySmartOrder : Activity() {
    private val tag = "ActivitySmartOrder"
    private val handler = Handler(Looper.getMainLooper())
    private var countTextView: TextView? = null
    private var count = 1
    /**
     * Set once in onCreate; startSmartOrder forwards it as the BOOT_DELAYED_START extra.
     */
    private var bootDelayedStart = false

    private val startSmartOrderRunnable = Runnable {
        startSmartOrder()
    }

    private val countRunnable = object : Runnable {
        override fun run() {
            // Shows 1/10 first and then advances one step per second up to 10/10, where it stops
            // reposting; the launch itself is posted separately at 10000 ms.
            countTextView?.text = "${count}/${START_DELAY_SECONDS}"

            if (count < START_DELAY_SECONDS) {
                count += 1
                handler.postDelayed(this, 1000L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the OrderPad prefix match ignores case; the CTD and SM prefixes must match exactly.
        if (Build.MODEL.startsWith("CTD") || Build.MODEL.startsWith("OrderPad", true) || Build.MODEL.startsWith("SM")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }

        Timber.e("ActivityBootDelay 실행")
        StaticObject.baseContext = applicationContext
        bootDelayedStart = shouldDelayStart()

        if (bootDelayedStart) {
            setContentView(R.layout.activity_boot_delay)
            countTextView = findViewById(R.id.txt_boot_delay_count)
            count = 1
            countRunnable.run()
            handler.postDelayed(startSmartOrderRunnable, START_DELAY_MILLIS)
            fileLog("*유니온오더 부팅 준비 시작")
        } else {
            fileLog("*유니온오더 바로 시작")
            startSmartOrder()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(startSmartOrderRunnable)
        handler.removeCallbacks(countRunnable)
        super.onDestroy()
    }

    // Delays the start only shortly after boot and only on the listed device models
    private fun shouldDelayStart(): Boolean {
        val model = DeviceInformation(this).deviceModel
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The boot window is 300000 ms, measured with elapsedRealtime, which also counts time
        // spent in deep sleep.
        val afterBoot = elapsedRealtime <= BOOT_START_WINDOW_MILLIS
        val delayedModel = model in BOOT_DELAYED_START_MODELS
        val logTime = DateFormat.getNowFormatDate() + " : $tag - #[Booting]"

        val logMessage = """
        #[Booting] *부팅 지연 시작 확인
        $logTime 기기 모델 : $model
        $logTime 부팅 후 경과 시간 : ${elapsedRealtime}ms
        $logTime 부팅 직후 여부 : ${if (afterBoot) "예" else "아니오"}
        $logTime 지연 시작 대상 기기 : ${if (delayedModel) "예" else "아니오"}
        $logTime 최종 결과 : ${if (afterBoot && delayedModel) "지연 시작" else "즉시 시작"}
        """.trimIndent()

        blankFileLog("\n\n\n")
        fileLog("################################################################")
        fileLog("################################################################")
        fileLog("#[Booting] ********** [UNION ORDER APP 실행]**********")
        fileLog(logMessage)

        // Example: 120000 ms after boot on a CTD-7000 gives true, while a CTD-7200, or 400000 ms
        // on any model, gives false.
        return afterBoot && delayedModel
    }

    private fun startSmartOrder() {
        val intent = Intent(this, ActivityUnionOrder::class.java).apply {
            // SINGLE_TOP together with CLEAR_TOP reuses an existing ActivityUnionOrder on the back
            // stack instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("BOOT_DELAYED_START", bootDelayedStart)
        }

        startActivity(intent)
        finish()
        // Called after finish so that the switch to the next activity runs with no transition
        // animation.
        overridePendingTransition(0, 0)
    }

    private fun fileLog(message: String) {
        // Each line gets a timestamp and the tag, then goes to both Timber and the log file.
        val insertMessage = DateFormat.getNowFormatDate() + " : $tag - $message"
        Timber.e("[LOG] $insertMessage")
        LogInsertFile.write(insertMessage)
    }

    /**
     * Writes the message as it is, with no timestamp or tag, for example the blank lines that
     * separate boot banners.
     */
    fun blankFileLog(msg: String = "") {
        LogInsertFile.write(msg)
    }

    companion object {

        private const val BOOT_START_WINDOW_MILLIS = 5 * 60 * 1000L
        private const val START_DELAY_SECONDS = 10
        private const val START_DELAY_MILLIS = START_DELAY_SECONDS * 1000L
        private val BOOT_DELAYED_START_MODELS = setOf("CTD-7000", "CTD-7100")
    }
}
