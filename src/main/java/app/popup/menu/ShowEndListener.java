/*
 * When the show animation ends, zeroes the action mode view's vertical offset and marks the
 * controller showing. Both happen only if the view exists, while the animation reference is
 * cleared in every case.
 */
package app.popup.menu;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ShowEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeController controller;

    public ShowEndListener(ActionModeController controller) {
        super();
        this.controller = controller;
    }

    public void onAnimationEnd(View view) {
        if (ActionModeController.getActionModeView(this.controller) != null) {
            ViewCompat.setTranslationY(ActionModeController.getActionModeView(this.controller), 0.0F);
            ActionModeController.setShowing(this.controller, true);
        }
        ActionModeController.setCurrentAnimation(this.controller, null);
    }
}
