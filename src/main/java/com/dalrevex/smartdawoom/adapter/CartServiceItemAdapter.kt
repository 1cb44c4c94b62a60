/*
 * Shows the service items in a cart as a RecyclerView list, each row held as a ContentValues in
 * dataList, which the caller owns. Binding fills a row with the item's localized name and
 * quantity, using fonts and a layout chosen by the stored theme type. The plus and minus buttons
 * first pass the row position to ActivityUnionOrder, then ask it to change the quantity by +1 or
 * -1. The quantity text is updated from the ContentValues that the activity returns through the
 * callback. The delete button hands both the adapter position and the item's own POSITION value to
 * the activity.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber

class CartServiceItemAdapter (
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder
) :
    RecyclerView.Adapter<CartServiceItemAdapter.ItemViewHolder>() {

    val tag = CartServiceItemAdapter::class.java.simpleName
    var selectedIdx = 0

    /**
     * Keyed by adapter position and overwritten on every bind, so each entry holds the holder
     * bound most recently for that position. Entries are never removed.
     */
    var holderMap: HashMap<Int, ItemViewHolder> = HashMap()

    init {
        // Stable ids follow the item held in each row (see getItemId).
        setHasStableIds(true)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cartItemName: TextView = itemView.findViewById(R.id.cart_item_name)
        val cartQtyUp: MaterialButton = itemView.findViewById(R.id.cart_qty_up)
        val cartQtyText: TextView = itemView.findViewById(R.id.cart_qty_text)
        val cartQtyDown: MaterialButton = itemView.findViewById(R.id.cart_qty_down)
        val cartDeleteBtnLayout: ConstraintLayout = itemView.findViewById(R.id.cart_delete_btn_layout)
        val cartItemQtyLayout: ConstraintLayout = itemView.findViewById(R.id.cart_item_qty_layout)

        val cartDeleteButtonName: TextView = itemView.findViewById(R.id.cart_delete_button_name)

        init {
            cartQtyUp.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out. Without this check, dataList would be indexed with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        val data: ContentValues = dataList[bindingAdapterPosition]
                        upQty(data, cartQtyText,bindingAdapterPosition)
                        // The logged quantity is the displayed text plus one, worked out before
                        // the asynchronous result arrives.
                        activity.fileLog("# 직원호출 상품 리스트 수량 증가 클릭 - 상품명: ${cartItemName.text}, 현재 수량: ${cartQtyText.text.toString().toInt() + 1}")
                    } catch (e: Exception) {
                        Timber.e(e, "# 직원호출 상품 리스트 수량 증가 클릭 에러 발생: $e")
                        activity.fileLog("# 직원호출 상품 리스트 수량 증가 클릭 에러 발생")
                    }
                }
            }
            cartQtyDown.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        val data: ContentValues = dataList[bindingAdapterPosition]
                        downQty(data, cartQtyText, bindingAdapterPosition)

                        // By this point downQty has already written the decremented value into the
                        // text whenever QTY was above 1, so the log shows the new quantity.
                        activity.fileLog("# 직원호출 상품 리스트 수량 감소 클릭 - 상품명: ${cartItemName.text}, 현재 수량: ${cartQtyText.text}")
                    } catch (e: Exception) {
                        Timber.e(e, "# 직원호출 상품 리스트 수량 감소 클릭 에러 발생: $e")
                        activity.fileLog("# 직원호출 상품 리스트 수량 감소 클릭 에러 발생")
                    }
                }
            }
            cartDeleteBtnLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        try {
                            val data: ContentValues = dataList[bindingAdapterPosition]

                            // A missing POSITION value makes the !! throw. The catch below then
                            // logs the error and nothing is deleted.
                            activity.deleteServiceItem(bindingAdapterPosition, data.getAsInteger("POSITION")!!)
                            activity.fileLog("# 직원호출 상품 리스트 삭제 클릭 - 상품명: ${cartItemName.text}, 삭제 수량: ${cartQtyText.text}")
                        } catch (e: Exception) {
                            Timber.e(e, "# 직원호출 상품 리스트 삭제 감소 클릭 에러 발생: $e")
                            activity.fileLog("# 직원호출 상품 리스트 삭제 감소 클릭 에러 발생")
                        }
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Theme types 1, 2, 3, 5, 6 and 8 inflate the v2 layout, and every other type inflates the
        // original. Both layouts must contain all the view ids looked up here and in
        // ItemViewHolder.
        val layout = if(SharedPrefUtil.getThemeType(activity.pref) == 1 ||
            SharedPrefUtil.getThemeType(activity.pref) == 2 ||
            SharedPrefUtil.getThemeType(activity.pref) == 3 ||
            SharedPrefUtil.getThemeType(activity.pref) == 5 ||
            SharedPrefUtil.getThemeType(activity.pref) == 6 ||
            SharedPrefUtil.getThemeType(activity.pref) == 8){
            R.layout.cart_service_item_v2
        }else{
            R.layout.cart_service_item
        }

        val view: View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)

        activity.setVR(view.findViewById(R.id.root_layout), marginTop = 5, marginBottom = 5, marginLeft = 5, marginRight = 5)

        activity.setVR(view.findViewById(R.id.cart_item_name),textSize = 21, maxLines = 2)

        activity.setVR(view.findViewById(R.id.cart_delete_btn_layout),width = 90, height = 36)
        activity.setVR(view.findViewById(R.id.cart_delete_button_img),width = 32, height = 32)
        activity.setVR(view.findViewById(R.id.cart_delete_button_name),textSize = 18)

        activity.setVR(view.findViewById(R.id.cart_qty_down),width = 50, height = 40, marginLeft = 10, paddingLeft = 8, paddingRight = 8)
        activity.setVR(view.findViewById(R.id.cart_qty_up),width = 50, height = 40, marginLeft = 15, paddingLeft = 8, paddingRight = 8)
        activity.setVR(view.findViewById(R.id.cart_qty_text_back),width = 42, height = 42, marginLeft = 5)
        activity.setVR(view.findViewById(R.id.cart_qty_text),textSize = 22)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dataList[position]

        // Spaces become non-breaking spaces, so the two-line name wraps only where a word is too
        // long to fit. This default is always replaced by one of the when branches below.
        holder.cartItemName.text = data.getAsString("MM_LNM").replace(" ", "\u00A0")
        // Localized item name for the selected language
        when(SharedPrefUtil.getLang(activity.pref)){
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
            else -> {
                // Any language code other than the four above, including an unset one, falls back
                // to the Chinese name.
                holder.cartItemName.text = data.getAsString("ML_LNMCHN").replace(" ", "\u00A0")
            }
        }

        holder.cartDeleteButtonName.text = activity.lang.com_delete

        // Themes 7 and 8 set defaultFont on the name, the delete label and the quantity. Other
        // themes set only the name's font, so the delete label and quantity keep the font their
        // layout gives them.
        if(SharedPrefUtil.getThemeType(activity.pref) == 7 || SharedPrefUtil.getThemeType(activity.pref) == 8){
            holder.cartItemName.typeface = activity.defaultFont
            holder.cartDeleteButtonName.typeface = activity.defaultFont
            holder.cartQtyText.typeface = activity.defaultFont
        }else{
            holder.cartItemName.typeface = activity.viewFont
        }

        holder.cartQtyText.text = data.getAsString("QTY")

        // When the service quantity setting is off, the plus and minus controls are hidden and
        // only the delete button remains.
        if(SharedPrefUtil.getServiceQtyYN(activity.pref)){
            holder.cartItemQtyLayout.visibility = View.VISIBLE
        }else{
            holder.cartItemQtyLayout.visibility = View.GONE
        }

        holderMap[position] = holder
    }

    fun setLang(){
    }

    /**
     * The limit is read from the stored QTY, not from the text on screen, so it depends on the
     * activity keeping dataList current. For example, QTY "98" is sent as +1, while "99" does
     * nothing. A non-numeric QTY throws here, and the click handler catches it.
     */
    private fun upQty(data: ContentValues, textView: TextView, position: Int){
        StaticObject.screenRefreshSec = 0
        if(data.getAsString("QTY").toInt() < 99){
            YoYo.with(Techniques.SlideInUp)
                .duration(250)
                .playOn(textView)

            // The position is handed to the activity before the change is requested. The request
            // itself names no item, only the delta.
            activity.setSelectServiceItemPosition(position)
            val handler = CommandHandler()
            // The result arrives asynchronously and is passed through a CommandHandler before the
            // view is touched. The text shows the activity's QTY, not a locally computed value.
            activity.serviceQtySeting(1, object : AsyncCallBack<ContentValues> {
                override fun call(result: ContentValues) {
                    handler.send(object : Command {
                        override fun execute() {
                            textView.text = result.get("QTY").toString()
                        }
                    })
                }
            })
        }
    }

    /**
     * A row stops at 1; removing an item goes through the delete button instead. For example, QTY
     * "2" shows "1" at once, and that text is later overwritten by the result's QTY. QTY "1" does
     * nothing.
     */
    private fun downQty(data: ContentValues, textView: TextView, position: Int){
        StaticObject.screenRefreshSec = 0
        if(data.getAsString("QTY").toInt() > 1){
            // Unlike upQty, the decrement is shown immediately, so the slide animation plays on
            // the new number.
            textView.text = (data.getAsString("QTY").toInt()-1).toString()

            YoYo.with(Techniques.SlideInDown)
                .duration(250)
                .playOn(textView)

            activity.setSelectServiceItemPosition(position)
            val handler = CommandHandler()
            // Same flow as upQty with a delta of -1. The callback replaces the optimistic text
            // with the value the activity settled on.
            activity.serviceQtySeting(-1, object : AsyncCallBack<ContentValues> {
                override fun call(result: ContentValues) {
                    handler.send(object : Command {
                        override fun execute() {
                            textView.text = result.get("QTY").toString()
                        }
                    })
                }
            })
        }
    }

    override fun getItemId(position: Int): Long {
        // The id follows the item object held at this position, so RecyclerView keeps matching
        // rows to the same item when others are inserted or deleted.
        return System.identityHashCode(dataList[position]).toLong()
    }
}
