/*
 * Drives the controller's badge from a boolean stream: true shows the badge and false hides it.
 */
package app.menu;

import io.reactivex.functions.Consumer;

public class BadgeVisibilityConsumer implements Consumer<Boolean> {
    public final MenuProviderImpl controller;

    public BadgeVisibilityConsumer(MenuProviderImpl menuProviderImpl) {
        this.controller = menuProviderImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Boolean bool) throws Exception {
        // The badge view is read at each call, and the call is skipped while it is null.
        if (this.controller.badgeView != null) {
            this.controller.badgeView.setHide(!bool.booleanValue());
        }
    }
}
