/*
 * Shows an order confirmation screen with the order total, an optional point discount and the
 * resulting payment amount, and reports the user's choice to the hosting activity. The order
 * amount and point type come from the argument bundle written by newInstance. Tapping the point
 * row opens one of two child dialogs. Their Host callbacks store the returned selection and redraw
 * the amounts through renderSelection. At most one of dodoSelection and unionSelection is non-null
 * at a time, and the confirm button forwards the one that matches the point type.
 */
package com.dalrevex.smartdawoom.frag

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.dalrevex.common.util.data.DodoPointUseSelection
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.common.util.listener.ViewSingleClickListener
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.FragOrderResultBinding
import com.dalrevex.smartdawoom.frag.orderresult.FragDodoPointFlowDialog
import com.dalrevex.smartdawoom.frag.orderresult.FragPointFlowDialog
import com.dalrevex.smartdawoom.frag.orderresult.PointFlowResult
import com.dalrevex.smartdawoom.util.StaticObject
import java.text.NumberFormat

/**
 * Implements both dialog Host interfaces so the child point dialogs can call back into it. Results
 * reach the activity only if it implements Host, since every call uses a safe cast and is silently
 * dropped otherwise.
 */
class FragOrderResult : Fragment(), FragDodoPointFlowDialog.Host, FragPointFlowDialog.Host {

    /**
     * Callbacks the hosting activity implements; no reference is kept, and each call looks it up
     * again with activity as? Host.
     */
    interface Host {
        fun onOrderConfirmationCancelled()
        fun onOrderConfirmationConfirmed(selection: DodoPointUseSelection)
        fun onUnionOrderConfirmationConfirmed(selection: PointCustomerSelection)
        fun onOrderPointSelectionCleared()
        fun onOrderConfirmationConfirmedWithoutPoint()
        fun onDodoNewCustomerRegistered(phone: String)
        fun onDodoEarnSelected(phone: String)
    }

    /**
     * Read from the arguments on every access, so it survives recreation; 0 when no arguments are
     * set.
     */
    private val orderAmount: Int get() = arguments?.getInt(ARG_ORDER_AMOUNT) ?: 0

    // 1: union point, 2: dodo point
    private val pointUseType: Int get() = arguments?.getInt(ARG_POINT_USE_TYPE) ?: 0
    /**
     * Formats with the default locale's digit grouping, e.g. 12000 shows as 12,000 where commas
     * group digits.
     */
    private val numberFormat = NumberFormat.getNumberInstance()

    private var _binding: FragOrderResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws
     * IllegalArgumentException outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var parentActivity: CustomActivity
    /**
     * Each point callback sets its own field and clears the other, and renderSelection(null)
     * clears both.
     */
    private var dodoSelection: DodoPointUseSelection? = null
    private var unionSelection: PointCustomerSelection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the activity is not a CustomActivity, which supplies the
        // language strings, logging and progress calls used throughout.
        parentActivity = requireActivity() as CustomActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragOrderResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.setVRAll(binding.root)
        resetPointTimeout()
        // Must run before renderSelection, which copies forPointName's text into the point row
        // label.
        applyLanguage()
        // Starts with no point applied: both selections cleared and the payment total equal to the
        // order amount.
        renderSelection(null)
        setEvent()
    }

    private fun applyLanguage() {
        val lang = parentActivity.lang
        binding.forTopTitleText.setText(lang.orderConfirmation)
        binding.forTopSubTitleText.setText(lang.selectPointToUse)
        binding.forPointName.setText(
            if (pointUseType == 1) lang.point_unionpos else lang.point_dodo,
        )
        binding.forOrderAmountText.setText(lang.totalOrderAmount)
        binding.forOrderAmountTextValue.setText(lang.com_won)
        binding.forOrderPointAmounttValue.setText(lang.com_won)
        binding.forOrderTotalAmountText.setText(lang.totalPaymentAmount)
        binding.forOrderTotalAmountTextValue.setText(lang.com_won)
        binding.forOrderCancel.setText(lang.cancel)
        binding.forOrderConfirm.setText(lang.btn_ordering)
    }

    private fun setEvent() {
        binding.forPointLayout.onSingleClick {
            resetPointTimeout()
            // Marks the row selected before the dialog opens; a Finished callback later recomputes
            // this state through renderSelection.
            pointCheckApply(true)
            when (pointUseType) {
                1 -> openUnionPointFlow()
                2 -> openDodoPointFlow()
            }
        }

        binding.forOrderPointClose.onSingleClick {
            resetPointTimeout()
            // Drops any applied point and hides the discount row, then tells the host.
            renderSelection(null)
            (activity as? Host)?.onOrderPointSelectionCleared()
        }

        binding.forOrderCancel.onPressClick {
            resetPointTimeout()
            (activity as? Host)?.onOrderConfirmationCancelled()
        }

        binding.forOrderConfirm.onPressClick {
            resetPointTimeout()
            // A selection is forwarded only if it belongs to the current point type; otherwise,
            // including unknown types, the order is confirmed without points.
            when (pointUseType) {
                1 -> {
                    val confirmedSelection = unionSelection
                    if (confirmedSelection != null) {
                        (activity as? Host)?.onUnionOrderConfirmationConfirmed(confirmedSelection)
                    } else {
                        (activity as? Host)?.onOrderConfirmationConfirmedWithoutPoint()
                    }
                }

                2 -> {
                    val confirmedSelection = dodoSelection
                    if (confirmedSelection != null) {
                        (activity as? Host)?.onOrderConfirmationConfirmed(confirmedSelection)
                    } else {
                        (activity as? Host)?.onOrderConfirmationConfirmedWithoutPoint()
                    }
                }

                else -> (activity as? Host)?.onOrderConfirmationConfirmedWithoutPoint()
            }
        }
    }

    private fun openUnionPointFlow() {
        // Skips opening after state is saved, where showing a dialog would throw
        // IllegalStateException, and when a dialog with this tag already exists, so repeated taps
        // do not stack dialogs.
        if (childFragmentManager.isStateSaved ||
            childFragmentManager.findFragmentByTag("frag_point_flow") != null
        ) {
            return
        }
        // Balanced by progressOFF in onPointFlowReady, onPointFlowFinished, the catch block below
        // or onDestroyView.
        parentActivity.progressON(parentActivity, parentActivity.lang.data_being_inquired)
        parentActivity.fileLog("* 유니온포인트 조회 화면 오픈")
        try {
            FragPointFlowDialog.newInstance(
                orderAmount,
                true,
            ).show(childFragmentManager, "frag_point_flow")
        } catch (error: Throwable) {
            // Any failure while creating or showing the dialog turns progress off again and is
            // logged instead of propagating.
            parentActivity.progressOFF()
            parentActivity.fileLog("* 유니온포인트 조회 화면 오픈 실패: $error")
        }
    }

    private fun openDodoPointFlow() {
        // Same guarded open as openUnionPointFlow, with its own tag so each dialog type is
        // de-duplicated separately.
        if (childFragmentManager.isStateSaved ||
            childFragmentManager.findFragmentByTag("frag_dodo_point_flow") != null
        ) {
            return
        }
        parentActivity.progressON(parentActivity, parentActivity.lang.data_being_inquired)
        parentActivity.fileLog("* 도도포인트 조회 화면 오픈")
        try {
            FragDodoPointFlowDialog.newInstance(
                orderAmount,
            ).show(childFragmentManager, "frag_dodo_point_flow")
        } catch (error: Throwable) {
            parentActivity.progressOFF()
            parentActivity.fileLog("* 도도포인트 조회 화면 오픈 실패: $error")
        }
    }

    override fun onDodoPointFlowReady() {
        parentActivity.progressOFF()
    }

    /**
     * A null selection means no point is used: renderSelection(null) clears both fields and hides
     * the row, and the host is told the selection was cleared. A non-null selection shows its
     * usePointAmount.
     */
    override fun onDodoPointFlowFinished(selection: DodoPointUseSelection?) {
        parentActivity.progressOFF()
        dodoSelection = selection
        unionSelection = null
        renderSelection(selection?.let { it.usePointAmount })
        if (selection == null) {
            (activity as? Host)?.onOrderPointSelectionCleared()
        }
    }

    override fun onPointFlowReady() {
        parentActivity.progressOFF()
    }

    /**
     * Only forwards the phone, leaving the progress state and both selections untouched.
     */
    override fun onDodoPointNewCustomerRegistered(phone: String) {
        (activity as? Host)?.onDodoNewCustomerRegistered(phone)
    }

    /**
     * Clears both selections without redrawing, so a following confirm with point type 2 takes the
     * without-point path unless a new selection arrives.
     */
    override fun onDodoPointEarnSelected(phone: String) {
        parentActivity.progressOFF()
        dodoSelection = null
        unionSelection = null
        (activity as? Host)?.onDodoEarnSelected(phone)
    }

    override fun onPointFlowFinished(result: PointFlowResult) {
        parentActivity.progressOFF()
        // Only a ContinuePayment result carries a selection; every other result yields null and
        // clears the display.
        val selection = (result as? PointFlowResult.ContinuePayment)?.selection
        unionSelection = selection
        dodoSelection = null
        renderSelection(selection?.let { it.usePointAmount })
        // Only ReturnToOrder notifies the host; any other result that is not ContinuePayment
        // clears the display without that notification.
        if (result is PointFlowResult.ReturnToOrder) {
            (activity as? Host)?.onOrderPointSelectionCleared()
        }
    }

    /**
     * Draws the order, point and payment amounts from one nullable amount. Null clears both stored
     * selections and hides the point row with INVISIBLE, which keeps its layout space. Otherwise
     * the amount is clamped to 0..orderAmount. With orderAmount 12000, an amount of 3000 gives a
     * total of 9000, 15000 is shown as 12000 with a total of 0, and -500 becomes 0.
     */
    private fun renderSelection(usePointAmount: Int?) {
        if (usePointAmount == null) {
            dodoSelection = null
            unionSelection = null
        }
        val hasSelection = usePointAmount != null
        // coerceIn throws IllegalArgumentException if orderAmount is negative and an amount is
        // given, since the range would be empty.
        val pointAmount = usePointAmount?.coerceIn(0, orderAmount) ?: 0
        pointCheckApply(hasSelection)
        binding.forOrderAmount.setText(numberFormat.format(orderAmount))
        binding.forOrderPointAmount.setText(numberFormat.format(pointAmount))
        binding.forOrderPointText.setText(binding.forPointName.text)
        binding.forOrderTotalAmount.setText(numberFormat.format(orderAmount - pointAmount))
        val visible = if (hasSelection) View.VISIBLE else View.INVISIBLE
        binding.forOrderPointText.visibility = visible
        binding.forOrderPointAmount.visibility = visible
        binding.forOrderPointAmounttValue.visibility = visible
        binding.forOrderPointClose.visibility = visible
    }

    private fun pointCheckApply(check: Boolean) {
        binding.forPointLayout.isSelected = check
        binding.forPointCheckIcon.isSelected = check
    }

    private fun resetPointTimeout() {
        // Zeroes the shared StaticObject counter. Each button handler here calls it first, and
        // onViewCreated calls it too.
        StaticObject.screenRefreshSec = 0
    }

    override fun onDestroyView() {
        // Turns progress off in case a point dialog was still loading when the view went away, and
        // drops the binding so the destroyed views are not held.
        parentActivity.progressOFF()
        _binding = null
        super.onDestroyView()
    }

    private fun View.onSingleClick(action: (View) -> Unit) {
        // Delegates to ViewSingleClickListener, passing the clicked view to action.
        setOnClickListener(ViewSingleClickListener({ v -> action(v) }))
    }

    /**
     * Plays a press animation and runs action after release. The touch listener returns true for
     * down, up and cancel, so it replaces the view's ordinary click handling.
     */
    fun View.onPressClick(
        scaleDown: Float = 0.96f,
        alphaDown: Float = 0.85f,
        duration: Long = 80L,
        haptic: Boolean = true,
        action: (View) -> Unit,
    ) {
        // performHapticFeedback does nothing while this flag is off, so it is forced on.
        isHapticFeedbackEnabled = true

        val pressUp = DecelerateInterpolator()
        val pressDown = DecelerateInterpolator()

        setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (haptic) v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    v.isPressed = true
                    // Cancelling first stops a running release animation so the two do not fight
                    // over scale and alpha.
                    v.animate().cancel()
                    v.animate()
                        .scaleX(scaleDown)
                        .scaleY(scaleDown)
                        .alpha(alphaDown)
                        .setDuration(duration)
                        .setInterpolator(pressDown)
                        .start()
                }

                // action runs in withEndAction, so it fires duration milliseconds after release
                // (80 by default). It fires on any ACTION_UP, even when the finger was lifted
                // outside the view. A new touch within that time cancels the animation, and the
                // end action with it.
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    v.animate().cancel()
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(pressUp)
                        .withEndAction { action(v) }
                        .start()
                }

                // Restores the view without running action.
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    v.animate().cancel()
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(duration)
                        .setInterpolator(pressUp)
                        .start()
                }

                else -> return@setOnTouchListener false
            }
            // Returning true on ACTION_DOWN is what makes the view receive the rest of the
            // gesture.
            true
        }
    }

    companion object {
        const val TAG = "frag_order_confirmation"
        private const val ARG_ORDER_AMOUNT = "order_amount"
        private const val ARG_POINT_USE_TYPE = "point_use_type"

        /**
         * Stores both values in the argument bundle so the getters can read them after recreation.
         * A pointUseType other than 1 or 2 makes the point row open nothing and the confirm button
         * go without points.
         */
        fun newInstance(orderAmount: Int, pointUseType: Int) =
            FragOrderResult().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_AMOUNT, orderAmount)
                    putInt(ARG_POINT_USE_TYPE, pointUseType)
                }
            }
    }
}
