/*
 * Rocks a view about its pivot in damped swings of 20, 12 and 6 degrees each way, then settles at
 * zero rotation.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomSwingAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0, 20, -20, 12, -12, 6, -6, 0)
        );
    }
}
