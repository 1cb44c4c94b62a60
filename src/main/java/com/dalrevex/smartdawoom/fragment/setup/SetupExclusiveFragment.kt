/*
 * Shows one setup option as a label plus a button whose text mirrors the mongleEnabled flag of the
 * shared setup draft. The layout is chosen from the stored theme type in onCreateView.
 * onViewCreated then fetches the activity-scoped view model, sets the texts and observes the
 * draft. A click only calls toggleMongle on the view model, and the new button text arrives
 * through the observer rather than being set here.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class SetupExclusiveFragment : Fragment() {
    private lateinit var viewModel: SetupViewModel
    private var exclusiveLabel: TextView? = null
    private var exclusiveButton: AppCompatButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Theme types 0, 4 and 7 select activity_setup_content6, and every other value, including
        // unknown ones, falls back to the _white variant.
        val layoutId = when (SharedPrefUtil.getThemeType(getSetupActivity().pref)) {
            0, 4, 7 -> R.layout.activity_setup_content6
            else -> R.layout.activity_setup_content6_white
        }
        val view = inflater.inflate(layoutId, container, false)
        exclusiveLabel = view.findViewById(R.id.optionExclusive)
        exclusiveButton = view.findViewById(R.id.optionExclusiveBtn)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getSetupActivity() as CustomActivity).setVRAll(view)
        // Scoped to the host activity, so this fragment shares one SetupViewModel and its draft
        // with anything else that asks that activity for it.
        viewModel = ViewModelProvider(requireActivity()).get(SetupViewModel::class.java)
        // viewModel is already assigned here, so this call also renders the current draft once
        // before the observer attaches.
        refreshLanguage()
        // Tied to viewLifecycleOwner, so render stops firing after the view is destroyed and
        // onDestroyView has nulled the widgets.
        viewModel.draft.observe(viewLifecycleOwner, ::render)
        exclusiveButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel.toggleMongle()
            }
        })
    }

    private fun getSetupActivity(): ActivitySetup = requireActivity() as ActivitySetup

    fun refreshLanguage() {
        // Returns silently when the fragment is detached or hosted by another activity type.
        val act = activity as? ActivitySetup ?: return
        exclusiveLabel?.setText(act.slang.mongle_dashboard)
        // The guard covers calls made before onViewCreated, when only the label can be updated.
        if (::viewModel.isInitialized) render(viewModel.currentDraft())
    }

    private fun render(draft: SetupDraft) {
        val act = activity as? ActivitySetup ?: return
        exclusiveButton?.setText(
            if (draft.mongleEnabled) act.slang.sale_option_enabled else act.slang.sale_option_disabled,
        )
    }

    override fun onDestroyView() {
        exclusiveLabel = null
        exclusiveButton = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "SetupExclusiveFragment"
    }
}
