/*
 * Connects the payment web page to native services: it creates a PayNativeInterface and registers
 * bridge objects that call back into this fragment. Web requests arrive as JsCall callbacks; the
 * fragment either fills in an argument and executes the call against the web view, or hands the
 * callback to a sign task or to the pay controller for packageName. Final outcomes go to
 * PayControllerRegistry or PendingResults and then end the activity's requests. Most entry points
 * return without acting when the activity or web view is null.
 */
package com.meizu.open.pay.hybrid.ui;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import app.pay.core.PayControllerRegistry;
import app.pay.core.PendingResults;
import oauth.LoginClient;
import mzopenpay.util.OpenPayParams;
import app.device.CryptoUtil;
import app.device.PackageUtils;
import app.device.SignatureUtils;
import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.pay.hybrid.bridge.AccountBridge;
import app.pay.hybrid.bridge.ChargeInfoCallback;
import app.pay.hybrid.bridge.DefaultBridge;
import app.pay.hybrid.bridge.DensityBridge;
import app.pay.hybrid.bridge.JsonBridge;
import app.pay.hybrid.bridge.PayFragmentBridge;
import app.pay.hybrid.bridge.ResultCallbackRunnable;
import app.pay.hybrid.bridge.SignBuildTask;
import app.pay.hybrid.bridge.SignVerifyTask;
import app.pay.hybrid.bridge.StatusCallbackRunnable;

import org.json.JSONObject;

public class PayFragment extends HybridBaseFragment {
    public PayNativeInterface nativeInterface;

    @Override
    public BaseNativeInterface createNativeInterface() {
        // Kept in a field so initNativeInterface can attach the bridges; that method relies on
        // this one having run first, otherwise nativeInterface is null.
        nativeInterface = new PayNativeInterface();
        return nativeInterface;
    }


    public final String getPackageName() {
        // Falls back to an empty string when the fragment has no activity.
        return activity != null ? activity.getPackageName() : "";
    }


    @Override
    public void initNativeInterface() {
        super.initNativeInterface();
        // Each bridge holds this fragment, so the native interface's listeners route back into the
        // methods below.
        nativeInterface.setHostInfoProvider(new PayFragmentBridge(this));
        nativeInterface.setTokenListener(new AccountBridge(this));
        nativeInterface.setPayListener(new DefaultBridge(this));
        nativeInterface.setAccountCallbackListener(new DensityBridge(this));
        nativeInterface.setSignListener(new JsonBridge(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Login result adapter for one web call; both outcomes are posted to the fragment's handler,
     * so the JsCall is answered on the handler's thread rather than the thread that reported the
     * login result.
     */
    public class WebCallback implements LoginClient.LoginCallback {
        public final PayFragment fragment = PayFragment.this;
        public JsCall callback;

        /**
         * @param callback 回调接口
         */
        public WebCallback(JsCall callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(final String clientId, final String clientSecret, final String scope) {
            handler.post(new ResultCallbackRunnable(this, clientId, clientSecret, scope));
        }

        @Override
        public void onError(int errType, int errCode, String errMsg) {
            handler.post(new StatusCallbackRunnable(this, errType, errCode, errMsg));
        }
    }

    public final String resolveString(String value) {
        // Returns the SignatureUtils hash for value, or an empty string when there is no activity.
        return activity == null ? "" : SignatureUtils.getSignatureHash(activity, value);
    }

    /**
     * @param callback 是返回的结果
     */
    public void callbackAppInfo(final String appName, final JsCall callback) {
        if (getWebView() == null) {
            return;
        }
        String def = OpenPayParams.getParam(hostActivity, appName);
        // Looks up the parameter named appName for the host activity and returns it as a single
        // string argument; clearing first keeps earlier arguments of a reused JsCall out of this
        // reply.
        callback.clearArgs();
        callback.addStringArg(def);
        callback.execute(getWebView());
    }

    /**
     * @param callback 是返回的结果
     */
    public void callbackNetworkStatus(final String networkName, final JsCall callback) {
        if (getWebView() == null) {
            return;
        }
        // The reply is whether a package called networkName is installed, sent back to the page as
        // one boolean.
        boolean status = PackageUtils.isPackageInstalled(hostActivity, networkName);
        callback.clearArgs();
        callback.addBoolean(status);
        callback.execute(getWebView());
    }

    public void requestWithParams(String path, JSONObject params, final JsCall callback) {
        if (activity == null) {
            return;
        }
        // Without an activity the request is dropped and the callback is never answered; otherwise
        // ChargeInfoCallback carries the JsCall through payWithOrder.
        ChargeInfoCallback chargeInfo = new ChargeInfoCallback(this, callback);
        PayControllerRegistry.getOrCreate(packageName).payWithOrder(hostActivity, path, params, chargeInfo);
    }

    public final String decodeValue(String decodeValue) {
        try {
            // Null or empty input, or any exception from the crypto call, returns the input
            // unchanged.
            if (!TextUtils.isEmpty(decodeValue)) {
                return CryptoUtil.encryptAesBase64("", decodeValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeValue;
    }

    public void postResult(String resultCode, JSONObject resultToWeb, String decodeValue) {
        if (activity == null) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric resultCode, so in that
        // case nothing is posted and the requests stay open.
        int code = Integer.valueOf(resultCode).intValue();
        PayControllerRegistry.getOrCreate(packageName).postResult(code, resultToWeb, decodeValue);
        activity.finishAllRequests();
    }

    public void postResultString(String resultCode, String resultMsg) {
        if (activity == null) {
            return;
        }
        int code = Integer.valueOf(resultCode).intValue();
        // Unlike postResult, this delivers through PendingResults rather than the pay controller.
        PendingResults.getOrCreate(packageName).deliver(code, resultMsg);
        activity.finishAllRequests();
    }

    public void executeRequest(JSONObject params, final String path, final JsCall callback) {
        // Verification happens inside the task; this method only starts it with params, and the
        // task holds path and callback for the reply.
        new SignVerifyTask(this, path, callback).execute(params);
    }

    public void executeQuery(JSONObject params, final String path, final JsCall callback) {
        new SignBuildTask(this, path, callback).execute(params);
    }
}
