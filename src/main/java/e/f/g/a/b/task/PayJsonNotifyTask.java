/*
 * Runnable that passes a JSON object, the first string and a JsCall holding the second string as
 * its method to the sign listener's onVerify.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "Convert2Lambda"})
public class PayJsonNotifyTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final JSONObject json;
    public final String first;
    public final String second;

    public PayJsonNotifyTask(PayNativeInterface nativeInterface, JSONObject json, String first, String second) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getSignListener(nativeInterface)) {
            // The json is passed as an object, not serialized, and is not checked for null here.
            JsCall call = JsCall.create("");
            call.setMethod(second);
            PayNativeInterface.getSignListener(nativeInterface).onVerify(json, first, call);
        }
    }
}
