/*
 * Shakes a view vertically by five pixels up and then down around its rest position.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomBounceAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // Keyframes are evenly spaced, so the repeated zeros at each end are pauses.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0, 0, -5, 0, 5, 0, 0)
        );
    }
}
