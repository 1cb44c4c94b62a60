package com.dalrevex.smartdawoom.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ActivityReportReturn : CustomActivity() {
	private val receiptList: ArrayList<ContentValues> = ArrayList<ContentValues>()
	private lateinit var rrListAdaper: RrListAdapter
	/**
	 * Index into receiptList of the receipt being cancelled. It must still be valid when the card
	 * response arrives.
	 */
	private var selectItemPosition = 0
	private val SPC_APPNAME: String
	private var PAYMENT_IS_STARTING = false

	fun kovanResponseCardCancel(kovanIntent: Intent) {
		// The response code extra must be present, or the !! throws. Characters at or below space
		// are trimmed before the comparison.
		val ledCode = kovanIntent.getStringExtra("rtn_LEDCode")!!.trim { it <= ' ' }


		if (ledCode == "0000") {
			// 결과
			var report = ""
			report += "전문구분 : " + kovanIntent.getStringExtra("rtn_Tran") + "\n"
			report += "응답코드 : " + kovanIntent.getStringExtra("rtn_LEDCode") + "\n"
			report += "카드번호 : " + kovanIntent.getStringExtra("rtn_CardBinNum") + "\n"
			report += "할부개월 : " + kovanIntent.getStringExtra("rtn_Install") + "\n"
			report += "승인금액 : " + kovanIntent.getStringExtra("rtn_AmountNum") + "\n"
			report += "승인세금 : " + kovanIntent.getStringExtra("rtn_TaxNum") + "\n"
			// Payment total is amount plus tax parsed as Long, e.g. "1000" and "100" give 1100. A
			// missing or non-numeric extra throws NumberFormatException here, after the success
			// check has passed.
			report += "결제금액 : " + (java.lang.Long.valueOf(kovanIntent.getStringExtra("rtn_AmountNum")) + java.lang.Long.valueOf(kovanIntent.getStringExtra("rtn_TaxNum"))) + "\n"
			report += "승인일자 : " + kovanIntent.getStringExtra("rtn_SevDate") + "\n"
			report += "승인시간 : " + kovanIntent.getStringExtra("rtn_SevTime") + "\n"
			report += "승인번호 : " + kovanIntent.getStringExtra("rtn_Authno") + "\n"
			report += "사업자번호 : " + kovanIntent.getStringExtra("rtn_Busi") + "\n"
			report += "단말기번호 : " + kovanIntent.getStringExtra("rtn_TID") + "\n"
			report += "가맹점번호 : " + kovanIntent.getStringExtra("rtn_CreditMbrCode") + "\n"
			report += "발급사코드 : " + kovanIntent.getStringExtra("rtn_IssuerCode") + "\n"
			report += "발급사명 : " + kovanIntent.getStringExtra("rtn_IssuerName") + "\n"
			report += "매입사코드 : " + kovanIntent.getStringExtra("rtn_PurchaseCode") + "\n"
			report += "매입사명 : " + kovanIntent.getStringExtra("rtn_PurchaseName") + "\n"
			report += "메시지1 : " + kovanIntent.getStringExtra("rtn_ServerMsg1") + "\n"
			report += "메시지2 : " + kovanIntent.getStringExtra("rtn_PrintMsg1") + "\n"
			fileLog("카드취소요청.응답결과: $report")



			// 카드로그 업데이트 or 인서트
			val cvalues = ContentValues()

			// The selected row's LC_UNIQUE is carried over so the saved card log entry is tied to
			// the receipt being cancelled.
			cvalues.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"));
			cvalues.put("LC_SALEDIV", "2");					// 취소(2)
			cvalues.put("LC_VOIDYN", "Y");					// 취소여부
			cvalues.put("LC_VOIDAPPRNO", kovanIntent.getStringExtra("rtn_Authno"));	//취소승인번호. 원거래 승인번호가 아님 주의

			// Date and time are joined before trimming, so only blanks at the outer ends are
			// removed. TRANDATE below keeps the untrimmed joined value.
			var approvalDateTime = kovanIntent.getStringExtra("rtn_SevDate") + kovanIntent.getStringExtra("rtn_SevTime")

			cvalues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(approvalDateTime.trim { it <= ' ' }));
			cvalues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(approvalDateTime.trim { it <= ' ' }));

			dao.saveAuto(SaveVO("LOG_CARD", cvalues), SharedPrefUtil.getUserid(pref))

			// The in-memory row is updated as well, so the adapter redraws it as cancelled without
			// reloading the list.
			receiptList.get(selectItemPosition).put("LC_SALEDIV", "2");
			receiptList.get(selectItemPosition).put("TRANDATE", approvalDateTime);

			rrListAdaper.notifyItemChanged(selectItemPosition)


			//결제 진행중 중단
			PAYMENT_IS_STARTING = false
			selectBill()

			//결제취소 멘트
			runTtsSpeak(lang.payment_has_been_canceld);
			customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false);

		} else {

			// 결과
			var report = ""
			report += "응답코드 : " + kovanIntent.getStringExtra("rtn_LEDCode")
			report += "응답메시지 : " + kovanIntent.getStringExtra("rtn_ServerMsg1")
			fileLog("카드취소요청.응답결과(실패): $report")

			customTimeoutAlert(What.KOVAN_PAYMENT_FAIL, "[" + kovanIntent.getStringExtra("rtn_LEDCode") + "] : " + kovanIntent.getStringExtra("rtn_ServerMsg1"))
			// Only response code 8325 goes on to doDirectCancel. Every other failure closes the
			// progress indicator. The alert above is shown in both cases.
			if (kovanIntent.getStringExtra("rtn_LEDCode")!!.trim { it <= ' ' } == "8325") {
				doDirectCancel();
			} else {
				progressOFF();
			}
			PAYMENT_IS_STARTING = false;
		}

		try {
			// Runs after both branches and blocks the calling thread for 200 ms. An interrupt is
			// only printed.
			Thread.sleep(200)
		} catch (e: InterruptedException) {
			e.printStackTrace()
		}
	}

	fun sendSpcO2vcatCard(paymentInfo: ContentValues) {

		progressON(this, lang.proceed_cancel_approval)

		// The stored amount may carry a fraction ("15000.0"). It is parsed as Double and truncated
		// to Int before padding into the 9-digit field.
		val apprAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble()
		val amt = Integer.valueOf(apprAmt.toInt())
		val apprno = paymentInfo.get("LC_APPRNO").toString()
		var apprDate = paymentInfo.get("LC_APPRDT").toString()
		val apprTime = ""
		val allot = paymentInfo.get("LC_ALLOT").toString()
		val orgDate = ""
		val orgApprDate = ""
		val orgApprTime = ""
		val dphn = ""
		val email = ""

		//승인일은 yyMMdd 여야 한다.
		if(apprDate.length == 8) {
			apprDate = apprDate.substring(2, 8);
		}
		// Fixed-width message. Each field's start offset (1-based) and width are in the comments.
		// The TID and installment are appended without padding, so they must already be 20 and 2
		// characters or every later offset shifts.
		val sb = StringBuffer()//
				.append("S1")							// 0001(2):업무구분
				.append(SharedPrefUtil.getVanTid(pref))// 0003(20) : 단말기번호
				.append(allot)		 					// 0023(2) : 할부개월
				.append(EtcUtil.lpad(amt.toString(), "0", 9))    	// 0025(9) : 거래금액
				.append(EtcUtil.lpad("", "0", 9))        	// 0034(9) : 부가세
				.append(EtcUtil.lpad(0.toString(), "0", 9))      	// 0043(9) : 봉사료
				.append(EtcUtil.lpad(apprno, " ", 12))      	// 0052(12): 승인번호
				.append(EtcUtil.lpad(apprDate, " ", 6))    	// 0064(6) : 승인일자
				.append(EtcUtil.lpad(apprTime, " ", 6))    	// 0070(6) : 승인시간
				.append(EtcUtil.lpad("", " ", 1))        	// 0076(1) : 취소/정정 여부
				.append(EtcUtil.lpad("", " ", 1))        	// 0077(1) : 망취소 여부
				.append(EtcUtil.lpad(orgDate, " ", 12))    	// 0078(12): 원거래번호
				.append(EtcUtil.lpad("", " ", 8))        	// 0090(8) : 원거래일자
				.append(EtcUtil.lpad(orgApprDate, " ", 6))    // 0098(6) : 원거래승인번호
				.append(EtcUtil.lpad(orgApprTime, " ", 6))    // 0104(6) : 원거래승인일자
				.append(EtcUtil.lpad("", " ", 1))        	// 0110(1) : 거래구분
				.append(EtcUtil.lpad(dphn, " ", 13))    	// 0111(13): 전화번호
				.append(EtcUtil.lpad(email, " ", 40))    	// 0124(40): email주소
				.append(EtcUtil.lpad("", " ", 1024)) 		// 0164(1024):예비필드
				.append(EtcUtil.lpad("", " ", 20))    	// 1188(20): 사용자필드
				.append(EtcUtil.lpad("", " ", 10))    	// 1208(10): 환경설정필드
				.append(EtcUtil.lpad("", " ", 300))    	// 1218(300):추가필드
		// The message is URL-encoded as UTF-8, so the padding spaces travel as '+'.
		SPC_INTENT = Intent(
				Intent.ACTION_VIEW,
				Uri.parse(SPC_APPNAME + "tran?call_type=1&req_msg=" + URLEncoder.encode(sb.toString(), "UTF-8")))


		SPC_INTENT.action = Intent.ACTION_VIEW
		try {

			startActivityForResult(SPC_INTENT, What.SPCN_PAYMENT_CANCEL_RESPONSE);
		} catch (e: ActivityNotFoundException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_spcnandagent)
		} catch (e: RuntimeException) {
			// ActivityNotFoundException is a RuntimeException, so its catch must stay first to get
			// the app-not-found message.
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		} catch (e: Exception) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		}


	}

	/**
	 * URLEncoder.encode with a charset name declares UnsupportedEncodingException, and this is
	 * passed on to callers.
	 */
	@Throws(UnsupportedEncodingException::class)
	fun sendSpcO2checkCard(paymentInfo: ContentValues) {

		progressON(this, lang.proceed_cancel_approval)

		val apprAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble()
		val amt = Integer.valueOf(apprAmt.toInt())
		val apprno = paymentInfo.get("LC_APPRNO").toString()
		var apprDate = paymentInfo.get("LC_APPRDT").toString()
		val apprTime = ""
		val allot = paymentInfo.get("LC_ALLOT").toString()
		val orgDate = ""

		//승인일은 yyMMdd 여야 한다. yyyyMMdd 형태이면 앞 두자리 제거한다.
		if(apprDate.length == 8) {
			apprDate = apprDate.substring(2, 8);
		}

		// Same layout as the sendSpcO2vcatCard request up to the user field. The environment and
		// additional fields are not sent, and the original approval number is zero-filled.
		val sb = StringBuffer()//
			.append("S1")		// 0001(2):업무구분
			.append(SharedPrefUtil.getVanTid(pref))// 0003(20) : 단말기번호
			.append(allot)		 					// 0023(2) : 할부개월
			.append(EtcUtil.lpad(amt.toString(), "0", 9))    	// 0025(9) : 거래금액
			.append(EtcUtil.lpad("", "0", 9))        	// 0034(9) : 부가세
			.append(EtcUtil.lpad(0.toString(), "0", 9))      	// 0043(9) : 봉사료
			.append(EtcUtil.lpad(apprno, " ", 12))      	// 0052(12): 승인번호
			.append(EtcUtil.lpad(apprDate, " ", 6))    	// 0064(6) : 승인일자
			.append(EtcUtil.lpad(apprTime, " ", 6))    	// 0070(6) : 승인시간
			.append(EtcUtil.lpad("", " ", 1))        	// 0076(1) : 취소/정정 여부
			.append(EtcUtil.lpad("", " ", 1))        	// 0077(1) : 망취소 여부
			.append(EtcUtil.lpad(orgDate, " ", 12))    	// 0078(12): 원거래번호
			.append(EtcUtil.lpad("", " ", 8))        	// 0090(8) : 원거래일자
			.append(EtcUtil.lpad("", "0", 6))    		// 0098(6) : 원거래승인번호
			.append(EtcUtil.lpad("", " ", 6))    		// 0104(6) : 원거래승인일자
			.append(EtcUtil.lpad("", " ", 1))        	// 0110(1) : 거래구분
			.append(EtcUtil.lpad("", " ", 13))    	// 0111(13): 전화번호
			.append(EtcUtil.lpad("", " ", 40))    	// 0124(40): email주소
			.append(EtcUtil.lpad("", " ", 1024)) 		// 0164(1024):예비필드
			.append(EtcUtil.lpad("", " ", 20))    	// 1188(20): 사용자필드


		// Different path from sendSpcO2vcatCard, with no call_type parameter.
		SPC_INTENT = Intent(
				Intent.ACTION_VIEW,
				Uri.parse(SPC_APPNAME + "o2check.app?req_msg=" + URLEncoder.encode(sb.toString(), "UTF-8")))

		SPC_INTENT.action = Intent.ACTION_VIEW
		try {
			startActivityForResult(SPC_INTENT, What.SPCN_PAYMENT_CANCEL_RESPONSE)
		} catch (e: ActivityNotFoundException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_spcnandagent)
		} catch (e: RuntimeException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		} catch (e: Exception) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		}

	}

	fun sendKocesKocesIcCard(paymentInfo: ContentValues) {

		progressON(this, lang.proceed_cancel_approval)

		val apprAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble()

		val amt = Integer.valueOf(apprAmt.toInt())
		val apprno = paymentInfo.get("LC_APPRNO").toString()
		var apprDate = paymentInfo.get("LC_APPRDT").toString()
		val allot = paymentInfo.get("LC_ALLOT").toString()
		val tid = paymentInfo.get("LC_TID").toString()


		val requestData = HashMap<String, String>()
		val data = Intent()
		data.addCategory(Intent.CATEGORY_LAUNCHER)
		data.setClassName("com.koces.androidpos", "com.koces.androidpos.AppToAppActivity")
		data.setPackage(applicationContext.packageName)
		data.addFlags(Intent.FLAG_FROM_BACKGROUND)


		requestData["TrdType"] = "A20"		//거래구분
		requestData["TermID"] = SharedPrefUtil.getVanTid(pref)//단말기번호
		// Unlike the SPC requests, the century is cut unconditionally. LC_APPRDT must have at
		// least 8 characters, or substring throws, e.g. "20240105" gives "240105".
		requestData["AuDate"] = apprDate.substring(2, 8)//원거래승인일자
		requestData["AuNo"] = apprno//원거래승인번호
		requestData["KeyYn"] = "I"//키인여부
		requestData["TrdAmt"] = amt.toString()//거래금액
		requestData["TaxAmt"] = "0"//부가세
		requestData["SvcAmt"] = "0"//봉사료
		requestData["TaxFreeAmt"] = "0"//면세금액
		requestData["Month"] = allot//할부개월
		requestData["MchData"] = "unionorder"//승인요청시 가맹점에서 전송하고자 하는 데이터,응답자료에포함되어회신되는 데이터
		requestData["TrdCode"] = ""//전문관리번호(최대길이12)(VAN거래구분값에 따라 선택입력)
		requestData["TradeNo"] = ""//가맹점주문번호
		requestData["CompCode"] = ""//복합기고객회사코드(복합기고객회사코드 필요한 가맹점만사용)
		requestData["DgTmout"] = ""//가맹점에서대기화면 미사용시전달값(15~99초) (미사용시0값 입력)
		requestData["DscYn"] = "1"//할인 여부
		requestData["DscData"] = ""//할인정보(KOCES VAN사 고객사 가맹점만 사용, 그외빈값)
		requestData["FBYn"] = "0"//가족카드 여부(가맹점 요청 가맹점만)
		requestData["QrNo"] = ""//외부 서비스 정보 (QR코드번호(KOCES VAN사 고객사 가맹점만 사용, 그외빈값)
		requestData["CancelReason"] = ""//취소요청시 가맹점에서 전달하고자 하는 데이터(KOCES VAN사 고객사 가맹점만 사용)
		requestData["BillNo"] = ""//현금영수증 발행자 번호(KOCES VAN사 고객사 가맹점만 사용)
		requestData["MtidYn"] = "0"//복수매출 여부
		if (requestData["MtidYn"] == "1") {//복수매출여부 일때 데이터 추가

			requestData["BsnNo"] = ""//가맹점별 사업자번호(복수매출여부가 1일경우 복수매출사용 가맹점의경우만 필수)
			requestData["Serial"] = ""//일련번호(복수매출여부가 1일경우 복수매출사용 가맹점의경우만 필수)
		}

		// HashMap is Serializable, so the whole request travels as a single extra under the key
		// "hashMap".
		data.putExtra("hashMap", requestData)





		fileLog("카드취소요청.KOCES-KocesICAPP.요청전문: $requestData")

		try {
			startActivityForResult(data, What.KOCES_PAYMENT_CANCEL_RESPONSE)

		} catch (e: ActivityNotFoundException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kocesicapp)
		} catch (e: RuntimeException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		} catch (e: Exception) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		}

	}
}
