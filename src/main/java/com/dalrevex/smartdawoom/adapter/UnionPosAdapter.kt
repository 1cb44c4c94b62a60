/*
 * Shows a list of POS names, one row each, for ActivitySelectPos, and highlights the row whose
 * index equals the activity's selectPosPosition. A tap on a row's name resets
 * StaticObject.screenRefreshSec, stores the tapped index on the activity, calls selectUnionPos,
 * and then rebinds every row so the highlight moves. The selected index lives on the activity:
 * taps write it and binding reads it. Row colours depend on the theme type read through
 * SharedPrefUtil.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySelectPos
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import timber.log.Timber

class UnionPosAdapter(
    var dataList: ArrayList<String>,
    var activity: ActivitySelectPos,
) : RecyclerView.Adapter<UnionPosAdapter.ItemViewHolder>() {

    /**
     * Maps an adapter position to the holder last bound at it. A rebind overwrites the entry, and
     * this class only ever writes to the map.
     */
    var holderMap: HashMap<Int, ItemViewHolder> = HashMap()


    init {
        // Stable IDs come from getItemId, which returns the position, so an item's ID is just its
        // index in dataList.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context

        // 최상위 레이아웃 inflate
        val rowLayout = LayoutInflater.from(context).inflate(
            R.layout.union_pos_row,
            parent,
            false
        )

        // 테이블명 텍스트 크기 설정
        activity.setVR(
            view = rowLayout.findViewById(R.id.table_name),
            textSize = 40,
        )

        // textView
        val textView = rowLayout.findViewById<TextView>(R.id.table_name)
        // The activity's font is applied once, when the row is created, not on each bind.
        textView.typeface = activity.viewFont

        return ItemViewHolder(rowLayout)
    }

    // region viewHolder 정의
    inner class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val content_layout: ViewGroup = itemView.findViewById(R.id.content_layout)
        val table_name: TextView = itemView.findViewById(R.id.table_name)
        init {
            table_name.setOnClickListener {
                // The position is read when the tap happens. It is NO_POSITION while the row is
                // being removed or before layout catches up, and such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    try {
                        // 초기화
                        StaticObject.screenRefreshSec = 0

                        // 포스 테이블 음영
                        activity.selectPosPosition = position
                        // selectPosPosition is set first so that selectUnionPos sees the newly
                        // tapped index.
                        activity.selectUnionPos()

                        // A full rebind is needed so the previously highlighted row loses its tint
                        // as well.
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        // Any failure in the steps above is only logged, so a tap never crashes
                        // the screen.
                        Timber.e("포스선택오류: $e")
                    }
                }
            }
        }
    }
    // endregion

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = dataList[position]

        // 포스이름
        holder.table_name.text = item
        // For example, with selectPosPosition = 2 and theme type 4, row 2 gets vivid_orange and
        // the other rows get vivid_gray28. With theme type 5 they get vivid_non_red and
        // c_border_color. Unknown theme types fall back to the same colours as 0.
        holder.content_layout.backgroundTintList = if (activity.selectPosPosition == position) {
            when (SharedPrefUtil.getThemeType(activity.pref)) {
                0, 4, 7 -> ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.vivid_orange))
                1, 2, 3, 5, 6, 8 ->
                    ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.vivid_non_red))
                else ->
                    ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.vivid_orange))
            }
        } else {
            when (SharedPrefUtil.getThemeType(activity.pref)) {
                0, 4, 7 -> ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.vivid_gray28))
                1, 2, 3, 5, 6, 8 -> ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.c_border_color))
                else -> ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.vivid_gray28))
            }
        }

        holderMap[position] = holder

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
