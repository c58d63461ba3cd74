/*
 * When a show animation ends, clears the controller's animation reference and marks it showing. It
 * then returns the action bar container, and the action mode view if present, to zero vertical
 * offset and asks the container to lay out again.
 */
package app.popup.menu;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ShowRestoreListener extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeController controller;

    public ShowRestoreListener(ActionModeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Unlike ShowEndListener, showing is set here even when the action mode view is null.
        ActionModeController.setCurrentAnimation(this.controller, null);
        ActionModeController.setShowing(this.controller, true);

        ViewCompat.setTranslationY(ActionModeController.getActionBarContainer(this.controller), 0.0F);
        if (ActionModeController.getActionModeView(this.controller) != null) {
            ViewCompat.setTranslationY(ActionModeController.getActionModeView(this.controller), 0.0F);
        }
        // requestLayout makes the container measure and lay out again now that its offsets are
        // cleared.
        ActionModeController.getActionBarContainer(this.controller).requestLayout();
    }
}
