/*
 * Calls onSingleClick only when more than one second has passed since the previous click.
 */
package com.dalrevex.common.util.etc

import android.os.SystemClock
import android.view.View
import timber.log.Timber

public abstract class OnSingleClickListener : View.OnClickListener {
	private var mLastClickTime: Long = 0;
	abstract fun onSingleClick(v: View);
	override fun onClick(v: View) {
		val currentClickTime = SystemClock.uptimeMillis();
		val elapsedTime = currentClickTime - mLastClickTime;
		// Every click, dropped ones included, resets the timer, so tapping every 800 ms never
		// fires.
		mLastClickTime = currentClickTime;

		// 중복클릭 아닌 경우
		if (elapsedTime > MIN_CLICK_INTERVAL) {
			onSingleClick(v);
		} else Timber.e("중복클릭");
	}

	companion object {
		// 중복 클릭 방지 시간 설정
		private val MIN_CLICK_INTERVAL: Long = 1000;
	}
}
