/*
 * Decides when to offer a home-screen shortcut for an installed quick app, and creates or
 * refreshes it. shouldInstallShortcut runs the cheap vetoes first and then canCreateShortcut. That
 * check needs the app's config to allow a shortcut, either enough daily use time or a launch count
 * that falls on an interval, no white-list match and no recent refusals. Thresholds come from the
 * ShortcutSupport component registered under "shorucut", counters from ShortcutPrefs, and the
 * filter list from DistributionManager rules. Updates and duration reports run on the IO executor.
 */
package app.shortcut2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.dalrivo.moc.directservice.runtime.model.InternalConfigInfo;
import com.dalrivo.moc.directservice.statistics.Source;

import app.service.DistributionManager;
import app.service.ShortcutRule;
import app.launcher.util.ShortcutPrefs;
import app.launcher.util.ThreadUtils;

import e.j.a.a.b.shortcut.ShortcutSupport;
import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import app.quick.runtime.core.platform.system.shortcut.ShortcutHelper;
import ext.game.app.core.runtime.registry.ComponentRegistry;

import java.util.List;

public class ShortcutUtils {
    public static boolean canCreateShortcut(Context context, String packageName, String shortcutId) {
        // && short-circuits left to right, so an uninstalled package stops the check before any
        // preference or support lookups.
        return isShortcutAllowed(context, packageName) && (isUsageThresholdMet(packageName) || isIntervalHit(packageName)) && !isInWhiteList(shortcutId) && !hasRecentLaunches(packageName);
    }

    /**
     *
     * @param context 包上下文
     * @param packageName 应用包名或卡片包名
     * @param shortcutId 图标id
     * @return 是否可以安装快捷方式
     */
    public static boolean shouldInstallShortcut(Context context, String packageName, String shortcutId) {
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");

        //判断是否在快捷方式展示
        if (support != null && !support.isShortcutShown(context, packageName)) {
            return false;
        }

        //已经在桌面
        if (isShortcutInstalled(context, packageName)) {
            return false;
        }

        //已有未处理的弹窗
        if (ShortcutState.getInstance().isEnabled()) {
            return false;
        }

        // 在创建图标白名单中
        if (!ShortcutHelper.isInstallable(packageName)) {
            return false;
        }

        if (isRecentlyUsed(packageName)) {
            return false;
        }

        //安装的包在过滤列表
        if (isAnyPackageInstalled(context, packageName)) {
            return false;
        }

        return canCreateShortcut(context, packageName, shortcutId);
    }

    public static boolean isShortcutInstalled(Context context, String pkg) {
        return ShortcutHelper.exists(context, pkg);
    }

    public static void updateShortcut(Context context, final String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            if (ShortcutHelper.exists(context, pkg)) {
                // Packages whose filter list matches an installed app are left as they are.
                if (isAnyPackageInstalled(context, pkg)) {
                    return;
                }

                AppRecord appRecord = InstalledAppManager.getInstance(context).getRecord(pkg);
                // Without a record or app info there is no name or icon to write, so the shortcut
                // is left unchanged.
                if (appRecord != null && appRecord.getAppInfo() != null) {
                    ShortcutHelper.updateShortcut(context, pkg, appRecord.getAppInfo().getName(), appRecord.getIconUri());
                }
            }
        }
    }

    public static void updateShortcutAsync(final Context context, final String pkg) {
        ThreadUtils.executeIo(new Runnable() {
            @Override
            public void run() {
                updateShortcut(context, pkg);
            }
        });
    }

    /**
     * 使用次数达到 limit 的整数倍时弹窗，如limit=6，使用达6、12、18...时弹窗
     */
    public static boolean isIntervalHit(String pkg) {
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        if (support == null || !support.isSupported()) {
            return false;
        }

        int totalLaunchCount = ShortcutPrefs.getDailyUsedCount(pkg);
        int maxLaunchCount = support.getMaxShortcuts();

        // Example: with getMaxShortcuts 6, counts of 6, 12 and 18 give true. A count of 5 gives
        // interval 0, and 7 leaves remainder 1, so both give false.
        int interval = totalLaunchCount / maxLaunchCount;

        return interval > 0 && totalLaunchCount % maxLaunchCount == 0;
    }

    public static boolean isRecentlyUsed(String pkg) {
        // True when the forbidden time lies within the last seven days (604,800,000 ms, which fits
        // in an int).
        return ShortcutPrefs.getForbiddenTime(pkg) > System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
    }

    public static boolean isShortcutAllowed(Context context, String pkg) {
        if (InstalledAppManager.getInstance(context).isInstalled(pkg)) {
            AppRecord appRecord = InstalledAppManager.getInstance(context).getRecord(pkg);
            InternalConfigInfo configInfo = appRecord.getAppInfo().getInternalConfigInfo();
            // An app with no internal config defaults to allowing the shortcut.
            return configInfo != null ? configInfo.shouldCreateShortcut() : true;
        }

        return false;
    }

    public static boolean isUsageThresholdMet(String pkg) {
        long totalUseTime = ShortcutPrefs.getDailyUsedTime(pkg);
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");

        if (support != null && support.isEnabled()) {
            // The daily used time is compared against getLastUpdateTime from the support
            // component, which serves as the threshold.
            return totalUseTime >= support.getLastUpdateTime();
        } else {
            return false;
        }
    }

    public static boolean hasRecentLaunches(String pkg) {
        List<String> records = ShortcutPrefs.getRefusedRecords(pkg);
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");

        // Fewer refusals than getLaunchCount never block. Otherwise the result blocks if the first
        // stored record, a millisecond timestamp, is less than 24 hours old.
        if (records.size() < support.getLaunchCount()) {
            return false;
        } else {

            return System.currentTimeMillis() - Long.parseLong(records.get(0)) < 24 * 60 * 60 * 1000;
        }
    }

    public static boolean isAnyPackageInstalled(Context context, String pkg) {
        ShortcutRule rule = DistributionManager.getInstance().getRule(pkg);
        if (rule == null) {
            return false;
        }

        String[] filterPackages = rule.getPackages();
        if (filterPackages == null || filterPackages.length == 0) {
            return false;
        }

        // Each installed package is compared with each filter name, and the first match returns
        // true.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            for (String filterPkg : filterPackages) {
                if (packageInfo.packageName.equals(filterPkg)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean installShortcut(Context context, String pkg, Source source) {
        if (InstalledAppManager.getInstance(context).isInstalled(pkg)) {
            AppRecord appRecord = InstalledAppManager.getInstance(context).getRecord(pkg);
            // The helper's result decides the return value; a package that is not installed is
            // logged and gives false.
            return ShortcutHelper.createShortcut(context, pkg, appRecord.getAppInfo().getName(), appRecord.getIconUri(), source);
        } else {
            Log.e("ShortcutUtils", "install shortcut failed");
            return false;
        }
    }

    public static boolean isInWhiteList(String shortcutId) {
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        // An empty id returns false.
        if (TextUtils.isEmpty(shortcutId) || support == null) {
            return false;
        }

        // Recent ids are matched against the part before the first underscore, so "card_2"
        // compares as "card". Pinned ids below must match the whole id.
        String cardPkg = shortcutId.split("_")[0];
        List<String> recentIds = support.getRecentIds();
        if (recentIds != null) {
            for (String id : recentIds) {
                if (cardPkg.trim().equals(id.trim())) {
                    return true;
                }
            }
        }

        List<String> pinnedIds = support.getPinnedIds();
        if (pinnedIds != null) {
            for (String id : pinnedIds) {
                if (shortcutId.trim().equals(id.trim())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void reportDuration(String eventName, long start) {
        // The reporter runs later on the IO executor, so the duration ends when it runs, not when
        // this method is called.
        ThreadUtils.executeIo(new DurationReporter(start, eventName));
    }
}
