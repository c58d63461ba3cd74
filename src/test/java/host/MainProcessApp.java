package host;

import android.content.Context;

import java.io.File;

import com.dalrivo.moc.directservice.runtime.RuntimeApplication;

import app.launcher.util.ProcessUtils;

/**
 * The app as Android starts it in its main process. ProcessUtils reads the process name from
 * /proc/<pid>/cmdline, which names the JVM here; the host names the process as Android would, and
 * gives the app its native library folder.
 */
public class MainProcessApp extends RuntimeApplication {
    @Override
    public void attachBaseContext(Context base) {
        ProcessUtils.currentProcessName = base.getPackageName();
        // Android unpacks an app's native libraries into this folder: here, the engine stand-in's.
        base.getApplicationInfo().nativeLibraryDir = new File(System.getProperty("cocos2dx.native.lib", "target/native/libcocos2djs.so"))
                .getAbsoluteFile().getParent();
        super.attachBaseContext(base);
    }
}
