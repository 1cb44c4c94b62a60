/*
 * Builds the payment section of the setup screen and keeps its widgets in step with the shared
 * setup draft held by an activity-scoped SetupViewModel. After the layout is inflated,
 * onViewCreated fills spinner labels and adapters, wires click, text and selection listeners, and
 * observes the draft. User edits go one way, through updatePayment or updateTable copies of the
 * draft. Draft changes come back the other way through render, which rewrites texts, selections
 * and row visibility. The isRendering flag separates the two directions so that filling widgets
 * from the draft is not written back as a user edit. Two flows leave the screen through
 * startActivityForResult: a store-info download in an external payment app, and a password
 * calculator that can lead on to receipt returns.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityReportReturn
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CustomSpinnerAdapter
import com.dalrevex.smartdawoom.model.PaymentSetupVisibility
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.util.HashMap

/**
 * Widget references are rebuilt on each view creation and dropped in onDestroyView. The view model
 * outlives the view because it is scoped to the activity.
 */
class SetupPaymentFragment : Fragment() {
    /**
     * Stays null until onViewCreated. Listener lambdas dereference it with !!, so they rely on
     * onViewCreated having run before any user input.
     */
    private var viewModel: SetupViewModel? = null
    /**
     * Holds the row holders for the current view only. When it is null, refreshLanguage and render
     * return early, which makes calls that arrive after onDestroyView harmless.
     */
    private var views: PaymentViews? = null

    /**
     * Each EditText is paired with the watcher that bindInput attached to it, so onDestroyView can
     * detach exactly those watchers.
     */
    private val textWatchers = mutableListOf<Pair<EditText, TextWatcher>>()

    // Set while the views are filled from the draft so listeners don't write back.
    private var isRendering = false

    companion object {
        const val TAG = "SetupPaymentFragment"
    }
    /**
     * Uses requireActivity, so reading it while the fragment is detached throws. The cast assumes
     * the host is always ActivitySetup.
     */
    private val setupActivity: ActivitySetup
        get() = requireActivity() as ActivitySetup

    /**
     * The stored theme type picks between two layouts. Both layouts must contain every id that
     * PaymentViews looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeType = SharedPrefUtil.getThemeType(setupActivity.pref)

        // Theme values 0, 4 and 7 use activity_setup_content4. Every other value uses the _white
        // variant.
        val view = inflater.inflate(
            if (themeType == 0 || themeType == 4 || themeType == 7) R.layout.activity_setup_content4 else R.layout.activity_setup_content4_white, container, false
        )
        // Every findViewById lookup happens once, here, rather than on each render.
        views = PaymentViews(view)
        return view
    }
    /**
     * The order matters. The view model must be set before refreshLanguage, which returns early
     * while it is null, and listeners are bound before the draft observer starts delivering
     * values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (setupActivity as CustomActivity).setVRAll(view)

        // The activity is the store owner, so this fragment gets the same SetupViewModel instance
        // as anything else in the activity that asks with the same owner.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[SetupViewModel::class.java]

        views?.vanDiv?.spinner?.let { setupActivity.configurePaymentVanSpinner(it) }

        // Installs adapters and selection listeners, then renders the current draft once so the
        // spinners show the right positions before the first LiveData delivery.
        refreshLanguage()
        bindEvents()
        // LiveData hands over the latest draft once the view lifecycle is started, and again on
        // every later change. It stops automatically when the view is destroyed.
        viewModel!!.draft.observe(viewLifecycleOwner) { render(it) }
    }


    /**
     * Public so the activity can call it again after a language change. It rewrites labels and
     * hints, then replaces every spinner adapter with freshly localized items. Because new
     * adapters can fire selection callbacks, it detaches listeners, renders the draft back into
     * the spinners, and only then reattaches listeners.
     */
    fun refreshLanguage() {
        val draftViews = views ?: return
        if (viewModel == null) {
            return
        }
        val slang = setupActivity.slang
        draftViews.paymentEnabled.label.setText(slang.label_use_payment)
        draftViews.orderType.label.setText(slang.label_order_payment_type)
        draftViews.vanDiv.label.setText(slang.label_van_setting)
        draftViews.vanPgType.label.setText(slang.label_van_pg_type)
        draftViews.vanBiz.label.setText(slang.label_van_biz_number)
        draftViews.vanBiz.input.setHint(slang.hint_van_biz_number)
        draftViews.vanTid.label.setText(slang.label_van_terminal_number)
        draftViews.vanTid.input.setHint(slang.hint_van_terminal_number)
        draftViews.vanSn.label.setText(slang.label_van_serial_number)
        draftViews.vanSn.input.setHint(slang.hint_van_serial_number)
        draftViews.pgBiz.label.setText(slang.label_pg_biz_number)
        draftViews.pgBiz.input.setHint(slang.hint_pg_biz_number)
        draftViews.pgTid.label.setText(slang.label_pg_terminal_number)
        draftViews.pgTid.input.setHint(slang.hint_pg_terminal_number)
        draftViews.merchant.label.setText(slang.label_koces_download)
        draftViews.merchant.button.setText(slang.label_store_download)
        draftViews.dutchpay.label.setText(slang.label_use_dutchpay)
        draftViews.cashpay.label.setText(slang.label_use_cash)
        draftViews.receiptReturn.label.setText(slang.label_check_payment_detail)
        draftViews.receiptReturn.button.setText(slang.label_return_receipt)
        draftViews.pgCardType.label.setText(slang.label_pg_card_type_select)
        draftViews.vanApk.label.setText(slang.label_van_apk_down)
        draftViews.specificPaymentType.label.setText(slang.label_special_time_change_type)
        draftViews.startHour.label.setText(slang.label_specific_start)
        draftViews.startMinute.label.setText(":")
        draftViews.endHour.label.setText(slang.label_specific_end)
        draftViews.endMinute.label.setText(":")
        draftViews.startHour.spinner.contentDescription = slang.label_start_hour
        draftViews.startMinute.spinner.contentDescription = slang.label_start_minute
        draftViews.endHour.spinner.contentDescription = slang.label_end_hour
        draftViews.endMinute.spinner.contentDescription = slang.label_end_minute
        draftViews.dutchPayPassword.label.setText(slang.label_dutchpay_admin_password)
        draftViews.pointUseType.label.setText(slang.point_use_enabled)
        draftViews.minimumPointAmount.label.setText(slang.point_minimum_use_amount)
        // Listeners are cleared before adapters are swapped. Otherwise the adapter change could
        // report a position that would be copied into the draft. render resets isRendering to
        // false in its finally block, so the flag is cleared again by the render call below.
        isRendering = true
        for (row in draftViews.selectionRows()) {
            row.spinner.onItemSelectedListener = null
        }
        // Spinner positions are stored in the draft as raw indices. Reordering these item lists
        // changes what every saved value means.
        draftViews.orderType.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, arrayListOf(slang.mixed_type1, slang.mixed_type2, slang.mixed_type3))
        draftViews.vanDiv.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, arrayListOf(
            slang.van_div_type_kis,
            slang.van_div_type_kovan,
            slang.van_div_type_finpay,
            slang.van_div_type_daou,
            slang.van_div_type_kftc,
            slang.van_div_type_spc,
            slang.van_div_type_koces,
            slang.van_div_type_kcp,
            slang.van_div_type_smartro,
            slang.van_div_type_jtnet,
            slang.van_div_type_nice,
            slang.van_div_type_ksnet,
            slang.van_div_type_kicc
        ))
        draftViews.vanPgType.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, arrayListOf(slang.van_pg_type1, slang.van_pg_type2, slang.van_pg_type3))
        // Position 0 is a placeholder label, so hour text "00" sits at position 1. A stored
        // startHour of 1 therefore means hour 00, and 24 means hour 23.
        val hours = arrayListOf(slang.specific_hour).apply {
            addAll((0..23).map { value -> value.toString().padStart(2, '0') })
        }
        // Minutes go in steps of five after the placeholder. Position k shows (k-1)*5 minutes, so
        // position 4 shows "15" and position 12 shows "55".
        val minutes = arrayListOf(slang.specific_minute).apply {
            addAll(
                listOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55).map { value -> value.toString().padStart(2, '0') }
            )
        }
        draftViews.specificPaymentType.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, arrayListOf(slang.specific_type1, slang.specific_type2, slang.specific_type3))
        draftViews.startHour.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, hours)
        draftViews.startMinute.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, minutes)
        draftViews.endHour.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, hours)
        draftViews.endMinute.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, minutes)
        draftViews.pointUseType.spinner.adapter = CustomSpinnerAdapter(setupActivity as CustomActivity, arrayListOf(slang.point_not_use, slang.point_unionpos, slang.point_dodo))
        // Renders with the listeners still detached, so the positions set from the draft cannot
        // trigger updates.
        render(viewModel!!.currentDraft())
        // Each spinner writes its selected index into either the payment part or the table part of
        // the draft. The time-range and point fields belong to the table part.
        draftViews.orderType.spinner.bindSelection { position -> viewModel!!.updatePayment { it.copy(orderPaymentType = position) } }
        draftViews.vanDiv.spinner.bindSelection { position -> viewModel!!.updatePayment { it.copy(vanDiv = position) } }
        draftViews.vanPgType.spinner.bindSelection { position -> viewModel!!.updatePayment { it.copy(vanPgType = position) } }
        draftViews.specificPaymentType.spinner.bindSelection { position -> viewModel!!.updateTable { it.copy(specificPaymentType = position) } }
        draftViews.startHour.spinner.bindSelection { position -> viewModel!!.updateTable { it.copy(startHour = position) } }
        draftViews.startMinute.spinner.bindSelection { position -> viewModel!!.updateTable { it.copy(startMinute = position) } }
        draftViews.endHour.spinner.bindSelection { position -> viewModel!!.updateTable { it.copy(endHour = position) } }
        draftViews.endMinute.spinner.bindSelection { position -> viewModel!!.updateTable { it.copy(endMinute = position) } }
        // Point use is handed to the activity instead of being copied into the draft here. render
        // still reads pointUseType from the draft.
        draftViews.pointUseType.spinner.bindSelection {
            setupActivity.onTablePointUseSelected(it)
        }
    }
    /**
     * Called once per view creation. Text watchers added here pile up in textWatchers until
     * onDestroyView removes them.
     */
    private fun bindEvents() {
        val draftViews = views ?: return

        // Toggle buttons flip the boolean held in the current draft. Their labels change only when
        // render runs on the updated draft.
        draftViews.dutchpay.button.setOnClickListener {
            viewModel!!.updatePayment { it.copy(dutchpayEnabled = !it.dutchpayEnabled) }
        }
        draftViews.cashpay.button.setOnClickListener {
            viewModel!!.updatePayment { it.copy(cashpayEnabled = !it.cashpayEnabled) }
        }
        draftViews.pgCardType.button.setOnClickListener {
            viewModel!!.updatePayment { it.copy(pgCardTypeEnabled = !it.pgCardTypeEnabled) }
        }

        draftViews.merchant.button.setOnClickListener {
            downloadKocesStoreInfo()
        }
        draftViews.receiptReturn.button.setOnClickListener {
            openReceiptReturnPassword()
        }
        // Reads the VAN index from the current draft and converts it with EtcUtil. It asks the
        // main activity, if one is registered, to check for a new version, and then closes the
        // setup activity even when no main activity exists.
        draftViews.vanApk.button.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val setupActivity = activity as? ActivitySetup ?: return
                val vanId = EtcUtil.getVanDivIntToStr(viewModel!!.currentDraft().payment.vanDiv)
                setupActivity.fileLog("VAN 다운로드 클릭: $vanId")
                StaticObject.mainActivity?.newVersionCheckManual(vanId)
                setupActivity.customFinish()
            }
        })

        // Every keystroke replaces the whole field in the draft with the full current text.
        // Keystrokes that happen while render is filling the fields are ignored.
        draftViews.vanBiz.input.bindInput { value -> viewModel!!.updatePayment { it.copy(vanBiz = value) } }
        draftViews.vanTid.input.bindInput { value -> viewModel!!.updatePayment { it.copy(vanTid = value) } }
        draftViews.vanSn.input.bindInput { value -> viewModel!!.updatePayment { it.copy(vanSn = value) } }
        draftViews.pgBiz.input.bindInput { value -> viewModel!!.updatePayment { it.copy(pgBiz = value) } }

        draftViews.pgTid.input.bindInput { value -> viewModel!!.updatePayment { it.copy(pgTid = value) } }
        draftViews.dutchPayPassword.input.bindInput { value -> viewModel!!.updateTable { it.copy(dutchPayPassword = value) } }
        draftViews.minimumPointAmount.input.bindInput { value -> viewModel!!.updateTable { it.copy(minimumPointAmount = value) } }

    }
    /**
     * Shows a progress indicator, then starts an external app through an explicit class name. The
     * request map carries a fixed transaction type plus the trimmed terminal, business and serial
     * values from the draft. The reply comes back in onActivityResult under
     * What.KOCES_MERCHANT_REQUEST, which is also where the progress indicator is dismissed.
     */
    private fun downloadKocesStoreInfo() {
        val setupActivity = activity as? ActivitySetup ?: return
        setupActivity.progressON(setupActivity, setupActivity.slang.proceed_with_the_store_info_download)
        val hashMap = HashMap<String, String>()
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClassName("com.koces.androidpos", "com.koces.androidpos.AppToAppActivity")
        intent.setPackage(setupActivity.applicationContext.packageName)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        // The values are read at click time from currentDraft(), so unsaved edits are included.
        // Surrounding whitespace is trimmed from each value.
        val payment = viewModel!!.currentDraft().payment
        hashMap["TrdType"] = "D10"
        hashMap["TermID"] = payment.vanTid.trim()
        hashMap["BsnNo"] = payment.vanBiz.trim()
        hashMap["Serial"] = payment.vanSn.trim()
        intent.putExtra("hashMap", hashMap)

        setupActivity.fileLog("가맹점다운로드.KOCES-KocesICAPP.요청전문: $hashMap")

        // The catch order matters. ActivityNotFoundException is a RuntimeException, so it must
        // come first to get its own message. Every failure path hides the progress indicator that
        // would otherwise stay up, because no result will arrive.
        try {
            setupActivity.fileLog("startActivityForResultKOCES_INTENT)")
            startActivityForResult(intent, What.KOCES_MERCHANT_REQUEST)
        } catch (e: ActivityNotFoundException) {
            setupActivity.progressOFF()
            setupActivity.fileLog("startActivityForResult(KOCES_INTENT1)")
            (setupActivity as CustomActivity).customTimeoutAlert(What.KOCES_MERCHANT_REQUEST_FAIL, setupActivity.slang.cant_find_app_kocesicapp)
        } catch (e: RuntimeException) {
            setupActivity.progressOFF()
            setupActivity.fileLog("startActivityForResult(KOCES_INTENT2)")
            setupActivity.fileLog("ActivitySetup-sendKOCES-KocesICAPPCard: $e")
            (setupActivity as CustomActivity).customTimeoutAlert(What.KOCES_MERCHANT_REQUEST_FAIL, setupActivity.slang.error_msg)
        } catch (e: Exception) {
            setupActivity.progressOFF()
            setupActivity.fileLog("startActivityForResult(KOCES_INTENT3)")
            setupActivity.fileLog("ActivitySetup-sendKOCES-KocesICAPPCard: $e")
            (setupActivity as CustomActivity).customTimeoutAlert(What.KOCES_MERCHANT_REQUEST_FAIL, setupActivity.slang.error_msg)
        }
    }
    /**
     * Opens the calculator in password mode only when PopupStatus allows the next popup level. The
     * request code is 0, so onActivityResult tells its reply apart by the result code rather than
     * the request code.
     */
    private fun openReceiptReturnPassword() {
        val setupActivity = activity as? ActivitySetup ?: return
        if (PopupStatus.open(setupActivity.nextPopupLevel)) {
            val intent = Intent(setupActivity as Context, ActivityCalculator::class.java)
            intent.putExtra("data", "")
            intent.putExtra("title", setupActivity.title)
            intent.putExtra("type", "password")
            // The expected password is today's month and day, formatted as a four-digit MMdd
            // string.
            intent.putExtra("password", DateFormat.getSysdate("MMdd"))
            intent.putExtra("resultCode", What.calculator)
            startActivityForResult(intent, 0)
        }
    }
    /**
     * Handles two separate replies: the store-info download, matched by request code, and the
     * calculator password check, matched by result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val setupActivity = activity as? ActivitySetup ?: return
        // The progress indicator is dismissed first, so it goes away whatever the reply contains.
        if (requestCode == What.KOCES_MERCHANT_REQUEST) {
            setupActivity.progressOFF()
            try {
                // Every problem in the reply ends in the generic failure alert through the catch
                // below: null data, a missing or mistyped map, or a missing Message entry when the
                // code is not successful. A missing AnsCode becomes the text "null", so it never
                // counts as success.
                val hashMap = data!!.getSerializableExtra("hashMap") as HashMap<String, String>
                // Whitespace and control characters are trimmed before the comparison, so " 0000 "
                // counts as success. Success also sets a stored flag in preferences.
                if (hashMap["AnsCode"].toString().trim { it <= ' ' } == "0000") {
                    setupActivity.pref.edit().putBoolean("korcesRequestMchdownload", true).apply()
                    (setupActivity as CustomActivity).customTimeoutAlert(9999, setupActivity.slang.cs_suc_tran_msg)
                } else {
                    (setupActivity as CustomActivity).customTimeoutAlert(9999, "[" + hashMap["AnsCode"]!! + "] : " + hashMap["Message"]!!)
                }
            } catch (e: Exception) {
                (setupActivity as CustomActivity).customTimeoutAlert(9999, setupActivity.slang.failes_to_download_merchant)
            }
        } else if (resultCode == What.calculator && data != null && data.getBooleanExtra("toMain", false) && PopupStatus.open(setupActivity.nextPopupLevel)) {
            setupActivity.fileLog("* 영수증반품 진입")
            // Reached only when the calculator reported toMain=true and another popup level can be
            // opened. Receipt returns then start with div "1".
            val intent = Intent(setupActivity as Context, ActivityReportReturn::class.java)
            intent.putExtra("div", "1")
            startActivityForResult(intent, 0)
        }
    }
    /**
     * Wraps doAfterTextChanged so that text set by render is not sent back as an edit. The watcher
     * is recorded so it can be removed on view destruction.
     */
    private fun EditText.bindInput(onChanged: (String) -> Unit) {
        val watcher = doAfterTextChanged {
            if (!isRendering) {
                onChanged(it.toString())
            }
        }
        textWatchers += this to watcher
    }
    /**
     * Replaces any earlier listener on the spinner. onNothingSelected is ignored, so clearing a
     * selection never changes the draft.
     */
    private fun Spinner.bindSelection(onSelected: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only react to selections that actually stuck on the spinner.
                if (!isRendering && position == selectedItemPosition) {
                    onSelected(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
    /**
     * Writes every draft value into the widgets under isRendering, so neither text watchers nor
     * spinner listeners echo the values back. The finally block clears the flag even when a step
     * throws, so later user edits are never silently dropped.
     */
    private fun render(draft: SetupDraft) {
        val draftViews = views ?: return
        val payment = draft.payment
        val table = draft.table
        isRendering = true
        try {
            // The payment-enabled label counts as on for any order payment type except 0.
            draftViews.paymentEnabled.button.text = (payment.orderPaymentType != 0).toOptionText()
            draftViews.dutchpay.button.text = payment.dutchpayEnabled.toOptionText()
            draftViews.cashpay.button.text = payment.cashpayEnabled.toOptionText()
            draftViews.pgCardType.button.text = payment.pgCardTypeEnabled.toOptionText()
            draftViews.vanApk.button.text = EtcUtil.getVanDivIntToStr(payment.vanDiv) + " 다운로드"
            // setSafeSelection clamps positions, and setDraftText skips unchanged text. Rendering
            // an unchanged draft therefore moves no cursor and fires no selection.
            draftViews.orderType.spinner.setSafeSelection(payment.orderPaymentType)
            draftViews.vanDiv.spinner.setSafeSelection(payment.vanDiv)
            draftViews.vanPgType.spinner.setSafeSelection(payment.vanPgType)
            draftViews.vanBiz.input.setDraftText(payment.vanBiz)
            draftViews.vanTid.input.setDraftText(payment.vanTid)
            draftViews.vanSn.input.setDraftText(payment.vanSn)
            draftViews.pgBiz.input.setDraftText(payment.pgBiz)
            draftViews.pgTid.input.setDraftText(payment.pgTid)
            draftViews.specificPaymentType.spinner.setSafeSelection(table.specificPaymentType)
            draftViews.startHour.spinner.setSafeSelection(table.startHour)
            draftViews.startMinute.spinner.setSafeSelection(table.startMinute)
            draftViews.endHour.spinner.setSafeSelection(table.endHour)
            draftViews.endMinute.spinner.setSafeSelection(table.endMinute)
            draftViews.dutchPayPassword.input.setDraftText(table.dutchPayPassword)
            draftViews.pointUseType.spinner.setSafeSelection(table.pointUseType)
            draftViews.minimumPointAmount.input.setDraftText(table.minimumPointAmount)

            // The specific-time controls appear only when the POS type is 0 and local payment
            // settings are enabled. In every other case all five rows and the arrow are hidden.
            val showTimeRange = draft.paymentPosType == 0 && draft.paymentLocalSettingsEnabled
            draftViews.specificPaymentType.setVisible(showTimeRange)
            draftViews.startHour.setVisible(showTimeRange)
            draftViews.startMinute.setVisible(showTimeRange)
            draftViews.endHour.setVisible(showTimeRange)
            draftViews.endMinute.setVisible(showTimeRange)
            draftViews.timeRangeArrow.visibility = if (showTimeRange) View.VISIBLE else View.GONE
            // The visibility of the remaining rows is worked out by PaymentSetupVisibility from
            // the payment settings, the local-settings flag and the POS type.
            renderVisibility(draftViews, PaymentSetupVisibility.from(payment, draft.paymentLocalSettingsEnabled, draft.paymentPosType))
        } finally {
            isRendering = false
        }
    }

    /**
     * Applies precomputed visibility flags to the rows. Each setVisible call moves a row's label
     * and control together, so the two never disagree.
     */
    private fun renderVisibility(rows: PaymentViews, visibility: PaymentSetupVisibility) {
        // The payment-enabled row and the VAN download row are hidden whatever the flags say, even
        // though both still get texts in render.
        rows.paymentEnabled.setVisible(false)
        // The order-type label and spinner are driven by separate flags, so the label can stay
        // visible while its spinner is hidden.
        rows.orderType.label.visibility = visibility.orderPaymentType.toViewVisibility()
        rows.orderType.spinner.visibility = visibility.orderPaymentTypeSelection.toViewVisibility()
        rows.vanDiv.setVisible(visibility.vanSelection)
        rows.vanPgType.setVisible(visibility.vanPgSelection)
        rows.vanBiz.setVisible(visibility.vanCredentials)
        rows.vanTid.setVisible(visibility.vanCredentials)
        // The serial number and the merchant download button share one flag, because the download
        // request sends that serial.
        rows.vanSn.setVisible(visibility.kocesCredentials)
        rows.merchant.setVisible(visibility.kocesCredentials)
        rows.pgBiz.setVisible(visibility.pgCredentials)
        rows.pgTid.setVisible(visibility.pgCredentials)
        rows.dutchpay.setVisible(visibility.paymentOptions)
        rows.dutchPayPassword.setVisible(visibility.paymentOptions)
        rows.pointUseType.setVisible(visibility.paymentOptions)
        rows.minimumPointAmount.setVisible(visibility.paymentOptions)
        rows.cashpay.setVisible(visibility.paymentOptions)
        rows.pgCardType.setVisible(visibility.paymentOptions)
        rows.receiptReturn.setVisible(visibility.receiptReturn)
        rows.vanApk.setVisible(false)
    }

    /**
     * Converts a flag into the localized enabled or disabled text. It goes through setupActivity,
     * so it needs an attached activity.
     */
    private fun Boolean.toOptionText(): String {
        return if (this) setupActivity.slang.sale_option_enabled else setupActivity.slang.sale_option_disabled
    }

    /**
     * With an empty or missing adapter nothing happens. Otherwise the position is clamped to the
     * item range; for example, 15 on the 13-entry VAN list selects 12, and -1 selects 0.
     */
    private fun Spinner.setSafeSelection(position: Int) {
        val itemCount = adapter?.count ?: 0
        // Skipping an unchanged position avoids a redundant setSelection and the listener callback
        // it could trigger.
        if (itemCount > 0 && selectedItemPosition != position) {
            setSelection(position.coerceIn(0, itemCount - 1))
        }
    }

    /**
     * Replacing identical text would reset the cursor while the user is typing, since the user's
     * own edit is routed back through the draft into render.
     */
    private fun EditText.setDraftText(value: String) {
        if (text.toString() != value) {
            setText(value)
        }
    }

    /**
     * Detaches everything that refers back to this fragment: watchers, spinner listeners, spinner
     * adapters and button click listeners. Clearing views then makes late refreshLanguage or
     * render calls return early.
     */
    override fun onDestroyView() {
        textWatchers.forEach { (input, watcher) -> input.removeTextChangedListener(watcher) }
        textWatchers.clear()
        // Adapters are dropped along with listeners. refreshLanguage builds new adapters when the
        // view is created again.
        views?.selectionRows()?.forEach { row ->
            row.spinner.onItemSelectedListener = null
            row.spinner.adapter = null
        }
        views?.buttonRows()?.forEach { row -> row.button.setOnClickListener(null) }
        views = null
        super.onDestroyView()
    }

    /**
     * Lets the activity force a re-render from the current draft without a LiveData change. It
     * does nothing before onViewCreated.
     */
    fun refreshState() {
        viewModel?.let { render(it.currentDraft()) }
    }

    /**
     * Maps true to VISIBLE and false to GONE, so hidden rows take up no space in the layout.
     */
    private fun Boolean.toViewVisibility(): Int {
        return if (this) View.VISIBLE else View.GONE
    }

    /**
     * A label and spinner pair. setVisible copies the label's visibility onto the spinner so both
     * always match.
     */
    private data class SelectionRow(
        val label: TextView,
        val spinner: Spinner
    ) {
        fun setVisible(visible: Boolean) {
            label.visibility = if (visible) View.VISIBLE else View.GONE
            spinner.visibility = label.visibility
        }
    }

    /**
     * A label and text field pair, shown and hidden together the same way as SelectionRow.
     */
    private data class InputRow(
        val label: TextView,
        val input: EditText
    ) {
        fun setVisible(visible: Boolean) {
            label.visibility = if (visible) View.VISIBLE else View.GONE
            input.visibility = label.visibility
        }
    }

    /**
     * A label and button pair, shown and hidden together. buttonRows uses it to clear click
     * listeners.
     */
    private data class ButtonRow(
        val label: TextView,
        val button: Button
    ) {
        fun setVisible(visible: Boolean) {
            label.visibility = if (visible) View.VISIBLE else View.GONE
            button.visibility = label.visibility
        }
    }

    /**
     * Looks up every row from the inflated root once. Rows for the same setting share a holder, so
     * render, refreshLanguage and onDestroyView all work on the same references.
     */
    private class PaymentViews(root: View) {
        val paymentEnabled = ButtonRow(root.findViewById(R.id.option_text_16), root.findViewById(R.id.es_sale_payment_btn))
        val orderType = SelectionRow(root.findViewById(R.id.es_sale_mixed_text), root.findViewById(R.id.es_sale_mixed_value))
        val vanDiv = SelectionRow(root.findViewById(R.id.es_vandiv_text), root.findViewById(R.id.es_vandiv_value))
        val vanPgType = SelectionRow(root.findViewById(R.id.es_vanpgtype_text), root.findViewById(R.id.es_vanpgtype_value))
        val vanBiz = InputRow(root.findViewById(R.id.es_vanbiz_text), root.findViewById(R.id.es_vanbiz_value))
        val vanTid = InputRow(root.findViewById(R.id.es_vantid_text), root.findViewById(R.id.es_vantid_value))
        val vanSn = InputRow(root.findViewById(R.id.es_vansn_text), root.findViewById(R.id.es_vansn_value))
        val pgBiz = InputRow(root.findViewById(R.id.es_pgbiz_text), root.findViewById(R.id.es_pgbiz_value))
        val pgTid = InputRow(root.findViewById(R.id.es_pgtid_text), root.findViewById(R.id.es_pgtid_value))
        val merchant = ButtonRow(root.findViewById(R.id.es_van_merchant_text), root.findViewById(R.id.es_van_merchant_btn))
        val dutchpay = ButtonRow(root.findViewById(R.id.es_sale_dutchpay_text), root.findViewById(R.id.es_sale_dutchpay_btn))
        val cashpay = ButtonRow(root.findViewById(R.id.es_sale_cashpay_text), root.findViewById(R.id.es_sale_cashpay_btn))
        val receiptReturn = ButtonRow(root.findViewById(R.id.option_text_17), root.findViewById(R.id.es_sale_return_btn))
        val pgCardType = ButtonRow(root.findViewById(R.id.es_pgcard_typeyn_text), root.findViewById(R.id.es_pgcard_typeyn))
        val vanApk = ButtonRow(root.findViewById(R.id.esVanApkDownloadText), root.findViewById(R.id.esVanApkDownloadBtn))
        val specificPaymentType = SelectionRow(root.findViewById(R.id.es_use_specific_text), root.findViewById(R.id.es_specific_time))
        val startHour = SelectionRow(root.findViewById(R.id.es_specific_time_shour_text), root.findViewById(R.id.es_specific_time_shour_value))
        val startMinute = SelectionRow(root.findViewById(R.id.es_specific_time_sminute_text), root.findViewById(R.id.es_specific_time_sminute_value))
        val endHour = SelectionRow(root.findViewById(R.id.es_specific_time_ehour_text), root.findViewById(R.id.es_specific_time_ehour_value))
        val endMinute = SelectionRow(root.findViewById(R.id.es_specific_time_eminute_text), root.findViewById(R.id.es_specific_time_eminute_value))
        val timeRangeArrow: TextView = root.findViewById(R.id.es_specific_time_arrow)
        val dutchPayPassword = InputRow(root.findViewById(R.id.es_dutchpay_password_text), root.findViewById(R.id.es_dutchpay_passwordtext))
        val pointUseType = SelectionRow(root.findViewById(R.id.esPointUseYnText), root.findViewById(R.id.esPointUseYnType))
        val minimumPointAmount = InputRow(root.findViewById(R.id.esMinimumPointUsageAmountText), root.findViewById(R.id.esMinimumPointUsageAmount))

        /**
         * selectionRows covers all nine spinner rows and buttonRows covers all seven button rows.
         * refreshLanguage and onDestroyView walk these lists to detach listeners, so a new row has
         * to be added here as well.
         */
        fun selectionRows(): List<SelectionRow> = listOf(orderType, vanDiv, vanPgType, specificPaymentType, startHour, startMinute, endHour, endMinute, pointUseType)
        fun buttonRows(): List<ButtonRow> = listOf(paymentEnabled, merchant, dutchpay, cashpay, receiptReturn, pgCardType, vanApk)
    }
}
