/*
 * Lists the items of the finished order and their total quantity, styled by a theme palette and
 * localized labels. onViewCreated runs setup in a fixed order: theme, language, list, click
 * events, then observation. Observation must come last because its callback uses the adapter that
 * setupRecyclerView creates. Each uiState emission replaces the contents of resultList with copies
 * of state.items and notifies the adapter, which holds that same list instance. The close button
 * sends the shared view model back to the completion screen.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.content.ContentValues
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.manager.layout.PreCachingLayoutManager
import com.dalrevex.common.util.enums.OrderResultScreen
import com.dalrevex.common.util.resolver.OrderResultThemeResolver
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.ResultItemAdapter
import com.dalrevex.smartdawoom.databinding.FragOrderResultItemBinding
import com.dalrevex.smartdawoom.model.OrderResultViewModel

class FragOrderResultItem : Fragment() {

    private var _binding: FragOrderResultItemBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var parentActivity: CustomActivity
    private lateinit var viewModel: OrderResultViewModel
    private lateinit var resultListAdapter: ResultItemAdapter
    /**
     * The adapter keeps this exact instance, so it must be changed in place and never reassigned,
     * or the list on screen stops updating.
     */
    private val resultList = ArrayList<ContentValues>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as CustomActivity
        viewModel = ViewModelProvider(requireActivity()).get(OrderResultViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragOrderResultItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.setVRAll(binding.root)

        applyTheme()
        applyLanguage()
        setupRecyclerView()
        setEvents()
        // Must run after setupRecyclerView, since resultListAdapter is lateinit and the observer
        // can fire at once if state already exists.
        observeResult()
    }

    private fun applyTheme() {
        // The palette yields resource ids, so backgrounds are set by id and colors are looked up
        // through ContextCompat against the current context.
        val palette = OrderResultThemeResolver.resolve(parentActivity.pref)
        binding.resultOrderLayout.setBackgroundResource(palette.panelBackground)
        binding.itemResultBottomTitle.setTextColor(
            ContextCompat.getColor(requireContext(), palette.mainTextColor)
        )
        binding.itemResultBottomResult.setTextColor(
            ContextCompat.getColor(requireContext(), palette.accentColor)
        )
        binding.itemResultBottomResultEnd.setTextColor(
            ContextCompat.getColor(requireContext(), palette.secondaryTextColor)
        )
        binding.itemResultViewClose.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), palette.mainTextColor)
        )
    }

    private fun setupRecyclerView() {
        resultListAdapter = ResultItemAdapter(resultList, parentActivity)
        // Tells the RecyclerView that item changes never resize the view itself, which avoids
        // relayout of the parent on updates.
        binding.itemResultRecycler.setHasFixedSize(true)
        binding.itemResultRecycler.layoutManager = PreCachingLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.itemResultRecycler.adapter = resultListAdapter
    }

    private fun applyLanguage() {
        binding.itemResultBottomTitle.text = parentActivity.lang.totalOrderCount
        binding.itemResultBottomResultEnd.text = parentActivity.lang.com_cnt
    }

    private fun setEvents() {
        binding.itemResultViewClose.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.COMPLETE)
        }
    }

    private fun observeResult() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            resultList.clear()
            // Each ContentValues is copied, so the adapter's rows are separate objects from those
            // held in the view model state.
            resultList.addAll(state.items.map { ContentValues(it) })
            binding.itemResultBottomResult.text = state.totalQuantity.toString()
            // The whole list is replaced on every emission, so a full refresh is used instead of
            // item-level notifications.
            resultListAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView's hold on it, and so on the activity and
        // list it was built with, before the binding is cleared.
        binding.itemResultRecycler.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
