package com.dalrevex.smartdawoom.fragment

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter
import timber.log.Timber

/** The selection list is laid out: the page reports its items ready, unless its view or adapter was replaced. */
class ShowSelectionRunnable(
    private val fragment: ItemFragment,
    private val pageView: View,
    private val recyclerView: RecyclerView,
    private val categoryAdapter: CategoriesAdapter,
    private val startTime: Long
) : Runnable {
    override fun run() {
        if (fragment.view !== pageView || fragment.categorisAdapter !== categoryAdapter || recyclerView.adapter == null) return
        Timber.d("[상품화면측정] 선택 분류 ${fragment.categoryCode["MH_CODE"]} 표시: ${SystemClock.elapsedRealtime() - startTime}ms")
        fragment.notifyItemsPrepared()
    }
}
