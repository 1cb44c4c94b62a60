/*
 * Draws the rows of a set or option popup in a RecyclerView, one card per ContentValues row, and
 * keeps the user's picks in selectedIdxSet as adapter positions, with each row's chosen count
 * stored in its "CNT" value. onBindViewHolder works out the price, localized name, sold-out look
 * and tag from the row's keys, preselects default rows, and stores bound holders in holderMap so
 * getCheckCount, setLang and the minus button can reach them by position. Taps on the card and on
 * the plus and minus buttons change selectedIdxSet or CNT, and changes then call
 * activity.checkSetItemPrice. The limit on picks is isCheckCnt, which every bind overwrites from
 * the row being drawn.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.manager.module.GlideApp
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.VatCalc
import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Holds dataList and the owning activity by reference. Rows are changed in place (CNT, QTY,
 * MS_QTY, ISDEFAULTYN), so anyone reading dataList or getItem later sees those values.
 */
class SetItemAdapter2(
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder
) : RecyclerView.Adapter<SetItemAdapter2.ItemViewHolder>() {
    val tag = "SetItemAdapter2"

    /**
     * Overwritten on every bind: it takes the row's MS_SETCNT when its PARENT_OPTDIV is "4" and
     * the count is positive, and 0 otherwise. It is one field for the whole adapter, so upQty and
     * the card click use the value left by the most recent bind. 0 means no upper limit on picks.
     */
    var isCheckCnt = 0  // 필수선택 갯수

    /**
     * Read only by applySize for the name text size; the other methods read activity.pref.
     */
    private val pref = UnionApp.getInstance().pref    // 프리퍼런스
    /**
     * Holds adapter positions, not ids. Entries are added by binds of "3" rows, by default rows
     * and by taps. They are removed by downQty and by taps on a selected fixed-quantity row, and
     * the set is cleared when the limit is 1.
     */
    var selectedIdxSet = HashSet<Int>() // 현재 선택된 세트메뉴의 아이템들
    /**
     * Each bind writes an entry under bindingAdapterPosition, and recycled holders are never
     * removed, so one holder can sit under several positions. setLang compares
     * bindingAdapterPosition with the key before using an entry, while getCheckCount only checks
     * that an entry exists.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()  // 위치별 ViewHolder

    var isSetCheck = false

    init {
        // Stable ids are on and getItemId returns the position, so an item's id equals its index;
        // inserting or removing rows changes the ids of every row after it.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Starts true and becomes false when the first row containing "MO_FLAG" is bound. Nothing here
     * sets it back, so after that every later bind takes the option-list path.
     */
    var isSet = true    // 세트팝업인가?

    /**
     * 아이템 수
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * ViewHolder 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val theme = SharedPrefUtil.getThemeType(activity.pref)

        // Every row uses the same layout, whatever the viewType.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.set_item_new_w, parent, false)

        return ItemViewHolder(view)
    }

    /**
     * ViewHolder 설정
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The row is read by bindingAdapterPosition; a holder with NO_POSITION is left untouched
        // and is not written to holderMap.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            var data = dataList[holder.bindingAdapterPosition]  // 데이터

            // Rows that have neither "MS_SET" nor "MO_FLAG" return here. The recycled holder then
            // keeps whatever the previous bind drew, and it is not registered in holderMap.
            if (!data.containsKey("MS_SET") && !data.containsKey("MO_FLAG")) {
                return
            }

            // 일반
            if (data.containsKey("MO_FLAG")) {
                // This flips the adapter-wide flag before the price is chosen, so this row and all
                // later binds go down the option-list branches.
                isSet = false
            }

            // In a set popup, only rows whose parent has PARENT_OPTDIV "4" show MS_PRICE. In the
            // option list, only rows with MO_UPDIV "2" show MM_SCOST. Every other row gets "0",
            // which leaves the cost label blank further down.
            var price: String = if (isSet) {
                if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "4") {
                    data.getAsString("MS_PRICE")    // 가격
                } else {
                    "0"
                }
            } else {
                if (data.getAsString("MO_UPDIV") == "2") {
                    data.getAsString("MM_SCOST")    // 가격
                } else {
                    "0"
                }
            }

            // 할인이 적용이 된 금액, 할인 적용이 안될 수도 있음
            if (data.containsKey("PARENT_DCDIV") && data.get("PARENT_DCDIV").toString() == "P"
                && data.get("PARENT_DCRATE").toString().toDouble().toInt() > 0
            ) {
                // The discount applies only when PARENT_DCDIV is "P" and the rate, truncated to an
                // Int, is above zero, so a rate of 0.5 is skipped and 10.0 passes. The VatCalc
                // result is truncated to a whole number before it is formatted.
                price = VatCalc.getDiscountAmt(
                    price.toDouble(),
                    data.get("PARENT_DCRATE").toString().toDouble()
                ).toInt().toString()
            }

            // Example: a row in a PARENT_OPTDIV "4" group with MS_SETCNT "2" sets the limit to 2,
            // while binding a row from another group sets it back to 0. That 0 removes the limit
            // for the next tap.
            isCheckCnt = if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "4" && data.get("MS_SETCNT").toString().toInt() > 0) {
                data.get("MS_SETCNT").toString().toInt()
            } else {
                0
            }

            // 언어 설정
            var itemName: String = try {
                // The name comes from the ML_LNM* column for the saved language, and unknown codes
                // use ML_LNMCHN. A missing column yields null, and assigning null to this non-null
                // String throws, so the catch uses MM_LNM. An empty localized name is replaced by
                // MM_LNM just below.
                when (SharedPrefUtil.getLang(activity.pref)) {
                    "kor" -> {
                        data.getAsString("ML_LNMKOR")
                    }
                    "chn" -> {
                        data.getAsString("ML_LNMCHN")
                    }
                    "vnm" -> {
                        data.getAsString("ML_LNMVNM")
                    }
                    "eng" -> {
                        data.getAsString("ML_LNMENG")
                    }
                    "jpn" -> {
                        data.getAsString("ML_LNMJPN")
                    }
                    else -> {
                        data.getAsString("ML_LNMCHN")
                    }
                }
            }catch (_: Exception){
                data.getAsString("MM_LNM")
            }

            if(itemName.isEmpty()){
                itemName = data.getAsString("MM_LNM")
            }

            var itemQty: String = data.getAsString("MS_QTY")
            // A row without CNT is given "1" inside the ContentValues itself, so after the first
            // bind getCheckCount and the quantity buttons can always parse it.
            var itemSetQty = if (data.containsKey("CNT")) data.get("CNT").toString() else {
                data.put("CNT", "1")
                "1"
            }

            holder.setItemSetQtyText.text = itemSetQty

            // 0일 땐 1로 설정
            if (itemQty.toInt() == 0) {
                // An MS_QTY of 0 is written back as 1 into both QTY and MS_QTY, so the "+n" label
                // and anything that reads the row later see 1.
                itemQty = "1"
                data.put("QTY", "1")
                data.put("MS_QTY", "1")
            }

            // With the image-type setting at 0 the picture is cropped to fill; any other value
            // stretches it to the view bounds.
            if (SharedPrefUtil.getSetItemImgType(activity.pref) == 0) {
                holder.setItemImg.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                holder.setItemImg.scaleType = ImageView.ScaleType.FIT_XY
            }

            // 갤러리 이미지
            if (data.containsKey("MM_IMG1")
                && data.get("MM_IMG1").toString().isNotEmpty()
            ) {
                var galleryImage = data.get("MM_IMG1").toString()

                // The remote image is cached on disk (DiskCacheStrategy.ALL) and in memory. Rows
                // without MM_IMG1 load the bundled no_image drawable, so a recycled view does not
                // keep the previous row's picture.
                GlideApp.with(activity)
                    .load(galleryImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(holder.setItemImg)
            } else {
                GlideApp.with(activity).load(R.drawable.no_image).into(holder.setItemImg)
            }

            holder.setItemName.text = itemName
            holder.setItemName.typeface = activity.viewFont

            // 가격 표시
            if (price.isNotEmpty() && price != "0") {
                // A price of "0" or empty leaves the label blank. Any other price goes through
                // ConvertFormat.numberToComma and is followed by the activity's currency word.
                holder.setItemCost.text = "${ConvertFormat.numberToComma(price)} ${activity.lang.com_won}"
            } else {
                holder.setItemCost.text = ""
            }

            if (itemQty.isNotEmpty() && itemQty != "0") {
                // The quantity is prefixed with "+", so an MS_QTY of "2" shows "+2". A zero was
                // replaced above, so this label is blank only when the value is empty.
                holder.setItemQty.text = "+${ConvertFormat.numberToComma(itemQty)}"
            } else {
                holder.setItemQty.text = ""
            }

            // 품절이미지 보일지 여부
            holder.setItemImgSoldout.visibility = View.GONE
            // The sold-out image and colour filter are cleared first, so a recycled view that
            // showed a sold-out row does not stay grey.
            holder.setItemImg.colorFilter = null

            // 기본
            if (data.containsKey("SI_SOLDOUT")
                && data.getAsString("SI_SOLDOUT") == "Y"
            ) {
                // SI_SOLDOUT "Y" shows the sold-out image and greys the picture with a
                // zero-saturation ColorMatrix. This does not block taps by itself: the card click
                // returns early only for MM_CHECKYN, and it selects only rows whose SI_SOLDOUT is
                // exactly "N".
                holder.setItemImgSoldout.visibility = View.VISIBLE

                val matrix = ColorMatrix()
                matrix.setSaturation(0f) //0 means grayscale
                val cf = ColorMatrixColorFilter(matrix)
                holder.setItemImg.colorFilter = cf
            }

            // 매진처리
            if (data.containsKey("MM_CHECKYN") && data.getAsString("MM_CHECKYN") == "Y") {
                // MM_CHECKYN "Y" also shows setFakeView, and the card click returns early for
                // these rows. In the else branch the sold-out image is hidden only when SI_SOLDOUT
                // isn't "Y", so the grey state set above is kept.
                holder.setItemImgSoldout.visibility = View.VISIBLE
                holder.setFakeView.visibility = View.VISIBLE
            } else {
                if (data.getAsString("SI_SOLDOUT") != "Y") holder.setItemImgSoldout.visibility = View.GONE
                holder.setFakeView.visibility = View.GONE
            }

            // MM_THEME codes "2" to "7" choose a tag label and background. Any other value, null
            // included, leaves tag empty and tagBackground null, which hides the tag view below.
            val theme = data.getAsString("MM_THEME")
            var tag = ""
            var tagBackground: Int? = null

            // Tag 텍스트와 배경을 결정
            when (theme) {
                "2" -> {
                    tag = "NEW"
                    tagBackground = R.drawable.tag_new_event_background
                }
                "3" -> {
                    tag = "BEST"
                    tagBackground = R.drawable.tag_best_pick_background
                }
                "4" -> {
                    tag = "EVENT"
                    tagBackground = R.drawable.tag_new_event_background
                }
                "5" -> {
                    tag = "HOT"
                    tagBackground = R.drawable.tag_hot_dc_background
                }
                "6" -> {
                    tag = "DC"
                    tagBackground = R.drawable.tag_hot_dc_background
                }
                "7" -> {
                    tag = "PICK"
                    tagBackground = R.drawable.tag_best_pick_background
                }
            }

            holder.eventTagView.text = tag

            if (tagBackground != null) {
                holder.eventTagView.setBackgroundResource(tagBackground)
                holder.eventTagView.visibility = View.VISIBLE
            } else {
                // Clearing the background matters for a recycled view that showed a tag before.
                holder.eventTagView.background = null
                holder.eventTagView.visibility = View.GONE
            }

            // The quantity controls, check mark and highlight are reset before the selection
            // branches, so recycled views don't keep them.
            holder.setClCartFakeView.visibility = View.GONE
            holder.setCartQtyLayout.visibility = View.GONE
            holder.setCheckImg.visibility = View.GONE
            holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSub))

            // In a set popup, rows whose parent group has PARENT_OPTDIV "3" are added to
            // selectedIdxSet on every bind, with no tap needed. In the option list, binding
            // position 0 calls checkSetItemPrice(true) on the activity.
            if (isSet) {
                if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "3") {
                    selectedIdxSet.add(position)
                }
            } else {
                if (position == 0) {
                    activity.checkSetItemPrice(true)
                }
            }

            // 선택 세트 디폴트 메뉴 ISDEFAULTYN
            if (isSet && data.containsKey("ISDEFAULTYN") && data.get("ISDEFAULTYN").toString() == "Y") {
                // Changing the flag to "E" makes the default preselection run once per row. Later
                // binds see "E" and fall through to the selectedIdxSet branch, which redraws the
                // state this first pass stored.
                data.put("ISDEFAULTYN", "E")

                // 체크 가능한 상태
                // 이미 값의 갯수가 초과 되었거나, 품절인 데이터는 보여지지 않음
                // 중복체크 가능한 아이템 인지 체크
                // 중복체크가 가능하고 필수체크 개수가 0일때
                if (data.containsKey("SI_SOLDOUT")
                    && data.getAsString("SI_SOLDOUT") == "N"
                    && data.get("PARENT_OPTDIV").toString() == "4"
                ) {
                    // Default preselection applies only to rows that are explicitly not sold out
                    // and that belong to a "4" group.
                    var isItemChecked = false

                    // With no limit, the default row is picked at once. With a limit, it is picked
                    // only while both the number of selected positions and the summed CNT stay
                    // below isCheckCnt. Example: limit 2 with one row selected at CNT 2 gives a
                    // count of 2, so a second default is skipped.
                    if (isCheckCnt == 0) {
                        selectedIdxSet.add(position)
                        isItemChecked = true

                        if (data.containsKey("MM_QTYCONTROLYN") && data.get("MM_QTYCONTROLYN").toString() == "Y") {
                            holder.setClCartFakeView.visibility = View.VISIBLE
                            holder.setCartQtyLayout.visibility = View.VISIBLE
                        } else { // 정량상품
                            holder.setClCartFakeView.visibility = View.GONE
                            holder.setCartQtyLayout.visibility = View.GONE
                        }
                    }
                    // 중복체크 가능한 아이템을 이미 체크한 아이템과 합쳐 필수 선택 개수를 다 채우지 않았거나 필수 선택 개수까지 체크하지 않았을 때
                    else if (selectedIdxSet.size < isCheckCnt && getCheckCount() < isCheckCnt) {
                        selectedIdxSet.add(position)

                        if (data.containsKey("MM_QTYCONTROLYN") && data.get("MM_QTYCONTROLYN").toString() == "Y") {
                            holder.setClCartFakeView.visibility = View.VISIBLE
                            holder.setCartQtyLayout.visibility = View.VISIBLE
                        } else { // 정량상품
                            holder.setClCartFakeView.visibility = View.GONE
                            holder.setCartQtyLayout.visibility = View.GONE
                        }

                        isItemChecked = true
                    }

                    if (isItemChecked) {
                        // Shows the row's stored CNT, so a default picked with a count above 1
                        // displays that count.
                        holder.setItemSetQtyText.text = data.get("CNT").toString()

                        if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "4") {
                            holder.setCheckImg.visibility = View.VISIBLE
                        }

                        // Theme colours for the check-mark tint and the card background: 0 and
                        // unknown themes use c_theme_popup_btn, 1 and 8 use colorAccent, and 2, 3,
                        // 5 and 6 use order_symbol. The same mapping is repeated in the two
                        // branches below.
                        when (SharedPrefUtil.getThemeType(activity.pref)) {
                            0 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))

                            }

                            1 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }

                            2, 3, 5, 6 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.order_symbol)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_symbol))
                            }

                            8 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }
                            else -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))
                            }
                        }

                        // Called without the flag passed for position 0 in the option list, after
                        // the highlight has been drawn.
                        activity.checkSetItemPrice()
                    }
                } else {
                    // Default rows that are sold out or outside a "4" group are still marked "E",
                    // but they are never selected.
                    holder.setClCartFakeView.visibility = View.GONE
                    holder.setCartQtyLayout.visibility = View.GONE
                }
            } else if (isSet && selectedIdxSet.size > 0) {
                // On later binds, selection is redrawn purely from selectedIdxSet. Only rows with
                // MM_QTYCONTROLYN "Y" get the plus and minus controls; fixed-quantity rows get
                // just the check mark and highlight. The check mark appears only for "4" group
                // rows, so "3" rows are highlighted without it.
                if (selectedIdxSet.contains(position)) {
                    // 중복 선택 메뉴일 때
                    if (data.containsKey("MM_QTYCONTROLYN") && data.get("MM_QTYCONTROLYN").toString() == "Y") {
                        holder.setClCartFakeView.visibility = View.VISIBLE
                        holder.setCartQtyLayout.visibility = View.VISIBLE

                        if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "4") {
                            holder.setCheckImg.visibility = View.VISIBLE
                        }

                        when (SharedPrefUtil.getThemeType(activity.pref)) {
                            0 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))
                            }

                            1 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }

                            2,3,5,6 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.order_symbol)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_symbol))
                            }

                            8 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }
                            else -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))
                            }
                        }
                    } else { // 정량 상품
                        holder.setClCartFakeView.visibility = View.GONE
                        holder.setCartQtyLayout.visibility = View.GONE

                        if (data.containsKey("PARENT_OPTDIV") && data.get("PARENT_OPTDIV").toString() == "4") {
                            holder.setCheckImg.visibility = View.VISIBLE
                        }

                        when (SharedPrefUtil.getThemeType(activity.pref)) {
                            0 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))
                            }

                            1 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }

                            2,3,5,6 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.order_symbol)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.order_symbol))
                            }

                            8 -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.colorAccent)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            }
                            else -> {
                                holder.setCheckImg.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(activity, R.color.c_theme_popup_btn)
                                )
                                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_theme_popup_btn))
                            }
                        }
                    }
                } else {
                    // Unselected rows go back to colorSub with no controls, repeating the reset
                    // done before the branches.
                    holder.setClCartFakeView.visibility = View.GONE
                    holder.setCartQtyLayout.visibility = View.GONE
                    holder.setCheckImg.visibility = View.GONE
                    holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSub))
                }
            } else {
                // Reached in the option list, or in a set popup when nothing is selected.
                holder.setClCartFakeView.visibility = View.GONE
                holder.setCartQtyLayout.visibility = View.GONE
                holder.setCheckImg.visibility = View.GONE
                holder.setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSub))
            }

            // Stored under bindingAdapterPosition so getCheckCount, setLang and the minus button
            // can find the holder by position.
            holderMap[holder.bindingAdapterPosition] = holder
        }
    }

    /**
     * 체크된 세트 메뉴 카운트
     */
    private fun getCheckCount(): Int {
        // Adds up the CNT of selected rows for keys 0 until holderMap.size that have a holder
        // entry. Example: entries for 0 to 5, with positions 1 and 3 selected at CNT 2 and 1,
        // gives 3. Positions at or above holderMap.size are not visited. A selected row with no
        // entry adds nothing, and a parse failure stops the loop and returns the sum so far.
        var cnt = 0

        try {
            for (i in 0 until holderMap.size) {
                try {
                    if (holderMap[i] != null) {
                        if (selectedIdxSet.contains(i)) {
                            val itemSetQty = dataList[i].get("CNT").toString().toInt()
                            cnt += itemSetQty
                        }
                    }
                } catch (e: Exception) {
                    break
                }
            }
        } catch (e: Exception) {
            return cnt
        }

        return cnt
    }

    /**
     * 세트 아이템 수량 감소
     * @param data      세트 아이템 데이터
     * @param textView 수량 TextView
     * @param holder    ViewHolder
     * @param idx       position
     */
    private fun downQty(data: ContentValues, textView: TextView, holder: ItemViewHolder, idx: Int) {
        // The count is parsed from the TextView rather than from CNT, so the two must stay in
        // step; this method and upQty write both. A count already at 0 does nothing.
        var qty = textView.text.toString().toInt()

        if (qty > 0) {
            --qty

            // Going from 1 to 0 deselects the row and restores the unselected look, but the count
            // is stored back as 1, so a reselected row starts at 1. Example: 2 to 1 keeps the row
            // selected; 1 to 0 removes it and shows "1".
            if (qty == 0) {
                holder.setClCartFakeView.visibility = View.GONE
                holder.setCartQtyLayout.visibility = View.GONE

                selectedIdxSet.remove(idx)

                holder.setCheckImg.visibility = View.GONE
                holder.setRootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorSub
                    )
                )
                qty = 1
            }

            textView.text = qty.toString()
            data.put("CNT", qty.toString())
            YoYo.with(Techniques.SlideInDown).duration(250).playOn(textView)
            // The price is rechecked on every change, deselection included. No
            // notifyDataSetChanged is made, so other rows are not redrawn.
            activity.checkSetItemPrice()
        }
    }

    /**
     * 세트 아이템 수량 증가
     * @param data      세트 아이템 데이터
     * @param textView 수량 TextView
     */
    private fun upQty(data: ContentValues, textView: TextView) {
        // Parsed from the TextView, as in downQty.
        var qty = textView.text.toString().toInt()

        // With no limit, a row can rise to 99. With a limit, the summed CNT of selected rows must
        // be below isCheckCnt before any increase. Example: limit 3 with counts 2 and 1 already
        // gives 3, so the cant_longer_select alert is shown instead.
        if (isCheckCnt == 0) {
            // 최대 99개 까지만 담을 수 있음
            if (qty < 99) {
                ++qty

                textView.text = qty.toString()
                data.put("CNT", qty.toString())
                YoYo.with(Techniques.SlideInUp).duration(250).playOn(textView)
                activity.checkSetItemPrice()
            }
        } else {
            // 최대 담을 수 있는 수량보다 작을 때만 추가 가능
            if (isCheckCnt <= getCheckCount()) { // 필수 담을 수량 이상 넘는 경우
                activity.customTimeoutAlert(
                    9999,
                    activity.lang.cant_longer_select,
                    6000L
                )
            } else { // 그렇지 않은 경우
                // The cap of 99 still applies under a limit, and a tap at 99 is silently ignored.
                if (qty < 99) {
                    ++qty

                    textView.text = qty.toString()
                    data.put("CNT", qty.toString())
                    YoYo.with(Techniques.SlideInUp).duration(250).playOn(textView)
                    activity.checkSetItemPrice()
                }
            }
        }
    }

    /**
     * 현재 보여지는 아이템 언어 설정
     */
    fun setLang() {
        // Only rows that have had a holder bound are renamed. Rows outside holderMap pick up the
        // new language on their next bind. An exception falls back to MM_LNM for that row.
        for (i in 0 until holderMap.size) {
            // Each row has its own try, so one failing row does not stop the others from being
            // renamed.
            try {
                val holder = holderMap[i]
                val data = dataList[i]

                // The position check skips holders that have been recycled to another row since
                // they were stored.
                if (holder != null && holder.bindingAdapterPosition == i) {
                    // 언어 설정
                    val itemName: String = when (SharedPrefUtil.getLang(activity.pref)) {
                        "kor" -> {
                            data.getAsString("ML_LNMKOR")
                        }
                        "chn" -> {
                            data.getAsString("ML_LNMCHN")
                        }
                        "vnm" -> {
                            data.getAsString("ML_LNMVNM")
                        }
                        "eng" -> {
                            data.getAsString("ML_LNMENG")
                        }
                        "jpn" -> {
                            data.getAsString("ML_LNMJPN")
                        }
                        else -> {
                            data.getAsString("ML_LNMCHN")
                        }
                    }
                    // Same empty-name fallback as in onBindViewHolder. Here a missing localized
                    // column throws and is handled by the catch below.
                    val itemNameAlterEmpty: String = itemName.let { if (it.isEmpty()) data.getAsString("MM_LNM") else itemName }
                    holder.setItemName.text = itemNameAlterEmpty
                    holder.setItemName.typeface = activity.viewFont
                }
            } catch (e: Exception) {
                val holder = holderMap[i]
                if (holder != null && holder.bindingAdapterPosition == i) {
                    // getOrNull and ?.let leave the old text in place when the row or its MM_LNM
                    // is missing.
                    dataList.getOrNull(i)?.getAsString("MM_LNM")?.let { holder.setItemName.text = it }
                    holder.setItemName.typeface = activity.viewFont
                }
            }
        }
    }

    /**
     * 해당 위치의 데이터를 가져온다.
     */
    fun getItem(idx: Int): ContentValues {
        // Returns the live row, so changes made to it show up in the adapter. An index outside
        // dataList throws IndexOutOfBoundsException.
        return dataList[idx]
    }

    /**
     * set_item_new_w ViewHolder
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Guards applySize so the sizes are applied once per holder.
         */
        private var isSizeApplied = false

        val setRootLayout: ConstraintLayout = itemView.findViewById(R.id.setRootLayout)
        val setItemImg: ImageView = itemView.findViewById(R.id.setItemImg)
        val setCheckImg: ImageView = itemView.findViewById(R.id.setCheckImg)
        val setItemImgSoldout: ImageView = itemView.findViewById(R.id.setItemImgSoldout)
        val setItemName: TextView = itemView.findViewById(R.id.setItemName)
        val setItemQty: TextView = itemView.findViewById(R.id.setItemQty)
        val setItemCost: TextView = itemView.findViewById(R.id.setItemCost)
        val eventTagView: TextView = itemView.findViewById(R.id.eventTagView)
        val setFakeView: ConstraintLayout = itemView.findViewById(R.id.setFakeView)
        val setClCartFakeView: ConstraintLayout = itemView.findViewById(R.id.setClCartFakeView)
        val setCartQtyLayout: LinearLayout = itemView.findViewById(R.id.setCartQtyLayout)
        val setItemSetQtyDown: ImageView = itemView.findViewById(R.id.setItemSetQtyDown)
        val setItemSetQtyText: TextView = itemView.findViewById(R.id.setItemSetQtyText)
        val setItemSetQtyUp: ImageView = itemView.findViewById(R.id.setItemSetQtyUp)

        init {
            // Sizing runs in init, before any bind, so views are sized once per holder and not
            // again on rebind.
            applySizeOnce()
            // 모든 뷰에 사이즈 조정

            // 수량 감소 클릭 이벤트
            setItemSetQtyDown.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        // Every tap on these controls resets StaticObject.screenRefreshSec to 0.
                        StaticObject.screenRefreshSec = 0

                        val data = dataList[bindingAdapterPosition]
                        // The holder is looked up in holderMap. If that position was never bound,
                        // !! throws and the catch only logs, so the minus tap is ignored.
                        val holder = holderMap[bindingAdapterPosition]!!

                        downQty(data, setItemSetQtyText, holder, bindingAdapterPosition)
                    } catch (e: Exception) {
                        timber.log.Timber.e("set_item_set_qty_down.setOnClickListener.오류: $e")
                    }
                }
            }

            // 수량 증가 클릭 이벤트
            setItemSetQtyUp.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0

                        val data = dataList[bindingAdapterPosition]

                        // upQty gets no holder: a plus tap never changes the selection, it only
                        // raises CNT.
                        upQty(data, setItemSetQtyText)
                    } catch (e: Exception) {
                        timber.log.Timber.e("set_item_set_qty_up.setOnClickListener.오류: $e")
                    }
                }
            }

            // 전체 영역 버튼
            setRootLayout.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0

                        // 선택 테두리 초기화
                        setClCartFakeView.visibility = View.GONE
                        // The controls are hidden on every tap before any check. For rows that
                        // fail the checks below (sold out, or not in a "4" group), hiding them is
                        // the only effect.
                        setCartQtyLayout.visibility = View.GONE

                        val data = dataList[bindingAdapterPosition]

                        /**
                         * 매진 처리
                         */
                        if (data.containsKey("MM_CHECKYN")
                            && data.get("MM_CHECKYN").toString() == "Y"
                        ) {
                            // SOLD OUT
                            return@setOnClickListener
                        }

                        // Only rows that are explicitly available and belong to a "4" group can be
                        // selected by tap.
                        if (data.containsKey("SI_SOLDOUT")
                            && data.getAsString("SI_SOLDOUT") == "N"
                            && data.get("PARENT_OPTDIV").toString() == "4"
                        ) {
                            var isItemChecked = false

                            // 이미 선택된 데이터(해당 위치)
                            if (selectedIdxSet.contains(bindingAdapterPosition)) {
                                // 정량 메뉴일 경우
                                if (data.containsKey("MM_QTYCONTROLYN")
                                    && data.get("MM_QTYCONTROLYN").toString() == "N"
                                ) { // 정량 메뉴일 때
                                    // Tapping a selected fixed-quantity row deselects it.
                                    // isItemChecked is still set, so the price and list are
                                    // refreshed below.
                                    selectedIdxSet.remove(bindingAdapterPosition)
                                    isItemChecked = true
                                } else { // 중복 선택 메뉴일 때
                                    // A selected row with a quantity control just reopens its plus
                                    // and minus controls and stops, leaving the selection and
                                    // price unchanged.
                                    setClCartFakeView.visibility = View.VISIBLE
                                    setCartQtyLayout.visibility = View.VISIBLE
                                    return@setOnClickListener
                                }
                            }
                            // 필수선택 수가 0일 때
                            else if (isCheckCnt == 0) {
                                // With no limit, any tap adds the row.
                                selectedIdxSet.add(bindingAdapterPosition)
                                isItemChecked = true

                                if (data.containsKey("MM_QTYCONTROLYN")
                                    && data.get("MM_QTYCONTROLYN").toString() == "Y"
                                ) { // 중복 선택 메뉴일 때
                                    setClCartFakeView.visibility = View.VISIBLE
                                    setCartQtyLayout.visibility = View.VISIBLE
                                } else { // 정량 메뉴일 때
                                    setClCartFakeView.visibility = View.GONE
                                    setCartQtyLayout.visibility = View.GONE
                                }
                            } else {
                                // 중복체크 가능한 아이템을 이미 체크한 아이템과 합쳐 필수 선택 개수를 다 채우지 않았거나 필수 선택 개수를 초과하지 않았을 때
                                if (selectedIdxSet.size < isCheckCnt && getCheckCount() < isCheckCnt) {
                                    // Under a limit, a new row is added only while both the number
                                    // of selected positions and the summed CNT are below
                                    // isCheckCnt.
                                    selectedIdxSet.add(bindingAdapterPosition)
                                    isItemChecked = true

                                    if (data.containsKey("MM_QTYCONTROLYN")
                                        && data.get("MM_QTYCONTROLYN").toString() == "Y"
                                    ) { // 중복 선택 메뉴일 때
                                        setClCartFakeView.visibility = View.VISIBLE
                                        setCartQtyLayout.visibility = View.VISIBLE
                                    } else { // 정량 메뉴일 때
                                        setClCartFakeView.visibility = View.GONE
                                        setCartQtyLayout.visibility = View.GONE
                                    }
                                }
                                // 필수선택 수가 1일 때
                                else if (isCheckCnt == 1) {
                                    // With a limit of 1, a full selection is replaced by the
                                    // tapped row, like a radio choice: with row 2 selected,
                                    // tapping row 5 leaves only 5. No controls are shown here; the
                                    // rebind below shows them through the selectedIdxSet branch
                                    // when MM_QTYCONTROLYN is "Y".
                                    selectedIdxSet.clear()
                                    selectedIdxSet.add(bindingAdapterPosition)
                                    isItemChecked = true
                                } else {
                                    // When the limit is reached and more than one pick is allowed,
                                    // only the alert is shown and nothing changes.
                                    activity.customTimeoutAlert(
                                        9999,
                                        activity.lang.cant_longer_select,
                                        6000L
                                    )
                                }
                            }

                            if (!isItemChecked) return@setOnClickListener

                            // Shows the row's stored CNT, which is 1 for a row that has never been
                            // raised.
                            setItemSetQtyText.text = data.get("CNT").toString()

                            activity.checkSetItemPrice()
                            // Rebinds every row so the highlights and controls of all rows follow
                            // selectedIdxSet. This also reruns the bind-time setup for each row,
                            // which overwrites isCheckCnt again.
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        timber.log.Timber.e("setRootLayout.setOnClickListener.오류: $e")
                    }
                }
            }
        }

        private fun applySizeOnce() {
            if (isSizeApplied) return
            applySize()
            isSizeApplied = true
        }

        private fun applySize() {
            // The activity is cast to CustomActivity, and the cast throws if it is not one. The
            // numbers below are passed to its setVR, which decides how they are scaled.
            val act = activity as CustomActivity

            // 1) RootLayout - 전체 아이템 크기와 여백 설정
            val rootWidth = 180
            val rootHeight = 230
            val topMargin = 5
            val bottomMargin = 5
            val leftMargin = 5
            val rightMargin = 5

            act.setVR(
                setRootLayout,
                rootWidth, rootHeight,
                topMargin, bottomMargin, leftMargin, rightMargin
            )

            // 2) 메인 이미지
            val imgWidth = rootWidth
            // The image takes the card's width.
            val imgHeight = 150
            act.setVR(
                setItemImg,
                imgWidth, imgHeight
            )

            // 3) 체크 이미지
            val chkW = 50
            val chkH = 50
            act.setVR(
                setCheckImg,
                chkW, chkH,
                6, 6, null, null,
                null,
                6, 6, 6, 6
            )

            // 4) 품절 이미지(ItemImgSoldout)
            act.setVR(
                setItemImgSoldout,
                imgHeight
            )

            // 5) 상품명
            val nameFontSize = null
            act.setVR(
                setItemName,
                null, null,
                null, 0, null, 5,
                nameFontSize,
                5, 2, 5, 0,
                2
            )

            // 6) 수량(ItemQty)
            val qtyFontSize = 20
            act.setVR(
                setItemQty,
                null, null,
                null, null, null, 5,
                qtyFontSize,
                5
            )

            // 7) 가격(ItemCost)
            act.setVR(
                setItemCost,
                null, null,
                null, null, null, null,
                qtyFontSize,
                0, 0, 5
            )

            // 8) 이벤트 태그(EventTagView)
            val tagHeight = 28
            val tagPadding = 8
            val tagFontSize = 14
            act.setVR(
                eventTagView,
                null, tagHeight,
                null, tagPadding, tagPadding, null, tagFontSize,
                10, 0, 10
            )

            // 9) 수량 조절 레이아웃(Qty Layout)
            val qtyLayoutHeight = 80
            act.setVR(
                setCartQtyLayout,
                null, qtyLayoutHeight
            )

            // 10) 수량 버튼(Down/Up) + 텍스트
            val btnSize = 55
            act.setVR(
                setItemSetQtyDown,
                btnSize, btnSize
            )
            act.setVR(
                setItemSetQtyText,
                btnSize, btnSize
            )
            act.setVR(
                setItemSetQtyUp,
                btnSize, btnSize
            )

            val itemName = setItemName
            // The name text auto-sizes in 1 sp steps from 14 sp up to the stored set-item size
            // plus 18. The value from fontSizeUtil.setItemTextSize is treated as sp by this call.
            // Example: a base of 20 gives a range of 14 to 38 sp.
            val basePx = fontSizeUtil.setItemTextSize(SharedPrefUtil.getSetItemTextSize(pref))
            val maxPx = basePx + 18
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(itemName, 14, maxPx, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }
}
