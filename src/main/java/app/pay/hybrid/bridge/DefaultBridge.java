/*
 * Handles pay requests from the web page for a PayFragment. Order payments, posted results and
 * typed results are passed straight to the fragment. Batch values are decoded one by one and
 * returned to the page as a JSON array. The plain pay call only shows a toast saying the feature
 * isn't supported, and the enable and cancel events do nothing.
 */
package app.pay.hybrid.bridge;

import android.util.Log;
import android.widget.Toast;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class DefaultBridge implements PayNativeInterface.PayListener {

    public final PayFragment fragment;

    public DefaultBridge(PayFragment payFragment) {
        fragment = payFragment;
    }

    @Override
    public void onBatchPay(JSONArray values, JsCall jsCall) {

        // Without a WebView there is nowhere to send the answer, so no value is decoded.
        if (fragment.getWebView() == null) {
            return;
        }
        jsCall.clearArgs();
        JSONArray results = new JSONArray();
        for (int i = 0; i < values.length(); i++) {
            // An element that can't be read as a string is decoded as an empty string, so the
            // result keeps the length and order of the input. For example, three values with an
            // unreadable second one still give three results.
            String value = "";
            try {
                value = values.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("PayFragment", "parse jsonArray error!!! array:" + values.toString());
            }
            results.put(fragment.decodeValue(value));
        }
        // The whole array goes to the page as one string argument.
        jsCall.addArg(results.toString());
        jsCall.execute(fragment.getWebView());
    }

    @Override
    public void onPayWithOrder(String payType, JSONObject orderInfo, JsCall jsCall) {
        fragment.requestWithParams(payType, orderInfo, jsCall);
    }

    @Override
    public void onPayWithOrderId(String result, JSONObject orderInfo, String message) {
        fragment.postResult(result, orderInfo, message);
    }

    @Override
    public void onPayWithType(String code, String message) {
        fragment.postResultString(code, message);
    }

    @Override
    public void onPayEnabled(boolean allowUpgrade) {
    }

    @Override
    public void onPay(JsCall jsCall) {
        Toast.makeText(fragment.hostActivity, "不支持该功能", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelPay(JsCall jsCall) {
    }
}
