package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject
import org.json.JSONObject
import java.nio.charset.Charset

class ActivityPaymentScreen : CustomActivity() {
    private val niceVcatHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 취소 성공 결과에 함께 돌려줄 취소 대상 정보입니다.
     */
    private var cancelPaymentItem: ContentValues? = null

    /**
     * 실패 결과에 함께 전달하는 PG 인증 여부입니다.
     */
    private var isPgAuth: Boolean = false
    private var paymentAction: String = "APPROVAL"
    private val SERVER_PACKAGE: String
    private val SERVER_ACTION: String
    private var currentVanDiv: Int = 0
    private val mServiceConnection: ServiceConnection

    private fun startNiceVcat(sendData: String, requestCode: Int) {
        if (isFinishing || isDestroyed) {
            return
        }

        if (requestCode != What.NICE_VCAT_RESTART) {
            val readyInMs = StaticObject.niceVcatReadyAtElapsedRealtime - SystemClock.elapsedRealtime()
            if (readyInMs > 0L) {
                val readySeconds = (readyInMs + 999L) / 1000L
                val templateText = if (requestCode == What.NICE_PAYMENT_RESPONSE) {
                    lang.card_reader_payment_wait_format
                } else {
                    lang.card_reader_cancel_wait_format
                }
                val waitText = String.format(templateText, readySeconds)
                loadingView?.findViewById<TextView>(R.id.loading_msg)?.gravity = Gravity.CENTER
                progressTextChange("$waitText\n${lang.plz_wait_moment}")
                fileLog("NICE.NVCAT 리더기 준비 대기: requestCode=$requestCode, 남은시간=${readyInMs}ms")
                niceVcatHandler.removeCallbacksAndMessages(null)
                // 리더기가 준비될 때까지 최대 1초 간격으로 다시 시도
                niceVcatHandler.postDelayed({
                    startNiceVcat(sendData, requestCode)
                }, minOf(1_000L, readyInMs))
                return
            }

            if (requestCode == What.NICE_PAYMENT_RESPONSE) {
                progressTextChange(lang.start_the_payment)
                runTtsSpeak(lang.card_insert_wait)
            } else {
                progressTextChange(lang.canceling_prepayment)
            }
        }

        val intent = Intent()
        intent.action = "NICEVCAT"
        intent.putExtra("NVCATSENDDATA", sendData)
        intent.type = "text/plain"

        try {
            fileLog("NICE.NVCAT 호출: requestCode=$requestCode, 재시작=${requestCode == What.NICE_VCAT_RESTART}")
            startActivityForResult(intent, requestCode)
            if (requestCode == What.NICE_VCAT_RESTART) {
                StaticObject.niceVcatReadyAtElapsedRealtime = SystemClock.elapsedRealtime() + 8_000L
            }
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_niceandnvcat)
        } catch (e: Exception) {
            fileLog("NICE.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun smartroFailMessage(jsonResult: JSONObject, serviceResult: Int): String {
        return if (serviceResult == 0) {
            jsonResult.optString("display-msg")
                .ifEmpty { lang.error_msg }
        } else {
            jsonResult.optString("service-description")
                .ifEmpty { jsonResult.optString("service-result") }
                .ifEmpty { lang.error_msg }
        }
    }

    private fun handleKcpSchemeIntent(intent: Intent?): Boolean {
        val uri = intent?.data ?: return false
        if (uri.scheme != "aossecureresponse") {
            return false
        }

        val params = hashMapOf<String, String>()
        uri.queryParameterNames.forEach { name ->
            params[name] = uri.getQueryParameter(name).orEmpty()
        }
        fileLog("KCP.response.params: $params")

        try {
            when (params["payment_method"].orEmpty()) {
                "1" -> kcpResponseCard(params)
                "2" -> kcpResponseCardCancel(params)
                else -> finishWithFail(params["message"].orEmpty().ifEmpty { lang.error_msg })
            }
        } catch (e: Exception) {
            fileLog("KCP.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
        return true
    }

    /**
     * [SMARTRO 카드기 접속]
     * SMARTRO VCAT 인터페이스가 없으면 스킴으로 SMARTRO 앱을 깨웁니다.
     **/
    private fun smartroVCatInit() {
        if (StaticObject.smartroVCatInterface == null) {                // null값인경우
            val intent = Intent(Intent.ACTION_VIEW)                     // 인텐트를 통한 재실행
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("smartroapp://vcatscheme?manage=awake")

            startActivityForResult(intent, 100)                                    // Activity 띄움
        }
    }

    /**
     * [SMARTRO 카드기 서비스 바인딩]
     * SERVER_ACTION 인텐트를 SERVER_PACKAGE 로 한정해 서비스에 바인딩합니다.
     */
    private fun bindVCATService() {
        val serviceIntent = Intent(SERVER_ACTION).setPackage(SERVER_PACKAGE)        // 인텐트를 생성 - 인텐트의 패키지이름을 설정

        if (!bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)) {
            fileLog("SMARTRO.service.bind.fail")
        } else {
            fileLog("SMARTRO.service.bind.success")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleKcpSchemeIntent(intent)
    }

    private fun buildKocesIntent(hashMap: HashMap<String, String>): Intent {
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClassName("com.koces.androidpos", "com.koces.androidpos.AppToAppActivity")
        intent.setPackage(applicationContext.packageName)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        intent.putExtra("hashMap", hashMap)
        return intent
    }

    private fun getKocesHashMap(kocesIntent: Intent): HashMap<String, String>? {
        val value = kocesIntent.getSerializableExtra("hashMap")
        @Suppress("UNCHECKED_CAST")
        return value as? HashMap<String, String>
    }

    private fun kocesAmount(hashMap: HashMap<String, String>): Long {
        return (hashMap["TrdAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["TaxAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["SvcAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["TaxFreeAmt"].orEmpty().toLongOrNull() ?: 0L)
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun getCancelItem(): ContentValues? {
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra("CANCEL_ITEM") as? ContentValues
    }

    private fun daouText(value: ByteArray): String {
        return String(value, Charset.forName("euc-kr"))
    }

    private fun daouTrim(value: ByteArray): String {
        return daouText(value).trim()
    }

    private fun dropPrefixSafely(value: String, count: Int): String {
        return if (value.length > count) value.substring(count).trim() else value.trim()
    }

    private fun finishWithCancelSuccess(result: ArrayList<ContentValues> = arrayListOf()) {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "CANCEL")
            cancelPaymentItem?.let { putExtra("CANCEL_ITEM", it) }
            putParcelableArrayListExtra("PAYMENT_RESULT", result)
        })
        finish()
    }

    private fun finishWithSuccess(result: ArrayList<ContentValues>) {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "APPROVAL")
            putParcelableArrayListExtra("PAYMENT_RESULT", result)
        })
        finish()
    }

    private fun finishWithFail(message: String, errorCode: String = "") {
        progressOFF()
        setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra("PAYMENT_ACTION", paymentAction)
            putExtra("VAN_DIV", currentVanDiv)
            putExtra("IS_PG_AUTH", isPgAuth)
            putExtra("ERROR_CODE", errorCode)
            putExtra("ERROR_MESSAGE", message)
        })
        finish()
    }

    private fun finishWithNetworkCancelSuccess() {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "NETWORK_CANCEL")
        })
        finish()
    }

    override fun onDestroy() {
        niceVcatHandler.removeCallbacksAndMessages(null)
        runCatching {
            StaticObject.isFdikParams.removeObservers(this)
        }
        runCatching {
            StaticObject.isFdikParams.postValue(null)
        }
        super.onDestroy()
    }

    companion object
}
