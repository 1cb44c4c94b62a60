/*
 * Shows table names as a single-choice list for ActivityOkposSelectTable, with the choice itself
 * held in the activity rather than in the adapter. A tap records the row's position and its
 * TB_TIDX value on the activity, zeroes StaticObject.screenRefreshSec and redraws every row.
 * Binding then highlights only the row whose position equals activity.selectTablePosition.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityOkposSelectTable
import com.dalrevex.smartdawoom.util.StaticObject

import timber.log.Timber

class OkposTableListAdapter(
    var dataList: ArrayList<ContentValues>
    , var activity:ActivityOkposSelectTable
) : RecyclerView.Adapter<OkposTableListAdapter.ItemViewHolder>() {

    val tag = "OkposTableListAdapter"

    /**
     * Stable ids are on, but getItemId returns the position, so an item's id changes when rows
     * before it are inserted or removed.
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.tl_list_row, parent, false)
        view.findViewById<TextView>(R.id.table_name).let {
            it.typeface = activity.viewFont
            activity.setVR(view = it, height = 50, marginBottom = 1, textSize = 22, paddingLeft = 15)
        }
        return ItemViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val table_name = itemView.findViewById<TextView>(R.id.table_name)

        init {
            table_name.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, which a holder reports while it has no bound
                // position, so such taps are ignored.
                if (bindingAdapterPosition != -1) {
                    try {
                        val item = dataList[bindingAdapterPosition]
                        StaticObject.screenRefreshSec = 0
                        activity.selectTablePosition = bindingAdapterPosition
                        // A missing key gives the text "null" through Kotlin's toString rather
                        // than throwing.
                        activity.selectTableIdx = item["TB_TIDX"].toString()
                        // A full refresh rebinds both the newly chosen row and the one highlighted
                        // before it.
                        notifyDataSetChanged()
                    } catch (e:Exception) {
                        Timber.e("table_name.setOnClickListener.오류: $e")
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = dataList[position]
        // Both branches set background and text colour, so a recycled holder never keeps the
        // previous row's highlight.
        if (activity.selectTablePosition ==  position) {
            holder.table_name.setBackgroundColor(activity.getColor(R.color.c_theme_yellow_sub))
            holder.table_name.setTextColor(activity.getColor(R.color.white))
        }
        else {
            holder.table_name.setBackgroundColor(Color.TRANSPARENT)
            holder.table_name.setTextColor(activity.getColor(R.color.c_grid_text_color))
        }
        holder.table_name.text = item["TB_TNM"].toString()
    }


}
