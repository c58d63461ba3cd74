/*
 * Keeps key-value preferences for each game apart by giving each package name its own directory
 * and XML file, and builds SharedPreferencesImpl instances for them directly by reflection. init
 * must run first, because every path lookup and the mode check read mContext. setPackageName then
 * picks which game's store the typed get and set helpers reach. Those helpers all go through
 * getSharedPreferences(name, mode). It resolves a file under the app's "pref" directory and
 * returns one instance per file from a per-package cache, which is guarded by the class lock. When
 * USE_DEMO_APP_SP is true, the Context's own preferences are used instead.
 */
package com.meizu.play.quickgame.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.ArrayMap;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 独立一份SharedPreference 存储目录，直接使用SharedPreferencesImpl，完成每个游戏中心应用数据的隔离
 */
public class SharedPreferenceUtils {

    public static final String SUB_TAG = "SharedPreferenceUtils";

    /**
     * Two-level cache from package name to preference file to instance, filled only under the
     * class lock by getSharedPreferencesCacheLocked.
     */
    public static ArrayMap<String, ArrayMap<File, SharedPreferences>> sSharedPrefsCache;
    /**
     * Maps a preference name to its resolved file. It is keyed by name alone, so once a name has
     * been resolved its file stays fixed even if mPackageName changes later.
     */
    public static ArrayMap<String, File> mSharedPrefsPaths;

    /**
     * Selects the store used by the helpers; without a setPackageName call, data goes to
     * default.xml under a "default" subdirectory.
     */
    public static String mPackageName = "default";
    public static Context mContext;
    /**
     * Overwritten by every getter, so it only holds the instance most recently read through.
     */
    public static SharedPreferences mSP;
    /**
     * When true, getSharedPreferences skips the per-package directories and the instance cache
     * entirely.
     */
    public static boolean USE_DEMO_APP_SP = false;

    /**
     * 必须提前做初始化，否则mContext为空
     */
    public static void init(Context context) {
        mContext = context;
    }

    public static void setPackageName(String packageName) {
        Utils.log(SUB_TAG, "setPackageName =" + packageName);
        // Affects only later lookups; files and cache entries made for the previous package remain
        // cached.
        mPackageName = packageName;
    }

    /**
     * 创建对应应用的SP数据
     */
    public static void setSP(Context context, String key, String value) {
        // Each call edits through its own editor. apply() writes to disk asynchronously, but reads
        // through the cached instance see the new value at once.
        SharedPreferences.Editor editor = getSharedPreferences(mPackageName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 创建对应应用的SP数据
     */
    public static void setSPInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(mPackageName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setSPLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences(mPackageName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static String getSP(Context context, String key, String defaultValue) {
        mSP = getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
        return mSP.getString(key, defaultValue);
    }

    /**
     * On a missing key the getters return their default: an empty string here, 0 for int and long,
     * and false or the caller's value for boolean.
     */
    public static String getSP(Context context, String key) {
        Utils.log(SUB_TAG, "getSP  mPackageName=" + mPackageName);
        mSP = getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
        return mSP.getString(key, "");
    }

    public static int getSPInt(Context context, String key) {
        mSP = getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
        return mSP.getInt(key, 0);
    }

    public static long getSPLong(Context context, String key) {
        mSP = getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
        return mSP.getLong(key, 0);
    }

    public static void setSPBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(mPackageName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getSPBoolean(Context context, String key, boolean defaultValue) {
        mSP = getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
        return mSP.getBoolean(key, defaultValue);
    }

    public static boolean getSPBoolean(Context context, String key) {
        // This overload passes MODE_MULTI_PROCESS, which checkMode accepts. Because instances are
        // cached per file, the mode only matters if this call is the first to create the instance
        // for the file.
        mSP = getSharedPreferences(mPackageName, Context.MODE_MULTI_PROCESS);
        return mSP.getBoolean(key, false);
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        if (USE_DEMO_APP_SP) {
            return mContext.getSharedPreferences(name, mode);
        }
        File prefsFile;
        // Lookup and insert share one lock, so two threads resolving the same name store a single
        // File.
        synchronized (SharedPreferenceUtils.class) {
            if (mSharedPrefsPaths == null) {
                mSharedPrefsPaths = new ArrayMap<String, File>();
            }
            prefsFile = mSharedPrefsPaths.get(name);
            if (prefsFile == null) {
                // Example: with mPackageName "com.a.game" and the same name, the file is
                // com.a.game/com.a.game.xml inside the app's "pref" directory.
                prefsFile = getSharePrefFile(name);
                mSharedPrefsPaths.put(name, prefsFile);
            }
        }
        return getSharedPreferences(prefsFile, mode);
    }

    public static File getSharePrefFile(String name) {
        return new File(getSharedPrefDir(), name + ".xml");
    }

    public static File getSharedPrefDir() {
        File dir = null;
        try {
            // getDir creates the "pref" directory if it is absent; ensureDir then creates the
            // per-package subdirectory.
            dir = new File(mContext.getDir("pref", Context.MODE_PRIVATE), mPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            // If building the package path throws, the shared "default" subdirectory is used
            // instead.
            dir = new File(mContext.getDir("pref", Context.MODE_PRIVATE), "default");
        }
        return ensureDir(dir);
    }

    public static SharedPreferences getSharedPreferences(File file, int mode) {
        SharedPreferences sp;
        // Runs before the lock, so a rejected mode never creates or caches an instance.
        checkMode(mode);
        synchronized (SharedPreferenceUtils.class) {
            ArrayMap<File, SharedPreferences> cache = getSharedPreferencesCacheLocked();
            // The cache is keyed by File, which compares by path, so every caller for one path
            // shares one instance and its in-memory map.
            sp = cache.get(file);
            if (sp == null) {
                try {
                    // The (File, int) constructor is looked up and opened by reflection. Each
                    // reflective failure is rethrown unchecked, so callers get a RuntimeException
                    // rather than null.
                    Class<?> spiClazz = Class.forName("android.app.SharedPreferencesImpl");
                    Constructor<?> constructor = spiClazz.getDeclaredConstructor(File.class, int.class);
                    constructor.setAccessible(true);
                    sp = (SharedPreferences) constructor.newInstance(file, mode);
                    // Stored before returning, so later calls for this file reuse the instance
                    // instead of loading the XML again.
                    cache.put(file, sp);
                    return sp;
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return sp;
    }

    /**
     * Must be called while holding the class lock, which the caller in this class does. Returns
     * the inner map for the current mPackageName, creating it on first use.
     */
    public static ArrayMap<File, SharedPreferences> getSharedPreferencesCacheLocked() {
        if (sSharedPrefsCache == null) {
            sSharedPrefsCache = new ArrayMap<String, ArrayMap<File, SharedPreferences>>();
        }

        final String packageName = mPackageName;
        ArrayMap<File, SharedPreferences> packagePrefs = sSharedPrefsCache.get(packageName);
        if (packagePrefs == null) {
            packagePrefs = new ArrayMap<File, SharedPreferences>();
            sSharedPrefsCache.put(packageName, packagePrefs);
        }

        return packagePrefs;
    }

    public static void checkMode(int mode) {
        // Apps targeting N (API 24) or later may not ask for world-readable or world-writeable
        // files; older targets skip both checks.
        if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            if ((mode & Context.MODE_WORLD_READABLE) != 0) {
                throw new SecurityException("MODE_WORLD_READABLE no longer supported");
            }
            if ((mode & Context.MODE_WORLD_WRITEABLE) != 0) {
                throw new SecurityException("MODE_WORLD_WRITEABLE no longer supported");
            }
        }
    }

    public static SharedPreferences getGameSharedPreferences() {
        return getSharedPreferences(mPackageName, Context.MODE_PRIVATE);
    }

    public static File ensureDir(File dir) {
        // Returns null when FileUtils.mkdirs reports failure, instead of throwing.
        if (!FileUtils.mkdirs(dir)) return null;
        return dir;
    }

    public static File getDatabasePath(String name) {
        return new File(getDatabaseDir(), name);
    }

    public static File getDatabaseDir() {
        // Same layout as the preferences: a per-package subdirectory inside the app's "database"
        // directory, created on demand.
        return ensureDir(new File(mContext.getDir("database", Context.MODE_PRIVATE), mPackageName));
    }
}
