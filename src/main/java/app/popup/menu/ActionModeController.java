package app.popup.menu;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.core.view.ViewPropertyAnimatorCompat;

import flyme.support.v7.view.ActionMode;

/**
 * State of the action-mode bar shown over the action bar: its views, whether it shows and the
 * animation that runs on it. The animator listeners of this package read and reset it.
 */
public class ActionModeController {
    public View overlayView;
    public View actionModeView;
    public View splitView;
    public View contentView;
    public ActionBarContainer actionBarContainer;
    public boolean split;
    public boolean showing;
    public ViewPropertyAnimatorCompat currentAnimation;
    /** The callback of the running mode; null once the mode has ended. */
    public ActionModeCallback callback;

    public static View getOverlayView(ActionModeController controller) {
        return controller.overlayView;
    }

    public static View getActionModeView(ActionModeController controller) {
        return controller.actionModeView;
    }

    public static View getSplitView(ActionModeController controller) {
        return controller.splitView;
    }

    public static View getContentView(ActionModeController controller) {
        return controller.contentView;
    }

    public static ActionBarContainer getActionBarContainer(ActionModeController controller) {
        return controller.actionBarContainer;
    }

    public static boolean isSplit(ActionModeController controller) {
        return controller.split;
    }

    public static void setShowing(ActionModeController controller, boolean showing) {
        controller.showing = showing;
    }

    public static void setCurrentAnimation(ActionModeController controller, ViewPropertyAnimatorCompat animation) {
        controller.currentAnimation = animation;
    }

    /** Ends the mode once its bar is hidden. */
    public void finishHide() {
        callback = null;
    }

    /** Wraps the callback that started the mode. */
    public static class ActionModeCallback implements ActionMode.Callback {
        public final ActionMode.Callback wrapped;

        public ActionModeCallback(ActionMode.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
