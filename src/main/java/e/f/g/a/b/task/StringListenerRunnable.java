/*
 * A runnable that passes its message to onShow on the native interface's dialog listener. It does
 * nothing when no dialog listener is set at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class StringListenerRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String message;

    public StringListenerRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.message = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getDialogListener(this.nativeInterface) != null) {
            BaseNativeInterface.getDialogListener(this.nativeInterface).onShow(this.message);
        }
    }
}
