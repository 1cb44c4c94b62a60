package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.widget.Button
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.nio.charset.Charset

/**
 * Screen that lists receipts and cancels a chosen card payment through whichever VAN app the
 * preferences select. The VAN apps reply through onActivityResult.
 */
class ActivityReportReturn : CustomActivity() {
    private var PAYMENT_IS_STARTING = false

    lateinit var KIS_VAN_SPEC: KisvanSpec
    private val receiptList = ArrayList<ContentValues>()
    /**
     * Index into receiptList of the receipt being cancelled. The resend at resultCode 5999 reads
     * receiptList at this index, so it must be a valid index there.
     */
    private var selectItemPosition = 0


    /**
     * Two separate chains run one after the other. The first dispatches on requestCode per VAN,
     * and the second on resultCode alone. A single result can therefore trigger both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == What.KIS_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kisResponseCardCancel(data)
            } else {
                fileLog(getTag() + "-onActivityResult(KIS_PATMENT_CANCEL_RESPONSE: KIS-ANDAGT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KIS-ANDAGT: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KOVAN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                when (resultCode) {
                    1 -> {
                        fileLog(getTag() + "-onActivityResult(코밴_카드취소성공)")
                        kovanResponseCardCancel(data)
                    }

                    2 -> {
                        // Both extras use !!, so a failure reply missing either one throws instead
                        // of alerting.
                        val serverMsg = data.getStringExtra("rtn_ServerMsg1")!!
                        val ledCode = data.getStringExtra("rtn_LEDCode")!!
                        val resultMsg = "[$ledCode] : $serverMsg"

                        fileLog(getTag() + "-onActivityResult(코밴_카드취소실패): $resultMsg")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                        )

                        // Only this LED code falls through to doDirectCancel. Any other failure
                        // leaves the cancel failed and just hides the progress indicator.
                        if (ledCode.trim() == "8325") {
                            doDirectCancel()
                        } else {
                            progressOFF()
                        }
                    }

                    else -> {
                        fileLog(getTag() + "-onActivityResult()): 결과코드 오류")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, "KOVAN-VPOS: 결제취소 요청 오류"
                        )
                    }
                }
            } else {
                fileLog(getTag() + "-onActivityResult(KOVAN_PAYMENT_RESPONSE: KOVAN-VPOS): data is null")
                customTimeoutAlert(
                    What.KOVAN_PAYMENT_FAIL, "KOVAN-VPOS: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KFTC_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                when (resultCode) {
                    RESULT_OK -> {
                        val outputData = data.getSerializableExtra("outputData") as HashMap<*, *>

                        // Even under RESULT_OK, the cancel counts as successful only when
                        // APPROVALNO is present and not blank.
                        if (outputData["APPROVALNO"] != null && outputData["APPROVALNO"].toString()
                                .trim() != ""
                        ) {
                            fileLog(getTag() + "-onActivityResult(금결원_카드취소성공)")
                            kftcResponseCardCancel(data)
                        } else {
                            val errorMsg = data.getStringExtra("errorMsg")
                            val responseDisplay = outputData["RESPONSEDISPLAY"] as String?
                            val resultMsg = "[" + (outputData["TRANSCODE"] as String?) + "] : " + errorMsg + responseDisplay

                            fileLog(getTag() + "-onActivityResult(금결원_카드취소실패): $resultMsg")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                            )
                        }
                    }

                    // A cancelled result is told apart by its extras. With outputData it is a host
                    // reply, with only errorMsg it is an app error, and with neither the user
                    // backed out.
                    RESULT_CANCELED -> if (data.hasExtra("outputData")) {
                        val outputData = data.getSerializableExtra("outputData") as HashMap<*, *>
                        val errorMsg = data.getStringExtra("errorMsg")

                        val responseDisplay = outputData["RESPONSEDISPLAY"] as String?
                        val resultMsg = "[" + (outputData["TRANSCODE"] as String?) + "] : " + errorMsg + responseDisplay

                        fileLog(getTag() + "-onActivityResult(금결원_카드취소실패): $resultMsg")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                        )
                    } else if (data.hasExtra("errorMsg")) {
                        val errorMsg = data.getStringExtra("errorMsg").toString()

                        fileLog(getTag() + "-onActivityResult(금결원_카드승인실패): " + errorMsg)
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, errorMsg
                        )
                    } else {
                        fileLog(getTag() + "-onActivityResult()): 사용자 취소")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL,
                            "KFTC-MOBILE: 결제취소 요청 사용자취소"
                        )
                    }

                    else -> {
                        fileLog(getTag() + "-onActivityResult()): 결과코드 오류")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL,
                            "KFTC-MOBILE: 결제취소 요청 오류"
                        )
                    }
                }
            } else {
                fileLog(getTag() + "-onActivityResult(KFTC_PAYMENT_CANCEL_RESPONSE: KFTC-MOBILE): data is null")
                customTimeoutAlert(
                    What.KFTC_PAYMENT_FAIL, "KFTC-MOBILE: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.SPCN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                spcnResponseCardCancel(data)
            } else {
                fileLog(getTag() + "-onActivityResult(SPCN_PAYMENT_CANCEL_RESPONSE: SPCN-O2CHECK): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "SPCN-O2CHECK: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KOCES_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                progressOFF()
                fileLog("KOCES_PAYMENT_CANCEL_RESPONSE.data != null $data")
                val hashMap = data.getSerializableExtra("hashMap") as HashMap<*, *>?
                kocesResponseCardCancel(data)
            } else {
                fileLog(getTag() + "-onActivityResult(KOCES_PAYMENT_RESPONSE: KOCES-KocesICAPP): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KOCES-KocesICAPP: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.NICE_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                fileLog("NICE_PAYMENT_CANCEL_RESPONSE.data != null")

                // -99 stands for a missing return code. niceResponseCardCancel receives it
                // together with the raw resultCode.
                val replyCode = data.getIntExtra("NVCATRETURNCODE", -99)
                var replyMsg = ""

                if (data.hasExtra("NVCATRECVDATA")) {
                    replyMsg = data.getStringExtra("NVCATRECVDATA").toString()
                }

                fileLog("응답여부: " + (resultCode == RESULT_OK))
                fileLog("리턴값: $replyCode")
                fileLog("응답전문: $replyMsg")

                niceResponseCardCancel(resultCode, replyCode, replyMsg)
            } else {
                fileLog(getTag() + "-onActivityResult(NICE_PAYMENT_RESPONSE: KIS-ANDAGT): data is null")
                customTimeoutAlert(
                    What.NICE_PAYMENT_FAIL, "NICE-ANDNVCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.KSNET_PAYMENT_CANCEL_RESPONSE) {
            // Only RESULT_OK with data is parsed as a normal reply. RESULT_OK with null data, or
            // any other code, falls to the final else.
            if (resultCode == RESULT_OK && data != null) {
                fileLog("KSNET_PAYMENT_CANCEL_RESPONSE.RESULT_OK.data != null")
                val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                val kscatTran = TransactionData()
                kscatTran.SetData(responseTelegram)
                ksnetResponseCardCancel(kscatTran, RESULT_OK)
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    fileLog("KSNET_PAYMENT_CANCEL_RESPONSE.RESULT_CANCELED.data != null")
                    // Result 2001 opens the reader port instead of parsing a reply. The retry
                    // continues under KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN. The default 9999
                    // keeps a missing extra out of that path.
                    if (data.getIntExtra("result", 9999) == 2001) {
                        KsnetUtil.ksnetPortOpen(
                            activity, What.KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN
                        )
                    } else {
                        val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                        val kscatTran = TransactionData()
                        kscatTran.SetData(responseTelegram)
                        ksnetResponseCardCancel(kscatTran, RESULT_CANCELED)
                    }
                } else {
                    fileLog(getTag() + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE: KSNET-KSCAT): RESULT_CANCELED")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "KSNET-KSCAT: 결제승인 요청 앱 호출 실패"
                    )
                }
            } else {
                fileLog(getTag() + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE: KSNET-KSCAT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN) {
            if (resultCode == RESULT_OK && data != null) {
                fileLog("KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN.RESULT_OK.data != null")
                val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                val kscatTran = TransactionData()
                // Port-open replies are parsed with SetPortData, not SetData.
                kscatTran.SetPortData(responseTelegram)

                val result = kscatTran.result
                // The result bytes are decoded as EUC-KR, and only "O" counts as opened. The
                // resend uses KsnetUtil.receiptList, which must already hold the receipt being
                // cancelled.
                if (result.toString(Charset.forName("euc-kr")) == "O") {
                    sendKsnetKscatCard(KsnetUtil.receiptList)
                } else {
                    fileLog(getTag() + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): RESULT_OK")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "KSNET-KSCAT: 리더기 오류 포트열기 실패"
                    )
                }
            } else if (resultCode == RESULT_CANCELED) {
                fileLog(getTag() + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): RESULT_CANCELED")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 리더기 오류 포트열기 실패"
                )
            } else {
                fileLog(getTag() + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.DAOU_PAYMENT_CANCEL_RESPONSE) {
            // Any result other than RESULT_OK with data, including real errors, is reported as a
            // user cancellation.
            if (data != null && resultCode == RESULT_OK) {
                fileLog("DAOU_PAYMENT_RESPONSE.data != null. RESULT_OK")
                val resultBundle = data.extras
                if (!resultBundle!!.isEmpty) {
                    // This !! throws when the bundle is non-empty but has no "result" key.
                    val result = resultBundle.getString("result")!!

                    fileLog("응답전문: $result")

                    // The first four characters are the reply code, and substring throws if result
                    // is shorter than that. For example, "1000..." and "2000..." are parsed as
                    // success, while "1234abc" gives code "1234" and message "abc".
                    val replyCode = result.substring(0, 4)
                    val daouData = DaouData()

                    if (replyCode == "1000" || replyCode == "2000") {
                        // The success reply is re-encoded in EUC-KR before DaouData parses it.
                        val bsend = result.toByteArray(charset("euc-kr"))
                        daouData.SetData(bsend)
                        daouResponseCardCancel("O", daouData)
                    } else {
                        val replyMsg = result.substring(4)
                        daouResponseCardCancel("X", daouData, replyCode, replyMsg)
                    }
                } else {
                    fileLog(getTag() + "-onActivityResult(DAOU_PAYMENT_RESPONSE: DaouVP): bundle is empty.")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "DaouVP: 결제취소 요청 오류"
                    )
                }
            } else {
                fileLog(getTag() + "-onActivityResult(DAOU_PAYMENT_RESPONSE: DaouVP): 결제취소 요청 사용자 취소")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "DaouVP: 결제취소 요청 사용자취소"
                )
            }
        } else if (requestCode == What.KICC_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kiccResponseCardCancel(data)
            } else {
                fileLog(getTag() + "-onActivityResult(KICC_PATMENT_CANCEL_RESPONSE: KICC-EasyCardA): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KICC-EasyCardA: 결제취소 요청 오류"
                )
            }
        }


        // This dispatch ignores requestCode, so any child activity returning these result codes
        // triggers it.
        if (resultCode == 5999) {
            if (data != null) {
                // "end" defaults to true, so a 5999 reply without the extra still resends.
                if (data.getBooleanExtra("end", true)) {
                    // Retry the cancel request with the VAN configured in preferences
                    when (SharedPrefUtil.getVanDiv(pref)) {
                        0 -> sendKisAndagentCard(receiptList[selectItemPosition])
                        1 -> sendKovanAndagentCard(receiptList[selectItemPosition])
                        2 -> sendFdikAndagentCard(receiptList[selectItemPosition])
                        3 -> sendDaouAndagentCard(receiptList[selectItemPosition])
                        4 -> sendKftcAndagentCard(receiptList[selectItemPosition])
                        5 -> sendSpcO2vcatCard(receiptList[selectItemPosition])
                        6 -> sendKocesKocesIcCard(receiptList[selectItemPosition])
                        7 -> sendKcpAosSecureCard(receiptList[selectItemPosition])
                        8 -> sendSmartroVcatCard(receiptList[selectItemPosition])
                        9 -> sendJtnetTpayCard(receiptList[selectItemPosition])
                        10 -> sendNiceAndNvcatCard(receiptList[selectItemPosition])
                        11 -> {
                            // This must be stored before sending, because the KSNET port-open
                            // retry resends from KsnetUtil.receiptList rather than from this
                            // screen's list.
                            KsnetUtil.receiptList = receiptList[selectItemPosition]
                            sendKsnetKscatCard(receiptList[selectItemPosition])
                        }

                        12 -> sendKiccAndagentCard(receiptList[selectItemPosition])
                        else -> {}
                    }
                }
            }
        } else if (resultCode == 8999) {
            if (data != null) {
                customTimeoutAlert(9999, lang.cs_suc_tran_msg, 6000, true)
            }
        } else if (resultCode == What.CLOSE_RESULT) {
            // This resets payment state so a new cancel can start: the progress indicator goes
            // off, the flag is cleared and the KIS spec is reinitialised.
            if (data != null) {
                progressOFF()
                PAYMENT_IS_STARTING = false
                // KIS_VAN_SPEC is lateinit and is only set once a KIS payment has been used. The
                // check avoids UninitializedPropertyAccessException.
                if (this::KIS_VAN_SPEC.isInitialized) {
                    KIS_VAN_SPEC.Init()
                }
                setPaymentPopup()
            }
        } else if (resultCode == What.VAN_PAYMENT_CANCEL_FAIL) {
            // A cancel failure resets state the same way a close does.
            if (data != null) {
                progressOFF()
                PAYMENT_IS_STARTING = false
                if (this::KIS_VAN_SPEC.isInitialized) {
                    KIS_VAN_SPEC.Init()
                }
                setPaymentPopup()
            }
        } else if (resultCode == 1101) {
            // A chosen date is shown on the open-date button, and the receipt list is reloaded for
            // it.
            if (data != null) {
                val date = data.getStringExtra("date")
                findViewById<Button>(R.id.rr_opendate).text = date
                setList()
            }
        }
    }
}
