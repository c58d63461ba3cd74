/*
 * Runnable that hands a JSON array and a JsCall to the onBatchPay method of a PayNativeInterface's
 * pay listener, with text set as the JsCall's method.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONArray;

/**
 * Array Task
 */
@SuppressWarnings({"FieldCanBeLocal", "Convert2Lambda"})
public class PayArrayTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final JSONArray array;
    public final String text;

    public PayArrayTask(PayNativeInterface nativeInterface, JSONArray array, String text) {
        this.nativeInterface = nativeInterface;
        this.array = array;
        this.text = text;
    }

    @Override
    public void run() {
        // Like the other pay tasks, nothing is done when no pay listener has been set.
        if (PayNativeInterface.getPayListener(nativeInterface) == null) {
            // Returning early means no JsCall is built when there is no listener to receive it.
            return;
        }
        // The JsCall is created with an empty argument, so only its method carries text.
        JsCall call = JsCall.create("");
        call.setMethod(text);
        PayNativeInterface.getPayListener(nativeInterface).onBatchPay(array, call);
    }
}
