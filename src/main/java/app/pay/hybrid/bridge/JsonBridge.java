/*
 * Forwards sign and verify requests from the page to the PayFragment. A sign request goes to
 * executeRequest and a verify request goes to executeQuery. The parameters, the key and the JsCall
 * are passed unchanged, so the fragment answers the page itself.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import org.json.JSONObject;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class JsonBridge implements PayNativeInterface.SignListener {

    public final PayFragment fragment;

    public JsonBridge(PayFragment payFragment) {
        fragment = payFragment;
    }

    @Override
    public void onSign(JSONObject params, String key, JsCall jsCall) {
        fragment.executeRequest(params, key, jsCall);
    }


    @Override
    public void onVerify(JSONObject params, String key, JsCall jsCall) {
        fragment.executeQuery(params, key, jsCall);
    }
}
