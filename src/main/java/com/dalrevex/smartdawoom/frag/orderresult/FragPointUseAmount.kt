/*
 * Runs a screen for spending points: a number pad builds an amount that is capped at the smaller
 * of the customer's remaining points and the payment amount. The confirm button is enabled only
 * while the amount lies between a stored minimum and that cap. Customer data comes from the
 * arguments set by newInstance and is read again from them on each access. Results and back or
 * close requests go to a Host, trying the parent fragment first and then the activity. onCreate
 * must run before minimumUsablePoint is read, because that getter uses the activity's preferences.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.PointUseAmountFragmentBinding
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.text.NumberFormat
import kotlin.math.min

class FragPointUseAmount : Fragment() {

    /**
     * Implemented by whichever parent fragment or activity shows this screen; only these callbacks
     * carry the result out.
     */
    interface Host {
        fun onPointUseAmountConfirmed(selection: PointCustomerSelection)
        fun onPointUseAmountBackRequested()
        fun onPointUseAmountCloseRequested()
    }

    private lateinit var parentActivity: CustomActivity
    private var _binding: PointUseAmountFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * requireNotNull throw IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)

    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()
    private var inputAmount: Long = 0L

    private val phone: String
        get() = arguments?.getString(ARG_PHONE).orEmpty()

    private val remainPoint: Int
        get() = arguments?.getInt(ARG_REMAIN_POINT) ?: 0

    private val paymentAmount: Int
        get() = arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0

    /**
     * Example: remain 5000 and payment 3200 give 3200; a negative remain gives 0, so no amount can
     * pass.
     */
    private val maxUsablePoint: Int
        get() = min(remainPoint, paymentAmount).coerceAtLeast(0)

    /**
     * Clamped to at least 1, so an amount of 0 never counts as usable even when the stored minimum
     * is 0 or less.
     */
    private val minimumUsablePoint: Int
        get() = SharedPrefUtil.getMinimumPointUsageAmount(parentActivity.pref).coerceAtLeast(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the hosting activity is not a CustomActivity.
        parentActivity = requireActivity() as CustomActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PointUseAmountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindCustomer()
        bindNumberPad()
        bindEvents()
        renderAmount()

        parentActivity.setVRAll(binding.root)
    }

    private fun bindCustomer() {
        val lang = parentActivity.lang
        binding.pointUseAmountText.text = lang.point_amount_use
        binding.pointUsePointText.text = lang.point_input
        binding.pointUseAmountSubTitleText.text = lang.point_member_info
        binding.pointUseRemainTitleText.text = lang.point_remain
        binding.pointUsePointTitleText.text = lang.point_use_amount
        binding.pointUseAllPoint.text = lang.point_use_all
        binding.pointUseViewInfo.text = String.format(
            lang.point_use_minimum,
            numberFormat.format(minimumUsablePoint)
        )
        binding.pointOrderConfirm.text = lang.point_amount_use
        binding.pointOrderCancel.text = lang.point_earn_only

        binding.pointUseAmountPhoneText.text = formatPhone(phone)
        binding.pointUseRemainPoint.text = "${numberFormat.format(remainPoint)}P"
    }

    private fun bindNumberPad() {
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
        ).forEach { button ->
            button.setOnClickListener {
                StaticObject.screenRefreshSec = 0
                // Appends the pressed digit as text: 12 then "5" becomes 125, and 0 then "0" stays
                // 0. If the text exceeds the Long range, toLongOrNull returns null and the amount
                // is left unchanged.
                inputAmount = ("$inputAmount${button.text}").toLongOrNull() ?: return@setOnClickListener
                // Example: with a cap of 3200, pressing 4 after 320 gives 3204, which is cut back
                // to 3200.
                inputAmount = min(inputAmount, maxUsablePoint.toLong())
                renderAmount()
            }
        }
    }

    private fun bindEvents() {
        binding.pointOrderBack.setOnClickListener {
            // Drops the last digit: 125 becomes 12, and a single digit like 7 leaves an empty
            // string, which falls back to 0.
            inputAmount = inputAmount.toString().dropLast(1).toLongOrNull() ?: 0L
            renderAmount()
        }

        binding.pointOrderClear.setOnClickListener {
            inputAmount = 0L
            renderAmount()
        }

        binding.pointUseAllPoint.setOnClickListener {
            StaticObject.screenRefreshSec = 0
            inputAmount = maxUsablePoint.toLong()
            renderAmount()
        }

        binding.pointUseAmountPrevious.setOnClickListener {
            (parentFragment as? Host)?.onPointUseAmountBackRequested()
                ?: (activity as? Host)?.onPointUseAmountBackRequested()
        }

        binding.pointUseAmountClose.setOnClickListener {
            (parentFragment as? Host)?.onPointUseAmountCloseRequested()
                ?: (activity as? Host)?.onPointUseAmountCloseRequested()
        }

        binding.pointOrderCancel.setOnClickListener {
            // Finishes the flow with zero points spent.
            complete(0)
        }

        binding.pointOrderConfirm.setOnClickListener {
            StaticObject.screenRefreshSec = 0
            // A zero amount is ignored here. Amounts below the minimum are blocked only because
            // renderAmount disables the button.
            if (inputAmount > 0L) {
                complete(inputAmount.toInt())
            }
        }
    }

    private fun renderAmount() {
        binding.pointUseText.text = numberFormat.format(inputAmount)
        val minUsable = minimumUsablePoint.toLong()
        val maxUsable = maxUsablePoint.toLong()
        // Example: with a minimum of 1000 and a cap of 3200, 500 stays disabled. If the cap is
        // below the minimum, the range is empty and confirm is never enabled.
        val enabled = inputAmount in minUsable..maxUsable
        binding.pointOrderConfirm.isEnabled = enabled
        binding.pointOrderConfirm.alpha = if (enabled) 1.0f else 0.45f
    }

    private fun complete(usePointAmount: Int) {
        // The amount is clamped again against the current cap. isNewCustomer is always false on
        // this path.
        val customer = PointCustomerSelection(
            phone = phone,
            isNewCustomer = false,
            detailJson = arguments?.getString(ARG_DETAIL_JSON),
            custCode = arguments?.getString(ARG_CUST_CODE),
            remainPoint = remainPoint,
            usePointAmount = usePointAmount.coerceIn(0, maxUsablePoint)
        )
        // The parent fragment takes the result first; the activity only when no parent host exists.
        (parentFragment as? Host)?.onPointUseAmountConfirmed(customer)
            ?: (activity as? Host)?.onPointUseAmountConfirmed(customer)
    }

    /**
     * Keeps digits only: "01012345678" becomes "010-1234-5678", "12345" becomes "123-45", and
     * three or fewer digits stay unsplit.
     */
    private fun formatPhone(value: String): String {
        val digits = value.filter { it.isDigit() }
        return when {
            digits.length <= 3 -> digits
            digits.length <= 7 -> "${digits.take(3)}-${digits.drop(3)}"
            else -> "${digits.take(3)}-${digits.substring(3, 7)}-${digits.drop(7)}"
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references while its view is gone.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PHONE = "phone"
        private const val ARG_DETAIL_JSON = "detail_json"
        private const val ARG_CUST_CODE = "cust_code"
        private const val ARG_REMAIN_POINT = "remain_point"
        private const val ARG_PAYMENT_AMOUNT = "payment_amount"

        /**
         * Copies the selection's fields into the arguments. The selection's isNewCustomer and
         * usePointAmount are not stored.
         */
        fun newInstance(selection: PointCustomerSelection, paymentAmount: Int): FragPointUseAmount {
            return FragPointUseAmount().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, selection.phone)
                    putString(ARG_DETAIL_JSON, selection.detailJson)
                    putString(ARG_CUST_CODE, selection.custCode)
                    putInt(ARG_REMAIN_POINT, selection.remainPoint)
                    putInt(ARG_PAYMENT_AMOUNT, paymentAmount)
                }
            }
        }
    }
}
