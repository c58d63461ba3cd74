/*
 * One-shot pre-draw hook: it unregisters itself from the scroll layout's observer, starts the
 * popup's enter animation and returns true so the current frame still draws.
 */
package app.popup.menu;

import android.view.ViewTreeObserver;

public class PopupPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PopupController popup;

    public PopupPreDrawListener(PopupController popup) {
        super();
        this.popup = popup;
    }

    public boolean onPreDraw() {
        PopupController.getScrollLayout(this.popup).getViewTreeObserver().removeOnPreDrawListener(this);
        PopupController.runAnimateInOnPreDraw(this.popup);
        return true;
    }
}
