/*
 * A runnable that writes its message to the Android error log under the BaseNativeInterface tag.
 * It calls no listener.
 */
package e.f.g.a.b.task;

import android.util.Log;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

public class LogErrorRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String message;

    public LogErrorRunnable(final BaseNativeInterface baseNativeInterface, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.message = s;
    }

    @Override
    public void run() {
        Log.e("BaseNativeInterface", this.message);
    }
}
