/*
 * A draggable menu bar that sits in its parent by right and top margins and snaps to the nearest
 * edge after a drag. onInterceptTouchEvent records the down point and takes the gesture once it
 * moves past 30 px. onTouchEvent then moves the margins within bounds, and on release snapToEdge
 * animates to an edge and saves the result. The position is kept as MenuMetrics JSON under
 * configKey in ShortcutPrefs, and restorePosition reads it back either as raw margins or scaled to
 * the current parent size. Every position helper measures a ViewGroup parent, so setConfigKey
 * needs one to be attached.
 */
package com.dalrivo.moc.directservice.app.features.menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.meizu.common.widget.GuidePopupWindow;
import com.dalrivo.moc.directservice.R;

import app.menu.GuideTipRunnable;
import app.menu.MenuLayoutListener;
import app.menu.MenuMarginUpdateListener;
import app.menu.MenuMetrics;
import app.launcher.util.ShortcutPrefs;

/**
 * 可拖动并吸附到边缘的悬浮菜单
 */
public class MzMenuView extends LinearLayout {

    public GuidePopupWindow popupWindow;
    /**
     * ShortcutPrefs key for this menu's position and tip flag; restorePosition stores its defaults
     * only when the key is non-empty.
     */
    public String configKey;

    public MzMenuView(Context context) {
        this(context, null);
    }

    public MzMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MzMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MzMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
        // Alpha 150 of 255 makes the background partly see-through; a missing background throws
        // here.
        getBackground().setAlpha(150);
        // Applies the saved margins as stored, without rescaling, and then posts the guide tip
        // only if ShortcutPrefs flags it for this key.
        restorePosition(false);
        if (ShortcutPrefs.isTipsMzMenuDraggable(this.configKey)) {
            post(new GuideTipRunnable(this));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getViewTreeObserver().addOnGlobalLayoutListener(new MenuLayoutListener(this));
    }

    /**
     * 恢复悬浮球位置
     *
     * @param isRecalculate true 重新计算位置，false 直接获取配置位置
     */
    public final void restorePosition(boolean isRecalculate) {
        // The cast needs LinearLayout.LayoutParams from the parent. defaultRight and defaultTop
        // are the largest margins that keep the view inside the parent.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        int defaultRight = getMaxRight();
        int defaultTop = getMaxTop();
        MenuMetrics metrics = getPositionConfig();
        int right;
        int top;
        // With no readable config, the default dimension margins are used. For a non-empty key
        // they are saved as columnCount 0, so later calls take the last branch and reuse them
        // unchanged.
        if (metrics == null) {
            right = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.mz_menu_position_right_margin);
            top = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.mz_menu_position_top_margin);
            if (!TextUtils.isEmpty(configKey)) {
                metrics = new MenuMetrics();
                metrics.columnCount = 0;
                metrics.rowCount = right;
                metrics.spanCount = top;
                setPositionConfig(metrics);
            }
        } else {
            // columnCount holds the edge written by snapToEdge: 1 left, 2 top, 3 right, 4 bottom.
            // When recalculating, the margin along the edge is a stored fraction of the current
            // maximum, so the spot survives a parent resize; e.g. alpha 0.5 with getMaxTop 1590
            // gives top 795.
            if (metrics.columnCount == 1) {
                if (isRecalculate) {
                    right = getMaxRight();
                } else {
                    right = metrics.rowCount;
                }
                if (!isRecalculate) {
                    top = metrics.spanCount;
                } else {
                    top = (int) (getMaxTop() * metrics.alpha);
                }
            } else if (metrics.columnCount == 2) {
                if (isRecalculate) {
                    right = (int) (getMaxRight() * metrics.scale);
                } else {
                    right = metrics.rowCount;
                }
                // The top edge always uses margin 75, the smallest top margin onTouchEvent allows.
                top = 75;
            } else if (metrics.columnCount == 3) {
                // The right edge always uses margin 10, the smallest right margin onTouchEvent
                // allows.
                right = 10;
                if (!isRecalculate) {
                    top = metrics.spanCount;
                } else {
                    top = (int) (getMaxTop() * metrics.alpha);
                }
            } else if (metrics.columnCount == 4) {
                if (isRecalculate) {
                    right = (int) (getMaxRight() * metrics.scale);
                } else {
                    right = metrics.rowCount;
                }
                if (isRecalculate) {
                    top = getMaxTop();
                } else {
                    top = metrics.spanCount;
                }
            } else {
                right = metrics.rowCount;
                top = metrics.spanCount;
            }
        }

        // Only recalculated values are clamped. For example, a right margin of 900 becomes 870
        // when getMaxRight is now 870.
        if (isRecalculate) {
            if (right >= defaultRight) {
                right = defaultRight;
            }
            if (top >= defaultTop) {
                top = defaultTop;
            }
        }

        layoutParams.rightMargin = right;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
    }

    private int getMaxRight() {
        // This is the largest right margin that leaves 10 px on the left: a parent width of 1080
        // and a view width of 200 give 870.
        return ((ViewGroup) getParent()).getWidth() - 10 - getWidth();
    }

    private int getMaxTop() {
        // This is the largest top margin that leaves 30 px below the view: a parent height of 1920
        // and a view height of 300 give 1590.
        return ((ViewGroup) getParent()).getHeight() - 30 - getHeight();
    }

    private MenuMetrics getPositionConfig() {
        String configStr = ShortcutPrefs.getMzMenuPosition(configKey);
        if (TextUtils.isEmpty(configStr)) {
            return null;
        }

        // A string that fails to parse is logged and treated like no config, so restorePosition
        // overwrites it with defaults when the key is non-empty.
        try {
            MenuMetrics metrics = JSON.parseObject(configStr, MenuMetrics.class);
            return metrics;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void setPositionConfig(MenuMetrics metrics) {
        if (metrics == null) {
            return;
        }

        String configStr = JSON.toJSONString(metrics);
        ShortcutPrefs.setMzMenuPosition(configKey, configStr);
    }

    public int interceptDownX = 0;
    public int interceptDownY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The drag start is captured here because onTouchEvent has no ACTION_DOWN case. A
                // drag over child views only reaches onTouchEvent after this method takes the
                // gesture.
                interceptDownX = (int) ev.getRawX();
                interceptDownY = (int) ev.getRawY();

                touchDownX = (int) ev.getRawX();
                touchDownY = (int) ev.getRawY();

                initialRight = getRight();
                initialTop = getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX();
                float moveY = ev.getRawY();
                // Movement beyond 30 px on either axis takes the gesture from the children, and
                // later events go to onTouchEvent. Smaller movement leaves taps to the children.
                if (Math.abs(interceptDownX - moveX) > 30.0F || Math.abs(interceptDownY - moveY)
                        > 30.0F) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public int touchDownX = 0;
    public int touchDownY = 0;
    public int initialRight = 0;
    public int initialTop = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();

                // The new right edge is the start edge plus the horizontal movement, turned into a
                // margin: with a parent of 1080, initialRight 900 and a move of 100 px left, the
                // margin is 1080 - 800 = 280.
                int right = (int) (((ViewGroup) getParent()).getWidth() - (x - touchDownX +
                        initialRight));
                int top = (int) (y - touchDownY + initialTop);

                // A margin under 10, or one that would bring the view within 10 px of the left
                // side, keeps the previous margin, so the view stops at the bound.
                if (right < 10 || getWidth() + right + 10 > ((ViewGroup) getParent()).getWidth()) {
                    right = layoutParams.rightMargin;
                }

                // A top under 75, or one within 30 px of the bottom, keeps the current top.
                if (top < 75 || getHeight() + top + 30 > ((ViewGroup) getParent()).getHeight()) {
                    top = getTop();
                }

                layoutParams.rightMargin = right;
                layoutParams.topMargin = top;
                setLayoutParams(layoutParams);
                return true;

            case MotionEvent.ACTION_UP:
                snapToEdge();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 吸附到最近的边缘，并保存位置
     */
    public final void snapToEdge() {
        boolean isLeft = false;
        boolean isRight = false;
        boolean isTop = false;
        boolean isBottom = false;

        int disLeft = getLeft();
        int disRight = ((ViewGroup) getParent()).getWidth() - getRight();
        int disTop = getTop();
        int disBottom = ((ViewGroup) getParent()).getHeight() - getBottom();

        // The smallest of the four distances picks the edge, and exactly one flag is set. A tie
        // goes to right over left, bottom over top, and a vertical edge over a side; e.g. left 50,
        // right 830, top 400, bottom 1200 picks left.
        if (disLeft < disRight) {
            if (disTop < disBottom) {
                if (disLeft < disTop) {
                    isLeft = true;
                } else {
                    isTop = true;
                }
            } else {
                if (disLeft < disBottom) {
                    isLeft = true;
                } else {
                    isBottom = true;
                }
            }
        } else {
            if (disTop < disBottom) {
                if (disRight < disTop) {
                    isRight = true;
                } else {
                    isTop = true;
                }
            } else {
                if (disRight < disBottom) {
                    isRight = true;
                } else {
                    isBottom = true;
                }
            }
        }

        // Runs a linear 0-to-1 animation over 200 ms. The listener gets the edge flags, the
        // starting margins and the current maximum margins.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(200L);
        valueAnimator.addUpdateListener(new MenuMarginUpdateListener(this,
                isLeft, ((LayoutParams) getLayoutParams()).rightMargin, getMaxRight(),
                isRight, isTop, ((LayoutParams) getLayoutParams()).topMargin, isBottom,
                getMaxTop()));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();

        // The saved position comes from the margins read here, not from where the animation ends.
        // It holds the edge code, the margin across the edge set to its bound, the margin along
        // the edge, and that margin as a fraction of its maximum for restorePosition to rescale.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        int right = layoutParams.rightMargin;
        int top = layoutParams.topMargin;
        MenuMetrics metrics = new MenuMetrics();
        if (isLeft) {
            metrics.columnCount = 1;
            metrics.rowCount = getMaxRight();
            metrics.spanCount = top;
            metrics.alpha = top / (float) getMaxTop();
        } else if (isRight) {
            metrics.columnCount = 3;
            metrics.rowCount = 10;
            metrics.spanCount = top;
            metrics.alpha = top / (float) getMaxTop();
        } else if (isTop) {
            metrics.columnCount = 2;
            metrics.rowCount = right;
            metrics.spanCount = 75;
            metrics.scale = right / (float) getMaxRight();
        } else if (isBottom) {
            metrics.columnCount = 4;
            metrics.rowCount = right;
            metrics.spanCount = getMaxTop();
            metrics.scale = right / (float) getMaxRight();
        }

        setPositionConfig(metrics);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

    /**
     * Static accessors read or write a given view's fields; setPopupWindow returns the window it
     * stored.
     */
    public static GuidePopupWindow getPopupWindow(MzMenuView mzMenuView) {
        return mzMenuView.popupWindow;
    }

    public static GuidePopupWindow setPopupWindow(MzMenuView mzMenuView, GuidePopupWindow
            popupWindow) {
        mzMenuView.popupWindow = popupWindow;
        return popupWindow;
    }

    public static String getConfigKey(MzMenuView mzMenuView) {
        return mzMenuView.configKey;
    }

    public static void restorePositionOf(MzMenuView mzMenuView, boolean isRecalculate) {
        mzMenuView.restorePosition(isRecalculate);
    }
}
