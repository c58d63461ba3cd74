/*
 * Runnable that signals cancellation through the account listener's onCancel, carrying no data,
 * and does nothing if no account listener is set.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseNotifyTask implements Runnable {

    public final BaseNativeInterface nativeInterface;

    public BaseNotifyTask(BaseNativeInterface nativeInterface) {
        this.nativeInterface = nativeInterface;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getAccountListener(nativeInterface)) {
            BaseNativeInterface.getAccountListener(nativeInterface).onCancel();
        }
    }
}
