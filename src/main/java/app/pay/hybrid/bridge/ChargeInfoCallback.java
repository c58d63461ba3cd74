/*
 * Takes the outcome of a pay channel and sends it back to the web page as one JsCall with three
 * arguments: the result code, the charge info as JSON and the error message.
 */
package app.pay.hybrid.bridge;

import android.util.Log;

import com.meizu.open.pay.hybrid.ui.PayFragment;

import org.json.JSONException;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import mzopenpay.order.OrderRequest;
import app.pay.core.PayChannel;
import pay.channel.PayInfo;

public class ChargeInfoCallback implements PayChannel.ResultCallback {

    public final PayFragment fragment;

    public final JsCall response;

    public ChargeInfoCallback(PayFragment payFragment, JsCall jsCall) {
        this.fragment = payFragment;
        this.response = jsCall;
    }

    @Override
    public void onFinished(int resultCode, PayInfo chargeInfo, String errorMessage) {

        String json;
        try {
            json = new OrderRequest(chargeInfo).toJson();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("PayFragment", "Cant parse ChargeInfo to json str!!!");
            // If the charge info can't be turned into JSON, an empty object is sent instead, so
            // the page still gets all three arguments in their places.
            json = "{}";
        }
        // Nothing is sent once the fragment has no WebView.
        if (fragment.getWebView() != null) {
            // Arguments are cleared first, so values left on the same JsCall from an earlier use
            // can't shift the code, JSON and message out of position.
            response.clearArgs();
            response.addInt(resultCode);
            response.addArg(json);
            response.addStringArg(errorMessage);
            response.execute(fragment.getWebView());
        }
    }
}
