package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.content.Intent;

import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.app.features.distribution.DistributionService;
import com.dalrivo.moc.directservice.launch.LaunchActivity;
import com.meizu.open.pay.hybrid.method.JsToAndroidBridge;
import com.meizu.open.pay.hybrid.ui.PayAlertActivity;
import com.meizu.open.pay.hybrid.ui.PayFragment;
import com.meizu.play.quickgame.utils.SharedPreferenceUtils;
import com.dalrivo.moc.directservice.common.messenger.MessengerService;

import app.client.main.core.rpk.GameDownloadHelper;
import app.request.RequestManager;

import java.io.File;
import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The device's part for the start command and the tests: the stand-in server, the app's services
 * bound as Android binds them, the activities the app asks for started, and the main looper
 * driven until something happens.
 */
public final class Host {
    private static StandInServer server;
    private static Application owner;
    private static final Map<String, ActivityController<? extends Activity>> activities = new LinkedHashMap<>();

    /** Starts the stand-in server once; it points the app's settings at itself. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.withAllRoutes(new File("stubs/standin/data"));
            server.start();
        }
        return server;
    }

    /**
     * Android starts a bound service on the first bindService and hands its binder to each client;
     * Robolectric needs the binders before the app binds (MainProcessApp gives them at the test's start).
     */
    static void bindServices(Application app) {
        bind(app, DistributionService.class);
        bind(app, MessengerService.class);
    }

    /** Made and registered without running the main looper, so that nothing the app queued can bind before. */
    private static void bind(Application app, Class<? extends Service> type) {
        Service service = Robolectric.buildService(type).get();
        service.onCreate();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type), service.onBind(null));
    }

    /** The activities started for this application so far, by class name. */
    public static Map<String, ActivityController<? extends Activity>> activities() {
        if (owner != RuntimeEnvironment.getApplication()) {
            owner = RuntimeEnvironment.getApplication();
            activities.clear();
        }
        return activities;
    }

    /** Starts the activity an intent names, or hands it the intent while it runs (the game slots are singleTask). */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ActivityController<? extends Activity> running = activities().get(name);
        if (running != null && !running.get().isFinishing()) {
            running.newIntent(intent);
        } else {
            running = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            activities().put(name, running);
        }
        return running.get();
    }

    /** Runs the main looper and its clock, starting each activity the app asks for, until done (10 s at most). */
    public static void drive(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        } while (!done.getAsBoolean());
    }

    /** Ends an activity (null: all of them) as Android does when its process goes. */
    public static void close(Activity activity) {
        activities().values().removeIf(controller -> {
            if (activity == null || controller.get() == activity) {
                controller.pause().stop().destroy();
                return true;
            }
            return false;
        });
    }

    /**
     * Opens a game from outside, as a browser or the launcher hands the intent to LaunchActivity, and
     * runs until a game slot has started the engine (or a WebView game's page) or a dialog shows; the
     * slot's activity, if any.
     */
    public static GameActivity open(Intent intent) throws Exception {
        start(intent.setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        drive(() -> game() != null && (game().isStartLoadGame() || game().getWebViewHelper() != null)
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return game();
    }

    /** The running game slot's activity, or null. */
    public static GameActivity game() {
        for (ActivityController<? extends Activity> controller : activities().values()) {
            if (controller.get() instanceof GameActivity && !controller.get().isFinishing()) {
                return (GameActivity) controller.get();
            }
        }
        return null;
    }

    /** Installs a game as the app's download does: its rpk from the platform server into the store. */
    public static void install(String pkg) throws IOException {
        RequestManager requests = RequestManager.getInstance();
        File rpk = requests.fetchRpkInfo(pkg).flatMap(requests::fetchRpkUrl).flatMap(requests::fetchFile).blockingFirst();
        if (!GameDownloadHelper.install(rpk)) {
            throw new AssertionError(pkg + " not installed");
        }
    }

    /** Taps the view under root showing this text or with this id name (or its clickable parent, or its list row). */
    public static boolean tap(View root, String what) {
        View view = find(root, what);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position)) || true;
            }
            view = (View) view.getParent();
        }
        if (view != null) {
            view.performClick();
        }
        return view != null;
    }

    public static View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() > 0 && idName(view).equals(" #" + what) || view instanceof TextView && ((TextView) view).getText().toString().equals(what)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** " #name" of the view's id, or "". */
    public static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Data a game keeps through the runtime's storage (SharedPreferenceUtils), as when it is played: its folder. */
    public static File saveGameData(Context context, String pkg) {
        SharedPreferenceUtils.init(context);
        SharedPreferenceUtils.setPackageName(pkg);
        SharedPreferenceUtils.getSharedPreferences(SharedPreferenceUtils.getSharePrefFile(pkg), Context.MODE_PRIVATE)
                .edit().putString("best", "4200").commit();
        return SharedPreferenceUtils.getSharedPrefDir();
    }

    /** Sets the default time zone to the one whose local hour is now hour (the app reads the local hour). */
    public static void atLocalHour(int hour) {
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (hour - utcHour + 36) % 24 - 12)));
    }

    /** Runs the main looper for ms, its clock too (animations end), letting background work go on. */
    public static void runFor(long ms) throws InterruptedException {
        for (long i = 0; i < ms; i += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * Opens the pay sheet the intent names, runs until its page is there and tells it the page has
     * loaded; then makes the calls of the page's initParams (it listens for back with onBack, stops
     * the loading view, shows the order). The page.
     */
    public static PayFragment openPayPage(Intent intent) throws Exception {
        PayAlertActivity alert = (PayAlertActivity) start(intent);
        runUntil(() -> alert.getFragmentManager().findFragmentByTag("outPay/index.html") != null);
        PayFragment page = (PayFragment) alert.getFragmentManager().findFragmentByTag("outPay/index.html");
        WebView webView = page.getWebView();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.pageUrl);
        JsToAndroidBridge androidJs = androidJs(webView);
        androidJs.invoke("addBackPressedListener", "{}", "onBack");
        androidJs.invoke("stopLoading", "{}", "");
        androidJs.invoke("showPayInfo", "{}", "");
        return page;
    }

    /** The app's bridge the pay page's script reaches as androidJs. */
    public static JsToAndroidBridge androidJs(WebView webView) {
        return (JsToAndroidBridge) shadowOf(webView).getJavascriptInterface("androidJs");
    }

    /** What the loaded pay page was handed by android.initParams. */
    public static JSONObject initParams(WebView webView) throws JSONException {
        String init = shadowOf(webView).getLastLoadedUrl();
        if (!init.startsWith("javascript:android.initParams(")) {
            throw new AssertionError(init);
        }
        return new JSONObject(init.substring("javascript:android.initParams(".length(), init.length() - 1));
    }

    /**
     * The pay page's script paying an order: it asks the channel to pay (thirdPartyPay) and hands the
     * channel's answer back (onPayResult). The order the channel answered with.
     */
    public static JSONObject payAtChannel(WebView webView, String payType, JSONObject orderInfo) throws Exception {
        JsToAndroidBridge androidJs = androidJs(webView);
        androidJs.invoke("thirdPartyPay", new JSONObject().put("payType", payType).put("order_info", orderInfo).toString(), "onChannelResult");
        runUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:onChannelResult("));
        Matcher answer = Pattern.compile("javascript:onChannelResult\\((\\d+),(\\{.*\\}),\"(.*)\"\\)").matcher(shadowOf(webView).getLastLoadedUrl());
        if (!answer.matches()) {
            throw new AssertionError(shadowOf(webView).getLastLoadedUrl());
        }
        JSONObject answered = new JSONObject(answer.group(2));
        androidJs.invoke("onPayResult", new JSONObject().put("result", answer.group(1))
                .put("order_info", answered).put("message", answer.group(3)).toString(), "");
        return answered;
    }

    /**
     * The pay page's script paying the order it was handed (initParams) at a channel (its payType):
     * the order string's pairs.
     */
    public static Map<String, String> payOrder(WebView webView, String payType) throws Exception {
        String orderText = initParams(webView).getString("data");
        Map<String, String> order = new HashMap<>();
        for (String pair : orderText.split("&")) {
            order.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        JSONObject orderInfo = new JSONObject().put("charge_order_id", order.get("partner_trade_no"))
                .put("query", Uri.encode(orderText)).put("payment_type", payType);
        payAtChannel(webView, payType, orderInfo);
        return order;
    }

    /** Runs the main looper and its clock, letting background work go on, until done (10 s at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
