/*
 * Shows an integer that counts from one value to another over time, driven by one ValueAnimator
 * per view. The constructor attaches a listener that writes each animated value into the text; the
 * setters configure that animator or the format and return the view so calls can be chained;
 * countAnimation sets the range and starts it. The format is read on every frame, so setting it
 * during a count changes the steps that follow.
 */
package com.dalrevex.smartdawoom.animations;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * A TextView that counts its number from one value to another, showing each step in the given
 * DecimalFormat (the plain number without one).
 */
public class CountAnimationTextView extends AppCompatTextView {
    private final ValueAnimator animator = new ValueAnimator();
    private DecimalFormat decimalFormat;

    public CountAnimationTextView(Context context) {
        this(context, null);
    }

    public CountAnimationTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing the standard textViewStyle attribute keeps a view built in code styled like a
        // plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountAnimationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.addUpdateListener(a -> {
            // The cast holds because countAnimation only ever gives the animator int values.
            int value = (Integer) a.getAnimatedValue();
            setText(decimalFormat == null ? String.valueOf(value) : decimalFormat.format(value));
        });
    }

    public void countAnimation(int fromValue, int toValue) {
        // Each call replaces the range before starting, so a repeated call counts from the new
        // fromValue.
        animator.setIntValues(fromValue, toValue);
        animator.start();
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public CountAnimationTextView setInterpolator(@Nullable TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public CountAnimationTextView setDecimalFormat(@Nullable DecimalFormat format) {
        decimalFormat = format;
        return this;
    }

    /** Stops a running count where it is. */
    public void onAnimateStop() {
        animator.cancel();
    }
}
