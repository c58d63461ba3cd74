/*
 * Runnable that sends a name, a JSON object and a JsCall carrying text as its method to the pay
 * listener's onPayWithOrder.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class PayObjectTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String name;
    public final JSONObject json;
    public final String text;

    public PayObjectTask(PayNativeInterface nativeInterface, String name, JSONObject json, String text) {
        this.nativeInterface = nativeInterface;
        this.name = name;
        this.json = json;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getPayListener(nativeInterface)) {
            // The JsCall is built only when a pay listener exists, and the json is handed over as
            // an object without serialization.
            JsCall call = JsCall.create("");
            call.setMethod(text);
            PayNativeInterface.getPayListener(nativeInterface).onPayWithOrder(name, json, call);
        }
    }
}
