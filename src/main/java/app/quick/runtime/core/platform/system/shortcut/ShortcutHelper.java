package app.quick.runtime.core.platform.system.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dalrivo.moc.directservice.runtime.common.shortcut.ShortcutReceiver;
import com.dalrivo.moc.directservice.statistics.Source;

import app.launcher.util.LaunchActions;
import app.platform.pkg.util.PackageUtils;
import e.j.a.a.b.shortcut.ShortcutSupport;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import ext.game.app.core.util.IconUtils;

/**
 * A game's home-screen shortcut: its id, the launch intent it carries (the app's LAUNCH action,
 * which LaunchActivity takes), and creating, updating and finding it. Creation asks the launcher
 * to pin the shortcut (API 26+), whose answer reaches ShortcutReceiver; otherwise, and for
 * updates, the shortcut component sends the launcher's install broadcast.
 */
public class ShortcutHelper {

    /** A shortcut is offered only for a well-formed package name. */
    public static boolean isInstallable(String pkg) {
        return PackageUtils.isValidPackage(pkg);
    }

    /** The shortcut id: the package, and the page after a "/" when there is one. */
    public static String buildKey(String pkg, String title) {
        return TextUtils.isEmpty(title) ? pkg : pkg + "/" + title;
    }

    public static Intent buildIntent(Context context, String pkg, String title, Source source) {
        Intent intent = new Intent(LaunchActions.getLaunchAction(context));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_APP", pkg);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("EXTRA_PATH", title);
        }
        if (source != null) {
            intent.putExtra("EXTRA_SOURCE", source.toJson().toString());
        }
        return intent;
    }

    public static boolean exists(Context context, String pkg) {
        ShortcutSupport support = getSupport();
        return support != null && support.hasShortcut(context, pkg, null);
    }

    public static boolean createShortcut(Context context, String pkg, String name, Uri icon, Source source) {
        Bitmap bitmap = icon != null ? IconUtils.loadBitmap(context, icon) : null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            if (manager != null && manager.isRequestPinShortcutSupported()) {
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, buildKey(pkg, null))
                        .setShortLabel(name)
                        .setIntent(buildIntent(context, pkg, null, source));
                if (bitmap != null) {
                    builder.setIcon(Icon.createWithBitmap(bitmap));
                }
                return manager.requestPinShortcut(builder.build(),
                        ShortcutReceiver.createPendingIntent(context, pkg).getIntentSender());
            }
        }
        ShortcutSupport support = getSupport();
        return support != null && support.createShortcutWithIcon(context, pkg, null, name, bitmap);
    }

    /** Gives an existing shortcut the game's current name and icon. */
    public static void updateShortcut(Context context, String pkg, String name, Uri icon) {
        ShortcutSupport support = getSupport();
        Bitmap bitmap = icon != null ? IconUtils.loadBitmap(context, icon) : null;
        if (support != null && bitmap != null) {
            support.createShortcutWithIcon(context, pkg, null, name, bitmap);
        }
    }

    private static ShortcutSupport getSupport() {
        return (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
    }
}
