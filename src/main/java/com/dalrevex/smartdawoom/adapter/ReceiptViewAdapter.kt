/*
 * Binds each receipt row map to a three-column row: the row view is sized once when it is created,
 * through the return screen's setVR, and only the text changes when it is rebound. The list is
 * read directly from dataList on every count and bind, so a caller who edits or replaces it must
 * notify the adapter.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityReportReturn

/**
 * The item lines of the receipt shown on the return screen: name, count and amount of each
 * TD_ITEMNM/TD_CONT/TD_TOTAMT row that ActivityReportReturn.selectBill builds.
 */
class ReceiptViewAdapter(var dataList: ArrayList<ContentValues>, var activity: ActivityReportReturn) :
    RecyclerView.Adapter<ReceiptViewAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvName: TextView = itemView.findViewById(R.id.rv_name)
        val rvCnt: TextView = itemView.findViewById(R.id.rv_cnt)
        val rvAmt: TextView = itemView.findViewById(R.id.rv_amt)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.receipt_view_adapter, parent, false)

        // Sizes are design units that setVR scales; e.g. height 30 becomes 45 px on a 1920 x 1200
        // screen, and all three columns get the same 16-unit text and 5-unit padding.
        activity.apply {
            setVR(view.findViewById(R.id.content_layout), height = 30)
            setVR(view.findViewById(R.id.rv_name), textSize = 16, paddingLeft = 5, paddingTop = 5, paddingRight = 5, paddingBottom = 5)
            setVR(view.findViewById(R.id.rv_cnt), textSize = 16, paddingLeft = 5, paddingTop = 5, paddingRight = 5, paddingBottom = 5)
            setVR(view.findViewById(R.id.rv_amt), textSize = 16, paddingLeft = 5, paddingTop = 5, paddingRight = 5, paddingBottom = 5)
        }
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dataList[position]
        holder.rvName.text = data.getAsString("TD_ITEMNM")
        // Name and count are shown as stored; a missing key shows as empty text.
        holder.rvCnt.text = data.getAsString("TD_CONT")
        // selectBill stores "-" for an amount it could not read; that is shown as it is.
        val amount = data.getAsString("TD_TOTAMT")
        // Any other value, including a missing one, is passed to numberToComma as it is.
        holder.rvAmt.text = if (amount == "-") amount else ConvertFormat.numberToComma(amount)
    }
}
