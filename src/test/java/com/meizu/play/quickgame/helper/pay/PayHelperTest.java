/*
 * Launches a game for one package against the local test server, signs a player in, and records
 * how many engine scripts and server requests already exist, so each test sees only what its own
 * pay call adds. Each test calls JsBridge.pay (or the web page's mzNative.pay), works the coupon
 * dialog when one is shown, then lets payAtPage play the pay page for a chosen pay type. It then
 * checks the order string, the requests the server received and the scripts sent back to the game.
 * scripts() and request() slice the shared lists from the recorded offsets, and finish tears down
 * whichever activity the controller holds.
 */
package com.meizu.play.quickgame.helper.pay;

import static host.Host.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ipaynow.wechatpay.plugin.api.WechatPayPlugin;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.QuickGameBean;
import com.meizu.play.quickgame.hybrid.JsAndroidBridge;
import com.meizu.play.quickgame.presenter.GameAppPresenter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;


import host.Host;
import standin.server.StandInServer;
import vendor.flyme.platform.auth.AccountAuthenticator;

/** A game's pay (JsBridge.pay): the coupons, the order at the order server, the pay page, the answer to the game. */
@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
    private static final String GAME = "com.example.tapper";
    /**
     * The same token signs the player in at startup and is sent as the access_token header by
     * post(), so the direct order search runs as that player.
     */
    private static final String TOKEN = "at-pay-1";
    /**
     * The exact script the engine gets when a pay completes; tests wait for it with runUntil
     * because it arrives asynchronously.
     */
    private static final String SUCCESS = "if(Meizu.pay_success)Meizu.pay_success({\"msg\":\"pay_status_success\",\"status\":6})";

    private StandInServer server;
    private ActivityController<AppActivity> controller;
    private AppActivity game;
    private int scriptsBefore;
    private int requestsBefore;

    @Before
    public void startGame() throws Exception {
        server = Host.server();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        QuickGameBean bean = new QuickGameBean();
        bean.setPackageName(GAME);
        bean.setName("Tapper");
        // The package is fetched from the test server's rpk path, so the game runs from data the
        // server controls.
        bean.setUrl(server.baseUrl() + "rpk/" + GAME + "-2.rpk");
        controller = RunningGame.launch(bean);
        game = controller.get();
        // The game must have started loading before drain and onGameStart, or the startup scripts
        // would land after the baseline taken below.
        runUntil(game::isStartLoadGame);
        RunningGame.drain(game); // the engine runs main.js on its GL thread: the game's scripts are counted once it has
        JsBridge.onGameStart();
        AccountAuthenticator.signIn(game, TOKEN, "10001", "Player");
        // Baselines taken after startup and sign-in: whatever the launch itself sent or requested
        // is excluded from scripts() and request().
        scriptsBefore = Cocos2dxJavascriptJavaBridge.scripts().size();
        requestsBefore = server.received().size();
    }

    @After
    public void finish() {
        // Walks the lifecycle in order; the web test reassigns controller, so this destroys the
        // activity that test built.
        controller.pause().stop().destroy();
    }

    @Test
    public void aPayWithoutCouponsIsPaidAtThePageAndConfirmed() throws Exception {
        // The price is passed as 300; the create request carries "300" while the page's order
        // string shows "3.00", the same amount divided by 100.
        JsBridge.pay("cp-1", "gems", "30 gems", 300);
        // Set before the pay page runs so the channel reports this order as paid; the unpaid test
        // leaves it false and gets a fail.
        PayTask.setPaidForTest(true);
        Map<String, String> order = payAtPage("WAP_CLIENTALIPAY");

        assertEquals("3.00", order.get("total_fee"));
        Map<String, String> create = request("/api/auth/order/create/v2");
        assertEquals("300", create.get("total_fee"));
        // With no coupon chosen, couponCode is still sent, as an empty value.
        assertEquals("", create.get("couponCode"));
        runUntil(() -> scripts().contains(SUCCESS));
        assertTrue(scripts().contains("mz.payStatusCallback(6)"));
    }

    @Test
    public void aCouponChosenInTheDialogLowersThePriceShownAndSent() throws Exception {
        // 600 shows as "6元" and as 6 after "not use"; coupon 0 brings it to 5, so the order string
        // reads "5.00" and the create request names C-100.
        JsBridge.pay("cp-2", "gems", "60 gems", 600);
        Dialog dialog = couponDialog();
        assertEquals("6元", text(dialog, R.id.tv_origin_price));
        dialog.findViewById(R.id.tv_not_use).performClick();
        assertEquals("6", text(dialog, R.id.tv_after_discount));
        chooseCoupon(dialog, 0);
        assertEquals("5", text(dialog, R.id.tv_after_discount));
        dialog.findViewById(R.id.btn_submit).performClick();

        // This pay goes through the other channel, so that channel's paid flag is the one set.
        WechatPayPlugin.setPaidForTest(true);
        Map<String, String> order = payAtPage("DORROREX");
        assertEquals("5.00", order.get("total_fee"));
        assertEquals("C-100", request("/api/auth/order/create/v2").get("couponCode"));
        runUntil(() -> scripts().contains(SUCCESS));
    }

    @Test
    public void aPayTheChannelLeavesUnpaidFailsAndTheOrderIsCancelled() throws Exception {
        JsBridge.pay("cp-3", "gems", "30 gems", 300);
        Map<String, String> order = payAtPage("WAP_CLIENTALIPAY");

        // Neither paid flag is set, so the channel leaves the order unpaid: the game gets pay_fail
        // with errCode 7 and the client sends a cancel.
        runUntil(() -> scripts().contains("if(Meizu.pay_fail)Meizu.pay_fail({\"errCode\":7,\"errMsg\":\"fall:订单取消\"})"));
        runUntil(() -> server.received().stream().anyMatch(r -> r.path.equals("/api/auth/order/cancel")));
        assertEquals(order.get("partner_trade_no"), request("/api/auth/order/cancel").get("partnerTradeNo"));
        // Asks the server directly, with the player's token, for the order's state; it must read
        // "cancelled".
        JSONObject search = new JSONObject(post("api/auth/order/search", "packageName=" + GAME + "&partnerTradeNo=" + order.get("partner_trade_no")));
        assertEquals("cancelled", search.getString("message"));
        assertFalse(scripts().contains(SUCCESS));
    }

    @Test
    public void aFreeOrderCompletesWithoutAChannel() throws Exception {
        JsBridge.pay("cp-4", "gems", "60 gems", 600);
        Dialog dialog = couponDialog();
        // Coupon 1 takes the 600 price to 0, so no pay page is started (no next activity), the
        // status callback goes 5 without 4, and success still reaches the game.
        chooseCoupon(dialog, 1);
        assertEquals("0", text(dialog, R.id.tv_after_discount));
        dialog.findViewById(R.id.btn_submit).performClick();

        runUntil(() -> scripts().contains(SUCCESS));
        assertEquals("C-600", request("/api/auth/order/create/v2").get("couponCode"));
        assertTrue(scripts().contains("mz.payStatusCallback(5)"));
        assertFalse(scripts().contains("mz.payStatusCallback(4)"));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aWebViewGamesPayIsAnsweredInItsPage() throws Exception {
        // The engine activity from startGame is destroyed before a web-mode one replaces it, so
        // finish later destroys the new controller.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(AppActivity.class, new Intent().putExtra(GameAppPresenter.EXTRA_APP, "com.example.web")).setup();
        game = controller.get();
        // launchMode "web" makes the activity host a WebView instead of the engine; its pay comes
        // in through the page's mzNative interface.
        game.setGameParam("{\"packageName\":\"com.example.web\",\"launchMode\":\"web\",\"url\":\"" + server.baseUrl() + "web/\"}");
        WebView page = game.getWebViewHelper().getWebView();
        ((JsAndroidBridge) shadowOf(page).getJavascriptInterface("mzNative"))
                .pay("{\"cpNumber\":\"cp-5\",\"subject\":\"gems\",\"desc\":\"30 gems\",\"payPrice\":3}");
        // Here payPrice 3 yields the same "3.00" order string that an engine pay of 300 does.
        assertEquals("3.00", payAtPage("WAP_CLIENTALIPAY").get("total_fee"));

        // The fail answer and then this one, the last, reach the page in one go; none goes to the engine.
        runUntil(() -> "javascript:if(Meizu.pay_complete)Meizu.pay_complete()".equals(shadowOf(page).getLastLoadedUrl()));
        // Both answers went to the WebView as loaded URLs, so the engine's script list gained
        // nothing.
        assertTrue(scripts().isEmpty());
    }

    /**
     * A live view, not a copy: each call re-slices, so the runUntil lambdas see scripts added
     * later.
     */
    private List<String> scripts() {
        List<String> all = Cocos2dxJavascriptJavaBridge.scripts();
        return all.subList(scriptsBefore, all.size());
    }

    /** The form of this test's last request to the path. */
    private Map<String, String> request(String path) {
        // Scans from the newest request back to the baseline, so the last matching request wins
        // and startup requests are never matched.
        List<StandInServer.Request> all = server.received();
        for (int i = all.size() - 1; i >= requestsBefore; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i).params();
            }
        }
        throw new AssertionError("no request to " + path);
    }

    private String post(String path, String form) throws Exception {
        // setDoOutput makes this a POST whose body is the form, URL-encoded in UTF-8; the response
        // body is returned as text.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("access_token", TOKEN);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private Dialog couponDialog() throws InterruptedException {
        // The coupon dialog is shown asynchronously after pay, so this waits for the latest dialog
        // to exist and be showing.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void chooseCoupon(Dialog dialog, int position) {
        // The coupon list sits inside the dialog's pager; position is passed as both item position
        // and id.
        ListView list = (ListView) dialog.findViewById(R.id.vp_viewpager).findViewById(R.id.lv_ticket);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The pay page the game's pay opened, as its script works: it shows the order string, asks the
     * channel to pay it and hands the channel's answer back. Returns the order string's pairs.
     */
    private Map<String, String> payAtPage(String payType) throws Exception {
        // peek only waits for the pay activity's intent; getNextStartedActivity then takes it, so
        // it is opened once.
        runUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
        return Host.payOrder(Host.openPayPage(shadowOf(game).getNextStartedActivity()).getWebView(), payType);
    }
}
