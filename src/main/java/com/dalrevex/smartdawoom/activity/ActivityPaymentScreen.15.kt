package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ActivityPaymentScreen : CustomActivity() {
    private val KIS_ANDAGT_APPNAME: String
    private lateinit var KIS_INTENT: Intent

    private var authUniqueKey = ""
    private var kovanErrCode = ""
    private lateinit var KOVAN_INTENT: Intent
    private var isPgAuth = false

    private var kovanBizno = ""
    private var kovanTid = ""

    private lateinit var KIS_VAN_SPEC: KisvanSpec
    
    private fun sendKovanAndagentCard(rApprAmt: String, rVatAmt: Double) {
        // Cleared on every request so a code from an earlier declined attempt cannot carry into
        // this one.
        kovanErrCode = ""
        // A blank, non-numeric, decimal or out-of-Int-range amount parses as 0 and fails with
        // error_msg below, so nothing is sent.
        val intAuthAmount = rApprAmt.toIntOrNull() ?: 0
        if (intAuthAmount > 0) {
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            // The "N" package is tried before the "O" package. The first argument to
            // makeAuthIntent must match the package that was found.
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
                // The return skips the logging and launch below, which need KOVAN_INTENT to have
                // been assigned.
                finishWithFail(lang.cant_find_app_kovanandvpos)
                return
            }

            fileLog("[KOVAN] \uc2b9\uc778\uc694\uccad\uc804\ubb38: ${LogConvert.kovanSendCardConvert(KOVAN_INTENT.extras!!)}")
            // Terminal and business numbers from the request are kept so the response handler can
            // fall back to them when the reply lacks rtn_TID or rtn_Busi.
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


    private fun kovanResponseCard(kovanIntent: Intent) {
        // The progress dialog is closed first, so every branch below, including the catch, runs
        // with it dismissed.
        progressOFF()
        try {
            // Only "0000" after trimming counts as approval. Any other code, including a missing
            // one, goes to the failure branch.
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
                    // rtn_AmountNum and rtn_TaxNum are required. If either is missing or not
                    // numeric, the exception ends in the catch with error_msg, and no record is
                    // returned.
                    val payAmt = kovanIntent.getStringExtra("rtn_AmountNum")!!.toLong()
                    val payVat = kovanIntent.getStringExtra("rtn_TaxNum")!!.toLong()
                    // For example, amount 9091 plus tax 909 gives a TotalAmt of 10000.
                    val totalAmt = payAmt + payVat

                    var tid = kovanTid
                    // A present extra always wins over the request value, even when it is empty or
                    // null, which yields "".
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
                        // Only the masked card number goes into the record.
                        put("CardNo", EtcUtil.getMarkCardNo(kovanIntent.getStringExtra("rtn_CardBinNum") ?: ""))
                        put("Msg", kovanIntent.getStringExtra("rtn_ServerMsg1") ?: "")
                        put("VAT", payVat.toString())
                        put("VanSel", "KOVAN")
                        put("Installment", kovanIntent.getStringExtra("rtn_Install") ?: "")
                        put("Vankey", "")
                        put("Key", authUniqueKey)
                        put("BizNo", bizNo)
                        // Must agree with the isPgAuth flag that was passed to makeAuthIntent for
                        // this request.
                        put("VanPgType", if (isPgAuth) "PG" else "VAN")
                    }
                    finishWithSuccess(arrayListOf(values))
                }
            } else {
                // Kept in a field as well as passed on, so the caller receives the raw code next
                // to a message such as "[code] : server text".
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
            // This also catches a failure inside finishWithSuccess, which then reports as a
            // generic error.
            finishWithFail(lang.error_msg)
        }
    }


    private fun sendKisAndagentCard(rApprAmt: String, rVatAmt: Double) {
        // Same guard as the KOVAN path: a non-positive or unparsable amount fails before the
        // payment app is started.
        val intAuthAmount = rApprAmt.toIntOrNull() ?: 0
        if (intAuthAmount > 0) {
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)

            KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
            // All spec fields are assigned after Init() and before RequestData(KIS_INTENT). An
            // assignment moved after RequestData is not part of that call.
            KIS_VAN_SPEC.Init()
            KIS_VAN_SPEC.inTestMode = "N"

            KIS_INTENT.putExtra("inFullScreenFlag", true)
            KIS_INTENT.putExtra("inDefaultCatId", false)
            KIS_VAN_SPEC.inCatId = ""
            KIS_VAN_SPEC.inInstallment = "00"
            // The parsed integer is used, so a value like "010000" is sent as "10000".
            KIS_VAN_SPEC.inTotAmt = intAuthAmount.toString()
            // The decimal part is dropped: 909.9 becomes "909". The KOVAN path instead sends
            // rVatAmt.toString(), which gives "909.9".
            KIS_VAN_SPEC.inVatAmt = rVatAmt.toInt().toString()
            KIS_VAN_SPEC.inSvcAmt = "0"
            KIS_VAN_SPEC.inTranCode = "D1"

            fileLog("KIS.card.request.inTotAmt: ${KIS_VAN_SPEC.inTotAmt}")
            fileLog("KIS.card.request.inVatAmt: ${KIS_VAN_SPEC.inVatAmt}")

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



}
