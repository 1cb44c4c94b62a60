package com.dalrevex.viewpager2test

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.75f

class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            when {
                // Off-screen pages are only hidden. Their other properties keep whatever values
                // were set last.
                position < -1 -> { // [-Infinity,-1)
                    // 이 페이지는 왼쪽 화면 바로 밖에 있습니다.
                    alpha = 0f
                }
                // These values are reset because pages are reused and may still carry the fading
                // transform below.
                position <= 0 -> { // [-1,0]
                    // 기본 슬라이드 전환 애니메이션이 진행 중인 이 페이지를 사용합니다.
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> { // (0,1]
                    // At position 0.5, alpha is 0.5 and the scale is 0.75 + 0.25 × 0.5 = 0.875.
                    alpha = 1 - position

                    // Counteract the default slide transition
                    translationX = pageWidth * -position
                    // 이 페이지가 오른쪽 페이지 뒤로 들어갑니다.
                    translationZ = -1f

                    // 페이지의 배율을 축소합니다. (0.75에서 1까지)
                    val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                    scaleX = scaleFactor
                    scaleY = scaleFactor

                }
                else -> { // (1,+Infinity]
                    // 이 페이지는 정지 화면 바로 오른쪽 밖에 있습니다.
                    alpha = 0f
                }
            }
        }
    }
}
