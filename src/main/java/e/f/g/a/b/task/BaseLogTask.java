/*
 * Runnable that writes its message as a warning to the Android log under the tag
 * "BaseNativeInterface"; the stored interface is not used.
 */
package e.f.g.a.b.task;

import android.util.Log;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseLogTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String message;

    public BaseLogTask(BaseNativeInterface nativeInterface, String message) {
        this.nativeInterface = nativeInterface;
        this.message = message;
    }

    @Override
    public void run() {
        Log.w("BaseNativeInterface", message);
    }
}
