/*
 * Runnable that sends a name and a JsCall, whose method is value, to the token listener's
 * onTokenError.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

@SuppressWarnings("Convert2Lambda")
public class PayRefundTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String name;
    public final String value;

    public PayRefundTask(PayNativeInterface nativeInterface, String name, String value) {
        this.nativeInterface = nativeInterface;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getTokenListener(nativeInterface)) {
            // The JsCall is built only if a token listener is set; otherwise the name and value
            // are dropped.
            JsCall call = JsCall.create("");
            call.setMethod(value);
            PayNativeInterface.getTokenListener(nativeInterface).onTokenError(name, call);
        }
    }
}
