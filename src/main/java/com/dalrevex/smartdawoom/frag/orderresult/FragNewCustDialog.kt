/*
 * Asks the user to confirm a phone number as a new customer. The number is read from the arguments
 * and shown through DateFormat.changeDatePhone, with labels taken from the hosting
 * CustomActivity's language object. The previous and confirm buttons each reset
 * StaticObject.screenRefreshSec and log the choice. They then pass a ConfirmType and the phone to
 * the parent fragment's Listener. The close icon calls only onNewCustomerFlowCloseRequested.
 * Results go to the parent fragment only, so if it is not a Listener the buttons just reset the
 * counter.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

import com.dalrevex.common.util.enums.ConfirmType
import com.dalrevex.common.util.listener.ViewSingleClickListener
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.databinding.NewCustConfirmDialogFragmentBinding
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * 신규 회원 확인 다이얼로그
 *
 * **책임**
 * - 입력 전화번호를 표시한다.
 * - 이전/확인 선택 결과를 상위 프래그먼트에 전달한다.
 *
 * **주의**
 * - 다이얼로그 자체는 비즈니스 결과를 해석하지 않는다.
 */
class FragNewCustDialog : DialogFragment() {
    /**
     * The parent fragment implements this. The close callback has an empty default, so
     * implementers that ignore the close icon need not override it.
     */
    interface Listener {
        fun onNewCustomerDecision(type: ConfirmType, phone: String)
        /** 신규 고객 플로우 전체 닫기를 요청한다(X 아이콘). */
        fun onNewCustomerFlowCloseRequested() {}
    }

    private var _binding: NewCustConfirmDialogFragmentBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var parentActivity: CustomActivity
    /**
     * The value is read on first use from the arguments that newInstance sets. A missing value
     * becomes an empty string.
     */
    private val phone by lazy { requireArguments().getString(ARG_PHONE).orEmpty() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // ColorDrawable(0) is a fully transparent background, so only the inflated layout is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be a CustomActivity. Any other host makes this cast throw
        // while the fragment is being created.
        parentActivity = requireActivity() as CustomActivity
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewCustConfirmDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyLanguage()
        // The raw number kept in the arguments is formatted only for display, and the unformatted
        // value is what gets passed back.
        binding.newCustNumber.setText(DateFormat.changeDatePhone(phone))
        binding.root.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        binding.newCustCancel.setOnClickListener(ViewSingleClickListener({ _ ->
            StaticObject.screenRefreshSec = 0
            notifyDecision(ConfirmType.CUSTOMER_CANCEL)
        }))
        // Bypasses notifyDecision, so closing is neither logged nor reported as a ConfirmType.
        binding.newCustClose.setOnClickListener(ViewSingleClickListener({ _ ->
            StaticObject.screenRefreshSec = 0
            (parentFragment as? Listener)?.onNewCustomerFlowCloseRequested()
        }))
        binding.newCustConfirm.setOnClickListener(ViewSingleClickListener({ _ ->
            StaticObject.screenRefreshSec = 0
            notifyDecision(ConfirmType.CUSTOMER_CONFIRM)
        }))

        parentActivity.setVRAll(binding.root)
    }

    private fun applyLanguage() {
        val lang = parentActivity.lang
        binding.newCustTitle.setText(lang.new_customer_title)
        binding.newCustSubTitle.setText(lang.new_customer_description)
        binding.newCustCancel.setText(lang.point_previous)
        binding.newCustConfirm.setText(lang.new_customer_confirm)
    }

    /**
     * Every start makes the window full screen and transparent. It also hides the system bars,
     * which a swipe shows only briefly.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            WindowCompat.setDecorFitsSystemWindows(this, false)
            WindowInsetsControllerCompat(this, decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * The ConfirmType is written to the activity's file log before the parent fragment is told.
     * The unformatted phone from the arguments is passed back with it.
     */
    private fun notifyDecision(type: ConfirmType) {
        parentActivity.fileLog("* 신규회원 확인 결과: $type")
        (parentFragment as? Listener)?.onNewCustomerDecision(type, phone)
    }

    override fun onDestroyView() {
        // The binding is released with the view, because the DialogFragment instance can outlive
        // it.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PHONE = "phone"
        const val TAG = "frag_new_cust_dialog"

        /**
         * The phone is stored only in the arguments, so it survives recreation and is read lazily
         * by the phone property.
         */
        fun newInstance(phone: String) = FragNewCustDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE, phone)
            }
        }
    }
}
