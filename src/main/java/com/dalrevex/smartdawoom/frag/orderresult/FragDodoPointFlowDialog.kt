/*
 * Runs the point flow inside one full-screen dialog that cannot be cancelled. The search screen
 * comes first, with the payment amount taken from the arguments. Choosing a customer slides in the
 * use-amount screen on the child back stack. Both child screens call back through the Host
 * interfaces this class implements. Results go to the parent fragment if it is a Host, or else to
 * the activity. The isFinishing flag lets only the first of the earn, new-customer, close or
 * confirm callbacks reach that host.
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

import com.dalrevex.common.util.data.DodoPointUseSelection
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.databinding.DialogDodoPointFlowBinding
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * 도도포인트 흐름 컨테이너 다이얼로그
 *
 * **책임**
 * - `FragDodoPointSearch`, `FragDodoPointUseAmount`를 한 다이얼로그 안에서 전환한다.
 * - 검색 UI와 사용금액 UI를 child backstack 으로 이동시킨다.
 * - 최종 결과를 상위 `Host` 에 전달한다.
 */
class FragDodoPointFlowDialog : DialogFragment(),
    FragDodoPointSearch.Host,
    FragDodoPointUseAmount.Host {

    /**
     * Contract for the receiver of the flow's outcome. onDodoPointFlowFinished gets null when
     * either child screen asks to close and gets a selection when an amount is confirmed.
     */
    interface Host {
        fun onDodoPointFlowFinished(selection: DodoPointUseSelection?)

        /** 다이얼로그 첫 프레임 직후 호출된다. */
        fun onDodoPointFlowReady()

        /** 적립하기를 선택했을 때. */
        fun onDodoPointEarnSelected(phone: String)

        /** 신규회원 등록이 완료되었을 때. */
        fun onDodoPointNewCustomerRegistered(phone: String)
    }

    private var _binding: DialogDodoPointFlowBinding? = null
    private val binding get() = requireNotNull(_binding)
    /**
     * Set by the first finishing callback and never reset, so later earn, registration, close or
     * confirm calls are ignored.
     */
    private var isFinishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-key cancellation, so the dialog only closes through its own callbacks.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog subclass so that every touch anywhere in the dialog resets
        // StaticObject.screenRefreshSec to 0 before normal dispatch.
        return object : Dialog(requireContext()) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                StaticObject.screenRefreshSec = 0
                return super.dispatchTouchEvent(ev)
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDodoPointFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the children itself, so adding the
        // search screen again would create a duplicate. A missing amount argument falls back to 0.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.dodoPointFlowContainer,
                    FragDodoPointSearch.newInstance(arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0),
                    "frag_dodo_point_search"
                )
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        StaticObject.screenRefreshSec = 0
        // Sets the window to match_parent in both directions and hides the system bars, which a
        // swipe can bring back only briefly.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            WindowCompat.setDecorFitsSystemWindows(this, false)
            WindowInsetsControllerCompat(this, decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        // Posted so the host hears of readiness after the view has been laid out. isAdded guards
        // against a dismissal that happens before the runnable runs. onStart can run more than
        // once, so the host may be notified again.
        view?.post {
            if (!isAdded) return@post
            (parentFragment as? Host ?: activity as? Host)?.onDodoPointFlowReady()
        }
    }

    /**
     * Builds the use-amount screen from the chosen phone, the remaining points and the payment
     * amount argument, which defaults to 0.
     */
    override fun onDodoPointCustomerSelected(phone: String, remainPoint: Int) {
        showNext(
            FragDodoPointUseAmount.newInstance(
                phone,
                remainPoint,
                arguments?.getInt(ARG_PAYMENT_AMOUNT) ?: 0
            ),
            "frag_dodo_point_use_amount"
        )
    }

    /**
     * Unlike finish, this notifies the host before dismissing. It then makes the view and the
     * window decor invisible so that nothing is drawn during teardown, and it always dismisses
     * with state loss allowed.
     */
    override fun onDodoPointEarnSelected(phone: String) {
        if (isFinishing) return
        isFinishing = true

        val host = parentFragment as? Host ?: activity as? Host
        host?.onDodoPointEarnSelected(phone)

        view?.visibility = View.INVISIBLE
        dialog?.window?.decorView?.visibility = View.INVISIBLE
        dismissAllowingStateLoss()
    }

    override fun onDodoPointNewCustomerRegistered(phone: String) {
        if (isFinishing) return
        isFinishing = true

        val host = parentFragment as? Host ?: activity as? Host

        // The host is looked up while the fragment is still attached. When state is not yet saved,
        // the dismissal is executed at once, so the host runs after the dialog has been removed.
        if (isAdded && !parentFragmentManager.isStateSaved) {
            dismiss()
            parentFragmentManager.executePendingTransactions()
        } else {
            dismissAllowingStateLoss()
        }

        host?.onDodoPointNewCustomerRegistered(phone)
    }

    override fun onDodoPointFlowCloseRequested() {
        finish(selection = null)
    }

    override fun onDodoPointUseAmountCloseRequested() {
        finish(selection = null)
    }

    override fun onDodoPointUseAmountConfirmed(selection: DodoPointUseSelection) {
        finish(selection = selection)
    }

    /**
     * The binding check makes calls that arrive after onDestroyView do nothing. bringToFront keeps
     * the overlay above the child screen that is currently shown.
     */
    override fun showDodoLoading(message: String) {
        if (_binding == null) return
        binding.dodoPointFlowLoadingText.setText(message)
        binding.dodoPointFlowLoadingLayout.visibility = View.VISIBLE
        binding.dodoPointFlowLoadingLayout.bringToFront()
    }

    override fun hideDodoLoading() {
        _binding?.dodoPointFlowLoadingLayout?.visibility = View.GONE
    }

    private fun showNext(nextFragment: Fragment, tag: String) {
        // Navigation requested after state has been saved is silently dropped rather than
        // committed.
        if (childFragmentManager.isStateSaved) return
        // The last visible child is the screen being replaced, and it is hidden in the second
        // transaction.
        val currentVisibleFragment = childFragmentManager.fragments.lastOrNull { it.isVisible }

        // 다음 화면을 숨긴 채로 즉시 추가해 두고, 이어지는 트랜잭션에서 애니메이션과 함께 보여준다
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.dodoPointFlowContainer, nextFragment, tag)
            .hide(nextFragment)
            .commitNow()

        // Hides the current screen and shows the new one under the slide animations. The
        // back-stack entry lets a pop reverse this with the slide-in-left and slide-out-right
        // animations.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.point_slide_in_right,
                R.anim.point_slide_out_left,
                R.anim.point_slide_in_left,
                R.anim.point_slide_out_right
            )
            .apply { currentVisibleFragment?.let { hide(it) } }
            .show(nextFragment)
            .addToBackStack(tag)
            .commit()
    }

    private fun finish(selection: DodoPointUseSelection?) {
        if (isFinishing) return
        isFinishing = true
        // The host is looked up before dismissing, while the fragment is still attached, and is
        // called only after the dismissal has been requested.
        val host = parentFragment as? Host ?: activity as? Host

        // 상태 저장 전이면 즉시 dismiss 를 반영하고, 아니면 상태 손실을 허용해 닫는다
        if (isAdded && !parentFragmentManager.isStateSaved) {
            dismiss() // 렌더링 숨김과 동시에 소멸 의뢰
            parentFragmentManager.executePendingTransactions() // 대기 중인 트랜잭션 즉시 실행
        } else {
            dismissAllowingStateLoss()
        }

        host?.onDodoPointFlowFinished(selection)
    }

    override fun onDestroyView() {
        // The overlay is hidden while the binding still exists, and the binding is then cleared so
        // later loading calls do nothing.
        hideDodoLoading()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PAYMENT_AMOUNT = "payment_amount"

        const val TAG = "frag_dodo_point_flow"

        fun newInstance(paymentAmount: Int) = FragDodoPointFlowDialog().apply {
            arguments = Bundle().apply { putInt(ARG_PAYMENT_AMOUNT, paymentAmount) }
        }
    }
}
