/*
 * Shows the order-completion screen, themes and localizes it, and runs a one-second countdown that
 * asks the host activity to close the screen when it reaches zero. Sub-screens for order items,
 * points, the Naver QR code and the electric receipt are driven by the uiState of
 * OrderResultViewModel. Button taps call showScreen, and the observer then toggles the action
 * buttons and places the matching child fragment into frameLayout. The fields remainingSeconds and
 * autoCloseRunnable on a main-looper Handler are shared by startTouchCheck, the runnable and
 * requestClose. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dalrevex.smartdawoom.frag

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalrevex.common.util.enums.OrderResultScreen
import com.dalrevex.common.util.resolver.OrderResultThemeResolver
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.FragItemResultBinding
import com.dalrevex.smartdawoom.frag.orderresult.FragOrderElectricAlert
import com.dalrevex.smartdawoom.frag.orderresult.FragOrderNaverQR
import com.dalrevex.smartdawoom.frag.orderresult.FragOrderPoint
import com.dalrevex.smartdawoom.frag.orderresult.FragOrderResultItem
import com.dalrevex.smartdawoom.model.OrderResultViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class FragItemResult : Fragment() {
    /**
     * The activity implements this to receive close requests; requestClose casts the activity, so
     * an activity without it gets no callback.
     */
    interface Host {
        fun onOrderResultCloseRequested(byTimeout: Boolean)
    }

    private var _binding: FragItemResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, so code that can run outside that window
     * reads _binding instead.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private lateinit var parentActivity: CustomActivity
    private lateinit var viewModel: OrderResultViewModel
    /**
     * Uses the main looper so each tick updates views on the UI thread.
     */
    private val autoCloseHandler = Handler(Looper.getMainLooper())
    private var remainingSeconds = AUTO_CLOSE_SECONDS
    /**
     * Ticks once a second. Starting from 30, the first tick shows 29, and the tick that reaches 0
     * requests a timeout close without reposting. The null check ends the chain once the view is
     * gone.
     */
    private val autoCloseRunnable = object : Runnable {
        override fun run() {
            if (_binding == null) {
                return
            }
            remainingSeconds--
            binding.itemLoadingText.text = remainingSeconds.toString()
            // Keeps the receipt child's display in step with the countdown when that child is
            // attached.
            currentElectricReceiptFragment()?.updateRemainingSeconds(remainingSeconds)
            if (remainingSeconds <= 0) {
                requestClose(byTimeout = true)
            } else {
                autoCloseHandler.postDelayed(this, 1000L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host is not a CustomActivity; pref, lang and setVRAll all come from it.
        parentActivity = requireActivity() as CustomActivity
        // Activity-scoped, so the result state outlives view recreation and is shared with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(OrderResultViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragItemResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.setVRAll(binding.root)
        applyTheme()
        applyLanguage()
        setEvents()
        observeResultState()
        binding.fprTvCashCompleteAni.playAnimation()
        // Starts the default countdown once the view is fully set up.
        startTouchCheck()
    }

    private fun applyTheme() {
        // The theme holds resource ids, which are turned into colors or tint lists against this
        // fragment's context.
        val theme = OrderResultThemeResolver.resolve(parentActivity.pref)
        val primaryColor = colorStateList(theme.navigationColor)
        val titleColor = ContextCompat.getColor(requireContext(), theme.mainTextColor)
        val cardTextColor = ContextCompat.getColor(requireContext(), theme.cardTextColor)
        val mutedColor = ContextCompat.getColor(requireContext(), theme.secondaryTextColor)
        val accentColor = colorStateList(theme.accentColor)

        binding.itemResultContents.setBackgroundResource(theme.panelBackground)
        listOf(binding.itemPointReviewBtn, binding.itemNaverReviewBtn, binding.itemResultConfirmBtn)
            .forEach { it.setBackgroundResource(theme.panelBackground) }

        binding.itemResultCancelbtn.imageTintList = primaryColor
        binding.itemResultOrderbtn.imageTintList = primaryColor
        binding.itemLoadingProgress.indeterminateTintList = primaryColor
        listOf(binding.itemResultCancelText, binding.itemLoadingText, binding.itemLoadingText2, binding.itemResultOrderText)
            .forEach { it.setTextColor(primaryColor) }
        listOf(binding.itemResultTitleText, binding.itemResultGroupName, binding.itemResultGroupName3, binding.resultItemInfoText)
            .forEach { it.setTextColor(titleColor) }
        listOf(binding.pointReviewText, binding.naverReviewText, binding.confirmResultText)
            .forEach { it.setTextColor(cardTextColor) }
        listOf(binding.pointReviewText2, binding.naverReviewText2, binding.confirmResultText2)
            .forEach { it.setTextColor(mutedColor) }
        listOf(binding.pointReviewIcon, binding.naverReviewIcon, binding.resultConfirmIcon, binding.resultItemInfoIcon)
            .forEach { it.imageTintList = colorStateList(theme.secondaryTextColor) }
        binding.itemResultGroupName2.setTextColor(accentColor)
        binding.confirmResultCon.backgroundTintList = accentColor
        binding.fprTvCashCompleteAni.setAnimation(theme.completeAnimation)
    }

    /**
     * Wraps a color resource in a single-color ColorStateList for the tint and text-color APIs.
     */
    private fun colorStateList(@ColorRes colorRes: Int) =
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))

    private fun applyLanguage() {
        val lang = parentActivity.lang
        binding.itemResultTitleText.text = lang.order_details
        binding.itemResultOrderText.text = lang.order_details
        binding.itemResultCancelText.text = lang.goToStart
        binding.itemLoadingText2.text = lang.screen_will_automatically_exit

        binding.itemResultGroupName.text = lang.STR_XXXX
        binding.itemResultGroupName2.text = lang.STR_XXXX_1
        binding.itemResultGroupName3.text = lang.STR_XXXX_2

        // A point use type of 2 selects the point_dodo_save label; any other value selects
        // point_save.
        binding.pointReviewText.text = if (SharedPrefUtil.getPointUseType(parentActivity.pref) == 2) {
            lang.point_dodo_save
        } else {
            lang.point_save
        }
        binding.pointReviewText2.text = lang.result_point_benefit
        binding.naverReviewText.text = lang.naver_review_write
        binding.naverReviewText2.text = lang.result_review_benefit
        binding.confirmResultText.text = lang.confirm
        binding.confirmResultText2.text = lang.result_close_description
        binding.resultItemInfoText.text = lang.result_order_info
    }

    private fun setEvents() {
        // All three close controls report a close that is not a timeout.
        binding.itemResultCancelbtn.setOnClickListener { requestClose(byTimeout = false) }
        binding.itemResultCancelText.setOnClickListener { requestClose(byTimeout = false) }
        binding.itemResultConfirmBtn.setOnClickListener { requestClose(byTimeout = false) }
        // Each navigation tap restarts the countdown, so interaction postpones the auto-close.
        binding.itemResultOrderbtn.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.ORDER_ITEMS)
            startTouchCheck()
        }
        binding.itemResultOrderText.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.ORDER_ITEMS)
            startTouchCheck()
        }
        binding.itemPointReviewBtn.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.POINT)
            startTouchCheck()
        }
        binding.itemNaverReviewBtn.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.NAVER_QR)
            // The QR screen gets the longer limit of 60 seconds.
            startTouchCheck(NAVER_QR_CLOSE_SECONDS)
        }
    }

    private fun observeResultState() {
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView and run again for each new
        // state.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.itemPointReviewBtn.visibility = if (state.showPointAction) View.VISIBLE else View.GONE
            binding.itemNaverReviewBtn.visibility = if (state.showNaverAction) View.VISIBLE else View.GONE

            renderScreen(state.screen)
            // Every emission that carries ELECTRIC_RECEIPT restarts the countdown at 60 seconds.
            if (state.screen == OrderResultScreen.ELECTRIC_RECEIPT) {
                // 電子レシート表示中は自動復帰時間を延長する。
                startTouchCheck(NAVER_QR_CLOSE_SECONDS)
            }
        }
    }

    private fun renderScreen(screen: OrderResultScreen) {
        // COMPLETE only hides the container; any child fragment stays attached.
        if (screen == OrderResultScreen.COMPLETE) {
            binding.frameLayout.visibility = View.GONE
            return
        }
        binding.frameLayout.visibility = View.VISIBLE

        val (fragment, tag) = when (screen) {
            OrderResultScreen.ORDER_ITEMS -> FragOrderResultItem() to TAG_ITEM_RESULT_ORDER
            OrderResultScreen.POINT -> FragOrderPoint.newInstance(false) to TAG_ORDER_POINT
            OrderResultScreen.NAVER_QR -> FragOrderNaverQR() to TAG_NAVER_QR
            OrderResultScreen.ELECTRIC_RECEIPT -> FragOrderElectricAlert() to TAG_ELECTRIC_RESULT
            // Never reached because of the early return above; it keeps the when exhaustive.
            OrderResultScreen.COMPLETE -> return
        }
        // Skips the transaction when a child with this tag already exists, so repeated emissions
        // of the same screen keep the current instance. It also skips after state is saved,
        // because commitNow would throw then. The fragment built above is simply discarded.
        if (childFragmentManager.findFragmentByTag(tag) != null || childFragmentManager.isStateSaved) {
            return
        }
        // replace removes the previous child, so at most one sub-screen is shown. commitNow makes
        // the child findable by tag at once, which the observer's startTouchCheck relies on for
        // the receipt.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment, tag)
            .commitNow()
    }

    /**
     * Maps a child tag to a screen, and an unknown tag maps to COMPLETE. With visible false the
     * result is always COMPLETE, so setFragment(TAG_NAVER_QR, false) hides the container.
     */
    fun setFragment(tag: String, visible: Boolean) {
        val screen = when (tag) {
            TAG_ORDER_POINT -> OrderResultScreen.POINT
            TAG_NAVER_QR -> OrderResultScreen.NAVER_QR
            TAG_ITEM_RESULT_ORDER -> OrderResultScreen.ORDER_ITEMS
            TAG_ELECTRIC_RESULT -> OrderResultScreen.ELECTRIC_RECEIPT
            else -> OrderResultScreen.COMPLETE
        }
        viewModel.showScreen(if (visible) screen else OrderResultScreen.COMPLETE)
    }

    /**
     * Removing any pending callback before posting keeps a single tick chain, and the first tick
     * comes one second later.
     */
    fun startTouchCheck(seconds: Int = AUTO_CLOSE_SECONDS) {
        remainingSeconds = seconds
        // Uses _binding so a call made while no view exists does not throw.
        _binding?.itemLoadingText?.text = remainingSeconds.toString()
        currentElectricReceiptFragment()?.updateRemainingSeconds(remainingSeconds)
        autoCloseHandler.removeCallbacks(autoCloseRunnable)
        autoCloseHandler.postDelayed(autoCloseRunnable, 1000L)
    }

    private fun currentElectricReceiptFragment(): FragOrderElectricAlert? {
        // Returns null when no child has this tag or the child has a different type.
        return childFragmentManager.findFragmentByTag(TAG_ELECTRIC_RESULT) as? FragOrderElectricAlert
    }

    /**
     * 注文結果画面を閉じる。
     */
    fun closeResultFragment() {
        autoCloseHandler.removeCallbacks(autoCloseRunnable)
        // Reported to the host as a timeout close.
        requestClose(byTimeout = true)
    }

    private fun requestClose(byTimeout: Boolean) {
        // Cancels the countdown before notifying, so no tick fires after the host handles the
        // close.
        autoCloseHandler.removeCallbacks(autoCloseRunnable)
        (activity as? Host)?.onOrderResultCloseRequested(byTimeout)
    }

    override fun onDestroyView() {
        // Cancels the pending tick before the binding is dropped.
        autoCloseHandler.removeCallbacks(autoCloseRunnable)
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * These tags name the child transactions and are also the keys that setFragment accepts.
         */
        const val TAG_ITEM_RESULT_ORDER = "frag_item_result_order"
        const val TAG_ORDER_POINT = "frag_order_point"
        const val TAG_NAVER_QR = "frag_naver_qr"
        const val TAG_ITEM_RESULT = "frag_item_result"
        const val TAG_ELECTRIC_RESULT = "frag_electric_result"
        /**
         * The default countdown; the QR and receipt screens use NAVER_QR_CLOSE_SECONDS instead.
         */
        private const val AUTO_CLOSE_SECONDS = 30
        private const val NAVER_QR_CLOSE_SECONDS = 60
    }
}
