/*
 * Builds a game activity in web launch mode while the test server serves an empty HTML page under
 * a test route, then follows the helper stage by stage. The WebView is placed in game_content and
 * loads the URL, a manual onPageFinished makes it load the API asset as a javascript: URL and
 * hides the loading view, and calls on the mzNative interface answer by loading javascript: URLs
 * or finish the activity.
 */
package com.meizu.play.quickgame.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.presenter.GameAppPresenter;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import host.Host;
import standin.server.StandInServer;

/**
 * A WebView game (launchMode "web") as the platform hands it to the game activity (setGameParam).
 * Robolectric's WebView runs no script: the test reads what is loaded into it and calls mzNative as the page does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWebViewHelperTest {
    private ActivityController<AppActivity> controller;

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void thePageIsLoadedGetsTheApiAndHearsFromTheBridge() throws Exception {
        StandInServer server = Host.server();
        // The route is a prefix, so index.html below it gets the empty page.
        server.route("/jsapi-test/web/", request -> new StandInServer.Response(200, "text/html", "<html></html>".getBytes(StandardCharsets.UTF_8)));
        String url = server.baseUrl() + "jsapi-test/web/index.html";
        controller = Robolectric.buildActivity(AppActivity.class, new Intent().putExtra(GameAppPresenter.EXTRA_APP, "com.example.web")).setup();
        AppActivity activity = controller.get();
        activity.setGameParam("{\"packageName\":\"com.example.web\",\"name\":\"Web\",\"launchMode\":\"web\",\"url\":\"" + url + "\"}");

        WebView page = activity.getWebViewHelper().getWebView();
        assertSame(activity.findViewById(R.id.game_content), page.getParent());
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());

        // Robolectric does not call the client itself, so page-finished is fired by hand to
        // trigger the asset injection.
        shadow.getWebViewClient().onPageFinished(page, url);
        assertEquals("javascript:" + asset(activity), shadow.getLastLoadedUrl());
        // Hiding the loading view is posted to the main looper, so it only shows after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.loading_status_view).getVisibility());

        JsAndroidBridge mzNative = (JsAndroidBridge) shadow.getJavascriptInterface("mzNative");
        mzNative.getIMEI();
        ShadowLooper.idleMainLooper();
        // The answer is delivered by loading a javascript: URL after the main looper runs.
        assertEquals("javascript:Meizu.getIMEI_success({\"imei\":\"-1\"})", shadow.getLastLoadedUrl());

        mzNative.doAndroidAction("back", "{}");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** The asset's lines, joined as the helper reads them. */
    private static String asset(AppActivity activity) throws Exception {
        try (InputStream in = activity.getAssets().open("commonjs/meizu.webview.api.js")) {
            // Newlines are dropped with no separator, so the whole script fits in one javascript:
            // URL and matches what was loaded.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\n", "");
        }
    }
}
