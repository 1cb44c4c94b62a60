/*
 * Runs a single card approval or card cancel through an external payment terminal app or SDK, then
 * returns the outcome to the calling screen with setResult and finish. onCreateInit reads the
 * launch extras and picks a sender. For an approval it uses the numeric VAN_DIV; for a cancel it
 * uses the VanSel string stored on the original row. Each sender builds that terminal's request
 * and hands it off through startActivityForResult, a deep-link URI, a bound service or an SDK
 * callback. Replies arrive through onActivityResult, onNewIntent, a LiveData observer or binder
 * callbacks. They are parsed into ContentValues rows and end in one of the finishWith* methods.
 * vanApprAmt and vanApprVat carry the amounts from a request to its reply, retry or network
 * cancel.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.DateFormat.getSysdate
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.EtcUtil.lpad
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.NiceUtil
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.common.util.van.StringUtil.fn_subString
import com.dalrevex.common.util.van.StringUtil.getRPadSpace
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import net.jt.pos.sdk.JTNetPosManager
import org.json.JSONObject
import service.vcat.smartro.com.vcat.SmartroVCatCallback
import service.vcat.smartro.com.vcat.SmartroVCatInterface
import java.io.Serializable
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.HashMap

/**
 * Each instance serves one transaction and then finishes. Its fields are only set, never reset, so
 * a flag such as hasRetriedNiceAfterRestart applies for the lifetime of this instance.
 */
class ActivityPaymentScreen : CustomActivity() {

    /**
     * Keys and values shared with the calling screen. finishWithSuccess, finishWithCancelSuccess,
     * finishWithFail and finishWithNetworkCancelSuccess write the same strings as literals rather
     * than through these constants, so a changed value here must also be changed in those methods.
     */
    companion object {
        /**
         * The launch extra that selects approval or cancel. Its value "PAYMENT_ACTION" is also the
         * key the finish methods use when they echo the action back in the result intent.
         */
        const val EXTRA_ACTION = "PAYMENT_ACTION"
        const val EXTRA_PAY_TYPE = "PAY_TYPE"
        const val EXTRA_AMOUNT = "AMOUNT"
        const val EXTRA_VAT = "VAT"
        const val EXTRA_VAN_DIV = "VAN_DIV"
        const val EXTRA_AUTH_KEY = "AUTH_KEY"
        const val EXTRA_IS_PG_AUTH = "IS_PG_AUTH"
        /**
         * Names the parcelable ContentValues extra that holds the original payment row.
         * getCancelItem and finishWithCancelSuccess both use the literal "CANCEL_ITEM", which
         * equals this value.
         */
        const val EXTRA_CANCEL_ITEM = "CANCEL_ITEM"

        /**
         * The result intent carries a list of ContentValues rows under this key. A successful
         * approval returns one row, and a cancel can return an empty list.
         */
        const val EXTRA_PAYMENT_RESULT = "PAYMENT_RESULT"
        /**
         * finishWithFail writes the message under "ERROR_MESSAGE" and the terminal's code under
         * "ERROR_CODE". The code is an empty string when no terminal code applies.
         */
        const val EXTRA_ERROR_MESSAGE = "ERROR_MESSAGE"
        const val EXTRA_ERROR_CODE = "ERROR_CODE"

        /**
         * onCreateInit branches only on ACTION_APPROVAL and ACTION_CANCEL. ACTION_NETWORK_CANCEL
         * appears only as the action string in finishWithNetworkCancelSuccess's result.
         */
        const val ACTION_APPROVAL = "APPROVAL"
        const val ACTION_CANCEL = "CANCEL"
        const val ACTION_NETWORK_CANCEL = "NETWORK_CANCEL"

        /**
         * The status passed to daouResponseCard when handleDaouResult could parse the reply
         * telegram. The success check compares against this value.
         */
        const val DAOU_PAY = "O"
        /**
         * The status passed when the terminal answered with an error code. The DaouData is then
         * left unparsed, and the explicit error code and message are used instead.
         */
        const val DAOU_CANCEL = "X"

        /**
         * Used as PayType on the KFTC approval row. The other approval builders write the literal
         * "CARD".
         */
        private const val CARD_TRAN = "CARD"
        /**
         * Written as VanSel on the KFTC approval row. It must equal the "KFTC" branch label in
         * onCreateInit for a later cancel of that row to be routed.
         */
        private const val VAN_SEL_KFTC = "KFTC"
        private const val VAN_SEL_KOVAN = "KOVAN"
    }

    /**
     * Prefixes many fileLog lines, so changing it changes what the log files contain.
     */
    override var tag: String = "ActivityPaymentScreen"
    override var scr = "테이블오더결제"

    /**
     * Defaults to approval when the extra is missing. finishWithFail echoes it back. A value other
     * than APPROVAL or CANCEL takes neither branch of onCreateInit, so no request is sent and the
     * screen stays open.
     */
    private var paymentAction = ACTION_APPROVAL

    /**
     * Only set in cancel mode. The cancel reply handlers read its "Key" into their result rows,
     * and finishWithCancelSuccess returns the whole row to the caller.
     */
    private var cancelPaymentItem: ContentValues? = null

    // 공통 결제 결과 데이터
    private var authUniqueKey = ""
    /**
     * Read from the launch extra in approval mode. sendKovanAndagentCard passes it into the
     * request, kovanResponseCard turns it into VanPgType "PG" or "VAN", and finishWithFail echoes
     * it. authUniqueKey, declared above, is copied into the "Key" column of every approval row.
     */
    private var isPgAuth = false
    /**
     * Stays -1 until onCreateInit reads VAN_DIV. In approval mode it selects the sender (0 to 12).
     * In cancel mode it is only recorded, because dispatch uses VanSel. niceResponseCard allows
     * the NVCAT restart only when it is 10, and finishWithFail returns it as "VAN_DIV".
     */
    private var currentVanDiv = -1

    // ============================================================
    // KISvan 관련 (KIS)
    // ============================================================
    private lateinit var KIS_VAN_SPEC: KisvanSpec
    /**
     * Rebuilt by every KIS send before KIS_VAN_SPEC.RequestData fills it. KIS_VAN_SPEC must
     * already be created by onCreateInit, because it is lateinit.
     */
    private lateinit var KIS_INTENT: Intent

    /**
     * Each sender stores the requested amount here before handing off. Several reply handlers
     * (KSNET, JTNET, KCP, SPC and DAOU approvals) put this value into TotalAmt instead of reading
     * it from the reply, and the NICE restart and network cancel reuse it.
     */
    private var vanApprAmt = "0" // 승인금액
    /**
     * VAT as a Double. Every telegram or row that carries it truncates it with toInt, so 909.09 is
     * sent as 909, except the rows that write toString(), which gives "909.09".
     */
    private var vanApprVat = 0.0 // 부가세

    // ============================================================
    // KOVAN 관련 (KOVAN)
    // ============================================================
    private lateinit var KOVAN_INTENT: Intent
    /**
     * Holds the LED code from a failed KOVAN reply so that it can be passed as the error code.
     */
    private var kovanErrCode = ""
    /**
     * kovanBizno and kovanTid are copied from the "byBUSI" and "byTID" extras of the outgoing
     * request. kovanResponseCard falls back to them when the reply lacks rtn_Busi or rtn_TID.
     */
    private var kovanBizno = ""
    private var kovanTid = ""

    // ============================================================
    // SPCN O2VCAT 관련
    // ============================================================
    private lateinit var SPC_INTENT: Intent

    // ============================================================
    // NICE 관련 (NICE + n-vcat)
    // ============================================================
    private val niceFs = 28.toChar()
    /**
     * A 20-character tracking value built by sendNiceAndnvcatCard. sendNiceNetworkCancel sends it
     * again in the same field, so the network cancel refers to the approval that produced it.
     */
    private var profCancelNum = ""
    /**
     * Guards the USB-error recovery in niceResponseCard so that NVCAT is restarted and the payment
     * retried at most once per screen.
     */
    private var hasRetriedNiceAfterRestart = false

    // ============================================================
    // JTNET 관련 (JTNET)
    // ============================================================
    private var requestCallback: JTNetPosManager.RequestCallback? = null

    // ============================================================
    // DAOU 관련 (DAOU)
    // ============================================================
    private var DAOU_INTENT: Intent? = null

    /**
     * Posts the delayed NICE retries on the main looper. startNiceVcat clears it before each new
     * post, and onDestroy clears it so that no retry fires after the screen is gone.
     */
    private val niceVcatHandler = Handler(Looper.getMainLooper())

    /**
     * Appended as the last character of both JTNET request telegrams.
     */
    private val CR = 13.toChar()
    /**
     * bindVCATService builds an intent with SERVER_ACTION and limits it to this package, so only
     * that app's service can match.
     */
    private val SERVER_PACKAGE = "service.vcat.smartro.com.vcat"
    private val SERVER_ACTION = "smartro.vcat.action"
    private val SPC_APPNAME = "o2vcat://"
    private val SPC_REQ_MSG = "tran?call_type=1&req_msg="
    /**
     * Explicit component for DAOU requests, set with setClassName. ActivityNotFoundException is
     * thrown when that app is not installed.
     */
    private val DAOU_APPNAME = "com.daoudata.module.daouvp"
    private val DAOU_CLASSNAME = "com.daoudata.module.daouvp.PopupActivity"

    /**
     * Used as the action string of the KIS intent, so the request is resolved by action rather
     * than by component.
     */
    private val KIS_ANDAGT_APPNAME = "kr.co.kisvan.andagent.inapp"

    /** The SMARTRO request waiting for the V-CAT service to connect. */
    private var smartroPending: (() -> Unit)? = null

    // SMARTRO V-CAT 서비스 연결 상태를 StaticObject 에 반영
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        // Publishes the AIDL proxy in StaticObject, where both SMARTRO senders look for it, and
        // then runs the queued request once. also{} clears smartroPending before invoke, so a
        // request queued again during the invoke is not wiped out.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            StaticObject.smartroVCatInterface = SmartroVCatInterface.Stub.asInterface(service)
            fileLog("SMARTRO.service.connected")
            smartroPending?.also { smartroPending = null }?.invoke()
        }

        // Clearing the shared interface makes the next SMARTRO send start the awake-and-bind
        // sequence again instead of calling a dead binder.
        override fun onServiceDisconnected(name: ComponentName) {
            StaticObject.smartroVCatInterface = null
            fileLog("SMARTRO.service.disconnected")
        }
    }

    /**
     * Routes each returning terminal activity by the request code its sender used. Some branches
     * check only for null data, some check resultCode here, and others pass both to a handle*
     * helper that applies that terminal's own result-code rules. An unknown request code is
     * ignored, and the screen stays open.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The KIS paths ignore resultCode. Success or failure comes only from outReplyCode after
        // KIS_VAN_SPEC.ResponseData parses the intent.
        if (requestCode == What.KIS_PAYMENT_RESPONSE) {
            if (data != null) {
                kisResponseCard(data)
            } else {
                finishWithFail("KIS-ANDAGT: response data is null")
            }
        } else if (requestCode == What.KIS_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kisResponseCardCancel(data)
            } else {
                finishWithFail("KIS-ANDAGT: cancel response data is null")
            }
        } else if (requestCode == What.KOVAN_PAYMENT_RESPONSE) {
            // ============================================================
            // KOVAN-VPOS 결과 처리
            // ★ 결과코드 1=성공, 2=오류
            // ============================================================
            if (data != null) {
                when (resultCode) {
                    1 -> {
                        // 결과코드 1 = 성공
                        fileLog(tag + "-onActivityResult(코뱅_카드승인성공)")
                        kovanResponseCard(data)
                    }

                    2 -> {
                        // 결과코드 2 = 오류
                        kovanErrCode = data.getStringExtra("rtn_LEDCode") ?: ""
                        val errorMsg = data.getStringExtra("rtn_ServerMsg1") ?: ""
                        val errorText = "[" + kovanErrCode + "] : " + errorMsg
                        fileLog(tag + "-onActivityResult(코뱅_카드승인실패): " + errorText)
                        finishWithFail(errorText, kovanErrCode)
                    }

                    else -> {
                        // 기타 결과코드 (-1, RESULT_OK 등 → 알 수 없는 결과)
                        fileLog(tag + "-onActivityResult(KOVAN_PAYMENT_RESPONSE): 결과코드 오류")
                        finishWithFail("KOVAN-VPOS: 결제승인 요청 오류")
                    }
                }
            } else {
                fileLog(tag + "-onActivityResult(KOVAN_PAYMENT_RESPONSE: KOVAN-VPOS): data is null")
                finishWithFail("KOVAN-VPOS: response data is null")
            }
        } else if (requestCode == What.KOVAN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                when (resultCode) {
                    1 -> {
                        fileLog(tag + "-onActivityResult(코뱅_카드취소성공)")
                        kovanResponseCardCancel(data)
                    }

                    2 -> {
                        val ledCode = data.getStringExtra("rtn_LEDCode") ?: ""
                        val errorMsg = data.getStringExtra("rtn_ServerMsg1") ?: ""
                        val errorText = "[" + ledCode + "] : " + errorMsg
                        fileLog(tag + "-onActivityResult(코뱅_카드취소실패): " + errorText)
                        finishWithFail(errorText, ledCode)
                    }

                    else -> {
                        fileLog(tag + "-onActivityResult()): 결과코드 오류")
                        finishWithFail("KOVAN-VPOS: cancel request error")
                    }
                }
            } else {
                fileLog(tag + "-onActivityResult(KOVAN_PAYMENT_RESPONSE: KOVAN-VPOS): data is null")
                finishWithFail("KOVAN-VPOS: cancel response data is null")
            }
        } else if (requestCode == What.KFTC_PAYMENT_RESPONSE) {
            // The KFTC, DAOU, NICE and KSNET branches pass data and resultCode unchanged, because
            // their helpers treat RESULT_CANCELED and null data differently for each terminal.
            handleKftcResult(data, resultCode, false)
        } else if (requestCode == What.KFTC_PAYMENT_CANCEL_RESPONSE) {
            handleKftcResult(data, resultCode, true)
        } else if (requestCode == What.DAOU_PAYMENT_RESPONSE) {
            handleDaouResult(data, resultCode, false)
        } else if (requestCode == What.DAOU_PAYMENT_CANCEL_RESPONSE) {
            handleDaouResult(data, resultCode, true)
        } else if (requestCode == What.SPCN_PAYMENT_RESPONSE) {
            if (data != null) {
                spcnResponseCard(data)
            } else {
                finishWithFail("SPCN-O2VCAT: response data is null")
            }
        } else if (requestCode == What.SPCN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                spcnResponseCardCancel(data)
            } else {
                finishWithFail("SPCN-O2VCAT: cancel response data is null")
            }
        } else if (requestCode == What.KOCES_PAYMENT_RESPONSE) {
            if (data != null) {
                kocesResponseCard(data)
            } else {
                finishWithFail("KOCES-KocesICAPP: response data is null")
            }
        } else if (requestCode == What.KOCES_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kocesResponseCardCancel(data)
            } else {
                finishWithFail("KOCES-KocesICAPP: cancel response data is null")
            }
        } else if (requestCode == What.NICE_PAYMENT_RESPONSE) {
            handleNiceResult(data, resultCode, false)
        } else if (requestCode == What.NICE_PAYMENT_CANCEL_RESPONSE) {
            handleNiceResult(data, resultCode, true)
        } else if (requestCode == What.NICE_NETWORK_CANCEL) {
            handleNiceNetworkCancelResult(data, resultCode)
        } else if (requestCode == What.NICE_VCAT_RESTART) {
            handleNiceRestart(data, resultCode)
        } else if (requestCode == What.KSNET_PAYMENT_RESPONSE) {
            handleKsnetPaymentResult(data, resultCode)
        } else if (requestCode == What.KSNET_PAYMENT_RESPONSE_PORT_OPEN) {
            handleKsnetPortOpenResult(data, resultCode)
        } else if (requestCode == What.KSNET_PAYMENT_CANCEL_RESPONSE) {
            handleKsnetCancelResult(data, resultCode)
        } else if (requestCode == What.KICC_PAYMENT_RESPONSE) {
            // A KICC approval needs both RESULT_OK and non-null data. Any other result code fails
            // with the same "data is null" text even when data is present. The cancel branch below
            // does not check resultCode.
            if (data != null && resultCode == RESULT_OK) {
                fileLog("KICC_PAYMENT_RESPONSE.data != null. RESULT_OK")
                fileLog("KICC.payment.response.code: " + data.getStringExtra("RESULT_CODE"))
                kiccResponseCard(data)
            } else {
                finishWithFail("EasyCardA: payment response data is null")
            }
        } else if (requestCode == What.KICC_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                fileLog("KICC_PAYMENT_CANCEL_RESPONSE.data != null")
                kiccResponseCardCancel(data)
            } else {
                finishWithFail("KICC-EasyCardA: cancel response data is null")
            }
        } else if (requestCode == 100) {
            progressOFF()
            fileLog("SMARTRO V-CAT awake result")
            if (StaticObject.smartroVCatInterface == null) {
                bindVCATService()
            }
        }
    }

    // ============================================================
    // onCreate()
    // ============================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. A launch that carries a KCP aossecureresponse URI is treated as a
        // reply and skips onCreateInit, so no new request goes out. The FDIK observer is
        // registered before any FDIK request is sent, so that reply cannot be missed.
        super.onCreate(savedInstanceState)

        // KCP 신용/체크 결과 Scheme 리다이렉트 처리
        if (handleKcpSchemeIntent(intent)) return

        // FDIK 파라미터 관찰
        observeFdikParams()

        // onCreate 초기화 수행
        onCreateInit()
    }

    /**
     * Reads the launch extras and starts exactly one terminal request. Approval mode dispatches on
     * the numeric VAN_DIV; cancel mode dispatches on the VanSel string stored on the original row.
     * An unsupported PAY_TYPE, VAN_DIV or VanSel ends at once with lang.error_msg.
     */
    private fun onCreateInit() {
        // Extra 읽기
        paymentAction = intent.getStringExtra(EXTRA_ACTION) ?: ACTION_APPROVAL

        // Approval mode. The amount stays a String here, and each sender validates it in its own
        // way; some reject non-positive values and some pass them through.
        if (paymentAction == ACTION_APPROVAL) {
            // 승인 모드
            val payType = intent.getStringExtra(EXTRA_PAY_TYPE) ?: ""
            val amount = intent.getStringExtra(EXTRA_AMOUNT) ?: ""
            val vat = intent.getDoubleExtra(EXTRA_VAT, 0.0)
            val vanDiv = intent.getIntExtra(EXTRA_VAN_DIV, -1)
            authUniqueKey = intent.getStringExtra(EXTRA_AUTH_KEY) ?: ""
            currentVanDiv = vanDiv
            isPgAuth = intent.getBooleanExtra(EXTRA_IS_PG_AUTH, false)

            // Only card payments are handled here. Any other PAY_TYPE, including a missing one,
            // fails before a terminal is contacted.
            if (payType != "CARD") {
                finishWithFail(lang.error_msg)
                return
            }

            // VAN별 승인 요청
            when (vanDiv) {
                // KIS_VAN_SPEC is lateinit and is read by sendKisAndagentCard and both KIS reply
                // handlers, so it must be created here before the send.
                0 -> {
                    KIS_VAN_SPEC = KisvanSpec()
                    sendKisAndagentCard(amount, vat)
                }

                1 -> {
                    sendKovanAndagentCard(amount, vat)
                }

                2 -> {
                    sendFdikAndagentCard(amount, vat)
                }

                3 -> {
                    sendDaouAndagentCard(amount, vat)
                }

                4 -> {
                    sendKftcAndagentCard(amount, vat)
                }

                5 -> {
                    sendSpcO2vcatCard(amount, vat)
                }

                6 -> {
                    sendKocesCard(amount, vat)
                }

                7 -> {
                    sendKcpCard(amount, vat)
                }

                8 -> {
                    sendSmartroCard(amount, vat)
                }

                // JTNetPosManager.init runs first, and the send is posted 200 ms later on the main
                // looper. The request therefore reaches jtdmProcess only after that delay
                // following initialisation.
                9 -> run {
                    JTNetPosManager.init(applicationContext)
                    fileLog("*JTNetPosManager.init 실행")
                    android.os.Handler(Looper.getMainLooper())
                        .postDelayed({ sendJtnetCard(amount, vat) }, 200)
                }

                10 -> {
                    sendNiceAndnvcatCard(amount, vat)
                }

                11 -> {
                    sendKsnetCard(amount, vat)
                }

                12 -> {
                    sendKiccAndagentCard(amount, vat)
                }

                else -> finishWithFail(lang.error_msg)
            }
        } else if (paymentAction == ACTION_CANCEL) {
            // 취소 모드
            val cancelItem = getCancelItem()
            // A cancel needs the original payment row as a ContentValues parcelable. Without it
            // the screen fails without contacting any terminal.
            if (cancelItem == null) {
                finishWithFail(lang.error_msg)
                return
            }
            cancelPaymentItem = cancelItem
            // The original row's Key is kept so that failures and success rows stay tied to it.
            // The cancel success rows themselves read Key from cancelPaymentItem.
            authUniqueKey = cancelItem["Key"]?.toString() ?: ""
            currentVanDiv = intent.getIntExtra(EXTRA_VAN_DIV, -1)

            // VanSel comes from the value an approval handler wrote into its row, for example
            // "SPC" from spcnResponseCard or "FDIK" from fdikResponseCard. A row whose VanSel
            // matches no branch here cannot be cancelled and ends in finishWithFail.
            val vanSel = cancelItem["VanSel"]?.toString() ?: ""

            // VAN별 취소 요청
            when (vanSel) {
                "KIS" -> {
                    // Same reason as in approval mode: the KIS cancel path and its reply handler
                    // both use KIS_VAN_SPEC.
                    KIS_VAN_SPEC = KisvanSpec()
                    sendKisAndagentCardCancel(cancelItem)
                }

                "KOVAN" -> {
                    sendKovanAndagentCardCancel(cancelItem)
                }

                "KICC" -> {
                    sendKiccAndagentCardCancel(cancelItem)
                }

                "KOCES" -> {
                    sendKocesCardCancel(cancelItem)
                }

                "KCP" -> {
                    sendKcpCardCancel(cancelItem)
                }

                "SMARTRO" -> {
                    sendSmartroCardCancel(cancelItem)
                }

                "JTNET" -> run {
                    JTNetPosManager.init(applicationContext)
                    fileLog("*JTNetPosManager.init 실행")
                    android.os.Handler(Looper.getMainLooper())
                        .postDelayed({ sendJtnetCardCancel(cancelItem) }, 200)
                }

                "NICE" -> {
                    sendNiceAndnvcatCardCancel(cancelItem)
                }

                "KSNET" -> {
                    sendKsnetCardCancel(cancelItem)
                }

                "SPC" -> {
                    sendSpcnO2vcatCardCancel(cancelItem)
                }

                "DAOU" -> {
                    sendDaouAndagentCardCancel(cancelItem)
                }

                "FDIK" -> {
                    sendFdikAndagentCardCancel(cancelItem)
                }

                "KFTC" -> {
                    sendKftcAndagentCardCancel(cancelItem)
                }

                else -> {
                    finishWithFail(lang.error_msg)
                }
            }
        }
    }


    // 결제중 화면 액티비티

    // FDIK 카드 취소 응답처리 메서드
    private fun fdikResponseCardCancel(fdikMap: HashMap<String, String>) {
        // Handles the FDIK cancel reply delivered through handleFdikScheme. "O" in setleSuccesAt
        // means success: the fields are logged and finishWithCancelSuccess returns an empty row
        // list. Any other value becomes the error code.
        val pm = this.packageManager

        if(fdikValue(fdikMap, "setleSuccesAt") == "O") {
            var msg = ""
            msg += "카드현금구분 : ${fdikValue(fdikMap, "cardCashSe")}"
            msg += "거래구분 : ${fdikValue(fdikMap, "delngSe")}"
            msg += "결제성공여부 : ${fdikValue(fdikMap, "setleSuccesAt")}"
            msg += "결제메세지 : ${fdikValue(fdikMap, "setleMessage")}"
            msg += "승인번호 : ${fdikValue(fdikMap, "confmNo")}"
            msg += "승인일자 : ${fdikValue(fdikMap, "confmDe")}"
            msg += "승인시간 : ${fdikValue(fdikMap, "confmTime")}"
            msg += "카드번호 : ${EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo"))}"
            msg += "할부개월 : ${fdikValue(fdikMap, "instlmtMonth")}"
            msg += "발급사코드 : ${fdikValue(fdikMap, "issuCmpnyCode")}"
            msg += "발급사명 : ${fdikValue(fdikMap, "issuCmpnyNm")}"
            msg += "매입사코드 : ${fdikValue(fdikMap, "puchasCmpnyCode")}"
            msg += "매입사명 : ${fdikValue(fdikMap, "puchasCmpnyNm")}"
            msg += "카드명 : ${fdikValue(fdikMap, "cardNm")}"
            msg += "추가정보 : ${fdikValue(fdikMap, "aditInfo")}"
            msg += "단말기번호 : ${fdikValue(fdikMap, "trmnlNo")}"
            msg += "사업자번호 : ${fdikValue(fdikMap, "bizrno")}"
            msg += "사업장명 : ${fdikValue(fdikMap, "bplcNm")}"
            msg += "대표자명 : ${fdikValue(fdikMap, "rprsntvNm")}"
            msg += "사업장주소 : ${fdikValue(fdikMap, "bplcAdres")}"
            msg += "사업장전화번호 : ${fdikValue(fdikMap, "bplcTelno")}"
            msg += "입력플래그 : ${fdikValue(fdikMap, "inputFg")}"
            msg += "입력번호 타입 : ${fdikValue(fdikMap, "indentifyFg")}"
            msg += "AMOUNT(RMB) : ${fdikValue(fdikMap, "transAmntCny")}"
            msg += "EXCHANGE RATE : ${fdikValue(fdikMap, "exchngRate")}"
            msg += "ALIPAY TRANS ID : ${fdikValue(fdikMap, "alipayTransId")}"
            msg += "PARTNER TRANS ID : ${fdikValue(fdikMap, "prtnrTransId")}"
            msg += "고유번호 : ${fdikValue(fdikMap, "REFERENCE_NO")}"
            msg += "Multi-Using Field : ${fdikValue(fdikMap, "uscMuf")}"
            // The amount field logged depends on which app is installed, matching the request
            // variant. The finpay and finkiosk links carry splpc, and the win4pos link carries
            // total.
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                msg += "공급가액 : ${fdikValue(fdikMap, "splpc")}"
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                msg += "총금액 : ${fdikValue(fdikMap, "total")}"
            }

            msg += "부가세 : ${fdikValue(fdikMap, "vat")}"
            msg += "카카오페이 할인금액 : ${fdikValue(fdikMap, "KakaoDiscount")}"
            msg += "Kakao결제방식 : ${fdikValue(fdikMap, "KakaoPayType")}"

            fileLog("카드취소요청.응답결과: $msg")
            finishWithCancelSuccess()
        } else {
            val failCode = fdikValue(fdikMap, "setleSuccesAt")
            val msg = fdikValue(fdikMap, "setleMessage")
            // The code is the setleSuccesAt value itself. An empty setleMessage falls back to
            // lang.error_msg, so a reply with code "X" and no message shows "[X] : " followed by
            // the generic text.
            finishWithFail("[$failCode] : ${if(msg.isEmpty()) lang.error_msg else msg}", failCode)
        }
    }

    // FDIK 카드결제금액의 전체 결제 취소 요청
    private fun sendFdikAndagentCardCancel(obj: ContentValues) {
        // Builds the FDIK cancel deep link from the original row. The reply does not arrive in
        // onActivityResult; it comes back through the unionfdikresponse callback URL and
        // StaticObject.isFdikParams, which handleFdikScheme reads.
        val totalAmt = obj["TotalAmt"]?.toString() ?: ""
        val permitNo = obj["PermitNo"]?.toString() ?: ""
        val tranDate = obj["TranDate"]?.toString() ?: ""
        val installment = obj["Installment"]?.toString() ?: ""
        val installment2 = if(installment.isEmpty()) "0" else installment
        val vankey = obj["Vankey"]?.toString() ?: ""

        // TranDate needs at least 8 characters because substring(2, 8) below cuts yyMMdd from it.
        if(totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
            finishWithFail(lang.error_msg)
            return
        }

        progressON(this, lang.canceling_prepayment)

        val logMap = EtcUtil.getLogAmtMap(totalAmt, this)
        // The supply and VAT split comes from EtcUtil.getLogAmtMap under the keys "vatamt" and
        // "grdamt". These lines run before the try block, so a missing key throws out of the
        // method instead of ending in finishWithFail.
        val vat = logMap.get("vatamt")!!.toInt()
        val splpc = logMap.get("grdamt")!!.toInt()
        // A stored TranDate of 20250314123045 gives srcConfmDe 250314.
        val srcConfmDe = tranDate.substring(2, 8)

        vanApprAmt = totalAmt
        vanApprVat = vat.toDouble()

        var msg = ""
        msg += "카드취소승인요청.FDIK.delngSe: 0\n"          //거래구분
        msg += "카드취소승인요청.FDIK.splpc: ${splpc}\n"    //공급가액
        msg += "카드취소승인요청.FDIK.total: ${totalAmt}\n"    //총금액
        msg += "카드취소승인요청.FDIK.vat: ${vat}\n"         //부가세
        msg += "카드취소승인요청.FDIK.taxxpt: 0\n"             //면세금액
        msg += "카드취소승인요청.FDIK.instlmtMonth: ${installment2}\n"     //할부개월
        msg += "카드취소승인요청.FDIK.srcConfmNo: ${permitNo}\n"      //원승인번호
        msg += "카드취소승인요청.FDIK.srcConfmDe: ${srcConfmDe}\n"      //원거래일자
        msg += "카드취소승인요청.FDIK.REFERENCE_NO: ${vankey}\n"    //고유번호
        fileLog("카드취소요청.FDIK.요청전문: $msg")

        try {
            val pm = this.packageManager
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                // "C" records that a cancel is pending. handleFdikScheme uses it to route a reply
                // whose aditInfo is missing or unrecognised.
                StaticObject.finpayVcatType = "C"
                // aditInfo=FDIK_CANCEL is echoed back in the reply, and handleFdikScheme routes on
                // it. callbackAppUrl names the scheme that brings the reply to this app.
                val packageUri = "fpispfdk://default?cardCashSe=CARD&delngSe=0&splpc=${splpc}&vat=${vat}&taxxpt=0&instlmtMonth=${installment2}&srcConfmNo=${permitNo}&srcConfmDe=${srcConfmDe}&REFERENCE_NO=${vankey}&callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK_CANCEL"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageUri)))
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                StaticObject.finpayVcatType = "C"
                val packageUri = "fpispkpn://default?cardCashSe=CARD&delngSe=0&total=${totalAmt}&vat=${vat}&taxxpt=0&instlmtMonth=${installment2}&srcConfmNo=${permitNo}&srcConfmDe=${srcConfmDe}&REFERENCE_NO=${vankey}&callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK_CANCEL"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageUri)))
            } else {
                finishWithFail(lang.cant_find_app_fdikandagent)
            }
        } catch (e: Exception) {
            val ex = EtcUtil.getPrintStackTrace(e)
            fileLog("FDIK.cancel.request.error: $ex")
            finishWithFail(lang.error_msg)
        }
    }

    // FDIK 카드 결제 응답처리 메서드
    private fun fdikResponseCard(fdikMap: HashMap<String, String>) {
        // Handles the FDIK approval reply. Success needs setleSuccesAt "O". The result row takes
        // its amount from fdikTotalAmt and its date from the device clock plus the reply's
        // confmTime.
        if(fdikValue(fdikMap, "setleSuccesAt") == "O") {
            val pm = this.packageManager
            // Prefers the reply's total. When total is missing or zero it adds splpc and vat, so
            // splpc 9091 plus vat 909 gives "10000".
            val totalAmt = fdikTotalAmt(fdikMap)
            val vat = fdikValue(fdikMap, "vat")
            // The date part is today's device date in yyyyMMdd, not the reply's confmDe. Only the
            // time part comes from the terminal.
            val tranDate = DateFormat.getSysdate("yyyyMMdd") + fdikValue(fdikMap, "confmTime")

            var msg = ""
            msg += "카드현금구분 : ${fdikValue(fdikMap, "cardCashSe")}"
            msg += "거래구분 : ${fdikValue(fdikMap, "delngSe")}"
            msg += "결제성공여부 : ${fdikValue(fdikMap, "setleSuccesAt")}"
            msg += "결제메세지 : ${fdikValue(fdikMap, "setleMessage")}"
            msg += "승인번호 : ${fdikValue(fdikMap, "confmNo")}"
            msg += "승인일자 : ${fdikValue(fdikMap, "confmDe")}"
            msg += "승인시간 : ${fdikValue(fdikMap, "confmTime")}"
            msg += "카드번호 : ${EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo"))}"
            msg += "할부개월 : ${fdikValue(fdikMap, "instlmtMonth")}"
            msg += "발급사코드 : ${fdikValue(fdikMap, "issuCmpnyCode")}"
            msg += "발급사명 : ${fdikValue(fdikMap, "issuCmpnyNm")}"
            msg += "매입사코드 : ${fdikValue(fdikMap, "puchasCmpnyCode")}"
            msg += "매입사명 : ${fdikValue(fdikMap, "puchasCmpnyNm")}"
            msg += "카드명 : ${fdikValue(fdikMap, "cardNm")}"
            msg += "추가정보 : ${fdikValue(fdikMap, "aditInfo")}"
            msg += "단말기번호 : ${fdikValue(fdikMap, "trmnlNo")}"
            msg += "사업자번호 : ${fdikValue(fdikMap, "bizrno")}"
            msg += "사업장명 : ${fdikValue(fdikMap, "bplcNm")}"
            msg += "대표자명 : ${fdikValue(fdikMap, "rprsntvNm")}"
            msg += "사업장주소 : ${fdikValue(fdikMap, "bplcAdres")}"
            msg += "사업장전화번호 : ${fdikValue(fdikMap, "bplcTelno")}"
            msg += "입력플래그 : ${fdikValue(fdikMap, "inputFg")}"
            msg += "입력번호 타입 : ${fdikValue(fdikMap, "indentifyFg")}"
            msg += "AMOUNT(RMB) : ${fdikValue(fdikMap, "transAmntCny")}"
            msg += "EXCHANGE RATE : ${fdikValue(fdikMap, "exchngRate")}"
            msg += "ALIPAY TRANS ID : ${fdikValue(fdikMap, "alipayTransId")}"
            msg += "PARTNER TRANS ID : ${fdikValue(fdikMap, "prtnrTransId")}"
            msg += "고유번호 : ${fdikValue(fdikMap, "REFERENCE_NO")}"
            msg += "Multi-Using Field : ${fdikValue(fdikMap, "uscMuf")}"
            if(isPackageInstalled("com.firstdata.finpay", pm) || (isPackageInstalled("com.fiserv.finkiosk", pm))) {
                msg += "공급가액 : ${fdikValue(fdikMap, "splpc")}"
            } else if(isPackageInstalled("com.kpn.win4pos", pm)) {
                msg += "총금액 : ${fdikValue(fdikMap, "total")}"
            }

            msg += "부가세 : ${fdikValue(fdikMap, "vat")}"
            msg += "카카오페이 할인금액 : ${fdikValue(fdikMap, "KakaoDiscount")}"
            msg += "Kakao결제방식 : ${fdikValue(fdikMap, "KakaoPayType")}"

            fileLog("카드승인요청.응답결과: $msg")

            val obj = ContentValues()
            obj.put("PayType", "CARD")
            obj.put("TerminalID", fdikValue(fdikMap, "trmnlNo"))
            obj.put("PermitNo", fdikValue(fdikMap, "confmNo"))
            obj.put("TranDate", tranDate)
            obj.put("TotalAmt", totalAmt)
            obj.put("Issuer", fdikValue(fdikMap, "issuCmpnyNm"))
            // The FDIK reply read here has no merchant number mapped, so MerchantID is stored
            // empty.
            obj.put("MerchantID", "")
            obj.put("Buyer", fdikValue(fdikMap, "puchasCmpnyNm"))
            obj.put("CardNo", EtcUtil.getMarkCardNo(fdikValue(fdikMap, "cardNo")))
            obj.put("Msg", fdikValue(fdikMap, "setleMessage"))
            obj.put("VAT", vat)
            // The VanSel written here must match the "FDIK" cancel branch in onCreateInit. Vankey
            // keeps REFERENCE_NO, which the cancel sends back as REFERENCE_NO.
            obj.put("VanSel", "FDIK")
            obj.put("Installment", fdikValue(fdikMap, "instlmtMonth"))
            obj.put("Vankey", fdikValue(fdikMap, "REFERENCE_NO"))
            obj.put("Key", authUniqueKey)

            finishWithSuccess(arrayListOf(obj))
        } else {
            val failCode = fdikValue(fdikMap, "setleSuccesAt")
            val msg = fdikValue(fdikMap, "setleMessage")
            finishWithFail("[$failCode] : ${if(msg.isEmpty()) lang.error_msg else msg}", failCode)
        }
    }

    /**
     * Builds the FDIK approval deep link. Supply is the amount minus the truncated VAT. For
     * example, "10000" with VAT 909.09 gives vat 909 and splpc 9091. The reply comes back through
     * the FDIK callback scheme, not onActivityResult.
     */
    private fun sendFdikAndagentCard(rApprAmt: String, rVatAmt: Double) {
        runTtsSpeak(lang.card_insert_wait)
        progressON(this, lang.start_the_payment)

        this.vanApprAmt = rApprAmt
        this.vanApprVat = rVatAmt

        val amount = rApprAmt.toIntOrNull()
        // A non-numeric, zero or negative amount fails before any app is contacted.
        if (amount == null || amount <= 0) {
            finishWithFail(lang.error_msg)
            return
        } else {
            var mdt = ""
            val total = amount
            val vat = rVatAmt.toInt()
            val splpc = total - vat
            // Approval request constants: transaction kind 1, no tax-free amount and no
            // instalments. The log below prints the stored vanApprAmt and vanApprVat, while the
            // link itself sends the truncated vat.
            val delngSe = 1 //거래구분 1승인 2취소
            val taxxpt = 0 //면세금액 0
            val instlmtMonth = 0 //할부개월 0

            mdt += "카드승인요청.FDIK.delngSe: $delngSe\n"
            mdt += "카드승인요청.FDIK.splpc: $splpc\n"
            mdt += "카드승인요청.FDIK.total: $vanApprAmt\n"
            mdt += "카드승인요청.FDIK.vat: $vanApprVat\n"
            mdt += "카드승인요청.FDIK.taxxpt: $taxxpt\n"
            mdt += "카드승인요청.FDIK.instlmtMonth: $instlmtMonth\n"

            fileLog("카드승인요청.FDIK.요청전문: $mdt")

            try {
                val pm: PackageManager = packageManager

                // The first match wins. finpay is preferred over finkiosk, and both get the
                // identical fpispfdk link. win4pos is used only when neither of those is
                // installed.
                when {
                    isPackageInstalled("com.firstdata.finpay", pm) -> {

                        // finpayVcatType "A" marks a pending approval for handleFdikScheme's
                        // fallback routing.
                        StaticObject.finpayVcatType = "A"

                        val requestUrl =
                            "fpispfdk://default?" +
                                    "cardCashSe=" + "CARD" +
                                    "&delngSe=" + "$delngSe" +
                                    "&splpc=" + "$splpc" +
                                    "&vat=" + "$vat" +
                                    "&taxxpt=" + "$taxxpt" +
                                    "&instlmtMonth=" + "$instlmtMonth" +
                                    "&callbackAppUrl=" + "unionfdikresponse://fdik" +
                                    "&aditInfo=" + "FDIK" + ""

                        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(mIntent)
                    }

                    isPackageInstalled("com.fiserv.finkiosk", pm) -> {

                        StaticObject.finpayVcatType = "A"

                        val requestUrl =
                            "fpispfdk://default?" +
                                    "cardCashSe=" + "CARD" +
                                    "&delngSe=" + "$delngSe" +
                                    "&splpc=" + "$splpc" +
                                    "&vat=" + "$vat" +
                                    "&taxxpt=" + "$taxxpt" +
                                    "&instlmtMonth=" + "$instlmtMonth" +
                                    "&callbackAppUrl=" + "unionfdikresponse://fdik" +
                                    "&aditInfo=" + "FDIK" + ""

                        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(mIntent)

                    }

                    isPackageInstalled("com.kpn.win4pos", pm) -> {

                        StaticObject.finpayVcatType = "A"

                        // The win4pos link sends the caller's original amount string as total
                        // together with vat, and leaves splpc out.
                        val requestUrl = "fpispkpn://default?" +
                                "cardCashSe=CARD&" +
                                "delngSe=$delngSe&" +
                                "total=$rApprAmt&" +
                                "vat=$vat&" +
                                "taxxpt=0&" +
                                "instlmtMonth=0&" +
                                "callbackAppUrl=unionfdikresponse://fdik&aditInfo=FDIK"

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                        startActivity(intent)
                    }

                    else -> {
                        finishWithFail(lang.cant_find_app_fdikandagent)
                    }
                }
            } catch (err: Exception) {
                fileLog("FDIK.payment.request.error: ${EtcUtil.getPrintStackTrace(err)}")
                finishWithFail(lang.error_msg)
            }

        }
    }

    /**
     * Handles the KICC cancel reply. RESULT_CODE "0000" logs the reply and finishes with an empty
     * result list. Any other code fails with RESULT_MSG, or lang.error_msg when that is empty, and
     * passes RESULT_CODE as the error code.
     */
    private fun kiccResponseCardCancel(kiccIntent: Intent) {
        try {
            val RESULT_CODE = kiccIntent.kiccExtra("RESULT_CODE").trim()

            //0000 -> 성공
            if (RESULT_CODE == "0000") {
                var mdt = ""
                mdt += "응답코드 : ${kiccIntent.kiccExtra("RESULT_CODE").trim()}"
                mdt += "응답메시지 : ${kiccIntent.kiccExtra("NOTICE").trim()}"
                mdt += "단말기번호 : ${kiccIntent.kiccExtra("SHOP_TID").trim()}"
                mdt += "사업자번호 : ${kiccIntent.kiccExtra("SHOP_BIZ_NUM").trim()}"
                mdt += "카드번호 : ${EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM").trim())}"
                mdt += "할부개월 : ${kiccIntent.kiccExtra("INSTALLMENT").trim()}"
                mdt += "거래금액 : ${kiccIntent.kiccExtra("TOTAL_AMOUNT").trim()}"
                mdt += "부가세액 : ${kiccIntent.kiccExtra("TAX").trim()}"
                mdt += "봉사료 : ${kiccIntent.kiccExtra("TIP").trim()}"
                mdt += "승인일자 : ${kiccIntent.kiccExtra("APPROVAL_DATE").trim()}"
                mdt += "승인번호 : ${kiccIntent.kiccExtra("APPROVAL_NUM").trim()}"
                mdt += "매입사코드 : ${kiccIntent.kiccExtra("ACQUIRER_CODE").trim()}"
                mdt += "매입사명 : ${kiccIntent.kiccExtra("ACQUIRER_NAME").trim()}"
                mdt += "발급사코드 : ${kiccIntent.kiccExtra("ISSUER_CODE").trim()}"
                mdt += "발급사명 : ${kiccIntent.kiccExtra("CARD_NAME").trim()}"
                mdt += "가맹번호 : ${kiccIntent.kiccExtra("MERCHANT_NUM").trim()}"
                mdt += "거래일련번호 : ${kiccIntent.kiccExtra("TRAN_SERIALNO").trim()}"

                fileLog("카드취소요청.응답결과: $mdt")

                finishWithCancelSuccess()
            } else {
                // The failure text has the form "[code] : message". For example, code 8001 with an
                // empty RESULT_MSG becomes "[8001] : " followed by lang.error_msg.
                var mdt = kiccIntent.kiccExtra("RESULT_MSG")
                mdt =
                    if (mdt.isEmpty()) { lang.error_msg } else { mdt }

                fileLog("KICC.cancel.fail: ${kiccIntent.extras}")
                finishWithFail("[$RESULT_CODE] : $mdt", RESULT_CODE)
            }
        } catch (err: Exception) {
            fileLog("KICC.cancel.response.error: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a KICC cancel (TRAN_TYPE D4) for the original row. It needs amount, approval number
     * and a TranDate of at least 8 characters, and sends the original approval date as yyMMdd
     * (20250314… gives 250314) together with the stored serial number.
     */
    private fun sendKiccAndagentCardCancel(paymentItem: ContentValues) {
        val approvalAmount = paymentItem.get("TotalAmt")?.toString() ?: ""
        val approvalNumber = paymentItem.get("PermitNo")?.toString() ?: ""
        val transactionDateRaw = paymentItem.get("TranDate")?.toString() ?: ""
        val transactionSerial = paymentItem.get("Vankey")?.toString() ?: ""

        if (approvalAmount.isEmpty() || approvalNumber.isEmpty() || transactionDateRaw.length < 8) {
            finishWithFail(lang.error_msg)
            return
        }

        vanApprAmt = approvalAmount
        // A missing or non-numeric VAT on the row becomes 0.0, so vanApprVat never stays at the
        // value of an earlier request.
        vanApprVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
        val approvalDate = transactionDateRaw.substring(2, 8)

        progressON(this, lang.canceling_prepayment)

        val intent = Intent(Intent.ACTION_MAIN)
        intent.putExtra("TRAN_TYPE", "D4")
        intent.putExtra("TERMINAL_TYPE", "40")
        intent.putExtra("TOTAL_AMOUNT", approvalAmount)
        intent.putExtra("TAX", "0")
        intent.putExtra("TIP", "0")
        intent.putExtra("INSTALLMENT", "0")
        intent.putExtra("APPROVAL_NUM", approvalNumber)
        intent.putExtra("APPROVAL_DATE", approvalDate)
        intent.putExtra("TRAN_SERIALNO", transactionSerial)
        // The component is explicit, so a missing app raises ActivityNotFoundException, which is
        // reported with lang.cant_find_app_kiccandagent.
        intent.component =
            ComponentName(
                "kr.co.kicc.easycarda",
                "kr.co.kicc.easycarda.CallPopup"
            )
        fileLog("카드취소요청.KICC-EasyCardA.요청전문: ${intent.extras}")
        try {
            startActivityForResult(intent, What.KICC_PAYMENT_CANCEL_RESPONSE)
        } catch (err: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kiccandagent)
        } catch (err: RuntimeException) {
            finishWithFail(lang.error_msg)
        } catch (err: Exception) {
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles the KICC approval reply. On "0000" it builds one row from the reply extras.
     * TotalAmt, VAT and Installment are the terminal's own values, not the stored request amounts.
     */
    private fun kiccResponseCard(kiccIntent: Intent) {
        try {
            val RESULT_CODE = kiccIntent.kiccExtra("RESULT_CODE").trim()

            //0000 -> 성공
            if (RESULT_CODE == "0000") {
                var mdt = ""
                mdt += "응답코드 : ${kiccIntent.kiccExtra("RESULT_CODE").trim()}"
                mdt += "응답메시지 : ${kiccIntent.kiccExtra("NOTICE").trim()}"
                mdt += "단말기번호 : ${kiccIntent.kiccExtra("SHOP_TID").trim()}"
                mdt += "사업자번호 : ${kiccIntent.kiccExtra("SHOP_BIZ_NUM").trim()}"
                mdt += "카드번호 : ${EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM").trim())}"
                mdt += "할부개월 : ${kiccIntent.kiccExtra("INSTALLMENT").trim()}"
                mdt += "거래금액 : ${kiccIntent.kiccExtra("TOTAL_AMOUNT").trim()}"
                mdt += "부가세액 : ${kiccIntent.kiccExtra("TAX").trim()}"
                mdt += "봉사료 : ${kiccIntent.kiccExtra("TIP").trim()}"
                mdt += "승인일자 : ${kiccIntent.kiccExtra("APPROVAL_DATE").trim()}"
                mdt += "승인번호 : ${kiccIntent.kiccExtra("APPROVAL_NUM").trim()}"
                mdt += "매입사코드 : ${kiccIntent.kiccExtra("ACQUIRER_CODE").trim()}"
                mdt += "매입사명 : ${kiccIntent.kiccExtra("ACQUIRER_NAME").trim()}"
                mdt += "발급사코드 : ${kiccIntent.kiccExtra("ISSUER_CODE").trim()}"
                mdt += "발급사명 : ${kiccIntent.kiccExtra("CARD_NAME").trim()}"
                mdt += "가맹번호 : ${kiccIntent.kiccExtra("MERCHANT_NUM").trim()}"
                mdt += "거래일련번호 : ${kiccIntent.kiccExtra("TRAN_SERIALNO").trim()}"

                fileLog("카드승인요청.응답결과: $mdt")

                val approvalTime = kiccIntent.kiccExtra("APPROVAL_DATE")
                // The first two characters of KovanUtil.getTime() are prefixed to the first 12 of
                // APPROVAL_DATE, which gives a 14-character TranDate. When getTime() returns null,
                // only the 12 characters remain.
                val tranDate = "${KovanUtil.getTime()?.take(2) ?: ""}" + approvalTime.take(12)
                val payResult = ContentValues()
                payResult.put("PayType", "CARD")
                payResult.put("TerminalID", kiccIntent.kiccExtra("SHOP_TID"))
                payResult.put("PermitNo", kiccIntent.kiccExtra("APPROVAL_NUM"))
                payResult.put("TranDate", tranDate)
                payResult.put("TotalAmt", kiccIntent.kiccExtra("TOTAL_AMOUNT"))
                payResult.put("Issuer", kiccIntent.kiccExtra("CARD_NAME"))
                payResult.put("MerchantID", kiccIntent.kiccExtra("MERCHANT_NUM"))
                payResult.put("Buyer", kiccIntent.kiccExtra("ACQUIRER_NAME"))
                payResult.put("CardNo", EtcUtil.getMarkCardNo(kiccIntent.kiccExtra("CARD_NUM")))
                payResult.put("Msg", kiccIntent.kiccExtra("NOTICE"))
                payResult.put("VAT", kiccIntent.kiccExtra("TAX"))
                payResult.put("VanSel", "KICC")
                payResult.put("Installment", kiccIntent.kiccExtra("INSTALLMENT"))
                payResult.put("Vankey", kiccIntent.kiccExtra("TRAN_SERIALNO"))
                payResult.put("Key", authUniqueKey)

                finishWithSuccess(arrayListOf(payResult))
            } else {
                var mdt = kiccIntent.kiccExtra("RESULT_MSG")
                if(mdt.isEmpty()) {
                    mdt = lang.error_msg
                }

                fileLog("KICC.payment.fail: ${kiccIntent.extras}")

                finishWithFail("[$RESULT_CODE] : $mdt", RESULT_CODE)
            }
        } catch (err: Exception) {
            fileLog("KICC.payment.response.error: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a KICC approval (TRAN_TYPE D1) with no tip and no instalments. The reply returns under
     * KICC_PAYMENT_RESPONSE, and onActivityResult requires RESULT_OK for it.
     */
    private fun sendKiccAndagentCard(rApprAmt: String, rVatAmt: Double) {
        runTtsSpeak(lang.card_insert_wait)
        progressON(this, lang.start_the_payment)

        vanApprAmt = rApprAmt
        vanApprVat = rVatAmt

        val intent  = Intent(Intent.ACTION_MAIN)
        intent.putExtra("TRAN_TYPE", "D1")
        intent.putExtra("TERMINAL_TYPE", "40")
        intent.putExtra("TOTAL_AMOUNT", rApprAmt)
        // VAT is truncated to whole units, so 909.09 is sent as "909".
        intent.putExtra("TAX", rVatAmt.toInt().toString())
        intent.putExtra("TIP", "0")
        intent.putExtra("INSTALLMENT", "0")
        intent.component = ComponentName(
            "kr.co.kicc.easycarda",
            "kr.co.kicc.easycarda.CallPopup"
        )
        fileLog("카드승인요청.KICC-EasyCardA.요청전문: ${intent.extras}")
        try {
            startActivityForResult(intent, What.KICC_PAYMENT_RESPONSE)
        } catch (err: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kiccandagent)
        } catch (err: RuntimeException) {
            fileLog("$tag-sendKICC-EasyCardA: $err")
            finishWithFail(lang.error_msg)
        } catch (err: Exception) {
            fileLog("$tag-sendKICC-EasyCardA: ${EtcUtil.getPrintStackTrace(err)}")
            finishWithFail(lang.error_msg)
        }
    }

                    /**
                 * KSNET 결제취소 응답 처리
                 *
                 * 단말에서 수신되는 응답 데이터를 파싱하여 결과를 확인한다.
                 * 응답 성공 시 응답 항목들을 로그에 기록하고, 실패 시 오류 메시지로 실패 처리한다.
                 *
                 * @param trData KSNET SDK의 응답 데이터 객체
                 * @param resultCode 결과 코드 (-1: OK, 그 외: 오류)
                 */
                private fun ksnetResponseCardCancel(trData: TransactionData, resultCode: Int) {
                    var resultText = ""
                    // Success needs both resultCode -1 and status "O". handleKsnetCancelResult
                    // passes RESULT_CANCELED (0) when the terminal cancelled, so that case always
                    // takes the failure branch even if the status is "O".
                    val resultCodePrefix = ksnetText(trData.status)

                    // 상태값이 "O" (정상)이고 결과코드가 OK일 때 성공 처리
                    if (resultCode == -1 && resultCodePrefix == "O") {
                        // Each field is read in its own try, so an exception while decoding one
                        // field drops only that label from the log and does not abort the cancel.
                        try {
                            resultText += "상태: " + ksnetText(trData.status)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "응답코드: " + ksnetText(trData.standardCode)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "TID: " + ksnetText(trData.deviceNumber)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "카드사응답코드: " + ksnetText(trData.cardCompanyCode)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "거래일시: " + ksnetText(trData.transferDate)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "카드Type: " + ksnetText(trData.cardType)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "메시지1: " + ksnetText(trData.message1)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "메시지2: " + ksnetText(trData.message2)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "승인번호: " + ksnetText(trData.approvalNumber)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "카드사고유번호: " + ksnetText(trData.transactionUniqueNumber)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "가맹점번호: " + ksnetText(trData.merchantNumber)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "발급사코드: " + ksnetText(trData.IssuanceCode)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "카드종류명: " + ksnetText(trData.cardCategoryName)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "매입사코드: " + ksnetText(trData.purchaseCompanyCode)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "매입사명: " + ksnetText(trData.purchaseCompanyName)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "카드번호: " + ksnetText(trData.filler)
                        } catch (e: Exception) {
                        }

                        try {
                            resultText += "거래고유번호: " + ksnetText(trData.transactionUniqueNumber)
                        } catch (e: Exception) {
                        }

                        // 추출한 결과 데이터를 로그에 기록
                        fileLog("카드취소요청.응답결과: $resultText")

                        // 취소 성공 처리
                        finishWithCancelSuccess()
                    } else {
                        // 응답 실패 - 오류 메시지 추출 및 표시
                        val message1 = ksnetText(trData.message1)
                        val message2 = ksnetText(trData.message2)
                        val notice1 = ksnetText(trData.notice1)
                        val notice2 = ksnetText(trData.notice2)

                        // 비어있지 않은 메시지들을 줄바꿈으로 연결
                        val errorMsg = listOf(message1,message2,notice1,notice2)
                            .filter { it.isNotEmpty() }
                            .joinToString("\n")
                            .ifEmpty { lang.error_msg }

                        fileLog("KSNET.cancel.fail: $errorMsg")
                        // 실패 처리 및 오류 메시지 표시
                        finishWithFail(errorMsg)
                    }
                }
    /**
     * Sends a KSNET IC cancel telegram (message type 0420) built by KsnetUtil.makeTelegramIC. It
     * carries the original amount, zero VAT, the approval number, the original date as yyMMdd and
     * the stored unique number, and the reply returns under KSNET_PAYMENT_CANCEL_RESPONSE.
     */
    private fun sendKsnetCardCancel(paymentItem: ContentValues) {
            try {
                val approvalAmount = paymentItem.get("TotalAmt")?.toString().orEmpty()
                val approvalNumber = paymentItem.get("PermitNo")?.toString().orEmpty()
                val approvalDateTime = paymentItem.get("TranDate")?.toString().orEmpty()
                val transactionUniqueNumber = paymentItem.get("Vankey")?.toString().orEmpty()
                // TranDate must have at least 8 characters for substring(2, 8). An empty amount or
                // approval number also fails before the terminal is called.
                if (approvalAmount.isEmpty() || approvalNumber.isEmpty() || approvalDateTime.length < 8) {
                    finishWithFail(lang.error_msg)
                    return
                }
                progressON(this, lang.canceling_prepayment)
                vanApprAmt = approvalAmount
                vanApprVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
                val teleg = KsnetUtil.makeTelegramIC(
                    "0420",
                    SharedPrefUtil.getVanTid(pref),
                    approvalAmount.toDouble(),
                    0.0,
                    approvalNumber,
                    approvalDateTime.substring(2, 8),
                    transactionUniqueNumber,
                    true,
                )
                var requestLog = "카드취소요청.KSNET-KSCAT_A.요청전문\n"
                requestLog += "거래구분: IC\n"
                requestLog += "업무구분: 01\n"
                requestLog += "전문구분: 0420\n"
                requestLog += "거래형태: ${"N"}\n"
                requestLog += "단말기번호: ${SharedPrefUtil.getVanTid(pref)}\n"
                requestLog += "총금액: ${KsnetUtil.stringToAmount(vanApprAmt.toString(), 12)}\n"
                requestLog += "봉사료: ${KsnetUtil.stringToAmount("0", 12)}\n"
                requestLog += "세금: ${KsnetUtil.stringToAmount("0", 12)}\n"
                requestLog += "공급가액: ${KsnetUtil.stringToAmount(vanApprAmt.toString(), 12)}\n"
                requestLog += "원거래승인번호: $approvalNumber\n"
                requestLog += "원거래승인일자: ${approvalDateTime.substring(2, 8)}\n"
                requestLog += "거래고유번호: $transactionUniqueNumber\n"

                val intent = Intent(Intent.ACTION_MAIN)
                // SINGLE_TOP, the LAUNCHER category and an explicit component are the same
                // settings sendKsnetCard uses for the KSCAT app.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.component = ComponentName(
                    "com.ksnet.kscat_a",
                    "com.ksnet.kscat_a.PaymentIntentActivity",
                )
                // The telegram goes as a byte array with its length in a separate extra. Both are
                // read from the same array, so they always agree.
                intent.putExtra("Telegram", teleg)
                intent.putExtra("TelegramLength", teleg.size)
                fileLog("무카드취소요청.KSNET-KSCAT_A.요청전문: $requestLog")
                startActivityForResult(intent, What.KSNET_PAYMENT_CANCEL_RESPONSE)
            } catch (e: ActivityNotFoundException) {
                finishWithFail(lang.cant_find_app_ksnetkscat)
            } catch (e: Exception) {
                fileLog("KSNET.cancel.request.error: " + EtcUtil.getPrintStackTrace(e))
                finishWithFail(lang.error_msg)
            }
                }

    /**
     * Handles the KSNET approval telegram. Success needs RESULT_OK and status "O". TotalAmt and
     * VAT come from the stored request amounts rather than the telegram, and Installment is always
     * "00".
     */
    private fun ksnetResponseCard(trData: TransactionData, resultCode: Int) {
        val status = ksnetText(trData.status)
        if (resultCode == RESULT_OK && status == "O") {
            var log = ""
            try { log += "상태: ${ksnetText(trData.status)}" } catch (_: Exception) {}
            try { log += "응답코드: ${ksnetText(trData.standardCode)}" } catch (_: Exception) {}
            try { log += "TID: ${ksnetText(trData.deviceNumber)}" } catch (_: Exception) {}
            try { log += "카드사응답코드: ${ksnetText(trData.cardCompanyCode)}" } catch (_: Exception) {}
            try { log += "거래일시: ${ksnetText(trData.transferDate)}" } catch (_: Exception) {}
            try { log += "카드Type: ${ksnetText(trData.cardType)}" } catch (_: Exception) {}
            try { log += "메시지1: ${ksnetText(trData.message1)}" } catch (_: Exception) {}
            try { log += "메시지2: ${ksnetText(trData.message2)}" } catch (_: Exception) {}
            try { log += "승인번호: ${ksnetText(trData.approvalNumber)}" } catch (_: Exception) {}
            try { log += "카드사고유번호: ${ksnetText(trData.transactionUniqueNumber)}" } catch (_: Exception) {}
            try { log += "가맹점번호: ${ksnetText(trData.merchantNumber)}" } catch (_: Exception) {}
            try { log += "발급사코드: ${ksnetText(trData.IssuanceCode)}" } catch (_: Exception) {}
            try { log += "카드종류명: ${ksnetText(trData.cardCategoryName)}" } catch (_: Exception) {}
            try { log += "매입사코드: ${ksnetText(trData.purchaseCompanyCode)}" } catch (_: Exception) {}
            try { log += "매입사명: ${ksnetText(trData.purchaseCompanyName)}" } catch (_: Exception) {}
            try { trData.filler?.let { log += "카드번호: ${ksnetText(it)}" } } catch (_: Exception) {}
            try { log += "거래고유번호: ${ksnetText(trData.transactionUniqueNumber)}" } catch (_: Exception) {}

            fileLog("카드승인요청.응답결과: $log")

            // The two leading characters of KovanUtil.getTime() are joined with the terminal's
            // transferDate, so that a 12-character transferDate becomes a 14-character TranDate.
            val approvalTime = (KovanUtil.getTime()?.take(2) ?: "") + ksnetText(trData.transferDate)
            val itemMap = ContentValues().apply {
                put("PayType", "CARD")
                put("TerminalID", ksnetText(trData.deviceNumber))
                put("PermitNo", ksnetText(trData.approvalNumber))
                put("TranDate", approvalTime)
                put("TotalAmt", vanApprAmt)
                put("Issuer", ksnetText(trData.cardCategoryName))
                put("MerchantID", ksnetText(trData.merchantNumber))
                put("Buyer", ksnetText(trData.purchaseCompanyName))
                put("CardNo", ksnetText(trData.filler))
                put("Msg", ksnetText(trData.message1))
                put("VAT", vanApprVat.toInt().toString())
                put("VanSel", "KSNET")
                put("Installment", "00")
                put("Vankey", ksnetText(trData.transactionUniqueNumber))
                put("Key", authUniqueKey)
            }
            finishWithSuccess(arrayListOf(itemMap))
        } else {
            val msg = listOf(
                ksnetText(trData.message1),
                ksnetText(trData.message2),
                ksnetText(trData.notice1),
                ksnetText(trData.notice2)
            )
                .filter { it.isNotEmpty() }
                .joinToString("\n")
                .ifEmpty { lang.error_msg }

            fileLog("카드승인요청.응답결과(실패): $msg")
            finishWithFail(msg)
        }
    }

    /**
     * Sends a KSNET IC approval telegram (0200). The amounts are also copied into
     * KsnetUtil.r_appramt and r_vatamt so that handleKsnetPortOpenResult can resend after the
     * reader port is opened. That resend passes boolSpeak false to avoid repeating the voice
     * prompt and progress dialog.
     */
    private fun sendKsnetCard(rApprAmt: String, rVatAmt: Double, boolSpeak: Boolean = true) {
        try {
            if (boolSpeak) {
                runTtsSpeak(lang.card_insert_wait)
                progressON(this, lang.start_the_payment)
            }
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            KsnetUtil.r_appramt = rApprAmt
            KsnetUtil.r_vatamt = rVatAmt
            val data = KsnetUtil.makeTelegramIC(
                "0200",
                SharedPrefUtil.getVanTid(pref),
                rApprAmt.toDouble(),
                rVatAmt
            )
            var m = "카드승인요청.KSNET-KSCAT_A.요청전문\n"
            m += "거래구분: IC\n"
            m += "업무구분: 01\n"
            m += "전문구분: 0200\n"
            m += "거래형태: N\n"
            m += "단말기번호: ${SharedPrefUtil.getVanTid(pref)}\n"
            m += "총금액: ${KsnetUtil.stringToAmount(vanApprAmt!!, 12)}\n"
            m += "봉사료: ${KsnetUtil.stringToAmount("0", 12)}\n"
            m += "세금: ${KsnetUtil.stringToAmount(vanApprVat.toInt().toString(), 12)}\n"
            // The logged supply amount is amount minus truncated VAT, for example 10000 − 909 =
            // 9091, each padded to 12 places by KsnetUtil.stringToAmount.
            m += "공급가액: ${KsnetUtil.stringToAmount((vanApprAmt!!.toInt() - vanApprVat.toInt()).toString(), 12)}\n"
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.setComponent(
                ComponentName(
                    "com.ksnet.kscat_a",
                    "com.ksnet.kscat_a.PaymentIntentActivity"
                )
            )
            intent.putExtra("Telegram", data)
            intent.putExtra("TelegramLength", data.size)
            fileLog("카드승인요청.KSNET-KSCAT_A.요청전문: $m")
            startActivityForResult(intent, What.KSNET_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_ksnetkscat)
        } catch (e: Exception) {
            fileLog("KSNET.approval.request.error: " + EtcUtil.getPrintStackTrace(e))
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Starts a NICE approval. The amount must parse as a positive Int. The FS-separated request
     * goes through startNiceVcat, which may delay it until the reader is ready.
     */
    private fun sendNiceAndnvcatCard(rApprAmt: String, rVatAmt: Double) {
        val apprAmt = rApprAmt.toIntOrNull() ?: 0
        if (apprAmt <= 0) {
            return finishWithFail(lang.error_msg)
        }
        progressON(this, lang.start_the_payment)
        // The amount is rewritten from its Int form, so "010000" is stored as "10000", and the
        // network cancel and any restart retry resend exactly this value.
        vanApprAmt = apprAmt.toString()
        vanApprVat = rVatAmt
        // The tracking number is the VAN TID padded with spaces to 10 characters, then HHmmss,
        // then getTidx padded with '0' to 4 characters, which gives 20 characters, for example
        // with tidx 7 ending in "0007".
        profCancelNum = EtcUtil.lpad(SharedPrefUtil.getVanTid(pref), " ", 10) +
                DateFormat.getSysdate("HHmmss") +
                EtcUtil.lpad(SharedPrefUtil.getTidx(pref).toString(), "0", 4)
        // Field layout: 1 "0200", 2 "10", 3 "I", 4 amount, 5 truncated VAT, 6 empty, 7 "00", 8 to
        // 16 empty, 17 profCancelNum, and the remaining fields empty, ending with a separator.
        val data = "0200" + niceFs +
                "10" + niceFs +
                "I" + niceFs +
                vanApprAmt + niceFs +
                vanApprVat.toInt() + niceFs +
                niceFs +
                "00" + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                profCancelNum + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("카드승인요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_PAYMENT_RESPONSE)
    }

    /**
     * Sent when niceResponseCard receives return code -5, -3 or -2. It repeats the approval
     * message field for field with only the first field changed to "0421", so the amount, VAT and
     * profCancelNum match the approval being reversed.
     */
    private fun sendNiceNetworkCancel() {
        progressON(this, lang.canceling_prepayment)
        fileLog("NICE신용망취소")
        val data = "0421" + niceFs +
                "10" + niceFs +
                "I" + niceFs +
                vanApprAmt + niceFs +
                vanApprVat.toInt() + niceFs +
                niceFs +
                "00" + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                profCancelNum + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("카드망취소요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_NETWORK_CANCEL)
    }

    /**
     * Sends a NICE cancel for a stored row. Fields are: 1 "0420", 2 "10", 3 "N", 4 amount, 5 and 6
     * empty, 7 installment, 8 approval number, 9 original date as yyMMdd, 10 to 12 empty, 13
     * Vankey, and the rest empty.
     */
    private fun sendNiceAndnvcatCardCancel(paymentItem: ContentValues) {
        val totalAmt = paymentItem.get("TotalAmt")?.toString().orEmpty()
        val permitNo = paymentItem.get("PermitNo")?.toString().orEmpty()
        val tranDate = paymentItem.get("TranDate")?.toString().orEmpty()
        // A missing or empty Installment is sent as "00".
        val installment = paymentItem.get("Installment")?.toString().orEmpty().ifEmpty { "00" }
        val vanKey = paymentItem.get("Vankey")?.toString().orEmpty()

        if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
            return finishWithFail(lang.error_msg)
        }
        progressON(this, lang.canceling_prepayment)
        vanApprAmt = totalAmt
        vanApprVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
        val data = "0420" + niceFs +
                "10" + niceFs +
                "N" + niceFs +
                vanApprAmt + niceFs +
                niceFs +
                niceFs +
                installment + niceFs +
                permitNo + niceFs +
                tranDate.substring(2, 8) + niceFs +
                niceFs +
                niceFs +
                niceFs +
                vanKey + niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs +
                niceFs
        fileLog("무카드취소요청.NICE-ANDNVCAT.요청전문: $data")
        startNiceVcat(data, What.NICE_PAYMENT_CANCEL_RESPONSE)
    }


    /**
     * Runs after the NVCAT restart activity returns. A non-OK result fails, passing the NVCAT
     * return code, which is -99 if absent. Otherwise the reader is marked ready 8 seconds from now
     * and the same payment is sent again, so startNiceVcat shows a countdown before calling NVCAT.
     */
    private fun handleNiceRestart(data: Intent?, resultOk: Int) {
        val returnCode = data?.getIntExtra("NVCATRETURNCODE", -99) ?: -99
        val returnData = data?.getStringExtra("NVCATRECVDATA")
        fileLog("NICE.NVCAT 재시작 응답: resultOk=${resultOk == RESULT_OK}, returnCode=$returnCode, returnData=${returnData ?: ""}")
        if (resultOk != RESULT_OK) {
            fileLog("NICE.NVCAT 재시작 실패")
            finishWithFail("NVCAT 재시작에 실패했습니다.", returnCode.toString())
            return
        }
        // This overwrites the deadline startNiceVcat set when it launched the restart, so the
        // 8-second wait counts from the moment the restart answered.
        StaticObject.niceVcatReadyAtElapsedRealtime = SystemClock.elapsedRealtime() + 8_000L
        fileLog("NICE.NVCAT 재시작 응답 후 8초 대기하여 결제를 한 번 다시 시도합니다. 금액=$vanApprAmt, 부가세=$vanApprVat")
        sendNiceAndnvcatCard(vanApprAmt, vanApprVat)
    }

    /**
     * Shared entry for NICE approval and cancel replies. Null data fails with a message naming the
     * request kind. Otherwise the raw return code and telegram are logged, and only the approval
     * path also receives the return code.
     */
    private fun handleNiceResult(data: Intent?, resultOk: Int, isCancel: Boolean) {
        if (data == null) {
            finishWithFail(
                if (isCancel) "NICE-ANDNVCAT: cancel response data is null" else "NICE-ANDNVCAT: response data is null"
            )
            return
        }

        val returnCode = data.getIntExtra("NVCATRETURNCODE", -99)
        val returnData = data.getStringExtra("NVCATRECVDATA") ?: ""
        fileLog("NICE.response.ok: ${resultOk == RESULT_OK}")
        fileLog("NICE.response.returnCode: $returnCode")
        fileLog("NICE.response.data: $returnData")

        if (isCancel) {
            niceResponseCardCancel(resultOk, returnData)
        } else {
            niceResponseCard(resultOk, returnCode, returnData)
        }
    }

    /**
     * Entry for the NICE network-cancel reply. Its success check in niceNetworkCardCancel accepts
     * more response codes than the other NICE paths.
     */
    private fun handleNiceNetworkCancelResult(data: Intent?, resultOk: Int) {
        if (data == null) {
            finishWithFail("NICE-ANDNVCAT: network cancel response data is null")
            return
        }

        val returnCode = data.getIntExtra("NVCATRETURNCODE", -99)
        val returnData = data.getStringExtra("NVCATRECVDATA") ?: ""
        fileLog("NICE.network.cancel.response.ok: ${resultOk == RESULT_OK}")
        fileLog("NICE.network.cancel.returnCode: $returnCode")
        fileLog("NICE.network.cancel.data: $returnData")

        niceNetworkCardCancel(resultOk, returnData)
    }

    /**
     * Parses the NVCAT telegram with NiceUtil.parseData into strRecvNN keys. Success needs
     * RESULT_OK and strRecv03 "0000". Amount and VAT come from the reply when they are numeric and
     * fall back to the stored request values otherwise.
     */
    private fun niceResponseCard(resultOk: Int, returnCode: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        if (resultOk == RESULT_OK && responseCode == "0000") {
            var datetime = niceValue(all, "strRecv09")
            // A 12-digit approval date lacks the century; prepend it from the current time
            if (datetime.length == 12) {
                datetime = (KovanUtil.getTime()?.take(2) ?: "") + datetime
            }
            // niceAmount turns "10000.0" into "10000". Unparseable text such as "" returns the
            // fallback.
            val rApprAmt = niceAmount(niceValue(all, "strRecv04"), vanApprAmt)
            val rApprVat = niceAmount(niceValue(all, "strRecv05"), vanApprVat.toInt().toString())

            // 디버그: 파싱된 NICE 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드승인요청.응답결과: $niceLog")

            val data = ContentValues().apply {
                put("PayType", "CARD")
                put("TerminalID", niceValue(all, "strRecv15"))
                put("PermitNo", niceValue(all, "strRecv08"))
                put("TranDate", datetime)
                put("TotalAmt", rApprAmt)
                put("Issuer", niceValue(all, "strRecv11"))
                put("MerchantID", niceValue(all, "strRecv14"))
                put("Buyer", niceValue(all, "strRecv13"))
                put("CardNo", niceValue(all, "strRecv18"))
                put("Msg", niceValue(all, "strRecv17"))
                put("VAT", rApprVat)
                put("VanSel", "NICE")
                put("Installment", niceValue(all, "strRecv07"))
                put("Vankey", niceValue(all, "strRecv21"))
                put("Key", authUniqueKey)
            }
            finishWithSuccess(arrayListOf(data))
        } else {
            // When the telegram has no response code (for example an empty reply), the integer
            // NVCAT return code is used, so the caller still gets a code such as "-15".
            val errorCode = responseCode.ifEmpty { returnCode.toString() }
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { returnData.ifEmpty { lang.error_msg } }
            fileLog("NICE.approval.fail: [$errorCode] $errorMsg")
            // Return code -15 triggers one NVCAT restart and retry. -5, -3 and -2 send a network
            // cancel for the same amounts and profCancelNum. Any other code fails directly with
            // "[code] : message".
            when (returnCode) {
                // USB service error: restart NVCAT once and retry
                -15 -> {
                    // Recovery applies only when this screen was launched with VAN_DIV 10. In
                    // cancel mode currentVanDiv comes from the extra, so any other value fails
                    // immediately.
                    if (currentVanDiv != 10) {
                        finishWithFail("[$errorCode] : $errorMsg", errorCode)
                        return
                    }
                    if (hasRetriedNiceAfterRestart) {
                        fileLog("NICE.NVCAT 재시작 후에도 결제 실패: [$errorCode] $errorMsg")
                        finishWithFail("[$errorCode] : $errorMsg", errorCode)
                    } else {
                        // The flag is set before the restart is launched, so a second -15 after
                        // the retry fails instead of restarting again.
                        hasRetriedNiceAfterRestart = true
                        fileLog("NICE.USB 서비스 오류(-15) 발생. NVCAT 재시작 요청")
                        startNiceVcat("RESTART", What.NICE_VCAT_RESTART)
                    }
                }
                -5,
                -3,
                -2 -> sendNiceNetworkCancel()
                else -> finishWithFail("[$errorCode] : $errorMsg", errorCode)
            }
        }
    }

    /**
     * Handles the NICE cancel reply. Success needs RESULT_OK and response code "0000", and
     * finishes with an empty result list. A missing code is reported as "-99".
     */
    private fun niceResponseCardCancel(resultOk: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        if (resultOk == RESULT_OK && responseCode == "0000") {
            // 디버그: 파싱된 NICE 취소 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드취소요청.응답결과: $niceLog")
            finishWithCancelSuccess()
        } else {
            val errorCode = responseCode.ifEmpty { "-99" }
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { lang.error_msg }
            fileLog("NICE.cancel.fail: [$errorCode] $errorMsg")
            finishWithFail("[$errorCode] : $errorMsg", errorCode)
        }
    }

    /**
     * Handles the reply to the network cancel. Response codes "0000", "6003" and "6000" with
     * RESULT_OK all count as success and end in finishWithNetworkCancelSuccess, which returns no
     * payment rows.
     */
    private fun niceNetworkCardCancel(resultOk: Int, returnData: String) {
        val all = NiceUtil.parseData(returnData)
        val responseCode = niceValue(all, "strRecv03")
        if (resultOk == RESULT_OK &&
            (responseCode == "0000" || responseCode == "6003" || responseCode == "6000")
        ) {
            // 디버그: 파싱된 NICE 망취소 응답값 전체 로그
            var niceLog = ""
            if (all.containsKey("strRecv01")) niceLog += "\n거래구분 : ${all["strRecv01"]}"
            if (all.containsKey("strRecv02")) niceLog += "\n거래유형 : ${all["strRecv02"]}"
            if (all.containsKey("strRecv03")) niceLog += "\n응답코드 : ${all["strRecv03"]}"
            if (all.containsKey("strRecv04")) niceLog += "\n거래금액 : ${all["strRecv04"]}"
            if (all.containsKey("strRecv05")) niceLog += "\n부가세 : ${all["strRecv05"]}"
            if (all.containsKey("strRecv06")) niceLog += "\n봉사료 : ${all["strRecv06"]}"
            if (all.containsKey("strRecv07")) niceLog += "\n할부 : ${all["strRecv07"]}"
            if (all.containsKey("strRecv08")) niceLog += "\n승인번호 : ${all["strRecv08"]}"
            if (all.containsKey("strRecv09")) niceLog += "\n승인일자 : ${all["strRecv09"]}"
            if (all.containsKey("strRecv10")) niceLog += "\n발급사코드 : ${all["strRecv10"]}"
            if (all.containsKey("strRecv11")) niceLog += "\n발급사명 : ${all["strRecv11"]}"
            if (all.containsKey("strRecv12")) niceLog += "\n매입사코드 : ${all["strRecv12"]}"
            if (all.containsKey("strRecv13")) niceLog += "\n매입사명 : ${all["strRecv13"]}"
            if (all.containsKey("strRecv14")) niceLog += "\n가맹점번호 : ${all["strRecv14"]}"
            if (all.containsKey("strRecv15")) niceLog += "\n승인CATID : ${all["strRecv15"]}"
            if (all.containsKey("strRecv17")) niceLog += "\n응답메시지 : ${all["strRecv17"]}"
            if (all.containsKey("strRecv18")) niceLog += "\n카드BIN : ${all["strRecv18"]}"
            if (all.containsKey("strRecv20")) niceLog += "\n전문관리번호 : ${all["strRecv20"]}"
            if (all.containsKey("strRecv21")) niceLog += "\n거래일련번호 : ${all["strRecv21"]}"
            fileLog("카드망취소요청.응답결과: $niceLog")
            finishWithNetworkCancelSuccess()
        } else {
            val errorCode = responseCode.ifEmpty { "-99" }
            val errorMsg = niceValue(all, "strRecv17").ifEmpty { lang.error_msg }
            fileLog("NICE.network.cancel.fail: [$errorCode] $errorMsg")
            finishWithFail("[$errorCode] : $errorMsg", errorCode)
        }
    }

    /**
     * JTNET-tPay 카드 취소(1050): 요청전문 생성 후 JTNetPosManager.jtdmProcess(6,...) 호출.
     * 금액·VAT·거래일자·승인번호는 paymentItem 기준.
     */
    private fun sendJtnetCardCancel(paymentItem: ContentValues) {
        // Builds the JTNET cancel telegram (1050) and hands it to jtdmProcess. The reply arrives
        // in requestCallback, possibly off the main thread, so every finish call inside it is
        // wrapped in runOnUiThread.
        try {
            var reqStr: String? = null

            var info = arrayOfNulls<String>(15)

            info[0] = "1050" // 전문종류
            info[1] = SharedPrefUtil.getVanTid(pref) // 단말기번호
            // The management number is "POS" followed by yyMMddSSS, 12 characters in total.
            info[2] = "POS" + getSysdate("yyMMddSSS") // 전문관리번호
            info[3] = getSysdate("yyMMddHHmmss") // 거래일시


            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            // An absent or empty Installment becomes "00". The later installment.let check is then
            // always given a non-empty value.
            val installment = paymentItem.get("Installment")?.toString().let { if (it.isNullOrEmpty()) "00" else it }
            var vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }


            vanApprAmt = totalAmt
            vanApprVat = vat
            // toInt throws NumberFormatException for a non-numeric TotalAmt, and the outer catch
            // turns it into lang.error_msg.
            var amtInt = totalAmt.toInt()
            var vatInt = vat.toInt()


            progressON(this@ActivityPaymentScreen, lang.canceling_prepayment)

            var sb = StringBuilder()

            sb.append(info[0])
            sb.append(info[1])
            sb.append(info[2])
            sb.append(info[3])
            // After the header come one blank character, 100 blanks and the two-digit installment,
            // then the three amount fields, each padded with '0' to nine characters.
            sb.append(lpad("", " ", 1))
            sb.append(lpad("", " ", 100))
            sb.append(installment.let { if (it.isEmpty()) "00" else it })

            // Supply is the stored total minus its truncated VAT, so a row with TotalAmt 10000 and
            // VAT 909 sends 9091 and 909.
            val supplyAmt = amtInt-vatInt

            sb.append(lpad((supplyAmt).toString(), "0", 9)) //공급가액
            sb.append(lpad((vatInt).toString(), "0", 9)) //부가세금액
            sb.append(lpad((0).toString(), "0", 9)) //면세금액

            sb.append("KRW") //통화구분
            // The original date is taken as yyMMdd from the stored TranDate, for example 20250314…
            // gives 250314, followed by the approval number padded to 12 characters.
            sb.append(tranDate.substring(2, 8)) //거래일자(cancel)
            sb.append(getRPadSpace(12, permitNo)) //승인번호(cancel)
            sb.append(lpad("", " ", 12)) // 원거래관리번호(cancel)
            sb.append(lpad("", " ", 3)) // 접수번호(QR코드 취소 시)(cancel)
            sb.append(lpad("", " ", 2)) // 합의상품 구분코드
            sb.append(lpad("", " ", 8)) // 합의상품 유효기간
            sb.append(lpad("", "0", 9)) // K-Cash 가맹점 부담금액
            sb.append(lpad("", " ", 18)) // 정부보조금-지급가맹점번호
            sb.append(lpad("", " ", 24)) // 정부보조금-전화번호
            sb.append(lpad("", " ", 10)) // 정부보조금-상품구분(cancel)
            sb.append(lpad("", " ", 16)) // 카드고유번호
            sb.append(lpad("", " ", 32)) // 트래킹번호
            sb.append(lpad("", " ", 128)) // 추가정보
            sb.append(lpad("", " ", 64)) // 부가정보1
            sb.append(lpad("", " ", 1)) // 시스템 기본출력 억제여부
            // Every field is fixed-width, so the offsets of the later fields depend on each pad
            // length above. The telegram ends with CR.
            sb.append(CR)

            fileLog("카드취소요청.JTNET.요청전문: $sb")

            reqStr = sb.toString()

            val requestBytes = reqStr.toByteArray(Charset.forName("UTF-8"))
            // The callback keeps a reference in requestCallback while jtdmProcess runs. A null
            // RESPONSE_MSG fails immediately.
            requestCallback = JTNetPosManager.RequestCallback { msg ->
                try {
                    val bData = msg.data.getByteArray("RESPONSE_MSG")
                    if (bData == null) {
                        runOnUiThread { finishWithFail("JTNET-tPay Daemon: cancel response data is null") }
                        return@RequestCallback
                    }
                    val recvStr = StringUtil.byteArrayToString(bData)
                    // A reply starting with "S" uses the long fixed layout. The offsets are
                    // consecutive (5+4=9, 9+10=19, 19+12=31), which shows fn_subString takes a
                    // start and a length.
                    val firstChar = recvStr.substring(0, 1)
                    if (firstChar == "S") {

                        var sLog = "전문종류 : " + fn_subString(recvStr,5,4)
                        sLog += "단말기번호: " +fn_subString(recvStr,9,10)
                        sLog += "전문관리번호: " +fn_subString(recvStr,19,12)
                        sLog += "S/W 버전: " +fn_subString(recvStr,31,10)
                        sLog += "H/W 시리얼번호(리더기): " +fn_subString(recvStr,41,10)
                        sLog += "KTC인증번호: " +fn_subString(recvStr,51,32)
                        sLog += "전문 전송 일자: " +fn_subString(recvStr,83,12)
                        sLog += "FILLER: " +fn_subString(recvStr,95,5)
                        sLog += "패킷타입: " +fn_subString(recvStr,100,1)
                        sLog += "응답코드: " +fn_subString(recvStr,101,4)
                        sLog += "응답메시지: " +fn_subString(recvStr,105,36)
                        sLog += "가맹점 번호: " +fn_subString(recvStr,141,15)
                        sLog += "발급사 코드: " +fn_subString(recvStr,156,4)
                        sLog += "발급사 명: " +fn_subString(recvStr,160,20)
                        sLog += "매입사 코드: " +fn_subString(recvStr,180,4)
                        sLog += "매입사 명: " +fn_subString(recvStr,184,20)
                        sLog += "카드구분: " +fn_subString(recvStr,204,2)
                        sLog += "매입구분: " +fn_subString(recvStr,206,1)
                        sLog += "EVM 데이터 옵션: " +fn_subString(recvStr,207,1)
                        sLog += "카드사 전표출력: " +fn_subString(recvStr,208,1)
                        sLog += "할인금액: " +fn_subString(recvStr,209,9)
                        sLog += "발생포인트: " +fn_subString(recvStr,218,9)
                        sLog += "가용포인트: " +fn_subString(recvStr,227,9)
                        sLog += "누적포인트: " +fn_subString(recvStr,236,9)
                        sLog += "기프트 잔액: " +fn_subString(recvStr,245,9)
                        sLog += "카드사 포인트: " +fn_subString(recvStr,254,9)
                        sLog += "포인트 정보: " +fn_subString(recvStr,263,60)
                        sLog += "부가정보1: " +fn_subString(recvStr,323,16)
                        sLog += "부가정보2: " +fn_subString(recvStr,339,64)
                        sLog += "부가정보3: " +fn_subString(recvStr,403,128)
                        sLog += "출력 TRACK2DATA: " +fn_subString(recvStr,531,20)

                        fileLog("카드승인요청.응답결과: $sLog")


                        // The four characters at offset 101 are the response code. "0000" finishes
                        // with an empty cancel result; anything else fails with the 36-character
                        // message at offset 105, trimmed.
                        val cd = fn_subString(recvStr, 101, 4)
                        if (cd == "0000") {
                            runOnUiThread { finishWithCancelSuccess() }
                        } else {
                            val msgText = fn_subString(recvStr, 105, 36).trim()
                            runOnUiThread { finishWithFail("[$cd] $msgText", cd) }
                        }
                    } else {
                        // A reply not starting with "S" carries the code at characters 5 to 8 and
                        // the message from character 9 onward. A reply shorter than 9 characters
                        // throws and ends in the catch below.
                        val cd = recvStr.substring(5, 9)
                        val msgText = recvStr.substring(9).trim()
                        runOnUiThread { finishWithFail("[$cd] $msgText", cd) }
                    }
                } catch (e: Exception) {
                    fileLog("JTNET.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
                    runOnUiThread { finishWithFail("JTNET-tPay Daemon: cancel request error") }
                } finally {
                    // Reset the JTNET daemon connection after every response
                    try {
                        JTNetPosManager.getInstance().destroy(applicationContext)
                        JTNetPosManager.init(applicationContext)
                    } catch (_: Exception) {}
                }
            }

            // The approval path uses the same process code 6. The request bytes are the UTF-8
            // encoding of the telegram.
            JTNetPosManager.getInstance().jtdmProcess(6, requestBytes, requestCallback)
        } catch (e: Exception) {
            fileLog("JTNET.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }



    /**
     * JTNET-tPay 카드(1010): 요청전문 생성 후 JTNetPosManager.jtdmProcess(6,...) 호출.
     */
    private fun sendJtnetCard(rApprAmt: String, rVatAmt: Double) {
        // Builds the JTNET approval telegram (1010). The response is handled in
        // onJtnetCardResponse, which runs on the SDK's callback and posts every finish call to the
        // UI thread.
        try {
            val amtInt = rApprAmt.toIntOrNull()
            if (amtInt == null || amtInt <= 0) {
                finishWithFail(lang.error_msg)
                return
            }


            runTtsSpeak(lang.card_insert_wait)
            progressON(this@ActivityPaymentScreen, lang.start_the_payment)

            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            val vatInt = rVatAmt.toInt()

            var sb = StringBuilder()


            // Same header as the cancel, then installment "00". The original date (6), original
            // approval number (12) and original management number (12) are left blank because this
            // is a new approval.
            sb.append("1010")
            sb.append(SharedPrefUtil.getVanTid(pref))
            sb.append("POS" + getSysdate("yyMMddSSS"))
            sb.append(getSysdate("yyMMddHHmmss"))
            sb.append(lpad("", " ", 1))
            sb.append(lpad("", " ", 100))
            sb.append("00")
            // Example: amount 10000 with VAT 909.5 sends supply 9091 and VAT 909.
            sb.append(lpad((amtInt - vatInt).toString(), "0", 9))
            sb.append(lpad((vatInt).toString(), "0", 9))
            sb.append(lpad((0).toString(), "0", 9))
            sb.append("KRW")
            sb.append(lpad("", " ", 6))
            sb.append(lpad("", " ", 12))
            sb.append(lpad("", " ", 12))
            sb.append(lpad("", " ", 3))
            sb.append(lpad("", " ", 2))
            sb.append(lpad("", " ", 8))
            sb.append(lpad("", "0", 9))
            sb.append(lpad("", " ", 18))
            sb.append(lpad("", " ", 24))
            sb.append(lpad("", " ", 10))
            sb.append(lpad("", " ", 16))
            sb.append(lpad("", " ", 32))
            sb.append(lpad("", " ", 128))
            sb.append(lpad("", " ", 64))
            sb.append(lpad("", " ", 1))
            sb.append(CR)

            fileLog("카드승인요청.JTNET-tPay Daemon.요청전문: $sb")

            val snd = sb.toString()
            val requestBytes = snd.toByteArray(Charset.forName("UTF-8"))
            // A new callback replaces any previous one for each request.
            requestCallback = JTNetPosManager.RequestCallback { msg -> onJtnetCardResponse(msg) }
            fileLog("JTNET.approval.jtdmProcess.before")
            JTNetPosManager.getInstance().jtdmProcess(6, requestBytes, requestCallback)
            fileLog("JTNET.approval.jtdmProcess.after")
        } catch (e: Exception) {
            fileLog("JTNET.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    // ==================== JT-NET 승인 응답 처리 ====================

    /**
     * JT-NET 카드 승인 응답 처리
     *
     * 응답 전문을 고정 위치로 잘라 결제 데이터를 만들고, 처리 후에는 JT-NET 매니저를 다시 초기화합니다.
     */
    private fun onJtnetCardResponse(message: Message) {
        try {
            val responseData = message.data.getByteArray("RESPONSE_MSG")
            if (responseData == null) {
                runOnUiThread { finishWithFail("JTNET-tPay Daemon: response data is null") }
                return
            }
            val strResData: String = StringUtil.byteArrayToString(responseData)
            // A reply starting with "S" is logged field by field from fixed offsets. Its
            // four-character code at offset 101 decides success.
            if (strResData.substring(0, 1) == "S") {
                var logMsg = "전문종류 : " + StringUtil.fn_subString(strResData, 5, 4)
                logMsg += "단말기번호: " + StringUtil.fn_subString(strResData, 9, 10)
                logMsg += "전문관리번호: " + StringUtil.fn_subString(strResData, 19, 12)
                logMsg += "S/W 버전: " + StringUtil.fn_subString(strResData, 31, 10)
                logMsg += "H/W 시리얼번호(리더기): " + StringUtil.fn_subString(strResData, 41, 10)
                logMsg += "KTC인증번호: " + StringUtil.fn_subString(strResData, 51, 32)
                logMsg += "전문 전송 일자: " + StringUtil.fn_subString(strResData, 83, 12)
                logMsg += "FILLER: " + StringUtil.fn_subString(strResData, 95, 5)
                logMsg += "패킷타입: " + StringUtil.fn_subString(strResData, 100, 1)
                logMsg += "응답코드: " + StringUtil.fn_subString(strResData, 101, 4)
                logMsg += "응답메시지: " + StringUtil.fn_subString(strResData, 105, 36)
                logMsg += "가맹점 번호: " + StringUtil.fn_subString(strResData, 141, 15)
                logMsg += "발급사 코드: " + StringUtil.fn_subString(strResData, 156, 4)
                logMsg += "발급사 명: " + StringUtil.fn_subString(strResData, 160, 20)
                logMsg += "매입사 코드: " + StringUtil.fn_subString(strResData, 180, 4)
                logMsg += "매입사 명: " + StringUtil.fn_subString(strResData, 184, 20)
                logMsg += "카드구분: " + StringUtil.fn_subString(strResData, 204, 2)
                logMsg += "매입구분: " + StringUtil.fn_subString(strResData, 206, 1)
                logMsg += "EVM 데이터 옵션: " + StringUtil.fn_subString(strResData, 207, 1)
                logMsg += "카드사 전표출력: " + StringUtil.fn_subString(strResData, 208, 1)
                logMsg += "할인금액: " + StringUtil.fn_subString(strResData, 209, 9)
                logMsg += "발생포인트: " + StringUtil.fn_subString(strResData, 218, 9)
                logMsg += "가용포인트: " + StringUtil.fn_subString(strResData, 227, 9)
                logMsg += "누적포인트: " + StringUtil.fn_subString(strResData, 236, 9)
                logMsg += "기프트 잔액: " + StringUtil.fn_subString(strResData, 245, 9)
                logMsg += "카드사 포인트: " + StringUtil.fn_subString(strResData, 254, 9)
                logMsg += "포인트 정보: " + StringUtil.fn_subString(strResData, 263, 60)
                logMsg += "부가정보1: " + StringUtil.fn_subString(strResData, 323, 16)
                logMsg += "부가정보2: " + StringUtil.fn_subString(strResData, 339, 64)
                logMsg += "부가정보3: " + StringUtil.fn_subString(strResData, 403, 128)
                logMsg += "출력 TRACK2DATA: " + StringUtil.fn_subString(strResData, 531, 20)
                fileLog("카드승인요청.응답결과: $logMsg")

                val responseCode: String = StringUtil.fn_subString(strResData, 101, 4)
                if (responseCode == "0000") {
                    // 응답 전문의 승인일시 앞에 현재 연도 앞 두 자리를 붙임
                    val tranDate = (KovanUtil.getTime()?.take(2) ?: "") + StringUtil.fn_subString(strResData, 117, 12)
                    val payMap = ContentValues()
                    payMap.put("PayType", "CARD")
                    payMap.put("TerminalID", StringUtil.fn_subString(strResData, 9, 10))
                    // On success the 36 characters at offset 105 are read as three 12-character
                    // parts: approval number at 105, date at 117 and Vankey at 129. The whole 36
                    // characters are also kept untrimmed as Msg.
                    payMap.put("PermitNo", StringUtil.fn_subString(strResData, 105, 12).trim())
                    payMap.put("TranDate", tranDate)
                    payMap.put("TotalAmt", vanApprAmt)
                    payMap.put("Issuer", StringUtil.fn_subString(strResData, 160, 20).trim())
                    payMap.put("MerchantID", StringUtil.fn_subString(strResData, 141, 15).trim())
                    payMap.put("Buyer", StringUtil.fn_subString(strResData, 184, 20).trim())
                    // CardNo is the 20-character TRACK2 output field at offset 531, stored
                    // untrimmed.
                    payMap.put("CardNo", StringUtil.fn_subString(strResData, 531, 20))
                    payMap.put("Msg", StringUtil.fn_subString(strResData, 105, 36))
                    payMap.put("VAT", vanApprVat.toInt().toString())
                    payMap.put("VanSel", "JTNET")
                    payMap.put("Installment", "00")
                    payMap.put("Vankey", StringUtil.fn_subString(strResData, 129, 12).trim())
                    payMap.put("Key", authUniqueKey)
                    runOnUiThread { finishWithSuccess(arrayListOf(payMap)) }
                } else {
                    val failMsg = "[" + responseCode + "] " + StringUtil.fn_subString(strResData, 105, 36).trim()
                    runOnUiThread { finishWithFail(failMsg, responseCode) }
                }
            } else {
                // A reply without the leading "S" carries its code at characters 5 to 8 and free
                // text after that.
                val failCode = strResData.substring(5, 9)
                val failMsg = "[" + failCode + "] " + strResData.substring(9).trim()
                runOnUiThread { finishWithFail(failMsg, failCode) }
            }
        } catch (e: Exception) {
            fileLog("JTNET.approval.response.error: " + EtcUtil.getPrintStackTrace(e))
            runOnUiThread { finishWithFail("JTNET-tPay Daemon: payment request error") }
        } finally {
            // The finally block runs after every response, including failures and exceptions, so
            // the manager is destroyed and initialised again before this screen finishes.
            try {
                JTNetPosManager.getInstance().destroy(applicationContext)
                JTNetPosManager.init(applicationContext)
            } catch (e: Exception) {
            }
        }
    }

    //───────────────────────────────────────────────────────────
    // SMARTRO V-CAT 서비스 연동
    //───────────────────────────────────────────────────────────

    /**
     * SMARTRO V-CAT 카드 취소 요청 (무카드 취소)
     *
     * @param paymentItem 취소할 원거래 결제건
     */
    private fun sendSmartroCardCancel(paymentItem: ContentValues) {
        // Sends a SMARTRO no-card cancel as JSON through the bound V-CAT service. If no service is
        // bound yet, the whole call is queued in smartroPending and rerun after
        // onServiceConnected, including its validation and progress dialog.
        try {
            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            val vanKey = paymentItem.get("Vankey")?.toString() ?: ""
            val vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0
            if (totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }
            vanApprAmt = totalAmt
            vanApprVat = vat
            progressON(this, lang.canceling_prepayment)

            val requestJson = JSONObject()
            // The request carries the original total, the terminal and business numbers from
            // preferences, the approval number, the original date and the stored Vankey as
            // pg-tran-seq.
            requestJson.put("type", "credit")
            requestJson.put("deal", "no-card-cancel")
            requestJson.put("total-amount", totalAmt)
            requestJson.put("cat-id", SharedPrefUtil.getVanTid(pref))
            requestJson.put("business-no", SharedPrefUtil.getVanBiz(pref))
            requestJson.put("approval-no", permitNo)
            // 원거래일자는 yyMMdd 형식으로 전달
            requestJson.put("approval-date", tranDate.substring(2, 8))
            requestJson.put("pg-tran-seq", vanKey)
            fileLog("카드취소요청.SMARTRO V-CAT.요청전문: $requestJson")

            val smartroVCatInterface = StaticObject.smartroVCatInterface
            // When the service is not bound, the V-CAT app is woken and bound first; the cancel is
            // sent again once the service connects.
            if (smartroVCatInterface == null) {
                // The closure captures paymentItem, so the rerun uses the same original row.
                smartroPending = { sendSmartroCardCancel(paymentItem) }
                smartroVCatInit()
                return
            }
            // executeService returns at once. onServiceEvent only logs progress, and the outcome
            // comes in onServiceResult.
            smartroVCatInterface.executeService(requestJson.toString(), object : SmartroVCatCallback.Stub() {
                override fun onServiceEvent(strEventJSON: String) {
                    fileLog("SMARTRO.cancel.event: $strEventJSON")
                }

                // Runs on a binder thread. Success needs service-result 0 and response-code "00".
                // Both outcomes are posted to the UI thread, and a missing service-result parses
                // as -1.
                override fun onServiceResult(strResultJSON: String) {
                    fileLog("SMARTRO.cancel.result: $strResultJSON")
                    try {
                        var toastMsg = ""
                        val jsonResult = JSONObject(strResultJSON)
                        val serviceResult = jsonResult.optString("service-result").toIntOrNull() ?: -1
                        val responseCode = jsonResult.optString("response-code")
                        val isSuccess = serviceResult == 0 && responseCode == "00"
                        runOnUiThread {
                            if (isSuccess) {
                                toastMsg += "응답코드 : " + jsonResult.optString("response-code")
                                toastMsg += "카드번호 : " + jsonResult.optString("card-no")
                                toastMsg += "승인금액 : " + jsonResult.optString("total-amount")
                                toastMsg += "승인세금 : " + jsonResult.optString("surtax")
                                toastMsg += "승인일자 : " + jsonResult.getString("approval-date")
                                toastMsg += "승인번호 : " + jsonResult.getString("approval-no")
                                fileLog("카드취소요청.응답결과: $toastMsg")
                                finishWithCancelSuccess()
                            } else {
                                finishWithFail(smartroFailMessage(jsonResult, serviceResult))
                            }
                        }
                    } catch (e: Exception) {
                        fileLog("SMARTRO.cancel.result.error: " + EtcUtil.getPrintStackTrace(e))
                        runOnUiThread { finishWithFail(lang.error_msg) }
                    }
                }
            })
        } catch (e: Exception) {
            fileLog("SMARTRO.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a SMARTRO approval as JSON. A positive integer amount is required. The request sends
     * surtax as truncated VAT and no tip, and reruns itself once the service connects if no
     * interface is bound yet.
     */
    private fun sendSmartroCard(rApprAmt: String, rVatAmt: Double) {
        try {
            val approveAmount = rApprAmt.toIntOrNull()
            if (approveAmount == null || approveAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            val data = JSONObject()
            data.put("type", "credit")
            data.put("deal", "approval")
            data.put("surtax", rVatAmt.toInt().toString())
            data.put("tip", "0")
            data.put("total-amount", rApprAmt)
            data.put("cat-id", SharedPrefUtil.getVanTid(pref))
            data.put("business-no", SharedPrefUtil.getVanBiz(pref))

            fileLog("카드승인요청.SMARTRO V-CAT.승인요청전문: $data")

            val executeService = StaticObject.smartroVCatInterface
            // A missing service starts initialisation; the payment is sent again once the
            // service connects.
            if (executeService == null) {
                // The queued closure passes the original String and Double again, so the rerun
                // repeats validation, voice prompt and progress.
                smartroPending = { sendSmartroCard(rApprAmt, rVatAmt) }
                smartroVCatInit()
                return
            }
            executeService.executeService(data.toString(), object : SmartroVCatCallback.Stub() {
                override fun onServiceEvent(strEventJSON: String) {
                    fileLog("SMARTRO.approval.event: $strEventJSON")
                }

                // Binder callback for the approval result. JSON errors, and issuer-info or
                // acquire-info shorter than 4 characters (substring(0, 4) throws), are caught and
                // reported as lang.error_msg.
                override fun onServiceResult(strResultJSON: String) {
                    fileLog("SMARTRO.approval.result: $strResultJSON")
                    try {
                        val result = JSONObject(strResultJSON)
                        val serviceResult = result.optString("service-result").toIntOrNull() ?: -1
                        val responseCode = result.optString("response-code")
                        if (serviceResult == 0 && responseCode == "00") {
                            val issuerInfo = result.optString("issuer-info")
                            val acquireInfo = result.optString("acquire-info")
                            // van-tran-seq becomes the row's Vankey, which sendSmartroCardCancel
                            // later sends back as pg-tran-seq.
                            val cntMethod = result.optString("van-tran-seq")
                            // 연도 앞 두 자리 + 승인일자 + 승인시각
                            val tranDate = KovanUtil.getTime()?.take(2).orEmpty() + result.optString("approval-date") + result.optString("approval-time")

                            var resultsMsg = ""
                            resultsMsg += "응답코드 : " + result.optString("response-code")
                            resultsMsg += "카드번호 : " + result.optString("card-no")
                            resultsMsg += "승인금액 : " + result.optString("total-amount")
                            resultsMsg += "승인세금 : " + result.optString("surtax")
                            resultsMsg += "승인일자 : " + result.optString("approval-date")
                            resultsMsg += "승인번호 : " + result.optString("approval-no")
                            resultsMsg += "단말기번호 : " + result.optString("cat-id")
                            resultsMsg += "가맹점번호 : " + result.optString("merchant-no")
                            resultsMsg += "발급사코드 : " + issuerInfo.substring(0, 4)
                            resultsMsg += "발급사명 : " + issuerInfo.substring(4)
                            resultsMsg += "매입사코드 : " + acquireInfo.substring(0, 4)
                            resultsMsg += "매입사명 : " + acquireInfo.substring(4)
                            resultsMsg += "응답메시지 : " + result.optString("display-msg")
                            resultsMsg += "거래고유번호 : " + result.optString("unique-no")
                            resultsMsg += "VAN승인일련번호 : " + result.optString("van-tran-seq")
                            fileLog("카드승인요청.응답결과: $resultsMsg")

                            val resultData = ContentValues()
                            resultData.put("PayType", "CARD")   //결제타입
                            resultData.put("TerminalID", result.optString("cat-id"))   //결제단말기ID
                            resultData.put("PermitNo", result.optString("approval-no"))   //결제승인번호
                            resultData.put("TranDate", tranDate)   //결제일시
                            resultData.put("TotalAmt", result.optString("total-amount"))   //결제금액
                            // issuer-info and acquire-info start with a 4-character code. drop(4)
                            // keeps only the name, and a shorter value becomes empty instead of
                            // throwing.
                            resultData.put("Issuer", issuerInfo.drop(4))   //발급사
                            resultData.put("MerchantID", result.optString("merchant-no"))   //가맹점번호
                            resultData.put("Buyer", acquireInfo.drop(4))   //매입사
                            resultData.put("CardNo", result.optString("card-no"))   //카드번호
                            resultData.put("Msg", result.optString("display-msg"))   //결과메세지
                            resultData.put("VAT", result.optString("surtax"))
                            resultData.put("VanSel", "SMARTRO")
                            resultData.put("Installment", "00")     //할부기간
                            resultData.put("Vankey", cntMethod)     //VAN승인일련번호
                            resultData.put("Key", authUniqueKey)

                            runOnUiThread { this@ActivityPaymentScreen.finishWithSuccess(arrayListOf(resultData)) }
                        } else {
                            // With service-result 0 the terminal's display-msg is shown. Otherwise
                            // service-description is used, then the raw service-result, then
                            // lang.error_msg. This is the same rule as smartroFailMessage.
                            val msg = if (serviceResult == 0) {
                                result.optString("display-msg").ifEmpty { lang.error_msg }
                            } else {
                                result.optString("service-description").ifEmpty {
                                    result.optString("service-result")
                                }.ifEmpty { lang.error_msg }
                            }
                            runOnUiThread { this@ActivityPaymentScreen.finishWithFail(msg) }
                        }
                    } catch (ex: Exception) {
                        fileLog("SMARTRO.approval.result.error: " + EtcUtil.getPrintStackTrace(ex))
                        runOnUiThread { this@ActivityPaymentScreen.finishWithFail(lang.error_msg) }
                    }
                }
            })
        } catch (ex: Exception) {
            fileLog("SMARTRO.approval.request.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles the KCP cancel redirect parsed by handleKcpSchemeIntent. On success it returns a row
     * with VanSel, the original Key and the stored amounts. VAT is the Double's string form, so
     * 909.0 becomes "909.0".
     */
    private fun kcpResponseCardCancel(callbackParam: HashMap<String, String>) {
        try {
            if (callbackParam["result"] ?: "" == "1") {

                var results_msg = ""
                results_msg += "거래방법 : " + callbackParam["payment_method"].toString()
                results_msg += "거래성공여부 : " + callbackParam["result"].toString()
                results_msg += "거래메시지 : " + callbackParam["message"].toString()
                results_msg += "마스킹 카드번호 : " + callbackParam["ms_data"].toString()
                results_msg += "거래유형 : " + callbackParam["tx_type"].toString()
                results_msg += "거래고유번호 : " + callbackParam["tx_no"].toString()
                results_msg += "거래승인일시 : " + callbackParam["tx_dt"].toString()
                results_msg += "승인번호 : " + callbackParam["app_no"].toString()
                results_msg += "대표자명 : " + callbackParam["o_name"].toString()
                results_msg += "가맹점명 : " + callbackParam["m_name"].toString()
                results_msg += "가맹점전화번호 : " + callbackParam["mtelno"].toString()
                results_msg += "가맹점주소 : " + callbackParam["m_addr"].toString()
                results_msg += "발급사코드 : " + callbackParam["cc_cd"].toString()
                results_msg += "발급사명 : " + callbackParam["cc_name"].toString()
                results_msg += "매입사코드 : " + callbackParam["ac_code"].toString()
                results_msg += "매입사명 : " + callbackParam["ac_name"].toString()
                results_msg += "가맹점번호 : " + callbackParam["mcht_no"].toString()
                results_msg += "자동이체 구분 : " + callbackParam["at_type"].toString()
                results_msg += "신용/체크 구분 : " + callbackParam["card_gbn"].toString()
                fileLog("카드취소요청.응답결과: $results_msg")

                val resultData = ContentValues()
                resultData.put("VanSel", "KCP")   //결제VAN사
                resultData.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                resultData.put("TotalAmt", vanApprAmt)
                resultData.put("VAT", vanApprVat.toString())

                finishWithCancelSuccess(arrayListOf(resultData))
            } else {
                // A missing or empty message falls back to lang.error_msg. No error code is
                // passed, so ERROR_CODE stays empty.
                val failMsg = callbackParam["message"] ?: ""
                val msg = failMsg.ifEmpty { lang.error_msg }
                fileLog("KCP.cancel.fail: $callbackParam")
                finishWithFail(msg)
            }

        } catch (ex: Exception) {
            fileLog("KCP.cancel.response.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Opens the KCP cancel deep link. The reply comes back as an aossecureresponse URI through
     * onCreate or onNewIntent, both of which call handleKcpSchemeIntent.
     */
    private fun sendKcpCardCancel(paymentItem: ContentValues) {
        try {
            val totAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val appNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val txDt = paymentItem.get("TranDate")?.toString() ?: ""
            val insMon = paymentItem.get("Installment")?.toString().orEmpty().ifEmpty { "00" }
            // An empty stored TerminalID falls back to the VAN TID from preferences.
            val termId = paymentItem.get("TerminalID")?.toString().orEmpty().ifEmpty { SharedPrefUtil.getVanTid(pref) }
            val vat: Double = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // TranDate only needs 3 characters here, because substring(2) below keeps everything
            // after the first two characters.
            if (totAmt.isEmpty() || appNo.isEmpty() || txDt.length < 3) {
                finishWithFail(lang.error_msg)
                return
            }

            vanApprAmt = totAmt
            vanApprVat = vat

            progressON(this, lang.canceling_prepayment)

            // tx_dt drops the first two characters, so 20250314123045 is sent as 250314123045.
            // tot_amt goes through toInt, so a non-numeric amount throws and ends in the catch.
            val url ="aossecure://creditcancel?" +
                    "service_div=VAN" +
                    "&busi_no=" + SharedPrefUtil.getVanBiz(pref) +
                    "&term_id=" + termId +
                    "&tot_amt=" + (totAmt.toInt()) +
                    "&app_no=" + appNo +
                    "&tx_dt=" + txDt.substring(2) +
                    "&ins_mon=" + insMon +
                    "&callback_url=aossecureresponse" +
                    "&application_id=com.dalrevex.smartdawoom" +
                    "&unique_key=" + DateFormat.getSysdate("yyyyMMddHHmmssSSS")

            fileLog("카드취소요청.KCP.요청전문: $url")

            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (ex: Exception) {
            fileLog("KCP.cancel.request.error: " + EtcUtil.getPrintStackTrace(ex))
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Opens the KCP approval deep link. The reply arrives as an aossecureresponse URI handled by
     * handleKcpSchemeIntent, and the request carries tax and supply split from the truncated VAT.
     */
    private fun sendKcpCard(rApprAmt: String, rVatAmt: Double) {
        try {
            val amount = rApprAmt.toIntOrNull()
            if (amount == null || amount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            val n_apprAmt = amount.toInt()
            val n_apprVat = rVatAmt.toInt()

            val busiNo = SharedPrefUtil.getVanBiz(pref)
            val vanTid = SharedPrefUtil.getVanTid(pref)
            val installment = "00"

            //—————————————요청필드—————————————//
            val sb = StringBuilder()
            sb.append("aossecure://")
            sb.append("credit")
            sb.append("?&")
            sb.append("service_div=").append("VAN").append("&")
            sb.append("busi_no=").append(busiNo).append("&")
            sb.append("term_id=").append(vanTid).append("&")
            sb.append("tot_amt=").append(n_apprAmt).append("&")
            // org_amt is the supply amount: 10000 with VAT 909 gives 9091. duty_amt and svc_amt
            // are zero.
            sb.append("org_amt=").append(n_apprAmt - n_apprVat).append("&")
            sb.append("duty_amt=").append(0).append("&")
            sb.append("tax_amt=").append(n_apprVat).append("&")
            sb.append("svc_amt=").append(0).append("&")
            sb.append("ins_mon=").append(installment).append("&")
            sb.append("callback_url=").append("aossecureresponse").append("&")
            sb.append("application_id=").append("com.dalrevex.smartdawoom").append("&")
            //—————————————요청필드—————————————//
            val uniqueKey = DateFormat.getSysdate("yyyyMMddHHmmssSSS")
            sb.append("unique_key=").append(uniqueKey)

            //—————————————요청전문—————————————//
            val url = Uri.parse(sb.toString())
            val param = Intent(Intent.ACTION_VIEW, url)
            fileLog("카드승인요청.KCP-AOS Secure.요청전문: $url")
            startActivity(param)
        } catch (ex: Exception) {
            fileLog("KCP.approval.request.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a KOCES approval (TrdType A10) as a HashMap extra. The reply returns under
     * KOCES_PAYMENT_RESPONSE, and kocesResponseCard adds its amounts together to get the total.
     */
    private fun sendKocesCard(rApprAmt: String, rVatAmt: Double) {
        try {
            val amount = rApprAmt.toIntOrNull()
            if (amount == null || amount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            val n_apprVat = rVatAmt.toInt()

            val bundle = HashMap<String, String>()
            //—————————————요청필드—————————————//
            bundle["TrdType"] = "A10" // 전문구분
            bundle["TermID"] = SharedPrefUtil.getVanTid(pref) //단말기번호
            bundle["AuDate"] = "" //원거래일자
            bundle["AuNo"] = "" //원승인번호
            bundle["KeyYn"] = "I" //키인여부
            // TrdAmt is the supply amount, for example 10000 − 909 = 9091. The tax is sent
            // separately as TaxAmt.
            bundle["TrdAmt"] = (amount - n_apprVat).toString() //거래금액(공급가액)
            bundle["TaxAmt"] = n_apprVat.toString() //세금
            bundle["SvcAmt"] = "0" //봉사료
            bundle["TaxFreeAmt"] = "0" //면세금액
            bundle["Month"] = "00" //할부개월
            bundle["MchData"] = "unionorder" //가맹점데이터
            bundle["TrdCode"] = "" //거래구분(전자결제)
            bundle["TradeNo"] = "" //거래고유번호(전자결제)
            bundle["CompCode"] = "" //업체구분코드
            bundle["DgTmout"] = "" //대기timeout
            bundle["DscYn"] = "1" //사인패드여부
            bundle["DscData"] = "" //선서문
            bundle["FBYn"] = "0" //서명데이터수신(0:수신안함)
            bundle["QrNo"] = "" //바코드
            bundle["CancelReason"] = ""//망취소사유
            bundle["BillNo"] = ""//인보이스번호
            bundle["MtidYn"] = "0"//가맹점거래번호사용여부(0:사용안함)
            if (bundle["MtidYn"] == "1") {
                bundle["BsnNo"] = ""//가맹점거래번호
                bundle["Serial"] = ""//고객일련번호
            }
            //—————————————요청필드—————————————//

            //—————————————요청전문—————————————//
            fileLog("카드승인요청.KOCES-KocesICAPP.요청전문: $bundle")
            // buildKocesIntent sets the explicit component and puts the map under "hashMap". The
            // reply is read back from the same extra name by getKocesHashMap.
            startActivityForResult(buildKocesIntent(bundle), What.KOCES_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kocesicapp)
        } catch (ex: Exception) {
            fileLog("KOCES.approval.request.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a KOCES cancel (A20) for a stored row. TrdAmt is the full original total with TaxAmt
     * "0", and the original date is given as yyMMdd together with the approval number and TradeNo.
     */
    private fun sendKocesCardCancel(rContentValue: ContentValues) {
        try {
            val totalAmt = rContentValue.get("TotalAmt")?.toString().orEmpty()
            val permitNo = rContentValue.get("PermitNo")?.toString().orEmpty()
            val tranDate = rContentValue.get("TranDate")?.toString().orEmpty()
            val installment = rContentValue.get("Installment")?.toString().orEmpty()
            val vanKey = rContentValue.get("Vankey")?.toString().orEmpty()
            val vat = rContentValue.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            if(totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }
            vanApprAmt = totalAmt
            vanApprVat = vat
            progressON(this, lang.canceling_prepayment)

            val bundle = HashMap<String, String>()
            //—————————————요청필드—————————————//
            bundle["TrdType"] = "A20" // 전문구분
            bundle["TermID"] = SharedPrefUtil.getVanTid(pref) //단말기번호
            // 20250314… becomes 250314.
            bundle["AuDate"] = tranDate.substring(2, 8) //원거래일자
            bundle["AuNo"] = permitNo //원승인번호
            bundle["KeyYn"] = "I" //키인여부
            bundle["TrdAmt"] = totalAmt //거래금액
            bundle["TaxAmt"] = "0" //세금
            bundle["SvcAmt"] = "0" //봉사료
            bundle["TaxFreeAmt"] = "0" //면세금액
            bundle["Month"] = installment //할부개월
            bundle["MchData"] = "unionorder" //가맹점데이터
            bundle["TrdCode"] = "T" //거래구분(전자결제)
            bundle["TradeNo"] = vanKey //거래고유번호(전자결제)
            bundle["CompCode"] = "" //업체구분코드
            bundle["DgTmout"] = "" //대기timeout
            bundle["DscYn"] = "1" //사인패드여부
            bundle["DscData"] = "" //선서문
            bundle["FBYn"] = "0" //서명데이터수신(0:수신안함)
            bundle["QrNo"] = ""//바코드
            bundle["CancelReason"] = ""//망취소사유
            bundle["BillNo"] = ""// 인보이스번호
            bundle["MtidYn"] = "0" // 가맹점거래번호사용여부(0:사용안함)
            if (bundle["MtidYn"] == "1") {
                bundle["BsnNo"] = ""//가맹점거래번호
                bundle["Serial"] = ""//고객일련번호
            }
            //—————————————요청필드—————————————//

            //—————————————요청전문—————————————//
            fileLog("카드취소요청.KOCES-KocesICAPP.요청전문: $bundle")
            startActivityForResult(buildKocesIntent(bundle), What.KOCES_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kocesicapp)
        } catch (ex: Exception) {
            fileLog("KOCES.cancel.request.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles the KCP approval redirect. result "1" means success. The row uses the stored amounts
     * and the preference TID, and its date is the two leading characters of KovanUtil.getTime()
     * plus tx_dt.
     */
    private fun kcpResponseCard(result: HashMap<String, String>) {
        try {
            if ((result["result"] ?: "") == "1") {
                // Century digits of the current time prefixed to the response date
                val dateTime = "${KovanUtil.getTime()?.take(2).orEmpty()}${result["tx_dt"] ?: ""}"
                val string = "거래방법 : ${result["payment_method"].toString()}" +
                        "거래성공여부 : ${result["result"].toString()}" +
                        "거래메시지 : ${result["message"].toString()}" +
                        "마스킹 카드번호 : ${result["ms_data"].toString()}" +
                        "거래유형 : ${result["tx_type"].toString()}" +
                        "거래고유번호 : ${result["tx_no"].toString()}" +
                        "거래승인일시 : ${result["tx_dt"].toString()}" +
                        "승인번호 : ${result["app_no"].toString()}" +
                        "대표자명 : ${result["o_name"].toString()}" +
                        "가맹점명 : ${result["m_name"].toString()}" +
                        "가맹점전화번호 : ${result["mtelno"].toString()}" +
                        "가맹점주소 : ${result["m_addr"].toString()}" +
                        "발급사코드 : ${result["cc_cd"].toString()}" +
                        "발급사명 : ${result["cc_name"].toString()}" +
                        "매입사코드 : ${result["ac_code"].toString()}" +
                        "매입사명 : ${result["ac_name"].toString()}" +
                        "가맹점번호 : ${result["mcht_no"].toString()}" +
                        "자동이체 구분 : ${result["at_type"].toString()}" +
                        "신용/체크 구분 : ${result["card_gbn"].toString()}"
                fileLog("카드승인요청.응답결과: $string")

                val vanRst = ContentValues()
                vanRst.put("PayType", "CARD")
                // TerminalID comes from preferences, not from the reply.
                vanRst.put("TerminalID", SharedPrefUtil.getVanTid(pref))
                vanRst.put("PermitNo", result["app_no"] ?: "")
                vanRst.put("TranDate", dateTime)
                vanRst.put("TotalAmt", vanApprAmt)
                vanRst.put("Issuer", result["cc_name"] ?: "")
                vanRst.put("MerchantID", result["mcht_no"] ?: "")
                vanRst.put("Buyer", result["ac_name"] ?: "")
                vanRst.put("CardNo", EtcUtil.getMarkCardNo(result["ms_data"]?:""))
                vanRst.put("Msg", result["message"] ?: "")
                vanRst.put("VAT", vanApprVat.toInt().toString())
                vanRst.put("VanSel", "KCP")
                vanRst.put("Installment", "00")
                vanRst.put("Vankey", result["tx_no"] ?: "")
                vanRst.put("Key", authUniqueKey)
                finishWithSuccess(arrayListOf(vanRst))
            } else {
                // A missing or empty message becomes lang.error_msg, and no error code is passed.
                val rMsg = (result["message"] ?: "").ifEmpty { lang.error_msg }
                fileLog("KCP.approval.fail: $result")
                finishWithFail(rMsg)
            }
        } catch (ex: Exception) {
            fileLog("KCP.approval.response.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles the KOCES cancel reply. An unreadable map fails at once. AnsCode "0000", trimmed,
     * finishes with an empty result list, and any other code fails with "[code] : Message".
     */
    private fun kocesResponseCardCancel(data: Intent) {
        try {
            val response = getKocesHashMap(data)
            if (response == null) {
                finishWithFail("KOCES-KocesICAPP: cancel response data is invalid")
                return
            }

            // kocesAmount adds TrdAmt, TaxAmt, SvcAmt and TaxFreeAmt, treating missing or
            // non-numeric values as 0. For example 9091 + 909 + 0 + 0 gives 10000.
            val apprAmt = kocesAmount(response).toString()
            val anscode = (response["AnsCode"] ?: "").trim()

            if (anscode == "0000") {
                val string = "" +
                        "전문구분 : " + response["TrdType"] +
                        "응답코드 : " + response["AnsCode"] +
                        "카드번호 : " + response["CardNo"] +
                        "결제금액 : " + apprAmt +
                        "승인금액 : " + vanApprAmt +
                        "승인세금 : " + vanApprVat +
                        "거래일시 : " + response["TrdDate"] +
                        "승인번호 : " + response["AuNo"] +
                        "단말기번호 : " + response["TermID"] +
                        "가맹점번호 : " + response["MchNo"] +
                        "발급사코드 : " + response["OrdCd"] +
                        "발급사명 : " + response["OrdNm"] +
                        "매입사코드 : " + response["InpCd"] +
                        "매입사명 : " + response["InpNm"] +
                        "응답메시지 : " + response["Message"] +
                        "거래고유번호 : " + response["TradeNo"]
                fileLog("카드취소요청.응답결과: $string")
                finishWithCancelSuccess()
            } else {
                val rResMsg = response["Message"] ?: ""
                fileLog("KOCES.cancel.fail: $response")
                finishWithFail("[$anscode] : $rResMsg", anscode)
            }
        } catch (ex: Exception) {
            fileLog("KOCES.cancel.response.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    // Handles the card-payment responses from the KOCES and SPCN/O2VCAT terminals and builds the SPCN cancel request.

//================================================================================================================ Payment Card *

    private fun kocesResponseCard(kocesIntent: Intent){
        // Handles the KOCES approval reply. On "0000" it builds a row whose total is the sum of
        // the reply's amount fields, and whose VAT and instalment come from the reply.
        try {
            // A missing or wrongly typed hashMap extra finishes with a failure and returns from
            // the method in the same expression.
            val hashMap = getKocesHashMap(kocesIntent) ?: return finishWithFail("KOCES-KocesICAPP: response data is invalid")
            val resultCode = (hashMap["AnsCode"] ?: "").trim()

            if(resultCode == "0000"){
                val totalAmt = kocesAmount(hashMap).toString()
                var trandate = (hashMap["TrdDate"] ?: "")

                // a 12-digit date lacks the century, so prefix it from the current time
                if(trandate.length == 12){
                    // TrdDate is used as it stands unless it has exactly 12 characters; only then
                    // are the two leading characters of KovanUtil.getTime() added in front.
                    trandate = (KovanUtil.getTime()?.take(2) ?: "") + trandate
                }

                var msg = ""
                msg += "전문구분 : ${hashMap["TrdType"]}"
                msg += "응답코드 : ${hashMap["AnsCode"]}"
                msg += "카드번호 : ${hashMap["CardNo"]}"
                msg += "결제금액 : ${totalAmt}"
                msg += "승인금액 : ${vanApprAmt}"
                msg += "승인세금 : ${vanApprVat}"
                msg += "거래일시 : ${hashMap["TrdDate"]}"
                msg += "승인번호 : ${hashMap["AuNo"]}"
                msg += "단말기번호 : ${hashMap["TermID"]}"
                msg += "가맹점번호 : ${hashMap["MchNo"]}"
                msg += "발급사코드 : ${hashMap["OrdCd"]}"
                msg += "발급사명 : ${hashMap["OrdNm"]}"
                msg += "매입사코드 : ${hashMap["InpCd"]}"
                msg += "매입사명 : ${hashMap["InpNm"]}"
                msg += "응답메시지 : ${hashMap["Message"]}"
                msg += "거래고유번호 : ${hashMap["TradeNo"]}"

                fileLog("카드승인요청.응답결과: $msg")

                val kocesCvData = ContentValues().apply {
                    put("PayType", "CARD")
                    put("TerminalID", hashMap["TermID"] ?: "")
                    put("PermitNo", hashMap["AuNo"] ?: "")
                    put("TranDate", trandate)
                    put("TotalAmt", totalAmt)
                    put("Issuer", hashMap["OrdNm"] ?: "")
                    put("MerchantID", hashMap["MchNo"] ?: "")
                    put("Buyer", hashMap["InpNm"] ?: "")
                    put("CardNo", hashMap["CardNo"] ?: "")
                    put("Msg", hashMap["Message"] ?: "")
                    put("VAT", hashMap["TaxAmt"] ?: "")
                    put("VanSel", "KOCES")
                    put("Installment", hashMap["Month"] ?: "")
                    put("Vankey", hashMap["TradeNo"] ?: "")
                    put("Key", authUniqueKey)
                }

                finishWithSuccess(arrayListOf(kocesCvData))
            } else {
                val resultMsg = hashMap["Message"] ?: ""
                fileLog("KOCES.approval.fail: $hashMap")
                finishWithFail("[$resultCode] : $resultMsg", resultCode)
            }
        } catch (e: Exception) {
            fileLog("KOCES.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles the SPC cancel reply. A positive recv_code means the terminal answered. The 4-byte
     * code at bytes 12 to 15 of recv_data then decides success, and success returns a row with the
     * original Key and stored amounts.
     */
    private fun spcnResponseCardCancel(spcIntent: Intent){
        try {
            val params = spcIntent.extras
            val keys = params?.keySet()

            if(params != null && !params.isEmpty) {
                var recvCode = 0
                var recvData = ""

                // Only recv_code and recv_data are read. A missing or non-numeric recv_code stays
                // 0 and fails below with the raw recv_data as message.
                keys?.forEach {
                    val value = params[it]

                    when (it) {
                        "recv_code" -> recvCode = value.toString().toIntOrNull() ?: 0
                        "recv_data" -> recvData = value.toString()
                    }
                }

                fileLog("SPCN O2VCAT.카드.응답코드: ${recvCode}")
                fileLog("SPCN O2VCAT.카드.응답전문: ${recvData}")

                if (recvCode <= 0) {
                    return finishWithFail("[$recvCode] : $recvData")
                }

                // subByte takes a start and an end byte index; the ranges are consecutive (0-2,
                // 2-12, 12-16 …). recv_data is cut into 15 fields up to byte 177.
                val cGubun = EtcUtil.subByte(recvData, 0, 2).trim()                 //거래구분
                val cTid = EtcUtil.subByte(recvData, 2, 12).trim()                    //단말기번호
                val rMsg = EtcUtil.subByte(recvData, 12, 16).trim()               //응답코드(0000:성공)
                val cMode = EtcUtil.subByte(recvData, 16, 18).trim()                  //Pos Entry Mode
                val cardNo = EtcUtil.subByte(recvData, 18, 38).trim()             //카드번호
                val appDate = EtcUtil.subByte(recvData, 38, 48).trim()              //승인일자
                val appNo = EtcUtil.subByte(recvData, 48, 60).trim()                //승인번호
                val cardName = EtcUtil.subByte(recvData, 60, 76).trim()             //발급사명
                val cardCode = EtcUtil.subByte(recvData, 76, 78).trim()             //발급사코드
                val purcName = EtcUtil.subByte(recvData, 78, 94).trim()             //매입사명
                val purcCode = EtcUtil.subByte(recvData, 94, 96).trim()             //매입사코드
                val vanNo = EtcUtil.subByte(recvData, 96, 111).trim()              //가맹점번호
                val spCode = EtcUtil.subByte(recvData, 111, 113).trim()              //전송구분
                val msg1 = EtcUtil.subByte(recvData, 113, 145).trim()              //메시지1
                val msg2 = EtcUtil.subByte(recvData, 145, 177).trim()              //메시지2

                var spcMsg = "거래구분: ${cGubun}"
                spcMsg += "\n단말기번호: ${cTid}"
                spcMsg += "\n응답코드: ${rMsg}"
                spcMsg += "\nPos Entry Mode: ${cMode}"
                spcMsg += "\n카드번호: ${cardNo}"
                spcMsg += "\n승인일자: ${appDate}"
                spcMsg += "\n승인번호: ${appNo}"
                spcMsg += "\n발급사명: ${cardName}"
                spcMsg += "\n발급사코드: ${cardCode}"
                spcMsg += "\n매입사명: ${purcName}"
                spcMsg += "\n매입사코드: ${purcCode}"
                spcMsg += "\n가맹점번호: ${vanNo}"
                spcMsg += "\n전송구분: ${spCode}"
                spcMsg += "\n메시지1: ${msg1}"
                spcMsg += "\n메시지2: ${msg2}"
                fileLog("카드승인요청.응답결과: $spcMsg")

                if(rMsg == "0000"){
                    val spcnCvData = ContentValues().apply {
                        put("VanSel", "SPC")
                        put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                        put("TotalAmt", vanApprAmt)
                        put("VAT", vanApprVat.toString())
                    }

                    finishWithCancelSuccess(arrayListOf(spcnCvData))
                } else {
                    // Failures join the code, the transmission-type field and message1, for
                    // example "[8100] : 01-text".
                    finishWithFail("[$rMsg] : $spCode-$msg1", rMsg)
                }
            } else {
                finishWithFail("SPCN-O2VCAT: cancel response bundle is empty")
            }
        }
        catch (e: Exception){
            fileLog("SPCN.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Builds the SPC cancel telegram (type "S1") and sends it URL-encoded in an o2vcat deep link.
     * The reply returns under SPCN_PAYMENT_CANCEL_RESPONSE.
     */
    private fun sendSpcnO2vcatCardCancel(paymentItem: ContentValues){
        try {
            val totalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            val permitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            val tranDate = paymentItem.get("TranDate")?.toString() ?: ""
            val installment = paymentItem.get("Installment")?.toString() ?: ""
            val vat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            if(totalAmt.isEmpty() || permitNo.isEmpty() || tranDate.length < 8){
                return finishWithFail(lang.error_msg)
            }

            vanApprAmt = totalAmt
            vanApprVat = vat

            progressON(this, lang.canceling_prepayment)

            // 전문생성
            val rBuffer = StringBuffer().apply {
                append("S1")                                                    //01.거래구분
                append(SharedPrefUtil.getVanTid(pref))                          //02.단말기번호
                // The stored Installment is appended as it stands, with no padding, so its length
                // shifts every later field.
                append(installment)                                             //03.할부
                append(EtcUtil.lpad(totalAmt, "0", 9))                          //04.거래금액
                append(EtcUtil.lpad("", "0", 9))                                //05.부가가치세
                append(EtcUtil.lpad(vat.toInt().toString(), "0", 9))            //06.봉사료
                append(EtcUtil.lpad(permitNo, " ", 12))                         //07.원승인번호(취소시 필수)
                append(EtcUtil.lpad(tranDate.substring(2, 8), " ", 6))          //08.원거래일자(취소시 필수)
                append(EtcUtil.lpad("", " ", 6))                                //09.원거래시간
                append(EtcUtil.lpad("", " ", 1))                                //10.사용자구분
                append(EtcUtil.lpad("", " ", 1))                                //11.거래방식
                append(EtcUtil.lpad("", " ", 12))                               //12.통신코드
                append(EtcUtil.lpad("", " ", 8))                                //13.고객번호
                append(EtcUtil.lpad("", " ", 6))                                //14.operator
                append(EtcUtil.lpad("", " ", 6))                                //15.실패리스트 관련
                append(EtcUtil.lpad("", " ", 1))                                //16.단말기종류[S:올엠,C:플링크]
                // * 아래내용은 사용안함. 공백 고정
                append(EtcUtil.lpad("", " ", 13))                               //17.Swing Card Number
                append(EtcUtil.lpad("", " ", 40))                               //18.Multi Signature data
                append(EtcUtil.lpad("", " ", 1024))                             //19.IC Data
                append(EtcUtil.lpad("", " ", 20))                               //20.거래고유번호
                append(EtcUtil.lpad("", " ", 10))                               //23.미정
                append(EtcUtil.lpad("", " ", 300))                              //24.필터링 적용필드[5Byte 업종코드 포함, 전자상거래 6 업종코드 F10310]
            }

            fileLog("카드취소요청.SPCN-O2VCAT.요청전문: $rBuffer")

            // URLEncoder encodes the fixed-width telegram, so its spaces become '+' inside
            // req_msg.
            SPC_INTENT = Intent(Intent.ACTION_VIEW, Uri.parse("$SPC_APPNAME$SPC_REQ_MSG${URLEncoder.encode(rBuffer.toString(),"UTF-8")}")).apply {
                action = Intent.ACTION_VIEW
            }

            startActivityForResult(SPC_INTENT, What.SPCN_PAYMENT_CANCEL_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_spcnandagent)
        } catch (e: Exception){
            fileLog("SPCN.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    // Payment screen that hands card approvals and cancels to the SPC and DAOU van apps
    // and turns their responses into payment results.

    private fun spcnResponseCard(intent: Intent) {
        // Handles the SPC approval reply using the same recv_code and byte layout as the cancel.
        // On "0000" it builds the row from the parsed fields, with stored amounts, installment
        // "00" and an empty Vankey.
        try {
            val bundle = intent.extras
            if (bundle == null || bundle.isEmpty) {
                finishWithFail("SPCN-O2VCAT: response bundle is empty")
                return
            }

            var resCode = 0
            var resMsg = ""
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (key == "recv_code") {
                    resCode = value.toString().toIntOrNull() ?: 0
                }
                if (key == "recv_data") {
                    resMsg = value.toString()
                }
            }

            fileLog("SPCN O2VCAT.카드.응답코드: $resCode")
            fileLog("SPCN O2VCAT.카드.응답전문: $resMsg")

            if (resCode <= 0) {
                finishWithFail("[${resCode}] : ${resMsg}")
                return
            }

            val dealSection = EtcUtil.subByte(resMsg, 0, 2).trim()
            val terminalNo = EtcUtil.subByte(resMsg, 2, 12).trim()
            val replyCode = EtcUtil.subByte(resMsg, 12, 16).trim()
            val posEntryMode = EtcUtil.subByte(resMsg, 16, 18).trim()
            val cardNumber = EtcUtil.subByte(resMsg, 18, 38).trim()
            val approveDate = EtcUtil.subByte(resMsg, 38, 48).trim()
            val approveCode = EtcUtil.subByte(resMsg, 48, 60).trim()
            val issuerName = EtcUtil.subByte(resMsg, 60, 76).trim()
            val issuerCode = EtcUtil.subByte(resMsg, 76, 78).trim()
            val purchaseName = EtcUtil.subByte(resMsg, 78, 94).trim()
            val purchaseCd = EtcUtil.subByte(resMsg, 94, 96).trim()
            val merchantNo = EtcUtil.subByte(resMsg, 96, 111).trim()
            val commissionType = EtcUtil.subByte(resMsg, 111, 113).trim()
            val message1 = EtcUtil.subByte(resMsg, 113, 145).trim()
            val message2 = EtcUtil.subByte(resMsg, 145, 177).trim()

            val logMsg = StringBuffer()
                .append("거래구분: ").append(dealSection)
                .append("\n단말기번호: ").append(terminalNo)
                .append("\n응답코드: ").append(replyCode)
                .append("\nPos Entry Mode: ").append(posEntryMode)
                .append("\n카드번호: ").append(cardNumber)
                .append("\n승인일자: ").append(approveDate)
                .append("\n승인번호: ").append(approveCode)
                .append("\n발급사명: ").append(issuerName)
                .append("\n발급사코드: ").append(issuerCode)
                .append("\n매입사명: ").append(purchaseName)
                .append("\n매입사코드: ").append(purchaseCd)
                .append("\n가맹점번호: ").append(merchantNo)
                .append("\n전송구분: ").append(commissionType)
                .append("\n메시지1: ").append(message1)
                .append("\n메시지2: ").append(message2)
                .toString()

            fileLog("카드승인요청.응답결과: $logMsg")

            if (replyCode == "0000") {
                val cvTran = ContentValues()
                cvTran.put("PayType", "CARD")
                cvTran.put("TerminalID", terminalNo)
                cvTran.put("PermitNo", approveCode)
                // The 10-byte approval date field is converted by DateFormat.changeDateTypeSPC
                // before being stored as TranDate.
                cvTran.put("TranDate", DateFormat.changeDateTypeSPC(approveDate))

                cvTran.put("TotalAmt", vanApprAmt)
                cvTran.put("Issuer", issuerName)

                cvTran.put("MerchantID", EtcUtil.subByte(resMsg, 96, 111).trim())
                cvTran.put("Buyer", purchaseName)
                cvTran.put("CardNo", cardNumber)
                cvTran.put("Msg", EtcUtil.subByte(resMsg, 113, 145).trim())

                cvTran.put("VAT", vanApprVat.toString())
                cvTran.put("VanSel", "SPC")
                cvTran.put("Installment", "00")
                cvTran.put("Vankey", "")
                cvTran.put("Key", authUniqueKey)

                finishWithSuccess(arrayListOf(cvTran))
            } else {
                finishWithFail("[${replyCode}] : ${commissionType}-${message1}", replyCode)
            }
        } catch (e: Exception) {
            fileLog("SPCN.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Builds the SPC approval telegram (type "S0") and sends it through the o2vcat deep link. The
     * amount must parse as a positive Int.
     */
    private fun sendSpcO2vcatCard(rApprAmt: String, rVatAmt: Double) {
        try {
            if((rApprAmt.toIntOrNull() ?: 0) <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            // 거래전문 생성
            val inputMap = StringBuffer()
            // The telegram starts with "S0", the VAN TID and installment "00", then the amount
            // padded with '0' to 9 characters, an empty 9-character field, and the truncated VAT
            // in the next 9-character field.
            inputMap.append("S0")
            inputMap.append(SharedPrefUtil.getVanTid(pref))
            inputMap.append("00")

            inputMap.append(EtcUtil.lpad(rApprAmt, "0", 9))

            inputMap.append(EtcUtil.lpad("", "0", 9))

            inputMap.append(EtcUtil.lpad(rVatAmt.toInt().toString(), "0", 9))

            inputMap.append(EtcUtil.lpad("", " ", 12))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 12))

            inputMap.append(EtcUtil.lpad("", " ", 8))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 6))

            inputMap.append(EtcUtil.lpad("", " ", 1))

            inputMap.append(EtcUtil.lpad("", " ", 13))

            inputMap.append(EtcUtil.lpad("", " ", 40))

            inputMap.append(EtcUtil.lpad("", " ", 1024))

            inputMap.append(EtcUtil.lpad("", " ", 20))

            inputMap.append(EtcUtil.lpad("", " ", 10))

            inputMap.append(EtcUtil.lpad("", " ", 300))
            fileLog("카드승인요청.SPCN-O2VCAT.요청전문: $inputMap")

            // The encoded telegram travels in the req_msg query parameter, and SPC_INTENT keeps
            // the intent that was sent.
            val uri = Uri.parse(SPC_APPNAME + SPC_REQ_MSG + URLEncoder.encode(inputMap.toString(), "UTF-8"))
            val spcn_intent = Intent(Intent.ACTION_VIEW, uri)
            spcn_intent.action = Intent.ACTION_VIEW
            SPC_INTENT = spcn_intent

            startActivityForResult(spcn_intent, What.SPCN_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_spcnandagent)
        } catch (e: Exception) {
            fileLog("SPCN.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }


    /**
     * Handles the DAOU cancel result from handleDaouResult. Success needs status "O" and response
     * code "0000". It returns a row with the original Key and the stored amounts, with VAT in the
     * Double's string form, for example "909.0".
     */
    private fun daouResponseCardCancel(
        trStatus: String,
        trData: DaouData,
        errCode: String = "",
        errMsg: String = ""
    ) {
        try {
            val responseCode = trData.responseCode
            val resCode = daouTrim(responseCode)

            if (trStatus == "O" && resCode == "0000") {
                val errorCode = trData.errorCode
                val transactionCode = trData.transactionCode
                val operationCode = trData.operationCode
                val responseInfo = trData.responseInfo
                val deviceNumber = trData.deviceNumber
                val billNumber = trData.billNumber
                val transferDate = trData.transferDate
                val transactionUniqueNumber = trData.transactionUniqueNumber
                val approvalNumber = trData.approvalNumber
                val cardCategoryName = trData.cardCategoryName
                val purchaseCompanyName = trData.purchaseCompanyName
                val merchantNumber = trData.merchantNumber
                val cardType = trData.cardType
                val filler = trData.filler
                val approvalAmount = trData.approvalAmount
                val message1 = trData.message1
                val transactionType = trData.transactionType
                val message2 = trData.message2

                val insDeviceNumber = daouTrim(deviceNumber)

                val strErrorCode = daouTrim(errorCode)                  //에러코드
                val strTransactionCode = daouTrim(transactionCode)      //전문번호
                val strOperationCode = daouTrim(operationCode)          //업무코드
                val strResponseInfo = daouTrim(responseInfo)            //응답정보
                val strBillNumber = daouTrim(billNumber)                //전표번호

                val strTransferDate = daouTrim(transferDate)            //거래일시
                val strTransactionUniqueNumber = daouTrim(transactionUniqueNumber)    //거래고유번호
                val strApprovalNumber = daouTrim(approvalNumber)        //승인번호
                val strCardCategoryName = daouText(cardCategoryName)
                val strPurchaseCompanyName = daouText(purchaseCompanyName)
                val strMerchantNumber = daouTrim(merchantNumber)        //가맹점번호

                val strCardType = daouTrim(cardType)                    //카드구분
                val strFiller = daouTrim(filler)                        //카드번호
                val strApprovalAmount = daouTrim(approvalAmount)        //승인금액
                val strMessage1 = daouTrim(message1)                    //화면메시지
                val strTransactionType = daouTrim(transactionType)      //거래유형
                val strMessage2 = daouTrim(message2)                    //출력메시지


                val logMsg = StringBuffer()
                    .append("에러코드: ").append(strErrorCode.toString())
                    .append("\n전문번호: ").append(strTransactionCode.toString())
                    .append("\n업무코드: ").append(strOperationCode.toString())
                    .append("\n단말기번호: ").append(insDeviceNumber.toString())
                    .append("\n전표번호: ").append(strBillNumber.toString())
                    .append("\n응답코드: ").append(resCode)
                    .append("\n응답정보: ").append(strResponseInfo.toString())
                    .append("\n거래일시: ").append(strTransferDate.toString())
                    .append("\n거래고유번호: ").append(strTransactionUniqueNumber.toString())
                    .append("\n승인번호: ").append(strApprovalNumber.toString())
                    .append("\n발급사정보: ").append(strCardCategoryName.toString())
                    .append("\n매입사정보: ").append(strPurchaseCompanyName.toString())
                    .append("\n가맹점번호: ").append(strMerchantNumber.toString())
                    .append("\n카드구분: ").append(strCardType.toString())
                    .append("\n카드번호: ").append(strFiller.toString())
                    .append("\n승인금액: ").append(strApprovalAmount.toString())
                    .append("\n화면메시지: ").append(strMessage1.toString())
                    .append("\n거래유형: ").append(strTransactionType.toString())
                    .append("\n출력메시지: ").append(strMessage2.toString())
                    .toString()

                fileLog("카드취소요청.응답결과: $logMsg")

                val cvTran = ContentValues()
                cvTran.put("VanSel", "DAOU")
                cvTran.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
                cvTran.put("TotalAmt", vanApprAmt)
                cvTran.put("VAT", vanApprVat.toString())
                finishWithCancelSuccess(arrayListOf(cvTran))
            } else {
                // An explicit errCode from the error path wins. Otherwise the telegram's response
                // code is used, and "-99" when that is empty too. The message prefers errMsg, then
                // message1.
                val failCode = errCode.ifEmpty { resCode.ifEmpty { "-99" } }
                val failMsg = errMsg.ifEmpty { daouTrim(trData.message1).ifEmpty { lang.error_msg } }
                fileLog("DAOU.cancel.response.fail: [${failCode}] ${failMsg}")
                finishWithFail("[${failCode}] : ${failMsg}", failCode)
            }
        } catch (e: Exception) {
            fileLog("DAOU.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Builds the DAOU cancel request ("0400") and passes it as the "challenge" extra. The reply is
     * processed by handleDaouResult in cancel mode.
     */
    private fun sendDaouAndagentCardCancel(paymentItem: ContentValues) {
        try {
            var authTotalAmt = paymentItem.get("TotalAmt")?.toString() ?: ""
            var authPermitNo = paymentItem.get("PermitNo")?.toString() ?: ""
            var authTranDate = paymentItem.get("TranDate")?.toString() ?: ""
            var authInstallment = paymentItem.get("Installment")?.toString() ?: ""
            var authVat = paymentItem.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            if (authTotalAmt.isEmpty() || authPermitNo.isEmpty() || authTranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)

            vanApprAmt = authTotalAmt
            vanApprVat = authVat

            val mPins = StringBuffer()
            mPins.append("0400")
            mPins.append("10")

            mPins.append(SharedPrefUtil.getVanTid(pref))

            mPins.append("0000")

            mPins.append(EtcUtil.RPad("0", 14, ' '))

            // Installment is appended as stored, without padding, so an empty value shortens the
            // request by its width.
            mPins.append(authInstallment)

            mPins.append(EtcUtil.RPad(authTotalAmt, 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            mPins.append(EtcUtil.RPad("", 12, ' '))

            // The first 8 characters of TranDate, for example 20250314, are sent as the original
            // approval date.
            val appDate = authTranDate.substring(0, 8)
            mPins.append(EtcUtil.lpad(appDate, " ", 8))

            mPins.append(EtcUtil.RPad(authPermitNo, 12, ' '))

            mPins.append(EtcUtil.lpad("", " ", 42))

            mPins.append(EtcUtil.lpad("", " ", 7))

            fileLog("카드취소요청.DaouAP.요청전문: $mPins")

            val intent = Intent()
            intent.setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
            intent.putExtra("challenge", mPins.toString())

            DAOU_INTENT = intent
            startActivityForResult(intent, What.DAOU_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_daouandagent)
        } catch (e: Exception) {
            fileLog("DAOU.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }


    /**
     * 다우 신용카드 응답 처리
     * @param trStatus 거래 성공 유무
     * @param trData 거래 결과 값
     */
    private fun daouResponseCard(
        trStatus: String,
        trData: DaouData,
        errCode: String = "",
        errMsg: String = ""
    ) {
        try {
            val responseCode = daouTrim(trData.responseCode)
            val operationCode = daouTrim(trData.operationCode)
            val responseInfo = daouTrim(trData.responseInfo)
            val approvalNumber = daouTrim(trData.approvalNumber)

            // Approval counts as successful only if all five checks pass: status "O", response
            // code "0000", operation code not "99", responseInfo not "NNNNN", and a non-empty
            // approval number.
            val isSuccess = trStatus == DAOU_PAY &&
                responseCode == "0000" &&
                operationCode != "99" &&
                responseInfo != "NNNNN" &&
                approvalNumber.isNotEmpty()

            if (isSuccess) {
                val errorCode = daouTrim(trData.errorCode)
                val transactionCode = daouTrim(trData.transactionCode)
                val deviceNumber = daouTrim(trData.deviceNumber)
                val billNumber = daouTrim(trData.billNumber)
                val trdate = daouTrim(trData.transferDate)
                val uniqno = daouTrim(trData.transactionUniqueNumber)
                val issuerRaw = daouText(trData.cardCategoryName)
                val buyerRaw = daouText(trData.purchaseCompanyName)
                val tidRaw = daouTrim(trData.merchantNumber)
                val tidCode = daouTrim(trData.cardType)
                val cardNo = daouTrim(trData.filler)
                val totalAmt = daouTrim(trData.approvalAmount)
                val msg = daouTrim(trData.message1)
                val gunType = daouTrim(trData.transactionType)
                val payMsg = daouTrim(trData.message2)

                fileLog("카드승인요청.응답결과: ${
                    "" + "에러코드: $errorCode" +
                        "\n전문번호: $transactionCode" +
                        "\n업무코드: $operationCode" +
                        "\n단말기번호: $deviceNumber" +
                        "\n전표번호: $billNumber" +
                        "\n응답코드: $responseCode" +
                        "\n응답정보: $responseInfo" +
                        "\n거래일시: $trdate" +
                        "\n거래고유번호: $uniqno" +
                        "\n승인번호: $approvalNumber" +
                        "\n발급사정보: $issuerRaw" +
                        "\n매입사정보: $buyerRaw" +
                        "\n가맹점번호: $tidRaw" +
                        "\n카드구분: $tidCode" +
                        "\n카드번호: $cardNo" +
                        "\n승인금액: $totalAmt" +
                        "\n화면메시지: $msg" +
                        "\n거래유형: $gunType" +
                        "\n출력메시지: $payMsg"
                }"
                )

                val paymentResult = try {
                    // message1 is decoded, every U+001E character is removed, the result is
                    // trimmed and cut to 30 characters. A decoding error stores an empty Msg.
                    daouText(trData.message1).replace("\u001E".toRegex(), "").trim().take(30) // DB에는 30글자까지만 저장
                } catch (e: Exception) {
                    ""
                }

                val payment = ContentValues().apply {
                    put("PayType", "CARD")
                    put("TerminalID", deviceNumber)
                    put("PermitNo", approvalNumber)
                    put("TranDate", trdate)
                    put("TotalAmt", vanApprAmt)
                    // Issuer drops its first 3 characters and Buyer its first 4. A value no longer
                    // than the count is kept whole, for example "AB" with count 3 stays "AB".
                    put("Issuer", dropPrefixSafely(issuerRaw, 3))
                    put("MerchantID", tidRaw)
                    put("Buyer", dropPrefixSafely(buyerRaw, 4))
                    put("CardNo", cardNo)
                    put("Msg", paymentResult)
                    put("VAT", vanApprVat.toString())
                    put("VanSel", "DAOU")
                    put("Installment", "00")
                    put("Vankey", uniqno)
                    put("Key", authUniqueKey)
                }

                val paymentItems = ArrayList<ContentValues>(1)
                paymentItems.add(payment)
                finishWithSuccess(paymentItems)
            } else {
                val resultCode = if (errCode.isNotEmpty()) errCode else responseCode.ifEmpty { "-99" }
                val resultMsg = if (errMsg.isNotEmpty()) errMsg else daouTrim(trData.message1).ifEmpty { lang.error_msg }

                fileLog("DAOU.approval.response.fail: [$resultCode] $resultMsg")
                finishWithFail("[$resultCode] : $resultMsg", resultCode)
            }
        } catch (e: Exception) {
            fileLog("DAOU.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 카드 승인요청 실행
     * @param rApprAmt 승인금액
     * @param rVatAmt 부가세
     */
    private fun sendDaouAndagentCard(rApprAmt: String, rVatAmt: Double) {
        // Builds the DAOU approval request ("0100") with the amount padded to 12 characters and
        // the truncated VAT in the third 12-character amount field. The reply goes through
        // handleDaouResult.
        try {
            val totalAmount = rApprAmt.toIntOrNull()
            if (totalAmount == null || totalAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt

            val sb = StringBuffer().apply {
                append("0100")
            append("10")
                append(SharedPrefUtil.getVanTid(pref))
                append("0000")
                append(EtcUtil.RPad("0", 14, ' '))
                append("00")
                append(EtcUtil.RPad(rApprAmt, 12, ' '))
                append(EtcUtil.RPad("", 12, ' '))
                append(EtcUtil.RPad(rVatAmt.toInt().toString(), 12, ' '))
                append(EtcUtil.RPad("", 12, ' '))
                append(EtcUtil.lpad("", " ", 8))
                append(EtcUtil.lpad("", " ", 12))
                append(EtcUtil.lpad("", " ", 42))
                append(EtcUtil.lpad("", " ", 7))
            }

            fileLog("카드승인요청.Daou-AP.요청전문: $sb")

            val intent = Intent().apply {
                setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
                putExtra("challenge", sb.toString())
            }
            DAOU_INTENT = intent

            startActivityForResult(intent, What.DAOU_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_daouandagent)
        } catch (e: Exception) {
            fileLog("DAOU.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 다우 승인/취소 응답 공통 처리
     * @param data 다우 응답 intent
     * @param resultCode 다우 응답 코드
     * @param isCancel true면 취소 응답, false면 승인 응답
     */
    private fun handleDaouResult(data: Intent?, resultCode: Int, isCancel: Boolean) {
        val requestName = if (isCancel) "cancel" else "approval"

        // A result code other than RESULT_OK fails with a "request canceled" message even if data
        // is present.
        if (data == null || resultCode != RESULT_OK) {
            finishWithFail("DaouVP: $requestName request canceled")
            return
        }

        val extras = data.extras
        if (extras == null || extras.isEmpty) {
            finishWithFail("DaouVP: $requestName response is empty")
            return
        }

        // The reply is a single string in the "result" extra. Fewer than 4 characters fails with
        // lang.error_msg.
        val rawResult = extras.getString("result").orEmpty()
        if (rawResult.length < 4) {
            finishWithFail(lang.error_msg)
            return
        }

        fileLog("DAOU.$requestName.response.raw: $rawResult")

        // The first 4 characters are a status code. "1000" and "2000" mean a telegram follows. Any
        // other code, for example "3001..." whose remaining text is "...", is passed with that
        // remaining text as the error message and an unparsed DaouData.
        val errorCode = rawResult.substring(0, 4)
        val daouData = DaouData()
        if (errorCode == "1000" || errorCode == "2000") {
            // The whole string, including its 4-character prefix, is re-encoded as EUC-KR bytes
            // for DaouData.SetData.
            daouData.SetData(rawResult.toByteArray(Charset.forName("euc-kr")))
            if (isCancel) {
                daouResponseCardCancel(DAOU_PAY, daouData)
            } else {
                daouResponseCard(DAOU_PAY, daouData)
            }
        } else {
            val errorMsg = rawResult.substring(4)
            if (isCancel) {
                daouResponseCardCancel(DAOU_CANCEL, daouData, errorCode, errorMsg)
            } else {
                daouResponseCard(DAOU_CANCEL, daouData, errorCode, errorMsg)
            }
        }
    }

    /**
     * 카드 승인취소응답 처리
     * @param kftcIntent 응답받은 데이터
     */
    private fun kftcResponseCardCancel(kftcIntent: Intent) {
        try {
            // Both the input and output maps must be present as Serializable HashMaps; otherwise
            // the cancel fails. The input map's PRICE and TAX are the values this screen sent, and
            // they are returned in the result row.
            val KFTCInputData = kftcIntent.getSerializableExtra("inputData") as? HashMap<String, Any>
            val KFTCOutputData = kftcIntent.getSerializableExtra("outputData") as? HashMap<String, Any>

            if (KFTCInputData == null || KFTCOutputData == null) {
                finishWithFail(lang.error_msg)
                return
            }

            val transcode = KFTCOutputData["TRANSCODE"] as String? ?: ""
            // A TRANSCODE of at least 14 characters supplies characters 2 to 13 as the date and
            // time, with the two leading characters of KovanUtil.getTime() in front. A shorter
            // TRANSCODE uses the device clock instead.
            val datetime = if (transcode.length >= 14) {
                "${KovanUtil.getTime()?.substring(0, 2) ?: ""}${transcode.substring(2, 14)}"
            } else {
                DateFormat.getSysdate("yyyyMMddHHmmss")
            }

            val sysdate = datetime.substring(0, 8)
            val systime = datetime.substring(8, 14)

            val CODE = KFTCInputData["CODE"]
            val transcodePrint = KFTCOutputData["TRANSCODE"]
            val track2data = KFTCOutputData["TRACK2DATA"]
            val price = KFTCInputData["PRICE"]
            val tax = KFTCInputData["TAX"]
            val totalPrice = KFTCOutputData["PRICE"]
            val CATID = KFTCOutputData["CATID"]
            val RETAILERID = KFTCOutputData["RETAILERID"]
            val BUYINGBANKCODE = KFTCOutputData["BUYINGBANKCODE"]
            val NOTICE = KFTCOutputData["NOTICE"]
            val CARDKIND = KFTCOutputData["CARDKIND"]
            val DRAFTCAPTURE = KFTCOutputData["DRAFTCAPTURE"]
            val responseDisplay = KFTCOutputData["RESPONSEDISPLAY"]
            val kovanCode = KFTCOutputData["APPROVALNO"]

            fileLog("카드취소요청.응답결과: ${
                "" + "전문구분 : $CODE" +
                    "응답코드 : $transcodePrint" +
                    "카드번호 : $track2data" +
                    "승인금액 : $price" +
                    "승인세금 : $tax" +
                    "결제금액 : $totalPrice" +
                    "승인일자 : $sysdate" +
                    "승인시간 : $systime" +
                    "승인번호 : $kovanCode" +
                    "단말기번호 : $CATID" +
                    "가맹점번호 : $RETAILERID" +
                    "매입사코드 : $BUYINGBANKCODE" +
                    "알림 : $NOTICE" +
                    "카드구분 : $CARDKIND" +
                    "DRAFT-CAPTURE : $DRAFTCAPTURE" +
                    "응답내역 : $responseDisplay"
            }"
            )

            val payment = ContentValues().apply {
                put("VanSel", "KFTC")
                put("Key", cancelPaymentItem?.get("Key")?.toString().orEmpty())
                // For a cancel the input PRICE is the full original total that
                // sendKftcAndagentCardCancel sent.
                put("TotalAmt", price as String? ?: "")
                put("VAT", tax as String? ?: "")
            }

            val paymentItems = ArrayList<ContentValues>(1)
            paymentItems.add(payment)
            finishWithCancelSuccess(paymentItems)
        } catch (e: Exception) {
            fileLog("KFTC.cancel.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * 카드 승인취소요청 실행
     * @param paymentItem 원 결제 데이터
     */
    private fun sendKftcAndagentCardCancel(paymentItem: ContentValues) {
        // Sends a KFTC cancel (CODE A4) by implicit action. TAX comes from EtcUtil.getLogAmtMap,
        // and ORIGINDATE is the month and day of the original date.
        try {
            val price = paymentItem["TotalAmt"]?.toString().orEmpty()
            val approvalNo = paymentItem["PermitNo"]?.toString().orEmpty()
            val tranDate = paymentItem["TranDate"]?.toString().orEmpty()
            val creditMonth = paymentItem["Installment"]?.toString().orEmpty()

            if (price.isEmpty() || approvalNo.isEmpty() || tranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)

            val amountMap = EtcUtil.getLogAmtMap(price, this)
            // The "vatamt" entry must be present and numeric. The !! and cast throw otherwise, and
            // the generic catch reports lang.error_msg.
            val tax = (amountMap["vatamt"]!! as Number).toDouble().toInt().toString()

            val map = HashMap<String, String>()
            map["CODE"] = "A4"
            map["PRICE"] = price
            map["TAX"] = tax
            map["APPROVALNO"] = approvalNo.trim()
            // Characters 4 to 7 of TranDate, so 20250314… sends "0314".
            map["ORIGINDATE"] = tranDate.substring(4, 8)
            map["CREDITMONTH"] = creditMonth
            map["SIGNBMPPATH"] = ""
            map["POSAPPCODE"] = "1301"
            map["USE_BLE_DEVICE"] = ""

            val intent = Intent("android.intent.action.KFTC_CANCEL")
            intent.putExtra("inputData", map as Serializable)
            fileLog("KFTC.cancel.request.CODE: ${map["CODE"]}")
            fileLog("KFTC.cancel.request.PRICE: ${map["PRICE"]}")
            fileLog("KFTC.cancel.request.TAX: ${map["TAX"]}")
            fileLog("KFTC.cancel.request.APPROVALNO: ${map["APPROVALNO"]}")
            fileLog("KFTC.cancel.request.ORIGINDATE: ${map["ORIGINDATE"]}")
            fileLog("KFTC.cancel.request.CREDITMONTH: ${map["CREDITMONTH"]}")
            fileLog("KFTC.cancel.request.POSAPPCODE: ${map["POSAPPCODE"]}")
            startActivityForResult(intent, What.KFTC_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kftcandmobile)
        } catch (e: Exception) {
            fileLog("KFTC.cancel.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    // KFTC and KOVAN payment handlers: reading the card approval or cancel responses, building and
    // sending the payment requests, and reporting the results.

    private fun kftcResponseCard(kftcIntent: Intent) {

        // Builds the KFTC approval row after handleKftcResult has already checked for an approval
        // number. Total, installment and Vankey (SEQNO) come from the output map, and VAT from the
        // TAX this screen sent.
        try {
            val inputData = kftcIntent.getSerializableExtra("inputData") as? HashMap<String, String>
            val outputData = kftcIntent.getSerializableExtra("outputData") as? HashMap<String, String>
            if (inputData == null || outputData == null) {
                finishWithFail(lang.error_msg)
                return
            }

            val responseCode = outputData["TRANSCODE"] ?: ""
            // First two digits from KovanUtil's time, the rest of yyyyMMddHHmmss from TRANSCODE
            val transactionDate = if (responseCode.length >= 14) {
                "${KovanUtil.getTime()?.substring(0, 2) ?: ""}${responseCode.substring(2, 14)}"
            } else {
                DateFormat.getSysdate("yyyyMMddHHmmss")
            }
            val tranDate = transactionDate.substring(0, 8)
            val tranTime = transactionDate.substring(8, 14)
            val printData =
                "전문구분 : ${inputData["CODE"]}" +
                        "응답코드 : ${outputData["TRANSCODE"]}" +
                        "카드사명 : ${outputData["CARDNAME"]}" +
                        "카드번호 : ${outputData["TRACK2DATA"]}" +
                        "승인금액 : ${inputData["PRICE"]}" +
                        "승인세금 : ${inputData["TAX"]}" +
                        "결제금액 : ${outputData["PRICE"]}" +
                        "할부개월수 : ${outputData["CREDITMONTH"]}" +
                        "승인일자 : $tranDate" +
                        "승인시간 : $tranTime" +
                        "승인번호 : ${outputData["APPROVALNO"]}" +
                        "단말기번호 : ${outputData["CATID"]}" +
                        "가맹점번호 : ${outputData["RETAILERID"]}" +
                        "매입사코드 : ${outputData["BUYINGBANKCODE"]}" +
                        "매입사명 : ${outputData["BUYINGBANK"]}" +
                        "알림 : ${outputData["NOTICE"]}" +
                        "카드구분 : ${outputData["CARDKIND"]}" +
                        "DRAFT-CAPTURE : ${outputData["DRAFTCAPTURE"]}" +
                        "응답내역 : ${outputData["RESPONSEDISPLAY"]}"
            fileLog("카드승인요청.응답결과: $printData")
            val cardtemp = ContentValues()
            cardtemp.put("PayType", CARD_TRAN)
            cardtemp.put("TerminalID", outputData["CATID"] ?: "")
            cardtemp.put("PermitNo", outputData["APPROVALNO"] ?: "")
            cardtemp.put("TranDate", transactionDate)
            // TotalAmt is the terminal's output PRICE, not the supply-only PRICE sent in the
            // request.
            cardtemp.put("TotalAmt", outputData["PRICE"] ?: "")
            cardtemp.put("Issuer", outputData["CARDNAME"] ?: "")
            cardtemp.put("MerchantID", outputData["RETAILERID"] ?: "")
            cardtemp.put("Buyer", outputData["BUYINGBANK"] ?: "")
            cardtemp.put("CardNo", outputData["TRACK2DATA"] ?: "")
            cardtemp.put("Msg", outputData["RESPONSEDISPLAY"] ?: "")
            cardtemp.put("VAT", inputData["TAX"] ?: "")
            cardtemp.put("VanSel", VAN_SEL_KFTC)
            cardtemp.put("Installment", outputData["CREDITMONTH"] ?: "")
            cardtemp.put("Vankey", outputData["SEQNO"] ?: "")
            cardtemp.put("Key", authUniqueKey)

            //승인요청결과
            val pamtlist = ArrayList<ContentValues>()
            pamtlist.add(cardtemp)

            finishWithSuccess(pamtlist)

        } catch (e: Exception) {
            fileLog("KFTC.approval.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Sends a KFTC approval (CODE A0). PRICE is the supply amount and TAX the truncated VAT, so
     * 10000 with 909 sends PRICE 9091 and TAX 909.
     */
    private fun sendKftcAndagentCard(rApprAmt: String, rVatAmt: Double) {

        try {
            val paymentAmount = rApprAmt.toIntOrNull()
            if (paymentAmount == null || paymentAmount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }

            val taxAmount = rVatAmt.toInt()
            // VAT must lie between 0 and the payment amount inclusive. For example, amount 500
            // with VAT 600 fails before the app is opened.
            if (taxAmount < 0 || taxAmount > paymentAmount) {
                finishWithFail(lang.error_msg)
                return
            }

            val supplyAmount = paymentAmount - taxAmount
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            val inputData = HashMap<String, String>()
            inputData["CODE"] = "A0"                     // 전문구분 ( A0 : 승인요청 )
            inputData["PRICE"] = supplyAmount.toString()     // 승인금액
            inputData["TAX"] = taxAmount.toString()         // 승인세금
            inputData["SERVFEE"] = "0"                   // 봉사료
            inputData["TAXFREE"] = "0"                   // 비과세
            inputData["CREDITMONTH"] = 0.toString()      // 할부개월수
            inputData["POSAPPCODE"] = "1301"              // POS 어플리케이션 코드
            inputData["USE_BLE_DEVICE"] = ""             // BLE용 블루투스 장치명
            val intent = Intent("android.intent.action.KFTC_PAY")
            intent.putExtra("inputData", inputData)
            fileLog("KFTC.approval.request.CODE: ${inputData["CODE"]}")
            fileLog("KFTC.approval.request.PRICE: ${inputData["PRICE"]}")
            fileLog("KFTC.approval.request.TAX: ${inputData["TAX"]}")
            fileLog("KFTC.approval.request.CREDITMONTH: ${inputData["CREDITMONTH"]}")
            fileLog("KFTC.approval.request.POSAPPCODE: ${inputData["POSAPPCODE"]}")
            startActivityForResult(intent, What.KFTC_PAYMENT_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kftcandmobile)
        } catch (e: Exception) {
            fileLog("KFTC.approval.request.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }

    }

    /**
     * Routes the KFTC reply. With RESULT_OK (-1), a non-empty APPROVALNO in the output map goes to
     * the approval or cancel builder, and an empty one becomes an error message. RESULT_CANCELED
     * (0) always fails with the best available message, and any other code fails with a fixed
     * text.
     */
    private fun handleKftcResult(data: Intent?, resultCode: Int, isCancel: Boolean) {

        if (data == null) {
            val message = if (isCancel) "KFTC-MOBILE: cancel response data is null" else "KFTC-MOBILE: response data is null"
            finishWithFail(message)
            return
        }

        when (resultCode) {
            -1 -> { //Activity.RESULT_OK

                val outputData = data.getSerializableExtra("outputData") as? HashMap<String, String>
                if (outputData == null) {
                    val message = if (isCancel) "KFTC-MOBILE: cancel outputData is null" else "KFTC-MOBILE: approval outputData is null"
                    finishWithFail(message)
                    return
                }

                val approvalNo = outputData["APPROVALNO"]?.trim() ?: ""
                if (approvalNo.isNotEmpty()) {
                    if (isCancel) {
                        kftcResponseCardCancel(data)
                    } else {
                        kftcResponseCard(data)
                    }
                } else {
                    finishWithFail(getKftcErrorMessage(data, outputData))
                }
            }
            0 -> { //Activity.RESULT_CANCELED

                finishWithFail(getKftcErrorMessage(data, data.getSerializableExtra("outputData") as? HashMap<String, String>))
            }

            else -> {
                val message = if (isCancel) "KFTC-MOBILE: cancel request error" else "KFTC-MOBILE: approval request error"
                finishWithFail(message)
            }

        }
    }

    /**
     * A TRANSCODE gives "[code] : errorMsgRESPONSEDISPLAY", with the two texts joined and no
     * separator. For example, code 51 with errorMsg "A" and display "B" gives "[51] : AB". Without
     * a code the errorMsg is used, then lang.error_msg.
     */
    private fun getKftcErrorMessage(data: Intent, outputData: HashMap<String, String>?): String {
        val errorMsg = data.getStringExtra("errorMsg") ?: ""
        val responseDisplay = outputData?.get("RESPONSEDISPLAY") ?: ""
        val transCode = outputData?.get("TRANSCODE") ?: ""

        return when {
            transCode.isNotEmpty() -> "[$transCode] : $errorMsg$responseDisplay"
            errorMsg.isNotEmpty() -> errorMsg
            else -> lang.error_msg
        }
    }

    /**
     * Builds a KOVAN cancel intent from the stored row's amount, approval number, yyMMdd date,
     * installment, terminal ID and BizNo, which kovanResponseCard stored at approval time. The
     * newer package (PACKAGE_NAME_N) is preferred over PACKAGE_NAME_O.
     */
    private fun sendKovanAndagentCardCancel(paymentItem: ContentValues) {

        try {

            val rTotalAmt = paymentItem.get("TotalAmt").toString()
            val rPermitNo = paymentItem.get("PermitNo").toString()                               //승인번호

            val rTranDate = paymentItem.get("TranDate").toString()

            val rInstallment = paymentItem.get("Installment").toString()
            val rTerminalID = paymentItem.get("TerminalID").toString()                           //단말기번호
            val rBizNo = paymentItem.get("BizNo").toString()

            // Only the date length is checked here. substring(2, 8) needs at least 8 characters.
            if (rTranDate.length < 8) {
                finishWithFail(lang.error_msg)
                return
            }

            progressON(this, lang.canceling_prepayment)
            KOVAN_INTENT = if (isPackageInstalled(KovanUtil.PACKAGE_NAME_N, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).신버전진행")
                KovanUtil.makeAuthIntent(
                    "N",
                    "OutSideAppr",
                    "S1",
                    rInstallment,
                    rTotalAmt,
                    rTranDate.substring(2, 8),
                    rPermitNo,
                    "",
                    "0",
                    rTerminalID,
                    rBizNo,
                    pref = pref
                )
            } else if (isPackageInstalled(KovanUtil.PACKAGE_NAME_O, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).구버전진행")
                KovanUtil.makeAuthIntent(
                    "O",
                    "OutSideAppr",
                    "S1",
                    rInstallment,
                    rTotalAmt,
                    rTranDate.substring(2, 8),
                    rPermitNo,
                    "",
                    "0",
                    rTerminalID,
                    rBizNo,
                    pref = pref
                )
            } else {
                finishWithFail(lang.cant_find_app_kovanandvpos)
                return
            }

            // The request extras are converted for the log by LogConvert.kovanSendCardConvert.
            // extras!! assumes makeAuthIntent always sets extras.
            fileLog(
                "[KOVAN] 취소요청전문: ${
                    LogConvert.kovanSendCardConvert(
                        KOVAN_INTENT.extras!!
                    )
                }"
            )
            startActivityForResult(KOVAN_INTENT, What.KOVAN_PAYMENT_CANCEL_RESPONSE)

        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kovanandvpos)
        } catch (e: Exception) {
            finishWithFail(lang.error_msg)
        }
    }

    /**
     * Handles a KOVAN cancel reply that arrived with resultCode 1. LED code "0000" returns a row
     * whose TotalAmt is amount plus tax from the reply, for example 9091 + 909 = "10000".
     */
    private fun kovanResponseCardCancel(kovanIntent: Intent) {

        val responseCode = kovanIntent.getStringExtra("rtn_LEDCode")?.trim() ?: ""
        if (responseCode == "0000") {

            val printData =
                "전문구분 : ${kovanIntent.getStringExtra("rtn_Tran")}" +
                        "응답코드 : ${kovanIntent.getStringExtra("rtn_LEDCode")}" +
                        "카드번호 : ${kovanIntent.getStringExtra("rtn_CardBinNum")}" +
                        "할부개월 : ${kovanIntent.getStringExtra("rtn_Install")}" +
                        "승인금액 : ${kovanIntent.getStringExtra("rtn_AmountNum")}" +
                        "승인세금 : ${kovanIntent.getStringExtra("rtn_TaxNum")}" +
                        "결제금액 : ${(kovanIntent.getStringExtra("rtn_AmountNum") ?: "").toLong() + (kovanIntent.getStringExtra("rtn_TaxNum") ?: "").toLong()}" +
                        "승인일자 : ${kovanIntent.getStringExtra("rtn_SevDate")}" +
                        "승인시간 : ${kovanIntent.getStringExtra("rtn_SevTime")}" +
                        "승인번호 : ${kovanIntent.getStringExtra("rtn_Authno")}" +
                        "사업자번호 : ${kovanIntent.getStringExtra("rtn_Busi")}" +
                        "단말기번호 : ${kovanIntent.getStringExtra("rtn_TID")}" +
                        "가맹점번호 : ${kovanIntent.getStringExtra("rtn_CreditMbrCode")}" +
                        "발급사코드 : ${kovanIntent.getStringExtra("rtn_IssuerCode")}" +
                        "발급사명 : ${kovanIntent.getStringExtra("rtn_IssuerName")}" +
                        "매입사코드 : ${kovanIntent.getStringExtra("rtn_PurchaseCode")}" +
                        "매입사명 : ${kovanIntent.getStringExtra("rtn_PurchaseName")}" +
                        "메시지1 : ${kovanIntent.getStringExtra("rtn_ServerMsg1")}" +
                        "메시지2 : ${kovanIntent.getStringExtra("rtn_PrintMsg1")}"

            fileLog("카드취소요청.응답결과: $printData")

            val rAprAmt = ((kovanIntent.getStringExtra("rtn_AmountNum") ?: "").toDoubleOrNull() ?: 0.0).toInt()
            val rVatAmt = ((kovanIntent.getStringExtra("rtn_TaxNum") ?: "").toDoubleOrNull() ?: 0.0).toInt()
            val cancelTemp = ContentValues()
            cancelTemp.put("VanSel", VAN_SEL_KOVAN)
            cancelTemp.put("Key", cancelPaymentItem?.get("Key")?.toString() ?: "")
            cancelTemp.put("TotalAmt", (rAprAmt + rVatAmt).toString())
            cancelTemp.put("VAT", rVatAmt.toString())

            //취소요청결과
            val pamtlist = ArrayList<ContentValues>()
            pamtlist.add(cancelTemp)

            finishWithCancelSuccess(pamtlist)

        } else {
            val serverMessage = kovanIntent.getStringExtra("rtn_ServerMsg1") ?: ""
            finishWithFail("[$responseCode] : $serverMessage", responseCode)

        }
    }

    /**
     * Sends a KOVAN approval through whichever KOVAN package is installed, preferring
     * PACKAGE_NAME_N. Terminal and business numbers come from preferences, and isPgAuth is
     * forwarded.
     */
    private fun sendKovanAndagentCard(rApprAmt: String, rVatAmt: Double) {
        kovanErrCode = ""
        val intAuthAmount = rApprAmt.toIntOrNull() ?: 0
        if (intAuthAmount > 0) {
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            if (isPackageInstalled(KovanUtil.PACKAGE_NAME_N, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).\uc2e0\ubc84\uc804\uc9c4\ud589")
                KOVAN_INTENT = KovanUtil.makeAuthIntent(
                    "N", "OutSideAppr", "S0", "00", rApprAmt, "", "", "", rVatAmt.toString(),
                    SharedPrefUtil.getVanTid(pref), SharedPrefUtil.getVanBiz(pref), isPgAuth, pref)

            } else if (isPackageInstalled(KovanUtil.PACKAGE_NAME_O, packageManager)) {
                fileLog("startActivityForResult(KOVAN_INTENT).\uad6c\ubc84\uc804\uc9c4\ud589")
                KOVAN_INTENT = KovanUtil.makeAuthIntent(
                    "O", "OutSideAppr", "S0", "00", rApprAmt, "", "", "", rVatAmt.toString(),
                    SharedPrefUtil.getVanTid(pref), SharedPrefUtil.getVanBiz(pref), isPgAuth, pref)
            } else {
                finishWithFail(lang.cant_find_app_kovanandvpos)
                return
            }

            fileLog("[KOVAN] \uc2b9\uc778\uc694\uccad\uc804\ubb38: ${LogConvert.kovanSendCardConvert(KOVAN_INTENT.extras!!)}")
            // The outgoing TID and business number are kept so that the reply handler can fill
            // TerminalID and BizNo when the reply omits them.
            kovanBizno = KOVAN_INTENT.getStringExtra("byBUSI") ?: ""
            kovanTid = KOVAN_INTENT.getStringExtra("byTID") ?: ""
            try {
                startActivityForResult(KOVAN_INTENT, What.KOVAN_PAYMENT_RESPONSE)
            } catch (e: ActivityNotFoundException) {
                finishWithFail(lang.cant_find_app_kovanandvpos)
            } catch (e: Exception) {
                fileLog("KOVAN.card.request.error: ${EtcUtil.getPrintStackTrace(e)}")
                finishWithFail(lang.error_msg)
            }
        } else {
            finishWithFail(lang.error_msg)
        }
    }


    /**
     * Handles a KOVAN approval reply with resultCode 1. On "0000" the nested let chain builds the
     * log text, then the row is built. TotalAmt is rtn_AmountNum plus rtn_TaxNum, and a missing or
     * non-numeric amount throws and is reported as lang.error_msg.
     */
    private fun kovanResponseCard(kovanIntent: Intent) {
        progressOFF()
        try {
            var rtnCode = (kovanIntent.getStringExtra("rtn_LEDCode") ?: "").trim()
            if (rtnCode == "0000") {
                "\uc804\ubb38\uad6c\ubd84 : ${kovanIntent.getStringExtra("rtn_Tran")}".let {
                    "$it\uc751\ub2f5\ucf54\ub4dc : ${kovanIntent.getStringExtra("rtn_LEDCode")}".let {
                        "$it\uce74\ub4dc\ubc88\ud638 : ${kovanIntent.getStringExtra("rtn_CardBinNum")}".let {
                            "$it\ud560\ubd80\uac1c\uc6d4 : ${kovanIntent.getStringExtra("rtn_Install")}".let {
                                "$it\uc2b9\uc778\uae08\uc561 : ${kovanIntent.getStringExtra("rtn_AmountNum")}".let {
                                    "$it\uc2b9\uc778\uc138\uae08 : ${kovanIntent.getStringExtra("rtn_TaxNum")}".let {
                                        "$it\uacb0\uc81c\uae08\uc561 : ${kovanIntent.getStringExtra("rtn_AmountNum")!!.toLong() + kovanIntent.getStringExtra("rtn_TaxNum")!!.toLong()}".let {
                                            "$it\uc2b9\uc778\uc77c\uc790 : ${kovanIntent.getStringExtra("rtn_SevDate")}".let {
                                                "$it\uc2b9\uc778\uc2dc\uac04 : ${kovanIntent.getStringExtra("rtn_SevTime")}".let {
                                                    "$it\uc2b9\uc778\ubc88\ud638 : ${kovanIntent.getStringExtra("rtn_Authno")}".let {
                                                        "$it\uc0ac\uc5c5\uc790\ubc88\ud638 : ${kovanIntent.getStringExtra("rtn_Busi")}".let {
                                                            "$it\ub2e8\ub9d0\uae30\ubc88\ud638 : ${kovanIntent.getStringExtra("rtn_TID")}".let {
                                                                "$it\uac00\ub9f9\uc810\ubc88\ud638 : ${kovanIntent.getStringExtra("rtn_CreditMbrCode")}".let {
                                                                    "$it\ubc1c\uae09\uc0ac\ucf54\ub4dc : ${kovanIntent.getStringExtra("rtn_IssuerCode")}".let {
                                                                        "$it\ubc1c\uae09\uc0ac\uba85 : ${kovanIntent.getStringExtra("rtn_IssuerName")}".let {
                                                                            "$it\ub9e4\uc785\uc0ac\ucf54\ub4dc : ${kovanIntent.getStringExtra("rtn_PurchaseCode")}".let {
                                                                                "$it\ub9e4\uc785\uc0ac\uba85 : ${kovanIntent.getStringExtra("rtn_PurchaseName")}".let {
                                                                                    "$it\uba54\uc2dc\uc9c01 : ${kovanIntent.getStringExtra("rtn_ServerMsg1")}".let {
                                                                                        "$it\uba54\uc2dc\uc9c02 : ${kovanIntent.getStringExtra("rtn_PrintMsg1")}"
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }.let {
                    fileLog("\uce74\ub4dc\uc2b9\uc778\uc694\uccad.\uc751\ub2f5\uacb0\uacfc: $it")
                    val payAmt = kovanIntent.getStringExtra("rtn_AmountNum")!!.toLong()
                    val payVat = kovanIntent.getStringExtra("rtn_TaxNum")!!.toLong()
                    val totalAmt = payAmt + payVat

                    // Reply values win when the extras exist. Otherwise the numbers captured from
                    // the request are used.
                    var tid = kovanTid
                    if (kovanIntent.hasExtra("rtn_TID")) {
                        tid = kovanIntent.getStringExtra("rtn_TID") ?: ""
                    }
                    var bizNo = kovanBizno
                    if (kovanIntent.hasExtra("rtn_Busi")) {
                        bizNo = kovanIntent.getStringExtra("rtn_Busi") ?: ""
                    }

                    val orinAppDate = kovanIntent.getStringExtra("rtn_SevDate") ?: ""
                    val orinAppTime = kovanIntent.getStringExtra("rtn_SevTime") ?: ""
                    // A yyMMdd date takes its century digits from the current time
                    val yyyyMMddHHmmss = if (orinAppDate.length == 6) {
                        "${KovanUtil.getTime()?.substring(0, 2)}${orinAppDate}${orinAppTime}"
                    } else {
                        "${orinAppDate}${orinAppTime}"
                    }

                    val values = ContentValues().apply {
                        put("PayType", "CARD")
                        put("TerminalID", tid)
                        put("PermitNo", kovanIntent.getStringExtra("rtn_Authno") ?: "")
                        put("TranDate", yyyyMMddHHmmss)
                        put("TotalAmt", totalAmt.toString())
                        put("Issuer", kovanIntent.getStringExtra("rtn_IssuerName") ?: "")
                        put("MerchantID", kovanIntent.getStringExtra("rtn_CreditMbrCode") ?: "")
                        put("Buyer", kovanIntent.getStringExtra("rtn_PurchaseName") ?: "")
                        put("CardNo", EtcUtil.getMarkCardNo(kovanIntent.getStringExtra("rtn_CardBinNum") ?: ""))
                        put("Msg", kovanIntent.getStringExtra("rtn_ServerMsg1") ?: "")
                        put("VAT", payVat.toString())
                        put("VanSel", "KOVAN")
                        put("Installment", kovanIntent.getStringExtra("rtn_Install") ?: "")
                        put("Vankey", "")
                        put("Key", authUniqueKey)
                        // BizNo and VanPgType are stored only on KOVAN rows.
                        // sendKovanAndagentCardCancel reads BizNo back when cancelling.
                        put("BizNo", bizNo)
                        put("VanPgType", if (isPgAuth) "PG" else "VAN")
                    }
                    finishWithSuccess(arrayListOf(values))
                }
            } else {
                kovanErrCode = rtnCode
                StringBuffer().apply {
                    append("[${rtnCode}] : ")
                    append(kovanIntent.getStringExtra("rtn_ServerMsg1") ?: "")
                }.also {
                    finishWithFail(it.toString(), kovanErrCode)
                }
            }
        } catch (e: Exception) {
            fileLog("KOVAN.card.response.error: ${EtcUtil.getPrintStackTrace(e)}")
            finishWithFail(lang.error_msg)
        }
    }


    /**
     * Sends a KIS approval (TranCode D1). KIS_VAN_SPEC.Init resets the spec, the amounts are set
     * on it, and RequestData copies them into KIS_INTENT. A non-positive or non-numeric amount
     * fails at once.
     */
    private fun sendKisAndagentCard(rApprAmt: String, rVatAmt: Double) {
        val intAuthAmount = rApprAmt.toIntOrNull() ?: 0
        if (intAuthAmount > 0) {
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
            KIS_VAN_SPEC.Init()
            KIS_VAN_SPEC.inTestMode = "N"

            KIS_INTENT.putExtra("inFullScreenFlag", true)
            KIS_INTENT.putExtra("inDefaultCatId", false)
            KIS_VAN_SPEC.inCatId = ""
            KIS_VAN_SPEC.inInstallment = "00"
            KIS_VAN_SPEC.inTotAmt = intAuthAmount.toString()
            KIS_VAN_SPEC.inVatAmt = rVatAmt.toInt().toString()
            KIS_VAN_SPEC.inSvcAmt = "0"
            KIS_VAN_SPEC.inTranCode = "D1"

            fileLog("KIS.card.request.inTotAmt: ${KIS_VAN_SPEC.inTotAmt}")
            fileLog("KIS.card.request.inVatAmt: ${KIS_VAN_SPEC.inVatAmt}")

            // RequestData must run after every inXxx field is set, because it copies the spec into
            // the intent at this moment.
            KIS_VAN_SPEC.RequestData(KIS_INTENT)
            KIS_INTENT.putExtra("ResultType", 0)
            try {
                startActivityForResult(KIS_INTENT, What.KIS_PAYMENT_RESPONSE)
            } catch (e: ActivityNotFoundException) {
                finishWithFail(lang.cant_find_app_kisandagent)
            } catch (e: Exception) {
                fileLog("KIS.card.request.error: ${EtcUtil.getPrintStackTrace(e)}")
                finishWithFail(lang.error_msg)
            }
        } else {
            finishWithFail(lang.error_msg)
        }
    }

    // KIS 앱 연동 카드 승인취소 요청
    private fun sendKisAndagentCardCancel(paymentItem: ContentValues) {
        // Builds a KIS cancel (TranCode D2) from the stored row: total with zero VAT, yyMMdd
        // original date, approval number, VAN key, terminal ID, and WCC "K".
        try {
            val KisTotAmt = paymentItem.get("TotalAmt").toString()
            val KisAuthNo = paymentItem.get("PermitNo").toString()
            val KisSendAuthDate = paymentItem.get("TranDate").toString()
            val KisSendInstallMent = paymentItem.get("Installment").toString()
            val KisVanKey = paymentItem.get("Vankey").toString()
            val KiscatId = paymentItem.get("TerminalID").toString()

            progressON(this,lang.canceling_prepayment)
            KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
            KIS_VAN_SPEC.Init()
            KIS_VAN_SPEC.inTestMode = "N" //테스트 일경우만 "Y"
            KIS_INTENT.putExtra("inFullScreenFlag", true)
            KIS_INTENT.putExtra("inDefaultCatId", false)
            KIS_VAN_SPEC.inCatId = KiscatId
            KIS_VAN_SPEC.inInstallment = KisSendInstallMent
            KIS_VAN_SPEC.inTotAmt = KisTotAmt
            KIS_VAN_SPEC.inVatAmt = "0"
            KIS_VAN_SPEC.inSvcAmt = "0"
            KIS_VAN_SPEC.inTranCode = "D2"
            // A TranDate shorter than 8 characters throws here, and the generic catch reports
            // lang.error_msg.
            KIS_VAN_SPEC.inOrgAuthDate = KisSendAuthDate.substring(2, 8)
            KIS_VAN_SPEC.inOrgAuthNo = KisAuthNo
            KIS_VAN_SPEC.inWCC = "K"
            KIS_VAN_SPEC.inVanKey = KisVanKey
            KIS_VAN_SPEC.RequestData(KIS_INTENT)
            KIS_INTENT.putExtra("ResultType", 0)
            startActivityForResult(KIS_INTENT, What.KIS_PAYMENT_CANCEL_RESPONSE)
        } catch (error: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kisandagent)
        } catch (e: Exception) {
            fileLog("KIS.card.cancel.error: " + EtcUtil.getPrintStackTrace(e))
            finishWithFail(lang.error_msg)
        }
    }

    // 카드 승인요청 후 응답값 (kis)
    private fun kisResponseCard( kisIntent: Intent ) {
        // ResponseData fills the outXxx fields from the returned intent. outReplyCode "0000"
        // builds the row, and any other code fails without an error code.
        progressOFF()
        KIS_VAN_SPEC.ResponseData(kisIntent)

        if( KIS_VAN_SPEC.outReplyCode.toString().trim() == "0000" ){
            //결과 로그파일 작성용
            var LogStrData:String = "\uc751\ub2f5\ucf54\ub4dc : " + KIS_VAN_SPEC.outReplyCode
            LogStrData = LogStrData + "\uc751\ub2f5\uba54\uc2dc\uc9c01 : " + KIS_VAN_SPEC.outReplyMsg1
            LogStrData = LogStrData + "\uc751\ub2f5\uba54\uc2dc\uc9c02 : " + KIS_VAN_SPEC.outReplyMsg2
            LogStrData = LogStrData + "\ub2e8\ub9d0\uae30\ubc88\ud638 : " + KIS_VAN_SPEC.outCatId
            LogStrData = LogStrData + "WCC : " + KIS_VAN_SPEC.outWCC
            LogStrData = LogStrData + "\uce74\ub4dc\ubc88\ud638 : " + EtcUtil.getMarkCardNo(KIS_VAN_SPEC.outCardNo.toString())
            LogStrData = LogStrData + "\uce74\ub4dc\ube0c\ub79c\ub4dc : " + KIS_VAN_SPEC.outCardBrand
            LogStrData = LogStrData + "\ud560\ubd80\uac1c\uc6d4 : " + KIS_VAN_SPEC.outInstallMent
            LogStrData = LogStrData + "\uac70\ub798\uae08\uc561 : " + KIS_VAN_SPEC.outTotAmt
            LogStrData = LogStrData + "\ubd80\uac00\uc138\uc561 : " + KIS_VAN_SPEC.outVatAmt
            LogStrData = LogStrData + "\ubd09\uc0ac\ub8cc : " + KIS_VAN_SPEC.outSvcAmt
            LogStrData = LogStrData + "\uc794\uc561 : " + KIS_VAN_SPEC.outJanAmt
            LogStrData = LogStrData + "\uc2b9\uc778\uc77c\uc790 : " + KIS_VAN_SPEC.outAuthDate
            LogStrData = LogStrData + "\uc2b9\uc778\ubc88\ud638 : " + KIS_VAN_SPEC.outAuthNo
            LogStrData = LogStrData + "\ub9e4\uc785\uc0ac\ucf54\ub4dc : " + KIS_VAN_SPEC.outAccepterCode
            LogStrData = LogStrData + "\ub9e4\uc785\uc0ac\uba85 : " + KIS_VAN_SPEC.outAccepterName
            LogStrData = LogStrData + "\ubc1c\uae09\uc0ac\ucf54\ub4dc : " + KIS_VAN_SPEC.outIssuerCode
            LogStrData = LogStrData + "\ubc1c\uae09\uc0ac\uba85 : " + KIS_VAN_SPEC.outIssuerName
            LogStrData = LogStrData + "\uacb0\uc81c\uacc4\uc88c\ubc88\ud638 : " + KIS_VAN_SPEC.outAccountNumber
            LogStrData = LogStrData + "\uc11c\uba85\uc5ec\ubd80 : " + KIS_VAN_SPEC.outSignYn
            LogStrData = LogStrData + "VanKey : " + KIS_VAN_SPEC.outVanKey
            LogStrData = LogStrData + "\uac70\ub798\uc77c\ub828\ubc88\ud638 : " + KIS_VAN_SPEC.outTradeNumber
            LogStrData = LogStrData + "\uac00\ub9f9\uc810\ubc88\ud638 : " + KIS_VAN_SPEC.outMerchantRegNo
            LogStrData = LogStrData + "\ud0a4\uc720\ud6a8\uae30\uac04 : " + KIS_VAN_SPEC.outKeyDownDate
            LogStrData = LogStrData + "\uacb0\uc81c\uc218\ub2e8 : " + KIS_VAN_SPEC.outPayGubun
            LogStrData = LogStrData + "\uad6c\ub9e4UserID : " + KIS_VAN_SPEC.outUserID
            LogStrData = LogStrData + "OTC\ubc88\ud638 : " + KIS_VAN_SPEC.outOTC
            LogStrData = LogStrData + "\uba64\ubc84\uc2ed\ubc14\ucf54\ub4dc\ubc88\ud638 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            LogStrData = LogStrData + "\uace0\uac1dID : " + KIS_VAN_SPEC.outUserID
            LogStrData = LogStrData + "\uac04\ud3b8\uacb0\uc81c\uad6c\ubd84 : " + KIS_VAN_SPEC.outPayType

            fileLog("[KIS]\uce74\ub4dc\uc2b9\uc778\uc694\uccad.\uc751\ub2f5\uacb0\uacfc: $LogStrData")

            // The row's date is outAuthDate followed by the device's current HHmmss, not a time
            // taken from the reply.
            val authDate = KIS_VAN_SPEC.outAuthDate + DateFormat.getSysdate("HHmmss")
            val data = arrayListOf<ContentValues>()
            val values = ContentValues()
            values.put("PayType","CARD")
            values.put("TerminalID", KIS_VAN_SPEC.outCatId.toString())
            values.put("PermitNo", KIS_VAN_SPEC.outAuthNo.toString())
            values.put("TranDate", authDate)
            values.put("TotalAmt", KIS_VAN_SPEC.outTotAmt.toString())
            values.put("Issuer", KIS_VAN_SPEC.outIssuerName.toString())
            values.put("MerchantID", KIS_VAN_SPEC.outMerchantRegNo.toString())
            values.put("Buyer", KIS_VAN_SPEC.outAccepterName.toString())
            values.put("CardNo", EtcUtil.getMarkCardNo(KIS_VAN_SPEC.outCardNo.toString()))
            values.put("Msg", KIS_VAN_SPEC.outReplyMsg1.toString())
            values.put("VAT", KIS_VAN_SPEC.outVatAmt.toString())
            values.put("VanSel","KIS")//KIS
            values.put("Installment", KIS_VAN_SPEC.outInstallMent.toString())
            values.put("Vankey", KIS_VAN_SPEC.outVanKey.toString())
            values.put("Key",authUniqueKey)
            data.add(values)


            finishWithSuccess(data)
        }
        else{
            finishWithFail("[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1)
        }
    }

    /**
     * Same parsing as kisResponseCard. Success finishes with an empty cancel result list.
     */
    private fun kisResponseCardCancel(data: Intent) {
        progressOFF()
        KIS_VAN_SPEC.ResponseData(data)
        if (KIS_VAN_SPEC.outReplyCode.toString().trim() == "0000") {

            var showResultData: String = ""
            showResultData += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            showResultData += "응답메시지1 : " + KIS_VAN_SPEC.outReplyMsg1
            showResultData += "응답메시지2 : " + KIS_VAN_SPEC.outReplyMsg2
            showResultData += "단말기번호 : " + KIS_VAN_SPEC.outCatId
            showResultData += "WCC : " + KIS_VAN_SPEC.outWCC
            showResultData += "카드번호 : " + KIS_VAN_SPEC.outCardNo
            showResultData += "카드브랜드 : " + KIS_VAN_SPEC.outCardBrand
            showResultData += "할부개월 : " + KIS_VAN_SPEC.outInstallMent
            showResultData += "거래금액 : " + KIS_VAN_SPEC.outTotAmt
            showResultData += "부가세액 : " + KIS_VAN_SPEC.outVatAmt
            showResultData += "봉사료 : " + KIS_VAN_SPEC.outSvcAmt
            showResultData += "잔액 : " + KIS_VAN_SPEC.outJanAmt
            showResultData += "승인일자 : " + KIS_VAN_SPEC.outAuthDate
            showResultData += "승인번호 : " + KIS_VAN_SPEC.outAuthNo
            showResultData += "매입사코드 : " + KIS_VAN_SPEC.outAccepterCode
            showResultData += "매입사명 : " + KIS_VAN_SPEC.outAccepterName
            showResultData += "발급사코드 : " + KIS_VAN_SPEC.outIssuerCode
            showResultData += "발급사명 : " + KIS_VAN_SPEC.outIssuerName
            showResultData += "결제계좌번호 : " + KIS_VAN_SPEC.outAccountNumber
            showResultData += "서명여부 : " + KIS_VAN_SPEC.outSignYn
            showResultData += "VanKey : " + KIS_VAN_SPEC.outVanKey
            showResultData += "거래일련번호 : " + KIS_VAN_SPEC.outTradeNumber
            showResultData += "가맹점번호 : " + KIS_VAN_SPEC.outMerchantRegNo
            showResultData += "키유효기간 : " + KIS_VAN_SPEC.outKeyDownDate
            showResultData += "결제수단 : " + KIS_VAN_SPEC.outPayGubun
            showResultData += "구매UserID : " + KIS_VAN_SPEC.outUserID
            showResultData += "OTC번호 : " + KIS_VAN_SPEC.outOTC
            showResultData += "멤버십바코드번호 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            showResultData += "고객ID : " + KIS_VAN_SPEC.outUserID
            showResultData += "간편결제구분 : " + KIS_VAN_SPEC.outPayType

            fileLog("카드취소요청.응답결과: $showResultData")

            finishWithCancelSuccess();
        } else {

            finishWithFail("[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1);
        }
    }

    /**
     * Clears any leftover value before observing, so a reply stored by an earlier screen is not
     * handled here. The observer also sets the value back to null, so each posted URI is handled
     * once. The observer is bound to this activity's lifecycle.
     */
    private fun observeFdikParams() {
        StaticObject.isFdikParams.value = null
        StaticObject.isFdikParams.observe(this) { uriData ->
            if (uriData == null) return@observe
            StaticObject.isFdikParams.value = null
            handleFdikScheme(uriData)
        }
    }

    /**
     * Ignores any scheme except unionfdikresponse. Query parameters are copied into a map, and a
     * missing value becomes "".
     */
    private fun handleFdikScheme(uriData: Uri) {

        if (uriData.scheme != "unionfdikresponse") return

        val fdikParams = HashMap<String, String>()
        for (key in uriData.queryParameterNames) {
            val value = uriData.getQueryParameter(key).orEmpty()
            fdikParams[key] = value
        }
        fileLog("FDIK.response.params: $fdikParams")

        // An explicit aditInfo wins. If it is missing or unknown, the finpayVcatType set by the
        // last FDIK send decides, and with neither the screen fails with setleMessage.
        when (fdikParams["aditInfo"].orEmpty()) {
            "FDIK" -> fdikResponseCard(fdikParams)
            "FDIK_CANCEL" -> fdikResponseCardCancel(fdikParams)
            else -> when (StaticObject.finpayVcatType) {
                "A" -> fdikResponseCard(fdikParams)
                "C" -> fdikResponseCardCancel(fdikParams)
                else -> finishWithFail(fdikParams["setleMessage"].orEmpty().ifEmpty { lang.error_msg })
            }
        }
    }

    /**
     * Missing keys read as "", so comparisons such as setleSuccesAt == "O" never see null.
     */
    private fun fdikValue(fdikParams: HashMap<String, String>, key: String): String = fdikParams[key].orEmpty()

    /**
     * total "0" or "" falls through to splpc + vat. splpc "9091" and vat "909" give "10000"; both
     * missing give "0".
     */
    private fun fdikTotalAmt(fdikParams: HashMap<String, String>): String {
        val total = fdikValue(fdikParams, "total").toIntOrNull()
        if (total != null && total > 0) return total.toString()
        val splpc = fdikValue(fdikParams, "splpc").toIntOrNull() ?: 0
        val vat = fdikValue(fdikParams, "vat").toIntOrNull() ?: 0
        return (splpc + vat).toString()
    }

    //region ▸ KICC
    private fun Intent.kiccExtra(key: String): String = getStringExtra(key).orEmpty()

    //region ▸ KSNET / NICE
    private fun ksnetText(bytes: ByteArray): String = String(bytes, Charset.forName("euc-kr")).trim()

    /**
     * Returns null when the responseTelegram extra is missing. A port-open reply is parsed with
     * SetPortData, and every other reply with SetData.
     */
    private fun getKsnetTransactionData(data: Intent?, portOpen: Boolean = false): TransactionData? {
        val responseTelegram = data?.getByteArrayExtra("responseTelegram") ?: return null
        return TransactionData().apply {
            if (portOpen) SetPortData(responseTelegram) else SetData(responseTelegram)
        }
    }

    /**
     * RESULT_OK with data, or RESULT_CANCELED with data, is parsed and passed on with that result
     * code. RESULT_CANCELED without data means the app could not be called, and any other code
     * fails.
     */
    private fun handleKsnetCancelResult(data: Intent?, resultCode: Int) {
        when {
            resultCode == RESULT_OK && data != null -> {
                val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: cancel responseTelegram is null")
                ksnetResponseCardCancel(trData, RESULT_OK)
            }
            resultCode == RESULT_CANCELED -> {
                if (data != null) {
                    val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: cancel responseTelegram is null")
                    ksnetResponseCardCancel(trData, RESULT_CANCELED)
                } else {
                    finishWithFail("KSNET-KSCAT: 결제취소 요청 앱 호출 실패")
                }
            }
            else -> finishWithFail("KSNET-KSCAT: 결제취소 요청 오류")
        }
    }

    /**
     * RESULT_CANCELED with result extra 2001 starts a port open under
     * KSNET_PAYMENT_RESPONSE_PORT_OPEN instead of failing. Other cancelled replies are parsed and
     * judged by ksnetResponseCard.
     */
    private fun handleKsnetPaymentResult(data: Intent?, resultCode: Int) {
        when {
            resultCode == RESULT_OK && data != null -> {
                val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: responseTelegram is null")
                ksnetResponseCard(trData, RESULT_OK)
            }
            resultCode == RESULT_CANCELED -> {
                if (data == null) return finishWithFail("KSNET-KSCAT: 결제승인 요청 앱 호출 실패")
                // result 2001: the reader port has to be opened first, the payment is resent afterwards
                if (data.getIntExtra("result", 9999) == 2001) {
                    KsnetUtil.ksnetPortOpen(this, What.KSNET_PAYMENT_RESPONSE_PORT_OPEN)
                } else {
                    val trData = getKsnetTransactionData(data) ?: return finishWithFail("KSNET-KSCAT: responseTelegram is null")
                    ksnetResponseCard(trData, RESULT_CANCELED)
                }
            }
            else -> finishWithFail("KSNET-KSCAT: 결제승인 요청 오류")
        }
    }

    /**
     * After a successful port open (result "O"), the approval is resent from KsnetUtil.r_appramt
     * and r_vatamt with boolSpeak false. Any other outcome fails with a reader-port message.
     */
    private fun handleKsnetPortOpenResult(data: Intent?, resultCode: Int) {
        if (resultCode == RESULT_OK && data != null) {
            val trData = getKsnetTransactionData(data, true) ?: return finishWithFail("KSNET-KSCAT: 포트열기 응답 오류")
            if (ksnetText(trData.result) == "O") {
                sendKsnetCard(KsnetUtil.r_appramt, KsnetUtil.r_vatamt, false)
            } else {
                finishWithFail("KSNET-KSCAT: 리더기 오류 포트열기 실패")
            }
        } else {
            finishWithFail("KSNET-KSCAT: 리더기 오류 포트열기 실패")
        }
    }

    private fun buildNiceSendData(vararg values: String): String = values.joinToString(niceFs.toString()) + niceFs

    /**
     * A missing key gives "", so callers can compare or use ifEmpty without null checks.
     */
    private fun niceValue(receivedData: ContentValues, key: String): String = receivedData.get(key)?.toString().orEmpty()

    /**
     * The fallback keeps the stored request value when the terminal's field is empty or
     * non-numeric. "909.5" becomes "909".
     */
    private fun niceAmount(value: String, fallback: String): String = value.toDoubleOrNull()?.toInt()?.toString() ?: fallback
    //endregion

    private fun startNiceVcat(sendData: String, requestCode: Int) {
        // Calls NVCAT by the implicit action "NICEVCAT" with the message in NVCATSENDDATA. Nothing
        // happens once the screen is finishing or destroyed, which also stops pending retries.
        if (isFinishing || isDestroyed) {
            return
        }

        // Restart requests skip the wait. Any other request waits until
        // StaticObject.niceVcatReadyAtElapsedRealtime has passed.
        if (requestCode != What.NICE_VCAT_RESTART) {
            val readyInMs = StaticObject.niceVcatReadyAtElapsedRealtime - SystemClock.elapsedRealtime()
            if (readyInMs > 0L) {
                // The remaining time is rounded up to whole seconds, so 2500 ms shows 3. The next
                // try is in min(1000, 2500) = 1000 ms, and a 400 ms remainder retries after 400
                // ms.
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
                // Removing earlier callbacks leaves at most one scheduled retry.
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
            // Launching the restart pushes the ready time 8 seconds ahead. handleNiceRestart sets
            // it again when the restart answers.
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

    /**
     * With service-result 0 the terminal's display-msg is returned. Otherwise service-description
     * is used, then the raw service-result, each falling back to lang.error_msg when empty.
     */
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

    /**
     * Returns true for any aossecureresponse URI, even when handling it fails, so onCreate does
     * not start a new request. payment_method "1" is an approval and "2" a cancel; anything else
     * fails with the reply's message.
     */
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
        // Opens the smartroapp awake URI for result under request code 100. onActivityResult then
        // binds the service. Nothing is launched when an interface already exists.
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
        // A false return from bindService fails the payment. A true return only means binding
        // started; the request still waits in smartroPending for onServiceConnected.
        val serviceIntent = Intent(SERVER_ACTION).setPackage(SERVER_PACKAGE)        // 인텐트를 생성 - 인텐트의 패키지이름을 설정

        if (!bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)) {
            fileLog("SMARTRO.service.bind.fail")
            finishWithFail("SMARTRO V-CAT service is not ready")
        } else {
            fileLog("SMARTRO.service.bind.success")
        }
    }

    /**
     * setIntent keeps getIntent current. A KCP redirect delivered to the running screen is handled
     * here, and other URIs are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleKcpSchemeIntent(intent)
    }

    /**
     * The map goes under "hashMap", the same extra getKocesHashMap reads from the reply.
     * FLAG_FROM_BACKGROUND and the LAUNCHER category are added to the explicit component.
     */
    private fun buildKocesIntent(hashMap: HashMap<String, String>): Intent {
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClassName("com.koces.androidpos", "com.koces.androidpos.AppToAppActivity")
        intent.setPackage(applicationContext.packageName)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        intent.putExtra("hashMap", hashMap)
        return intent
    }

    /**
     * Returns null when the extra is missing or is not a HashMap. The element types are not
     * checked at runtime.
     */
    private fun getKocesHashMap(kocesIntent: Intent): HashMap<String, String>? {
        val value = kocesIntent.getSerializableExtra("hashMap")
        @Suppress("UNCHECKED_CAST")
        return value as? HashMap<String, String>
    }

    /**
     * The sum is a Long, so large amounts do not overflow Int. Missing or non-numeric parts count
     * as 0.
     */
    private fun kocesAmount(hashMap: HashMap<String, String>): Long {
        return (hashMap["TrdAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["TaxAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["SvcAmt"].orEmpty().toLongOrNull() ?: 0L) +
            (hashMap["TaxFreeAmt"].orEmpty().toLongOrNull() ?: 0L)
    }

    /**
     * getPackageInfo throws when the package is absent, and every exception is mapped to false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns null when the extra is absent or is not a ContentValues, which onCreateInit treats
     * as a failed cancel.
     */
    private fun getCancelItem(): ContentValues? {
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra("CANCEL_ITEM") as? ContentValues
    }

    /**
     * Terminal fields are decoded as EUC-KR without trimming, so fixed-width padding is kept.
     */
    private fun daouText(value: ByteArray): String {
        return String(value, Charset.forName("euc-kr"))
    }

    /**
     * Same decoding with surrounding whitespace removed, used where codes are compared, such as
     * "0000".
     */
    private fun daouTrim(value: ByteArray): String {
        return daouText(value).trim()
    }

    /**
     * Removes a fixed-length code prefix only when something remains after it. "12ABC" with count
     * 3 gives "BC", and "AB" gives "AB".
     */
    private fun dropPrefixSafely(value: String, count: Int): String {
        return if (value.length > count) value.substring(count).trim() else value.trim()
    }

    /**
     * RESULT_OK with action "CANCEL". The original row is attached when present, and the result
     * list is empty unless a handler built one.
     */
    private fun finishWithCancelSuccess(result: ArrayList<ContentValues> = arrayListOf()) {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "CANCEL")
            cancelPaymentItem?.let { putExtra("CANCEL_ITEM", it) }
            putParcelableArrayListExtra("PAYMENT_RESULT", result)
        })
        finish()
    }

    /**
     * RESULT_OK with action "APPROVAL" and the rows built by the reply handler, which is one row
     * on every approval path here.
     */
    private fun finishWithSuccess(result: ArrayList<ContentValues>) {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "APPROVAL")
            putParcelableArrayListExtra("PAYMENT_RESULT", result)
        })
        finish()
    }

    /**
     * RESULT_CANCELED with the current action, VAN_DIV, IS_PG_AUTH, error code and message, so the
     * caller can tell which terminal and mode failed.
     */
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

    /**
     * RESULT_OK with action "NETWORK_CANCEL" and no payment rows. It is reached only after a NICE
     * approval error was reversed.
     */
    private fun finishWithNetworkCancelSuccess() {
        progressOFF()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PAYMENT_ACTION", "NETWORK_CANCEL")
        })
        finish()
    }

    /**
     * Stops any pending NICE retry, detaches the FDIK observer and posts null so a later screen
     * does not receive a stale FDIK reply. Each step is wrapped so a failure does not block
     * super.onDestroy.
     */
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
}
