/*
 * Shows a RecyclerView of split-payment amounts for ActivityUnionOrder, one cell per ContentValues
 * row. onCreateViewHolder picks a dark or standard cell layout from the saved theme type and sizes
 * each cell from the activity's pd_rclviewCalc list, so that list must already be laid out.
 * onBindViewHolder writes the formatted TOTAMT and labels from activity.lang, and records each
 * holder in holderMap by position.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class DutchCalcAdapter(
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder
) : RecyclerView.Adapter<DutchCalcAdapter.ItemViewHolder>() {

    val tag = DutchCalcAdapter::class.java.simpleName

    private var listViewWidth = 0
    private var listViewHeight = 0
    var selectedIdx = 0
    /**
     * Keyed by bound position; holders are recycled, so one holder can sit under several keys and
     * only its latest binding matches its content.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()

    init {
        // Ids come from getItemId and equal positions, so inserting or removing rows shifts the
        // ids of every later row.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // Theme types 0, 4 and 7 get the dark cell layout; every other value gets the standard
        // one.
        val typeResId = when (SharedPrefUtil.getThemeType(activity.pref)) {
            0, 4, 7 -> {
                R.layout.dutch_calc_black
            }
            else -> {
                R.layout.dutch_calc
            }
        }

        // Sizes come from the activity's list, found by id, not from parent.
        val rclView = activity.findViewById<RecyclerView>(R.id.pd_rclviewCalc)

        // each item takes a third of the list width and half of its height
        val w: Int = rclView.width / 3
        // A 900x400 list gives 300x190 cells; before layout both sizes are 0, giving 0 width and
        // negative height.
        val h: Int = rclView.height / 2 - 10

        listViewWidth = rclView.width
        listViewHeight = rclView.height

        val view = LayoutInflater.from(parent.context).inflate(typeResId, parent, false)

        val params = ConstraintLayout.LayoutParams(w, h)
        params.setMargins(0, 0, 0, 0)
        view.findViewById<ConstraintLayout>(R.id.root_layout).layoutParams = params

        activity.setVR(
            view.findViewById(R.id.dutch_root_layout),
            marginTop = 5, marginLeft = 5, marginRight = 5, marginBottom = 5,
            paddingTop = 0, paddingLeft = 0, paddingRight = 0, paddingBottom = 0
        )

        activity.setVR(view.findViewById(R.id.dutch_calc_name), width = 50, marginTop = 10, marginLeft = 15, marginRight = 10, textSize = 20, textAlignment = 4)
        activity.setVR(view.findViewById(R.id.dutch_calc_amount), marginTop = 10, marginLeft = 10, marginRight = 10, marginBottom = 10, textSize = 20)
        activity.setVR(view.findViewById(R.id.dutch_complete_payment), width = 60, marginTop = 2, marginRight = 2, marginBottom = 2, textSize = 22)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val cv = dataList[position]

        // Throws if TOTAMT is absent or not numeric, since getAsDouble then returns null;
        // fractions are truncated toward zero.
        val amt = cv.getAsDouble("TOTAMT").toInt()
        holder.dutchCalcAmount.text = ConvertFormat.numberToComma(amt)

        holder.dutchCalcName.text = (activity.lang.installment_payment)
        holder.dutchCompletePayment.text = activity.lang.payment_completed

        holderMap[position] = holder
    }

    override fun getItemId(position: Int): Long {
        // Position-based ids keep stable ids valid only while rows are not reordered.
        return position.toLong()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dutchCalcName: TextView = itemView.findViewById(R.id.dutch_calc_name)
        val dutchCalcAmount: TextView = itemView.findViewById(R.id.dutch_calc_amount)
        val dutchCompletePayment: TextView = itemView.findViewById(R.id.dutch_complete_payment)

        init {
            dutchCompletePayment.setOnClickListener {

            }
        }
    }

    fun setLang() {

    }
}
