/*
 * Routes token events from the web page to background work. A token error starts a remember-me
 * login on a new thread, and a token request starts a token refresh on a new thread. A refresh
 * request runs InfoFetchTask. Each of them carries the JsCall, so the result goes back to the
 * page.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class AccountBridge implements PayNativeInterface.TokenListener {
    public final PayFragment fragment;

    public AccountBridge(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public void onTokenError(String accountName, JsCall jsCall) {
        new Thread(new AccountLoginRunnable(this, accountName, jsCall)).start();
    }

    @Override
    public void onTokenRequest(String accountName, JsCall jsCall) {
        new Thread(new AccountLogoutRunnable(this, accountName, jsCall)).start();
    }

    @Override
    public void onTokenRefresh(boolean forceUpdate, JsCall jsCall) {
        // The flag is boxed into a one-element array because AsyncTask.execute takes varargs, and
        // InfoFetchTask reads index 0.
        new InfoFetchTask(this, jsCall).execute(new Boolean[]{Boolean.valueOf(forceUpdate)});
    }
}
