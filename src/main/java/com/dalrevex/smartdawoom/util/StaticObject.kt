package com.dalrevex.smartdawoom.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParser
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.activity.common.CustomActivity

import service.vcat.smartro.com.vcat.SmartroVCatInterface

object StaticObject {

    //나이스페이 VCAT 준비 완료 시각(elapsedRealtime 기준) 및 재시작 대기시간
    var niceVcatReadyAtElapsedRealtime: Long = 0L
    const val NICE_VCAT_RESTART_WAIT_MILLIS: Long = 8000L    //재시작 대기시간 8초

    //로딩 문구 표시용 TextView
    var loadingTextView: TextView?= null
    var loadingRetryText: TextView?= null
    fun setLoadingRetryText(str: String) {
        if (loadingRetryText != null)
            // TextView updates must run on the main thread, so the text is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                // Checked again here because the field may be cleared before the posted block
                // runs.
                loadingRetryText?.text = str
            }
    }

    var baseContext: Context? = null
    var smartroVCatInterface : SmartroVCatInterface? = null
    var mainActivity : ActivityUnionOrder? = null

    //테마적용
    var isChangeThema : Boolean = false
    var isReCreate : Boolean = false
    var currentTheme = 0

    /*** 브로드캐스트 체크 아이템 ***************************************************************/
    var isSyncAll = false       //정보 동기화 상태
    var isSpecificTime = false     // 특정 시간 여부
    var isTableCall = false            // 테이블 조회 명령
    var isCalCheck = false              // 정산, 마감결과처리 페이지 로딩
    var isDownCheck = false             // 다운로드 페이지 로딩
    var isFailCheck = false             // 데이터 수신 실패, 재시도 명령.
    var isInitCheck = false             // 초기화 상태
    var isSetupCheck = false            // 초기설정 페이지 로딩
    var isNoTouch = false               // 노터치 변경에 따른 UI 변경 감지
    var typeNoTouch = "OPEN"   // 노터치 타입
    var isPaymentCheck = false          // 결제 호출 페이지 초기화

    var isTableName = false             // 전송받은 데이터에 테이블 이름 있는지 확인용.
    var isTableInfoFirstUpload = false  // 테이블 정보 조회
    var isMastMideaReset = false        // 마스터,미디어 데이터 재송신
    var finpayVcatType : String = ""   // finpay VCAT 타입

    var isFirstOrigin = false    // 동기화 후 첫 데이터
    var isFirstRun = true        // 최초 실행시 true

    var onMarkClick = false       // 푸쉬 클릭

    val closeablePopupList = ArrayList<CustomActivity>()
    var screenRefreshSec = 0       // 주문화면 새로고침 주기(초)
    var resultRefreshSec = 0       // 메뉴주문결과정보 새로고침 주기(초)
    var isFirstOrder : Boolean = false     // 첫주문 여부
    var isSyncSoldout = false   // 품절처리 정보 동기화 여부

    /**
     * The same activity is not checked for, so adding it twice makes closeClosablePopup finish it
     * twice.
     */
    fun setClosablePopup(activity: CustomActivity) {
        closeablePopupList.add(activity)
    }

    /**
     * Removes only the first matching entry.
     */
    fun unsetClosablePopup(activity: CustomActivity) {
        closeablePopupList.remove(activity)
    }

    fun closeClosablePopup() {
        // Walks from the end so the indices stay valid if finishing a popup removes it from this
        // list while the loop runs.
        for (i in closeablePopupList.size -1 downTo 0) {
            closeablePopupList[i].forceFinish()
        }
        // Clears afterwards so entries still left after every popup was finished are dropped.
        closeablePopupList.clear()
        isInitCheck = false
        PopupStatus.closeAll()
    }

    /**
     * Returns the success string only when the message is a JSON object whose cmd is divC or
     * divSendItemMasterChange. Unknown commands, a missing cmd field or input that does not parse
     * all give the fail string.
     */
    fun onReceiveMessage(str: String, activity: CustomActivity, tag: String) : String {
        var response = JsonStr.failStr
        try {
            val json = JsonParser.parseString(str).asJsonObject
            val command = json[JsonStr.cmd].asString
            if (command == JsonStr.divC) {
                response = JsonStr.successStr
            } else if (command == JsonStr.divSendItemMasterChange) {
                response = JsonStr.successStr
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return response
    }

    var okposOrderSeq = "0001"

    /*** 테이블명 환경설정 값 ***/
    var isTableConfigUse = true

    /*** 파일 로그 기록 ***/
    var fileLog = LogInsertFile

    /*** 푸시체크 ***/
    var pushCheckMap = HashMap<String, Boolean>()

    /*** 터치 - 상품 정보 맵 ***/
    val touchItemListMap = HashMap<String, ContentValues>()
    /*** 터치 - 옵션 정보 맵 ***/
    val touchOptListMap = HashMap<String, ArrayList<ContentValues>>()
    /*** 터치 - 세트 메인 상품 정보 맵 ***/
    val touchSetListMap = HashMap<String, ArrayList<ContentValues>>()
    /*** 터치 - 세트 키 정보 맵 ***/
    val touchSetKeyMap = HashMap<String, ContentValues>()
    /*** 터치 - 세트 하위상품 정보 맵 ***/
    val touchSetChildMap = HashMap<String, ArrayList<ContentValues>>()

    val defaultLang = "kor"
    var brightness = 0

    /*** 결제 정보 수신 LiveData */
    val isFdikParams = MutableLiveData<Uri>()

    /*** 결제 반환 정보 수신 LiveData */
    val isFdikReturnParams = MutableLiveData<Uri>()

    var newItemWidthSize = false
}
