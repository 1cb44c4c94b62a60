package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.SharedPrefUtil

/**
 * Ordered items of the order-result screen: each row shows the item name in the current language,
 * its options under it, and the ordered quantity. ResultItemAdapter2 is the same list with amounts
 * instead of quantities.
 */
class ResultItemAdapter(var dataList: ArrayList<ContentValues>, var activity: CustomActivity) : RecyclerView.Adapter<ResultItemAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val resultItemName: TextView = itemView.findViewById(R.id.result_item_name)
        val resultItemNameSub: TextView = itemView.findViewById(R.id.result_item_name_sub)
        val resultQtyText: TextView = itemView.findViewById(R.id.result_qty_text)
        val resultQtyTextEnd: TextView = itemView.findViewById(R.id.result_qty_text_end)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Same theme split as ResultItemAdapter2: themes 1, 2, 3, 5, 6 and 8 use the v2 row.
        val layout = when (SharedPrefUtil.getThemeType(activity.pref)) {
            1, 2, 3, 5, 6, 8 -> R.layout.result_item_v2
            else -> R.layout.result_item
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        activity.setVR(view.findViewById<ConstraintLayout>(R.id.result_root), marginTop = 5, marginBottom = 5, marginLeft = 5,
            marginRight = 5, paddingLeft = 35, paddingRight = 35)
        activity.setVR(view.findViewById<TextView>(R.id.result_item_name), textSize = 20, lineSpacing = 2f)
        activity.setVR(view.findViewById<TextView>(R.id.result_item_name_sub), marginBottom = 5, textSize = 15, lineSpacing = 2f)
        activity.setVR(view.findViewById<TextView>(R.id.result_qty_text), width = 30, marginRight = 5, textSize = 20)
        activity.setVR(view.findViewById<TextView>(R.id.result_qty_text_end), width = 30, textSize = 20)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val contentValue = dataList[position]
        val langCode = SharedPrefUtil.getLang(activity.pref)

        // Any language other than the four listed falls back to the Chinese name column.
        val nameColumn = when (langCode) {
            "eng" -> "ML_LNMENG"
            "jpn" -> "ML_LNMJPN"
            "kor" -> "ML_LNMKOR"
            "vnm" -> "ML_LNMVNM"
            else -> "ML_LNMCHN"
        }
        holder.resultItemName.text = "[${position + 1}]. ${contentValue.getAsString(nameColumn)}"
        holder.resultItemName.typeface = activity.viewFont

        // The first option gets the tree mark and the rest are joined with "/", e.g.
        // "┗ Cheese(x2)/Bacon"; an option without a name in the current language uses MM_LNM.
        holder.resultItemNameSub.typeface = activity.viewFont
        val options = if (contentValue.containsKey("SETITEMS")) {
            EtcUtil.convertJsonArrToCvList(JsonParser.parseString(contentValue.get("SETITEMS").toString()).asJsonArray)
        } else {
            emptyList()
        }
        val optionColumn = when (langCode) {
            "eng" -> "ML_ENG"
            "jpn" -> "ML_JPN"
            "kor" -> "ML_KOR"
            "vnm" -> "ML_VNM"
            else -> "ML_CHN"
        }
        holder.resultItemNameSub.text = if (options.isEmpty()) "" else EtcUtil.tToS() + "┗ " +
            options.joinToString("/") { optObj ->
                val optName = if (optObj.containsKey(optionColumn)) optObj.getAsString(optionColumn) else optObj.getAsString("MM_LNM")
                // A missing, zero, negative or non-numeric QTY only drops the "(xN)" suffix.
                val optQty = optObj.getAsString("QTY")?.toIntOrNull() ?: 0
                if (optQty > 0) "$optName(x$optQty)" else optName
            }

        holder.resultQtyText.text = contentValue.getAsString("QTY").orEmpty()
        holder.resultQtyTextEnd.text = activity.lang.com_cnt
    }
}
