package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

@SuppressWarnings("Convert2Lambda")
public class BaseReadyTask implements Runnable {

    public final BaseNativeInterface nativeInterface;

    public BaseReadyTask(BaseNativeInterface nativeInterface) {
        this.nativeInterface = nativeInterface;
    }

    @Override
    public void run() {
        // Both the navigation listener and the getJsCallback value must be set. That value
        // itself is what gets passed to onNavigateWithCallback.
        if (null != BaseNativeInterface.getNavigationListener(nativeInterface)) {
            if (null != BaseNativeInterface.getJsCallback(nativeInterface)) {
                BaseNativeInterface.getNavigationListener(nativeInterface).onNavigateWithCallback(BaseNativeInterface.getJsCallback(nativeInterface));
            }
        }
    }
}
