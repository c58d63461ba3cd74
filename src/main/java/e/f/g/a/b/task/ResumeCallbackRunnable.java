/*
 * A runnable that calls onFinish on the native interface's activity result listener. It does
 * nothing when no such listener is set at the time it runs.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class ResumeCallbackRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;

    public ResumeCallbackRunnable(final BaseNativeInterface baseNativeInterface) {
        this.nativeInterface = baseNativeInterface;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getActivityResultListener(this.nativeInterface) != null) {
            BaseNativeInterface.getActivityResultListener(this.nativeInterface).onFinish();
        }
    }
}
