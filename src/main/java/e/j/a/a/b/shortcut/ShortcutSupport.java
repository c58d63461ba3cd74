/*
 * Declares the contract for shortcut handling: reading recent and pinned ids, limits, counters and
 * recommended games from config, then creating, pinning, removing and checking shortcuts by id.
 * Implementations receive a Context or Activity on each call rather than holding one.
 */
package e.j.a.a.b.shortcut;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;
import com.dalrivo.moc.directservice.statistics.Source;

import java.util.List;

public interface ShortcutSupport<T> {
    /**
     * Interface fields are implicitly static and final, so this is evaluated once when the
     * interface is initialized and is true on Android 10 (API 29) and later.
     */
    boolean sdkAtLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    List<String> getRecentIds();

    List<String> getPinnedIds();

    int getMaxShortcuts();

    int getLaunchCount();

    long getLastUpdateTime();

    int getRetryCount();

    int getBadgeCount();

    List<ShortcutConfigBean.Value.RecommandGameInfo> getRecommendGames();

    boolean isSupported();

    boolean isEnabled();

    void createShortcut(Context context, String appId, String pageId, String id, Uri intent, Source source, boolean isAuto);

    boolean requestPin(Activity activity, String id, int req, String appName);

    void removeShortcut(Context activity, String id);

    boolean createShortcutWithIcon(Context context, String id, String label, String pageId, Bitmap icon);

    boolean isShortcutShown(Context context, String id);

    boolean isShortcutPinned(Context context, String id);

    boolean hasShortcut(Context context, String id, String source);
}
