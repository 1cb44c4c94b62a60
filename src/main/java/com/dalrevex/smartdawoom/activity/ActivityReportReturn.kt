package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.common.util.van.KisvanSpec
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.ReceiptViewAdapter
import com.dalrevex.smartdawoom.adapter.RrListAdapter
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import net.jt.pos.sdk.JTNetPosManager
import timber.log.Timber

class ActivityReportReturn : CustomActivity() {
    override var tag: String = "ActivityReportReturn"
    override var scr: String = "영수증반품화면"

    private lateinit var rrListAdaper: RrListAdapter


    // common
    val CR: Char = 13.toChar()
    /**
     * 0x1C is the ASCII file-separator control character.
     */
    val nice_fs = 0x1C.toChar()
    /**
     * -1 means no receipt is selected.
     */
    var selectItemPosition: Int = -1


    private val receiptList = ArrayList<ContentValues>()
    private val receiptSaleDList = ArrayList<ContentValues>()
    lateinit var receiptViewAdapter: ReceiptViewAdapter


    // JTNET
    var requestCallback: JTNetPosManager.RequestCallback? = null

    // JTNET 응답 처리 핸들러
    var jtnetHandler = Handler(Looper.getMainLooper()) {
        when (it.data.get("div")) {
            "S" -> {
            }
            "E" -> {
                val msg = it.data.get("msg").toString()
                // Only result code "1120" triggers a direct cancel, and the cancel-failure alert
                // is still shown afterwards.
                if (it.data.containsKey("code") && it.data.get("code").toString() == "1120") {
                    doDirectCancel()
                }
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, msg)
            }
            "N" -> {
                customTimeoutAlert(What.VAN_PAYMENT_CANCEL_FAIL, "JTNET-tPay Daemon: 결제승인 요청 오류")
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        false
    }

    //spc
    lateinit var SPC_INTENT: Intent
    private var SPC_IS_STARTING = false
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
    lateinit var KIS_INTENT: Intent
    var KIS_ANDAGT_APPNAME = "kr.co.kisvan.andagent.inapp"

    //DAOU
    lateinit var DAOU_INTENT: Intent
    private val DAOU_APPNAME = "com.daoudata.module.daouvp"
    private val DAOU_CLASSNAME = "com.daoudata.module.daouvp.PopupActivity"

    //결제 진행 여부 플래그
    var PAYMENT_IS_STARTING = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_return)

        // Both settings are scaled by 5 and their sum is taken off the layout height. For example,
        // top 2 and bottom 1 reduce the height by 15.
        val spaceTopDp = SharedPrefUtil.getScreenSpaceTop(pref) * 5
        val spaceBottomDp = SharedPrefUtil.getScreenSpaceBottom(pref) * 5

        // 상단 레이아웃 사이즈 재설정
        val layparam_dynamicLayout =
            findViewById<ConstraintLayout>(R.id.rr_layout).layoutParams as ViewGroup.LayoutParams
        layparam_dynamicLayout.height -= spaceTopDp + spaceBottomDp
        findViewById<ConstraintLayout>(R.id.rr_layout).layoutParams = layparam_dynamicLayout

        fileLog("액티비티오픈 : $scr")

        //결제 시도 플래그 초기화
        PAYMENT_IS_STARTING = false

        KIS_VAN_SPEC = KisvanSpec()


        setLang()
        setEvent()
        setOther()
        setTheme()
        setSize()

        // The progress indicator stays on through the open animation, and the list loads only once
        // the animation completes.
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
        StaticObject.isFdikReturnParams().observe(this) {
            val table = HashMap<String, String>()
            if (it != null) {
                // The query is split on '&' and then '='. A key with no '=' gets an empty value,
                // and a pair with more than one '=' is dropped.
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
                        // A missing "aditInfo" becomes the string "null", so it falls into the
                        // failure branch.
                        when (table["aditInfo"].toString()) {
                            "FDIK_RETURN" -> {
                                fdikResponseCardCancel(table)
                            }
                            else -> {
                                fileLog("카드승인요청.응답결과(실패): ${table["setleMessage"]}")
                                customTimeoutAlert(
                                    What.FDIK_PAYMENT_FAIL,
                                    "[${table["setleSuccesAt"]}] : ${table["setleMessage"]}"
                                )
                                progressOFF()
                                // Cleared here so that a new payment attempt is not blocked after
                                // a failed response.
                                PAYMENT_IS_STARTING = false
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
                customFinish()
            }
        })

        findViewById<Button>(R.id.rr_order_return).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("반품클릭")
                // -1 means no receipt is selected, so nothing happens. Sale divisions other than
                // "1" and "2" are also ignored.
                if (selectItemPosition != -1) {
                    val type = receiptList[selectItemPosition].getAsString("LC_SALEDIV")
                    when (type) {
                        "1" -> {
                            customAlert(5999, lang.rr_que_return_msg)
                        }
                        "2" -> {
                            customTimeoutAlert(8900, lang.rr_aready_return_receipt_msg, 4000, true)
                        }
                    }
                }
            }
        })

        findViewById<Button>(R.id.rr_opendate).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The calendar opens only when PopupStatus.open accepts the next popup level, and
                // its result returns with request code 0.
                if (PopupStatus.open(nextPopupLevel)) {
                    val intent = Intent(UnionApp.appContext(), ActivityCalender::class.java)
                    intent.putExtra("div", "1")
                    intent.putExtra("date", findViewById<Button>(R.id.rr_opendate).text.toString())
                    startActivityForResult(intent, 0)
                }
            }
        })
    }

    fun selectBill() {
        progressON(this, lang.data_being_inquired)
        // Cleared first so that rows from a previously selected receipt do not accumulate.
        receiptSaleDList.clear()

        val SaleDiv = receiptList[selectItemPosition].getAsString("LC_SALEDIV")
        val itemDetail = receiptList[selectItemPosition].getAsString("LC_ITEMDETAIL")
        // Each entry reads "name=count=amount". For any sale division other than "1" the count and
        // amount are negated, so "A=2=3000" becomes -2 and -3000.
        for (data in itemDetail.split("&")) {
            val item = ContentValues()
            val infoList = data.split("=")
            item.put("TD_ITEMNM", infoList[0])
            val defaultCont = when (SaleDiv) {
                "1" -> "1"
                else -> "-1"
            }
            try {
                val cont = if (SaleDiv == "1") infoList[1] else (infoList[1].toInt() * -1).toString()
                item.put("TD_CONT", cont)
            } catch (e: Exception) {
                // A missing or non-numeric count falls back to 1 for sales or -1 otherwise.
                item.put("TD_CONT", defaultCont)
            }
            try {
                item.put("TD_TOTAMT", if (SaleDiv == "1") infoList[2] else (infoList[2].toInt() * -1).toString())
            } catch (e: Exception) {
                // A missing or non-numeric amount is shown as "-".
                item.put("TD_TOTAMT", "-")
            }
            receiptSaleDList.add(item)
        }

        findViewById<TextView>(R.id.rv_store_name).text = SharedPrefUtil.getStoreName(pref)
        // The toInt() call drops leading zeros, so "0012" is shown as "#12".
        findViewById<TextView>(R.id.rv_bill).text =
            "NO: #${receiptList[selectItemPosition].getAsString("LC_BILL").toInt()}"

        val date = DateFormat.changeTypeDate(receiptList[selectItemPosition].get("LC_APPRDT").toString())
        val time = DateFormat.changeTypeTime(receiptList[selectItemPosition].get("LC_APPRTM").toString())

        findViewById<TextView>(R.id.rv_time).text = "$date $time"

        val textAmt = receiptList[selectItemPosition].getAsString("LC_APPRAMT")
        // For other sale divisions the stored amount is negated before formatting, so "5000" is
        // formatted from -5000.
        val amt = when (SaleDiv) {
            "1" -> ConvertFormat.numberToComma(textAmt)
            else -> ConvertFormat.numberToComma(textAmt.toInt() * -1)
        }
        findViewById<TextView>(R.id.rv_saleamt).text = amt;

        // The card line repeats the same amount as the sale total.
        findViewById<TextView>(R.id.rv_card).text = amt
        findViewById<TextView>(R.id.rv_cdiv).text = "[${receiptList[selectItemPosition].getAsString("LC_ISSUER")}]"
        findViewById<TextView>(R.id.rv_cardno).text = receiptList[selectItemPosition].getAsString("LC_CARDNO")
        receiptViewAdapter.notifyDataSetChanged()
        progressOFF()
    }

}
