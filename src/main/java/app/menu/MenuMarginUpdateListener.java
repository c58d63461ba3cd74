/*
 * Animates a menu view's right or top margin by interpolating between stored values with the
 * animator's fraction. It writes the result back into the view's LinearLayout params on every
 * frame. Only one margin moves per listener; the other keeps its current value.
 */
package app.menu;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;

public class MenuMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MzMenuView menuView;
    public final boolean expand;
    public final int startRight;
    public final int endRight;
    public final boolean collapse;
    public final boolean topShrink;
    public final int startTop;
    public final boolean topExpand;
    public final int endTop;

    /**
     * The flags are checked in the order expand, collapse, topShrink, topExpand, so the first true
     * flag wins and the rest are ignored.
     */
    public MenuMarginUpdateListener(MzMenuView view, boolean expand, int startRight, int endRight,
                             boolean collapse, boolean topShrink, int startTop,
                             boolean topExpand, int endTop) {
        this.menuView = view;
        this.expand = expand;
        this.startRight = startRight;
        this.endRight = endRight;
        this.collapse = collapse;
        this.topShrink = topShrink;
        this.startTop = startTop;
        this.topExpand = topExpand;
        this.endTop = endTop;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator; the view's params must be LinearLayout.LayoutParams.
        float value = (Float) animation.getAnimatedValue();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuView.getLayoutParams();
        int rightMargin = params.rightMargin;
        int topMargin = params.topMargin;
        if (expand) {
            rightMargin = (int) (startRight + (endRight - startRight) * value);
        } else if (collapse) {
            // Collapse moves toward a fixed 10 and ignores endRight. With startRight 100 and value
            // 0.5, the margin is 100 - 90 * 0.5 = 55. Expand with startRight 100 and endRight 300
            // gives 200 at the same value.
            rightMargin = (int) (startRight - (startRight - 10) * value);
        } else if (topShrink) {
            // Shrink moves toward a fixed 75 and ignores endTop; the int cast truncates the
            // result.
            topMargin = (int) (startTop - (startTop - 75) * value);
        } else if (topExpand) {
            topMargin = (int) (startTop + (endTop - startTop) * value);
        }
        params.topMargin = topMargin;
        params.rightMargin = rightMargin;
        // If no flag is set, the params are written back unchanged.
        menuView.setLayoutParams(params);
    }

}
