/*
 * Drives a sliding popup hosted by a LitePopupActivity, with a dimming ColorDrawable as the window
 * background. a() installs that background, lays the window out edge to edge and registers a
 * one-shot pre-draw listener that runs animateIn. animateIn slides the scroll layout up from its
 * measured height while fading the dim in. During a drag, the dismiss listener feeds progress into
 * applyDimProgress, which records the alpha it sets. b() slides the layout down, fades the dim out
 * from that recorded alpha and ends in PopupAnimatorListener.
 */
package app.popup.menu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.popup.R;
import flyme.support.v7.app.ActionBar;
import flyme.support.v7.app.LitePopup;
import flyme.support.v7.app.LitePopupActivity;
import flyme.support.v7.widget.LitePopupContentFrameLayout;
import flyme.support.v7.widget.PopupNestedScrollingLayout;

public class PopupController implements LitePopup {

    /**
     * Cubic Bezier easings: showing starts fast and settles slowly, hiding starts slowly and
     * speeds up, and fades ease in and out symmetrically.
     */
    public static final Interpolator showInterpolator = PathInterpolatorCompat.create(0.11f, 0.9f, 0.2f, 1.0f);
    public static final Interpolator hideInterpolator = PathInterpolatorCompat.create(0.23f, 0.03f, 0.55f, 0.21f);
    public static final Interpolator fadeInterpolator = PathInterpolatorCompat.create(0.33f, 0.0f, 0.67f, 1.0f);

    public int state = 0;

    public boolean dismissable = true;

    /**
     * Read by c(), which calls the activity's l() only while this is true.
     */
    public boolean finishOnHide = true;

    public Window window;

    public LinearLayout actionBarContainer;

    public PopupNestedScrollingLayout scrollLayout;
    public ActionBar actionBar;
    public LitePopupContentFrameLayout contentFrame;

    public LitePopupActivity activity;

    /**
     * Created in the field initializer, before the constructor body runs, then registered on the
     * scroll layout near the end of the constructor.
     */
    public LitePopup.a_2 dismissedListener = new PopupDismissListener(PopupController.this);

    /**
     * Dimmable drawable
     */
    public final ColorDrawable dimDrawable;
    public final int maxAlpha;
    /**
     * Last alpha set by applyDimProgress, or maxAlpha if none; b() fades out from this value, so a
     * dim lightened by dragging does not jump back to full before hiding.
     */
    public int currentAlpha;

    public PopupController(LitePopupActivity activity) {
        this.activity = activity;

        window = this.activity.getWindow();

        scrollLayout = (PopupNestedScrollingLayout) this.activity.findViewById(R.id.nested_scrolling_layout);

        scrollLayout.setUncollapsibleHeight(this.activity.getResources().getDimensionPixelSize(R.dimen.mz_lite_popup_middle_state_height));

        actionBar = this.activity.getSupportActionBar();

        contentFrame = (LitePopupContentFrameLayout) this.activity.findViewById(android.R.id.content);

        dimDrawable = new ColorDrawable(this.activity.getResources().getColor(R.color.mz_lite_popup_window_dim));
        actionBarContainer = (LinearLayout) this.activity.findViewById(R.id.action_bar_container);
        scrollLayout.setOnDismissedListener(dismissedListener);

        // 255 is the top of the drawable alpha range, so the dim starts fully opaque in its own
        // colour.
        maxAlpha = 255;
        currentAlpha = maxAlpha;
    }

    public static LitePopupActivity getActivity(PopupController popup) {
        return popup.activity;
    }

    public static PopupNestedScrollingLayout getScrollLayout(PopupController popup) {
        return popup.scrollLayout;
    }

    /**
     * Static accessors give the listener classes in this package access to the controller's
     * private work.
     */
    public static void runAnimateInOnPreDraw(PopupController popup) {
        popup.animateIn();
    }

    /**
     * Animate to position of default height
     */
    public final void animateIn() {
        AnimatorSet animatorSet = new AnimatorSet();

        // Needs a measured layout: before measurement this is 0 and the sheet would not move,
        // which is why animateIn is started from a pre-draw listener.
        final int measuredHeight = scrollLayout.getMeasuredHeight();
        // Setting the start offset at once keeps the layout off screen until the animator's first
        // frame.
        scrollLayout.setTranslationY(measuredHeight);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(scrollLayout, "translationY", measuredHeight, 0);
        translateY.setInterpolator(showInterpolator);
        translateY.setDuration(300);

        // The dim reaches full alpha within 100 ms, well before the 300 ms slide ends.
        ObjectAnimator dimOut = ObjectAnimator.ofInt(dimDrawable, "alpha", 0, maxAlpha);
        dimOut.setInterpolator(fadeInterpolator);
        dimOut.setDuration(100);
        animatorSet.playTogether(translateY, dimOut);

        animatorSet.start();
    }

    public static void setDimProgress(PopupController popup, float value) {
        popup.applyDimProgress(value);

    }

    /**
     * Animate to dismiss
     */
    @Override
    public void b(){
        AnimatorSet animatorSet = new AnimatorSet();

        final int measuredHeight = scrollLayout.getMeasuredHeight();
        scrollLayout.setTranslationY(measuredHeight);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(scrollLayout, "translationY", 0, measuredHeight);
        translateY.setInterpolator(hideInterpolator);
        translateY.setDuration(300);

        // Starts from currentAlpha rather than maxAlpha so the fade continues where a drag left
        // it; for example, after progress 0.4 it runs from 153 down to 0 over 300 ms.
        ObjectAnimator dimIn = ObjectAnimator.ofInt(dimDrawable, "alpha", currentAlpha, 0);
        dimIn.setInterpolator(fadeInterpolator);
        dimIn.setDuration(300);
        animatorSet.playTogether(translateY, dimIn);
        // The listener fires once, when the set ends after its longer 300 ms child.
        animatorSet.addListener(new PopupAnimatorListener(PopupController.this));
        animatorSet.start();
    }

    @Override
   public void c(){
        if (finishOnHide)
            activity.l();
    }

    /**
     * Sets the dim background, schedules the enter animation and lays the window out edge to edge.
     */
    @Override
    public void a() {
        // The dim drawable is the window background itself, so changing its alpha changes how much
        // the popup darkens what lies behind it.
        activity.getWindow().setBackgroundDrawable(dimDrawable);

        // The listener removes itself on the first pre-draw, so animateIn runs once and only after
        // measurement.
        scrollLayout.getViewTreeObserver().addOnPreDrawListener(new PopupPreDrawListener(PopupController.this));

        activity.overridePendingTransition(0, 0);
        // From API 30 edge-to-edge layout uses setDecorFitsSystemWindows; older versions OR the
        // legacy layout flags onto the current system UI flags so other flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Alpha falls linearly as progress rises: 0 gives 255, 0.5 gives 127 after truncating 127.5,
     * and 1 gives 0. Inputs outside 0 to 1 are not clamped, and the result goes to setAlpha
     * unchanged.
     */
    public final void applyDimProgress(float progress) {
        int alpha = (int) (maxAlpha * (1 - progress));
        dimDrawable.setAlpha(alpha);
        currentAlpha = alpha;
    }

}
