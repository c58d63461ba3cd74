/*
 * Runnable that passes a JSON object, the first string and a JsCall holding the second string as
 * its method to the sign listener's onSign.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "Convert2Lambda"})
public class PayJsonResultTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final JSONObject json;
    public final String first;
    public final String second;

    public PayJsonResultTask(PayNativeInterface nativeInterface, JSONObject json, String first, String second) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getSignListener(nativeInterface)) {
            // The json goes to the listener as an object without a null check; the JsCall is built
            // only when a sign listener exists.
            JsCall call = JsCall.create("");
            call.setMethod(second);
            PayNativeInterface.getSignListener(nativeInterface).onSign(json, first, call);
        }
    }
}
