/*
 * Lists service items for ActivityUnionOrder as toggleable buttons, each named in the language
 * read from preferences and marked sold out when MM_CHECKYN is "Y". Only items whose MM_CHECKYN is
 * "N" can be toggled. A tap flips the TextView's selected flag, records the position in
 * selectedPositions and adds the item to, or removes it from, the activity. Binding restores the
 * selected state and text colour from selectedPositions. It also records each holder in holderMap,
 * which clearSelectItem, setLang and deleteServiceItem walk to change rows already on screen
 * without a rebind.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.obj.fontSizeUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil

import timber.log.Timber

class ServiceListAdapter(
    var dataList: ArrayList<ContentValues>
    ,var activity: ActivityUnionOrder
) : RecyclerView.Adapter<ServiceListAdapter.ItemViewHolder>() {

    val tag = "ServiceListAdapter"

    /**
     * Maps a bound position to the holder last bound there. clearSelectItem and deleteServiceItem
     * visit only keys 0 until holderMap.size.
     */
    var holderMap = HashMap<Int, ItemViewHolder>()

    /**
     * This app-wide preference handle is read only for itemFontSize. Every other lookup goes
     * through activity.pref.
     */
    private val pref = UnionApp.getInstance().pref

    /**
     * This is computed once when the adapter is built, so a later size change in preferences takes
     * effect only in a new adapter. onCreateViewHolder adds 24 to it for the name's text size.
     */
    val itemFontSize =
        fontSizeUtil.staffCallItemTextSize(SharedPrefUtil.getStaffCallItemTextSize(pref))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // Themes 1, 2, 3, 5, 6 and 8 get service_list_v2 and all others get service_list_black.
        // This is the same grouping textColorChange uses for its colours. The layout is fixed when
        // a holder is created, so existing holders keep theirs after a theme change.
        val themeType = SharedPrefUtil.getThemeType(activity.pref)
        val mainLayout =
            if (themeType == 1 || themeType == 2 || themeType == 3
                || themeType == 5
                || themeType == 6
                || themeType == 8)
                R.layout.service_list_v2
            else
                R.layout.service_list_black
        val view = LayoutInflater.from(parent.context).inflate(mainLayout, parent, false)
        view.findViewById<ConstraintLayout>(R.id.sl_root_layout).let {
            activity.setVR(view = it, height = 110, marginLeft = 10, marginTop = 10, marginRight = 10, marginBottom = 10)
        }
        view.findViewById<TextView>(R.id.service_name).let {
            activity.setVR(view = it, textSize = itemFontSize+24, paddingLeft = 5, paddingRight = 5)
        }
        return ItemViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    var selectedIdx = 0

    /**
     * This set holds the adapter positions of the selected rows. It is keyed by position, not by
     * item, so it is the only selection state that survives a holder being recycled.
     */
    private val selectedPositions = HashSet<Int>()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val serviceName = itemView.findViewById<TextView>(R.id.service_name)
        val serviceSoldout = itemView.findViewById<ImageView>(R.id.service_soldout)
        val sl_root_layout = itemView.findViewById<ConstraintLayout>(R.id.sl_root_layout)

        init {

            serviceName.setOnClickListener {
                Timber.e("서비스 아이템 클릭")
                // -1 is RecyclerView.NO_POSITION, so taps on a holder with no bound position
                // change nothing.
                if (bindingAdapterPosition != -1) {
                    Timber.e("서비스 아이템 클릭-2")
                    try {
                        val item = dataList[bindingAdapterPosition]
                        Timber.e("서비스 아이템 클릭-3 ${item["MM_CHECKYN"]}")
                        // Items marked "Y", and items with no MM_CHECKYN key, fall through to the
                        // else branch and cannot be selected.
                        if (item.containsKey("MM_CHECKYN") && item["MM_CHECKYN"].toString() == "N") {
                            // Selection state is kept on the TextView and in selectedPositions,
                            // not in dataList. The activity is updated to match the new state.
                            serviceName.isSelected = !serviceName.isSelected
                            if (serviceName.isSelected) {
                                textColorChange(serviceName,true)
                                selectedPositions.add(bindingAdapterPosition)
                                // The position goes to the activity with the item so it can later
                                // call deleteServiceItem(position) on this adapter.
                                activity.addServiceItem(item,item.getAsInteger("QTY"),bindingAdapterPosition)
                                activity.fileLog("# 직원호출 상품 클릭 - 상품명: "+serviceName.text)

                            } else {
                                textColorChange(serviceName,false)
                                selectedPositions.remove(bindingAdapterPosition)
                                activity.deleteServiceItem(item)
                                activity.fileLog("# 직원호출 상품 해제 클릭 - 상품명: "+serviceName.text)
                            }
                        } else {
                            Timber.e("서비스 아이템 클릭-3 else 진입")
                        }

                    } catch (e: Exception) {
                        Timber.e("serviceName.setOnClickListener.오류: $e")
                    }
                }
                Timber.e("서비스 아이템 클릭-4")
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = dataList[position]
        // Every branch of the following when overwrites this text. Spaces become non-breaking
        // spaces so a name does not wrap at its spaces. Any language code other than kor, eng, jpn
        // or vnm falls back to ML_LNMCHN.
        holder.serviceName.text = item.getAsString("MM_LNM").replace(" ","\u00A0")

        when (SharedPrefUtil.getLang(activity.pref)) {
            "kor" -> {
                holder.serviceName.text = item.getAsString("ML_LNMKOR").replace(" ","\u00A0")
            }
            "eng" -> {
                holder.serviceName.text = item.getAsString("ML_LNMENG").replace(" ","\u00A0")
            }
            "jpn" -> {
                holder.serviceName.text = item.getAsString("ML_LNMJPN").replace(" ","\u00A0")
            }
            "vnm" -> {
                holder.serviceName.text = item.getAsString("ML_LNMVNM").replace(" ","\u00A0")
            }
            else -> {
                holder.serviceName.text = item.getAsString("ML_LNMCHN").replace(" ","\u00A0")
            }
        }

        val themeType = SharedPrefUtil.getThemeType(activity.pref)
        // Themes 7 and 8 use the activity's defaultFont. Every other theme uses viewFont.
        if (themeType == 7 || themeType == 8) {
            holder.serviceName.typeface = activity.defaultFont
        } else {
            holder.serviceName.typeface = activity.viewFont
        }

        if (item.containsKey("MM_CHECKYN") && item["MM_CHECKYN"].toString() == "Y")
            holder.serviceSoldout.visibility = View.VISIBLE
        else
            holder.serviceSoldout.visibility = View.GONE

        // This is reapplied on every bind because a recycled holder still carries the selected
        // flag and colour of the row it last showed.
        val selected = position in selectedPositions
        holder.serviceName.isSelected = selected
        textColorChange(holder.serviceName, selected)
        // A holder rebound to a new position keeps its entry under the old key as well. That is
        // why deleteServiceItem compares each holder's current bindingAdapterPosition instead of
        // trusting the key.
        holderMap[position] = holder

    }

    /**
     * This clears the set and the TextViews' selected flags but sets no text colour and does not
     * notify the activity. Colours follow selectedPositions again at each row's next bind.
     */
    fun clearSelectItem() {
        selectedPositions.clear()
        for (i in 0 until holderMap.size) {
            try {
                holderMap[i]?.serviceName?.isSelected = false
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-applies names and typeface to the held rows after a language change, pairing each held
     * row with the item at its current adapter position.
     */
    fun setLang() {
        for (holder in holderMap.values) {
            try {
                // getOrNull skips a holder whose position is -1 or past the end of dataList, so
                // rows not currently bound are left unchanged.
                val item = dataList.getOrNull(holder.bindingAdapterPosition)
                if (item != null) {
                    when (SharedPrefUtil.getLang(activity.pref)) {
                        "kor" -> {
                            holder.serviceName.text = item.getAsString("ML_LNMKOR").replace(" ","\u00A0")
                        }
                        "eng" -> {
                            holder.serviceName.text = item.getAsString("ML_LNMENG").replace(" ","\u00A0")
                        }
                        "jpn" -> {
                            holder.serviceName.text = item.getAsString("ML_LNMJPN").replace(" ","\u00A0")
                        }
                        "vnm" -> {
                            holder.serviceName.text = item.getAsString("ML_LNMVNM").replace(" ","\u00A0")
                        }
                        else -> {
                            holder.serviceName.text = item.getAsString("ML_LNMCHN").replace(" ","\u00A0")
                        }
                    }
                    val themeType = SharedPrefUtil.getThemeType(activity.pref)
                    if (themeType == 7 || themeType == 8) {
                        holder.serviceName.typeface = activity.defaultFont
                    } else {
                        holder.serviceName.typeface = activity.viewFont
                    }

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    /**
     * This deselects the row at position after the activity drops the item. It updates the set and
     * any holder currently bound there, without a rebind. An out-of-range position throws from
     * dataList[position] before anything is changed.
     */
    fun deleteServiceItem(position: Int) {
        val item = dataList[position]
        activity.deleteServiceItem(item)
        selectedPositions.remove(position)
        for (i in 0 until holderMap.size) {
            try {
                val holder = holderMap[i]
                if (holder!=null && holder.bindingAdapterPosition == position) {
                    holder.serviceName.isSelected = false
                    textColorChange(holder.serviceName,false)
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For selected rows, themes 1, 2, 3, 5, 6 and 8 use black text and others use white. For
     * unselected rows, those themes use vivid_black11 and others use c_grid_text_color. For
     * example, a selected row under theme 4 gets white text.
     */
    private fun textColorChange(textView: TextView, bool: Boolean) {
        if (bool) {
            when(SharedPrefUtil.getThemeType(activity.pref)) {
                1,2,3,5,6,8->textView.setTextColor(ContextCompat.getColor(activity,R.color.black))
                else->textView.setTextColor(ContextCompat.getColor(activity,R.color.white))
            }
        } else {
            when(SharedPrefUtil.getThemeType(activity.pref)) {
                1,2,3,5,6,8->textView.setTextColor(ContextCompat.getColor(activity,R.color.vivid_black11))
                else->textView.setTextColor(ContextCompat.getColor(activity,R.color.c_grid_text_color))
            }
        }
    }
}
