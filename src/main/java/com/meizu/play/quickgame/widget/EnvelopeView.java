/*
 * A floating view that sits in a RelativeLayout parent and is placed only through its right and
 * bottom margins. onInterceptTouchEvent records the press and takes over the gesture once the
 * finger passes CLICKRANGE, so taps still reach the children. onTouchEvent then moves the margins
 * with the finger, keeping set gaps from the parent edges. On release, startAnimation slides the
 * view for 200 ms to the nearest parent edge and fills a MenuPositionConfig for that edge. The
 * drag depends on the start fields, which are set on ACTION_DOWN before any move arrives.
 */
package com.meizu.play.quickgame.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meizu.common.widget.GuidePopupWindow;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.R;

public class EnvelopeView  extends LinearLayout {
    public static final String TAG = "EnvelopeView";
    public Context mContext;
    public String mPkg;
    /**
     * Gap in pixels kept between the view and the left or right parent edge; it is the smallest
     * right margin allowed.
     */
    public static final int OFFSET_H = 10;
    /**
     * Top value stored in the config when the view snaps to the top edge.
     */
    public static final int OFFSET_T = 75;
    /**
     * Gap kept from the top and bottom parent edges; it is the smallest bottom margin allowed.
     */
    public static final int OFFSET_B = 30;
    // 触发拖拽的范围
    public static final int CLICKRANGE = 30;
    public long downTime;
    //按下去的横纵坐标
    public float downX, downY;
    //开始移动的横纵坐标
    public int startX = 0, startY = 0;
    /**
     * Taken at press time: the distance from the parent's left to the view's right edge, and from
     * the view's bottom to the parent's bottom. Each move is measured from these.
     */
    public int startTouchViewRight = 0, startTouchViewBottom = 0;
    public int mMaxWidth;
    public int mMaxHeight;
    public int mWidth;
    public int mHeight;
    public GuidePopupWindow mGuidePopupWindow;
    public TextView mEnvelopNumView;
    public boolean mHasShow;
    public EnvelopeView(Context context) {
        this(context, null);
        mContext = context;
    }

    public EnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        // The context must be an Activity, or these casts throw.
        mMaxWidth = DeviceUtils.getScreenWidth((Activity) mContext);
        mMaxHeight = DeviceUtils.getScreenHeight((Activity) mContext) - DeviceUtils.getStatusBarHeight(mContext);
        mWidth = Utils.dp2px(context, 62.0f);
        mHeight = Utils.dp2px(context, 62.0f);

    }
    /**
     * Largest right margin, which puts the view OFFSET_H from the parent's left edge.
     */
    private int getMaxRight() {
        return ((ViewGroup) getParent()).getWidth() - OFFSET_H - getWidth();
    }
    /**
     * Largest bottom margin, which puts the view OFFSET_B below the parent's top edge.
     */
    private int getMaxTop() {
        return ((ViewGroup) getParent()).getHeight() - OFFSET_B - getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used so the values stay valid while the view moves under
                // the finger.
                downX = (int) ev.getRawX();//获得x轴坐标
                downY = (int) ev.getRawY();
                startX = (int) ev.getRawX();
                startY = (int) ev.getRawY();
                startTouchViewRight = getRight();
                startTouchViewBottom = ((ViewGroup) getParent()).getHeight() - getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past 30 px on either axis turns the gesture into a drag. Returning true
                // sends the rest of it to onTouchEvent and cancels it for the child. Smaller moves
                // leave the gesture to the children as a tap.
                if (Math.abs(downX - ev.getRawX()) > CLICKRANGE || Math.abs(downY - ev.getRawY()) > CLICKRANGE) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Utils.log(TAG, "ACTION_DOWN");
                // These view-local values replace the raw ones; the move code below works from
                // startX and startY instead.
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                startAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                Utils.log(TAG, "ACTION_MOVE");
                float x = event.getRawX();
                float y = event.getRawY();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                // The right edge follows the finger. With parent width 1080, start right 1000 and
                // a finger moved 200 px left, the new right is 800, so rx is 280.
                int rx = (int) (((ViewGroup) getParent()).getWidth() - (x - startX + startTouchViewRight));
                // Moving the finger up by 100 px makes the bottom gap 100 px larger.
                int by = (int) (startY - y + startTouchViewBottom);
                // The margin is applied only if the view keeps OFFSET_H on both sides; otherwise
                // the horizontal position stays where it was.
                if (rx >= OFFSET_H && rx + getWidth() + OFFSET_H <= ((ViewGroup) getParent()).getWidth()) {
                    lp.rightMargin = rx;
                }
                // When the result is out of range, the gap falls back to the view's current bottom
                // distance, so the vertical position does not move.
                if (by < OFFSET_B || by + getHeight() + OFFSET_B > ((ViewGroup) getParent()).getHeight()) {
                    by = ((ViewGroup) getParent()).getHeight() - getBottom();
                }
                lp.bottomMargin = by;

                setLayoutParams(lp);
                break;

            default:
                break;
        }
        // Consuming every event keeps the whole gesture, including ACTION_UP, coming to this view.
        return true;
    }
    private void startAnimation() {
        int l = getLeft();
        int r = ((ViewGroup) getParent()).getWidth() - getRight();
        int t = getTop();
        int b = ((ViewGroup) getParent()).getHeight() - getBottom();
        boolean ani_left = false;
        boolean ani_right = false;
        boolean ani_top = false;
        boolean ani_bottom = false;
        // The view picks the nearer side on each axis, then the nearer of those two. For example,
        // l 100, r 800, t 500, b 300 gives left. A tie between l and r counts as the right side.
        if (l < r) {//靠左
            if (t < b) {
                if (l < t) {
                    ani_left = true;
                } else {
                    ani_top = true;
                }
            } else {
                if (l < b) {
                    ani_left = true;
                } else {
                    ani_bottom = true;
                }
            }
        } else {//靠右
            if (t < b) {
                if (r < t) {
                    ani_right = true;
                } else {
                    ani_top = true;
                }
            } else {
                if (r < b) {
                    ani_right = true;
                } else {
                    ani_bottom = true;
                }
            }
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(200);
        final boolean fAniLeft = ani_left, fAniRight = ani_right, fAniTop = ani_top, fAniBottom = ani_bottom;
        // The start margins and limits are captured once, so each frame interpolates between fixed
        // endpoints.
        final int rr = ((RelativeLayout.LayoutParams) getLayoutParams()).bottomMargin;
        final int maxTop = getMaxTop();
        final int hh = ((RelativeLayout.LayoutParams) getLayoutParams()).rightMargin;
        final int maxRight = getMaxRight();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getLayoutParams();
                int left, top, bottom;
                // left and top hold the right and bottom margins, and only the chosen one changes.
                // For example, hh 300 and maxRight 900 give 600 at fraction 0.5.
                left = p.rightMargin;
                top = p.bottomMargin;
                if (fAniLeft) {
                    left = (int) (hh + (maxRight - hh) * fraction);
                } else if (fAniRight) {
                    left = (int) (hh - (hh - OFFSET_H) * fraction);
                } else if (fAniTop) {
                    bottom = (int) (rr + (maxTop - rr) * fraction);
                    top = bottom;
                } else if (fAniBottom) {
                    bottom = (int) (rr - (rr - OFFSET_B) * fraction);
                    top = bottom;
                }
                p.bottomMargin = top;
                p.rightMargin = left;
                setLayoutParams(p);

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();


        // These values are read right after start(), not after the slide has ended.
        final RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getLayoutParams();
        final int left, top;
        left = p.rightMargin;
        top = p.topMargin;
        MenuPositionConfig config = new MenuPositionConfig();
        // Type codes are 1 left, 3 right, 2 top and 4 bottom. The percent places the view along
        // the edge it snapped to, relative to the largest margin on that axis.
        if (ani_left) {
            config.type = 1;
            config.right = maxRight;
            config.top = top;
            config.topPercent = top / (float) maxTop;
        } else if (ani_right) {
            config.type = 3;
            config.right = OFFSET_H;
            config.top = top;
            config.topPercent = top / (float) maxTop;
        } else if (ani_top) {
            config.type = 2;
            config.right = left;
            config.top = OFFSET_T;
            config.rightPercent = left / (float) maxRight;
        } else if (ani_bottom) {
            config.type = 4;
            config.right = left;
            config.top = maxTop;
            config.rightPercent = left / (float) maxRight;
        }
    }
    private void updatePositionFromPref(boolean isLandscape) {
        LayoutParams lp = (LayoutParams) getLayoutParams();
        int h = getMaxRight();
        int v = getMaxTop();
        // Default margins come from dimension resources. In landscape they are capped at the
        // largest margins so the view stays inside the parent.
        int right = getContext().getResources().getDimensionPixelOffset(R.dimen.envelope_position_right_margin);
        int bottom = getContext().getResources().getDimensionPixelOffset(R.dimen.envelope_position_bottom_margin);
        if (isLandscape) {
            if (right >= h) {
                right = h;
            }
            if (bottom >= v) {
                bottom = v;
            }
        }
        lp.rightMargin = right;
        lp.bottomMargin = bottom;
        setLayoutParams(lp);
    }
    private void showTips() {

    }
}
