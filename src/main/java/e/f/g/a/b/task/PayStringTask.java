/*
 * Runnable that passes one string to the onAccountResult method of a PayNativeInterface's account
 * callback listener, and does nothing if that listener is unset when run executes.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class PayStringTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String text;

    public PayStringTask(PayNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getAccountCallbackListener(nativeInterface)) {
            PayNativeInterface.getAccountCallbackListener(nativeInterface).onAccountResult(text);
        }
    }
}
