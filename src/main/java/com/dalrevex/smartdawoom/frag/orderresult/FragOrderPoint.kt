/*
 * Implements a keypad screen where a customer types a mobile number to look up point membership.
 * Digits from the on-screen buttons are kept only in the display text, and every edit goes through
 * renderPhone, which reformats the number and enables the confirm button only for a complete
 * number. A valid number triggers custDetailSearch. An existing member becomes a
 * PointCustomerSelection, and an unknown number leads to new-customer registration. The
 * isPrePayment argument chooses where results and navigation go: Host callbacks when true, the
 * activity-scoped OrderResultViewModel otherwise. isRequestInFlight locks input from the start of
 * a lookup until its callback runs.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.common.util.enums.ConfirmType
import com.dalrevex.common.util.enums.OrderResultScreen
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.databinding.PointOrderLayoutBinding
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.model.OrderResultViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposApiUtil
import com.dalrevex.smartdawoom.util.unionpos.UnionposApiUtil.CustDetailSearchResult

/**
 * Implements FragNewCustDialog.Listener so the registration dialog it shows as a child can report
 * back through onNewCustomerDecision and onNewCustomerFlowCloseRequested.
 */
class FragOrderPoint : Fragment(), FragNewCustDialog.Listener {

    companion object {
        private const val ARG_PRE_PAYMENT = "pre_payment"

        /**
         * Caps the number of digits the keypad accepts, and is also the exact length isValidPhone
         * requires.
         */
        private const val MAX_PHONE_LENGTH = 11

        /**
         * The flag is stored in the arguments bundle rather than a field, so it is still there
         * when the framework recreates the fragment.
         */
        fun newInstance(isPrePayment: Boolean): FragOrderPoint {
            return FragOrderPoint().apply {
                arguments = bundleOf(ARG_PRE_PAYMENT to isPrePayment)
            }
        }
    }

    /**
     * Resolved as parentFragment first, then activity; if neither implements it, each host?. call
     * does nothing.
     */
    interface Host {
        fun onPrePaymentPointCustomerSelected(selection: PointCustomerSelection)

        fun onPrePaymentNewCustomerRequired(phone: String)

        fun onPrePaymentPointEntryBackRequested()

        fun onPrePaymentPointFlowCloseRequested()
    }

    private var _binding: PointOrderLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws
     * IllegalArgumentException outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var viewModel: OrderResultViewModel
    private lateinit var parentActivity: CustomActivity

    private val pref: SharedPreferences = UnionApp.getInstance().pref
    private val logScreenTag = "[고객조회화면]"

    private val numberButtonList = ArrayList<AppCompatButton>()

    /**
     * True from the start of a lookup until its callback; while set, the keypad, clear, backspace,
     * previous, close and confirm actions all return early.
     */
    private var isRequestInFlight = false

    private val isPrePayment: Boolean
        get() = arguments?.getBoolean(ARG_PRE_PAYMENT) == true

    /**
     * Recovers plain digits from the formatted display, e.g. "010-1234-5678" becomes
     * "01012345678"; empty once the view is gone.
     */
    private val rawPhone: String
        get() = _binding?.pointOrderPhoneText?.text?.toString()?.filter {
            it.isDigit()
        }.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the hosting activity is not a CustomActivity.
        parentActivity = requireActivity() as CustomActivity
        // Scoped to the activity, so this is the same instance any other fragment of that activity
        // gets from the same provider.
        viewModel = ViewModelProvider(requireActivity())[OrderResultViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PointOrderLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNumberButtons()

        applyLanguage()
        setEvents()

        // Starts with an empty number, which also disables and dims confirm because an empty
        // string fails isValidPhone.
        renderPhone("")

        if (isPrePayment) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        parentActivity.setVRAll(binding.root)
    }

    private fun setupNumberButtons() {
        // Cleared first so a recreated view does not add a second set of buttons.
        numberButtonList.clear()
        numberButtonList.addAll(
            listOf(
                binding.pointOrderNum0,
                binding.pointOrderNum1,
                binding.pointOrderNum2,
                binding.pointOrderNum3,
                binding.pointOrderNum4,
                binding.pointOrderNum5,
                binding.pointOrderNum6,
                binding.pointOrderNum7,
                binding.pointOrderNum8,
                binding.pointOrderNum9
            )
        )

        numberButtonList.forEach { button ->
            button.setOnClickListener {
                StaticObject.screenRefreshSec = 0

                if (isRequestInFlight) return@setOnClickListener

                // Appends only below 11 digits, so a twelfth press is ignored; button.text is the
                // digit label on the key.
                if (rawPhone.length < MAX_PHONE_LENGTH) {
                    renderPhone(rawPhone + button.text)
                    resetResultAutoCloseTimer()
                }
            }
        }
    }

    private fun applyLanguage() {
        val lang = parentActivity.lang

        binding.pointOrderText.text = lang.point_member_lookup
        binding.pointOrderTitleText.text = lang.point_member_lookup
        binding.pointOrderSubTitleText.text = lang.point_phone_prompt

        binding.pointOrderCancel.text = lang.point_previous
        binding.pointOrderConfirm.text = lang.point_lookup
    }

    /**
     * Confirm and previous go through onPressClick for the press animation; close, clear and
     * backspace use plain click listeners.
     */
    private fun setEvents() {
        binding.pointOrderClose.setOnClickListener {
            closePointFlow()
        }

        onPressClick(binding.pointOrderCancel) {
            goToPreviousPointScreen()
        }

        onPressClick(binding.pointOrderConfirm) {
            StaticObject.screenRefreshSec = 0
            searchCustomer()
        }

        binding.pointOrderClear.setOnClickListener {
            if (isRequestInFlight) return@setOnClickListener

            parentActivity.fileLog("$logScreenTag 전체삭제 클릭")
            renderPhone("")
            resetResultAutoCloseTimer()
        }

        binding.pointOrderBack.setOnClickListener {
            if (isRequestInFlight) return@setOnClickListener

            parentActivity.fileLog("$logScreenTag 백스페이스 클릭")

            // Works on raw digits, so hyphens need no special handling: "010-1234" becomes
            // "010123", which renders as "010-123".
            renderPhone(rawPhone.dropLast(1))
            resetResultAutoCloseTimer()
        }
    }

    private fun searchCustomer() {
        if (isRequestInFlight) return

        val phone = rawPhone

        // Confirm is normally disabled for invalid input, but this check still shows a
        // three-second failure alert if a click gets through.
        if (!isValidPhone(phone)) {
            parentActivity.customTimeoutAlert(
                What.fail,
                parentActivity.lang.point_phone_invalid,
                3000L,
                true
            )
            return
        }

        parentActivity.fileLog("$logScreenTag 회원 조회 클릭: $phone")

        // The lock is set before the request starts so no digit or navigation press can change
        // state while the lookup runs.
        setRequestInFlight(true)
        showCustomerSearchProgress()

        val unionCode = SharedPrefUtil.getUnionStoreCode(pref)

        UnionposApiUtil.custDetailSearch(
            unionCode,
            phone,
            parentActivity,
            object : AsyncCallBack<CustDetailSearchResult> {
                override fun call(result: CustDetailSearchResult) {
                    // Progress is hidden and the flag cleared before the view check, so a finished
                    // lookup never leaves a loading indicator behind, even when the view is
                    // already gone.
                    hideCustomerSearchProgress()
                    isRequestInFlight = false

                    // Stops before touching the UI if the view was destroyed or the fragment
                    // detached while waiting.
                    if (_binding == null || !isAdded) return

                    // Re-enables the inputs and recomputes the confirm state from the current
                    // digits.
                    setRequestInFlight(false)

                    when (result) {
                        CustDetailSearchResult.NewCustomer -> {
                            showNewCustomerDialog(phone)
                        }

                        is CustDetailSearchResult.Existing -> {
                            val detail = result.detail
                            // Null when the key is absent or holds JSON null.
                            val custCode =
                                detail.get("CustCode")
                                    ?.takeIf { !it.isJsonNull }
                                    ?.asString

                            // Parsed through Double to accept decimals: "1234.7" gives 1234, "-50"
                            // is clamped to 0, and a missing, null or unparseable value also gives
                            // 0.
                            val remainPoint =
                                detail.get("RemainPoint")
                                    ?.takeIf { !it.isJsonNull }
                                    ?.asString
                                    ?.toDoubleOrNull()
                                    ?.toInt()
                                    ?.coerceAtLeast(0)
                                    ?: 0

                            // The full detail object is passed on as a JSON string alongside the
                            // two extracted fields.
                            selectPointCustomer(
                                phone,
                                false,
                                detail.toString(),
                                custCode,
                                remainPoint
                            )
                        }

                        is CustDetailSearchResult.Failure -> {
                            // A blank server message falls back to the localized lookup-failed
                            // text.
                            parentActivity.customTimeoutAlert(
                                What.fail,
                                result.message.ifBlank {
                                    parentActivity.lang.point_customer_lookup_failed
                                },
                                3000L,
                                true
                            )
                        }
                    }
                }
            }
        )
    }

    private fun showNewCustomerDialog(phone: String) {
        // In pre-payment mode registration is left to the host, and no dialog is shown here.
        if (isPrePayment) {
            val host = parentFragment as? Host ?: activity as? Host
            host?.onPrePaymentNewCustomerRequired(phone)
            return
        }

        // Skipping while state is saved avoids the IllegalStateException show() would raise; the
        // tag check prevents a second dialog if results arrive twice.
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag("frag_new_cust_dialog") != null) return

        FragNewCustDialog.newInstance(phone).show(
            childFragmentManager,
            "frag_new_cust_dialog"
        )
    }

    /**
     * The dialog is dismissed first. Confirm selects the number as a new customer with no detail,
     * custCode null and 0 points; cancel leaves the user on this screen; other types are ignored.
     */
    override fun onNewCustomerDecision(type: ConfirmType, phone: String) {
        dismissNewCustomerDialog()

        when (type) {
            ConfirmType.CUSTOMER_CONFIRM -> {
                selectPointCustomer(phone, true)
            }

            ConfirmType.CUSTOMER_CANCEL -> {
                parentActivity.fileLog("$logScreenTag 신규회원 등록 취소")
                resetResultAutoCloseTimer()
            }

            else -> Unit
        }
    }

    override fun onNewCustomerFlowCloseRequested() {
        dismissNewCustomerDialog()
        resetResultAutoCloseTimer()
    }

    /**
     * Uses dismissAllowingStateLoss so it also works after state is saved; does nothing when no
     * dialog is showing.
     */
    private fun dismissNewCustomerDialog() {
        (childFragmentManager.findFragmentByTag("frag_new_cust_dialog") as? FragNewCustDialog)
            ?.dismissAllowingStateLoss()
    }

    private fun selectPointCustomer(
        phone: String,
        isNewCustomer: Boolean,
        detailJson: String? = null,
        custCode: String? = null,
        remainPoint: Int = 0
    ) {
        parentActivity.fileLog(
            "$logScreenTag 회원 선택 완료: phone=$phone, isNewCustomer=$isNewCustomer"
        )

        val selection = PointCustomerSelection(
            phone = phone,
            isNewCustomer = isNewCustomer,
            detailJson = detailJson,
            custCode = custCode,
            remainPoint = remainPoint
        )

        // Pre-payment hands the selection to the host; otherwise the shared view model receives
        // it.
        if (isPrePayment) {
            val host = parentFragment as? Host ?: activity as? Host
            host?.onPrePaymentPointCustomerSelected(selection)
        } else {
            viewModel.selectPointCustomer(selection)
        }
    }

    /**
     * Outside pre-payment this and closePointFlow act the same (show COMPLETE); only the host
     * callback differs.
     */
    private fun goToPreviousPointScreen() {
        if (isRequestInFlight) return

        parentActivity.fileLog("$logScreenTag 이전 화면 이동")

        if (isPrePayment) {
            val host = parentFragment as? Host ?: activity as? Host
            host?.onPrePaymentPointEntryBackRequested()
        } else {
            viewModel.showScreen(OrderResultScreen.COMPLETE)
            resetResultAutoCloseTimer()
        }
    }

    private fun closePointFlow() {
        if (isRequestInFlight) return

        parentActivity.fileLog("$logScreenTag 포인트 과정 닫기")

        if (isPrePayment) {
            val host = parentFragment as? Host ?: activity as? Host
            host?.onPrePaymentPointFlowCloseRequested()
        } else {
            viewModel.showScreen(OrderResultScreen.COMPLETE)
            resetResultAutoCloseTimer()
        }
    }

    /**
     * The parameter shadows the rawPhone property. Examples: "0101" gives "010-1", "0101234" gives
     * "010-1234", and "01012345678" gives "010-1234-5678".
     */
    private fun renderPhone(rawPhone: String) {
        val digits = rawPhone
            .filter { it.isDigit() }
            .take(MAX_PHONE_LENGTH)

        binding.pointOrderPhoneText.text = when {
            digits.length <= 3 -> digits
            digits.length <= 7 -> "${digits.take(3)}-${digits.drop(3)}"
            else -> "${digits.take(3)}-${digits.substring(3, 7)}-${digits.drop(7)}"
        }

        updateConfirmState(digits)
    }

    /**
     * Enabled only for a valid number with no lookup running; the disabled state is also dimmed to
     * 45% alpha.
     */
    private fun updateConfirmState(phone: String) {
        val enabled = isValidPhone(phone) && !isRequestInFlight

        binding.pointOrderConfirm.isEnabled = enabled
        binding.pointOrderConfirm.alpha = if (enabled) 1.0f else 0.45f
    }

    private fun isValidPhone(phone: String): Boolean {
        // "01012345678" passes; "02012345678" or a ten-digit number fails.
        return phone.length == MAX_PHONE_LENGTH && phone.startsWith("01")
    }

    /**
     * Keeps the flag, the input buttons and the confirm state in step; confirm is handled by
     * updateConfirmState, not setInputEnabled.
     */
    private fun setRequestInFlight(inFlight: Boolean) {
        isRequestInFlight = inFlight

        setInputEnabled(!inFlight)
        updateConfirmState(rawPhone)
    }

    /**
     * In pre-payment mode inside a FragPointFlowDialog the dialog's own loading view is used;
     * otherwise the activity's progress overlay. hideCustomerSearchProgress follows the same
     * branches, so each hide matches its show.
     */
    private fun showCustomerSearchProgress() {
        if (isPrePayment) {
            val dialog = parentFragment as? FragPointFlowDialog
            if (dialog != null) {
                dialog.showLoading(parentActivity.lang.data_being_inquired)
            } else {
                parentActivity.progressON(
                    parentActivity,
                    parentActivity.lang.data_being_inquired
                )
            }
        } else {
            parentActivity.progressON(
                parentActivity,
                parentActivity.lang.data_being_inquired
            )
        }
    }

    private fun hideCustomerSearchProgress() {
        if (isPrePayment) {
            val dialog = parentFragment as? FragPointFlowDialog
            if (dialog != null) {
                dialog.hideLoading()
            } else {
                parentActivity.progressOFF()
            }
        } else {
            parentActivity.progressOFF()
        }
    }

    private fun setInputEnabled(enabled: Boolean) {
        numberButtonList.forEach { button ->
            button.isEnabled = enabled
        }

        binding.pointOrderBack.isEnabled = enabled
        binding.pointOrderClear.isEnabled = enabled
        binding.pointOrderCancel.isEnabled = enabled
        binding.pointOrderClose.isEnabled = enabled
    }

    /**
     * Restarts the result screen's inactivity timer, but only when nested inside FragItemResult;
     * otherwise nothing happens.
     */
    private fun resetResultAutoCloseTimer() {
        (parentFragment as? FragItemResult)?.startTouchCheck()
    }

    // Shrinks and fades the view while pressed; the click fires only when released inside its bounds.
    private fun onPressClick(
        target: View,
        pressedScale: Float = 0.96f,
        pressedAlpha: Float = 0.85f,
        duration: Long = 80L,
        isHapticEnabled: Boolean = true,
        action: (View) -> Unit
    ) {
        target.isClickable = true
        target.isHapticFeedbackEnabled = true

        val interpolator = DecelerateInterpolator()

        // The click listener holds the action; the touch listener below triggers it through
        // performClick once the release animation ends.
        target.setOnClickListener { v -> action(v) }

        target.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A disabled view gets no haptic feedback or press animation.
                    if (!v.isEnabled) return@setOnTouchListener false

                    if (isHapticEnabled) {
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }

                    v.isPressed = true
                    // Cancelling first makes the new animation start from the current scale
                    // instead of competing with a running one.
                    v.animate().cancel()
                    v.animate()
                        .scaleX(pressedScale)
                        .scaleY(pressedScale)
                        .alpha(pressedAlpha)
                        .setDuration(duration)
                        .setInterpolator(interpolator)
                        .start()
                }

                MotionEvent.ACTION_UP -> {
                    // The touch point is in view-local coordinates, so a finger dragged off the
                    // button and released outside gives no click.
                    val inside =
                        event.x in 0f..v.width.toFloat() &&
                                event.y in 0f..v.height.toFloat()

                    v.isPressed = false
                    v.animate().cancel()
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(interpolator)
                        .withEndAction {
                            // The click fires after the 80 ms return animation finishes, not at
                            // the moment of release.
                            if (inside) {
                                v.performClick()
                            }
                        }
                        .start()
                }

                // A cancelled gesture restores the look without clicking.
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    v.animate().cancel()
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(interpolator)
                        .start()
                }

                else -> return@setOnTouchListener false
            }

            // Consuming DOWN, UP and CANCEL keeps the view's default touch handling from firing a
            // second click on release.
            true
        }
    }

    override fun onDestroyView() {
        // A lookup still running would otherwise leave its progress indicator showing after the
        // view is gone.
        if (isRequestInFlight) {
            hideCustomerSearchProgress()
        }

        numberButtonList.clear()
        // Nulling the binding makes a late lookup callback stop at its _binding check.
        _binding = null

        super.onDestroyView()
    }
}
