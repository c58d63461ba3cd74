/*
 * End-of-animation listener for hiding an action mode. It sets the action mode view, when present,
 * to GONE, marks the controller as not showing and clears its current animation reference.
 */
package app.popup.menu;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class HideEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeController controller;

    public HideEndListener(ActionModeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (ActionModeController.getActionModeView(this.controller) != null) {
            ActionModeController.getActionModeView(this.controller).setVisibility(View.GONE);
        }
        ActionModeController.setShowing(this.controller, false);
        ActionModeController.setCurrentAnimation(this.controller, null);
    }
}
