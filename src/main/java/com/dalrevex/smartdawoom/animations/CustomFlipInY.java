/*
 * Spins a view one full turn around its vertical axis while it swells to 1.4 times its size at the
 * half turn.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomFlipInY extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // Both scale runs end at 1, so the view keeps its original size afterwards.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotationY", 0, 180, 360),

                ObjectAnimator.ofFloat(target, "scaleX", 1, 1.4f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 1.4f, 1f)
        );
    }
}
