/*
 * Runnable that sends a name and a JsCall, whose method is value, to the host info listener's
 * onCardRequest.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

@SuppressWarnings("Convert2Lambda")
public class PayCompleteTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String name;
    public final String value;

    public PayCompleteTask(PayNativeInterface nativeInterface, String name, String value) {
        this.nativeInterface = nativeInterface;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getHostInfo(nativeInterface)) {
            // The JsCall is built only if a host info listener is set; otherwise the name and
            // value are dropped.
            JsCall call = JsCall.create("");
            call.setMethod(value);
            PayNativeInterface.getHostInfo(nativeInterface).onCardRequest(name, call);
        }
    }
}
