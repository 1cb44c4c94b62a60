/*
 * Shows the menu categories of ActivityUnionOrder as a RecyclerView, one item per ContentValues
 * row in dataList. The saved theme type picks the item layout, colors, sizes and animations, and
 * the saved language picks which label column is shown. Selection state is the pair selectedIdx
 * plus holderMap, a map of the holder last bound at each position. A tap goes from the
 * ItemViewHolder listener to onClicked, which restyles the old and new holders directly and then
 * calls activity.onCategorySelected. A rebind carrying only PAYLOAD_SELECTION reruns just the
 * color styling, while a full bind also writes the time-usage result back into the row.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.animations.CustomZoomAnimator
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import timber.log.Timber
import kotlin.math.ceil

/**
 * The list is held by reference, so the isGroupTimeusage values that binding puts into rows are
 * visible to whoever else holds dataList.
 */
class FlatCategoryAdapter(var dataList: ArrayList<ContentValues>, var activity: ActivityUnionOrder) : RecyclerView.Adapter<FlatCategoryAdapter.ItemViewHolder>() {
    val tag = javaClass.simpleName
    /**
     * Theme and language are read from these preferences on every create, bind and click, so a
     * changed setting takes effect the next time an item is bound or tapped.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref
    /**
     * Starts at 0, so the first category is drawn as selected on its first bind before anything is
     * tapped; onClicked moves it and applySelectionStyle compares against it.
     */
    var selectedIdx = 0
    /**
     * Keyed by adapter position and overwritten on every bind; onClicked and setLang use it to
     * reach views directly instead of asking RecyclerView to rebind.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()
    /**
     * Scratch value for the row being bound; it is recomputed each bind and copied into the row
     * before the bind returns.
     */
    private var isGroupTimeusage = false
    /**
     * Width in pixels of the category_list view, captured when a holder is created; if the list
     * has not been measured yet it is 0 and so is groupWidth.
     */
    var categoryWidth = 0
    /**
     * Base text size in sp before the user offset is added; the theme branches set it to 28 or 20,
     * and the theme 6 branches never assign it, so there it keeps the last value, 28 unless
     * changed.
     */
    var defaultTextSize = 28
    /**
     * Per-column cell width for theme 6; groupRemain is the leftover pixels, for example 1000 px
     * over 3 columns gives 333 with 1 left over.
     */
    var groupWidth = 0
    var groupRemain  = 0
    /**
     * Cell height for theme 6 in the units given to activity.getDp2, chosen from the number of
     * rows in onCreateViewHolder.
     */
    var groupHeight = 0
    var horizontalCount = 0
    /**
     * Offset from the group text size preference, added to every base size; computed once when the
     * adapter is built, so a later preference change needs a new adapter.
     */
    val groupTextSize = fontSizeUtil.groupTextSize(SharedPrefUtil.getGroupTextSize(pref))

    init {
        // With stable ids turned on, getItemId below supplies the position itself as the id.
        setHasStableIds(true)
    }

    companion object {
        // Payload that only refreshes the selected/unselected look of an item
        const val PAYLOAD_SELECTION = "category_selection"
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * never reuses a holder from one position for another and onCreateViewHolder runs once per
     * position that appears.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is just the position, matching the per-position view type above.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Picks the layout from the theme type: themes 3, 4 and 5 share flat_category03, and themes 0
     * and 1 as well as any unknown type fall through to flat_category01.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = when (SharedPrefUtil.getThemeType(pref)) {
            2 -> R.layout.flat_category02
            3 -> R.layout.flat_category03
            4 -> R.layout.flat_category03
            5 -> R.layout.flat_category03
            6 -> R.layout.flat_category_mdcco
            7 -> R.layout.flat_category04
            8 -> R.layout.flat_category05
            else -> R.layout.flat_category01
        }

        // The grid values are recomputed each time a holder is created, so they follow the current
        // list width and column count; they are shared fields, so every holder sees the most
        // recent result.
        horizontalCount = EtcUtil.getMenuHorizontalCount(activity)
        categoryWidth = activity.findViewById<RecyclerView>(R.id.category_list).width
        groupWidth  = (categoryWidth /horizontalCount )
        groupRemain = (categoryWidth % horizontalCount)
        // Rows is the item count divided by columns rounded up, for example 7 items over 3 columns
        // is ceil(2.33) = 3 rows, which selects a height of 40; one row gives 60 and two rows give
        // 55.
        var rows = ceil(dataList.size.toDouble() / horizontalCount).toInt()
        groupHeight = when (rows) {
            1 -> 60
            2 -> 55
            else -> 40
        }
        val group_view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The gt_textview child is styled only here, once per holder; binding does not touch it
        // again.
        activity.setVR(group_view.findViewById<TextView>(R.id.gt_textview), null, null, null, null, null, null, 14, 4, 4, 4, 4, null)

        return ItemViewHolder(group_view)
    }

    /**
     * The cheap path runs only when every payload is PAYLOAD_SELECTION; an empty list or any other
     * payload mixed in triggers the full bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.all { it == PAYLOAD_SELECTION }) {
            applySelectionStyle(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Maps the theme type and whether this position equals selectedIdx to a background drawable
     * and a text color; a null background clears it, and unknown theme types return early without
     * changing the views.
     */
    private fun applySelectionStyle(holder: ItemViewHolder, position: Int) {
        val selected = selectedIdx == position
        val theme = SharedPrefUtil.getThemeType(pref)
        var backgroundRes: Int? = null
        var textColorRes: Int
        when (theme) {
            0, 4 -> {
                // Themes 0 and 4: selected items get the popup drawable with deep black text,
                // others get the third-button drawable with sub_white3 text.
                backgroundRes = if (selected) R.drawable.category_btn_popup else R.drawable.theme_main_thirdbtn_setting
                textColorRes = if (selected) R.color.deep_black else R.color.sub_white3
            }
            1, 3, 5 -> {
                // Theme 5 selected uses the v3 white drawable, theme 1 selected uses the red
                // popup; unselected items use the white card background on themes 3 and 5 and the
                // red third-button drawable on theme 1.
                backgroundRes = when {
                    selected -> if (theme == 5) R.drawable.category_btn_popup_v3_w else R.drawable.category_btn_popup_red
                    theme == 3 || theme == 5 -> R.drawable.cart_content_background_white
                    else -> R.drawable.theme_main_thirdbtn_setting_red
                }
                textColorRes = if (selected) R.color.white else R.color.c_main_sub_text
            }
            2 -> {
                backgroundRes = if (selected) R.drawable.category_btn_popup_v3_w else null
                textColorRes = if (selected) R.color.white else R.color.c_main_sub_text
                // Theme 2 hides the divider line every time an item is styled, selected or not.
                holder.group_line.visibility = View.GONE
            }
            6 -> {
                backgroundRes = if (selected) R.drawable.category_btn_popup_mdcco else R.drawable.category_btn_default_mdcco
                textColorRes = if (selected) R.color.deep_black else R.color.c_main_sub_text
            }
            7 -> {
                backgroundRes = if (selected) R.drawable.category_btn_popup_new_black else null
                textColorRes = if (selected) R.color.vivid_orange else R.color.vivid_black17
            }
            8 -> {
                backgroundRes = if (selected) R.drawable.category_btn_popup_new_white else null
                textColorRes = if (selected) R.color.vivid_non_red else R.color.blackSub
            }
            else -> return
        }
        // Null stands for no background, cleared through resource id 0 rather than setting a
        // drawable.
        if (backgroundRes != null) {
            holder.root_layout.background = ContextCompat.getDrawable(
                activity,
                backgroundRes,
            )
        } else {
            holder.root_layout.setBackgroundResource(0)
        }
        holder.group_name.setTextColor(
            ContextCompat.getColor(
                activity,
                textColorRes,
            ),
        )
    }

    /**
     * Full bind: sets the label, enabled state, typeface, selection colors, per-theme sizing and
     * the time-usage badge, and finally records the holder in holderMap for later direct updates.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val row = dataList[position]
        // The language preference picks the label column, and anything other than eng, jpn, kor or
        // vnm shows ML_CHN; a missing column prints as the text null, because toString on a null
        // value gives that. Spaces become no-break spaces so the label does not wrap between
        // words. The line after this block disables taps visually for the row whose MH_CODE is
        // DEFAULT.
        when (SharedPrefUtil.getLang(pref)) {
            "eng" ->
            {
                holder.group_name.text = row.get("ML_ENG").toString()
                    .replace(" ", "\u00a0")
            }
            "jpn" ->
            {
                holder.group_name.text = row.get("ML_JPN").toString()
                    .replace(" ", "\u00a0")
            }
            "kor" ->
            {
                holder.group_name.text = row.get("ML_KOR").toString()
                    .replace(" ", "\u00a0")
            }
            "vnm" ->
            {
                holder.group_name.text = row.get("ML_VNM").toString()
                    .replace(" ", "\u00a0")
            }
            else -> {
                holder.group_name.text = row.get("ML_CHN").toString()
                    .replace(" ", "\u00a0")
            }
        }
        (holder.root_layout).isEnabled = row.get("MH_CODE").toString() != "DEFAULT"

        // Themes 7 and 8 use the activity's defaultFont; all other themes use its viewFont.
        when (SharedPrefUtil.getThemeType(pref)) {
            7, 8 -> holder.group_name.typeface = activity.defaultFont
            else -> holder.group_name.typeface = activity.viewFont
        }
        // Colors and background are set first, and the theme branches below only change size,
        // margins and text size, so they don't undo the selection look.
        applySelectionStyle(holder, position)
                // Themes 0, 1, 3, 4 and 5 give the last item an extra bottom margin of 20 on top
                // of 10, so with 5 items position 4 gets 30; themes 7 and 8 use 40 extra and add a
                // top margin of 10 to position 0.
                when (SharedPrefUtil.getThemeType(pref)) {
                    0 -> {
                        var bottomMargin = if (position == dataList.size - 1) 20 else 0
                        activity.setVR(holder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                               defaultTextSize = 28

                        activity.setVR(holder.group_name, null, 75, 10, null, 10, null, defaultTextSize + groupTextSize, 5, 5, 5, 5, null)
                        // Autosize shrinks the label in 1 sp steps from the full size down to 20
                        // sp; with groupTextSize 2 the range is 20 to 30 sp.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }

                    1 -> {
                        var bottomMargin = if (position == dataList.size - 1) 20 else 0
                        activity.setVR(holder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        defaultTextSize = 28

                        activity.setVR(holder.group_name, null, 75, 10, null, 10, null, defaultTextSize + groupTextSize, 5, 5, 5, 5, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }

                    2 -> {
                        defaultTextSize = 28
                        activity.setVR(holder.root_layout, null, null, null, 10, null, 10, null, 0, 0, 0, 0, null)
                        // Theme 2 gives every item the same margins, 10 above and below, with no
                        // special case for the first or last position.
                        activity.setVR(holder.group_name, null, 60, null, null, null, null, defaultTextSize + groupTextSize, 20, 0, 20, 0, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    3 -> {
                        var bottomMargin = if (position == dataList.size - 1) 20 else 0
                        activity.setVR(holder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        defaultTextSize = 28

                        // Themes 3, 4 and 5 fix the label width at 260 and height at 75, unlike
                        // themes 0 and 1, which leave the width unset.
                        activity.setVR(holder.group_name, 260, 75, null, 0, null, 0, defaultTextSize + groupTextSize, 20, 5, 20, 5, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    4 ->
                    {
                        var bottomMargin = if (position == dataList.size - 1) 20 else 0
                        activity.setVR(holder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        defaultTextSize = 28

                        activity.setVR(holder.group_name, 260, 75, null, 0, null, 0, defaultTextSize + groupTextSize, 20, 5, 20, 5, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    5 -> {
                        var bottomMargin = if (position == dataList.size - 1) 20 else 0
                        activity.setVR(holder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        defaultTextSize = 28
                        activity.setVR(holder.group_name, 260, 75, null, 0, null, 0, defaultTextSize + groupTextSize, 20, 5, 20, 5, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    6 -> {
                        // the first column of each row also takes the leftover width
                        val pxw = if (position % horizontalCount == 0) groupWidth + groupRemain else groupWidth
                        // Height comes from groupHeight as chosen in onCreateViewHolder; with 3
                        // columns, positions 0, 3 and 6 get width groupWidth + groupRemain and the
                        // others get groupWidth.
                        val pxh = activity.getDp2(groupHeight)
                        // Fresh layout params replace whatever the layout declared for the label,
                        // with zero margins so the cells fill the row width exactly.
                        val layoutParams = ConstraintLayout.LayoutParams(pxw,pxh)
                        layoutParams.setMargins(0,0,0,0)
                        (holder.group_name).layoutParams = layoutParams
                        activity.setVR(holder.group_name, null, null, null, null, null, null, defaultTextSize + groupTextSize, 5,0, 5, 0, null)
                        // Theme 6 lets the label shrink as far as 16 sp, lower than the 20 sp
                        // floor of the earlier themes.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 16, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    7 -> {
                        var topMargin = if (position == 0) 10 else 0
                        var bottomMargin = if (position == dataList.size - 1) 40 else 0
                        activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        // Themes 7 and 8 use a smaller base of 20 sp, a fixed 190 by 70 label and
                        // a 14 sp autosize floor.
                        defaultTextSize = 20
                        activity.setVR(holder.group_name, 190, 70, null, null, null, null, defaultTextSize + groupTextSize, 10, 10, 10, 10, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 14, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    8 -> {
                        var topMargin = if (position == 0) 10 else 0
                        var bottomMargin = if (position == dataList.size - 1) 40 else 0
                        activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                        defaultTextSize = 20
                        activity.setVR(holder.group_name, 190, 70, null, null, null, null, defaultTextSize + groupTextSize, 10, 10, 10, 10, null)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 14, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    }

                }
                // The badge is reset first so visibility from an earlier bind of this holder
                // doesn't remain. It is shown only when the time-usage preference is on, the
                // activity's time group list is non-empty, timeGroupListMap has this row's
                // MH_CODE, and EtcUtil.checkAvailableTime returns false for that entry; every
                // other path hides it.
                isGroupTimeusage = false
                holder.group_timeusage.visibility =
                    View.GONE
                if (SharedPrefUtil.getTimeUsageCheckYN(pref)) {
                    if (activity.timeGroupList.size > 0) {
                        if (activity.timeGroupListMap.containsKey(row.getAsString("MH_CODE"))) {
                            // The !! relies on the containsKey check just above for the same
                            // MH_CODE.
                            if (!EtcUtil.checkAvailableTime(
                                    activity.timeGroupListMap[row.getAsString(
                                        "MH_CODE"
                                    )]!!
                                )
                            ) {
                                isGroupTimeusage = true
                                holder.group_timeusage.visibility =
                                    View.VISIBLE
                            } else {
                                isGroupTimeusage = false
                                holder.group_timeusage.visibility =
                                    View.GONE
                            }
                        } else {
                            isGroupTimeusage = false
                            holder.group_timeusage.visibility =
                                View.GONE
                        }
                    } else {
                        isGroupTimeusage = false
                        holder.group_timeusage.visibility =
                            View.GONE
                    }
                } else {
                    isGroupTimeusage = false
                    holder.group_timeusage.visibility =
                        View.GONE
                }
                // ContentValues.put changes the row inside dataList itself, so the flag persists
                // until the next bind of this position.
                row.put("isGroupTimeusage", isGroupTimeusage)
                // Either order rule flag forces the badge visible even when time usage left it
                // hidden, but it does not change the isGroupTimeusage value already stored; a
                // missing flag reads as null, which does not equal true.
                if (row.getAsBoolean("ORDER_RULE_V2_TABLE_MAX_REACHED") == true
                    || row.getAsBoolean("ORDER_RULE_V2_ITEM_CANNOT") == true
                ) {
                    holder.group_timeusage.visibility =
                        View.VISIBLE
                }

       // Recorded last so holderMap always points at the holder showing this position after a
       // complete bind.
       holderMap[position] = holder
    }



    /**
     * Looks up its four views once; the click listener is set here so it exists for the life of
     * the holder.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root_layout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
        val group_name: TextView = itemView.findViewById(R.id.group_name)
        val group_line: View = itemView.findViewById(R.id.group_line)
        val group_timeusage: ConstraintLayout = itemView.findViewById(R.id.group_timeout_layout)
        init {
            (root_layout as ConstraintLayout).setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    try {
                        val row = dataList[bindingAdapterPosition]
                        val holder = holderMap[bindingAdapterPosition]!!

                        if (row.get("MH_CODE").toString() != "DEFAULT") {
                            if (!activity.isCategorySelected) {
                                activity.isCategorySelected = true
                                // The shared refresh counter is reset to 0 on each accepted tap,
                                // before the selection changes.
                                StaticObject.screenRefreshSec = 0
                                onClicked(bindingAdapterPosition, holder)

                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.e("""root_layout.setOnClickListener.오류: $e""")
                    }
                }
            }

        }

    }

    /**
     * Restyles the holder at the old selectedIdx as unselected, moves selectedIdx to position,
     * styles the tapped holder as selected and may animate it, then tells the activity. The when
     * has no else, so an unknown theme type changes no styling and leaves selectedIdx as it was,
     * but onCategorySelected is still called.
     */
    fun onClicked(position: Int, holder: ItemViewHolder) {
        when (SharedPrefUtil.getThemeType(pref)) {
            0 -> {
                // The old item's bottom margin is computed from selectedIdx before it changes, so
                // the last item keeps its extra 20 while it is being deselected.
                var bottomMargin = if (selectedIdx == dataList.size - 1) 20 else 0
                val oldHolder = holderMap[selectedIdx]
                if (oldHolder != null) {
                    if (SharedPrefUtil.getThemeType(pref) == 1) {
                        oldHolder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.theme_main_thirdbtn_setting_red)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.c_main_sub_text))
                    } else {
                        oldHolder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.theme_main_thirdbtn_setting)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.sub_white3))
                    }
                    defaultTextSize = 28

                    activity.setVR(oldHolder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                    activity.setVR(oldHolder.group_name, null, 75, null, null, null, null, defaultTextSize + groupTextSize, 5, 5, 5, 5, null)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                }
                // Margins for the new item are computed after the update; a newly selected first
                // item gets a top margin of 20, which the regular bind does not apply.
                selectedIdx = position

                var topMargin = if (selectedIdx == 0) 20 else 0
                bottomMargin = if (selectedIdx == dataList.size - 1) 20 else 0
                if (SharedPrefUtil.getThemeType(pref) == 1) {
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_red)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.white))
                } else {
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.deep_black))
                }
                defaultTextSize = 28

                activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                activity.setVR(holder.group_name, null, 75, null, null, null, null, defaultTextSize + groupTextSize,5,5,5,5,null)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name,20, defaultTextSize + groupTextSize,1, TypedValue.COMPLEX_UNIT_SP)

            }

            1 -> {
                var bottomMargin = if (selectedIdx == dataList.size - 1) 20 else 0
                val oldHolder = holderMap[selectedIdx]
                if (oldHolder != null) {
                    if (SharedPrefUtil.getThemeType(pref) == 1) {
                        oldHolder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.theme_main_thirdbtn_setting_red)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.c_main_sub_text))
                    } else {
                        oldHolder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.theme_main_thirdbtn_setting)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.sub_white3))
                    }
                    defaultTextSize = 28

                    activity.setVR(oldHolder.root_layout, null, null, null, 0, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                    activity.setVR(oldHolder.group_name, null, 75, null, null, null, null, defaultTextSize + groupTextSize, 5, 5, 5, 5, null)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 20, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                }
                // selectedIdx changes only after the old holder is restyled, so
                // holderMap[selectedIdx] above still looked up the previously selected item.
                selectedIdx = position

                var topMargin = if (selectedIdx == 0) 20 else 0
                bottomMargin = if (selectedIdx == dataList.size - 1) 20 else 0
                if (SharedPrefUtil.getThemeType(pref) == 1) {
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_red)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.white))
                } else {
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.deep_black))
                }
                defaultTextSize = 28

                activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                activity.setVR(holder.group_name, null, 75, null, null, null, null, defaultTextSize + groupTextSize,5,5,5,5,null)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name,20, defaultTextSize + groupTextSize,1, TypedValue.COMPLEX_UNIT_SP)
            }
            // Themes 2 to 5 reuse applySelectionStyle, which compares against selectedIdx, so
            // selectedIdx must change before the old holder is restyled. Example: with 2 selected
            // and 5 tapped, selectedIdx becomes 5, holder 2 is styled unselected and holder 5
            // selected; tapping the selected item styles it selected twice.
            2, 3, 4, 5 -> {
                val oldIdx = selectedIdx
                val oldHolder = holderMap[oldIdx]
                selectedIdx = position
                if (oldHolder != null) {
                    applySelectionStyle(oldHolder, oldIdx)
                }
                applySelectionStyle(holder, position)
                // The label plays an 800 ms RubberBand while the whole item runs the 200 ms
                // CustomZoomAnimator.
                YoYo.with(Techniques.RubberBand).duration(800).playOn(holder.group_name)
                YoYo.with(CustomZoomAnimator()).duration(200).playOn((holder.root_layout) as View)
            }


            // Theme 6 sets the cell size again for both the old and new holder, because the width
            // depends on the column: the first column in each row takes the leftover pixels.
            6 -> {
                val pxh = activity.getDp2(groupHeight)

                val oldHolder = holderMap[selectedIdx]
                if (oldHolder != null) {
                    val pxw = oldHolder.group_name.width
                    oldHolder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_default_mdcco)
                    oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.c_main_sub_text))

                    // An index divisible by horizontalCount is the first column of a row, so with
                    // 3 columns indexes 0, 3 and 6 get groupWidth + groupRemain.
                    if (selectedIdx % horizontalCount == 0) {
                        val layoutParams = ConstraintLayout.LayoutParams(groupWidth + groupRemain,pxh)
                        layoutParams.setMargins(0,0,0,0)
                        oldHolder.group_name.layoutParams = layoutParams
                    } else {
                        val layoutParams = ConstraintLayout.LayoutParams(groupWidth,pxh)
                        layoutParams.setMargins(0,0,0,0)
                        oldHolder.group_name.layoutParams = layoutParams
                    }

                }
                selectedIdx = position

                holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_mdcco)
                holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.deep_black))

                if (selectedIdx % horizontalCount == 0) {
                    val layoutParams = ConstraintLayout.LayoutParams(groupWidth + groupRemain,pxh)
                    layoutParams.setMargins(0,0,0,0)
                    holder.group_name.layoutParams = layoutParams
                } else {
                    val layoutParams = ConstraintLayout.LayoutParams(groupWidth,pxh)
                    layoutParams.setMargins(0,0,0,0)
                    holder.group_name.layoutParams = layoutParams
                }

                // The text size and autosize floor of 16 sp match what the theme 6 bind applies.
                activity.setVR(holder.group_name, null, null, null, null, null, null, defaultTextSize + groupTextSize,5,0, 5, 0, null)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name,16, defaultTextSize + groupTextSize,1, TypedValue.COMPLEX_UNIT_SP)
                YoYo.with(Techniques.RubberBand).duration(800).playOn(holder.group_name)
            }

            7 -> {
                // These margins use the old selectedIdx so the item being deselected keeps its
                // first or last position spacing, 10 on top for index 0 and 40 extra below for the
                // last.
                var topMargin = if (selectedIdx == 0) 10 else 0
                var bottomMargin = if (selectedIdx == dataList.size - 1) 40 else 0
                val oldHolder = holderMap[selectedIdx]
                if (oldHolder != null) {
                    if (SharedPrefUtil.getThemeType(pref) == 7) {
                        // Themes 7 and 8 show unselected items with no background; only the text
                        // color differs, vivid_black17 on theme 7 and blackSub otherwise.
                        oldHolder.root_layout.setBackgroundResource(0)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_black17))
                    } else {
                        oldHolder.root_layout.setBackgroundResource(0)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.blackSub))
                    }
                    defaultTextSize = 20

                    activity.setVR(oldHolder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                    activity.setVR(oldHolder.group_name, 190,70,null, null, null, null, defaultTextSize + groupTextSize,10,10,10,10,null)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 14, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                }else{
                    // Logged when nothing is recorded in holderMap for the previous selection; the
                    // new item is still styled below.
                    Timber.e( "oldHolder: false")
                }
                selectedIdx = position

                // Recomputed for the new index after selectedIdx changes, using the same 10 and 40
                // rules as the bind.
                topMargin = if (selectedIdx == 0) 10 else 0
                bottomMargin = if (selectedIdx == dataList.size - 1) 40 else 0
                // Theme 7 uses the black popup with vivid_orange text; theme 8 takes the other
                // branch, the white popup with vivid_non_red text.
                if(SharedPrefUtil.getThemeType(pref) == 7){
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_new_black)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_orange))
                }else{
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_new_white)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_non_red))
                }
                defaultTextSize = 20

                activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                activity.setVR(holder.group_name, 190,70,null, null, null, null, defaultTextSize + groupTextSize,10,10,10,10,null)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name,14, defaultTextSize + groupTextSize,1, TypedValue.COMPLEX_UNIT_SP)
                YoYo.with(Techniques.RubberBand).duration(800).playOn(holder.group_name)
                YoYo.with(CustomZoomAnimator()).duration(200).playOn((holder.root_layout) as View)
            }

            8 -> {
                // Same sequence as theme 7; the inner theme checks choose the theme 8 colors here.
                var topMargin = if (selectedIdx == 0) 10 else 0
                var bottomMargin = if (selectedIdx == dataList.size - 1) 40 else 0
                val oldHolder = holderMap[selectedIdx]
                if (oldHolder != null) {
                    if (SharedPrefUtil.getThemeType(pref) == 7) {
                        oldHolder.root_layout.setBackgroundResource(0)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_black17))
                    } else {
                        oldHolder.root_layout.setBackgroundResource(0)
                        oldHolder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.blackSub))
                    }
                    defaultTextSize = 20

                    activity.setVR(oldHolder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                    activity.setVR(oldHolder.group_name, 190,70,null, null, null, null, defaultTextSize + groupTextSize,10,10,10,10,null)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name, 14, defaultTextSize + groupTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
                }else{Timber.e( "oldHolder: false")
                }
                selectedIdx = position

                topMargin = if (selectedIdx == 0) 10 else 0
                bottomMargin = if (selectedIdx == dataList.size - 1) 40 else 0
                if(SharedPrefUtil.getThemeType(pref) == 7){
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_new_black)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_orange))
                }else{
                    holder.root_layout.background = ContextCompat.getDrawable(activity, R.drawable.category_btn_popup_new_white)
                    holder.group_name.setTextColor(ContextCompat.getColor(activity, R.color.vivid_non_red))
                }
                defaultTextSize = 20

                activity.setVR(holder.root_layout, null, null, null, topMargin, null, 10 + bottomMargin, null, 0, 0, 0, 0, null)
                activity.setVR(holder.group_name, 190,70,null, null, null, null, defaultTextSize + groupTextSize,10,10,10,10,null)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.group_name,14, defaultTextSize + groupTextSize,1, TypedValue.COMPLEX_UNIT_SP)
                YoYo.with(Techniques.RubberBand).duration(800).playOn(holder.group_name)
                YoYo.with(CustomZoomAnimator()).duration(200).playOn((holder.root_layout) as View)
            }
        }

        // Called after all restyling, for every theme type, so the activity receives the final
        // selected position.
        activity.onCategorySelected(position)
    }

    /**
     * Relabels the holders already in holderMap after a language change without a rebind, trying
     * indexes 0 up to the map size. Unlike the bind, it keeps ordinary spaces in the labels, and
     * themes 7 and 8 load pretendard_semibold from resources instead of using the activity's font.
     * A failure on one index is printed and the loop goes on to the next.
     */
    fun setLang() {
        for (i in 0 until holderMap.size) {
            try {
                val holder = holderMap[i]
                val row = dataList[i]
                if (holder != null) {
                    when (SharedPrefUtil.getLang(pref)) {
                        "eng" -> holder.group_name.text = row.get("ML_ENG").toString()
                        "jpn" -> holder.group_name.text = row.get("ML_JPN").toString()
                        "kor" -> holder.group_name.text = row.get("ML_KOR").toString()
                        "vnm" -> holder.group_name.text = row.get("ML_VNM").toString()
                        else -> holder.group_name.text = row.get("ML_CHN").toString()
                    }

                    when (SharedPrefUtil.getThemeType(pref)) {
                        7, 8 -> holder.group_name.typeface = ResourcesCompat.getFont(activity, R.font.pretendard_semibold)!!
                        else -> holder.group_name.typeface = activity.viewFont
                    }

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
