/*
 * Shows the rows of a set menu or single-item option list in a RecyclerView and tracks which rows
 * are selected. onBindViewHolder fills each row from its ContentValues (localized name, price with
 * block discount, base quantity, event tag, sold-out overlay) and also applies default selections,
 * calling back into ActivityUnionOrder to add items and recompute the price. The click listener in
 * ItemViewHolder toggles a row under the per-block limit read from MS_SETCNT. It keeps
 * selectedIdxSet (positions) and selectedKeySet (unique keys) in step with the activity's add and
 * remove calls, then rebinds every row. The mode (isSet) and the limit (isCheckCnt) are
 * adapter-wide fields that binds and clicks rewrite, so results depend on the order of those
 * calls; setItemAdapterV2Clear resets them together with the list.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.SelectKeyUtil
import com.dalrevex.common.util.obj.VatCalc
import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import timber.log.Timber

/**
 * selectedKeySet is supplied by the caller and changed in place here as rows are selected or
 * removed. Rows in dataList are also written to during binding and clicks (CNT, QTY, MS_QTY,
 * ISDEFAULTYN), so the caller's list reflects those changes.
 */
class SetItemAdapterV2(
    private val selectedKeySet: MutableSet<String>,
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder
) : RecyclerView.Adapter<SetItemAdapterV2.ItemViewHolder>() {

    var isCheckCnt = 0
    var isSetCheck = false //세트에 최초 클릭 확인

    val tag = "SetItemAdapterV2"
    /**
     * This app-wide preference store is used only for the item text size; theme and language are
     * read from activity.pref instead.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref

    /**
     * Holds adapter positions, not keys, of the selected rows, so its entries stay tied to the
     * current list order until setItemAdapterV2Clear empties it.
     */
    var selectedIdxSet = HashSet<Int>()

    /**
     * True means set mode. It turns false as soon as any bound row has MO_FLAG, and only
     * setItemAdapterV2Clear sets it back to true.
     */
    var isSet = true

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Written with the clicked row's position on each click.
     */
    var preBindingAdapterPosition = -1

    init {
        // RecyclerView only allows stable ids to be switched on before an observer is registered,
        // which is why this call sits in init.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Theme types 1, 2, 3, 5, 6 and 8 inflate set_item_v2. Every other value, including
        // unknown ones, inflates set_item_black_v2.
        val layoutRes = when (SharedPrefUtil.getThemeType(activity.pref)) {
            1, 2, 3, 5, 6, 8 -> R.layout.set_item_v2
            else -> R.layout.set_item_black_v2
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        // Sizes, paddings, margins and line limits for each child view are applied once per
        // created view through the activity's setVR, so recycled views keep them.
        activity.setVR(view.findViewById<ConstraintLayout>(R.id.set_root_layout_v2), height = 50, marginTop = 3, marginBottom = 3)
        activity.setVR(view.findViewById<ImageView>(R.id.set_item_select_view_v2), width = 32, height = 32)
        activity.setVR(view.findViewById<TextView>(R.id.set_item_name_v2), paddingLeft = 8, paddingRight = 8, marginLeft = 2, marginTop = 2, marginRight = 2, marginBottom = 2, maxLines = 2)
        activity.setVR(view.findViewById<TextView>(R.id.set_item_cost_v2), textSize = 17, marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0, maxLines = 2)
        activity.setVR(view.findViewById<TextView>(R.id.eventTagView), height = 24, paddingLeft = 8, paddingRight = 8, textSize = 12, marginLeft = 8, marginRight = 8)

        // The largest auto-size step is the user's setting mapped by fontSizeUtil plus 17 sp. For
        // example, if setItemTextSize returns 3, the name shrinks between 12 sp and 20 sp in 1 sp
        // steps.
        val textSize = fontSizeUtil.setItemTextSize(SharedPrefUtil.getSetItemTextSize(pref)) + 17
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.findViewById<TextView>(R.id.set_item_name_v2),
            12, textSize, 1, TypedValue.COMPLEX_UNIT_SP)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        Timber.e("세트 아이템 어댑터 V2 실행 ")
        // A holder that is no longer attached to a data position reports -1; binding it would
        // index dataList with -1.
        if (holder.bindingAdapterPosition == -1) {
            return
        }

        val contentValue = dataList[holder.bindingAdapterPosition]

        // A row with neither MS_SET nor MO_FLAG returns without touching the holder, so the view
        // keeps whatever it showed when last bound.
        if (contentValue.containsKey("MS_SET") || contentValue.containsKey("MO_FLAG")) {

            // 세트가 없을 경우 단품 모드
            if (contentValue.containsKey("MO_FLAG")) {
                isSet = false
            }

            var isItemCost = ""
            // In set mode only PARENT_OPTDIV "4" rows show MS_PRICE; for example, MS_PRICE "1500"
            // with PARENT_OPTDIV "3" shows 0. In single-item mode only MO_UPDIV "2" shows
            // MM_SCOST.
            if (isSet) {
                /**세트 - 단블 아닐때*/
                isItemCost = if (contentValue.containsKey("PARENT_OPTDIV") &&
                    contentValue["PARENT_OPTDIV"].toString() == "4"
                ) { //단체블럭이 아닌 공통블록
                    contentValue.getAsString("MS_PRICE")
                } else {
                    "0"
                }

            } else {
                /**단품*/
                isItemCost = if (contentValue.getAsString("MO_UPDIV") == "2") {
                    contentValue.getAsString("MM_SCOST")
                } else {
                    "0"
                }
            }

            /** 블럭 할인 처리 */
            if (contentValue.containsKey("PARENT_DCDIV") && contentValue["PARENT_DCDIV"].toString() == "P") {
                // The rate is truncated to an integer only for the zero test, while the unrounded
                // rate is what gets passed on. For example, PARENT_DCRATE "0.5" becomes 0, so no
                // discount is applied, whereas "10.0" passes 10.0 to VatCalc.getDiscountAmt. That
                // result is then truncated to Int and turned back into a string.
                val discountRate = contentValue["PARENT_DCRATE"].toString().toDouble().toInt()
                if (discountRate > 0) {
                    isItemCost = VatCalc.getDiscountAmt(isItemCost.toDouble(), contentValue["PARENT_DCRATE"].toString().toDouble()).toInt().toString()
                }
            }

            /**주문하시려는 세트블럭 개수*/
            isCheckCnt = if (contentValue.containsKey("PARENT_OPTDIV") && contentValue["PARENT_OPTDIV"].toString() == "4" &&
                contentValue["MS_SETCNT"].toString().toInt() > 0) {
                // isCheckCnt is shared by the whole adapter and rewritten on every bind. The click
                // handler sets it again from the clicked row. A value of 0
                // means no limit.
                contentValue["MS_SETCNT"].toString().toInt()
            } else {
                0
            }

            /**하나만 선택하세요 보이는 선택 체크 이미지*/
            if (isCheckCnt == 1) {
                when (SharedPrefUtil.getThemeType(activity.pref)) {
                    1, 2, 3, 5, 6, 8 -> holder.setItemSelectView.setImageResource(R.drawable.set_item_select_checked)
                    else -> holder.setItemSelectView.setImageResource(R.drawable.set_item_select_checked_black)
                }
            } else {
                holder.setItemSelectView.setImageDrawable(holder.defaultSelectImage)
            }

            // Kotlin's null check on assigning to the non-null String throws when the language
            // column is missing. The catch then falls back to MM_LNM.
            var isItemName: String = try {
                when (SharedPrefUtil.getLang(activity.pref)) {
                    "eng" -> contentValue.getAsString("ML_LNMENG")
                    "jpn" -> contentValue.getAsString("ML_LNMJPN")
                    "kor" -> contentValue.getAsString("ML_LNMKOR")
                    "vnm" -> contentValue.getAsString("ML_LNMVNM")
                    else -> contentValue.getAsString("ML_LNMCHN")
                }
            } catch (e: Exception) {
                contentValue.getAsString("MM_LNM")
            }

            // An existing but empty translation also falls back to MM_LNM.
            if (isItemName.isEmpty()) {
                isItemName = contentValue.getAsString("MM_LNM")
            }

            val isItemQtyValue: String = contentValue.getAsString("MS_QTY")

            val isItemCnt = /* 현재 보이는 수량 */
                if (contentValue.containsKey("CNT"))
                    (contentValue["CNT"]).toString()
                else {
                    // The missing CNT is written into the row itself, so later binds and clicks
                    // find a value of "1".
                    contentValue.put("CNT", "1")
                    "1"
                }
            // This count is overwritten a few lines below by the "+quantity" text. It only stays
            // visible on the default-selection path, which writes CNT again.
            holder.setItemQty.text = isItemCnt

            var isItemQty = /* 베이스 수량 */
                if (isItemQtyValue.toInt() == 0) {
                    contentValue.put("QTY", "1")
                    contentValue.put("MS_QTY", "1")
                    "1"
                } else {
                    isItemQtyValue
                }

            holder.setItemName.text = isItemName
            holder.setItemName.setTypeface(activity.viewFont)

            // An empty or "0" cost shows "0" followed by the currency word; any other value is
            // passed through ConvertFormat.numberToComma first.
            if (isItemCost != "" && isItemCost != "0") {
                holder.setItemCost.text = ConvertFormat.numberToComma(isItemCost) + " ${activity.lang.com_won}"
            } else {
                holder.setItemCost.text = "0 ${activity.lang.com_won}"
            }

            if (isItemQty != "" && isItemQty != "0") {
                holder.setItemQty.text =
                "+${ConvertFormat.numberToComma(isItemQty)}"
            } else {
                holder.setItemQty.text = ""
            }

            // This first selected state comes from the sold-out flag only. The selection branches
            // further down may overwrite it.
            holder.setItemSelectView.isSelected = contentValue.containsKey("MM_CHECKYN") && contentValue.getAsString("MM_CHECKYN") == "Y"

            /**선택된 이벤트 표시 텍스트*/
            val isItemEvent = when (contentValue.getAsString("MM_THEME")) {
                "2" -> "NEW"
                "3" -> "BEST"
                "4" -> "EVENT"
                "5" -> "HOT"
                "6" -> "DC"
                "7" -> "PICK"
                else -> ""
            }
            /**선택된 이벤트 표시 배경 이미지*/
            val isItemEventImg = when (contentValue.getAsString("MM_THEME")) {
                "2" -> R.drawable.tag_new_event_background
                "3" -> R.drawable.tag_best_pick_background
                "4" -> R.drawable.tag_new_event_background
                "5" -> R.drawable.tag_hot_dc_background
                "6" -> R.drawable.tag_hot_dc_background
                "7" -> R.drawable.tag_best_pick_background
                else -> null
            }

            // The tag text and background follow MM_THEME: for example, "5" gives "HOT" on
            // tag_hot_dc_background. Any other theme value clears the background and hides the
            // tag.
            holder.eventTagView.text = isItemEvent
            if (isItemEventImg != null) {
                holder.eventTagView.setBackgroundResource(isItemEventImg)
                holder.eventTagView.visibility = View.VISIBLE
            } else {
                holder.eventTagView.background = null
                holder.eventTagView.visibility = View.GONE
            }

            //세트 디폴트 선택
            if (isSet) {
                // A set-mode row with PARENT_OPTDIV "3" is selected on every bind, not just the
                // first. Each rebind, including the full refresh after a click, adds its position,
                // calls setSetItemSelectAdd again and reprices.
                if (contentValue.containsKey("PARENT_OPTDIV") && contentValue["PARENT_OPTDIV"].toString() == "3") {
                    Timber.e("클릭 전 이벤트 확인-1")
                    selectedIdxSet.add(position)
                    /**세트아이템 선택시 세트모드 금액 설정 및 추가세트 상품 추가*/
                    val itemKey = activity.setSetItemSelectAdd(contentValue, position)
                    if (itemKey != null) {
                        selectedKeySet.add(itemKey)
                        holder.setItemSelectView.isSelected = true
                        Timber.e("추가키: ${itemKey}")
                    }

                    activity.checkSetItemPrice()
                }

            } else {
                // In single-item mode only the bind of position 0 asks the activity to reprice,
                // passing true.
                if (position == 0) {
                    activity.checkSetItemPrice(true)
                }
            }

            //디폴트 선택됨
            if (isSet && contentValue.containsKey("ISDEFAULTYN") && contentValue["ISDEFAULTYN"].toString() == "Y") {
                // Changing the flag from "Y" to "E" makes this default-selection block run once
                // per row, even though the row is rebound many times.
                contentValue.put("ISDEFAULTYN", "E")

                var isDuplicate = false
                if (contentValue.containsKey("MM_CHECKYN") && contentValue.getAsString("MM_CHECKYN") == "N" &&
                    contentValue["PARENT_OPTDIV"].toString() == "4"
                ) { //단체블럭이 아닌 공통블록
                    // With no limit, the row counts as handled (isDuplicate) even when
                    // MM_QTYCONTROLYN is not "Y". In that case it is only repriced and is not
                    // added.
                    if (isCheckCnt == 0) {
                        //세트블럭 갯수 제한없음
                        isDuplicate = true

                        if (contentValue.containsKey("MM_QTYCONTROLYN") && contentValue["MM_QTYCONTROLYN"].toString() == "Y") {
                            selectedIdxSet.add(position)
                            val itemKey = activity.setSetItemSelectAdd(
                                contentValue,
                                position
                            )
                            if (itemKey != null) {
                                selectedKeySet.add(itemKey)
                                holder.setItemSelectView.isSelected = true
                                Timber.e("추가키 A-1: ${itemKey}")
                            }
                        }
                    } else {
                        //세트블럭 갯수 제한 -> 선택 갯수 미만일 경우에만
                        if (selectedIdxSet.size < isCheckCnt) {
                            // A default is added only while both the adapter's selected positions
                            // and the activity's count for this menu code are below the limit. For
                            // example, with a limit of 2, one selected position and getCheckCount
                            // returning 1, the row is added.
                            if (getCheckCount(position) < isCheckCnt) {
                                isDuplicate = true
                                //선택된 포지션 추가 및 키 추가
                                if (contentValue.containsKey("MM_QTYCONTROLYN") &&
                                    contentValue["MM_QTYCONTROLYN"].toString() == "Y" ||
                                    contentValue["MM_QTYCONTROLYN"].toString() == "N"
                                ) {
                                    selectedIdxSet.add(position)
                                    val itemKey = activity.setSetItemSelectAdd(
                                        contentValue,
                                        position
                                    )
                                    if (itemKey != null) {
                                        selectedKeySet.add(itemKey)
                                        holder.setItemSelectView.isSelected = true
                                        Timber.e("추가키 B-1: ${itemKey}")
                                    }
                                }
                            }
                        }
                    }
                }

                // For a handled default, the quantity view shows CNT instead of the "+quantity"
                // text, and the price is recomputed to include it.
                if (isDuplicate) {
                    //수량 업데이트
                    holder.setItemQty.text = contentValue["CNT"].toString()
                    //디폴트 선택 상품에 대해 금액 적용
                    activity.checkSetItemPrice()
                }
            }
            //일반 클릭 선택
            else if (isSet && selectedIdxSet.size > 0 && selectedIdxSet.contains(position)) {
                // A row already in selectedIdxSet shows as selected only if it controls quantity
                // or has a non-empty MM_SELECT_REAL_TIME; otherwise its mark is cleared.
                if (contentValue.containsKey("MM_QTYCONTROLYN") && contentValue["MM_QTYCONTROLYN"].toString() == "Y") {
                    holder.setItemSelectView.isSelected = true
                } else if (contentValue.containsKey("MM_SELECT_REAL_TIME") && contentValue.getAsString("MM_SELECT_REAL_TIME") != "") {
                    holder.setItemSelectView.isSelected = true
                }
                else {
                    holder.setItemSelectView.isSelected = false
                }
            }
            else if (contentValue.containsKey("MM_CHECKYN") && contentValue.getAsString("MM_CHECKYN") != "Y") {
                // For a row that is not sold out and not in the two branches above, a non-empty
                // MM_SELECT_REAL_TIME clears the mark. When MM_SELECT_REAL_TIME is empty or
                // missing, the state set earlier stays.
                if (contentValue.containsKey("MM_SELECT_REAL_TIME") && contentValue.getAsString("MM_SELECT_REAL_TIME") != "") {
                    holder.setItemSelectView.isSelected = false
                }
            }

            if (contentValue.containsKey("MM_CHECKYN") && contentValue.getAsString("MM_CHECKYN") == "Y") {

                // The name's text layout exists only after a layout pass, so the width of its
                // first line is measured in a posted task. The overlay image is sized to that
                // width, and if no layout exists yet the overlay keeps its previous width.
                holder.setItemName.post {
                    val pageInfo = holder.setItemName.layout
                    if (pageInfo == null) {
                        return@post
                    }
                    val lineWidth = pageInfo.getLineWidth(0).toInt()
                    holder.setItemNameFake.layoutParams = holder.setItemNameFake.layoutParams.apply {
                        width = lineWidth
                    }
                    holder.setItemNameFake.requestLayout()
                }

                // A sold-out row shows both overlay images, hides the selection mark while keeping
                // its space, and replaces the price text.
                holder.setItemNameFake.visibility = View.VISIBLE
                holder.setItemCostFake.visibility = View.VISIBLE
                holder.setItemSelectView.visibility = View.INVISIBLE
                holder.setItemCost.text = "품절"
            } else {
                // Every other row hides both overlays and shows the mark again, undoing a sold-out
                // look left on a recycled view.
                holder.setItemNameFake.visibility = View.GONE
                holder.setItemCostFake.visibility = View.GONE
                holder.setItemSelectView.visibility = View.VISIBLE
            }

            Timber.e("세트아이템 어댑터2: ${isItemName}, ${contentValue}")

            // 현재 아이템뷰의 인스턴스를 저장
            activity.holderSetMap[holder.bindingAdapterPosition] = holder
        }
        else {return}
    }

    /**최대 체크 가능 갯수*/
    fun getCheckCount(position: Int): Int {
        // The limit check is delegated to the activity, which receives its own selectedKeySet, the
        // whole list and this row's MS_MENUCODE. An out-of-range position throws here.
        return activity.getCheckCountByKey(activity.selectedKeySet, dataList, dataList[position].getAsString("MS_MENUCODE"))
    }

    fun setLang() {
        // Walks positions 0 up to the size of the activity's holder map, looking up each holder
        // that binding stored under its position.
        for (position in 0 until activity.holderSetMap.size) {
            try {
                // Any exception on one row skips only that row and
                // keeps its old text.
                val holder: ItemViewHolder? = activity.holderSetMap[position] as ItemViewHolder?
                val set = dataList[position]

                // Only holders that are still bound to this adapter at the same position are
                // updated. Recycled or moved holders are skipped, because their stored position no
                // longer matches the row.
                if (holder != null && holder.bindingAdapter === this && holder.bindingAdapterPosition == position) {
                    var isItemName: String? = when (SharedPrefUtil.getLang(activity.pref)) {
                        "eng" -> set.getAsString("ML_LNMENG")
                        "jpn" -> set.getAsString("ML_LNMJPN")
                        "kor" -> set.getAsString("ML_LNMKOR")
                        "vnm" -> set.getAsString("ML_LNMVNM")
                        else -> set.getAsString("ML_LNMCHN")
                    }
                    // Unlike binding, this lookup accepts null, so both a missing and an empty
                    // translation fall back to MM_LNM.
                    if (isItemName.isNullOrEmpty()) {
                        isItemName = set.getAsString("MM_LNM")
                    }
                    holder.setItemName.text = isItemName
                    holder.setItemName.setTypeface(activity.viewFont)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns the row directly from the list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getItem(idx: Int): ContentValues {
        return dataList[idx]
    }

    /**
     * Clears the rows, selected positions and mode fields, then rebinds everything. The shared
     * selectedKeySet and the activity's holder map are not touched here.
     */
    fun setItemAdapterV2Clear() {
        dataList.clear()
        selectedIdxSet.clear()

        isSet = true
        isSetCheck = false
        isCheckCnt = 0
        this.notifyDataSetChanged()
    }

    /**아이템 포지션*/
    override fun getItemId(position: Int): Long {
        // With stable ids on, an id equals the row's position, so an id follows the position and
        // not the row's content.
        return position.toLong()
    }

    /**아이템 뷰 홀더*/
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**루트 레이아웃*/
        val setRootLayout: ConstraintLayout = itemView.findViewById(R.id.set_root_layout_v2)
        /**
         * The mark's isSelected flag is the selection state that the click handler toggles and
         * then reads back.
         */
        val setItemSelectView: ImageView = itemView.findViewById(R.id.set_item_select_view_v2)
        val setItemName: TextView = itemView.findViewById(R.id.set_item_name_v2)
        val setItemQty: TextView = itemView.findViewById(R.id.set_item_qty_v2)
        val setItemCost: TextView = itemView.findViewById(R.id.set_item_cost_v2)
        val eventTagView: TextView = itemView.findViewById(R.id.eventTagView)
        /**
         * These two overlay images appear only for sold-out rows.
         */
        val setItemNameFake: ImageView = itemView.findViewById(R.id.set_item_name_fake)
        val setItemCostFake: ImageView = itemView.findViewById(R.id.set_item_cost_fake)
        /**
         * Captured from the inflated layout before any bind changes the image, so binding can
         * restore it for rows that are not limited to one pick.
         */
        val defaultSelectImage = setItemSelectView.drawable

        init {

            // The whole row is the click target. Each handled click recomputes the limit, updates
            // selection state, reprices and rebinds all rows.
            setRootLayout.setOnClickListener {

                // A click that arrives while the holder has no data position is ignored.
                if (bindingAdapterPosition == -1) {
                    return@setOnClickListener
                }
                // Any exception inside the handler is swallowed. Steps already done, such as set
                // changes or activity calls, stay in place and the rows are not refreshed.
                try {
                    StaticObject.screenRefreshSec = 0 //세트아이템 클릭시 화면 타이머 초기화
                    val contentValue = dataList[bindingAdapterPosition]
                    // The adapter-wide limit is reset from the clicked row before any decision,
                    // because binds of other rows may have left a different value.
                    isCheckCnt = if (contentValue.containsKey("PARENT_OPTDIV") && contentValue["PARENT_OPTDIV"].toString() == "4" &&
                        contentValue["MS_SETCNT"].toString().toInt() > 0) contentValue["MS_SETCNT"].toString().toInt() else 0
                    preBindingAdapterPosition = bindingAdapterPosition

                    Timber.e("세트 아이템 선택 - 포지션: ${bindingAdapterPosition}, 상품: ${contentValue}")

                    /**품절 상품은 선택 불가*/
                    if (contentValue.containsKey("MM_CHECKYN") && contentValue["MM_CHECKYN"].toString() == "Y") {
                        Timber.e("클릭 이벤트 확인1: 선택 포지션: ${bindingAdapterPosition}")
                        return@setOnClickListener
                    }
                    else if (contentValue.containsKey("MM_CHECKYN") && contentValue.getAsString("MM_CHECKYN") == "N" &&
                        contentValue["PARENT_OPTDIV"].toString() == "4") {

                        // Only rows with MM_CHECKYN "N" and PARENT_OPTDIV "4" get this far. Any
                        // other row leaves selection unchanged and is not refreshed.
                        var isDuplicate = false

                        /**세트아이템 선택과 선택취소시*/
                        if (selectedIdxSet.contains(bindingAdapterPosition)) {
                            //제한 불필요
                            if (contentValue.containsKey("MM_QTYCONTROLYN") && contentValue["MM_QTYCONTROLYN"].toString() == "N") { //수량변경이 없는 상품

                                Timber.e("클릭 이벤트 확인2: 선택 포지션: ${bindingAdapterPosition}")

                                // A selected row without quantity control is always deselected.
                                // Its position and key are removed, the activity drops the item
                                // and the price is recomputed.
                                isDuplicate = true

                                //클릭시 해지
                                setItemSelectView.isSelected = !setItemSelectView.isSelected

                                selectedIdxSet.remove(bindingAdapterPosition)

                                /**세트아이템 선택삭제시 세트모드 금액 설정 및 추가세트 상품 삭제*/
                                val removeUniqueKey = SelectKeyUtil.uniqueKey(contentValue)
                                selectedKeySet.remove(removeUniqueKey)
                                activity.setSetItemSelectRemove(removeUniqueKey)
                                activity.checkSetItemPrice()
                                Timber.e("삭제키: ${removeUniqueKey}")

                            } else {
                                Timber.e("클릭 이벤트 확인3: 선택 포지션: ${bindingAdapterPosition}")

                                isDuplicate = true

                                // For a quantity-controlled row, turning the mark on asks the
                                // activity to add the item. The returned key is only logged and is
                                // not put into selectedKeySet on this path.
                                setItemSelectView.isSelected = !setItemSelectView.isSelected

                                if (setItemSelectView.isSelected) {
                                    //추가 선택
                                    activity.setSetItemSelectAdd(
                                        dataList[bindingAdapterPosition],
                                        bindingAdapterPosition
                                    )?.let { unionKey ->
                                        Timber.e("추가키: ${unionKey}")
                                    }
                                } else {
                                    // Deselecting resets the row's count to 1 before the removal.
                                    dataList[bindingAdapterPosition].put("CNT", "1")
                                    selectedIdxSet.remove(bindingAdapterPosition)

                                    /**세트아이템 선택삭제시 세트모드 금액 설정 및 추가세트 상품 삭제*/
                                    val removeUniqueKey = SelectKeyUtil.uniqueKey(contentValue)
                                    selectedKeySet.remove(removeUniqueKey)
                                    activity.setSetItemSelectRemove(removeUniqueKey)
                                    activity.checkSetItemPrice()
                                    Timber.e("삭제키: ${removeUniqueKey}")
                                }
                            }
                        }
                        /**세트아이템 선택 추가*/
                        else {
                            //세트블럭 갯수 제한 없음
                            if (isCheckCnt == 0) {
                                // With no limit, the mark simply toggles. Turning it on adds the
                                // position and the key from the activity; turning it off removes
                                // both and reprices.
                                isDuplicate = true

                                Timber.e("클릭 이벤트 확인4: 선택 포지션: ${bindingAdapterPosition}")

                                setItemSelectView.isSelected = !setItemSelectView.isSelected

                                if (setItemSelectView.isSelected) {
                                    selectedIdxSet.add(bindingAdapterPosition)

                                    /**세트아이템 선택시 세트모드 금액 설정 및 추가세트 상품 추가*/
                                    activity.setSetItemSelectAdd(
                                        dataList[bindingAdapterPosition],
                                        bindingAdapterPosition
                                    )?.let { unionKey ->
                                        selectedKeySet.add(unionKey)
                                        Timber.e("추가키: ${unionKey}")
                                    }

                                } else {
                                    selectedIdxSet.remove(bindingAdapterPosition)

                                    /**세트아이템 선택삭제시 세트모드 금액 설정 및 추가세트 상품 삭제*/
                                    val removeUniqueKey = SelectKeyUtil.uniqueKey(contentValue)
                                    selectedKeySet.remove(removeUniqueKey)
                                    activity.setSetItemSelectRemove(removeUniqueKey)
                                    activity.checkSetItemPrice()
                                    Timber.e("삭제키: ${removeUniqueKey}")
                                }
                            }
                            /**세트블럭 갯수 제한 (묶음 클릭 개수)*/
                            else {
                                // A limited block accepts a toggle only while both the selected
                                // positions and getCheckCount are below the limit. For example,
                                // with a limit of 2 and positions {1, 3} selected, a click on row
                                // 5 fails this test.
                                Timber.e("클릭 이벤트 확인5: 선택 포지션: ${bindingAdapterPosition}")

                                /**주문이 가능한 세트블럭 갯수에 대해 미달일 경우에만*/
                                if (selectedIdxSet.size < isCheckCnt && getCheckCount(bindingAdapterPosition) < isCheckCnt) {

                                    Timber.e("클릭 이벤트 확인6: 선택 포지션: ${bindingAdapterPosition}")
                                    isDuplicate = true

                                    setItemSelectView.isSelected = !setItemSelectView.isSelected

                                    // Turning a row on adds it only if PARENT_OPTDIV is present
                                    // and not "3". Turning it off removes the position and key and
                                    // reprices.
                                    if (setItemSelectView.isSelected) {
                                        Timber.e("클릭 이벤트 확인6-1: 선택 포지션: ${bindingAdapterPosition}")

                                        if (contentValue.containsKey("PARENT_OPTDIV") && contentValue.getAsString("PARENT_OPTDIV") != "3") { //무언가를 선택하세요 상품 아닐때만
                                            selectedIdxSet.add(bindingAdapterPosition)

                                            activity.setSetItemSelectAdd(
                                                dataList[bindingAdapterPosition],
                                                bindingAdapterPosition
                                            )?.let { unionKey ->
                                                selectedKeySet.add(unionKey)
                                                Timber.e("추가키2: ${unionKey}")
                                            }
                                        }

                                    } else {
                                        Timber.e("클릭 이벤트 확인6-2: 선택 포지션: ${bindingAdapterPosition}")

                                        selectedIdxSet.remove(bindingAdapterPosition)

                                        /**세트아이템 선택삭제시 세트모드 금액 설정 및 추가세트 상품 삭제*/
                                        val removeUniqueKey = SelectKeyUtil.uniqueKey(contentValue)
                                        selectedKeySet.remove(removeUniqueKey)
                                        activity.setSetItemSelectRemove(removeUniqueKey)
                                        activity.checkSetItemPrice()
                                        Timber.e("삭제키: ${removeUniqueKey}")
                                    }
                                }
                                /**설정된 갯수 이상 선택 불가 및 처리 해야되는 부분*/
                                else {
                                    Timber.e("클릭 이벤트 확인5-1: 선택 포지션: ${bindingAdapterPosition}")

                                    // At the limit, a block that allows more than one pick shows
                                    // the cant_longer_select alert for 6000 ms. It returns before
                                    // repricing or refreshing.
                                    if (isCheckCnt != 1) {
                                        Timber.e("클릭 이벤트 확인5-2: 선택 포지션: ${bindingAdapterPosition}")
                                        activity.customTimeoutAlert(
                                            9999,
                                            activity.lang.cant_longer_select, 6000L
                                        )
                                        return@setOnClickListener
                                    } else {
                                        Timber.e("클릭 이벤트 확인5-3: 선택 포지션: ${bindingAdapterPosition}")

                                        /**기존 선택된 다른 라인은 초기화*/
                                        val removeItemList = selectedKeySet.toList()

                                        // For a single-pick block, each key in a copy of
                                        // selectedKeySet is matched back to its row by uniqueKey.
                                        // That row's count is reset to 1 and the activity is told
                                        // to remove it; keys with no matching row are skipped.
                                        removeItemList.forEach { findKey ->
                                            val removeIdx = dataList.indexOfFirst { it ->
                                                SelectKeyUtil.uniqueKey(it) == findKey
                                            }
                                            if (removeIdx != -1) {
                                                val findContent = dataList[removeIdx]
                                                findContent.put("CNT", "1")

                                                val removeUniqueKey = SelectKeyUtil.uniqueKey(findContent)

                                                /**세트아이템 선택삭제시 세트모드 금액 설정 및 추가세트 상품 삭제*/
                                                activity.setSetItemSelectRemove(removeUniqueKey)
                                            }
                                        }

                                        //기존의 선택된 포지션 초기화 후 현재 포지션만 선택
                                        selectedIdxSet.clear()
                                        // For example, with position 2 selected and a click on 4,
                                        // the set becomes {4}. The mark toggles and the new item's
                                        // key is added.
                                        selectedIdxSet.add(bindingAdapterPosition)
                                        setItemSelectView.isSelected = !setItemSelectView.isSelected

                                        /**세트아이템 선택시 세트모드 금액 설정 및 추가세트 상품 추가*/
                                        val itemKey = activity.setSetItemSelectAdd(
                                            dataList[bindingAdapterPosition],
                                            bindingAdapterPosition
                                        )
                                        if (itemKey != null) {
                                            selectedKeySet.add(itemKey)
                                            Timber.e("추가키1: ${itemKey}")
                                        }

                                        isDuplicate = true
                                    }
                                }
                            }
                        }

                        // Every handled change reprices and then rebinds all rows. This matters
                        // because selection and default state are drawn in onBindViewHolder, which
                        // also re-runs the default-selection logic.
                        if (isDuplicate) {
                            activity.checkSetItemPrice()
                            notifyItemRangeChanged(0, dataList.size)
                        }
                    }
                }catch (e:Exception){

                }
            }
        }
    }

}
