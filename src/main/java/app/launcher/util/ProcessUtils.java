/*
 * Works out which of the app's processes the code is running in by reading the process name from
 * /proc/<pid>/cmdline and comparing it with the package name or fixed process-name fragments. The
 * name and each flag derived from it are computed once and cached in static fields, so the first
 * call in a process fixes the answer for that process's lifetime. Every process check goes through
 * getCurrentProcessName, which throws if the name cannot be read.
 */
package app.launcher.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import lib.quickapp.base.core.util.FileUtils;

public class ProcessUtils {
    public static String currentProcessName;
    public static Boolean mainProcess;
    public static Boolean gameProcess;
    public static Boolean serviceProcess;

    public static boolean isMainProcess(Context context) {
        if (mainProcess == null) {
            // Only an exact match counts as main; a name such as package:service does not.
            mainProcess = context.getPackageName().equals(getCurrentProcessName());
        }
        return mainProcess;
    }

    public static String getCurrentProcessName() {
        if (currentProcessName == null) {
            currentProcessName = getProcessName(android.os.Process.myPid());
            if (currentProcessName == null || currentProcessName.isEmpty()) {
                throw new IllegalArgumentException("Can't get current process name: " + currentProcessName);
            }
        }
        return currentProcessName;
    }

    public static boolean isGameProcess() {

        if (gameProcess == null) {
            gameProcess = getCurrentProcessName().contains("com.dalrivo.moc.directservice:GameActivity");
        }
        return gameProcess;
    }

    public static boolean isServiceProcess() {
        if (serviceProcess == null) {
            serviceProcess = getCurrentProcessName().contains("com.dalrivo.moc.directservice:service");
        }
        return serviceProcess;
    }


    /**
     * 读取 /proc/&lt;pid&gt;/cmdline 获取进程名称
     *
     * @return 指定进程的名称，读取失败时为 null
     */
    public static String getProcessName(int pid) {
        String cmdlinePath = String.format(Locale.US, "/proc/%d/cmdline", pid);
        try {
            String cmdline = FileUtils.readFile(cmdlinePath);
            if (cmdline != null) {
                // cmdline separates arguments with NUL characters, so the name ends at the first
                // one; "app:service\0" yields "app:service".
                final int index = cmdline.indexOf(0);
                if (index >= 0) {
                    return cmdline.substring(0, index);
                }
                return cmdline;
            }
        } catch (IOException e) {
            Log.e("ProcessUtils", "Fail to read cmdline: " + cmdlinePath, e);
        }
        return null;
    }
}
