/*
 * Shows a full-screen progress popup that downloads store master data from the URLs UnionposUtil
 * supplies, writes it to the local database and preferences, and then closes itself. onCreate
 * chooses one of two paths: a media-only fetch, or, after the first layout pass, one of the
 * all-data, table or sold-out downloads. Each request handles its response on a new background
 * thread and returns to the main thread through runOnMain for every view change, retry and finish.
 * The all-data path sizes the progress bar from the response, copies the store settings into
 * preferences, and finishes only after the optional order-rule V2 sync has logged its result.
 * retryCnt is shared by every request type, and StaticObject.isDownCheck stays true from onCreate
 * in download mode until onDestroy.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.manager.db.TableInfo
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.enums.MastDownloadType
import com.dalrevex.common.util.obj.DetailLogUtil
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.MasterUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.ordercondition.v2.data.OrderRuleV2Repository
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleV2Normalizer
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleVersion
import com.dalrevex.smartdawoom.ordercondition.v2.domain.OrderRuleVersionSelector
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposDataSync
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil

import org.json.JSONArray

import timber.log.Timber

/**
 * One instance handles one download run. Every path through it ends in customFinish, either
 * directly or through a callback that posts customFinishOnMain, except the media path that hands
 * off to RequestImageShowAction and the endDownHttp(true) path that starts a new all-data request.
 */
class ActivityUnionDownProgress : CustomActivity(){
    override var tag = "ActivityUnionDownProgress"
    /**
     * Prefixed to the file and Timber log lines this screen writes, such as the response-error
     * entries in each request method.
     */
    override var scr = "[다운로드팝업]"

    // 공통변수
    var downDate: String = ""
    /**
     * Counts retries across all request types in this activity, not per method. Each retry path
     * checks it against retryMax before incrementing, so a single request type whose responses
     * keep failing is sent at most four times in total (the first try plus three retries) before
     * the timeout alert.
     */
    var retryCnt: Int = 0
    /**
     * Upper bound compared with retryCnt by the sold-out, table and all-data retry branches; the
     * media request never retries and does not read it.
     */
    var retryMax: Int = 3

    var autoDownCheck = false
    var isDownAll = false
    var isDownSoldout = false
    /**
     * Read only by customFinish: while it is false, a result is set before the activity finishes.
     * This field is separate from StaticObject.isDownCheck, which onCreate sets and onDestroy
     * clears.
     */
    var isDownCheck = false

    //프로그래스
    var cnt = 99
    /**
     * Number of progress steps completed in the current run. resetDownloadProgress sets it back to
     * 0, and updateDownloadProgress clamps it to the bar's max, so it never exceeds the max of the
     * current run.
     */
    private var downloadCnt = 0
    var tablecnt = 99

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disables the window transition so that the YoYo fade in customFinish is the only visible
        // animation; customFinish makes the same call after finish.
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_down_progress)

        fileLog("액티비티오픈 : $scr")

        // setSize runs before either branch, so the root layout has its size applied by the time
        // the first pre-draw runs.
        setSize()

        // 액티비티에서 넘어온 값 받기
        var intent: Intent? = null
        intent = getIntent()

        // MST_MEDIA mode fetches only media, with no fade-in and without setting
        // StaticObject.isDownCheck.
        if (intent?.getStringExtra("mode") == "MST_MEDIA"){
            // Media mode registers no pre-draw listener and does no other work.
            // requestImageExecute ends the activity through its own finish calls or through
            // RequestImageShowAction.
            requestImageExecute()
        } else {
            // Set only in download mode and cleared in onDestroy, so it stays true for the whole
            // life of a download-mode screen.
            StaticObject.isDownCheck = true
            // The root stays hidden until the first pre-draw, when the layout sized by setSize is
            // ready. The runnable then fades it in and starts the download of the type the
            // intent's flags pick, from the main thread.
            findViewById<ConstraintLayout>(R.id.root_layout).alpha = 0f
            val view: View = findViewById<View>(R.id.root_layout)
            // OneShotPreDrawListener removes itself after the first pre-draw, so the runnable runs
            // once per activity even though the view redraws many times.
            OneShotPreDrawListener.add(view, ActivityUnionDownProgressPreDrawRunnable(view, this))
        }
    }

    /**
     * 화면 사이즈 설정
     */
    override fun setSize() {
        setVRAll(findViewById<ConstraintLayout>(R.id.root_layout))
    }

    /**
     * 마스터 다운로드 실행
     */
    fun mastDownloadHandler(type: MastDownloadType = MastDownloadType.ALL, reset: Boolean = false){
        // With reset the media request is sent first, and the requested type's download is sent
        // right after it. Each response is handled on its own thread, and each path calls its own
        // finish.
        if (reset) {
            requestImageExecute()
        }
        // Any type other than the three listed starts no request, and the screen stays open.
        when(type){
            MastDownloadType.ALL -> requestAllDataExecute()
            MastDownloadType.TABLE -> requestTableExecute()
            MastDownloadType.SOLD_OUT -> requestSoldOutExecute()
            else -> {}
        }

    }

    //region SOLD OUT
    /**
     * 솔드 아웃 조회 실행
     */
    fun requestSoldOutExecute(callback: AsyncCallBack<Boolean>? = null) {
        // This line touches a view directly, so the method must be entered on the main thread. The
        // retry branches below re-enter it through runOnMain for that reason.
        findViewById<TextView>(R.id.dp_table_data_down_text).text = lang.dp_table_data_down_text

        //API URL
        val apiUrl = UnionposUtil.getApiUrl("SOLDOUT")

        //Header 만들기
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        // The stored token is sent after a "Union " prefix here and in the table request. The
        // all-data and order-rule requests send SharedPrefUtil.getUnionApi without a prefix.
        header["Authorization"] = "Union ${SharedPrefUtil.getUnionApiToken(pref)}"

        //Data 만들기
        val data = JsonObject()
        // The request body carries only the store code under JsonStr.UNION_STORECODE.
        data.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        fileLog("[API-솔드아웃] 요청전문: $data")

        //POST 요청
        val http = HttpManager()
        // The callback's thread is not assumed to be free, so its body starts a new Thread for
        // parsing and database work.
        http.sendPost(apiUrl, header, data, object : AsyncCallBack<HashMap<String, String>> { //스레드 생성
            override fun call(param: HashMap<String, String>) {
                // Parsing and database writes run on this thread. Every progress update, retry and
                // finish below goes through an OnMain helper, because views may only change on the
                // main thread.
                Thread {
                    try{
                        val state = param[What.state]
                        val data = param[What.data]

                        if(state == What.successStr){
                            val dataJson = JsonParser.parseString(data)
                            // If the body is not a JSON object or has no CODE, this line throws.
                            // The exception ends in the catch block, which finishes without
                            // retrying and reports false.
                            val code = dataJson.asJsonObject.get("CODE").asString

                            // Only this exact CODE counts as success. Any other value takes the
                            // retry branch, which uses the same counter as a transport failure.
                            if(code == "S00000"){
                                val jArrSoldOut = dataJson.asJsonObject.get("DATA").asJsonObject.get("ItemSoldoutList").asJsonArray

                                if(jArrSoldOut.size() > 0){
                                    // The bar's max becomes the row count, for example 12 sold-out
                                    // rows give a max of 12. saveDataInfo then drives the steps
                                    // through the lambda passed to it.
                                    resetDownloadProgressOnMain(jArrSoldOut.size())
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrSoldOut)
                                    // The returned flag is only logged. The caller's callback
                                    // below still receives true even if the save reports failure.
                                    val bool = UnionposDataSync.saveDataInfo("ItemSoldoutList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-솔드아웃]: 저장 성공 여부: $bool")
                                } else {
                                    // 솔드아웃 데이터가 없는 경우 기본 step 1개만 진행한다.
                                    resetDownloadProgressOnMain(1)
                                    // With no rows, the max is 1 and one step is taken, so the bar
                                    // reads 100% before the finish.
                                    updateDownloadProgressOnMain()
                                }
                                // The callback runs on this background thread before the finish is
                                // posted to the main thread.
                                callback?.call(true)
                                customFinishOnMain()
                            }
                            else{
                                fileLog("[API-솔드아웃]: 다운로드 재시도")
                                // Example: with retryCnt already at 3, this check fails, the
                                // finish is posted, the timeout alert is posted after it, and the
                                // callback gets false.
                                if (retryCnt < retryMax){
                                    retryCnt++
                                    runOnMain(
                                        block = {
                                            requestSoldOutExecute(callback)
                                        }
                                    )
                                }
                                else {
                                    customFinishOnMain()
                                    // runOnUiThread queues these posts in order, so the alert is
                                    // queued after the fade-out has started.
                                    customTimeoutAlertOnMain(9999, lang.check_wifi)
                                    callback?.call(false)
                                }
                            }
                        }
                        else{
                            fileLog("[API-솔드아웃] 통신실패.상태: $state")
                            // A transport failure uses the same retry budget as a non-success
                            // CODE. For example, two failed sold-out attempts leave only one retry
                            // for a later table request in the same activity.
                            if (retryCnt < retryMax){
                                retryCnt++
                                runOnMain(
                                    block = {
                                        requestSoldOutExecute(callback)
                                    }
                                )
                            }
                            else {
                                customFinishOnMain()
                                customTimeoutAlertOnMain(9999, lang.check_wifi)
                                callback?.call(false)
                            }
                        }
                    }catch(e:Exception){
                        Timber.e(e, "$scr [API-솔드아웃] 응답처리.오류")
                        fileLog("$scr [API-솔드아웃] 응답처리.오류: $e")
                        // After an exception nothing is retried. Rows written before the throw
                        // stay in the database.
                        customFinishOnMain()
                        callback?.call(false)
                    }
                }.start()
            }
        })
    }
    //endregion

    //region TABLE
    /**
     * 테이블 조회 실행
     */
    fun requestTableExecute(callback: AsyncCallBack<Boolean>? = null) {
        // Same main-thread requirement as the sold-out request, because of this direct view update
        // and the progress reset done later through runOnMain.
        findViewById<TextView>(R.id.dp_table_data_down_text).text = lang.dp_table_data_down_text

        //API URL
        val apiUrl = UnionposUtil.getApiUrl("TABLE")

        //Header 만들기
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["Authorization"] = "Union ${SharedPrefUtil.getUnionApiToken(pref)}"

        //Data 만들기
        val data = JsonObject()
        // The body again contains only the store code. The response must hold DATA.TableList as an
        // array, or the catch block finishes the screen.
        data.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        fileLog("[API-테이블데이터] 요청전문: $data")

        //POST 요청
        val http = HttpManager()
        http.sendPost(apiUrl, header, data, object : AsyncCallBack<HashMap<String, String>> { //스레드 생성
            override fun call(p: HashMap<String, String>) {
                Thread {
                    try{
                        val state = p[What.state]
                        val data = p[What.data]

                        if(state == What.successStr){
                            val dataJson = JsonParser.parseString(data)
                            val code = dataJson.asJsonObject.get("CODE").asString
                            downloadCnt += 1
                            if (code == "S00000"){
                                // If DATA or TableList is missing or not an array, this line
                                // throws. The catch below then finishes the screen without
                                // retrying.
                                val jArrTable = dataJson.asJsonObject.get("DATA").asJsonObject.get("TableList").asJsonArray
                                if (jArrTable.size() > 0){
                                    resetDownloadProgressOnMain(jArrTable.size())
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrTable)

                                    // The rows are stored under the AUTH_TABLE name rather than
                                    // the response key TableList.
                                    val bool = UnionposDataSync.saveDataInfo("AUTH_TABLE", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-테이블데이터]: 저장 성공 여부: $bool")
                                } else {
                                    // 테이블 데이터가 없는 경우에도 기본 step 1개는 진행한다.
                                    resetDownloadProgressOnMain(1)
                                    updateDownloadProgressOnMain()
                                }
                                callback?.call(true)
                                customFinishOnMain()
                            }else{
                                // A non-success CODE shares the retry path with a transport
                                // failure. Retries re-enter through runOnMain because the method's
                                // first line updates a view.
                                fileLog("인증 후 테이블 다운로드 재시도")
                                if (retryCnt < retryMax){
                                    retryCnt++
                                    runOnMain(
                                        block = {
                                            requestTableExecute(callback)
                                        }
                                    )
                                }else {
                                    customFinishOnMain()
                                    customTimeoutAlertOnMain(9999, lang.check_wifi)
                                    callback?.call(false)
                                }
                            }
                        }else{
                            //통신실패
                            fileLog("[API-테이블데이터] 통신실패.상태: $state")
                            if (retryCnt < retryMax){
                                retryCnt++
                                runOnMain(
                                    block = {
                                        requestTableExecute(callback)
                                    }
                                )
                            }else {
                                customFinishOnMain()
                                customTimeoutAlertOnMain(9999, lang.check_wifi)
                                callback?.call(false)
                            }
                        }
                    }catch(e:Exception){
                        Timber.e(e, "$scr [API-전체데이터조회] 응답처리.오류")
                        fileLog("$scr [API-전체데이터조회] 응답처리.오류: $e")
                        customFinishOnMain()
                        callback?.call(false)
                    }
                }.start()
            }
        })

    }
    //endregion

    //region MASTER IMAGE
    /**
     * MST 미디어 정보 API
     */
    fun requestImageExecute(callback: AsyncCallBack<Boolean>? = null) {
        /* 파라미터 */
        val brand: String = SharedPrefUtil.getBrand(pref)
        // Brand and store come from preferences, and the serial comes from the device through
        // EtcUtil. All three go into the GET query.
        val store: String = SharedPrefUtil.getStore(pref)
        val serial: String = EtcUtil.getSerial(this)

        //유니온 통신을 위한 파라미터 검사
        if(brand.isEmpty() || store.isEmpty() || serial.isEmpty()){
            // If any of the three values is empty, no request is sent. The screen finishes at once
            // and the callback receives false.
            customFinishOnMain()
            callback?.call(false)
            return
        }
        //API URL
        val apiUrl = UnionposUtil.getApiUrl("MAST_IMAGE2")

        //GET 요청
        val http = HttpManager()
        // The query string is built by plain concatenation of the values exactly as read, so no
        // other encoding or validation is applied here.
        val query = "div=MST_MEDIA" +
                "&brand_cd=${brand}" +
                "&store_cd=${store}" +
                "&pos=$serial"
        fileLog("[MEDIA] UNION 마스터 다운로드 진행")
        // This is a GET with no custom headers, unlike the POST requests in this class that send
        // Content-Type and Authorization.
        http.sendGet("${apiUrl}?$query",object : AsyncCallBack<HashMap<String, String>> { //스레드 생성
            override fun call(p: HashMap<String, String>) {
                Thread {
                    try {
                        val state = p[What.state]
                        val data = p[What.data]

                        // 성공하면 데이터 추출
                        if(state == What.successStr){
                            val dataJson = JsonParser.parseString(data)
                            // The body is parsed a second time to read the return array. Its first
                            // element's return_cd chooses between the media branch and the no-data
                            // branch. An empty return array makes get(0) throw, which reaches the
                            // catch block.
                            val retInfo = JsonParser.parseString(data).asJsonObject.get("return").asJsonArray
                            val retVal: String = retInfo.get(0).asJsonObject.get("return_cd").asString

                            fileMstLog("* ==========[마스터 이미지 설정 데이터 - START]========== *")

                            fileMstLog("* API 응답 JSON 상세 확인용: ${dataJson}")

                            // 데이터 있음
                            if(retVal.equals("00000000")){
                                // Declared var because the merge below may replace it with the
                                // combined list before it is saved.
                                var jArrMedia = dataJson.asJsonObject.get(JsonStr.mst_media).asJsonArray
                                val convertList = EtcUtil.convertJsonArrToCvList(jArrMedia)
                                val convertLogList = LogConvert.masterMediaLogConvert(convertList)
                                convertLogList.forEach {
                                    fileMstLog("** 마스터 미디어 정보: ${it} **")
                                }

                                /* 기존 미디어 정보에 서버에서 받아온 데이터가 있으면 새로 저장 */
                                val convertNewList = arrayListOf<ContentValues>()
                                // The merge runs only when a stored media value exists and parses
                                // to at least one entry. Server entries replace stored ones with
                                // the same MM_CODE, and unmatched server entries are appended.
                                // Example: stored [A, B] and server [B', C] give [A, B', C].
                                if(SharedPrefUtil.getMedia(pref) != ""){
                                    val media = JsonParser.parseString(SharedPrefUtil.getMedia(pref)).asJsonArray
                                    val mediaList = EtcUtil.convertJsonArrToCvList(media)
                                    if(mediaList.size > 0){
                                        for (h1 in convertList.indices) {
                                            var existFlag = false
                                            for (h2 in mediaList.indices) {
                                                if(convertList[h1].get("MM_CODE").equals(mediaList[h2].get("MM_CODE"))){
                                                    // The entry is replaced in place, so stored entries
                                                    // keep their order and the updated entry keeps its
                                                    // position.
                                                    mediaList[h2] = convertList[h1]
                                                    existFlag = true
                                                    break
                                                }
                                            }
                                            if(!existFlag){
                                                // Server entries are collected here and appended
                                                // only after every server entry has been compared.
                                                // This way they are never matched against each other
                                                // inside the inner loop.
                                                convertNewList.add(convertList[h1])
                                            }
                                        }

                                        if(convertNewList.size > 0){
                                            convertNewList.forEach { value ->
                                                mediaList.add(value)
                                            }
                                        }

                                        // The combined list replaces jArrMedia, so the saved value
                                        // keeps stored entries that the server did not send.
                                        jArrMedia = EtcUtil.convertJsonArrToCvList(mediaList)
                                    }
                                } else {
                                    fileMstLog("** 기존 마스터 미디어 정보 없음. 서버 수신 미디어 정보로 신규 저장 진행 **")
                                }

                                /* 최신으로 다운 받은 마스터 미디어 정보를 저장 */
                                val pref = pref.edit()
                                // The media value is overwritten with the newest list before any
                                // image work starts, so the next run merges against it.
                                pref.putString("media", jArrMedia.toString()) //미디어 정보 pref 저장
                                pref.apply()

                                // JSONArray 변환
                                val jArrDown = JSONArray(Gson().toJson(jArrMedia))
                                // With media to fetch, the activity is not finished here;
                                // RequestImageShowAction runs on the main thread instead. Only an empty
                                // list finishes it.
                                if(jArrDown.length() > 0){
                                    runOnMain(
                                        block = {
                                            RequestImageShowAction(this@ActivityUnionDownProgress, jArrDown)()
                                        }
                                    )
                                }else{
                                    customFinishOnMain()
                                }
                                // This log line is written even when RequestImageShowAction has
                                // only been queued and has not run yet.
                                fileMstLog("* ==========[마스터 이미지 설정 저장 성공 - END]========== *")
                            }else{
                                fileMstLog("** 마스터 미디어 정보: 없음 **")
                                fileMstLog("* ==========[마스터 이미지 설정 - END]========== *")
                                customFinishOnMain()
                            }
                        }else{
                            fileMstLog("마스터 MEDIA 다운로드 실패")
                            // A transport failure in the media request finishes the screen at once
                            // and uses no retry counter.
                            customFinishOnMain()
                        }
                    }catch(e:Exception) {
                        Timber.e(e, "$scr [API-전체데이터조회] 응답처리.오류")
                        fileLog("$scr [API-전체데이터조회] 응답처리.오류: $e")
                        customFinishOnMain()
                        // The callback is called only in this catch and in the parameter check
                        // above. The other branches of this method finish without calling it.
                        callback?.call(false)
                    }
                }.start()
            }
        })
    }
    //endregion

    //region ALL DATA
    /**
     * 전체 데이터 조회
     */
    fun requestAllDataExecute(callback: AsyncCallBack<Boolean>? = null){
        // Must be entered on the main thread, because both this view update and
        // resetDownloadProgress touch views directly. Retries therefore re-enter through
        // runOnMain.
        findViewById<TextView>(R.id.dp_table_data_down_text).text = lang.dp_table_data_down_text
        // The bar starts with a placeholder max, the number of entries in
        // TableInfo.mastTablesUnion. Once the response arrives, the max is replaced by the value
        // calculateAllDataProgressMax computes.
        resetDownloadProgress(TableInfo.mastTablesUnion.size)

        //API URL
        val apiUrl = UnionposUtil.getApiUrl("ALL_DATA")

        //Header 만들기
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        // The token from getUnionApi is sent as stored, with no prefix.
        header["Authorization"] = SharedPrefUtil.getUnionApi(pref)

        //Data 만들기
        val data = JsonObject()
        data.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        fileLog("[API-전체데이터조회] 요청전문: $data")

        //POST 요청
        val http = HttpManager()
        http.sendPost(apiUrl, header, data, object : AsyncCallBack<HashMap<String, String>> { //스레드 생성
            override fun call(p: HashMap<String, String>) {
                Thread {
                    try{
                        val state = p[What.state]
                        val data = p[What.data]

                        if(state == What.successStr){
                            val dataJson = JsonParser.parseString(data)
                            val code = dataJson.asJsonObject.get("CODE").asString
                            // MSG is read only for the failure log. A response without MSG throws
                            // here and finishes through the catch, even when CODE shows success.
                            val sgMsg = dataJson.asJsonObject.get("MSG").asString

                            if (code == "S00000"){
                                Timber.e("$scr [API-전체데이터조회] 응답성공")
                                var jObjData = dataJson.asJsonObject.get("DATA")
                                //region 1~2. 대/중분류
                                resetDownloadProgressOnMain(calculateAllDataProgressMax(jObjData))
                                updateDownloadProgressOnMain()

                                var jArrGrp: JsonArray? = null
                                var jArrMGrp: JsonArray? = null

                                try{
                                    // Each section uses the same pattern. An absent key, or a DATA
                                    // that is not an object, yields an empty array. A key whose
                                    // value is not an array throws, and the exception is caught
                                    // here, which leaves the variable null. Both cases take the
                                    // single-step else branch.
                                    jArrGrp = if (jObjData.isJsonObject && jObjData.asJsonObject.has("GrpList")) jObjData.asJsonObject.get("GrpList").asJsonArray else JsonArray()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jArrGrp] 오류: $e")
                                }

                                // An empty or null group list costs one progress step and deletes
                                // nothing, unlike the MidGrpList branch below.
                                if (jArrGrp != null && jArrGrp!!.size() > 0){
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrGrp!!)
                                    val bool = UnionposDataSync.saveDataInfo("GrpList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-대분류]: 저장 성공 여부: $bool")
                                }else{
                                    updateDownloadProgressOnMain()
                                }

                                try{
                                    jArrMGrp = if (jObjData.isJsonObject && jObjData.asJsonObject.has("MidGrpList")) jObjData.asJsonObject.get("MidGrpList").asJsonArray else JsonArray()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jArrMGrp] 오류: $e")
                                }

                                if (jArrMGrp != null && jArrMGrp!!.size() > 0){
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrMGrp!!)
                                    val bool = UnionposDataSync.saveDataInfo("MidGrpList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-중분류]: 저장 성공 여부: $bool")
                                }else{
                                    // When MidGrpList is empty, all MST_FLATS rows for the current
                                    // brand and store are deleted. The two clause pieces join into
                                    // "MS_BRAND = ? and MS_STORE = ? ", with the brand and store
                                    // from preferences bound in order.
                                    val whereAllVal = arrayOf("MS_BRAND = ? ", "and MS_STORE = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    dao.delete("MST_FLATS", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 상품
                                var jArrItem: JsonArray? = null
                                try{
                                    jArrItem = if (jObjData.isJsonObject && jObjData.asJsonObject.has("ItemList")) jObjData.asJsonObject.get("ItemList").asJsonArray else JsonArray()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jArrItem] 오류: $e")
                                }

                                if (jArrItem != null && jArrItem!!.size() > 0){
                                    //상품 삽입
                                    val bool = UnionposDataSync.saveItemDataInfo(jArrItem!!) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-상품]: 저장 성공 여부: $bool")
                                }else{
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 판매가능시간(그룹상품)
                                var jArrGrpWeekTime: JsonArray? = null
                                try{
                                    jArrGrpWeekTime = if (jObjData.isJsonObject && jObjData.asJsonObject.has("GrpWeekTimList")) jObjData.asJsonObject.get("GrpWeekTimList").asJsonArray else JsonArray()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jArrGrpWeekTime] 오류: $e")
                                }
                                if (jArrGrpWeekTime != null && jArrGrpWeekTime!!.size() > 0){
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrGrpWeekTime!!)
                                    val bool = UnionposDataSync.saveDataInfo("GrpWeekTimList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-그룹판매가능시간]: 저장 성공 여부: $bool")
                                }else{
                                    // An empty list deletes the MST_ORDERTIME rows for this brand
                                    // and store whose MO_TYPE is G and MO_USEYN is N. The
                                    // item-time section below does the same with MO_TYPE I.
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_USEYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "G"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERTIME", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 판매시간(상품)
                                var jArrItemWeekTime: JsonArray? = null
                                try{
                                    jArrItemWeekTime = if (jObjData.isJsonObject && jObjData.asJsonObject.has("ItemWeekTimList")) jObjData.asJsonObject.get("ItemWeekTimList").asJsonArray else JsonArray()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jArrItemWeekTime] 오류: $e")
                                }
                                if (jArrItemWeekTime != null && jArrItemWeekTime!!.size() > 0){
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrItemWeekTime!!)
                                    val bool = UnionposDataSync.saveDataInfo("ItemWeekTimList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-상품판매가능시간]: 저장 성공 여부: $bool")
                                }else{
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_USEYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "I"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERTIME", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 첫주문조건(상품판매주문조건)
                                var jObjFirstOrder: JsonObject? = JsonObject()
                                try{
                                    // If FIRST_ORDER is absent, it becomes an empty object; if it
                                    // is present but not an object, the catch leaves the initial
                                    // empty object in place. Either way the MainItemList read
                                    // below has no array to read.
                                    jObjFirstOrder = if (jObjData.isJsonObject && jObjData.asJsonObject.has("FIRST_ORDER")) jObjData.asJsonObject.get("FIRST_ORDER").asJsonObject else JsonObject()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jObjFirstOrder] 오류: $e")
                                }
                                // The shared value is reset to 0 before each section that reads
                                // MinOrderQty, so a section that lacks the key never inherits the
                                // value of an earlier section or an earlier run.
                                UnionposDataSync.tempMinOrderQty = 0
                                if (jObjFirstOrder!!.asJsonObject.has("MinOrderQty")){
                                    UnionposDataSync.tempMinOrderQty = jObjFirstOrder!!.asJsonObject["MinOrderQty"].asInt
                                }
                                val jArrFirstOrderMain: JsonArray? = jObjFirstOrder!!.asJsonObject["MainItemList"].asJsonArray

                                // The main list is saved only when MinOrderQty is non-zero and the
                                // list has rows. Example: MinOrderQty 0 with 5 main items deletes
                                // the F/Y rows and takes one step, which matches the
                                // progressStep(0) that calculateAllDataProgressMax counts for this
                                // case.
                                if (UnionposDataSync.tempMinOrderQty != 0 && jArrFirstOrderMain!!.size() > 0){
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_ORDERYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "F"
                                    whereAllArgs[3] = "Y"
                                    // The F/Y rows for this brand and store are cleared before the
                                    // new rows are saved, so the table holds only this response's
                                    // main items.
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)

                                    // 삽입
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrFirstOrderMain!!)
                                    val bool = UnionposDataSync.saveDataInfo("MainItemList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-상품판매주문조건]: 저장 성공 여부: $bool")
                                }else{
                                    // With no qualifying main list, the same F/Y rows are still
                                    // deleted, so stale first-order rules do not remain.
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_ORDERYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "F"
                                    whereAllArgs[3] = "Y"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }

                                val jArrFirstOrderUnable: JsonArray? = jObjFirstOrder!!.asJsonObject["UnableItemList"].asJsonArray
                                // Unable items are MO_TYPE F with MO_ORDERYN N. These rows are
                                // cleared whether or not the response lists any, and re-saved only
                                // when it does.
                                if (jArrFirstOrderUnable!!.size() > 0){
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_ORDERYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "F"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)

                                    // 삽입
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrFirstOrderUnable!!)
                                    val bool = UnionposDataSync.saveDataInfo("UnableItemList", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-주문불가상품]: 저장 성공 여부: $bool")
                                }else{
                                    val whereAllVal = arrayOf("MO_BRAND = ? ",
                                        "and MO_STORE = ? ",
                                        "and MO_TYPE = ? ",
                                        "and MO_ORDERYN = ? ").joinToString("")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "F"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 필수옵션(상품옵션주문조건)
                                var jObjItemRequired: JsonObject? = JsonObject()
                                try{
                                    jObjItemRequired = if (jObjData.isJsonObject && jObjData.asJsonObject.has("ITEM_REQUIRED")) jObjData.asJsonObject.get("ITEM_REQUIRED").asJsonObject else JsonObject()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jObjItemRequired] 오류: $e")
                                }
                                // Unlike FIRST_ORDER and ADD_ORDER, this section has no
                                // MinOrderQty condition: any non-empty MainItemList replaces the
                                // I/Y rows.
                                val jArrItemRequiredMain = jObjItemRequired!!.asJsonObject["MainItemList"].asJsonArray
                                if(jArrItemRequiredMain.size() > 0){
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "I"
                                    whereAllArgs[3] = "Y"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrItemRequiredMain)
                                    val bool = UnionposDataSync.saveDataInfo("ITEM_REQUIRED", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-최소주문수량]: 저장 성공 여부: $bool")
                                }else{
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "I"
                                    whereAllArgs[3] = "Y"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                //region 테이블설정(테이블세팅주문조건)
                                var jObjTableSetting: JsonObject? = JsonObject()
                                try{
                                    jObjTableSetting = if (jObjData.isJsonObject && jObjData.asJsonObject.has("TABLE_SETTING")) jObjData.asJsonObject.get("TABLE_SETTING").asJsonObject else JsonObject()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jObjTableSetting] 오류: $e")
                                }
                                // Each of the three settings below is written to preferences
                                // whether or not the key is present, so values from an earlier
                                // download never remain.
                                if (jObjTableSetting != null && !jObjTableSetting.isJsonNull && jObjTableSetting.isJsonObject){
                                    if (jObjTableSetting.asJsonObject.has("TableSettingFeeType")) {
                                        // A TableSettingFeeType that is JSON null is stored as "0"
                                        // and logged as that value. A missing key is also stored
                                        // as "0" but logged as "null".
                                        val tableSettingFreeType = jObjTableSetting!!.asJsonObject["TableSettingFeeType"]?.takeIf { !it.isJsonNull }?.asString ?: "0"
                                        pref.edit().putString("tableSettingFreeType", tableSettingFreeType).apply()
                                        DetailLogUtil.mastTableSettingFeeTypeStart(tableSettingFreeType)
                                    } else {
                                        pref.edit().putString("tableSettingFreeType", "0").apply()
                                        DetailLogUtil.mastTableSettingFeeTypeStart("null")
                                    }

                                    if (jObjTableSetting!!.asJsonObject.has("AdultItemCode")){
                                        // A present AdultItemCode is stored with asString. When
                                        // the key is missing, an empty string is stored and "null"
                                        // is logged. ChildrenItemCode below follows the same rule.
                                        pref.edit().putString("tableAdultItemCode", jObjTableSetting!!.asJsonObject["AdultItemCode"].asString).apply()
                                        DetailLogUtil.mastTableAdultItemCode(jObjTableSetting!!.asJsonObject["AdultItemCode"].asString)
                                    } else {
                                        pref.edit().putString("tableAdultItemCode", "").apply()
                                        DetailLogUtil.mastTableAdultItemCode("null")
                                    }

                                    if (jObjTableSetting!!.asJsonObject.has("ChildrenItemCode")){
                                        pref.edit().putString("tableChildrenItemCode", jObjTableSetting!!.asJsonObject["ChildrenItemCode"].asString).apply()
                                        DetailLogUtil.mastTableChildrenItemCode(jObjTableSetting!!.asJsonObject["ChildrenItemCode"].asString)
                                    } else {
                                        pref.edit().putString("tableChildrenItemCode", "").apply()
                                        DetailLogUtil.mastTableChildrenItemCode("null")
                                    }
                                    DetailLogUtil.mastTableSettingFeeTypeEnd()

                                    // The item list must be present as an array once TABLE_SETTING
                                    // is an object. Its rows replace the T/Y rows in
                                    // MST_ORDERMANAGE.
                                    val jArrTableSetting = jObjTableSetting!!.asJsonObject["TableSettingItemList"].asJsonArray
                                    if (jArrTableSetting.size() > 0){
                                        val whereAllVal = ("MO_BRAND = ? "
                                                + "and MO_STORE = ? "
                                                + "and MO_TYPE = ? "
                                                + "and MO_ORDERYN = ? ")

                                        val whereAllArgs = arrayOf("", "", "", "")
                                        for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                        whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                        whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                        whereAllArgs[2] = "T"
                                        whereAllArgs[3] = "Y"
                                        dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)

                                        val convertList = EtcUtil.convertJsonArrToCvList(jArrTableSetting)
                                        val bool = UnionposDataSync.saveDataInfo("TableSettingItemList", convertList) { updateDownloadProgressOnMain() }
                                        Timber.e("[API-전체데이터-테이블셋팅아이템]: 저장 성공 여부: $bool")
                                    }else{
                                        val whereAllVal = ("MO_BRAND = ? "
                                                + "and MO_STORE = ? "
                                                + "and MO_TYPE = ? "
                                                + "and MO_ORDERYN = ? ")
                                        val whereAllArgs = arrayOf("", "", "", "")
                                        for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                        whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                        whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                        whereAllArgs[2] = "T"
                                        whereAllArgs[3] = "Y"
                                        dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                        updateDownloadProgressOnMain()
                                    }
                                }else{
                                    updateDownloadProgressOnMain()
                                    Timber.e("TABLE_SETTING 데이터 없음")
                                }
                                //endregion

                                //region 추가상품(추가주문조건)
                                var jObjAddOrder: JsonObject? = JsonObject()
                                try{
                                    jObjAddOrder = if (jObjData.isJsonObject && jObjData.asJsonObject.has("ADD_ORDER")) jObjData.asJsonObject.get("ADD_ORDER").asJsonObject else JsonObject()
                                }catch(e: Exception){
                                    Timber.e("$scr[API-전체데이터조회][jObjAddOrder] 오류: $e")
                                }

                                // The value is reset again, so the ADD_ORDER save below reads
                                // ADD_ORDER's MinOrderQty and never FIRST_ORDER's.
                                UnionposDataSync.tempMinOrderQty = 0
                                if (jObjAddOrder!!.asJsonObject.has("MinOrderQty")){
                                    UnionposDataSync.tempMinOrderQty = jObjAddOrder!!.asJsonObject["MinOrderQty"].asInt
                                }
                                val jArrAddOrderMain: JsonArray? = jObjAddOrder!!.asJsonObject["MainItemList"].asJsonArray

                                // Same condition as FIRST_ORDER: a MinOrderQty of zero, or an
                                // empty list, only deletes the A/Y rows and takes one step. Saved
                                // rows go under the ADD_REQUIRED_MAIN name.
                                if (UnionposDataSync.tempMinOrderQty != 0 && jArrAddOrderMain!!.size() > 0){
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "A"
                                    whereAllArgs[3] = "Y"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrAddOrderMain!!)
                                    val bool = UnionposDataSync.saveDataInfo("ADD_REQUIRED_MAIN", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-추가주문최소수량]: 저장 성공 여부: $bool")
                                }else{
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "A"
                                    whereAllArgs[3] = "Y"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }

                                val jArrAddOrderUnable: JsonArray? = jObjAddOrder!!.asJsonObject["UnableItemList"].asJsonArray
                                // Unable add-order items are MO_TYPE A with MO_ORDERYN N and are
                                // saved under ADD_REQUIRED_UNABLE. An empty list only deletes
                                // those rows.
                                if (jArrAddOrderUnable!!.size() > 0){
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "A"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    val convertList = EtcUtil.convertJsonArrToCvList(jArrAddOrderUnable!!)
                                    val bool = UnionposDataSync.saveDataInfo("ADD_REQUIRED_UNABLE", convertList) { updateDownloadProgressOnMain() }
                                    Timber.e("[API-전체데이터-추가주문불가상품]: 저장 성공 여부: $bool")
                                }else{
                                    val whereAllVal = ("MO_BRAND = ? "
                                            + "and MO_STORE = ? "
                                            + "and MO_TYPE = ? "
                                            + "and MO_ORDERYN = ? ")
                                    val whereAllArgs = arrayOf("", "", "", "")
                                    for(i in whereAllArgs.indices){whereAllArgs[i] = ""}
                                    whereAllArgs[0] = SharedPrefUtil.getBrand(pref)
                                    whereAllArgs[1] = SharedPrefUtil.getStore(pref)
                                    whereAllArgs[2] = "A"
                                    whereAllArgs[3] = "N"
                                    dao.delete("MST_ORDERMANAGE", whereAllVal, whereAllArgs)
                                    updateDownloadProgressOnMain()
                                }
                                //endregion

                                savePref()
                                // Finishing waits for the order-rule sync. That method calls
                                // onComplete in every outcome, so the screen still closes when the
                                // sync fails or is skipped.
                                requestOrderRuleV2Execute { customFinishOnMain() }
                            }
                            else {
                                // A non-success CODE is not retried on this path, unlike a
                                // transport failure below. The screen closes with the callback
                                // receiving false.
                                Timber.e("$scr [API-전체데이터조회] 응답실패: $code-$sgMsg")
                                callback?.call(false)
                                customFinishOnMain()
                            }
                        }
                        else{
                            // Only a transport failure is retried here. The retry re-enters
                            // through runOnMain and starts with a fresh placeholder progress
                            // reset.
                            fileLog("$scr [API-전체데이터조회] 통신실패.상태: $state")
                            fileLog("마스터 다운로드 재시도")
                            if (retryCnt < retryMax){
                                retryCnt++
                                runOnMain(
                                    block = {
                                        requestAllDataExecute(callback)
                                    }
                                )
                            }
                            else{
                                customFinishOnMain()
                                customTimeoutAlertOnMain(9999, lang.check_wifi)
                                callback?.call(false)
                            }
                        }
                    }catch(e:Exception){
                        // An exception in any section stops the remaining sections, savePref and
                        // the order-rule sync. Sections that were already written stay in the
                        // database.
                        Timber.e(e, "$scr [API-전체데이터조회] 응답처리.오류")
                        fileLog("$scr [API-전체데이터조회] 응답처리.오류: $e")
                        customFinishOnMain()
                        callback?.call(false)
                    }
                }.start()
            }
        })

    }

    /**
     * Fetches order rules for the store and replaces the stored snapshot, but only when
     * OrderRuleVersionSelector chooses V2. onComplete runs exactly once: immediately on the
     * calling thread when V2 is not selected, otherwise on the worker thread after the result is
     * logged.
     */
    private fun requestOrderRuleV2Execute(onComplete: () -> Unit) {
        val isOrderCondition = SharedPrefUtil.getOrderConditionYN(pref)
        // The selector receives true here only when the stored POS type is 0.
        val useMasterDb = SharedPrefUtil.getPosType(pref) == 0
        val settingFlag = SharedPrefUtil.getOrderConditionSetting(pref)
        if (OrderRuleVersionSelector.select(isOrderCondition, useMasterDb, settingFlag) != OrderRuleVersion.V2) {
            onComplete()
            return
        }
        val storeCode = SharedPrefUtil.getUnionStoreCode(pref)
        val apiUrl = UnionposUtil.getApiUrl("REQUIRED_V2")
        val header = hashMapOf("Content-Type" to "application/json", "Authorization" to SharedPrefUtil.getUnionApi(pref))
        val data = JsonObject().apply { addProperty(JsonStr.UNION_STORECODE, storeCode) }
        HttpManager().sendPost(apiUrl, header, data, object : AsyncCallBack<HashMap<String, String>> {
            override fun call(p: HashMap<String, String>) {
                Thread {
                    // The outcome is reduced to one string for the log. A failure before
                    // replaceSnapshot leaves the stored snapshot untouched by this method.
                    val result = try {
                        if (p[What.state] != What.successStr) {
                            "FAILED_KEEP_LAST:network"
                        } else {
                            // A missing data entry fails the String cast and a non-object body
                            // fails asJsonObject. Both reach the catch, which records the
                            // exception's simple class name.
                            val rules = OrderRuleV2Normalizer().normalizeResponse(JsonParser.parseString(p[What.data] as String).asJsonObject)
                            // replaceSnapshot receives the normalised JSON together with the rule
                            // count. When it returns false, the result is the database failure
                            // string.
                            if (!OrderRuleV2Repository(UnionApp.getInstance().dbhp).replaceSnapshot(storeCode, rules.json, rules.rules.size)) {
                                "FAILED_KEEP_LAST:database"
                            } else {
                                // Example: three normalised rules give "SUCCESS_ACTIVE:3", and
                                // zero rules give "SUCCESS_EMPTY". Both count as a successful
                                // replace.
                                if (rules.rules.isEmpty()) "SUCCESS_EMPTY" else "SUCCESS_ACTIVE:${rules.rules.size}"
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "[주문조건V2] 동기화 실패")
                        "FAILED_KEEP_LAST:${e.javaClass.simpleName}"
                    }
                    fileLog("[주문조건V2] 동기화 결과: $result, StoreCode=$storeCode")
                    // Called after the log in every branch, including the exception branch, so the
                    // caller's finish is never skipped.
                    onComplete()
                }.start()
            }
        })
    }

    /**
     * Counts one step for each row in each saved section, and one step for each section that has
     * no rows, plus one step for receiving the response. Example: 3 groups, 10 items and every
     * other section empty give 3 + 1 + 1 + 10 + 1 × 8 = 23.
     */
    private fun calculateAllDataProgressMax(returnData: JsonElement): Int {
        // A DATA value that is not an object yields 1, which covers only the response step taken
        // right after the reset.
        val data = returnData.takeIf { it.isJsonObject }?.asJsonObject ?: return 1
        val mainFlats = data.getObjectOrNull("FIRST_ORDER")
        val itemRequired = data.getObjectOrNull("ITEM_REQUIRED")
        val tableSetting = data.getObjectOrNull("TABLE_SETTING")
        val addOrder = data.getObjectOrNull("ADD_ORDER")

        // + 1 : 응답 수신 직후 진행 단계
        return progressStep(data.getArraySize("GrpList")) + 1 +
                progressStep(data.getArraySize("MidGrpList")) +
                progressStep(data.getArraySize("ItemList")) +
                progressStep(data.getArraySize("GrpWeekTimList")) +
                progressStep(data.getArraySize("ItemWeekTimList")) +
                progressStep(if (mainFlats.getIntOrZero("MinOrderQty") != 0) mainFlats.getArraySize("MainItemList") else 0) +
                progressStep(mainFlats.getArraySize("UnableItemList")) +
                progressStep(itemRequired.getArraySize("MainItemList")) +
                progressStep(tableSetting.getArraySize("TableSettingItemList")) +
                progressStep(if (addOrder.getIntOrZero("MinOrderQty") != 0) addOrder.getArraySize("MainItemList") else 0) +
                progressStep(addOrder.getArraySize("UnableItemList"))
    }

    /**
     * An empty section still counts one step, matching the single updateDownloadProgressOnMain
     * call in each else branch of requestAllDataExecute.
     */
    private fun progressStep(rowCount: Int): Int = if (rowCount > 0) rowCount else 1

    /**
     * A null receiver, a missing key, or a value that is not an array all yield 0, which
     * progressStep turns into one step.
     */
    private fun JsonObject?.getArraySize(key: String): Int = this?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0

    /**
     * Returns null for a missing key or a value that is not an object, so the callers' nullable
     * extensions treat such a section as empty.
     */
    private fun JsonObject.getObjectOrNull(key: String): JsonObject? = this.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * A missing key, a JSON null, or a value that asInt cannot convert all yield 0. For the
     * MinOrderQty checks above, that means the main list counts as zero rows.
     */
    private fun JsonObject?.getIntOrZero(key: String): Int = try {
        this?.get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    } catch (e: Exception) {
        0
    }

    private fun savePref() {
        // Reads the first row of the store-setting query and copies its columns into preferences
        // under the same key names.
        val settingJsonArray = dao.selectList(DBSql.getStoreSetting(pref))
        // An empty result writes nothing, so every preference keeps its earlier value.
        if (settingJsonArray.size > 0){
            // One editor collects every put, and the single apply at the end writes them together.
            val pref = pref.edit()
            pref?.putString("STR_1", settingJsonArray.get(0).get("STR_1"))
            pref?.putString("STR_2", settingJsonArray.get(0).get("STR_2"))
            pref?.putString("STR_3", settingJsonArray.get(0).get("STR_3"))
            pref?.putString("STR_4", settingJsonArray.get(0).get("STR_4"))
            pref?.putString("STR_5", settingJsonArray.get(0).get("STR_5"))
            pref?.putString("STR_6", settingJsonArray.get(0).get("STR_6"))
            pref?.putString("STR_7", settingJsonArray.get(0).get("STR_7"))
            pref?.putString("STR_8", settingJsonArray.get(0).get("STR_8"))
            pref?.putString("STR_9", settingJsonArray.get(0).get("STR_9"))
            pref?.putString("STR_10", settingJsonArray.get(0).get("STR_10"))
            pref?.putString("STR_11", settingJsonArray.get(0).get("STR_11"))
            pref?.putString("STR_12", settingJsonArray.get(0).get("STR_12"))
            pref?.putString("STR_13", settingJsonArray.get(0).get("STR_13"))
            pref?.putString("STR_14", settingJsonArray.get(0).get("STR_14"))
            pref?.putString("STR_15", settingJsonArray.get(0).get("STR_15"))
            pref?.putString("STR_16", settingJsonArray.get(0).get("STR_16"))
            pref?.putString("STR_17", settingJsonArray.get(0).get("STR_17"))
            pref?.putString("STR_18", settingJsonArray.get(0).get("STR_18"))
            pref?.putString("STR_19", settingJsonArray.get(0).get("STR_19"))
            pref?.putString("STR_20", settingJsonArray.get(0).get("STR_20"))
            pref?.putString("STR_21", settingJsonArray.get(0).get("STR_21"))
            pref?.putString("STR_22", settingJsonArray.get(0).get("STR_22"))
            pref?.putString("STR_23", settingJsonArray.get(0).get("STR_23"))
            pref?.putString("STR_24", settingJsonArray.get(0).get("STR_24"))
            pref?.putString("STR_25", settingJsonArray.get(0).get("STR_25"))
            pref?.putString("STR_26", settingJsonArray.get(0).get("STR_26"))
            pref?.putString("STR_27", settingJsonArray.get(0).get("STR_27"))
            pref?.putString("STR_28", settingJsonArray.get(0).get("STR_28"))
            pref?.putString("STR_101", settingJsonArray.get(0).get("STR_101"))
            pref?.putString("STR_102", settingJsonArray.get(0).get("STR_102"))
            pref?.putString("STR_103", settingJsonArray.get(0).get("STR_103"))
            pref?.putString("STR_104", settingJsonArray.get(0).get("STR_104"))
            pref?.putString("STR_105", settingJsonArray.get(0).get("STR_105"))
            pref?.putString("STR_106", settingJsonArray.get(0).get("STR_106"))
            pref?.putString("STR_107", settingJsonArray.get(0).get("STR_107"))
            pref?.putString("STR_108", settingJsonArray.get(0).get("STR_108"))
            pref?.putString("STR_109", settingJsonArray.get(0).get("STR_109"))
            pref?.putString("STR_201", settingJsonArray.get(0).get("STR_201"))
            pref?.putString("STR_202", settingJsonArray.get(0).get("STR_202"))
            pref?.putString("STR_203", settingJsonArray.get(0).get("STR_203"))
            pref?.putString("STR_301", settingJsonArray.get(0).get("STR_301"))
            pref?.putString("STR_302", settingJsonArray.get(0).get("STR_302"))
            pref?.putString("STR_303", settingJsonArray.get(0).get("STR_303"))
            pref?.putString("STR_304", settingJsonArray.get(0).get("STR_304"))
            pref?.putString("STR_305", settingJsonArray.get(0).get("STR_305"))
            pref?.putString("STR_306", settingJsonArray.get(0).get("STR_306"))
            pref?.putString("STR_307", settingJsonArray.get(0).get("STR_307"))
            pref?.putString("STR_308", settingJsonArray.get(0).get("STR_308"))
            pref?.putString("STR_309", settingJsonArray.get(0).get("STR_309"))
            pref?.putString("STR_310", settingJsonArray.get(0).get("STR_310"))
            pref?.putString("STR_311", settingJsonArray.get(0).get("STR_311"))
            pref?.putString("STR_312", settingJsonArray.get(0).get("STR_312"))
            pref?.putString("STR_313", settingJsonArray.get(0).get("STR_313"))
            pref?.putString("STR_401", settingJsonArray.get(0).get("STR_401"))
            pref?.putString("STR_402", settingJsonArray.get(0).get("STR_402"))
            pref?.putString("STR_403", settingJsonArray.get(0).get("STR_403"))
            pref?.putString("STR_404", settingJsonArray.get(0).get("STR_404"))
            pref?.putString("STR_405", settingJsonArray.get(0).get("STR_405"))
            pref?.putString("STR_406", settingJsonArray.get(0).get("STR_406"))
            pref?.putString("STR_407", settingJsonArray.get(0).get("STR_407"))
            pref?.putString("STR_408", settingJsonArray.get(0).get("STR_408"))
            pref?.putString("STR_409", settingJsonArray.get(0).get("STR_409"))
            pref?.putString("STR_501", settingJsonArray.get(0).get("STR_501"))
            pref?.putString("STR_502", settingJsonArray.get(0).get("STR_502"))
            pref?.putString("STR_503", settingJsonArray.get(0).get("STR_503"))
            pref?.putString("STR_504", settingJsonArray.get(0).get("STR_504"))
            pref?.putString("STR_505", settingJsonArray.get(0).get("STR_505"))
            pref?.putString("STR_506", settingJsonArray.get(0).get("STR_506"))
            pref?.putString("STR_507", settingJsonArray.get(0).get("STR_507"))
            pref?.putString("STR_508", settingJsonArray.get(0).get("STR_508"))
            pref?.putString("STR_509", settingJsonArray.get(0).get("STR_509"))
            pref?.putString("STR_510", settingJsonArray.get(0).get("STR_510"))
            pref?.putString("STR_511", settingJsonArray.get(0).get("STR_511"))
            pref?.putString("STR_512", settingJsonArray.get(0).get("STR_512"))
            pref?.putString("STR_513", settingJsonArray.get(0).get("STR_513"))
            pref?.putString("STR_514", settingJsonArray.get(0).get("STR_514"))
            pref?.putString("STR_515", settingJsonArray.get(0).get("STR_515"))
            pref?.putString("STR_516", settingJsonArray.get(0).get("STR_516"))
            pref?.putString("STR_517", settingJsonArray.get(0).get("STR_517"))
            pref?.putString("STR_518", settingJsonArray.get(0).get("STR_518"))
            pref?.putString("STR_519", settingJsonArray.get(0).get("STR_519"))
            pref?.putString("STR_520", settingJsonArray.get(0).get("STR_520"))
            pref?.putString("STR_521", settingJsonArray.get(0).get("STR_521"))
            pref?.putString("STR_522", settingJsonArray.get(0).get("STR_522"))
            pref?.putString("STR_523", settingJsonArray.get(0).get("STR_523"))
            // Store name, address, VAT and contact columns are copied the same way as the STR_
            // settings, under their column names.
            pref?.putString("MS_VATRATE", settingJsonArray.get(0).get("MS_VATRATE"))
            pref?.putString("MS_VATTYPE", settingJsonArray.get(0).get("MS_VATTYPE"))
            pref?.putString("MS_NAME", settingJsonArray.get(0).get("MS_NAME"))
            pref?.putString("MS_ADDR1", settingJsonArray.get(0).get("MS_ADDR1"))
            pref?.putString("MS_ADDR2", settingJsonArray.get(0).get("MS_ADDR2"))
            pref?.putString("MS_CEO", settingJsonArray.get(0).get("MS_CEO"))
            pref?.putString("MS_BSID", settingJsonArray.get(0).get("MS_BSID"))
            pref?.putString("MS_PHON", settingJsonArray.get(0).get("MS_PHON"))
            pref?.putString("STR_166", settingJsonArray.get(0).get("STR_166"))
            pref?.putString("STR_167", settingJsonArray.get(0).get("STR_167"))
            pref?.putString("STR_168", settingJsonArray.get(0).get("STR_168"))

            // Any value other than exactly "N", including null, lets the three dependent settings
            // through. The STR_167 and STR_168 gates below follow the same rule.
            if(settingJsonArray.get(0).get("STR_166") != "N"){
                pref?.putString("STR_110", settingJsonArray.get(0).get("STR_110"))
                pref?.putString("STR_111", settingJsonArray.get(0).get("STR_111"))
                pref?.putString("STR_112", settingJsonArray.get(0).get("STR_112"))
            }

            if(settingJsonArray.get(0).get("STR_167") != "N"){
                // The column value is turned into a string and then converted with
                // MasterUtil.stringToInt, because this preference is stored as an Int, unlike the
                // string settings above.
                pref?.putInt("kakaovandiv", MasterUtil.stringToInt(settingJsonArray.get(0).get("STR_160").toString())) //카카오밴사 코드
                pref?.putString("kakaoVanBizid", settingJsonArray.get(0).get("STR_161")) //카카오밴 사업자번호
                pref?.putString("kakaoVanTid", settingJsonArray.get(0).get("STR_162")) //카카오밴 tid
            }

            if(settingJsonArray.get(0).get("STR_168") != "N"){
                pref?.putInt("paycovandiv", MasterUtil.stringToInt(settingJsonArray.get(0).get("STR_163").toString())) //페이코밴사 코드
                pref?.putString("paycoVanBizid", settingJsonArray.get(0).get("STR_164")) //페이코밴 사업자번호
                pref?.putString("paycoVanTid", settingJsonArray.get(0).get("STR_165")) //페이코밴 tid
            }

            // LOG_MSG is cleared in the same editor, so the clear is applied together with the new
            // settings.
            pref?.putString("LOG_MSG", "")
            pref?.apply()
        }
    }
    //endregion

    /***
     프로그래스이어서
     ***/
    fun endDownHttp(endDown: Boolean) {
        // true sets the master-download success result and starts a new all-data request on this
        // screen instead of closing it. false sets result 5203 and closes the screen.
        if (endDown) {
            val intent = Intent()
            intent.putExtra("refresh", true)
            setResult(What.SUCCESS_MASTER_DOWN, intent)
            // Called from onActivityResult on the main thread, which the direct view updates at
            // the start of requestAllDataExecute require.
            requestAllDataExecute()
        } else {
            val intent = Intent()
            intent.putExtra("refresh", true)
            setResult(5203, intent)
            customFinish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only result codes 5301 and 4000 are handled. Any other code leaves the screen open.
        when (resultCode) {
            5301 -> {
                // A null intent for result 5301 is ignored, and the screen stays open. A missing
                // "end" extra reads as false, which closes the screen through endDownHttp.
                intent ?: return
                endDownHttp(intent!!.getBooleanExtra("end", false))
            }
            4000 -> { customFinish() }
        }
    }
    /**
     * The background response threads use this method so that the fade animation and finish always
     * start on the main thread.
     */
    fun customFinishOnMain() {
        runOnMain(block = { customFinish() })
    }

    /**
     * Wraps customTimeoutAlert for the same reason: it is called from the response threads after a
     * request has run out of retries.
     */
    private fun customTimeoutAlertOnMain(code: Int, message: String) {
        runOnMain(block = { customTimeoutAlert(code, message) })
    }

    /**
     * Writes the percentage of currentCnt against the bar's max, rounded to the nearest whole
     * number. Example: 7 of 23 is 30.43, which shows "30%".
     */
    fun rateSetting(currentCnt: Int) {
        when(findViewById<ProgressBar>(R.id.dp_progressBar).max){
            // A max of 0 shows "0%" instead of dividing.
            0 -> findViewById<TextView>(R.id.rate_text).text = "0%" //0으로 나눌 수 없기 때문
            else -> {
                var per = (currentCnt.toDouble() / findViewById<ProgressBar>(R.id.dp_progressBar).max)
                per *= 100
                findViewById<TextView>(R.id.rate_text).text = "${Math.round(per)}%"
            }
        }
    }

    /**
     * Sets the max before the progress value, so the 0 progress is applied against the new max,
     * and the text is refreshed to match.
     */
    private fun resetDownloadProgress(max: Int) {
        downloadCnt = 0
        findViewById<ProgressBar>(R.id.dp_progressBar).max = max
        findViewById<ProgressBar>(R.id.dp_progressBar).progress = downloadCnt
        rateSetting(downloadCnt)
    }

    private fun updateDownloadProgress() {
        // With a zero max no step is counted, and the text stays at "0%".
        if (findViewById<ProgressBar>(R.id.dp_progressBar).max == 0){
            rateSetting(0)
            return
        }
        // The count is clamped to the max, so extra save callbacks leave the bar full. Example: a
        // max of 23 and a count of 23 stay at 23, which shows "100%".
        downloadCnt = (downloadCnt + 1).coerceAtMost(findViewById<ProgressBar>(R.id.dp_progressBar).max)
        findViewById<ProgressBar>(R.id.dp_progressBar).progress = downloadCnt
        rateSetting(downloadCnt)
    }

    /**
     * Runs the block inline when already on the main looper; otherwise it is posted through
     * runOnUiThread. Calls made from the response threads are therefore queued and run in the
     * order they were posted.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            runOnUiThread { block() }
        }
    }

    /**
     * Used as the per-row callback passed to UnionposDataSync, which may call it off the main
     * thread.
     */
    fun updateDownloadProgressOnMain() {
        runOnMain(block = { updateDownloadProgress() })
    }

    private fun resetDownloadProgressOnMain(max: Int) {
        runOnMain(block = { resetDownloadProgress(max) })
    }
    /**
     * Fades the root out over 100 ms and finishes in the animation's end callback, so the screen
     * stays visible until the fade completes.
     */
    fun customFinish(){
        fileLog("# 마스터 다운로드 종료")
        YoYo.with(Techniques.FadeOut)
            .duration(100)
            .onEnd{
                // The result is set only while this activity's own isDownCheck field is false, and
                // it is set before finish so it is in place when the screen closes.
                if(!isDownCheck){
                    val intent = Intent()
                    intent.putExtra("refresh", true)
                    setResult(intent.getIntExtra("resultCode", What.SUCCESS_MASTER_DOWN))
                    fileLog("# 대기화면으로 이동")
                }
                finish()
                // Suppresses the closing window animation, matching the call in onCreate.
                overridePendingTransition(0, 0)
            }
            .playOn(findViewById<ConstraintLayout>(R.id.root_layout))
    }
    override fun onDestroy() {
        // Cleared before super.onDestroy, on every destroy path, including media mode, which never
        // set it.
        StaticObject.isDownCheck = false
        super.onDestroy()
    }

}
