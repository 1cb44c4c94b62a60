/*
 * Supplies one header row for a menu category in a RecyclerView, or no row when the category's
 * MH_CODE is "DEFAULT". At bind time it reads the theme type and the language from the activity's
 * preferences. From those it picks the title text, font, size and color, and the marker's drawable
 * and tint. A change of theme or language therefore only shows once the row is bound again.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class ScrollCategoryHeaderAdapter(private val activity: ActivityUnionOrder, private val category: ContentValues):
    RecyclerView.Adapter<ScrollCategoryHeaderAdapter.HeaderViewHolder>() {
    override fun getItemCount(): Int {
        // The count is either 1 or 0, so the header can be dropped from a combined list just by
        // the category code.
        return if (category.getAsString("MH_CODE") != "DEFAULT") 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scroll_category_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

        val theme = SharedPrefUtil.getThemeType(activity.pref)

        with(holder.title){
            val lang = SharedPrefUtil.getLang(activity.pref)
            // The language code selects the localized name column. Any other code, including null,
            // falls back to ML_CHN.
            var langFiled = when(lang){
                "kor"    -> "ML_KOR"
                "eng"    -> "ML_ENG"
                "jpn"    -> "ML_JPN"
                "vnm"    -> "ML_VNM"
                else     -> "ML_CHN"
            }
            // Spaces become no-break spaces so the title does not wrap between words. If the
            // localized column is missing or null, MH_NAME is shown instead.
            val text = category.getAsString(langFiled)?.replace(" ", "\u00A0")
            holder.title.text = text ?: category.getAsString("MH_NAME")
            // Themes 7 and 8 get defaultFont at 26sp, and every other theme gets viewFont at 30sp.
            holder.title.typeface = if(theme == 7 || theme == 8) activity.defaultFont else activity.viewFont
            holder.title.setTextSize(if(theme == 7 || theme == 8) 26f else 30f)

            // For example, theme 8 maps to blackSub, while theme 7 has no case of its own and
            // falls to white.
            val textColor = when(theme){
                2, 1 -> R.color.c_setup_info_title
                3    -> R.color.c_main_sub_text
                8    -> R.color.blackSub
                5, 6 -> R.color.c_setup_info_title
                else -> R.color.white
            }
            holder.title.setTextColor(ContextCompat.getColor(activity,textColor))
        }

        // The chosen drawable is applied inside apply. Themes 7 and 8 fall to category_title_v1.
        val point = when(theme){
            1              -> R.drawable.category_title_v1_red
            4              -> R.drawable.category_title_v3_b
            2, 3, 5, 6
                           -> R.drawable.category_title_v2
            else -> R.drawable.category_title_v1
        }.apply {
            holder.point.setBackgroundResource(this)
        }

        // Only theme 3 tints the marker red. Every other theme sets the tint to null, which clears
        // any tint left from an earlier bind of the recycled holder.
        val pointColor = when(theme){
            3    -> ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.c_main_red))
            else -> null
        }.apply {
            holder.point.backgroundTintList = this
        }

    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title_category_text)
        val point: View = view.findViewById(R.id.title_category_point)
    }
}
