/*
 * A runnable that passes its message, as the thing to open, to onOpen on the native interface's
 * page action listener. It does nothing when no such listener is set.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class StringCallbackRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String message;

    public StringCallbackRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.message = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getPageActionListener(this.nativeInterface) != null) {
            BaseNativeInterface.getPageActionListener(this.nativeInterface).onOpen(this.message);
        }
    }
}
