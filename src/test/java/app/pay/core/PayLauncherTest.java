/*
 * Drives PayLauncher.startPay with one fixed order string and token, and records each listener
 * callback in results as {code, orderInfo, message}. Refusals are reported straight to the
 * listener. An accepted request instead starts PayAlertActivity, and the tests open that through
 * Host. openPage opens the pay page and checks the init parameters it hands over. payThroughPage
 * builds on openPage: it makes the page's androidJs bridge calls, pays at a channel, and returns
 * the reported code. Tests that call startPay twice move the shadow clock past the one-second
 * window in which a repeat request is refused.
 */
package app.pay.core;

import static host.Host.androidJs;
import static host.Host.initParams;
import static host.Host.openPayPage;
import static host.Host.payAtChannel;
import static host.Host.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.ipaynow.wechatpay.plugin.api.WechatPayPlugin;
import com.meizu.open.pay.hybrid.method.JsToAndroidBridge;
import com.meizu.open.pay.hybrid.method.jsbridge.ResourcePrefs;
import com.meizu.open.pay.hybrid.ui.PayAlertActivity;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.res.StringResources;
import meizu.pay.ext.PayResultListener;

/** The pay stack from PayLauncher.startPay, as the game's PayHelper calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayLauncherTest {
    /**
     * Every test passes this order to startPay and expects it back unchanged, both as the
     * listener's orderInfo and as the page's init "data".
     */
    private static final String ORDER = "partner_trade_no=T100&total_fee=6.00&subject=gems";

    /**
     * Index 0 holds the result code, 1 the order info and 2 the message. The tests read only the
     * first entry, because each scenario reports once.
     */
    private final List<Object[]> results = new ArrayList<>();
    private final PayResultListener listener = (code, orderInfo, message) -> results.add(new Object[]{code, orderInfo, message});
    /**
     * The activity whose started intents the tests take via
     * shadowOf(caller).getNextStartedActivity(); a null there means startPay launched nothing.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The five-second advance keeps each test's first startPay clear of the one-second window
        // that aSecondRequestWithinASecondIsRefused shows refusing a repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void alipayThroughThePageIsUnpaidUnlessTheStandInIsSetPaid() throws Exception {
        // With PayTask's paid flag unset the page pay reports 2; once the flag is set, a second
        // pay reports 0. The 2 s advance lets that second startPay through the one-second limit.
        assertEquals(2, payThroughPage("WAP_CLIENTALIPAY"));
        PayTask.setPaidForTest(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(0, payThroughPage("WAP_CLIENTALIPAY"));
    }

    @Test
    public void wechatThroughThePageIsUnpaidUnlessTheStandInIsSetPaid() throws Exception {
        // Same pattern as the PayTask test, with the DORROREX pay type and WechatPayPlugin's paid
        // flag.
        assertEquals(2, payThroughPage("DORROREX"));
        WechatPayPlugin.setPaidForTest(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(0, payThroughPage("DORROREX"));
    }

    @Test
    public void cancellingWhileThePageLoadsReportsCancel() throws Exception {
        PayLauncher.startPay(caller, ORDER, "token-1", listener);
        // Created only: the loaded page would come through the main looper, which doesn't run yet.
        PayAlertActivity alert = Robolectric.buildActivity(PayAlertActivity.class, shadowOf(caller).getNextStartedActivity()).create().get();
        // The loading dialog comes up while PayAlertActivity is created. Calling its own
        // OnCancelListener acts as the user dismissing it, which reports 2 and finishes the alert
        // activity.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(loading).getOnCancelListener().onCancel(loading);
        // The cancel result arrives later, not inside onCancel, so the test runs the loop until
        // the listener has been called.
        runUntil(() -> !results.isEmpty());
        assertEquals(2, results.get(0)[0]);
        assertTrue(alert.isFinishing());
    }

    @Test
    public void aSecondRequestWithinASecondIsRefused() {
        PayLauncher.startPay(caller, ORDER, "token-1", listener);
        // 900 ms is under the one-second window. Only one result exists, code 3 with
        // request_too_fast, which shows the first accepted call reported nothing yet.
        ShadowSystemClock.advanceBy(Duration.ofMillis(900));
        PayLauncher.startPay(caller, ORDER, "token-1", listener);
        assertEquals(1, results.size());
        assertEquals(3, results.get(0)[0]);
        assertEquals(caller.getString(StringResources.request_too_fast), results.get(0)[2]);
    }

    @Test
    public void anEmptyTokenOrOrderIsRefused() {
        // Empty token first, then empty order after a 2 s gap. Each is refused with 3 and
        // orderInfoIncomplete, the empty-order refusal carries a null orderInfo, and no activity
        // is started.
        PayLauncher.startPay(caller, ORDER, "", listener);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        PayLauncher.startPay(caller, "", "token-1", listener);
        assertEquals(2, results.size());
        for (Object[] result : results) {
            assertEquals(3, result[0]);
            assertEquals(caller.getString(StringResources.orderInfoIncomplete), result[2]);
        }
        assertNull(results.get(1)[1]);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void theBundleIsRefreshedFromTheServerWhenItIsNewer() throws Exception {
        // After openPage the cached bundle's version file, the stored resource-modify value and
        // the page URL all follow the server's lastmodify value.
        PayFragment page = openPage();
        // The server's bundle (data/pay/lastmodify) is newer than the shipped one and differs from it.
        String version = new String(Files.readAllBytes(new File("stubs/standin/data/pay/lastmodify").toPath())).trim();
        File live = new File(caller.getCacheDir(), "payNative");
        assertEquals(version, new String(Files.readAllBytes(new File(live, "version").toPath())));
        assertEquals(Long.parseLong(version), ResourcePrefs.getResourceModify(caller));
        // The page is loaded from the copy under cacheDir/payNative, not from the shipped bundle.
        assertEquals("file://" + live.getPath() + "/views/outPay/index.html", page.pageUrl);
        assertTrue(new File(live, "views/outPay/index.html").isFile());
    }

    @Test
    public void anOrderTheChannelCannotReadIsAnsweredAsFailed() throws Exception {
        WebView webView = openPage().getWebView();
        // Unlike payThroughPage's order, this one has no query field. The bridge answers the named
        // callback with 1 and an empty object.
        JSONObject order = new JSONObject().put("charge_order_id", "T100").put("payment_type", "WAP_CLIENTALIPAY");
        androidJs(webView).invoke("thirdPartyPay", new JSONObject().put("payType", "WAP_CLIENTALIPAY").put("order_info", order).toString(), "onChannelResult");
        runUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:onChannelResult("));

        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith("javascript:onChannelResult(1,{},"));
    }

    @Test
    public void withoutTheVendorsPayServiceTheCallerGets100() throws Exception {
        // Installs the two packages at version codes 560 and 20. With these present, startPay
        // reports 100 with the order and opens no pay page.
        for (String[] app : new String[][]{{"com.meizu.account", "560"}, {"com.meizu.account.pay", "20"}}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.versionCode = Integer.parseInt(app[1]);
            shadowOf(caller.getPackageManager()).installPackage(info);
        }
        PayLauncher.startPay(caller, ORDER, "token-1", listener);
        runUntil(() -> !results.isEmpty());
        assertEquals(100, results.get(0)[0]);
        assertEquals(ORDER, results.get(0)[1]);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void thePagesTokenHelpLogsInAndRefreshesAtTheTokenServer() throws Exception {
        WebView webView = openPage().getWebView();
        JsToAndroidBridge androidJs = androidJs(webView);
        // A successful answer is status 200, then 0, an access token (group 1), a refresh token
        // (group 2) and the user id 10001.
        Pattern answer = Pattern.compile("javascript:onToken\\(200,0,\"(at-10001-\\d+)\",\"(rt-10001-\\d+)\",\"10001\"\\)");
        androidJs.invoke("loginByRememberMe", "{\"remember_me\":\"rm-7f3a91\"}", "onToken");
        runUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:onToken("));
        Matcher login = answer.matcher(shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastLoadedUrl(), login.matches());

        // Resetting the last loaded URL makes the next runUntil wait for a fresh onToken answer
        // instead of matching the previous one.
        webView.loadUrl("about:blank");
        androidJs.invoke("refreshToken", "{\"refresh_token\":\"" + login.group(2) + "\"}", "onToken");
        runUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:onToken("));
        Matcher refresh = answer.matcher(shadowOf(webView).getLastLoadedUrl());
        assertTrue(refresh.matches());
        // A refresh issues a new access token.
        assertNotEquals(login.group(1), refresh.group(1));

        webView.loadUrl("about:blank");
        // The same refresh token, used a second time, is answered with 0,0 and a failure text
        // instead of tokens.
        androidJs.invoke("refreshToken", "{\"refresh_token\":\"" + login.group(2) + "\"}", "onToken");
        runUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:onToken("));
        assertEquals("javascript:onToken(0,0,\"登陆失败\")", shadowOf(webView).getLastLoadedUrl());
    }

    /** Opens the pay sheet, lets the page bundle load and tells the fragment that the page has loaded. */
    private PayFragment openPage() throws Exception {
        PayLauncher.startPay(caller, ORDER, "token-1", listener);
        // The request must target PayAlertActivity; the init parameters must carry ORDER under
        // data and the token under access_token.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PayAlertActivity.class.getName(), intent.getComponent().getClassName());
        PayFragment page = openPayPage(intent);
        JSONObject data = initParams(page.getWebView());
        assertEquals(ORDER, data.getString("data"));
        assertEquals("token-1", data.getString("access_token"));
        return page;
    }

    /** A pay through the page: the page's calls are made on the object it reaches as androidJs. */
    private int payThroughPage(String payType) throws Exception {
        // The pay-type tests call this twice, so earlier results are dropped and index 0 is this
        // pay's result.
        results.clear();
        PayFragment page = openPage();
        WebView webView = page.getWebView();
        JsToAndroidBridge androidJs = androidJs(webView);
        // The sheet container becomes visible only after the page's stopLoading and showPayInfo
        // calls; the run waits for that before paying.
        View sheet = page.getActivity().findViewById(page.activity.getContainerId());
        androidJs.invoke("stopLoading", "{}", "");
        androidJs.invoke("showPayInfo", "{}", "");
        runUntil(() -> sheet.getVisibility() == View.VISIBLE);

        // query holds partner_trade_no=T100 URL-encoded. payAtChannel's answer must echo the
        // charge_order_id.
        JSONObject order = new JSONObject().put("charge_order_id", "T100").put("query", "partner_trade_no%3DT100").put("payment_type", payType);
        assertEquals("T100", payAtChannel(webView, payType, order).getString("charge_order_id"));
        runUntil(() -> !results.isEmpty());
        assertEquals(ORDER, results.get(0)[1]);
        // After the result, the pay activity is either already released (null) or finishing.
        assertTrue(page.getActivity() == null || page.getActivity().isFinishing());
        return (Integer) results.get(0)[0];
    }
}
