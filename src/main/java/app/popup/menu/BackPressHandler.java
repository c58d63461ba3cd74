/*
 * Back-press listener for a flyme action mode whose onBackPressed answers true on every call,
 * whatever the state of the mode.
 */
package app.popup.menu;

import flyme.support.v7.view.ActionMode;

public class BackPressHandler implements ActionMode.BackPressedListener {
    public final ActionModeController.ActionModeCallback callback;

    public BackPressHandler(ActionModeController.ActionModeCallback callback) {
        super();
        this.callback = callback;
    }

    public boolean onBackPressed() {
        return true;
    }
}
