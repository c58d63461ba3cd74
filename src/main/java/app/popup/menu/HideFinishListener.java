/*
 * Completes the hide of an action mode once its animation ends. In split mode it zeroes the
 * translation of the split and overlay views. It then hides the action mode view and the action
 * bar container, clears the container's transitioning flag and the animation reference, and marks
 * the controller hidden. Last, it calls finishHide and asks for window insets to be applied again.
 */
package app.popup.menu;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class HideFinishListener extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeController controller;

    public HideFinishListener(ActionModeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Zeroing the translations removes the offset the hide animation left on these views, so
        // they sit at their resting position next time.
        if (ActionModeController.isSplit(this.controller) && ActionModeController.getSplitView(this.controller) != null) {
            ViewCompat.setTranslationY(ActionModeController.getSplitView(this.controller), 0.0F);
            ViewCompat.setTranslationY(ActionModeController.getOverlayView(this.controller), 0.0F);
        }
        if (ActionModeController.getActionModeView(this.controller) != null) {
            ActionModeController.getActionModeView(this.controller).setVisibility(View.GONE);
        }
        ActionModeController.getActionBarContainer(this.controller).setVisibility(View.GONE);
        ActionModeController.getActionBarContainer(this.controller).setTransitioning(false);

        ActionModeController.setCurrentAnimation(this.controller, null);
        ActionModeController.setShowing(this.controller, false);

        // finishHide runs only after the state above is reset, so it sees the controller already
        // marked as not showing and without a current animation.
        this.controller.finishHide();
        if (ActionModeController.getContentView(this.controller) != null) {
            ViewCompat.requestApplyInsets(ActionModeController.getContentView(this.controller));
        }
    }
}
