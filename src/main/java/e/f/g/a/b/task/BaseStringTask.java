/*
 * Runnable that passes one string to the account listener's onAccount; it is skipped when no
 * account listener is set at run time.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseStringTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String text;

    public BaseStringTask(BaseNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getAccountListener(nativeInterface)) {
            BaseNativeInterface.getAccountListener(nativeInterface).onAccount(text);
        }
    }
}
