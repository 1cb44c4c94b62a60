/*
 * Shows order lines as a grid of split-payment cells, one per ContentValues in dataList, and
 * starts a card or cash payment for a single line. onCreateViewHolder sizes each cell from the
 * activity's cl_rclView container. onBindViewHolder shows the localized name, the amount including
 * set amounts and the quantity. It then shows either the pay buttons or a completed label,
 * depending on PAYMENTYN. A pay click stamps a timestamp key on both the activity and the row,
 * then hands the summed amounts to activity.paymentStart, unless activity.PAYMENT_IS_DUTCHPAY is
 * set.
 */
package com.dalrevex.smartdawoom.adapter

import android.annotation.SuppressLint
import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

/**
 * Rows are read by key (ML_LNM*, TOTAMT, VATAMT, SETTOTAMT, SETVATAMT, QTY, PAYMENTYN,
 * PAYMENTCASHYN), and a pay click writes a "Key" entry into the clicked row.
 */
class DutchItemAdapter(var dataList: ArrayList<ContentValues>
                       , var activity:ActivityUnionOrder)
    : RecyclerView.Adapter<DutchItemAdapter.ItemViewHolder>() {

    val tag = "DutchItemAdapter"
    var selectedIdx:Int = 0
    /**
     * Filled in onBindViewHolder by position; an entry is only replaced when that position is
     * bound again and is never removed in this class, so a recycled holder can be stored under
     * more than one key.
     */
    var holderMap:HashMap<Int, ItemViewHolder> = HashMap()
    /**
     * Recomputed on every bind from whether activity.authPayList is non-empty.
     */
    var isPaymentStatus = false
    /**
     * listViewWidth and listViewHeight hold the container size measured at the most recent
     * onCreateViewHolder call.
     */
    var listViewWidth = 0
    var listViewHeight = 0

    init {
        // Works with getItemId, which returns the position as the id.
        setHasStableIds(true)
    }

    @SuppressLint("ResourceType", "ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val themeType = SharedPrefUtil.getThemeType(activity.pref)
        // Theme types 0, 4 and 7 get dutch_item_black; every other value gets dutch_item.
        val theme = if (themeType != 0 && themeType != 4 && themeType != 7) {
            R.layout.dutch_item
        } else {
            R.layout.dutch_item_black
        }

        val clRclView = activity.findViewById<ConstraintLayout>(R.id.cl_rclView)
        // Each cell is a quarter of the container's width and half its height minus 10 px, so a
        // 1200x800 container gives 300x390 cells, four across and two down. The container must
        // already be laid out, because a zero size yields zero-width cells.
        val layoutWidth = clRclView.width / 4
        val layoutHeight = (clRclView.height / 2) - 10
        listViewWidth = clRclView.width
        listViewHeight = clRclView.height

        val view = LayoutInflater.from(parent.context).inflate(theme, parent, false)

        val clLayout = view.findViewById<ConstraintLayout>(R.id.root_layout)
        val gridParam = ConstraintLayout.LayoutParams(layoutWidth, layoutHeight)
        gridParam.setMargins(0, 0, 0, 0)
        clLayout.layoutParams = gridParam

        // The activity's setVR helper applies sizes, paddings or text sizes to each child view;
        // the named arguments set a single value.
        activity.setVR(view.findViewById<ConstraintLayout>(R.id.dutch_root_layout), null, null, 5, 5, 5, 5, null, 0, 0, 0, 0)
        activity.setVR(view.findViewById<TextView>(R.id.dutch_item_name), null, 50, 10, 15, 10, null, 20, 0, 0, 0, 0, 4)
        activity.setVR(view.findViewById<TextView>(R.id.dutch_item_amount), null, null, 10, 10, 10, 10, 22)
        activity.setVR(view.findViewById<ConstraintLayout>(R.id.dutch_payment_layout), null, 60, 2, null, 2, 2)
        activity.setVR(view.findViewById<TextView>(R.id.dutch_cash_payment), textSize = 22)
        activity.setVR(view.findViewById<TextView>(R.id.dutch_card_payment), textSize = 22)
        activity.setVR(view.findViewById<View>(R.id.dutch_payment_line), width = 2, height = 40)
        activity.setVR(view.findViewById<TextView>(R.id.dutch_complete_payment), textSize = 26)

        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item: ContentValues = dataList[position]
        // Read on every bind, so it reflects the activity's payment list at the time this row was
        // last bound.
        isPaymentStatus = activity.authPayList.size > 0

        // The language setting picks the name column, and any unlisted language falls back to the
        // Chinese column. Replacing spaces with non-breaking spaces keeps the name from wrapping
        // at spaces.
        when(SharedPrefUtil.getLang(activity.pref)) {
            "kor" -> holder.dutchItemName.text = item.getAsString("ML_LNMKOR").replace(" ", "\u00A0")
            "jpn" -> holder.dutchItemName.text = item.getAsString("ML_LNMJPN").replace(" ", "\u00A0")
            "eng" -> holder.dutchItemName.text = item.getAsString("ML_LNMENG").replace(" ", "\u00A0")
            "vnm" -> holder.dutchItemName.text = item.getAsString("ML_LNMVNM").replace(" ", "\u00A0")
            else -> holder.dutchItemName.text = item.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
        }

        // 세트 금액 합산
        val totAmt = item.getAsDouble("TOTAMT").toInt()
        // Set amounts are added whole, so TOTAMT 12000.0 with SETTOTAMT 3000.0 displays 15000
        // through numberToComma. Both values are truncated to Int before they are added.
        val setTotAmt = if (item.containsKey("SETTOTAMT")) {
            totAmt + item.getAsDouble("SETTOTAMT").toInt()
        } else totAmt
        holder.dutchItemAmount.text = ConvertFormat.numberToComma(setTotAmt)
        val qty = item.getAsString("QTY")

        // A non-zero quantity is appended, e.g. "Latte(x2)". A QTY value that is not an integer
        // string throws here.
        if (qty.toInt() != 0) {
            holder.dutchItemName.text = holder.dutchItemName.text.toString() + "(x" + item.getAsString("QTY") + ")"
        }

        // Every branch sets all four views' visibility, because a recycled holder keeps the
        // visibility of the row it last showed. While unpaid, the card button is always shown and
        // cash only when the store-level cash-pay setting or the row's PAYMENTCASHYN is on.
        if (!item.containsKey("PAYMENTYN") || item["PAYMENTYN"].toString() != "Y") {
            holder.dutchCardPayment.visibility = View.VISIBLE
            if (
                SharedPrefUtil.getPaymentCashpayUseyn(activity.pref)
                ||
                item.containsKey("PAYMENTCASHYN") && item["PAYMENTCASHYN"].toString() == "Y"
                ) {
                holder.dutchPaymentLine.visibility = View.VISIBLE
                holder.dutchCashPayment.visibility = View.VISIBLE
            } else {
                holder.dutchPaymentLine.visibility = View.GONE
                holder.dutchCashPayment.visibility = View.GONE
            }

            holder.dutchCompletePayment.visibility = View.GONE
        } else {
            holder.dutchCashPayment.visibility = View.GONE
            holder.dutchCardPayment.visibility = View.GONE
            holder.dutchPaymentLine.visibility = View.GONE
            holder.dutchCompletePayment.visibility = View.VISIBLE
        }
        // Labels are reassigned on every bind from activity.lang, so a rebind picks up the current
        // language.
        holder.dutchCompletePayment.text = activity.lang.payment_completed
        holder.dutchCashPayment.text = activity.lang.credit_cash_payment
        holder.dutchCardPayment.text = activity.lang.credit_card_payment

        holderMap[position] = holder
    }

    fun setLang() {

    }

    /**
     * The id follows the row's place in dataList, not its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Declared inner so that the click handlers can read dataList and activity directly.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dutchItemName: TextView = itemView.findViewById(R.id.dutch_item_name)
        val dutchItemAmount: TextView = itemView.findViewById(R.id.dutch_item_amount)
        val dutchCashPayment: TextView = itemView.findViewById(R.id.dutch_cash_payment)
        val dutchCardPayment: TextView = itemView.findViewById(R.id.dutch_card_payment)
        val dutchCompletePayment: TextView = itemView.findViewById(R.id.dutch_complete_payment)
        val dutchPaymentLine: View = itemView.findViewById(R.id.dutch_payment_line)

        init {
            // The handler acts only when activity.PAYMENT_IS_DUTCHPAY is false and the holder is
            // still bound. It reads the row at bindingAdapterPosition at click time, not the
            // position from bind time.
            dutchCardPayment.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (!activity.PAYMENT_IS_DUTCHPAY) {
                        val pos = bindingAdapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            try {
                                // A set amount is added only when its integer part is above zero.
                                // For example, TOTAMT 10000, VATAMT 909, SETTOTAMT 2000 and
                                // SETVATAMT 182 give putamt 12000.0 and vatamt 1091.0.
                                var putamt = dataList[pos]["TOTAMT"].toString().toDouble()
                                var vatamt = dataList[pos]["VATAMT"].toString().toDouble()

                                if (dataList[pos].containsKey("SETTOTAMT")) {
                                    if (dataList[pos]["SETTOTAMT"].toString().toDouble().toInt() > 0) {
                                        putamt += dataList[pos]["SETTOTAMT"].toString().toDouble()
                                    }
                                }
                                if (dataList[pos].containsKey("SETVATAMT")) {
                                    if (dataList[pos]["SETVATAMT"].toString().toDouble().toInt() > 0) {
                                        vatamt += dataList[pos]["SETVATAMT"].toString().toDouble()
                                    }
                                }

                                // A millisecond timestamp serves as the key, and the activity and
                                // the row both hold this same value for the request.
                                val date = DateFormat.getSysdate("yyyyMMddHHmmss.SSS")
                                activity.authUniqueKey = date
                                dataList[pos].put("Key",activity.authUniqueKey)

                                // The total is truncated to a whole-number string while VAT stays
                                // a Double, so the example gives paymentStart("12000", 1091.0,
                                // "CARD").
                                activity.paymentStart(putamt.toInt().toString(), vatamt, "CARD")
                            } catch (e: Exception) {
                                // malformed amounts are ignored
                            }
                        }
                    }
                }
            })

            // Identical to the card handler except that the method passed to paymentStart is
            // "CASH". A missing or non-numeric amount throws inside the try, and then no payment
            // starts.
            dutchCashPayment.setOnClickListener(object : OnSingleClickListener(){
                override fun onSingleClick(v:View) {
                    if (!activity.PAYMENT_IS_DUTCHPAY) {
                        val pos = bindingAdapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            try {
                                var putamt = dataList[pos]["TOTAMT"].toString().toDouble()
                                var vatamt = dataList[pos]["VATAMT"].toString().toDouble()

                                if (dataList[pos].containsKey("SETTOTAMT")) {
                                    if (dataList[pos]["SETTOTAMT"].toString().toDouble().toInt() > 0) {
                                        putamt += dataList[pos]["SETTOTAMT"].toString().toDouble()
                                    }
                                }
                                if (dataList[pos].containsKey("SETVATAMT")) {
                                    if (dataList[pos]["SETVATAMT"].toString().toDouble().toInt() > 0) {
                                        vatamt += dataList[pos]["SETVATAMT"].toString().toDouble()
                                    }
                                }

                                val date = DateFormat.getSysdate("yyyyMMddHHmmss.SSS")
                                activity.authUniqueKey = date
                                dataList[pos].put("Key", activity.authUniqueKey)

                                activity.paymentStart(putamt.toInt().toString(), vatamt, "CASH")
                            } catch (e: Exception) {
                                // malformed amounts are ignored
                            }
                        }
                    }
                }
            })
            // The completed label takes clicks but does nothing with them.
            dutchCompletePayment.setOnClickListener { }
        }
    }
}
