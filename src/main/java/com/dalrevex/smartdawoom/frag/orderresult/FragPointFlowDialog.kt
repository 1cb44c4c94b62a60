/*
 * Runs a full-screen dialog that takes the user through an optional point-use flow before payment,
 * swapping child fragments inside one container. The first screen is the use-confirm prompt or,
 * when the skip argument is set, the phone entry screen. Each child screen reports through one of
 * the host interfaces; the dialog then pushes the next screen with showNext, pops back with
 * goBack, or ends the flow. Every ending goes through finish, which runs at most once, dismisses
 * the dialog and passes a PointFlowResult to the parent fragment or else the activity.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.common.util.enums.ConfirmType
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.databinding.DialogPointFlowBinding
import com.dalrevex.smartdawoom.util.StaticObject

class FragPointFlowDialog : DialogFragment(),
    FragPointUseConfirmDialog.Host,
    FragOrderPoint.Host,
    FragPointUseAmount.Host,
    FragNewCustDialog.Listener {

    /**
     * Implemented by whoever opened the flow; the parent fragment is checked before the activity,
     * and onPointFlowReady is a no-op unless overridden.
     */
    interface Host {
        fun onPointFlowFinished(result: PointFlowResult)
        fun onPointFlowReady() = Unit
    }

    private var _binding: DialogPointFlowBinding? = null
    private val binding get() = requireNotNull(_binding)
    /**
     * Set by the first finish call and never cleared, so callbacks arriving after that produce no
     * second result.
     */
    private var isFinishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press cannot dismiss the dialog, so the flow ends only through finish.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext()) {
            // Any touch resets the screen refresh timer
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                StaticObject.screenRefreshSec = 0
                return super.dispatchTouchEvent(event)
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            // Transparent window background so only the inflated layout is drawn, without the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPointFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after a restore the child fragment manager brings back its own
        // fragments, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val skipUseConfirm = arguments?.getBoolean(ARG_SKIP_USE_CONFIRM) == true
            // The first screen is added with replace and no back stack entry, so there is nothing
            // to pop from it.
            val firstFragment = if (skipUseConfirm) FragOrderPoint.newInstance(true) else FragPointUseConfirmDialog()
            childFragmentManager.beginTransaction()
                .replace(R.id.pointFlowContainer, firstFragment, if (skipUseConfirm) TAG_PHONE else TAG_USE_CONFIRM)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Showing the dialog resets the same refresh timer as a touch does.
        StaticObject.screenRefreshSec = 0
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Draws edge to edge with the system bars hidden; a swipe shows them briefly.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            WindowInsetsControllerCompat(this, decorView).run {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        // Posted so the host is told only after the view is laid out; isAdded skips the call if
        // the dialog was removed before the runnable ran.
        view?.post {
            if (!isAdded) return@post
            (parentFragment as? Host)?.onPointFlowReady()
                ?: (activity as? Host)?.onPointFlowReady()
        }
    }

    override fun onPointUseConfirmed(usePoint: Boolean) {
        // Declining points continues payment with a null selection.
        if (!usePoint) {
            continuePayment(null)
            return
        }

        showNext(FragOrderPoint.newInstance(true), TAG_PHONE)
    }

    override fun onPointUseFlowCloseRequested() {
        returnToOrder()
    }

    override fun onPrePaymentNewCustomerRequired(phone: String) {
        showNext(FragNewCustDialog.newInstance(phone), TAG_NEW_CUSTOMER)
    }

    override fun onPrePaymentPointCustomerSelected(selection: PointCustomerSelection) {
        // A selection with a null or blank custCode skips the amount screen and is passed on
        // unchanged.
        if (selection.custCode.isNullOrBlank()) {
            continuePayment(selection)
            return
        }

        showNext(
            FragPointUseAmount.newInstance(
                selection = selection,
                paymentAmount = arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0
            ),
            TAG_USE_AMOUNT
        )
    }

    override fun onPointUseAmountConfirmed(selection: PointCustomerSelection) {
        continuePayment(selection)
    }

    override fun onPointUseAmountBackRequested() {
        goBack()
    }

    override fun onPointUseAmountCloseRequested() {
        returnToOrder()
    }

    override fun onPrePaymentPointEntryBackRequested() {
        // When skipping, the phone screen is the root with no back stack entry, so back leaves the
        // flow; otherwise it pops to the use-confirm screen.
        if (arguments?.getBoolean(ARG_SKIP_USE_CONFIRM) == true) {
            returnToOrder()
        } else {
            goBack()
        }
    }

    override fun onPrePaymentPointFlowCloseRequested() {
        returnToOrder()
    }

    override fun onNewCustomerDecision(type: ConfirmType, phone: String) {
        when (type) {
            // Confirming builds a selection holding only the phone and the new-customer flag;
            // cancelling pops back to the phone screen, and any other type is ignored.
            ConfirmType.CUSTOMER_CONFIRM -> continuePayment(
                PointCustomerSelection(
                    phone = phone,
                    isNewCustomer = true
                )
            )
            ConfirmType.CUSTOMER_CANCEL -> goBack()
            else -> Unit
        }
    }

    override fun onNewCustomerFlowCloseRequested() {
        returnToOrder()
    }

    private fun showNext(fragment: Fragment, tag: String) {
        // Silently does nothing once state is saved, since a commit then would throw.
        if (childFragmentManager.isStateSaved) return

        // The topmost visible child, searched newest first; screens left hidden by earlier pushes
        // are skipped.
        val current = childFragmentManager.fragments
            .asReversed()
            .firstOrNull { it.isVisible }

        // The new screen is added hidden and committed at once, so the next transaction can
        // animate it in; commitNow cannot join the back stack, so a pop reverses only the hide and
        // show that follow.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.pointFlowContainer, fragment, tag)
            .hide(fragment)
            .commitNow()

        // Slides the new screen in from the right and the old one out left; popping plays the
        // reverse.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.point_slide_in_right,
                R.anim.point_slide_out_left,
                R.anim.point_slide_in_left,
                R.anim.point_slide_out_right
            )
            .apply {
                current?.let(::hide)
                show(fragment)
            }
            .addToBackStack(tag)
            .commit()
    }

    fun showLoading(message: String) {
        // Does nothing once the view is gone, as binding would throw.
        if (_binding == null) return
        binding.pointFlowLoadingText.text = message
        binding.pointFlowLoadingLayout.apply {
            visibility = View.VISIBLE
            // Raises the overlay above the child screens in its parent.
            bringToFront()
        }
    }

    fun hideLoading() {
        _binding?.pointFlowLoadingLayout?.visibility = View.GONE
    }

    private fun goBack() {
        if (childFragmentManager.isStateSaved) return
        // Pops asynchronously, reversing the last showNext.
        childFragmentManager.popBackStack()
    }

    private fun continuePayment(selection: PointCustomerSelection?) {
        finish(PointFlowResult.ContinuePayment(selection))
    }

    private fun returnToOrder() {
        finish(PointFlowResult.ReturnToOrder)
    }

    private fun finish(result: PointFlowResult) {
        if (isFinishing) return
        isFinishing = true
        hideLoading()

        // Looked up before dismissing, while the parent fragment and activity can still be
        // reached.
        val host = parentFragment as? Host ?: activity as? Host
        // dismiss would throw once state is saved; executePendingTransactions completes the
        // removal before the host is called.
        if (isAdded && !parentFragmentManager.isStateSaved) {
            dismiss()
            parentFragmentManager.executePendingTransactions()
        } else {
            dismissAllowingStateLoss()
        }
        host?.onPointFlowFinished(result)
    }

    override fun onDestroyView() {
        hideLoading()
        // Released so the destroyed view is not kept; hideLoading runs first while the binding
        // still exists.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Public tag for callers adding this dialog.
         */
        const val TAG = "frag_point_flow"
        private const val ARG_PAYMENT_AMOUNT = "payment_amount"
        private const val ARG_SKIP_USE_CONFIRM = "skip_use_confirm"
        private const val TAG_USE_CONFIRM = "point_use_confirm"
        private const val TAG_PHONE = "point_phone"
        private const val TAG_NEW_CUSTOMER = "point_new_customer"
        private const val TAG_USE_AMOUNT = "point_use_amount"

        /**
         * Stores the payment amount given to the amount screen and whether the use-confirm screen
         * is skipped.
         */
        fun newInstance(
            paymentAmount: Int,
            skipUseConfirm: Boolean = false
        ): FragPointFlowDialog {
            return FragPointFlowDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAYMENT_AMOUNT, paymentAmount)
                    putBoolean(ARG_SKIP_USE_CONFIRM, skipUseConfirm)
                }
            }
        }
    }
}
