/*
 * Runnable that reports a boolean to the pay listener's onPayEnabled, and does nothing when the
 * PayNativeInterface has no pay listener.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class PayBooleanTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final boolean flag;

    public PayBooleanTask(PayNativeInterface nativeInterface, boolean flag) {
        this.nativeInterface = nativeInterface;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getPayListener(nativeInterface)) {
            PayNativeInterface.getPayListener(nativeInterface).onPayEnabled(flag);
        }
    }
}
