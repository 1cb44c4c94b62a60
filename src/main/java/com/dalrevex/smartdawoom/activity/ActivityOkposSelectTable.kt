/*
 * Shows a table-picker popup that fetches the table master from the OKPOS daemon over a socket,
 * copies it into the local MST_TABLE store, then reads floors and tables back from the local
 * database to fill a tab strip and a list. Once the opening animation ends, control runs
 * getTableInfo, then the socket reply (run through a CommandHandler Command), then saveTableInfo,
 * getFloor and getTableList_2. Changing the floor tab reloads the table rows into the shared
 * tableList and clears the table selection. Confirm returns the chosen row with result code 1002.
 * The back key is ignored, so customFinish is the only exit.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.manager.db.TableInfo
import com.dalrevex.common.manager.socket.OkposSocketClient
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.common.manager.layout.PreCachingLayoutManager
import com.dalrevex.smartdawoom.adapter.OkposTableListAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityOkposSelectTable : CustomActivity() {

    override var tag = "ActivityOkposSelectTable"

    var posType : Int = 0

    var selectFloorPosition = 0 // 현재 선택 플로어 position
    /**
     * Holds the floor's TB_FIDX as a string; getFloor sets it to the first floor, and
     * getTableList_2 passes it to DBSql.selectTableList.
     */
    var selectFloorIdx : String = "0" // 현재 선택 플로어 코드
    /**
     * -1 means no table is chosen; confirm refuses to return while it is -1, and every floor
     * change resets it to -1.
     */
    var selectTablePosition = -1 // 현재 선택 테이블 position
    var selectTableIdx : String = "0"
    lateinit var brand : String
    lateinit var store : String

    /**
     * Tab position i maps to floorList[i], because getFloor adds the tabs in list order.
     */
    val floorList : ArrayList<ContentValues> = ArrayList()
    /**
     * This same instance is handed to the adapter, so it is only ever refilled with clear/addAll
     * and never reassigned.
     */
    val tableList : ArrayList<ContentValues> = ArrayList()

    lateinit var tlAdapter : OkposTableListAdapter

    var posip : String = ""

    val TAG = "ActivitySelectTable"

    // 전문 구분자
    val FS = ' '

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every theme layout must define the same view ids, since all later code finds views by id
        // without checking which layout was set.
        val themeType = SharedPrefUtil.getThemeType(pref)

        when(themeType){
            1 -> setContentView(R.layout.activity_okpos_select_table_red)
            2, 3, 5 -> setContentView(R.layout.activity_okpos_select_table_v2)
            else -> setContentView(R.layout.activity_okpos_select_table)
        }

        val closebtn = findViewById<LinearLayout>(R.id.closebtn)
        // The close button stays hidden until the table request has been answered, either way.
        closebtn.visibility = View.INVISIBLE

        posType = intent.getIntExtra("posType", 0)
        // The `!!` throws if the caller omits the posip extra; brand and store in setOther follow
        // the same rule.
        posip = intent.getStringExtra("posip")!!

        setSize()
        setLang()
        setEvent()
        // setOther must run before getTableInfo, which is deferred to the openAni callback,
        // because the reply path needs tlAdapter, brand and store.
        setOther()
        setTheme()

        val mLayout = findViewById<LinearLayout>(R.id.main_layout)
        openAni(mLayout) { getTableInfo() }
    }

    override fun setLang() {
        findViewById<TextView>(R.id.title_text).text = lang.select_table
        findViewById<TextView>(R.id.loding_text).text = lang.table_info_select_msg
        findViewById<TextView>(R.id.loding_text).typeface = viewFont

        findViewById<Button>(R.id.confirm_btn).text = lang.confirm
        findViewById<Button>(R.id.confirm_btn).typeface = viewBFont
    }

    override fun setEvent() {

        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)

        // An empty listener makes the view clickable, so taps on the backdrop are consumed here
        // instead of reaching what lies beneath.
        rootLayout.setOnClickListener { }

        val mcloseBtn = findViewById<LinearLayout>(R.id.closebtn)

        mcloseBtn.setOnClickListener(
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    customFinish()
                }
            }
        )

        val mainLayout = findViewById<LinearLayout>(R.id.main_layout)
        mainLayout.setOnClickListener { }

        val confirmBtn = findViewById<Button>(R.id.confirm_btn)
        confirmBtn.setOnClickListener (
            object : OnSingleClickListener(){

                override fun onSingleClick(v: View) {
                    // 상태 갱신을 위한 초기화
                    StaticObject.screenRefreshSec = 0

                    // With no table chosen, a timed alert is shown and the popup stays open.
                    if(selectTablePosition == -1 ){
                        customTimeoutAlert(
                            9999,
                            lang.select_table_setting_msg,
                            6000,
                            true
                        )
                    } else {
                        val intent = Intent()
                        // TB_FIDX and TB_TIDX hold OKPOS code strings, so toInt() only succeeds
                        // when those codes are numeric.
                        intent.putExtra("fidx", tableList[selectTablePosition].get("TB_FIDX").toString().toInt())
                        intent.putExtra("tidx", tableList[selectTablePosition].get("TB_TIDX").toString().toInt())

                        /////////////////////////////////////////////
                        // FK 및 메인화면 테이블 코드 오케이포스 값으로 세팅
                        /////////////////////////////////////////////
                        intent.putExtra("fidxokpos", tableList[selectTablePosition].get("TB_GRPCD").toString())
                        // TB_GRPCD and TB_GRPNM were filled with the same TG_CD and TABLE_CD as
                        // the index columns, so these extras carry the raw codes as strings.
                        intent.putExtra("tidxokpos", tableList[selectTablePosition].get("TB_GRPNM").toString())

                        intent.putExtra("fnm", tableList[selectTablePosition].get("TB_FNM").toString())
                        intent.putExtra("tnm", tableList[selectTablePosition].get("TB_TNM").toString())

                        setResult(1002, intent)
                        customFinish()
                    }
                }
            }
        )
    }

    override fun setTheme() {

    }

    override fun setOther() {

        brand = intent.getStringExtra("brand")!!
        store = intent.getStringExtra("store")!!

        val filter = PreCachingLayoutManager(this, 1, false)
        tlAdapter = OkposTableListAdapter(tableList, this)

        findViewById<RecyclerView>(R.id.table_list_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.table_list_view).layoutManager = filter
        findViewById<RecyclerView>(R.id.table_list_view).adapter = tlAdapter

    }

    override fun onBackPressed() {
        // 닫기버튼으로만 창을 종료시키기 위해 백키 막기
    }

    override fun setSize(){
        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(rootLayout)
    }

    ///////////////////////////////////////////
    // 오케이포스 테이블 정보 받음
    /////////////////////////////////////////////
    private fun getTableInfo() {

        dao.resetMastTablesUnions("AUTH_TABLE")

        // The requested path is the Windows master-file folder plus the first name in
        // TableInfo.mastTablesOkpos.
        val posCmd = "C:\\_OKPOS\\OKPOSIF\\MASTER\\" + TableInfo.mastTablesOkpos[0]
        ////////////////////////////////////////////////////////////////////
        // KON2 + 구분자 4개 + BSID + 경로(100자리) + 공백(64자리)
        ////////////////////////////////////////////////////////////////////
        val sData = StringBuilder()
            .append("KON2").append(FS).append(FS).append(FS).append(FS)
            .append(SharedPrefUtil.getOkposBsid(pref))
            .append(EtcUtil.RPad(posCmd, 100, FS))
            .append(EtcUtil.RPad("", 64, FS))
            .toString()

        ////////////////////////////////////////////////////////////////////
        // 8자리 길이(빈자리는 0표시) + 데이터
        ////////////////////////////////////////////////////////////////////
        val packet = StringBuilder()
            .append(EtcUtil.lpad(sData.length.toString(),"0" , 8))
            .append(sData)
            .toString()

        // Example: with a 10-character BSID and the 100- and 64-character padded fields, the body
        // is 4+4+10+100+64 = 182 characters, so the packet starts with the length header 00000182.
        fileLog("[TABLE].요청전문: $packet")

        val commandHandler = CommandHandler()
        // The socket callback does no UI work itself; it hands all view and database work to
        // commandHandler as a Command.
        OkposSocketClient().send(posip, SharedPrefUtil.getOkposDemonPort(pref), packet, object : AsyncCallBack<String> {
            override fun call(result: String) {
                commandHandler.send(object : Command {
                    override fun execute() {
                        progressOFF()

                        // limit = 2 splits "code|payload" only at the first bar, so any '|' inside
                        // the JSON stays in ret[1]. A reply without a bar yields one element, and
                        // that is only dereferenced inside the try below.
                        val ret = result.split("|", limit = 2)

                        if(ret[0] == "0000"){
                            try{
                                // Expects an object with a "TABLE" array. A missing payload, bad
                                // JSON, a missing key, or any exception thrown later in
                                // saveTableInfo or getFloor all land in the catch alert.
                                val tableArr = JsonParser.parseString(ret[1]).asJsonObject.get("TABLE").asJsonArray

                                // An empty array saves nothing and never calls getFloor, so the
                                // tabs and list stay empty and only the close button becomes
                                // usable.
                                if (tableArr.size() > 0) {
                                    val tableList2 = EtcUtil.convertJsonArrToCvList(tableArr)
                                    saveTableInfo("AUTH_TABLE", tableList2)
                                }
                            }catch (e: Exception) {
                                customTimeoutAlert(
                                    9999,
                                    "${lang.error_msg}\n${lang.plz_contact_manager}",
                                    6000,
                                    true
                                )
                            }
                            // The close button is revealed on both branches so the user can always
                            // leave after the reply.
                            findViewById<LinearLayout>(R.id.closebtn).visibility = View.VISIBLE
                        } else {
                            customTimeoutAlert(
                                9999,
                                "[${ret[0]}] ${lang.error_msg}\n${lang.plz_contact_manager}",
                                6000,
                                true
                            )
                            findViewById<LinearLayout>(R.id.closebtn).visibility = View.VISIBLE
                        }
                    }
                })
            }
        })
    }

    // 테이블 갱신
    fun getTableList_2() {
        // The loading layout is shown and hidden within this one synchronous database read.
        StaticObject.screenRefreshSec = 0
        findViewById<LinearLayout>(R.id.table_loding_layout).visibility = View.VISIBLE
        val list = dao.selectCVList(DBSql.selectTableList(brand, store, selectFloorIdx))
        // An empty result leaves tableList unchanged.
        if(list.size > 0){
            tableList.clear()
            tableList.addAll(list)
            EtcUtil.runLayoutAnimation(findViewById<RecyclerView>(R.id.table_list_view))
        }
        findViewById<LinearLayout>(R.id.table_loding_layout).visibility = View.GONE
    }

    // 플로어 갱신
    fun getFloor() {
        // The progress popup opened here is closed at the end on both the found and not-found
        // branches.
        progressON(this, lang.get_table_list_msg)
        val floorListTemp = dao.selectCVList(DBSql.selectFloorList(brand, store))
        if(floorListTemp.size > 0){
            /////////////////////////////////////////////
            // 플로어 설정
            /////////////////////////////////////////////
            floorList.clear()
            floorList.addAll(floorListTemp)

            findViewById<TabLayout>(R.id.tab_layout).tabGravity = TabLayout.GRAVITY_FILL
            for (i in floorList.indices){
                if(i == 0){
                    // Only the first floor seeds selectFloorIdx, matching the tab TabLayout
                    // selects when the first tab is added.
                    selectFloorIdx = floorList[i].getAsInteger("TB_FIDX").toString()
                }
                findViewById<TabLayout>(R.id.tab_layout).addTab(findViewById<TabLayout>(R.id.tab_layout).newTab().setText(floorList[i].getAsString("TB_FNM")))

                // The custom view replaces the plain tab text with the inflated label and tinted
                // logo.
                findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.customView = createView(floorList[i].getAsString("TB_FNM"))
            }

            // The listener is attached only after the tabs exist, so auto-selecting the first tab
            // fires no callback; the explicit getTableList_2 below loads that first floor instead.
            findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    val position = p0?.position
                    selectFloorIdx = floorList[position!!].get("TB_FIDX").toString()
                    selectFloorPosition = p0.position
                    // Table positions refer to the previous floor's rows, so the selection is
                    // dropped before the list is refilled.
                    selectTablePosition = -1
                    getTableList_2()
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}

                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })
            getTableList_2()
        }else{
            customTimeoutAlert(
                9999,
                lang.check_unionpos_table,
                6000,
                true
            )
        }
        progressOFF()
    }

    private fun createView(tabName: String): View {
        // Inflating with a null parent means the root layout parameters from the XML are not
        // applied to the tab view.
        val v = LayoutInflater.from(applicationContext).inflate(R.layout.tablayout_button, null)
        v.findViewById<TextView>(R.id.tab_text).text = tabName
        v.findViewById<TextView>(R.id.tab_text).typeface = viewFont
        v.findViewById<ImageView>(R.id.tab_logo).setColorFilter(ContextCompat.getColor(applicationContext,R.color.c_theme_color_btn_title))
        return v
    }

    fun customFinish(){
        //close버튼이 클릭하면 닫히게
        if(closeBool){
            closeBool = false
            StaticObject.screenRefreshSec = 0
            val mLayout = findViewById<LinearLayout>(R.id.main_layout)
            val fadeout = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            mLayout.startAnimation(fadeout)
            val handler = Handler(Looper.getMainLooper())
            PopupStatus.close(PopupStatus.openLevel)

            val runnable = Runnable {
                finish()
            }
            // finish() is delayed 200 ms so the fade-out animation started above is visible before
            // the activity ends.
            handler.postDelayed(runnable, 200)

        }
    }

    /**
     * Maps OKPOS rows (TG_CD, TABLE_CD, TG_NM, TABLE_NM, USE_YN) onto MST_TABLE columns. The group
     * code fills both TB_FIDX and TB_GRPCD, and the table code fills both TB_TIDX and TB_GRPNM.
     */
    fun saveTableInfo(type : String, dataList : ArrayList<ContentValues>) : Boolean{
        val saveList = ArrayList<SaveVO>()

        // Only "AUTH_TABLE" saves anything; any other type returns true untouched.
        when(type){
            "AUTH_TABLE" -> {
                for(data in dataList){
                    val orderVO = ContentValues()
                    // Brand and store come from preferences, but getFloor and getTableList_2
                    // filter by the intent's brand and store, so these must match for the saved
                    // rows to be read back.
                    orderVO.put("TB_BRAND", SharedPrefUtil.getBrand(pref))
                    orderVO.put("TB_STORE", SharedPrefUtil.getStore(pref))
                    orderVO.put("TB_FIDX", data.get("TG_CD").toString())
                    orderVO.put("TB_GRPCD", data.get("TG_CD").toString())
                    orderVO.put("TB_TIDX", data.get("TABLE_CD").toString())
                    orderVO.put("TB_GRPNM", data.get("TABLE_CD").toString())
                    orderVO.put("TB_FNM", data.get("TG_NM").toString())
                    orderVO.put("TB_TNM", data.get("TABLE_NM").toString())
                    orderVO.put("TB_INGYN", "N")
                    // A key missing from the reply becomes the string "null" through toString()
                    // rather than throwing.
                    orderVO.put("TB_USEYN", data.get("USE_YN").toString())
                    orderVO.put("TB_SENDYN", "N")

                    saveList.add(SaveVO("MST_TABLE", orderVO))
                }
                if(saveList.size > 0){
                    // The existing MST_TABLE rows are reset only when there are new rows to
                    // replace them, and the floor load starts only after the save.
                    dao.resetMastTablesUnions("MST_TABLE")
                    val ret = dao.saveListAuto(saveList, SharedPrefUtil.getUserid(pref))
                    getFloor()
                    return ret
                }else{
                    return true
                }
            }
            else -> true
        }
        return true
    }
}
