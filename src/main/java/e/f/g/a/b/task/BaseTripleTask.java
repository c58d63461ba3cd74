/*
 * Runnable that forwards three strings, in order first, second, third, to the loading listener's
 * onLoading, and does nothing if no loading listener is set at run time.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseTripleTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String first;
    public final String second;
    public final String third;

    public BaseTripleTask(BaseNativeInterface nativeInterface, String first, String second, String third) {
        this.nativeInterface = nativeInterface;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getLoadingListener(nativeInterface)) {
            BaseNativeInterface.getLoadingListener(nativeInterface).onLoading(first, second, third);
        }
    }
}
