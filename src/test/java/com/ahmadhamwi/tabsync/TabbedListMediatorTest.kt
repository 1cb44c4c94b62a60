package com.ahmadhamwi.tabsync

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabbedListMediatorTest {

    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 30
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun tabsAndListFollowEachOther() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = TabLayout(ContextThemeWrapper(activity, R.style.Theme_SmartDawoom))
        repeat(3) { tabs.addTab(tabs.newTab().setText("tab$it")) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = Rows()
        }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val layoutManager = list.layoutManager as LinearLayoutManager

        TabbedListMediator(list, tabs, listOf(0, 10, 20)).attach()

        // A tab brings its section's first row to the top of the list.
        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, layoutManager.findFirstVisibleItemPosition())

        // Scrolling the list selects the tab whose section is at the top, without moving the list.
        list.scrollBy(0, -800)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, layoutManager.findFirstVisibleItemPosition())
        assertEquals(1, tabs.selectedTabPosition)
    }
}
