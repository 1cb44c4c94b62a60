/*
 * Scales a view from starting sizes given by the caller up to 1.1 on each axis, leaving it
 * enlarged when the run ends.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomPulse1Animator extends BaseViewAnimator {
    /**
     * These are the start scales, fixed at construction; for example, (1, 1) grows the view by ten
     * percent.
     */
    private final float scaleX, scaleY;
    public CustomPulse1Animator(float sx, float sy) {
        scaleX = sx;
        scaleY = sy;
    }
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY",        scaleY, 1.1f),
                ObjectAnimator.ofFloat(target, "scaleX",        scaleX, 1.1f)
        );
    }
}
