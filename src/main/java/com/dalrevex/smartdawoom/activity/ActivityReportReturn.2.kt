package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.LayoutFilter
import com.dalrevex.smartdawoom.adapter.ReceiptViewAdapter
import com.dalrevex.smartdawoom.adapter.RrListAdapter

class ActivityReportReturn : CustomActivity() {

    private var selectItemPosition = 0

    //리스트
    private lateinit var rrListAdaper: RrListAdapter

    private val receiptList = ArrayList<ContentValues>()        // rr_list_view
    private val receiptSaleDList = ArrayList<ContentValues>()   // rv_rc_view

    override fun setOther(){
        val odate = DateFormat.getSysdate("yyyyMMdd")
        // Turns yyyyMMdd into yyyy.MM.dd for display. setList strips the dots again, so both
        // places must keep the same format.
        findViewById<Button>(R.id.rr_opendate).text = odate.substring(0, 4) + "." + odate.substring(4, 6) + "." + odate.substring(6, 8)

        rrListAdaper = RrListAdapter(receiptList, this)

        //대장정보 보기 세팅
        findViewById<RecyclerView>(R.id.rr_list_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rr_list_view).layoutManager = LayoutFilter(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rr_list_view).adapter = rrListAdaper

        receiptViewAdapter = ReceiptViewAdapter(receiptSaleDList, this)

        // 매출대장 대장별합계
        findViewById<RecyclerView>(R.id.rv_rc_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_rc_view).layoutManager = LayoutFilter(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_rc_view).adapter = receiptViewAdapter
    }

    fun setList(){

        // The date button shows yyyy.MM.dd, so removing the dots gives back the yyyyMMdd form the
        // query needs. This only works while the button keeps that format.
        val odate = findViewById<Button>(R.id.rr_opendate).text.toString().replace(".", "")

        //매출정보 세팅
        receiptList.clear()
        receiptList.addAll(dao.selectCVList(DBSql.getReceiptList(pref, odate)))

        if(receiptList.size > 0){
            // Every reload moves the selection back to the first receipt before selectBill runs.
            selectItemPosition = 0

            selectBill()

            // 매출대장
            findViewById<TextView>(R.id.rr_no_data_text).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cr_content_layout).visibility = View.VISIBLE
        } else {
            // -1 means no receipt is selected when the day has no receipts.
            selectItemPosition = -1

            findViewById<TextView>(R.id.rr_no_data_text).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cr_content_layout).visibility = View.GONE
        }

        progressOFF()
        rrListAdaper.notifyDataSetChanged()
    }

    fun customFinish() {
        // closeBool is cleared before the delayed finish, so repeated back presses start the hide
        // animation and popup close only once.
        if(closeBool){
            fileLog("액티비티종료")
            closeBool = false
            val moveuUp   = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide);
            findViewById<ConstraintLayout>(R.id.rr_layout).startAnimation(moveuUp)

            PopupStatus.close(PopupStatus.openLevel);

            // The 200 ms delay lets the hide animation run before the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide);
            }, 200)
        }

    }

    override fun onBackPressed(){
        customFinish()
    }


}
