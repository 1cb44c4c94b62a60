package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import net.jt.pos.sdk.JTNetPosManager

class ActivityReportReturn : CustomActivity() {
    private val receiptList = ArrayList<ContentValues>()
    private var selectItemPosition = 0
    private var PAYMENT_IS_STARTING = false
    private lateinit var rrListAdaper: RrListAdapter
    private lateinit var jtnetHandler: Handler
    private var requestCallback: JTNetPosManager.RequestCallback? = null
    fun kiccResponseCardCancel(kiccIntent: Intent) {
        // Only a trimmed RESULT_CODE of "0000" counts as success. Every extra read with !! must be
        // present, or this throws.
        if (kiccIntent.getStringExtra("RESULT_CODE")!!.trim { it <= ' ' } == "0000") {
            var msg = ""
            msg = msg + "응답코드 : " + kiccIntent.getStringExtra("RESULT_CODE")!!
            msg = msg + "응답메시지 : " + kiccIntent.getStringExtra("NOTICE")!!
            msg = msg + "단말기번호 : " + kiccIntent.getStringExtra("SHOP_TID")!!
            msg = msg + "사업자번호 : " + kiccIntent.getStringExtra("SHOP_BIZ_NUM")!!
            msg = msg + "카드번호 : " + kiccIntent.getStringExtra("CARD_NUM")!!
            msg = msg + "할부개월 : " + kiccIntent.getStringExtra("INSTALLMENT")!!
            msg = msg + "거래금액 : " + kiccIntent.getStringExtra("TOTAL_AMOUNT")!!
            msg = msg + "부가세액 : " + kiccIntent.getStringExtra("TAX")!!
            msg = msg + "봉사료 : " + kiccIntent.getStringExtra("TIP")!!
            msg = msg + "승인일자 : " + kiccIntent.getStringExtra("APPROVAL_DATE")!!
            msg = msg + "승인번호 : " + kiccIntent.getStringExtra("APPROVAL_NUM")!!
            msg = msg + "매입사코드 : " + kiccIntent.getStringExtra("ACQUIRER_CODE")!!
            msg = msg + "매입사명 : " + kiccIntent.getStringExtra("ACQUIRER_NAME")!!
            msg = msg + "발급사코드 : " + kiccIntent.getStringExtra("ISSUER_CODE")!!
            msg = msg + "발급사명 : " + kiccIntent.getStringExtra("CARD_NAME")!!
            msg = msg + "가맹번호 : " + kiccIntent.getStringExtra("MERCHANT_NUM")!!
            msg = msg + "거래일련번호 : " + kiccIntent.getStringExtra("TRAN_SERIALNO")!!
            fileLog("카드취소요청.응답결과: $msg")

            val cancelContentValues = ContentValues()
            // selectItemPosition must still index the row being cancelled in receiptList.
            cancelContentValues.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            cancelContentValues.put("LC_SALEDIV", "2")
            cancelContentValues.put("LC_VOIDYN", "Y")
            cancelContentValues.put("LC_VOIDAPPRNO", kiccIntent.getStringExtra("APPROVAL_NUM")!!.toString())
            // Joins the first two characters of KovanUtil.getTime() with the first 12 of
            // APPROVAL_DATE. APPROVAL_DATE shorter than 12 characters throws, and a null getTime()
            // makes the prefix "null".
            var dateTime = KovanUtil.getTime()?.substring(0, 2) + kiccIntent.getStringExtra("APPROVAL_DATE")!!.toString().substring(0, 12)
            cancelContentValues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(dateTime.trim()))
            cancelContentValues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(dateTime.trim()))

            // The cancellation row is stored with the same LC_UNIQUE as the original card record.
            dao.saveAuto(SaveVO("LOG_CARD", cancelContentValues), SharedPrefUtil.getUserid(pref))

            // Updates the in-memory row so the list shows the cancellation without reloading.
            receiptList[selectItemPosition].put("LC_SALEDIV", "2")
            receiptList[selectItemPosition].put("TRANDATE", dateTime)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        } else {
            var msg = ""
            msg = msg + "응답코드 : " + kiccIntent.getStringExtra("RESULT_CODE")!!
            msg = msg + "응답메시지 : " + kiccIntent.getStringExtra("RESULT_MSG")!!

            fileLog("카드취소요청.응답결과(실패): $msg")

            customTimeoutAlert(What.KIS_PAYMENT_FAIL, "[" + kiccIntent.getStringExtra("RESULT_CODE")!! + "] : " + kiccIntent.getStringExtra("RESULT_MSG")!!)

            // RESULT_CODE 8433 이면 직접 취소 진행
            if (kiccIntent.getStringExtra("RESULT_CODE")!!.toString() == "8433"){
                // Progress stays on here because a direct cancel follows. Every other failure code
                // turns it off.
                doDirectCancel()
            } else {
                progressOFF()
            }

            // Cleared on both branches so a new payment request can start.
            PAYMENT_IS_STARTING = false
        }
        try {
            // Blocks the calling thread for 200 ms after either outcome.
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
// 결제 팝업 표시/숨김
     fun setPaymentPopup(isVisible: Boolean = false) {
        // Called with no argument, this hides the popup.
        if (isVisible) {
            findViewById<ImageView>(R.id.pa_cancelbtn).visibility = View.GONE
            findViewById<View>(R.id.payment_alert_layout).visibility = View.VISIBLE
            YoYo.with(Techniques.ZoomIn).duration(300)
                .onEnd {
                    // The animation starts only after the 300 ms zoom-in finishes.
                    findViewById<LottieAnimationView>(R.id.pa_lottie_ani).playAnimation()
                }
                .playOn(findViewById<ConstraintLayout>(R.id.pa_main_layout))
        } else {
            YoYo.with(Techniques.ZoomOut).duration(300)
                .onEnd {
                    // The layout is hidden only after the zoom-out ends, so it stays visible
                    // during the animation.
                    findViewById<View>(R.id.payment_alert_layout).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.pa_lottie_ani).pauseAnimation()
                }
                .playOn(findViewById<ConstraintLayout>(R.id.pa_main_layout))
        }
    }

    override fun onDestroy() {
        // Each cleanup has its own try, so one failure (for example an uninitialised jtnetHandler)
        // does not skip the rest.
        try{
            // A null token removes every pending callback and message.
            jtnetHandler.removeCallbacksAndMessages(null)
        }catch (e: Exception){}
        try{
            // JT cat Request Callback
            requestCallback = null
        }catch (e: Exception){}
        try{
            // Posts null so observers do not get this screen's last value.
            StaticObject.isFdikReturnParams.postValue(null)
        }catch (e: Exception){}
        super.onDestroy()
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Throws when the package is not installed, which maps to false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun setLang() {
    }

    override fun setTheme() {
    }

}
