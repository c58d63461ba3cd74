/*
 * Maps game packages onto a small pool of numbered launcher slots and starts games in them. A
 * launch builds an intent and hands it to LauncherManager.launch. That method calls selectGame to
 * pick a slot. When the package had no slot yet, it also calls prepareGameProcess to end any
 * process still running for that slot, then starts the class for that slot. Slot assignments are
 * kept as one JSON record of LaunchConfig read through StorageUtil; selectId writes the updated
 * record back to storage, while selectGame only attaches it to the intent under GAME_CONFIG.
 */
package com.dalrivo.moc.directservice.launch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.statistics.Source;

import e.j.a.a.b.storage.StorageUtil;
import app.launcher.util.LaunchActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameLauncher {
    public static final String TAG = "GameLauncher";
    public static final String[] GAME_DEEP_LINK_PREFIXES = new String[]{"mzhap://mzgame/"};
    /**
     * Number of slots; once the stored list holds this many entries, a new package takes over the
     * least recently used one.
     */
    public static final int LAUNCHER_SIZE = 3;
    /**
     * Intent extra key under which selectGame places the updated slot record as JSON.
     */
    public static final String GAME_CONFIG = "GAME_LAUNCHER_CONFIG";

    /**
     * The extras are read by the registered LauncherClient, and the requestCode argument travels
     * under the EXTRA_VERSION key. The source is turned into a JSON string so it fits in a string
     * extra.
     */
    public static void launchGame(Context context, String app, Source source, String url, int requestCode) {
        Intent intent = new Intent(LaunchActions.getLaunchGameAction(context));
        intent.putExtra("EXTRA_APP", app);
        intent.putExtra("EXTRA_SOURCE", source.toJson().toString());
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_VERSION", requestCode);
        LauncherManager.launch(context, intent);
    }

    /**
     * Ends each running process of this app named with the suffix GameActivity plus the id, so the
     * slot starts fresh for a different game. The match is exact, so slot 1 does not touch
     * GameActivity10.
     */
    public static void prepareGameProcess(Context context, int id) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals("com.dalrivo.moc.directservice:" + "GameActivity" + id)) {
                android.os.Process.killProcess(process.pid);
            }
        }
    }

    /**
     * Returns the slot for pkg without saving it: the updated record goes only into the intent
     * extra. isAlive is true only when pkg already held a slot; LauncherManager.launch uses it to
     * decide whether to reset the task and process. A null context or empty package yields slot 0
     * and leaves the intent unchanged.
     */
    public static LauncherInfo selectGame(Context context, String pkg, Intent intent) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return new LauncherInfo(0, pkg, false, System.currentTimeMillis());
        }
        String record = StorageUtil.getStorage().getLauncherConfig(context);
        // No record yet, so the first package takes slot 0.
        if (TextUtils.isEmpty(record)) {
            LaunchConfig config = new LaunchConfig();
            List<LaunchBean> list = new ArrayList<>();
            list.add(new LaunchBean(0, System.currentTimeMillis(), pkg));
            config.config = list;
            intent.putExtra(GAME_CONFIG, JSON.toJSONString(config));
            return new LauncherInfo(0, pkg, false, System.currentTimeMillis());
        } else {
            LaunchConfig config = JSON.parseObject(record, LaunchConfig.class);
            LaunchBean target = null;
            boolean isAlive = false;
            // Reuse the existing slot for this package; if a package appears twice, the first
            // match wins.
            for (LaunchBean b : config.config) {
                if (pkg.equals(b.pkg)) {
                    target = b;
                    isAlive = true;
                    break;
                }
            }
            if (target == null) {
                if (config.config.size() < LAUNCHER_SIZE) {
                    target = new LaunchBean();
                    // New ids follow the list size, so a list holding ids 0 and 1 hands out id 2.
                    target.id = config.config.size();
                    config.config.add(target);
                }
                if (target == null) {
                    // All slots are taken: reuse the least recently used one
                    Collections.sort(config.config, new Comparator<LaunchBean>() {
                        @Override
                        public int compare(LaunchBean o1, LaunchBean o2) {
                            // Sorts newest first, because a larger time returns -1. With times
                            // 100, 300 and 200 the order becomes 300, 200, 100.
                            long result = o1.time - o2.time;
                            if (result > 0) {
                                return -1;
                            } else if (result == 0) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    // The last entry after sorting is the oldest, so in the example above the slot
                    // used at 100 is reused. Ids stay with their entries, so the reordered list
                    // still maps ids correctly.
                    target = config.config.get(LAUNCHER_SIZE - 1);
                }
            }
            // Stamping the time marks this slot as most recently used for later eviction.
            target.time = System.currentTimeMillis();
            target.pkg = pkg;
            intent.putExtra(GAME_CONFIG, JSON.toJSONString(config));
            // activeAt is a fresh timestamp, taken separately from the one stored on the slot.
            return new LauncherInfo(target.id, pkg, isAlive, System.currentTimeMillis());
        }

    }

    /**
     * Makes the same slot choice as selectGame, but saves the result back through StorageUtil and
     * returns only the id.
     */
    public static int selectId(Context context, String pkg) {
        if(context == null||TextUtils.isEmpty(pkg)){
            return 0;
        }
        String record = StorageUtil.getStorage().getLauncherConfig(context);
        if (TextUtils.isEmpty(record)) {
            LaunchConfig config = new LaunchConfig();
            List<LaunchBean> list = new ArrayList<>();
            list.add(new LaunchBean(0, System.currentTimeMillis(), pkg));
            config.config = list;
            StorageUtil.getStorage().setLauncherConfig(context, JSON.toJSONString(config));
            return 0;
        } else {
            LaunchConfig config = JSON.parseObject(record, LaunchConfig.class);
            LaunchBean target = null;
            for (LaunchBean b : config.config) {
                if (pkg.equals(b.pkg)) {
                    target = b;
                    break;
                }
            }
            if (target == null) {
                if (config.config.size() < LAUNCHER_SIZE) {
                    target = new LaunchBean();
                    target.id = config.config.size();
                    config.config.add(target);
                }
                if (target == null) {
                    // All slots are taken: reuse the least recently used one
                    Collections.sort(config.config, new Comparator<LaunchBean>() {
                        @Override
                        public int compare(LaunchBean o1, LaunchBean o2) {
                            long result = o1.time - o2.time;
                            if (result > 0) {
                                return -1;
                            } else if (result == 0) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                    target = config.config.get(LAUNCHER_SIZE - 1);
                }
            }
            target.time = System.currentTimeMillis();
            target.pkg = pkg;
            // Persisting here makes the choice visible to later calls of selectGame, selectId and
            // getPackageName.
            StorageUtil.getStorage().setLauncherConfig(context, JSON.toJSONString(config));
            return target.id;
        }

    }


    /**
     * Result of selectGame: the chosen slot id, the package, whether the package already had that
     * slot, and when the choice was made.
     */
    public static class LauncherInfo {
        public final int id;
        public final String pkg;
        public final boolean isAlive;
        public final long activeAt;

        public LauncherInfo(int id, String pkg, boolean isAlive, long activeAt) {
            this.id = id;
            this.pkg = pkg;
            this.isAlive = isAlive;
            this.activeAt = activeAt;
        }
    }

    /**
     * Shape of the stored JSON record: the list of slots, which the methods here grow only while
     * it is shorter than LAUNCHER_SIZE.
     */
    public static class LaunchConfig {
        public List<LaunchBean> config;
    }

    public static class LaunchBean {
        /**
         * Lets a slot be created empty and have its fields filled in afterwards, as the new-slot
         * branches do.
         */
        public LaunchBean() {

        }

        public LaunchBean(int id, long time, String pkg) {
            this.id = id;
            this.time = time;
            this.pkg = pkg;
        }

        public int id;
        public long time;
        public String pkg;
    }

    /**
     * Reverse lookup from slot id to the package last stored for it; returns null when there is no
     * record or no slot with that id. The search is by id, not position, so the reordering done by
     * eviction does not matter.
     */
    public static String getPackageName(Context context, int launchId) {
        String record = StorageUtil.getStorage().getLauncherConfig(context);
        if (TextUtils.isEmpty(record)) {
            return null;
        } else {
            LaunchConfig config = JSON.parseObject(record, LaunchConfig.class);
            if (config != null && config.config != null) {
                for (LaunchBean b : config.config) {
                    if (b.id == launchId) {
                        return b.pkg;
                    }
                }
            }
        }
        return null;
    }
}
