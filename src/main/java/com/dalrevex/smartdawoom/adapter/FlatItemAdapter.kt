/*
 * Shows a list of menu items, one row of ContentValues per item, in a RecyclerView. Each row gets
 * a name, a price, a discount price, tags, a spicy level, status overlays and order-quantity
 * labels. Preferences read once at construction choose the theme layout, the size per theme, the
 * order-rule mode, the image source and the fonts. Only setLang rereads the language later. bind
 * writes the soldout and time-usage flags back into the row, and the click handlers later read
 * those flags to block orders, so a row must be bound before its clicks act. A tap goes to the
 * activity's set popup, its detail view or addItem, and only when none of the activity's detail,
 * scroll or payment flags block it.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalrevex.common.manager.module.GlideApp
import com.dalrevex.common.manager.module.GlideRequests
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber
import java.io.File
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * dataList is read by position in bind and in both click handlers, and bind also writes flags into
 * its rows. When categoryIndex is non-null, it is passed to the activity on every accepted click
 * so the activity knows which category list the tap came from.
 */
class FlatItemAdapter(
    var dataList: ArrayList<ContentValues>,
    var activity: ActivityUnionOrder,
    private val categoryIndex: Int? = null
) :
    RecyclerView.Adapter<FlatItemAdapter.ItemViewHolder>() {
    val tag = "FlatItemAdapter"

    /**
     * Maps a bound adapter position to its holder. onBindViewHolder first drops any entry that
     * already points to the holder, so one holder sits under at most one key. Entries are also
     * removed on recycle, and the whole map is cleared on detach.
     */
    var holderMap = HashMap<Int, FlatItemAdapter.ItemViewHolder>()
    /**
     * Set on attach and cleared on detach only when the same view detaches. updateItemWidth walks
     * its children, and onBindViewHolder uses its width when no explicit width is set.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * These counters and nanosecond totals add up over the adapter's whole life and nothing here
     * resets them. Only the create and bind callbacks change them, through the private setters.
     */
    var createdViewCount = 0
        private set
    var boundItemCount = 0
        private set
    /**
     * Equals layoutInflationNanos plus holderInitializationNanos, because each creation adds the
     * two parts measured from the same three timestamps.
     */
    var viewCreationNanos = 0L
        private set
    var layoutInflationNanos = 0L
        private set
    var holderInitializationNanos = 0L
        private set
    var itemBindingNanos = 0L
        private set

    /**
     * Stores the width without touching holders that are already bound. Bound holders pick it up
     * on their next bind through applySizeOnce, unlike updateItemWidth, which resizes the visible
     * holders at once.
     */
    fun setItemWidthInternal(width: Int) {
        clsWidth = width
    }

    /**
     * Item ids come from getItemId, which returns the position. The stable id therefore follows
     * the position, not the menu item in that position.
     */
    init {
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null

            holderMap.clear()
        }
    }

    /**
     * Returns early when the width is unchanged. Otherwise it stores the width and, if a
     * RecyclerView is attached, resizes each visible child directly instead of calling notify. The
     * bindingAdapter check skips holders that belong to another adapter sharing the same
     * RecyclerView. When nothing is attached, the width is only stored and is applied on the next
     * bind.
     */
    fun updateItemWidth(width: Int) {
        if (clsWidth == width) return
        clsWidth = width
        val recyclerView = attachedRecyclerView ?: return
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
                as? ItemViewHolder
                ?: continue
            if (holder.bindingAdapter === this) holder.updateWidthOnly(clsWidth)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The LayoutInflater is created from the first parent's context and reused afterwards. Three
     * elapsedRealtimeNanos readings split the cost. For example, readings of 0, 3,000,000 and
     * 5,000,000 add 3 ms to inflation, 2 ms to holder setup and 5 ms to total creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val startNanos = SystemClock.elapsedRealtimeNanos()
        val inflater = itemLayoutInflater ?: LayoutInflater.from(parent.context).also {
            itemLayoutInflater = it
        }
        // itemLayoutId is fixed by the theme when the adapter is built, so every holder from this
        // adapter uses the same layout.
        val view = inflater.inflate(itemLayoutId, parent, false)
        val inflatedNanos = SystemClock.elapsedRealtimeNanos()
        val holder = ItemViewHolder(view)
        val finishedNanos = SystemClock.elapsedRealtimeNanos()

        createdViewCount += 1
        viewCreationNanos += finishedNanos - startNanos
        layoutInflationNanos += inflatedNanos - startNanos
        holderInitializationNanos += finishedNanos - inflatedNanos
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The holder is unmapped first because a recycled holder may now be bound at a new
        // position, and it must not stay listed under its old one.
        holderMap.entries.removeAll { it.value == holder }
        val startNanos = SystemClock.elapsedRealtimeNanos()
        // Prefer the explicitly set width, then the attached list's width, then the activity width
        val itemWidth = when {
            // Worked example: with clsWidth 0, a layout manager width of 1080 selects 1080. If the
            // layout manager is not measured yet, the RecyclerView's measuredWidth is tried, and
            // the activity-based clWidth is used last.
            clsWidth != 0 -> clsWidth
            (attachedRecyclerView?.layoutManager?.width ?: 0) > 0 -> attachedRecyclerView
                ?.layoutManager?.width ?: 0
            (attachedRecyclerView?.measuredWidth ?: 0) > 0 -> attachedRecyclerView
                ?.measuredWidth ?: 0
            else -> clWidth
        }
        // bind resizes the views only when itemWidth differs from the width last applied to this
        // holder, so rebinding at the same width skips the layout work.
        holder.bind(dataList[position], itemWidth)
        boundItemCount += 1
        itemBindingNanos += SystemClock.elapsedRealtimeNanos() - startNanos

        // put replaces any holder stored earlier under this position.
        holderMap.put(position, holder)
    }

    private var currentLanguage = ""

    /**
     * This init block runs in declaration order, after the fields above and before the fields
     * declared below it. currentLanguage is therefore set before any bind can happen.
     */
    init {
        currentLanguage = SharedPrefUtil.getLang(activity.pref)
    }

    /**
     * Rereads the language preference and rebinds every row so names, descriptions and the
     * minimum-quantity labels switch language. The guard avoids a notify with a zero-length range.
     */
    fun setLang() {
        currentLanguage = SharedPrefUtil.getLang(activity.pref)
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Runs after the V1 minimum-quantity logic in bind. When ORDER_RULE_V2_ENABLED is true it
     * overrides both the label and the add button. When it is false or missing, the V1 result is
     * left alone. Example: a minimum of "3" gives "<more_than_n> 3" for eng and "3<more_than_n>"
     * for other languages, and hides the add button. A missing, non-numeric or value of 1 or less
     * hides the label and shows the add button.
     */
    private fun bindOrderRuleV2MinQty(view: TextView, addView: View, data: ContentValues) {
        if (data.getAsBoolean("ORDER_RULE_V2_ENABLED") != true) return
        val minQty = data.getAsString("ORDER_RULE_V2_ITEM_MIN_QTY")?.toIntOrNull() ?: 0
        if (minQty > 1) {
            view.text = if (currentLanguage == "eng") {
                "${activity.lang.more_than_n} $minQty"
            } else {
                "$minQty${activity.lang.more_than_n}"
            }
            view.visibility = View.VISIBLE
            addView.visibility = View.GONE
        } else {
            view.visibility = View.GONE
            addView.visibility = View.VISIBLE
        }
    }

    private fun bindMaxOrderQty(view: TextView, data: ContentValues) {
        // Unlike the minimum rule, this does not check ORDER_RULE_V2_ENABLED; only the value
        // matters. "5" is formatted into max_order_available_format and shown, while a missing,
        // non-numeric, zero or negative value hides the label.
        val maxQty = data.getAsString("ORDER_RULE_V2_TABLE_MAX_QTY")?.toIntOrNull() ?: 0
        if (maxQty > 0) {
            view.text = String.format(activity.lang.max_order_available_format, maxQty)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Read from the application instance, while the other preference-backed fields below read
     * activity.pref.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref
    private val theme = SharedPrefUtil.getThemeType(pref)
    /**
     * Themes 2 and 6 share one layout, and 0 or any unknown value falls back to the default. Every
     * layout must contain the ids the holder looks up with non-null types; views looked up with a
     * nullable type may be absent from some layouts.
     */
    private val itemLayoutId =
        when (theme) {
            1 -> R.layout.flat_item02_red
            2 -> R.layout.flat_item02_v2
            3 -> R.layout.flat_item02_v3_w
            4 -> R.layout.flat_item02_v3_b
            5 -> R.layout.flat_item02_v4_w
            6 -> R.layout.flat_item02_v2
            7 -> R.layout.flat_item_02_new_b
            8 -> R.layout.flat_item_02_new_w
            else -> R.layout.flat_item02
        }
    private var itemLayoutInflater: LayoutInflater? = null
    /**
     * Zero means no explicit width has been set, so onBindViewHolder falls back to the
     * RecyclerView or activity width.
     */
    private var clsWidth = 0

    /**
     * An inner class, so it reads the adapter's theme, activity, preference flags, Glide requests
     * and dataList directly.
     */
    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val flat01_item_01 = itemView.findViewById<ConstraintLayout>(R.id.flat01_item_01)
        val flat01_item_01_img = itemView.findViewById<ImageView>(R.id.flat01_item_01_img)
        val flat01_item_01_set_back = itemView.findViewById<View>(R.id.flat01_item_01_set_back)
        val flat01_item_01_set = itemView.findViewById<TextView>(R.id.flat01_item_01_set)
        /**
         * Views requested with a nullable type argument are treated as optional and are always
         * used with a safe call. Views requested with a non-null type are used directly.
         */
        val flat01_item_01_soldout = itemView.findViewById<TextView?>(R.id.flat01_item_01_soldout)
        val flat01_item_01_event = itemView.findViewById<TextView?>(R.id.flat01_item_01_event)
        val flat01_item_01_status = itemView.findViewById<ImageView>(R.id.flat01_item_01_status)
        val flat01_item_01_name = itemView.findViewById<TextView>(R.id.flat01_item_01_name)
        val flat01_item_01_dccost = itemView.findViewById<TextView>(R.id.flat01_item_01_dccost)
        val flat01_item_01_cost = itemView.findViewById<TextView>(R.id.flat01_item_01_cost)
        val flat01_item_01_cost_end = itemView.findViewById<TextView>(R.id.flat01_item_01_cost_end)
        val flat01_item_01_doc = itemView.findViewById<TextView?>(R.id.flat01_item_01_doc)
        val flat01_item_01_add = itemView.findViewById<LinearLayout>(R.id.flat01_item_01_add)
        val cl_fake_view = itemView.findViewById<View>(R.id.cl_fake_view)
        val eventTagView = itemView.findViewById<TextView>(R.id.eventTagView)
        val spicyLayout = itemView.findViewById<LinearLayout?>(R.id.spicyLayout)
        val spicyIcon = itemView.findViewById<ImageView?>(R.id.spicyIcon)
        val spicyStep = itemView.findViewById<TextView?>(R.id.spicyStep)
        val flat01_item_01_add_text = itemView.findViewById<TextView>(R.id.flat01_item_01_add_text)
        val flat01_item_01_img_back = itemView.findViewById<ImageView>(R.id.flat01_item_01_img_back)
        var flat01_item_01_more_than = itemView.findViewById<TextView>(R.id.flat01_item_01_more_than)
        var flat01_item_01_more_max = itemView.findViewById<TextView>(R.id.flat01_item_01_more_max)
        var flat01_item_01_left = itemView.findViewById<ConstraintLayout>(R.id.flat01_item_01_left)
        var flat01_item_01_right = itemView.findViewById<ConstraintLayout>(R.id.flat01_item_01_right)
        val flat01_item_01_add_img = itemView.findViewById<ImageView>(R.id.flat01_item_01_add_img)
        /**
         * Null until the first sizing. applySizeOnce and updateWidthOnly compare against it to
         * skip relayout when the width is unchanged.
         */
        private var appliedItemWidth: Int? = null
        /**
         * Pixel bounds for the name's auto-size range. applySize computes them and
         * updateDescriptionSpace reuses them when it turns auto-size back on.
         */
        private var minimumNameTextSizePx = 1
        private var maximumNameTextSizePx = 1
        /**
         * Mirrors MM_CHECKYN == "Y" from the last bind.
         */
        var hasSoldoutStatus = false
            private set
        /**
         * Stays true while a one-shot layout listener is waiting to turn name auto-size back on,
         * so repeated binds do not stack listeners.
         */
        var isNameAutoSizePending = false

        init {
            // While a finger is down on the add button, the card asks its parents not to intercept
            // the touch, so a scrolling parent cannot take the press. Returning false leaves the
            // event unconsumed, so the button's click listener still fires.
            flat01_item_01_add.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> flat01_item_01.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> flat01_item_01.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // The current adapter position is read at tap time, not captured at bind, so moves
            // after binding are followed. NO_POSITION appears while the holder is being removed or
            // the data is pending an update.
            flat01_item_01.setOnClickListener { view ->
                val pos = this.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                try {
                    // The tap is ignored while a detail view is open, while the list is still
                    // scrolling, or while an order save or payment is in progress, whether flagged
                    // on the activity or in StaticObject.
                    if (activity.isOpenDetail || !activity.isScrollStop || activity.isSaveOrder || activity.isPaymentOrder || activity.PAYMENT_IS_STARTING || StaticObject.isPaymentCheck) return@setOnClickListener
                    // dataList can change after layout, so the index is checked again before
                    // reading.
                    if (pos !in 0 until dataList.size) return@setOnClickListener
                    val data = dataList[pos]
                    // Reads the isSoldout and time-usage flags that bind stored in this same row.
                    if (isItemOrderBlocked(data)) return@setOnClickListener

                    activity.fileLog("# 상품 상세 클릭 - 상품명: ${flat01_item_01_name.text}, 금액: ${flat01_item_01_cost.text}")

                    var MM_OPTDIV = EtcUtil.getCVStr(data, "MM_OPTDIV")
                    var MM_PURCD = EtcUtil.getCVStr(data, "MM_PURCD")

                    // A row with a non-empty MM_PURCD and an MM_OPTDIV of 2, 3 or 4 opens the set
                    // popup. Any other row opens the detail view, starting from the minimum
                    // quantity the order rules allow.
                    if (MM_PURCD.isNotEmpty() && (MM_OPTDIV == "2" || MM_OPTDIV == "3" || MM_OPTDIV == "4")) {
                        //세트 상품
                        activity.openSetPopup(data, MM_PURCD, MM_OPTDIV, flat01_item_01_add, flat01_item_01_img)
                    } else {
                        activity.detailItem(data, flat01_item_01_add, flat01_item_01_img, getDetailOrderQty(data))
                    }
                    // The category and item indices are recorded only after the popup or detail
                    // call has been made.
                    if (categoryIndex != null)  activity.setCurrentCategoryIdx(categoryIndex)
                    activity.setCurrentItemIdx(pos)
                } catch (e: Exception) {
                    // Any exception, including a NumberFormatException from a quantity field in
                    // getDetailOrderQty, is logged and the tap is dropped.
                    Timber.e("flat01_item_01.setOnClickListener.오류: $e")
                }
            }

            // Same gating as the card click, but non-set items are added straight to the order
            // with the row's QTY value instead of opening the detail view.
            flat01_item_01_add.setOnClickListener { view ->
                val pos = this.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                try {
                    if (activity.isOpenDetail || !activity.isScrollStop || activity.isSaveOrder || activity.isPaymentOrder || activity.PAYMENT_IS_STARTING || StaticObject.isPaymentCheck) return@setOnClickListener
                    if (pos !in 0 until dataList.size) return@setOnClickListener
                    val data = dataList[pos]
                    if (isItemOrderBlocked(data)) return@setOnClickListener

                    activity.fileLog("# 상품 바로가기 클릭")

                    var MM_OPTDIV = EtcUtil.getCVStr(data, "MM_OPTDIV")
                    var MM_PURCD = EtcUtil.getCVStr(data, "MM_PURCD")

                    if (MM_PURCD.isNotEmpty() && (MM_OPTDIV == "2" || MM_OPTDIV == "3" || MM_OPTDIV == "4")) {
                        //세트 상품
                        activity.openSetPopup(data, MM_PURCD, MM_OPTDIV, flat01_item_01_add, flat01_item_01_img)
                    } else {
                        // For themes 7 and 8, the activity may first open its item pager when
                        // StaticObject.newItemWidthSize is false. The addItem call is then posted
                        // to the main looper 20 ms later instead of running at once.
                        if (theme == 7 || theme == 8) {
                            if (!StaticObject.newItemWidthSize) {
                                activity.openItemPagerWidth()
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                activity.addItem(data, data.getAsInteger("QTY"), 0, true, flat01_item_01_add, flat01_item_01_img)
                            }, 20)

                        } else {
                            activity.addItem(data, data.getAsInteger("QTY"), 0, true, flat01_item_01_add, flat01_item_01_img)
                        }
                    }
                    if (categoryIndex != null) activity.setCurrentCategoryIdx(categoryIndex)
                    activity.setCurrentItemIdx(pos)
                } catch (e: Exception) {
                    Timber.e("flat01_item_01_add.setOnClickListener.오류: $e")
                }
            }
        }

        /**
         * getAsBoolean gives null for a missing key. The three flags written by bind are therefore
         * read directly, while the two V2 flags are compared with true, so a missing V2 key counts
         * as not blocked.
         */
        private fun isItemOrderBlocked(data: ContentValues): Boolean {
            if (
                data.getAsBoolean("isSoldout")
                || data.getAsBoolean("isGroupTimeusage")
                || data.getAsBoolean("isItemTimeusage")
                || data.getAsBoolean("ORDER_RULE_V2_TABLE_MAX_REACHED") == true
                || data.getAsBoolean("ORDER_RULE_V2_ITEM_CANNOT") == true
            ) {
                return true
            }
            // Under order rule V1, a first order is blocked by MO_F_ORDERYN "N". A later order is
            // blocked by MO_A_ORDERYN "N" or MO_I_ORDERYN "N". A value is compared through
            // toString, so it may be stored as any type.
            if (orderRuleV1Enabled) {
                if (
                    (StaticObject.isFirstOrder && data.containsKey("MO_F_ORDERYN") && data.get("MO_F_ORDERYN").toString() == "N")
                    || (!StaticObject.isFirstOrder && data.containsKey("MO_A_ORDERYN") && data.get("MO_A_ORDERYN").toString() == "N")
                    || (!StaticObject.isFirstOrder && data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "N")
                ) {
                    return true
                }
            }
            return false
        }

        private fun getDetailOrderQty(data: ContentValues): Int {
            if (data.getAsBoolean("ORDER_RULE_V2_ENABLED") == true) {
                return data.getAsString("ORDER_RULE_V2_ITEM_MIN_QTY")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            }
            if (!orderRuleV1Enabled) return 1
            var TORDER_QTY = 1
            val firstOrderYnKey = if (StaticObject.isFirstOrder) "MO_F_ORDERYN" else "MO_A_ORDERYN"
            val firstOrderQtyKey = if (StaticObject.isFirstOrder) "MO_F_ITEMQTY" else "MO_A_ITEMQTY"
            if ((data.containsKey(firstOrderYnKey) && data.get(firstOrderYnKey).toString() == "Y" && data.containsKey(firstOrderQtyKey) && data.get(firstOrderQtyKey).toString().toDouble().toInt() > 1)
                || (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1)
            ) {
                // Example for a first order: MO_F_ORDERYN "Y" with MO_F_ITEMQTY "2" and
                // MO_I_ORDERYN "Y" with MO_I_ITEMQTY "3" gives 3, the larger of the two. When the
                // phase flag is not "Y", the outer condition was met by MO_I, so its quantity is
                // used.
                if (data.containsKey(firstOrderYnKey) && data.get(firstOrderYnKey).toString() == "Y") {
                    TORDER_QTY = data.get(firstOrderQtyKey).toString().toDouble().toInt()
                    if (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1) {
                        val ET_TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                        if (TORDER_QTY < ET_TORDER_QTY) TORDER_QTY = ET_TORDER_QTY
                    }
                } else {
                    TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                }
            }
            return TORDER_QTY
        }

        /**
         * Sizes the card and its child views for one width according to the theme. Name auto-size
         * is switched off first so the fixed size set by setVR is in place when its pixel size is
         * read back at the end. That size becomes the top of the name's auto-size range.
         */
        fun applySize(clWidth: Int) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(flat01_item_01_name, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            activity.setVR(eventTagView, null, 40, null, 8, 8, null, 20, 15, 0, 15, 0)

            when (theme) {
                // Example at a width of 1080: size = 1080/4 - 15 = 255, so the card is 255 by 365
                // px with a 15 px top margin. A new LayoutParams object replaces any margins the
                // card had before.
                5 -> {
                    var size = (clWidth / 4) - 15
                    val layoutParams = ConstraintLayout.LayoutParams(size, size + 110)
                    layoutParams.setMargins(0, 15, 0, 0)
                    flat01_item_01.layoutParams = layoutParams

                    activity.setVR(flat01_item_01_left, null, null, null, null, null, null, null, 5, 5, 5, 5)
                    activity.setVR(flat01_item_01_right, null, 110, null, null, null, null, null, 0, 5, 0, 0)

                    activity.setVR(flat01_item_01_name, null, null, null, null, null, null, itemFontSize + 26, 10, 0, 10, 0)
                    flat01_item_01_doc?.let {
                        activity.setVR(it, null, 50, 5, 10, null, null, itemDocFontSize + 20, 0, 0, 0, 0)
                    }
                    activity.setVR(flat01_item_01_dccost, null, null, 10, null, null, null, 18, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost, null, null, 10, null, null, 5, 24, 0, 0, 3, 0)
                    activity.setVR(flat01_item_01_cost_end, null, null, null, null, null, 5, 24, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add, 60, 60, null, null, 5, 5, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_img, null, null, 12, 12, 12, 12, null, 0, 0, 0, 0)

                    activity.setVR(flat01_item_01_set_back, 80, 80, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_set, 40, null, null, null, null, null, 20, 0, 16, 0, 0)

                    activity.setVR(flat01_item_01_more_than, null, null, null, null, 10, 10, 24, 8, 8, 8, 8)
                    activity.setVR(flat01_item_01_more_max, null, null, null, null, 10, 10, 20, 6, 6, 6, 6)

                    activity.setVR(flat01_item_01_status, 150, 150, null, null, null, null, null, 0, 0, 0, 0)
                }
                3, 4 -> {
                    //열 * 행
                    activity.setVR(flat01_item_01, null, 210, 0, null, 0, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_left, 220, 200, null, null, null, null, null, 5, 5, 5, 5)
                    activity.setVR(flat01_item_01_right, null, null, null, null, null, null, null, 10, 10, 10, 10)
                    activity.setVR(flat01_item_01_name, null, null, null, 5, null, null, itemFontSize + 30, 0, 0, 0, 0)
                    // The description auto-sizes from its current pixel size down by the ratio
                    // 14/(itemDocFontSize + 20). Example: at 30 px with itemDocFontSize 10, the
                    // range is 14 to 30 px in 1 px steps. The minimum is clamped to at most the
                    // maximum.
                    flat01_item_01_doc?.let { textView ->
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                        activity.setVR(textView, null, null, null, 5, null, null, itemDocFontSize + 20, 0, 0, 0, 0, 2)
                        val maximumTextSizePx = textView.textSize.roundToInt().coerceAtLeast(1)
                        val minimumTextSizePx = (
                            maximumTextSizePx * 14f /
                                (itemDocFontSize + 20)
                            ).roundToInt().coerceIn(1, maximumTextSizePx)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            textView,
                            minimumTextSizePx,
                            maximumTextSizePx,
                            1,
                            TypedValue.COMPLEX_UNIT_PX
                        )
                    }
                    activity.setVR(flat01_item_01_dccost, null, null, null, null, null, null, 20, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost, null, 45, null, null, null, null, 28, 0, 0, 3, 0)
                    activity.setVR(flat01_item_01_cost_end, null, 45, null, null, null, null, 26, 0, 0, 0, 3)
                    activity.setVR(flat01_item_01_add, 100, 45, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_img, null, null, 6, 6, 6, 6, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_text, null, null, null, null, null, null, 26, 0, 0, 0, 0)

                    // The image column is hidden when the screen-image preference is off, and the
                    // status overlay anchor below follows that choice.
                    if(screenImageEnabled) flat01_item_01_left.visibility = View.VISIBLE else flat01_item_01_left.visibility = View.GONE

                    activity.setVR(flat01_item_01_set_back, 80, 80, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_set, null, null, null, null, null, null, 20, 0, 0, 0, 0)
                    flat01_item_01_soldout?.let {
                        activity.setVR(it, null, null, 5, null, null, null, 18, 10, 4, 10, 4)
                    }
                    flat01_item_01_event?.let {
                        activity.setVR(it, null, null, 5, null, null, null, 18, 10, 4, 10, 4)
                    }
                    activity.setVR(flat01_item_01_more_than, null, null, null, null, 5, null, 16, 6, 6, 6, 6)
                    activity.setVR(flat01_item_01_more_max, null, null, null, null, 5, null, 16, 6, 6, 6, 6)

                    // Clones the card's current constraints and pins all four sides of the status
                    // image to the anchor, which centers it over the image column or, when that
                    // column is hidden, over the whole card. applyTo writes the result back.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(flat01_item_01)
                    val imageAnchorId =
                        if (screenImageEnabled) R.id.flat01_item_01_left else R.id.flat01_item_01
                    constraintSet.connect(
                        R.id.flat01_item_01_status,
                        ConstraintSet.TOP,
                        imageAnchorId,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        R.id.flat01_item_01_status,
                        ConstraintSet.LEFT,
                        imageAnchorId,
                        ConstraintSet.LEFT,
                        0
                    )
                    constraintSet.connect(
                        R.id.flat01_item_01_status,
                        ConstraintSet.RIGHT,
                        imageAnchorId,
                        ConstraintSet.RIGHT,
                        0
                    )
                    constraintSet.connect(
                        R.id.flat01_item_01_status,
                        ConstraintSet.BOTTOM,
                        imageAnchorId,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.applyTo(flat01_item_01)
                }
                2, 6 -> {
                    // Same formula as theme 5. Example at a width of 1080: a 255 by 365 px card.
                    // The status image is larger here.
                    var size = (clWidth / 4) - 15
                    val layoutParams = ConstraintLayout.LayoutParams(size, size + 110)
                    layoutParams.setMargins(0, 15, 0, 0)
                    flat01_item_01.layoutParams = layoutParams

                    activity.setVR(flat01_item_01_left, null, null, null, null, null, null, null, 5, 5, 5, 5)
                    activity.setVR(flat01_item_01_right, null, 110, null, null, null, null, null, 0, 5, 0, 0)

                    activity.setVR(flat01_item_01_name, null, null, null, null, null, null, itemFontSize + 26, 10, 0, 10, 0)
                    flat01_item_01_doc?.let {
                        activity.setVR(it, null, 50, 5, 10, null, null, itemDocFontSize + 23, 0, 0, 0, 0)
                    }
                    activity.setVR(flat01_item_01_dccost, null, 40, 10, null, null, null, 18, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost, null, 40, 10, null, null, null, 24, 0, 0, 5, 0)
                    activity.setVR(flat01_item_01_cost_end, null, 40, null, null, null, null, 22, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add, 60, 60, null, null, 10, 10, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_img, null, null, 12, 12, 12, 12, null, 0, 0, 0, 0)

                    activity.setVR(flat01_item_01_set_back, 80, 80, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_set, 40, null, null, null, null, null, 20, 0, 16, 0, 0)

                    activity.setVR(flat01_item_01_more_than, null, null, null, null, 10, 10, 24, 8, 8, 8, 8)
                    activity.setVR(flat01_item_01_more_max, null, null, null, null, 10, 10, 20, 6, 6, 6, 6)

                    activity.setVR(flat01_item_01_status, 250, 250, null, null, null, null, null, 0, 0, 0, 0)
                }
                7, 8 -> {
                    // Example: a width of 1080 and a clHeight of 1920 give a 360 by 1110 px card.
                    // The height comes from the activity, not from the width passed in.
                    val size = (clWidth / 3.0f).roundToInt()
                    val size2 = (clHeight / 2) + 150
                    flat01_item_01.layoutParams = ConstraintLayout.LayoutParams(size, size2)

                    //왼쪽 메뉴 이미지
                    activity.setVR(flat01_item_01_left, null, null, null, null, null, null, null, 5, 5, 5, 5)
                    //오른쪽 메뉴 설명
                    activity.setVR(flat01_item_01_right, null, 120, null, null, null, null, null, 5, 0, 5, 10)

                    activity.setVR(flat01_item_01_name, null, null, null, null, null, null, itemFontSize + 26, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_dccost, null, null, 10, null, null, null, 20, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost, null, null, null, null, null, null, 24, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost_end, null, null, 5, null, null, null, 24, 0, 0, 0, 0)
                    flat01_item_01_doc?.let {
                        activity.setVR(
                            it,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            itemDocFontSize + 23,
                            0,
                            20,
                            0,
                            20,
                            3
                        )
                    }

                    //추가 박스
                    activity.setVR(flat01_item_01_add, 100, 55, null, null, 10, 10, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_img, 30, 30, 5, 5, 5, 5, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_text, null, null, 0, 5, 5, 5, 24, 0, 0, 0, 0)

                    //메뉴 이미지
                    activity.setVR(flat01_item_01_img, null, null, null, null, null, null, null, 1, 1, 1, 1)
                    activity.setVR(flat01_item_01_img_back, null, null, 2, 2, 2, 2, null, 0, 0, 0, 0)

                    activity.setVR(flat01_item_01_set_back, 80, 80, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_set, 40, null, null, null, null, null, 20, 0, 16, 0, 0)

                    activity.setVR(flat01_item_01_more_than, null, null, null, null, 10, 10, 24, 8, 8, 8, 8)
                    activity.setVR(flat01_item_01_more_max, null, null, null, null, 10, 10, 20, 6, 6, 6, 6)
                }
                else -> {
                    //열 * 행
                    var margin = activity.getDp(5)
                    var margin2 = activity.getDp(10)
                    var width = clWidth.div(3).minus(margin*2)
                    var height = clHeight.div(2).plus(activity.getDp(130))
                    val layoutParams = flat01_item_01.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.width = width
                    layoutParams.height = height
                    layoutParams.setMargins(margin,margin2,margin,margin2)
                    flat01_item_01.setLayoutParams(layoutParams)

                    activity.setVR(flat01_item_01_left, null, null, null, null, null, null, null, 10, 10, 10, 10)
                    activity.setVR(flat01_item_01_right, null, 110, null, null, null, null, null, 10, 0, 10, 10)
                    activity.setVR(flat01_item_01_name, null, null, null, null, null, null, itemFontSize + 26, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_dccost, null, null, null, null, null, null, 16, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_cost, null, null, null, null, null, null, 26, 10, 0, 5, 0)
                    activity.setVR(flat01_item_01_cost_end, null, null, null, null, null, null, 26, 0, 0, 0, 0)
                    flat01_item_01_doc?.let {
                        activity.setVR(it, null, null, null, null, null, null, itemDocFontSize + 23, 0, 20, 0, 20, 3)
                    }

                    activity.setVR(flat01_item_01_add, 70, 70, null, null, 10, 10, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_add_img, null, null, 17, 17, 17, 17, null, 0, 0, 0, 0)

                    //상품선택 텍스트
                    activity.setVR(flat01_item_01_set_back, 80, 80, null, null, null, null, null, 0, 0, 0, 0)
                    activity.setVR(flat01_item_01_set, 40, null, null, null, null, null, 20, 0, 16, 0, 0)

                    activity.setVR(flat01_item_01_more_than, null, null, null, null, 10, 10, 24, 8, 8, 8, 8)
                    activity.setVR(flat01_item_01_more_max, null, null, null, null, 10, 10, 20, 6, 6, 6, 6)
                }
            }

            val nameBaseSize =
                itemFontSize + if (theme == 3 || theme == 4) 30 else 26
            val maximumNameSize =
                flat01_item_01_name.textSize.roundToInt().coerceAtLeast(1)
            val minimumNameSize =
                (maximumNameSize * 20f / nameBaseSize).roundToInt().coerceIn(1, maximumNameSize)
            // Saved so updateDescriptionSpace can rebuild the same range after it resets the name
            // to its maximum size.
            minimumNameTextSizePx = minimumNameSize
            maximumNameTextSizePx = maximumNameSize
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                flat01_item_01_name,
                minimumNameSize,
                maximumNameSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )

            // Themes 1, 3 and 5 get the red backing, theme 8 the white one, and all others the
            // default. The view's visibility is set separately in applyStaticViewStyle.
            if (smoothEdgeEnabled) {
                flat01_item_01_img_back.background = ContextCompat.getDrawable(
                    activity,
                    when(theme) {
                        1 -> R.drawable.item_back01_red
                        3, 5 -> R.drawable.item_back01_red
                        8    -> {
                            R.drawable.item_back01_white
                        }
                        else -> R.drawable.item_back01
                    }
                )
            }
        }

        /**
         * The path updateItemWidth uses for rows already on screen. Themes 7 and 8 only resize the
         * card, through applySize2, while the other themes redo the full applySize. The
         * description spacing is then rebuilt for the new size.
         */
        fun updateWidthOnly(width: Int) {
            if (appliedItemWidth == width) return
            if (theme == 7 || theme == 8) applySize2(width) else applySize(width)
            appliedItemWidth = width
            updateDescriptionSpace()
        }

        /**
         * Uses the same size formula as the theme 7 and 8 branch of applySize, but keeps the
         * existing LayoutParams object and returns when nothing changed. Reassigning layoutParams
         * is what requests a new layout.
         */
        private fun applySize2(clWidth: Int) {
            val size = (clWidth / 3.0f).roundToInt()
            val size2 = (clHeight / 2) + 150
            flat01_item_01.layoutParams.let {
                if (it.width == size && it.height == size2) return
                it.width = size
                it.height = size2
                flat01_item_01.layoutParams = it
            }
        }

        /**
         * Runs on every bind, not once per width, so the fonts chosen by the activity and the
         * backing visibility are reapplied to recycled views.
         */
        private fun applyStaticViewStyle() {
            val font = if (theme != 7 && theme != 8) activity.viewFont else activity.defaultFont
            flat01_item_01_set.typeface = font
            flat01_item_01_name.typeface = font
            flat01_item_01_doc?.typeface = font
            flat01_item_01_add_text.typeface = font
            spicyStep?.typeface = font
            if (theme == 7 || theme == 8) flat01_item_01_cost_end.typeface = font
            flat01_item_01_img_back.visibility = if (smoothEdgeEnabled) View.VISIBLE else View.GONE
            // Themes 0 and 1 set an image alpha of 254 on both the item image and its backing.
            // Other themes leave the alpha as it is.
            if (theme == 0 || theme == 1) {
                flat01_item_01_img.imageAlpha = 254
                flat01_item_01_img_back.imageAlpha = 254
            }
        }

        /**
         * Skips applySize when this holder was last sized for the same width, so ordinary rebinds
         * do no layout work.
         */
        private fun applySizeOnce(clWidth: Int) {
            if (appliedItemWidth != clWidth) {
                applySize(clWidth)
                appliedItemWidth = clWidth
            }
        }

        /**
         * Clears the previous item's level first because holders are reused. Levels 1 to 3 select
         * an icon. Any other value, including a missing or non-numeric one, leaves the views
         * cleared and returns from inside the when.
         */
        private fun bindSpicy(data: ContentValues) {
            spicyLayout?.visibility = View.GONE
            spicyLayout?.contentDescription = null
            spicyStep?.text = ""
            spicyIcon?.setImageDrawable(null)
            val level = data.getAsString("MM_SPICY")?.toIntOrNull() ?: 0
            val icon = when (level) {
                1 -> R.drawable.spicy_1step
                2 -> R.drawable.spicy_2step
                3 -> R.drawable.spicy_3step
                else -> return
            }
            val description = String.format(activity.lang.spicy_level_format, level)
            spicyIcon?.setImageResource(icon)
            spicyStep?.text = description
            spicyLayout?.contentDescription = description
            spicyLayout?.visibility = View.VISIBLE
        }

        /**
         * Order matters: sizing and fonts come first, then texts, the flags stored into data, tags
         * and the set label, the image, the V1 and V2 quantity labels, the status overlay,
         * strike-through, the final add-button visibility, and the description spacing last, once
         * the texts are set.
         */
        fun bind(data: ContentValues, clWidth: Int) {
            applySizeOnce(clWidth)
            applyStaticViewStyle()
            bindSpicy(data)

            flat01_item_01_add_text.text = activity.lang.com_add

            //DC
            if (data.containsKey("MM_DCDIV") && data.containsKey("MM_DCRATE") && data.containsKey("MM_BEFORECOST")) {
                if (
                    data.getAsDouble("MM_BEFORECOST") > 0 &&
                    (
                        data.get("MM_DCDIV").toString() == "A" || data.get("MM_DCDIV").toString() == "P"
                    )
                ) {
                    if (data.getAsDouble("MM_DCRATE")  > 0) {
                        flat01_item_01_dccost.text = ConvertFormat.numberToComma(data.get("MM_BEFORECOST").toString())
                        flat01_item_01_dccost.visibility = View.VISIBLE
                    } else {
                        flat01_item_01_dccost.text = ""
                        flat01_item_01_dccost.visibility = View.GONE
                    }
                } else {
                    flat01_item_01_dccost.text = ""
                    flat01_item_01_dccost.visibility = View.GONE
                }
            } else {
                flat01_item_01_dccost.text = ""
                flat01_item_01_dccost.visibility = View.GONE
            }


            //가격
            if (data.containsKey("MM_SCOST") && data.get("MM_SCOST").toString().length > 0) {
                flat01_item_01_cost.text = ConvertFormat.numberToComma(data.get("MM_SCOST").toString())
            } else {
                flat01_item_01_cost.text = ""
            }

            // Chooses the name and description columns by language code. Any code other than eng,
            // jpn, kor or vnm, including an empty one, uses the CHN columns. A missing description
            // becomes empty text.
            when (currentLanguage) {
                "eng" -> {
                    flat01_item_01_name.text = data.getAsString("ML_LNMENG")
                    flat01_item_01_doc?.text = data.getAsString("ML_DOCENG") ?: ""
                }
                "jpn" -> {
                    flat01_item_01_name.text = data.getAsString("ML_LNMJPN")
                    flat01_item_01_doc?.text = data.getAsString("ML_DOCJPN") ?: ""
                }
                "kor" -> {
                    flat01_item_01_name.text = data.getAsString("ML_LNMKOR")
                    flat01_item_01_doc?.text = data.getAsString("ML_DOCKOR") ?: ""
                }
                "vnm" -> {
                    flat01_item_01_name.text = data.getAsString("ML_LNMVNM")
                    flat01_item_01_doc?.text = data.getAsString("ML_DOCVNM") ?: ""
                }
                else -> {
                    flat01_item_01_name.text = data.getAsString("ML_LNMCHN")
                    flat01_item_01_doc?.text = data.getAsString("ML_DOCCHN") ?: ""
                }
            }

            flat01_item_01_cost_end.text = activity.lang.com_won

            // The overlay views are reset here and set again from statusImageId further down.
            flat01_item_01_status.visibility = View.GONE
            cl_fake_view.visibility = View.GONE
            flat01_item_01_soldout?.visibility = View.GONE

            // Only the value "Y" marks the item as sold out. A separate label shows it only in
            // themes 3 and 4, while other themes rely on the status image.
            var isSoldout = if (data.containsKey("MM_CHECKYN") && data.getAsString("MM_CHECKYN") == "Y") true else false
            hasSoldoutStatus = isSoldout
            if (theme == 3 || theme == 4) {
                flat01_item_01_soldout?.visibility = if (isSoldout) View.VISIBLE else View.GONE
            }
            // The category's time window is checked only when the time-usage preference is on and
            // the activity has group entries. A category with no entry counts as available.
            var isGroupTimeusage = run {
                if (!timeUsageCheckEnabled || activity.timeGroupList.isEmpty()) false
                else activity.timeGroupListMap[data.getAsString("CATEGORY_CODE")]?.let {
                    !EtcUtil.checkAvailableTime(it)
                } ?: false
            }
            // Skipped when the category is already outside its time window, so at most one of the
            // two time flags is true.
            var isItemTimeusage = run {
                if (isGroupTimeusage || !timeUsageCheckEnabled || activity.timeItemList.isEmpty()) false
                else activity.timeItemListMap[data.getAsString("MM_CODE")]?.let {
                    !EtcUtil.checkAvailableTime(it)
                } ?: false
            }

            // These writes change the shared row in dataList, and isItemOrderBlocked in the click
            // handlers reads them.
            data.put("isSoldout", isSoldout)
            data.put("isGroupTimeusage", isGroupTimeusage)
            data.put("isItemTimeusage", isItemTimeusage)

            // MM_THEME codes 2 to 7 map to a tag label and background, and any other value gives
            // no tag.
            val (tagLabel, tagBackground) = when (data.getAsString("MM_THEME")) {
                "2" -> "NEW" to R.drawable.tag_new_event_background
                "3" -> "BEST" to R.drawable.tag_best_pick_background
                "4" -> "EVENT" to R.drawable.tag_new_event_background
                "5" -> "HOT" to R.drawable.tag_hot_dc_background
                "6" -> "DC" to R.drawable.tag_hot_dc_background
                "7" -> "PICK" to R.drawable.tag_best_pick_background
                else -> "" to null
            }

            eventTagView.text = tagLabel
            // Layouts that have their own event view put the label there and keep eventTagView
            // hidden. Other layouts show eventTagView with the tag's background.
            if (tagBackground != null && flat01_item_01_event == null) {
                eventTagView.setBackgroundResource(tagBackground)
                eventTagView.visibility = View.VISIBLE
            } else {
                eventTagView.background = null
                eventTagView.visibility = View.GONE
            }
            flat01_item_01_event?.text = tagLabel
            flat01_item_01_event?.visibility = if (tagLabel.isNotEmpty()) View.VISIBLE else View.GONE

            flat01_item_01_set_back.visibility = View.GONE
            // OPTDIV "2" and "4" give the option label and "3" the set label. Themes 0, 1, 2 and 5
            // to 8 show the short label on a badge only when the option/set tag preference is on.
            // Themes 3 and 4 write a full text instead.
            if (data.containsKey("MM_OPTDIV")) {
                when(data.getAsString("MM_OPTDIV")) {
                    "2", "4" -> {
                        flat01_item_01_set.text = activity.lang.opt_abbreviation
                        if (theme == 0 || theme == 1 || theme == 2 || theme == 5 || theme == 6 || theme == 7 || theme == 8) {
                            if (optionSetTagEnabled) {
                                flat01_item_01_set_back.visibility = View.VISIBLE
                            } else {
                                flat01_item_01_set_back.visibility = View.GONE
                            }
                        } else {
                            flat01_item_01_set.text = activity.lang.option2 + activity.lang.option_menu
                        }
                    }
                    "3" -> {
                        flat01_item_01_set.text = activity.lang.set_abbreviation
                        if (theme == 0 || theme == 1 || theme == 2 || theme == 5 || theme == 6 || theme == 7 || theme == 8) {
                            if (optionSetTagEnabled) {
                                flat01_item_01_set_back.visibility = View.VISIBLE
                            } else {
                                flat01_item_01_set_back.visibility = View.GONE
                            }
                        } else {
                            flat01_item_01_set.text = activity.lang.option3 + activity.lang.option_menu
                        }
                    }
                    else -> {
                        flat01_item_01_set_back.visibility = View.GONE
                        if (theme == 3 || theme == 4) {
                            flat01_item_01_set.text = activity.lang.single_item
                        } else {
                            flat01_item_01_set.text = ""
                        }
                    }
                }
            } else {
                flat01_item_01_set.text = ""
                flat01_item_01_set_back.visibility = View.GONE
            }

            loadItemImage(data)

            // The V2 phase flag alone marks the item as not orderable. Otherwise the V1 rules
            // decide, the same conditions isItemOrderBlocked uses.
            var itemCanBeOrdered = true
            if (data.getAsBoolean("ORDER_RULE_V2_PHASE_ITEM_CANNOT") == true) {
                itemCanBeOrdered = false
            } else if (
                orderRuleV1Enabled &&
                (
                    (StaticObject.isFirstOrder && data.containsKey("MO_F_ORDERYN") && data.get("MO_F_ORDERYN").toString() == "N")
                    || (!StaticObject.isFirstOrder && data.containsKey("MO_A_ORDERYN") && data.get("MO_A_ORDERYN").toString() == "N")
                    || (!StaticObject.isFirstOrder && data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "N")
                )
            ) {
                itemCanBeOrdered = false
            }

            flat01_item_01_more_than.visibility = View.GONE
            // The V1 minimum-quantity label uses the same quantity as getDetailOrderQty. Example
            // for a later order: MO_A_ORDERYN "Y" with MO_A_ITEMQTY "4" and no MO_I gives the
            // label for 4 and hides the add button. When neither branch matches, the label stays
            // hidden from above.
            if (orderRuleV1Enabled) {
                if (StaticObject.isFirstOrder && (
                        (data.containsKey("MO_F_ORDERYN") && data.get("MO_F_ORDERYN").toString() == "Y" && data.containsKey("MO_F_ITEMQTY") && data.get("MO_F_ITEMQTY").toString().toDouble().toInt() > 1)
                        || (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1)
                    )
                ) {
                    var TORDER_QTY = 1
                    if (data.containsKey("MO_F_ORDERYN") && data.get("MO_F_ORDERYN").toString() == "Y") {
                        TORDER_QTY = data.get("MO_F_ITEMQTY").toString().toDouble().toInt()
                        if (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1) {
                            val ET_TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                            if (TORDER_QTY < ET_TORDER_QTY) TORDER_QTY = ET_TORDER_QTY
                        }
                    } else {
                        TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                    }
                    if (TORDER_QTY > 1) {
                        flat01_item_01_more_than.text = when (currentLanguage) {
                            "eng" -> "${activity.lang.more_than_n} $TORDER_QTY"
                            else -> "$TORDER_QTY${activity.lang.more_than_n}"
                        }

                        flat01_item_01_more_than.visibility = View.VISIBLE
                        flat01_item_01_add.visibility = View.GONE
                    } else {
                        flat01_item_01_more_than.visibility = View.GONE
                        flat01_item_01_add.visibility = View.VISIBLE
                    }
                } else if (!StaticObject.isFirstOrder && (
                        (data.containsKey("MO_A_ORDERYN") && data.get("MO_A_ORDERYN").toString() == "Y" && data.containsKey("MO_A_ITEMQTY") && data.get("MO_A_ITEMQTY").toString().toDouble().toInt() > 1)
                        || (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1)
                    )
                ) {

                    var TORDER_QTY = 1
                    if (data.containsKey("MO_A_ORDERYN") && data.get("MO_A_ORDERYN").toString() == "Y") {
                        TORDER_QTY = data.get("MO_A_ITEMQTY").toString().toDouble().toInt()
                        if (data.containsKey("MO_I_ORDERYN") && data.get("MO_I_ORDERYN").toString() == "Y" && data.containsKey("MO_I_ITEMQTY") && data.get("MO_I_ITEMQTY").toString().toDouble().toInt() > 1) {
                            val ET_TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                            if (TORDER_QTY < ET_TORDER_QTY) TORDER_QTY = ET_TORDER_QTY
                        }
                    } else {
                        TORDER_QTY = data.get("MO_I_ITEMQTY").toString().toDouble().toInt()
                    }
                    if (TORDER_QTY > 1) {
                        flat01_item_01_more_than.text = when (currentLanguage) {
                            "eng" -> "${activity.lang.more_than_n} $TORDER_QTY"
                            else -> "$TORDER_QTY${activity.lang.more_than_n}"
                        }

                        flat01_item_01_more_than.visibility = View.VISIBLE
                        flat01_item_01_add.visibility = View.GONE
                    } else {
                        flat01_item_01_more_than.visibility = View.GONE
                        flat01_item_01_add.visibility = View.VISIBLE
                    }
                }
            } else {
                flat01_item_01_more_than.visibility = View.GONE
                flat01_item_01_add.visibility = View.VISIBLE
            }
            // Applied after the V1 result so V2 settings win when V2 is enabled. The maximum label
            // is handled on its own.
            bindOrderRuleV2MinQty(flat01_item_01_more_than, flat01_item_01_add, data)
            bindMaxOrderQty(flat01_item_01_more_max, data)

            // Only one status image is shown, chosen in priority order: item cannot be ordered
            // outside the phase rule, table maximum reached, not orderable, outside time window,
            // sold out. Example: a sold-out item outside its time window shows the timeout icon.
            // -1 means no status.
            val isTableMaxReached = data.getAsBoolean("ORDER_RULE_V2_TABLE_MAX_REACHED") == true
            val statusImageId = when {
                data.getAsBoolean("ORDER_RULE_V2_ITEM_CANNOT") == true &&
                    data.getAsBoolean("ORDER_RULE_V2_PHASE_ITEM_CANNOT") != true ->
                    R.drawable.item_cannot_be_ordered
                isTableMaxReached -> R.drawable.exceeds_the_orderable
                !itemCanBeOrdered -> {
                    if (StaticObject.isFirstOrder) {
                        R.drawable.unable_first_order
                    } else {
                        R.drawable.unable_add_order
                    }
                }
                isGroupTimeusage || isItemTimeusage -> R.drawable.icon_timeout_new
                isSoldout -> R.drawable.icon_soldout_new
                else -> -1
            }

            // Only theme 3 greys out the name and price when a status image is shown, and restores
            // its normal colors otherwise.
            if (theme == 3) {
                val nameTextColor = if (statusImageId != -1) {
                    R.color.darkGrey
                } else R.color.c_main_sub_text

                val priceTextColor = if (statusImageId != -1) {
                    R.color.darkGrey
                } else R.color.c_main_red

                flat01_item_01_name.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        nameTextColor
                    )
                )

                flat01_item_01_cost.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        priceTextColor
                    )
                )

                flat01_item_01_cost_end.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        priceTextColor
                    )
                )
            }

            if (statusImageId != -1) {
                flat01_item_01_status.setImageResource(statusImageId)
                flat01_item_01_status.visibility = View.VISIBLE
            } else {
                flat01_item_01_status.setImageDrawable(null)
                flat01_item_01_status.visibility = View.GONE
            }
            // Strike-through is added or removed with bit operations, so the other paint flags on
            // the text are kept.
            if (statusImageId != -1) {
                cl_fake_view.visibility = View.VISIBLE
                flat01_item_01_name.setPaintFlags(flat01_item_01_name.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                flat01_item_01_cost.setPaintFlags(flat01_item_01_cost.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                cl_fake_view.visibility = View.GONE
                flat01_item_01_name.setPaintFlags(
                    flat01_item_01_name.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                )
                flat01_item_01_cost.setPaintFlags(
                    flat01_item_01_cost.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                )
            }
            // Decides the add button's final visibility, overriding the earlier choices. It shows
            // only for MM_OPTDIV "1" when no minimum-quantity label is visible and no status
            // applies. Set items and rows without MM_OPTDIV never show it.
            if (data.getAsString("MM_OPTDIV") == "1") {
                if (flat01_item_01_more_than.visibility != View.VISIBLE && statusImageId == -1) {
                    flat01_item_01_add.visibility = View.VISIBLE
                } else {
                    flat01_item_01_add.visibility = View.GONE
                }
            } else {
                flat01_item_01_add.visibility = View.GONE
            }
            updateDescriptionSpace()
        }

        /**
         * Used only by themes 3 and 4, and only when the layout has a description view. An empty
         * or blank description is hidden. Otherwise the name's bottom margin reserves the
         * description's minimum height plus its margins above the price. The name is then reset to
         * its maximum size with auto-size off, so auto-size starts again from the largest size for
         * the new space.
         */
        private fun updateDescriptionSpace() {
            if (theme != 3 && theme != 4) return
            val description = flat01_item_01_doc ?: return
            val hasDescription = !description.text.isNullOrBlank()
            description.visibility =
                if (hasDescription) View.VISIBLE else View.GONE
            val descriptionParams = description.layoutParams as ConstraintLayout.LayoutParams
            val extraName =
                if (hasDescription) {
                    descriptionParams.matchConstraintMinHeight.coerceAtLeast(0) +
                        descriptionParams.topMargin + descriptionParams.bottomMargin
                } else 0
            val layoutParams =
                flat01_item_01_name.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.constrainedHeight = true
            layoutParams.bottomToTop = flat01_item_01_cost.id
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomMargin = extraName
            layoutParams.verticalBias = 0f
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                flat01_item_01_name,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            flat01_item_01_name.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                maximumNameTextSizePx.toFloat()
            )
            flat01_item_01_name.layoutParams = layoutParams
            // When a listener is already pending, nothing more is queued. That listener reads the
            // current min and max fields when it fires.
            if (!isNameAutoSizePending) {
                isNameAutoSizePending = true
                val rightLayout = flat01_item_01_right
                // When the right column is already laid out with no pending layout request,
                // auto-size is turned back on at once. Otherwise it waits for the next layout, so
                // the range is applied to the final height.
                if (ViewCompat.isLaidOut(rightLayout) && !rightLayout.isLayoutRequested) {
                    isNameAutoSizePending = false
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        flat01_item_01_name,
                        minimumNameTextSizePx,
                        maximumNameTextSizePx,
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                } else {
                    // Re-enable auto sizing once, after the next layout pass
                    rightLayout.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed on its first call, so auto-size is re-enabled once per
                                // pending request.
                                view.removeOnLayoutChangeListener(this)
                                isNameAutoSizePending = false
                                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                    flat01_item_01_name,
                                    minimumNameTextSizePx,
                                    maximumNameTextSizePx,
                                    1,
                                    TypedValue.COMPLEX_UNIT_PX
                                )
                            }
                        }
                    )
                }
            }
        }

        /**
         * With posType 0, the image comes from the MM_IMG1 model and a missing or empty value
         * shows no_image. Themes 7 and 8 skip the center crop, while the other themes add a center
         * crop and a listener that logs load time in ms. Returning false from the listener lets
         * Glide finish the load normally. Any other posType reads a local PNG and skips the disk
         * cache.
         */
        private fun loadItemImage(data: ContentValues) {
            if (posType == 0) {
                if (theme == 7 || theme == 8) {
                    if(data.containsKey("MM_IMG1") && data.get("MM_IMG1").toString().length > 0){
                        try {
                            var imgUrl = data.get("MM_IMG1").toString()
                            glideRequests.load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(flat01_item_01_img);
                        } catch (e: Exception){
                            glideRequests.load(R.drawable.no_image)
                                .into(flat01_item_01_img);
                        }

                    }else{
                        glideRequests.load(R.drawable.no_image)
                            .into(flat01_item_01_img);
                    }
                } else {
                    var imgUrl = data.get("MM_IMG1")?.toString() ?: ""
                    val menuCode = data.getAsString("MM_CODE")
                    val startedAt = SystemClock.elapsedRealtime()
                    if (imgUrl.isEmpty()) {
                        glideRequests
                            .load(R.drawable.no_image)
                            .into(flat01_item_01_img)
                    } else {
                        glideRequests
                            .load(imgUrl)
                            .transform(centerCropTransformation)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Timber.d("loadItemImage failed: $menuCode, ${SystemClock.elapsedRealtime() - startedAt}ms")
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Timber.d("loadItemImage ready: $menuCode, ${SystemClock.elapsedRealtime() - startedAt}ms")
                                    return false
                                }
                            })
                            .into(flat01_item_01_img)
                    }
                }
            } else if (posType != 0) {
                // The file name is saveImgPath, then MM_CODE, then "B.png". For example, "/img/"
                // and "A01" give "/img/A01B.png". If the file is missing, no_image is shown with
                // the same transformations.
                var imgFile = File(saveImgPath + data.get("MM_CODE") + "B.png")
                if (theme == 7 || theme == 8) {
                    if (imgFile.isFile) {
                        //not disk save
                        glideRequests.load(imgFile)
                            .transform(centerCropTransformation, roundedCornersTransformation)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(flat01_item_01_img);
                    } else {
                        glideRequests.load(R.drawable.no_image)
                            .transform(centerCropTransformation, roundedCornersTransformation)
                            .into(flat01_item_01_img);
                    }
                } else {
                    if (imgFile.isFile) {
                        glideRequests
                            .load(imgFile)
                            .transform(centerCropTransformation)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(flat01_item_01_img)
                    } else {
                        glideRequests
                            .load(R.drawable.no_image)
                            .transform(centerCropTransformation)
                            .into(flat01_item_01_img)
                    }
                }
            }
        }
    }

    /**
     * Clears the tag and spicy views and cancels any Glide load on the image, so a load that
     * finishes late cannot appear in the view after it is reused. The holder is also removed from
     * holderMap.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        holderMap.entries.removeAll { it.value == holder }
        holder.eventTagView.text = ""
        holder.eventTagView.background = null
        holder.eventTagView.visibility = View.GONE
        holder.flat01_item_01_event?.text = ""
        holder.flat01_item_01_event?.visibility = View.GONE

        holder.spicyLayout?.visibility = View.GONE
        holder.spicyLayout?.contentDescription = null
        holder.spicyStep?.text = ""
        holder.spicyIcon?.setImageDrawable(null)

        glideRequests.clear(holder.flat01_item_01_img)
    }

    /**
     * Returns the position as the stable id, so an item that moves to another position gets a
     * different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Created on first use with no lock, since it is used only from adapter and view callbacks.
     * GlideApp.with(activity) ties the requests to the activity's lifecycle.
     */
    private val glideRequests: GlideRequests by
        lazy(LazyThreadSafetyMode.NONE) { GlideApp.with(activity) }

    private val centerCropTransformation by
        lazy(LazyThreadSafetyMode.NONE) { CenterCrop() }

    /**
     * A 20 px corner radius, applied only to local images and placeholders in themes 7 and 8.
     */
    private val roundedCornersTransformation by
        lazy(LazyThreadSafetyMode.NONE) { RoundedCorners(20) }

    /**
     * Zero selects images from MM_IMG1, and any other value selects the local saved PNGs in
     * loadItemImage.
     */
    private val posType = SharedPrefUtil.getPosType(activity.pref)

    /**
     * Activity width used last in onBindViewHolder, after clsWidth and the RecyclerView widths.
     * clHeight sets the card height in themes 7 and 8 and in the default theme.
     */
    var clWidth = activity.clWidht
    val clHeight = activity.clHeight

    /**
     * Order rule V1 is on only when the order-condition flag is set and the condition setting
     * equals 1. Its per-phase rules are read from the MO_F, MO_A and MO_I keys.
     */
    private val orderRuleV1Enabled: Boolean = SharedPrefUtil.getOrderConditionYN(activity.pref)
        && SharedPrefUtil.getOrderConditionSetting(activity.pref) == 1
    private val smoothEdgeEnabled =
        SharedPrefUtil.getSmoothEdgeYn(activity.pref) == "Y"
    private val screenImageEnabled = SharedPrefUtil.getScreenImageUseyn(activity.pref)
    private val timeUsageCheckEnabled =
        SharedPrefUtil.getTimeUsageCheckYN(activity.pref)
    private val optionSetTagEnabled =
        SharedPrefUtil.getOptionSetTagUseyn(activity.pref)

    /**
     * Base sizes that applySize offsets per theme, for example itemFontSize + 26 for the name. The
     * name's minimum auto-size is derived from the same base.
     */
    val itemFontSize = fontSizeUtil.itemTextSize(SharedPrefUtil.getItemTextSize(pref))
    val itemDocFontSize = fontSizeUtil.itemDocTextSize(SharedPrefUtil.getItemDescriptionTextSize(pref))

    /**
     * Prefix joined directly to MM_CODE and "B.png" when loading local images, so it must end with
     * its own path separator.
     */
    private val saveImgPath =
        SharedPrefUtil.getSaveImgPath(activity.pref)

}
