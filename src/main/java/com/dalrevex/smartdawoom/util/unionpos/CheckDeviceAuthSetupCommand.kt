/*
 * Handles the HTTP response to the device authorization setup request. It checks the transport
 * state and the server's return code, then copies store identity and dozens of display, payment
 * and ordering settings out of the first result object. It saves them in one SharedPreferences
 * batch and then accepts the push registration. Each optional setting starts from the value
 * already saved, so a field that is absent, JSON null, empty or unparsable leaves the device's
 * current setting in place, while a missing store identity field stops the whole save. The
 * optional callback gets What.success only after the save and the registration acceptance, and
 * What.fail on a bad state, a rejected return code or a caught exception.
 * MqttPushHelper.finishRegistration runs after every path through the try block, so the
 * registration for mqttSequence is finished whether or not it was accepted.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.etc.MqttPushHelper
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.util.HashMap

/**
 * checkDeviceAuthSetup API 응답 처리 커맨드
 *
 * execute()에서 응답을 파싱하고 설정값을 저장한다.
 */
class CheckDeviceAuthSetupCommand(
    private val result: HashMap<String, String>,        // http 응답
    private val parentActivity: CustomActivity,
    private val unique: String,
    private val uniqueCheck: String,
    private val mqttDevice: String,
    private val mqttSequence: Long,
    private val callBack: AsyncCallBack<Int>?
) : Command {

    /**
     * Runs strictly top to bottom: close the progress indicator, reject a failed request, reject a
     * non-success return code, read every field into a local, write them all through one editor,
     * accept the registration, then report success. Every field is read into a local before the
     * editor is opened, so a failure while reading leaves the preferences untouched.
     */
    override fun execute() {
        // Both entries must be in the map. These two reads come before the try, so a missing key
        // throws out of execute itself, and none of the alerts, the callback or the
        // finishRegistration call in the finally block run.
        val respStateStr = result[What.state]!!
        val respDataStr = result[What.data]!!

        try {
            // Closed first so the indicator goes away on every outcome, including the early
            // returns and the error path below.
            parentActivity.progressOFF()

            // Any state other than What.successStr is treated as a connection failure and nothing
            // is parsed or saved. The return leaves from inside the try, so the finally block
            // still calls finishRegistration.
            if (respStateStr != What.successStr) {
                // 인터넷 안됨 (server error)
                parentActivity.customTimeoutAlert(9999, UnionposApiUtil.slang.check_internet_msg)
                // callBack is nullable; without one, the outcome reaches the user only through the
                // alert.
                callBack?.call(What.fail)
                return
            }

            // JSON 파싱
            val jsonElement = JsonParser.parseString(respDataStr)
            // The body must hold a JsonStr.returnStr array whose first object carries return_cd
            // and return_msg. If the body is not JSON, the array is empty, or either member is
            // missing, the parse or asString throws and the catch below shows the generic error
            // instead of the server message.
            val returnCode = jsonElement.asJsonObject[JsonStr.returnStr]
                .asJsonArray[0].asJsonObject[JsonStr.return_cd].asString
            val returnMsg = jsonElement.asJsonObject[JsonStr.returnStr]
                .asJsonArray[0].asJsonObject[JsonStr.return_msg].asString

            // Only this exact eight-zero code counts as accepted. For example "00000001", or "0"
            // without padding, shows returnMsg to the user and reports What.fail, and no setting
            // is saved.
            if (returnCode != "00000000") {
                // 오류 응답코드: 서버 메시지 표시
                parentActivity.customAlert(3050, returnMsg, "", true, false)
                callBack?.call(What.fail)
                return
            }

            // Only the first element of the result array is used and any further elements are
            // ignored. An empty array throws here and ends in the generic error path.
            val resultObj = jsonElement.asJsonObject[JsonStr.result].asJsonArray[0].asJsonObject

            // These four identity fields have no fallback. If one is absent, the lookup gives null
            // and asString throws; if it is JSON null, JsonNull rejects asString. Either way the
            // outer catch runs before the editor is opened, so nothing from this response is
            // stored.
            val brand = resultObj["web_brand"].asString
            val store = resultObj["web_store"].asString
            val unionStoreCode = resultObj["union_code"].asString
            val unionPartnerCode = resultObj["union_partner"].asString
            // The store name is optional: when it is absent or JSON null, an empty string is
            // stored, and the previous name is not kept.
            val unionStoreName = try { resultObj["union_store"].asString } catch (e: Exception) { "" }
            // Unlike the store name above, this optional field falls back to the value already
            // saved, so a response without it keeps the previous identifier rather than clearing
            // it.
            val okposBsid = try {
                resultObj["okpos_bsid"].asString
            } catch (e: Exception) {
                SharedPrefUtil.getOkposBsid(UnionposApiUtil.pref)
            }

            // 테마 타입
            var themeType = SharedPrefUtil.getThemeType(UnionposApiUtil.pref)
            // Most settings below follow this pattern. Start from the saved value and overwrite it
            // only when the field exists and its text is non-empty. An absent field, a JSON null,
            // or text the conversion rejects throws inside the try, and the empty catch keeps the
            // saved value. Example with saved theme 1: "Tord_Theme": "" keeps 1, "3" gives 3, and
            // "abc" makes asInt throw NumberFormatException, which keeps 1.
            try {
                // asString is read only to test for empty text; asInt then parses the same
                // primitive, so both the JSON number 3 and the string "3" give 3.
                if (resultObj["Tord_Theme"].asString.isNotEmpty()) themeType = resultObj["Tord_Theme"].asInt
            } catch (e: Exception) { }

            // No range is checked for any numeric setting here: "0" or "-5" is stored exactly as
            // parsed.
            var screenSwitchingTime = SharedPrefUtil.getScreenSwitchingTime(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_InitTime"].asString.isNotEmpty()) screenSwitchingTime = resultObj["Tord_InitTime"].asInt
            } catch (e: Exception) { }

            var personSettingUseyn = SharedPrefUtil.getPersonSettingUseyn(UnionposApiUtil.pref)
            try {
                // Flags change only when the text is non-empty, and then become true only for
                // exactly "Y". "N", "y" or "yes" all store false rather than keeping the saved
                // value.
                if (resultObj["Tord_CustYn"].asString.isNotEmpty()) {
                    personSettingUseyn = resultObj["Tord_CustYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 매장 이미지 모서리 둥글게 여부
            var smoothEdgeYn = SharedPrefUtil.getSmoothEdgeYn(UnionposApiUtil.pref)
            try {
                // Kept as the raw string and not turned into a boolean, so whatever non-empty text
                // arrives is stored under smoothEdgeYn.
                if (resultObj["Tord_ImgBorderYn"].asString.isNotEmpty()) {
                    smoothEdgeYn = resultObj["Tord_ImgBorderYn"].asString
                }
            } catch (e: Exception) { }

            // 다국어 설정
            var multilingualUseyn = SharedPrefUtil.getMultilingualUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_LangYn"].asString.isNotEmpty()) {
                    multilingualUseyn = resultObj["Tord_LangYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 다국어 언어 설정
            var multilingualLanguages = SharedPrefUtil.getMultilingualLanguages(UnionposApiUtil.pref)
            try {
                // asJsonPrimitive throws for an object or an array, so only a primitive gets past
                // here. Of those, only a string is parsed; a number or boolean keeps the saved
                // set. There is no empty-text check, so "" is handed to parseMultilingualLanguages
                // as it is.
                val languageList = resultObj["Tord_LangList"].asJsonPrimitive
                if (languageList.isString) {
                    multilingualLanguages = SharedPrefUtil.parseMultilingualLanguages(languageList.asString)
                }
            } catch (e: Exception) { }

            // 매장주문 화면이미지 설정
            var screenImageUseyn = SharedPrefUtil.getScreenImageUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ScreenImageYn"].asString.isNotEmpty()) {
                    screenImageUseyn = resultObj["Tord_ScreenImageYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 볼륨 설정
            var soundVolume = SharedPrefUtil.getSoundVolume(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SoundVolumn"].asString.isNotEmpty()) {
                    soundVolume = resultObj["Tord_SoundVolumn"].asInt
                }
            } catch (e: Exception) { }

            // 매체 스위치 시간 설정
            var mediaSwitchTime = SharedPrefUtil.getMediaSwitchTime(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SwitchTime"].asString.isNotEmpty()) {
                    mediaSwitchTime = resultObj["Tord_SwitchTime"].asInt
                }
            } catch (e: Exception) { }

            // 결제화면 사용 여부
            var salePaymentUseyn = SharedPrefUtil.getSalePaymentUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_PaymentYn"].asString.isNotEmpty()) {
                    salePaymentUseyn = resultObj["Tord_PaymentYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // VAN 구분
            var vanDiv = SharedPrefUtil.getVanDiv(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_VanType"].asString.isNotEmpty()) {
                    vanDiv = resultObj["Tord_VanType"].asInt
                }
            } catch (e: Exception) { }

            // 사업자 번호
            val vanBizNo = try {
                // String settings use a try expression instead of a var. Non-empty text is taken
                // as is; empty text falls back to the saved value in the else branch; an absent or
                // JSON null field reaches the same getter through the catch. Text is not trimmed,
                // so " " counts as non-empty and is stored.
                if (resultObj["Tord_VanBizNo"].asString.isNotEmpty())
                    resultObj["Tord_VanBizNo"].asString
                else SharedPrefUtil.getVanBiz(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getVanBiz(UnionposApiUtil.pref) }

            // 터미널 아이디
            val vanTidNo = try {
                if (resultObj["Tord_VanTID"].asString.isNotEmpty())
                    resultObj["Tord_VanTID"].asString
                else SharedPrefUtil.getVanTid(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getVanTid(UnionposApiUtil.pref) }

            // VAN사 시리얼 번호
            val vanSnNo = try {
                if (resultObj["Tord_VanSN"].asString.isNotEmpty())
                    resultObj["Tord_VanSN"].asString
                else SharedPrefUtil.getVanSn(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getVanSn(UnionposApiUtil.pref) }

            // 더치페이 가능 여부
            var paymentDutchpayUseyn = SharedPrefUtil.getPaymentDutchpayUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_DutchYn"].asString.isNotEmpty()) {
                    paymentDutchpayUseyn = resultObj["Tord_DutchYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 옵션 세트 태그 사용 여부
            var optionSetTagUseyn = SharedPrefUtil.getOptionSetTagUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SetTagYn"].asString.isNotEmpty()) {
                    optionSetTagUseyn = resultObj["Tord_SetTagYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 메뉴 배치 타입
            var menuType = SharedPrefUtil.getMenuType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_MenuType"].asString.isNotEmpty()) {
                    menuType = resultObj["Tord_MenuType"].asInt
                }
            } catch (e: Exception) { }

            // 가로 배치 개수
            var menuHorizontalCount = SharedPrefUtil.getMenuHorizontalCount(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_WidthMenuCnt"].asString.isNotEmpty()) {
                    // A count of "0" is accepted and stored; no lower bound is applied here.
                    menuHorizontalCount = resultObj["Tord_WidthMenuCnt"].asInt
                }
            } catch (e: Exception) { }

            // 메뉴 마스터분류
            var masterDiv = SharedPrefUtil.getMasterDiv(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_Master"].asString.isNotEmpty()) {
                    masterDiv = resultObj["Tord_Master"].asInt
                }
            } catch (e: Exception) { }

            // 영수증 출력 여부
            var receiptOutputYN = SharedPrefUtil.getReceiptOutputYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ReceiptYn"].asString.isNotEmpty()) {
                    receiptOutputYN = resultObj["Tord_ReceiptYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 부팅 재실행 사용 여부
            var bootRedoYN = SharedPrefUtil.getBootRedoYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_BootRedoYn"].asString.isNotEmpty()) {
                    bootRedoYN = resultObj["Tord_BootRedoYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 좌측 스페이스
            var screenSpaceLeft = SharedPrefUtil.getScreenSpaceLeft(UnionposApiUtil.pref)
            try {
                // Spacing values have no sign or size check, so "-10" is saved as -10.
                if (resultObj["Tord_SpaceLeft"].asString.isNotEmpty()) {
                    screenSpaceLeft = resultObj["Tord_SpaceLeft"].asInt
                }
            } catch (e: Exception) { }

            // 상단 스페이스
            var screenSpaceTop = SharedPrefUtil.getScreenSpaceTop(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SpaceTop"].asString.isNotEmpty()) {
                    screenSpaceTop = resultObj["Tord_SpaceTop"].asInt
                }
            } catch (e: Exception) { }

            // 우측 스페이스
            var screenSpaceRight = SharedPrefUtil.getScreenSpaceRight(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SpaceRight"].asString.isNotEmpty()) {
                    screenSpaceRight = resultObj["Tord_SpaceRight"].asInt
                }
            } catch (e: Exception) { }

            // 하단 스페이스
            var screenSpaceBottom = SharedPrefUtil.getScreenSpaceBottom(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SpaceBottom"].asString.isNotEmpty()) {
                    screenSpaceBottom = resultObj["Tord_SpaceBottom"].asInt
                }
            } catch (e: Exception) { }

            // 헬포스 사용 여부
            var hielPosYN = SharedPrefUtil.getHielPosYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_HielposYn"].asString.isNotEmpty()) {
                    hielPosYN = resultObj["Tord_HielposYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 영업시간 설정 사용 여부
            var timeUsageCheckYN = SharedPrefUtil.getTimeUsageCheckYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_TimeUseYn"].asString.isNotEmpty()) {
                    timeUsageCheckYN = resultObj["Tord_TimeUseYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 주문 조건 사용 설정
            var orderConditionYN = SharedPrefUtil.getOrderConditionYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_RequiredYn"].asString.isNotEmpty()) {
                    orderConditionYN = resultObj["Tord_RequiredYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 주문조건의 결제타입
            var orderPaymentType = SharedPrefUtil.getOrderPaymentType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_PaymentType"].asString.isNotEmpty()) {
                    orderPaymentType = resultObj["Tord_PaymentType"].asInt
                }
            } catch (e: Exception) { }

            // 결제방법 변경 설정
            var changePayment = SharedPrefUtil.getChangePayment(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ChangePayment"].asString.isNotEmpty()) {
                    changePayment = resultObj["Tord_ChangePayment"].asInt
                }
            } catch (e: Exception) { }

            // 주문시간 설정
            val startHour = try {
                // The opening and closing hours and minutes stay strings with no format or range
                // check; "25", or an end earlier than the start, is stored unchanged. Each of the
                // four falls back on its own, so a response carrying only the start hour mixes it
                // with the three saved values.
                if (resultObj["Tord_StartHour"].asString.isNotEmpty())
                    resultObj["Tord_StartHour"].asString
                else SharedPrefUtil.getStartHour(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getStartHour(UnionposApiUtil.pref) }

            val endHour = try {
                if (resultObj["Tord_EndHour"].asString.isNotEmpty())
                    resultObj["Tord_EndHour"].asString
                else SharedPrefUtil.getEndHour(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getEndHour(UnionposApiUtil.pref) }

            val startMinute = try {
                if (resultObj["Tord_StartMinute"].asString.isNotEmpty())
                    resultObj["Tord_StartMinute"].asString
                else SharedPrefUtil.getStartMinute(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getStartMinute(UnionposApiUtil.pref) }

            val endMinute = try {
                if (resultObj["Tord_EndMinute"].asString.isNotEmpty())
                    resultObj["Tord_EndMinute"].asString
                else SharedPrefUtil.getEndMinute(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getEndMinute(UnionposApiUtil.pref) }

            // 광고결제 히스토리 표시여부
            var adpayHistoryVisibleYN = SharedPrefUtil.getAdpayHistoryVisibleYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_PayHistoryYN"].asString.isNotEmpty()) {
                    adpayHistoryVisibleYN = resultObj["Tord_PayHistoryYN"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 기본 시스템 언어 구분
            var systemLang = SharedPrefUtil.getSystemLang(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_DefaultLang"].asString.isNotEmpty()) {
                    systemLang = resultObj["Tord_DefaultLang"].asInt
                }
            } catch (e: Exception) { }

            // 대기번호 성명 사용 여부
            var waitNameVisibleYN = SharedPrefUtil.getWaitNameVisibleYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_WaitNameYn"].asString.isNotEmpty()) {
                    // Although the name ends in YN, this field is parsed as an int, so "Y" or "N"
                    // makes asInt throw and the saved number is kept. Only numeric text replaces
                    // it.
                    waitNameVisibleYN = resultObj["Tord_WaitNameYn"].asInt
                }
            } catch (e: Exception) { }

            // 전기 사용 여부
            var electricYN = SharedPrefUtil.getElectricYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ElectricYn"].asString.isNotEmpty()) {
                    electricYN = resultObj["Tord_ElectricYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // Push 타입
            var pushType = SharedPrefUtil.getPushType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_PushType"].asString.isNotEmpty()) {
                    pushType = resultObj["Tord_PushType"].asInt
                }
            } catch (e: Exception) { }

            // 현금결제 사용 여부
            var paymentCashpayUseyn = SharedPrefUtil.getPaymentCashpayUseyn(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_CashYn"].asString.isNotEmpty()) {
                    paymentCashpayUseyn = resultObj["Tord_CashYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 결제금액 표시 여부
            val payAmtShowYN = try {
                if (resultObj["Tord_PayAmtShowYN"].asString.isNotEmpty())
                    resultObj["Tord_PayAmtShowYN"].asString
                else SharedPrefUtil.getPayAmtShowYN(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getPayAmtShowYN(UnionposApiUtil.pref) }

            // 사업자번호
            val pgBiz = try {
                if (resultObj["Tord_PgBizNo"].asString.isNotEmpty())
                    resultObj["Tord_PgBizNo"].asString
                else SharedPrefUtil.getPgBiz(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getPgBiz(UnionposApiUtil.pref) }

            // 터미널 ID
            val pgTid = try {
                if (resultObj["Tord_PgTID"].asString.isNotEmpty())
                    resultObj["Tord_PgTID"].asString
                else SharedPrefUtil.getPgTid(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getPgTid(UnionposApiUtil.pref) }

            // VAN사 구분
            var vanPgType = SharedPrefUtil.getVanPgType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_VanPgType"].asString.isNotEmpty()) {
                    vanPgType = resultObj["Tord_VanPgType"].asInt
                }
            } catch (e: Exception) { }

            // PG 거래 카드타입 사용 여부
            var pgCardTypeYN = SharedPrefUtil.getPgCardTypeYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_CardTypeYN"].asString.isNotEmpty()) {
                    pgCardTypeYN = resultObj["Tord_CardTypeYN"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 장바구니 필수 사용 설정
            var requiredCartYN = SharedPrefUtil.getRequiredCartYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_RequiredCartYn"].asString.isNotEmpty()) {
                    requiredCartYN = resultObj["Tord_RequiredCartYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 필수 조건 문구
            val requiredText = try {
                if (resultObj["Tord_RequiredText"].asString.isNotEmpty())
                    resultObj["Tord_RequiredText"].asString
                else SharedPrefUtil.getRequiredText(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getRequiredText(UnionposApiUtil.pref) }

            // 테이블 화면 설정 (Tord_TableViewType)
            var tableViewType = SharedPrefUtil.getTableViewType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_TableViewType"].asString.isNotEmpty()) {
                    tableViewType = resultObj["Tord_TableViewType"].asInt
                }
            } catch (e: Exception) { }

            var setItemViewType = SharedPrefUtil.getSetItemViewType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SetViewType"].asString.isNotEmpty()) {
                    setItemViewType = resultObj["Tord_SetViewType"].asInt
                }
            } catch (e: Exception) { }

            var setItemImgType = SharedPrefUtil.getSetItemImgType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SetImgType"].asString.isNotEmpty()) {
                    setItemImgType = resultObj["Tord_SetImgType"].asInt
                }
            } catch (e: Exception) { }

            // 서비스 주문 - 수량 표시여부
            var serviceQtyYN = SharedPrefUtil.getServiceQtyYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ServiceQtyYn"].asString.isNotEmpty()) {
                    serviceQtyYN = resultObj["Tord_ServiceQtyYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 네이버 QR 사용 여부
            var naverQrYN = SharedPrefUtil.getNaverQrYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_NaverQrYn"].asString.isNotEmpty()) {
                    naverQrYN = resultObj["Tord_NaverQrYn"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 더치페이 비밀번호
            val dutchPayPassword = try {
                // The only setting where empty text does not keep the saved value: an empty
                // password is replaced by the fixed literal, while an absent or JSON null field
                // still reaches the catch and keeps what was saved.
                if (resultObj["Tord_DutchPassword"].asString.isNotEmpty()) {
                    resultObj["Tord_DutchPassword"].asString
                } else {
                    // 비어있으면 기본값으로 설정 (5922)
                    "5922"
                }
            } catch (e: Exception) {
                // 파싱 에러시 저장된 값 사용
                SharedPrefUtil.getDutchPayPassword(UnionposApiUtil.pref)
            }
            // 상세 로그 사용 여부
            var detailLogYN = SharedPrefUtil.getDetailLogYN(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_DetailLog"].asString.isNotEmpty()) {
                    detailLogYN = resultObj["Tord_DetailLog"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 상품명 폰트 크기
            var itemTextSize = SharedPrefUtil.getItemTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_ItemSize"].asString.isNotEmpty()) {
                    // The font sizes and the point and order settings down to
                    // orderConditionSetting convert through asString.toInt() instead of asInt.
                    // Integer text behaves the same way, but decimal text such as "14.5" makes
                    // toInt throw, and the saved value is kept.
                    itemTextSize = resultObj["Tord_ItemSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 상품설명 폰트 크기
            var itemDescriptionTextSize = SharedPrefUtil.getItemDescriptionTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_DescriptionSize"].asString.isNotEmpty()) {
                    itemDescriptionTextSize = resultObj["Tord_DescriptionSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 세트상품 폰트 크기
            var setItemTextSize = SharedPrefUtil.getSetItemTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_SetItemSize"].asString.isNotEmpty()) {
                    setItemTextSize = resultObj["Tord_SetItemSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 그룹명 폰트 크기
            var groupTextSize = SharedPrefUtil.getGroupTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_GroupSize"].asString.isNotEmpty()) {
                    groupTextSize = resultObj["Tord_GroupSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 직원호출 폰트 크기
            var staffCallItemTextSize = SharedPrefUtil.getStaffCallItemTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_StaffCallSize"].asString.isNotEmpty()) {
                    staffCallItemTextSize = resultObj["Tord_StaffCallSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 장바구니 상품 폰트 크기
            var cartItemTextSize = SharedPrefUtil.getCartItemTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_CartItemSize"].asString.isNotEmpty()) {
                    cartItemTextSize = resultObj["Tord_CartItemSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 테이블명 폰트 크기
            var tableNameTextSize = SharedPrefUtil.getTableNameTextSize(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_TableNameSize"].asString.isNotEmpty()) {
                    tableNameTextSize = resultObj["Tord_TableNameSize"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 포인트 사용구분
            var pointUseType = SharedPrefUtil.getPointUseType(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_PointUseType"].asString.isNotEmpty()) {
                    pointUseType = resultObj["Tord_PointUseType"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 최소 포인트 사용금액
            var minimumPointUsageAmount = SharedPrefUtil.getMinimumPointUsageAmount(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_MinimumPoint"].asString.isNotEmpty()) {
                    // Any integer text is accepted, including "0" and negative amounts.
                    minimumPointUsageAmount = resultObj["Tord_MinimumPoint"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 주문제한 설정
            var orderConditionSetting = SharedPrefUtil.getOrderConditionSetting(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_OrderCondition"].asString.isNotEmpty()) {
                    orderConditionSetting = resultObj["Tord_OrderCondition"].asString.toInt()
                }
            } catch (e: Exception) { }

            // 몽글 대시보드 기능 여부
            var mongleDashboard = SharedPrefUtil.getMongleDashboard(UnionposApiUtil.pref)
            try {
                if (resultObj["Tord_MongleUseYN"].asString.isNotEmpty()) {
                    mongleDashboard = resultObj["Tord_MongleUseYN"].asString == "Y"
                }
            } catch (e: Exception) { }

            // 몽글 이용안내 URL
            val mongleUsageGuideUrl = try {
                // Each of the five URL fields is stored as received, with no check of scheme or
                // form; empty text keeps the saved URL.
                if (resultObj["Tord_MongleUsageGuideUrl"].asString.isNotEmpty())
                    resultObj["Tord_MongleUsageGuideUrl"].asString
                else SharedPrefUtil.getMongleUsageGuideUrl(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getMongleUsageGuideUrl(UnionposApiUtil.pref) }

            // 몽글 도서 검색 URL
            val mongleBookSearchUrl = try {
                if (resultObj["Tord_MongleBookSearchUrl"].asString.isNotEmpty())
                    resultObj["Tord_MongleBookSearchUrl"].asString
                else SharedPrefUtil.getMongleBookSearchUrl(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getMongleBookSearchUrl(UnionposApiUtil.pref) }

            // 몽글 보드게임 서비스 이용안내 URL
            val mongleBoardGameGuideUrl = try {
                if (resultObj["Tord_MongleBoardGameGuideUrl"].asString.isNotEmpty())
                    resultObj["Tord_MongleBoardGameGuideUrl"].asString
                else SharedPrefUtil.getMongleBoardGameGuideUrl(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getMongleBoardGameGuideUrl(UnionposApiUtil.pref) }

            // 몽글 위치 및 이용시간 URL
            val mongleLocationGuideUrl = try {
                if (resultObj["Tord_MongleLocationGuideUrl"].asString.isNotEmpty())
                    resultObj["Tord_MongleLocationGuideUrl"].asString
                else SharedPrefUtil.getMongleLocationGuideUrl(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getMongleLocationGuideUrl(UnionposApiUtil.pref) }

            // 몽글 신규메뉴 동영상 URL
            val mongleNewMenuVideoUrl = try {
                if (resultObj["Tord_MongleNewMenuVideoUrl"].asString.isNotEmpty())
                    resultObj["Tord_MongleNewMenuVideoUrl"].asString
                else SharedPrefUtil.getMongleNewMenuVideoUrl(UnionposApiUtil.pref)
            } catch (e: Exception) { SharedPrefUtil.getMongleNewMenuVideoUrl(UnionposApiUtil.pref) }

            // ── SharedPreferences 저장 ──
            StaticObject.currentTheme = themeType

            // StaticObject.currentTheme is set just before this, so the in-memory theme changes
            // even if an exception inside this block stops the save. The outer apply is Kotlin's
            // scope function, which gives the editor as this. All the puts go into that one editor
            // and take effect only when Editor.apply() at the end is reached; a throw before that
            // drops the whole batch.
            UnionposApiUtil.pref.edit().apply {
                putString("storeUnique", unique)
                // The raw uniqueCheck is not written; what is stored is whatever
                // MqttPushHelper.protectRegistrationSecret returns for it, with the key name
                // passed as the first argument. unique itself is written as given.
                putString("storeUniqueCheck", MqttPushHelper.protectRegistrationSecret("storeUniqueCheck", uniqueCheck))
                putString("brand", brand)
                putString("store", store)
                putString("unionStoreCode", unionStoreCode)
                putString("unionPartnerCode", unionPartnerCode)
                putString("okposBsid", okposBsid)
                putString("storename", unionStoreName)

                // 환경설정 암호 — null 안전처리
                val settingsPw: JsonElement? = resultObj["Tord_SettingPassword"]
                // Read here rather than with the other fields. An absent or JSON null password
                // stores an empty string, so a missing password clears the stored one instead of
                // keeping it. Any other element goes through asString; if that throws, the
                // exception leaves the block before apply(), and nothing in the batch is saved.
                putString("settingPassword", if (settingsPw != null && !settingsPw.isJsonNull) settingsPw.asString else "")

                // The same value just placed in StaticObject.currentTheme, so after a successful
                // save the stored theme and the in-memory theme match.
                putInt("themeType", themeType)
                putInt("screenSwitchingTime", screenSwitchingTime)
                putBoolean("personSettingUseyn", personSettingUseyn)
                putString("smoothEdgeYn", smoothEdgeYn)
                putBoolean("multilingualUseyn", multilingualUseyn)
                // Writes either the saved set or the set built from Tord_LangList; when the field
                // did not parse, the saved set is written back unchanged.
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
                putBoolean("bootRedoYN", bootRedoYN)
                putInt("screenSpaceLeft", screenSpaceLeft)
                putInt("screenSpaceTop", screenSpaceTop)
                putInt("screenSpaceRight", screenSpaceRight)
                putInt("screenSpaceBottom", screenSpaceBottom)

                // media / logo 초기화
                putString("media", "")
                // media and logo are cleared, and isDownFirst is set to true, on every successful
                // setup, whatever the response contains.
                putString("logo", "")
                putBoolean("isDownFirst", true)

                putBoolean("hielPosYN", hielPosYN)
                // Several keys differ from both the response field and the local name, for example
                // vandiv, vanbiz, sysLang, waitNameVisiblyYN and serviceQtyYnType. Any reader must
                // use these strings exactly as spelled here.
                putInt("vandiv", vanDiv)
                putString("vanbiz", vanBizNo)
                putString("vantid", vanTidNo)
                putString("vansn", vanSnNo)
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
                putString("pgbiz", pgBiz)
                putString("pgtid", pgTid)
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
                putBoolean("mongleUseYn", mongleDashboard)
                putString("mongleUsageGuideUrl", mongleUsageGuideUrl)
                putString("mongleBookSearchUrl", mongleBookSearchUrl)
                putString("mongleBoardGameGuideUrl", mongleBoardGameGuideUrl)
                putString("mongleLocationGuideUrl", mongleLocationGuideUrl)
                putString("mongleNewMenuVideoUrl", mongleNewMenuVideoUrl)

                // Editor.apply() updates the in-memory preferences at once and writes the file in
                // the background without reporting a write failure; commit() would block and
                // return a result instead.
                apply()
            }

            // Runs only after the batch is applied. If it throws, the catch reports What.fail, yet
            // the settings already applied stay saved.
            MqttPushHelper.acceptRegistration(resultObj, mqttDevice, mqttSequence)
            // The only place What.success is sent. It is reached only when the save and the
            // registration acceptance both finish without an exception.
            callBack?.call(What.success)

        } catch (e: Exception) {
            // This catch covers bad JSON, a missing return block or result element, missing
            // identity fields, failures inside the editor block, and an exception from
            // acceptRegistration or from the success callback itself. The body is passed through
            // HttpManager.safeLogText before it goes to the file log.
            parentActivity.fileLog("checkDeviceAuthSetup error: ${HttpManager.safeLogText(respDataStr)}")
            // A single generic message is shown for every caught exception; the specific cause
            // appears only in the file log.
            parentActivity.customTimeoutAlert(9999, UnionposApiUtil.slang.error_msg)
            callBack?.call(What.fail)
        } finally {
            // Runs after every exit from the try: both early returns, the success path and the
            // catch. It does not depend on acceptRegistration having been reached, so a rejected
            // or failed setup still finishes the registration for mqttSequence.
            MqttPushHelper.finishRegistration(mqttSequence)
        }
    }
}
