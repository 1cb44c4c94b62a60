package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ActivityPaymentScreen : CustomActivity() {
    private var authUniqueKey = ""
    private var vanApprAmt: String? = null
    private var vanApprVat: Double = 0.0

    private fun sendKcpCard(rApprAmt: String, rVatAmt: Double) {
        try {
            val amount = rApprAmt.toIntOrNull()
            // Rejects non-numeric, decimal ("1000.5"), zero and negative amounts. This runs before
            // the TTS and progress calls, so a rejected amount never shows the payment dialog.
            if (amount == null || amount <= 0) {
                finishWithFail(lang.error_msg)
                return
            }
            runTtsSpeak(lang.card_insert_wait)
            progressON(this, lang.start_the_payment)
            // Kept in fields because the response handlers take TotalAmt and VAT from here, not
            // from the VAN reply.
            vanApprAmt = rApprAmt
            vanApprVat = rVatAmt
            val n_apprAmt = amount.toInt()
            // toInt() truncates toward zero, so a VAT of 1000.9 is sent as 1000 and org_amt
            // absorbs the fraction.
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
            // Supply amount is total minus VAT, e.g. tot_amt 11000 with VAT 1000 gives org_amt
            // 10000.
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
            // startActivity returns no result to this call. The KCP reply is handled separately by
            // kcpResponseCard, and a missing handler app lands in the generic catch.
            startActivity(param)
        } catch (ex: Exception) {
            fileLog("KCP.approval.request.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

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
            // The supply amount is the total minus the truncated VAT, e.g. 11000 - 1000 = 10000.
            // The cancel request instead sends the full total with TaxAmt 0.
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
            startActivityForResult(buildKocesIntent(bundle), What.KOCES_PAYMENT_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            finishWithFail(lang.cant_find_app_kocesicapp)
        } catch (ex: Exception) {
            fileLog("KOCES.approval.request.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun sendKocesCardCancel(rContentValue: ContentValues) {
        try {
            val totalAmt = rContentValue.get("TotalAmt")?.toString().orEmpty()
            val permitNo = rContentValue.get("PermitNo")?.toString().orEmpty()
            val tranDate = rContentValue.get("TranDate")?.toString().orEmpty()
            // Installment and Vankey may be empty. They are passed through unchecked.
            val installment = rContentValue.get("Installment")?.toString().orEmpty()
            val vanKey = rContentValue.get("Vankey")?.toString().orEmpty()
            // A missing or unparsable VAT becomes 0.0 rather than failing the cancel.
            val vat = rContentValue.get("VAT")?.toString()?.toDoubleOrNull() ?: 0.0

            // tranDate needs at least 8 characters because substring(2, 8) below would otherwise
            // throw. A missing TotalAmt or PermitNo reads as an empty string and is rejected here
            // too.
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
            // Drops the first two characters and keeps the next six, so "yyyyMMdd…" becomes
            // "yyMMdd".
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

    private fun kcpResponseCard(result: HashMap<String, String>) {
        try {
            // Only the exact string "1" counts as approval. A missing result key is treated as
            // failure.
            if ((result["result"] ?: "") == "1") {
                // Century digits of the current time prefixed to the response date
                val dateTime = "${KovanUtil.time?.take(2).orEmpty()}${result["tx_dt"] ?: ""}"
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
                vanRst.put("TerminalID", SharedPrefUtil.getVanTid(pref))
                vanRst.put("PermitNo", result["app_no"] ?: "")
                vanRst.put("TranDate", dateTime)
                vanRst.put("TotalAmt", vanApprAmt)
                vanRst.put("Issuer", result["cc_name"] ?: "")
                vanRst.put("MerchantID", result["mcht_no"] ?: "")
                vanRst.put("Buyer", result["ac_name"] ?: "")
                vanRst.put("CardNo", EtcUtil.getMarkCardNo(result["ms_data"]?:""))
                vanRst.put("Msg", result["message"] ?: "")
                // VAT is stored truncated to a whole number, matching the tax_amt sent in the
                // request.
                vanRst.put("VAT", vanApprVat.toInt().toString())
                vanRst.put("VanSel", "KCP")
                // Matches the fixed "00" installment sent as ins_mon.
                vanRst.put("Installment", "00")
                vanRst.put("Vankey", result["tx_no"] ?: "")
                vanRst.put("Key", authUniqueKey)
                finishWithSuccess(arrayListOf(vanRst))
            } else {
                // A missing or empty VAN message falls back to the generic error text.
                val rMsg = (result["message"] ?: "").ifEmpty { lang.error_msg }
                fileLog("KCP.approval.fail: $result")
                finishWithFail(rMsg)
            }
        } catch (ex: Exception) {
            fileLog("KCP.approval.response.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }

    private fun kocesResponseCardCancel(data: Intent) {
        try {
            val response = getKocesHashMap(data)
            // A null map means the reply could not be read, so it is treated as a failed cancel.
            if (response == null) {
                finishWithFail("KOCES-KocesICAPP: cancel response data is invalid")
                return
            }

            // Amount echoed by KOCES. It is logged next to the locally stored vanApprAmt so the
            // two can be compared.
            val apprAmt = kocesAmount(response).toString()
            // Trimmed because success requires exactly "0000". Any other code, including an empty
            // one, is a failure.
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
                // The raw answer code is passed separately so the caller can tell failure reasons
                // apart.
                finishWithFail("[$anscode] : $rResMsg", anscode)
            }
        } catch (ex: Exception) {
            fileLog("KOCES.cancel.response.error: ${EtcUtil.getPrintStackTrace(ex)}")
            finishWithFail(lang.error_msg)
        }
    }
}
