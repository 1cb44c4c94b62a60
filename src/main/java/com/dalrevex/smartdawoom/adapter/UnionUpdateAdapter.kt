/*
 * Shows an expandable list of update notes: a header row for each UpdateVersion, followed by its
 * UpdateItem rows while that version is expanded. The adapter works from flatList, a single list
 * built from versionList, and picks each row's view type from the class of its element. A tap on a
 * header flips isExpanded on the UpdateVersion object itself, rebuilds flatList and rebinds
 * everything. Header and item layouts each have a dark and a white variant: theme types 0, 4 and 7
 * use the dark variant, and all other types use the white one.
 */
package com.dalrevex.smartdawoom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.common.util.data.UpdateItem
import com.dalrevex.common.util.data.UpdateVersion
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class UnionUpdateAdapter(private val versionList: List<UpdateVersion>, val activity: ActivitySetup) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_VERSION = 0
    private val VIEW_TYPE_ITEM = 1
    /**
     * Holds a mix of UpdateVersion and UpdateItem objects. It must be rebuilt after any isExpanded
     * change and before notifying, or the item count and positions will not match the data.
     */
    private var flatList: List<Any> = emptyList()

    init {
        // The list is built from the starting isExpanded flags so that the first layout already
        // shows the right rows.
        updateFlatList()
    }

    override fun getItemCount(): Int = flatList.size

    override fun getItemViewType(position: Int): Int {
        // Any element that is not an UpdateVersion is treated as an update row.
        return if (flatList[position] is UpdateVersion) VIEW_TYPE_VERSION else VIEW_TYPE_ITEM
    }

    // 펼쳐진 버전은 하위 업데이트 항목까지 포함한 목록으로 만든다
    private fun updateFlatList(): List<Any> {
        // For example, take version A (expanded, 2 updates) and version B (collapsed, 3 updates).
        // The result is [A, a1, a2, B], so getItemCount returns 4.
        flatList = versionList.fold(mutableListOf<Any>()) { acc, version ->
            acc.add(version)
            if (version.isExpanded) acc.addAll(version.updates)
            acc
        }
        return flatList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VERSION) {
            // Theme types 0, 4 and 7 select the dark header layout.
            val layout = if (SharedPrefUtil.getThemeType(activity.pref) == 0 || SharedPrefUtil.getThemeType(activity.pref) == 4 || SharedPrefUtil.getThemeType(activity.pref) == 7) R.layout.union_order_version else R.layout.union_order_version_white
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            VersionViewHolder(view)
        } else {
            // The same theme test picks the dark or white update-row layout.
            val layout = if (SharedPrefUtil.getThemeType(activity.pref) == 0 || SharedPrefUtil.getThemeType(activity.pref) == 4 || SharedPrefUtil.getThemeType(activity.pref) == 7) R.layout.union_order_update else R.layout.union_order_update_white
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            UpdateViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = flatList[position]
        // Both the holder and the item types must match. If they disagree, the row is left
        // unbound.
        if (holder is VersionViewHolder && item is UpdateVersion) {
            // Sizes and margins go through the activity's setVR on every bind, not once when the
            // view is created.
            activity.setVR(view = holder.versionLayout, height = 60, marginLeft = 5, marginTop = 2, marginRight = 5, marginBottom = 2)
            activity.setVR(view = holder.versionTextView, height = 50, marginLeft = 15, textSize = 20)
            activity.setVR(view = holder.updateTitleDown,width = 50,height = 50, marginRight = 15)
            activity.setVR(view = holder.updateTitleUp,width = 50,height = 50, marginRight = 15)
            holder.versionTextView.text = item.version
            // A collapsed version shows only the down arrow, and an expanded one shows only the up
            // arrow.
            holder.updateTitleDown.visibility = if (item.isExpanded) View.GONE else View.VISIBLE
            holder.updateTitleUp.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            // The listener is set again on each bind and captures the item object, not its
            // position, so a recycled view always toggles the version it currently shows.
            holder.itemView.setOnClickListener {
                item.isExpanded = !item.isExpanded
                if(item.isExpanded) {
                    holder.updateTitleDown.visibility = View.GONE
                    holder.updateTitleUp.visibility = View.VISIBLE
                    // flatList is rebuilt before notifyDataSetChanged so the rebind sees the added
                    // or removed update rows.
                    updateFlatList()
                    notifyDataSetChanged()
                }else{
                    holder.updateTitleDown.visibility = View.VISIBLE
                    holder.updateTitleUp.visibility = View.GONE
                    updateFlatList()
                    notifyDataSetChanged()
                }
            }
        }else if(holder is UpdateViewHolder && item is UpdateItem){
            activity.setVR(view = holder.updateItemLayout, paddingLeft = 15, paddingTop = 0, paddingRight = 15, paddingBottom = 15)
            activity.setVR(view = holder.titleTextView, textSize = 20, paddingLeft = 5, paddingTop = 5, paddingRight = 5, paddingBottom = 5)
            activity.setVR(view = holder.detailsTextView, marginLeft = 15, textSize = 18, paddingLeft = 8, paddingTop = 8, paddingRight = 8, paddingBottom = 8)
            holder.titleTextView.text = item.title
            // Each detail string gets its own line, and an empty details list leaves the text
            // empty.
            holder.detailsTextView.text = item.details.joinToString(separator = "\n")
        }
    }

    inner class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val versionLayout: ConstraintLayout = itemView.findViewById(R.id.version_layout)
        val versionTextView: TextView = itemView.findViewById(R.id.version_title)
        val updateTitleDown: ImageView = itemView.findViewById(R.id.update_title_down)
        val updateTitleUp: ImageView = itemView.findViewById(R.id.update_title_up)
    }

    inner class UpdateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val updateItemLayout: LinearLayout = itemView.findViewById(R.id.update_item_layout)
        val titleTextView: TextView = itemView.findViewById(R.id.update_title)
        val detailsTextView: TextView = itemView.findViewById(R.id.update_details)
    }
}
