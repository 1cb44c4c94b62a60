/*
 * Runs the update page of the setup screen, with a version-check button, an update history list
 * and two device-operation toggles for auto-run on boot and detailed logging. onCreateView picks a
 * layout by theme and caches its views. onViewCreated binds the listeners and observes the
 * activity-scoped SetupViewModel draft, so draft changes and the local history-expanded flag both
 * reach the screen through render. Toggle clicks never write to views directly: they change the
 * draft's table through updateTable, and the observer redraws. onDestroyView detaches the
 * listeners and nulls every cached view, so the fragment holds nothing from a destroyed view.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.UnionUpdateAdapter
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposUpdate

class SetupUpdateFragment : Fragment() {
    /**
     * requireActivity throws while the fragment is detached, and the cast throws if the host is
     * not ActivitySetup, so call this only while attached to that activity.
     */
    private fun getSetupActivity() = requireActivity() as ActivitySetup

    private lateinit var viewModel: SetupViewModel

    private var updateRecycler: RecyclerView? = null
    private var updateButton: AppCompatButton? = null
    private var bootRedoLabel: TextView? = null
    private var bootRedoButton: AppCompatButton? = null
    private var detailLogLabel: TextView? = null
    private var detailLogButton: AppCompatButton? = null
    private var operationLayout: View? = null
    private var operationTitle: TextView? = null
    private var currentVersionText: TextView? = null
    private var historyTitle: TextView? = null
    private var historyHeader: View? = null
    private var historyExpandButton: AppCompatButton? = null
    /**
     * Kept only in the fragment, not in the draft, and not saved to the Bundle, so a recreated
     * fragment starts collapsed.
     */
    private var isHistoryExpanded = false
    /**
     * Captured once from the inflated layout so render can put the original margin back after
     * expanding has set it to 0.
     */
    private var historyHeaderTopMargin = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeType = SharedPrefUtil.getThemeType(getSetupActivity().pref)
        // Themes 0, 4 and 7 use the default layout; all others use the white one
        val layoutId = if (themeType != 0 &&
            themeType != 4 &&
            themeType != 7) {
            R.layout.activity_setup_content5_white
        } else {
            R.layout.activity_setup_content5
        }

        val view = inflater.inflate(layoutId, container, false)
        updateRecycler = view.findViewById(R.id.update_recycler)
        updateButton = view.findViewById(R.id.bb_update_btn)
        bootRedoLabel = view.findViewById(R.id.es_sale_bootredo_text)
        bootRedoButton = view.findViewById(R.id.es_sale_bootredo_btn)
        detailLogLabel = view.findViewById(R.id.esDetailLogText)
        detailLogButton = view.findViewById(R.id.esDetailLogYn)
        operationLayout = view.findViewById(R.id.es_update_operation_layout)
        operationTitle = view.findViewById(R.id.es_update_operation_title)
        currentVersionText = view.findViewById(R.id.es_update_current_version)
        historyTitle = view.findViewById(R.id.es_update_history_title)
        historyHeader = view.findViewById(R.id.es_update_history_header)
        historyExpandButton = view.findViewById(R.id.es_update_history_expand_btn)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getSetupActivity() as CustomActivity).setVRAll(view)
        // Must be read before the first render, because an expanded render overwrites topMargin
        // with 0. Falls back to 0 when the header's params are not ConstraintLayout params.
        historyHeaderTopMargin = (historyHeader?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0
        // Scoped to the activity, so the draft outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[SetupViewModel::class.java]

        refreshLanguage()
        bindEvents()
        viewModel.draft.observe(viewLifecycleOwner, this::render)

        updateRecycler?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext())
            // The version list is fetched once per view creation and is not reloaded after a
            // manual version check.
            recycler.adapter = UnionUpdateAdapter(UnionposUpdate.getUpdateVersionList(), getSetupActivity())
        }
    }

    fun refreshLanguage() {
        updateButton?.text = getSetupActivity().slang.msg_version_check
        val slang = getSetupActivity().slang
        bootRedoLabel?.text = slang.label_auto_run_on_boot
        detailLogLabel?.text = slang.detailed_log_record
        operationTitle?.text = slang.label_device_operation
        // The version number is appended after two spaces and does not come from slang.
        currentVersionText?.text = slang.label_current_version + "  0.0.288"
        historyTitle?.text = slang.apk_update_msg
        // refreshLanguage is public and can run before onViewCreated has assigned viewModel.
        // Reading it then would throw UninitializedPropertyAccessException, while the null views
        // make the text setters above no-ops.
        if (::viewModel.isInitialized) {
            render(viewModel.currentDraft())
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which holds the setup activity, before the recycler reference is
        // dropped.
        updateRecycler?.adapter = null
        updateRecycler = null
        updateButton?.setOnClickListener(null)
        bootRedoButton?.setOnClickListener(null)
        detailLogButton?.setOnClickListener(null)
        historyExpandButton?.setOnClickListener(null)
        updateButton = null
        bootRedoLabel = null
        bootRedoButton = null
        detailLogLabel = null
        detailLogButton = null
        operationLayout = null
        operationTitle = null
        currentVersionText = null
        historyTitle = null
        historyHeader = null
        historyExpandButton = null
        super.onDestroyView()
    }

    private fun bindEvents() {
        historyExpandButton?.setOnClickListener {
            // Halts any fling before the header's constraints change under the list.
            updateRecycler?.stopScroll()
            isHistoryExpanded = !isHistoryExpanded
            render(viewModel.currentDraft())
        }
        bootRedoButton?.setOnClickListener {
            val setupActivity = getSetupActivity()

            // The new value is read from the current draft before updating. For example, false
            // becomes true, and only that direction checks the overlay permission below.
            val enabled = !viewModel.currentDraft().table.bootRedoEnabled
            viewModel.updateTable {
                it.copy(bootRedoEnabled = enabled)
            }

            // When turning on without overlay permission, the system overlay-permission screen
            // opens for this package. The draft stays enabled whether or not the user grants it.
            if (enabled && !Settings.canDrawOverlays(setupActivity)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${setupActivity.packageName}")
                )
                setupActivity.startActivity(intent)
            }
        }

        detailLogButton?.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The flip is derived from the table that updateTable passes in, not from an
                // earlier read.
                viewModel.updateTable { table ->
                    table.copy(detailLogEnabled = !table.detailLogEnabled)
                }
            }
        })
        updateButton?.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val setupActivity = getSetupActivity()
                // With no main activity the click does nothing, and nothing is logged either,
                // since the log call comes after this return.
                val mainActivity = StaticObject.mainActivity ?: return
                setupActivity.fileLog("수동 업데이트 클릭")
                mainActivity.newVersionCheckManual(
                    "UNION_ORDER",
                    {
                            msg: String ->
                        if (!setupActivity.isFinishing && !setupActivity.isDestroyed && setupActivity.closeBool) {
                            setupActivity.customAlert(
                                9999, msg, null, true, false
                            )
                        }
                    },
                    {
                        // Same liveness and closeBool guard before customFinish closes the setup
                        // activity.
                        if (!setupActivity.isFinishing && !setupActivity.isDestroyed && setupActivity.closeBool) {
                            setupActivity.customFinish()
                        }
                    }
                )
            }
        })
    }

    private fun render(draft: SetupDraft) {
        val table = draft.table
        bootRedoButton?.text = toOptionText(table.bootRedoEnabled)
        detailLogButton?.text = toOptionText(table.detailLogEnabled)

        // Shown only when local payment settings are enabled and the history is collapsed. For
        // example, enabled=true with expanded=true gives GONE for the layout and all four
        // controls.
        val operationVisible = draft.paymentLocalSettingsEnabled && !isHistoryExpanded
        val operationVisibility = if (operationVisible) View.VISIBLE else View.GONE
        operationLayout?.visibility = operationVisibility
        listOf(bootRedoLabel, bootRedoButton, detailLogLabel, detailLogButton).forEach {
            it?.visibility = operationVisibility
        }

        // When expanded, the current version and the check button are hidden so the history can
        // take their space.
        val collapsedInfoVisibility = if (isHistoryExpanded) View.GONE else View.VISIBLE
        currentVersionText?.visibility = collapsedInfoVisibility
        updateButton?.visibility = collapsedInfoVisibility

        historyExpandButton?.text = if (isHistoryExpanded) {
            getSetupActivity().slang.msg_update_history_restore
        } else {
            getSetupActivity().slang.msg_update_history_expand
        }

        // Expanded pins the header to the parent top with a margin of 0. Collapsed places it below
        // es_update_version_bottom with the captured margin. Assigning layoutParams again is what
        // makes the change take effect.
        historyHeader?.let { header ->
            val params = header.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = if (isHistoryExpanded) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = if (isHistoryExpanded) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                R.id.es_update_version_bottom
            }
            params.topMargin = if (isHistoryExpanded) 0 else historyHeaderTopMargin
            header.layoutParams = params
        }
    }

    /**
     * Maps a toggle flag to the localized enabled or disabled label used on both option buttons.
     */
    private fun toOptionText(enabled: Boolean): String {
        return if (enabled) {
            getSetupActivity().slang.sale_option_enabled
        } else {
            getSetupActivity().slang.sale_option_disabled
        }
    }

    companion object {
        const val TAG = "SetupUpdateFragment"
    }
}
