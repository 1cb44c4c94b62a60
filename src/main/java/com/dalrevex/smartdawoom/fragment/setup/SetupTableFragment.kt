/*
 * Shows one settings tab whose buttons, text field and spinner edit a shared SetupDraft held in an
 * activity-scoped SetupViewModel. Taps and edits call updateTable or updatePayment with a copied
 * sub-record. The draft observer then calls render, which rewrites every button label, the alert
 * text and the spinner selection from the new draft. While render or refreshLanguage change the
 * views, isRendering is raised so the text watcher and the spinner listener do not write those
 * changes back. The view model must be set before refreshLanguage runs, and onDestroyView drops
 * all view references so later calls return early.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CustomSpinnerAdapter
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Order-operation tab of the setup screen (activity_setup_content1): people setting, order
 * conditions, order time, prepaid history, cart condition and its alert text, Naver QR, order
 * amount, receipt and e-receipt output, service quantity, set option view and the screen reset
 * time. Every change goes into the shared SetupViewModel draft; ActivitySetup saves it.
 */
class SetupTableFragment : Fragment() {

    /** A label and the button that flips one on/off setting of the draft. */
    private class Toggle(
        val label: TextView,
        val button: TextView,
        val labelText: (ActivitySetup) -> String,
        val isOn: (SetupDraft) -> Boolean,
        val flip: (SetupViewModel) -> Unit,
    )

    /**
     * Looks up every row view once per inflated layout, so the same ids must exist in both the
     * dark and the white layout. A missing id would give null, and assigning it to these non-null
     * types throws while TableViews is built.
     */
    private class TableViews(root: View) {
        /**
         * Ten on/off rows. Seven flip a field of draft.table through updateTable, and three (order
         * amount, receipt, e-receipt) flip a field of draft.payment through updatePayment. Each
         * flip negates the value inside the copy lambda, so it acts on the draft the view model
         * holds at that moment, not on what the button shows. For example, personSettingEnabled
         * false becomes true, and render then shows the enabled text.
         */
        val toggles: List<Toggle> = listOf(
            Toggle(root.findViewById(R.id.es_person_setting_text), root.findViewById(R.id.es_person_setting_btn),
                { it.slang.label_enable_people_setting }, { it.table.personSettingEnabled },
                { vm -> vm.updateTable { it.copy(personSettingEnabled = !it.personSettingEnabled) } }),
            Toggle(root.findViewById(R.id.esOrderConditionText), root.findViewById(R.id.esOrderConditionBtn),
                { it.slang.label_enable_order_condition }, { it.table.orderConditionEnabled },
                { vm -> vm.updateTable { it.copy(orderConditionEnabled = !it.orderConditionEnabled) } }),
            Toggle(root.findViewById(R.id.es_sale_timeusageyn_text), root.findViewById(R.id.es_sale_timeusageyn_btn),
                { it.slang.label_enable_order_time }, { it.table.timeUsageEnabled },
                { vm -> vm.updateTable { it.copy(timeUsageEnabled = !it.timeUsageEnabled) } }),
            Toggle(root.findViewById(R.id.es_adpay_history_visible_text), root.findViewById(R.id.es_adpay_history_visible_btn),
                { it.slang.label_enable_prepaid_button }, { it.table.prepaidHistoryEnabled },
                { vm -> vm.updateTable { it.copy(prepaidHistoryEnabled = !it.prepaidHistoryEnabled) } }),
            Toggle(root.findViewById(R.id.es_required_cartyn_text), root.findViewById(R.id.es_required_cartyn),
                { it.slang.label_check_cart_condition }, { it.table.requiredCartEnabled },
                { vm -> vm.updateTable { it.copy(requiredCartEnabled = !it.requiredCartEnabled) } }),
            Toggle(root.findViewById(R.id.es_nverqryn_text), root.findViewById(R.id.es_nverqryn),
                { it.slang.label_naver_qr_yn }, { it.table.naverQrEnabled },
                { vm -> vm.updateTable { it.copy(naverQrEnabled = !it.naverQrEnabled) } }),
            Toggle(root.findViewById(R.id.es_payamt_showyn_text), root.findViewById(R.id.es_payamt_showyn),
                { it.slang.label_show_order_amount }, { it.payment.payAmountVisible },
                { vm -> vm.updatePayment { it.copy(payAmountVisible = !it.payAmountVisible) } }),
            Toggle(root.findViewById(R.id.es_sale_receiptyn_text), root.findViewById(R.id.es_sale_receiptyn_value),
                { it.slang.label_use_receipt_print }, { it.payment.receiptOutputEnabled },
                { vm -> vm.updatePayment { it.copy(receiptOutputEnabled = !it.receiptOutputEnabled) } }),
            Toggle(root.findViewById(R.id.es_sale_electricyn_text), root.findViewById(R.id.es_sale_electricyn_value),
                { it.slang.label_use_e_receipt }, { it.payment.electricReceiptEnabled },
                { vm -> vm.updatePayment { it.copy(electricReceiptEnabled = !it.electricReceiptEnabled) } }),
            Toggle(root.findViewById(R.id.es_service_cartyn_text), root.findViewById(R.id.es_service_cartyn),
                { it.slang.label_service_cart_qty_yn }, { it.table.serviceQuantityEnabled },
                { vm -> vm.updateTable { it.copy(serviceQuantityEnabled = !it.serviceQuantityEnabled) } }),
        )
        val orderConditionSettingLabel: TextView = root.findViewById(R.id.es_sale_ordercondition_text)
        val orderConditionSettingButton: TextView = root.findViewById(R.id.es_sale_ordercondition_btn)
        /**
         * Tapping this touch view shows the order-condition balloon above the separate anchor
         * view, not above the view that was tapped.
         */
        val orderConditionTooltipTouch: View = root.findViewById(R.id.temp_es_sale_ordercondition)
        val orderConditionTooltipAnchor: View = root.findViewById(R.id.es_sale_ordercondition_balloon)
        val requiredTextLabel: TextView = root.findViewById(R.id.es_requiredtext_text)
        val requiredText: EditText = root.findViewById(R.id.es_requiredtext)
        val setItemViewLabel: TextView = root.findViewById(R.id.es_setItemView_text)
        val setItemViewType: Spinner = root.findViewById(R.id.es_setItemViewType)
        val resetTimeLabel: TextView = root.findViewById(R.id.option_text_13)
        val resetTimeButton: TextView = root.findViewById(R.id.es_pos_screen_btn)
    }

    /**
     * Taken from the activity in onViewCreated and null until then; every handler skips its write
     * while it is null.
     */
    private var viewModel: SetupViewModel? = null
    private var views: TableViews? = null
    /**
     * True only while render or refreshLanguage set view contents. The text watcher and the
     * spinner listener check it so the callbacks fired by setText or setSelection are not saved
     * into the draft.
     */
    private var isRendering = false
    private var orderConditionBalloon: Balloon? = null
    /**
     * Kept so onDestroyView can remove the same watcher object that doAfterTextChanged added.
     */
    private var requiredTextWatcher: TextWatcher? = null

    /**
     * This throws if the fragment is not attached to an ActivitySetup.
     */
    private val setupActivity: ActivitySetup
        get() = requireActivity() as ActivitySetup

    /**
     * Picks the layout from the stored theme type each time the view is created and builds
     * TableViews on it; views stays set until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Theme types 0, 4 and 7 use the dark layout, all others the white one
        val layoutResId = when (SharedPrefUtil.getThemeType(setupActivity.pref)) {
            0, 4, 7 -> R.layout.activity_setup_content1
            else -> R.layout.activity_setup_content1_white
        }
        val view = inflater.inflate(layoutResId, container, false)
        views = TableViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (setupActivity as CustomActivity).setVRAll(view)

        // Scoped to the activity, so ActivitySetup and any fragment of the same activity read and
        // write the same draft.
        viewModel = ViewModelProvider(requireActivity())[SetupViewModel::class.java]
        // Must follow the view model assignment, because refreshLanguage does nothing while
        // viewModel is null and would leave the labels and the spinner adapter unset.
        refreshLanguage()
        bindEvents()
        // Observed with the view's lifecycle, so the observer goes away with the view; each new
        // draft is shown by render.
        viewModel?.draft?.observe(viewLifecycleOwner) { render(it) }
    }

    /**
     * Applies the activity's current slang texts to the labels, the hint, the tooltip balloon and
     * the spinner entries, then renders the current draft. It can run again while the view exists,
     * and each run rebuilds the balloon and the spinner adapter.
     */
    fun refreshLanguage() {
        // May run before onViewCreated has set the view model; it then does nothing.
        val model = viewModel ?: return
        val rows = views ?: return
        val setup = activity as? ActivitySetup ?: return
        val slang = setup.slang

        rows.toggles.forEach { it.label.text = it.labelText(setup) }
        rows.orderConditionSettingLabel.text = slang.order_condition_settings
        rows.requiredTextLabel.text = slang.label_change_condition_alert_text
        rows.requiredText.hint = slang.hint_input_condition_alert_text
        rows.setItemViewLabel.text = slang.label_set_item_view_type
        rows.resetTimeLabel.text = slang.label_reset_time

        // The balloon is rebuilt so its text follows the language.
        orderConditionBalloon?.dismiss()
        // Int.MIN_VALUE for width and height is the Balloon library's wrap-content size, so the
        // balloon fits its text; arrow position 0.5 puts the arrow in the middle of the edge.
        orderConditionBalloon = Balloon.Builder(setup).apply {
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setText(slang.balloon_sale_ordercondition)
            setTextColorResource(R.color.o_background)
            setTextGravity(Gravity.START)
            setTextSize(22f)
            setTextTypeface(setup.viewFont)
            setArrowSize(10)
            setArrowPosition(0.5f)
            setPadding(12)
            setCornerRadius(8f)
            setBackgroundColorResource(R.color.white)
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }.build()

        // Replacing the adapter resets the selection; the listener is detached meanwhile so that
        // is not taken for a user choice.
        isRendering = true
        rows.setItemViewType.onItemSelectedListener = null
        // The list position is the stored setItemViewType.
        rows.setItemViewType.adapter = CustomSpinnerAdapter(setup, arrayListOf(
            slang.set_item_view_no_select,
            slang.set_item_view_select_v2
        ))
        // render shows the draft and selects the stored set-item view type in the new adapter; its
        // finally block clears the isRendering flag raised above.
        render(model.currentDraft())
        rows.setItemViewType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position is saved only outside rendering and only when it equals the spinner's
                // current selection; for example, choosing the second entry stores setItemViewType
                // 1.
                if (!isRendering && position == rows.setItemViewType.selectedItemPosition) {
                    viewModel?.updateTable { it.copy(setItemViewType = position) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Each listener writes only to the view model; the screen changes afterwards through the draft
     * observer and render.
     */
    private fun bindEvents() {
        val rows = views ?: return
        rows.toggles.forEach { toggle ->
            toggle.button.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Passes the view model to this toggle's flip lambda; nothing happens while
                    // viewModel is null.
                    viewModel?.let(toggle.flip)
                }
            })
        }
        // Setting 1 is order condition V1 and 2 is V2; a tap switches to the other.
        rows.orderConditionSettingButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Any value other than 1, such as 0, becomes 1, and 1 becomes 2. render shows V1
                // only for 1, so 0 appears as V2 until the first tap stores 1.
                viewModel?.updateTable { it.copy(orderConditionSetting = if (it.orderConditionSetting == 1) 2 else 1) }
            }
        })
        rows.orderConditionTooltipTouch.setOnClickListener {
            // Uses the balloon built by the latest refreshLanguage; while it is null the tap does
            // nothing.
            orderConditionBalloon?.showAlignTop(rows.orderConditionTooltipAnchor)
        }
        // Each tap steps to the next reset time (see TableSetupDraft.nextScreenSwitchingTime).
        rows.resetTimeButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel?.updateTable { it.copy(screenSwitchingTime = it.nextScreenSwitchingTime()) }
            }
        })
        // Every edit made outside rendering stores the whole current text, so typing "ab" writes
        // "a" and then "ab". The setText in render is ignored here because isRendering is raised
        // at that time.
        requiredTextWatcher = rows.requiredText.doAfterTextChanged { text ->
            if (!isRendering) viewModel?.updateTable { it.copy(requiredText = text.toString()) }
        }
    }

    /**
     * Writes the draft into the views with isRendering raised. The finally block clears the flag
     * even if a step throws, so the listeners work again afterwards. Returns early once the views
     * or the ActivitySetup are gone.
     */
    private fun render(draft: SetupDraft) {
        val rows = views ?: return
        val setup = activity as? ActivitySetup ?: return
        val slang = setup.slang
        isRendering = true
        try {
            rows.toggles.forEach { toggle ->
                toggle.button.text = if (toggle.isOn(draft)) slang.sale_option_enabled else slang.sale_option_disabled
            }
            rows.orderConditionSettingButton.text =
                if (draft.table.orderConditionSetting == 1) slang.order_condition_v1 else slang.order_condition_v2
            rows.resetTimeButton.text = draft.table.screenSwitchingTime.toString()
            // The text is replaced only when it differs, so typing keeps the cursor where it is.
            if (rows.requiredText.text.toString() != draft.table.requiredText) {
                rows.requiredText.setText(draft.table.requiredText)
            }
            // With no adapter the count is 0 and the selection is left alone. Otherwise the stored
            // type is clamped to a valid position: with two entries, 5 selects position 1 and -1
            // selects 0.
            val count = rows.setItemViewType.adapter?.count ?: 0
            if (count > 0) rows.setItemViewType.setSelection(draft.table.setItemViewType.coerceIn(0, count - 1))
        } finally {
            isRendering = false
        }
    }

    /**
     * The fragment can outlive its view, so listeners and view references are dropped here.
     */
    override fun onDestroyView() {
        orderConditionBalloon?.dismiss()
        orderConditionBalloon = null
        // Detaching the spinner listener and adapter and removing the text watcher stops callbacks
        // from the released views into this fragment.
        views?.let { rows ->
            rows.setItemViewType.onItemSelectedListener = null
            rows.setItemViewType.adapter = null
            requiredTextWatcher?.let { rows.requiredText.removeTextChangedListener(it) }
        }
        requiredTextWatcher = null
        // Later calls to refreshLanguage, render or bindEvents see null views and return early.
        views = null
        super.onDestroyView()
    }
}
