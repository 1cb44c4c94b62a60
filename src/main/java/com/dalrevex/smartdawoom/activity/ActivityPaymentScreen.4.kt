package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ActivityPaymentScreen : CustomActivity() {
            private var vanApprAmt: String? = null
            private var vanApprVat: Double = 0.0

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
                    val resultCodePrefix = ksnetText(trData.status)

                    // 상태값이 "O" (정상)이고 결과코드가 OK일 때 성공 처리
                    if (resultCode == -1 && resultCodePrefix == "O") {
                        // Each field is read in its own try block, so one unreadable field does
                        // not drop the rest of the log.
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
                            .ifEmpty { getLang().error_msg }

                        fileLog("KSNET.cancel.fail: $errorMsg")
                        // 실패 처리 및 오류 메시지 표시
                        finishWithFail(errorMsg)
                    }
                }
    private fun sendKsnetCardCancel(paymentItem: ContentValues) {
            try {
                // Missing keys become empty strings rather than nulls, so the check below covers
                // both cases.
                val approvalAmount = paymentItem.get("TotalAmt")?.toString().orEmpty()
                val approvalNumber = paymentItem.get("PermitNo")?.toString().orEmpty()
                val approvalDateTime = paymentItem.get("TranDate")?.toString().orEmpty()
                val transactionUniqueNumber = paymentItem.get("Vankey")?.toString().orEmpty()
                // The length check guarantees the substring(2, 8) calls below cannot go out of
                // range. An empty Vankey is still allowed through.
                if (approvalAmount.isEmpty() || approvalNumber.isEmpty() || approvalDateTime.length < 8) {
                    finishWithFail(getLang().error_msg)
                    return
                }
                progressON(this, getLang().canceling_prepayment)
                // The log below reads the amount back from vanApprAmt, so this must be set before
                // the log is built.
                vanApprAmt = approvalAmount
                // A missing or non-numeric VAT is stored as 0.0.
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
                // This text is only written to the log. It repeats the telegram fields so the file
                // log shows the request in readable form.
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
                // Same slice as the telegram argument, so the log matches what was sent. For
                // example, "12345678" gives "345678".
                requestLog += "원거래승인일자: ${approvalDateTime.substring(2, 8)}\n"
                requestLog += "거래고유번호: $transactionUniqueNumber\n"

                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Only the KSCAT_A payment activity is targeted. If that app is not installed,
                // startActivityForResult throws ActivityNotFoundException.
                intent.component = ComponentName(
                    "com.ksnet.kscat_a",
                    "com.ksnet.kscat_a.PaymentIntentActivity",
                )
                intent.putExtra("Telegram", teleg)
                // The byte array is passed together with its length.
                intent.putExtra("TelegramLength", teleg.size)
                fileLog("무카드취소요청.KSNET-KSCAT_A.요청전문: $requestLog")
                // The reply comes back through onActivityResult with this request code.
                startActivityForResult(intent, What.KSNET_PAYMENT_CANCEL_RESPONSE)
            } catch (e: ActivityNotFoundException) {
                finishWithFail(getLang().cant_find_app_ksnetkscat)
            } catch (e: Exception) {
                fileLog("KSNET.cancel.request.error: " + EtcUtil.getPrintStackTrace(e))
                finishWithFail(getLang().error_msg)
            }
                }
        }
