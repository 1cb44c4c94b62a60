/*
 * Shows a popup grid of POS numbers downloaded from the union POS API and hands the chosen one
 * back to the calling activity. onCreate picks a layout by theme, reads the intent extras, applies
 * the language and wires the buttons. Once the opening animation is done, setOther builds the grid
 * and calls fetchPosList. The reply comes in through returnHttp and goes to httpHandler on the
 * main looper, which appends the POS numbers after the "not selected" entry, finds the one
 * matching the incoming unionPosInfo and highlights it. The confirm button returns that entry, or
 * an empty string, with result code 1003.
 */
package com.dalrevex.smartdawoom.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.UnionPosAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.lang.Lang
import com.dalrevex.smartdawoom.util.lang.Lang_en
import com.dalrevex.smartdawoom.util.lang.Lang_ko
import com.dalrevex.smartdawoom.util.lang.Lang_vi
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import org.json.JSONObject

class ActivitySelectPos: CustomActivity() {
    override var tag = "ActivitySelectPos";

    var unionCode: String = "";
    var unionPosInfo: String = "";
    var unionSlangType: String = "";

    /**
     * Index 0 always holds the localized "not selected" label, and downloaded POS numbers follow
     * from index 1, so list indexes match adapter positions.
     */
    val posList: ArrayList<String> = ArrayList();
    lateinit var unionPosAdapter: UnionPosAdapter;

    /**
     * An index into posList. 0 means nothing is preselected and makes confirm return an empty
     * string.
     */
    var selectPosPosition = 0;



    /**
     * Stays Korean unless setLang sees "eng", "kor" or "vie" in unionSlangType.
     */
    var slang: Lang = Lang_ko();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Themes 1 and 8 share the red layout and 2, 3, 5 and 6 share v2. Any other value falls
        // back to the default layout.
        when (SharedPrefUtil.getThemeType(pref)) {
            1 -> { setContentView(R.layout.activity_select_pos_red); }
            2, 3, 5, 6 -> { setContentView(R.layout.activity_select_pos_v2); }
            8 -> { setContentView(R.layout.activity_select_pos_red); }
            else -> { setContentView(R.layout.activity_select_pos); }
        }

        // A missing extra is null, and Kotlin's toString on null gives the text "null", so these
        // fields are never null.
        unionCode = intent.getStringExtra("unnioncode").toString();
        unionPosInfo = intent.getStringExtra("unionPosInfo").toString();
        unionSlangType = intent.getStringExtra("unionSlangType").toString();

        setSize();

        setLang();
        setEvent();

        openAni(findViewById<ConstraintLayout>(R.id.main_layout), {
            setOther();
        });

        // Seeded after setLang so the placeholder label uses the selected language.
        posList.clear();
        posList.add(slang.com_not_selected);
    }

    override fun setLang() {
        when(unionSlangType){
            "eng"->{ slang = Lang_en(); }
            "kor"->{ slang = Lang_ko(); }
            "vie"->{ slang = Lang_vi(); }
            else ->{}
        }

        findViewById<TextView>(R.id.title_text).setText(slang.van_pg_type3);
        findViewById<Button>(R.id.confirm_btn).setText(slang.msg_save);
    }

    override fun setEvent() {
        // The empty listener makes the layout clickable, so taps on it are consumed and do
        // nothing.
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {  }

        val closeBtn: ImageView = findViewById<ImageView>(R.id.closebtn);
        closeBtn.setOnClickListener(object: OnSingleClickListener(){
            override fun onSingleClick(v: View) { customFinish(); } })

        val mainLayout: ConstraintLayout = findViewById<ConstraintLayout>(R.id.main_layout);
        mainLayout.setOnClickListener {  }

        val confirmBtn: Button = findViewById<Button>(R.id.confirm_btn);
        confirmBtn.setOnClickListener(object: OnSingleClickListener(){
            override fun onSingleClick(v: View) {
                StaticObject.screenRefreshSec = 0;

                var return_pos = "";
                // For example, if posList is ["not selected","1","2"] and index 2 is selected, "2"
                // is returned. Index 0 returns "".
                if(selectPosPosition > 0){
                    return_pos = posList[selectPosPosition];
                } else{
                    return_pos = "";
                }

                val returnIntent: Intent = Intent();
                returnIntent.putExtra("unionPosInfo", return_pos);
                setResult(1003, returnIntent);
                customFinish();
            } })
    }

    override fun setOther() {
        // Three columns, scrolling vertically.
        val productGRManager: GridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        unionPosAdapter = UnionPosAdapter(posList, this);

        findViewById<RecyclerView>(R.id.table_list_view).setHasFixedSize(true);
        findViewById<RecyclerView>(R.id.table_list_view).setLayoutManager(productGRManager);
        findViewById<RecyclerView>(R.id.table_list_view).setAdapter(unionPosAdapter);

        fetchPosList();
    }

    override fun setSize() {
        setVRAll(findViewById<ConstraintLayout>(R.id.root_layout));
    }


    fun fetchPosList(){
        StaticObject.screenRefreshSec = 0;
        progressON(this, slang.dp_table_data_down_text);
        // The request is sent 500 ms later on the main looper. Its reply returns through
        // returnHttp tagged with the id "POS".
        Handler(Looper.getMainLooper()).postDelayed({
            val httpManager = HttpManager();

            httpManager.sendPost(
                UnionposUtil.getApiUrl("POS"),
                this,
                hashMapOf(
                    "Content-Type" to "application/json",
                    "Authorization" to "Union ${SharedPrefUtil.getUnionApiToken(pref)}"
                ),
                JSONObject().apply {
                    // The body carries only the stored store code. The header above sends the
                    // stored token after the prefix "Union ".
                    put("StoreCode", SharedPrefUtil.getUnionStoreCode(pref));
                }, "POS");

            fileLog("[POS] UNION 마스터 다운로드 진행");
        }, 500);
    }

    fun customFinish(){
        // closeBool lets the close sequence run only once, even if close, confirm or an error path
        // calls it again.
        if(closeBool){
            closeBool = false;

            StaticObject.screenRefreshSec = 0;

            val layoutAni = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide);
            findViewById<ConstraintLayout>(R.id.main_layout).startAnimation(layoutAni);
            PopupStatus.close(PopupStatus.openLevel)

            // Waits 200 ms before finishing so the hide animation can play.
            Handler(Looper.getMainLooper()).postDelayed({
                finish();
            }, 200);
        }
    }


    /**
     * Runs on the main looper. It handles only messages whose id is "POS" and returns false.
     */
    val httpHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {

        val endVal = it.data.get("int") as Int;
        val endStr = it.data.get("str") as String;
        val endId = it.data.get("id") as String;
        try{
            if(endId.equals("POS")){
                if(endVal == What.success){
                    val endJSON = JsonParser.parseString(endStr);
                    val resCode = endJSON.asJsonObject.get("CODE").asString;

                    // Any other CODE only dismisses the progress dialog, which leaves just the
                    // placeholder in the grid.
                    if(resCode == "S00000"){
                        val returnList = endJSON.asJsonObject.get("DATA").asJsonObject.get("PosList").asJsonArray;
                        if(returnList.size() > 0){
                            // index 0 of posList is the "not selected" entry
                            var posPosition = 0;
                            // Example: with PosList [{"PosNo":"1"},{"PosNo":"2"}] and unionPosInfo
                            // "2", posList becomes ["not selected","1","2"] and selectPosPosition
                            // becomes 2. If the same number appears twice, the later match wins.
                            for(obj in EtcUtil.convertJsonArrToCvList(returnList)){
                                posPosition += 1;
                                if(!unionPosInfo.equals("") && unionPosInfo.equals(obj.get("PosNo").toString())){
                                    selectPosPosition = posPosition;
                                }

                                posList.add(obj.get("PosNo").toString());
                            }
                        }

                        unionPosAdapter.notifyDataSetChanged();
                        // The 500 ms delay gives the grid time to bind its holders before
                        // selectUnionPos looks them up in holderMap.
                        Handler(Looper.getMainLooper()).postDelayed({
                            selectUnionPos();
                            progressOFF();
                        }, 500);
                    } else{
                        progressOFF();
                    }
                } else{
                    fileLog("[UNION] POS 마스터 다운로드 실패");

                    progressOFF();

                    // A failed transfer shows the check_wifi alert with code 9999 and then closes
                    // the popup.
                    customTimeoutAlert(9999, slang.check_wifi);
                    customFinish();
                }
            }
        } catch (e: Exception){
            // Parse errors, such as a reply missing CODE, DATA or PosList, end up here and get the
            // same alert-and-close handling as a failed transfer.
            fileLog("[UNION] POS 마스터 다운로드 중 에러: $e");
            e.printStackTrace();

            progressOFF();
            customTimeoutAlert(9999, slang.check_wifi);
            customFinish();
        }
        false;
    })

    override fun returnHttp(code: Int, str: String, id: String) {
        // Packs the code, body and id into a Bundle under "int", "str" and "id", the keys
        // httpHandler reads back.
        val endMsg = httpHandler.obtainMessage();
        endMsg.data.putInt("int", code);
        endMsg.data.putString("str", str);
        endMsg.data.putString("id", id);
        httpHandler.sendMessage(endMsg);
    }


    fun selectUnionPos(){
        if(::unionPosAdapter.isInitialized){
            // Clears the animation on every holder with keys 0 to size-1 so only one item stays
            // highlighted.
            for(i in 0 until unionPosAdapter.holderMap.size){
                unionPosAdapter.holderMap[i]!!.content_layout.clearAnimation();
            }

            Handler(Looper.getMainLooper()).postDelayed({
                // When no match was found, selectPosPosition is 0, so the "not selected" item gets
                // the highlight.
                val holder: UnionPosAdapter.ItemViewHolder = unionPosAdapter.holderMap[selectPosPosition]!!;
                holder.content_layout.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.hide_show_ano_2
                    )
                );
            }, 250);
        }
    }


    /**
     * The back button does nothing, so the popup closes only through the close button, the confirm
     * button or the error paths.
     */
    override fun onBackPressed() { }
}
