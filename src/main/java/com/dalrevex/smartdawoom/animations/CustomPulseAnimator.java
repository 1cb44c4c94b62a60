/*
 * Pulses a view once: it grows ten percent on both axes at mid-run and then returns to normal
 * size, so it ends unchanged.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomPulseAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY",        1, 1.1f,     1),
                ObjectAnimator.ofFloat(target, "scaleX",        1, 1.1f,     1)
        );
    }
}
