/*
 * Builds category item lists for ActivityUnionOrder in two flat layouts and one nested layout.
 * createSelectionAdapter and createScrollAdapter concatenate per-category FlatItemAdapters, with a
 * one-row spacer between categories or a header before each, and record each category's first flat
 * position. onBindViewHolder instead nests a grid per category. The childAdapters map is shared by
 * all three, so width, language and item-change updates reach whichever adapters were stored last.
 * preloadScrollImages reads categoryStartPositions and scrollHeaderAdapters, so it only finds
 * items after createScrollAdapter has run.
 */
package com.dalrevex.smartdawoom.adapter

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.dalrevex.common.manager.module.GlideApp
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.model.Category
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class CategoriesAdapter(
    val context: ActivityUnionOrder,
    val listOfCategories: List<Category>
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    /**
     * Child adapters keyed by category index; each create call, or a bind with no entry for its
     * index, fills or replaces the slot for that index.
     */
    private val childAdapters = mutableMapOf<Int, FlatItemAdapter>()
    /**
     * Zero means no width has been set yet, so new child adapters keep their own width.
     */
    private var itemWidth: Int = 0
    private val scrollImageCenterCrop = CenterCrop()
    /**
     * The previous preload request's last visible position and target size, used to skip repeated
     * identical preloads.
     */
    private var lastPreloadPosition = -1
    private var lastPreloadImageWidth = 0
    private var lastPreloadImageHeight = 0
    private val scrollHeaderAdapters = mutableListOf<ScrollCategoryHeaderAdapter>()
    
    /**
     * Flat ConcatAdapter position of each category's first row, set by the latest create call; for
     * the scroll layout this is the header's position.
     */
    var categoryStartPositions: List<Int> = emptyList()
        private set

    /**
     * A single full-width, zero-height row, giving the one-position gap that
     * getSelectionCategoryPositions counts between categories.
     */
    private class CategorySpacerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val spacerView = View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    0
                )
            }
            return object : RecyclerView.ViewHolder(spacerView) {}
        }

        override fun getItemCount(): Int = 1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Spacer only - no data binding required.
        }
    }

    fun createSelectionAdapter(): ConcatAdapter {
        val concat = ConcatAdapter()
        val childCounts = listOfCategories.map { it.items.size }
        // Example: item counts [3, 2, 4] give starts [0, 4, 7], since a spacer precedes every
        // category after the first.
        categoryStartPositions = getSelectionCategoryPositions(childCounts)
        listOfCategories.forEachIndexed { index, category ->
            if (index > 0) {
                concat.addAdapter(CategorySpacerAdapter())
            }
            val childAdapter = FlatItemAdapter(category.items, context)
            childAdapter.setHasStableIds(false)
            if (itemWidth > 0) {
                childAdapter.setItemWidthInternal(itemWidth)
            }
            childAdapters[index] = childAdapter
            concat.addAdapter(childAdapter)
        }
        return concat
    }

    fun createScrollAdapter(categoryData: List<ContentValues>): ConcatAdapter {
        // Each category needs exactly one ContentValues for its header, paired by index.
        if (categoryData.size != this.listOfCategories.size) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val concat = ConcatAdapter()
        val headerCounts = mutableListOf<Int>()
        listOfCategories.forEachIndexed { index, category ->
            val headerAdapter = ScrollCategoryHeaderAdapter(context, categoryData[index])
            scrollHeaderAdapters.add(headerAdapter)
            // Header counts are taken from the adapters themselves, since
            // getScrollCategoryPositions accepts only 0 or 1 per category.
            headerCounts.add(headerAdapter.itemCount)
            concat.addAdapter(headerAdapter)

            val childAdapter = FlatItemAdapter(category.items, context, index)
            childAdapter.setHasStableIds(false)
            if (itemWidth > 0) {
                childAdapter.setItemWidthInternal(itemWidth)
            }
            childAdapters[index] = childAdapter
            concat.addAdapter(childAdapter)
        }

        val childCounts = listOfCategories.map { it.items.size }
        categoryStartPositions = getScrollCategoryPositions(childCounts, headerCounts)
        return concat
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(listOfCategories[position], position)
    }

    override fun getItemCount(): Int = listOfCategories.size

    fun getSpanCount(): Int{
        // Themes 2, 5 and 6 use four columns, 3 and 4 use one column, and every other value uses
        // three; bind compares this against the nested grid to decide whether to rebuild it.
        return  when (SharedPrefUtil.getThemeType(context.pref)) {
            2 -> 4
            3 -> 1
            4 -> 1
            5 -> 4
            6 -> 4
            else -> 3
        }

    }

    fun updateItemWidth(width: Int) {
        // An unchanged width returns early so child adapters are not updated again.
        if (itemWidth == width) {
            return
        }
        itemWidth = width
        childAdapters.values.forEach { adapter ->
            adapter.updateItemWidth(width)
        }
    }

    fun preloadScrollImages(recyclerView: RecyclerView, dy: Int) {
        // Only downward scrolls on a live activity preload, and only for theme 0 or 1 with pos
        // type 0.
        if (dy <= 0 || context.isFinishing || context.isDestroyed) {
            return
        }

        val themeType = SharedPrefUtil.getThemeType(context.pref)
        if (themeType != 0 && themeType != 1) {
            return
        }

        val posType = SharedPrefUtil.getPosType(context.pref)
        if (posType != 0) {
            return
        }

        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible == RecyclerView.NO_POSITION) {
            return
        }

        val totalCount = recyclerView.adapter?.itemCount ?: return
        var startPosition = lastVisible + 1
        if (startPosition >= totalCount) {
            return
        }

        // The first visible child with a positive inner image size supplies the preload target
        // size, so decoded images match what the grid shows.
        val viewHolderImageView = (0 until recyclerView.childCount).asSequence()
            .mapNotNull { index ->
                recyclerView.getChildAt(index)?.findViewById<ImageView>(R.id.flat01_item_01_img)
            }
            .firstOrNull {
                it.width - it.paddingLeft - it.paddingRight > 0 &&
                    it.height - it.paddingTop - it.paddingBottom > 0
            }
        if (viewHolderImageView == null) {
            return
        }

        // Target size for preloading: the image view's size without padding
        val loadedWidth = viewHolderImageView.width - viewHolderImageView.paddingLeft - viewHolderImageView.paddingRight
        val loadedHeight = viewHolderImageView.height - viewHolderImageView.paddingTop - viewHolderImageView.paddingBottom
        if (loadedWidth <= 0 || loadedHeight <= 0) {
            return
        }

        // The same last visible row and the same size as the previous call means these rows were
        // already requested.
        if (lastPreloadPosition == lastVisible &&
            lastPreloadImageWidth == loadedWidth &&
            lastPreloadImageHeight == loadedHeight
        ) {
            return
        }

        lastPreloadPosition = lastVisible
        lastPreloadImageWidth = loadedWidth
        lastPreloadImageHeight = loadedHeight

        var preloadCount = 0
        // Walks forward from the row after the last visible one and requests up to six item rows;
        // an item with an empty MM_IMG1 still uses one of the six.
        while (startPosition < totalCount && preloadCount < 6) {
            // indexOfLast finds the category whose start is at or before this position.
            val offset = categoryStartPositions.indexOfLast { it <= startPosition }
            if (offset < 0) {
                break
            }

            // If the category has no child adapter or no header adapter, the whole preload stops
            // rather than skipping that category.
            val childAdapter = childAdapters[offset] ?: return
            val headerAdapter = scrollHeaderAdapters.getOrNull(offset) ?: return
            // Example: with starts [0, 4] and one header each, position 6 is in category 1 at
            // child index 6 - 4 - 1 = 1; position 4 gives -1 (the header), which getOrNull turns
            // into null, so it is not counted.
            val childPosition = startPosition - categoryStartPositions[offset] - headerAdapter.itemCount
            val item = childAdapter.dataList.getOrNull(childPosition)
            if (item != null) {
                preloadCount++
                val imgUrl = item["MM_IMG1"]?.toString().orEmpty()
                if (imgUrl.isNotEmpty()) {
                    GlideApp.with(context)
                        .load(imgUrl)
                        .transform(scrollImageCenterCrop)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload(loadedWidth, loadedHeight)
                }
            }

            startPosition++
        }
    }

    fun getViewMeasurementLog(): String {
        val viewCreations = childAdapters.values.sumOf { it.createdViewCount }
        val totalBindings = childAdapters.values.sumOf { it.boundItemCount }
        // Nanosecond totals are integer-divided by 1,000,000, so each time is in whole
        // milliseconds, rounded down.
        val totalCreateTime = childAdapters.values.sumOf { it.viewCreationNanos } / 1_000_000
        val bindingTime = childAdapters.values.sumOf { it.itemBindingNanos } / 1_000_000
        val inflationTime = childAdapters.values.sumOf { it.layoutInflationNanos } / 1_000_000
        val holderTime = childAdapters.values.sumOf { it.holderInitializationNanos } / 1_000_000

        return "View 생성 ${viewCreations}회 (${totalCreateTime}ms), XML 생성 ${inflationTime}ms, Holder 초기화 ${holderTime}ms, 바인딩 ${totalBindings}회 (${bindingTime}ms)"
    }

    fun setLang(){
        childAdapters.values.forEach { adapter ->
            adapter.setLang()
        }
    }

    fun setCategoryLang(){
        // Rebinding position 0 of every non-empty header lets it redraw with the current language.
        scrollHeaderAdapters.forEach { it ->
            if(it.itemCount > 0){
                it.notifyItemChanged(0)
            }
        }
    }

    fun setItemChange(item: ContentValues) {
        // 각 카테고리의 items를 뒤져서 객체가 몇 번째에 있는지 찾습니다.
        val categoryIndex = listOfCategories.indexOfFirst { category ->
            category.items.any { it === item }
        }

        if (categoryIndex >= 0) {
            val targetAdapter = childAdapters[categoryIndex] ?: return
            val itemPositionInAdapter = listOfCategories[categoryIndex].items.indexOfFirst { it === item }

            if (itemPositionInAdapter < targetAdapter.itemCount) {
                // The position is relative to the child adapter; when that adapter sits inside a
                // ConcatAdapter, the notification is mapped to the flat position.
                targetAdapter.notifyItemChanged(itemPositionInAdapter)
            }
        }
    }

    inner class CategoryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(category: Category, position: Int) {
            val spanCount  = getSpanCount()
            // Set the category name
            view.findViewById<AppCompatTextView>(R.id.categoryName).text = category.name

            // Reuses the child adapter stored for this category, or creates and stores one, so
            // updateItemWidth, setLang and setItemChange also reach the nested list.
            val childAdapter = childAdapters[position]
                ?: FlatItemAdapter(category.items, context).also {
                    childAdapters[position] = it
                    if (itemWidth > 0) {
                        it.setItemWidthInternal(itemWidth)
                    }
                }
            // The adapter and layout manager are only replaced when they differ, since replacing
            // them makes the nested RecyclerView drop its views and rebind.
            if (view.findViewById<RecyclerView>(R.id.recyclerView2).adapter != childAdapter) {
                view.findViewById<RecyclerView>(R.id.recyclerView2).adapter = childAdapter
            }
            val currentLayoutManager = view.findViewById<RecyclerView>(R.id.recyclerView2).layoutManager as? GridLayoutManager
            if (currentLayoutManager?.spanCount != spanCount) {
                view.findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
                    GridLayoutManager(context, spanCount)
            }
            view.findViewById<RecyclerView>(R.id.recyclerView2).itemAnimator = null


            // Disable nested scrolling
            view.findViewById<RecyclerView>(R.id.recyclerView2).isNestedScrollingEnabled = false

            view.findViewById<RecyclerView>(R.id.recyclerView2).setOnScrollChangeListener { _, _, _, _, _ ->
                // 새로고침 지연
                StaticObject.screenRefreshSec = 0
            }
        }
    }

}

/**
 * Each category after the first is preceded by one spacer row, so its start is the previous start
 * plus the previous category's item count plus one; a negative count fails require.
 */
fun getSelectionCategoryPositions(itemCounts: List<Int>): List<Int> {
    var itemIndex = 0
    return itemCounts.mapIndexed { catIndex, count ->
        require(count >= 0)
        if (catIndex > 0) itemIndex++      // gap
        itemIndex.also {
            itemIndex += count             // skip items
        }
    }
}

/**
 * Starts are running sums of header plus item rows; for example, items [3, 2] with headers [1, 1]
 * give [0, 4]. The list sizes must match, and each header count must be 0 or 1.
 */
fun getScrollCategoryPositions(itemCounts: List<Int>, headerCounts: List<Int>): List<Int> {
    require(itemCounts.size == headerCounts.size)
    val list = mutableListOf<Int>()
    var itemIndex = 0
    for (catIndex in itemCounts.indices) {
        require(itemCounts[catIndex] >= 0 && headerCounts[catIndex] in 0..1)
        list.add(itemIndex)
        itemIndex += (itemCounts[catIndex] + headerCounts[catIndex])
    }
    return list
}
