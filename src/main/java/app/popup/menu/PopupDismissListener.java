/*
 * Relays the scroll layout's dismiss callbacks to the popup. The boolean callback passes its flag
 * to the activity's a(boolean) and then calls i(). The no-argument one calls j(). The float one
 * turns drag progress into dim alpha.
 */
package app.popup.menu;

import flyme.support.v7.app.LitePopup;

public class PopupDismissListener implements LitePopup.a_2 {
    public final PopupController popup;

    public PopupDismissListener(PopupController popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void a(boolean finishPop) {
        PopupController.getActivity(this.popup).a(finishPop);
        PopupController.getActivity(this.popup).i();
    }

    @Override
    public void a() {
        PopupController.getActivity(this.popup).j();
    }

    @Override
    public void a(float progress) {
        PopupController.setDimProgress(this.popup, progress);
    }
}
