package com.meizu.play.quickgame;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.QuickGameBean;
import com.meizu.play.quickgame.presenter.GameAppPresenter;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import host.Host;
import standin.server.StandInServer;

/**
 * A game started on its own for the JS API tests (AppActivity with key_game_item, its zip served on
 * loopback), run by the engine stand-in; its answers are the scripts the engine was sent since.
 */
public final class RunningGame {
    public final ActivityController<AppActivity> controller;
    public final AppActivity activity;
    private final int first;

    private RunningGame(ActivityController<AppActivity> controller, int first) {
        this.controller = controller;
        this.activity = controller.get();
        this.first = first;
    }

    public static QuickGameBean bean(String pkg) {
        QuickGameBean bean = new QuickGameBean();
        bean.setPackageName(pkg);
        bean.setName(pkg);
        return bean;
    }

    public static RunningGame start(String pkg) throws Exception {
        return start(bean(pkg), Map.of());
    }

    /** The host's part: starts the game activity as a plug-in start does, with the game's bean (its url the game's zip). */
    public static ActivityController<AppActivity> launch(QuickGameBean bean) {
        Intent intent = new Intent().putExtra("key_game_item", bean).putExtra(GameAppPresenter.EXTRA_APP, bean.getPackageName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup();
    }

    /** Starts the game whose package holds main.js and these files, and waits until main.js ran. */
    public static RunningGame start(QuickGameBean bean, Map<String, byte[]> files) throws Exception {
        String mainJs = "cc.game.run(\"" + bean.getPackageName() + "\");";
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("main.js", mainJs.getBytes(StandardCharsets.UTF_8));
        entries.putAll(files);
        byte[] zip = StandInServer.zip(entries);
        String path = "/jsapi-test/" + bean.getPackageName() + ".zip";
        Host.server().route(path, request -> new StandInServer.Response(200, "application/zip", zip));
        bean.setUrl(Host.server().baseUrl() + path.substring(1));
        RunningGame game = new RunningGame(launch(bean), Cocos2dxJavascriptJavaBridge.scripts().size());
        game.await(mainJs);
        return game;
    }

    public List<String> scripts() {
        List<String> all = Cocos2dxJavascriptJavaBridge.scripts();
        return all.subList(first, all.size());
    }

    /** Runs the app until the engine was sent each of these scripts. */
    public void await(String... expected) throws InterruptedException {
        run(() -> scripts().containsAll(List.of(expected)));
    }

    /** Host.runUntil, naming the scripts sent so far when it times out. */
    public void run(BooleanSupplier done) throws InterruptedException {
        try {
            Host.runUntil(done);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; scripts: " + scripts());
        }
    }

    /** Waits until the game's GL thread has run what was posted to it so far (the engine runs main.js there). */
    public static void drain(AppActivity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.runOnGLThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    public void finish() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** The answers QgApi builds. */
    public static String success(String api, String payload) {
        return "if(Meizu." + api + "_success)Meizu." + api + "_success(" + payload + ")";
    }

    public static String fail(String api, String payload) {
        return "if(Meizu." + api + "_fail)Meizu." + api + "_fail(" + payload + ")";
    }

    public static String complete(String api) {
        return "if(Meizu." + api + "_complete)Meizu." + api + "_complete()";
    }
}
