package host;

import android.content.Context;

import com.dalrivo.moc.directservice.runtime.RuntimeApplication;

import app.launcher.util.ProcessUtils;

/**
 * The app as Android starts it in its main process. ProcessUtils reads the process name from
 * /proc/<pid>/cmdline, which names the JVM here; the host names the process as Android would.
 */
public class MainProcessApp extends RuntimeApplication {
    @Override
    public void attachBaseContext(Context base) {
        ProcessUtils.currentProcessName = base.getPackageName();
        super.attachBaseContext(base);
    }
}
