/*
 * Runnable that calls the page action listener's onOpenTyped with only a type string.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseSimpleTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String text;

    public BaseSimpleTask(BaseNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // The data argument is null, not "", so the listener must accept a missing value.
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenTyped(text, null);
        }
    }
}
