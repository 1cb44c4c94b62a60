/*
 * Lets a customer spend points against an order in two steps. First the amount is typed on an
 * on-screen keypad and a verification code is requested for it. Then the four-digit code is typed
 * on the same keypad and submitted. numberPadType moves the keypad's target from the amount field
 * to the code field once the request succeeds, and isRequestInFlight blocks keypad input and both
 * action buttons while the request runs. The returned challenge is kept in verificationCodeResult
 * and counted down by a timer. The final selection and the loading and close requests go to the
 * parent fragment through Host, and keypad use restarts FragItemResult's auto-close check.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dalrevex.common.util.data.DodoPointUseSelection
import com.dalrevex.common.util.data.DodoVerificationCodeResult
import com.dalrevex.common.util.listener.ViewSingleClickListener
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.databinding.FragDodoPointUseAmountBinding
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.dodo.DodopointApiUtil
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

class FragDodoPointUseAmount : Fragment() {
    /**
     * Implemented by the parent fragment. Every call reaches it through an `as?` cast on
     * parentFragment, so if the parent does not implement it, the calls do nothing.
     */
    interface Host {
        fun onDodoPointUseAmountConfirmed(selection: DodoPointUseSelection)
        fun onDodoPointUseAmountCloseRequested()
        fun showDodoLoading(message: String)
        fun hideDodoLoading()
    }

    companion object {
        const val TAG = "frag_dodo_point_use_amount"
        private const val ARG_PHONE = "phone"
        private const val ARG_REMAIN_POINT = "remain_point"
        private const val ARG_PAYMENT_AMOUNT = "payment_amount"
        /**
         * Two distinct tags for numberPadType. Only equality between them is ever tested; their
         * text plays no part.
         */
        private const val CODE_ENTRY = "Point"
        private const val AMOUNT_ENTRY = "Verifi"

        /**
         * The values go into the arguments Bundle, and the phone, remainPoint and paymentAmount
         * getters read it on every access. Missing arguments read as an empty phone and zero
         * amounts.
         */
        fun newInstance(
            phone: String,
            remainPoint: Int,
            paymentAmount: Int
        ): FragDodoPointUseAmount {
            return FragDodoPointUseAmount().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, phone)
                    putInt(ARG_REMAIN_POINT, remainPoint)
                    putInt(ARG_PAYMENT_AMOUNT, paymentAmount)
                }
            }
        }
    }

    private var _binding: FragDodoPointUseAmountBinding? = null
    private lateinit var parentActivity: CustomActivity
    /**
     * Read once at construction from the application instance. It supplies the minimum usable
     * amount and the store credentials sent with the code request.
     */
    private val pref: SharedPreferences = UnionApp.getInstance().pref
    /**
     * The challenge from the last successful code request. It is null before any request, during a
     * new one, after a failure and after expiry, and a null value makes the final step refuse with
     * an alert.
     */
    private var verificationCodeResult: DodoVerificationCodeResult? = null
    private var verificationTimer: CountDownTimer? = null
    private var isRequestInFlight = false
    // AMOUNT_ENTRY: the keypad enters the point amount; CODE_ENTRY: the keypad enters the verification code
    private var numberPadType = AMOUNT_ENTRY
    private val numberButtonList = arrayListOf<AppCompatButton>()
    private val numberFormat = NumberFormat.getNumberInstance()
    /**
     * Keeps only digits, so separators in the field would not stop parsing. It is empty when the
     * view is gone.
     */
    private val rawPoint: String
        get() = _binding?.pointUseText?.text?.toString()?.filter { it.isDigit() }.orEmpty()
    private val rawVerificationCode: String
        get() = _binding?.verificationCodeViewText?.text?.toString().orEmpty()
    private val phone get() = arguments?.getString(ARG_PHONE).orEmpty()
    private val remainPoint get() = arguments?.getInt(ARG_REMAIN_POINT) ?: 0
    private val paymentAmount get() = arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0
    /**
     * Caps the amount the keypad and the all-points button can enter. For example, remainPoint
     * 5000 and paymentAmount 3200 give 3200, and a negative payment amount gives 0.
     */
    private val maxUsablePoint get() = min(remainPoint, paymentAmount).coerceAtLeast(0)


    /**
     * requireNotNull throws outside the view's lifetime. Callbacks that can run after
     * onDestroyView use _binding instead.
     */
    private val binding: FragDodoPointUseAmountBinding get() = requireNotNull(_binding)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `as` cast throws ClassCastException if the host activity is not a CustomActivity.
        parentActivity = requireActivity() as CustomActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragDodoPointUseAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNumberButtons()
        // Hides the code-entry section until a code has been sent successfully.
        onViewVisible(false)
        binding.pointUseViewInfo.text = "최소 ${SharedPrefUtil.getMinimumPointUsageAmount(pref)}P이상 사용 가능합니다."
        binding.pointUseAmountPhoneText.text = phone
        binding.pointUseRemainPoint.text = "${numberFormat.format(remainPoint)}P"
        // Re-evaluates the send button on every change to the amount text, including the setText
        // calls made by renderAmount.
        binding.pointUseText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateVerificationButton()
            }
        })
        // Re-evaluates the use button on every change to the code text, including clearing it
        // after a new code is sent.
        binding.verificationCodeViewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateUsePointsButton()
            }
        })
        binding.dpuSearchCloseLayout.onSingleClick {
            (parentFragment as? FragDodoPointUseAmount.Host)?.onDodoPointUseAmountCloseRequested()
        }
        // Fills in the largest usable amount, but only while the keypad targets the amount field.
        binding.pointUseAllPoint.onSingleClick {
            if (!isRequestInFlight) {
                if (numberPadType == AMOUNT_ENTRY) {
                    StaticObject.screenRefreshSec = 0
                    renderAmount(maxUsablePoint.toString())
                    resetResultAutoCloseTimer()
                }
            }
        }
        binding.sendVerificationCode.onSingleClick {
            sendVerificationCodeCheck()
        }
        // Removes the last character of whichever field the keypad targets. On an empty field,
        // dropLast returns an empty string, so nothing fails.
        binding.pointOrderBack.setOnClickListener {
            if (!isRequestInFlight) {
                if (numberPadType == AMOUNT_ENTRY) {
                    renderAmount(rawPoint.dropLast(1))
                    resetResultAutoCloseTimer()
                } else if (numberPadType == CODE_ENTRY) {
                    renderVerificationCode(rawVerificationCode.dropLast(1))
                    resetResultAutoCloseTimer()
                }
            }
        }
        binding.usePoints.onSingleClick {
            sendVerificationCodeFinish()
        }
    }

    private fun updateUsePointsButton() {
        // The challenge must still be live and the field must hold exactly four digits. Any other
        // length leaves the button disabled.
        val isEnabled =
            !isRequestInFlight && verificationCodeResult != null && binding.verificationCodeViewText.text.toString().length == 4 && binding.verificationCodeViewText.text.toString().all { it.isDigit() }
        binding.usePoints.isEnabled = isEnabled
        binding.usePoints.alpha = if (isEnabled) 1f else 0.45f
    }

    private fun updateVerificationButton() {
        val point = rawPoint.toIntOrNull() ?: 0
        // An empty or unparsable amount counts as 0. For example, with a minimum of 1000,
        // remainPoint 5000 and paymentAmount 3200, the amount 800 disables the button and 3200
        // enables it.
        val isEnabled =
            !isRequestInFlight &&
                          point >= SharedPrefUtil.getMinimumPointUsageAmount(pref) &&
                          point <= remainPoint &&
                          point <= paymentAmount
        binding.sendVerificationCode.isEnabled = isEnabled
        binding.sendVerificationCode.alpha = if (isEnabled) 1f else 0.45f
    }

    private fun setupNumberButtons() {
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
                if (!isRequestInFlight) {
                    if (numberPadType == AMOUNT_ENTRY) {
                        // Appends the digit and then caps the result. With the field empty,
                        // pressing 5 gives "05", which is 5, so leading zeros disappear. With max
                        // 3200, current 320 plus 9 gives 3209, which is clamped to 3200. If the
                        // concatenation overflows Long, the press is ignored.
                        val current = rawPoint.toLongOrNull() ?: 0L
                        val next =
                            "${current}${button.text}".toLongOrNull() ?: return@setOnClickListener
                        renderAmount(next.coerceAtMost(maxUsablePoint.toLong()).toString())
                        resetResultAutoCloseTimer()
                    } else if (numberPadType == CODE_ENTRY) {
                        // The keypad does not cap the code's length. Extra digits simply keep the
                        // use button disabled.
                        renderVerificationCode(rawVerificationCode + button.text)
                        resetResultAutoCloseTimer()
                    }
                }
            }
        }
    }

    private fun renderVerificationCode(raw: String) {
        binding.verificationCodeViewText.setText(raw)
    }

    private fun renderAmount(raw: String) {
        binding.pointUseText.setText(raw)
        updateConfirmState()
    }

    /**
     * Only has an effect when the parent is a FragItemResult.
     */
    private fun resetResultAutoCloseTimer() {
        (parentFragment as? FragItemResult)?.startTouchCheck()
    }

    private fun updateConfirmState() {
        updateVerificationButton()
    }

    /**
     * The checks run in order: a request in flight, an expired or missing challenge, a malformed
     * code, then an unparsable amount. The last case returns without an alert.
     */
    private fun sendVerificationCodeFinish() {
        if (isRequestInFlight) {
            return
        }
        val challenge = verificationCodeResult
        if (challenge == null) {
            parentActivity.customTimeoutAlert(9999, "인증번호가 만료되었습니다. 다시 전송해주세요.")
            return
        }
        val verificationCode = rawVerificationCode
        if (verificationCode.length != 4 || verificationCode.any { !it.isDigit() }) {
            parentActivity.customTimeoutAlert(
                9999,
                parentActivity.lang.verification_code_four_digit_prompt
            )
            return
        }
        val pointToUse = rawPoint.toIntOrNull() ?: return
        // Stops the countdown so onVerificationExpired cannot clear state after the selection has
        // been handed to the host.
        verificationTimer?.cancel()
        (parentFragment as? FragDodoPointUseAmount.Host)
            ?.onDodoPointUseAmountConfirmed(
                DodoPointUseSelection(
                    phone,
                    pointToUse,
                    verificationCode,
                    challenge.finishUrl,
                    challenge.finishMethod,
                    challenge.expiredAt
                )
            )
    }

    /**
     * Validates before any network call, in this order: phone present, amount at least the
     * minimum, amount within the held points, amount within the order total. The first failure
     * shows its alert and returns.
     */
    private fun sendVerificationCodeCheck() {
        if (isRequestInFlight) {
            return
        }
        val pointToUse = rawPoint.toIntOrNull()
        val minimumPoint = SharedPrefUtil.getMinimumPointUsageAmount(pref)
        if (phone.isBlank()) {
            parentActivity.customTimeoutAlert(9999, "휴대전화번호를 확인해주세요.")
            return
        }
        if (pointToUse == null || pointToUse < minimumPoint) {
            parentActivity.customTimeoutAlert(9999, "사용할 수 있는 포인트가\n최소 사용 포인트 금액보다 낮습니다.")
            return
        }
        if (pointToUse > remainPoint) {
            parentActivity.customTimeoutAlert(9999, "보유 포인트보다 많이 사용할 수 없습니다.")
            return
        }
        if (pointToUse > paymentAmount) {
            parentActivity.customTimeoutAlert(9999, "주문 금액보다 많이 사용할 수 없습니다.")
            return
        }
        // Locks input, drops any earlier challenge and countdown, and disables both buttons before
        // the request. A resend therefore invalidates the earlier code on this screen.
        isRequestInFlight = true
        verificationCodeResult = null
        verificationTimer?.cancel()
        updateUsePointsButton()
        updateVerificationButton()
        (parentFragment as? FragDodoPointUseAmount.Host)?.showDodoLoading("인증번호를 전송하고 있습니다.")
        DodopointApiUtil.dodoVerificationCode(
            SharedPrefUtil.getStoreUuid(pref),
            SharedPrefUtil.getAccessTokenUuid(pref),
            SharedPrefUtil.getSecretKey(pref),
            parentActivity,
            phone,
            pointToUse,
            { result ->
                isRequestInFlight = false
                (parentFragment as? FragDodoPointUseAmount.Host)?.hideDodoLoading()
                // isRequestInFlight and the loading indicator are reset before this check, so they
                // are reset even when the view has already been destroyed.
                if (_binding == null || !isAdded) {
                    return@dodoVerificationCode
                }
                // Re-enables the send button whether the request succeeded or failed.
                updateVerificationButton()
                result.onSuccess { verificationCode ->
                    verificationCodeResult = verificationCode
                    // Clearing the field fires the code watcher, which re-evaluates the use button
                    // against the new challenge.
                    binding.verificationCodeViewText.text = ""
                    // Switches the keypad to code entry and shows the code views.
                    pointUseLayoutOpen()
                    startVerificationTimer(verificationCode.expiredAt)
                    parentActivity.customTimeoutAlert(
                        9999,
                        "인증번호를 발송하였습니다.\n핸드폰에서 확인 후 입력해주세요"
                    )
                }
                // A failure only leaves the challenge null; no alert is shown at this point.
                result.onFailure {
                    verificationCodeResult = null
                }
            }
        )
    }

    private fun startVerificationTimer(expiredAt: String) {
        verificationTimer?.cancel()
        val expiredAtMillis = parseExpiredAt(expiredAt)
        if (expiredAtMillis == null) {
            binding.verificationCodeTimeText.text = "--:--"
            return
        }
        // The expiry from the API is compared with the device clock. A value already in the past
        // expires the code at once.
        val remainingMillis = expiredAtMillis - System.currentTimeMillis()
        if (remainingMillis <= 0L) {
            onVerificationExpired()
            return
        }
        verificationTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. For example, 61500 ms left gives 62 s, shown as
                // 01:02, so the display reaches 00:00 only in onFinish.
                val totalSeconds = (millisUntilFinished + 999L) / 1000L
                val minutes = totalSeconds / 60L
                val seconds = totalSeconds % 60L
                _binding?.verificationCodeTimeText?.text =
                    String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                onVerificationExpired()
            }
        }.start()
    }

    private fun parseExpiredAt(expiredAt: String): Long? {
        // Trim fractional seconds to milliseconds so SimpleDateFormat can parse them
        val normalizedExpiredAt = expiredAt.replace(Regex("""(\.\d{3})\d+(?=Z$|[+-]\d{2}:\d{2}$)"""), "$1")
        // The pattern with milliseconds is tried first, then the one without. XXX accepts either Z
        // or a ±hh:mm offset, and the regex above turns ".123456Z" into ".123Z".
        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX"
        )
        patterns.forEach { pattern ->
            runCatching {
                // Strict parsing rejects out-of-range fields instead of rolling them over.
                // Locale.US keeps the digits and symbols fixed regardless of the device language.
                SimpleDateFormat(pattern, Locale.US).apply {
                    isLenient = false
                }.parse(normalizedExpiredAt)?.time
            }.getOrNull()?.let { return it }
        }
        // A null result shows "--:--" and starts no countdown; the challenge stays usable in that
        // case.
        return null
    }

    /**
     * Clearing the challenge makes both the use button and sendVerificationCodeFinish reject the
     * code. The binding may already be null, so UI updates are skipped then.
     */
    private fun onVerificationExpired() {
        verificationCodeResult = null
        _binding?.run {
            verificationCodeTimeText.text = "00:00"
            updateUsePointsButton()
        }
    }

    private fun onViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.verificationCodeText.visibility = View.VISIBLE
            binding.verificationCodeView.visibility = View.VISIBLE
            binding.verificationCodeViewText.visibility = View.VISIBLE
            binding.usePoints.visibility = View.VISIBLE
            binding.verificationCodeTimeText.visibility = View.GONE
        } else {
            binding.verificationCodeText.visibility = View.GONE
            binding.verificationCodeView.visibility = View.GONE
            binding.verificationCodeViewText.visibility = View.GONE
            binding.usePoints.visibility = View.GONE
            binding.verificationCodeTimeText.visibility = View.GONE
        }
    }

    /**
     * Retitles the screen for code entry and redirects all further keypad presses to the code
     * field.
     */
    private fun pointUseLayoutOpen() {
        binding.pointUsePointText.text = parentActivity.lang.verification_code_input
        binding.dpuSearchTitle.text = parentActivity.lang.verification_code_four_digit_prompt
        numberPadType = CODE_ENTRY
        onViewVisible(true)
    }

    /**
     * Registers the action through ViewSingleClickListener instead of a plain listener.
     */
    fun View.onSingleClick(action: (View) -> Unit) {
        setOnClickListener(
            ViewSingleClickListener({ v -> action(v) })
        )
    }

    override fun onDestroyView() {
        // Cancels the countdown and hides any loading indicator left by a pending request before
        // the binding is released.
        verificationTimer?.cancel()
        verificationTimer = null
        (parentFragment as? FragDodoPointUseAmount.Host)?.hideDodoLoading()
        _binding = null
        super.onDestroyView()
    }
}
