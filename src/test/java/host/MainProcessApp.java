package host;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.io.File;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

import com.dalrivo.moc.directservice.runtime.RuntimeApplication;

import app.launcher.util.ProcessUtils;

/**
 * The app as Android starts it in its main process. ProcessUtils reads the process name from
 * /proc/<pid>/cmdline, which names the JVM here; the host names the process as Android would, and
 * gives the app its native library folder; the app's bound services are ready before the test runs.
 */
public class MainProcessApp extends RuntimeApplication implements TestLifecycleApplication {
    @Override
    public void attachBaseContext(Context base) {
        ProcessUtils.currentProcessName = base.getPackageName();
        // Android unpacks an app's native libraries into this folder: here, the engine stand-in's.
        base.getApplicationInfo().nativeLibraryDir = new File(System.getProperty("cocos2dx.native.lib", "target/native/libcocos2djs.so"))
                .getAbsoluteFile().getParent();
        super.attachBaseContext(base);
    }

    /** Android binds only a service that is on the device: another app's that isn't fails, and no connection comes. */
    @Override
    public boolean bindService(Intent service, ServiceConnection connection, int flags) {
        return getPackageManager().resolveService(service, 0) != null && super.bindService(service, connection, flags);
    }

    @Override
    public void beforeTest(Method method) {
        Host.bindServices(this);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
