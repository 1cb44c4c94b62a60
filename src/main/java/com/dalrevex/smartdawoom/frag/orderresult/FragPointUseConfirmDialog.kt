/*
 * A fragment that shows a title, a description and three controls, all worded from the activity's
 * language object. A tap on either choice reports false or true to a host through
 * onPointUseConfirmed, and the close control asks the host to end the flow. The host is looked up
 * anew on each tap, the parent fragment first and then the activity; when neither implements Host,
 * taps do nothing.
 */
package com.dalrevex.smartdawoom.frag.orderresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity

/** First step of the point flow before payment: use points or pay without them. */
class FragPointUseConfirmDialog : Fragment() {

    interface Host {
        fun onPointUseConfirmed(usePoint: Boolean)
        fun onPointUseFlowCloseRequested()
    }

    /**
     * A getter rather than a stored value, so each tap sees the current parent and activity.
     */
    private val host: Host? get() = (parentFragment as? Host) ?: (activity as? Host)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_point_use_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws when detached, and the cast throws unless the activity is a
        // CustomActivity.
        val lang = (requireActivity() as CustomActivity).lang
        view.findViewById<TextView>(R.id.pucTitle).text = lang.point_use_title
        view.findViewById<TextView>(R.id.pucMsg).text = lang.point_use_description
        view.findViewById<TextView>(R.id.pucNotUse).apply { text = lang.point_not_use; setOnClickListener { host?.onPointUseConfirmed(false) } }
        view.findViewById<TextView>(R.id.pucUse).apply { text = lang.point_amount_use; setOnClickListener { host?.onPointUseConfirmed(true) } }
        view.findViewById<View>(R.id.pucClose).setOnClickListener { host?.onPointUseFlowCloseRequested() }
    }
}
