/*
 * Runnable that passes one string to the host info listener's onHostInfo, or does nothing when no
 * host info listener is set.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class PayNotifyTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String text;

    public PayNotifyTask(PayNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getHostInfo(nativeInterface)) {
            PayNativeInterface.getHostInfo(nativeInterface).onHostInfo(text);
        }
    }
}
