/*
 * A phone-number lookup screen for the point service: a keypad builds an 11-digit number, three
 * consent checkboxes must all be ticked, and the confirm button then queries the customer. A known
 * customer gets earn/use buttons. An unknown customer gets a confirm activity whose result may
 * register them through the API. Outcomes, close requests and the loading overlay all go to the
 * parent fragment through Host. The shared flags isRequestInFlight and ALL_CHECK feed
 * updateConfirmState, which enables the confirm button. newInstance supplies the payment amount,
 * and onCreate must set parentActivity before any listener or callback runs.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityTimeoutConfirmAlert
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.databinding.FragDodoPointSearchBinding
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.dodo.DodopointApiUtil
import timber.log.Timber

/**
 * 도도포인트 회원 조회 화면
 *
 * 회원번호 입력, 약관 동의, 적립/사용 선택을 처리하고 결과를 부모 Fragment(Host)에 전달한다.
 */
class FragDodoPointSearch : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the API callbacks check it for null
     * because a network result can arrive after the view is gone.
     */
    private var _binding: FragDodoPointSearchBinding? = null
    /**
     * The non-null assertion throws if used outside the view lifecycle, so only touch it between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read at construction, so UnionApp.getInstance() must already be set when the fragment is created.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref

    /**
     * Kept equal to the AND of the three flags below by agreedCheckApply and allAgreementCheck;
     * updateConfirmState reads only this flag.
     */
    private var ALL_CHECK = false
    private var TERMS_CHECK = false
    private var PRIVACY_CHECK = false
    private var THIRDPARTY_CHECK = false

    /**
     * Zero when there are no arguments or no key. Then the maximum discount is 0, which is below
     * the minimum of at least 1, so the use button stays disabled.
     */
    private val paymentAmount: Int
        get() = arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0

    // 입력창에 표시된 번호에서 숫자만 추출
    private val rawPhone: String
        get() = _binding?.pointOrderPhoneText?.text?.toString()?.filter(Char::isDigit) ?: ""

    /**
     * Gates the keypad, the back key, the confirm button, the search and the insert, so only one
     * customer call runs at a time; cleared in each callback and in onDestroyView.
     */
    private var isRequestInFlight = false
    /**
     * The terms panel currently shown; null until one is opened, and the panel's own check box
     * toggles the flag for this type.
     */
    private var currentAgreementType: String? = null
    /**
     * Filled by showDodoPointActionSelection after a successful search; the earn and use buttons
     * return early while this is null.
     */
    private var selectedCustomerPhone: String? = null
    private var selectedCustomerRemainPoint = 0
    /**
     * The number waiting on the confirm activity's result; saved in onSaveInstanceState so it
     * survives the fragment being recreated while that activity is on top.
     */
    private var pendingNewCustomerPhone: String? = null
    /**
     * Caches the server's service terms, so after the first successful fetch the panel opens with
     * no request.
     */
    private var serviceTermsHtml: String? = null
    private var isAgreementTermsRequestInFlight = false

    /**
     * Holds the ten digit keys from the current view; refilled by setupNumberButtons.
     */
    private val numberButtonList = arrayListOf<AppCompatButton>()

    // --------------------------------------------------------------------------------------------
    // 신규 회원 등록 확인창 결과 수신 런처
    // --------------------------------------------------------------------------------------------
    private lateinit var parentActivity: CustomActivity // 부모 액티비티 (선언만 상단에, 초기화는 onCreate)
    /**
     * Registered as a field initializer because result launchers must exist before the fragment
     * reaches STARTED. Any result code other than What.NEW_CUSTOMER passed in
     * dodoPointCustomerSearch, such as a timeout or back press, drops the pending phone and does
     * nothing else.
     */
    private val fragResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val registerDialogResultCode = What.NEW_CUSTOMER
            if (activityResult.resultCode != registerDialogResultCode) {
                pendingNewCustomerPhone = null
                return@registerForActivityResult
            }

            // A true "end" extra from the confirm activity means the user confirmed registration.
            val didConfirmRegistration = activityResult.data?.getBooleanExtra("end", false) == true
            val customerPhoneForRegistration = pendingNewCustomerPhone
            // Cleared before any further check, so a later dialog never reuses this number.
            pendingNewCustomerPhone = null

            if (!didConfirmRegistration) {
                parentActivity.fileLog("도도포인트 신규 회원 가입 취소")
                resetResultAutoCloseTimer()
                return@registerForActivityResult
            }

            // The result can come back after the view was destroyed or without a saved number;
            // registering then would call into a dead screen.
            if (_binding == null || !isAdded || customerPhoneForRegistration.isNullOrBlank()) {
                parentActivity.fileLog("도도포인트 신규 회원 가입 중단: 화면 또는 전화번호 정보 없음")
                return@registerForActivityResult
            }

            parentActivity.fileLog("도도포인트 신규 회원 가입 진행")
            resetResultAutoCloseTimer()
            dodoPointCustomerInsert(customerPhoneForRegistration)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a CustomActivity.
        parentActivity = requireActivity() as CustomActivity
        // Restores the pending number so a result delivered after recreation still knows whom to
        // register.
        pendingNewCustomerPhone = savedInstanceState?.getString(STATE_PENDING_NEW_CUSTOMER_PHONE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PENDING_NEW_CUSTOMER_PHONE, pendingNewCustomerPhone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragDodoPointSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after the binding exists, because it reads the digit buttons from it.
        setupNumberButtons()

        // 닫기 요청은 부모 Fragment(Host)로 위임한다.
        binding.dpSearchCloseLayout.setOnClickListener {
            (parentFragment as? Host)?.onDodoPointFlowCloseRequested()
        }
        binding.termsAgreedLayout.setOnClickListener { } // 뒤쪽 화면으로 터치가 전달되지 않도록 소비
        binding.dpTermsAgreed3.setOnClickListener { requestAgreementTerms() }
        binding.dpPrivacyCollectionAgreed3.setOnClickListener {
            val agreedTerms = readRawHtml(R.raw.privacy_terms)
            showAgreementTerms(
                PRIVACY,
                "개인정보 수집 및 이용 동의",
                "위 내용을 확인하였으며, 개인정보 수집 및 이용에 동의합니다.",
                agreedTerms,
            )
        }
        binding.dpThirdPartyProvisionAgreed3.setOnClickListener {
            val agreedTerms = readRawHtml(R.raw.third_party_terms)
            showAgreementTerms(
                THIRDPARTY,
                "개인정보 제3자 제공 안내",
                "위 개인정보 제3자 제공 안내를 확인하였습니다.",
                agreedTerms,
            )
        }
        binding.dpAllAgreementLayout.setOnClickListener { allAgreementCheck() }
        binding.termsAgreedClose.setOnClickListener { termsAgreedLayoutClose() }
        binding.dpTermsAgreedCheck.setOnClickListener { agreedCheckApply(TERMS) }
        binding.dpPrivacyCollectionAgreedCheck.setOnClickListener { agreedCheckApply(PRIVACY) }
        binding.dpThirdPartyProvisionAgreedCheck.setOnClickListener { agreedCheckApply(THIRDPARTY) }
        // Both the box and its label toggle the agreement of whichever panel is open; they do
        // nothing before any panel has been shown.
        binding.agreementTermsCheck.setOnClickListener {
            currentAgreementType?.let(::agreedCheckApply)
        }
        binding.agreementTermsCheckText.setOnClickListener {
            currentAgreementType?.let(::agreedCheckApply)
        }
        binding.agreementTermsConfirm.setOnClickListener { termsAgreedLayoutClose() }

        binding.pointOrderConfirm.setOnClickListener { dodoPointCustomerSearch() }
        // onPressClick runs this block when the release animation ends, not on the touch itself.
        binding.dodoPointEarnBtn.onPressClick {
            val phone = selectedCustomerPhone ?: return@onPressClick
            val parent = parentFragment as? Host ?: return@onPressClick
            // Hides the choice overlay so it cannot be tapped twice while the parent switches
            // steps.
            binding.dodoPointActionLayout.visibility = View.GONE
            resetResultAutoCloseTimer()
            parent.showDodoLoading(parentActivity.lang.dodoPointEarnPreparing)
            // 로딩 UI가 먼저 그려진 뒤 적립 단계로 전환
            binding.root.postOnAnimation {
                // The view can be destroyed before the next frame; the parent is only called while
                // this fragment still has its view.
                if (isAdded && _binding != null) {
                    parent.onDodoPointEarnSelected(phone)
                }
            }
        }
        binding.dodoPointUseBtn.onPressClick {
            val phone = selectedCustomerPhone ?: return@onPressClick
            // coerceAtLeast(1) means a stored minimum of zero or less still requires at least one
            // point.
            val minimumUsageAmount = SharedPrefUtil.getMinimumPointUsageAmount(pref)
                .coerceAtLeast(1)
            // Example: 3,000 points and a 2,500 payment give 2,500; with a minimum of 1,000 the
            // use goes ahead, and with a 500 payment it returns silently. This is the same rule
            // showDodoPointActionSelection uses to enable the button.
            val maxDiscountAmount = minOf(selectedCustomerRemainPoint, paymentAmount)
            if (maxDiscountAmount < minimumUsageAmount) return@onPressClick

            binding.dodoPointActionLayout.visibility = View.GONE
            resetResultAutoCloseTimer()
            (parentFragment as? Host)
                ?.onDodoPointCustomerSelected(phone, selectedCustomerRemainPoint)
        }

        binding.pointOrderBack.setOnClickListener {
            if (!isRequestInFlight) {
                // rawPhone is already digits only; dropLast removes one digit, and renderPhone
                // restores the dashes, e.g. "010-1234" becomes "010-123".
                renderPhone(rawPhone.dropLast(1))
                resetResultAutoCloseTimer()
            }
        }

    }

    private fun requestAgreementTerms() {
        // Ignores repeat taps while the terms are loading.
        if (isAgreementTermsRequestInFlight) return

        // A cached copy opens the panel at once and skips the loading overlay.
        serviceTermsHtml?.let {
            showServiceAgreementTerms(it)
            return
        }

        isAgreementTermsRequestInFlight = true
        showLoading(parentActivity.lang.data_being_inquired)
        val storeUuid = SharedPrefUtil.getStoreUuid(pref)
        val accessTokenUuid = SharedPrefUtil.getAccessTokenUuid(pref)
        val secretKey = SharedPrefUtil.getSecretKey(pref)
        DodopointApiUtil.dodoAgreementTerms(
            storeUuid,
            accessTokenUuid,
            secretKey,
            parentActivity,
        ) { result ->
            hideLoading()
            // The flag is cleared and the overlay hidden before the view check, so neither stays
            // stuck if the view is gone.
            isAgreementTermsRequestInFlight = false
            if (_binding == null || !isAdded) return@dodoAgreementTerms
            result.onSuccess { termsHtml ->
                serviceTermsHtml = termsHtml
                showServiceAgreementTerms(termsHtml)
            }.onFailure { exception ->
                Timber.e(exception, "[도도포인트] 서비스 이용약관 조회 실패")
                // A failed fetch caches nothing, so the next tap tries the server again.
                parentActivity.customTimeoutAlert(
                    What.fail,
                    "서비스 이용약관을 불러오지 못했습니다.",
                    3000,
                    true,
                )
            }
        }
    }

    private fun showServiceAgreementTerms(termsHtml: String) {
        showAgreementTerms(
            TERMS,
            "서비스 이용약관에 동의",
            "위 내용을 확인하였으며, 서비스 이용약관에 동의합니다.",
            termsHtml,
        )
    }

    /**
     * Does nothing when the parent fragment does not implement Host, and hideLoading likewise.
     */
    private fun showLoading(message: String) {
        (parentFragment as? Host)?.showDodoLoading(message)
    }

    private fun hideLoading() {
        (parentFragment as? Host)?.hideDodoLoading()
    }

    private fun dodoPointCustomerInsert(phoneNumber: String) {
        // A second insert or search while one is pending is dropped.
        if (isRequestInFlight) return

        isRequestInFlight = true
        // isRequestInFlight is already true here, so this disables the confirm button for the
        // whole call.
        updateConfirmState(rawPhone)
        showLoading(parentActivity.lang.data_being_inquired)
        val storeUuid = SharedPrefUtil.getStoreUuid(pref)
        val accessTokenUuid = SharedPrefUtil.getAccessTokenUuid(pref)
        val secretKey = SharedPrefUtil.getSecretKey(pref)
        DodopointApiUtil.dodoCustomerInsert(
            storeUuid,
            accessTokenUuid,
            secretKey,
            parentActivity,
            phoneNumber,
        ) { result ->
            hideLoading()
            isRequestInFlight = false
            if (_binding == null || !isAdded) return@dodoCustomerInsert

            // Re-enables confirm once the flag is cleared, provided the number and all consents
            // are still valid.
            updateConfirmState(rawPhone)

            result.onSuccess { resultCode ->
                if (resultCode.toInt() != What.success) {
                    parentActivity.customTimeoutAlert(9999, "회원등록 실패")
                    return@onSuccess
                }
                parentActivity.fileLog(
                    "[도도포인트] 신규 고객 등록 성공 - 결제 및 주문 완료 후 적립 예정: 전화번호=$phoneNumber, 적립대상금액=${paymentAmount}원",
                )
                (parentFragment as? Host)?.onDodoPointNewCustomerRegistered(phoneNumber)
            }.onFailure { exception ->
                Timber.e(exception, "[DODO-API-고객등록] 실패")
                parentActivity.customTimeoutAlert(
                    What.fail,
                    exception.message ?: "회원등록에 실패했습니다.",
                    3000,
                    true,
                )
            }
        }
    }

    private fun dodoPointCustomerSearch() {
        if (isRequestInFlight) return
        // Sends the displayed text with its dashes, e.g. "010-1234-5678". The new-customer branch
        // below stores rawPhone digits instead, so the earn/use path and the registration path
        // pass numbers in different forms.
        val phoneNumber = binding.pointOrderPhoneText.text.toString()

        isRequestInFlight = true
        updateConfirmState(rawPhone)
        showLoading(parentActivity.lang.data_being_inquired)
        val storeUuid = SharedPrefUtil.getStoreUuid(pref)
        val accessTokenUuid = SharedPrefUtil.getAccessTokenUuid(pref)
        val secretKey = SharedPrefUtil.getSecretKey(pref)
        DodopointApiUtil.dodoCustomerSearch(
            storeUuid,
            accessTokenUuid,
            secretKey,
            parentActivity,
            phoneNumber,
        ) { result ->
            hideLoading()
            isRequestInFlight = false
            if (_binding == null || !isAdded) return@dodoCustomerSearch

            updateConfirmState(rawPhone)

            result.onSuccess { remainPoint ->
                val remainPointInt = remainPoint.toInt()
                // A result equal to What.NEW_CUSTOMER marks an unknown customer and is not treated
                // as a point balance.
                if (remainPointInt == What.NEW_CUSTOMER) {
                    pendingNewCustomerPhone = rawPhone
                    // The activity's result comes back through fragResultLauncher, which registers
                    // the stored number only if the user confirms.
                    customTimeoutConfirmAlert(
                        What.NEW_CUSTOMER,
                        "매장 이용 정보가 없는 회원입니다.\n신규 등록 하시겠습니까?\n결제 완료 후 포인트가 자동으로 적립됩니다.",
                        20000,
                        confirm = true,
                        cancel = true,
                    )
                    return@onSuccess
                }

                showDodoPointActionSelection(phoneNumber, remainPointInt)
            }.onFailure { exception ->
                Timber.e(exception, "[DODO-API-고객조회] 실패")
                parentActivity.customTimeoutAlert(
                    What.fail,
                    exception.message ?: "회원조회에 실패했습니다.",
                    3000,
                    true,
                )
            }
        }
    }

    private fun showDodoPointActionSelection(phoneNumber: String, remainPoint: Int) {
        selectedCustomerPhone = phoneNumber
        // A negative balance is treated as 0, so the use button stays disabled.
        selectedCustomerRemainPoint = remainPoint.coerceAtLeast(0)

        val minimumUsageAmount = SharedPrefUtil.getMinimumPointUsageAmount(pref)
            .coerceAtLeast(1)
        val maxDiscountAmount = minOf(selectedCustomerRemainPoint, paymentAmount)
        // Example: 800 points, a 5,000 payment and a minimum of 1,000 give a maximum of 800, so
        // the button is disabled and dimmed to 0.45.
        binding.dodoPointUseBtn.isEnabled = maxDiscountAmount >= minimumUsageAmount
        binding.dodoPointUseBtn.alpha = if (binding.dodoPointUseBtn.isEnabled) 1F else 0.45F

        binding.dodoPointActionLayout.visibility = View.VISIBLE
        // Raises the overlay above the keypad and terms layouts in the same parent so it receives
        // the taps.
        binding.dodoPointActionLayout.bringToFront()
        resetResultAutoCloseTimer()
    }

    private fun setupNumberButtons() {
        // Cleared first so that, after the view is recreated, buttons from the destroyed view are
        // not kept alongside the new ones.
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
                binding.pointOrderNum9,
            ),
        )
        numberButtonList.forEach { button ->
            button.setOnClickListener {
                // Resets the shared StaticObject.screenRefreshSec to zero on every key tap, even
                // when the digit is rejected.
                StaticObject.screenRefreshSec = 0
                // Accepts no more than 11 digits and no input during a request.
                if (!isRequestInFlight && rawPhone.length < MAX_PHONE_LENGTH) {
                    // Appends the key's label; renderPhone strips any non-digit characters.
                    renderPhone(rawPhone + button.text)
                    resetResultAutoCloseTimer()
                }
            }
        }
    }

    // 부모 FragItemResult의 자동 닫힘 터치 타이머를 다시 시작한다.
    private fun resetResultAutoCloseTimer() {
        // Only a FragItemResult parent has its timer restarted; under any other parent this does
        // nothing.
        if (parentFragment is FragItemResult) {
            (parentFragment as FragItemResult).startTouchCheck()
        }
    }

    private fun renderPhone(raw: String) {
        // Keeps at most 11 digits. Examples: "010" shows as "010", "0101234" as "010-1234", and
        // "01012345678" as "010-1234-5678".
        val digits = raw.filter(Char::isDigit).take(MAX_PHONE_LENGTH)
        binding.pointOrderPhoneText.text =
            when {
                digits.length <= 3 -> digits
                digits.length <= 7 -> "${digits.take(3)}-${digits.drop(3)}"
                else -> "${digits.take(3)}-${digits.substring(3, 7)}-${digits.drop(7)}"
            }
        // Passes the bare digits, because isValidPhone checks length and "01" against unformatted
        // text.
        updateConfirmState(digits)
    }

    /**
     * True for "01012345678"; false for 10 digits or for 11 digits not starting with "01".
     */
    private fun isValidPhone(phone: String): Boolean = phone.length == MAX_PHONE_LENGTH && phone.startsWith("01")

    /**
     * All three must hold: a valid number, every consent given, and no request running.
     */
    private fun updateConfirmState(phone: String) {
        val enabled =
            isValidPhone(phone) &&
                ALL_CHECK &&
                !isRequestInFlight

        binding.pointOrderConfirm.isEnabled = enabled
        binding.pointOrderConfirm.alpha = if (enabled) 1f else 0.45f
    }

    /**
     * use closes the resource stream even if reading throws; the file is read as UTF-8.
     */
    private fun readRawHtml(resId: Int): String =
        resources
            .openRawResource(resId)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }

    private fun termsAgreedLayoutClose() {
        binding.termsAgreedLayout.visibility = View.GONE
        // Also clears the close control's selected state so the next panel opens with it
        // unselected.
        binding.termsAgreedClose.isSelected = false
    }

    /**
     * Toggles the flag rather than setting it. An unknown type changes no flag but still
     * recomputes ALL_CHECK and the confirm state.
     */
    private fun agreedCheckApply(type: String) {
        when (type) {
            TERMS -> {
                TERMS_CHECK = !TERMS_CHECK
                binding.dpTermsAgreedCheck.isSelected = TERMS_CHECK
            }

            PRIVACY -> {
                PRIVACY_CHECK = !PRIVACY_CHECK
                binding.dpPrivacyCollectionAgreedCheck.isSelected = PRIVACY_CHECK
            }

            THIRDPARTY -> {
                THIRDPARTY_CHECK = !THIRDPARTY_CHECK
                binding.dpThirdPartyProvisionAgreedCheck.isSelected = THIRDPARTY_CHECK
            }
        }

        ALL_CHECK = TERMS_CHECK && PRIVACY_CHECK && THIRDPARTY_CHECK
        binding.dpAllAgreementCheck.isSelected = ALL_CHECK
        // Syncs the panel's own box only when the toggled type is the one on screen.
        if (currentAgreementType == type) {
            binding.agreementTermsCheck.isSelected = isAgreementChecked(type)
        }
        updateConfirmState(rawPhone)
    }

    private fun isAgreementChecked(type: String): Boolean =
        when (type) {
            TERMS -> TERMS_CHECK
            PRIVACY -> PRIVACY_CHECK
            THIRDPARTY -> THIRDPARTY_CHECK
            else -> false
        }

    private fun allAgreementCheck() {
        // Inverts ALL_CHECK and copies it to all three flags; e.g. two of three ticked leaves
        // ALL_CHECK false, so one tap ticks all three.
        ALL_CHECK = !ALL_CHECK
        TERMS_CHECK = ALL_CHECK
        PRIVACY_CHECK = ALL_CHECK
        THIRDPARTY_CHECK = ALL_CHECK

        binding.dpAllAgreementCheck.isSelected = ALL_CHECK
        binding.dpTermsAgreedCheck.isSelected = ALL_CHECK
        binding.dpPrivacyCollectionAgreedCheck.isSelected = ALL_CHECK
        binding.dpThirdPartyProvisionAgreedCheck.isSelected = ALL_CHECK
        currentAgreementType?.let {
            binding.agreementTermsCheck.isSelected = isAgreementChecked(it)
        }
        updateConfirmState(rawPhone)
    }

    private fun showAgreementTerms(
        type: String,
        title: String,
        confirmationText: String,
        termsHtml: String,
    ) {
        // Remembered so the panel's check box and label toggle this type in agreedCheckApply.
        currentAgreementType = type
        binding.termsAgreedText2.text = title
        binding.agreementTermsCheckText.text = confirmationText
        binding.agreementTermsCheck.isSelected = isAgreementChecked(type)
        binding.termsAgreedLayout.visibility = View.VISIBLE
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the text is parsed each time a panel opens.
        binding.agreementTermsView.text = Html.fromHtml(termsHtml, 0)
        // Resets to the top so a panel scrolled earlier starts at the beginning of the new text.
        binding.agreementTermsScroll.scrollTo(0, 0)
    }

    private fun customTimeoutConfirmAlert(
        resultCode: Int,
        msg: String,
        time: Long = 6000,
        confirm: Boolean = true,
        cancel: Boolean = false,
    ) {
        parentActivity.fileLog("[customTimeoutConfirmAlert 알림화면] 오픈 : $msg")
        val intent = Intent(parentActivity, ActivityTimeoutConfirmAlert::class.java)
        intent.putExtra("time", time)
        intent.putExtra("msg", msg)
        intent.putExtra("confirm", confirm)
        intent.putExtra("cancel", cancel)
        // The confirm activity receives this code; the launcher treats a returned result code
        // equal to What.NEW_CUSTOMER as an answer to the registration question.
        intent.putExtra("resultCode", resultCode)
        fragResultLauncher.launch(intent)
    }

    /**
     * Installs a touch listener instead of a click listener. Pressing shrinks and dims the view;
     * ACTION_UP restores it and runs action when that animation ends; ACTION_CANCEL restores it
     * without running action.
     */
    fun View.onPressClick(
        scaleDown: Float = 0.96f,
        alphaDown: Float = 0.85f,
        duration: Long = 80L,
        haptic: Boolean = true,
        action: (View) -> Unit,
    ) {
        this.isHapticFeedbackEnabled = true

        val downInterp = DecelerateInterpolator()
        val upInterp = DecelerateInterpolator()

        this.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (haptic) v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    v.isPressed = true
                    // Cancels any running animation so the new one starts from the current scale
                    // and alpha.
                    v.animate().cancel()
                    v
                        .animate()
                        .scaleX(scaleDown)
                        .scaleY(scaleDown)
                        .alpha(alphaDown)
                        .setDuration(duration)
                        .setInterpolator(downInterp)
                        .start()
                    // Consuming ACTION_DOWN is what lets the later UP and CANCEL events reach this
                    // listener.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    v.animate().cancel()
                    v
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(upInterp)
                        .withEndAction { action(v) }
                        .start()
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    v.animate().cancel()
                    v
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(upInterp)
                        .start()
                    true
                }

                else -> {
                    // Other events, such as moves, are left unconsumed.
                    false
                }
            }
        }
    }

    /**
     * The parent fragment is expected to implement this; every call goes through parentFragment
     * as? Host, so under any other parent these calls are silently skipped.
     */
    interface Host {
        fun onDodoPointCustomerSelected(
            phone: String,
            remainPoint: Int,
        )

        fun onDodoPointEarnSelected(phone: String)

        fun onDodoPointNewCustomerRegistered(phone: String)

        fun onDodoPointFlowCloseRequested()

        fun showDodoLoading(message: String)

        fun hideDodoLoading()
    }

    override fun onDestroyView() {
        // Hides the parent's overlay and clears the flags when the view goes mid-request, since
        // the callbacks will return early once the binding is null.
        if (isAgreementTermsRequestInFlight) {
            hideLoading()
            isAgreementTermsRequestInFlight = false
        }
        if (isRequestInFlight) {
            hideLoading()
            isRequestInFlight = false
        }
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "frag_dodo_point_search"
        private const val ARG_PAYMENT_AMOUNT = "payment_amount"
        private const val STATE_PENDING_NEW_CUSTOMER_PHONE = "pending_new_customer_phone"
        /**
         * A Korean mobile number written without dashes has 11 digits, e.g. 01012345678.
         */
        private const val MAX_PHONE_LENGTH = 11
        private const val TERMS = "terms"
        private const val PRIVACY = "privacy"
        private const val THIRDPARTY = "thirdparty"

        /**
         * The only place the payment amount is set; a fragment built with the plain constructor
         * reads it as 0.
         */
        fun newInstance(paymentAmount: Int): FragDodoPointSearch = FragDodoPointSearch().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAYMENT_AMOUNT, paymentAmount)
            }
        }
    }
}
