/*
 * Scales a view from starting sizes given by the caller back to its normal size of 1 on each axis.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomPulse2Animator extends BaseViewAnimator {
    /**
     * These are the start scales, fixed at construction; for example, (1.1f, 1.1f) shrinks a view
     * enlarged by ten percent back to rest.
     */
    private final float scaleX, scaleY;
    public CustomPulse2Animator(float sx, float sy) {
        scaleX = sx;
        scaleY = sy;
    }
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY",        scaleY, 1),
                ObjectAnimator.ofFloat(target, "scaleX",        scaleX, 1)
        );
    }
}
