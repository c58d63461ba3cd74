package com.meizu.play.quickgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meizu.play.quickgame.CocosUtil;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.bean.QuickGameBean;
import com.meizu.play.quickgame.presenter.GameAppPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.lib.Cocos2dxHttpURLConnection;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import host.Host;
import standin.server.StandInServer;

/** The standalone start of a game (key_game_item): download, unzip, engine start; then the game's start call. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String MAIN_JS = "cc.game.run(\"standalone\");";
    private ActivityController<AppActivity> controller;

    @After
    public void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void downloadsUnzipsAndStartsTheGame() throws Exception {
        AppActivity activity = start("com.example.standalone", serveGame("com.example.standalone"));
        run(activity::isStartLoadGame);
        drainGLThread(activity);

        File gameDir = new File(activity.getFilesDir(), "games/com.example.standalone");
        assertTrue(new File(gameDir, "main.js").isFile());
        assertEquals("解压成功", text(activity, R.id.tv_loading_state));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.loading_status_view)).getChildCount());
        assertEquals("Standalone", text(activity, R.id.tv_name));
        assertSame(activity.findViewById(R.id.game_content), activity.getGLSurfaceView().getParent());
        assertEquals(gameDir.getPath() + "/", CocosUtil.getGamePath());
        assertEquals("zip", Cocos2dxHttpURLConnection.gameType);
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts().contains(MAIN_JS));
    }

    @Test
    public void aFailedDownloadShowsOnTheLoadingScreen() throws Exception {
        AppActivity activity = start("com.example.missing", Host.server().baseUrl() + "engine-test/none.zip");
        run(() -> text(activity, R.id.tv_loading_state).startsWith("解压失败"));

        assertTrue(text(activity, R.id.tv_loading_state).contains("404"));
        assertNull(activity.getGLSurfaceView());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_status_view).getVisibility());
    }

    @Test
    public void theGameStartHidesTheLoadingViewAndReportsUsage() throws Exception {
        AppActivity activity = start("com.example.standalone", serveGame("com.example.standalone"));
        run(activity::isStartLoadGame);
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        activity.setUsageProxy((String name, Map properties) -> events.add(name + " " + properties.get("property_download_status")));

        JsBridge.onGameStart();
        run(() -> activity.findViewById(R.id.loading_status_view).getVisibility() == View.GONE);

        assertTrue(events.toString(), events.contains("action_game_download 1"));
        assertTrue(events.toString(), events.contains("action_game_loadFinish null"));
        assertTrue(activity.getGameAppPresenter().mIsGameStart);
    }

    /** The host's part: starts the game activity as a plug-in start does, with the game's bean. */
    private AppActivity start(String pkg, String zipUrl) {
        QuickGameBean bean = new QuickGameBean();
        bean.setPackageName(pkg);
        bean.setName("Standalone");
        bean.setUrl(zipUrl);
        Intent intent = new Intent().putExtra("key_game_item", bean).putExtra(GameAppPresenter.EXTRA_APP, pkg);
        controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        return controller.get();
    }

    /** A game package (main.js and a resource) zipped now and served on loopback. */
    private static String serveGame(String pkg) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("main.js"));
            zip.write(MAIN_JS.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("res/level1.json"));
            zip.write("{\"level\":1}".getBytes(StandardCharsets.UTF_8));
        }
        StandInServer server = Host.server();
        server.route("/engine-test/" + pkg + ".zip", request -> new StandInServer.Response(200, "application/zip", bytes.toByteArray()));
        return server.baseUrl() + "engine-test/" + pkg + ".zip";
    }

    private static String text(AppActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock moving on, while background work goes on, until done. */
    private static void run(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private static void drainGLThread(AppActivity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.runOnGLThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
