/*
 * Opens games through Host with mzhap deep links and checks what the game slot does with them. The
 * checks cover which GameActivity slot class takes the game, what it loads (scripts for a native
 * game, a server page for a WebView game), audio focus release on close, shortcut creation and
 * reopening, and the load-failure dialog. LaunchActivity's refusal of an mm package is checked by
 * seeing that no activity starts. closeGames closes every open game after each test.
 */
package com.dalrivo.moc.directservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.media.AudioManager;
import android.net.Uri;
import android.webkit.WebView;

import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.launch.LaunchActivity;
import com.meizu.play.quickgame.JsBridge;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/** A game opened from outside (LaunchActivity) lands in a game slot, which loads it. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent deepLink(String pkg) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/" + pkg + "/?__SRC__=" + Uri.encode("{\"packageName\":\"com.android.browser\"}")));
    }

    @After
    public void closeGames() {
        Host.close(null);
    }

    @Test
    public void deepLinkOpensTheGameInASlot() throws Exception {
        GameActivity game = Host.open(deepLink("com.example.tapper"));

        // The first free slot is GameActivity0, and the started script's output shows the game
        // ran.
        assertEquals(GameActivity.GameActivity0.class, game.getClass());
        assertEquals("com.example.tapper", game.getPackage());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts().toString().contains("Tapper started"));
    }

    @Test
    public void closingTheGameGivesUpItsAudioFocus() throws Exception {
        GameActivity game = Host.open(deepLink("com.example.tapper"));
        // The listener captured at open must be the one abandoned at close, so focus is given up
        // with the same listener.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        Host.close(game);

        assertSame(listener, shadowOf(app.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void aWebViewGameShowsThePageItsManifestNames() throws Exception {
        GameActivity game = Host.open(deepLink("com.example.puzzle"));

        WebView page = game.getWebViewHelper().getWebView();
        // The expected URL is the test server's base URL plus web/<pkg>/index.html.
        assertEquals(Host.server().baseUrl() + "web/com.example.puzzle/index.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theShortcutTheGameAsksForOpensIt() throws Exception {
        GameActivity game = Host.open(deepLink("com.example.stacker"));
        // Counting the scripts first means only the answers to these three bridge calls are
        // compared.
        int before = Cocos2dxJavascriptJavaBridge.scripts().size();
        JsBridge.hasShortcutInstalled();
        JsBridge.installShortcut();
        JsBridge.hasShortcutInstalled();
        Host.runFor(100);
        List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts();
        // The answers run false before installation, then installShortcut success, then true,
        // because the pin happened between the two checks.
        assertEquals(List.of("if(Meizu.hasShortcutInstalled_success)Meizu.hasShortcutInstalled_success(false)",
                "if(Meizu.installShortcut_success)Meizu.installShortcut_success()",
                "if(Meizu.hasShortcutInstalled_success)Meizu.hasShortcutInstalled_success(true)"),
                scripts.subList(before, scripts.size()));

        // The pinned shortcut's intent reopens the same package, and its EXTRA_SOURCE JSON marks
        // the source as shortcut.
        Intent shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        Host.close(game);
        game = Host.open(shortcut);
        assertEquals("com.example.stacker", game.getPackage());
        assertTrue(game.getIntent().getStringExtra("EXTRA_SOURCE").contains("\"type\":\"shortcut\""));
    }

    @Test
    public void packageWithMmIsRefused() throws Exception {
        // Started straight at LaunchActivity; nothing starts afterwards, so the package is refused
        // before any slot opens.
        Host.start(deepLink("com.example.mm_game").setClass(app, LaunchActivity.class));
        Host.runFor(100);

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownGameOrBrokenDownloadEndsInTheLoadFailureDialog() throws Exception {
        // An unknown package and a broken download both end in the loading_err dialog, and
        // confirming it finishes the game.
        for (String pkg : new String[] {"com.example.nosuch", "com.example.broken"}) {
            GameActivity game = Host.open(deepLink(pkg));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(pkg, Host.find(dialog.getWindow().getDecorView(), game.getString(R.string.loading_err)));
            assertTrue(Host.tap(dialog.getWindow().getDecorView(), game.getString(R.string.confirm)));
            Host.runFor(50);
            assertTrue(game.isFinishing());
        }
    }
}
