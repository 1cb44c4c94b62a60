package com.dalrevex.smartdawoom.activity

import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject
import net.jt.pos.sdk.JTNetPosManager
import service.vcat.smartro.com.vcat.SmartroVCatInterface

/**
 * Runs one card approval or cancel through the VAN app chosen by the caller, then reports the
 * outcome through the EXTRA_PAYMENT_RESULT / EXTRA_ERROR_* keys. Every request and its reply meet
 * in onActivityResult, keyed by the request code.
 */
class ActivityPaymentScreen : CustomActivity() {

    companion object {
        const val EXTRA_ACTION = "PAYMENT_ACTION"
        const val EXTRA_PAY_TYPE = "PAY_TYPE"
        const val EXTRA_AMOUNT = "AMOUNT"
        const val EXTRA_VAT = "VAT"
        const val EXTRA_VAN_DIV = "VAN_DIV"
        const val EXTRA_AUTH_KEY = "AUTH_KEY"
        const val EXTRA_IS_PG_AUTH = "IS_PG_AUTH"
        const val EXTRA_CANCEL_ITEM = "CANCEL_ITEM"

        const val EXTRA_PAYMENT_RESULT = "PAYMENT_RESULT"
        const val EXTRA_ERROR_MESSAGE = "ERROR_MESSAGE"
        const val EXTRA_ERROR_CODE = "ERROR_CODE"

        const val ACTION_APPROVAL = "APPROVAL"
        const val ACTION_CANCEL = "CANCEL"
        const val ACTION_NETWORK_CANCEL = "NETWORK_CANCEL"
    }

    override var tag: String? = "ActivityPaymentScreen"
    override var scr = "테이블오더결제"

    /**
     * Overwritten from EXTRA_ACTION in onCreateInit.
     */
    private var paymentAction = ACTION_APPROVAL

    private var cancelPaymentItem: ContentValues? = null

    // 공통 결제 결과 데이터
    private var authUniqueKey = ""
    private var isPgAuth = false
    /**
     * Stays -1 when the caller gives no VAN_DIV.
     */
    private var currentVanDiv = -1

    // ============================================================
    // KISvan 관련 (KIS)
    // ============================================================
    private var KIS_VAN_SPEC: KisvanSpec? = null
    private var KIS_INTENT: Intent? = null

    /**
     * Kept as a String, defaulting to "0" until a VAN response sets it.
     */
    private var vanApprAmt = "0" // 승인금액
    private var vanApprVat = 0.0 // 부가세

    // ============================================================
    // KOVAN 관련 (KOVAN)
    // ============================================================
    private var KOVAN_INTENT: Intent? = null
    private var kovanErrCode = ""
    private var kovanBizno = ""
    private var kovanTid = ""

    // ============================================================
    // SPCN O2VCAT 관련
    // ============================================================
    private var SPC_INTENT: Intent? = null

    // ============================================================
    // NICE 관련 (NICE + n-vcat)
    // ============================================================
    private val niceFs = 28.toChar()
    private var profCancelNum = ""
    private var hasRetriedNiceAfterRestart = false

    // ============================================================
    // JTNET 관련 (JTNET)
    // ============================================================
    private var requestCallback: JTNetPosManager.RequestCallback? = null

    // ============================================================
    // DAOU 관련 (DAOU)
    // ============================================================
    private var DAOU_INTENT: Intent? = null

    private val niceVcatHandler = Handler(Looper.getMainLooper())

    private val CR = 13.toChar()
    private val SERVER_PACKAGE = "service.vcat.smartro.com.vcat"
    private val SERVER_ACTION = "smartro.vcat.action"
    private val SPC_APPNAME = "o2vcat://"
    private val SPC_REQ_MSG = "tran?call_type=1&req_msg="
    private val DAOU_APPNAME = "com.daoudata.module.daouvp"
    private val DAOU_CLASSNAME = "com.daoudata.module.daouvp.PopupActivity"

    private val KIS_ANDAGT_APPNAME = "kr.co.kisvan.andagent.inapp"

    // SMARTRO V-CAT 서비스 연결 상태를 StaticObject 에 반영
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        // The interface is kept in StaticObject, which the check on request code 100 reads. A
        // disconnect clears it, so the next wake-up result binds again.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            StaticObject.smartroVCatInterface = SmartroVCatInterface.Stub.asInterface(service)
            fileLog("SMARTRO.service.connected")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            StaticObject.smartroVCatInterface = null
            fileLog("SMARTRO.service.disconnected")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each VAN has separate approval and cancel request codes. A missing result Intent ends
        // the screen with a failure instead of leaving it open.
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
                // KOVAN-VPOS replies with its own codes, 1 for success and 2 for error. RESULT_OK
                // (-1) and RESULT_CANCELED (0) both fall into the else branch and are treated as
                // failures.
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
            // A KICC approval also needs RESULT_OK. Any other result code ends with the "data is
            // null" message even when data is present. A KICC cancel only checks for data.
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
        super.onCreate(savedInstanceState)

        // KCP 신용/체크 결과 Scheme 리다이렉트 처리
        if (handleKcpSchemeIntent(intent)) return

        // FDIK 파라미터 관찰
        observeFdikParams()

        // onCreate 초기화 수행
        onCreateInit()
    }

    private fun onCreateInit() {
        // Extra 읽기
        paymentAction = intent.getStringExtra(EXTRA_ACTION) ?: ACTION_APPROVAL

        if (paymentAction == ACTION_APPROVAL) {
            // 승인 모드
            val payType = intent.getStringExtra(EXTRA_PAY_TYPE) ?: ""
            val amount = intent.getStringExtra(EXTRA_AMOUNT) ?: ""
            val vat = intent.getDoubleExtra(EXTRA_VAT, 0.0)
            // A missing VAN_DIV gives -1, which falls to the else branch below and fails.
            val vanDiv = intent.getIntExtra(EXTRA_VAN_DIV, -1)
            authUniqueKey = intent.getStringExtra(EXTRA_AUTH_KEY) ?: ""
            currentVanDiv = vanDiv
            isPgAuth = intent.getBooleanExtra(EXTRA_IS_PG_AUTH, false)

            // Only "CARD" is accepted. A missing PAY_TYPE becomes "" and fails here before any VAN
            // is contacted.
            if (payType != "CARD") {
                finishWithFail(lang.error_msg)
                return
            }

            // VAN별 승인 요청
            when (vanDiv) {
                0 -> {
                    // A fresh KisvanSpec is created before every KIS request, so no state carries
                    // over from an earlier attempt.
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

                // JTNetPosManager is initialised first, and the approval request is posted 200 ms
                // later on the main looper instead of being sent right away.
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
            // With no cancel item there is nothing to cancel against, so the screen fails without
            // contacting any VAN.
            if (cancelItem == null) {
                finishWithFail(lang.error_msg)
                return
            }
            cancelPaymentItem = cancelItem
            // A missing "Key" gives an empty authUniqueKey rather than null.
            authUniqueKey = cancelItem["Key"]?.toString() ?: ""
            // Read for later use only. The cancel routing below depends on VanSel, not on this
            // value.
            currentVanDiv = intent.getIntExtra(EXTRA_VAN_DIV, -1)

            // An exact, case-sensitive match. Any other value, including a missing VanSel (""),
            // fails in the else branch. "SPC" routes to the SPCN O2VCAT cancel.
            val vanSel = cancelItem["VanSel"]?.toString() ?: ""

            // VAN별 취소 요청
            when (vanSel) {
                "KIS" -> {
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
                    // Same order as JTNET approval: init first, then the cancel request 200 ms
                    // later.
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

}
