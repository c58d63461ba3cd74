/*
 * Runs on the worker thread that AccountBridge.onTokenRequest starts and asks
 * BasicAccountAuthManager to refresh the named account's token. It reports through a
 * PayFragment.WebCallback built around the JsCall.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.sdk.oauth.BasicAccountAuthManager;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class AccountLogoutRunnable implements Runnable {
    public final AccountBridge owner;
    public final String accountName;
    public final JsCall response;

    public AccountLogoutRunnable(AccountBridge accountBridge, String accountName, JsCall jsCall) {
        this.owner = accountBridge;
        this.accountName = accountName;
        this.response = jsCall;
    }

    @Override
    public void run() {
        // A new manager is built on each run, with the fragment's activity as its context.
        new BasicAccountAuthManager(this.owner.fragment.activity).refreshToken(this.accountName, this.owner.fragment.new WebCallback(this.response));
    }
}
