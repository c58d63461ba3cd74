/*
 * Checks three sources of usage events: the game menu, the engine's usage recorder, and the
 * page-time statistics component. Each test runs while ProcessUtils reports a game process, so
 * events travel through the messenger. Delivery waits on the main looper, so the tests idle it
 * before reading. Only events added to StatisticsProxy after setUp are counted.
 */
package com.dalrivo.moc.directservice.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.meizu.play.quickgame.utils.UsageRecorder;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.util.ProcessUtils;
import app.menu.MenuProviderImpl;
import app.statistics.GameUsageProxy;
import e.j.a.a.b.messenger.MessengerManager;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import host.Host;
import vendor.stats.usage.proxy.StatisticsProxy;

/**
 * Events made in a game process reach the usage stats in the main process through the messenger.
 * The app starts as the main process; each test then runs as the game process (ProcessUtils is
 * given the game process's name, as /proc names it on a device).
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformStatisticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the number of events StatisticsProxy held before the test, so events from earlier
     * tests are skipped.
     */
    private int seen;

    /**
     * Also clears the two cached process results, so the next check goes by the new name.
     */
    private void processName(String name) {
        ProcessUtils.currentProcessName = name;
        ProcessUtils.mainProcess = null;
        ProcessUtils.gameProcess = null;
    }

    @Before
    public void setUp() {
        // The ":GameActivity0" suffix on the package name is what marks this as a game process.
        processName(app.getPackageName() + ":GameActivity0");
        seen = StatisticsProxy.getInstance().getEvents().size();
        // GameActivity.onCreate
        MessengerManager.init(app);
    }

    private List<StatisticsProxy.Event> newEvents() {
        List<StatisticsProxy.Event> events = StatisticsProxy.getInstance().getEvents();
        return events.subList(seen, events.size());
    }

    @Test
    public void menuShownInAGameIsRecordedOnceTheMessengerIsBound() {
        // GameActivity, once the menu view is added
        new MenuProviderImpl().recordMenuShown("com.example.stacker");
        // Nothing arrives before the looper runs, since the event travels through the messenger.
        assertEquals(0, newEvents().size());

        shadowOf(Looper.getMainLooper()).idle();
        List<StatisticsProxy.Event> events = newEvents();
        // One menu shown yields two events: the app-center show at position 1, then the app-menu
        // show naming the game.
        assertEquals(2, events.size());
        assertEquals("action_show_appCenter", events.get(0).name);
        assertEquals("1", events.get(0).properties.get("property_position"));
        assertEquals("action_show_appMenu", events.get(1).name);
        assertEquals("com.example.stacker", events.get(1).properties.get("property_target"));
    }

    @Test
    public void engineUsageEventReachesTheUsageStats() {
        // GameActivity.onCreate hands the engine its usage proxy (AppActivity.setUsageProxy).
        UsageRecorder recorder = UsageRecorder.getInstance(app);
        recorder.setUsageProxy(new GameUsageProxy());
        recorder.actionGameStart("com.example.stacker", "deep_link", null, "chain", true);
        shadowOf(Looper.getMainLooper()).idle();

        StatisticsProxy.Event event = newEvents().get(0);
        assertEquals("action_game_start", event.name);
        assertEquals("com.example.stacker", event.properties.get("property_target"));
        assertEquals("true", event.properties.get("property_launch_status"));
    }

    @Test
    public void rpkPageTimeIsReportedWithTheInstalledVersion() throws Exception {
        Host.install("com.example.stacker");
        StatisticsProvider stats = (StatisticsProvider) ComponentRegistry.getInstance().getComponent(StatisticsProvider.NAME);
        stats.recordOnPageStart("page_rpk_common");
        // Advancing the clock by five seconds between start and stop is what makes the recorded
        // duration "5000".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HashMap<String, String> properties = new HashMap<>();
        properties.put("property_target", "com.example.stacker");
        stats.recordOnPageStop(properties);
        shadowOf(Looper.getMainLooper()).idle();

        StatisticsProxy.Event event = newEvents().get(0);
        assertEquals("action_rpk_use_duration", event.name);
        assertEquals("5000", event.properties.get("property_use_duration"));
        // The version comes from the installed package that property_target names.
        assertEquals("1", event.properties.get("property_target_version"));
    }
}
