/*
 * Runnable that passes a string to the navigation listener's onNavigate; if no navigation listener
 * is set, the string is dropped.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseTextTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String text;

    public BaseTextTask(BaseNativeInterface nativeInterface, String text) {
        this.nativeInterface = nativeInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getNavigationListener(nativeInterface)) {
            BaseNativeInterface.getNavigationListener(nativeInterface).onNavigate(text);
        }
    }
}
