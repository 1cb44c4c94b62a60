/*
 * Grows a view from 90 percent to full size on both axes, giving a slight zoom-in.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomZoomAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // The view ends at scale 1, so nothing is left to reset afterwards.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.9f,   1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.9f,   1 )
        );
    }
}
