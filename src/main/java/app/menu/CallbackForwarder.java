/*
 * Adapts a network result callback to a menu result listener by passing each error and each
 * success object through unchanged to the wrapped listener.
 */
package app.menu;

import e.j.a.a.b.network.ResultCallback;
import ext.game.app.core.runtime.component.menu.ResultListener;

public class CallbackForwarder implements ResultCallback {
    public final ResultListener callback;
    public final MenuProviderImpl controller;

    public CallbackForwarder(MenuProviderImpl menuProviderImpl, ResultListener resultListener) {
        this.controller = menuProviderImpl;
        this.callback = resultListener;
    }

    @Override // e.j.a.a.b.network.ResultCallback
    public void onError(Exception exc) {
        this.callback.onError(exc);
    }

    @Override // e.j.a.a.b.network.ResultCallback
    public void onSuccess(Object obj) {
        // The result object is forwarded without any cast or check.
        this.callback.onSuccess(obj);
    }
}
