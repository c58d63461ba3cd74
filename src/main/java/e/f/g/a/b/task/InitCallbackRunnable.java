/*
 * A runnable that calls onBack on the native interface's page action listener. It does nothing
 * when no such listener is set at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class InitCallbackRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;

    public InitCallbackRunnable(final BaseNativeInterface baseNativeInterface) {
        this.nativeInterface = baseNativeInterface;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getPageActionListener(this.nativeInterface) != null) {
            BaseNativeInterface.getPageActionListener(this.nativeInterface).onBack();
        }
    }
}
