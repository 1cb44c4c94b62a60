/*
 * Shows the rows of a split payment for ActivityUnionOrder, one ContentValues row per participant,
 * with card and cash buttons that start a payment for that row's amount and add and delete
 * controls that change the participant count. Each card or cash click reads TOTAMT and VATAMT from
 * the row, stamps a millisecond timestamp into both the row's "Key" and activity.authUniqueKey,
 * and then calls activity.paymentStart. onCreateViewHolder sizes each item from the cl_rclView
 * container and passes per-view dimensions to activity.setVR. onBindViewHolder decides which
 * controls are visible from the row count, whether activity.authPayList holds anything, the row's
 * ISDEFAULT, PAYMENTYN and PAYMENTCASHYN flags, and the cash-pay preference.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

import timber.log.Timber

/**
 * dataList is kept as the same list reference the caller passed in, so the "Key" values written on
 * click are visible to any other code holding that list.
 */
class DutchAmountAdapter(var dataList: ArrayList<ContentValues>, var activity: ActivityUnionOrder) :
    RecyclerView.Adapter<DutchAmountAdapter.ItemViewHolder>() {

    val tag: String = DutchAmountAdapter::class.java.simpleName
    var selectedIdx: Int = 0
    /**
     * Recomputed on every bind; true as soon as activity.authPayList has at least one entry.
     */
    var isPaymentStatus = false
    /**
     * Maps an adapter position to the holder last bound there; entries are only added or
     * overwritten in onBindViewHolder.
     */
    var holderMap: HashMap<Int, ItemViewHolder> = HashMap()
    /**
     * Set from the container's current width and height each time a holder is created, and 0 until
     * the first holder exists.
     */
    var listViewWidth: Int = 0
    var listViewHeight: Int = 0
    init {
        // Ids come from getItemId, which returns the position itself, so row 3 always has id 3
        // whatever its contents.
        setHasStableIds(true)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val addLayout: ConstraintLayout = itemView.findViewById(R.id.add_layout)
        val addText: TextView = itemView.findViewById(R.id.add_text)
        val dutchItemName: TextView = itemView.findViewById(R.id.dutch_item_name)
        val dutchItemAmount: TextView = itemView.findViewById(R.id.dutch_item_amount)
        val dutchCashPayment: TextView = itemView.findViewById(R.id.dutch_cash_payment)
        val dutchCardPayment: TextView = itemView.findViewById(R.id.dutch_card_payment)
        val dutchCompletePayment: TextView = itemView.findViewById(R.id.dutch_complete_payment)
        val dutchDeleteBtn: ImageView = itemView.findViewById(R.id.dutch_delete_btn)
        val dutchPaymentLine: View = itemView.findViewById(R.id.dutch_payment_line)

        init {
            // 카드 결제
            dutchCardPayment.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Card clicks are ignored while activity.PAYMENT_IS_DUTCHPAY is true.
                    if (!activity.PAYMENT_IS_DUTCHPAY) {

                        // bindingAdapterPosition is NO_POSITION while the holder is unbound or an
                        // adapter update is pending, so no row is read in that state.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            try {
                                // 금액 값이 없으면 예외로 처리
                                dataList[bindingAdapterPosition].getAsDouble("TOTAMT").toDouble()
                                // 결제정보
                                // 주문금액
                                var index1 = dataList[position].get("TOTAMT").toString().toDouble()
                                // 부가세금액
                                var index2 = dataList[position].get("VATAMT").toString().toDouble()

                                // 결제 고유키 생성
                                activity.authUniqueKey = DateFormat.getSysdate("yyyyMMddHHmmss.SSS")
                                // The key goes onto the row before paymentStart runs, so the row
                                // and activity.authUniqueKey hold the same timestamp during the
                                // payment.
                                dataList[position].put("Key", activity.authUniqueKey)
                                // 결제 실행
                                activity.paymentStart(
                                    index1.toInt().toString(),
                                    index2,
                                    "CARD"
                                )
                            } catch (e: Exception) {
                                // Every failure in the block above ends here and is only logged;
                                // nothing is shown to the user.
                                Timber.e("카드결제버튼클릭.오류: $e")
                            }
                        }
                    }
                }
            })
            // 현금
            dutchCashPayment.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Handled the same way as the card button except that "CASH" is passed as the
                    // payment type.
                    if (!activity.PAYMENT_IS_DUTCHPAY) {

                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            try {
                                // 금액 값이 없으면 예외로 처리
                                dataList[bindingAdapterPosition].getAsDouble("TOTAMT").toDouble()
                                // 결제정보
                                // 주문금액
                                var index1 = dataList[position].get("TOTAMT").toString().toDouble()
                                // 부가세금액
                                var index2 = dataList[position].get("VATAMT").toString().toDouble()

                                // 결제 고유키 생성
                                activity.authUniqueKey = DateFormat.getSysdate("yyyyMMddHHmmss.SSS")
                                dataList[position].put("Key", activity.authUniqueKey)
                                // 결제 실행
                                activity.paymentStart(
                                    index1.toInt().toString(),
                                    index2,
                                    "CASH"
                                )
                            } catch (e: Exception) {
                                Timber.e("현금결제버튼클릭.오류: $e")
                            }
                        }
                    }

                }
            })
            // The position is only checked for validity; which row was tapped does not matter,
            // because calcUserDutchpay always receives +1.
            addLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    activity.calcUserDutchpay(1)
                }
            }
            // The activity receives -1 rather than this row's index, so which row gets removed is
            // left to calcUserDutchpay.
            dutchDeleteBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    activity.calcUserDutchpay(-1)
                }
            }
            // Setting a listener makes the view clickable, so taps on the completion label are
            // consumed and do nothing.
            dutchCompletePayment.setOnClickListener {
            }
        }
    }

    /**
     * Theme types 0, 4 and 7 use the black layout; every other value uses the default one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // 현재 테마에 따른 레이아웃 선택
        val layoutResId = SharedPrefUtil.getThemeType(activity.pref).let { themeType ->
            if (themeType != 0 && themeType != 4 && themeType != 7) {

                R.layout.dutch_amount
            } else {

                R.layout.dutch_amount_black
            }
        }

        // 목록 영역 ConstraintLayout의 크기 가져오기
        val constraintLayout: ConstraintLayout = activity.findViewById(R.id.cl_rclView)
        // The container is read at creation time; for a 1200x700 container each item becomes 300
        // wide and 340 high. Before the container is measured, both values are 0.
        val parentWidth = constraintLayout.width
        val parentWidth4 = parentWidth / 4

        val parentHeight = constraintLayout.height
        val parentHeight2 = (parentHeight / 2) - 10

        listViewWidth = constraintLayout.width
        listViewHeight = constraintLayout.height

        // 아이템 뷰 생성
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // 루트 레이아웃은 너비 1/4, 높이 1/2 - 10 으로 설정.
        var otherHeaderContent = itemView.findViewById<ConstraintLayout>(R.id.root_layout)
        // These params replace whatever the inflated layout declared for the root, with all
        // margins set to 0.
        val otherHeaderContentParams = ConstraintLayout.LayoutParams(
            parentWidth4,
            parentHeight2
        )
        otherHeaderContentParams.setMargins(0, 0, 0, 0)
        otherHeaderContent.layoutParams = otherHeaderContentParams

        val dutchContent = itemView.findViewById<ConstraintLayout>(R.id.dutch_root_layout)
        // Each setVR call hands one child view and its raw size, margin and text values to the
        // activity.
        activity.setVR(
            view = dutchContent,
            marginLeft = 5,
            marginRight = 5,
            marginTop = 5,
            marginBottom = 5
        )

        // 1행 좌측 항목명
        val dutchItemName = itemView.findViewById<TextView>(R.id.dutch_item_name)
        // textAlignment 4 is passed through unchanged to setVR.
        activity.setVR(
            view = dutchItemName,
            height = 50,
            marginLeft = 10,
            marginRight = 15,
            marginTop = 5,
            // 텍스트 크기
            textSize = 20,
            textAlignment = 4
        )

        // 1행 우측 결제 금액표시
        val dutchItemAmount = itemView.findViewById<TextView>(R.id.dutch_item_amount)
        activity.setVR(
            view = dutchItemAmount,
            marginLeft = 10,
            marginRight = 10,
            marginTop = 10,
            // 텍스트 크기
            textSize = 20
        )

        //1행 우측 삭제 버튼
        val dutchDeleteBtn = itemView.findViewById<ImageView>(R.id.dutch_delete_btn)
        activity.setVR(
            view = dutchDeleteBtn,
            width = 40,
            height = 40,
            marginTop = 10
        )
        // 중앙 결제 레이아웃
        val paymentLayout = itemView.findViewById<ConstraintLayout>(R.id.dutch_payment_layout)
        activity.setVR(
            view = paymentLayout,
            height = 60,
            marginLeft = 2,
            marginTop = 2,
            marginBottom = 2
        )

        //2행 1번째 현금 결제
        val dutchCashPayment = itemView.findViewById<TextView>(R.id.dutch_cash_payment)
        activity.setVR(
            view = dutchCashPayment,
            textSize = 22,
        )
        //2행 2번째 카드 결제
        val dutchCardPayment = itemView.findViewById<TextView>(R.id.dutch_card_payment)
        activity.setVR(
            view = dutchCardPayment,
            textSize = 22,
        )
        //2행 3번째 결제 완료
        val dutchCompletePayment = itemView.findViewById<TextView>(R.id.dutch_complete_payment)
        activity.setVR(
            view = dutchCompletePayment,
            textSize = 26,
        )
        // 인원 추가 플러스 아이콘
        val addPlus = itemView.findViewById<ImageView>(R.id.add_plus)
        activity.setVR(
            view = addPlus,
            width = 40,
            height = 40
        )
        val addText = itemView.findViewById<TextView>(R.id.add_text)
        activity.setVR(
            view = addText,
            textSize = 26
        )
        // 결제 버튼 구분선
        val paymentLine = itemView.findViewById<View>(R.id.dutch_payment_line)
        activity.setVR(
            view = paymentLine,
            width = 2,
            height = 40
        )

        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // binding is the ContentValues row for this position and is read directly, not copied.
        val binding = dataList[position]

        // 결제 진행 상태 확인
        if (activity.authPayList.size > 0) {
            isPaymentStatus = true
        } else {
            isPaymentStatus = false
        }

        // Adding is blocked once the list holds 8 rows or any payment has been authorised, and the
        // disabled drawable shows that.
        if (dataList.size == 8 || isPaymentStatus) {
            holder.addLayout.isClickable = false
            holder.addLayout.isFocusable = false
            holder.addLayout.setBackgroundResource(R.drawable.ml_touch_group_btn_disable)
        } else {
            holder.addLayout.isFocusable = true
            holder.addLayout.isClickable = true
            // The idle drawable follows the same theme split as the layout choice in
            // onCreateViewHolder.
            val layoutResId = SharedPrefUtil.getThemeType(activity.pref).let { theme ->
                if (theme != 0 && theme != 4 && theme != 7) {
                    R.drawable.ml_touch_group_btn_idle
                } else {
                    R.drawable.ml_touch_group_btn_idle_b
                }
            }
            holder.addLayout.setBackgroundResource(layoutResId)
        }

        if (dataList.size > 2 && !isPaymentStatus) {
            holder.dutchDeleteBtn.visibility = View.VISIBLE
        } else {
            holder.dutchDeleteBtn.visibility = View.GONE
        }
        // A row with ISDEFAULT "Y" shows only the add tile and leaves the amount text as it was.
        // Other rows show TOTAMT truncated to an integer and passed to
        // ConvertFormat.numberToComma, so 12345.9 becomes 12345 before formatting.
        if (binding.containsKey("ISDEFAULT") && binding.get("ISDEFAULT").toString() == "Y") {

            holder.addLayout.visibility = View.VISIBLE
        } else {
            holder.addLayout.visibility = View.GONE
            val totalAmount = binding.getAsDouble("TOTAMT").toInt()
            holder.dutchItemAmount.text = ConvertFormat.numberToComma(totalAmount)
        }
        // A paid row shows only the completion label, and both payment buttons and the divider are
        // hidden.
        if (binding.containsKey("PAYMENTYN") && binding.get("PAYMENTYN")
                .toString() == "Y"
        ) {
            holder.dutchCompletePayment.visibility = View.VISIBLE
            holder.dutchCardPayment.visibility = View.GONE
            holder.dutchCashPayment.visibility = View.GONE
            holder.dutchPaymentLine.visibility = View.GONE
        } else {
            holder.dutchCompletePayment.visibility = View.GONE
            holder.dutchCardPayment.visibility = View.VISIBLE
            // Cash is offered when the cash-pay preference is on for every row, or else only when
            // this row has PAYMENTCASHYN "Y". The divider is shown or hidden together with the
            // cash button.
            if (SharedPrefUtil.getPaymentCashpayUseyn(activity.pref) == true) {
                holder.dutchCashPayment.visibility = View.VISIBLE
                holder.dutchPaymentLine.visibility = View.VISIBLE
            } else {
                if (binding.containsKey("PAYMENTCASHYN") && binding.get("PAYMENTCASHYN")
                        .toString() == "Y"
                ) {
                    holder.dutchCashPayment.visibility = View.VISIBLE
                    holder.dutchPaymentLine.visibility = View.VISIBLE
                } else {
                    holder.dutchCashPayment.visibility = View.GONE
                    holder.dutchPaymentLine.visibility = View.GONE
                }
            }
        }
        // This is the last write to the delete button, so it decides what the user sees: visible
        // only when authPayList is empty and there are more than two rows.
        if(isPaymentStatus || dataList.size <= 2){
            holder.dutchDeleteBtn.visibility = View.GONE
        }else{
            holder.dutchDeleteBtn.visibility = View.VISIBLE
        }
        // Labels are reapplied from activity.lang on every bind, so a rebind picks up the current
        // language strings.
        holder.dutchItemName.text = activity.lang.installment_payment
        holder.dutchCompletePayment.text = activity.lang.payment_completed
        holder.dutchCashPayment.text = activity.lang.credit_cash_payment
        holder.dutchCardPayment.text = activity.lang.credit_card_payment
        holder.addText.text = activity.lang.add_people

        // The holder is stored under the position it was just bound to, replacing any earlier
        // holder stored for that position.
        holderMap[position] = holder

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setLang() {

    }

}
