/*
 * Shows a QR code for the review URL held in the activity-scoped view model, under localized
 * labels, and lets the user go back to the completion screen. Once the view exists it observes
 * uiState. Each time a trimmed, non-blank URL differs from the last one drawn, renderQrCode
 * encodes it with ZXing into a 512x512 black-and-white bitmap. renderedUrl remembers what is on
 * screen and is cleared together with the binding in onDestroyView. If encoding fails, the error
 * is logged and the screen switches to COMPLETE.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.dalrevex.common.util.enums.OrderResultScreen
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.NaverQrViewBinding
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.model.OrderResultViewModel

class FragOrderNaverQR : Fragment() {

    private var _binding: NaverQrViewBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, so binding must only be touched
     * while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var parentActivity: CustomActivity
    private lateinit var viewModel: OrderResultViewModel
    /**
     * Last URL drawn successfully; it lets repeated or unrelated state emissions skip re-encoding.
     */
    private var renderedUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as CustomActivity
        // Scoped to the activity, so this is the same instance FragOrderResultItem uses, and
        // showScreen here changes what the other fragments see.
        viewModel = ViewModelProvider(requireActivity()).get(OrderResultViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NaverQrViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.setVRAll(binding.root)

        applyLanguage()

        // The safe cast skips the touch-check restart when this fragment is not nested inside
        // FragItemResult.
        binding.nqvNaverCancelbtn.setOnClickListener {
            viewModel.showScreen(OrderResultScreen.COMPLETE)
            (parentFragment as? FragItemResult)?.startTouchCheck()
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val reviewUrl = state.naverReviewUrl?.trim().orEmpty()
            // A null URL becomes an empty string and is skipped here, so no encoding is attempted
            // until a real URL arrives.
            if (reviewUrl.isNotBlank() && reviewUrl != renderedUrl) {
                renderQrCode(reviewUrl)
            }
        }
    }

    private fun applyLanguage() {
        val lang = parentActivity.lang
        binding.nqvTopTvText.text = lang.naver_review_write
        binding.nqvNaverQrTitle.text = lang.naver_qr_receipt_title
        binding.nqvNaverQrTitleSub.text = lang.naver_review_without_receipt
        binding.nqvNaverQrTitleSub2.text = lang.naver_review_available
        binding.nqvNaverQrTitleSub3.text = lang.naver_review_scan
        binding.nqvNaverQrTitleSub4.text = lang.naver_review_once
    }

    private fun renderQrCode(reviewUrl: String) {
        try {
            val qrWriter = QRCodeWriter()
            // Encoding can throw, for example when the content does not fit in a QR code; the
            // catch below handles that.
            val matrix = qrWriter.encode(reviewUrl, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
            val width = matrix.width
            val height = matrix.height
            // Row-major layout with index y * width + x, so at width 512 the module at (3, 2)
            // lands at 2 * 512 + 3 = 1027.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            // RGB_565 is enough because the image has only black and white, and it uses half the
            // memory of ARGB_8888.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            binding.nqvNaverQrcode.setImageBitmap(bitmap)
            // Set only after the image is shown, so a failed encode never marks the URL as drawn.
            renderedUrl = reviewUrl
            parentActivity.fileLog("[주문완료] 네이버 리뷰 QR Fragment 생성 완료")
        } catch (e: Exception) {
            parentActivity.fileLog("[주문완료] 네이버 리뷰 QR Fragment 생성 실패: $e")
            viewModel.showScreen(OrderResultScreen.COMPLETE)
        }
    }

    override fun onDestroyView() {
        // Releases the bitmap and resets renderedUrl, so a recreated view draws the code again
        // from the next emission.
        binding.nqvNaverQrcode.setImageDrawable(null)
        renderedUrl = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val QR_SIZE = 512
    }
}
