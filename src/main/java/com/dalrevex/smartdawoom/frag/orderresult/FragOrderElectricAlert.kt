/*
 * Shows the electronic-receipt screen after an order: the order number, a QR code for the receipt
 * URL and, when allowed, a second QR code for a review URL, all fed by the activity-scoped
 * OrderResultViewModel. Each uiState emission goes to renderReceipt, which remembers the last URL
 * per QR so a bitmap is only rebuilt when its URL changes. QR encoding runs on a background
 * dispatcher and its result is dropped if the URL or view has changed meanwhile. Print and close
 * taps go to the activity through Host, other taps restart the parent FragItemResult countdown,
 * and the parent writes the remaining seconds back through updateRemainingSeconds.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.dalrevex.common.util.data.ElectricReceiptData
import com.dalrevex.common.util.enums.OrderResultThemeMode
import com.dalrevex.common.util.resolver.OrderResultThemeResolver
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.ElectricAlertBinding
import com.dalrevex.smartdawoom.databinding.FragOrderElectricAlertBinding
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.model.OrderResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragOrderElectricAlert : Fragment() {
    /**
     * Callbacks are reached through a safe cast of the activity, so if the activity does not
     * implement Host the print and close taps only log and do nothing else.
     */
    interface Host {
        fun onElectricReceiptPrintRequested(itemPrintYn: String)
        fun onElectricReceiptCloseRequested()
    }

    companion object {
        /**
         * Seconds passed to the parent countdown each time an interaction restarts it.
         */
        const val ELECTRIC_RECEIPT_CLOSE_SECONDS = 60

        /**
         * Requested width and height of the QR in pixels; the bitmap then takes its size from the
         * returned matrix.
         */
        private const val QR_SIZE = 512
    }

    /**
     * Null outside the view lifetime; the binding getter throws then, so async callbacks and
     * updateRemainingSeconds go through _binding with safe calls instead.
     */
    private var _binding: ElectricAlertBinding? = null
    private val binding get() = _binding!!
    private lateinit var parentActivity: CustomActivity
    private lateinit var viewModel: OrderResultViewModel
    /**
     * Receipt URL whose QR was last requested; compared against new state and in the async
     * callback to skip stale or duplicate work.
     */
    private var renderedReceiptUrl: String? = null
    /**
     * Review URL to encode when the review panel is opened; null whenever the review button is
     * hidden.
     */
    private var pendingNaverUrl: String? = null
    /**
     * Review URL last encoded, so reopening the panel for the same URL does not re-encode.
     */
    private var renderedNaverUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast throws ClassCastException if the hosting activity is not a CustomActivity; later
        // setup depends on its pref, lang and fileLog.
        parentActivity = requireActivity() as CustomActivity
        // Scoped to the activity, so this fragment sees the same OrderResultViewModel instance as
        // other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity())[OrderResultViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragOrderElectricAlertBinding.inflate(inflater, container, false).also { _binding = ElectricAlertBinding.bind(it.root) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eaMainLayout.visibility = View.VISIBLE
        parentActivity.setVRAll(binding.root)
        applyTheme()
        applyLanguage()
        setEvents()
        observeReceipt()
    }
 
    /**
     * Dark mode uses fixed palette colours for backgrounds and the "no output" button; the rest
     * comes from the resolved theme, e.g. eaQrTitleSub gets primaryText in dark mode and
     * secondaryText in light mode.
     */
    private fun applyTheme() {
        val theme = OrderResultThemeResolver.resolve(parentActivity.pref)
        val isDark = theme.mode == OrderResultThemeMode.DARK
        val mainText = color(theme.mainTextColor)
        val primaryText = color(theme.navigationColor)
        val secondaryText = color(theme.secondaryTextColor)
        val accentTint = colorStateList(theme.accentColor)
        binding.eaMainLayout.setBackgroundColor(color(if (isDark) R.color.vivid_black8 else R.color.white))
        binding.eaTvOrdernoView.setImageResource(if (isDark) R.drawable.theme_box_line_black else R.drawable.theme_box_line)
        listOf(binding.eaTitle, binding.eaLoadingText, binding.eaLoadingText2, binding.eaCancelText).forEach { it.setTextColor(primaryText) }
        binding.eaLoadingProgress.indeterminateTintList = ColorStateList.valueOf(primaryText)
        binding.eaCancelbtn.imageTintList = ColorStateList.valueOf(primaryText)
        listOf(binding.eaTitleSub, binding.eaQrTitle, binding.eaTvOrderno, binding.eaTvReceiptqSub).forEach { it.setTextColor(mainText) }
        listOf(binding.eaQrTitleSub, binding.eaTvReceiptq).forEach { it.setTextColor(if (isDark) primaryText else secondaryText) }
        binding.eaFileIcon.imageTintList = accentTint
        binding.eaCbReceiptq.backgroundTintList = accentTint
        binding.eaTvOrdernoValue.setTextColor(accentTint)
        binding.eaTvReceiptynLayoutY.backgroundTintList = accentTint
        binding.itemResultNaverReviewBtn.setBackgroundResource(theme.panelBackground)
        binding.naverResultReviewText.setTextColor(color(theme.cardTextColor))
        binding.naverResultReviewText2.setTextColor(secondaryText)
        binding.naverResultReviewIcon.imageTintList = ColorStateList.valueOf(secondaryText)
        binding.eaTvReceiptynN.backgroundTintList = ColorStateList.valueOf(color(if (isDark) R.color.vivid_gray7 else R.color.colorGrey))
        binding.eaTvReceiptynN.setTextColor(color(if (isDark) R.color.vivid_gray8 else R.color.darkBlack))
        binding.eaClNaverQrLayout.setBackgroundColor(color(if (isDark) R.color.white else R.color.colorGrey))
        listOf(binding.eaNaverQrTitleSub3, binding.eaNaverQrTitleSub4).forEach { it.setTextColor(color(if (isDark) R.color.vivid_gray17 else R.color.darkBlack)) }
    }

    private fun applyLanguage() {
        val lang = parentActivity.lang
        binding.eaTitle.setText(lang.elec_receipt_output)
        binding.eaQrTitle.setText(lang.elec_qr_receipt)
        binding.eaQrTitleSub.setText(lang.elec_qr_receipt_marked_menu)
        binding.eaTvOrderno.setText(lang.elec_qr_order_number)
        binding.eaTvReceiptq.setText(lang.elec_qr_you_want_print_out_receipt)
        binding.eaTvReceiptqSub.setText(lang.elec_menu_name_not_marked)
        binding.eaTvReceiptynY.setText(lang.elec_receipt_output)
        binding.eaTvReceiptynN.setText(lang.elec_no_output)
        binding.eaTitleSub.setText(lang.thank_you_your_order)
        binding.eaLoadingText2.setText(lang.screen_will_automatically_exit)
        binding.eaCancelText.setText(lang.goToStart)
        binding.naverResultReviewText.setText(lang.naver_review_write)
        binding.naverResultReviewText2.setText(lang.result_review_benefit)
        binding.eaNaverQrTitle.setText(lang.naver_qr_receipt_title)
        binding.eaNaverQrTitleSub.setText(lang.naver_review_without_receipt)
        binding.eaNaverQrTitleSub2.setText(lang.naver_review_available)
        binding.eaNaverQrTitleSub3.setText(lang.naver_review_scan)
        binding.eaNaverQrTitleSub4.setText(lang.naver_review_once)
    }

    private fun setEvents() {
        // The larger eaViewCheckbox area toggles the checkbox and counts as activity, so it
        // restarts the countdown.
        binding.eaViewCheckbox.setOnClickListener { binding.eaCbReceiptq.isChecked = !binding.eaCbReceiptq.isChecked;resetTimer() }
        binding.eaCancelbtn.setOnClickListener { closeReceipt() }
        binding.eaCancelText.setOnClickListener { closeReceipt() }
        binding.eaTvReceiptynN.setOnClickListener { closeReceipt() }
        binding.eaTvReceiptynLayoutY.setOnClickListener { 
            //메뉴명표기여부
            val itemPrintYn = if (binding.eaCbReceiptq.isChecked) "N" else "Y"
            parentActivity.fileLog("결제완료-전자영수증 영수증출력 클릭.메뉴명표기여부: ${binding.eaCbReceiptq.isChecked}")
            
            (activity as? Host)?.onElectricReceiptPrintRequested(itemPrintYn)
        } 
        

        // The point review button is always hidden on this screen.
        binding.itemResultPointReviewBtn.visibility = View.GONE
        binding.itemResultNaverReviewBtn.setOnClickListener {
            binding.eaClNaverQrLayout.visibility = View.VISIBLE
            // The review QR is only encoded lazily here, on first opening for a given URL.
            renderPendingNaverQr()
            resetTimer()
        }
        binding.eaNaverCancelbtn.setOnClickListener {
            binding.eaClNaverQrLayout.visibility = View.GONE
            resetTimer()
        }
    }

    private fun observeReceipt() {
        // Bound to the view lifecycle; states without electricReceipt are ignored and leave the
        // previous contents on screen.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.electricReceipt?.let { renderReceipt(it, state.showNaverAction) }
        }
    }

    private fun renderReceipt(data: ElectricReceiptData, showNaverAction: Boolean) {
        binding.eaTvOrdernoValue.text = data.orderNumber
        // Repeated emissions with the same receipt URL reuse the existing bitmap instead of
        // encoding again.
        if (renderedReceiptUrl != data.receiptQrUrl) {
            renderedReceiptUrl = data.receiptQrUrl
            renderQrAsync(data.receiptQrUrl) { bitmap ->
                // Skip results for a URL that has since been replaced
                if (renderedReceiptUrl == data.receiptQrUrl) _binding?.eqQrcode?.setImageBitmap(bitmap)
            }
        }
        // Null or blank URLs become empty, e.g. " " trims to "" so the button is hidden and
        // pendingNaverUrl is set to null.
        val naverUrl = data.naverReviewUrl?.trim().orEmpty()
        val shouldShowNaver = showNaverAction && naverUrl.isNotBlank()
        binding.itemResultNaverReviewBtn.isVisible = shouldShowNaver
        // renderedNaverUrl is left alone, so a changed URL differs from it and is re-encoded on
        // the next tap.
        pendingNaverUrl = naverUrl.takeIf { shouldShowNaver }
    }

    private fun renderPendingNaverQr() {
        val url = pendingNaverUrl ?: return
        // Panel reopened for the same URL keeps the bitmap already shown.
        if (renderedNaverUrl == url) return
        renderedNaverUrl = url
        renderQrAsync(url) { bitmap ->
            if (renderedNaverUrl == url) _binding?.eqNaverQrcode?.setImageBitmap(bitmap)
        }
    }

    private fun renderQrAsync(content: String, onRendered: (Bitmap) -> Unit) {
        // The coroutine belongs to the view lifecycle scope and is cancelled when the view is
        // destroyed; the callback resumes on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.Default) { createQrBitmap(content) }
            onRendered(bitmap)
        }
    }

    private fun createQrBitmap(content: String): Bitmap {
        // Encodes content as a QR symbol scaled to QR_SIZE; the matrix holds one boolean per
        // output pixel.
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        // Pixels are stored row-major: with width 512, module (x=3, y=2) goes to index 2*512+3 =
        // 1027, black when set, white otherwise.
        for (y in 0 until bitMatrix.height) for (x in 0 until bitMatrix.width) pixels[y * bitMatrix.width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        // RGB_565 has no alpha channel, which suffices for a pure black-and-white image.
        return Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565).apply { setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height) }
    }

    /**
     * Called by the parent countdown; does nothing once the view is gone.
     */
    fun updateRemainingSeconds(seconds: Int) {
        _binding?.eaLoadingText?.text = seconds.toString()
    }

    private fun resetTimer() {
        (parentFragment as? FragItemResult)?.startTouchCheck(ELECTRIC_RECEIPT_CLOSE_SECONDS)
    }

    private fun closeReceipt() {
        parentActivity.fileLog("결제완료-전자영수증 닫기 클릭")
        (activity as? Host)?.onElectricReceiptCloseRequested()
    }

    private fun color(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

    private fun colorStateList(colorRes: Int): ColorStateList = ColorStateList.valueOf(color(colorRes))

    override fun onDestroyView() {
        // Images are cleared and URL caches reset so a recreated view re-encodes both QRs instead
        // of matching an old URL and skipping the render.
        binding.eqQrcode.setImageDrawable(null)
        binding.eqNaverQrcode.setImageDrawable(null)
        renderedReceiptUrl = null
        renderedNaverUrl = null
        _binding = null
        super.onDestroyView()
    }
}
