/*
 * Handles the result map of a payment start request for ActivityUnionOrder. A success state with
 * CODE S00000 is then split by TableUse: Y and E show table alerts, while N applies pending point
 * accounting and goes on by payment type. POINT and CASH post a div string to the activity's
 * paymentHandler, and CARD either opens the payment screen or shows the card type layout. Every
 * failure, including any exception thrown along the way, shows a customAlert and clears
 * paymentOrder, StaticObject.isPaymentCheck, PAYMENT_IS_STARTING and PAYMENT_IS_DUTCHPAY.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposPaymentUtil
import timber.log.Timber

class PaymentStartCommand(
    private val activity: ActivityUnionOrder,
    private val result: HashMap<String, String>,
    private val type: String,
    private val totalAmt: String,
    private val vatAmt: Double
) : Command {

    override fun execute() {
        try {
            // Progress is turned off before the result is inspected, so it is off on every path,
            // including those that only post a handler message.
            activity.progressOFF()
            Timber.e("paymentStart")
            // A missing state key gives null here and falls to the last else branch, the same as
            // any non-success state.
            if (result[What.state] == What.successStr) {
                // toString on a missing CODE gives the text "null", which fails the S00000 test
                // and appears as [null] in the error alert.
                val code = result["CODE"].toString()
                if (code == "S00000") {
                    val tableUse = result["TableUse"]
                    // A TableUse that is missing or is not Y, N or E matches no branch, so no
                    // alert appears and the payment flags stay as they are.
                    when (tableUse) {
                        "Y" -> {
                            activity.customAlert(
                                9999,
                                "[E00038] " + activity.lang.table_pos_use_ing + "\n" + activity.lang.plz_contact_manager,
                                activity.lang.order_failed,
                                true,
                                false
                            )
                            activity.progressOFF()
                            // These four resets recur in every failure branch and in the catch
                            // block; a new failure path needs all four.
                            activity.paymentOrder = false
                            StaticObject.isPaymentCheck = false
                            activity.PAYMENT_IS_STARTING = false
                            activity.PAYMENT_IS_DUTCHPAY = false
                        }

                        "N" -> {
                            // Pending point accounting is applied for every payment type before
                            // the type branch, even when the type is none of POINT, CASH or CARD.
                            activity.applyPendingPointAccounting()
                            when (type) {
                                "POINT" -> {
                                    // Only dutch pay types 1 and 2 count point-only payments;
                                    // types 0 and 3 leave dutchpayPointOnlyCount unchanged.
                                    if (activity.dutchpayType == 1 || activity.dutchpayType == 2) {
                                        activity.dutchpayPointOnlyCount += 1
                                    }
                                    val msg = activity.paymentHandler.obtainMessage()
                                    // For points, the next step comes from getPaymentResultDiv,
                                    // which gets the dutch pay flag, type, completed count, both
                                    // list sizes and the remaining sum5; the CASH branch below
                                    // picks next or complete itself.
                                    msg.data.putString(
                                        "div",
                                        UnionposPaymentUtil.getPaymentResultDiv(
                                            activity.PAYMENT_IS_DUTCHPAY,
                                            activity.dutchpayType,
                                            activity.completedDutchpayPaymentCount(),
                                            activity.dutchpayAmountList.size,
                                            activity.dutchpayItemList.size,
                                            activity.sum5
                                        )
                                    )
                                    activity.paymentHandler.sendMessage(msg)
                                }

                                "CASH" -> {
                                    // Each cash payment is recorded in authPayList with an empty
                                    // Msg and the activity's current authUniqueKey.
                                    val objData = ContentValues()
                                    objData.put("PayType", "CASH")
                                    objData.put("TotalAmt", totalAmt)
                                    objData.put("VAT", vatAmt)
                                    objData.put("Msg", "")
                                    objData.put("Key", activity.authUniqueKey)
                                    activity.authPayList.add(objData)
                                    // totalAmt must be plain integer text: toInt throws on text
                                    // such as "1,000", and the outer catch then shows the order
                                    // error. VAT is truncated, so 909.9 adds 909.
                                    activity.getpay = activity.getpay + totalAmt.toInt()
                                    activity.getVatamt = activity.getVatamt + vatAmt.toInt()
                                    // sum5 is the amount still owed: with sum4 at 30000 and 10000
                                    // paid so far in getpay, sum5 becomes 20000.
                                    activity.sum5 = activity.sum4 - activity.getpay
                                    // Only dutch pay type 3 keeps a per-payment list of amount and
                                    // VAT, and its adapter is refreshed right after each addition.
                                    if (activity.dutchpayType == 3) {
                                        val calcData = ContentValues()
                                        calcData.put("TOTAMT", totalAmt)
                                        calcData.put("VATAMT", vatAmt)
                                        activity.dutchpayCalcList.add(calcData)
                                        activity.dutchpayCalcAdapter.notifyDataSetChanged()
                                    }

                                    val cnt =
                                        activity.findViewById<TextView>(R.id.cart_total_qty).text.toString()
                                            .replace(",", "")
                                    // Decides whether this cash payment is the last one. Type 0 is
                                    // always final. Type 2 is final when the completed count is
                                    // one less than the size of dutchpayAmountList, for example 2
                                    // of 3. Type 1 is final when the count equals the size of
                                    // dutchpayItemList, and type 3 when sum5 is zero or below. Any
                                    // other dutchpayType yields next.
                                    val isFinalDutchpayPayment =
                                        activity.dutchpayType == 0 ||
                                            (activity.dutchpayType == 2 &&
                                                activity.completedDutchpayPaymentCount() == activity.dutchpayAmountList.size - 1) ||
                                            (activity.dutchpayType == 1 &&
                                                activity.completedDutchpayPaymentCount() == activity.dutchpayItemList.size) ||
                                            (activity.dutchpayType == 3 && activity.sum5 <= 0)
                                    // The outcome reaches the activity only as the div string
                                    // "next" or "complete" in the paymentHandler message data.
                                    if (!isFinalDutchpayPayment) {
                                        val msg = activity.paymentHandler.obtainMessage()
                                        msg.data.putString("div", "next")
                                        activity.paymentHandler.sendMessage(msg)
                                    } else {
                                        val msg = activity.paymentHandler.obtainMessage()
                                        msg.data.putString("div", "complete")
                                        activity.paymentHandler.sendMessage(msg)
                                    }
                                }

                                "CARD" -> {
                                    // VAN div 0 and 2 through 12 open the payment screen directly,
                                    // and only 1 takes the VAN and PG path; any other value
                                    // matches no branch and nothing more happens.
                                    when (SharedPrefUtil.getVanDiv(activity.pref)) {
                                        0, in 2..12 -> {
                                            activity.openPaymentScreen(totalAmt, vatAmt, type)
                                        }

                                        1 -> {
                                            try {
                                                // With PG type 2 the decision comes from VanPosType,
                                                // and a missing value gives false. Type 1 always
                                                // uses PG, and any other type keeps the isPgAuth
                                                // value already on the activity. An exception here
                                                // is only logged, and the flow continues with
                                                // whatever isPgAuth holds.
                                                if (SharedPrefUtil.getVanPgType(activity.pref) == 2) {
                                                    activity.isPgAuth =
                                                        (result["VanPosType"].toString() == "1")
                                                }
                                                if (SharedPrefUtil.getVanPgType(activity.pref) == 1) {
                                                    activity.isPgAuth = true
                                                }
                                                Timber.e("isPgAuth: " + activity.isPgAuth)
                                            } catch (e: Exception) {
                                                Timber.e("VAN&PG 포스 설정: $e")
                                            }
                                            activity.fileLog("[KOVAN] VAN&PG 결제 방식: " + SharedPrefUtil.getVanPgType(activity.pref) + ", PG선결제여부: " + activity.isPgAuth)

                                            // When PG applies and the card type option is on, the
                                            // payment screen is not opened yet. The amount and VAT
                                            // are kept in vanApprAmt and vanApprVat, and the card
                                            // type layout is shown. A one-shot pre-draw listener
                                            // then runs PaymentStartPreDrawRunnable once, after
                                            // the main layout is measured and before its next
                                            // draw.
                                            if (activity.isPgAuth && SharedPrefUtil.getPgCardTypeYN(
                                                    activity.pref
                                                )
                                            ) {
                                                activity.vanApprAmt = totalAmt
                                                activity.vanApprVat = vatAmt
                                                activity.updateCardTypeFinalAmount(totalAmt)
                                                activity.findViewById<View>(R.id.card_type_layout).apply {
                                                    visibility = View.VISIBLE
                                                }
                                                val mainLayout = activity.findViewById<ConstraintLayout>(R.id.ctl_main_layout)
                                                OneShotPreDrawListener.add(
                                                    mainLayout,
                                                    com.dalrevex.smartdawoom.activity.PaymentStartPreDrawRunnable(mainLayout, activity)
                                                )
                                            } else {
                                                activity.openPaymentScreen(totalAmt, vatAmt, type)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        "E" -> {
                            activity.customAlert(
                                9999,
                                "[E00033] " + activity.lang.not_table + "\n" + activity.lang.plz_contact_manager,
                                activity.lang.order_failed,
                                true,
                                false
                            )
                            activity.progressOFF()
                            activity.paymentOrder = false
                            StaticObject.isPaymentCheck = false
                            activity.PAYMENT_IS_STARTING = false
                            activity.PAYMENT_IS_DUTCHPAY = false
                        }
                    }
                } else {
                    // Any CODE other than S00000 is shown as [CODE] followed by MSG and the
                    // contact-manager line; a missing MSG appears as null.
                    val errorMessage = result["MSG"].toString()
                    val checkContactManager: String = activity.lang.plz_contact_manager
                    activity.customAlert(
                        9999,
                        "[$code] $errorMessage\n$checkContactManager",
                        activity.lang.order_failed,
                        true,
                        false
                    )
                    activity.progressOFF()
                    activity.paymentOrder = false
                    StaticObject.isPaymentCheck = false
                    activity.PAYMENT_IS_STARTING = false
                    activity.PAYMENT_IS_DUTCHPAY = false
                }
            } else {
                // A non-success state uses the same order error text as the catch block, not a
                // message from the result.
                activity.customAlert(
                    9999,
                    activity.lang.save_order_error_msg + "\n" + activity.lang.not_join_table_msg,
                    activity.lang.order_failed,
                    true,
                    false
                )
                activity.progressOFF()
                activity.paymentOrder = false
                StaticObject.isPaymentCheck = false
                activity.PAYMENT_IS_STARTING = false
                activity.PAYMENT_IS_DUTCHPAY = false
            }
        } catch (e: Exception) {
            // This path shows the alert, logs the exception and clears the payment flags like the
            // other failure branches.
            activity.progressOFF()
            activity.customAlert(
                9999,
                activity.lang.save_order_error_msg + "\n" + activity.lang.not_join_table_msg,
                activity.lang.order_failed,
                true,
                false
            )
            activity.fileLog("[UNION 결제진행] 리턴정보.오류: $e")
            activity.paymentOrder = false
            StaticObject.isPaymentCheck = false
            activity.PAYMENT_IS_STARTING = false
            activity.PAYMENT_IS_DUTCHPAY = false
        }
    }
}
