/*
 * Runnable that passes a string to the string callback of a BaseNativeInterface.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseForwardTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String text;

    public BaseForwardTask(BaseNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        // There is no null check here, unlike the listener tasks, so the string callback must be
        // set before run.
        BaseNativeInterface.getStringCallback(nativeInterface).onResult(text);
    }
}
