/*
 * On each frame of a view property animation, invalidates the parent of the controller's overlay
 * view so that the parent redraws while the overlay moves.
 */
package app.popup.menu;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public class AnimationUpdateListener implements ViewPropertyAnimatorUpdateListener {
    public final ActionModeController controller;

    public AnimationUpdateListener(ActionModeController controller) {
        this.controller = controller;
    }

    public void onAnimationUpdate(View view) {
        ((View) ActionModeController.getOverlayView(this.controller).getParent()).invalidate();
    }
}
