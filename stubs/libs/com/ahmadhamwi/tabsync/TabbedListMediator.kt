// Stand-in for tabsync's TabbedListMediator (com.ahmadhamwi.tabsync, not served by the registry):
// keeps a TabLayout and a RecyclerView in step. Selecting a tab scrolls the list to that tab's
// first position; scrolling the list selects the tab whose section holds the first visible row.
package com.ahmadhamwi.tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * [tabStartPositions] holds, for each tab in order, the adapter position where its section starts;
 * the positions must rise with the tab index.
 */
class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val tabStartPositions: List<Int>
) {
    private var attached = false
    /** Set while a tab tap drives the list, so the list's scroll events don't re-select tabs. */
    private var scrollingFromTab = false

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = scrollToTab(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        // Tapping the selected tab again brings its section back to the top.
        override fun onTabReselected(tab: TabLayout.Tab) = scrollToTab(tab.position)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A drag by the user ends any tab-driven scroll.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollingFromTab = false
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollingFromTab = false
                selectTabForList()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!scrollingFromTab) selectTabForList()
        }
    }

    fun attach() {
        if (attached) return
        attached = true
        tabLayout.addOnTabSelectedListener(tabListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detach() {
        if (!attached) return
        attached = false
        tabLayout.removeOnTabSelectedListener(tabListener)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun scrollToTab(tabIndex: Int) {
        val position = tabStartPositions.getOrNull(tabIndex) ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        scrollingFromTab = true
        // Puts the section's first row at the top, not just somewhere on screen.
        layoutManager.scrollToPositionWithOffset(position, 0)
        // A jump reports no scroll state change, so the flag is cleared once the jump is laid out.
        recyclerView.post { if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) scrollingFromTab = false }
    }

    private fun selectTabForList() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // At the end of the list the last section may be too short to reach the top, so the last
        // tab is chosen once the last row is fully shown.
        val lastComplete = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val tabIndex = if (itemCount > 0 && lastComplete == itemCount - 1 && !recyclerView.canScrollVertically(1) &&
            recyclerView.canScrollVertically(-1)) {
            tabStartPositions.lastIndex
        } else {
            tabStartPositions.indexOfLast { it <= first }.coerceAtLeast(0)
        }
        if (tabIndex < 0 || tabIndex >= tabLayout.tabCount || tabLayout.selectedTabPosition == tabIndex) return
        // Selecting from the list must not scroll the list back to the tab's start.
        tabLayout.removeOnTabSelectedListener(tabListener)
        tabLayout.getTabAt(tabIndex)?.select()
        tabLayout.addOnTabSelectedListener(tabListener)
    }
}
