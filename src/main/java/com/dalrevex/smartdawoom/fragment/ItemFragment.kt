/*
 * Shows one category's products in a list whose layout, fonts and tab strip depend on the theme
 * and menu types stored in the activity's preferences. onCreate reads the arguments packed by
 * newInstance, and onCreateView groups the products into Category sections and attaches the
 * adapter. It also attaches a TabbedListMediator so the tabs follow the scroll position. In
 * selection mode (menu type 1) the adapter is attached either at once or after view holders are
 * pre-built a few per frame by prepareNextItems, which then hands off to showSelectionItems.
 * Callers can queue work with doOnItemsPrepared until notifyItemsPrepared runs it once;
 * onDestroyView detaches everything and resets that state.
 */
package com.dalrevex.smartdawoom.fragment

import android.content.ContentValues
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahmadhamwi.tabsync.TabbedListMediator
import com.google.android.material.tabs.TabLayout
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter
import com.dalrevex.smartdawoom.adapter.FlatItemAdapter
import com.dalrevex.smartdawoom.activity.HeaderSpanSizeLookup
import com.dalrevex.smartdawoom.model.Category
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ItemFragment : Fragment() {

    /**
     * Rebuilt on every onCreateView, in tab order; each entry becomes one tab and one adapter
     * section.
     */
    private lateinit var categories: MutableList<Category>
    lateinit var categoryCode: HashMap<String, String>
    lateinit var categoryItem: String
    lateinit var dataList: ArrayList<ContentValues>
    lateinit var subCategoryList: ArrayList<ContentValues>
    /**
     * Subcategory code (MS_CODE) mapped to "MS_SEQN-MS_NAME"; the sequence prefix lets the
     * comparator order entries before the prefix is stripped.
     */
    private val categoriesMap: HashMap<String, String> by lazy {
        hashMapOf<String, String>()
    }
    /**
     * Products grouped by subcategory code; products whose MM_LCD matches no known code go under
     * "-".
     */
    private val categoriesData: HashMap<String, ArrayList<ContentValues>> by lazy {
        hashMapOf<String, ArrayList<ContentValues>>()
    }

    private var tabbedListMediator: TabbedListMediator? = null
    /**
     * Set from the arguments only in onCreate and cleared by showSelectionItems, so a view rebuilt
     * later on the same instance attaches its list directly.
     */
    private var prepareItemsInBatches = false
    private var itemsPrepared = false
    /**
     * Callbacks waiting for notifyItemsPrepared; cleared when the view is destroyed so none run
     * against a dead view.
     */
    private val itemsPreparedCallbacks = mutableListOf<() -> Unit>()

    private var itemRootView: View? = null
    /**
     * Throws IllegalStateException through error() when called before onCreateView or after
     * onDestroyView.
     */
    val cView: View get() = itemRootView ?: error("상품 화면의 View가 없는 상태")

    lateinit var categorisAdapter: CategoriesAdapter
    lateinit var itemListAdapter: FlatItemAdapter

    fun getHolderMap(): TextView = cView.findViewById(R.id.title_category_text)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the arguments written by newInstance; the casts fail if a key is missing.
        categoryCode = arguments?.getSerializable("categoryCode") as HashMap<String, String>
        categoryItem = arguments?.getString("categoryItem").toString()
        dataList =  arguments?.getSerializable("dataList") as ArrayList<ContentValues>
        subCategoryList = arguments?.getSerializable("subCategoryList") as ArrayList<ContentValues>
        prepareItemsInBatches = arguments?.getBoolean("prepareItemsInBatches", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Start time passed down so the preparation and display steps can be measured from view
        // creation.
        val fragmentCreateStartTime = SystemClock.elapsedRealtime()
        // The fragment instance can outlive its view, so data built by an earlier onCreateView is
        // dropped before regrouping.
        categoriesMap.clear()
        categoriesData.clear()
        itemsPrepared = false

        val context = activity as CustomActivity

        // Theme types 1 to 8 each pick their own layout and any other value falls back to the
        // default one; every layout is looked up below through the same view ids.
        itemRootView = when (SharedPrefUtil.getThemeType(context.pref)) {
            1 -> {
                inflater.inflate(R.layout.fragment_item_v1_red, container, false)
            }

            2 -> {
                inflater.inflate(R.layout.fragment_item_v2, container, false)
            }

            3 -> {
                inflater.inflate(R.layout.fragment_item_v3_w, container, false)
            }

            4 -> {
                inflater.inflate(R.layout.fragment_item_v3_b, container, false)
            }

            5 -> {
                inflater.inflate(R.layout.fragment_item_v4, container, false)
            }

            6 -> {
                inflater.inflate(R.layout.fragment_item_mdcco, container, false)
            }

            7 -> {
                inflater.inflate(R.layout.fragment_item_new_b, container, false)
            }

            8 -> {
                inflater.inflate(R.layout.fragment_item_new_w, container, false)
            }

            else -> {
                inflater.inflate(R.layout.fragment_item, container, false)
            }
        }

        // Themes 7 and 8 use the activity's default font at 26sp, all others its view font at
        // 30sp.
        when (SharedPrefUtil.getThemeType(context.pref)) {
            7, 8 -> {
                cView.findViewById<TextView>(R.id.title_category_text).setTypeface(context.defaultFont)
                cView.findViewById<TextView>(R.id.title_category_text).setTextSize(26.0f)
            }

            else -> {
                cView.findViewById<TextView>(R.id.title_category_text).setTypeface(context.viewFont)
                cView.findViewById<TextView>(R.id.title_category_text).setTextSize(30.0f)
            }
        }

        cView.findViewById<TextView>(R.id.title_category_text).setText(categoryItem)

        if (SharedPrefUtil.getMenuType(context.pref) == 1) {
            val menuParams = cView.findViewById<RecyclerView>(R.id.item_list).layoutParams as ConstraintLayout.LayoutParams
            // A height of 0 under ConstraintLayout means match constraints, so the list is sized
            // by its constraints instead of its content.
            menuParams.height = 0
            cView.findViewById<RecyclerView>(R.id.item_list).layoutParams = menuParams
        }

        categories = mutableListOf()

        // Grouping by subcategory happens only in menu type 1 and only when subcategories exist;
        // otherwise every product goes into one section named categoryItem.
        if (SharedPrefUtil.getMenuType(context.pref) == 1 && subCategoryList.size > 0) {
            // The extra entry has code "-", the same key used below for products with an unknown
            // MM_LCD, so those products form a last section named after the first subcategory's
            // MH_NAME.
            val allSubCategory = ContentValues()
            allSubCategory.put("MH_IDX", 99999)
            allSubCategory.put("MS_CODE", "-")
            allSubCategory.put("MS_SEQN", "99999")
            allSubCategory.put("MS_NAME", subCategoryList[0].get("MH_NAME").toString())
            val newList = ArrayList<ContentValues>(subCategoryList)
            newList.add(allSubCategory)

            cView.findViewById<TabLayout>(R.id.group_list).visibility = View.VISIBLE

            for (category in newList) {
                // When two subcategories share an MS_CODE, the first one wins.
                if (!categoriesMap.containsKey(category.get("MS_CODE").toString())) {
                    categoriesMap[category.get("MS_CODE").toString()] =
                        "${category.get("MS_SEQN")}-${category.get("MS_NAME")}"
                }
            }

            // toList, sortedWith and toMap keep the comparator's order, because Kotlin's toMap and
            // toMutableMap build insertion-ordered maps.
            var categoriesMapEntry = categoriesMap.toList().sortedWith(SortedByComparator()).toMap().toMutableMap()

            for (key in categoriesMapEntry.keys) {
                // Splitting at the first "-" only drops the sequence prefix and keeps dashes
                // inside names, e.g. "3-Hot-Cold" becomes "Hot-Cold".
                categoriesMapEntry[key] = categoriesMapEntry[key].toString().split("-", limit = 2)[1]
            }

            for (item in dataList) {
                val key = item.get("MM_LCD").toString()

                // 1-2. 정렬해서 categoriesData에 붙이기
                if (categoriesMap.containsKey(key)) {
                    if (categoriesData.containsKey(key)) {
                        categoriesData[key]?.add(item)
                    } else {
                        categoriesData[key] = arrayListOf(item)
                    }
                }
                else {
                    if (categoriesData.containsKey("-")) {
                        categoriesData["-"]?.add(item)
                    } else {
                        categoriesData["-"] = arrayListOf(item)
                    }
                }
            }

            // Walks the sorted codes, so section order follows the comparator; a code with no
            // products gets no section and no tab.
            for (key in categoriesMapEntry.keys) {
                val category = categoriesMapEntry[key].toString()

                try {
                    val data = categoriesData[key]
                    if (data != null) {
                        categories.add(Category(category, data))
                    }
                } catch (e: Exception) {
                    continue
                }
            }
            cView.findViewById<TabLayout>(R.id.group_list).visibility = View.VISIBLE
        } else {
            categories = mutableListOf(Category(categoryItem, dataList ))

            cView.findViewById<TabLayout>(R.id.group_list).visibility = View.GONE
        }

        // Menu type 0 shows the category header unless MH_CODE is "DEFAULT"; menu type 1 keeps the
        // root but hides the header; any other case hides both.
        if (SharedPrefUtil.getMenuType(context.pref) == 0 && categoryCode.get("MH_CODE").toString() != "DEFAULT") {
            cView.findViewById<ConstraintLayout>(R.id.fragment_item_root).visibility = View.VISIBLE
            cView.findViewById<ConstraintLayout>(R.id.category_view).visibility = View.VISIBLE
        } else if (SharedPrefUtil.getMenuType(context.pref) == 1) {
            cView.findViewById<ConstraintLayout>(R.id.fragment_item_root).visibility = View.VISIBLE
            cView.findViewById<ConstraintLayout>(R.id.category_view).visibility = View.GONE
        } else {
            cView.findViewById<ConstraintLayout>(R.id.fragment_item_root).visibility = View.GONE
            cView.findViewById<ConstraintLayout>(R.id.category_view).visibility = View.GONE
        }

        // One tab per section in the same order, so tab index i matches section i.
        for (category in categories) {
            cView.findViewById<TabLayout>(R.id.group_list).addTab(cView.findViewById<TabLayout>(R.id.group_list).newTab().setText(category.name))
        }

        categorisAdapter = CategoriesAdapter(activity as ActivityUnionOrder, categories)
        val isSelectionList = SharedPrefUtil.getMenuType(context.pref) == 1
        if (isSelectionList) {
            val recyclerView = cView.findViewById<RecyclerView>(R.id.item_list)
            val selectionAdapter = categorisAdapter.createSelectionAdapter()
            val spanCount = categorisAdapter.getSpanCount()
            // Each category start except the first, moved back by one, gets the full row width;
            // starts [0, 5, 12] give {4, 11}.
            val fullSpanPositions = categorisAdapter.categoryStartPositions
                .drop(1)
                .map { it - 1 }
                .toSet()
            val layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = HeaderSpanSizeLookup(fullSpanPositions, spanCount)
            }

            recyclerView.layoutManager = layoutManager
            // Disabling item animations keeps the animator from acting on rows while the list is
            // first filled.
            recyclerView.itemAnimator = null

            // An attached adapter is the signal that the list is shown; prepareNextItems and
            // showSelectionItems stop as soon as one is set, so it is cleared first.
            recyclerView.setAdapter(null)

            val preparedItemHolders = arrayListOf<RecyclerView.ViewHolder>()
            if (prepareItemsInBatches) {
                // At most two rows' worth of holders are pre-built, capped at 8: a span count of 3
                // gives 6 and 5 gives 8.
                val totalPrepareCount = minOf(8, spanCount * 2)
                // 선택상품 화면은 상품 항목을 한 번에 만들지 않고,
                // 전체 폭 위치를 제외한 앞쪽 일반 상품 항목만 골라 프레임마다 나눠 만든다.
                val regularItemPositions = arrayListOf<Int>()
                // Takes the first totalPrepareCount positions that are not full width; with span 3
                // and full-width {4} that gives 0, 1, 2, 3, 5, 6.
                repeat(selectionAdapter.itemCount) { position ->
                    if (regularItemPositions.size >= totalPrepareCount) return@repeat
                    if (position in fullSpanPositions) return@repeat
                    regularItemPositions.add(position)
                }

                val prepareStartTime = SystemClock.elapsedRealtime()
                // Shared index that survives across the posted frames, so each batch continues
                // where the last one stopped.
                val regularItemPositionIndex = Ref.IntRef()
                val pageView = cView
                val categoryAdapter = categorisAdapter
                // Starting on the next animation frame lets this method return and the view attach
                // before any holder is built.
                recyclerView.postOnAnimation {
                    prepareNextItems(
                        fragment = this,
                        pageView = pageView,
                        activity = context,
                        categoryAdapter = categoryAdapter,
                        recyclerView = recyclerView,
                        nextPreparationIndex = regularItemPositionIndex,
                        positionsToPrepare = regularItemPositions,
                        concatAdapter = selectionAdapter,
                        preparedItemHolders = preparedItemHolders,
                        batchStartTime = prepareStartTime,
                        startTime = fragmentCreateStartTime
                    )
                }
            } else {
                showSelectionItems(
                    fragment = this,
                    activity = context,
                    pageView = cView,
                    categoryAdapter = categorisAdapter,
                    recyclerView = recyclerView,
                    concatAdapter = selectionAdapter,
                    preparedItemHolders = preparedItemHolders,
                    startTime = fragmentCreateStartTime
                )
            }
        } else {
            // Outside selection mode the categories adapter is attached directly; here tab i maps
            // to adapter position i.
            cView.findViewById<RecyclerView>(R.id.item_list).setAdapter(categorisAdapter)
        }
        cView.findViewById<RecyclerView>(R.id.item_list).addOnScrollListener(ItemScrollListener(isSelectionList, this))

        val tabStartPositions = if (isSelectionList) {
            categorisAdapter.categoryStartPositions
        } else {
            // Each category is a single adapter item here, so tab i scrolls to position i.
            categories.indices.toList()
        }

        // In selection mode the mediator is attached in showSelectionItems, after the adapter
        // exists.
        if (!isSelectionList && cView.findViewById<TabLayout>(R.id.group_list).tabCount > 0) {
            // RecyclerView 스크롤 위치와 tab 선택을 동기화한다.
            tabbedListMediator = TabbedListMediator(
                cView.findViewById(R.id.item_list),
                cView.findViewById(R.id.group_list),
                tabStartPositions
            ).also { it.attach() }
        }

        return cView
    }

    /**
     * 상품 list 준비가 끝나면 [callback]을 실행한다.
     * 이미 준비된 상태이면 View의 메시지 큐에 넣어 실행한다.
     */
    fun doOnItemsPrepared(callback: () -> Unit) {
        // Once items are prepared the callback still runs later through the view's message queue,
        // never inside this call.
        if (itemsPrepared) {
            cView.post(callback)
        } else {
            itemsPreparedCallbacks.add(callback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only selection mode asks the activity to refresh its item list once the view exists.
        if (SharedPrefUtil.getMenuType((activity as CustomActivity).pref) == 1) {
            (activity as ActivityUnionOrder).setRefreshItemList()
        }
    }

    fun updateItemWidthSafe(width: Int) {
        // Called from outside the lifecycle; without a view or adapter the width is ignored.
        if (view != null && ::categorisAdapter.isInitialized) {
            categorisAdapter.updateItemWidth(width)
        }
    }

    /**
     * 등록된 콜백들을 한 번만 실행하고 목록을 비운다.
     */
    internal fun notifyItemsPrepared() {
        // Guarantees the queued callbacks run at most once per view.
        if (itemsPrepared) return

        itemsPrepared = true
        // The queue is copied and cleared before any callback runs, so the loop never sees changes
        // a callback makes to it.
        val callbacks = itemsPreparedCallbacks.toList()
        itemsPreparedCallbacks.clear()
        callbacks.forEach { it.invoke() }
    }

    fun setLang() {
        if (view != null && ::categorisAdapter.isInitialized)
            categorisAdapter.setLang()
    }

    fun setRefresh(position: Int) {
        if (view != null && ::categorisAdapter.isInitialized) {
            // Indexes dataList, not the sections; an out-of-range position does nothing.
            val categoryData = dataList.getOrNull(position) ?: return
            categorisAdapter.setItemChange(categoryData)
        }
    }

    override fun onDestroyView() {
        tabbedListMediator?.detach()
        tabbedListMediator = null
        itemsPrepared = false
        itemsPreparedCallbacks.clear()
        // Detaches the adapter before the root view reference is dropped, because cView throws
        // once itemRootView is null.
        cView.findViewById<RecyclerView>(R.id.item_list).setAdapter(null)
        itemRootView = null
        super.onDestroyView()
    }

    /**
     * Builds holders two per animation frame so filling the first screen does not block a single
     * frame.
     */
    private fun prepareNextItems(
        fragment: ItemFragment,
        pageView: View,
        activity: CustomActivity,
        categoryAdapter: CategoriesAdapter,
        recyclerView: RecyclerView,
        nextPreparationIndex: Ref.IntRef,
        positionsToPrepare: ArrayList<Int>,
        concatAdapter: ConcatAdapter,
        preparedItemHolders: ArrayList<RecyclerView.ViewHolder>,
        batchStartTime: Long,
        startTime: Long
    ) {
        // Stops if the view was rebuilt, the activity is ending, the adapter was replaced, or the
        // list already has an adapter.
        if (fragment.view !== pageView || activity.isFinishing || activity.isDestroyed || fragment.categorisAdapter !== categoryAdapter || recyclerView.adapter != null) {
            return
        }

        val batchContentStartTime = SystemClock.elapsedRealtime()
        var createdItemCount = 0
        // A position at or past the adapter's item count is skipped without counting toward the
        // two per frame; with six positions the work takes three frames.
        while (createdItemCount < 2 && nextPreparationIndex.element < positionsToPrepare.size) {
            val position = positionsToPrepare[nextPreparationIndex.element]
            nextPreparationIndex.element++

            if (position >= concatAdapter.itemCount) continue

            val viewType = concatAdapter.getItemViewType(position)
            // createViewHolder only inflates and binds nothing; the holder is kept for the
            // recycled pool.
            val viewHolder = concatAdapter.createViewHolder(recyclerView, viewType)
            preparedItemHolders.add(viewHolder)
            createdItemCount++
        }

        Timber.d(
            "[상품분할준비측정] 선택 분류 ${fragment.categoryCode.get("MH_CODE")}: " +
                    "생성 ${createdItemCount}개, " +
                    "진행 ${nextPreparationIndex.element}/${positionsToPrepare.size}, " +
                    "작업 ${SystemClock.elapsedRealtime() - batchContentStartTime}ms"
        )

        // Reschedules itself until every position is used, then attaches the list.
        if (nextPreparationIndex.element < positionsToPrepare.size) {
            recyclerView.postOnAnimation {
                prepareNextItems(
                    fragment = fragment,
                    pageView = pageView,
                    activity = activity,
                    categoryAdapter = categoryAdapter,
                    recyclerView = recyclerView,
                    nextPreparationIndex = nextPreparationIndex,
                    positionsToPrepare = positionsToPrepare,
                    concatAdapter = concatAdapter,
                    preparedItemHolders = preparedItemHolders,
                    batchStartTime = batchStartTime,
                    startTime = startTime
                )
            }
            return
        }

        Timber.d("[상품분할준비측정] 선택 분류 ${fragment.categoryCode.get("MH_CODE")} 완료: ${SystemClock.elapsedRealtime() - batchStartTime}ms")
        showSelectionItems(
            fragment = fragment,
            activity = activity,
            pageView = pageView,
            categoryAdapter = categoryAdapter,
            recyclerView = recyclerView,
            concatAdapter = concatAdapter,
            preparedItemHolders = preparedItemHolders,
            startTime = startTime
        )
    }

    /**
     * Attaches the adapter, gives the pre-built holders to the pool, attaches the tab mediator,
     * then waits for a layout before the deferred display step.
     */
    private fun showSelectionItems(
        fragment: ItemFragment,
        activity: CustomActivity,
        pageView: View,
        categoryAdapter: CategoriesAdapter,
        recyclerView: RecyclerView,
        concatAdapter: ConcatAdapter,
        preparedItemHolders: ArrayList<RecyclerView.ViewHolder>,
        startTime: Long
    ) {
        // Unlike prepareNextItems this does not compare the fragment's view, so the direct call
        // from onCreateView passes before the view is returned.
        if (activity.isFinishing || activity.isDestroyed || fragment.categorisAdapter !== categoryAdapter || recyclerView.adapter != null) {
            return
        }

        recyclerView.setAdapter(concatAdapter)
        preparedItemHolders.forEach {
            // Lets the pool keep up to 8 holders per view type so the first layout reuses them
            // instead of inflating new ones.
            recyclerView.recycledViewPool.setMaxRecycledViews(it.itemViewType, 8)
            recyclerView.recycledViewPool.putRecycledView(it)
        }
        Timber.d(
            "[상품분할준비측정] 선택 분류 ${fragment.categoryCode.get("MH_CODE")} 목록 연결: " +
                    "풀 전달 ${preparedItemHolders.size}개, 초기 분할=${fragment.prepareItemsInBatches}"
        )

        // 재사용 풀로 넘긴 holder는 목록에서 비운다.
        preparedItemHolders.clear()
        fragment.prepareItemsInBatches = false

        if (pageView.findViewById<TabLayout>(R.id.group_list).tabCount > 0) {
            fragment.tabbedListMediator = TabbedListMediator(
                recyclerView,
                pageView.findViewById(R.id.group_list),
                categoryAdapter.categoryStartPositions
            ).also { it.attach() }
        }

        // If the list is already laid out with no pending layout, the display step is posted;
        // otherwise a layout listener waits for the next layout.
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            recyclerView.post(
                ShowSelectionRunnable(
                    fragment = fragment,
                    pageView = pageView,
                    recyclerView = recyclerView,
                    categoryAdapter = categoryAdapter,
                    startTime = startTime
                )
            )
        } else {
            recyclerView.addOnLayoutChangeListener(
                ShowSelectionLayoutListener(
                    recyclerView = recyclerView,
                    fragment = fragment,
                    pageView = pageView,
                    categoryAdapter = categoryAdapter,
                    startTime = startTime
                )
            )
        }
    }

    companion object {
        /**
         * Packs everything onCreate reads; batch preparation is off unless a caller asks for it.
         */
        fun newInstance(
            categoryCode: HashMap<String, String>,
            categoryItem: String,
            dataList: ArrayList<ContentValues>,
            subCategoryList: ArrayList<ContentValues>,
            prepareItemsInBatches: Boolean = false
        ): ItemFragment {
            val fragment = ItemFragment()
            val args = Bundle(1).apply {
                putSerializable("categoryCode", categoryCode)
                // Stored as Serializable but read back with getString, which works because the
                // value is a String.
                putSerializable("categoryItem", categoryItem)
                putSerializable("dataList", dataList)
                putSerializable("subCategoryList", subCategoryList)
                putBoolean("prepareItemsInBatches", prepareItemsInBatches)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
