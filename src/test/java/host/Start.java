package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalrivo.moc.directservice.launch.LaunchActivity;
import com.dalrivo.moc.directservice.provider.MzQuickAppContentProvider;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.play.quickgame.JsBridge;

import e.j.a.a.b.provider.HistoryProvider;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.stats.usage.proxy.StatisticsProxy;

/**
 * The start command: the app under Robolectric, as a user opens a game.
 *   open <package> [<JsBridge method>[:arg;arg...]|<view text or id>|back ...]
 *                                                         fires mzhap://mzgame/<package>/, runs the app
 *                                                         until the game loads, makes the calls, taps the
 *                                                         views named (in the popup or dialog showing)
 *   manage [<view text or id>|back ...]                   installs two games (which save data), opens the
 *                                                         manage-space screen and taps the views named
 *   push <package>|<uri>                                  a push notification for the game or the page is clicked
 *   ask <package>...                                      installs the games, asks the app's provider for them
 * Each may come after signin:<token>;<uid>;<nickname>, the account the sign-in service (its stand-in) then holds.
 * It then prints what the screen shows and the scripts the engine stand-in was sent. The host only
 * starts the activities the app asks for, binds its services and drives the main looper.
 */
public final class Start {

    public static void main(String[] argv) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The run happens in Robolectric's sandbox, whose classes are its own: the arguments go by property.
        System.setProperty("start.args", String.join(" ", argv));
        List<Failure> failures = new JUnitCore().run(Request.method(Run.class, "run")).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private final Application app = RuntimeEnvironment.getApplication();
        private final Map<String, ActivityController<? extends Activity>> activities = Host.activities();

        @Test
        public void run() throws Exception {
            String[] args = System.getProperty("start.args", "").split(" ");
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
                String source = "{\"packageName\":\"com.android.browser\",\"extra\":{\"scene\":\"deep_link\"}}";
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/" + args[1] + "/?__SRC__=" + Uri.encode(source)));
                System.out.println("> " + view.getData());
                start(view.setClass(app, LaunchActivity.class));
                drive(15_000);
                for (int i = 2; i < args.length; i++) {
                    if (!call(args[i])) {
                        tap(args[i]);
                    }
                    drive(1_000);
                    Host.runFor(300);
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
                    Host.runFor(500);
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
                System.out.println("usage: [signin:<token>;<uid>;<nickname>] open <package> [<JsBridge method>[:arg;...]|<view text or id>|back ...] | manage [<view text or id>|back ...]"
                        + " | push <package>|<uri> | ask <package>...");
                return;
            }
            printScreen();
            printScripts();
            printHistoryAndStats();
            for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
                if (log.type >= Log.WARN) {
                    System.out.println("log " + log.tag + ": " + log.msg + (log.throwable == null ? "" : " (" + log.throwable + ")"));
                }
            }
        }

        /** Starts what the app asked to start and runs the looper until the game loads (or ms pass). */
        private void drive(long ms) throws InterruptedException {
            long end = System.currentTimeMillis() + ms;
            while (System.currentTimeMillis() < end && !loaded()) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    start(next);
                } else if (next != null) {
                    System.out.println("> the app asks another app for " + next.getAction() + " " + next.getDataString());
                }
                Thread.sleep(20);
            }
        }

        private void start(Intent intent) {
            String name = intent.getComponent().getClassName();
            System.out.println("> start " + name);
            try {
                Host.start(intent);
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

        /** The engine has started the game, or the app shows a dialog. */
        private boolean loaded() {
            if (!ShadowDialog.getShownDialogs().isEmpty()) {
                return true;
            }
            for (ActivityController<? extends Activity> controller : activities.values()) {
                if (controller.get() instanceof Cocos2dxActivity && ((Cocos2dxActivity) controller.get()).isStartLoadGame()) {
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
                root = dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            boolean tapped = popup != null && popup.isShowing() && Host.tap(popup.getContentView(), what) || Host.tap(root, what);
            System.out.println(tapped ? "> tap " + what : "> nothing shows " + what);
        }

        /** Calls a static JsBridge method as the game's script would; false when it has none of that name. */
        private boolean call(String spec) throws Exception {
            String[] parts = spec.split(":", 2);
            String[] values = parts.length > 1 ? parts[1].split("[,;]") : new String[0];
            for (Method method : JsBridge.class.getMethods()) {
                if (method.getName().equals(parts[0]) && method.getParameterCount() == values.length) {
                    Object[] arguments = new Object[values.length];
                    for (int i = 0; i < values.length; i++) {
                        Class<?> type = method.getParameterTypes()[i];
                        arguments[i] = type == int.class ? Integer.valueOf(values[i]) : type == long.class ? Long.valueOf(values[i])
                                : type == boolean.class ? Boolean.valueOf(values[i]) : type == float.class ? Float.valueOf(values[i])
                                : type == double.class ? Double.valueOf(values[i]) : values[i];
                    }
                    System.out.println("> JsBridge." + spec + " = " + method.invoke(null, arguments));
                    return true;
                }
            }
            return false;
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
            if (popup != null && popup.isShowing()) {
                System.out.println("popup:");
                print(popup.getContentView(), "  ");
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog:");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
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
