/*
 * Runnable that gives the pay listener's onCancelPay a JsCall whose method is text; no other data
 * is sent.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

@SuppressWarnings("Convert2Lambda")
public class PayResultTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String text;

    public PayResultTask(PayNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getPayListener(nativeInterface)) {
            // The JsCall is created only when a pay listener exists, so without one text is
            // dropped.
            JsCall call = JsCall.create("");
            call.setMethod(text);
            PayNativeInterface.getPayListener(nativeInterface).onCancelPay(call);
        }
    }
}
