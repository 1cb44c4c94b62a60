/*
 * Runs a master-data download. Data files come one at a time from a POS daemon over a socket, and
 * item, image, reset and media data come over HTTP. The results are saved into the local database,
 * shared prefs and StaticObject caches, and then the screen closes itself. returnHttp is where
 * answers enter: it posts them to httpHandler on the main thread, which branches on the id and
 * starts the next request, so the steps run strictly one after another. Fields such as retryCnt,
 * downloadCnt and the intent flags isDownCheck and autoDownCheck carry state between steps. The
 * run starts in onCreate after a short fade-in and ends in customFinish.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.manager.db.TableInfo
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.manager.socket.OkposSocketClient
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.ImgDownModule
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Relies on pref, dao, lang, fileLog, customAlert and customTimeoutAlert, which this class does
 * not declare. It overrides tag, scr, returnHttp and setSize from CustomActivity.
 */
class ActivityOkposDownProgress : CustomActivity() {

    /**
     * scr is the screen name that onCreate writes to the log when the activity opens.
     */
    override var tag = "ActivityOkposDownProgress"
    override var scr = "다운로드팝업"
    /**
     * One counter serves every request type. It rises on each failed answer and is never reset in
     * this class, so at most three retries are spent across the whole run, not three per step.
     */
    var retryCnt = 0
    var retryMax = 3
    /**
     * Counts successful table and item answers. httpHandler copies it into the progress bar and
     * rateSetting.
     */
    var downloadCnt = 0
    /**
     * Both start at 99 and are only overwritten when a DOWN_CHECK answer succeeds, where they are
     * first set to 0 and then given the received counts.
     */
    var cnt = 99
    var tablecnt = 99
    /**
     * Char(32) is the space character. mastDown and mastDownTable put four of them after the KON2
     * prefix of each socket request.
     */
    val FS = Char(32)
    /**
     * Read from the intent in onCreate. The MST_MEDIA branch clears it before file downloads, and
     * customFinish sets an activity result only while it is false.
     */
    var isDownCheck = false
    /**
     * Read from the downloadCheck extra. When true, the end of the table chain closes the screen
     * without media or reset requests.
     */
    var autoDownCheck = false

    // Views of activity_down_progress, looked up on each use
    private val dp_progressBar: ProgressBar get() = findViewById(R.id.dp_progressBar)
    private val dp_table_data_down_text: TextView get() = findViewById(R.id.dp_table_data_down_text)
    private val root_layout: ConstraintLayout get() = findViewById(R.id.root_layout)
    private val rate_text: TextView get() = findViewById(R.id.rate_text)

    /**
     * Runs on the main looper, so the view updates in every branch happen on the UI thread. Each
     * message carries one answer, and its id picks a branch: the fixed HTTP ids, any name
     * TableInfo.isMastTableUnion accepts, AUTH_TABLE or MST_MEDIA. An id that matches none of them
     * is dropped with no further step.
     */
    val httpHandler = Handler(Looper.getMainLooper()){
        // These are the keys returnHttp writes. int is compared with What.success, str holds the
        // response text and id selects the branch.
        val int = it.data["int"] as Int
        val str = it.data["str"] as String
        val id = it.data["id"] as String
        try {
            when {
                // Answer to mastDownCheck. The first entry of the result array holds the changed
                // item count and table count as text.
                id == "DOWN_CHECK" -> {
                    if(int == What.success){

                        val result = JSONObject(str)
                        val returnObject = result.getJSONArray(JsonStr.result).getJSONObject(0)
                        cnt = 0
                        tablecnt = 0

                        //체크성공
                        cnt += returnObject.getString(JsonStr.cnt).toInt()
                        tablecnt += returnObject.getString(JsonStr.tableCnt).toInt()
                        // For example, cnt 3 and tableCnt 2 show a prompt beginning with 5. When
                        // both are 0, no panel or prompt appears and the run goes straight to
                        // media.
                        if(cnt + tablecnt > 0){
                            //다운로드창 출력
                            root_layout.visibility = View.VISIBLE
                            // A true notCkAlert extra skips the prompt and acts as if the user had
                            // accepted the download.
                            if(intent.getBooleanExtra("notCkAlert",false)){
                                endDownHttp(true)
                            }
                            else{
                                //마스터다운 확인창
                                customAlert(5301,(cnt + tablecnt).toString() + " " + lang.down_data_msg)
                            }
                        }
                        else{
                            //업데이트할 정보없음
                            //다운로드창 안나옴
                            mediaDownload()
                        }
                    }
                    else{
                        fileLog("마스터 다운로드 체크 재시도")
                        // Retries go back to mastDownCheck. Once the shared budget is spent, the
                        // connection alert is shown and the screen closes.
                        if(retryCnt < retryMax){
                            retryCnt ++
                            mastDownCheck()
                        }
                        else{
                            customTimeoutAlert(9999,lang.check_wifi)
                            customFinish()
                        }
                    }
                }

                // Answer to mastItemDownload, which updates fields of items already stored
                // locally.
                id == "MST_ITEM" -> {
                    if(int == What.success){
                        // Counted on any successful transport, even when the list is missing or
                        // empty.
                        downloadCnt ++
                        val resultJObject = JsonParser.parseString(str).asJsonObject
                        // The list sits under a key that equals the id itself. A missing key or an
                        // empty list skips the save.
                        val resultJArray = resultJObject.get(id)
                        if(resultJArray!=null){
                            val mstJsonArray = resultJArray.asJsonArray
                            if(mstJsonArray.size() > 0){
                                val mstList = EtcUtil.convertJsonArrToCvList(mstJsonArray,id)
                                //savetable
                                val itemListVo  = arrayListOf<SaveVO>()
                                for(vo in mstList){
                                    // Each incoming item is looked up locally by MM_CODE. Codes
                                    // with no local row are skipped, so this branch only refreshes
                                    // items that already exist.
                                    val selectCV = dao.selectCVMap(DBSql.getItemByCode(pref,vo.contentValues["MM_CODE"].toString()))
                                    if(selectCV.containsKey("MM_CODE")){
                                        val cv = ContentValues()
                                        cv.put("MM_BRAND", vo.contentValues["MM_BRAND"].toString() )
                                        cv.put("MM_STORE", vo.contentValues["MM_STORE"].toString())
                                        cv.put("MM_CODE", vo.contentValues["MM_CODE"].toString())
                                        cv.put("MM_LNM", vo.contentValues["MM_LNM"].toString())
                                        // Incoming MM_DOC2 is stored as MM_DOC1 and MM_DOC3 as
                                        // MM_THEME, both in the saved row and in the cached item
                                        // below. MM_SENDYN is set back to N.
                                        cv.put("MM_DOC1", vo.contentValues["MM_DOC2"].toString())
                                        cv.put("MM_THEME", vo.contentValues["MM_DOC3"].toString())
                                        cv.put("MM_SENDYN", "N")
                                        cv.put("MM_USEYN", vo.contentValues["MM_USEYN"].toString())
                                        itemListVo.add(SaveVO("MST_ITEM_OKPOS",cv))
                                        // Only cached items are patched, and only in these two
                                        // fields. The cached ContentValues is changed in place and
                                        // then put back under the same code.
                                        if(StaticObject.touchItemListMap.containsKey(vo.contentValues["MM_CODE"].toString())){
                                            val itemMap = StaticObject.touchItemListMap[vo.contentValues["MM_CODE"].toString()] as ContentValues
                                            itemMap!!.put("MM_DOC1", vo.contentValues["MM_DOC2"].toString())
                                            itemMap!!.put("MM_THEME", vo.contentValues["MM_DOC3"].toString())
                                            StaticObject.touchItemListMap.put(vo.contentValues["MM_CODE"].toString(),itemMap)
                                        }
                                    }
                                }
                                // Nothing is written when no incoming code matched a local item.
                                if(itemListVo.size > 0){
                                    dao.saveListAuto(itemListVo, SharedPrefUtil.getUserid(pref))
                                }
                            }
                        }
                        dp_progressBar.progress = downloadCnt
                        rateSetting(downloadCnt)
                        // The image list request follows whether or not any item row changed.
                        mastImageDownload()
                    }
                    else{
                        fileLog("마스터 다운로드 재시도")
                        if(retryCnt < retryMax){
                            retryCnt ++
                            mastItemDownload()
                        }
                        else{
                            // After the shared retries are used up, the item update is skipped and
                            // the run still goes on to images.
                            mastImageDownload()
                        }
                    }
                }
                // Answer to mastImageDownload. On a return_cd match, simg holds the images to
                // fetch.
                id == "MST_ITEMIMG_L" -> {
                    if(int == What.success){
                        val resultJsonObject = JSONObject(str)
                        val returnMast = resultJsonObject.getJSONArray("return").getJSONObject(0)
                        //성공
                        if(returnMast.getString("return_cd") == "00000000"){
                            val imgJsonArray = returnMast.getJSONArray("simg")
                            dp_table_data_down_text.text = lang.img_downloading_msg
                            // From here on, the bar's max is the image count, so rateSetting
                            // measures progress against it rather than against the table count.
                            dp_progressBar.max = imgJsonArray.length()
                            if(imgJsonArray.length() > 0){
                                // ImgDownModule gets this activity, the list and the id. No next
                                // step is started here.
                                ImgDownModule.downImg(this,imgJsonArray,id)
                            }
                            else{
                                mediaDownload()
                            }
                        }
                        else{
                            //전문오류
                            mediaDownload()
                        }
                    }
                    else{
                        fileLog("마스터 다운로드 재시도")
                        if(retryCnt < retryMax){
                            retryCnt ++
                            mastImageDownload()
                        }
                        else{
                            mediaDownload()
                        }
                    }
                }
                // RESET is sent only at the end of a table chain started without autoDownCheck or
                // isDownCheck. Success moves on to media; failure ends the run with no retry.
                id == "RESET" -> {
                    if(int == What.success){
                        mediaDownload()
                    }
                    else{
                        fileLog("마스터 RESET 다운로드 실패")
                        customTimeoutAlert(9999,lang.check_wifi)
                        customFinish()
                    }
                }
                // Handles the answer for one file of the socket table chain. The id is the
                // requested file name.
                TableInfo.isMastTableUnion(id) -> {
                    if(int == What.success){
                        downloadCnt ++
                        val resultJObject = JsonParser.parseString(str).asJsonObject
                        // A CODE other than S00000 saves nothing but still counts as done: the bar
                        // advances and the next table is requested.
                        if(resultJObject.get("CODE").asString == "S00000"){
                            val resultJArray = resultJObject.get("DATA")
                            // The ITEM answer carries three lists, saved in the order item,
                            // ITEM_CHOICE, ITEM_SET. The USE answer carries USE_ITEM and USE_GRP.
                            // A missing key makes asJsonArray throw, which ends the run through
                            // the outer catch.
                            if(id == "ITEM"){
                                val unionTableList = resultJArray.asJsonObject.get(id.getDataId()).asJsonArray
                                if(unionTableList.size() > 0){
                                    saveTableInfo(id, EtcUtil.convertJsonArrToCvList(unionTableList))
                                }
                                val unionTableList1 = resultJArray.asJsonObject.get("ITEM_CHOICE".getDataId()).asJsonArray
                                if(unionTableList1.size() > 0){
                                    saveTableInfo("ITEM_CHOICE", EtcUtil.convertJsonArrToCvList(unionTableList1))
                                }
                                val unionTableList2 = resultJArray.asJsonObject.get("ITEM_SET".getDataId()).asJsonArray
                                if(unionTableList2.size() > 0){
                                    saveTableInfo("ITEM_SET", EtcUtil.convertJsonArrToCvList(unionTableList2))
                                }
                            }
                            else if (id == "USE") {
                                val unionTableList = resultJArray.asJsonObject.get("USE_ITEM".getDataId()).asJsonArray
                                if(unionTableList.size() > 0){
                                    saveTableInfo("USE_ITEM", EtcUtil.convertJsonArrToCvList(unionTableList))
                                }
                                val unionTableList1 = resultJArray.asJsonObject.get("USE_GRP".getDataId()).asJsonArray
                                if(unionTableList1.size() > 0){
                                    saveTableInfo("USE_GRP", EtcUtil.convertJsonArrToCvList(unionTableList1))
                                }
                            }
                            else{
                                // Every other file holds one list under the key that getDataId
                                // returns for its name, for example DATA.PRODUCT for
                                // SCD_PRODM.json.
                                val unionTableList = resultJArray.asJsonObject.get(id.getDataId()).asJsonArray
                                if(unionTableList.size() > 0){
                                    saveTableInfo(id, EtcUtil.convertJsonArrToCvList(unionTableList))
                                }
                            }
                        }

                        val resultJArray = resultJObject.get(id)
                        if(resultJArray!=null){
                            val mstJsonArray = resultJArray.asJsonArray
                        }
                        // onCreate sets max to the table count plus one. For example, 10 tables
                        // give max 11, and after the fourth table the bar is at 4 and rateSetting
                        // shows 36%.
                        dp_progressBar.progress = downloadCnt
                        rateSetting(downloadCnt)
                        //다음 테이블 다운로드
                        if(TableInfo.getNextTableUnion(id).isNotEmpty()){
                            // The next name comes from TableInfo.getNextTableUnion; each success
                            // triggers exactly one further mastDown.
                            mastDown(TableInfo.getNextTableUnion(id))
                        }
                        else{
                            // An empty next name ends the chain. Store settings are copied into
                            // prefs first; then autoDownCheck closes the screen, isDownCheck goes
                            // on to media, and otherwise a RESET request is sent.
                            savePref()
                            if(autoDownCheck){
                                customFinish()
                            }
                            else if(isDownCheck){
                                mediaDownload()
                            }
                            else{
                                mastReset()
                            }
                        }

                    }
                    else{
                        fileLog("마스터 다운로드 재시도")
                        // A failed file is requested again by the same name, so the chain resumes
                        // where it stopped. Once the shared budget is spent, the screen closes and
                        // the connection alert is shown.
                        if(retryCnt < retryMax){
                            retryCnt ++
                            mastDown(id)
                        }
                        else{
                            customFinish()
                            customTimeoutAlert(9999,lang.check_wifi)
                        }
                    }
                }
                // Single-table path started by mastDownTable. Rows sit at DATA.TableList, and the
                // screen closes after this one answer whatever its CODE.
                id == "AUTH_TABLE" -> {
                    if(int == What.success){
                        downloadCnt ++
                        val resultJObject = JsonParser.parseString(str).asJsonObject
                        if(resultJObject.get("CODE").asString == "S00000"){
                            val resultJArray = resultJObject.get("DATA").asJsonObject.get("TableList").asJsonArray
                            if(resultJArray.size() > 0){
                                saveTableInfo(id, EtcUtil.convertJsonArrToCvList(resultJArray))
                            }
                        }
                        customFinish()
                    }
                    else{
                        fileLog("인증 후 테이블 다운로드 재시도")
                        // Retrying calls mastDownTable again, which always asks for the first name
                        // in TableInfo.mastTablesOkpos.
                        if(retryCnt < retryMax){
                            retryCnt ++
                            mastDownTable()
                        }
                        else{
                            customFinish()
                            customTimeoutAlert(9999,lang.check_wifi)
                        }
                    }
                }
                // Answer to mediaDownload. It merges the received media list with the one kept in
                // prefs, saves it, and fetches files for the merged list.
                id == "MST_MEDIA" -> {
                    if(int == What.success){
                        // This branch has its own catch, so a malformed media answer ends the run
                        // without the connection alert that the outer catch shows.
                        try {
                            val resultJObject = JsonParser.parseString(str).asJsonObject
                            val returnMsg = resultJObject.get(JsonStr.returnStr).asJsonArray.get(0).asJsonObject.get(JsonStr.return_msg).asString
                            val resultJsonObject = JSONObject(str)
                            val returnMast = resultJsonObject.getJSONArray("return").getJSONObject(0)
                            //성공
                            if(returnMast.getString("return_cd") == "00000000"){
                                dp_table_data_down_text.text = lang.downloading_media_ads
                                val mediaJarray = resultJObject.get(JsonStr.mst_media).asJsonArray
                                var mediaList = EtcUtil.convertJsonArrToCvList(mediaJarray)
                                var dbMediaList = JsonArray()
                                var newMediaList = arrayListOf<ContentValues>()
                                newMediaList.clear()
                                // An empty media pref means nothing is stored yet, so the incoming
                                // array is kept as it is. Otherwise the stored and incoming lists
                                // are merged by MM_CODE.
                                if(SharedPrefUtil.getMedia(pref) != ""){
                                    dbMediaList = JsonParser.parseString(SharedPrefUtil.getMedia(pref)).asJsonArray
                                    val dbMediaListCv = EtcUtil.convertJsonArrToCvList(dbMediaList)
                                    if(dbMediaListCv!=null && dbMediaListCv.size > 0){
                                        //newMediaCode
                                        mediaList.forEach { mediaCV ->
                                            var isNew = false
                                            // An incoming entry replaces a stored one with the
                                            // same MM_CODE in its position. For example, stored
                                            // [A, B] and incoming [B2, C], where B2 shares B's
                                            // code, give [A, B2, C].
                                            for(i in 0 until dbMediaListCv.size){
                                                if(mediaCV["MM_CODE"] == dbMediaListCv[i]["MM_CODE"]){
                                                    isNew = true
                                                    dbMediaListCv[i] = mediaCV
                                                    break
                                                }
                                            }
                                            // Entries whose code matched no stored one are
                                            // collected and appended after all comparisons, so the
                                            // stored order comes first.
                                            if(!isNew){
                                                newMediaList.add(mediaCV)
                                            }
                                        }
                                        if(newMediaList.size > 0){
                                            for(data in newMediaList){
                                                dbMediaListCv!!.add(data)
                                            }
                                        }
                                        // The merged ContentValues list is turned back into a
                                        // JsonArray so it can be saved as text.
                                        dbMediaList = EtcUtil.convertJsonArrToCvList(dbMediaListCv)
                                    }
                                    else{
                                        dbMediaList = mediaJarray
                                    }
                                }
                                else{
                                    dbMediaList = mediaJarray
                                }
                                // This local pref shadows the inherited one. The merged list goes
                                // under the media key with apply, which writes in the background.
                                val pref = pref.edit()
                                pref.putString("media", dbMediaList.toString())
                                pref.apply()
                                val mediaList2 = EtcUtil.convertJsonArrToCvList(mediaJarray)
                                val gson = Gson()
                                // Gson renders the JsonArray as JSON text so it can be reparsed as
                                // an org.json JSONArray for ImgDownModule. Files are requested for
                                // the whole merged list, not only the new entries.
                                val json = gson.toJson(dbMediaList)
                                val mediaListJArray = JSONArray(json)
                                if(mediaListJArray.length() > 0){
                                    // Clearing the flag makes customFinish set an activity result
                                    // when this run ends.
                                    isDownCheck = false
                                    if(root_layout.visibility == View.INVISIBLE){
                                        root_layout.visibility = View.VISIBLE
                                    }
                                    ImgDownModule.downImg(this,mediaListJArray,id)
                                }
                                else{
                                    // An empty merged list leaves nothing to fetch, so the run
                                    // ends here.
                                    customFinish()
                                }
                            }
                            else{
                                //전문오류
                                customFinish()
                            }
                        }
                        catch (e : Exception){
                            fileLog("마스터 MEDIA 에러")
                            customFinish()
                        }
                    }
                    else{
                        fileLog("마스터 MEDIA 다운로드 실패")
                        customFinish()
                    }
                }

            }
        }
        catch (e: Exception){
            // Any exception in a branch, including parse errors and throws from saveTableInfo, is
            // logged and ends the run with the connection alert.
            fileLog("마스터 다운로드 중 에러: $e")
            e.printStackTrace()
            customFinish()
            customTimeoutAlert(9999,lang.check_wifi)
        }
        // Returning false lets the Handler's own handleMessage run as well. This Handler is built
        // from a lambda only, so that adds nothing.
        return@Handler false
    }

    /**
     * Packs position, text and id into the message bundle under int, str and id. sendMessage
     * queues the message, so it is handled later on the main thread, one answer at a time.
     */
    override fun returnHttp(position: Int, str: String, id: String) {
        val message = httpHandler.obtainMessage()
        message.data.putInt("int",position)
        message.data.putString("str",str)
        message.data.putString("id",id)
        httpHandler.sendMessage(message)
    }

    /**
     * Sets the layout, raises the global download flag, sizes the views, and then starts the
     * download once the fade-in ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_down_progress)
        fileLog("액티비티오픈 : $scr")
        // StaticObject.isDownCheck stays true for as long as this activity exists; onDestroy
        // clears it.
        StaticObject.isDownCheck = true
        setSize()
        // post waits until the root has been laid out. The 100 ms fade-in's end callback then
        // reads the intent flags and sends the first request, so nothing is sent before the
        // animation finishes.
        root_layout.post {
            YoYo.with(Techniques.FadeIn)
                .onEnd {
                    // One slot more than the table count. Each successful table answer moves the
                    // bar by one.
                    dp_progressBar.max = TableInfo.mastTablesOkpos.size + 1
                    isDownCheck = intent.getBooleanExtra("isDownCheck",false)
                    autoDownCheck = intent.getBooleanExtra("downloadCheck",false)
                    // autoDownCheck and isDownCheck start the same table chain here. They differ
                    // only at its end, where the union branch of httpHandler checks them.
                    if(autoDownCheck){
                        root_layout.visibility = View.VISIBLE
                        dp_table_data_down_text.text = lang.dp_table_data_down_text
                        mastDownload(intent.getBooleanExtra("reset", true))
                    }
                    else if(isDownCheck){
                        root_layout.visibility = View.VISIBLE
                        dp_table_data_down_text.text = lang.dp_table_data_down_text
                        mastDownload(intent.getBooleanExtra("reset", true))
                    }
                    else{
                        // onlyTable switches to mastDownTable, a single-file request, instead of
                        // the chain.
                        val onlyTable = intent.getBooleanExtra("onlyTable",false)
                        //다운로드창 출력
                        root_layout.visibility = View.VISIBLE
                        dp_table_data_down_text.text = lang.dp_table_data_down_text
                        if(onlyTable){
                            mastDownload(intent.getBooleanExtra("reset", true),onlyTable)
                        }
                        else{
                            mastDownload(intent.getBooleanExtra("reset", true))
                        }
                    }
                }
                .duration(100)
                .playOn(root_layout)
        }
    }

    /**
     * Passes the whole root layout to setVRAll; onCreate calls this right after setContentView.
     */
    override fun setSize() {
        setVRAll(root_layout as View)
    }

    /**
     * isOnlyTable chooses between the one-file request and the chain that starts at the first
     * entry of TableInfo.mastTablesOkpos.
     */
    private fun mastDownload(reset: Boolean, isOnlyTable: Boolean = false) {
        if(isOnlyTable){
            mastDownTable()
        }
        else{
            mastDown(TableInfo.mastTablesOkpos[0])
        }

    }

    /**
     * Shows currentCnt as a share of the bar's current max, rounded with Math.round. A zero max
     * shows 0% instead of dividing by zero. For example, 7 of 11 gives 63.6 and shows as 64%.
     */
    fun rateSetting(currentCnt: Int) {
        if(dp_progressBar.max == 0){
            rate_text.text = "0%"
        }
        else{
            val rate: Double = ((currentCnt.toDouble() / dp_progressBar.max) * 100)
            rate_text.text = "${Math.round(rate)}%"
        }
    }

    /**
     * The four HTTP helpers build the same URL: the two URL parts from prefs, then div for the
     * step, brand, store and the device serial. An example is
     * ...?div=RESET&brand_cd=B1&store_cd=S1&pos=X9. The id given to sendGet is the one httpHandler
     * branches on.
     */
    fun mastReset() {
        val httpclient = HttpManager()
        var httpUrl = SharedPrefUtil.getUrlCommonOld(pref) + SharedPrefUtil.getUrlSubMastDownOld(pref)
        val brand = SharedPrefUtil.getBrand(pref)
        val store = SharedPrefUtil.getStore(pref)
        var params = "div=RESET&brand_cd=$brand&store_cd=$store&pos=${EtcUtil.getSerial(this)}"
        httpclient.sendGet(httpUrl + "?" + params,this@ActivityOkposDownProgress,"RESET")
        fileLog("마스터 RESET 다운로드")
    }

    /**
     * Requests item updates with div=MST_ITEM. It is also what the MST_ITEM branch calls to retry.
     */
    fun mastItemDownload() {
        dp_table_data_down_text.text = lang.dp_table_data_down_text
        val httpclient = HttpManager()
        var httpUrl = SharedPrefUtil.getUrlCommonOld(pref) + SharedPrefUtil.getUrlSubMastDownOld(pref)
        val brand = SharedPrefUtil.getBrand(pref)
        val store = SharedPrefUtil.getStore(pref)
        var params = "div=MST_ITEM&brand_cd=$brand&store_cd=$store&pos=${EtcUtil.getSerial(this)}"
        httpclient.sendGet(httpUrl + "?" + params,this@ActivityOkposDownProgress,"MST_ITEM")
        fileLog("[상품마스터] 다운로드")
    }

    /**
     * Requests the image list. It is reached after the MST_ITEM step, whether that step succeeded
     * or gave up.
     */
    private fun mastImageDownload() {
        dp_table_data_down_text.text = lang.dp_table_data_down_text
        val httpclient = HttpManager()
        val httpUrl = SharedPrefUtil.getUrlCommonOld(pref) + SharedPrefUtil.getUrlSubMastDownOld(pref)
        val brand = SharedPrefUtil.getBrand(pref)
        val store = SharedPrefUtil.getStore(pref)
        val params = "div=MST_ITEMIMG_L&brand_cd=$brand&store_cd=$store&pos=${EtcUtil.getSerial(this)}"
        httpclient.sendGet(httpUrl + "?" + params,this@ActivityOkposDownProgress,"MST_ITEMIMG_L")
        fileLog("[상품이미지] 다운로드")
    }

    /**
     * Sends one file request through the socket client to the IP and daemon port in prefs, and
     * hands the reply to MastDownCallback with the file name. The union branch of httpHandler
     * calls it for each next file and for retries.
     */
    fun mastDown(tableNm: String){
        dp_table_data_down_text.text = lang.dp_table_data_down_text
        var filePath = "C:\\_OKPOS\\OKPOSIF\\MASTER\\"
        // TableStatus.json is requested from a different folder; every other name uses the MASTER
        // folder.
        if(tableNm == "TableStatus.json"){
            filePath = "C:\\_OKPOS\\OKPOSIF\\KOD\\SEND\\"
        }
        filePath += tableNm
        // The request is KON2, four FS spaces, the business id from prefs, the file path padded by
        // RPad to 100 characters, and an empty field padded to 64.
        var Msg = "KON2" + FS + FS + FS + FS + SharedPrefUtil.getOkposBsid(pref) + EtcUtil.RPad(filePath,100,' ') + EtcUtil.RPad("",64, ' ')
        // The body length goes in front as an eight-digit zero-padded number. For example, with a
        // 10-character business id and padded fields of 100 and 64 characters, the body is 182
        // characters long and the prefix is 00000182.
        Msg = EtcUtil.lpad((Msg.length).toString(),"0",8) + Msg
        fileLog("[$tableNm].요청전문: $Msg")
        fileLog("[TABLE] UNION 마스터 다운로드 진행 - 인증 후")
        // New CommandHandler and socket client instances are made for every request; none of them
        // is kept in a field.
        CommandHandler().let{ cmdHandler ->
            OkposSocketClient().let { okposClient ->
                okposClient.send(SharedPrefUtil.getOkposIP(pref),SharedPrefUtil.getOkposDemonPort(pref),Msg,MastDownCallback(cmdHandler,this,tableNm))
            }
        }
    }

    /**
     * Builds the same framed request as mastDown, but always for the first name in
     * TableInfo.mastTablesOkpos, and passes MastDownTableCallback instead of MastDownCallback.
     */
    private fun mastDownTable(){
        dp_table_data_down_text.text = lang.dp_table_data_down_text
        var filePath = "C:\\_OKPOS\\OKPOSIF\\MASTER\\"
        filePath += TableInfo.mastTablesOkpos[0]
        var Msg = "KON2" + FS + FS + FS + FS + SharedPrefUtil.getOkposBsid(pref) + EtcUtil.RPad(filePath,100,' ') + EtcUtil.RPad("",64, ' ')
        Msg = EtcUtil.lpad((Msg.length).toString(),"0",8) + Msg
        fileLog("[${TableInfo.mastTablesOkpos[0]}].요청전문: $Msg")
        fileLog("[TABLE] UNION 마스터 다운로드 진행 - 인증 후")
        CommandHandler().let{ cmdHandler ->
            OkposSocketClient().let { okposClient ->
                okposClient.send(SharedPrefUtil.getOkposIP(pref),SharedPrefUtil.getOkposDemonPort(pref),Msg,MastDownTableCallback(cmdHandler,this))
            }
        }
    }

    /**
     * Asks how many items and tables changed. The DOWN_CHECK branch then prompts, downloads or
     * moves to media, and calls this again on failure.
     */
    private fun mastDownCheck(){
        dp_table_data_down_text.text = lang.dp_table_data_down_text
        fileLog("마스터 다운체크 http")
        val httpclient = HttpManager()
        var httpUrl = SharedPrefUtil.getUrlCommonOld(pref) + SharedPrefUtil.getUrlSubMastDownOld(pref)
        val brand = SharedPrefUtil.getBrand(pref)
        val store = SharedPrefUtil.getStore(pref)
        var params = "div=DOWN_CHECK&brand_cd=$brand&store_cd=$store&pos=${EtcUtil.getSerial(this)}"
        httpclient.sendGet(httpUrl + "?" + params,this@ActivityOkposDownProgress,"DOWN_CHECK")
    }

    /**
     * Fades the root out over 100 ms and only finishes in the animation's end callback, so the
     * screen stays open for that time. The zero transition after finish suppresses the window
     * animation.
     */
    fun customFinish(){
        fileLog("액티비티종료")
        YoYo.with(Techniques.FadeOut)
            .duration(100)
            .onEnd{
                // A result is set only while isDownCheck is false, which the MST_MEDIA branch
                // forces before it starts file downloads.
                if(!isDownCheck){
                    Intent().apply {
                        putExtra("refresh", true)
                        setResult(getIntExtra("resultCode",What.SUCCESS_MASTER_DOWN))
                    }
                }
                finish()
                overridePendingTransition(0, 0)
            }
            .playOn(root_layout)
    }
    /**
     * Clears the global flag raised in onCreate, whether or not the download completed.
     */
    override fun onDestroy() {
        StaticObject.isDownCheck = false
        super.onDestroy()
    }

    /**
     * Last network step of most paths. The answer lands in the MST_MEDIA branch, which fetches
     * files or ends the run.
     */
    fun mediaDownload(){
        val brand = SharedPrefUtil.getBrand(pref)
        val store = SharedPrefUtil.getStore(pref)
        val pos = EtcUtil.getSerial(this)
        // An empty brand, store or device serial skips the request and ends the run at once.
        if(brand.isNotEmpty() && store.isNotEmpty() && pos.isNotEmpty()){
            val httpclient = HttpManager()
            var httpUrl = SharedPrefUtil.getUrlCommonOld(pref) + SharedPrefUtil.getUrlSubMastDownOld(pref)
            val params = HashMap<String, String>()
            val paramsStr = "div=MST_MEDIA&brand_cd=$brand&store_cd=$store&pos=$pos"
            httpclient.sendGet(httpUrl + "?" + paramsStr,this@ActivityOkposDownProgress,"MST_MEDIA")
            fileLog("마스터 MEDIA 다운로드")
        }
        else{
            customFinish()
        }
    }
    /**
     * Copies the first row of the store settings query into shared prefs under the same column
     * names. It runs once, when the table chain ends.
     */
    fun savePref(){
        val list = dao.selectList(DBSql.getStoreSetting(pref))
        // With no row, nothing is written and the existing prefs stay as they are.
        if (list.isNotEmpty()) {
            pref.edit()?.let {
                it.putString("STR_1", list[0]["STR_1"])
                it.putString("STR_2", list[0]["STR_2"])
                it.putString("STR_3", list[0]["STR_3"])
                it.putString("STR_4", list[0]["STR_4"])
                it.putString("STR_5", list[0]["STR_5"])
                it.putString("STR_6", list[0]["STR_6"])
                it.putString("STR_7", list[0]["STR_7"])
                it.putString("STR_8", list[0]["STR_8"])
                it.putString("STR_9", list[0]["STR_9"])
                it.putString("STR_10", list[0]["STR_10"])

                it.putString("STR_11", list[0]["STR_11"])
                it.putString("STR_12", list[0]["STR_12"])
                it.putString("STR_13", list[0]["STR_13"])
                it.putString("STR_14", list[0]["STR_14"])
                it.putString("STR_15", list[0]["STR_15"])
                it.putString("STR_16", list[0]["STR_16"])
                it.putString("STR_17", list[0]["STR_17"])
                it.putString("STR_18", list[0]["STR_18"])
                it.putString("STR_19", list[0]["STR_19"])
                it.putString("STR_20", list[0]["STR_20"])
                it.putString("STR_21", list[0]["STR_21"])

                it.putString("STR_22", list[0]["STR_22"])
                it.putString("STR_23", list[0]["STR_23"])
                it.putString("STR_24", list[0]["STR_24"])
                it.putString("STR_25", list[0]["STR_25"])
                it.putString("STR_26", list[0]["STR_26"])
                it.putString("STR_27", list[0]["STR_27"])
                it.putString("STR_28", list[0]["STR_28"])
                it.putString("STR_101", list[0]["STR_101"])
                it.putString("STR_102", list[0]["STR_102"])
                it.putString("STR_103", list[0]["STR_103"])

                it.putString("STR_104", list[0]["STR_104"])
                it.putString("STR_105", list[0]["STR_105"])
                it.putString("STR_106", list[0]["STR_106"])
                it.putString("STR_107", list[0]["STR_107"])
                it.putString("STR_108", list[0]["STR_108"])
                it.putString("STR_109", list[0]["STR_109"])
                it.putString("STR_201", list[0]["STR_201"])
                it.putString("STR_202", list[0]["STR_202"])
                it.putString("STR_203", list[0]["STR_203"])
                it.putString("STR_301", list[0]["STR_301"])

                it.putString("STR_302", list[0]["STR_302"])
                it.putString("STR_303", list[0]["STR_303"])
                it.putString("STR_304", list[0]["STR_304"])
                it.putString("STR_305", list[0]["STR_305"])
                it.putString("STR_306", list[0]["STR_306"])
                it.putString("STR_307", list[0]["STR_307"])
                it.putString("STR_308", list[0]["STR_308"])
                it.putString("STR_309", list[0]["STR_309"])
                it.putString("STR_310", list[0]["STR_310"])
                it.putString("STR_311", list[0]["STR_311"])

                it.putString("STR_312", list[0]["STR_312"])
                it.putString("STR_313", list[0]["STR_313"])
                it.putString("STR_401", list[0]["STR_401"])
                it.putString("STR_402", list[0]["STR_402"])
                it.putString("STR_403", list[0]["STR_403"])
                it.putString("STR_404", list[0]["STR_404"])
                it.putString("STR_405", list[0]["STR_405"])
                it.putString("STR_406", list[0]["STR_406"])
                it.putString("STR_407", list[0]["STR_407"])
                it.putString("STR_408", list[0]["STR_408"])

                it.putString("STR_409", list[0]["STR_409"])
                it.putString("STR_501", list[0]["STR_501"])
                it.putString("STR_502", list[0]["STR_502"])
                it.putString("STR_503", list[0]["STR_503"])
                it.putString("STR_504", list[0]["STR_504"])
                it.putString("STR_505", list[0]["STR_505"])
                it.putString("STR_506", list[0]["STR_506"])
                it.putString("STR_507", list[0]["STR_507"])
                it.putString("STR_508", list[0]["STR_508"])
                it.putString("STR_509", list[0]["STR_509"])

                it.putString("STR_510", list[0]["STR_510"])
                it.putString("STR_511", list[0]["STR_511"])
                it.putString("STR_512", list[0]["STR_512"])
                it.putString("STR_513", list[0]["STR_513"])
                it.putString("STR_514", list[0]["STR_514"])
                it.putString("STR_515", list[0]["STR_515"])
                it.putString("STR_516", list[0]["STR_516"])
                it.putString("STR_517", list[0]["STR_517"])
                it.putString("STR_518", list[0]["STR_518"])
                it.putString("STR_519", list[0]["STR_519"])
                it.putString("STR_520", list[0]["STR_520"])
                it.putString("STR_521", list[0]["STR_521"])
                it.putString("STR_522", list[0]["STR_522"])

                it.putString("STR_523", list[0]["STR_523"])
                it.putString("MS_VATRATE", list[0]["MS_VATRATE"])
                it.putString("MS_VATTYPE", list[0]["MS_VATTYPE"])
                it.putString("MS_NAME", list[0]["MS_NAME"])
                it.putString("MS_ADDR1", list[0]["MS_ADDR1"])
                it.putString("MS_ADDR2", list[0]["MS_ADDR2"])
                it.putString("MS_CEO", list[0]["MS_CEO"])
                it.putString("MS_BSID", list[0]["MS_BSID"])
                it.putString("MS_PHON", list[0]["MS_PHON"])

                it.putString("STR_166", list[0]["STR_166"])
                it.putString("STR_167", list[0]["STR_167"])
                it.putString("STR_168", list[0]["STR_168"])
                // STR_166, STR_167 and STR_168 each gate one group of keys. Any value other than
                // N, including a missing one, writes the group; N leaves the earlier values in
                // prefs untouched.
                if(list[0]["STR_166"] != "N"){
                    it.putString("STR_110", list[0]["STR_110"])
                    it.putString("STR_111", list[0]["STR_111"])
                    it.putString("STR_112", list[0]["STR_112"])
                }
                if(list[0]["STR_167"] != "N"){
                    // STR_160 and STR_163 are stored as ints through stringToInt. A blank,
                    // non-numeric or missing value (which becomes "null" after toString) gives 0.
                    it.putInt("kakaovandiv", list[0]["STR_160"].toString().stringToInt())
                    it.putString("kakaoVanBizid", list[0]["STR_161"])
                    it.putString("kakaoVanTid", list[0]["STR_162"])
                }
                if(list[0]["STR_168"] != "N"){
                    it.putInt("paycovandiv", list[0]["STR_163"].toString().stringToInt())
                    it.putString("paycoVanBizid", list[0]["STR_164"])
                    it.putString("paycoVanTid", list[0]["STR_165"])
                }
                // LOG_MSG is emptied on every save. apply then writes all keys in the background.
                it.putString("LOG_MSG", "")
                it.apply()
            }

        }
    }
    /**
     * Parses with toInt and returns 0 on any failure. For example, "12" gives 12, while "1.5" and
     * "" give 0.
     */
    private fun String.stringToInt() : Int{
        var result = 0
        try {
            result = this.toInt()
        }catch (e : Exception){

        }
        return result
    }
    /**
     * Handles the answer to the download prompt. true records a result with refresh and starts the
     * socket chain from the first name in TableInfo.mastTables; false records result 5203 and
     * closes.
     */
    fun endDownHttp(isDataDown : Boolean) {
        if(isDataDown){
            // Inside apply, this is the new Intent, so setResult(code, this) attaches it, with the
            // refresh extra, to the activity result.
            Intent().apply {
                putExtra("refresh", true)
                setResult(What.SUCCESS_MASTER_DOWN, this)
            }
            mastDown(TableInfo.mastTables[0])
        }
        else{
            Intent().apply {
                putExtra("refresh", true)
                setResult(5203, this)
            }
            customFinish()
        }
    }
    /**
     * The empty body, with no super call, makes the back key do nothing. The screen closes only
     * through customFinish.
     */
    override fun onBackPressed() {
        // 다운로드 중에는 뒤로가기를 막는다
    }

    /**
     * Only resultCode is checked, never requestCode. 5301 passes the end extra to endDownHttp, and
     * nothing happens when data is null. 4000 closes the screen, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            5301 -> {
                data?.let {
                    endDownHttp(it.getBooleanExtra("end",false));
                }
            }
            4000 -> {
                customFinish()
            }
        }
    }

    /**
     * Maps a downloaded file name to the key that holds its rows inside DATA; any name not listed
     * maps to an empty string.
     */
    fun String.getDataId() : String{
        val id = when(this){
            "SCD_SDSCD.json" -> "SDSCDCODE"
            "SCD_SDSCL.json" -> "SDSCLCODE"
            "SCD_TUKEY.json" -> "TOUCHKEY"
            "SCD_TABLE.json" -> "TABLE"
            "SCD_TUCLS.json" -> "TOUCHCLASS"
            "SCD_SDACD.json" -> "SDACDCODE"
            "SCD_SDACL.json" -> "SDACLCODE"
            "TableStatus.json" -> "tableList"
            "SCD_PRODM.json" -> "PRODUCT"
            "SCD_SDSGR.json" -> "SDSGRCODE"
            else -> ""
        }
        return id
    }
    /**
     * Turns the rows of one downloaded file into SaveVO rows for the local DB and, for some files,
     * rebuilds StaticObject caches. It returns the last saveListAuto result, or true when nothing
     * was saved; a name with no branch saves nothing and returns true.
     */
    fun saveTableInfo(tableName : String, cvlist : ArrayList<ContentValues>) : Boolean{
        var isSave = true
        val mastList = arrayListOf<SaveVO>()
        // Running index for MD_IDX and MH_IDX, numbering rows 0, 1, 2 in download order.
        var flated = 0
        when(tableName) {
            "SCD_SDSCD.json" -> {
                // SCD_SDSCD reads touchSetKeyMap, filled by SCD_SDSCL, and touchItemListMap,
                // filled by SCD_PRODM. Those must be saved earlier in the same run, or side items
                // fall back to blanks and defaults. The child map is cleared only when rows
                // arrive, so an empty download keeps the old contents.
                if(cvlist.size > 0){
                    StaticObject.touchSetChildMap.clear()
                }
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("SCD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("SCD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("SDS_CLS_CD", it["SDS_CLS_CD"].toString())   //분류코드
                    cv.put("SDS_CD", it["SDS_CD"].toString())           //사이드코드
                    cv.put("SDS_NM", it["SDS_NM"].toString())           //사이드명
                    cv.put("PROD_CD", it["PROD_CD"].toString())         //상품코드
                    cv.put("SDS_PROD_UPRC", it["SDS_PROD_UPRC"].toString().toDouble())   //상품가격
                    cv.put("USE_YN", it["USE_YN"].toString())           //사용여부
                    cv.put("SCD_INDT", it["INS_DT"].toString())         //DB수신날짜(입력)
                    cv.put("SCD_UPDT", it["UPD_DT"].toString())         //DB수신날짜(업데이트)

                    mastList.add(SaveVO("SCD_SDSCD", cv))

                    val setCV = ContentValues()
                    setCV.put("MS_BRAND", SharedPrefUtil.getBrand(pref))
                    setCV.put("MS_STORE", SharedPrefUtil.getStore(pref))

                    // Set fields come from the SCD_SDSCL entry stored under this SDS_CLS_CD. An
                    // unknown class gives empty strings for all six.
                    val menuCode = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_MENUCODE").toString() else "" //✅ 메뉴코드
                    val setnm = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_SETNM").toString() else ""
                    val itemCode = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_ITEMCODE").toString() else ""
                    val serno = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_SET").toString() else ""
                    // serno and setSet both read MS_SET, so MS_SERNO and MS_SET get the same
                    // value.
                    val setSet = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_SET").toString() else ""
                    val setCnt = if(StaticObject.touchSetKeyMap.containsKey(it["SDS_CLS_CD"].toString())) StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()]!!.get("MS_SETCNT").toString() else ""

                    setCV.put("MS_MENUCODE", menuCode) //✅ 메뉴코드
                    setCV.put("MS_SETNM", setnm)       //세트명
                    setCV.put("MS_ITEMCODE", itemCode)     //아이템코드
                    setCV.put("MS_SERNO", serno)           //세트구성
                    setCV.put("MS_SET", setSet)
                    setCV.put("MS_SETCNT", setCnt)               //세트수량
                    setCV.put("MS_QTY", "1")
                    setCV.put("SIDE_CODE", it["SDS_CD"].toString())
                    setCV.put("MM_CODE", it["PROD_CD"].toString())
                    setCV.put("MM_LNM", it["SDS_NM"].toString())
                    setCV.put("MM_SCOST", it["SDS_PROD_UPRC"].toString().toDouble().toInt())
                    setCV.put("MS_PRICE", it["SDS_PROD_UPRC"].toString().toDouble().toInt())

                    // For a cached product, each field uses the cached value if it is present and
                    // non-empty, and otherwise the default used in the else branch.
                    if(StaticObject.touchItemListMap.containsKey(it["PROD_CD"].toString())){
                        setCV.put("MM_IMG1", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_IMG1") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_IMG1").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_IMG1").toString() else "")
                        setCV.put("SI_SOLDOUT", "N")
                        setCV.put("MM_CHECKYN", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_CHECKYN") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_CHECKYN").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_CHECKYN").toString() else "N")
                        setCV.put("MM_THEME", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_THEME") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_THEME").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_THEME").toString() else "1")
                        // MM_REQUIREYN and MM_QTYCONTROLYN take the item's MM_EXT1 and MM_EXT2,
                        // which SCD_PRODM always writes as N.
                        setCV.put("MM_REQUIREYN", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_EXT1") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_EXT1").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_EXT1").toString() else "N")
                        setCV.put("MM_QTYCONTROLYN", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_EXT2") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_EXT2").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_EXT2").toString() else "N")
                        setCV.put("MM_TAXDIV", if(StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.containsKey("MM_TAXDIV") && StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_TAXDIV").toString().isNotEmpty()) StaticObject.touchItemListMap[it["PROD_CD"].toString()]!!.get("MM_TAXDIV").toString() else "1")
                    }
                    else{
                        setCV.put("MM_IMG1", "")
                        setCV.put("SI_SOLDOUT", "N")
                        setCV.put("MM_CHECKYN", "N")
                        setCV.put("MM_THEME", "1")
                        setCV.put("MM_REQUIREYN", "N")
                        setCV.put("MM_QTYCONTROLYN", "N")
                        setCV.put("MM_TAXDIV", "1")
                    }

                    // Only rows with USE_YN Y join the child lists, grouped by side class code;
                    // rows with other values are still saved to the DB.
                    if(it["USE_YN"].toString() == "Y") {
                        if(StaticObject.touchSetChildMap.containsKey(it["SDS_CLS_CD"].toString())){
                            StaticObject.touchSetChildMap[it["SDS_CLS_CD"].toString()]?.add(setCV)
                        }
                        else{
                            val list = arrayListOf<ContentValues>()
                            list.add(setCV)
                            StaticObject.touchSetChildMap[it["SDS_CLS_CD"].toString()] = list
                        }
                    }
                }
                // The table is reset just before saving and only when there is something to save.
                // The other branches follow the same order.
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("SCD_SDSCD")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_SDSCL.json" -> {
                // Both maps are rebuilt when rows arrive. touchSetListMap groups side classes by
                // group code, and touchSetKeyMap indexes the same ContentValues objects by class
                // code.
                if(cvlist.size > 0){
                    StaticObject.touchSetListMap.clear()
                    StaticObject.touchSetKeyMap.clear()
                }
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("SCD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("SCD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("SDS_GRP_CD", it["SDS_GRP_CD"].toString())           //사이드그룹코드
                    cv.put("SDS_CLS_CD", it["SDS_CLS_CD"].toString())           //사이드그룹분류코드
                    cv.put("SDS_CLS_NM", it["SDS_CLS_NM"].toString())           //사이드그룹분류명
                    // SDS_ORDER_SEQ and SDS_MAX_QTY are stored in the DB truncated to int, while
                    // the cached copy below keeps the raw text.
                    cv.put("SDS_ORDER_SEQ", it["SDS_ORDER_SEQ"].toString().toDouble().toInt())  //사이드그룹순서
                    cv.put("SDS_MAX_QTY", it["SDS_MAX_QTY"].toString().toDouble().toInt())      //최대선택수량
                    cv.put("USE_YN", it["USE_YN"].toString())                   //사용여부
                    cv.put("SCD_INDT", it["INS_DT"].toString())                 //DB수신날짜(입력)
                    cv.put("SCD_UPDT", it["UPD_DT"].toString())                 //DB수신날짜(업데이트)

                    mastList.add(SaveVO("SCD_SDSCL", cv))

                    // Classes not marked Y are saved to the DB but left out of both maps, so
                    // SCD_SDSCD children of such a class get empty set fields.
                    if(it["USE_YN"].toString() == "Y") {
                        val sideItemCV = ContentValues()
                        sideItemCV.put("MS_BRAND", SharedPrefUtil.getBrand(pref))
                        sideItemCV.put("MS_STORE", SharedPrefUtil.getStore(pref))
                        sideItemCV.put("MS_MENUCODE", it["SDS_GRP_CD"].toString())               //사이드그룹코드
                        sideItemCV.put("MS_ITEMCODE", it["SDS_CLS_CD"].toString())                  //사이드코드
                        sideItemCV.put("MS_SERNO", it["SDS_ORDER_SEQ"].toString())     //사이드그룹순서
                        sideItemCV.put("MS_SET", it["SDS_ORDER_SEQ"].toString())     //사이드그룹순서
                        sideItemCV.put("MS_SETCNT", it["SDS_MAX_QTY"].toString())     //최대선택수량
                        sideItemCV.put("MS_PRICE", "0")
                        sideItemCV.put("MS_QTY", "1")

                        sideItemCV.put("MM_CODE", "")
                        sideItemCV.put("MM_LNM", it["SDS_CLS_NM"].toString())
                        sideItemCV.put("MS_PURCD", "")
                        sideItemCV.put("MM_IMG1", "")
                        sideItemCV.put("SI_SOLDOUT", "N")
                        sideItemCV.put("MS_SETNM", it["SDS_CLS_NM"].toString())       //사이드그룹분류명
                        sideItemCV.put("MM_CHECKYN", "N")
                        sideItemCV.put("MM_THEME", "1")
                        sideItemCV.put("MM_REQUIREYN", "N")
                        sideItemCV.put("MM_QTYCONTROLYN", "N")
                        sideItemCV.put("MM_TAXDIV", "1")
                        if(StaticObject.touchSetListMap.containsKey(it["SDS_GRP_CD"].toString())){
                            StaticObject.touchSetListMap[it["SDS_GRP_CD"].toString()]?.add(sideItemCV)
                        }
                        else{
                            val list = arrayListOf<ContentValues>()
                            list.add(sideItemCV)
                            StaticObject.touchSetListMap[it["SDS_GRP_CD"].toString()] = list
                        }
                        StaticObject.touchSetKeyMap[it["SDS_CLS_CD"].toString()] = sideItemCV
                    }
                }

                if(mastList.size > 0){
                    dao.resetMastTablesUnions("SCD_SDSCL")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_TUKEY.json" -> {
                // Touch key rows become MST_FLATD rows, numbered by flated, with MD_USEYN always
                // Y.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("MD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MD_PCODE", it["TU_CLS_CD"].toString())
                    cv.put("MD_SEQN", it["TU_KEY_CD"].toString())
                    cv.put("MD_CODE", it["PROD_CD"].toString())
                    cv.put("MD_IDX", flated)
                    cv.put("MD_USEYN", "Y")
                    mastList.add(SaveVO("MST_FLATD", cv))
                    flated++
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("TOUCHKEY")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_TABLE.json" -> {
                // TG_CD fills both TB_FIDX and TB_GRPCD, and TABLE_CD fills both TB_TIDX and
                // TB_GRPNM. The in-use and send flags start at N.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("TB_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("TB_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("TB_FIDX", it["TG_CD"].toString())
                    cv.put("TB_GRPCD", it["TG_CD"].toString())
                    cv.put("TB_TIDX", it["TABLE_CD"].toString())
                    cv.put("TB_GRPNM", it["TABLE_CD"].toString())
                    cv.put("TB_FNM", it["TG_NM"].toString())
                    cv.put("TB_TNM", it["TABLE_NM"].toString())
                    cv.put("TB_INGYN", "N")
                    cv.put("TB_USEYN", it["USE_YN"].toString())
                    cv.put("TB_SENDYN", "N")

                    mastList.add(SaveVO("MST_TABLE", cv))
                }
                if(mastList.size > 0){
                    // The reset key here is AUTH_TABLE rather than the file name, just as
                    // TOUCHKEY, CLASS and MST_ITEM are used by other branches.
                    dao.resetMastTablesUnions("AUTH_TABLE")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_TUCLS.json" -> {
                // Touch classes become MST_FLATH rows, numbered by flated the same way as touch
                // keys.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("MH_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MH_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MH_CODE", it["TU_CLS_CD"].toString())
                    cv.put("MH_NAME", it["TU_CLS_NM"].toString())
                    cv.put("MH_IDX", flated)
                    cv.put("MH_USEYN", "Y")
                    mastList.add(SaveVO("MST_FLATH", cv))
                    flated++
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("CLASS")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "IMAGE" -> {
                // IMAGE rows write only the code and image path into MST_ITEM. Unlike the other
                // branches, no reset call comes before the save.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("MM_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MM_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MM_CODE", it["ItemCode"].toString())
                    cv.put("MM_IMG1", it["ImagePath"].toString())
                    mastList.add(SaveVO("MST_ITEM", cv))
                }

                if(mastList.size > 0){
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_SDACD.json" -> {
                // Added product codes, like their class rows in the next branch, are copied field
                // for field with brand and store added; nothing is cached in memory.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("SCD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("SCD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("SDA_CD", it["SDA_CD"].toString())           //추가제품코드
                    cv.put("SDA_NM", it["SDA_NM"].toString())           //추가제품명
                    cv.put("USE_YN", it["USE_YN"].toString())           //사용여부
                    cv.put("SCD_INDT", it["INS_DT"].toString())         //DB수신날짜(입력)
                    cv.put("SCD_UPDT", it["UPD_DT"].toString())         //DB수신날짜(업데이트)

                    mastList.add(SaveVO("SCD_SDACD", cv))
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("SCD_SDACD")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_SDACL.json" -> {
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("SCD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("SCD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("SDA_CLS_CD", it["SDA_CLS_CD"].toString())           //추가제품그룹코드
                    cv.put("SDA_CLS_NM", it["SDA_CLS_NM"].toString())           //추가제품그룹명
                    cv.put("USE_YN", it["USE_YN"].toString())           //사용여부
                    cv.put("SCD_INDT", it["INS_DT"].toString())         //DB수신날짜(입력)
                    cv.put("SCD_UPDT", it["UPD_DT"].toString())         //DB수신날짜(업데이트)

                    mastList.add(SaveVO("SCD_SDACL", cv))
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("SCD_SDACL")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "TableStatus.json" -> {
                // 현재 테이블의 첫 주문순번만 사용
                for (status in cvlist) {
                    // Only a row whose tableNo equals the stored table index counts. Such a row
                    // with an empty or missing orderSeq is passed over, and the loop stops at the
                    // first usable one.
                    if(SharedPrefUtil.getTidxOkpos(pref) == status.get("tableNo").toString()){
                        if(status.containsKey("orderSeq") && status.get("orderSeq").toString().isNotEmpty()){
                            // The next sequence is orderSeq plus one, zero-padded to four digits:
                            // 41 gives 0042. A non-numeric orderSeq throws out to httpHandler's
                            // outer catch.
                            StaticObject.okposOrderSeq = EtcUtil.lpad((status.get("orderSeq").toString().toInt() + 1).toString(),"0",4)
                            break
                        }
                    }
                }
            }
            "SCD_PRODM.json" -> {
                // The item cache is rebuilt when rows arrive. Each row's ContentValues object is
                // both saved and kept as the cache entry, so later edits to the cache, as in the
                // MST_ITEM branch, change that same object.
                if(cvlist.size > 0){
                    StaticObject.touchItemListMap.clear()
                }
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("MM_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MM_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MM_CODE", it["PROD_CD"].toString())
                    cv.put("MM_LNM", it["PROD_NM"].toString())
                    cv.put("MM_SCOST", it["SALE_UPRC"].toString().toDouble().toInt())
                    // SIDE_MENU_YN Y gives option type 4 and anything else gives 1. A missing or
                    // empty side group or class code is stored as an empty string.
                    cv.put("MM_OPTDIV", if(it.containsKey("SIDE_MENU_YN") && it["SIDE_MENU_YN"].toString() == "Y") "4" else "1")
                    cv.put("MM_PURCD", if(it.containsKey("SDS_GRP_CD") && it["SDS_GRP_CD"].toString().isNotEmpty()) it["SDS_GRP_CD"].toString() else "")
                    cv.put("MM_LCD", if(it.containsKey("SDA_CLS_CD") && it["SDA_CLS_CD"].toString().isNotEmpty()) it["SDA_CLS_CD"].toString() else "")
                    cv.put("MM_USEYN", it["USE_YN"].toString())
                    cv.put("MM_SENDYN", "N")

                    // SCD_SDSCD later copies this value into side items as MM_CHECKYN through the
                    // cache.
                    cv.put("MM_CHECKYN", it["STOCK_OUT_YN"].toString())

                    // TAX_YN N gives tax division 3; anything else, including a missing value,
                    // gives 1.
                    val mmTaxDiv = try{
                        if(it.containsKey("TAX_YN") && it["TAX_YN"].toString().isNotEmpty() && it["TAX_YN"].toString() == "N")  "3" else "1"
                    }catch (e : java.lang.Exception){
                        "1"
                    }

                    // ORD_MIN_QTY becomes MM_STOCKQTY, so 2.0 gives 2. A missing, empty or
                    // unparsable value gives 1.
                    val mmStock = try{
                        if(it.containsKey("ORD_MIN_QTY") && it["ORD_MIN_QTY"].toString().isNotEmpty()) it["ORD_MIN_QTY"].toString().toDouble().toInt() else 1
                    }catch (e : java.lang.Exception){
                        1
                    }
                    cv.put("MM_EXT1", "N")
                    cv.put("MM_EXT2", "N")
                    cv.put("MM_TAXDIV", mmTaxDiv)
                    cv.put("MM_STOCKQTY", mmStock)

                    mastList.add(SaveVO("MST_ITEM", cv))
                    StaticObject.touchItemListMap[it["PROD_CD"].toString()] = cv
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("MST_ITEM")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
            "SCD_SDSGR.json" -> {
                // Side group rows are copied like the added product rows, with brand and store
                // added and no cache.
                cvlist.forEach {
                    val cv = ContentValues()
                    cv.put("SCD_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("SCD_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("SDS_GRP_CD", it["SDS_GRP_CD"].toString())   //사이드그룹코드
                    cv.put("SDS_GRP_NM", it["SDS_GRP_NM"].toString())   //사이드그룹명
                    cv.put("USE_YN", it["USE_YN"].toString())           //사용여부
                    cv.put("SCD_INDT", it["INS_DT"].toString())         //DB수신날짜(입력)
                    cv.put("SCD_UPDT", it["UPD_DT"].toString())         //DB수신날짜(업데이트)

                    mastList.add(SaveVO("SCD_SDSGR", cv))
                }
                if(mastList.size > 0){
                    dao.resetMastTablesUnions("SCD_SDSGR")
                    isSave = dao.saveListAuto(mastList,SharedPrefUtil.getUserid(pref))
                }
            }
        }
        // false only when the last saveListAuto call returned false; the callers in httpHandler do
        // not read this value.
        return isSave
    }
}
