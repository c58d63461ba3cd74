/*
 * Runnable that passes two strings, first then second, to the pay listener's onPayWithType, and is
 * skipped when no pay listener is set.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class PayPairTask implements Runnable {

    public final PayNativeInterface nativeInterface;
    public final String first;
    public final String second;

    public PayPairTask(PayNativeInterface nativeInterface, String first, String second) {
        this.nativeInterface = nativeInterface;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (null != PayNativeInterface.getPayListener(nativeInterface)) {
            PayNativeInterface.getPayListener(nativeInterface).onPayWithType(first, second);
        }
    }
}
