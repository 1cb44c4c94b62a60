/*
 * Shows a picker for one table. Floors come from the local database and become tabs. The chosen
 * floor's tables are drawn as positioned views inside pos_table, and confirming returns that table
 * to the caller. Data flows from dao queries into floorList and tableList. tableList then feeds
 * tablebackList and tableNameList, which share its indices, while selectTablePosition and
 * lastTable record the current selection. setOther must read the brand and store extras before
 * getFloor runs, because both database queries filter by them.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * Every visual choice here (layout, tab view, rectangle and text colours) branches on
 * SharedPrefUtil.getThemeType. Theme 1 and 8 share one set of resources, and 2, 3, 5 and 6 share
 * another in most branches.
 */
class ActivitySelectTable : CustomActivity() {

    override var tag: String = ActivitySelectTable::class.java.simpleName
    lateinit var brand: String
    lateinit var store: String
    var posType = 0
    var selectFloorIdx = "0"     //주문하려는 테이블 그룹 idx
    var selectFloorPosition: Int = 0 //주문하려는 테이블 그룹 위치
    /**
     * -1 means no table is chosen. The confirm button refuses to proceed while it is -1, and every
     * tab change resets it to -1.
     */
    var selectTablePosition: Int = -1 //주문하려는 테이블 위치
    var selectTableIdx = "0"     //주문하려는 테이블 idx
    val floorList = ArrayList<ContentValues>()
    /**
     * Rows from DBSql.selectTableList for the current floor. Index i here is the same i used in
     * tablebackList, tableNameList and the click listener built for that table.
     */
    val tableList = ArrayList<ContentValues>()
    val TAG = "ActivitySelectTable"
    /**
     * Kept in step with tableNameList. Both are filled together in settingDefaultTable and emptied
     * together in settingDefaultTableListView.
     */
    private val tablebackList: ArrayList<RelativeLayout> = ArrayList()
    private val tableNameList: ArrayList<TextView> = ArrayList()
    /**
     * The table view highlighted last, so the next tap can restore its normal style. It is
     * lateinit and checked with isInitialized, because nothing is highlighted before the first
     * tap.
     */
    lateinit var lastTable: RelativeLayout
    lateinit var lastTableName: TextView

    /**
     * Only the close button and the confirm path leave this screen, both through customFinish.
     */
    override fun onBackPressed() {
        // 뒤로가기 버튼 무시
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (SharedPrefUtil.getThemeType(pref)) {
            1, 8 -> setContentView(R.layout.activity_select_table_red)
            2, 3, 5, 6 -> setContentView(R.layout.activity_select_table_v2)
            else -> setContentView(R.layout.activity_select_table)
        }

        posType = intent.getIntExtra("posType", 0)

        setSize()

        // The enter animation is attached to main_layout rather than started, while customFinish
        // starts the matching hide animation.
        var pDefaultLayoutEnter: Animation? = AnimationUtils.loadAnimation(this, R.anim.calc_layout_show)
        findViewById<ConstraintLayout>(R.id.main_layout).animation = pDefaultLayoutEnter

        setLang()

        setEvent()
        // setOther comes last because it starts the database loads, which need the views found and
        // set up above.
        setOther()
    }

    override fun setLang() {

        findViewById<TextView>(R.id.title_text).setText(lang.select_table)
        findViewById<TextView>(R.id.loding_text).setText(lang.table_info_select_msg)
        findViewById<TextView>(R.id.loding_text).typeface = viewFont
        findViewById<Button>(R.id.confirm_btn).setText(lang.confirm)
        findViewById<Button>(R.id.confirm_btn).typeface = viewBFont

    }

    override fun setEvent() {

        // An empty listener makes the view clickable, so taps on it are consumed with no effect.
        // The same holds for main_layout below.
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener { }

        findViewById<ImageView>(R.id.closebtn).setOnClickListener(object : OnSingleClickListener() {
            public override fun onSingleClick(v: View) {
                customFinish()
            }
        });

        findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener { }

        findViewById<Button>(R.id.confirm_btn).setOnClickListener(object : OnSingleClickListener() {
            public override fun onSingleClick(v: View) {

                // This screen resets the shared screenRefreshSec counter on each user action and
                // load.
                StaticObject.screenRefreshSec = 0

                if (selectTablePosition == -1) {
                    // The alert uses id 9999 and 6000 as in the other calls, and no result is set
                    // in this branch.
                    customTimeoutAlert(9999, lang.select_table_setting_msg, 6000, true)
                } else {
                    var intent: Intent = Intent();
                    // Floor and table idx are sent as Int parsed from the row values, names as
                    // strings, and both okpos extras are always empty strings.
                    intent.putExtra("fidx", tableList.get(selectTablePosition).get("TB_FIDX").toString().toInt())
                    intent.putExtra("tidx", tableList.get(selectTablePosition).get("TB_TIDX").toString().toInt())
                    intent.putExtra("fnm", tableList.get(selectTablePosition).get("TB_FNM").toString())
                    intent.putExtra("tnm", tableList.get(selectTablePosition).get("TB_TNM").toString())
                    intent.putExtra("fidxokpos", "")
                    intent.putExtra("tidxokpos", "")
                    // The caller receives result code 1002. customFinish then delays finish by 200
                    // ms.
                    setResult(1002, intent)
                    customFinish() //액티비티 종료
                }
            }
        });
    }

    override fun setOther() {

        // The non-null assertions make a missing brand or store extra throw before any query runs.
        brand = intent.getStringExtra("brand")!!
        store = intent.getStringExtra("store")!!

        getFloor()

    }

    override fun setSize() {
        var layout: ConstraintLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(layout)
    }

    /**
     * Called from the tab listener and the delayed load in getFloor, both with the default true.
     * Only when firstLoad is true and rows exist are the table views rebuilt. With false,
     * tableList is refreshed but the old views stay on screen.
     */
    fun getTableList(firstLoad: Boolean = true) {

        StaticObject.screenRefreshSec = 0
        var loadingLayout = findViewById<LinearLayout>(R.id.table_loding_layout)
        loadingLayout.visibility = View.VISIBLE
        // The query is scoped by brand, store and the floor idx last set by getFloor or the tab
        // listener.
        val tableTemp: List<ContentValues> = dao.selectCVList(DBSql.selectTableList(brand, store, selectFloorIdx))
        // An empty result clears tableList and the table views on screen.
        if (tableTemp.isNotEmpty()) {
            tableList.clear()
            tableList.addAll(tableTemp)
            if (firstLoad) {
                loadingLayout.visibility = View.GONE
                settingDefaultTable()
            }
        } else {
            tableList.clear()
            settingDefaultTableListView()
        }
        // This hides the loading layout on every path, including the empty-result path, which
        // never hid it above.
        loadingLayout.visibility = View.GONE
    }

    /**
     * A progress indicator wraps the whole load, and progressOFF runs whether or not floors were
     * found.
     */
    fun getFloor() {
        progressON(this@ActivitySelectTable, lang.get_table_list_msg)
        var floorTemp: List<ContentValues> = dao.selectCVList(DBSql.selectFloorList(brand, store))

        if (floorTemp.isNotEmpty()) {
            floorList.clear()
            floorList.addAll(floorTemp)

            var count = floorList.size
            for (i in 0 until count) {
                // Tab 0 becomes the initial selection. Its idx is stored here because the listener
                // below is added only after the tabs exist, so it does not fire for that first
                // selection.
                if (i == 0) selectFloorIdx = floorList[i].getAsInteger("TB_FIDX").toString()
                findViewById<TabLayout>(R.id.tab_layout).addTab(findViewById<TabLayout>(R.id.tab_layout).newTab().setText(floorList[i].getAsString("TB_FNM")))
                var tab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
                // The custom view replaces the default tab content with the themed layout from
                // createView.
                tab?.customView = createView(floorList[i].getAsString("TB_FNM"))
            }
            findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // Tabs were added in floorList order, so the tab position indexes floorList
                    // directly.
                    selectFloorIdx = floorList[p0?.position!!].get("TB_FIDX").toString()
                    selectFloorPosition = p0.position
                    selectTablePosition = -1;
                    getTableList()
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

            })
            // The first floor's tables load 500 ms later. settingDefaultTable scales by
            // pos_table's measured width and height, and the delay gives layout time to produce
            // them.
            Handler(Looper.getMainLooper()).postDelayed(Runnable { getTableList() }, 500)
        } else {
            // With no floors, no tabs or listener are created and only the alert is shown.
            customTimeoutAlert(9999, lang.check_unionpos_table, 6000, true)
        }
        progressOFF()
    }

    private fun createView(tabName: String): View {

        // The layout choice matches onCreate's theme grouping, so each tab fits the screen layout.
        var layout = when (SharedPrefUtil.getThemeType(pref)) {
            1, 8 -> R.layout.tablayout_button_red
            2, 3, 5, 6 -> R.layout.tablayout_button_v2
            else -> R.layout.tablayout_button
        }

        var v = LayoutInflater.from(applicationContext).inflate(layout, null);
        v.findViewById<TextView>(R.id.tab_text).setText(tabName)
        v.findViewById<TextView>(R.id.tab_text).typeface = viewFont
        // Themes 0, 4 and 7 tint the tab logo vivid_orange. Every other value, including unknown
        // ones, uses vivid_non_red.
        var iconColor: Int = when (SharedPrefUtil.getThemeType(pref)) {
            0, 4, 7 -> ContextCompat.getColor(applicationContext, R.color.vivid_orange)
            1, 2, 3, 5, 6, 8 -> ContextCompat.getColor(applicationContext, R.color.vivid_non_red)
            else -> ContextCompat.getColor(applicationContext, R.color.vivid_non_red)
        }
        v.findViewById<ImageView>(R.id.tab_logo).setColorFilter(iconColor)
        return v
    }

    public fun customFinish() {

        // closeBool makes repeated calls, such as a double tap on close and confirm, run the exit
        // sequence once.
        if (closeBool) {
            closeBool = false
            StaticObject.screenRefreshSec = 0
            var pDefaultLayoutExit: Animation? = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.main_layout).startAnimation(pDefaultLayoutExit)
            PopupStatus.close(PopupStatus.openLevel)

            // The 200 ms delay lets the hide animation play before the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                finish()
            }, 200)
        }
    }

    private fun settingDefaultTable() {

        // Old table views are removed first, so tables from the previous floor never remain.
        settingDefaultTableListView()
        //테이블 위치 조정 수치 계산
        val tvH = 0
                .plus(findViewById<RelativeLayout>(R.id.pos_table).height.toDouble() / 505.0)

        val tvW = 0
                .plus(findViewById<RelativeLayout>(R.id.pos_table).width.toDouble() / 1012.0)

        try {
            if (tableList.size > 0) {
                var data: ContentValues
                for (count in 0 until tableList.size) {
                    data = tableList[count]
                    //테이블 배경 생성
                    val tableback = RelativeLayout(this)
                    when (SharedPrefUtil.getThemeType(pref)) {
                        0, 4, 7 -> tableback.setBackgroundResource(R.drawable.table_style_rectangle)
                        1, 2, 3, 5, 6, 8 -> tableback.setBackgroundResource(R.drawable.table_style_rectangle_red)
                        else -> tableback.setBackgroundResource(R.drawable.table_style_rectangle)
                    }

                    val tbWidth = (data.get("TB_W").toString().toInt() * tvW).toInt()
                    val tbHeight = (data.get("TB_H").toString().toInt() * tvH).toInt()
                    tableback.layoutParams = RelativeLayout.LayoutParams(tbWidth, tbHeight)

                    val tbLeft = ((data.get("TB_L").toString().toInt() - 6).toString().toInt() * tvW).toInt()
                    val tbTop = ((data.get("TB_T").toString().toInt() - 82).toString().toInt() * tvH).toInt()
                    findViewById<RelativeLayout>(R.id.pos_table).addView(tableback)
                    tableback.x = tbLeft.toFloat()
                    tableback.y = tbTop.toFloat()
                    tablebackList.add(tableback)

                    //테이블 이름 생성
                    val tablename = TextView(this)
                    val nlp = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // -1 is RelativeLayout's TRUE value, so the name is centred in its table
                    // rectangle.
                    nlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                    tableback.addView(tablename)
                    tablename.layoutParams = nlp
                    tablename.setText(data.get("TB_TNM").toString())
                    tablename.setTextColor(getColor(R.color.white))
                    tablename.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                    tablename.setTypeface(viewFont, Typeface.NORMAL)
                    tableNameList.add(tablename)

                    tableback.setOnClickListener {
                        // count is a fresh val in each loop pass, so each listener selects its own
                        // index.
                        selectTablePosition = count
                        tableDefaultColor(count, true)
                    }

                    // Each new table starts in the unselected style.
                    tableDefaultColor(count)
                }

                findViewById<RelativeLayout>(R.id.pos_table).invalidate()
            }
        } catch (e: Exception) {
            // Any parse or view error stops the loop, and the tables added before it stay on
            // screen.
            e.printStackTrace()
        }
    }

    private fun settingDefaultTableListView() {
        // Both lists and all children of pos_table are cleared together, so indices stay aligned
        // with the next tableList.
        for (idx in tablebackList) {
            idx.clearAnimation()
        }
        tablebackList.clear()
        tableNameList.clear()
        findViewById<RelativeLayout>(R.id.pos_table).removeAllViews()
    }

    /**
     * With isAni false, table k gets its normal style. With true, the previous highlight is
     * restored, table k is highlighted, and k becomes lastTable. Themes 0, 4 and 7 use white
     * normal text, and the other known themes use blackSub text on the red rectangle.
     */
    fun tableDefaultColor(k: Int, isAni: Boolean = false) {
        try {
            if (!isAni) {
                when (SharedPrefUtil.getThemeType(pref)) {
                    0, 4, 7 -> {
                        tablebackList[k].setBackgroundResource(R.drawable.table_style_rectangle)
                        tableNameList[k].setTextColor(getColor(R.color.white))
                    }
                    1, 2, 3, 5, 6, 8 -> {
                        tablebackList[k].setBackgroundResource(R.drawable.table_style_rectangle_red)
                        tableNameList[k].setTextColor(getColor(R.color.blackSub))
                    }
                    else -> {
                        tablebackList[k].setBackgroundResource(R.drawable.table_style_rectangle)
                        tableNameList[k].setTextColor(getColor(R.color.white))
                    }
                }
            } else {
                // On the first tap lastTable is still uninitialised, so there is nothing to
                // restore.
                if (this::lastTable.isInitialized) {
                    when (SharedPrefUtil.getThemeType(pref)) {
                        0, 4, 7 -> {
                            lastTable.setBackgroundResource(R.drawable.table_style_rectangle)
                            lastTableName.setTextColor(getColor(R.color.white))
                        }
                        1, 2, 3, 5, 6, 8 -> {
                            lastTable.setBackgroundResource(R.drawable.table_style_rectangle_red)
                            lastTableName.setTextColor(getColor(R.color.blackSub))
                        }
                        else -> {
                            lastTable.setBackgroundResource(R.drawable.table_style_rectangle)
                            lastTableName.setTextColor(getColor(R.color.white))
                        }
                    }
                }
                when (SharedPrefUtil.getThemeType(pref)) {
                    0, 4, 7 -> {
                        tablebackList[k].setBackgroundResource(R.drawable.order_ing)
                        tableNameList[k].setTextColor(getColor(R.color.vivid_orange))
                    }
                    1, 2, 3, 5, 6, 8 -> {
                        tablebackList[k].setBackgroundResource(R.drawable.order_ing_v2)
                        tableNameList[k].setTextColor(getColor(R.color.vivid_non_red))
                    }
                    else -> {
                        tablebackList[k].setBackgroundResource(R.drawable.order_ing)
                        tableNameList[k].setTextColor(getColor(R.color.vivid_orange))
                    }
                }
                lastTable = tablebackList[k]
                lastTableName = tableNameList[k]
            }
        } catch (e: java.lang.Exception) {
            // An out-of-range k or other failure is only logged through fileLog, and the table
            // styles are left as far as they got.
            fileLog(e.message.toString())
        }
    }

}
