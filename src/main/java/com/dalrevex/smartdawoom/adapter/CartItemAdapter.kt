/*
 * Shows the cart lines of ActivityUnionOrder as RecyclerView rows and lets the user change the
 * quantity of a line or delete it. onCreateViewHolder picks the layout, colors and sizes from the
 * theme type saved in preferences. onBindViewHolder fills in the localized name, the set-item
 * sub-line and the amount, and decides whether the down button is shown. Quantity taps go through
 * upQty and downQty, which do nothing while an order is being saved or paid. Otherwise they mark
 * the row with setSelectItemPosition and then call itemQtySeting with only a +1 or -1 step,
 * updating the row views when the callback returns. holderMap keeps every holder that was bound,
 * so setLang can rewrite the language-dependent texts of the visible rows in place.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

class CartItemAdapter(var dataList: ArrayList<ContentValues>, var activity: ActivityUnionOrder) : RecyclerView.Adapter<CartItemAdapter.ItemViewHolder>() {
    /**
     * Class name string. No shown code in this class reads it.
     */
    val tag: String = CartItemAdapter::class.java.simpleName
    var selectedIdx = 0
    /**
     * App-wide preferences, read once when the adapter is built to work out cartItemTextSize.
     * Theme and language reads use activity.pref instead.
     */
    private val pref = UnionApp.getInstance().pref
    /**
     * Set by downQty when a down step starts and cleared when its slide-down animation ends. Down
     * taps that arrive during those 250 ms are ignored. upQty does not look at this flag.
     */
    var isQtyCheck = false

    /**
     * Maps the position a holder was last bound at to that holder. A recycled holder can be stored
     * under several positions, which is why setLang turns the values into a set before looping.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()

    //사용자 글씨크기 조절을 위한 text size 값 세팅
    val cartItemTextSize = fontSizeUtil.cartItemTextSize(SharedPrefUtil.getCartItemTextSize(pref))
    //getItemId 재정의
    override fun getItemId(position: Int): Long {
        // The id follows the cart item object held at this position, so RecyclerView keeps
        // matching rows to the same item when others are inserted or deleted.
        return System.identityHashCode(dataList[position]).toLong()
    }
    // Same down-button rule as onBindViewHolder, applied to the given quantity.
    private fun isQtyDownHidden(data: ContentValues, qty: Int): Boolean {
        // Applies when order conditions are on, the setting is 2, the item carries
        // ORDER_RULE_V2_ENABLED true and its MIN_QTY is above 1 once truncated. A missing or
        // unparsable MIN_QTY counts as 0, so this stays false.
        val isV2MinQtyEnabled =
            SharedPrefUtil.getOrderConditionYN(activity.pref)
                    && SharedPrefUtil.getOrderConditionSetting(activity.pref) == 2
                    && data.getAsBoolean("ORDER_RULE_V2_ENABLED") == true
                    && (data.getAsString("MIN_QTY")?.toDoubleOrNull()?.toInt() ?: 0) > 1
        // Applies when order conditions are on, the setting is 1, and either MO_F_ORDERYN or
        // MO_I_ORDERYN holds the text "Y". MIN_QTY plays no part in this flag.
        val isV2MinQtyDisabled =
            SharedPrefUtil.getOrderConditionYN(activity.pref)
                    && SharedPrefUtil.getOrderConditionSetting(activity.pref) == 1
                    && ((data.containsKey("MO_F_ORDERYN") && data["MO_F_ORDERYN"].toString() == "Y")
                    || (data.containsKey("MO_I_ORDERYN") && data["MO_I_ORDERYN"].toString() == "Y"))
        // If neither rule applies or the item has no MIN_QTY key, the button is never hidden.
        if (!(isV2MinQtyEnabled || isV2MinQtyDisabled) || !data.containsKey("MIN_QTY")) return false
        val minQtyStr = data["MIN_QTY"].toString()
        // An empty MIN_QTY keeps the button. Otherwise both sides are compared as whole numbers:
        // QTY 4 against MIN_QTY "3.9" compares 4 with 3, so the button stays.
        return minQtyStr.isNotEmpty() && qty <= minQtyStr.toDouble().toInt()
    }
    //수량 변경
    private fun upQty(data: ContentValues, textView: TextView, costView: TextView, position: Int, cartQtyDown: TextView) {
        //최근 터치 타임 초기화
        StaticObject.screenRefreshSec = 0
        //주문 저장중이거나 결제 중이면 return
        if (activity.isSaveOrder || activity.isPaymentOrder || activity.PAYMENT_IS_STARTING || StaticObject.isPaymentCheck) {
            return
        }
        // QTY is parsed with toInt, so a text such as "2.0" throws here. The click listener
        // catches and logs it, and nothing changes.
        val qtyString = data.getAsString("QTY")
        // The step is only requested below 99. A row at 98 can still go up, but at 99 further up
        // taps do nothing.
        if (qtyString.toInt() < 99) {
            // The animation starts at once, but the text only changes when itemQtySeting answers
            // through the callback.
            YoYo.with(Techniques.SlideInUp).duration(250).playOn(textView)
            // itemQtySeting is given only the step. The row it applies to is made known just
            // before, through setSelectItemPosition with this position.
            activity.setSelectItemPosition(position)
            // A new handler is made for each tap. The view changes from the callback are wrapped
            // in a Command and passed to cmdHandler.send rather than done inside call itself.
            val cmdHandler = CommandHandler()
            activity.itemQtySeting(1, object : AsyncCallBack<ContentValues> {
                override fun call(result: ContentValues) {
                    cmdHandler.send(object : Command {
                        override fun execute() {
                            // The count comes from the callback's result, while the price below is
                            // read from this row's own data map. The price shows whatever TOTAMT
                            // and SETTOTAMT the map holds when the command runs.
                            textView.text = result["QTY"].toString()
                            // Each part is truncated to an Int before they are added. TOTAMT
                            // 4500.0 plus SETTOTAMT 1000.0 gives 5500, which numberToComma
                            // formats.
                            var itemAmt = data.getAsDouble("TOTAMT").toInt()
                            if (data.containsKey("SETTOTAMT")) {
                                itemAmt += data.getAsDouble("SETTOTAMT").toInt()
                            }
                            costView.text = ConvertFormat.numberToComma(itemAmt)
                            // The down button is shown first, then hidden again under the same
                            // order-condition rules as binding when the new QTY is at or below
                            // MIN_QTY. For example, MIN_QTY "3.0" becomes 3, so a QTY of 3 hides
                            // the button.
                            cartQtyDown.visibility = View.VISIBLE
                            if (isQtyDownHidden(data, result["QTY"].toString().toDouble().toInt())) {
                                cartQtyDown.visibility = View.INVISIBLE
                            }
                        }
                    })
                }
            })
        }
    }
    //수량 변경
    private fun downQty(data: ContentValues, textView: TextView, costView: TextView, position: Int, cartQtyDown: TextView ) {
        //최근 터치 타임 초기화
        StaticObject.screenRefreshSec = 0
        //주문 저장중이거나 결제 중이면 return
        if (activity.isSaveOrder || activity.isPaymentOrder || activity.PAYMENT_IS_STARTING || StaticObject.isPaymentCheck) {
            return
        }
        val qtyString = data.getAsString("QTY")
        // Same parsing rule as upQty: a QTY that is not an integer throws, and the click listener
        // logs it.
        val qty = qtyString.toInt()
        // A line at 1 cannot be lowered here, so the only way to remove it is the delete area. The
        // isQtyCheck test drops taps while an earlier down step is still animating.
        if (qty > 1 && !isQtyCheck) {
            isQtyCheck = true
            // The lowered number is shown before the request goes out, so the tap feels instant.
            // The callback later overwrites it with the QTY that itemQtySeting returns.
            textView.text = (qty - 1).toString()
            // The flag is released only at the end of the animation, not when the callback runs.
            YoYo.with(Techniques.SlideInDown).duration(250).onEnd{isQtyCheck=false}.playOn(textView)
            activity.setSelectItemPosition(position)
            val cmdHandler = CommandHandler()
            activity.itemQtySeting(-1, object : AsyncCallBack<ContentValues> {
                override fun call(result: ContentValues) {
                    cmdHandler.send(object : Command {
                        override fun execute() {
                            textView.text = result["QTY"].toString()
                            var itemAmt = data.getAsDouble("TOTAMT").toInt()
                            if (data.containsKey("SETTOTAMT")) {
                                itemAmt += data.getAsDouble("SETTOTAMT").toInt()
                            }
                            costView.text = ConvertFormat.numberToComma(itemAmt)
                            // Shown first, then hidden through isQtyDownHidden when the returned
                            // QTY has reached the minimum. A line with MIN_QTY 2 that drops to 2
                            // loses its down button.
                            cartQtyDown.visibility = View.VISIBLE
                            if (isQtyDownHidden(data, result["QTY"].toString().toDouble().toInt())) {
                                cartQtyDown.visibility = View.INVISIBLE
                            }
                        }
                    })
                }
            })
        }
    }

    /**
     * Holds the views of one row. The click listeners are attached once in init and read
     * bindingAdapterPosition at click time, so a recycled holder always acts on the row it
     * currently shows.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cartItemName: TextView = itemView.findViewById(R.id.cart_item_name)
        val cartItemNameSub: TextView = itemView.findViewById(R.id.cart_item_name_sub)
        val cartItemCost: TextView = itemView.findViewById(R.id.cart_item_cost)
        val cartItemCostEnd: TextView = itemView.findViewById(R.id.cart_item_cost_end)
        val cartDeleteButtonName: TextView = itemView.findViewById(R.id.cart_delete_button_name)
        val cartQtyUp: MaterialButton = itemView.findViewById(R.id.cart_qty_up)
        val cartQtyText: TextView = itemView.findViewById(R.id.cart_qty_text)
        val cartQtyDown: MaterialButton = itemView.findViewById(R.id.cart_qty_down)
        val cartDeleteBtnLayout: ConstraintLayout = itemView.findViewById(R.id.cart_delete_btn_layout)

        init {
            cartQtyUp.setOnClickListener {
                // NO_POSITION means the holder is not bound to a row at that moment (for example
                // while its row is being removed), so the tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        // The data map is looked up by the current position and passed by
                        // reference. The callbacks in upQty and downQty read the same map later.
                        val data = dataList[bindingAdapterPosition]
                        upQty(data, cartQtyText, cartItemCost, bindingAdapterPosition, cartQtyDown)
                    } catch (e: Exception) {
                        Timber.e("cartQtyUp.setOnClickListener.오류: $e")
                    }
                }
            }
            cartQtyDown.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        val data = dataList[bindingAdapterPosition]
                        downQty(data, cartQtyText, cartItemCost, bindingAdapterPosition, cartQtyDown)
                    } catch (e: Exception) {
                        Timber.e("cartQtyDown.setOnClickListener.오류: $e")
                    }
                }
            }

            // Deletion itself is left to activity.deleteItem with the row's current position. This
            // adapter does not remove anything from dataList here.
            cartDeleteBtnLayout.setOnClickListener(object: OnSingleClickListener(){
                override fun onSingleClick(v: View) {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        try {
                            activity.deleteItem(bindingAdapterPosition)
                            Timber.e("cartDeleteBtnLayout.setOnClickListene 아이템 삭제 포지션: $bindingAdapterPosition")
                        } catch (e: Exception) {
                            Timber.e(e, "cartDeleteBtnLayout.setOnClickListener.오류: $e")
                        }
                    }
                }
            })
        }
    }

    init {
        // RecyclerView throws if stable ids are switched on after observers are registered, so
        // this sits in init. It works together with getItemId.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Picks one of four layouts by theme type: 2 and 6 share one, 7 and 8 each have their own, and
     * every other value gets the default. Colors and sizes are then set in code on top of the
     * inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        var itemView: View
        //테마에 따라 레이아웃 선언
        val layoutRes = when(SharedPrefUtil.getThemeType(activity.pref)) {
            2, 6 -> R.layout.cart_item_v2_red
            7 -> R.layout.cart_item_new_b
            8 -> R.layout.cart_item_new_w
            else -> { R.layout.cart_item }
        }
        itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        // The same theme preference is read again and used by all the when blocks below.
        val themeType = SharedPrefUtil.getThemeType(activity.pref)
        when(themeType) {
            // Only themes 0 to 6 are colored in code. Themes 7 and 8, and any other value, keep
            // the colors of their layout files.
            0, 1, 2, 3, 4, 5, 6 -> {

                // In the layouts used by themes 0 to 6, root_layout is expected to be a
                // MaterialCardView. Any other view type would fail at this cast.
                val card = itemView.findViewById<MaterialCardView>(R.id.root_layout)

                // 동적으로 설정되는 테마별 스타일들 명시
                when (themeType) {
                    0, 4 -> {
                        // Themes 0 and 4 set only the card background, stroke and ripple with
                        // fixed values. The text and icon colors are left as the layout defines
                        // them.
                        card.setCardBackgroundColor(Color.parseColor("#1E2123"))  // 카드 배경색
                        card.strokeColor = Color.parseColor("#3A3F44")           // 테두리
                        card.rippleColor = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))  // 눌렀을 때 ripple
                    } else -> {
                    // Accent color for the other themes: themes 2, 5 and 6 use c_main_red_v4_w,
                    // and themes 1 and 3 use c_main_red. It tints the ripple, the up icon and both
                    // price texts.
                    val elevationColor = ContextCompat.getColor(
                        activity,
                        when (themeType) {
                            2, 5, 6 -> R.color.c_main_red_v4_w
                            else -> R.color.c_main_red
                        }
                    )
                    card.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    card.strokeColor = ContextCompat.getColor(activity, R.color.card_white_line2)

                    // setAlphaComponent keeps the accent's RGB values and sets its alpha to 31 out
                    // of 255, so the press ripple is a faint version of the accent.
                    card.rippleColor =
                        ColorStateList.valueOf(ColorUtils.setAlphaComponent(elevationColor, 31))

                    // Views are looked up again by id here because the holder is created only at
                    // the end of this method.
                    itemView.findViewById<TextView>(R.id.cart_item_name).setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.blackSub)
                        )
                    )

                    itemView.findViewById<TextView>(R.id.cart_item_name_sub).setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.c_cart_item_color_black)
                        )
                    )
                    itemView.findViewById<ImageView>(R.id.cart_delete_button_img)
                        .imageTintList =
                        ContextCompat.getColorStateList(activity, R.color.c_cart_trash_color)

                    itemView.findViewById<MaterialButton>(R.id.cart_qty_down).iconTint =
                        ContextCompat.getColorStateList(activity, R.color.c_cart_item_color_black)

                    itemView.findViewById<TextView>(R.id.cart_qty_text).setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.blackSub)
                        )
                    )

                    itemView.findViewById<MaterialButton>(R.id.cart_qty_up).iconTint =
                        ColorStateList.valueOf(elevationColor)
                    itemView.findViewById<TextView>(R.id.cart_item_cost).setTextColor(
                        ColorStateList.valueOf(elevationColor)
                    )

                    itemView.findViewById<TextView>(R.id.cart_item_cost_end).setTextColor(
                        ColorStateList.valueOf(elevationColor)
                    )
                }
                }
            }
        }

        // Sizes and spacing are applied through activity.setVR in three groups: themes 0 to 6,
        // themes 7 and 8, and all others. The name text size is cartItemTextSize plus a base. If
        // cartItemTextSize were 2, the name would get 25 in the first and last groups and 22 for
        // themes 7 and 8.
        when(themeType) {
            0, 1, 2, 3, 4, 5, 6 -> {
                activity.setVR(itemView.findViewById(R.id.root_layout), null, null, null, 5, null, 5)
                activity.setVR(itemView.findViewById(R.id.cart_item_contents),null,null,null,null,null,null,null, 10,10,10,10)
                activity.setVR(itemView.findViewById(R.id.cart_item_name),null,null,null,null,null,null,cartItemTextSize+23,5,0,5,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_item_name_sub),null,null,null,5,null,5,18,0,0,0,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_delete_btn_layout),55,55)
            }
            7, 8 -> {
                activity.setVR(itemView.findViewById(R.id.root_layout), null, null, 5, 5, 10, 5)
                activity.setVR(itemView.findViewById(R.id.cart_item_contents),null,null,null,null,null,null,null, 20,10,20,10)
                activity.setVR(itemView.findViewById(R.id.cart_item_name),null,null,null,null,null,null,cartItemTextSize+20,5,0,5,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_item_name_sub),null,null,null,5,null,5,18,0,0,0,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_delete_btn_layout),70,45)
            }
            else -> {
                activity.setVR(itemView.findViewById(R.id.root_layout), null, null, 5, 5, 5, 5)
                activity.setVR(itemView.findViewById(R.id.cart_item_contents),null,null,null,null,null,null,null, 10,10,10,10)
                activity.setVR(itemView.findViewById(R.id.cart_item_name),null,null,null,null,null,null,cartItemTextSize+23,5,0,5,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_item_name_sub),null,null,null,5,null,5,18,0,0,0,0,2)
                activity.setVR(itemView.findViewById(R.id.cart_delete_btn_layout),100,40)
            }
        }

        // The delete icon has its own split: themes 0 to 6 against every other value, including 7
        // and 8.
        when(themeType) {
            0, 1, 2, 3, 4, 5, 6 -> {
                activity.setVR(itemView.findViewById(R.id.cart_delete_button_img),36,36)
            }
            else -> {
                activity.setVR(itemView.findViewById(R.id.cart_delete_button_img),32,32,9, null,9)
            }
        }
        // The quantity controls, price texts and delete label use one set of values for themes 7
        // and 8 and another for every other theme. Only themes 7 and 8 size cart_cl_qty_layout
        // here.
        if (themeType == 7 || themeType == 8) {
            activity.setVR(itemView.findViewById(R.id.cart_cl_qty_layout),200,70,null,15)
            activity.setVR(itemView.findViewById(R.id.cart_delete_button_name),null,null,null,null,null,null,20)
            activity.setVR(itemView.findViewById(R.id.cart_item_cost),null,null,null,null,5,null,26)
            activity.setVR(itemView.findViewById(R.id.cart_item_cost_end),null,null,null,null,null,null,24)
            activity.setVR(itemView.findViewById(R.id.cart_qty_down),50,50,10)
            activity.setVR(itemView.findViewById(R.id.cart_qty_up),50,50,null,null,10)
            activity.setVR(itemView.findViewById(R.id.cart_qty_text_back),50,50)
            activity.setVR(itemView.findViewById(R.id.cart_qty_text),null,null,null,null,null,null,25)
        } else {
            activity.setVR(itemView.findViewById(R.id.cart_qty_text_back),42,42,10)
            activity.setVR(itemView.findViewById(R.id.cart_qty_text),null,null,null,null,null,null,22)
            activity.setVR(itemView.findViewById(R.id.cart_delete_button_name),null,null,null,null,10,null,20)
            activity.setVR(itemView.findViewById(R.id.cart_item_cost),null,null,null,null,5,null,26)
            activity.setVR(itemView.findViewById(R.id.cart_item_cost_end),null,null,null,null,null,null,24)
            activity.setVR(itemView.findViewById(R.id.cart_qty_down),50,40,null,null,null,null,null,8,0,8)
            activity.setVR(itemView.findViewById(R.id.cart_qty_up),50,40,5,null,null,null,null,8,0,8)
        }
        return ItemViewHolder(itemView)
    }

    /**
     * Fills a row from dataList[position] and records the holder in holderMap under that position.
     * Every visible property is written on each bind, since holders are reused for other lines.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dataList[position]
        val lang =  SharedPrefUtil.getLang(activity.pref)
        // The language code picks the name column. Any code other than the four listed, including
        // an unknown one, falls back to ML_LNMCHN. Spaces become non-breaking spaces, so a name
        // wraps only where there is no space to break at.
        when (lang){
            "eng" -> {
                holder.cartItemName.text = data.getAsString("ML_LNMENG").replace(" ", "\u00A0")
            }
            "jpn" -> {
                holder.cartItemName.text = data.getAsString("ML_LNMJPN").replace(" ", "\u00A0")
            }
            "kor" -> {
                holder.cartItemName.text = data.getAsString("ML_LNMKOR").replace(" ", "\u00A0")
            }
            "vnm" -> {
                holder.cartItemName.text = data.getAsString("ML_LNMVNM").replace(" ", "\u00A0")
            }
            else ->{
                holder.cartItemName.text = data.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
            }
        }

        // Themes 7 and 8 use the activity's defaultFont; all other themes use viewFont.
        when(SharedPrefUtil.getThemeType(activity.pref)) {
            7, 8 -> {
                holder.cartItemName.setTypeface(activity.defaultFont)
                holder.cartItemNameSub.setTypeface(activity.defaultFont)
            }
            else -> {
                holder.cartItemName.setTypeface(activity.viewFont)
                holder.cartItemNameSub.setTypeface(activity.viewFont)
            }
        }

        // Cleared first because the sub-line below is built by appending to whatever text the view
        // already holds.
        holder.cartItemNameSub.text = ""
        if (data.containsKey("SETITEMS")) {
            val setObj = data["SETITEMS"]
            // SETITEMS is read as text holding a JSON array. A value that is not a JSON array
            // throws out of onBindViewHolder, since only the QTY suffix below is wrapped in a try.
            val jArr = JsonParser.parseString(setObj.toString()).asJsonArray
            val setArr = EtcUtil.convertJsonArrToCvList(jArr)
            for (cv in setArr) {
                // For each set item, the localized name column is used when present, and MM_LNM is
                // the fallback when it is not.
                var menuName = when (SharedPrefUtil.getLang(activity.pref)){
                    "eng" -> {
                        if(cv.containsKey("ML_LNMENG")) {
                            cv.getAsString("ML_LNMENG").replace(" ", "\u00A0")
                        } else {
                            cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                        }
                    }
                    "jpn" -> {
                        if(cv.containsKey("ML_LNMJPN")) {
                            cv.getAsString("ML_LNMJPN").replace(" ", "\u00A0")
                        } else {
                            cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                        }
                    }
                    "kor" -> {
                        if(cv.containsKey("ML_LNMKOR")) {
                            cv.getAsString("ML_LNMKOR").replace(" ", "\u00A0")
                        } else {
                            cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                        }
                    }
                    "vnm" -> {
                        if(cv.containsKey("ML_LNMVNM")) {
                            cv.getAsString("ML_LNMVNM").replace(" ", "\u00A0")
                        } else {
                            cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                        }
                    }
                    else ->{
                        if(cv.containsKey("ML_LNMCHN")) {
                            cv.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
                        } else {
                            cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                        }
                    }
                }

                // The suffix is added only when the set item's QTY is a whole number above 0. A
                // QTY of 0, or one that does not parse, leaves the name without a count.
                try {
                    if (cv.containsKey("QTY")) {
                        val qty = (cv["QTY"].toString().toInt())
                        if (qty > 0) {
                            menuName += "(x" + cv["QTY"] + ")"
                        }
                    }
                } catch (ex: Exception) {
                }

                // The first set item starts the line with "┗ " and later ones are joined with "/".
                // Two items named A (QTY 2) and B give "┗ A(x2)/B".
                var setDesc: String = holder.cartItemNameSub.text.toString()
                if (setDesc == "") {
                    setDesc = (("┗ ").toString() + menuName)
                } else {
                    setDesc = holder.cartItemNameSub.text.toString() + "/" + menuName
                }
                holder.cartItemNameSub.text = setDesc
            }
        }


        // 주문 조건 메뉴별 판매 관리
        // 시범 서비스 V2 적용된 기기
        // 최소 주문수량이 1 초과일때만 최소 수량 검사
        val isV2MinQtyEnabled =
            SharedPrefUtil.getOrderConditionYN(activity.pref)
                    && SharedPrefUtil.getOrderConditionSetting(activity.pref) == 2
                    && data.getAsBoolean("ORDER_RULE_V2_ENABLED") == true
                    && (data.getAsString("MIN_QTY")?.toDoubleOrNull()?.toInt() ?: 0) > 1

        // 시범 서비스 V2 미적용된 기기
        val isV2MinQtyDisabled =
            SharedPrefUtil.getOrderConditionYN(activity.pref)
                    && SharedPrefUtil.getOrderConditionSetting(activity.pref) == 1
                    && ((data.containsKey("MO_F_ORDERYN") && data["MO_F_ORDERYN"]
                .toString() == "Y") || (data.containsKey("MO_I_ORDERYN") && data["MO_I_ORDERYN"]
                .toString() == "Y"))

        //수량 삭제버튼
        if (isV2MinQtyEnabled || isV2MinQtyDisabled ) {
            // Same rule as isQtyDownHidden, but applied to the QTY stored in data. Every branch
            // sets the visibility explicitly, so a recycled holder never keeps the hidden state of
            // an earlier line.
            if (data.containsKey("MIN_QTY")) {
                val minQtyStr = data["MIN_QTY"].toString()
                if (minQtyStr.isNotEmpty()) {
                    if (data["QTY"].toString().toDouble()
                            .toInt() <= minQtyStr.toDouble().toInt()
                    ) {
                        holder.cartQtyDown.visibility = android.view.View.INVISIBLE
                    } else {
                        holder.cartQtyDown.visibility = android.view.View.VISIBLE
                    }
                } else {
                    holder.cartQtyDown.visibility = android.view.View.VISIBLE
                }
            } else {
                holder.cartQtyDown.visibility = android.view.View.VISIBLE
            }
        } else {
            holder.cartQtyDown.visibility = android.view.View.VISIBLE
        }

        var itemCost = 0
        // The row amount is TOTAMT plus SETTOTAMT when present, each truncated to an Int, the same
        // sum that the quantity callbacks show.
        var itemAmt = data.getAsDouble("TOTAMT").toInt()
        if (data.containsKey("SETTOTAMT")) {
            itemAmt += data.getAsDouble("SETTOTAMT").toInt()
        }
        itemCost = itemAmt

        holder.cartItemCost.text = ConvertFormat.numberToComma(itemCost)
        holder.cartQtyText.text = data.getAsString("QTY")
        // The currency suffix and delete label come from activity.lang at bind time. setLang
        // rewrites them when the language changes.
        holder.cartItemCostEnd.text = activity.lang.com_won
        holder.cartDeleteButtonName.text = activity.lang.com_delete

        // Stored under the position it is bound at. An older entry for the same position is
        // replaced, while the holder may still be listed under its former positions as well.
        holderMap[position] = holder
    }

    /**
     * Re-applies the language- and theme-dependent parts of onBindViewHolder to the holders on
     * screen: the labels, the name, the typeface and the set-item sub-line. Quantity, price and
     * down-button visibility are left as they are.
     */
    fun setLang(){
        // The loop runs over the stored holders and reads each one's current bound position,
        // skipping holders that are no longer bound. An exception on one row is printed and
        // the loop moves on to the next row.
        for (holder in holderMap.values.toSet()) {
            try {
                val i = holder.bindingAdapterPosition
                if (i == RecyclerView.NO_POSITION) continue
                // Uses the holder's current position rather than the holderMap key, which may be
                // stale after inserts, deletes or recycling.
                val data = dataList[i]

                holder?.cartItemCostEnd?.text = activity.lang.com_won
                holder?.cartDeleteButtonName?.text = activity.lang.com_delete

                // The language preference is read once per holder. The same code and fallback to
                // ML_LNMCHN apply as in onBindViewHolder.
                val lang =  SharedPrefUtil.getLang(activity.pref)
                when (lang){
                    "eng" -> {
                        holder?.cartItemName?.text = data.getAsString("ML_LNMENG").replace(" ", "\u00A0")
                    }
                    "jpn" -> {
                        holder?.cartItemName?.text = data.getAsString("ML_LNMJPN").replace(" ", "\u00A0")
                    }
                    "kor" -> {
                        holder?.cartItemName?.text = data.getAsString("ML_LNMKOR").replace(" ", "\u00A0")
                    }
                    "vnm" -> {
                        holder?.cartItemName?.text = data.getAsString("ML_LNMVNM").replace(" ", "\u00A0")
                    }
                    else ->{
                        holder?.cartItemName?.text = data.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
                    }
                }

                when(SharedPrefUtil.getThemeType(activity.pref)) {
                    7, 8 -> {
                        holder?.cartItemName?.setTypeface(activity.defaultFont)
                        holder?.cartItemNameSub?.setTypeface(activity.defaultFont)
                    }
                    else -> {
                        holder?.cartItemName?.setTypeface(activity.viewFont)
                        holder?.cartItemNameSub?.setTypeface(activity.viewFont)
                    }
                }

                // Reset before rebuilding, so calling setLang repeatedly does not append the set
                // items a second time.
                holder?.cartItemNameSub?.text = ""
                if (data.containsKey("SETITEMS")) {
                    val setObj = data["SETITEMS"]
                    val jArr = JsonParser.parseString(setObj.toString()).asJsonArray
                    val setArr = EtcUtil.convertJsonArrToCvList(jArr)
                    for (cv in setArr) {
                        var menuName = when (SharedPrefUtil.getLang(activity.pref)){
                            "eng" -> {
                                if(cv.containsKey("ML_LNMENG")) {
                                    cv.getAsString("ML_LNMENG").replace(" ", "\u00A0")
                                } else {
                                    cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                                }
                            }
                            "jpn" -> {
                                if(cv.containsKey("ML_LNMJPN")) {
                                    cv.getAsString("ML_LNMJPN").replace(" ", "\u00A0")
                                } else {
                                    cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                                }
                            }
                            "kor" -> {
                                if(cv.containsKey("ML_LNMKOR")) {
                                    cv.getAsString("ML_LNMKOR").replace(" ", "\u00A0")
                                } else {
                                    cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                                }
                            }
                            "vnm" -> {
                                if(cv.containsKey("ML_LNMVNM")) {
                                    cv.getAsString("ML_LNMVNM").replace(" ", "\u00A0")
                                } else {
                                    cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                                }
                            }
                            else ->{
                                if(cv.containsKey("ML_LNMCHN")) {
                                    cv.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
                                } else {
                                    cv.getAsString("MM_LNM").replace(" ", "\u00A0")
                                }
                            }
                        }

                        // Same suffix rule as binding: only a whole-number QTY above 0 adds "(x
                        // n)". Parse errors are ignored for that item only.
                        try {
                            if (cv.containsKey("QTY")) {
                                val qty = (cv["QTY"].toString().toInt())
                                if (qty > 0) {
                                    menuName += "(x" + cv["QTY"] + ")"
                                }
                            }
                        } catch (ex: Exception) {
                        }

                        // The text is appended to, so the first set item finds an empty string and
                        // gets the "┗ " prefix.
                        var setDesc: String = holder!!.cartItemNameSub.text.toString()
                        if (setDesc == "") {
                            setDesc = ("┗ ").toString() + menuName
                        } else {
                            setDesc = holder.cartItemNameSub.text.toString() + "/" + menuName
                        }
                        holder.cartItemNameSub.text = setDesc
                    }
                }
            } catch (e: Throwable) {
                // Any error for one holder, including a JSON failure or a missing name column, is
                // printed here. The remaining holders are still processed.
                e.printStackTrace()
            }

        }
    }
}
