/*
 * Builds the order screen. It first refreshes the order rule V2 views when that rule is on. When
 * result is true, it applies any language change, resets the people count and item list, shows or
 * hides the people-count entry layout by preference, and zooms in the entry content, calling
 * showFlatExecute when that animation ends. When result is false, it calls showFlatExecute at
 * once. Each stage logs a marker through logOrderOpenMeasureState.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

internal class OrderScreenAction(
    private val order: ActivityUnionOrder,
    private val result: Boolean,
    private val v2Enabled: Boolean,
    private val menuQueryId: Int
) : () -> Unit {
    override fun invoke() {
        if (order.isOrderRuleV2Enabled()) {
            order.refreshOrderRuleV2TableMaxReachedViews()
            order.refreshOrderRuleV2BlockedViews()
        }
        order.logOrderOpenMeasureState("06 주문조건 화면 갱신 후")

        if (result) {
            order.logOrderOpenMeasureState("06-1 최초주문 초기화 시작")
            val tempLang = SharedPrefUtil.getAvailableLanguage(order.pref, order.systemLang)

            // True when the stored language differs from the one available for the system
            // language; it drives both the object swap and the full rebind below.
            val boolean : Boolean = SharedPrefUtil.getLang(order.pref) != tempLang

            if (boolean) {
                val tempInt = tempLang
                order.setLangObject(tempInt)
            }
            order.logOrderOpenMeasureState("06-2 언어 객체 설정 후")

            if (boolean) {
                order.resetLang()
            } else {
                // With no language change nothing is rebound, and only screenRefreshSec is reset
                // to 0.
                StaticObject.screenRefreshSec = 0
            }

            order.logOrderOpenMeasureState("06-3 전체 언어 바인딩 후")

            order.resetPeople()
            order.logOrderOpenMeasureState("06-4 인원수 초기화 후")
            order.setRefreshItemList()
            order.logOrderOpenMeasureState("06-5 상품상태 2차 갱신 후")
            if (SharedPrefUtil.getPersonSettingUseyn(order.pref)) {
                order.findViewById<View>(R.id.enter_layout).visibility = View.VISIBLE
            } else {
                order.findViewById<View>(R.id.enter_layout).visibility = View.GONE
            }
            order.logOrderOpenMeasureState("06-6 인원수 화면 visibility 갱신 후")

            val yoyo = YoYo.with(Techniques.ZoomIn).duration(100)
            yoyo.onEnd { animator ->
                if (!v2Enabled || menuQueryId == order.v2QueryId) {
                    order.showFlatExecute()
                }
            }.playOn(order.findViewById<ConstraintLayout>(R.id.enter_content))

            order.logOrderOpenMeasureState("06-7 인원수 화면 애니메이션 시작 후")
        } else {
            // Skips the entry animation and shows the order screen directly.
            order.showFlatExecute()
        }
    }
}
