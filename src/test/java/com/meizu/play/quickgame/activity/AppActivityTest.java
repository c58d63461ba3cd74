/*
 * Checks a standalone game start from the game bean. The zip is fetched from the loopback server
 * and unpacked under filesDir/games/<package>, then the engine starts on main.js. Download and
 * unzip failures, including a zip whose entry climbs out of the folder, must leave the loading
 * screen up with no GL surface. The game's start call hides the loading screen and reports usage.
 */
package com.meizu.play.quickgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meizu.play.quickgame.CocosUtil;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.meizu.play.quickgame.bean.QuickGameBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHttpURLConnection;
import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.Host;
import standin.server.StandInServer;

/** The standalone start of a game (key_game_item): download, unzip, engine start; then the game's start call. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String PKG = "com.example.standalone";
    private RunningGame game;
    /**
     * Holds an activity launched without RunningGame, for the failure tests; it is torn down after
     * each test.
     */
    private ActivityController<AppActivity> controller;

    @After
    public void finish() {
        if (game != null) {
            game.finish();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The game package (main.js and a resource) is served on loopback; the start waits until main.js ran. */
    @Test
    public void downloadsUnzipsAndStartsTheGame() throws Exception {
        QuickGameBean bean = RunningGame.bean(PKG);
        bean.setName("Standalone");
        // An extra resource is added next to main.js, so the zip holds more than the entry script.
        game = RunningGame.start(bean, Map.of("res/level1.json", "{\"level\":1}".getBytes(StandardCharsets.UTF_8)));
        AppActivity activity = game.activity;
        // Draining the GL thread lets the engine finish its work on main.js before the checks
        // below.
        RunningGame.drain(game.activity);

        File gameDir = new File(activity.getFilesDir(), "games/" + PKG);
        assertTrue(new File(gameDir, "main.js").isFile());
        assertEquals("解压成功", text(activity, R.id.tv_loading_state));
        // After a successful unzip the loading view keeps a single child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.loading_status_view)).getChildCount());
        assertEquals("Standalone", text(activity, R.id.tv_name));
        assertSame(activity.findViewById(R.id.game_content), activity.getGLSurfaceView().getParent());
        // The engine's game path is the unpacked folder, ending with a slash.
        assertEquals(gameDir.getPath() + "/", CocosUtil.getGamePath());
        assertEquals("zip", Cocos2dxHttpURLConnection.gameType);
    }

    @Test
    public void aFailedDownloadShowsOnTheLoadingScreen() throws Exception {
        QuickGameBean bean = RunningGame.bean("com.example.missing");
        // No route is registered for this path, so the server answers 404.
        bean.setUrl(Host.server().baseUrl() + "engine-test/none.zip");
        controller = RunningGame.launch(bean);
        AppActivity activity = controller.get();
        // Runs the app until the loading state shows the failure prefix.
        Host.drive(() -> text(activity, R.id.tv_loading_state).startsWith("解压失败"));

        assertTrue(text(activity, R.id.tv_loading_state).contains("404"));
        // No GL surface is made when the package never unpacked.
        assertNull(activity.getGLSurfaceView());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_status_view).getVisibility());
    }

    /** A package with an entry climbing out of the game's folder isn't unpacked: the loading screen says so. */
    @Test
    public void aPackageThatDoesNotUnzipShowsOnTheLoadingScreen() throws Exception {
        // The second entry names a path outside the game folder, which makes the whole unzip fail.
        byte[] zip = StandInServer.zip(Map.of("main.js", new byte[] {1}, "../escaped.js", new byte[] {2}));
        Host.server().route("/engine-test/escaping.zip", request -> new StandInServer.Response(200, "application/zip", zip));
        QuickGameBean bean = RunningGame.bean("com.example.escaping");
        bean.setUrl(Host.server().baseUrl() + "engine-test/escaping.zip");
        controller = RunningGame.launch(bean);
        AppActivity activity = controller.get();
        Host.drive(() -> text(activity, R.id.tv_loading_state).startsWith("解压失败"));

        assertNull(activity.getGLSurfaceView());
    }

    @Test
    public void theGameStartHidesTheLoadingViewAndReportsUsage() throws Exception {
        game = RunningGame.start(PKG);
        AppActivity activity = game.activity;
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        // Each report is recorded as its name plus property_download_status, which is null for
        // events without it.
        activity.setUsageProxy((String name, Map properties) -> events.add(name + " " + properties.get("property_download_status")));

        JsBridge.onGameStart();
        // The loading view is hidden only once onGameStart has been handled.
        game.run(() -> activity.findViewById(R.id.loading_status_view).getVisibility() == View.GONE);

        assertTrue(events.toString(), events.contains("action_game_download 1"));
        assertTrue(events.toString(), events.contains("action_game_loadFinish null"));
        assertTrue(activity.getGameAppPresenter().mIsGameStart);
    }

    private static String text(AppActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
