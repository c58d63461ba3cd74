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
    public void onHostInfoWithCallback(String str, JsCall jsCall) {
        fragment.callbackNetworkStatus(str, jsCall);
    }

    @Override
    public void onPublicSignRequest(String str, JsCall jsCall) {
        // The version code of package str is looked up here, on the calling thread. The answer is
        // sent on the UI handler.
        final int versionCode = PackageUtils.getVersionCode(fragment.activity, str);
        fragment.handler.post(new IntResponseRunnable(this, jsCall, versionCode));
    }

    @Override
    public void onCardRequest(String str, JsCall jsCall) {
        fragment.callbackAppInfo(str, jsCall);
    }

    @Override
    public void onCardResult(String str, JsCall jsCall) {
        // The version name of package str is looked up here. Unlike the method above, this one
        // answers on the main handler.
        final String versionName = PackageUtils.getVersionName(fragment.activity, str);
        fragment.handler.post(new StringResponseRunnable(this, jsCall, versionName));
    }

    @Override
    public void onHostInfo(String str) {
        // Opens package str in the app store.
        IntentUtil.openInAppStore(fragment.activity, str);
    }

    @Override
    public String getPkgName() {
        return fragment.getPackageName();
    }

    @Override
    public String getPublicSign(String str) {
        return fragment.resolveString(str);
    }

}
