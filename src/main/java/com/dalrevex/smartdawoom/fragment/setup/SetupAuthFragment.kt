/*
 * Shows and edits the store authentication part of the setup screen, keeping each field in step
 * with the auth draft held by the activity-scoped SetupViewModel. The layout is inflated in
 * onCreateView and click handlers are bound in onViewCreated. Fields are first filled only after
 * view state has been restored, through refreshLanguage and refreshOptions. While refreshOptions
 * writes values, isRendering stops the text watchers and spinner listeners from writing them back
 * into the draft; after that, user edits go to viewModel.updateAuth. Async callbacks check that
 * the same view still exists before touching it, and onDestroyView releases every listener, dialog
 * and balloon.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySelectPos
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.adapter.CustomSpinnerAdapter
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.TableStatusReporter

class SetupAuthFragment : Fragment() {

    companion object {
        const val TAG = "SetupAuthFragment"
    }

    /**
     * Looks up each view of the auth section once per inflated layout. Every property has a
     * non-null type, so both layouts chosen in onCreateView must contain every id, or construction
     * throws.
     */
    class AuthViews(root: View) {
        val statusReportButton: Button = root.findViewById(R.id.table_status_report_button)
        val businessNumber: EditText = root.findViewById(R.id.es_unique)
        val authKey: EditText = root.findViewById(R.id.es_unique_check)
        val storeName: TextView = root.findViewById(R.id.es_union_name)
        val storeCode: EditText = root.findViewById(R.id.es_union)
        val okposIp: EditText = root.findViewById(R.id.es_okpos)
        val okposBusinessId: EditText = root.findViewById(R.id.es_okpos_bsid)
        val localIp: EditText = root.findViewById(R.id.es_ip)
        val tableId: EditText = root.findViewById(R.id.es_table)
        val unionPosInfo: EditText = root.findViewById(R.id.es_union_pos)

        val posType: Spinner = root.findViewById(R.id.es_pos_type_btn)
        val orderType: Spinner = root.findViewById(R.id.es_ordertype)
        val pushType: Spinner = root.findViewById(R.id.es_push_type_value)
        val masterDiv: Spinner = root.findViewById(R.id.es_master_div_value)
        val masterDivLabel: TextView = root.findViewById(R.id.es_master_div_text)

        val posTypeLabel: TextView = root.findViewById(R.id.option_text_0)
        val authLabel: TextView = root.findViewById(R.id.option_text_1)
        val storeNameLabel: TextView = root.findViewById(R.id.option_union_name)
        val storeCodeLabel: TextView = root.findViewById(R.id.option_union)
        val okposIpLabel: TextView = root.findViewById(R.id.option_okpos)
        val okposBusinessIdLabel: TextView = root.findViewById(R.id.option_okpos_bsid)
        val modeLabel: TextView = root.findViewById(R.id.es_test_setting_text)
        val unionPosLabel: TextView = root.findViewById(R.id.option_union_pos)
        val pushTypeLabel: TextView = root.findViewById(R.id.option_push_type)

        val authButton: TextView = root.findViewById(R.id.setting0_auth)
        val qrButton: View = root.findViewById(R.id.setting0_qr)
        val tableButton: TextView = root.findViewById(R.id.table_button)
        val modeButton: Button = root.findViewById(R.id.es_test_setting_btn)
        val unionPosButton: TextView = root.findViewById(R.id.tv_union_pos)

        val modeTooltipTouch: View = root.findViewById(R.id.temp_es_test_setting)
        val modeTooltipAnchor: View = root.findViewById(R.id.es_test_setting_balloon)
        val pushTooltipTouch: View = root.findViewById(R.id.temp_es_push_type)
        val pushTooltipAnchor: View = root.findViewById(R.id.es_push_type_balloon)

        val optionPosConnection: TextView = root.findViewById(R.id.option_pos_connection)
        val posConnectionType: Spinner = root.findViewById(R.id.es_pos_connection_type)
        val optionUnionPosIp: TextView = root.findViewById(R.id.option_union_pos_ip)
        val unionPosIp: EditText = root.findViewById(R.id.es_union_pos_ip)
    }

    private lateinit var viewModel: SetupViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView. Async callbacks compare this against the
     * instance they captured, so they do nothing once the view is gone or replaced.
     */
    private var views: AuthViews? = null
    private var modeBalloon: Balloon? = null
    private var pushBalloon: Balloon? = null
    /**
     * Each watcher is kept with its EditText so refreshOptions and onDestroyView can detach it.
     * Without this, every refresh would stack another watcher on the same field.
     */
    private val textWatchers = mutableListOf<Pair<EditText, TextWatcher>>()
    /**
     * Spinners that have already had configurePaymentVanSpinner applied, so that styling runs once
     * per spinner until onDestroyView clears the list.
     */
    private val spinners = mutableListOf<Spinner>()
    /**
     * True only while refreshOptions is writing values. Watchers and spinner listeners ignore
     * changes made during that time, so programmatic writes never flow back into the draft.
     */
    private var isRendering = false
    /**
     * Becomes true once the system has restored widget state, and false again in onDestroyView.
     * Because fields are filled only after restoration, the draft's values replace any restored
     * widget text.
     */
    private var isViewStateRestored = false
    /**
     * Blink started by blinkModeButton. It is kept so that a click or onDestroyView can cancel it
     * and put alpha back to 1.
     */
    private var modeButtonBlinkAnimator: ObjectAnimator? = null

    /**
     * Throws if the fragment is not attached or if its host is not an ActivitySetup.
     */
    private val setupActivity get() = requireActivity() as ActivitySetup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored theme types 0, 4 and 7 use the first layout. Any other value picks the white
        // variant.
        val layout = if (SharedPrefUtil.getThemeType(setupActivity.pref).let {
                it == 0 || it == 4 || it == 7
            }) {
            R.layout.activity_setup_content0
        } else {
            R.layout.activity_setup_content0_white
        }
        return inflater.inflate(layout, container, false).also { views = AuthViews(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActivity.setVRAll(view)
        // Scoped to the activity, so this is the same view model that anything else requesting it
        // from this activity's provider receives.
        viewModel = ViewModelProvider(requireActivity())[SetupViewModel::class.java]
        // Click handlers do not depend on draft values, so they are bound here, before the fields
        // are filled.
        bindEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isViewStateRestored = true
        // The first fill happens here, after the system has restored widget state, so draft values
        // are not overwritten by restoration.
        refreshLanguage()
    }

    /**
     * Refreshes field texts and tooltip balloons together. It returns early before a view exists
     * or before view state is restored, so calling it too soon does nothing.
     */
    fun refreshLanguage() {
        val rows = views ?: return
        if (!isViewStateRestored) return
        refreshOptions()
        refreshBalloons(rows)
    }

    /**
     * Rewrites every label, hint, field value and spinner from the current draft and the
     * activity's slang strings, then updates which rows are visible. The whole fill runs with
     * isRendering set.
     */
    fun refreshOptions() {
        val rows = views ?: return
        if (!isViewStateRestored) return
        val slang = setupActivity.slang
        val draft = viewModel.currentDraft()
        val auth = draft.auth
        isRendering = true
        try {
            // Old watchers are detached first; bindInput below attaches fresh ones holding the new
            // callbacks.
            textWatchers.forEach { (input, watcher) -> input.removeTextChangedListener(watcher) }
            textWatchers.clear()
            rows.posTypeLabel.text = slang.msg_select_pos
            // Only one POS type option is offered, so a stored posType other than 0 is displayed
            // as position 0 by configureSelection.
            configureSelection(
                rows.posType,
                ArrayList(listOf(slang.pos_type_union)),
                auth.posType
            ) { selected ->
                viewModel.updateAuth { it.copy(posType = selected) }
                // Changing the POS type swaps which groups of rows are shown, so visibility is
                // recomputed after the draft is updated.
                refreshVisibility()
            }
            rows.authLabel.text = slang.msg_auth_management
            rows.authButton.text = slang.msg_auth
            rows.businessNumber.hint = slang.msg_enter_biz_number
            bindInput(rows.businessNumber, auth.unique) { value ->
                viewModel.updateAuth { it.copy(unique = value) }
            }
            rows.authKey.hint = slang.msg_enter_key
            bindInput(rows.authKey, auth.uniqueCheck) { value ->
                viewModel.updateAuth { it.copy(uniqueCheck = value) }
            }
            rows.storeNameLabel.text = slang.label_union_store_name
            rows.storeName.text = auth.storeName
            rows.storeCodeLabel.text = slang.label_union_store_code
            // Fields filled with setInputText get no watcher, so typing in them does not change
            // the draft.
            setInputText(rows.storeCode, auth.unionStoreCode)
            rows.optionPosConnection.text = slang.pos_connection_settings
            configureSelection(
                rows.posConnectionType,
                ArrayList(
                    listOf(
                        slang.server_api,
                        slang.pos_connection
                    )
                ),
                auth.posConnectionType
            ) { selected ->
                viewModel.updateAuth { it.copy(posConnectionType = selected) }
            }
            rows.optionUnionPosIp.text = slang.pos_ip
            rows.unionPosIp.hint = slang.enter_pos_ip
            bindInput(rows.unionPosIp, auth.unionPosIP) { value ->
                viewModel.updateAuth { it.copy(unionPosIP = value) }
            }
            bindInput(rows.okposIp, auth.okposIp) { value ->
                viewModel.updateAuth { it.copy(okposIp = value) }
            }
            setInputText(rows.okposBusinessId, auth.okposBusinessId)
            setInputText(rows.localIp, auth.localIp)
            rows.tableButton.text = slang.msg_select
            // Only the first 10 characters are shown. For example, the 12-character id
            // "ABCDEFGHIJKL" displays as "ABCDEFGHIJ".
            setInputText(rows.tableId, auth.tableId.take(10))
            rows.modeLabel.text = slang.label_tablet_mode_setting
            // The button label follows paymentLocalSettingsEnabled on the draft itself, not on
            // auth.
            rows.modeButton.text = if (draft.paymentLocalSettingsEnabled) {
                slang.tablet_setting_use
            } else {
                slang.tablet_setting_use_asp
            }
            rows.unionPosLabel.text = slang.label_pos_number_by_category
            rows.unionPosButton.text = slang.msg_select
            setInputText(
                rows.unionPosInfo,
                auth.unionPosInfo.ifEmpty { slang.pos_table_no_select }
            )
            configureSelection(
                rows.orderType,
                ArrayList(
                    listOf(
                        slang.order_type_none,
                        slang.order_type_local,
                        slang.order_type_pos
                    )
                ),
                auth.orderType
            ) { selected ->
                viewModel.updateAuth { it.copy(orderType = selected) }
            }
            rows.pushTypeLabel.text = slang.label_push_type
            configureSelection(
                rows.pushType,
                ArrayList(
                    listOf(
                        slang.spinner_push_type1,
                        slang.spinner_push_type2,
                        slang.spinner_push_type3,
                        slang.spinner_push_type4,
                        slang.spinner_push_type5
                    )
                ),
                auth.pushType
            ) { selected ->
                viewModel.updateAuth { it.copy(pushType = selected) }
            }
            rows.masterDivLabel.text = slang.label_master_update_type
            // Master div is read from and written to the view model directly rather than through
            // the auth copy.
            configureSelection(
                rows.masterDiv,
                ArrayList(
                    listOf(
                        slang.master_div_type1,
                        slang.master_div_type2,
                        slang.master_div_type3
                    )
                ),
                viewModel.masterDiv
            ) { selected -> viewModel.masterDiv = selected }
            refreshVisibility()
        } finally {
            // Reset in finally, so an exception during the fill cannot leave every listener muted.
            isRendering = false
        }
    }

    /**
     * Installs a fresh adapter and selection on a spinner and reports only real user choices to
     * onSelected. disabledPosition is passed through to CustomSpinnerAdapter.
     */
    private fun configureSelection(
        spinner: Spinner,
        options: ArrayList<String>,
        selection: Int,
        disabledPosition: Int = -1,
        onSelected: (Int) -> Unit
    ) {
        // The listener is removed first so that setting the new adapter and selection cannot
        // invoke the previous callback.
        spinner.onItemSelectedListener = null
        if (!spinners.contains(spinner)) {
            setupActivity.configurePaymentVanSpinner(spinner)
            spinners.add(spinner)
        }
        spinner.adapter = CustomSpinnerAdapter(
            setupActivity,
            options,
            disabledPosition = disabledPosition
        )
        // Out-of-range stored values fall back to the first option. For example, orderType 5 with
        // three options selects position 0, while the draft keeps 5.
        var selectedPosition = if (selection in options.indices) selection else 0
        spinner.setSelection(selectedPosition)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner can report the position set above later, after isRendering is
                // already false. Comparing against selectedPosition drops that echo, and the
                // selectedItemPosition check drops callbacks for a position that is no longer
                // current.
                if (!isRendering &&
                    isViewStateRestored &&
                    position == spinner.selectedItemPosition &&
                    position != selectedPosition
                ) {
                    // Updated before calling onSelected, so a repeated callback for the same
                    // position is forwarded only once.
                    selectedPosition = position
                    onSelected(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun bindEvents() {
        val rows = views ?: return
        rows.qrButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) = setupActivity.onAuthQrClick()
        })
        rows.authButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                setupActivity.fileLog("인증 클릭")
                // The draft is read at click time, so it includes edits made since the last
                // refresh.
                val auth = viewModel.currentDraft().auth
                setupActivity.requestSetupAuth(
                    auth.unique,
                    auth.uniqueCheck,
                    true
                )
            }
        })
        rows.tableButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) = setupActivity.onAuthTableClick()
        })
        // A click stops any blink in progress and restores full opacity before handing off to the
        // activity.
        rows.modeButton.setOnClickListener {
            modeButtonBlinkAnimator?.cancel()
            modeButtonBlinkAnimator = null
            rows.modeButton.alpha = 1f
            setupActivity.onAuthModeClick()
        }
        rows.unionPosButton.setOnClickListener { selectPos() }
        rows.statusReportButton.setOnClickListener { showStatusPairing() }
    }

    /**
     * Reads the table status, asks for a masked pairing code in a dialog, then pairs and shows the
     * result. The button stays disabled while each request runs.
     */
    private fun showStatusPairing() {
        // Prevents a second dialog while one is already showing.
        if (pairingDialog?.isShowing == true) return
        val rows = views ?: return
        val activity = setupActivity
        val auth = viewModel.currentDraft().auth
        // Pairing is refused unless the draft's store code, floor index and table index equal the
        // values saved through SharedPrefUtil and posType is 0. This means only settings that have
        // already been saved get paired.
        if (auth.unionStoreCode != SharedPrefUtil.getUnionStoreCode(activity.pref) ||
            auth.floorIndex != SharedPrefUtil.getFidx(activity.pref) ||
            auth.tableIndex != SharedPrefUtil.getTidx(activity.pref) ||
            auth.posType != 0
        ) {
            activity.customTimeoutAlert(9999, "매장 인증과 테이블 선택을 먼저 저장한 뒤 연결하세요.")
            return
        }
        // Disabled during the status read so that repeated taps cannot start parallel requests.
        rows.statusReportButton.isEnabled = false
        TableStatusReporter.readStatus { status ->
            if (views == rows && isAdded) {
                rows.statusReportButton.isEnabled = true
                // The code field is masked, left out of saved instance state and, on API 26 and
                // above, excluded from autofill.
                val input = EditText(activity).apply {
                    hint = getString(R.string.table_status_pairing_hint)
                    inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                    isSingleLine = true
                    isSaveEnabled = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
                    }
                }
                // Kept in pairingDialog so that the isShowing guard and onDestroyView can reach
                // it.
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.table_status_connect)
                    .setMessage(
                        status + "\n\n" +
                            getString(R.string.table_status_pairing_message)
                    )
                    .setView(input)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.table_status_connect, null)
                    .create().also { pairingDialog = it }
                // FLAG_SECURE keeps the dialog window out of screenshots and off non-secure
                // displays.
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                // The typed code is cleared however the dialog closes.
                dialog.setOnDismissListener { input.text.clear() }
                dialog.show()
                // The listener is replaced after show(), when the button exists. An empty code
                // then shows an error and leaves the dialog open, instead of the dialog closing as
                // it would with the default handler.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val code = input.text.toString().trim()
                    if (code.isEmpty()) {
                        input.error = getString(R.string.table_status_pairing_hint)
                        return@setOnClickListener
                    }
                    // The input is cleared before dismissing. The button stays disabled and shows
                    // the connecting text until pair calls back.
                    input.text.clear()
                    dialog.dismiss()
                    rows.statusReportButton.isEnabled = false
                    rows.statusReportButton.setText(R.string.table_status_connecting)
                    TableStatusReporter.pair(code) { result ->
                        if (views == rows && isAdded) {
                            rows.statusReportButton.isEnabled = true
                            rows.statusReportButton.setText(R.string.table_status_connect)
                            // The result dialog replaces the reference, so onDestroyView dismisses
                            // this one too.
                            pairingDialog = AlertDialog.Builder(activity)
                                .setTitle(R.string.table_status_pairing_result)
                                .setMessage(result)
                                .setPositiveButton(android.R.string.ok, null).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The current pairing or result dialog. It is dismissed and cleared in onDestroyView.
     */
    private var pairingDialog: AlertDialog? = null

    /**
     * Opens ActivitySelectPos with the draft's store code and POS info. For posType 0, a non-blank
     * union store code is required first; otherwise an alert is shown and nothing opens.
     */
    private fun selectPos() {
        val activity = setupActivity
        val auth = viewModel.currentDraft().auth
        if (auth.posType == 0 && auth.unionStoreCode.trim().isEmpty()) {
            activity.customTimeoutAlert(9999, activity.slang.check_unionpos)
            return
        }
        // Nothing opens when PopupStatus.open returns false for the activity's next popup level.
        if (!PopupStatus.open(activity.nextPopupLevel)) return
        val intent = Intent(activity, ActivitySelectPos::class.java).apply {
            // Both store values are trimmed before being passed. The extra names are used exactly
            // as written.
            putExtra("unnioncode", auth.unionStoreCode.trim())
            putExtra("unionPosInfo", auth.unionPosInfo.trim())
            putExtra("unionSlangType", activity.slangType)
        }
        // Started from the activity, so the result is delivered to ActivitySetup's
        // onActivityResult rather than to this fragment.
        activity.startActivityForResult(intent, 0)
    }

    /**
     * Writes the initial value, then attaches a watcher that passes later user edits to onChanged
     * and records the watcher so it can be removed.
     */
    private fun bindInput(
        input: EditText,
        value: String,
        onChanged: (String) -> Unit
    ) {
        // The text is set before the watcher is attached, so this initial write never reaches
        // onChanged.
        setInputText(input, value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Changes made while refreshOptions runs, or before view state is restored, are
                // not passed on.
                if (!isRendering && isViewStateRestored) {
                    onChanged(s.toString())
                }
            }
        }
        input.addTextChangedListener(watcher)
        textWatchers.add(input to watcher)
    }

    /**
     * Rebuilds both tooltip balloons with the current slang text and rewires the touch targets to
     * show them.
     */
    private fun refreshBalloons(rows: AuthViews) {
        // Old balloons are dismissed before being replaced, so none built with the previous
        // language stays on screen.
        modeBalloon?.dismiss()
        pushBalloon?.dismiss()
        modeBalloon = createBalloon(setupActivity.slang.balloon_test_set)
        pushBalloon = createBalloon(setupActivity.slang.balloon_push_type)
        // Tapping a touch target shows its balloon aligned above the separate anchor view.
        rows.modeTooltipTouch.setOnClickListener {
            modeBalloon?.showAlignTop(rows.modeTooltipAnchor)
        }
        rows.pushTooltipTouch.setOnClickListener {
            pushBalloon?.showAlignTop(rows.pushTooltipAnchor)
        }
    }

    private fun createBalloon(text: String): Balloon = Balloon.Builder(setupActivity).apply {
        setWidth(Int.MIN_VALUE)
        setHeight(Int.MIN_VALUE)
        setText(text)
        setTextColorResource(R.color.o_background)
        setTextGravity(Gravity.START)
        setTextSize(22f)
        setTextTypeface(setupActivity.viewFont)
        setArrowSize(10)
        setArrowPosition(0.5f)
        setPadding(12)
        setCornerRadius(8f)
        setBackgroundColorResource(R.color.white)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }.build()

    /**
     * Reads posType from the draft, so it must run after updateAuth. posType 0 shows the union
     * store rows and master div and hides the OKPOS rows; any other value does the reverse.
     */
    private fun refreshVisibility() {
        val rows = views ?: return
        val corePos = viewModel.currentDraft().auth.posType == 0
        listOf(
            rows.storeCodeLabel, rows.storeCode,
            rows.storeNameLabel, rows.storeName,
            rows.unionPosLabel, rows.unionPosInfo, rows.unionPosButton,
            rows.masterDivLabel, rows.masterDiv
        ).forEach { it.visibility = if (corePos) View.VISIBLE else View.GONE }
        listOf(
            rows.okposIpLabel, rows.okposIp,
            rows.okposBusinessIdLabel, rows.okposBusinessId
        ).forEach { it.visibility = if (corePos) View.GONE else View.VISIBLE }
    }

    /**
     * Writes only when the text differs, so an unchanged value does not reset the cursor or fire
     * watchers.
     */
    private fun setInputText(input: EditText, value: String) {
        if (input.text.toString() != value) input.setText(value)
    }

    /**
     * Releases dialogs, the blink animation, watchers, spinner listeners and adapters, click
     * listeners and balloons. views is cleared last, so pending callbacks comparing against their
     * captured views do nothing. Clearing isViewStateRestored makes refresh calls no-ops until
     * state is restored on a new view.
     */
    override fun onDestroyView() {
        pairingDialog?.dismiss()
        pairingDialog = null
        isViewStateRestored = false
        modeButtonBlinkAnimator?.cancel()
        modeButtonBlinkAnimator = null
        views?.modeButton?.alpha = 1f
        textWatchers.forEach { (input, watcher) -> input.removeTextChangedListener(watcher) }
        textWatchers.clear()
        spinners.forEach { spinner ->
            spinner.onItemSelectedListener = null
            spinner.adapter = null
        }
        spinners.clear()
        views?.let { rows ->
            listOf(
                rows.qrButton,
                rows.authButton,
                rows.tableButton,
                rows.statusReportButton,
                rows.modeButton,
                rows.unionPosButton,
                rows.modeTooltipTouch,
                rows.pushTooltipTouch
            ).forEach { it.setOnClickListener(null) }
        }
        modeBalloon?.dismiss()
        pushBalloon?.dismiss()
        modeBalloon = null
        pushBalloon = null
        views = null
        super.onDestroyView()
    }

    /**
     * If the button has not been laid out yet, or a layout is pending, the blink waits for the
     * next layout pass through a one-shot listener. In both paths it starts only if the button
     * still belongs to the current view, is shown, and no blink is already running.
     */
    fun blinkModeButton() {
        val modeButton = views?.modeButton ?: return
        if (!ViewCompat.isLaidOut(modeButton) || modeButton.isLayoutRequested) {
            modeButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener runs for a single layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    if (views?.modeButton === modeButton && modeButton.isShown &&
                        (modeButtonBlinkAnimator?.isRunning != true)
                    ) {
                        blinkModeButton(modeButton)
                    }
                }
            })
            return
        }
        if (views?.modeButton !== modeButton || !modeButton.isShown ||
            (modeButtonBlinkAnimator?.isRunning == true)
        ) return
        blinkModeButton(modeButton)
    }

    /**
     * Scrolls the button fully into view immediately, then starts the alpha animation and keeps it
     * in modeButtonBlinkAnimator.
     */
    private fun blinkModeButton(modeButton: Button) {
        modeButton.requestRectangleOnScreen(
            Rect(0, 0, modeButton.width, modeButton.height),
            true
        )
        // 버튼을 화면에 보이게 한 뒤 투명도를 바꿔 깜박이게 한다
        modeButtonBlinkAnimator = ObjectAnimator.ofFloat(modeButton, View.ALPHA, 1f, 0.35f, 1f).apply {
            // With repeatCount 2, the 400 ms fade from 1 to 0.35 and back plays three times, about
            // 1200 ms in total, and ends at full opacity.
            duration = 400L
            repeatCount = 2
            start()
        }
    }
}
