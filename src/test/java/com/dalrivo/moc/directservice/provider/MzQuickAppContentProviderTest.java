/*
 * Drives MzQuickAppContentProvider and its neighbours through the content resolver, as another app
 * would. It covers four paths: the app-info call, icon file reads, history rows written by game
 * use and removed with the package, and external-file writes gated by the calling package. Games
 * are installed through Host before each query, so the provider reads real records.
 */
package com.dalrivo.moc.directservice.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentProvider;

import app.launcher.util.ShortcutPrefs;
import e.j.a.a.b.provider.HistoryProvider;
import e.j.a.a.b.util.ContentProviderHelper;
import ext.game.app.core.runtime.cache.AppRecord;
import host.Host;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;

@RunWith(RobolectricTestRunner.class)
public class MzQuickAppContentProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the packages as appList together with the type to the provider's getQuickAppsInfo
     * call. It parses the appInfoList string of the answer into JSON keyed by package name.
     */
    private JSONObject quickAppsInfo(String type, String... packages) {
        Bundle extras = new Bundle();
        extras.putStringArrayList("appList", new ArrayList<>(Arrays.asList(packages)));
        extras.putString("type", type);
        Bundle result = app.getContentResolver().call(MzQuickAppContentProvider.authorityUri, "getQuickAppsInfo", null, extras);
        return JSON.parseObject(result.getString("appInfoList"));
    }

    @Test
    public void anotherAppGetsTheInstalledGamesWithTheirIcons() throws Exception {
        Host.install("com.example.stacker");

        JSONObject all = quickAppsInfo("all", "com.example.stacker", "com.example.nosuch");
        JSONObject game = all.getJSONObject("com.example.stacker");
        assertEquals("Stacker", game.getString("title"));
        assertEquals("game", game.getString("type"));
        // An unknown package still gets an entry keyed by its name, but with no packageName in it.
        assertNull(all.getJSONObject("com.example.nosuch").getString("packageName"));
        // Without a type only apps are told, and a game stays empty.
        assertNull(quickAppsInfo("", "com.example.stacker").getJSONObject("com.example.stacker").getString("title"));

        // The icon is served by the provider itself, so the returned URL is opened again through
        // the same resolver.
        Uri icon = Uri.parse(game.getString("iconUrl"));
        assertEquals("content://com.dalrivo.moc.directservice.internal/getQuickAppIcon/com.example.stacker", icon.toString());
        try (ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(icon, "r");
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            // The streamed bytes must equal icon.png in the game's record folder byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(AppRecord.getAppFile(app, "com.example.stacker"), "icon.png").toPath()), in.readAllBytes());
        }
    }

    /**
     * Counts history rows matching both package and type, through a selection with two bound
     * arguments.
     */
    private int historyRows(String pkg, String type) {
        try (Cursor cursor = app.getContentResolver().query(HistoryProvider.historyUri, null,
                "packageName=? AND type=?", new String[] {pkg, type}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void eachGameUseWritesOneHistoryRowThatCanBeDeletedWithTheGame() throws Exception {
        Host.install("com.example.tapper");
        // GameActivity records each use of the game.
        ShortcutPrefs.recordUse("com.example.tapper");
        // The row is written off the calling thread, so the test runs the app until it shows up.
        Host.runUntil(() -> historyRows("com.example.tapper", "game") == 1);
        ShortcutPrefs.recordUse("com.example.tapper");
        // Waits so that any write from the second use has landed. The count staying at one shows
        // that uses of the same game share one row.
        Thread.sleep(200);
        assertEquals(1, historyRows("com.example.tapper", "game"));

        // One delete call removes both the history rows and the installed game.
        ContentProviderHelper.deletePackageRecord(app, "com.example.tapper");
        assertEquals(0, historyRows("com.example.tapper", "game"));
        assertFalse(InstalledAppManager.getInstance(app).isInstalled("com.example.tapper"));
    }

    @Test
    public void theAssistantWritesItsFilesUnderTheExternalFilesDirOnly() throws Exception {
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(MzQuickAppContentProvider.authorityUri);
        // Through the shadow, the test can set the calling package that the provider sees on each
        // request.
        ShadowContentProvider provider = shadowOf(client.getLocalContentProvider());
        Uri inside = Uri.parse("content://com.dalrivo.moc.directservice.internal/getQuickAppExternalFile/notes/a.txt");
        Uri outside = Uri.parse("content://com.dalrivo.moc.directservice.internal/getQuickAppExternalFile/../a.txt");

        provider.setCallingPackage("com.example.other");
        // Any caller other than the assistant package is refused, even for a path inside the
        // folder.
        assertThrows(FileNotFoundException.class, () -> app.getContentResolver().openFileDescriptor(inside, "w"));

        provider.setCallingPackage("com.meizu.assistant");
        try (ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(inside, "w");
             FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
            out.write('x');
        }
        // A length of one shows that the byte written through the descriptor landed under the
        // external files dir.
        assertEquals(1, new File(app.getExternalFilesDir(null), "notes/a.txt").length());
        // A path climbing out with ".." is refused even for the assistant, and the check on the
        // next line shows no file was made one level up.
        assertThrows(FileNotFoundException.class, () -> app.getContentResolver().openFileDescriptor(outside, "w"));
        assertFalse(new File(app.getExternalFilesDir(null).getParentFile(), "a.txt").exists());
        client.close();
    }
}
