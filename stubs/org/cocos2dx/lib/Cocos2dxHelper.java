package org.cocos2dx.lib;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the Cocos2d-x helper, which can't be had: the engine's current activity, and the
 * writable path that the game's scripts get, a folder of the app's files per game package.
 */
public class Cocos2dxHelper {
    private static WeakReference<Cocos2dxActivity> sActivity = new WeakReference<>(null);
    private static String sFilesDir = "";
    private static String sPackageName = "";

    static void init(Cocos2dxActivity activity) {
        sActivity = new WeakReference<>(activity);
        sFilesDir = activity.getFilesDir().getAbsolutePath();
    }

    static Cocos2dxActivity getActivity() {
        return sActivity.get();
    }

    public static void setQuickGamePackageName(String packageName) {
        sPackageName = packageName == null ? "" : packageName;
    }

    public static String getWritablePath() {
        File dir = new File(sFilesDir, sPackageName);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
