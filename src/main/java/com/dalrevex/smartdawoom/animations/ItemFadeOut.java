/*
 * Fades a view from fully opaque to fully transparent; it keeps its place in the layout and is
 * only invisible once the run ends.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ItemFadeOut extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha",         1, 0)
        );
    }
}
