/*
 * Passes a click on only if interval milliseconds have passed since the last passed click. Other
 * clicks are logged and dropped.
 */
package com.dalrevex.common.util.etc

import android.view.View
import timber.log.Timber

open class OnPressSingleClickListener(
	private val clickListener: View.OnClickListener,
	private val interval: Long = 300L
) : View.OnClickListener {

	private var clickable = true

	open override fun onClick(v: View?) {
		if (clickable) {
			clickable = false
			v?.let {
				it.postDelayed({ clickable = true }, interval)
				clickListener.onClick(it)
			}
		} else {
			Timber.e("중복클릭")
		}
	}

}
