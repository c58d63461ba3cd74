package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.device.IntentUtil;
import app.device.PackageUtils;

/**
 * Answers host and package queries from the page on behalf of the fragment.
 */
public class PayFragmentBridge implements PayNativeInterface.HostInfoProvider {

    public final PayFragment fragment;

    public PayFragmentBridge(PayFragment payFragment) {
        fragment = payFragment;
    }

    @Override
    public void onHostInfoWithCallback(String packageName, JsCall jsCall) {
        fragment.callbackNetworkStatus(packageName, jsCall);
    }

    @Override
    public void onPublicSignRequest(String packageName, JsCall jsCall) {
        // The version code of the package is looked up here, on the calling thread. The answer is
        // sent on the UI handler.
        final int versionCode = PackageUtils.getVersionCode(fragment.activity, packageName);
        fragment.handler.post(new IntResponseRunnable(this, jsCall, versionCode));
    }

    @Override
    public void onCardRequest(String key, JsCall jsCall) {
        fragment.callbackAppInfo(key, jsCall);
    }

    @Override
    public void onCardResult(String packageName, JsCall jsCall) {
        // The version name of the package is looked up here. Unlike the method above, this one
        // answers on the main handler.
        final String versionName = PackageUtils.getVersionName(fragment.activity, packageName);
        fragment.handler.post(new StringResponseRunnable(this, jsCall, versionName));
    }

    @Override
    public void onHostInfo(String packageName) {
        // Opens the package in the app store.
        IntentUtil.openInAppStore(fragment.activity, packageName);
    }

    @Override
    public String getPkgName() {
        return fragment.getPackageName();
    }

    @Override
    public String getPublicSign(String packageName) {
        return fragment.resolveString(packageName);
    }

}
