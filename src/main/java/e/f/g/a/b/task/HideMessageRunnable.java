/*
 * A runnable that reports its message through onError on the native interface's account listener.
 * It does nothing when no account listener is set at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class HideMessageRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String message;

    public HideMessageRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.message = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getAccountListener(this.nativeInterface) != null) {
            BaseNativeInterface.getAccountListener(this.nativeInterface).onError(this.message);
        }
    }
}
