/*
 * Exercises AppActivity's answers to a running game. Each test starts a game through RunningGame,
 * calls a JsBridge entry, and checks either the scripts sent to the engine or the activity's own
 * state. Usage reports are captured by replacing the activity's usage proxy.
 */
package com.meizu.play.quickgame.activity;

import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.http.HttpResponseCache;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.widget.RelativeLayout;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.meizu.play.quickgame.bean.QuickGameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The calls of a running game that AppActivity answers: surface, lifecycle, exit, errors; its crash reports and HTTP cache. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityCallsTest {
    private RunningGame game;
    /**
     * Each entry is "name target exceptionType exceptionMessage", built by the proxy in
     * startReporting.
     */
    private final List<String> usage = new ArrayList<>();

    @After
    public void finish() {
        // Runs after every test so the activity is destroyed before the next game starts.
        game.finish();
    }

    /** The design size goes to the game; the first resize call wins. */
    @Test
    public void surfaceIsSizedOnceToTheGamesDesign() throws Exception {
        QuickGameBean bean = RunningGame.bean("com.example.surface");
        bean.setScreenScale(true);
        bean.setDesignWidth(720);
        bean.setDesignHeight(1280);
        game = RunningGame.start(bean, Map.of());

        JsBridge.initSurfaceHW();
        // The answer carries the design size from the bean, 720x1280, not the screen size.
        game.await(success("initSurfaceHW", "{\"width\":720,\"height\":1280}"));
        JsBridge.setSurfaceScaleFull(360, 640, 2f);
        // Comes after setSurfaceScaleFull, so it must not change the 360x640 size checked below.
        JsBridge.setSurfaceWH(100, 100);

        GLSurfaceView surface = game.activity.getGLSurfaceView();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
        assertEquals(360, params.width);
        assertEquals(640, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(2f, surface.getScaleX(), 0f);
        assertEquals(game.activity.getColor(R.color.color_black),
                ((ColorDrawable) game.activity.findViewById(R.id.game_content).getBackground()).getColor());
    }

    @Test
    public void showAndHideAreToldOnlyWhileTheGameListens() throws Exception {
        game = RunningGame.start("com.example.lifecycle");
        JsBridge.onShow();
        JsBridge.onHide();
        // While listening, a pause and resume cycle sends hide, then show.
        game.controller.pause().stop().start().resume();
        JsBridge.offShow();
        JsBridge.offHide();
        // After offShow and offHide, this cycle must send no further gamelife scripts.
        game.controller.pause().stop().start().resume();
        // Scripts are posted to the GL thread, so draining it makes every sent script visible
        // before the check.
        RunningGame.drain(game.activity);
        assertEquals(List.of("Meizu.gamelife_hide()", "Meizu.gamelife_show()", "Meizu.gamelife_offShow()", "Meizu.gamelife_offHide()"),
                game.scripts().stream().filter(s -> s.startsWith("Meizu.gamelife_")).collect(Collectors.toList()));
    }

    /** Both exit calls end the game's process. */
    @Test
    public void exitEndsTheGameProcess() throws Exception {
        game = RunningGame.start("com.example.exit");
        JsBridge.onGameExit();
        assertTrue(game.activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        // Clears the recorded kill, so the second exit is checked on its own.
        game.finish();
        ShadowProcess.clearKilledProcesses();

        game = RunningGame.start("com.example.exit");
        JsBridge.exitApplication();
        assertTrue(game.activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    /** A game's error is reported to usage stats and handed back to the game's onError. */
    @Test
    public void aGameErrorIsReportedAndHandedBack() throws Exception {
        startReporting("com.example.errors");
        JsBridge.gameException("TypeError: x is undefined");
        // The same text is sent as both message and stack.
        game.await(success("onError", "{\"message\":\"TypeError: x is undefined\",\"stack\":\"TypeError: x is undefined\"}"));
        // A game error is reported with exception type 2.
        assertTrue(usage.toString(), usage.contains("action_game_exception com.example.errors 2 TypeError: x is undefined"));
    }

    @Test
    public void aCrashIsReportedForTheGame() throws Exception {
        startReporting("com.example.crash");
        // Calls the installed default handler directly. The report gives type 1 and the
        // exception's string form as the message.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new ArithmeticException("/ by zero"));
        assertTrue(usage.toString(), usage.contains("action_game_exception com.example.crash 1 java.lang.ArithmeticException: / by zero"));
    }

    /** The HTTP cache is installed in the game's own cache folder (installing it there again finds it). */
    @Test
    public void theHttpCacheIsTheGamesOwn() throws Exception {
        game = RunningGame.start("com.example.cache");
        // The cache is installed while the game starts, so the test runs the app until it exists.
        game.run(() -> HttpResponseCache.getInstalled() != null);
        File dir = new File(game.activity.getCacheDir(), "com.example.cache/http");
        // Installing again with the same folder and size returns the existing cache, which shows
        // it lives in cacheDir/<package>/http.
        assertSame(HttpResponseCache.getInstalled(), HttpResponseCache.install(dir, AppActivity.HTTP_CACHE_SIZE));
    }

    @Test
    public void theGameTakesTheAudioFocus() throws Exception {
        game = RunningGame.start("com.example.audio");
        AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(audio).getLastAudioFocusRequest().durationHint);
    }

    private void startReporting(String pkg) throws Exception {
        game = RunningGame.start(pkg);
        // Replaces the game's usage proxy with one that records a single formatted line per
        // report.
        game.activity.setUsageProxy((String name, Map properties) -> usage.add(name + " " + properties.get("property_target")
                + " " + properties.get("property_exception_type") + " " + properties.get("property_exception_msg")));
    }
}
