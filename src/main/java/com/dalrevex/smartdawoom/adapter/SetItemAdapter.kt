/*
 * Shows the rows of a set menu or an option group as selectable cards in a RecyclerView, each row
 * being a ContentValues keyed by column names such as CNT, MS_QTY or SI_SOLDOUT.
 * onCreateViewHolder picks one of three layouts from the theme type, and ItemViewHolder reads its
 * views from whichever id scheme that layout uses. onBindViewHolder fills in price, name, image,
 * sold-out state and tag, then decides selection from selectedIdxSet or the row's one-time
 * ISDEFAULTYN default. Card clicks and the quantity buttons change selectedIdxSet and the row's
 * CNT, then call activity.checkSetItemPrice so the activity can recompute the total. holderMap,
 * selectedIdxSet, isSet and isCheckCnt are shared between binding and the click handlers, and
 * applySelectionStyle reads the stepper's visibility, so that visibility must be set before it is
 * called.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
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
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

import timber.log.Timber

/**
 * dataList is read and written in place: binding adds CNT, QTY and MS_QTY and rewrites
 * ISDEFAULTYN, and the quantity buttons rewrite CNT, so the activity sees these edits through the
 * same list.
 */
class SetItemAdapter(
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder
) : RecyclerView.Adapter<SetItemAdapter.ItemViewHolder>() {

    /**
     * Used only for the set-item text size in onCreateViewHolder; every other setting is read
     * through activity.pref.
     */
    private val pref = UnionApp.getInstance().pref
    var isSetCheck = false
    /**
     * Starts true and is only ever switched to false within this class, when a bound row carries
     * MO_FLAG; it decides between the option price rule and the set selection logic.
     */
    var isSet = true //세트선택 이냐 옵션선택
    /**
     * 0 means no limit. onBindViewHolder resets it from each bound row's MS_SETCNT, so the click
     * and quantity handlers use the value of the most recently bound row.
     */
    var isCheckCnt = 0 //선택가능한 수
    /**
     * Adapter positions of the chosen rows. Rows with PARENT_OPTDIV 3 are added on bind; the card
     * click and the default paths add PARENT_OPTDIV 4 rows, and the card click and the decrement
     * path remove them.
     */
    var selectedIdxSet = hashSetOf<Int>()
    val tag = "SetItemAdapter"

    // 첫 레이아웃 측정용
    var measureFirstLayout = false
    /**
     * Accumulators that are filled only while measureFirstLayout is on; only this class writes
     * them and nothing here resets them, so they sum every create and bind made while the flag was
     * on.
     */
    var firstLayoutCreateCount = 0
        private set
    var firstLayoutInflateNs = 0L
        private set
    var firstLayoutCreateNs = 0L
        private set
    var firstLayoutBindCount = 0
        private set
    var firstLayoutBindNs = 0L
        private set


    /**
     * Stable ids let RecyclerView match holders to items across notifyDataSetChanged; because
     * getItemId returns the position, an id follows the slot, not the row's data.
     */
    init {
        setHasStableIds(true)
    }
    /**
     * Last holder bound to each adapter position. Entries are written at the end of
     * onBindViewHolder and are not removed here, so a recycled holder can remain under an old key;
     * setLang checks bindingAdapterPosition before using one.
     */
    var holderMap = hashMapOf<Int,SetItemAdapter.ItemViewHolder>()
    override fun getItemCount(): Int { return dataList.size }

    /**
     * Sums CNT over selected rows by walking the keys 0 until holderMap.size and counting an index
     * only if it has a holder and is in selectedIdxSet. Example: with holders mapped for 0 to 4
     * and rows 0 and 2 selected with CNT 2 and 1, the result is 3. An exception on one row stops
     * the walk and returns the partial sum.
     */
    private fun getCheckCount():Int{
        var cnt = 0
        try {
            val size = holderMap.size
            for (i in 0 until size){
                try {
                    val holder = holderMap[i]
                    if(holder != null){
                        if(selectedIdxSet.contains(i)==true){
                            val data = dataList[i]
                            cnt += data["CNT"].toString().toInt()
                        }
                    }
                }
                catch (e:Exception){ break;}

            }
        }
        catch (e:Exception){  }
        return cnt
    }


    /**
     * Re-applies the localized name and activity.viewFont to already bound holders without a full
     * rebind. The name column is chosen by SharedPrefUtil.getLang, with ML_LNMCHN as the fallback
     * branch, and an empty name falls back to MM_LNM. Any failure on a row, including a missing
     * column, skips only that row.
     */
    fun setLang(){
        val size = holderMap.size
        for (i in 0 until size){
            try {
                val holder = holderMap[i]
                val data = dataList[i]
                // The position check skips holders that have since been recycled onto another row,
                // so a stale map entry never receives this row's name.
                if(holder !=null && holder.bindingAdapterPosition == i){
                    //여기서 모든 텍스트를 바꾸면 됨
                    var ML_LNM: String = when (SharedPrefUtil.getLang(activity.pref)) {
                        "kor" -> data.getAsString("ML_LNMKOR")
                        "eng" -> data.getAsString("ML_LNMENG")
                        "jpn" -> data.getAsString("ML_LNMJPN")
                        "vnm" -> data.getAsString("ML_LNMVNM")
                        else -> data.getAsString("ML_LNMCHN")
                    }
                    if (ML_LNM.isEmpty()) ML_LNM = data.getAsString("MM_LNM")
                    holder.setItemName.text = ML_LNM
                    holder.setItemName.typeface = activity.viewFont
                }
            }
            catch (e:Exception){}
        }

    }






    /**
     * Works with either id scheme: the new layouts have the root id setRootLayout, the legacy
     * layout uses snake_case ids, and eventTagView has the same id in both. Click listeners are
     * set once here and look up the row by bindingAdapterPosition at click time, so they remain
     * correct after the holder is rebound.
     */
    inner class ItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val useNewSetLayout = itemView.id == R.id.setRootLayout
        /**
         * True only for the new layout under theme types 0, 4 and 7, the same themes for which
         * onCreateViewHolder inflates set_item_new_b.
         */
        private var isDarkSetLayout = false
        val setRootLayout: ConstraintLayout
        val setItemImg: ImageView
        val setCheckImg: ImageView
        val setItemImgSoldout: ImageView
        val setItemName: TextView
        val setItemQty: TextView
        val setItemCost: TextView
        val eventTagView: TextView
        val sl_fake_view: ConstraintLayout
        val set_cl_cart_fake_view: ConstraintLayout
        val set_cart_qty_layout: LinearLayout
        val set_item_set_qty_down: ImageView
        val set_item_set_qty_text: TextView
        val set_item_set_qty_up: ImageView

        /**
         * Original text colors, captured once at creation so applySelectionStyle can restore them
         * after a selected card has painted its text in a contrast color.
         */
        private val itemNameColors: ColorStateList
        private val itemCostColors: ColorStateList
        private val itemQtyColors: ColorStateList
        init {
            if (useNewSetLayout) {
                isDarkSetLayout = when (SharedPrefUtil.getThemeType(activity.pref)) {
                    0, 4, 7 -> true
                    else -> false
                }
            }
            setRootLayout = itemView.findViewById(if (useNewSetLayout) R.id.setRootLayout else R.id.set_root_layout)
            setItemImg = itemView.findViewById(if (useNewSetLayout) R.id.setItemImg else R.id.set_item_img)
            setCheckImg = itemView.findViewById(if (useNewSetLayout) R.id.setCheckImg else R.id.sl_check_img)
            setItemImgSoldout = itemView.findViewById(if (useNewSetLayout) R.id.setItemImgSoldout else R.id.set_item_img_soldout)
            setItemName = itemView.findViewById(if (useNewSetLayout) R.id.setItemName else R.id.set_item_name)
            setItemQty = itemView.findViewById(if (useNewSetLayout) R.id.setItemQty else R.id.set_item_qty)
            setItemCost = itemView.findViewById(if (useNewSetLayout) R.id.setItemCost else R.id.set_item_cost)
            eventTagView = itemView.findViewById(R.id.eventTagView)
            sl_fake_view = itemView.findViewById(if (useNewSetLayout) R.id.setFakeView else R.id.sl_fake_view)
            set_cl_cart_fake_view = itemView.findViewById(if (useNewSetLayout) R.id.setClCartFakeView else R.id.set_cl_cart_fake_view)
            set_cart_qty_layout = itemView.findViewById(if (useNewSetLayout) R.id.setCartQtyLayout else R.id.set_cart_qty_layout)
            set_item_set_qty_down = itemView.findViewById(if (useNewSetLayout) R.id.setItemSetQtyDown else R.id.set_item_set_qty_down)
            set_item_set_qty_text = itemView.findViewById(if (useNewSetLayout) R.id.setItemSetQtyText else R.id.set_item_set_qty_text)
            set_item_set_qty_up = itemView.findViewById(if (useNewSetLayout) R.id.setItemSetQtyUp else R.id.set_item_set_qty_up)
            itemNameColors = setItemName.textColors
            itemCostColors = setItemCost.textColors
            itemQtyColors = setItemQty.textColors
            // The decrement uses the holder stored in holderMap for this position; if there is no
            // entry, the !! throws and the error is only logged.
            set_item_set_qty_down.setOnClickListener {
                if (bindingAdapterPosition!=  RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0
                        val data = dataList[bindingAdapterPosition]
                        val holder = holderMap[bindingAdapterPosition]!!
                        downQty(data, set_item_set_qty_text, holder, bindingAdapterPosition)
                    } catch (e: Exception) {
                        Timber.e("set_item_set_qty_down.setOnClickListener.오류: $e")
                    }
                }
            }

            // The increment passes only the row and the stepper text; the limit check inside upQty
            // uses the shared isCheckCnt.
            set_item_set_qty_up.setOnClickListener {
                if (bindingAdapterPosition!= RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0
                        val data = dataList[bindingAdapterPosition]
                        upQty(data, set_item_set_qty_text)
                    } catch (e: Exception) {
                        Timber.e("set_item_set_qty_up.setOnClickListener.오류: $e")
                    }
                }
            }


            //세트 onClick
            setRootLayout.setOnClickListener {
                // A card click toggles the card's selection. The stepper is hidden first and shown
                // again only on the paths that need it, so a click that is ignored leaves it
                // hidden.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        StaticObject.screenRefreshSec = 0
                        set_cl_cart_fake_view.visibility = View.GONE
                        set_cart_qty_layout.visibility = View.GONE
                        // Checked rows (MM_CHECKYN Y), rows whose SI_SOLDOUT is anything but N
                        // (including a missing key) and rows whose PARENT_OPTDIV is not 4 fall
                        // into the empty branch and ignore the click.
                        val data = dataList[bindingAdapterPosition]
                        //sl_fake_view 는 품절 뷰
                        if ((data.containsKey("MM_CHECKYN") && data["MM_CHECKYN"].toString() == "Y") ||
                            !(data.containsKey("SI_SOLDOUT") && data.getAsString("SI_SOLDOUT") == "N") ||
                            data["PARENT_OPTDIV"].toString() != "4"
                        ) {
                        } else {
                            // Set only when selectedIdxSet changes; it gates the price
                            // recalculation and the full rebind below.
                            var doUpdate = false
                            if (selectedIdxSet.contains(bindingAdapterPosition)) {
                                //선택을 취소할 수 있는 것은 qtycontrolYN = "N" 일때만
                                if (data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "N") {
                                    selectedIdxSet.remove(bindingAdapterPosition)
                                    doUpdate = true
                                } else {
                                    // For quantity-controlled rows the click reopens the stepper
                                    // instead; lowering the count to zero through downQty is how
                                    // such a row gets deselected.
                                    set_cl_cart_fake_view.visibility = View.VISIBLE
                                    set_cart_qty_layout.visibility = View.VISIBLE
                                }
                            } else { //선택한게 아닌경우
                                // With no limit, every click on an unselected row adds it.
                                if (isCheckCnt == 0) {
                                    selectedIdxSet.add(bindingAdapterPosition)
                                    doUpdate = true
                                    if (data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "Y") {
                                        set_cl_cart_fake_view.visibility = View.VISIBLE
                                        set_cart_qty_layout.visibility = View.VISIBLE
                                    } else {
                                        set_cl_cart_fake_view.visibility = View.GONE
                                        set_cart_qty_layout.visibility = View.GONE
                                    }
                                } else {
                                    //선택 가능 수량 이상인 경우 메세지 출력
                                    if (selectedIdxSet.size < isCheckCnt && getCheckCount() < isCheckCnt) {
                                        // Reached only when both the number of selected rows and
                                        // their summed CNT are below the limit. Example: with a
                                        // limit of 3 and two selected rows whose CNT values total
                                        // 3, the second test fails even though only two rows are
                                        // chosen.
                                        selectedIdxSet.add(bindingAdapterPosition)
                                        doUpdate = true
                                        if (data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "Y") {
                                            set_cl_cart_fake_view.visibility = View.VISIBLE
                                            set_cart_qty_layout.visibility = View.VISIBLE
                                        } else {
                                            set_cl_cart_fake_view.visibility = View.GONE
                                            set_cart_qty_layout.visibility = View.GONE
                                        }
                                    } else {
                                        // When the limit is reached and it is 1, the click moves
                                        // the selection to this row, like a radio group; larger
                                        // limits show a timed alert instead and change nothing.
                                        if (isCheckCnt == 1) {
                                            selectedIdxSet.clear()
                                            selectedIdxSet.add(bindingAdapterPosition)
                                            doUpdate = true
                                        } else {
                                            activity.customTimeoutAlert(9999, activity.lang.cant_longer_select, 6000)
                                        }
                                    }
                                }
                            }

                            if (doUpdate) {
                                // The stepper text is reset from the stored CNT because the holder
                                // may last have shown another row's count.
                                set_item_set_qty_text.text = data["CNT"].toString()
                                activity.checkSetItemPrice()
                                // A full rebind is needed because the selection style, check marks
                                // and limit state of every visible card can change;
                                // onBindViewHolder then rebuilds this card's stepper visibility
                                // from selectedIdxSet and MM_QTYCONTROLYN.
                                notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e("setRootLayout.setOnClickListener.오류: $e")
                    }
                }
            }
        }

        /**
         * Paints a card as selected or not. In the new layout, a selected card with a visible
         * stepper keeps the unselected fill and shows only an accent border, while a selected card
         * without a stepper is filled with the accent color, so callers must set
         * set_cart_qty_layout visibility before calling this.
         */
        fun applySelectionStyle(selected: Boolean) {
            if (useNewSetLayout) {
                val qtyVisible = selected && set_cart_qty_layout.visibility == View.VISIBLE
                setCheckImg.backgroundTintList = null
                val accent = if (isDarkSetLayout) R.color.c_main_yellow else R.color.c_set_item_selected_red
                val unselected = if (isDarkSetLayout) R.color.card_black else R.color.white
                val unselectedStroke = if (isDarkSetLayout) R.color.v3_black_point else R.color.vivid_gray4
                // The background resource is set again on every call, so each call starts from a
                // fresh drawable before it is mutated and recolored.
                setRootLayout.setBackgroundResource(
                    if (isDarkSetLayout) R.drawable.set_btn_rect_b else R.drawable.set_btn_rect_w
                )
                set_cl_cart_fake_view.visibility =
                    if (qtyVisible) View.VISIBLE else View.GONE

                // mutate() gives this card its own drawable state, so recoloring one card does not
                // recolor others that use the same background resource.
                val base = setRootLayout.background.mutate() as GradientDrawable
                base.setColor(
                    ContextCompat.getColor(
                        activity,
                        when {
                            qtyVisible -> unselected
                            selected -> accent
                            else -> unselected
                        }
                    )
                )
                // The border is 3 in the accent color for any selected card and 2 in the neutral
                // stroke color otherwise, with the width taken from activity.getDp2.
                base.setStroke(
                    activity.getDp2(if (selected) 3 else 2),
                    ContextCompat.getColor(
                        activity,
                        when {
                            qtyVisible -> accent
                            selected -> accent
                            else -> unselectedStroke
                        }
                    )
                )

                // The overlay shown together with the stepper always gets a 3-wide accent border.
                val fakeView = set_cl_cart_fake_view.background.mutate() as GradientDrawable
                fakeView.setStroke(activity.getDp2(3), ContextCompat.getColor(activity, accent))
                // Text switches to the contrast color only when the card is filled with the
                // accent; otherwise the colors captured at creation are restored.
                if (selected && !qtyVisible) {
                    val selectedTextColor = ContextCompat.getColor(
                        activity,
                        if (isDarkSetLayout) R.color.deep_black else R.color.white
                    )
                    setItemName.setTextColor(selectedTextColor)
                    setItemCost.setTextColor(selectedTextColor)
                    setItemQty.setTextColor(selectedTextColor)
                } else {
                    setItemName.setTextColor(itemNameColors)
                    setItemCost.setTextColor(itemCostColors)
                    setItemQty.setTextColor(itemQtyColors)
                }
            } else {
                // Legacy layout: unselected cards use colorSub, and selected cards use a color
                // chosen by theme type, applied to the whole card background; the check mark tint
                // is only updated when the card is selected.
                val colorId = if (!selected) {
                    R.color.colorSub
                } else {
                    when (SharedPrefUtil.getThemeType(activity.pref)) {
                        1 -> R.color.colorAccent
                        2, 3, 5, 6 -> R.color.order_symbol
                        8 -> R.color.colorAccent
                        else -> R.color.c_theme_popup_btn
                    }
                }
                if (selected) {
                    setCheckImg.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity, colorId))
                }
                setRootLayout.setBackgroundColor(ContextCompat.getColor(activity, colorId))
            }
        }


    }




    /**
     * Chooses the layout from the theme type: 0, 4 and 7 use the dark new layout, 1, 2, 3, 5, 6
     * and 8 use the light new layout, and any other value uses the legacy layout. Each scheme gets
     * its own set of activity.setVR values, and then the item name is set to auto-size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Timing starts before the theme lookup, so firstLayoutCreateNs covers the whole create
        // while firstLayoutInflateNs covers only the inflation.
        val layoutStartNs = if (measureFirstLayout) SystemClock.elapsedRealtimeNanos() else 0L
        val layoutRes = when (SharedPrefUtil.getThemeType(activity.pref)) {
            0, 4, 7 -> R.layout.set_item_new_b
            1, 2, 3, 5, 6, 8 -> R.layout.set_item_new_w
            else -> R.layout.set_item
        }
        // True for both new layouts; the holder detects the same choice from its root id.
        val useNewLayout = layoutRes != R.layout.set_item
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
        if (measureFirstLayout) {
            firstLayoutInflateNs += SystemClock.elapsedRealtimeNanos() - layoutStartNs
        }
        val holder = ItemViewHolder(itemView)
        if (useNewLayout) {
            // Each view is passed its own fixed numbers through activity.setVR, with separate sets
            // for the new and the legacy scheme.
            activity.setVR(holder.setRootLayout, 180, 230, 5, 5, 5, 5)
            activity.setVR(holder.setItemImg, null, 150, 2, 2, 2)
            activity.setVR(holder.setCheckImg, 45, 45, null, 10, 10)
            activity.setVR(holder.setItemImgSoldout, null, 150)
            activity.setVR(holder.setItemName, null, null, 2, 5, 2, 5, 20, 5, 2, 5, 0, 2)
            activity.setVR(holder.setItemQty, null, null, null, null, null, null, 20, 0, 0, 5)
            activity.setVR(holder.setItemCost, null, null, null, null, 5, 5, 20)
            activity.setVR(holder.set_cart_qty_layout, null, 70)
            activity.setVR(holder.set_item_set_qty_down, 53, 53, null, null, 5)
            // The stepper's text background has no holder field, so it is looked up directly by
            // the id of the chosen scheme.
            activity.setVR(itemView.findViewById(R.id.setItemSetQtyTextBack), 53, 53)
            activity.setVR(holder.set_item_set_qty_text, null, null, null, null, null, null, 32)
            activity.setVR(holder.set_item_set_qty_up, 53, 53, 5, null, null, null, null, 3, 3, 3, 3)
        } else {
            activity.setVR(itemView.findViewById<View>(R.id.root_layout), 180, 230, 5, 5, 5, 5)
            activity.setVR(holder.setItemImg, 180, 150)
            activity.setVR(holder.setCheckImg, 50, 50, 6, 6, null, null, null, 6, 6, 6, 6)
            activity.setVR(holder.setItemImgSoldout, 150)
            activity.setVR(holder.setItemName, null, null, null, 0, null, 5, null, 5, 2, 5, 0, 2)
            activity.setVR(holder.setItemQty, null, null, null, null, null, 5, 20, 5)
            activity.setVR(holder.setItemCost, null, null, null, null, null, null, 20, 0, 0, 5)
            activity.setVR(holder.set_cart_qty_layout, null, 80)
            activity.setVR(holder.set_item_set_qty_down, 55, 55)
            activity.setVR(itemView.findViewById(R.id.set_item_set_qty_text_back), 55, 55)
            activity.setVR(holder.set_item_set_qty_text, null, null, null, null, null, null, 40)
            activity.setVR(holder.set_item_set_qty_up, 55, 55)
        }

        //이벤트 태그
        activity.setVR(holder.eventTagView, null, 28, null,8, 8, null, 14, 10, 0, 10)


        if (useNewLayout) {
            // For the new layout, the start and end margins are copied from the left and right
            // margins so the relative margins carry the same values as the absolute ones.
            listOf(
                holder.setItemImg,
                holder.setCheckImg,
                holder.setItemName,
                holder.setItemCost,
                holder.set_item_set_qty_down,
                holder.set_item_set_qty_up,
                holder.eventTagView
            ).forEach { view ->
                val lp = activity.getLayoutParams(view)
                lp.marginStart = lp.leftMargin
                lp.marginEnd = lp.rightMargin
            }
        }

        /* 폰트 사이즈 변경 */
        val size : Int = fontSizeUtil.setItemTextSize(SharedPrefUtil.getSetItemTextSize(pref))
        // The maximum is the configured size plus 18 sp, and the minimum is 12 sp for the new
        // layout or 14 sp for the legacy one. Example: a returned size of 4 lets the legacy name
        // shrink from 22 sp to 14 sp in 1 sp steps to fit.
        val maxTextSize = size + 18
        val minTextSize = if (useNewLayout) 12 else 14

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            holder.setItemName,
            minTextSize,
            maxTextSize,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        // Counts one create and adds its full duration only while measuring.
        if (measureFirstLayout) {
            firstLayoutCreateCount++
            firstLayoutCreateNs += SystemClock.elapsedRealtimeNanos() - layoutStartNs
        }
        return holder
    }

    /**
     * Reads the row through bindingAdapterPosition and skips the bind when that is NO_POSITION. It
     * fills the price, name, quantity, image, sold-out and tag views, resets the selection
     * widgets, then rebuilds the selection from selectedIdxSet or the one-time ISDEFAULTYN
     * default, and last records the holder in holderMap.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val data = dataList[adapterPosition]

        //세트, 옵션 구분처리
        if (!data.containsKey("MS_SET") && !data.containsKey("MO_FLAG")) return;
        val bindStartNs = if (measureFirstLayout) SystemClock.elapsedRealtimeNanos() else 0L
        // One MO_FLAG row switches the whole adapter to option mode; nothing in this class
        // switches it back.
        if (data.containsKey("MO_FLAG")) isSet = false

        //가격
        val price: String = when {
            // Option rows show MM_SCOST only when MO_UPDIV is 2, and set rows show MS_PRICE only
            // under a PARENT_OPTDIV 4 parent; every other case yields 0, which is displayed as an
            // empty cost.
            isSet.not() -> {
                if (data.getAsString("MO_UPDIV") != "2") "0"
                else data.getAsString("MM_SCOST")
            }
            //PARENT_OPTDIV -> 세트아이템의 계산 OPTDIV|4 인경우만 접촉 가격이 존재
            data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "4" -> data.getAsString("MS_PRICE")
            else -> "0"
        }
        var price_used = price
        // A percent discount applies only when PARENT_DCDIV is P and the rate, truncated to an
        // integer, is positive, so a rate of 0.5 is not applied; the amount returned by VatCalc is
        // truncated to a whole number before display.
        if(data.containsKey("PARENT_DCDIV") && data["PARENT_DCDIV"].toString() == "P" && data["PARENT_DCRATE"].toString().toDouble().toInt() > 0 ){
            //price 가격을 기준으로 퍼센트 할인 계산
            price_used = VatCalc.getDiscountAmt(price.toDouble() , data["PARENT_DCRATE"].toString().toDouble()).toInt().toString()
        }
        //수량 제한 최대용
        isCheckCnt = 0
        // isCheckCnt is reset for every bound row and takes MS_SETCNT only for PARENT_OPTDIV 4
        // rows whose value is positive.
        if((data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "4") && data["MS_SETCNT"].toString().toInt()>0) isCheckCnt = data["MS_SETCNT"].toString().toInt()

        //언어처리
        var ML_LNM: String = try{ when (SharedPrefUtil.getLang(activity.pref)){
            "kor" -> data.getAsString("ML_LNMKOR")
            "eng" -> data.getAsString("ML_LNMENG")
            "jpn" -> data.getAsString("ML_LNMJPN")
            "vnm" -> data.getAsString("ML_LNMVNM")
            else -> data.getAsString("ML_LNMCHN")
        }
        }catch (e: Exception){
            // Storing the platform-typed result in the non-null ML_LNM checks it for null, so a
            // missing language column throws, lands here and falls back to MM_LNM.
            data.getAsString("MM_LNM")
        }
        if(ML_LNM.isEmpty()) ML_LNM = data.getAsString("MM_LNM")
        //수량
        var qty: String = data.getAsString("MS_QTY")
        //디폴트 설정
        var cnt = "1"
        // CNT is the row's chosen count. It is created as 1 on the first bind so the click,
        // stepper and price code can read it, and the stepper text shows the stored value.
        if(data.containsKey("CNT")) cnt = data["CNT"].toString()
        else data.put("CNT","1")
        holder.set_item_set_qty_text.text = cnt
        // A zero MS_QTY is raised to 1 and written back to both QTY and MS_QTY, so the displayed
        // (+1) and the stored row agree.
        if(qty.toInt() == 0) {
            qty = "1"
            data.put("QTY","1")
            data.put("MS_QTY","1")

        }


        // The scale type is set on every bind because the holder may be recycled; a setting of 0
        // crops the image, and any other value stretches it to fit.
        if (SharedPrefUtil.getSetItemImgType(activity.pref) == 0) {
            holder.setItemImg.scaleType = (ImageView.ScaleType.CENTER_CROP)
        } else {
            holder.setItemImg.scaleType = (ImageView.ScaleType.FIT_XY)
        }
        // Rows with a non-empty MM_IMG1 load it through Glide with disk caching of all data and
        // memory caching on; otherwise the no_image placeholder is loaded, which also replaces any
        // image left from a previous row.
        if(data.containsKey("MM_IMG1") && data["MM_IMG1"].toString().isNullOrEmpty() == false) {
            val img_url = data["MM_IMG1"].toString()
            GlideApp.with(activity)
                .load(img_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false) // 메모리 캐시 사용
                .into(holder.setItemImg)
        }
        else{
            GlideApp.with(activity)
                .load(R.drawable.no_image)
                .into(holder.setItemImg)
        }

        holder.setItemName.text = ML_LNM
        holder.setItemName.typeface = activity.viewFont
        // The cost text stays empty for a 0 price; otherwise it is formatted by
        // ConvertFormat.numberToComma and followed by the localized currency word.
        if (price_used.isNullOrEmpty() || price_used == "0") holder.setItemCost.text = ""
        else holder.setItemCost.text = ConvertFormat.numberToComma(price_used)+ " " + activity.lang.com_won
        if (qty.isNullOrEmpty() || qty == "0") holder.setItemQty.text = ""
        else {
            // The quantity shows as +N, wrapped in parentheses on the new layout, which is
            // detected by the root id; for example, an MS_QTY of 2 shows as (+2).
            val qtyText = "+" + ConvertFormat.numberToComma(qty)
            holder.setItemQty.text = if (holder.itemView.id == R.id.setRootLayout) {
                "($qtyText)"
            } else {
                qtyText
            }
        }

        // 품절 처리
        holder.setItemImgSoldout.visibility = (View.GONE)
        // The filter and overlay are cleared first because a recycled holder may still be greyed
        // out from a sold-out row; a saturation of 0 turns the image grayscale.
        holder.setItemImg.colorFilter = null
        if (data.containsKey("SI_SOLDOUT") && data.getAsString("SI_SOLDOUT") == "Y") {
            holder.setItemImgSoldout.visibility = (View.VISIBLE)
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) // 0 means grayscale
            val cf = ColorMatrixColorFilter(matrix)
            holder.setItemImg.colorFilter = cf
        }

        // This block hides the overlay only for rows that are not SI_SOLDOUT "Y"; MM_CHECKYN "Y"
        // shows it.
        if (data.containsKey("MM_CHECKYN") && data.getAsString("MM_CHECKYN") == "Y") {
            holder.setItemImgSoldout.visibility = View.VISIBLE
            // sl_fake_view is shown only for MM_CHECKYN Y rows, the same rows that the card click
            // ignores first.
            holder.sl_fake_view.visibility = View.VISIBLE

        }
        else
        {
            if (data.getAsString("SI_SOLDOUT") != "Y") holder.setItemImgSoldout.visibility = View.GONE
            holder.sl_fake_view.visibility = View.GONE
        }
        // 테마
        val theme = data.getAsString("MM_THEME")
        var themeStr = ""
        if(theme != null){
            // MM_THEME codes 2 to 7 map to a tag label and one of three tag backgrounds; any other
            // code, or none, hides the tag and clears its background.
            when (theme) {
                "2" -> themeStr = "NEW"
                "3" -> themeStr = "BEST"
                "4" -> themeStr = "EVENT"
                "5" -> themeStr = "HOT"
                "6" -> themeStr = "DC"
                "7" -> themeStr = "PICK"
            }
        }

        // 테마에 따른 다른 배경 설정
        val backgroundResId = when (theme) {
            "2" -> R.drawable.tag_new_event_background // NEW
            "3" -> R.drawable.tag_best_pick_background // BEST
            "4" -> R.drawable.tag_new_event_background // EVENT
            "5" -> R.drawable.tag_hot_dc_background // HOT
            "6" -> R.drawable.tag_hot_dc_background // DC
            "7" -> R.drawable.tag_best_pick_background // PICK
            else -> null
        }
        // 텍스트 및 배경 설정
        holder.eventTagView.text = themeStr
        if (backgroundResId != null) {
            holder.eventTagView.setBackgroundResource(backgroundResId)
            holder.eventTagView.visibility = View.VISIBLE
        } else {
            holder.eventTagView.background = null
            holder.eventTagView.visibility = View.GONE
        }


        // Recycled holders may still show another row's stepper, check mark and highlight, so they
        // are reset before the selection state below decides them.
        holder.set_cl_cart_fake_view.visibility = View.GONE
        holder.set_cart_qty_layout.visibility = View.GONE
        holder.setCheckImg.visibility = View.GONE
        // With the stepper hidden, this applies the unselected fill, border and original text
        // colors.
        holder.applySelectionStyle(false)
        // 적용 처리
        if (isSet == true) {
            // In set mode, PARENT_OPTDIV 3 rows are added to the selection on every bind, keyed by
            // position rather than adapterPosition; they get the selected style below but no check
            // mark, which is shown only for PARENT_OPTDIV 4.
            if (data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "3") selectedIdxSet.add(position)
        } else {
            // In option mode, each bind of position 0 calls checkSetItemPrice(true).
            if (position == 0) activity.checkSetItemPrice(true)
        }


        if (isSet == true && data.containsKey("ISDEFAULTYN") &&
            data["ISDEFAULTYN"].toString() == "Y"
        ) {
            // ISDEFAULTYN Y is consumed by rewriting it to E, so a default row is pre-selected
            // only on its first bind, and later binds go through the normal selectedIdxSet branch
            // even if it was not added.
            data.put("ISDEFAULTYN", "E")
            if ((data.containsKey("SI_SOLDOUT") && data.getAsString("SI_SOLDOUT") == "N") && data["PARENT_OPTDIV"].toString() == "4") {
                // The default selection follows the card-click rules for available PARENT_OPTDIV 4
                // rows, except that when the limit is already reached the row is simply left
                // unselected, with no single-choice swap and no alert.
                var addItem = false
                if (isCheckCnt == 0) { //선택가능한수량 0
                    selectedIdxSet.add(position)
                    addItem = true
                    if(data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "Y") {
                        holder.set_cl_cart_fake_view.visibility = View.VISIBLE
                        holder.set_cart_qty_layout.visibility = View.VISIBLE
                    }
                    else{
                        holder.set_cl_cart_fake_view.visibility = View.GONE
                        holder.set_cart_qty_layout.visibility = View.GONE
                    }
                } else {
                    if (selectedIdxSet.size < isCheckCnt && getCheckCount() < isCheckCnt) {
                        selectedIdxSet.add(position)
                        addItem = true
                        if(data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "Y") {
                            holder.set_cl_cart_fake_view.visibility = View.VISIBLE
                            holder.set_cart_qty_layout.visibility = View.VISIBLE
                        }
                        else{
                            holder.set_cl_cart_fake_view.visibility = View.GONE
                            holder.set_cart_qty_layout.visibility = View.GONE
                        }
                    }
                }
                // The holder is styled directly here and the price is recomputed without calling
                // notifyDataSetChanged.
                if (addItem) {
                    holder.set_item_set_qty_text.text = data["CNT"].toString()
                    if (data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "4") holder.setCheckImg.visibility = View.VISIBLE
                    holder.applySelectionStyle(true)
                    activity.checkSetItemPrice()
                }
            }else{
                holder.set_cl_cart_fake_view.visibility = View.GONE
                holder.set_cart_qty_layout.visibility = View.GONE
            }
        } else {
            // Selected rows get the selected style with or without quantity control; only rows
            // with MM_QTYCONTROLYN Y also show the stepper, which on the new layout makes the card
            // border-only rather than filled.
            if (isSet && selectedIdxSet.size > 0 && selectedIdxSet.contains(position)) {
                if (data.containsKey("MM_QTYCONTROLYN") && data["MM_QTYCONTROLYN"].toString() == "Y") {
                    holder.set_cl_cart_fake_view.visibility = View.VISIBLE
                    holder.set_cart_qty_layout.visibility = View.VISIBLE
                    if (data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "4") holder.setCheckImg.visibility = View.VISIBLE
                    holder.applySelectionStyle(true)
                } else {
                    holder.set_cl_cart_fake_view.visibility = View.GONE
                    holder.set_cart_qty_layout.visibility = View.GONE
                    if (data.containsKey("PARENT_OPTDIV") && data["PARENT_OPTDIV"].toString() == "4") holder.setCheckImg.visibility = View.VISIBLE
                    holder.applySelectionStyle(true)
                }
            } else {
                holder.set_cl_cart_fake_view.visibility = View.GONE
                holder.set_cart_qty_layout.visibility = View.GONE
                holder.setCheckImg.visibility = View.GONE
                holder.applySelectionStyle(false)
            }
        }

        // Recorded under the adapter position after every full bind, so getCheckCount, setLang and
        // the decrement button can reach a row's holder.
        holderMap[adapterPosition] = holder
        if (measureFirstLayout) {
            firstLayoutBindCount++
            firstLayoutBindNs += SystemClock.elapsedRealtimeNanos() - bindStartNs
        }
    }

    /**
     * down qty 세트상품
     */
    private fun downQty(
        data: ContentValues,
        textView: TextView,
        holder: ItemViewHolder,
        position: Int
    ) {
        // The count comes from the stepper text rather than from CNT, so the two must agree;
        // binding and every change write both.
        var cnt: Int = textView.text.toString().toInt()
        // A count of 0 or below does nothing.
        if (cnt > 0) {
            // Example: 3 becomes 2. A count of 1 becomes 0, which deselects the row, hides its
            // stepper and check mark, restyles the card and sets CNT back to 1 for the next
            // selection.
            cnt--
            if (cnt == 0) {
                holder.set_cl_cart_fake_view.visibility = View.GONE
                holder.set_cart_qty_layout.visibility = View.GONE
                selectedIdxSet.remove(position)


                holder.setCheckImg.visibility = View.GONE
                holder.applySelectionStyle(false)

                cnt = 1
            }
            textView.text = "" + cnt
            data.put("CNT", "" + cnt)
            YoYo.with(Techniques.SlideInDown).duration(250).playOn(textView)
            // The price is recomputed after every change, including a deselection.
            activity.checkSetItemPrice()
        }
    }
    /**
     * up qty 세트상품
     */
    private fun upQty(
        data: ContentValues,
        textView: TextView
    ) {
        val size = textView.text.toString().toInt()
        // Before raising the count, the summed CNT of all selected rows is checked against the
        // shared limit. Example: with a limit of 3 and selected counts of 2 and 1, the sum is 3,
        // so the alert shows and nothing changes.
        if (isCheckCnt != 0) {
            if (isCheckCnt <= getCheckCount()) {
                activity.customTimeoutAlert(9999,  activity.lang.cant_longer_select, 6000)

                return

            }
        }
        // Counts stop at 99 with no message.
        if (size < 99) {
            val cnt = size+1
            textView.text = "" + cnt
            data.put("CNT", "" + cnt)
            YoYo.with(Techniques.SlideInUp).duration(250).playOn(textView)
            activity.checkSetItemPrice()
        }
    }


    /**
     * Returns the row object held in dataList, so changes made to it are seen by the adapter.
     */
    fun getItem(idx: Int): ContentValues {
        return dataList[idx]
    }

    /**
     * The id is the position itself, so with stable ids on it identifies a slot in the list, not
     * the row stored there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
