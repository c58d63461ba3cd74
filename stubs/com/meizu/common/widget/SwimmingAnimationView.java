/*
 * Stand-in for the vendor's widget library: the loading animation, a dot swimming to and fro.
 */
package com.meizu.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwimmingAnimationView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float position;

    public SwimmingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF257FE8);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startAnimator() {
        animator.start();
    }

    public void stopAnimator() {
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float x = radius + position * (getWidth() - 2 * radius);
        canvas.drawCircle(x, getHeight() / 2f, radius, paint);
    }
}
