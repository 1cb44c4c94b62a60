/*
 * Shows a list of ContentValues records as six-column rows in a RecyclerView and lets a tap select
 * one record. The tapped position is stored in the activity's selectItemPosition, then the
 * activity's selectBill is called and every row is redrawn. onBindViewHolder reads that same field
 * to highlight the chosen row, so the selection lives on the activity, not on the adapter. Row
 * sizing comes from the activity's setVR when a view is created. Labels and number formatting come
 * from the activity's lang and defaultpatten.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityReportReturn

import timber.log.Timber

/**
 * getItemCount and onBindViewHolder read dataList directly, so a change to the list only shows
 * after a notify call on this adapter.
 */
class RrListAdapter(var dataList:ArrayList<ContentValues>, var activity: ActivityReportReturn) :
    RecyclerView.Adapter<RrListAdapter.ItemViewHolder>() {
    val tag = "RrListAdapter"
    /**
     * Stable ids are on, but getItemId returns the position itself, so an id belongs to a list
     * slot, not to a record.
     */
    init {
        setHasStableIds(true)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rr_row_layout: ViewGroup
        val col1: TextView
        val col2: TextView
        val col3: TextView
        val col4: TextView
        val col5: TextView
        val col6: TextView

        init {
            rr_row_layout = itemView.findViewById(R.id.rr_row_layout)
            col1 = itemView.findViewById(R.id.rr_col_1_text_row)
            col2 = itemView.findViewById(R.id.rr_col_2_text_row)
            col3 = itemView.findViewById(R.id.rr_col_3_text_row)
            col4 = itemView.findViewById(R.id.rr_col_4_text_row)
            col5 = itemView.findViewById(R.id.rr_col_5_text_row)
            col6 = itemView.findViewById(R.id.rr_col_6_text_row)

            rr_row_layout.setOnClickListener {
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is not
                // bound to a position, and such clicks are ignored.
                if (bindingAdapterPosition != -1) {
                    try {
                        activity.selectItemPosition = bindingAdapterPosition
                        activity.selectBill()
                        // Every row is rebound because the old selected row and the new one both
                        // change colors, and the adapter does not keep the previous position.
                        notifyDataSetChanged()
                    }
                    catch (e:Exception)
                    {
                        // Errors from selectBill or the redraw are only logged. selectItemPosition
                        // has already been set to the tapped row by then.
                        Timber.e("rr_row_layout.setOnClickListener.오류: $e")
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rr_list_row, parent, false)

        // These sizes are set once per inflated view, not per bind, so recycled holders keep them.
        activity.apply {
            setVR(view.findViewById(R.id.rr_row_layout), height = 40)
            setVR(view.findViewById(R.id.rr_col_1_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
            setVR(view.findViewById(R.id.rr_col_2_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
            setVR(view.findViewById(R.id.rr_col_3_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
            setVR(view.findViewById(R.id.rr_col_4_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
            setVR(view.findViewById(R.id.rr_col_5_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
            setVR(view.findViewById(R.id.rr_col_6_text_row), textSize = 18, paddingLeft = 10, paddingTop = 10, paddingRight = 10, paddingBottom = 10)
        }


        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        var data = dataList.get(position)
        // Only an LC_SALEDIV of "1" counts as an approval; any other value, or none, is shown as a
        // cancellation with struck-through text. Both branches set the strike-through flag
        // explicitly because holders are recycled and would otherwise keep the previous row's
        // style.
        if (data.get("LC_SALEDIV") == "1"){
            holder.col1.text = activity.lang.div_approval
            holder.col2.paintFlags = holder.col2.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.col3.paintFlags = holder.col3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.col4.paintFlags = holder.col4.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.col5.paintFlags = holder.col5.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.col6.paintFlags = holder.col6.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }else
        {
            holder.col1.text = activity.lang.div_cancellation
            holder.col2.paintFlags = holder.col2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.col3.paintFlags = holder.col3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.col4.paintFlags = holder.col4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.col5.paintFlags = holder.col5.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.col6.paintFlags = holder.col6.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The bill value is parsed as an integer, so "0012" shows as "#12". A missing or
        // non-numeric value throws NumberFormatException here.
        holder.col2.text = "#${data!!.get("LC_BILL").toString().toInt()}"
        // Splits LC_APPRTM into three two-character parts, so "143005" becomes "14:30:05". A value
        // shorter than six characters throws StringIndexOutOfBoundsException.
        holder.col3.text = "${data!!.get("LC_APPRTM").toString().substring(0,2)}:${data!!.get("LC_APPRTM").toString().substring(2,4)}:${data!!.get("LC_APPRTM").toString().substring(4,6)}"
        // The fourth column shows the card label for every record.
        holder.col4.text = activity.lang.pay_card
        holder.col5.text = ConvertFormat.numberToComma(data!!.get("LC_APPRAMT").toString(), activity.defaultpatten)
        holder.col6.text = data!!.get("LC_ITEMNM").toString()
        // Colors are set in both branches for the same recycling reason. Only the row at
        // selectItemPosition gets the highlight background and white text.
        if (activity.selectItemPosition == position) {
            holder.rr_row_layout.setBackgroundColor(activity.getColor(R.color.c_theme_yellow_sub))
            holder.col1.setTextColor(activity.getColor(R.color.white))
            holder.col2.setTextColor(activity.getColor(R.color.white))
            holder.col3.setTextColor(activity.getColor(R.color.white))
            holder.col4.setTextColor(activity.getColor(R.color.white))
            holder.col5.setTextColor(activity.getColor(R.color.white))
            holder.col6.setTextColor(activity.getColor(R.color.white))
        } else {

            holder.rr_row_layout.setBackgroundColor(Color.TRANSPARENT)
            holder.col1.setTextColor(activity.getColor(R.color.c_grid_text_color))
            holder.col2.setTextColor(activity.getColor(R.color.c_grid_text_color))
            holder.col3.setTextColor(activity.getColor(R.color.c_grid_text_color))
            holder.col4.setTextColor(activity.getColor(R.color.c_grid_text_color))
            holder.col5.setTextColor(activity.getColor(R.color.c_grid_text_color))
            holder.col6.setTextColor(activity.getColor(R.color.c_grid_text_color))

        }
    }

    /**
     * The id is simply the position, e.g. row 3 has id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
