/*
 * Moves a view along a given path through its X and Y positions while shrinking it from full size,
 * all in one run.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class MoveBallAnimator extends BaseViewAnimator {
    /**
     * Path coordinates are absolute X and Y positions within the parent, not offsets from where
     * the view starts.
     */
    private final Path path;
    /**
     * These boxed values are unboxed when prepare builds the animators, so a null passed here
     * fails there, not at construction.
     */
    private final Float scaleX, scaleY;
    public MoveBallAnimator(Path p) {
        path = p;
        // This is the default end scale: a 100-pixel ball ends 40 pixels wide.
        scaleX = 0.4f;
        scaleY = scaleX;
    }
    public MoveBallAnimator(Path p, Float sx, Float sy) {
        path = p;
        scaleX = sx;
        scaleY = sy;
    }
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, View.X, View.Y, path),
                ObjectAnimator.ofFloat(target, "scaleX", 1, scaleX),
                ObjectAnimator.ofFloat(target, "scaleY", 1, scaleY)
        );
    }
}
