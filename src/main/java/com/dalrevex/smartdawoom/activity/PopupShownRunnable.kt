/*
 * Runs when the set popup is about to draw. It acts only if the activity is alive, isSetOpen()
 * holds and the popup layout is shown. It then makes the contents visible, logs a per-stage timing
 * breakdown and plays a 300 ms ZoomIn. The timestamps come from earlier stages. itemCount is a
 * Ref, so its count is read when run executes, not when the runnable is built.
 */
package com.dalrevex.smartdawoom.activity

import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlin.jvm.internal.Ref
import timber.log.Timber

class PopupShownRunnable(private val doOnPreDrawView: View, private val order: ActivityUnionOrder, private val popupLayout: View, private val popupContents: ConstraintLayout, private val menucode: String, private val optdiv: String, private val groupCount: Int, private val itemCount:Ref.IntRef, private val preparationScheduledMs: Long,
                         private val popupStartMs: Long,
                         private val preparationStartMs: Long,
                         private val dataReadyMs: Long,
                         private val detailLogReadyMs: Long,
                         private val viewsAddedMs: Long):
    Runnable {
    override fun run() {
        if (!order.isFinishing && !order.isDestroyed && order.isSetOpen() && popupLayout.isShown) {
            popupContents.visibility = View.VISIBLE
            val firstDrawMs = SystemClock.elapsedRealtime()
            // Each stage is the gap between two consecutive timestamps. For example, popupStartMs
            // 1000, preparationScheduledMs 1010 and firstDrawMs 1250 give 초기설정=10ms and 총=250ms.
            Timber.d(
                "[세트팝업측정] 메뉴=$menucode, 타입=$optdiv, " +
                        "그룹=${groupCount}개, 상품=${itemCount.element}개, " +
                        "초기설정=${preparationScheduledMs - popupStartMs}ms, " +
                        "대기=${preparationStartMs - preparationScheduledMs}ms, " +
                        "데이터준비=${dataReadyMs - preparationStartMs}ms, " +
                        "상세로그=${detailLogReadyMs - dataReadyMs}ms, " +
                        "뷰추가=${viewsAddedMs - detailLogReadyMs}ms, " +
                        "첫배치=${firstDrawMs - viewsAddedMs}ms, " +
                        "총=${firstDrawMs - popupStartMs}ms"
            )
            YoYo.with(Techniques.ZoomIn).duration(300).playOn(popupContents)

        }
    }
}
