/*
 * Records a game shortcut for a menu key: it loads the app info registered under that key and, if
 * found, inserts a shortcut record of type game with the app's name.
 */
package app.menu;

import android.content.Context;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import e.j.a.a.b.util.ContentProviderHelper;
import ext.game.platform.core.runtime.registry.AppInfoRepository;

public class GameMenuTask implements Runnable {
    public final MenuProviderImpl controller;
    public final String menuKey;
    public final Context context;

    public GameMenuTask(MenuProviderImpl menuProviderImpl, String str, Context context) {
        this.controller = menuProviderImpl;
        this.menuKey = str;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppInfo info = AppInfoRepository.of(this.menuKey).load().getAppInfo();
        // No record is written when the key has no app info.
        if (info != null) {
            Context context = this.context;
            ContentProviderHelper.insertShortcutRecord(context, this.menuKey, "game", info.getName(), "", "");
        }
    }
}
