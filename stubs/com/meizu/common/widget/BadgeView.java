/*
 * Stand-in for the vendor's widget library: a red dot laid over a target view. setTargetView puts
 * the target and the dot together in a frame where the target stood.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BadgeView extends View {

    /** What the badge shows; HIDENUM is a plain dot. */
    public enum Stage { HIDENUM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gravity = Gravity.TOP | Gravity.END;
    private final int[] margins = new int[4];
    private int radius = 4;

    public BadgeView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public void setState(Stage stage) {
        invalidate();
    }

    public void setTargetView(View target) {
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout frame;
        if (parent instanceof FrameLayout) {
            frame = (FrameLayout) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame = new FrameLayout(getContext());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        frame.addView(this, new FrameLayout.LayoutParams(0, 0));
        applyLayout();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        applyLayout();
    }

    /** Margins in dp. */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
        applyLayout();
    }

    /** Radius of the dot in dp. */
    public void setBadgeRadius(int radius) {
        this.radius = radius;
        applyLayout();
    }

    public void setHide(boolean hide) {
        setVisibility(hide ? GONE : VISIBLE);
    }

    private void applyLayout() {
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.width = params.height = (int) (2 * radius * density);
        params.gravity = gravity;
        params.setMargins((int) (margins[0] * density), (int) (margins[1] * density),
                (int) (margins[2] * density), (int) (margins[3] * density));
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
