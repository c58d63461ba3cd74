/*
 * A runnable that wraps a callback method name in a new JsCall and hands it to the native
 * interface's web page listener through onRequest, so the listener can answer that page function.
 * Nothing happens when no listener is set.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class ResultSenderRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String callbackMethod;

    public ResultSenderRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.callbackMethod = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getWebPageListener(this.nativeInterface) != null) {
            final BaseNativeInterface.WebPageListener webPageListener = BaseNativeInterface.getWebPageListener(this.nativeInterface);
            final JsCall create = JsCall.create("");
            create.setMethod(this.callbackMethod);
            webPageListener.onRequest(create);
        }
    }
}
