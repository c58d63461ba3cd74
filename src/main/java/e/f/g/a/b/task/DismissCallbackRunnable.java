/*
 * A runnable that calls onClose on the native interface's web page listener. The call is skipped
 * when no listener is registered at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class DismissCallbackRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;

    public DismissCallbackRunnable(final BaseNativeInterface baseNativeInterface) {
        this.nativeInterface = baseNativeInterface;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getWebPageListener(this.nativeInterface) != null) {
            BaseNativeInterface.getWebPageListener(this.nativeInterface).onClose();
        }
    }
}
