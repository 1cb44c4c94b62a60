/*
 * Binds a list of order rows, each a ContentValues map, into cards for a RecyclerView hosted by
 * ActivityUnionOrder. onCreateViewHolder picks a layout and sizing from the theme number in the
 * activity's preferences, and for themes 0 to 6 it also recolors the card. onBindViewHolder then
 * fills the name, option names, time, amount, quantity and memo from the row's keys. The POS type
 * decides which option list is read and whether price views show. Each bound holder is stored in
 * holderMap by position, so setLang can later rewrite the currency suffix without a rebind.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonParser
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

/**
 * Both onBindViewHolder and setLang read dataList by index, so its positions must match what the
 * RecyclerView was last told. The activity supplies the preferences, fonts, lang strings and the
 * setVR sizing calls used throughout.
 */
class OrderItemAdapter(var dataList: ArrayList<ContentValues>, var activity: ActivityUnionOrder) :
        RecyclerView.Adapter<OrderItemAdapter.ItemViewHolder>() {
    val tag = OrderItemAdapter::class.java.simpleName
    var selectedIdx = 0
    /**
     * Maps an adapter position to the holder last bound there. Entries are only added or
     * overwritten in this class, at the end of a bind that did not throw.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()

    init {
        // getItemId returns the position itself, so a stable id follows a slot in the list rather
        // than a particular order row.
        setHasStableIds(true)
    }

    /**
     * Each child view is looked up once per inflated layout. Every layout chosen in
     * onCreateViewHolder must contain all of these ids, because a null from findViewById assigned
     * to these non-null properties throws.
     */
    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val orderItemTime: TextView = itemView.findViewById(R.id.order_item_time)
        val orderItemName: TextView = itemView.findViewById(R.id.order_item_name)
        val orderItemNameSub: TextView = itemView.findViewById(R.id.order_item_name_sub)
        val orderItemCost: TextView = itemView.findViewById(R.id.order_item_cost)
        val orderItemCostEnd: TextView = itemView.findViewById(R.id.order_item_cost_end)
        val orderItemMemo: TextView = itemView.findViewById(R.id.order_item_memo)
        val orderItemQty: TextView = itemView.findViewById(R.id.order_item_qty)
        val orderItemAmt: TextView = itemView.findViewById(R.id.order_item_amt)
        val orderItemAmtLine: View = itemView.findViewById(R.id.order_item_amt_line)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // 아이템뷰 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // The theme number picks the layout. Themes 8, 5, 7, and the pair 2 and 6 each get their
        // own file, and any other value, including 0, 1, 3 and 4, keeps the default order_item.
        var layoutRes = R.layout.order_item
        when (SharedPrefUtil.getThemeType(activity.pref)) {
            8 -> {
                layoutRes = R.layout.order_item_new_w
            }
            5 -> {
                layoutRes = R.layout.order_item_v4_w
            }
            2, 6 -> {
                layoutRes = R.layout.order_item_v2_red
            }
            7 -> {
                layoutRes = R.layout.order_item_new_b
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // A second switch on the same theme number sets card margins and inner padding through
        // setVR. Themes 0 to 6 get side margins only, themes 7 and 8 get extra vertical spacing,
        // and any other value gets an even margin of 5.
        when (SharedPrefUtil.getThemeType(activity.pref)) {

            0, 1,2,3,4,5,6 -> {
                activity.setVR(view.findViewById<MaterialCardView>(R.id.root_layout), marginTop = 0, marginRight = 5, marginBottom = 0, marginLeft = 5)
                activity.setVR(view.findViewById<ConstraintLayout>(R.id.order_root_layout), paddingTop = 10,paddingRight = 10,paddingBottom = 10,paddingLeft = 10)
            }
            7, 8 -> {
                activity.setVR(view.findViewById<MaterialCardView>(R.id.root_layout), marginTop = 5, marginRight = 5, marginBottom = 10, marginLeft = 5)
                activity.setVR(view.findViewById<ConstraintLayout>(R.id.order_root_layout), paddingTop = 20,paddingRight = 10,paddingBottom = 20,paddingLeft = 10)
            }
            else -> {
                activity.setVR(view.findViewById<MaterialCardView>(R.id.root_layout), marginTop = 5, marginRight = 5, marginBottom = 5, marginLeft = 5)
                activity.setVR(view.findViewById<ConstraintLayout>(R.id.order_root_layout), paddingTop = 10,paddingRight = 10,paddingBottom = 10,paddingLeft = 10)
            }
        }
        // 레이아웃
        activity.setVR(view.findViewById<TextView>(R.id.order_item_time), textSize = 16, maxLines = 2)
        // These sizes apply to every theme. For themes 0 to 6, the name, sub name and amount are
        // passed to setVR again further down with extra spacing.
        activity.setVR(view.findViewById<TextView>(R.id.order_item_name),marginRight = 5,textSize = 23, maxLines = 2)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_name_sub),marginRight = 5,textSize = 18, maxLines = 2)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_cost), textSize = 26)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_cost_end), textSize = 24)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_memo), textSize = 20)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_qty), textSize = 20)
        activity.setVR(view.findViewById<TextView>(R.id.order_item_amt), textSize = 24)


        // Only themes 0 to 6 are recolored in code; other themes keep the colors from their layout
        // files. For example, theme 4 keeps the default layout but takes the dark branch, while
        // theme 5 uses order_item_v4_w with the light branch and the v4_w red accent.
        when (SharedPrefUtil.getThemeType(activity.pref)) {
            0,1,2,3,4,5,6->
            {
                // Themes 0 and 4 are the dark variants, and every color choice below depends on
                // this flag.
                val isV2Dark = SharedPrefUtil.getThemeType(activity.pref) == 0 || SharedPrefUtil.getThemeType(activity.pref) == 4
                val v2Accent = ContextCompat.getColor(
                    activity,
                    when (SharedPrefUtil.getThemeType(activity.pref)) {
                        2, 5, 6 -> R.color.c_main_red_v4_w
                        else -> R.color.c_main_red
                    }
                )

                // Local dp-to-pixel helper that rounds to the nearest pixel. With a density of
                // 1.5, 1.dp() is (1.5 + 0.5).toInt() = 2.
                fun Int.dp(): Int =
                    (this * activity.resources.displayMetrics.density + 0.5f).toInt()

                val rootCard = view.findViewById<MaterialCardView>(R.id.root_layout)
                // The corner radius is 8 scaled by density with no rounding, while the stroke
                // width goes through dp() and is rounded to whole pixels.
                rootCard.radius = 8 * activity.resources.displayMetrics.density
                rootCard.strokeWidth = 1.dp()

                if (isV2Dark) {
                    rootCard.setCardBackgroundColor(Color.parseColor("#1E2123"))
                    rootCard.strokeColor = Color.parseColor("#3A3F44")
                    rootCard.rippleColor = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
                } else {
                    rootCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    rootCard.strokeColor = ContextCompat.getColor(activity, R.color.card_white_line2)
                    // An alpha of 31 out of 255, about 12 percent, turns the accent red into a
                    // faint press ripple on light cards.
                    rootCard.rippleColor =
                        ColorStateList.valueOf(ColorUtils.setAlphaComponent(v2Accent, 31))
                }

                val v2TitleColor = ContextCompat.getColor(
                    activity,
                    if (isV2Dark) R.color.white else R.color.blackSub
                )
                // The amount, the currency suffix and the amount divider share one color: white on
                // dark cards, and the theme's red accent on light ones.
                val v2AccentTextColor =
                    if (isV2Dark) ContextCompat.getColor(
                        activity,
                        R.color.white
                    ) else v2Accent
                val v2SubTextColor = ContextCompat.getColor(
                    activity,
                    R.color.c_cart_item_color_black
                )
                // On dark cards the time uses vivid_gray6. On light cards it uses the same
                // sub-text color as the option line.
                val v2TimeColor = if (isV2Dark) {
                    ContextCompat.getColor(activity, R.color.vivid_gray6)
                } else {
                    v2SubTextColor
                }

                view.findViewById<TextView>(R.id.order_item_name).setTextColor(v2TitleColor)
                view.findViewById<TextView>(R.id.order_item_qty).setTextColor(v2TitleColor)
                view.findViewById<TextView>(R.id.order_item_time).setTextColor(v2TimeColor)
                view.findViewById<TextView>(R.id.order_item_name_sub).setTextColor(v2SubTextColor)
                view.findViewById<TextView>(R.id.order_item_memo).setTextColor(v2SubTextColor)
                view.findViewById<TextView>(R.id.order_item_cost).setTextColor(v2SubTextColor)
                view.findViewById<TextView>(R.id.order_item_amt).setTextColor(v2AccentTextColor)
                view.findViewById<TextView>(R.id.order_item_cost_end).setTextColor(v2AccentTextColor)
                view.findViewById<View>(R.id.order_item_amt_line).setBackgroundColor(v2AccentTextColor)
                // These calls come after the shared setVR calls above, so for themes 0 to 6 their
                // spacing and sizes are the ones applied last.
                activity.setVR(view.findViewById<TextView>(R.id.order_item_name),marginRight = 5, textSize = 23, paddingTop = 5,paddingBottom = 5, maxLines = 2)
                activity.setVR(view.findViewById<TextView>(R.id.order_item_name_sub), marginRight = 5, marginLeft = 5, textSize = 18, maxLines = 2)
                activity.setVR(view.findViewById<TextView>(R.id.order_item_amt), marginBottom = 5, textSize = 26)

            }
        }

        return ItemViewHolder(view)
    }

    // 내용 삽입
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // Uses the holder's current adapter position rather than the position parameter. When it
        // is NO_POSITION, the holder keeps whatever it showed before.
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            // Any exception in this body is swallowed. The holder is left partly filled and,
            // because holderMap is written at the very end, it is not recorded for setLang.
            try {
                val item = dataList[pos]
                holder.orderItemName.text = item.getAsString("ItemName")
                // The option line is cleared first because the loops below append to its current
                // text. Without this, a recycled holder would keep the previous row's options.
                holder.orderItemNameSub.text = ""
                // Themes 7 and 8 use the activity's defaultFont for the name, sub name and memo;
                // every other theme uses viewFont.
                if( SharedPrefUtil.getThemeType(activity.pref) != 7 && SharedPrefUtil.getThemeType(activity.pref) != 8){
                    holder.orderItemName.typeface = activity.viewFont
                    holder.orderItemNameSub.typeface = activity.viewFont
                    holder.orderItemMemo.typeface = activity.viewFont
                }else{
                    holder.orderItemName.typeface = activity.defaultFont
                    holder.orderItemNameSub.typeface = activity.defaultFont
                    holder.orderItemMemo.typeface = activity.defaultFont
                }

                // The POS type picks the option source. Type 1 reads sList and hides the price
                // views, and type 0 reads SETITEMS and shows or hides them by the pay-amount
                // setting. Any other value leaves visibilities as the recycled holder had them.
                when (SharedPrefUtil.getPosType(activity.pref)) {
                    1 -> {
                        try {
                            holder.orderItemCost.visibility = View.GONE
                            holder.orderItemMemo.visibility = View.GONE
                            holder.orderItemAmt.visibility = View.GONE
                            holder.orderItemCostEnd.visibility = View.GONE
                            holder.orderItemAmtLine.visibility = View.GONE


                            // Each sList entry's ItemName is joined onto the sub line, the first
                            // with a leading corner mark and later ones after a slash, so names A
                            // and B give "┗ A/B". A parse error ends the loop but keeps what was
                            // joined so far.
                            if (item.containsKey("sList")) {

                                for (data in EtcUtil.convertJsonArrToCvList(
                                    JsonParser.parseString(item.get("sList").toString()).asJsonArray
                                )) {
                                    val cost = data.getAsString("ItemName")
                                    holder.orderItemNameSub.text =
                                        if (holder.orderItemNameSub.text.toString() == "") "┗ $cost" else "${holder.orderItemNameSub.text}/$cost"

                                }
                            }
                        } catch (e: Exception) {
                        }

                    }
                    0 -> {
                        try {
                            // These visibilities hold only until the memo, discount and service
                            // checks further down, which set the cost and memo views again.
                            if (SharedPrefUtil.getPayAmtShowYN(activity.pref) == "Y") {
                                holder.orderItemCost.visibility = View.VISIBLE
                                holder.orderItemMemo.visibility = View.VISIBLE
                                holder.orderItemAmt.visibility = View.VISIBLE
                                holder.orderItemCostEnd.visibility = View.VISIBLE
                                holder.orderItemAmtLine.visibility = View.VISIBLE
                            } else {
                                holder.orderItemCost.visibility = View.GONE
                                holder.orderItemMemo.visibility = View.GONE
                                holder.orderItemAmt.visibility = View.GONE
                                holder.orderItemCostEnd.visibility = View.GONE
                                holder.orderItemAmtLine.visibility = View.GONE
                            }

                            if (item.containsKey("SETITEMS")) {

                                // Same joining as in the sList case, applied to the entries of the
                                // SETITEMS array.
                                for (data in EtcUtil.convertJsonArrToCvList(
                                    JsonParser.parseString(item.get("SETITEMS").toString()).asJsonArray
                                )) {
                                    val cost2 = data.getAsString("ItemName")
                                    holder.orderItemNameSub.text =
                                        if (holder.orderItemNameSub.text.toString() == "") "┗ $cost2" else "${holder.orderItemNameSub.text}/$cost2"
                                }
                            }
                        } catch (e: Exception) {
                        }

                    }
                }

                // A non-empty SUBITEMS string replaces the joined option names entirely rather
                // than adding to them.
                if (item.containsKey("SUBITEMS") && item.get("SUBITEMS").toString().length > 0) {
                    holder.orderItemNameSub.text = item.get("SUBITEMS").toString()
                }


                try{
                    // The time view is made visible first so that a recycled holder hidden by an
                    // earlier row can show again. A missing OrderDate, an empty converted date or
                    // any conversion error hides it.
                    holder.orderItemTime.visibility = View.VISIBLE
                    if(item.containsKey("OrderDate") && item.get("OrderDate").toString().length > 0){
                        val date = DateFormat.changeDateTypeUnion(item.get("OrderDate").toString())
                        if(date.length > 0)
                            holder.orderItemTime.text = date
                        else
                            holder.orderItemTime.visibility = View.GONE
                    }else{
                        holder.orderItemTime.visibility = View.GONE
                    }
                }catch (e: Exception){
                    holder.orderItemTime.visibility = View.GONE
                }



                // This branch needs both TotalAmt and Qty. If TotalAmt cannot be read as a number,
                // getAsDouble returns null, toInt then throws, and the outer catch ends the bind.
                if (item.containsKey("TotalAmt") && item.containsKey("Qty")) {

                    // The Double total is truncated to Int and then integer-divided by Qty. For
                    // example, TotalAmt 10500.0 with Qty 2 gives a cost of 5250. A Qty of 0 leaves
                    // the cost empty.
                    val price = item.getAsDouble("TotalAmt").toInt()
                    holder.orderItemAmt.text = ConvertFormat.numberToComma(price)
                    val qty = item.getAsInteger("Qty")
                    holder.orderItemCost.text =
                        if (qty != null && qty != 0) ConvertFormat.numberToComma(price / qty) else ""
                    holder.orderItemQty.text = ConvertFormat.numberToComma(item.getAsString("Qty"))
                } else {
                    // When TotalAmt is absent, the total defaults to 0, so the amount shows
                    // numberToComma(0).
                    val price = if (item.containsKey("TotalAmt")) {
                        item.getAsDouble("TotalAmt").toInt()
                    } else {
                        0
                    }
                    holder.orderItemAmt.text = ConvertFormat.numberToComma(price)
                    // A zero or missing total, or a missing or zero Qty, skips the division and
                    // leaves the cost empty.
                    val qty = item.getAsInteger("Qty")
                    if (price != 0 && qty != null && qty != 0) {
                        holder.orderItemCost.text =
                            ConvertFormat.numberToComma(price / qty)
                    } else {
                        holder.orderItemCost.text = ""
                    }
                    holder.orderItemQty.text = ConvertFormat.numberToComma(item.getAsString("Qty"))
                }


                // MEMO, the discount and SERVICE are checked in this order, and each writes the
                // same memo view, so the last one present wins. For example, a row with both a
                // MEMO and a SERVICE text shows the SERVICE text.
                if (item.containsKey("MEMO") && item.getAsString("MEMO") != "") {
                    holder.orderItemMemo.text = item.getAsString("MEMO")
                    holder.orderItemMemo.visibility = View.VISIBLE
                    holder.orderItemCost.visibility = View.GONE
                } else {
                    holder.orderItemMemo.visibility = View.GONE
                    holder.orderItemCost.visibility = View.VISIBLE
                }


                // DcAmt is read as a number, so a value like "500.0" is accepted. An empty or
                // non-numeric value counts as no discount.
                if (item.containsKey("DcAmt") && (item.get("DcAmt").toString().toDoubleOrNull() ?: 0.0) > 0) {
                    // The discount is truncated to a whole number before formatting, so "500.7"
                    // shows as 500 followed by the discount label.
                    holder.orderItemMemo.text =
                        "${ConvertFormat.numberToComma(item.get("DcAmt").toString().toDouble().toInt())}원 할인"
                    holder.orderItemMemo.visibility = View.VISIBLE
                    holder.orderItemCost.visibility = View.GONE
                }

                if (item.containsKey("SERVICE") && item.getAsString("SERVICE") != "") {
                    holder.orderItemMemo.text = item.getAsString("SERVICE")
                    holder.orderItemMemo.visibility = View.VISIBLE
                    holder.orderItemCost.visibility = View.GONE
                    // Only a SERVICE row shows the amount divider line. Every other row hides it,
                    // overriding whatever the POS-type branch set.
                    holder.orderItemAmtLine.visibility = View.VISIBLE
                } else {
                    holder.orderItemAmtLine.visibility = View.GONE
                }
                // Whatever the checks above chose, the unit cost view always ends up hidden here,
                // although its text is still written.
                holder.orderItemCost.visibility = View.GONE // cost 숨김
                // The currency suffix comes from the activity's current lang. setLang rewrites
                // this same text on stored holders after a language change.
                holder.orderItemCostEnd.text = activity.lang.com_won
                // The key is the position parameter, not pos.
                holderMap[position] = holder

            } catch (e: Exception) {
            }


        }
    }

    /**
     * Refreshes the currency suffix on holders from earlier binds without notifying the
     * RecyclerView. For a key beyond dataList's current size, dataList[i] throws, and that error
     * is printed and the key skipped.
     */
    fun setLang(){
        // Walks every recorded position key. Positions with no recorded holder give null and are
        // skipped through the safe calls.
        for (i in holderMap.keys.toList()) {
            try {
                val holder = holderMap.get(i)
                val item = dataList[i]
                holder?.orderItemCostEnd?.text = activity.lang.com_won
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returning the position means the row at position n always has id n, which is what the
     * stable-id setting in init relies on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
