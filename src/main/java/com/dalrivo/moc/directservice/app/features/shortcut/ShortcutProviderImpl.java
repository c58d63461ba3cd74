/*
 * Base ShortcutSupport that answers its queries from a ShortcutConfigBean and manages home-screen
 * shortcuts in two ways. One way is the pinned-shortcut API, when sdkAtLeastQ is true and the
 * device is on API 26 or later. The other is the launcher's favorites content provider plus an
 * install-shortcut broadcast. Favorites lookups run on the IO executor, and callers wait at most
 * 1.5 s for them. awaitShortcutCheck coordinates with ShortcutLoadTask through latch, lock and
 * success, which the static accessors expose to that task. Subclasses supply the prompt fragment
 * and the remaining ShortcutSupport methods.
 */
package com.dalrivo.moc.directservice.app.features.shortcut;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;
import com.dalrivo.moc.directservice.statistics.Source;

import app.shortcut.ShortcutIntentTask;
import app.shortcut.ShortcutLoadTask;
import app.shortcut.ShortcutStringTask;
import app.ui.dialog.EmptyMarker;
import app.launcher.util.LaunchActions;
import app.launcher.util.ProcessUtils;
import app.launcher.util.ThreadUtils;
import app.util.IoUtils;
import e.j.a.a.b.shortcut.ShortcutSupport;
import ext.game.platform.core.runtime.launch.shortcut.ShortcutFilter;
import app.quick.runtime.core.platform.system.shortcut.ShortcutHelper;
import ext.game.platform.core.runtime.registry.AppInfoRepository;

import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ShortcutProviderImpl implements ShortcutSupport {
    /**
     * Null until assigned; every config getter below checks it and its value and falls back to a
     * default.
     */
    public ShortcutConfigBean config;
    /**
     * Non-null only while awaitShortcutCheck is waiting; it doubles as the "check in progress"
     * flag.
     */
    public CountDownLatch latch;
    /**
     * Guards latch and success between the waiting thread and the background check.
     */
    public final Object lock = new Object();
    /**
     * Result slot written by the background check through setSuccess and read once the wait ends.
     */
    public boolean success;

    public static final String SHORTCUT_FEATURE_NAME = "shorucut";

    private static final String launchAction = "org.sodajs.action.LAUNCH";

    /**
     * T must be both a Dialog and an EmptyMarker. Because onCreateDialog is final, every dialog
     * comes from createDialog and is kept in the dialog field for the click handler.
     */
    public abstract static class ShortcutDialogFragment<T extends Dialog & EmptyMarker>
            extends DialogFragment implements DialogInterface.OnClickListener {
        public String subScene;
        public T dialog;
        public String pkgName;
        public int exitType = 2;

        public void setExitType(int exitType) {
            this.exitType = exitType;
        }

        public void setSubScene(String subScene) {
            this.subScene = subScene;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Both buttons are registered with this fragment as listener, so every click is
            // funneled into onDialogButtonClick.
            onDialogButtonClick(dialog, which);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            this.dialog = createDialog();
            return this.dialog;
        }

        public abstract T createDialog();

        @Override
        public void show(FragmentManager manager, String tag) {
            // Skipping show after the FragmentManager saved its state avoids the
            // IllegalStateException that DialogFragment.show throws then; the dialog is simply not
            // shown.
            if (!isFragmentStateSaved(manager)) {
                super.show(manager, tag);
            }
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        @SuppressWarnings("ConstantConditions")
        public boolean isFragmentStateSaved(FragmentManager manager) {
            // API 26 and later expose isStateSaved directly. Older versions read the private
            // mStateSaved flag by reflection, and treat a missing or inaccessible field as not
            // saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return manager.isStateSaved();
            } else {
                try {
                    Field field = manager.getClass().getDeclaredField("mStateSaved");
                    field.setAccessible(true);
                    return field.getBoolean(manager);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    return false;
                }
            }
        }

        public abstract void onDialogButtonClick(DialogInterface dialog, int which);
    }

    @Override
    public boolean isEnabled() {
        if(config != null && config != null && config.getValue() != null) {
            // Enablement follows useTimePerDay.online.
            return config.getValue().useTimePerDay.online;
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        if(config != null && config.getValue() != null) {
            return config.getValue().openFrequencyPerDay.online;
        }
        return false;
    }

    @Override
    public int getMaxShortcuts() {
        // The config value counts only while openFrequencyPerDay is online; otherwise, or without
        // config, the limit is 3.
        if(config != null && config.getValue() != null && config.getValue().openFrequencyPerDay.online) {
            return config.getValue().openFrequencyPerDay.value;
        }
        return 3;
    }

    @Override
    public int getLaunchCount() {
        if(config != null && config.getValue() != null) {
            // Reports cancelFrequencyPerDay, defaulting to 3 without config.
            return config.getValue().cancelFrequencyPerDay;
        }
        return 3;
    }

    @Override
    public long getLastUpdateTime() {
        // Returns useTimePerDay.value only when that entry is online. Otherwise the default is
        // 1000 * 60 * 5 = 300000 ms, that is five minutes.
        if(config != null && config != null && config.getValue() != null) {
            if(config.getValue().useTimePerDay.online) {
                return config.getValue().useTimePerDay.value;
            }
        }
        return 1000 * 60 * 5;
    }
    @Override
    public List<String> getRecentIds() {
        if(config != null && config.getValue() != null) {
            // Both whitelist getters return null without config.
            return config.getValue().whiteListChannel1;
        }
        return null;
    }
    @Override
    public List<String> getPinnedIds() {
        if(config != null && config.getValue() != null) {
            return config.getValue().whiteListChannel2;
        }
        return null;
    }

    public abstract ShortcutDialogFragment createDialogFragment();

    @Override
    public void createShortcut(Context context, String type, String title, String desc, Uri pos, Source source, boolean success) {

    }

    @Override
    public boolean createShortcutWithIcon(Context context, String pkgName, String title, String desc, Bitmap bitmap) {
        // The pinned update is tried only when sdkAtLeastQ is true and the device is on API 26 or
        // later. If it finds no matching pinned shortcut or the update fails, the broadcast runs.
        // The broadcast always returns true, so this method is false only if an exception escapes.
        return (sdkAtLeastQ && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? updatePinnedShortcut(context, pkgName, title, desc, bitmap) : false)
                || sendInstallShortcutBroadcast(context, pkgName, title, desc, bitmap);
    }

    @Override
    public boolean hasShortcut(Context context, String pkgName, String shortcutTitle) {
        // Same split as createShortcutWithIcon: the pinned list is checked on newer systems, then
        // the favorites provider is queried.
        return (sdkAtLeastQ && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? hasPinnedShortcut(context, pkgName, shortcutTitle) : false)
                || hasShortcut2(context, pkgName, shortcutTitle);
    }

    @Override
    public boolean isShortcutShown(Context context, String pkgName) {
        return true;
    }

    @Override
    public boolean isShortcutPinned(Context context, String pkgName) {
        // Whenever the pinned-shortcut path applies this is false. Otherwise only a non-main
        // process asks ShortcutFilter whether the package is allowed.
        if(sdkAtLeastQ && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return false;
        }
        if(!ProcessUtils.isMainProcess(context)) {
            return ShortcutFilter.getInstance().isAllowed(pkgName);
        }else {
            return false;
        }
    }

    @TargetApi(26)
    public boolean hasPinnedShortcut(Context context, String packageName, String shortcutTitle) {
        return findPinnedShortcut(context, packageName, shortcutTitle) != null;
    }

    @TargetApi(26)
    public boolean updatePinnedShortcut(Context context, String pkgName, String title, String desc, Bitmap bitmap) {
        // title is used only to find the existing shortcut. The rebuilt one keeps its id, intent
        // and activity, and gets the new bitmap icon with desc as its short label.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        final ShortcutInfo shortcutInfo = findPinnedShortcut(context, pkgName, title);
        if (shortcutInfo != null) {
            // Returns whatever updateShortcuts reports; without a matching pinned shortcut nothing
            // is sent and the result is false.
            return shortcutManager.updateShortcuts(Arrays.asList(
                    new ShortcutInfo.Builder(context, shortcutInfo.getId())
                            .setIcon(Icon.createWithBitmap(bitmap))
                            .setShortLabel(desc)
                            .setIntent(shortcutInfo.getIntent())
                            .setActivity(shortcutInfo.getActivity())
                            .build()
            ));
        }
        return false;
    }

    @TargetApi(26)
    public final ShortcutInfo findPinnedShortcut(Context context, String packageName, String shortcutTitle) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        final List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
        // A pinned shortcut matches when its id equals ShortcutHelper.buildKey of package and
        // title; the first match in the pinned list wins.
        final String key = ShortcutHelper.buildKey(packageName, shortcutTitle);
        if (pinnedShortcuts != null) {
            for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                if (TextUtils.equals(shortcutInfo.getId(), key)) {
                    return shortcutInfo;
                }
            }
        }
        return null;
    }

    public boolean hasShortcut2(Context context, String pkgName, String shortcutTitle) {
        return findShortcutIntent(context, pkgName, shortcutTitle) != null;
    }

    /**
     * Describes the shortcut to the launcher in an intent and hands it over with no reply, so true
     * only means the broadcast was sent. Source is tagged scene "other", and app_type is added
     * only when AppInfo loads.
     */
    public boolean sendInstallShortcutBroadcast(Context context, String pkgName, String shortcutTitle, String desc, Bitmap icon) {
        Source source = new Source();
        source.putExtra("scene", "other");
        source.putExtra("original", System.getProperty("runtime.source"));
        AppInfo appInfo = AppInfoRepository.of(pkgName).load().getAppInfo();
        if(appInfo != null) {
            source.getExtra().put("app_type", appInfo.getType());
        }
        final String action;
        // On API 26 and later the launcher-specific install action is used, and before that the
        // generic launcher action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = "com.meizu.flyme.launcher.action.INSTALL_SHORTCUT";
        } else {
            action = "com.android.launcher.action.INSTALL_SHORTCUT";
        }
        // Two favorites lookups block here for up to 1.5 s each: the intent matches package plus
        // title, while the old name matches the package only.
        Intent intent = ShortcutHelper.buildIntent(context, pkgName, shortcutTitle, source);
        Intent shortcutIntent = queryShortcutIntent(context, pkgName, shortcutTitle);
        String shortcutName = getShortcutTitle(context, pkgName);
        Intent send = new Intent(action);
        send.putExtra("android.intent.extra.shortcut.ICON", icon);
        // duplicate false together with the UPDATE flag asks the launcher to replace an existing
        // entry instead of adding another.
        send.putExtra("duplicate", false);
        send.putExtra("android.intent.extra.shortcut.INTENT", intent);
        send.putExtra("android.intent.extra.shortcut.NAME", desc);
        send.putExtra("flyme.intent.extra.shortcut.UPDATE", true);
        if (!TextUtils.isEmpty(shortcutName)) {
            send.putExtra("flyme.intent.extra.shortcut.OLD_NAME", shortcutName);
        }
        if (shortcutIntent != null) {
            send.putExtra("flyme.intent.extra.shortcut.OLD_INTENT", shortcutIntent);
        } else {
            // Without a stored intent, the clone of send itself becomes OLD_INTENT. It is taken
            // before this put, so it carries every extra set so far except OLD_INTENT.
            send.putExtra("flyme.intent.extra.shortcut.OLD_INTENT", (Intent) send.clone());
        }
        context.sendBroadcast(send);
        return true;
    }

    public final String getShortcutTitle(Context context, String pkgName) {
        // The query runs on the IO executor while the caller blocks. A failure, interruption or
        // the 1.5 s timeout returns null, which later leaves OLD_NAME out of the broadcast.
        FutureTask<String> queryTask = new FutureTask<>(new ShortcutStringTask(this, context, pkgName));
        ThreadUtils.executeIo(queryTask);
        try {
            return queryTask.get(1500, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final Intent queryShortcutIntent(Context context, String pkgName, String shortcutTitle) {
        // Same pattern as getShortcutTitle, returning the stored shortcut intent or null.
        FutureTask<Intent> queryTask = new FutureTask<>(new ShortcutIntentTask(this, context, pkgName, shortcutTitle));
        ThreadUtils.executeIo(queryTask);
        try {
            return queryTask.get(1500, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Scans favorites rows of itemType 1 and returns the first parsed intent that has a launch
     * action and whose key matches. Any other exception, such as a missing provider, is logged and
     * gives null, and the cursor is closed in every case.
     */
    public final Intent findShortcutIntent(Context context, String packageName, String shortcutTitle) {
        Uri uri = getFavoritesUri();
        String[] projection = new String[]{"intent"};
        String selection = "itemType=1";
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, projection, selection, null, null);
            if (c == null) {
                return null;
            }

            while (c.moveToNext()) {
                String shortcutIntent = c.getString(0);
                try {
                    Intent intent = Intent.parseUri(shortcutIntent, 0);
                    // Accepts both the fixed launch action and the one LaunchActions reports for
                    // this context.
                    if (launchAction.equals(intent.getAction()) ||
                            LaunchActions.getLaunchAction(context).equals(intent.getAction())) {
                        // The key is built from the intent's EXTRA_APP and EXTRA_PATH extras, so a
                        // row matches only when both line up with packageName and shortcutTitle as
                        // ShortcutHelper combines them.
                        if (TextUtils.equals(
                                ShortcutHelper.buildKey(intent.getStringExtra("EXTRA_APP"), intent.getStringExtra("EXTRA_PATH")),
                                ShortcutHelper.buildKey(packageName, shortcutTitle))) {
                            return intent;
                        }
                    }
                } catch (URISyntaxException ignored) {
                    // skip entries whose intent cannot be parsed
                }
            }
        } catch (Exception e) {
            Log.w("ShortcutProviderImpl", "getShortcutPendingIntentOnBase: ", e);
        } finally {
            IoUtils.closeQuietly(c);
        }
        return null;
    }

    /**
     * Matches rows on EXTRA_APP alone and returns the first non-empty title. Unlike
     * findShortcutIntent, a failing query is not caught here, so it reaches the caller.
     */
    public final String queryShortcutTitle(Context context, String pkgName) {
        Uri uri = getFavoritesUri();
        String[] projection = new String[]{"title", "intent"};
        String selection = "itemType=1";
        Cursor c = context.getContentResolver().query(uri, projection, selection, null, null);
        if (c == null) {
            return null;
        }
        try {
            while (c.moveToNext()) {
                String shortcutName = c.getString(0);
                String shortcutIntent = c.getString(1);
                try {
                    Intent intent = Intent.parseUri(shortcutIntent, 0);
                    if (launchAction.equals(intent.getAction()) ||
                            LaunchActions.getLaunchAction(context).equals(intent.getAction())) {
                        if (TextUtils.equals(intent.getStringExtra("EXTRA_APP"), pkgName)) {
                            if (!TextUtils.isEmpty(shortcutName)) {
                                return shortcutName;
                            }
                        }
                    }
                } catch (URISyntaxException ignored) {
                    // skip entries whose intent cannot be parsed
                }
            }
        } finally {
            c.close();
        }

        return null;
    }

    // Accessors used by the background tasks.
    public static boolean setSuccess(ShortcutProviderImpl impl, boolean success) { impl.success = success; return success; }
    public static CountDownLatch getLatch(ShortcutProviderImpl impl) { return impl.latch; }
    public static Object getLock(ShortcutProviderImpl impl) { return impl.lock; }
    /**
     * These two run on the calling thread; the FutureTask wrappers above bound equivalent work to
     * 1.5 s.
     */
    public static String queryTitleOf(ShortcutProviderImpl impl, Context context, String pkgName) { return impl.queryShortcutTitle(context, pkgName); }
    public static Intent findIntentOf(ShortcutProviderImpl impl, Context context, String pkgName, String shortcutTitle) { return impl.findShortcutIntent(context, pkgName, shortcutTitle); }
    /**
     * Blocks the caller for at most 2 s while ShortcutLoadTask checks the shortcut, and returns
     * the success it reported. For example, a task that sets success true and counts down after
     * 300 ms gives true at that point; with no count-down, the 2 s wait ends and success is read
     * as it stands.
     */
    public boolean awaitShortcutCheck(Context context, String pkgName, String shortcutTitle) {
        final CountDownLatch current;
        boolean result = false;
        synchronized (lock) {
            // A check already in progress makes later callers return false at once instead of
            // starting a second task.
            if(latch != null) {
                return false;
            }
            // success is reset and the latch created under the lock before the task starts, so the
            // task only ever sees a fresh slot.
            success = false;
            latch = current = new CountDownLatch(1);
        }
        ThreadUtils.executeIo(new ShortcutLoadTask(this, context, pkgName, shortcutTitle));
        try {
            // The timeout result is ignored; the outcome comes from success alone.
            current.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            // Clearing latch in finally, under the lock, reopens the check for the next caller
            // even after an interruption.
            synchronized (lock) {
                result = success;
                latch = null;
            }
        }
        return result;
    }

    /**
     * Shared by both favorites queries; a subclass can override it to read another provider.
     */
    public Uri getFavoritesUri() {
        return Uri.parse("content://com.meizu.flyme.launcher.settings/favorites?Notify=true");
    }
}
