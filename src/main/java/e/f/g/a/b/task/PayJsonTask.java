/*
 * Runnable that calls the pay listener's onPayWithOrderId with an event name, a JSON object and an
 * extra string, all passed through unchanged.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class PayJsonTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String eventName;
    public final JSONObject json;
    public final String extra;

    public PayJsonTask(PayNativeInterface nativeInterface, String eventName, JSONObject json, String extra) {
        this.nativeInterface = nativeInterface;
        this.eventName = eventName;
        this.json = json;
        this.extra = extra;
    }

    @Override
    public void run() {
        // With no pay listener run does nothing, and unlike the callback-style pay tasks no JsCall
        // is made.
        if (null != PayNativeInterface.getPayListener(nativeInterface)) {
            PayNativeInterface.getPayListener(nativeInterface).onPayWithOrderId(eventName, json, extra);
        }
    }
}
