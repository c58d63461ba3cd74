/*
 * Runnable that hands a message string to the page action listener's onMessage, and does nothing
 * when no page action listener is set at run time.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseErrorTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String message;

    public BaseErrorTask(BaseNativeInterface nativeInterface, String message) {
        this.nativeInterface = nativeInterface;
        this.message = message;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            BaseNativeInterface.getPageActionListener(nativeInterface).onMessage(message);
        }
    }
}
