package app.pay.hybrid.bridge;

import android.util.Log;
import android.widget.Toast;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

/**
 * Handles pay requests from the page by forwarding them to the fragment.
 */
public class DefaultBridge implements PayNativeInterface.PayListener {

    public final PayFragment fragment;

    public DefaultBridge(PayFragment payFragment) {
        fragment = payFragment;
    }

    @Override
    public void onBatchPay(JSONArray jSONArray, JsCall jsCall) {

        // With no WebView there is nowhere to send results, so nothing is decoded.
        if (fragment.getWebView() == null) {
            return;
        }
        // Clearing first stops arguments from an earlier run on this JsCall from being sent again.
        jsCall.clearArgs();
        JSONArray results = new JSONArray();
        // An element that fails to parse is decoded as an empty string, so the results keep the
        // input's length and order. An empty input sends "[]".
        for (int i = 0; i < jSONArray.length(); i++) {
            String str = "";
            try {
                str = jSONArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("PayFragment", "parse jsonArray error!!! array:" + jSONArray.toString());
            }
            results.put(fragment.decodeValue(str));
        }
        // The whole result array is sent as one JSON string argument.
        jsCall.addArg(results.toString());
        jsCall.execute(fragment.getWebView());
    }

    @Override
    public void onPayWithOrder(String str, JSONObject jSONObject, JsCall jsCall) {
        fragment.requestWithParams(str, jSONObject, jsCall);
    }

    @Override
    public void onPayWithOrderId(String str, JSONObject jSONObject, String str2) {
        fragment.postResult(str, jSONObject, str2);
    }

    @Override
    public void onPayWithType(String str, String str2) {
        fragment.postResultString(str, str2);
    }

    @Override
    public void onPayEnabled(boolean z) {
    }

    @Override
    public void onPay(JsCall jsCall) {
        // Shows only a long Toast, and the JsCall is not answered.
        Toast.makeText(fragment.hostActivity, "不支持该功能", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelPay(JsCall jsCall) {
    }
}
