package app.recommend.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.dalrivo.moc.directservice.activity.GameActivity;

import flyme.support.v7.widget.MzRecyclerView;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.util.ShortcutPrefs;
import app.shortcut2.ShortcutUtils;
import e.j.a.a.b.shortcut.ShortcutSupport;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import host.Host;
import vendor.flyme.platform.auth.AccountAuthenticator;

/** Leaving a started game with the back key: the recommend dialog or the add-to-home prompt (the platform server's exitActionType). */
@RunWith(RobolectricTestRunner.class)
public class GameExitTest {
    private static final String TAPPER = "com.example.tapper";
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() {
        // A user who has certified the real name: no real-name prompt at game start. The local
        // hour is noon, outside the anti-addiction hours (22 to 24 h) of such a user.
        AccountAuthenticator.signIn(app, "tk-10001", "10001", "张三");
        Host.atLocalHour(12);
    }

    /** Opens the game and runs until the platform server's shortcut config, which the exit reads, has come. */
    private static GameActivity open(String pkg) throws Exception {
        GameActivity game = Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/" + pkg + "/")));
        ShortcutSupport<?> shortcuts = (ShortcutSupport<?>) ComponentRegistry.getInstance().get("shorucut");
        Host.drive(() -> shortcuts.getBadgeCount() != 0);
        return game;
    }

    /** Presses back; the dialog it brings up, or null. */
    private static Dialog back(GameActivity game) throws Exception {
        ShadowDialog.reset();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.runFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void tap(Dialog dialog, String text) throws Exception {
        assertTrue(text, Host.tap(dialog.getWindow().getDecorView(), text));
        Host.runFor(100);
    }

    @After
    public void closeGames() {
        Host.close(null);
        TimeZone.setDefault(zone);
    }

    @Test
    public void backShowsTheRecommendDialogAsOftenAsTheServerAllows() throws Exception {
        GameActivity game = open("com.example.stacker");

        Dialog dialog = back(game);
        View games = Host.find(dialog.getWindow().getDecorView(), "recycler_view");
        assertEquals(8, ((MzRecyclerView) games).getAdapter().getItemCount());
        tap(dialog, "继续游戏");
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing() || shadowOf(game).isTaskMovedToBack());

        // A recommended game opens by its deep link, and this one goes to the background.
        dialog = back(game);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        tap(dialog, "Tapper");
        Intent other = shadowOf(app).getNextStartedActivity();
        assertTrue(other.getDataString(), other.getDataString().startsWith("mzhap://mzgame/com.example.tapper/?__SRC__="));
        assertTrue(shadowOf(game).isTaskMovedToBack());

        tap(back(game), "退出");
        assertTrue(game.isFinishing());

        // Three shows a day (exitFrequency): the next back only sends the game to the background.
        Host.close(game);
        game = open("com.example.stacker");
        assertNull(back(game));
        assertTrue(shadowOf(game).isTaskMovedToBack());
    }

    @Test
    public void backOffersTheHomeScreenShortcutOnTheThirdOpenOfTheDay() throws Exception {
        GameActivity game = null;
        for (int open = 1; open <= 3; open++) {
            Host.close(game);
            game = open(TAPPER);
        }

        Dialog prompt = back(game);
        assertNotNull(Host.find(prompt.getWindow().getDecorView(), "将“Tapper”添加到桌面？"));
        tap(prompt, "取消");
        assertEquals(1, ShortcutPrefs.getRefusedRecords(TAPPER).size());
        assertTrue(shadowOf(game).isTaskMovedToBack());

        prompt = back(game);
        ((CheckBox) prompt.findViewById(android.R.id.checkbox)).setChecked(true);
        tap(prompt, "添加");
        assertTrue(ShortcutPrefs.getForbiddenTime(TAPPER) > 0);
        assertEquals(TAPPER, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent().getStringExtra("EXTRA_APP"));

        assertNull(back(game));
    }
}
