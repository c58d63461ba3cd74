package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalrivo.moc.directservice.launch.LaunchActivity;
import com.dalrivo.moc.directservice.provider.MzQuickAppContentProvider;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.open.pay.hybrid.ui.PayAlertActivity;
import com.meizu.open.pay.hybrid.ui.PayFragment;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.activity.AppActivity;

import e.j.a.a.b.provider.HistoryProvider;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.stats.usage.proxy.StatisticsProxy;

/**
 * The start command: the app under Robolectric, as a user opens a game.
 *   open <package> [<item> ...]                           fires mzhap://mzgame/<package>/, runs the app
 *                                                         until the game loads, then plays the items:
 *     <JsBridge method>[:arg;arg...]                        a call of the game's script
 *     mzNative.<method>[:arg;arg...|:{json}]                a call of a WebView game's page (JSON is its one argument)
 *     open:<package>                                        the game's deep link again
 *     alipay | wechat | back                                the pay sheet's page pays at the channel, or cancels
 *     <label of a pinned shortcut>                          the shortcut tapped on the home screen
 *     <view text or id> | back                              a tap (in the popup or dialog showing), the back key
 *   manage [<view text or id>|back ...]                   installs two games (which save data), opens the
 *                                                         manage-space screen and taps the views named
 *   push <package>|<uri>                                  a push notification for the game or the page is clicked
 *   ask <package>...                                      installs the games, asks the app's provider for them
 * Each may come after signin:<token>;<uid>;<nickname>, the account the sign-in service (its stand-in) then holds.
 * After each item the app runs on for a second, and each activity it asks for is started. At the end
 * it prints what the screen shows, the latest toast, the shortcuts pinned on the home screen and the
 * scripts the engine stand-in was sent. The host is the vendor's phone: it only starts the activities
 * the app asks for, binds its services and drives the main looper.
 */
public final class Start {

    public static void main(String[] argv) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The run happens in Robolectric's sandbox, whose classes are its own: the arguments go by property.
        System.setProperty("start.args", String.join("\n", argv));
        List<Failure> failures = new JUnitCore().run(Request.method(Run.class, "run")).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /** The pay sheet's page items: the channel each pays at (the payType the page hands thirdPartyPay). */
    private static final Map<String, String> CHANNELS = Map.of("alipay", "WAP_CLIENTALIPAY", "wechat", "DORROREX");

    /** Robolectric's WebView, which keeps only the last URL loaded, keeping each URL and script the app loads into a page. */
    @Implements(WebView.class)
    public static class PageLoads extends ShadowWebView {
        static final List<String> loads = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            loads.add(url);
            super.loadUrl(url, headers);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = PageLoads.class)
    public static class Run {
        private final Application app = RuntimeEnvironment.getApplication();
        private final Map<String, ActivityController<? extends Activity>> activities = Host.activities();
        private PayFragment sheet;
        private int printedLoads;
        private final Set<WebView> finishedPages = new HashSet<>();

        @Test
        public void run() throws Exception {
            String[] args = wholeJson(System.getProperty("start.args", "").split("\n"));
            device();
            // The system keeps the battery's state as a sticky broadcast.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
            if (args[0].startsWith("signin:")) {
                String[] account = args[0].substring("signin:".length()).split(";");
                AccountAuthenticator.signIn(app, account[0], account[1], account[2]);
                System.out.println("> signed in: " + String.join(" ", account));
                args = Arrays.copyOfRange(args, 1, args.length);
            }
            if (args.length >= 2 && args[0].equals("open")) {
                open(args[1]);
                for (int i = 2; i < args.length; i++) {
                    play(args[i]);
                    step();
                }
            } else if (args.length >= 1 && args[0].equals("manage")) {
                for (String pkg : new String[] {"com.example.tapper", "com.example.stacker"}) {
                    Host.install(pkg);
                    Host.saveGameData(app, pkg);
                    System.out.println("> installed " + pkg + ", the game saved its data");
                }
                start(new Intent().setClassName(app, "com.dalrivo.moc.directservice.app.features.managespace.ManageSpaceActivity"));
                drive(3_000);
                for (int i = 1; i < args.length; i++) {
                    tap(args[i]);
                    step();
                }
            } else if (args.length == 2 && args[0].equals("push")) {
                String content = args[1].contains(":") ? "{\"click_type\":2,\"uri\":\"" + args[1] + "\"}"
                        : "{\"click_type\":1,\"package_name\":\"" + args[1] + "\"}";
                System.out.println("> push notification clicked: " + content);
                app.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(app.getPackageName())
                        .putExtra(MzPushMessageReceiver.EXTRA_CONTENT, content));
                drive(15_000);
            } else if (args.length >= 2 && args[0].equals("ask")) {
                ask(Arrays.copyOfRange(args, 1, args.length));
            } else {
                System.out.println("usage: [signin:<token>;<uid>;<nickname>] open <package> [<JsBridge method>[:arg;...]|mzNative.<method>[:arg;...|:{json}]"
                        + "|open:<package>|alipay|wechat|<shortcut label>|<view text or id>|back ...] | manage [<view text or id>|back ...]"
                        + " | push <package>|<uri> | ask <package>...");
                return;
            }
            printScreen();
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                System.out.println("home screen: shortcut " + shortcut.getShortLabel() + " -> " + shortcut.getIntent().toUri(0));
            }
            printScripts();
            printHistoryAndStats();
            for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
                if (log.type >= Log.WARN) {
                    System.out.println("log " + log.tag + ": " + log.msg + (log.throwable == null ? "" : " (" + log.throwable + ")"));
                }
            }
        }

        /**
         * The host's device: the vendor's phone (the task report runs only there), on for a while
         * (Robolectric's clock starts at boot), with a screen brightness setting and a last known
         * location, which the app was granted.
         */
        private void device() {
            ShadowBuild.setManufacturer("meizu");
            ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
            Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 160);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(22.27);
            here.setLongitude(113.57);
            here.setAccuracy(20);
            here.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        }

        /** Fires the game's deep link, as a browser hands it to the app, and runs until it has loaded. */
        private void open(String pkg) throws Exception {
            String source = "{\"packageName\":\"com.android.browser\",\"extra\":{\"scene\":\"deep_link\"}}";
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/" + pkg + "/?__SRC__=" + Uri.encode(source)));
            System.out.println("> " + view.getData());
            start(view.setClass(app, LaunchActivity.class));
            drive(15_000);
        }

        /**
         * One item after open: the game's deep link again (open:<package>), the pay sheet's page paying
         * at a channel (alipay, wechat), a pinned shortcut tapped on the home screen (its label), a call
         * of JsBridge or of a WebView game's page (mzNative.<method>), else a tap.
         */
        private void play(String item) throws Exception {
            ShortcutInfo shortcut = pinned(item);
            if (item.startsWith("open:")) {
                open(item.substring("open:".length()));
            } else if (CHANNELS.containsKey(item) && sheetShows()) {
                System.out.println("> the pay page pays at " + item);
                Host.payOrder(sheet.getWebView(), CHANNELS.get(item));
            } else if (item.equals("back") && sheetShows()) {
                tap(item);
                ShadowLooper.idleMainLooper();
                printPageLoads();
                if (String.valueOf(shadowOf(sheet.getWebView()).getLastLoadedUrl()).startsWith("javascript:onBack(")) {
                    // The page's onBack: the user cancelled.
                    System.out.println("> the pay page cancels");
                    Host.androidJs(sheet.getWebView()).invoke("onPayResult", "{\"result\":\"2\",\"order_info\":{},\"message\":\"用户取消\"}", "");
                }
            } else if (shortcut != null) {
                System.out.println("> the home screen's shortcut " + item);
                app.startActivity(new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                drive(15_000);
            } else if (!call(item)) {
                tap(item);
            }
        }

        /**
         * The arguments with each item whose argument is JSON ({...}) joined again with the items Maven
         * split off at its commas, until its braces close.
         */
        private static String[] wholeJson(String[] args) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < args.length; i++) {
                StringBuilder item = new StringBuilder(args[i]);
                int colon = args[i].indexOf(':');
                if (colon >= 0 && args[i].startsWith("{", colon + 1)) {
                    int open = braces(args[i]);
                    while (open > 0 && i + 1 < args.length) {
                        item.append(',').append(args[++i]);
                        open += braces(args[i]);
                    }
                }
                items.add(item.toString());
            }
            return items.toArray(new String[0]);
        }

        private static int braces(String text) {
            return (int) (text.chars().filter(c -> c == '{').count() - text.chars().filter(c -> c == '}').count());
        }

        private boolean sheetShows() {
            return sheet != null && sheet.getActivity() != null && !sheet.getActivity().isFinishing();
        }

        /** The shortcut of this label pinned on the home screen, or null. */
        private ShortcutInfo pinned(String label) {
            for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                if (label.contentEquals(shortcut.getShortLabel())) {
                    return shortcut;
                }
            }
            return null;
        }

        /** Starts what the app asked to start and runs the looper until the game loads (or ms pass). */
        private void drive(long ms) throws Exception {
            long end = System.currentTimeMillis() + ms;
            while (System.currentTimeMillis() < end && !loaded()) {
                ShadowLooper.idleMainLooper();
                startAsked();
                Thread.sleep(20);
            }
            // A WebView game's page has come (Robolectric's WebView fetches none): its client hears so once.
            WebView page = Host.game() == null || Host.game().getWebViewHelper() == null ? null : Host.game().getWebViewHelper().getWebView();
            if (page != null && finishedPages.add(page)) {
                shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            }
            printPageLoads();
        }

        /** After an item: the app runs on for a second (its clock for 300 ms), and what it asks for is started. */
        private void step() throws Exception {
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper(3, TimeUnit.MILLISECONDS);
                startAsked();
                Thread.sleep(10);
            }
            printPageLoads();
        }

        /** Starts the activity the app asked for (one of its own, as Android resolves the intent), or prints what it asked another app for. */
        private void startAsked() throws Exception {
            // Android destroys an activity once it has finished.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(activities.values())) {
                if (controller.get().isFinishing()) {
                    Host.close(controller.get());
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            ResolveInfo own = next == null || next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
            if (own != null && own.activityInfo.packageName.equals(app.getPackageName())) {
                next.setClassName(app, own.activityInfo.name);
            }
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (next != null) {
                System.out.println("> the app asks another app for " + next.getAction() + " " + next.getDataString());
            }
        }

        private void start(Intent intent) throws Exception {
            String name = intent.getComponent().getClassName();
            System.out.println("> start " + name);
            try {
                if (name.equals(PayAlertActivity.class.getName())) {
                    sheet = Host.openPayPage(intent);
                } else {
                    Host.start(intent);
                }
            } catch (ClassNotFoundException e) {
                System.out.println("  " + name + " is not in the build");
            }
        }

        /** Installs the games, then asks the app's provider for them and their icons, as another app does. */
        private void ask(String[] packages) throws Exception {
            for (String pkg : packages) {
                Host.install(pkg);
                System.out.println("> installed " + pkg);
            }
            Bundle extras = new Bundle();
            extras.putStringArrayList("appList", new ArrayList<>(Arrays.asList(packages)));
            extras.putString("type", "all");
            String answer = app.getContentResolver().call(MzQuickAppContentProvider.authorityUri, "getQuickAppsInfo", null, extras)
                    .getString("appInfoList");
            System.out.println("getQuickAppsInfo: " + answer);
            JSONObject apps = JSON.parseObject(answer);
            for (String pkg : packages) {
                String icon = apps.getJSONObject(pkg).getString("iconUrl");
                if (icon != null) {
                    try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(icon))) {
                        System.out.println("icon " + icon + ": " + in.readAllBytes().length + " bytes");
                    }
                }
            }
        }

        /** The history rows the provider holds and the events the usage stats were given. */
        private void printHistoryAndStats() {
            try (Cursor cursor = app.getContentResolver().query(HistoryProvider.historyUri, null, null, null, "updateTime")) {
                while (cursor.moveToNext()) {
                    System.out.println("history: " + cursor.getString(cursor.getColumnIndex("packageName"))
                            + " " + cursor.getString(cursor.getColumnIndex("type")));
                }
            }
            for (StatisticsProxy.Event event : StatisticsProxy.getInstance().getEvents()) {
                System.out.println("stats: " + event.name + " " + event.properties);
            }
        }

        /** The engine has started the game, a WebView game's page has loaded, or the app shows a dialog. */
        private boolean loaded() {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (shows(dialog.isShowing(), dialog.getWindow().getDecorView())) {
                    return true;
                }
            }
            for (ActivityController<? extends Activity> controller : activities.values()) {
                Activity activity = controller.get();
                if (activity.isFinishing()) {
                    continue;
                }
                if (activity instanceof Cocos2dxActivity && ((Cocos2dxActivity) activity).isStartLoadGame()) {
                    return true;
                }
                if (activity instanceof AppActivity && ((AppActivity) activity).getWebViewHelper() != null) {
                    return true;
                }
            }
            return false;
        }

        /** Taps the view (in the dialog on top, else the screen) showing this text or with this id name. */
        private void tap(String what) {
            Activity activity = null;
            for (ActivityController<? extends Activity> controller : activities.values()) {
                activity = controller.get().isFinishing() ? activity : controller.get();
            }
            if (what.equals("back")) {
                System.out.println("> back");
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
            View root = activity.getWindow().getDecorView();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                root = shows(dialog.isShowing(), dialog.getWindow().getDecorView()) ? dialog.getWindow().getDecorView() : root;
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            boolean tapped = popup != null && shows(popup.isShowing(), popup.getContentView()) && Host.tap(popup.getContentView(), what) || Host.tap(root, what);
            System.out.println(tapped ? "> tap " + what : "> nothing shows " + what);
        }

        /**
         * Calls a static JsBridge method as the game's script would, or (mzNative.<method>) a method of
         * the bridge a WebView game's page reaches as mzNative; false when there is none of that name.
         */
        private boolean call(String spec) throws Exception {
            String[] parts = spec.split(":", 2);
            String[] values = parts.length == 1 ? new String[0] : parts[1].startsWith("{") ? new String[] {parts[1]} : parts[1].split("[,;]");
            Object target = null;
            Class<?> type = JsBridge.class;
            String name = parts[0];
            if (name.startsWith("mzNative.") && Host.game() != null && Host.game().getWebViewHelper() != null) {
                target = shadowOf(Host.game().getWebViewHelper().getWebView()).getJavascriptInterface("mzNative");
                type = target.getClass();
                name = name.substring("mzNative.".length());
            }
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                    Object[] arguments = new Object[values.length];
                    for (int i = 0; i < values.length; i++) {
                        Class<?> parameter = method.getParameterTypes()[i];
                        arguments[i] = parameter == int.class ? Integer.valueOf(values[i]) : parameter == long.class ? Long.valueOf(values[i])
                                : parameter == boolean.class ? Boolean.valueOf(values[i]) : parameter == float.class ? Float.valueOf(values[i])
                                : parameter == double.class ? Double.valueOf(values[i]) : values[i];
                    }
                    System.out.println("> " + (target == null ? "JsBridge." : "") + spec + " = " + method.invoke(target, arguments));
                    return true;
                }
            }
            return false;
        }

        /** Prints what the app has loaded into a page (a WebView game's, the pay sheet's) since the last time. */
        private void printPageLoads() {
            for (; printedLoads < PageLoads.loads.size(); printedLoads++) {
                String url = PageLoads.loads.get(printedLoads);
                System.out.println("page <- " + (url.length() > 160 ? url.substring(0, 160) + "…" : url));
            }
        }

        private void printScreen() {
            for (ActivityController<? extends Activity> controller : activities.values()) {
                Activity activity = controller.get();
                if (!activity.isFinishing()) {
                    System.out.println("screen: " + activity.getClass().getName());
                    print(activity.getWindow().getDecorView(), "  ");
                }
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            if (popup != null && shows(popup.isShowing(), popup.getContentView())) {
                System.out.println("popup:");
                print(popup.getContentView(), "  ");
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (shows(dialog.isShowing(), dialog.getWindow().getDecorView())) {
                    System.out.println("dialog:");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
        }

        /** A dialog or popup window shows: open, over an activity that has not finished (Android removes the windows of one that has). */
        private static boolean shows(boolean open, View window) {
            Context context = window == null ? null : window.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return open && window != null && !(context instanceof Activity && ((Activity) context).isFinishing());
        }

        private void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = view.getId() > 0 && view.getResources() != null ? Host.idName(view) : "";
            String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                    ? " \"" + ((TextView) view).getText() + "\"" : "";
            String checked = view instanceof Checkable ? ((Checkable) view).isChecked() ? " [on]" : " [off]" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text + checked);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }

        private void printScripts() {
            List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts();
            System.out.println("scripts sent to the engine: " + scripts.size());
            for (String script : scripts) {
                System.out.println("  " + script);
            }
        }
    }
}
