package com.dalrevex.smartdawoom.util.unionpos

import android.content.SharedPreferences
import android.os.Build
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.ApiResult
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoStoreIdSearchResult
import com.dalrevex.common.util.etc.MqttPushHelper
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.lang.Lang
import timber.log.Timber

object UnionposApiUtil {

    private val tag = UnionposApiUtil::class.java

    internal const val logPrefix = "[UNIONPOS-API]"
    
    /**
     * The application's preferences, read from UnionApp.getInstance() on each use; the language
     * below is read when this object is first accessed. The application instance must already
     * exist by then.
     */
    internal val pref: SharedPreferences get() = UnionApp.getInstance().pref
    /**
     * checkDeviceAuthSetup reads the language from here, while checkDeviceAuth2 reads it from the
     * activity passed in.
     */
    internal val slang: Lang = UnionApp.getInstance().lang

    /**
     * 도도가맹점UUID조회 API
     * 
     * @param parentActivity 부모 액티비티
     * @param asynCallBack API 호출 결과 콜백 함수
     */
    fun dodoStoreIdSearch(
        parentActivity: CustomActivity,
        asynCallBack: AsyncCallBack<DodoStoreIdSearchResult>
    ) {
        // The progress indicator is turned on before the request is built.
        parentActivity.progressON(parentActivity)
        
        //URL
        val url = UnionposUtil.getApiUrl("DODO_STORE_ID")
        //Header
        val header: HashMap<String, String> = HashMap()
        header["Content-Type"] = "application/json"
        // The Authorization value is sent exactly as stored, with no scheme prefix.
        header["Authorization"] = SharedPrefUtil.getUnionApi(pref)
        //Body
        val jsonObject = JsonObject()
        // Only the store code read from preferences is sent. No caller input goes into the body.
        jsonObject.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        parentActivity.fileLog("$logPrefix[API-도도가맹점UUID조회] 요청전문: $jsonObject")

        val taskChain = CommandHandler()
        
        val httpManager = HttpManager()
        // The result reaches the caller only through DodoStoreIdSearchCallBack. This method
        // returns before the response arrives.
        httpManager.sendPost(url, header, jsonObject, DodoStoreIdSearchCallback(taskChain, parentActivity, asynCallBack))
    }

    /**
     * 회원조회 API
     *
     * 단순 API 통신에 집중하며, 사용자 모달/시나리오 처리는 호출부에서 담당.
     *
     * @param storeCode 매장 코드
     * @param handPhone 휴대폰 번호
     * @param parentActivity 부모 액티비티
     * @param asynCallBack API 호출 결과 콜백
     */
    fun custDetailSearch(
        storeCode: String,
        handPhone: String,
        parentActivity: CustomActivity,
        asynCallBack: AsyncCallBack<CustDetailSearchResult>
    ) {
        val url = UnionposUtil.getApiUrl("CUST_SEARCH")

        val headers = hashMapOf(
            "Content-Type" to "application/json",
            "Authorization" to SharedPrefUtil.getUnionApi(pref)
        )

        val body = JsonObject().apply {
            addProperty(JsonStr.UNION_STORECODE, storeCode)
            // The phone number is sent as given, without any reformatting.
            addProperty("HandPhone", handPhone)
        }
        parentActivity.fileLog("$logPrefix[API-회원조회] 요청전문: $body")

        val chain = CommandHandler()
        // Unlike dodoStoreIdSearch, no progress indicator is shown here. Any user-facing handling
        // of the result belongs to the caller.
        HttpManager().sendPost(
            url,
            headers,
            body,
            CustDetailSearchCallback(chain, parentActivity, asynCallBack)
        )
    }

    /**
     * 인증2 API
     * 인증/인증2 모달과 시나리오 처리는 호출하는 쪽에서 수행하고, API 통신만 담당.
     */
    fun checkDeviceAuth2(
        unique: String,
        uniqueCheck: String,
        parentActivity: CustomActivity,
        callback: (CheckDeviceAuth2Result) -> Unit
    ) {
        val url = UnionposUtil.getApiUrl("AUTH")

        // Same fields as checkDeviceAuthSetup, except there is no first_auth and tablecode is
        // added.
        val params = arrayListOf(
            "unique" to unique,
            "unique_check" to uniqueCheck,
            "app" to "UNIONORDER",
            "serial" to EtcUtil.getSerial(parentActivity),
            "board" to Build.BOARD,
            "device" to Build.DEVICE,
            "display" to Build.DISPLAY,
            "model" to Build.MODEL,
            "doc" to "NORMAL",
            "lang" to parentActivity.lang.lang, // 현재 설정된 언어
            "token" to SharedPrefUtil.getToken(pref), // 최초 인증이 아니기 때문에 이전 인증값을 그대로 넘긴다.
            "version" to parentActivity.packageManager.getPackageInfo(parentActivity.packageName, 0).versionName,
            "tablecode" to SharedPrefUtil.getTidx(pref).toString()
        )

        // The table index is read again for the callback's log. It is the same value already sent
        // as "tablecode".
        val logTidx = SharedPrefUtil.getTidx(pref).toString()
        // The pair list is handed to MqttPushHelper before the request is sent. Its result goes to
        // the callback rather than into this request.
        val prepareRegistration = MqttPushHelper.prepareRegistration(params, false)

        val handler = CommandHandler()
        // This uses the sendPost overload that takes the pair list and no header map, unlike the
        // JSON-body calls in this object.
        HttpManager().sendPost(url, params, CheckDeviceAuth2Callback(handler, callback, logTidx, prepareRegistration))
    }

    /**
     * API 응답에서 설정 정보를 추출하여 SharedPreferences에 저장
     * 
     * @param resultObj API 응답 데이터
     * @return 테마타입 또는 메뉴타입이 변경되었으면 true
     */
    internal fun saveCheckDeviceAuth2Settings(resultObj: JsonObject): Boolean {
        //기존 데이터 백업 (비교용)
        val backupThemeType = SharedPrefUtil.getThemeType(pref)
        // Both backups are read before the editor runs. The return value compares these old values
        // against what is stored after apply().
        val backupMenuType = SharedPrefUtil.getMenuType(pref)

        //상호
        val storeName= stringOrDefault(resultObj, "union_store", "")

        //OKPOS사업장번호 (빈 값도 그대로 사용)
        val savedOkposBsid = SharedPrefUtil.getOkposBsid(pref)
        // Unlike stringOrDefault, an empty string from the server is stored as is. A missing key
        // makes get return null and the call throw. A JSON null makes asString throw. Either way
        // the saved value is kept.
        val okposBsid = runCatching { resultObj.get("okpos_bsid").asString }.getOrDefault(savedOkposBsid)

        // [주문화면] Tord_Theme (테마 타입)
        val themeType = intOrDefault(resultObj, "Tord_Theme", SharedPrefUtil.getThemeType(pref))

        // [주문화면] Tord_InitTime (화면전환시간)
        val screenSwitchingTime = intOrDefault(resultObj, "Tord_InitTime", SharedPrefUtil.getScreenSwitchingTime(pref))


        // [개인정보 설정] Tord_CustYn (개인정보 설정 사용 여부)
        val personSettingUseyn = booleanYOrDefault(resultObj, "Tord_CustYn", SharedPrefUtil.getPersonSettingUseyn(pref))

        // [메뉴 등록] Tord_ImgBorderYn 부드로운 테두리 처리 (Y/N)
        val smoothEdgeYn = stringOrDefault(resultObj, "Tord_ImgBorderYn", SharedPrefUtil.getSmoothEdgeYn(pref))

        // [다국어 설정] Tord_LangYn (다국어 사용 여부)
        val multilingualUseyn = booleanYOrDefault(resultObj, "Tord_LangYn", SharedPrefUtil.getMultilingualUseyn(pref))

        // [다국어 설정] Tord_LangList (다국어 언어 리스트)
        var multilingualLanguages = SharedPrefUtil.getMultilingualLanguages(pref)
        // The language list is replaced only when Tord_LangList is a JSON string and parsing
        // succeeds. A missing field, a non-string value or a parse error keeps the stored set.
        runCatching { resultObj.get("Tord_LangList").asJsonPrimitive }.getOrNull()
            ?.takeIf { it.isString }?.let { langListString ->
                runCatching {
                    SharedPrefUtil.parseMultilingualLanguages(langListString.asString)
                }.onSuccess {
                    multilingualLanguages = it
                }
            }

        // [메뉴등록] Tord_ScreenImageYn (화면보호기 사용 여부)
        val screenImageUseyn = booleanYOrDefault(resultObj, "Tord_ScreenImageYn", SharedPrefUtil.getScreenImageUseyn(pref))


        // [매장 미디어] Tord_SoundVolumn (사운드 볼륨)
        val soundVolume = intOrDefault(resultObj, "Tord_SoundVolumn", SharedPrefUtil.getSoundVolume(pref))

        // [매장 미디어] Tord_SwitchTime (이미지, 동영상 전환시간)
        val mediaSwitchTime = intOrDefault(resultObj, "Tord_SwitchTime", SharedPrefUtil.getMediaSwitchTime(pref))


        // [약식결제 설정] Tord_PaymentYn (결제 사용 여부(신용카드, 현금))
        val salePaymentUseyn = booleanYOrDefault(resultObj, "Tord_PaymentYn", SharedPrefUtil.getSalePaymentUseyn(pref))

        // 4-1) VAN 정보
        val vandiv = intOrDefault(resultObj, "Tord_VanType", SharedPrefUtil.getVanDiv(pref))

        // 4-2) 사업장번호
        val vanbiz = stringOrDefault(resultObj, "Tord_VanBizNo", SharedPrefUtil.getVanBiz(pref))


        // 4-3) Tord_VanTID
        val vantid = stringOrDefault(resultObj, "Tord_VanTID", SharedPrefUtil.getVanTid(pref))

        // 4-4) Tord_VanSN
        val vansn = stringOrDefault(resultObj, "Tord_VanSN", SharedPrefUtil.getVanSn(pref))


        // [주문 보내기] Tord_DutchYn (더치페이 사용 여부)
        val paymentDutchpayUseyn = booleanYOrDefault(resultObj, "Tord_DutchYn", SharedPrefUtil.getPaymentDutchpayUseyn(pref))

        // [약식결제 설정] Tord_SetTagYn (세트 상품 ON,OFF)
        val optionSetTagUseyn = booleanYOrDefault(resultObj, "Tord_SetTagYn", SharedPrefUtil.getOptionSetTagUseyn(pref))


        // [메뉴 등록] Tord_MenuType (메뉴 타입)
        val menuType = intOrDefault(resultObj, "Tord_MenuType", SharedPrefUtil.getMenuType(pref))
        
        // [메뉴 등록] Tord_WidthMenuCnt (메뉴 가로 개수)
        val menuHorizontalCount = intOrDefault(resultObj, "Tord_WidthMenuCnt", SharedPrefUtil.getMenuHorizontalCount(pref))

        // [메뉴 등록] Tord_Master (마스터 구분)
        val masterDiv = intOrDefault(resultObj, "Tord_Master", SharedPrefUtil.getMasterDiv(pref))

        // [메뉴 등록] Tord_ReceiptYn (전표 출력 여부)
        val receiptOutputYN = booleanYOrDefault(resultObj, "Tord_ReceiptYn", SharedPrefUtil.getReceiptOutputYN(pref))

        // [메뉴 등록] Tord_BootRedoYn (부팅 다시 실행 여부)
        val bootRedoYN = booleanYOrDefault(resultObj, "Tord_BootRedoYn", SharedPrefUtil.getBootRedoYN(pref))

        // [초광각 설정] Tord_SpaceLeft
        val screenSpaceLeft = intOrDefault(resultObj, "Tord_SpaceLeft", SharedPrefUtil.getScreenSpaceLeft(pref))

        // [초광각 설정] Tord_SpaceTop
        val screenSpaceTop = intOrDefault(resultObj, "Tord_SpaceTop", SharedPrefUtil.getScreenSpaceTop(pref))

        // [초광각 설정] Tord_SpaceRight
        val screenSpaceRight = intOrDefault(resultObj, "Tord_SpaceRight", SharedPrefUtil.getScreenSpaceRight(pref))

        // [초광각 설정] Tord_SpaceBottom
        val screenSpaceBottom = intOrDefault(resultObj, "Tord_SpaceBottom", SharedPrefUtil.getScreenSpaceBottom(pref))

        // Tord_HielposYn (하이엘 포스 사용 여부)
        val hielPosYN = booleanYOrDefault(resultObj, "Tord_HielposYn", SharedPrefUtil.getHielPosYN(pref))

        // Tord_TimeUseYn (영업 시간 체크 사용 여부)
        val timeUsageCheckYN = booleanYOrDefault(resultObj, "Tord_TimeUseYn", SharedPrefUtil.getTimeUsageCheckYN(pref))

        // Tord_RequiredYn (주문조건 설정 사용 여부)
        val orderConditionYN = booleanYOrDefault(resultObj, "Tord_RequiredYn", SharedPrefUtil.getOrderConditionYN(pref))
            
        // [주문 설정] Tord_PaymentType
        val orderPaymentType = intOrDefault(resultObj, "Tord_PaymentType", SharedPrefUtil.getOrderPaymentType(pref))
        
        // [주문 설정] Tord_ChangePayment
        val changePayment = intOrDefault(resultObj, "Tord_ChangePayment", SharedPrefUtil.getChangePayment(pref))
            
        // 영업 시작시간(시), 문자열로 저장
        val startHour = stringOrDefault(resultObj, "Tord_StartHour", SharedPrefUtil.getStartHour(pref))

        // 영업 종료시간(시), 문자열로 저장
        val endHour = stringOrDefault(resultObj, "Tord_EndHour", SharedPrefUtil.getEndHour(pref))

        // 영업 시작시간(분), 문자열로 저장
        val startMinute = stringOrDefault(resultObj, "Tord_StartMinute", SharedPrefUtil.getStartMinute(pref))

        // 영업 종료시간(분), 문자열로 저장
        val endMinute = stringOrDefault(resultObj, "Tord_EndMinute", SharedPrefUtil.getEndMinute(pref))

        // Tord_PayHistoryYN (결제내역 표시 여부)
        val adpayHistoryVisibleYN = booleanYOrDefault(resultObj, "Tord_PayHistoryYN", SharedPrefUtil.getAdpayHistoryVisibleYN(pref))

        // Tord_DefaultLang (시스템 언어 설정)
        val systemLang = intOrDefault(resultObj, "Tord_DefaultLang", SharedPrefUtil.getSystemLang(pref))

        // Tord_WaitNameYn (웨이팅 이름 입력 방법)
        val waitNameVisibleYN = intOrDefault(resultObj, "Tord_WaitNameYn", SharedPrefUtil.getWaitNameVisibleYN(pref))

        // Tord_ElectricYn (전자 영수증 사용여부)
        val electricYN = booleanYOrDefault(resultObj, "Tord_ElectricYn", SharedPrefUtil.getElectricYN(pref))
            
        // Tord_PushType (푸시 타입)
        val pushType = intOrDefault(resultObj, "Tord_PushType", SharedPrefUtil.getPushType(pref))

        // [약식결제 설정] Tord_CashYn (현금 결제 사용 여부)
        val paymentCashpayUseyn = booleanYOrDefault(resultObj, "Tord_CashYn", SharedPrefUtil.getPaymentCashpayUseyn(pref))

        // 결제금액표시 사용여부 YN케이스 사용중
        val payAmtShowYN = stringOrDefault(resultObj, "Tord_PayAmtShowYN", SharedPrefUtil.getPayAmtShowYN(pref))

        //PG번호
        val pgbiz = stringOrDefault(resultObj, "Tord_PgBizNo", SharedPrefUtil.getPgBiz(pref))

        // Tord_PgTID
        val pgtid = stringOrDefault(resultObj, "Tord_PgTID", SharedPrefUtil.getPgTid(pref))

        // Tord_VanPgType
        val vanPgType = intOrDefault(resultObj, "Tord_VanPgType", SharedPrefUtil.getVanPgType(pref))

        // 간편 결제버튼 타입 사용여부
        val pgCardTypeYN = booleanYOrDefault(resultObj, "Tord_CardTypeYN", SharedPrefUtil.getPgCardTypeYN(pref))

        // 주문시 자리번호 필수 여부 YN케이스 사용중
        val requiredCartYN = booleanYOrDefault(resultObj, "Tord_RequiredCartYn", SharedPrefUtil.getRequiredCartYN(pref))

        //주문시 자리번호의 안내메시지
        val requiredText = stringOrDefault(resultObj, "Tord_RequiredText", SharedPrefUtil.getRequiredText(pref))

        //테이블화면 타입
        val tableViewType = intOrDefault(resultObj, "Tord_TableViewType", SharedPrefUtil.getTableViewType(pref))

        //세트메뉴 화면 타입
        val setItemViewType = intOrDefault(resultObj, "Tord_SetViewType", SharedPrefUtil.getSetItemViewType(pref))

        //세트메뉴 이미지 타입
        val setItemImgType = intOrDefault(resultObj, "Tord_SetImgType", SharedPrefUtil.getSetItemImgType(pref))

        //서비스 수량 사용여부
        val serviceQtyYN = booleanYOrDefault(resultObj, "Tord_ServiceQtyYn", SharedPrefUtil.getServiceQtyYN(pref))

        //네이버QR사용여부
        val naverQrYN = booleanYOrDefault(resultObj, "Tord_NaverQrYn", SharedPrefUtil.getNaverQrYN(pref))

        //더치페이 비밀번호 관련, 빈 값이면 초기값 5922
        val savedDutchPayPassword = SharedPrefUtil.getDutchPayPassword(pref)
        // The fallback depends on how the value is missing. An empty string gives "5922". A
        // missing or null field makes the block throw, which keeps the saved password.
        val dutchPayPassword = runCatching {
            val value = resultObj.get("Tord_DutchPassword").asString
            if (value.isNotEmpty()) value else "5922"
        }.getOrDefault(savedDutchPayPassword)

        //상세로그 사용여부
        val detailLogYN = booleanYOrDefault(resultObj, "Tord_DetailLog", SharedPrefUtil.getDetailLogYN(pref))

        
        //앱 전체 폰트 글자크기 관리(상품명)
        val itemTextSize = runCatching {
            // An empty string yields null and falls back to the stored size. A non-numeric string
            // throws in toInt() and also falls back. A numeric JSON value is read through
            // asString, so 14 and "14" both give 14. The same pattern is used for the sizes and
            // point settings below.
            resultObj.get("Tord_ItemSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getItemTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(상품설명)
        val itemDescriptionTextSize = runCatching {
            resultObj.get("Tord_DescriptionSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getItemDescriptionTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(세트메뉴명)
        val setItemTextSize = runCatching {
            resultObj.get("Tord_SetItemSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getSetItemTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(그룹명)
        val groupTextSize = runCatching {
            resultObj.get("Tord_GroupSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getGroupTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(호출명)
        val staffCallItemTextSize = runCatching {
            resultObj.get("Tord_StaffCallSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getStaffCallItemTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(장바구니)
        val cartItemTextSize = runCatching {
            resultObj.get("Tord_CartItemSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getCartItemTextSize(pref)
        
        //앱 전체 폰트 글자크기 관리(테이블명)
        val tableNameTextSize = runCatching {
            resultObj.get("Tord_TableNameSize").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getTableNameTextSize(pref)
        
        //포인트 사용 타입
        val pointUseType = runCatching {
            // Same rule as the text sizes: empty or non-numeric keeps the stored value.
            resultObj.get("Tord_PointUseType").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getPointUseType(pref)
        
        //최소 포인트 사용금액
        val minimumPointUsageAmount = runCatching {
            resultObj.get("Tord_MinimumPoint").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getMinimumPointUsageAmount(pref)
        
        //주문 조건 설정
        val orderConditionSetting = runCatching {
            // Same rule again: empty or non-numeric keeps the stored setting.
            resultObj.get("Tord_OrderCondition").asString.takeIf { it.isNotEmpty() }?.toInt()
        }.getOrNull() ?: SharedPrefUtil.getOrderConditionSetting(pref)

        //몽글 사용여부
        val mongleUseYn = booleanYOrDefault(resultObj, "Tord_MongleUseYN", SharedPrefUtil.getMongleDashboard(pref))

        //몽글 사용자 가이드 url
        val usageGuideUrl = stringOrDefault(resultObj, "Tord_MongleUsageGuideUrl", SharedPrefUtil.getMongleUsageGuideUrl(pref))

        //몽글 책 자동검색 url
        val bookSearchUrl = stringOrDefault(resultObj, "Tord_MongleBookSearchUrl", SharedPrefUtil.getMongleBookSearchUrl(pref))

        //몽글 보드게임 가이드 url
        val boardGameGuideUrl = stringOrDefault(resultObj, "Tord_MongleBoardGameGuideUrl", SharedPrefUtil.getMongleBoardGameGuideUrl(pref))

        //몽글 위치 가이드 url
        val locationGuideUrl = stringOrDefault(resultObj, "Tord_MongleLocationGuideUrl", SharedPrefUtil.getMongleLocationGuideUrl(pref))

        //몽글 신메뉴 영상 url
        val newMenuVideoUrl = stringOrDefault(resultObj, "Tord_MongleNewMenuVideoUrl", SharedPrefUtil.getMongleNewMenuVideoUrl(pref))


        //=========================
        // 5. 기본 DB 처리
        //=========================

        val editor = pref.edit().apply {
            //상호명, OKPOS사업장번호
            putString("storename", storeName)
            // Store name and OKPOS number are written whether or not the test setting is on. A
            // missing store name is stored as an empty string.
            putString("okposBsid", okposBsid)


            //테스팅 설정 사용 유무에 따라 실제값 보관
            if(SharedPrefUtil.getTestSettingUseyn(pref) == false) {
                putInt("themeType", themeType)
                putInt("screenSwitchingTime", screenSwitchingTime)
                putBoolean("personSettingUseyn", personSettingUseyn)
                putString("smoothEdgeYn", smoothEdgeYn)
                putBoolean("multilingualUseyn", multilingualUseyn)
                putStringSet("multilingualLanguages", multilingualLanguages)
                putBoolean("screenImageUseyn", screenImageUseyn)
                putInt("soundVolume", soundVolume)
                putInt("mediaSwitchTime", mediaSwitchTime)
                putBoolean("salePaymentUseyn", salePaymentUseyn)
                putBoolean("paymentDutchpayUseyn", paymentDutchpayUseyn)
                putBoolean("optionSetTagUseyn", optionSetTagUseyn)
                putInt("menuType", menuType)
                putInt("menuHorizontalCount", menuHorizontalCount)
                putInt("masterDiv", masterDiv)
                putBoolean("receiptOutputYN", receiptOutputYN)
                putInt("screenSpaceLeft", screenSpaceLeft)
                putInt("screenSpaceTop", screenSpaceTop)
                putInt("screenSpaceRight", screenSpaceRight)
                putInt("screenSpaceBottom", screenSpaceBottom)
                putBoolean("hielPosYN", hielPosYN)

                //VAN 한번에 저장
                putInt("vandiv", vandiv)
                putString("vanbiz", vanbiz)
                putString("vantid", vantid)
                putString("vansn", vansn)

                putBoolean("timeUsageCheckYN", timeUsageCheckYN)
                putBoolean("bootRedoYN", bootRedoYN)
                putBoolean("orderConditionYN", orderConditionYN)
                putInt("orderPaymentType", orderPaymentType)
                putInt("changePayment", changePayment)
                putString("startHour", startHour)
                putString("endHour", endHour)
                putString("startMinute", startMinute)
                putString("endMinute", endMinute)
                putBoolean("adpayHistoryVisibleYN", adpayHistoryVisibleYN)
                putInt("sysLang", systemLang)
                putInt("waitNameVisiblyYN", waitNameVisibleYN)
                putBoolean("electricYN", electricYN)
                putInt("pushType", pushType)
                putBoolean("paymentCashpayUseyn", paymentCashpayUseyn)
                putString("payAmtShowYN", payAmtShowYN)
                putString("pgbiz", pgbiz)
                putString("pgtid", pgtid)
                putInt("vanpgtype", vanPgType)
                putBoolean("pgCardTypeYN", pgCardTypeYN)
                putBoolean("requiredCartYN", requiredCartYN)
                putString("requiredText", requiredText)
                putInt("tableViewType", tableViewType)
                putInt("setItemViewType", setItemViewType)
                putInt("setItemImgType", setItemImgType)
                putBoolean("serviceQtyYnType", serviceQtyYN)
                putBoolean("naverQrYN", naverQrYN)
                putString("dutchPayPassword", dutchPayPassword)
                putBoolean("detailLogYN", detailLogYN)
                putInt("itemTextSize", itemTextSize)
                putInt("itemDescriptionTextSize", itemDescriptionTextSize)
                putInt("setItemTextSize", setItemTextSize)
                putInt("groupTextSize", groupTextSize)
                putInt("staffCallItemTextSize", staffCallItemTextSize)
                putInt("cartItemTextSize", cartItemTextSize)
                putInt("tableNameTextSize", tableNameTextSize)
                putInt("pointUseType", pointUseType)
                putInt("minimumPointUsageAmount", minimumPointUsageAmount)
                putInt("orderConditionSetting", orderConditionSetting)
                putBoolean("mongleUseYn", mongleUseYn)
                putString("mongleUsageGuideUrl", usageGuideUrl)
                putString("mongleBookSearchUrl", bookSearchUrl)
                putString("mongleBoardGameGuideUrl", boardGameGuideUrl)
                putString("mongleLocationGuideUrl", locationGuideUrl)
                putString("mongleNewMenuVideoUrl", newMenuVideoUrl)

                //1번만 체크하는 테스트 세팅
                if(SharedPrefUtil.getOneTimeCheck0613(pref) == false) {
                    putBoolean("oneTimeCheck0613", true)
                }
            } else {
                //1번만 체크하는 테스트 세팅
                if(SharedPrefUtil.getOneTimeCheck0613(pref) == false) {
                    //주문결제타입 - 기존: 결제사용이면서 리스트사용하면 강제로 변경
                    if(SharedPrefUtil.getSalePaymentUseyn(pref) == true
                        && SharedPrefUtil.getOrderPaymentType(pref) == 0) {
                        // This applies only when payment is on and the stored type is 0. The
                        // server value is used unless it is also 0, in which case 1 is forced. For
                        // example, server 0 gives 1, and server 2 gives 2.
                        putInt("orderPaymentType",
                            if(orderPaymentType == 0) 1
                            else orderPaymentType)

                    }

                    putBoolean("oneTimeCheck0613", true)
                }
            }
        }

        // apply() writes to disk in the background, but the in-memory values change at once. That
        // is why the theme and menu type checks below already see the new values.
        editor.apply()

        //6. 화면 재설정이 필요한지 체크 (테마타입 또는 메뉴타입이 변경된 경우)
        return  (backupThemeType != SharedPrefUtil.getThemeType(pref)
            || backupMenuType != SharedPrefUtil.getMenuType(pref))
    }

    /**
     * 네이버 체크 API통신
     */
    fun requestAPINaverCheck(
        activity: CustomActivity,
        asyncCallBack: AsyncCallBack<ApiResult>,
    ) {
        // An exception while building or sending the request is reported through asyncCallBack as
        // What.returnfail, with the exception text, rather than thrown to the caller.
        try {
            activity.progressON(activity)

            // URL
            val url = UnionposUtil.getApiUrl(JsonStr.UNION_NAVER_CHECK)

            // 헤더
            val header: HashMap<String, String> = hashMapOf(
                "Content-Type" to "application/json",
                "Authorization" to "Union ${SharedPrefUtil.getUnionApiToken(activity.pref)}"
            )

            // 요청 전문 조립
            val jsonObject = JsonObject().apply {
                addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(activity.pref))
            }

            activity.fileLog("[UNION-NAVER-CHECK] 진행")
            activity.fileLog("[UNION-NAVER-CHECK] 바디정보: $jsonObject")

            // 체인 생성
            val taskChain = CommandHandler()

            HttpManager().sendPost(
                url,
                header,
                jsonObject,
                NaverCheckCallBack(taskChain, activity, asyncCallBack)
            )

        } catch (e: Exception) {
            // tag is a Class, so the log text shows it as "class ..." followed by the full class
            // name.
            Timber.e(e, "$tag:$logPrefix - $e")
            asyncCallBack.call(
                ApiResult(What.returnfail, "[UNION-NAVER-CHECK] 리턴정보.오류: $e")
            )
        }
    }

    /**
     * 장비 인증 설정 메서드
     *
     * 최초 인증(first_auth=Y)으로 서버에 기본 세팅값을 요청합니다.
     *
     * @param iUnique 보관용 유니크 값 (null이면 SharedPreference에서 가져옴)
     * @param iUniqueCheck 보관용 유니크 체크 값 (null이면 SharedPreference에서 가져옴)
     */
    fun checkDeviceAuthSetup(
        iUnique: String? = null,
        iUniqueCheck: String? = null,
        parentActivity: CustomActivity,
        callBack: AsyncCallBack<Int>? = null
    ) {
        //uniqueN값 준비
        val unique: String = iUnique ?: SharedPrefUtil.getStoreUnique(pref)
        // A null argument falls back to the stored values. An explicitly passed empty string is
        // not replaced and stops the setup below.
        val uniqueCheck: String = iUniqueCheck ?: SharedPrefUtil.getStoreUniqueCheck(pref)

        //둘 중 하나라도 빈 문자열이면 인증 설정 건너뜀
        if (unique.isEmpty() || uniqueCheck.isEmpty()) {
          return
        }

        //서버에 기본 세팅값 요청
        val url = UnionposUtil.getApiUrl("AUTH")

        //각 세팅값을 적음
        // ArrayList와 Pair를 사용하여 key-value 쌍을 정의
        val params = arrayListOf(
            "unique" to unique,
            "unique_check" to uniqueCheck,
            "app" to "UNIONORDER",
            "serial" to EtcUtil.getSerial(parentActivity),
            "board" to Build.BOARD, // ro.product.board
            "device" to Build.DEVICE, // ro.product.device
            "display" to Build.DISPLAY, // ro.build.display.id
            "model" to Build.MODEL, // ro.product.model
            "doc" to "NORMAL",
            "lang" to slang.lang, // 현재 설정된 언어
            "token" to SharedPrefUtil.getToken(pref),
            "version" to parentActivity.packageManager.getPackageInfo(parentActivity.packageName, 0).versionName,
            "first_auth" to "Y"
        )

        // The table index is read once here and passed to the callback for logging.
        val logTidx = SharedPrefUtil.getTidx(pref).toString()
        // The second argument is true here and false in checkDeviceAuth2, matching first_auth=Y
        // being sent only from this path.
        val prepareRegistration = MqttPushHelper.prepareRegistration(params, true)

        //체인 생성
        val taskChain = CommandHandler()
        // The progress indicator is turned on only after the empty check, so the early return
        // above leaves no indicator showing.
        parentActivity.progressON(parentActivity)
        HttpManager().sendPost(url, params, CheckDeviceAuthSetupCallback(
            taskChain,
            parentActivity,
            unique,
            uniqueCheck,
            logTidx,
            prepareRegistration,
            callBack
        ))
    }

    // API 응답에서 설정값을 안전하게 추출하기 위한 헬퍼 함수들.
    // 각 필드가 누락/null/공란일 때 기본값을 사용하도록 처리.

    /**
     * JsonObject에서 문자열을 안전하게 추출. 필드가 없거나 null/빈 문자열이면 기본값 반환.
     */
    private fun stringOrDefault(jsonObject: JsonObject, key: String, defaultValue: String): String {
        return runCatching {
            val element: JsonElement? = jsonObject.get(key)
            // The return inside runCatching leaves stringOrDefault itself, because runCatching is
            // inline. A missing key or JSON null gives the default. An object or array makes
            // asString throw, and getOrNull turns that into the default too. Only a non-empty
            // string is returned as is.
            if (element == null || element.isJsonNull) return defaultValue
            val value = element.asString
            if (value.isEmpty()) defaultValue else value
        }.getOrNull() ?: defaultValue
    }

    /**
     * JsonObject에서 int를 안전하게 추출. 필드가 없거나 빈 값이거나 변환 실패 시 기본값 반환.
     */
    private fun intOrDefault(jsonObject: JsonObject, key: String, defaultValue: Int): Int {
        return runCatching {
            val element = jsonObject.get(key)
            // A missing key, a JSON null, an empty string, or an element whose asString throws
            // (object or array) all fall back to the default. For example, "" gives the stored
            // value, while "12" or the number 12 gives 12.
            if (element == null || element.isJsonNull || element.asString.isEmpty()) {
                return defaultValue
            }
            // A non-numeric string such as "abc" makes asInt throw. getOrDefault then returns the
            // stored value instead of failing the whole save.
            element.asInt
        }.getOrDefault(defaultValue)
    }

    /**
     * JsonObject에서 'Y'/'N' 값을 boolean으로 안전하게 변환. 기본값 제공.
     */
    private fun booleanYOrDefault(jsonObject: JsonObject, key: String, defaultValue: Boolean): Boolean {
        return runCatching {
            val element = jsonObject.get(key)
            // An empty value keeps the stored flag rather than turning it off. An empty string is
            // not read as "N" here.
            if (element == null || element.isJsonNull || element.asString.isEmpty()) {
                return defaultValue
            }
            // Only an exact "Y" counts as true. "y", "N", "1" or any other non-empty text becomes
            // false.
            element.asString == "Y"
        }.getOrDefault(defaultValue)
    }

    /**
     * 회원조회 API 결과
     */
    sealed class CustDetailSearchResult {
        /** 기존 회원 조회 성공 */
        data class Existing(val detail: JsonObject) : CustDetailSearchResult()
        /** 신규 회원 (API 성공했지만 회원이 존재하지 않음) */
        object NewCustomer : CustDetailSearchResult()
        /** API 호출 실패 */
        data class Failure(val message: String) : CustDetailSearchResult()
    }

    /**
     * Exactly one of these results is delivered to the checkDeviceAuth2 callback. A caller
     * matching them with when gets a compile error if a new case is added and left unhandled.
     */
    sealed class CheckDeviceAuth2Result {
        /** 인증 성공 및 서버 설정 반영 완료 */
        data class Success(
            val returnMessage: String,
            val needRecreate: Boolean
        ) : CheckDeviceAuth2Result()

        /** 테이블 설정이 필요한 경우 */
        data class TableSettingRequired(val logMessage: String) : CheckDeviceAuth2Result()

        /** 인증 실패 (삭제/오류 코드 포함) */
        data class AuthFailure(val returnCode: String, val returnMessage: String) : CheckDeviceAuth2Result()

        /** 응답 자체가 비어 있는 등 통신 실패 */
        data class NetworkFailure(val responseData: String) : CheckDeviceAuth2Result()

        /** 예기치 못한 예외 발생 */
        data class Error(val responseData: String, val throwable: Throwable) : CheckDeviceAuth2Result()
    }
}
