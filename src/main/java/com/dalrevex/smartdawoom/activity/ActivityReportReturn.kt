/*
 * Lists the card sales stored for one day and reverses the chosen one through whichever external
 * payment app the van preference selects. setList loads receiptList for the date on rr_opendate,
 * and selectBill renders the row at selectItemPosition. The return button's confirm alert comes
 * back in onActivityResult as result code 5999, which dispatches to one send method. Replies
 * arrive through activity results, deep links (onNewIntent or a LiveData observer) or service
 * callbacks. On success each handler writes a LOG_CARD void row, marks the in-memory row
 * LC_SALEDIV "2", stores TRANDATE and raises a What.CLOSE_RESULT alert, whose result resets state
 * and calls callReturnService.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.manager.layout.PreCachingLayoutManager
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.LogConvert
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.DaouData
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.common.util.van.KovanUtil
import com.dalrevex.common.util.van.KsnetUtil
import com.dalrevex.common.util.van.NiceUtil
import com.dalrevex.common.util.van.StringUtil
import com.dalrevex.common.util.van.TransactionData
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.ReceiptViewAdapter
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import com.google.gson.JsonObject
import net.jt.pos.sdk.JTNetPosManager
import org.json.JSONObject
import service.vcat.smartro.com.vcat.SmartroVCatCallback
import timber.log.Timber
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList

/**
 * Uses pref, dao, lang, closeBool, fileLog, progressON/progressOFF, customAlert,
 * customTimeoutAlert, runTtsSpeak, openAni and nextPopupLevel without declaring them. The
 * companion object reaches the same names through an instance (activity.dao, activity.pref,
 * activity.lang), so they belong to the activity rather than to this file. The layout holds two
 * lists (receipts and the selected receipt's lines) and a payment popup overlay that
 * setPaymentPopup shows and hides.
 */
class ActivityReportReturn : CustomActivity() {
    /**
     * Prefix of the failure log lines built as tag + "-...", so searching the file log for these
     * messages depends on this value.
     */
    override var tag: String = "ActivityReportReturn"
    /**
     * Screen name written to the file log when onCreate opens the screen.
     */
    override var scr: String = "영수증반품화면"

    /**
     * Adapter over receiptList. Each cancel handler calls notifyItemChanged(selectItemPosition)
     * after changing that row in place, and setList calls notifyDataSetChanged after a full
     * reload.
     */
    private lateinit var rrListAdaper: RrListAdapter


    // common
    val CR: Char = 13.toChar()
    /**
     * Separator (0x1C, the same value as the (28).toChar() used to split the JTNET reply) placed
     * after every field of the request in sendNiceAndNvcatCard, including empty ones. Field
     * positions there are therefore counted by separators, not by widths.
     */
    val nice_fs = 0x1C.toChar()
    /**
     * Index of the receipt row shown and targeted by every cancel; -1 means the list is empty.
     * setList resets it to 0 or -1, and the return button does nothing at -1. Each response
     * handler writes to receiptList[selectItemPosition] when its reply arrives, so the value has
     * to stay fixed while a request is outstanding.
     */
    var selectItemPosition: Int = -1


    /**
     * Rows loaded by setList from dao.selectCVList for one day, each a ContentValues keyed by LC_
     * column names. Handlers change the selected row in memory (LC_SALEDIV, TRANDATE) instead of
     * reloading, so the list shows a return at once.
     */
    private val receiptList = ArrayList<ContentValues>()
    /**
     * Item lines of the selected receipt. selectBill clears and rebuilds them on every render, and
     * they are bound to receiptViewAdapter. The list object itself is never replaced, so the
     * adapter keeps pointing at the same instance.
     */
    private val receiptSaleDList = ArrayList<ContentValues>()
    lateinit var receiptViewAdapter: ReceiptViewAdapter


    // JTNET
    var requestCallback: JTNetPosManager.RequestCallback? = null

    // JTNET 응답 처리 핸들러
    var jtnetHandler = Handler(Looper.getMainLooper()) {
        // Main-looper handler fed by handleJtnetResponse, which posts a Bundle whose div is E or
        // N. For E it calls doDirectCancel first when code is "1120", then shows msg. N is posted
        // when parsing the reply threw, and it gets a fixed text. S is a no-op.
        when (it.data.get("div")) {
            "S" -> {
            }
            "E" -> {
                val msg = it.data.get("msg").toString()
                // The doDirectCancel call comes before the alert, so the row is already marked
                // returned and the list redrawn when the failure message appears.
                if (it.data.containsKey("code") && it.data.get("code").toString() == "1120") {
                    doDirectCancel()
                }
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, msg)
            }
            "N" -> {
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, "JTNET-tPay Daemon: 결제승인 요청 오류")
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which a plain Handler
        // leaves empty, so the message ends here.
        false
    }

    //spc
    lateinit var SPC_INTENT: Intent
    private var SPC_IS_STARTING = false
    /**
     * Scheme prefix of the deep links opened by sendSpcO2vcatCard (path
     * "tran?call_type=1&req_msg=") and sendSpcO2checkCard (path "o2check.app?req_msg="). Both
     * replies return under What.SPCN_PAYMENT_CANCEL_RESPONSE.
     */
    private val SPC_APPNAME = "o2vcat://"

    //KFTC
    lateinit var KFTC_INTENT: Intent
    private val KFTC_MOBILE_APPNAME = "com.kftc.onecap"

    //KCP
    lateinit var KCP_INTENT: Intent
    private val KCP_APPNAME = "aossecure://"

    //KOVAN
    lateinit var KOVAN_INTENT: Intent
    private val KOVAN_VPOS_APPNAME = "vpos_app://vpos"

    //KIS
    lateinit var KIS_VAN_SPEC: KisvanSpec
    /**
     * KIS_VAN_SPEC is created once in onCreate. Init() runs before each KIS request and after each
     * outcome, so out-fields from one cancel are not read by the next. KIS_INTENT is rebuilt per
     * request with KIS_ANDAGT_APPNAME as its action string.
     */
    lateinit var KIS_INTENT: Intent
    var KIS_ANDAGT_APPNAME = "kr.co.kisvan.andagent.inapp"

    //DAOU
    lateinit var DAOU_INTENT: Intent
    private val DAOU_APPNAME = "com.daoudata.module.daouvp"
    /**
     * DAOU_APPNAME and DAOU_CLASSNAME form the explicit component that sendDaouAndagentCard
     * starts. The intent resolves to that one activity or throws ActivityNotFoundException.
     */
    private val DAOU_CLASSNAME = "com.daoudata.module.daouvp.PopupActivity"

    //결제 진행 여부 플래그
    var PAYMENT_IS_STARTING = false

    /**
     * Order matters here. setOther creates both adapters and writes today's date before setList
     * reads rr_opendate or notifies rrListAdaper. setList runs only in the openAni completion
     * callback, so the progress shown just before it stays up until setList calls progressOFF.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_return)

        // Both preferences are multiplied by 5, and the sum is taken off rr_layout's height. With
        // top 2 and bottom 1 the height shrinks by 10 + 5 = 15.
        val spaceTopDp = SharedPrefUtil.getScreenSpaceTop(pref) * 5
        val spaceBottomDp = SharedPrefUtil.getScreenSpaceBottom(pref) * 5

        // 상단 레이아웃 사이즈 재설정
        val layparam_dynamicLayout =
            findViewById<ConstraintLayout>(R.id.rr_layout).layoutParams as ViewGroup.LayoutParams
        layparam_dynamicLayout.height -= spaceTopDp + spaceBottomDp
        // The modified params object is assigned back so the view picks up the new height.
        findViewById<ConstraintLayout>(R.id.rr_layout).layoutParams = layparam_dynamicLayout

        fileLog("액티비티오픈 : $scr")

        //결제 시도 플래그 초기화
        PAYMENT_IS_STARTING = false

        // Created before any path can call Init(). The KIS send and response, the NICE and SPC
        // success branches, and the CLOSE_RESULT and VAN_PAYMENT_CANCEL_FAIL result branches all
        // use it; the last two also check isInitialized.
        KIS_VAN_SPEC = KisvanSpec()
        // A JTNET cancel goes to the payment daemon, which binds while a receipt is chosen.
        if (SharedPrefUtil.getVanDiv(pref) == 9) JTNetPosManager.init(applicationContext)


        // setLang and setTheme are empty in this class. setEvent wires listeners before any data
        // exists, and the return button copes with that by checking selectItemPosition.
        setLang()
        setEvent()
        setOther()
        setTheme()
        setSize()

        progressON(this, lang.data_being_inquired)
        openAni(findViewById(R.id.rr_layout)) {
            setList()
        }
    }


    /**
     * 글로벌사이즈 조절
     */
    override fun setSize() {
        val all_layout = findViewById<ConstraintLayout>(R.id.root_layout)
        setVRAll(all_layout)
    }


    override fun setEvent() {
        // Observes StaticObject.isFdikReturnParams, a LiveData holding a callback Uri. A LiveData
        // replays its latest value to each new observer, which is why null is skipped here and why
        // onDestroy posts null. The query is split on & and then on =: "a=1&b" gives a→"1" and
        // b→"", while "c=1=2" splits into three parts and is dropped.
        StaticObject.isFdikReturnParams.observe(this) {
            val table = HashMap<String, String>()
            if (it != null) {
                // query!! requires the Uri to carry a query part; onNewIntent parses the same
                // shape with orEmpty() instead.
                val params = it.query!!.split("&")
                for (param in params) {
                    val data = param.split("=")
                    if (data.size == 2) {
                        table.put(data[0], data[1])
                    } else if (data.size == 1) {
                        table.put(data[0], "")
                    }
                }

                Timber.e("params - ${table}")
                fileLog("params - ${table}")

                //베이스 uri 분류.
                when (it.scheme) {
                    "unionfdikreturn" -> {
                        // toString() on a missing key gives "null", which falls into the failure
                        // branch like any other value. Only an explicit aditInfo=FDIK_RETURN
                        // reaches fdikResponseCardCancel.
                        when (table["aditInfo"].toString()) {
                            "FDIK_RETURN" -> {
                                fdikResponseCardCancel(table)
                            }
                            else -> {
                                // The failure text pairs the success flag with setleMessage, the
                                // same format fdikResponseCardCancel uses for its own failure
                                // branch.
                                fileLog("카드승인요청.응답결과(실패): ${table["setleMessage"]}")
                                customTimeoutAlert(
                                    What.FDIK_PAYMENT_FAIL,
                                    "[${table["setleSuccesAt"]}] : ${table["setleMessage"]}"
                                )
                                // This branch clears the progress and the in-flight flag itself
                                // because fdikResponseCardCancel is not reached.
                                progressOFF()
                                PAYMENT_IS_STARTING = false
                                // Every response handler in this class ends with the same 200 ms
                                // sleep. The observer runs on the main thread, so the UI is held
                                // for that time.
                                try {
                                    Thread.sleep(200)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }


        findViewById<ImageView>(R.id.rr_cancelbtn).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Closes through customFinish, the same guarded path as the back key, so the hide
                // animation and the popup-level release both run.
                customFinish()
            }
        })

        findViewById<Button>(R.id.rr_order_return).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("반품클릭")
                // Ignored when the list is empty (-1). LC_SALEDIV "1" asks for confirmation of a
                // return, and "2" is a row that a handler already marked returned. Any other value
                // does nothing.
                if (selectItemPosition != -1) {
                    val type = receiptList[selectItemPosition].getAsString("LC_SALEDIV")
                    when (type) {
                        "1" -> {
                            // onActivityResult treats resultCode 5999 as the go-ahead. When the
                            // extra end is true, or missing, it starts the cancel through the
                            // configured VAN.
                            customAlert(5999, lang.rr_que_return_msg)
                        }
                        "2" -> {
                            // Rows already marked "2" get a timed notice only; no request is sent.
                            customTimeoutAlert(8900, lang.rr_aready_return_receipt_msg, 4000, true)
                        }
                    }
                }
            }
        })

        findViewById<Button>(R.id.rr_opendate).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The calendar opens only when PopupStatus.open(nextPopupLevel) returns true. The
                // picked date is read back in onActivityResult from the date extra of resultCode
                // 1101. The calendar is started with request code 0, so that branch is keyed on
                // the result code alone.
                if (PopupStatus.open(nextPopupLevel)) {
                    val intent = Intent(UnionApp.appContext(), ActivityCalender::class.java)
                    intent.putExtra("div", "1")
                    // Passes the button text in the yyyy.MM.dd form that setOther writes.
                    intent.putExtra("date", findViewById<Button>(R.id.rr_opendate).text.toString())
                    startActivityForResult(intent, 0)
                }
            }
        })
    }

    /**
     * Renders the row at selectItemPosition into the receipt view and rebuilds receiptSaleDList
     * from its LC_ITEMDETAIL, which holds items as name=count=amount joined by &. For a row whose
     * LC_SALEDIV is not "1", counts and amounts are negated for display only; the stored row is
     * not changed. Every read indexes receiptList directly, so callers must hold a valid
     * selectItemPosition.
     */
    fun selectBill() {
        progressON(this, lang.data_being_inquired)
        receiptSaleDList.clear()

        val SaleDiv = receiptList[selectItemPosition].getAsString("LC_SALEDIV")
        val itemDetail = receiptList[selectItemPosition].getAsString("LC_ITEMDETAIL")
        // Worked example: detail "A=2=5000&B=1=3000" with SaleDiv "2" gives the lines (A, -2,
        // -5000) and (B, -1, -3000). With SaleDiv "1" the strings are copied unchanged.
        for (data in itemDetail.split("&")) {
            val item = ContentValues()
            val infoList = data.split("=")
            item.put("TD_ITEMNM", infoList[0])
            // Fallback count used below: 1 for a sale and -1 for a returned row, so the sign still
            // matches the receipt type.
            val defaultCont = when (SaleDiv) {
                "1" -> "1"
                else -> "-1"
            }
            // A missing count (IndexOutOfBoundsException) or a non-numeric one on a returned row
            // (NumberFormatException) lands in the catch and uses the fallback.
            try {
                val cont = if (SaleDiv == "1") infoList[1] else (infoList[1].toInt() * -1).toString()
                item.put("TD_CONT", cont)
            } catch (e: Exception) {
                item.put("TD_CONT", defaultCont)
            }
            // A missing or non-numeric amount shows "-" instead of stopping the render.
            try {
                item.put("TD_TOTAMT", if (SaleDiv == "1") infoList[2] else (infoList[2].toInt() * -1).toString())
            } catch (e: Exception) {
                item.put("TD_TOTAMT", "-")
            }
            receiptSaleDList.add(item)
        }

        findViewById<TextView>(R.id.rv_store_name).text = SharedPrefUtil.getStoreName(pref)
        // LC_BILL is parsed to Int, which drops leading zeros: "0012" shows as NO: #12. The value
        // must be numeric.
        findViewById<TextView>(R.id.rv_bill).text =
            "NO: #${receiptList[selectItemPosition].getAsString("LC_BILL").toInt()}"

        // Date and time are formatted separately by the DateFormat helpers and joined with a space
        // below.
        val date = DateFormat.changeTypeDate(receiptList[selectItemPosition].get("LC_APPRDT").toString())
        val time = DateFormat.changeTypeTime(receiptList[selectItemPosition].get("LC_APPRTM").toString())

        findViewById<TextView>(R.id.rv_time).text = "$date $time"

        val textAmt = receiptList[selectItemPosition].getAsString("LC_APPRAMT")
        // Returned rows show the approved amount negated: "15000" becomes -15000 before comma
        // formatting. That branch needs an integer string, while the sale branch passes the text
        // through.
        val amt = when (SaleDiv) {
            "1" -> ConvertFormat.numberToComma(textAmt)
            else -> ConvertFormat.numberToComma(textAmt.toInt() * -1)
        }
        findViewById<TextView>(R.id.rv_saleamt).text = amt;

        // The card-amount line shows the same figure as the sale total.
        findViewById<TextView>(R.id.rv_card).text = amt
        findViewById<TextView>(R.id.rv_cdiv).text = "[${receiptList[selectItemPosition].getAsString("LC_ISSUER")}]"
        findViewById<TextView>(R.id.rv_cardno).text = receiptList[selectItemPosition].getAsString("LC_CARDNO")
        // Only the item list needs a notify; the text views above were set directly.
        receiptViewAdapter.notifyDataSetChanged()
        progressOFF()
    }


    /**
     * Writes today's date on the date button, reformatting yyyyMMdd to yyyy.MM.dd by slicing at
     * fixed positions 0–4, 4–6 and 6–8, and attaches both RecyclerViews to their adapters. setList
     * strips the dots again before querying.
     */
    override fun setOther(){
        val odate = DateFormat.getSysdate("yyyyMMdd")
        findViewById<Button>(R.id.rr_opendate).text = odate.substring(0, 4) + "." + odate.substring(4, 6) + "." + odate.substring(6, 8)

        rrListAdaper = RrListAdapter(receiptList, this)

        //대장정보 보기 세팅
        findViewById<RecyclerView>(R.id.rr_list_view).setHasFixedSize(true)
        // Both lists use setHasFixedSize and a vertical PreCachingLayoutManager. Their adapters
        // wrap the same list objects that setList and selectBill clear and refill.
        findViewById<RecyclerView>(R.id.rr_list_view).layoutManager = PreCachingLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rr_list_view).adapter = rrListAdaper

        receiptViewAdapter = ReceiptViewAdapter(receiptSaleDList, this)

        // 매출대장 대장별합계
        findViewById<RecyclerView>(R.id.rv_rc_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_rc_view).layoutManager = PreCachingLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_rc_view).adapter = receiptViewAdapter
    }

    /**
     * Reloads receiptList for the day on rr_opendate. It then selects and renders the first row,
     * or shows the empty text and hides the content when nothing came back. It runs on open and
     * again after the calendar returns a date (resultCode 1101), which also moves the selection
     * back to the first row.
     */
    fun setList(){

        // yyyy.MM.dd becomes yyyyMMdd, the form that DBSql.getReceiptList receives.
        val odate = findViewById<Button>(R.id.rr_opendate).text.toString().replace(".", "")

        //매출정보 세팅
        receiptList.clear()
        // Clear-then-addAll keeps the list instance that rrListAdaper already holds.
        receiptList.addAll(dao.selectCVList(DBSql.getReceiptList(pref, odate)))

        if(receiptList.size > 0){
            selectItemPosition = 0

            // selectItemPosition must be set before selectBill, which reads only that index.
            selectBill()

            // 매출대장
            findViewById<TextView>(R.id.rr_no_data_text).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cr_content_layout).visibility = View.VISIBLE
        } else {
            // -1 disables the return button until a later reload finds rows.
            selectItemPosition = -1

            findViewById<TextView>(R.id.rr_no_data_text).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cr_content_layout).visibility = View.GONE
        }

        progressOFF()
        // The whole list may have changed, so a full notifyDataSetChanged follows the reload.
        rrListAdaper.notifyDataSetChanged()
    }

    /**
     * closeBool lets only the first call through, so pressing back and the close icon together
     * still finishes once. The hide animation plays on rr_layout and the popup level is released.
     * finish runs 200 ms later with its own transition, leaving time for the animation to play.
     */
    fun customFinish() {
        if(closeBool){
            fileLog("액티비티종료")
            closeBool = false
            val moveuUp   = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide);
            findViewById<ConstraintLayout>(R.id.rr_layout).startAnimation(moveuUp)

            PopupStatus.close(PopupStatus.openLevel);

            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide);
            }, 200)
        }

    }

    /**
     * Back uses the same guarded close path as the close icon.
     */
    override fun onBackPressed(){
        customFinish()
    }


    /**
     * Two independent chains run for every result. The first, keyed by requestCode, routes each
     * payment app's answer to its response handler. The second, keyed by resultCode, reacts to the
     * codes this screen passes to its alerts and to the calendar. On most VAN branches a null data
     * intent shows a failure alert instead of calling the handler, because the handlers take a
     * non-null Intent and read its extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The KIS reply is parsed by kisResponseCardCancel through KIS_VAN_SPEC.ResponseData.
        // resultCode is not inspected here.
        if (requestCode == What.KIS_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kisResponseCardCancel(data)
            } else {
                fileLog(tag + "-onActivityResult(KIS_PATMENT_CANCEL_RESPONSE: KIS-ANDAGT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KIS-ANDAGT: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KOVAN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                // resultCode 1 routes to kovanResponseCardCancel. Code 2 is treated as a refusal
                // whose text is "[rtn_LEDCode] : rtn_ServerMsg1", and anything else gives a
                // generic failure. Both extras are read with !! in the refusal branch.
                when (resultCode) {
                    1 -> {
                        fileLog(tag + "-onActivityResult(코밴_카드취소성공)")
                        kovanResponseCardCancel(data)
                    }

                    2 -> {
                        val serverMsg = data.getStringExtra("rtn_ServerMsg1")!!
                        val ledCode = data.getStringExtra("rtn_LEDCode")!!
                        val resultMsg = "[$ledCode] : $serverMsg"

                        fileLog(tag + "-onActivityResult(코밴_카드취소실패): $resultMsg")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                        )

                        // LED code 8325 marks the row returned locally through doDirectCancel,
                        // which also closes the progress; other codes only close it.
                        // kovanResponseCardCancel applies the same rule on its own failure path.
                        if (ledCode.trim() == "8325") {
                            doDirectCancel()
                        } else {
                            progressOFF()
                        }
                    }

                    else -> {
                        fileLog(tag + "-onActivityResult()): 결과코드 오류")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, "KOVAN-VPOS: 결제취소 요청 오류"
                        )
                    }
                }
            } else {
                fileLog(tag + "-onActivityResult(KOVAN_PAYMENT_RESPONSE: KOVAN-VPOS): data is null")
                customTimeoutAlert(
                    What.KOVAN_PAYMENT_FAIL, "KOVAN-VPOS: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KFTC_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                when (resultCode) {
                    RESULT_OK -> {
                        // RESULT_OK alone is not success. The reply counts only when outputData
                        // has a non-blank APPROVALNO. Otherwise TRANSCODE, errorMsg and
                        // RESPONSEDISPLAY form the alert text, and any of them that is missing
                        // prints as "null".
                        val outputData = data.getSerializableExtra("outputData") as HashMap<*, *>

                        if (outputData["APPROVALNO"] != null && outputData["APPROVALNO"].toString()
                                .trim() != ""
                        ) {
                            fileLog(tag + "-onActivityResult(금결원_카드취소성공)")
                            kftcResponseCardCancel(data)
                        } else {
                            val errorMsg = data.getStringExtra("errorMsg")
                            val responseDisplay = outputData["RESPONSEDISPLAY"] as String?
                            val resultMsg = "[" + (outputData["TRANSCODE"] as String?) + "] : " + errorMsg + responseDisplay

                            fileLog(tag + "-onActivityResult(금결원_카드취소실패): $resultMsg")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                            )
                        }
                    }

                    // A cancelled result is split three ways by which extras are present.
                    // outputData gives the detailed message, a bare errorMsg is shown as is, and
                    // neither extra is reported as a user cancel.
                    RESULT_CANCELED -> if (data.hasExtra("outputData")) {
                        val outputData = data.getSerializableExtra("outputData") as HashMap<*, *>
                        val errorMsg = data.getStringExtra("errorMsg")

                        val responseDisplay = outputData["RESPONSEDISPLAY"] as String?
                        val resultMsg = "[" + (outputData["TRANSCODE"] as String?) + "] : " + errorMsg + responseDisplay

                        fileLog(tag + "-onActivityResult(금결원_카드취소실패): $resultMsg")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, resultMsg
                        )
                    } else if (data.hasExtra("errorMsg")) {
                        val errorMsg = data.getStringExtra("errorMsg").toString()

                        fileLog(tag + "-onActivityResult(금결원_카드승인실패): " + errorMsg)
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL, errorMsg
                        )
                    } else {
                        fileLog(tag + "-onActivityResult()): 사용자 취소")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL,
                            "KFTC-MOBILE: 결제취소 요청 사용자취소"
                        )
                    }

                    else -> {
                        fileLog(tag + "-onActivityResult()): 결과코드 오류")
                        customTimeoutAlert(
                            What.VAN_PAYMENT_CANCEL_FAIL,
                            "KFTC-MOBILE: 결제취소 요청 오류"
                        )
                    }
                }
            } else {
                fileLog(tag + "-onActivityResult(KFTC_PAYMENT_CANCEL_RESPONSE: KFTC-MOBILE): data is null")
                customTimeoutAlert(
                    What.KFTC_PAYMENT_FAIL, "KFTC-MOBILE: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.SPCN_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                spcnResponseCardCancel(data)
            } else {
                fileLog(tag + "-onActivityResult(SPCN_PAYMENT_CANCEL_RESPONSE: SPCN-O2CHECK): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "SPCN-O2CHECK: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.KOCES_PAYMENT_CANCEL_RESPONSE) {
            // progressOFF runs before parsing here, while in the other branches the response
            // handler closes the progress itself.
            if (data != null) {
                progressOFF()
                fileLog("KOCES_PAYMENT_CANCEL_RESPONSE.data != null $data")
                val hashMap = data.getSerializableExtra("hashMap") as HashMap<*, *>?
                kocesResponseCardCancel(data)
            } else {
                fileLog(tag + "-onActivityResult(KOCES_PAYMENT_RESPONSE: KOCES-KocesICAPP): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KOCES-KocesICAPP: 결제취소 요청 오류"
                )
            }
        } else if (requestCode == What.NICE_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                fileLog("NICE_PAYMENT_CANCEL_RESPONSE.data != null")

                // -99 is the default that getIntExtra returns when NVCATRETURNCODE is absent, and
                // replyMsg stays empty without NVCATRECVDATA. niceResponseCardCancel decides
                // success from resultCode and the parsed reply, not from replyCode.
                val replyCode = data.getIntExtra("NVCATRETURNCODE", -99)
                var replyMsg = ""

                if (data.hasExtra("NVCATRECVDATA")) {
                    replyMsg = data.getStringExtra("NVCATRECVDATA").toString()
                }

                fileLog("응답여부: " + (resultCode == RESULT_OK))
                fileLog("리턴값: $replyCode")
                fileLog("응답전문: $replyMsg")

                niceResponseCardCancel(resultCode, replyCode, replyMsg)
            } else {
                fileLog(tag + "-onActivityResult(NICE_PAYMENT_RESPONSE: KIS-ANDAGT): data is null")
                customTimeoutAlert(
                    What.NICE_PAYMENT_FAIL, "NICE-ANDNVCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.KSNET_PAYMENT_CANCEL_RESPONSE) {
            // A telegram byte array comes back in both outcomes. SetData loads it into
            // TransactionData, and ksnetResponseCardCancel receives the resultCode to decide
            // success.
            if (resultCode == RESULT_OK && data != null) {
                fileLog("KSNET_PAYMENT_CANCEL_RESPONSE.RESULT_OK.data != null")
                val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                val kscatTran = TransactionData()
                kscatTran.SetData(responseTelegram)
                ksnetResponseCardCancel(kscatTran, RESULT_OK)
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    fileLog("KSNET_PAYMENT_CANCEL_RESPONSE.RESULT_CANCELED.data != null")
                    // A result extra of 2001 triggers a port-open request, answered under
                    // KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN, instead of treating the reply as
                    // final. Any other value carries a telegram to parse. 9999 is only the default
                    // when the extra is missing.
                    if (data.getIntExtra("result", 9999) == 2001) {
                        KsnetUtil.ksnetPortOpen(
                            this, What.KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN
                        )
                    } else {
                        val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                        val kscatTran = TransactionData()
                        kscatTran.SetData(responseTelegram)
                        ksnetResponseCardCancel(kscatTran, RESULT_CANCELED)
                    }
                } else {
                    fileLog(tag + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE: KSNET-KSCAT): RESULT_CANCELED")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "KSNET-KSCAT: 결제승인 요청 앱 호출 실패"
                    )
                }
            } else {
                fileLog(tag + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE: KSNET-KSCAT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN) {
            // The port-open reply is loaded with SetPortData. A result of "O", decoded as euc-kr,
            // repeats the cancel with KsnetUtil.receiptList, the row that the 5999 dispatch stored
            // before the first attempt.
            if (resultCode == RESULT_OK && data != null) {
                fileLog("KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN.RESULT_OK.data != null")
                val responseTelegram = data.getByteArrayExtra("responseTelegram")!!
                val kscatTran = TransactionData()
                kscatTran.SetPortData(responseTelegram)

                val result = kscatTran.result
                if (result.toString(Charset.forName("euc-kr")) == "O") {
                    sendKsnetKscatCard(KsnetUtil.receiptList)
                } else {
                    fileLog(tag + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): RESULT_OK")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "KSNET-KSCAT: 리더기 오류 포트열기 실패"
                    )
                }
            } else if (resultCode == RESULT_CANCELED) {
                fileLog(tag + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): RESULT_CANCELED")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 리더기 오류 포트열기 실패"
                )
            } else {
                fileLog(tag + "-onActivityResult(KSNET_PAYMENT_CANCEL_RESPONSE_PORT_OPEN: KSNET-KSCAT): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "KSNET-KSCAT: 결제승인 요청 오류"
                )
            }
        } else if (requestCode == What.DAOU_PAYMENT_CANCEL_RESPONSE) {
            // The reply is a single result string whose first four characters are the reply code.
            // "1000" or "2000" parses the whole string, as euc-kr bytes, into DaouData and passes
            // status O. Other codes pass status X, an empty DaouData, the code and the text after
            // it. The string must have at least four characters for these substrings.
            if (data != null && resultCode == RESULT_OK) {
                fileLog("DAOU_PAYMENT_RESPONSE.data != null. RESULT_OK")
                val resultBundle = data.extras
                if (!resultBundle!!.isEmpty) {
                    val result = resultBundle.getString("result")!!

                    fileLog("응답전문: $result")

                    val replyCode = result.substring(0, 4)
                    val daouData = DaouData()

                    if (replyCode == "1000" || replyCode == "2000") {
                        val bsend = result.toByteArray(charset("euc-kr"))
                        daouData.SetData(bsend)
                        daouResponseCardCancel("O", daouData)
                    } else {
                        val replyMsg = result.substring(4)
                        daouResponseCardCancel("X", daouData, replyCode, replyMsg)
                    }
                } else {
                    fileLog(tag + "-onActivityResult(DAOU_PAYMENT_RESPONSE: DaouVP): bundle is empty.")
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "DaouVP: 결제취소 요청 오류"
                    )
                }
            } else {
                fileLog(tag + "-onActivityResult(DAOU_PAYMENT_RESPONSE: DaouVP): 결제취소 요청 사용자 취소")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "DaouVP: 결제취소 요청 사용자취소"
                )
            }
        } else if (requestCode == What.KICC_PAYMENT_CANCEL_RESPONSE) {
            if (data != null) {
                kiccResponseCardCancel(data)
            } else {
                fileLog(tag + "-onActivityResult(KICC_PATMENT_CANCEL_RESPONSE: KICC-EasyCardA): data is null")
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL, "KICC-EasyCardA: 결제취소 요청 오류"
                )
            }
        }


        // resultCode 5999 is the code the return button passes to customAlert. When end is true,
        // which is also the default for a missing extra, the vanDiv preference picks one sender
        // for the selected row; values outside 0..12 do nothing. Value 5 uses sendSpcO2vcatCard.
        if (resultCode == 5999) {
            if (data != null) {
                if (data.getBooleanExtra("end", true)) {
                    // Retry the cancel request with the VAN configured in preferences
                    when (SharedPrefUtil.getVanDiv(pref)) {
                        0 -> sendKisAndagentCard(receiptList[selectItemPosition])
                        1 -> sendKovanAndagentCard(receiptList[selectItemPosition])
                        2 -> sendFdikAndagentCard(receiptList[selectItemPosition])
                        3 -> sendDaouAndagentCard(receiptList[selectItemPosition])
                        4 -> sendKftcAndagentCard(receiptList[selectItemPosition])
                        5 -> sendSpcO2vcatCard(receiptList[selectItemPosition])
                        6 -> sendKocesKocesIcCard(receiptList[selectItemPosition])
                        7 -> sendKcpAosSecureCard(receiptList[selectItemPosition])
                        8 -> sendSmartroVcatCard(receiptList[selectItemPosition])
                        9 -> sendJtnetTpayCard(receiptList[selectItemPosition])
                        10 -> sendNiceAndNvcatCard(receiptList[selectItemPosition])
                        11 -> {
                            // The KSNET branch stores the row in KsnetUtil.receiptList before
                            // sending, because a port-open retry resends from there after this
                            // method has returned.
                            KsnetUtil.receiptList = receiptList[selectItemPosition]
                            sendKsnetKscatCard(receiptList[selectItemPosition])
                        }

                        12 -> sendKiccAndagentCard(receiptList[selectItemPosition])
                        else -> {}
                    }
                }
            }
        } else if (resultCode == 8999) {
            // 8999 only shows a timed success notice; no state changes.
            if (data != null) {
                customTimeoutAlert(9999, lang.cs_suc_tran_msg, 6000, true)
            }
        } else if (resultCode == What.CLOSE_RESULT) {
            // CLOSE_RESULT is the code that every successful cancel passes to customAlert. On its
            // return the screen clears the progress and the in-flight flag, resets KIS_VAN_SPEC if
            // it exists, hides the payment popup and reports the return to the server.
            // callReturnService reads the TRANDATE that the success handler put on the row.
            if (data != null) {
                progressOFF()
                PAYMENT_IS_STARTING = false
                if (this::KIS_VAN_SPEC.isInitialized) {
                    KIS_VAN_SPEC.Init()
                }
                setPaymentPopup()
                // The callback only closes the progress that callReturnService opened; the boolean
                // outcome is not used here.
                callReturnService(object : AsyncCallBack<Boolean> {
                    override fun call(result: Boolean) { progressOFF() }
                })
            }
        } else if (resultCode == What.VAN_PAYMENT_CANCEL_FAIL) {
            // VAN_PAYMENT_CANCEL_FAIL is the code most failure alerts use. The same reset runs,
            // but nothing is reported to the server.
            if (data != null) {
                progressOFF()
                PAYMENT_IS_STARTING = false
                if (this::KIS_VAN_SPEC.isInitialized) {
                    KIS_VAN_SPEC.Init()
                }
                setPaymentPopup()
            }
        } else if (resultCode == 1101) {
            // The date extra replaces the button text, and setList reloads from it.
            if (data != null) {
                val date = data.getStringExtra("date")
                findViewById<Button>(R.id.rr_opendate).text = date
                setList()
            }
        }
    }

    /** 선결제반품 호출 서비스 */
    private fun callReturnService(callBack: AsyncCallBack<Boolean>){
        // Posts the cancelled payment to the URL that UnionposUtil.getApiUrl("RETURN") gives. The
        // body carries the store code, the table index, the original approval number and the
        // TRANDATE of the selected row. ReturnInfoCallback receives the HTTP outcome along with
        // the caller's callBack. An exception while building or sending reports false through
        // callBack at once, so the caller's progressOFF still runs.
        try{
            progressON(this)
            val destUrl = UnionposUtil.getApiUrl("RETURN")
            val headers: HashMap<String, String> = HashMap() // HTTP Header
            headers["Content-Type"] = "application/json"
            // The token from preferences is sent after the scheme word "Union".
            headers["Authorization"] = "Union "+ SharedPrefUtil.getUnionApiToken(pref)

            val sendData = JsonObject()
            sendData.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref)) // 가맹점코드
            sendData.addProperty(JsonStr.UNION_TABLECODE, SharedPrefUtil.getTidx(pref).toString())
            // LC_APPRNO is the original sale's approval number, not the void number saved in
            // LOG_CARD.
            sendData.addProperty(JsonStr.UNION_PAYMENT_PERMITNO, receiptList[selectItemPosition].getAsString("LC_APPRNO"))
            // TRANDATE is the key that the success handlers write on the in-memory row just before
            // raising the CLOSE_RESULT alert.
            sendData.addProperty(JsonStr.UNION_PAYMENT_TRANDATE, receiptList[selectItemPosition].getAsString("TRANDATE"))

            fileLog("[UNION 선결제반품] 진행")
            fileLog("[UNION 선결제반품] 바디정보: $sendData")

            val commandHandler = CommandHandler()
            val httpManager = HttpManager()
            httpManager.sendPost(destUrl, headers, sendData, ReturnInfoCallback(commandHandler, this, callBack))
        }catch (e: Exception){
            fileLog("[UNION 선결제반품] 오류발생: $e")
            callBack.call(false)
        }
    }

    /** KIS 안드에이전트 카드취소 전송 */
    private fun sendKisAndagentCard(paymentInfo:ContentValues) {
        // Builds a KIS cancel request for one stored sale and starts the agent app for a result
        // under What.KIS_PAYMENT_CANCEL_RESPONSE. The amount string may carry decimals: "15000.0"
        // becomes 15000. LC_APPRDT must have at least 8 characters, since the original date is
        // sent as substring(2, 8), turning yyyyMMdd into yyMMdd.
        progressON(this, lang.proceed_cancel_approval)
        val install = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val auth_no = paymentInfo.get("LC_APPRNO").toString()
        val auth_dt = paymentInfo.get("LC_APPRDT").toString()
        val allot = paymentInfo.get("LC_ALLOT").toString()
        val cat_id = paymentInfo.get("LC_TID").toString()

        // The agent app name is used as the intent action. Init clears the spec before the
        // in-fields are set, and RequestData receives the intent only after all of them are
        // filled.
        KIS_INTENT = Intent(KIS_ANDAGT_APPNAME)
        KIS_VAN_SPEC.Init()
        KIS_VAN_SPEC.inTestMode     = ("N")     // TEST 구분
        KIS_INTENT.putExtra("inFullScreenFlag", true)
        KIS_INTENT.putExtra("inDefaultCatId", false)
        KIS_VAN_SPEC.inCatId        = (cat_id)  // 단말기번호(CAT Id)
        KIS_VAN_SPEC.inInstallment  = (allot)   // 할부개월수
        KIS_VAN_SPEC.inTotAmt       = (install.toString())
        KIS_VAN_SPEC.inVatAmt       = (0.toString())
        KIS_VAN_SPEC.inSvcAmt       = ("0")
        // D2 is the transaction code this screen sends for a cancel. VAT and service charge are
        // sent as 0, so the whole stored amount goes in inTotAmt.
        KIS_VAN_SPEC.inTranCode     = ("D2")    // 거래구분
        KIS_VAN_SPEC.inOrgAuthDate  = (auth_dt.substring(2, 8))  // 원거래일자
        KIS_VAN_SPEC.inOrgAuthNo    = (auth_no)  // 원거래번호
        KIS_VAN_SPEC.RequestData(KIS_INTENT)
        KIS_INTENT!!.putExtra( "ResultType", 0)
        // ActivityNotFoundException means nothing answered the action; the other two catches give
        // the generic error text. Every branch alerts with VAN_PAYMENT_CANCEL_FAIL, the code whose
        // result branch clears the progress and resets the spec.
        try{
            startActivityForResult(KIS_INTENT, What.KIS_PAYMENT_CANCEL_RESPONSE)
        }catch(e: ActivityNotFoundException){ // cant find app
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kisandagent)
        }catch(e: RuntimeException){ // else
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }catch(e: Exception){ // else
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

    /** KIS 안드에이전트 카드취소 응답 */
    fun kisResponseCardCancel(kisIntent:Intent) {
        // ResponseData fills KIS_VAN_SPEC's out-fields from the intent before anything reads them.
        // Success is an outReplyCode extra of "0000" after trimming spaces and control characters
        // (trim { it <= ' ' }). The extra must be present because it is read with !!.
        KIS_VAN_SPEC.ResponseData(kisIntent)
        val result = kisIntent.getStringExtra("outReplyCode")
        if (result!!.trim { it <= ' ' } == "0000") {
            var result_data = ""
            result_data += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            result_data += "응답메시지1 : " + KIS_VAN_SPEC.outReplyMsg1
            result_data += "응답메시지2 : " + KIS_VAN_SPEC.outReplyMsg2
            result_data += "단말기번호 : " + KIS_VAN_SPEC.outCatId
            result_data += "WCC : " + KIS_VAN_SPEC.outWCC
            // Card number, account number, van key and OTC pass through maskForLog before they
            // reach the file log.
            result_data += "카드번호 : " + maskForLog(KIS_VAN_SPEC.outCardNo, 4)
            result_data += "카드브랜드 : " + KIS_VAN_SPEC.outCardBrand
            result_data += "할부개월 : " + KIS_VAN_SPEC.outInstallMent
            result_data += "거래금액 : " + KIS_VAN_SPEC.outTotAmt
            result_data += "부가세액 : " + KIS_VAN_SPEC.outVatAmt
            result_data += "봉사료 : " + KIS_VAN_SPEC.outSvcAmt
            result_data += "잔액 : " + KIS_VAN_SPEC.outJanAmt
            result_data += "승인일자 : " + KIS_VAN_SPEC.outAuthDate
            result_data += "승인번호 : " + KIS_VAN_SPEC.outAuthNo
            result_data += "매입사코드 : " + KIS_VAN_SPEC.outAccepterCode
            result_data += "매입사명 : " + KIS_VAN_SPEC.outAccepterName
            result_data += "발급사코드 : " + KIS_VAN_SPEC.outIssuerCode
            result_data += "발급사명 : " + KIS_VAN_SPEC.outIssuerName
            result_data += "결제계좌번호 : " + maskForLog(KIS_VAN_SPEC.outAccountNumber, 4)
            result_data += "서명여부 : " + KIS_VAN_SPEC.outSignYn
            result_data += "VanKey : " + maskForLog(KIS_VAN_SPEC.outVanKey, 0)
            result_data += "거래일련번호 : " + KIS_VAN_SPEC.outTradeNumber
            result_data += "가맹점번호 : " + KIS_VAN_SPEC.outMerchantRegNo
            result_data += "키유효기간 : " + KIS_VAN_SPEC.outKeyDownDate
            result_data += "결제수단 : " + KIS_VAN_SPEC.outPayGubun
            result_data += "구매UserID : " + KIS_VAN_SPEC.outUserID
            result_data += "OTC번호 : " + maskForLog(KIS_VAN_SPEC.outOTC, 0)
            result_data += "멤버십바코드번호 : " + KIS_VAN_SPEC.outMemberShipBarcodeNumber
            result_data += "고객ID : " + KIS_VAN_SPEC.outUserID
            result_data += "간편결제구분 : " + KIS_VAN_SPEC.outPayType
            fileLog("카드취소요청.응답결과: $result_data")

            // Log에 카드 저장
            val log_card_save = ContentValues()
            // LC_UNIQUE identifies the original sale. saveAuto receives the LOG_CARD table name,
            // the return flags and the void approval data, together with the current user id.
            log_card_save.put("LC_UNIQUE",  receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            log_card_save.put("LC_SALEDIV", "2") // 반품
            log_card_save.put("LC_VOIDYN",  "Y")
            log_card_save.put("LC_VOIDAPPRNO", KIS_VAN_SPEC.outAuthNo.toString())
            // 승인일자 + 현재시각
            val void_dt = KIS_VAN_SPEC.outAuthDate + DateFormat.getSysdate("HHmmss")
            // void_dt is the approval date followed by the local HHmmss. getLogApprdt and
            // getLogApprtm derive the LC_VOIDAPPRDT and LC_VOIDAPPRTM values from that one
            // combined string.
            log_card_save.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(void_dt.trim { it <= ' ' }))
            log_card_save.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(void_dt.trim { it <= ' ' }))
            dao.saveAuto(SaveVO("LOG_CARD", log_card_save), SharedPrefUtil.getUserid(pref))

            // The in-memory row is marked returned and given TRANDATE, so the list row redraws and
            // callReturnService can send that date later.
            receiptList[selectItemPosition].put("LC_SALEDIV", "2") // 반품처리
            receiptList[selectItemPosition].put("TRANDATE", void_dt)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()
            // selectBill re-renders the receipt. With LC_SALEDIV now "2", the lines and totals
            // show negated.
            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        }else{
            var result_data = ""
            result_data += "응답코드 : " + KIS_VAN_SPEC.outReplyCode
            result_data += "응답메시지 : " + KIS_VAN_SPEC.outReplyMsg1
            fileLog("카드취소요청.응답결과(실패): $result_data")
            customTimeoutAlert(What.KIS_PAYMENT_FAIL, "[" + KIS_VAN_SPEC.outReplyCode + "] : " + KIS_VAN_SPEC.outReplyMsg1)

            // Reply code 5006 marks the row returned locally through doDirectCancel. Other
            // failures leave the row as a sale and only close the progress.
            if(KIS_VAN_SPEC.outReplyCode.trim { it <= ' ' } == "5006"){
                doDirectCancel()
            }else{
                progressOFF()
            }

            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()
        }
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /** 로그 기록용 마스킹 (끝 keepLast 자리만 표시) */
    private fun maskForLog(value: String?, keepLast: Int): String {
        // Masks a value for the file log, keeping only the last keepLast characters after
        // trimming. ("1234567890", 4) gives "******7890", ("12", 4) gives "**", keepLast 0 masks
        // everything, and null gives an empty string.
        val text = value?.trim() ?: return ""
        if (text.length <= keepLast) return "*".repeat(text.length)
        return "*".repeat(text.length - keepLast) + text.takeLast(keepLast)
    }

    /** 코밴(안드에이전트) 호출 */
    private fun sendKovanAndagentCard(paymentInfo:ContentValues){
        // Uses the package KovanUtil.PACKAGE_NAME_N when installed and otherwise falls back to
        // PACKAGE_NAME_O, passing "N" or "O" to makeAuthIntent accordingly. If neither is
        // installed, only the alert shows and no request is sent. The original date goes out as
        // yyMMdd, the installment as stored, and the tax as "0".
        progressON(this, lang.proceed_cancel_approval)
        val install = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val orgTranNo = paymentInfo.get("LC_APPRNO").toString()
        val orgTranDate = paymentInfo.get("LC_APPRDT").toString()
        val allot = paymentInfo.get("LC_ALLOT").toString()
        val cat_id = paymentInfo.get("LC_TID").toString()
        val biz_no = paymentInfo.get("LC_BIZNO").toString()

        if(isPackageInstalled(KovanUtil.PACKAGE_NAME_N, packageManager)){
            fileLog("* [카드 결제] startActivityForResult(KOVAN_INTENT) - 코밴 VPOS(신버전) 반품 진행")
            KOVAN_INTENT = KovanUtil.makeAuthIntent("N", "OutSideAppr", "S1", allot, install.toString(), orgTranDate.substring(2, 8), orgTranNo, "", 0.toString(), cat_id, biz_no, pref = pref)
        } else if(isPackageInstalled(KovanUtil.PACKAGE_NAME_O, packageManager)){
            fileLog("* [카드 결제] startActivityForResult(KOVAN_INTENT) - 코밴 VPOS(구버전) 반품 진행")
            KOVAN_INTENT = KovanUtil.makeAuthIntent("O", "OutSideAppr", "S1", allot, install.toString(), orgTranDate.substring(2, 8), orgTranNo, "", 0.toString(), cat_id, biz_no, pref = pref)
        } else {
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kovanandvpos)
            return
        }
        // The built extras are converted by LogConvert into a readable request for the file log
        // before the launch.
        val kovanSendCardConvert = LogConvert.kovanSendCardConvert(KOVAN_INTENT.extras!!)
        fileLog("* [카드 결제] 코밴.반품요청전문: $kovanSendCardConvert")
        try {
            fileLog("startActivityForResult(KOVAN_INTENT)")
            // The reply returns under What.KOVAN_PAYMENT_CANCEL_RESPONSE, where resultCode 1 leads
            // to kovanResponseCardCancel.
            startActivityForResult(KOVAN_INTENT, What.KOVAN_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            // cant find app
            fileLog("startActivityForResult(KOVAN_INTENT1)")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kovanandvpos)
        } catch (e: RuntimeException){ // else
            fileLog("startActivityForResult(KOVAN_INTENT2)")
            fileLog(tag + "-sendKOVAN-ANDAGTCard: $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        } catch (e: Exception){ // else
            fileLog("startActivityForResult(KOVAN_INTENT3)")
            fileLog(tag + "-sendKOVAN-ANDVPOSCard: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

	fun kovanResponseCardCancel(kovanIntent: Intent) {
		// rtn_LEDCode must be present, and "0000" after trimming is the only success. The success
		// log sums rtn_AmountNum and rtn_TaxNum with Long.valueOf, so both must be numeric strings
		// when the code is 0000; for example, 13637 + 1363 = 15000.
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

			cvalues.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"));
			cvalues.put("LC_SALEDIV", "2");					// 취소(2)
			cvalues.put("LC_VOIDYN", "Y");					// 취소여부
			cvalues.put("LC_VOIDAPPRNO", kovanIntent.getStringExtra("rtn_Authno"));	//취소승인번호. 원거래 승인번호가 아님 주의

			// rtn_SevDate and rtn_SevTime are joined into one string. Its trimmed form feeds both
			// void columns, and the untrimmed form becomes TRANDATE.
			var approvalDateTime = kovanIntent.getStringExtra("rtn_SevDate") + kovanIntent.getStringExtra("rtn_SevTime")

			cvalues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(approvalDateTime.trim { it <= ' ' }));
			cvalues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(approvalDateTime.trim { it <= ' ' }));

			dao.saveAuto(SaveVO("LOG_CARD", cvalues), SharedPrefUtil.getUserid(pref))

			receiptList.get(selectItemPosition).put("LC_SALEDIV", "2");
			receiptList.get(selectItemPosition).put("TRANDATE", approvalDateTime);

			rrListAdaper.notifyItemChanged(selectItemPosition)


			//결제 진행중 중단
			PAYMENT_IS_STARTING = false
			// The in-flight flag is cleared before selectBill redraws the receipt with the
			// returned sign.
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
			// 8325 is the same code that the resultCode 2 branch in onActivityResult checks. Here
			// it triggers doDirectCancel; otherwise only the progress closes.
			if (kovanIntent.getStringExtra("rtn_LEDCode")!!.trim { it <= ' ' } == "8325") {
				doDirectCancel();
			} else {
				progressOFF();
			}
			PAYMENT_IS_STARTING = false;
		}

		try {
			Thread.sleep(200)
		} catch (e: InterruptedException) {
			e.printStackTrace()
		}
	}

	fun sendSpcO2vcatCard(paymentInfo: ContentValues) {

		progressON(this, lang.proceed_cancel_approval)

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
			// An 8-digit yyyyMMdd date loses its century. Any other length is sent as stored.
			apprDate = apprDate.substring(2, 8);
		}
		// Fields are appended in the order of their offset notes. The stored sale's approval
		// number and date go into the 0052 and 0064 fields, while the original-transaction fields
		// stay blank.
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
		// The whole message is percent-encoded, so spaces and padding survive inside the query
		// parameter.
		SPC_INTENT = Intent(
				Intent.ACTION_VIEW,
				Uri.parse(SPC_APPNAME + "tran?call_type=1&req_msg=" + URLEncoder.encode(sb.toString(), "UTF-8")))


		SPC_INTENT.action = Intent.ACTION_VIEW
		try {

			startActivityForResult(SPC_INTENT, What.SPCN_PAYMENT_CANCEL_RESPONSE);
		} catch (e: ActivityNotFoundException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_spcnandagent)
		} catch (e: RuntimeException) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		} catch (e: Exception) {
			customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
		}


	}

	/**
	 * Declares UnsupportedEncodingException for URLEncoder.encode. It builds the same fields as
	 * sendSpcO2vcatCard up to the user field, fills the 0098 field with zeros, and opens the
	 * o2check.app path. The reply goes to the same request code and to spcnResponseCardCancel.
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

	/**
	 * Sends the cancel as a HashMap extra named hashMap to an explicit activity, started for
	 * What.KOCES_PAYMENT_CANCEL_RESPONSE. TrdType A20 with the original yyMMdd date and approval
	 * number identifies the sale. Every optional field goes as an empty string or "0".
	 */
	fun sendKocesKocesIcCard(paymentInfo: ContentValues) {

		progressON(this, lang.proceed_cancel_approval)

		val apprAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble()

		// Integer.valueOf boxes the truncated amount: "15000.0" becomes 15000.
		val amt = Integer.valueOf(apprAmt.toInt())
		val apprno = paymentInfo.get("LC_APPRNO").toString()
		var apprDate = paymentInfo.get("LC_APPRDT").toString()
		val allot = paymentInfo.get("LC_ALLOT").toString()
		val tid = paymentInfo.get("LC_TID").toString()


		val requestData = HashMap<String, String>()
		val data = Intent()
		data.addCategory(Intent.CATEGORY_LAUNCHER)
		// The target is fixed by class name, so only that package's activity can receive the
		// request.
		data.setClassName("com.koces.androidpos", "com.koces.androidpos.AppToAppActivity")
		data.setPackage(applicationContext.packageName)
		data.addFlags(Intent.FLAG_FROM_BACKGROUND)


		requestData["TrdType"] = "A20"		//거래구분
		requestData["TermID"] = SharedPrefUtil.getVanTid(pref)//단말기번호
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
		// MtidYn is set to "0" just above, so the two extra keys are added only if that value
		// changes.
		if (requestData["MtidYn"] == "1") {//복수매출여부 일때 데이터 추가

			requestData["BsnNo"] = ""//가맹점별 사업자번호(복수매출여부가 1일경우 복수매출사용 가맹점의경우만 필수)
			requestData["Serial"] = ""//일련번호(복수매출여부가 1일경우 복수매출사용 가맹점의경우만 필수)
		}

		// A HashMap is Serializable, so putExtra stores it under the Serializable overload.
		// kocesResponseCardCancel reads the reply's map back under the same key.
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


    /**
     * Reads recv_code and recv_data from whatever extras the reply carries. A positive recv_code
     * means recv_data is a fixed-layout reply, cut into fields with EtcUtil.subByte; res_code
     * "0000" there is success. A zero or negative recv_code shows the raw buffer, and -507 also
     * marks the row returned through doDirectCancel. Any exception, including a non-numeric
     * recv_code, ends in the generic error alert.
     */
    fun spcnResponseCardCancel(spcIntent: Intent) {
        try {
            val extras = spcIntent.extras
            // Iterating every key lets the two wanted values be picked out whatever else the reply
            // carries. A missing key keeps the defaults 0 and "".
            val keyIter: MutableIterator<*> = extras!!.keySet().iterator()
            var buffer = ""
            var recvcode = 0
            while (keyIter.hasNext()) {
                val key = keyIter.next() as String
                val value = extras[key]
                if (key == "recv_code") recvcode = value.toString().toInt()
                if (key == "recv_data") buffer = value.toString()
            }

            fileLog("SPCN O2CHECK.카드.응답코드: $recvcode")
            fileLog("SPCN O2CHECK.카드.응답전문: $buffer")
            if (recvcode > 0) {
                var str = buffer
                var posi = 0
                // Each field is cut from str starting at posi, and posi then advances past it. The
                // texts are trimmed so padded fields compare cleanly, e.g. res_code against
                // "0000".
                val u_sawonno = EtcUtil.subByte(str, posi, 2).trim { it <= ' ' }
                posi += 2
                val CO_TEL = EtcUtil.subByte(str, posi, 12).trim { it <= ' ' }
                posi += 10
                var res_code = EtcUtil.subByte(str, posi, 16).trim { it <= ' ' }
                posi += 4
                val pos_entrymode = EtcUtil.subByte(str, posi, 18).trim { it <= ' ' }
                posi += 2
                val cardno = EtcUtil.subByte(str, posi, 38).trim { it <= ' ' }
                posi += 20
                val TrdDate = EtcUtil.subByte(str, posi, 48).trim { it <= ' ' }
                posi += 10
                val AuNo = EtcUtil.subByte(str, posi, 60).trim { it <= ' ' }
                posi += 12
                val ordnm = EtcUtil.subByte(str, posi, 76).trim { it <= ' ' }
                posi += 16
                val ordcd = EtcUtil.subByte(str, posi, 78).trim { it <= ' ' }
                posi += 2
                val inpnm = EtcUtil.subByte(str, posi, 94).trim { it <= ' ' }
                posi += 16
                val inpcd = EtcUtil.subByte(str, posi, 96).trim { it <= ' ' }
                posi += 2
                val frcno = EtcUtil.subByte(str, posi, 111).trim { it <= ' ' }
                posi += 15
                val sendidv = EtcUtil.subByte(str, posi, 113).trim { it <= ' ' }
                posi += 2
                val msg1 = EtcUtil.subByte(str, posi, 145).trim { it <= ' ' }
                posi += 32
                val msg2 = EtcUtil.subByte(str, posi, 177).trim { it <= ' ' }
                str =
                    "거래구분: $u_sawonno\n단말기번호: $CO_TEL\n응답코드: $res_code\nPos Entry Mode: $pos_entrymode\n카드번호: $cardno\n승인일자: $TrdDate\n승인번호: $AuNo\n발급사명: $ordnm\n발급사코드: $ordcd\n매입사명: $inpnm\n매입사코드: $inpcd" +
                            "\n가맹점번호: $frcno\n전송구분: $sendidv\n메시지1: $msg1\n메시지2: $msg2"


                // 응답코드 "0000" 이면 취소 성공
                if (res_code == "0000") {
                    val LOG_CARD = ContentValues()
                    LOG_CARD.put(
                        "LC_UNIQUE",
                        receiptList.get(selectItemPosition).getAsString("LC_UNIQUE")
                    )
                    LOG_CARD.put("LC_SALEDIV", "2")
                    LOG_CARD.put("LC_VOIDYN", "Y")
                    LOG_CARD.put("LC_VOIDAPPRNO", AuNo)
                    // DateFormat.changeDateTypeSPC turns the reply's TrdDate into the string used
                    // for both void columns and for TRANDATE.
                    val sb = DateFormat.changeDateTypeSPC(TrdDate)
                    LOG_CARD.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(sb.trim { it <= ' ' }))
                    LOG_CARD.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(sb.trim { it <= ' ' }))
                    dao.saveAuto(SaveVO("LOG_CARD", LOG_CARD), SharedPrefUtil.getUserid(pref))

                    // 내부 리스트에도 취소 처리를 해준다.
                    receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
                    receiptList.get(selectItemPosition).put("TRANDATE", sb)
                    rrListAdaper.notifyItemChanged(selectItemPosition)

                    // 카드단말기 결제 중지 플레그를 꺼준다.
                    PAYMENT_IS_STARTING = false

                    // kisvan spec 도 초기화 해준다.
                    KIS_VAN_SPEC.Init()
                    selectBill()

                    runTtsSpeak(lang.payment_has_been_canceld)
                    customAlert(
                        What.CLOSE_RESULT,
                        lang.cancellation_approval,
                        "",
                        true,
                        false
                    )
                } else {
                    // The failure text combines res_code, the transmission field sendidv and msg1.
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,
                        "[" + res_code + "] : " + sendidv + "-" + msg1
                    )
                }
            } else {
                // recv_code at or below zero: the alert shows the code with the raw buffer.
                customTimeoutAlert(
                    What.VAN_PAYMENT_CANCEL_FAIL,
                    "[" + recvcode + "] : " + buffer
                )
                if (recvcode == -507) {
                    doDirectCancel()
                } else {
                    progressOFF()
                }
            }
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            fileLog(tag + "-spcnResponseCardCancel: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg
            )
        }
    }

    /**
     * hashMap must be present. AnsCode is trimmed by hand: st moves past leading characters up to
     * ' ', then ed moves back past trailing ones. " 0000 " gives st 1, ed 4 and "0000"; an
     * all-blank code ends with st past ed and yields "". Only "0000" is success, and the failure
     * branch has no doDirectCancel path.
     */
    fun kocesResponseCardCancel(kocesIntent: Intent) {
        val hashMap = kocesIntent.getSerializableExtra("hashMap") as HashMap<*, *>?
        val AnsCode = hashMap!!["AnsCode"].toString()
        // 좌우 공백 자르고 응답코드를 파싱한다.
        var st = 0
        var ed = AnsCode.length - 1
        var isTrims = true
        while (st <= ed) {
            val curIdx = if (isTrims) st else ed
            val c = AnsCode[curIdx].code
            if (isTrims) {
                if (c <= ' '.code) st++ else isTrims = false
            } else {
                if (c <= ' '.code) ed-- else break
            }
        }
        val code = AnsCode.subSequence(st, ed + 1).toString()
        if (code == "0000") {
            var buffer =
                "전문구분 : " + hashMap["TrdType"]
            buffer += "응답코드 : " + hashMap["AnsCode"] //0000 이면 성공
            buffer += "카드번호 : " + hashMap["CardNo"]
            // The logged total adds TrdAmt, TaxAmt, SvcAmt and TaxFreeAmt as Long. Each must be a
            // numeric string, e.g. 15000 + 0 + 0 + 0 = 15000.
            buffer += "결제금액 : " + (hashMap["TrdAmt"].toString().toLong() + hashMap["TaxAmt"].toString().toLong() + hashMap["SvcAmt"].toString().toLong() + hashMap["TaxFreeAmt"].toString().toLong())
            buffer += "거래일시 : " + hashMap["TrdDate"] //결제시간
            buffer += "승인번호 : " + hashMap["AuNo"] //결제에 대한 승인번호
            buffer += "단말기번호 : " + hashMap["TermID"]
            buffer += "가맹점번호 : " + hashMap["MchNo"]
            buffer += "발급사코드 : " + hashMap["OrdCd"]
            buffer += "발급사명 : " + hashMap["OrdNm"]
            buffer += "매입사코드 : " + hashMap["InpCd"]
            buffer += "매입사명 : " + hashMap["InpNm"]
            buffer += "응답메시지 : " + hashMap["Message"]
            buffer += "거래고유번호 : " + hashMap["TradeNo"]
            fileLog("카드승인요청.응답결과: $buffer")


            // DB update
            var cvs: ContentValues? = null
            cvs = ContentValues()
            cvs.put(
                "LC_UNIQUE",
                receiptList.get(selectItemPosition).getAsString("LC_UNIQUE")
            )
            cvs.put("LC_SALEDIV", "2")
            cvs.put("LC_VOIDYN", "Y")
            // AuNo must be a String in the map; the cast fails otherwise.
            cvs.put("LC_VOIDAPPRNO", hashMap["AuNo"] as String)
            // 거래일시가 12자리인 경우 현재 시각의 앞 두 자리를 붙여줌
            val TrdDate: String
            if ((hashMap["TrdDate"] as String).length == 12) {
                TrdDate = KovanUtil.getTime()?.substring(0, 2) + hashMap["TrdDate"] as String
            } else {
                TrdDate = hashMap["TrdDate"] as String
            }
            // The date-time string, 14 characters after the prefix or as delivered, feeds both
            // void columns and TRANDATE.
            cvs.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(TrdDate.trim { it <= ' ' }))
            cvs.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(TrdDate.trim { it <= ' ' }))
            dao.saveAuto(SaveVO("LOG_CARD", cvs), SharedPrefUtil.getUserid(pref))

            // 내부 리스트에도 취소 처리를 해준다.
            receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
            receiptList.get(selectItemPosition).put("TRANDATE", TrdDate)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            // 카드단말기 결제 중지 플레그를 꺼준다.
            PAYMENT_IS_STARTING = false

            selectBill()


            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(
                What.CLOSE_RESULT,
                lang.cancellation_approval,
                "",
                true,
                false
            )
        } else {
            // A failed reply must carry both AnsCode and Message, since both are read with !!.
            var buffer = "응답코드 : " + hashMap["AnsCode"]!! //0000 이면 성공
            buffer += "응답메시지 : " + hashMap["Message"]!!
            fileLog("카드취소요청.응답결과(실패): $buffer")
            customTimeoutAlert(
                What.KOCES_PAYMENT_FAIL,
                "[" + hashMap["AnsCode"]!! + "] : " + hashMap["Message"]!!
            )
            progressOFF()

            // 카드단말기 결제 중지 플레그를 꺼준다.
            PAYMENT_IS_STARTING = false
        }
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the selected sale returned with no void approval. LOG_CARD gets LC_SALEDIV 2 and
     * LC_DIRECTYN Y but no void number or time, and the in-memory row gets LC_SALEDIV 2 without
     * TRANDATE. Response handlers call it for specific reply codes (1120, 8325, 5006, -507, 6003,
     * 8433, depending on the app). It closes the progress and re-renders, but does not touch
     * PAYMENT_IS_STARTING or KIS_VAN_SPEC.
     */
    private fun doDirectCancel() {
        fileLog("* 기취소전문.수기승인처리")
        // DB update
        var cvs: ContentValues? = null
        cvs = ContentValues()
        cvs.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
        cvs.put("LC_SALEDIV", "2")
        cvs.put("LC_DIRECTYN", "Y")
        dao.saveAuto(SaveVO("LOG_CARD", cvs), SharedPrefUtil.getUserid(pref))

        // 내부 리스트에도 수기승인처리를 해준다.
        receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
        // Only the one changed row is redrawn. selectBill then shows the receipt with the negated
        // amounts.
        rrListAdaper.notifyItemChanged(selectItemPosition)
        progressOFF()
        selectBill()
    }

    // FDIK / 앤드에이전트 카드 취소 승인 요청
    private fun sendFdikAndagentCard(paymentInfo: ContentValues) {
        progressON(this, lang.proceed_cancel_approval)
        val grdamt_tr =
            paymentInfo["LC_APPRAMT"].toString().toDouble().toInt() // 승인금액(총금액)
        val srcConfmNo = paymentInfo["LC_APPRNO"].toString() // 원승인번호
        val srcConfmDe = paymentInfo["LC_APPRDT"].toString() // 원거래일자

        val instlmtMonth = paymentInfo["LC_ALLOT"].toString() // 할부개월

        // 거래금액 구하기
        val amt = EtcUtil.getLogAmtMap(grdamt_tr.toString(), this@ActivityReportReturn)
        // vatamt and grdamt come from EtcUtil.getLogAmtMap for that total and are truncated to
        // Int. grdamt is sent as the supply amount, and the total is the stored amount unchanged.
        val vat_tr = amt["vatamt"]!!.toDouble().toInt() // 부가세 금액
        val splpc_tr = amt["grdamt"]!!.toDouble().toInt() // 공급가액
        val total_tr = grdamt_tr // 총금액

        // 원거래일자에서 앞 두 자리를 빼준다.
        val srcConfmDe2 = srcConfmDe.substring(2, 8) // 원거래일자(YYMMDD)
        // Tax-exempt type and transaction kind are both sent as 0; the original approval number
        // and date identify the sale.
        val taxxpt_tr = 0 // 면세유형
        val delngSe = 0 // 거래구분

        fileLog("카드취소승인요청.FDIK.delngSe: $delngSe")
        fileLog("카드취소승인요청.FDIK.splpc: $splpc_tr")
        fileLog("카드취소승인요청.FDIK.total: $total_tr")
        fileLog("카드취소승인요청.FDIK.vat: $vat_tr")
        fileLog("카드취소승인요청.FDIK.taxxpt: $taxxpt_tr")
        fileLog("카드취소승인요청.FDIK.instlmtMonth: $instlmtMonth")
        fileLog("카드취소승인요청.FDIK.srcConfmNo: $srcConfmNo")
        fileLog("카드취소승인요청.FDIK.srcConfmDe: $srcConfmDe2")

        val packageManager = packageManager

        // fdik
        if (isPackageInstalled("com.firstdata.finpay", packageManager) || isPackageInstalled(
                "com.fiserv.finkiosk",
                packageManager
            )
        ) {
            // StaticObject.finpayVcatType is set to "R" before either launch. The app is chosen by
            // which package is installed: the first two packages checked, then com.kpn.win4pos.
            StaticObject.finpayVcatType = "R"
            // This scheme's query carries the supply amount as splpc, while the other carries
            // total. Both send the original approval number and yyMMdd date and name the callback
            // URL that onNewIntent handles.
            val sendCard =
                ("fpispfdk://default?cardCashSe=CARD&delngSe=" + delngSe + "&splpc=" + splpc_tr + "&vat=" + vat_tr + "&taxxpt=" + taxxpt_tr + "&instlmtMonth=" + instlmtMonth + "&srcConfmNo=" + srcConfmNo + "&srcConfmDe=" + srcConfmDe2 + "&callbackAppUrl=unionfdikreturn://fdik" + "&aditInfo=FDIK_RETURN")

            startActivity(Intent("android.intent.action.VIEW", Uri.parse(sendCard)))
        } else if (isPackageInstalled("com.kpn.win4pos", packageManager)) {
            // andagent
            StaticObject.finpayVcatType = "R"
            val sendCard =
                ("fpispkpn://default?cardCashSe=CARD&delngSe=" + delngSe + "&total=" + total_tr + "&vat=" + vat_tr + "&taxxpt=" + taxxpt_tr + "&instlmtMonth=" + instlmtMonth + "&srcConfmNo=" + srcConfmNo + "&srcConfmDe=" + srcConfmDe2 + "&callbackAppUrl=unionfdikreturn://fdik" + "&aditInfo=FDIK_RETURN")
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(sendCard)))
        } else {
            customTimeoutAlert(
                What.FDIK_PAYMENT_FAIL,
                lang.cant_find_app_fdikandagent
            )
        }
    }

    /**
     * Builds the fixed-layout request passed as the challenge extra to the component named by
     * DAOU_APPNAME and DAOU_CLASSNAME, started for What.DAOU_PAYMENT_CANCEL_RESPONSE. The fields
     * in order are: message type 0400, job code 10, the preference TID, dummies, the two-character
     * installment, then the amount and three blank money fields padded right to 12. After them
     * come the 8-character original date, the original approval number padded to 12, and 49 blank
     * characters.
     */
    private fun sendDaouAndagentCard(paymentInfo: ContentValues) {

        progressON(this, lang.proceed_cancel_approval)

        val reqAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val reqApprno = paymentInfo.get("LC_APPRNO").toString()
        val reqApprdt = paymentInfo.get("LC_APPRDT").toString()

        val installMonth = paymentInfo.get("LC_ALLOT").toString()


        val sb = StringBuffer()

        //4 전문 구분코드
        sb.append("0400")

        //10 업무 구분코드, 카드취소 승인요청: 10
        sb.append("10")

        //15 단말기번호 0
        var tid = SharedPrefUtil.getVanTid(pref)

        // The TID is appended as stored, so the later positions shift unless it has the 15
        // characters noted above.
        sb.append(tid)

        //4 더미필드
        sb.append("0000")

        //14 더미필드
        sb.append(EtcUtil.RPad("0", 14, ' '))

        //2 할부개월수, 00
        sb.append(installMonth)

        //12 거래금액  1000
        sb.append(EtcUtil.RPad(reqAmt.toString(), 12, ' '))

        //12 봉사료, 00000000
        sb.append(EtcUtil.RPad("", 12, ' '))

        //12 세금
        sb.append(EtcUtil.RPad("", 12, ' '))

        //12 면세
        sb.append(EtcUtil.RPad("", 12, ' '))

        //YYYYMMDD 원거래 날짜
        sb.append(EtcUtil.lpad(reqApprdt, " ", 8))

        //12 원거래 승인번호
        sb.append(EtcUtil.RPad(reqApprno, 12, ' '))

        //42 더미필드
        sb.append(EtcUtil.lpad("", " ", 42))

        //7 더미필드
        sb.append(EtcUtil.lpad("", " ", 7))

        fileLog("카드취소요청.DaouAP.요청전문: $sb")

        DAOU_INTENT = Intent()

        // An explicit class name means the request reaches only that activity, or fails with
        // ActivityNotFoundException.
        DAOU_INTENT.setClassName(DAOU_APPNAME, DAOU_CLASSNAME)
        DAOU_INTENT.putExtra("challenge", sb.toString())
        try {

            startActivityForResult(DAOU_INTENT, What.DAOU_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("startActivityForResult(DAOU_INTENT1)")
            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.cant_find_app_daouandagent
            )
        } catch (e: RuntimeException) {
            fileLog("startActivityForResult(DAOU_INTENT2)")
            fileLog("$tag-sendDaouAndagentCard: $e")

            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog("startActivityForResult(DAOU_INTENT3)")
            fileLog("$tag-sendDaouAndagentCard: ${EtcUtil.getPrintStackTrace(e)}")

            customTimeoutAlert(
                What.DAOU_PAYMENT_FAIL,
                lang.error_msg
            )
        }

    }


    /**
     * Receives callback deep links delivered to this running activity. The query is parsed like
     * the observer's, but orEmpty() turns a Uri without a query into one empty key instead of
     * throwing. aossecurereturn is the callback_url that sendKcpAosSecureCard sets.
     * unionfdikreturn with aditInfo FDIK_RETURN comes from sendFdikAndagentCard; other FDIK
     * answers are ignored here, although the observer alerts on them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data

        if (uri != null) {
            val params = HashMap<String, String>()
            val separate = uri.query.orEmpty().split("&")
            for (q in separate) {
                val query = q.split("=")
                if (query.size == 2) {
                    params[query[0]] = query[1]
                } else if (query.size == 1) {
                    params[query[0]] = ""
                }
            }
            Timber.e("params - $params")
            fileLog("params - $params")

            when(uri.scheme){
                "aossecurereturn" -> {
                    kcpResponseCardCancel(params) // kcp 취소 응답
                }
                "unionfdikreturn" -> {
                    if(params.get("aditInfo").toString() == "FDIK_RETURN"){
                        fdikResponseCardCancel(params)// FDIK 취소 응답
                    }
                }
            }
        }
    }

    /**
     * FDIK 카드취소 응답 처리
     */
    fun fdikResponseCardCancel(fdikParams: HashMap<String, String>) {

        // setleSuccesAt "O" is the only success. The log adds splpc or total depending on which
        // package is installed, following the same check order as the send. trandate is "20" +
        // confmDe + confmTime: a six-digit date plus a six-digit time gives a 14-character string,
        // which feeds both void columns and TRANDATE.
        val packageManager = packageManager

        //결제성공여부가 "O" 이면 성공
        if (fdikParams.get("setleSuccesAt").toString() == "O") {

            var resultStr = ""
            resultStr += "카드현금구분 : ${fdikParams.get("cardCashSe")}"
            resultStr += "거래구분 : ${fdikParams.get("delngSe")}"
            resultStr += "결제성공여부 : ${fdikParams.get("setleSuccesAt")}"
            resultStr += "결제메세지 : ${fdikParams.get("setleMessage")}"
            resultStr += "승인번호 : ${fdikParams.get("confmNo")}"
            resultStr += "승인일자 : ${fdikParams.get("confmDe")}"
            resultStr += "승인시간 : ${fdikParams.get("confmTime")}"
            resultStr += "카드번호 : ${fdikParams.get("cardNo")}"
            resultStr += "할부개월 : ${fdikParams.get("instlmtMonth")}"
            resultStr += "발급사코드 : ${fdikParams.get("issuCmpnyCode")}"
            resultStr += "발급사명 : ${fdikParams.get("issuCmpnyNm")}"
            resultStr += "매입사코드 : ${fdikParams.get("puchasCmpnyCode")}"
            resultStr += "매입사명 : ${fdikParams.get("puchasCmpnyNm")}"
            resultStr += "카드명 : ${fdikParams.get("cardNm")}"
            resultStr += "추가정보 : ${fdikParams.get("aditInfo")}"
            resultStr += "단말기번호 : ${fdikParams.get("trmnlNo")}"
            resultStr += "사업자번호 : ${fdikParams.get("bizrno")}"
            resultStr += "사업장명 : ${fdikParams.get("bplcNm")}"
            resultStr += "대표자명 : ${fdikParams.get("rprsntvNm")}"
            resultStr += "사업장주소 : ${fdikParams.get("bplcAdres")}"
            resultStr += "사업장전화번호 : ${fdikParams.get("bplcTelno")}"
            resultStr += "입력플래그 : ${fdikParams.get("inputFg")}"
            resultStr += "입력번호 타입  : ${fdikParams.get("indentifyFg")}"
            resultStr += "AMOUNT(RMB) : ${fdikParams.get("transAmntCny")}"
            resultStr += "EXCHANGE RATE : ${fdikParams.get("exchngRate")}"
            resultStr += "ALIPAY TRANS ID : ${fdikParams.get("alipayTransId")}"
            resultStr += "PARTNER TRANS ID : ${fdikParams.get("prtnrTransId")}"
            resultStr += "고유번호 : ${fdikParams.get("REFERENCE_NO")}"
            resultStr += "Multi-Using Field : ${fdikParams.get("uscMuf")}"

            if (isPackageInstalled("com.firstdata.finpay", packageManager) ||
                isPackageInstalled("com.fiserv.finkiosk", packageManager)
            ) {
                resultStr += "공급가액 : ${fdikParams.get("splpc")}"
            } else if (isPackageInstalled("com.kpn.win4pos", packageManager)) {
                resultStr += "총금액 : ${fdikParams.get("total")}"
            }

            resultStr += "부가세 : ${fdikParams.get("vat")}"
            resultStr += "카카오페이 할인금액 : ${fdikParams.get("KakaoDiscount")}"
            resultStr += "Kakao결제방식 : ${fdikParams.get("KakaoPayType")}"

            fileLog("카드취소승인요청.응답결과: $resultStr")


            //---------------------------------DB------------------------------------//

            val beforeFrag = fdikParams["confmDe"] + fdikParams["confmTime"]
            val trandate = "20" + beforeFrag
            val contentValues = ContentValues()
            contentValues.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            contentValues.put("LC_SALEDIV", "2") //취소
            contentValues.put("LC_VOIDYN", "Y") //취소
            contentValues.put("LC_VOIDAPPRNO", fdikParams["confmNo"].toString())
            contentValues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(trandate.trim()))
            contentValues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(trandate.trim()))
            // The saved row holds the void approval number confmNo, not the original approval
            // number.
            dao.saveAuto(SaveVO("LOG_CARD", contentValues), SharedPrefUtil.getUserid(pref))

            receiptList[selectItemPosition].put("LC_SALEDIV", "2") // 취소
            receiptList[selectItemPosition].put("TRANDATE", trandate)

            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false

            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld)

            customAlert(
                What.CLOSE_RESULT,
                lang.cancellation_approval, "", true, false
            )

        } else {

            var resultStr = ""
            resultStr += "응답코드 : ${fdikParams.get("setleSuccesAt")}"
            resultStr += "응답메시지 : ${fdikParams.get("setleMessage")}"

            fileLog("카드승인요청.응답결과(실패): $resultStr")

            customTimeoutAlert(
                What.FDIK_PAYMENT_FAIL,
                "[${fdikParams.get("setleSuccesAt")}] : ${fdikParams.get("setleMessage")}"
            )
            // Failure clears the progress and the in-flight flag here; no code in this path leads
            // to doDirectCancel.
            progressOFF()
            PAYMENT_IS_STARTING = false
        }

        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }


    /**
     * Starts the action android.intent.action.KFTC_CANCEL for What.KFTC_PAYMENT_CANCEL_RESPONSE,
     * with every request field in a HashMap extra named inputData. CODE A4 identifies the cancel.
     * PRICE is the truncated total, and TAX is the vatamt from EtcUtil.getLogAmtMap, which must
     * parse with toInt().
     */
    private fun sendKftcAndagentCard(paymentInfo: ContentValues) {

        progressON(this, lang.proceed_cancel_approval)

        val reqAmt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val reqApprno = paymentInfo.get("LC_APPRNO").toString()
        val reqApprdt = paymentInfo.get("LC_APPRDT").toString()

        val installMonth = paymentInfo.get("LC_ALLOT").toString()

        val reqTid = paymentInfo.get("LC_TID").toString()

        val logAmtMap = EtcUtil.getLogAmtMap(reqAmt.toString(), this)
        val vatamt = logAmtMap["vatamt"]!!.toInt()
        val grdamt = logAmtMap["grdamt"]!!.toDouble()

        val map = HashMap<String, String>()

        //A4 업무구분코드, 승인취소 : A4
        map["CODE"] = "A4"

        //10 승인가격  1000
        map["PRICE"] = reqAmt.toString()

        //10 부가세
        map["TAX"] = vatamt.toString()

        //12 원승인 번호
        map["APPROVALNO"] = reqApprno

        // 4 원거래 날짜, MMDD
        val originDate = reqApprdt.substring(4, 8)
        // ORIGINDATE carries only month and day: positions 4 to 8 of yyyyMMdd give MMdd.
        map["ORIGINDATE"] = originDate

        //2 할부 개월수, 00
        map["CREDITMONTH"] = installMonth

        //50 사인 bmp path
        map["SIGNBMPPATH"] = ""

        //4 Pos 앱 코드
        map["POSAPPCODE"] = "1301"

        //사용블루투스 기기명
        map["USE_BLE_DEVICE"] = ""

        // The map is cast to Serializable so putExtra takes that overload. kftcResponseCardCancel
        // reads inputData and outputData back from the reply.
        KFTC_INTENT = Intent("android.intent.action.KFTC_CANCEL")
        KFTC_INTENT.putExtra("inputData", map as Serializable)

        fileLog("카드취소요청.KFTC.CODE: ${map["CODE"]}")
        fileLog("카드취소요청.KFTC.PRICE: ${map["PRICE"]}")
        fileLog("카드취소요청.KFTC.APPROVALNO: ${map["APPROVALNO"]}")
        fileLog("카드취소요청.KFTC.ORIGINDATE: ${map["ORIGINDATE"]}")
        fileLog("카드취소요청.KFTC.CREDITMONTH: ${map["CREDITMONTH"]}")
        fileLog("카드취소요청.KFTC.POSAPPCODE: ${map["POSAPPCODE"]}")



        try {
            fileLog("startActivityForResult(KFTC_INTENT)")
            startActivityForResult(KFTC_INTENT, What.KFTC_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("startActivityForResult(KFTC_INTENT1)")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.cant_find_app_kftcandmobile
            )
        } catch (e: RuntimeException) {
            fileLog("startActivityForResult(KFTC_INTENT2)")
            fileLog("$tag-sendKFTC-MobileCard: $e")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog("startActivityForResult(KOVAN_INTENT3)")
            fileLog("$tag-sendKFTC-MobileCard: ${EtcUtil.getPrintStackTrace(e)}")
            customTimeoutAlert(
                What.KFTC_PAYMENT_FAIL,
                lang.error_msg
            )
        }

    }

    /**
     * Runs only after onActivityResult has seen RESULT_OK and a non-blank APPROVALNO, and it has
     * no failure branch of its own. Both inputData and outputData must be in the reply. TRANSCODE
     * needs at least 14 characters for the slice below.
     */
    fun kftcResponseCardCancel(kftcIntent: Intent){
        var inputData: HashMap<String, String>
        var outputData: HashMap<String, String>

        inputData = kftcIntent.getSerializableExtra("inputData") as HashMap<String, String>
        outputData = kftcIntent.getSerializableExtra("outputData") as HashMap<String, String>

        var resultString: String =  ""
        resultString += "전문구분 : " + outputData["CODE"]
        resultString += "응답코드 : " + outputData["TRANSCODE"]
        resultString += "카드번호 : " + outputData["TRACK2DATA"]
        resultString += "승인금액 : " + inputData["PRICE"]
        resultString += "승인세금 : " + inputData["TAX"]
        resultString += "결제금액 : " + outputData["PRICE"]

        var date = KovanUtil.getTime()
        // Century prefix from the local clock + yyMMddHHmmss from the response code
        val time = date?.substring(0, 2) + outputData["TRANSCODE"].toString().substring(2, 14)

        // time has 14 characters: the first 8 are logged as the date, and 8 to 14 as the time.
        resultString += "승인일자 : " + time.substring(0, 8)
        resultString += "승인시간 : " + time.substring(8, 14)
        resultString += "승인번호 : " + outputData["APPROVALNO"]
        resultString += "단말기번호 : " + outputData["CATID"]
        resultString += "가맹점번호 : " + outputData["RETAILERID"]
        resultString += "매입사코드 : " + outputData["BUYINGBANKCODE"]
        resultString += "알림 : " + outputData["NOTICE"]
        resultString += "카드구분 : " + outputData["CARDKIND"]
        resultString += "DRAFT-CAPTURE : " + outputData["DRAFTCAPTURE"]
        resultString += "응답내역 : " + outputData["RESPONSEDISPLAY"]

        fileLog("카드취소요청.응답결과: " + resultString)


        var values = ContentValues()
        values.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
        values.put("LC_SALEDIV", "2")
        values.put("LC_VOIDYN", "Y")
        // APPROVALNO from outputData is the void approval number, distinct from the original one
        // sent in inputData.
        values.put("LC_VOIDAPPRNO", outputData["APPROVALNO"])
        values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(time.trim()))
        values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(time.trim()))

        dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

        //UI 갱신
        receiptList[selectItemPosition].put("LC_SALEDIV", "2")
        receiptList[selectItemPosition].put("TRANDATE", time)
        rrListAdaper.notifyItemChanged(selectItemPosition)

        PAYMENT_IS_STARTING = false

        selectBill()

        runTtsSpeak(lang.payment_has_been_canceld)
        customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    private fun sendKcpAosSecureCard(info: ContentValues){
        val activity = this
        activity.progressON(this@ActivityReportReturn, lang.proceed_cancel_approval)

        val sendAmt = info.get("LC_APPRAMT").toString().toDouble().toInt()
        val sendLogAppNo = info.get("LC_APPRNO").toString()
        val sendLogAppDt = info.get("LC_APPRDT").toString()
        val sendLogAllot = info.get("LC_ALLOT").toString()

        val service_div = "VAN"
        val bizNum = "&busi_no=" + SharedPrefUtil.getVanBiz(activity.pref)
        val tid = "&term_id=" + SharedPrefUtil.getVanTid(activity.pref)
        val amount = "&tot_amt=" + sendAmt
        val app_no = "&app_no=" + sendLogAppNo
        val tx_dt = "&tx_dt=" + sendLogAppDt.substring(2)
        val ins_mon = "&ins_mon=" + sendLogAllot
        //결과 콜백
        val callback_url = "aossecurereturn"
        val callback = "&callback_url=$callback_url"

        val cancel_application_id_ = "com.dalrevex.smartdawoom"
        val applicationId = "&application_id=$cancel_application_id_"

        val unique_key = "&unique_key=" + DateFormat.getSysdate("yyyyMMddHHmmssSSS")

        val uri =
            Uri.parse("aossecure://creditcancel?service_div=$service_div$bizNum$tid$amount$app_no$tx_dt$ins_mon$callback$applicationId$unique_key")

        try {
            fileLog("startActivityKCP")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // startActivity only opens the link; there is no activity result, so the outcome
            // arrives solely as the callback link.
            startActivity(intent)

        } catch (e: Exception) {
            fileLog(tag + "-sendKcpCard-AOS Secure: " + EtcUtil.getPrintStackTrace(e))
            activity.customTimeoutAlert(What.KCP_PAYMENT_FAIL, lang.error_msg)
        }
    }

    /**
     * result "1" is the only success, and a missing key counts as failure. The void date-time is
     * the first two digits of KovanUtil.getTime() followed by tx_dt.
     */
    fun kcpResponseCardCancel(params: HashMap<String, String>){
        if(params.containsKey("result") && params["result"].toString() == "1") {

            var resultString = ""
            resultString += "거래방법 : " + params["payment_method"].toString()
            resultString += "거래성공여부 : " + params["result"].toString()
            resultString += "거래메시지 : " + params["message"].toString()

            resultString += "마스킹 카드번호 : " + params["ms_data"].toString()

            resultString += "거래유형 : " + params["tx_type"].toString()
            resultString += "거래고유번호 : " + params["tx_no"].toString()
            resultString += "거래승인일시 : " + params["tx_dt"].toString()

            resultString += "승인번호 : " + params["app_no"].toString()
            resultString += "대표자명 : " + params["o_name"].toString()                     //대표자명
            resultString += "가맹점명 : " + params["m_name"].toString()                     //가맹점명
            resultString += "가맹점전화번호 : " + params["mtelno"].toString()               //가맹점전화번호
            resultString += "가맹점주소 : " + params["m_addr"].toString()                   //가맹점주소
            resultString += "발급사코드 : " + params["cc_cd"].toString()                    //발급사코드
            resultString += "발급사명 : " + params["cc_name"].toString()                    //발급사명
            resultString += "매입사코드 : " + params["ac_code"].toString()                  //매입사코드
            resultString += "매입사명 : " + params["ac_name"].toString()                    //매입사명
            resultString += "가맹점번호 : " + params["mcht_no"].toString()                  //가맹점번호
            resultString += "자동이체 구분 : " + params["at_type"].toString()               //자동이체 구분
            resultString += "신용/체크 구분 : " + params["card_gbn"].toString()             //신용/체크 구분

            fileLog("카드취소승인요청.응답결과: " + resultString)

            var values = ContentValues()
            values.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
            values.put("LC_SALEDIV", "2")
            values.put("LC_VOIDYN", "Y")
            values.put("LC_VOIDAPPRNO", params["app_no"].toString())

            var date = KovanUtil.getTime()
            // tx_dt lacks the century, so the clock's first two digits are put in front before the
            // date and time columns are derived.
            date = date?.substring(0, 2) + params["tx_dt"].toString()

            values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(date.trim()))
            values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(date.trim()))

            dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

            //UI 갱신
            receiptList[selectItemPosition].put("LC_SALEDIV", "2")
            receiptList[selectItemPosition].put("TRANDATE", date)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        }else {
            var resultString = ""

            resultString += "응답메시지 : " + params["message"].toString()

            fileLog("카드승인요청.응답결과(실패): " + resultString)

            customTimeoutAlert(What.KCP_PAYMENT_FAIL, params["message"].toString())
            progressOFF()
            PAYMENT_IS_STARTING = false
        }

        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }


    //-----------------------------------------------------------------------------------


    ///////////////////////////////////////////////////////////////
    //카드 취소승인 요청
    ///////////////////////////////////////////////////////////////
    private fun sendSmartroVcatCard(paymentInfo: ContentValues) {
        // Sends a JSON cancel request through StaticObject.smartroVCatInterface and shows the
        // payment popup instead of the progress overlay. approval-date is the stored date cut to
        // yyMMdd. Replies arrive on the callback stub, and UI updates inside it go through
        // runOnUiThread.
        val amount = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt() //승인금액
        val orginalApprno = paymentInfo.get("LC_APPRNO").toString() //원승인번호
        val orginalApprdt = paymentInfo.get("LC_APPRDT").toString() //원승인일자
        val orginalAllot = paymentInfo.get("LC_ALLOT").toString() //할부개월수

        setPaymentPopup(true)

        //승인요청전문 만들기
        val data = JSONObject()
        data.put("type", "credit") //고정값
        // type "credit" with deal "cancellation" marks this as a card cancel. total-amount,
        // approval-no and approval-date identify the original sale.
        data.put("deal", "cancellation") //취소deal
        data.put("total-amount", amount.toString()) //승인금액
        data.put("cat-id", SharedPrefUtil.getVanTid(pref)) //Van_Tid
        data.put("business-no", SharedPrefUtil.getVanBiz(pref)) //사업자번호
        data.put("approval-no", orginalApprno) //원거래 승인번호

        var strApprDate = ""
        strApprDate = orginalApprdt.substring(2, 8) //원거래 승인일자
        data.put("approval-date", strApprDate)

        fileLog("카드취소요청.SMARTRO V-CAT.승인요청전문: $data")

        try {
            fileLog("sendSmartroVcatCard.승인")
            // smartroVCatInterface!! throws when the field is null; the outer catch turns that
            // into a failure alert.
            StaticObject.smartroVCatInterface!!.executeService(
                data.toString(),
                object : SmartroVCatCallback.Stub() {
                    // Status events update the popup text. Ordinal 12 or 23 also hides the popup's
                    // cancel button.
                    override fun onServiceEvent(strEventJSON: String) {
                        fileLog("onServiceEvent - $strEventJSON")
                        try {
                            val jsonResult = JSONObject(strEventJSON)
                            if (jsonResult.has("event") && jsonResult.getString("event") == "status") {
                                runOnUiThread(){
                                    var pa_msg: TextView = findViewById(R.id.pa_msg)
                                    pa_msg.text = jsonResult.getString("description")
                                    if ((jsonResult.getInt("ordinal") == 12) || (jsonResult.getInt("ordinal") == 23)) {
                                        findViewById<ImageView>(R.id.pa_cancelbtn).visibility = View.GONE
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // Success needs service-result 0 and response-code "00". Otherwise msg comes
                    // from display-msg, from service-description followed by the numeric result in
                    // brackets, or from the raw service-result.
                    override fun onServiceResult(strResultJSON: String) {
                        try {
                            val jsonResult = JSONObject(strResultJSON)
                            runOnUiThread() {   Timber.e("jsonResult: $jsonResult")    }

                            var success = false
                            var msg = ""

                            val strServiceResult = jsonResult.getString("service-result") //0:성공, 그외 실패
                            when (val serviceResult = strServiceResult.toInt()) {
                                0 -> { //카드 승인
                                    success =
                                        if (jsonResult.getString("response-code") == "00") true else false
                                    if (success) {
                                        if (jsonResult.has("approval-date") && jsonResult.has("approval-no")) {
                                            Timber.e("승인일자: ${jsonResult.getString("approval-date")}")
                                            Timber.e("승인번호: ${jsonResult.getString("approval-no")}")
                                        }

                                    } else {
                                        msg = jsonResult.get("display-msg").toString()
                                    }
                                }
                                else -> {
                                    msg = if (jsonResult.has("service-description")) jsonResult.get("service-description").toString()+"($serviceResult)"
                                    else jsonResult.get("service-result").toString()
                                }
                            }

                            if (success) { //성공이면
                                var serialNo = ""

                                serialNo += "응답코드 : " + jsonResult.getString("response-code")
                                serialNo += "카드번호 : " + jsonResult.getString("card-no")
                                serialNo += "승인금액 : " + jsonResult.getString("total-amount")

                                if (jsonResult.has("surtax")) {
                                    serialNo += "승인세금 : " + jsonResult.getString("surtax")
                                }

                                serialNo += "승인일자 : " + jsonResult.getString("approval-date")
                                serialNo += "승인번호 : " + jsonResult.getString("approval-no")

                                fileLog("카드취소요청.응답결과: $serialNo")

                                    val qInfo = ContentValues()
                                    qInfo.put(
                                        "LC_UNIQUE",
                                        receiptList[selectItemPosition].getAsString("LC_UNIQUE")
                                    )
                                    qInfo.put("LC_SALEDIV", "2")
                                    qInfo.put("LC_VOIDYN", "Y")
                                    qInfo.put(
                                        "LC_VOIDAPPRNO",
                                        jsonResult.getString("approval-no")
                                    )
                                    // The clock's century digits, approval-date and approval-time
                                    // form the void date-time string, which is also stored as
                                    // TRANDATE.
                                    val read = KovanUtil.getTime()?.substring(0, 2) +
                                        jsonResult.getString("approval-date") +
                                        jsonResult.getString("approval-time")

                                    qInfo.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(read.trim()))
                                    qInfo.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(read.trim()))
                                    dao.saveAuto(SaveVO("LOG_CARD", qInfo), SharedPrefUtil.getUserid(pref))

                                    //리스트 노티
                                    runOnUiThread() {
                                        receiptList[selectItemPosition].put("LC_SALEDIV", "2") //2:취소
                                        receiptList[selectItemPosition].put("TRANDATE", read)
                                        rrListAdaper.notifyItemChanged(selectItemPosition)
                                    }



                                    // The flag is cleared on the callback thread, while the list
                                    // change and selectBill are posted to the UI thread.
                                    PAYMENT_IS_STARTING = false

                                    runOnUiThread() {
                                        selectBill()
                                    }
                                    runTtsSpeak(lang.payment_has_been_canceld)
                                    customAlert(
                                        What.CLOSE_RESULT, lang.cancellation_approval, "",
                                        true, false
                                    )

                            } else {
                                fileLog("SMARTRO V-CAT.카드승인요청.응답결과(실패): $msg")
                               customTimeoutAlert(
                                  What.VAN_PAYMENT_CANCEL_FAIL, msg
                                )
                            }

                        } catch (e: Exception) {
                            fileLog("$tag-sendSmartroCard V-CAT.onServiceResult: $e")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, "SMARTRO V-CAT: 결제승인 요청 오류"
                            )
                        }
                    }
                }
            )
        } catch (e: Exception) {
            fileLog("$tag-sendSmartroCard V-CAT: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }



    ///////////////////////////////////////////////////////////////
    //카드 취소승인 요청
    ///////////////////////////////////////////////////////////////
    private fun sendJtnetTpayCard(paymentInfo: ContentValues) {
        // Sends a fixed-layout cancel message to the daemon through JTNetPosManager.jtdmProcess
        // and waits for requestCallback. The buffer holds request code 1050, the TID as stored,
        // "POS" + yyMMddSSS, the send time yyMMddHHmmss, a blank card field, the installment and
        // the amount zero-padded to 9. Then come zeroed supply and tax, KRW, the original yyMMdd
        // date, the approval number right-padded to 12, blank reserved fields and a closing CR. It
        // is sent as UTF-8 bytes.
        progressON(this@ActivityReportReturn, lang.proceed_cancel_approval)

        val amount = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt() //승인금액
        val orginalApprno = paymentInfo.get("LC_APPRNO").toString() //원승인번호
        val orginalApprdt = paymentInfo.get("LC_APPRDT").toString() //원승인일자
        val orginalAllot = paymentInfo.get("LC_ALLOT").toString() //할부개월수

        try{
            val buffer = StringBuilder()
            buffer.append("1050")      //Request Code
            buffer.append(SharedPrefUtil.getVanTid(pref)) //Van_Tid

            // The reference combines the date with the milliseconds field of the clock, so two
            // requests within the same day and millisecond value share it.
            buffer.append("POS"+DateFormat.getSysdate("yyMMddSSS"))

            buffer.append(DateFormat.getSysdate("yyMMddHHmmss"))
            buffer.append(EtcUtil.lpad("", " ", 1)) //거래구분 cat_type
            buffer.append(EtcUtil.lpad("", " ", 100)) //카드번호
            buffer.append(orginalAllot) //할부개월
            buffer.append(EtcUtil.lpad(amount.toString(), "0", 9)) //판매금액

            //부가세
            buffer.append(EtcUtil.lpad("", "0", 9)) //공급가액
            buffer.append(EtcUtil.lpad("", "0", 9)) //부가세

            buffer.append("KRW") //통화코드

            var strApprDate = ""
            strApprDate = orginalApprdt.substring(2, 8) //원거래 승인일자
            buffer.append(strApprDate)

            buffer.append(StringUtil.getRPadSpace(12, orginalApprno)) //승인번호
            buffer.append(EtcUtil.lpad("", " ", 12)) //거래고유번호
            buffer.append(EtcUtil.lpad("", " ", 3)) //POS 오더번호
            buffer.append(EtcUtil.lpad("", " ", 2)) //PG 오더번호
            buffer.append(EtcUtil.lpad("", " ", 8)) //가맹점번호
            buffer.append(EtcUtil.lpad("", "0", 9))
            //적립금액
            buffer.append(EtcUtil.lpad("", " ", 18)) //거래일련번호
            buffer.append(EtcUtil.lpad("", " ", 24)) //JSON 데이터
            buffer.append(EtcUtil.lpad("", " ", 10)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 16)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 32)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 128)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 64)) //Reserved
            buffer.append(EtcUtil.lpad("", " ", 1)) //SERVICE FLAG
            buffer.append(CR)

            fileLog("카드취소요청.JTNET-tPay Daemon.요청전문: $buffer")

            //Data Binary Message
            val buffData = buffer.toString().toByteArray(Charset.forName("UTF-8"))

            // msg.what 0 carries the reply bytes in msg.obj. Any other what is a failure whose
            // obj, when present, is shown as text. The progress closes as soon as the callback
            // runs.
            requestCallback = JTNetPosManager.RequestCallback { msg ->
                progressOFF()
                try {
                    if (msg.what == 0) { //성공
                        val getData = msg.obj as ByteArray
                        val strData = String(getData, Charset.forName("UTF-8"))
                        fileLog("JTNET-tPay Daemon.응답결과: $strData")
                        // Only the text before the first CR is parsed. Fields inside it are
                        // separated by character 28, and a first field of "10" marks success.
                        val recvDataArray = strData.split(CR.toString())
                        if (recvDataArray.size > 0) {
                            val resultStr = recvDataArray.get(0)

                            val FS = (28).toChar()
                            val recvVal = resultStr.split(FS.toString())

                            if (recvVal.get(0) == "10") {
                                    val qInfo = ContentValues()
                                    qInfo.put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"));
                                    qInfo.put("LC_SALEDIV","2")
                                    qInfo.put("LC_VOIDYN", "Y")
                                    // Field 7 is the void approval number. Fields 13 and 14,
                                    // trimmed, follow the century digits as the void date and
                                    // time.
                                    qInfo.put("LC_VOIDAPPRNO", recvVal.get(7))
                                    var read = java.lang.String.valueOf(KovanUtil.getTime()!!.substring(0, 2)) +
                                        java.lang.String.valueOf(recvVal.get(13).trim { it <= ' ' })+
                                        java.lang.String.valueOf(recvVal.get(14).trim { it <= ' ' })
                                    // When the combined string is shorter than 8 characters, only
                                    // its last 6 are kept: "2012345" becomes "012345".
                                    if(read.length<8){
                                        read = read.substring(read.length-6)
                                    }

                                    qInfo.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(read))
                                    qInfo.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(read))
                                    dao.saveAuto(SaveVO("LOG_CARD", qInfo), SharedPrefUtil.getUserid(pref))

                                    //리스트 노티
                                    receiptList[selectItemPosition].put("LC_SALEDIV", "2") //2:취소
                                    receiptList[selectItemPosition].put("TRANDATE", read)
                                    rrListAdaper.notifyItemChanged(selectItemPosition)



                                    setPaymentPopup(false)
                                    PAYMENT_IS_STARTING = false

                                    runOnUiThread() {
                                        selectBill()
                                    }
                                    runTtsSpeak(lang.payment_has_been_canceld)
                                    customAlert(
                                        What.CLOSE_RESULT, lang.cancellation_approval, ""
                                    )

                            } else {
                                // Any first field other than "10" reports field 14 as the
                                // transaction number.
                                val msg = "실패(거래번호:" + recvVal.get(14) + ")"
                                fileLog("JTNET-tPay Daemon.응답결과(실패): $msg")
                                customTimeoutAlert(
                                    What.VAN_PAYMENT_CANCEL_FAIL, msg
                                )
                            }
                        }
                        else {
                            val msg = "tPAY Daemon 전문오류(null)"
                            fileLog("JTNET-tPay Daemon.전문오류: $msg")
                           customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, msg
                            )
                        }
                    } else {
                        // A failure without obj shows a fixed daemon error; otherwise obj's text
                        // is shown.
                        if (msg.obj == null) {
                            val msgData = "tPAY Daemon 요청오류"
                            fileLog("JTNET-tPay Daemon.서버응답: $msgData")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL,msgData
                            )
                        } else {
                            val msgData = msg.obj.toString()
                            fileLog("JTNET-tPay Daemon.서버응답: $msgData")
                            customTimeoutAlert(
                                What.VAN_PAYMENT_CANCEL_FAIL, msgData
                            )
                        }
                    }
                } catch (e: Exception) { progressOFF()
                    fileLog("$tag-sendJtnetTpayCard-Daemon onResponse: " + EtcUtil.getPrintStackTrace(e))
                    customTimeoutAlert(
                        What.VAN_PAYMENT_CANCEL_FAIL,lang.error_msg)
                }
            }
            // Daemon 승인요청 지시
            JTNetPosManager.getInstance().jtdmProcess(7, buffData, requestCallback)

        } catch (e: Exception) {
            fileLog("$tag-sendJtnetTpayCard-Daemon: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,lang.error_msg )
        }
    }

    //-------- 나이스 VAN 결제 요청 -------------------

    /**
     * 결제 취소 요청 메시지 전송
     */
    private fun sendNiceAndNvcatCard(paymentInfo:ContentValues){
        progressON(this, lang.proceed_cancel_approval)

        // Fields are joined with nice_fs: version 0420, type 10, "I", the truncated amount, empty
        // tax and service, installment fixed at "00", the original approval number and the yyMMdd
        // original date, then 21 empty fields. The whole request travels as one string extra.
        var appr_amt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()  //결제금액 원단위 (int형식으로 자리 맞추어서 요청데이터 만든다)
        val appr_no = paymentInfo.get("LC_APPRNO").toString()  //승인번호 - 거래 취소시만 필요
        val appr_dt = paymentInfo.get("LC_APPRDT").toString()  //승인일자
        val allot = paymentInfo.get("LC_ALLOT").toString() //할부정보
        val tid = paymentInfo.get("LC_TID").toString()

        //요청데이타
        val recv_data = "0420" + nice_fs + //인터페이스 버전(4)
                "10" + nice_fs + //전문 종별 인터페이스 버전(2)
                "I" + nice_fs + //거래구분(1)
                appr_amt.toString() + nice_fs + //거래금액(10)
                nice_fs + //세금금액(9)
                nice_fs +  //봉사료(9)
                "00" + nice_fs +  //할부(2)
                appr_no + nice_fs +  //취소 전문 승인번호(12)  값이 길이보다 작기 때문에 이렇게 처리
                appr_dt.substring(2, 8) + nice_fs + //취소 전문 이용센터 발생일시(12)
                //나머지 필드는 빈 값
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs +
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs +
                nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs + nice_fs

        fileLog("카드취소요청.NICE-ANDNVCAT.요청전문: ${recv_data}")


        val intent = Intent()
        // The NICEVCAT action with type text/plain is what resolves the receiving app; the reply
        // comes back under What.NICE_PAYMENT_CANCEL_RESPONSE.
        intent.setAction("NICEVCAT")
        intent.putExtra("NVCATSENDDATA", recv_data)
        intent.setType("text/plain")

        try {
            fileLog("startActivityForResult(NICE_INTENT)")
            startActivityForResult(intent, What.NICE_PAYMENT_CANCEL_RESPONSE)
        } catch (anf: ActivityNotFoundException) {
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_niceandnvcat)
        }  catch (e: RuntimeException) {
            fileLog("$tag-sendNiceAndnvcatCard: $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        } catch (e: Exception) {
            fileLog("$tag-sendNiceAndnvcatCard: ${EtcUtil.getPrintStackTrace(e)}")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

    /**
     * 나이스로 부터 받은 응답전문 처리한다
     * @param resultCode = RESULT_OK == 응답성공
     * @param returnCode
     * @param returnData 나이스 응답전문
     */
    fun niceResponseCardCancel(resultCode: Int, returnCode: Int, returnData: String) {

        // NiceUtil.parseData turns the reply into strRecvNN keys. Success needs RESULT_OK and
        // strRecv03 "0000", and the log lists only the keys present. strRecv08 is the void
        // approval number and strRecv09 the date-time, which gets the century digits when it has
        // 12 characters.
        val dataMap = NiceUtil.parseData(returnData)
        var logHeader = ""
        if (resultCode == Activity.RESULT_OK && dataMap.containsKey("strRecv03") && dataMap["strRecv03"].toString() == "0000") {
            fileLog("niceResponseCardCancel.RESULT_OK")

            if (dataMap.containsKey("strRecv01")) logHeader += "\n거래구분 : "+ dataMap["strRecv01"]
            if (dataMap.containsKey("strRecv02")) logHeader += "\n거래유형 : "+ dataMap["strRecv02"]
            if (dataMap.containsKey("strRecv03")) logHeader += "\n응답코드 : "+ dataMap["strRecv03"]
            if (dataMap.containsKey("strRecv04")) logHeader += "\n거래금액 : "+ dataMap["strRecv04"]
            if (dataMap.containsKey("strRecv05")) logHeader += "\n부가세 : "+ dataMap["strRecv05"]
            if (dataMap.containsKey("strRecv06")) logHeader += "\n봉사료 : "+ dataMap["strRecv06"]
            if (dataMap.containsKey("strRecv07")) logHeader += "\n할부 : "+ dataMap["strRecv07"]
            if (dataMap.containsKey("strRecv08")) logHeader += "\n승인번호 : "+ dataMap["strRecv08"]
            if (dataMap.containsKey("strRecv09")) logHeader += "\n승인일자 : "+ dataMap["strRecv09"]
            if (dataMap.containsKey("strRecv10")) logHeader += "\n발급사코드 : "+ dataMap["strRecv10"]
            if (dataMap.containsKey("strRecv11")) logHeader += "\n발급사명 : "+ dataMap["strRecv11"]
            if (dataMap.containsKey("strRecv12")) logHeader += "\n매입사코드 : "+ dataMap["strRecv12"]
            if (dataMap.containsKey("strRecv13")) logHeader += "\n매입사명 : "+ dataMap["strRecv13"]
            if (dataMap.containsKey("strRecv14")) logHeader += "\n가맹점번호 : "+ dataMap["strRecv14"]
            if (dataMap.containsKey("strRecv15")) logHeader += "\n승인CATID : "+ dataMap["strRecv15"]
            if (dataMap.containsKey("strRecv17")) logHeader += "\n응답메시지 : "+ dataMap["strRecv17"]
            if (dataMap.containsKey("strRecv18")) logHeader += "\n카드BIN : "+ dataMap["strRecv18"]
            if (dataMap.containsKey("strRecv20")) logHeader += "\n전문관리번호 : "+ dataMap["strRecv20"]
            if (dataMap.containsKey("strRecv21")) logHeader += "\n거래일련번호 : "+ dataMap["strRecv21"]

            fileLog("카드취소요청.응답결과: $logHeader")

            val values = ContentValues()
            values.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            values.put("LC_SALEDIV","2") //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
            values.put("LC_VOIDYN","Y") //취소여부

            var appDtTm = ""
            //승인일자 12자리이면 년도 앞 두자리 추가해서 처리
            if(dataMap["strRecv09"].toString().length == 12){
                appDtTm = KovanUtil.getTime()?.substring(0, 2) + dataMap["strRecv09"]
            }else{
                appDtTm = dataMap["strRecv09"].toString()
            }

            values.put("LC_VOIDAPPRNO", dataMap["strRecv08"].toString())     //승인번호
            values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(appDtTm.trim()))
            values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(appDtTm.trim()))

            dao.saveAuto(SaveVO("LOG_CARD", values), SharedPrefUtil.getUserid(pref))

            receiptList.get(selectItemPosition).put("LC_SALEDIV","2")  //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
            receiptList.get(selectItemPosition).put("TRANDATE", appDtTm)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            KIS_VAN_SPEC.Init()  //취소후 초기화

            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false )

        } else {

            val exceptionMsg: String = lang.error_msg
            // When strRecv03 or strRecv17 is missing or empty, the failure text falls back to code
            // -99 and lang.error_msg. Code 6003 marks the row returned through doDirectCancel.
            var resultCode = "-99"  //정의되지 않은 오류

            if (dataMap.containsKey("strRecv03") && dataMap["strRecv03"].toString().length > 0)
                resultCode = dataMap["strRecv03"].toString()
            var resultMsg = exceptionMsg
            if (dataMap.containsKey("strRecv17") && dataMap["strRecv17"].toString().length > 0)
                resultMsg = dataMap["strRecv17"].toString()
            logHeader = "\n응답코드 : "	+ resultCode
            logHeader += "\n응답메시지 : "	+ resultMsg
            fileLog("카드취소요청.응답결과(실패): $logHeader")

            customTimeoutAlert(What.NICE_PAYMENT_FAIL, "[$resultCode] : $resultMsg")
            //직접취소 가능한 코드이면 직접취소 진행한다
            if(resultCode == "6003"){
                doDirectCancel()
            }else{
                progressOFF()
            }

            PAYMENT_IS_STARTING = false

        }
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * handleJtnetResponse parses a daemon reply taken from the RESPONSE_MSG byte array of a
     * Message. A first character of S means a full reply at fixed offsets, with the reply code at
     * 101 to 105. Code 0000 writes the void directly on the activity. Any other code, a non-S
     * header (code at 5 to 9) or a parsing exception is forwarded to jtnetHandler as an E or N
     * message. The manager is destroyed and initialised again after every reply.
     */
    companion object {

        /**
         * JTNet VAN사 응답값을 처리하는 메시지 핸들러
         */
        private fun handleJtnetResponse(activity: ActivityReportReturn, msg: Message) {
            val respMsg = msg.data.getByteArray("RESPONSE_MSG")

            try {
                val respMsgStr = StringUtil.byteArrayToString(respMsg)
                val headerDiv = respMsgStr.substring(0, 1)

                if (headerDiv == "S") {
                    //정상처리
                    var responseMsg = ""
                    responseMsg += "전문종류 : " + StringUtil.fn_subString(respMsgStr, 5, 4)
                    responseMsg += "단말기번호: " + StringUtil.fn_subString(respMsgStr, 9, 10)
                    responseMsg += "전문관리번호: " + StringUtil.fn_subString(respMsgStr, 19, 12)
                    responseMsg += "S/W 버전: " + StringUtil.fn_subString(respMsgStr, 31, 10)
                    responseMsg += "H/W 시리얼번호(리더기): " + StringUtil.fn_subString(respMsgStr, 41, 10)
                    responseMsg += "KTC인증번호: " + StringUtil.fn_subString(respMsgStr, 51, 32)
                    responseMsg += "전문 전송 일자: " + StringUtil.fn_subString(respMsgStr, 83, 12)
                    responseMsg += "FILLER: " + StringUtil.fn_subString(respMsgStr, 95, 5)
                    responseMsg += "팩킷타입: " + StringUtil.fn_subString(respMsgStr, 100, 1)
                    responseMsg += "응답코드: " + StringUtil.fn_subString(respMsgStr, 101, 4)
                    responseMsg += "응답메시지: " + StringUtil.fn_subString(respMsgStr, 105, 36)
                    responseMsg += "가맹점 번호: " + StringUtil.fn_subString(respMsgStr, 141, 15)
                    responseMsg += "발급사 코드: " + StringUtil.fn_subString(respMsgStr, 156, 4)
                    responseMsg += "발급사 명: " + StringUtil.fn_subString(respMsgStr, 160, 20)
                    responseMsg += "매입사 코드: " + StringUtil.fn_subString(respMsgStr, 180, 4)
                    responseMsg += "매입사 명: " + StringUtil.fn_subString(respMsgStr, 184, 20)
                    responseMsg += "카드구분: " + StringUtil.fn_subString(respMsgStr, 204, 2)
                    responseMsg += "매입구분: " + StringUtil.fn_subString(respMsgStr, 206, 1)
                    responseMsg += "EVM 데이터 옵션: " + StringUtil.fn_subString(respMsgStr, 207, 1)
                    responseMsg += "카드사 전표출력: " + StringUtil.fn_subString(respMsgStr, 208, 1)
                    responseMsg += "할인금액: " + StringUtil.fn_subString(respMsgStr, 209, 9)
                    responseMsg += "발생포인트: " + StringUtil.fn_subString(respMsgStr, 218, 9)
                    responseMsg += "가용포인트: " + StringUtil.fn_subString(respMsgStr, 227, 9)
                    responseMsg += "누적포인트: " + StringUtil.fn_subString(respMsgStr, 236, 9)
                    responseMsg += "기프트 잔액: " + StringUtil.fn_subString(respMsgStr, 245, 9)
                    responseMsg += "카드사 포인트: " + StringUtil.fn_subString(respMsgStr, 254, 9)
                    responseMsg += "포인트 정보: " + StringUtil.fn_subString(respMsgStr, 263, 60)
                    responseMsg += "부가정보1: " + StringUtil.fn_subString(respMsgStr, 323, 16)
                    responseMsg += "부가정보2: " + StringUtil.fn_subString(respMsgStr, 339, 64)
                    responseMsg += "부가정보3: " + StringUtil.fn_subString(respMsgStr, 403, 128)
                    responseMsg += "출력 TRACK2DATA: " + StringUtil.fn_subString(respMsgStr, 531, 20)
                    activity.fileLog("카드승인요청.응답결과: $responseMsg")
                    val respCode = respMsgStr.substring(101, 105)
                    if ("0000" == respCode) {
                        //정상처리
                        activity.fileLog("카드취소승인요청.응답결과: $responseMsg")
                        //------------- DB 처리 ---------------------------
                        val values = ContentValues()
                        values.put("LC_UNIQUE", activity.receiptList.get(activity.selectItemPosition).getAsString("LC_UNIQUE"))
                        values.put("LC_SALEDIV","2") //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
                        values.put("LC_VOIDYN","Y") //취소여부

                        // The void approval number is read from offset 105 for 12 characters. The
                        // void date-time is read from offset 117 for 12 characters, with the
                        // century digits put in front.
                        values.put("LC_VOIDAPPRNO", StringUtil.fn_subString(respMsgStr, 105, 12).trim())     //승인번호
                        //승인일시 : 년도 앞 두자리 + 응답전문 일시
                        val appDtTm = KovanUtil.getTime()?.substring(0, 2) + StringUtil.fn_subString(respMsgStr, 117, 12)
                        values.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(appDtTm.trim()))
                        values.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(appDtTm.trim()))

                        activity.dao.saveAuto(
                            SaveVO("LOG_CARD", values),
                            SharedPrefUtil.getUserid(activity.pref)
                        )

                        activity.receiptList.get(activity.selectItemPosition).put("LC_SALEDIV","2")  //거래구분 : 당일 - 0(매출), 다음날 - 1(매출), 거래취소 - 2(취소)
                        activity.receiptList.get(activity.selectItemPosition).put("TRANDATE", appDtTm)
                        activity.rrListAdaper.notifyItemChanged(activity.selectItemPosition)

                        activity.PAYMENT_IS_STARTING = false

                        activity.selectBill()
                        activity.runTtsSpeak(activity.lang.payment_has_been_canceld)
                        activity.customAlert(What.CLOSE_RESULT, activity.lang.cancellation_approval, "", true, false )

                    } else {
                        //에러코드 처리
                        var strRcd = StringUtil.fn_subString(respMsgStr, 101, 4)
                        var respMegs = StringUtil.fn_subString(respMsgStr, 105, 36)

                        val msgContent = "[" + strRcd + "] " + respMegs.trim()
                        // obtainMessage ties the message to jtnetHandler, so the alert and any
                        // doDirectCancel run on the main looper.
                        val handlerMsg = activity.jtnetHandler.obtainMessage()
                        handlerMsg.data.putString("div", "E")
                        handlerMsg.data.putString("code", respMsgStr.substring(101, 105))
                        handlerMsg.data.putString("msg", msgContent)
                        activity.jtnetHandler.sendMessage(handlerMsg)
                    }
                } else {
                    //에러코드 처리
                    var errCd = respMsgStr.substring(5, 9)
                    // In a non-S reply the code sits at 5 to 9, and everything after it is the
                    // message text.
                    var respMeg = respMsgStr.substring(9)
                    val msgContent = "[" + errCd + "] " + respMeg.trim()
                    val handlerMsg = activity.jtnetHandler.obtainMessage()
                    handlerMsg.data.putString("div", "E")
                    handlerMsg.data.putString("code", respMsgStr.substring(5, 9))
                    handlerMsg.data.putString("msg", msgContent)
                    activity.jtnetHandler.sendMessage(handlerMsg)
                }
            } catch (e: Exception) {

                // Any exception while parsing, such as a reply shorter than the offsets read, is
                // reported as div N without details.
                val handlerMsg = activity.jtnetHandler.obtainMessage()
                handlerMsg.data.putString("div", "N")
                activity.jtnetHandler.sendMessage(handlerMsg)
            }

            // Destroying and re-initialising happens whatever the outcome, so the next request
            // starts from a fresh manager.
            JTNetPosManager.getInstance().destroy(activity.getApplicationContext());
            JTNetPosManager.init(activity.getApplicationContext());
        }
    }

    /**
     * Builds an IC telegram with KsnetUtil.makeTelegramIC: message type 0420, the preference TID,
     * the total as Double, zero tax, the original approval number and the yyMMdd date. It starts
     * the payment activity by explicit component for What.KSNET_PAYMENT_CANCEL_RESPONSE, sending
     * the telegram bytes and their length as separate extras. reqLog collects a readable copy of
     * the fields.
     */
    private fun sendKsnetKscatCard(paymentInfo: ContentValues) {
        progressON(this, lang.proceed_cancel_approval) //진행중

        //거래구분
        val cardValue = "IC"

        val appramt = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val apprno = paymentInfo.get("LC_APPRNO").toString()
        val apprdt = paymentInfo.get("LC_APPRDT").toString()
        val isInstallment = paymentInfo.get("LC_ALLOT").toString()
        val tid = paymentInfo.get("LC_TID").toString()


        val telegram = KsnetUtil.makeTelegramIC(
            "0420",
            SharedPrefUtil.getVanTid(pref),
            appramt.toDouble(),
            0.toDouble(),
            apprno,
            apprdt.substring(2, 8)
        )
        var reqLog = ""

        reqLog = reqLog + "카드취소요청.KSNET-KSCAT_A.요청전문\n"
        reqLog = reqLog + "거래구분: " + cardValue + "\n"
        reqLog = reqLog + "업무구분: " + "01" + "\n"
        reqLog = reqLog + "전문구분: " + "0420" + "\n"
        reqLog = reqLog + "거래형태: " + "N" + "\n"
        reqLog = reqLog + "단말기번호: " + SharedPrefUtil.getVanTid(pref) + "\n"
        reqLog = reqLog + "총금액: " + KsnetUtil.stringToAmount("" + appramt + "", 12) + "\n"
        reqLog = reqLog + "봉사료: " + KsnetUtil.stringToAmount("" + 0 + "", 12) + "\n"
        reqLog = reqLog + "세금: " + KsnetUtil.stringToAmount("" + 0 + "", 12) + "\n"
        reqLog = reqLog + "공급가액: " + KsnetUtil.stringToAmount("" + appramt + "", 12) + "\n"
        reqLog = reqLog + "원거래승인번호: " + apprno + "\n"
        reqLog = reqLog + "원거래승인일자: " + apprdt.substring(2, 8) + "\n"

        val componentName =
            ComponentName("com.ksnet.kscat_a", "com.ksnet.kscat_a.PaymentIntentActivity")
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = componentName
        intent.putExtra("Telegram", telegram)
        intent.putExtra("TelegramLength", telegram.size)
        try {
            fileLog("startActivityForResult(KSNET_INTENT)")
            startActivityForResult(intent, What.KSNET_PAYMENT_CANCEL_RESPONSE)
        } catch (e: ActivityNotFoundException) {
            fileLog("KSNET.KSCAT_A 미설치")
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.cant_find_app_ksnetkscat
            )
        } catch (re: RuntimeException) {
            fileLog(tag + "-sendKsnetCard: " + re)

            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg
            )
        } catch (e: Exception) {
            fileLog(tag + "-sendKsnetCard: " + EtcUtil.getPrintStackTrace(e))
            customTimeoutAlert(
                What.VAN_PAYMENT_CANCEL_FAIL,
                lang.error_msg

            )

        }
    }

    /**
     * Success needs RESULT_OK and a status field of "O" decoded as euc-kr. Each log field is
     * decoded inside its own try, so one bad field drops only its own line. The void date-time is
     * the clock's century digits followed by transferDate.
     */
    fun ksnetResponseCardCancel(trData: TransactionData, resultCode: Int) {
        val status = String(trData.status, Charset.forName("euc-kr"))
        if (resultCode == Activity.RESULT_OK && status.isNotEmpty() && status == "O") {
            fileLog("ksnetResponseCardCancel.RESULT_OK")

            var logMsg = ""
            try {
                logMsg =
                    logMsg + "상태: " + String(trData.status, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "응답코드: " + String(trData.standardCode, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "TID: " + String(trData.deviceNumber, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드사응답코드: " + String(
                    trData.cardCompanyCode,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "거래일시: " + String(trData.transferDate, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "카드Type: " + String(trData.cardType, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "메시지1: " + String(
                    trData.message1,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "메시지2: " + String(
                    trData.message2,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }

            try {
                logMsg =
                    logMsg + "승인번호: " + String(trData.approvalNumber, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드사고유번호: " + String(
                    trData.transactionUniqueNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "가맹점번호: " + String(
                    trData.merchantNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "발급사코드: " + String(trData.IssuanceCode, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "카드종류명: " + String(
                    trData.cardCategoryName,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "매입사코드: " + String(
                    trData.purchaseCompanyCode,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "매입사명: " + String(
                    trData.purchaseCompanyName,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }
            try {
                logMsg =
                    logMsg + "카드번호: " + String(trData.filler, Charset.forName("euc-kr"))
            } catch (e: Exception) {
            }
            try {
                logMsg = logMsg + "거래고유번호: " + String(
                    trData.transactionUniqueNumber,
                    Charset.forName("euc-kr")
                )
            } catch (e: Exception) {
            }

            fileLog("카드취소요청.응답결과: $logMsg")

            val LOG_CARD = ContentValues()
            LOG_CARD.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            LOG_CARD.put("LC_SALEDIV", "2")
            LOG_CARD.put("LC_VOIDYN", "Y")

            // 현재 시각의 앞 두 자리에 응답의 거래일시를 이어 붙임
            var trandate = KovanUtil.getTime()?.substring(0, 2)
            trandate += String(trData.transferDate, Charset.forName("euc-kr"))

            LOG_CARD.put(
                "LC_VOIDAPPRNO",
                String(trData.approvalNumber, Charset.forName("euc-kr"))
            ) //취소승인번호
            LOG_CARD.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(trandate.trim())) //취소승인일자
            LOG_CARD.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(trandate.trim())) //취소승인시간

            dao.saveAuto(SaveVO("LOG_CARD", LOG_CARD), SharedPrefUtil.getUserid(pref))

            receiptList.get(selectItemPosition).put("LC_SALEDIV", "2")
            receiptList.get(selectItemPosition).put("TRANDATE", trandate)

            rrListAdaper.notifyItemChanged(selectItemPosition)
            PAYMENT_IS_STARTING = false

            selectBill()

            runTtsSpeak(lang.payment_has_been_canceld) //카드가 취소되었습니다
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)

        } else {
            fileLog("ksnetResponseCard.RESULT_CANCELED / ERROR")
            // The failure text joins message1, message2, notice1 and notice2, each trimmed, on
            // separate lines.
            val errorMsg = String(trData.message1, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.message2, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.notice1, Charset.forName("euc-kr")).trim() + "\n" +
                    String(trData.notice2, Charset.forName("euc-kr")).trim()


            fileLog("카드승인요청.응답결과(실패): $errorMsg")
            //  실패
            customTimeoutAlert(
                What.KSNET_PAYMENT_FAIL,
                errorMsg
            )
            progressOFF()
            PAYMENT_IS_STARTING = false
        }
        try {
            Thread.sleep(200)
        } catch (e1: InterruptedException) {
            e1.printStackTrace()
        }
    }

    // 보고서 > 현장접수, 현장결제내역 수신정보화면

    fun daouResponseCardCancel(trStatus: String, trData: DaouData, errCode: String = "", errMsg: String = "") {
        // Success needs status "O" and a responseCode of "0000", and the progress closes first in
        // every case. On success the tmp variables are reused for the void approval number and
        // transferDate, which fill LOG_CARD and TRANDATE. On failure the given code and message
        // are shown; when both are empty, DaouData's responseCode and message1, decoded as euc-kr,
        // are shown instead. Any exception gives the generic alert.
        var tmpRspCd = errCode
        var tmpRspMsg = errMsg
        progressOFF()

        try {
            if (trStatus == "O" && trData.responseCode.toString(Charsets.UTF_8).length > 0 && trData.responseCode.toString(Charsets.UTF_8) == "0000") {
                var rtnVal = "에러코드: ${trData.errorCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n전문번호: ${trData.transactionCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n업무코드: ${trData.operationCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n단말기번호: ${trData.deviceNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n전표번호: ${trData.billNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n응답코드: ${trData.responseCode.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n응답정보: ${trData.responseInfo.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래일시: ${trData.transferDate.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래고유번호: ${trData.transactionUniqueNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n승인번호: ${trData.approvalNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n발급사정보: ${trData.cardCategoryName.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n매입사정보: ${trData.purchaseCompanyName.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n가맹점번호: ${trData.merchantNumber.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n카드구분: ${trData.cardType.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n카드번호: ${trData.filler.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n승인금액: ${trData.approvalAmount.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n화면메시지: ${trData.message1.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n거래유형: ${trData.transactionType.toString(Charset.forName("euc-kr"))}"
                rtnVal += "\n출력메시지: ${trData.message2.toString(Charset.forName("euc-kr"))}"

                fileLog("카드취소요청.응답결과: $rtnVal")

                tmpRspCd = trData.approvalNumber.toString(Charset.forName("euc-kr"))
                tmpRspMsg = trData.transferDate.toString(Charset.forName("euc-kr"))

                val insertApprVoid = ContentValues().apply {
                    put("LC_UNIQUE", receiptList[selectItemPosition].getAsString("LC_UNIQUE"))
                    put("LC_SALEDIV", "2")
                    put("LC_VOIDYN", "Y")
                    put("LC_VOIDAPPRNO", tmpRspCd.trim())
                    // transferDate is passed untrimmed to both date and time derivations and is
                    // also stored as TRANDATE.
                    put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(tmpRspMsg))
                    put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(tmpRspMsg))
                }
                dao.saveAuto(SaveVO("LOG_CARD", insertApprVoid), SharedPrefUtil.getUserid(pref))



                receiptList[selectItemPosition].put("LC_SALEDIV", "2")
                receiptList[selectItemPosition].put("TRANDATE", tmpRspMsg)

                rrListAdaper.notifyItemChanged(selectItemPosition)
                PAYMENT_IS_STARTING = false

                selectBill()

                runTtsSpeak(lang.payment_has_been_canceld)
                customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
            } else {
                var rtnLog = "응답코드 : $errCode"
                rtnLog += "응답메시지 : $errMsg"
                val errorMsg = lang.error_msg

                if (errCode.isEmpty() && errMsg.isEmpty()) {
                    tmpRspCd = try { trData.responseCode.toString(Charset.forName("euc-kr")) } catch (e: Exception) { "-99" }
                    tmpRspMsg = try { trData.message1.toString(Charset.forName("euc-kr")) } catch (e: Exception) { errorMsg }
                }

                fileLog("카드취소요청.응답결과(실패): $rtnLog")
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, "[$tmpRspCd] : $tmpRspMsg")
                PAYMENT_IS_STARTING = false
            }
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            fileLog("카드취소요청.응답결과(오류): $e")
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
            PAYMENT_IS_STARTING = false
        }
    }


    // 접수영수증 수신정보화면 : 목록선택후 !! 키오스크앤에이전트 결제취소
    // 가맹점관리 > 보고서 > 접수영수증 수신정보내 결제취소 호출화면(리스트 선택)
    private fun sendKiccAndagentCard(paymentInfo: ContentValues ) {
        // Starts the popup activity kr.co.kicc.easycarda.CallPopup by explicit component. The
        // extras are TRAN_TYPE D4, TERMINAL_TYPE 40, the truncated total, zero tax and tip,
        // installment "0", and the original approval number and yyMMdd date. The answer is handled
        // under What.KICC_PAYMENT_CANCEL_RESPONSE.
        progressON(this, lang.proceed_cancel_approval)
        val tmpPrice = paymentInfo.get("LC_APPRAMT").toString().toDouble().toInt()
        val tmpApprno = paymentInfo.get("LC_APPRNO").toString()
        val tmpApprdt = paymentInfo.get("LC_APPRDT").toString()
        val tmpAllot = paymentInfo.get("LC_ALLOT").toString()
        val tmpTid = paymentInfo.get("LC_TID").toString()

        // 카드결제취소요청
        val intent =  Intent(Intent.ACTION_MAIN).apply {
            putExtra("TRAN_TYPE", "D4")             // 결제업무코드
            putExtra("TERMINAL_TYPE", "40")         // 시스템구분코드
            putExtra("TOTAL_AMOUNT", tmpPrice.toString())     // 금액
            putExtra("TAX", "0")                    // 부가세
            putExtra("TIP", "0")                    // 팁
            putExtra("INSTALLMENT", "0")           // 할부개월
            putExtra("APPROVAL_NUM", tmpApprno)              // 원거래 승인번호
            putExtra("APPROVAL_DATE", tmpApprdt.substring(2,8))          // 원거래 승인일자
        }

        fileLog("카드취소요청.KICC-EasyCardA.요청전문: ${intent.extras}")

        intent.setComponent(
            ComponentName(
                "kr.co.kicc.easycarda",
                "kr.co.kicc.easycarda.CallPopup"
            )
        );

        try {
            startActivityForResult(intent, What.KICC_PAYMENT_CANCEL_RESPONSE)
        }catch ( cne : ActivityNotFoundException ) {
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.cant_find_app_kiccandagent)
        }catch ( re : RuntimeException ){
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }catch ( e : Exception ){
            customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, lang.error_msg)
        }
    }

    fun kiccResponseCardCancel(kiccIntent: Intent) {
        // RESULT_CODE must be present and equal "0000" after trimming for success, and every extra
        // in the success log is read with !!, so all must be present. The void date-time puts the
        // century digits before the first 12 characters of APPROVAL_DATE. 8433 marks the row
        // returned through doDirectCancel.
        if (kiccIntent.getStringExtra("RESULT_CODE")!!.trim { it <= ' ' } == "0000") {
            var msg = ""
            msg = msg + "응답코드 : " + kiccIntent.getStringExtra("RESULT_CODE")!!
            msg = msg + "응답메시지 : " + kiccIntent.getStringExtra("NOTICE")!!
            msg = msg + "단말기번호 : " + kiccIntent.getStringExtra("SHOP_TID")!!
            msg = msg + "사업자번호 : " + kiccIntent.getStringExtra("SHOP_BIZ_NUM")!!
            msg = msg + "카드번호 : " + kiccIntent.getStringExtra("CARD_NUM")!!
            msg = msg + "할부개월 : " + kiccIntent.getStringExtra("INSTALLMENT")!!
            msg = msg + "거래금액 : " + kiccIntent.getStringExtra("TOTAL_AMOUNT")!!
            msg = msg + "부가세액 : " + kiccIntent.getStringExtra("TAX")!!
            msg = msg + "봉사료 : " + kiccIntent.getStringExtra("TIP")!!
            msg = msg + "승인일자 : " + kiccIntent.getStringExtra("APPROVAL_DATE")!!
            msg = msg + "승인번호 : " + kiccIntent.getStringExtra("APPROVAL_NUM")!!
            msg = msg + "매입사코드 : " + kiccIntent.getStringExtra("ACQUIRER_CODE")!!
            msg = msg + "매입사명 : " + kiccIntent.getStringExtra("ACQUIRER_NAME")!!
            msg = msg + "발급사코드 : " + kiccIntent.getStringExtra("ISSUER_CODE")!!
            msg = msg + "발급사명 : " + kiccIntent.getStringExtra("CARD_NAME")!!
            msg = msg + "가맹번호 : " + kiccIntent.getStringExtra("MERCHANT_NUM")!!
            msg = msg + "거래일련번호 : " + kiccIntent.getStringExtra("TRAN_SERIALNO")!!
            fileLog("카드취소요청.응답결과: $msg")

            val cancelContentValues = ContentValues()
            cancelContentValues.put("LC_UNIQUE", receiptList.get(selectItemPosition).getAsString("LC_UNIQUE"))
            cancelContentValues.put("LC_SALEDIV", "2")
            cancelContentValues.put("LC_VOIDYN", "Y")
            cancelContentValues.put("LC_VOIDAPPRNO", kiccIntent.getStringExtra("APPROVAL_NUM")!!.toString())
            var dateTime = KovanUtil.getTime()?.substring(0, 2) + kiccIntent.getStringExtra("APPROVAL_DATE")!!.toString().substring(0, 12)
            cancelContentValues.put("LC_VOIDAPPRDT", EtcUtil.getLogApprdt(dateTime.trim()))
            cancelContentValues.put("LC_VOIDAPPRTM", EtcUtil.getLogApprtm(dateTime.trim()))

            dao.saveAuto(SaveVO("LOG_CARD", cancelContentValues), SharedPrefUtil.getUserid(pref))

            receiptList[selectItemPosition].put("LC_SALEDIV", "2")
            receiptList[selectItemPosition].put("TRANDATE", dateTime)
            rrListAdaper.notifyItemChanged(selectItemPosition)

            PAYMENT_IS_STARTING = false
            selectBill()
            runTtsSpeak(lang.payment_has_been_canceld)
            customAlert(What.CLOSE_RESULT, lang.cancellation_approval, "", true, false)
        } else {
            var msg = ""
            msg = msg + "응답코드 : " + kiccIntent.getStringExtra("RESULT_CODE")!!
            msg = msg + "응답메시지 : " + kiccIntent.getStringExtra("RESULT_MSG")!!

            fileLog("카드취소요청.응답결과(실패): $msg")

            customTimeoutAlert(What.KIS_PAYMENT_FAIL, "[" + kiccIntent.getStringExtra("RESULT_CODE")!! + "] : " + kiccIntent.getStringExtra("RESULT_MSG")!!)

            // RESULT_CODE 8433 이면 직접 취소 진행
            if (kiccIntent.getStringExtra("RESULT_CODE")!!.toString() == "8433"){
                doDirectCancel()
            } else {
                progressOFF()
            }

            PAYMENT_IS_STARTING = false
        }
        try {
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
// 결제 팝업 표시/숨김
     fun setPaymentPopup(isVisible: Boolean = false) {
        // Showing hides pa_cancelbtn, makes payment_alert_layout visible and zooms the main panel
        // in over 300 ms, starting the Lottie animation when the zoom ends. Hiding zooms out
        // first, and only then sets the layout GONE and pauses the animation, so the overlay stays
        // up for those 300 ms. The reset branches call it with the default false.
        if (isVisible) {
            findViewById<ImageView>(R.id.pa_cancelbtn).visibility = View.GONE
            findViewById<View>(R.id.payment_alert_layout).visibility = View.VISIBLE
            YoYo.with(Techniques.ZoomIn).duration(300)
                .onEnd {
                    findViewById<LottieAnimationView>(R.id.pa_lottie_ani).playAnimation()
                }
                .playOn(findViewById<ConstraintLayout>(R.id.pa_main_layout))
        } else {
            YoYo.with(Techniques.ZoomOut).duration(300)
                .onEnd {
                    findViewById<View>(R.id.payment_alert_layout).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.pa_lottie_ani).pauseAnimation()
                }
                .playOn(findViewById<ConstraintLayout>(R.id.pa_main_layout))
        }
    }

    /**
     * Drops pending jtnetHandler messages so none runs against the destroyed screen, and releases
     * the JTNET callback reference. It posts null to isFdikReturnParams so the next observer of
     * that LiveData does not receive this screen's last deep link. Each step has its own try, so
     * one failure does not skip the rest.
     */
    override fun onDestroy() {
        try{
            jtnetHandler.removeCallbacksAndMessages(null)
        }catch (e: Exception){}
        try{
            // JT cat Request Callback
            requestCallback = null
        }catch (e: Exception){}
        try{
            StaticObject.isFdikReturnParams.postValue(null)
        }catch (e: Exception){}
        super.onDestroy()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which is
     * reported as false; any other exception also gives false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * setLang and setTheme do nothing here; texts are read from lang at each use.
     */
    override fun setLang() {
    }

    override fun setTheme() {
    }
}
