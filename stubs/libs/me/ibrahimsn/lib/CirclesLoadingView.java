// Stand-in for CirclesLoadingView (me.ibrahimsn.lib, not served by the registry): a loading
// indicator of three dots in a row that grow and shrink one after another while the view is
// attached and shown.
package me.ibrahimsn.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CirclesLoadingView extends View {
    private static final int CIRCLE_COUNT = 3;
    private static final long CYCLE_MS = 1200L;
    /** Smallest radius, as a share of the largest, so a resting dot stays visible. */
    private static final float MIN_SCALE = 0.4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase = 0f;

    public CirclesLoadingView(Context context) {
        this(context, null);
    }

    public CirclesLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclesLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout, the row is 48dp by 16dp.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) CIRCLE_COUNT;
        float maxRadius = Math.min(slot, getHeight()) / 2f;
        for (int i = 0; i < CIRCLE_COUNT; i++) {
            // Each dot runs a third of a cycle behind the one before it; its size follows a
            // triangle wave from MIN_SCALE up to full size and back.
            float local = (phase - i / (float) CIRCLE_COUNT + 1f) % 1f;
            float wave = local < 0.5f ? local * 2f : (1f - local) * 2f;
            float radius = maxRadius * (MIN_SCALE + (1f - MIN_SCALE) * wave);
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Can be called from View's constructor, before this class's fields exist.
        if (animator != null) updateAnimation();
    }

    /** The animation runs only while the view is attached and shown, so a hidden one costs nothing. */
    private void updateAnimation() {
        boolean shouldRun = isAttachedToWindow() && isShown();
        if (shouldRun && !animator.isStarted()) {
            animator.start();
        } else if (!shouldRun && animator.isStarted()) {
            animator.cancel();
        }
    }
}
