/*
 * Deletes the stored shortcut records for a list of menus through the content provider helper,
 * wrapped as a Runnable so the caller chooses where it runs.
 */
package app.menu;

import android.content.Context;

import java.util.List;

import e.j.a.a.b.util.ContentProviderHelper;

public class MenuRefreshTask implements Runnable {
    public final MenuProviderImpl controller;
    public final Context context;
    public final List menus;

    public MenuRefreshTask(MenuProviderImpl menuProviderImpl, Context context, List list) {
        this.controller = menuProviderImpl;
        this.context = context;
        this.menus = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        Context context = this.context;
        ContentProviderHelper.deleteShortcutRecords(context, this.menus);
    }
}
