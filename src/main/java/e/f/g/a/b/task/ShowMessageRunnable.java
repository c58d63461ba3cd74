/*
 * A runnable that passes its message to setSubtitle on the native interface's title listener. It
 * does nothing when no title listener is set at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class ShowMessageRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String message;

    public ShowMessageRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.message = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getTitleListener(this.nativeInterface) != null) {
            BaseNativeInterface.getTitleListener(this.nativeInterface).setSubtitle(this.message);
        }
    }
}
