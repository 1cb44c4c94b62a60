/*
 * Supplies a spinner's rows from a list of strings, picking the row layout from the stored theme
 * type, and can mark one position as not selectable. BaseAdapter's default drop-down view calls
 * getView, so the open list gets the same rows.
 */
package com.dalrevex.smartdawoom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class CustomSpinnerAdapter(
    var activity: CustomActivity,
    var dataList: ArrayList<String>,
    val type:String = "",
    val disabledPosition: Int = -1,
) :
    BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    // Disable touch on one position
    override fun areAllItemsEnabled(): Boolean = disabledPosition == -1

    /**
     * Positions start at 0, so the default -1 matches no row and leaves every item enabled.
     */
    override fun isEnabled(position: Int): Boolean = position != disabledPosition

    override fun getItem(position: Int): Any {
        return dataList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val themeType = SharedPrefUtil.getThemeType(activity.pref)
        // Theme types 0, 4 and 7 use spinner_text; any other value, for example 3, uses
        // spinner_text_white.
        val resId: Int = if (themeType != 0 && themeType != 4 && themeType != 7) {
            R.layout.spinner_text_white
        } else {
            R.layout.spinner_text
        }
        // A recycled row keeps the layout it was first inflated with, so only newly inflated rows
        // pick up a changed theme.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent!!.context).inflate(resId, parent, false)
        }
        val s: String = dataList.get(position)
        val tv = convertView!!.findViewById<View>(R.id.text) as TextView
        activity.setVR(tv, height = 45, textSize = 18, marginLeft = 5, marginRight = 10)

        tv.setText(s)
        return convertView
    }
}
