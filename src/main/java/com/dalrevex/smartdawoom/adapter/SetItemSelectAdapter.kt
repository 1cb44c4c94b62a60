/*
 * Shows the chosen set components and options as ContentValues rows, each with a name, a surcharge
 * and a quantity, and lets the user raise, lower or remove a row. Binding reads each row's keys to
 * pick a localized name, work out the cost, default the count and decide which buttons show. Each
 * click in the view holder finds its row from the current adapter position, resets
 * StaticObject.screenRefreshSec, changes CNT or removes the row, updates the selection sets, and
 * then calls activity.checkSetItemPrice. Rows whose PARENT_OPTDIV is "3" can't be changed or
 * removed.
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
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.SelectKeyUtil
import com.dalrevex.common.util.obj.VatCalc
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

/**
 * selectedKeySet and dataList are held by reference, so every add, remove or clear made here also
 * changes the caller's objects.
 */
class SetItemSelectAdapter(private val selectedKeySet: MutableSet<String>, var dataList: ArrayList<ContentValues>, var activity: ActivityUnionOrder) :
    RecyclerView.Adapter<SetItemSelectAdapter.ItemViewHolder>() {
    val tag: String = "SetItemSelectAdapter"
    /**
     * Starts true and goes false once any bound row carries MO_FLAG. Only
     * setItemSelectAdapterClear sets it back.
     */
    var isSet: Boolean = true
    var isSetCheck: Boolean = false

    /**
     * Adapter positions that the plus button has been pressed on. A position is dropped when its
     * row is removed by the minus or close button.
     */
    var selectedIdxSet: HashSet<Int> = HashSet()
    /**
     * Last holder bound at each position. A later bind to the same position replaces the entry.
     */
    var holderMap: HashMap<Int, ItemViewHolder> = HashMap()

    init {
        // Stable ids come from getItemId, so RecyclerView can match rows across notify calls.
        setHasStableIds(true)
    }

    /**
     * Clearing also puts isSet back to true.
     */
    fun setItemSelectAdapterClear() {
        // This clears the very list passed to the constructor, so the caller's list is emptied
        // too.
        dataList.clear()

        selectedIdxSet.clear()
        holderMap.clear()
        isSet = true
        isSetCheck = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(idx: Int): ContentValues {
        return dataList[idx]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Theme types 1, 2, 3, 5, 6 and 8 inflate set_item_select_v2. Every other value, including
        // unknown ones, inflates the black layout.
        val setIdx = when(SharedPrefUtil.getThemeType(activity.pref)){
            1, 2, 3, 5, 6, 8 -> R.layout.set_item_select_v2
            else -> R.layout.set_item_select_black_v2
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(setIdx, parent, false)

        // Sizes are applied once when the view is created, not on each bind.
        activity.run {
            activity.setVR(view.findViewById<ConstraintLayout>(R.id.sisv_root_layout), paddingLeft = 5, paddingTop = 10, paddingRight = 5, paddingBottom = 0)
            activity.setVR(view.findViewById<TextView>(R.id.sisv_tv_item_name), height = 50, textSize = 18)
            activity.setVR(view.findViewById<ImageView>(R.id.sisv_iv_item_close), 50, 50, marginLeft = 5, marginRight = 5)
            activity.setVR(view.findViewById<TextView>(R.id.sisv_tv_item_cost), height = 50, marginLeft = 10, marginRight = 10)

            activity.setVR(view.findViewById<ConstraintLayout>(R.id.sisv_cl_qty_layout), width = 130, height = 50, marginTop = 5, paddingLeft = 5, paddingTop = 5, paddingRight = 5, paddingBottom = 5)
            activity.setVR(view.findViewById<ImageView>(R.id.sisv_iv_qty_minus), 36, 36)
            activity.setVR(view.findViewById<ImageView>(R.id.sisv_iv_qty_plus), 36, 36)
            activity.setVR(view.findViewById<TextView>(R.id.sisv_tv_qty_value), width = 40, textSize = 18)
        }

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The holder's live position is used instead of the position argument. NO_POSITION means
        // the row is on its way out, so nothing is bound.
        val curPos = holder.bindingAdapterPosition

            if (curPos != RecyclerView.NO_POSITION) {
                val cv = dataList[curPos]
                Timber.e("셀렉트 아이템: $cv")

                // A row with neither MS_SET nor MO_FLAG is skipped, and its holder keeps whatever
                // an earlier bind left in it.
                if (cv.containsKey("MS_SET") || cv.containsKey("MO_FLAG")) {
                    // One option row is enough to turn isSet off for the whole adapter. Rows
                    // without MO_FLAG are treated as set components.
                    if (cv.containsKey("MO_FLAG")) isSet = false
                    val rowIsSet = !cv.containsKey("MO_FLAG")

                    // An unknown language code falls back to the Chinese column. Any exception
                    // while reading falls back to MM_LNM.
                    var name: String = try {
                        when (SharedPrefUtil.getLang(activity.pref)) {
                            "kor" -> cv.getAsString("ML_LNMKOR")
                            "chn" -> cv.getAsString("ML_LNMCHN")
                            "eng" -> cv.getAsString("ML_LNMENG")
                            "jpn" -> cv.getAsString("ML_LNMJPN")
                            "vnm" -> cv.getAsString("ML_LNMVNM")
                            else -> cv.getAsString("ML_LNMCHN")
                        }
                    } catch (e: Exception) {
                        cv.getAsString("MM_LNM")
                    }
                    // A localized name that is present but empty also falls back to MM_LNM.
                    if (name.isEmpty()) name = cv.getAsString("MM_LNM")

                    // A set row is priced at MS_PRICE only when its parent's OPTDIV is "4". An
                    // option row is priced at MM_SCOST only when MO_UPDIV is "2". Every other row
                    // costs "0".
                    val cost = (if (rowIsSet) {
                        if (cv.containsKey("PARENT_OPTDIV") && cv.get("PARENT_OPTDIV").toString() == "4") cv.getAsString("MS_PRICE")
                        else "0"
                    } else {
                        if (cv.getAsString("MO_UPDIV") == "2") cv.getAsString("MM_SCOST")
                        else "0"
                    }).run {
                        // The discount applies only when PARENT_DCDIV is "P" and the rate, cut
                        // down to an int, is above 0. A rate of 0.5 becomes 0, so no discount is
                        // taken. The discounted amount is then cut down to an int string.
                        if (cv.containsKey("PARENT_DCDIV") && cv.get("PARENT_DCDIV").toString() == "P" && cv.get("PARENT_DCRATE").toString().toDouble().toInt() > 0
                        ) VatCalc.getDiscountAmt(
                            this.toDouble(),
                            cv.get("PARENT_DCRATE").toString().toDouble()
                        )
                            .toInt().toString()
                        else this
                    }
                    // A missing CNT is written back into the row as "1", so the plus and minus
                    // handlers find a value later.
                    val count = (if (cv.containsKey("CNT")) {
                        cv.get("CNT").toString()
                    } else {
                        cv.put("CNT", "1")
                        "1"
                    })

                    // A missing or non-numeric MS_QTY throws here, and bind doesn't catch it. A
                    // zero is changed to 1 in both QTY and MS_QTY.
                    val msQty = cv.getAsString("MS_QTY")
                    if (msQty.toInt() == 0) {
                        cv.put("QTY", "1")
                        cv.put("MS_QTY", "1")
                    }

                    holder.run {
                        sisvTvItemName.run {
                            text = name
                        }

                        sisvTvQtyValue.run {
                            text = count
                        }

                        // An empty or "0" cost shows as "(+0)". Any other cost goes through
                        // ConvertFormat.numberToComma inside "(+...)".
                        sisvTvItemCost.run {
                            text = "(+${
                                if (cost.isNotEmpty() && (cost != "0")) ConvertFormat.numberToComma(
                                    cost
                                )
                                else "0"
                            })"
                        }

                        // The three checks below run in order, and later ones override earlier
                        // ones. In the end, the qty buttons are visible only when MM_QTYCONTROLYN
                        // is "Y", because the last check's else branch always hides them. The
                        // close button is shown when that flag is "Y" or when the first two checks
                        // allow it.
                        if (cv.containsKey("PARENT_OPTDIV") && cv.getAsString("PARENT_OPTDIV") != "3"
                            && cv.containsKey("MM_CHECKYN") && cv.getAsString("MM_CHECKYN") != "Y"
                        ) {

                            Timber.e("세트 체크 체크 체크1")
                            sisvIvItemClose.visibility = View.VISIBLE
                            sisvIvQtyMinus.visibility = View.VISIBLE
                            sisvIvQtyPlus.visibility = View.VISIBLE
                        } else {
                            sisvIvItemClose.visibility = View.GONE

                            sisvIvQtyMinus.visibility = View.INVISIBLE
                            sisvIvQtyPlus.visibility = View.INVISIBLE
                        }

                        // Parent OPTDIV "4" with MS_SETCNT "1" shows the close button, even on a
                        // row whose MM_CHECKYN is "Y".
                        if (cv.containsKey("PARENT_OPTDIV") && cv.getAsString("PARENT_OPTDIV") == "4" &&
                            cv.containsKey("MS_SETCNT") && cv.getAsString("MS_SETCNT") == "1"
                        ) {
                            Timber.e("세트 체크 체크 체크2")
                            sisvIvItemClose.visibility = View.VISIBLE
                            sisvIvQtyMinus.visibility = View.INVISIBLE
                            sisvIvQtyPlus.visibility = View.INVISIBLE
                        }

                        if (cv.containsKey("MM_QTYCONTROLYN") && cv.getAsString("MM_QTYCONTROLYN") == "Y") {
                            Timber.e("세트 체크 체크 체크3\n ${cv}")

                            sisvIvItemClose.visibility = View.VISIBLE
                            sisvIvQtyMinus.visibility = View.VISIBLE
                            sisvIvQtyPlus.visibility = View.VISIBLE
                        }else{
                                sisvIvQtyMinus.visibility = View.INVISIBLE
                                sisvIvQtyPlus.visibility = View.INVISIBLE
                        }
                    }

                    // The holder is recorded only for rows that passed the MS_SET/MO_FLAG check.
                    holderMap.put(curPos, holder)
                }
            }
    }

    /**
     * Each listener reads bindingAdapterPosition at click time, so it acts on the row shown now,
     * not the row that was bound when the holder was created.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sisvRootLayout: ConstraintLayout = itemView.findViewById(R.id.sisv_root_layout)

        val sisvTvItemName: TextView = itemView.findViewById(R.id.sisv_tv_item_name)
        val sisvIvItemClose: ImageView = itemView.findViewById(R.id.sisv_iv_item_close)

        val sisvClQtyLayout: ConstraintLayout = itemView.findViewById(R.id.sisv_cl_qty_layout)
        val sisvTvItemCost: TextView = itemView.findViewById(R.id.sisv_tv_item_cost)

        val sisvIvQtyMinus: ImageView = itemView.findViewById(R.id.sisv_iv_qty_minus)
        val sisvTvQtyValue: TextView = itemView.findViewById(R.id.sisv_tv_qty_value)

        val sisvIvQtyPlus: ImageView = itemView.findViewById(R.id.sisv_iv_qty_plus)

        init {
            sisvIvQtyMinus.setOnClickListener {
                val curPos = bindingAdapterPosition
                if (curPos != RecyclerView.NO_POSITION) {
                    Timber.e("아이템 마이너스 처리 포지션: $curPos")

                    try {
                        StaticObject.screenRefreshSec = 0 //무조건 동작시 타이머 초기화

                        val data = dataList[curPos]
                        // Rows whose PARENT_OPTDIV is "3" keep their count. Any other row goes to
                        // downQty, which may remove it.
                        if (data.get("PARENT_OPTDIV") != "3") {
                            this@SetItemSelectAdapter.downQty(data, sisvTvQtyValue, curPos)
                        } else
                            Timber.e("고정 세트 옵션으로 수량 감소 불가")
                    } catch (e: Exception) {
                        Timber.e("sisvIvQtyMinus.setOnClickListener.오류: $e")
                    }
                }
            }

            sisvIvQtyPlus.setOnClickListener {
                val curPos = bindingAdapterPosition
                if (curPos != RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0

                        val data = dataList[curPos]

                        if (data.get("PARENT_OPTDIV") != "3"){
                            // A limit of 0 means upQty applies no set-count limit.
                            val limit = calcLimitForItem(data)
                            this@SetItemSelectAdapter.upQty(data, sisvTvQtyValue, limit, curPos)

                            // The position and key are added after upQty returns, even when upQty
                            // refused the increase because of the limit or the 99 cap.
                            selectedIdxSet.add(curPos)
                            selectedKeySet.add(SelectKeyUtil.uniqueKey(data))
                        } else
                            Timber.e("고정 세트 옵션으로 수량 증가 불가")
                    } catch (e: Exception) {
                        Timber.e("sisvIvQtyPlus.setOnClickListener.오류: $e")
                    }
                }
            }

            sisvIvItemClose.setOnClickListener {
                val curPos = bindingAdapterPosition
                if (curPos != RecyclerView.NO_POSITION) {
                    Timber.e("아이템 삭제 처리 포지션: $curPos")

                    try {
                        StaticObject.screenRefreshSec = 0

                        // CNT is set back to 1 on the row object before it leaves the list. The
                        // key is taken before removeAt, because after removal curPos points to the
                        // next row.
                        if(dataList[curPos].getAsString("PARENT_OPTDIV") != "3"){
                            dataList[curPos].put("CNT", "1")
                            selectedIdxSet.remove(curPos)
                            val data = SelectKeyUtil.uniqueKey(dataList[curPos])
                            selectedKeySet.remove(data)

                            activity.setSetItemListRemove(data)

                            dataList.removeAt(curPos)
                            notifyItemRemoved(curPos)

                            YoYo.with(Techniques.SlideInDown)
                                .duration(250)
                                .playOn(sisvTvQtyValue)
                            // The price is checked again after the list and the activity have been
                            // updated.
                            activity.checkSetItemPrice()
                        }else{
                            Timber.e("고정 세트 옵션으로 삭제 불가")
                        }
                    } catch (e: Exception) {
                        Timber.e("sisvIvItemClose.setOnClickListener.오류: $e")
                    }
                }
            }
        }
    }

    /**
     * Ids come from the row's unique key, so a row keeps its id when rows before it are removed.
     */
    override fun getItemId(position: Int): Long {
        return SelectKeyUtil.uniqueKey(dataList[position]).hashCode().toLong()
    }

    /**
     * Raises the row's count by one, up to 99, unless the row's menu code has already reached its
     * set limit. The starting count comes from CNT, then from the shown text, then defaults to 1.
     */
    private fun upQty(data: ContentValues, qtyText: TextView, limit: Int, pos: Int) {
        val prevCount = data.getAsString("CNT")?.toIntOrNull()
            ?: qtyText.text.toString().toIntOrNull()
            ?: 1

        //체크된 항목의 진짜 수를 구하기 위한 구문
        val totalCheckCount = activity.getCheckCountByKey(activity.selectedKeySet, dataList, data.getAsString("MS_MENUCODE"))

        //카운트를 제한하는 Limit가 존재할 때, Limit수보다 체크한 수가 많으면 처리 불가능
        if(limit != 0 && totalCheckCount >= limit) {
            activity.customTimeoutAlert(9999, activity.lang.cant_longer_select, 6000)
            return
        }

        // At 99 the press does nothing: no alert and no price check.
        if (prevCount < 99) {
            val count = prevCount + 1

            data.put("CNT", count.toString())
            qtyText.text = count.toString()

            activity.selectedKeySet.add(SelectKeyUtil.uniqueKey(data))

            YoYo.with(Techniques.SlideInUp)
                .duration(250)
                .playOn(qtyText)

            activity.checkSetItemPrice()
        }
    }

    private fun downQty(data: ContentValues, qtyText: TextView, curPos: Int) {
        // The count is read from the shown text, not from CNT. Text "3" becomes 2, while "1" or
        // text that isn't a number becomes 0, which removes the row.
        val value = (qtyText.text.toString().toIntOrNull() ?: 1) - 1

        // At zero the row is dropped from both selection sets, the activity and the list, in that
        // order, and the price is then checked again.
        if (value <= 0) {
            val data = SelectKeyUtil.uniqueKey(data)
            selectedIdxSet.remove(curPos)
            selectedKeySet.remove(data)

            activity.setSetItemListRemove(data)

            dataList.removeAt(curPos)
            notifyItemRemoved(curPos)

            activity.checkSetItemPrice()
        } else {
            qtyText.text = value.toString()
            data.put("CNT", value.toString())

            YoYo.with(Techniques.SlideInDown)
                .duration(250)
                .playOn(qtyText)

            activity.checkSetItemPrice()
        }
    }

    /**
     * Only a row whose parent OPTDIV is "4" gets a limit, taken from MS_SETCNT. A missing,
     * non-numeric, zero or negative MS_SETCNT gives 0, which means no limit.
     */
    private fun calcLimitForItem(data: ContentValues): Int {
        return when {
            data.getAsString("PARENT_OPTDIV") == "4" -> {
                data.getAsString("MS_SETCNT")?.toIntOrNull().let {
                    if (it != null && it > 0) it
                    else 0
                }
            }

            else -> 0
        }
    }

    /**
     * Counts the checked entries that share the MS_MENUCODE of the row at pos, the same count
     * upQty checks against the limit.
     */
    private fun getCheckCount(pos: Int): Int {
        //체크된 항목의 진짜 수를 구하기 위한 구문
        return activity.getCheckCountByKey(activity.selectedKeySet, dataList, dataList[pos].getAsString("MS_MENUCODE"))
    }
}
