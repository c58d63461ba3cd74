/*
 * A runnable that tells the native interface's web page listener to refresh. It does nothing when
 * no listener is registered at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class CloseCallbackRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;

    public CloseCallbackRunnable(final BaseNativeInterface baseNativeInterface) {
        this.nativeInterface = baseNativeInterface;
    }

    @Override
    public void run() {
        // The listener is read when the runnable runs, not when it is built, so a listener set or
        // cleared in between is taken into account.
        if (BaseNativeInterface.getWebPageListener(this.nativeInterface) != null) {
            BaseNativeInterface.getWebPageListener(this.nativeInterface).onRefresh();
        }
    }
}
