/*
 * Launch tests run against the server from Host. open() hands LaunchIntentHandler an intent for a
 * game slot and returns the APP_STATUS it writes, and result() waits for the install listener to
 * report that package. The cases are a first install, an update followed by an up-to-date start, a
 * refused download, and a listener added after the outcome.
 */
package app.launcher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrivo.moc.directservice.platform.PreviewInfo;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.request.RequestManager;
import app.service.DistributionManager;
import ext.game.app.core.runtime.cache.AppRecord;
import ext.game.platform.core.runtime.registry.AppInfoRepository;
import host.Host;
import standin.server.StandInServer;

/**
 * A game launch as the game slot's launcher hands it on (GameActivity.doLaunch): the status the
 * slot starts in, and the install result its listener then gets (GameActivity.load).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchIntentHandlerTest {
    /**
     * Latest install status per package, filled by the listener from setUp().
     */
    private final Map<String, Integer> results = new ConcurrentHashMap<>();
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        app = RuntimeEnvironment.getApplication();
        listen(results);
    }

    private static void listen(Map<String, Integer> results) {
        DistributionManager.getInstance().registerListener(new DistributionManager.InstallListener() {
            @Override
            public void onPreviewInfo(String packageName, PreviewInfo previewInfo) {
            }

            @Override
            public void onInstallResult(String packageName, int statusCode, int errorCode) {
                results.put(packageName, statusCode);
            }
        });
    }

    private int open(String pkg, String url) {
        // Clears the old entry, so result() waits for this launch and not an earlier one.
        results.remove(pkg);
        // A URL pins one package file on the server, as -1.rpk installs version 1; null is passed
        // for launches without one.
        Intent intent = new Intent().setClassName(app, "com.dalrivo.moc.directservice.activity.GameActivity$GameActivity0")
                .putExtra("EXTRA_APP", pkg).putExtra("EXTRA_URL", url);
        LaunchIntentHandler.handleLaunchIntent(app, intent);
        // 0 when the handler wrote no status.
        return intent.getIntExtra("APP_STATUS", 0);
    }

    private int result(String pkg) throws InterruptedException {
        // Blocks until the listener has stored a result for pkg.
        Host.runUntil(() -> results.containsKey(pkg));
        return results.get(pkg);
    }

    private int version(String pkg) {
        return AppInfoRepository.of(pkg).load().getAppInfo().getVersionCode();
    }

    private long downloads() {
        // Package downloads are the requests whose path starts with /rpk/.
        return server.received().stream().filter(r -> r.path.startsWith("/rpk/")).count();
    }

    @Test
    public void gameNotOnTheDeviceIsDownloadedInstalledAndStarted() throws Exception {
        assertEquals(6, open("com.example.stacker", null));
        // Meanwhile the slot shows the game's name and icon (GameActivity.loadRpkInfo → setGameInfo).
        String info = new Gson().toJson(RequestManager.getInstance().fetchRpkInfo("com.example.stacker").blockingFirst().getValue());
        assertTrue(info, info.contains("\"name\":\"Stacker\"") && info.contains("icon/com.example.stacker.png"));
        assertEquals(0, result("com.example.stacker"));
        assertEquals("Stacker", AppInfoRepository.of("com.example.stacker").load().getAppInfo().getName());
        assertTrue(new File(AppRecord.getAppFile(app, "com.example.stacker"), "main.js").isFile());
    }

    @Test
    public void installedGameIsUpdatedFirstWhenTheServerHasANewerOneAndStartsAtOnceWhenUpToDate() throws Exception {
        String pkg = "com.example.tapper";
        // Installs version 1, so the next open without a URL finds the newer version 2 on the
        // server.
        assertEquals(6, open(pkg, server.baseUrl() + "rpk/" + pkg + "-1.rpk"));
        assertEquals(0, result(pkg));
        assertEquals(1, version(pkg));

        // Installed but outdated: status 9, and the result arrives with version 2 already
        // installed.
        assertEquals(9, open(pkg, null));
        assertEquals(0, result(pkg));
        assertEquals(2, version(pkg));

        long downloads = downloads();
        // Up to date now: the same 9 and 0, with no further package download counted.
        assertEquals(9, open(pkg, null));
        assertEquals(0, result(pkg));
        assertEquals(downloads, downloads());

        // Another open right after an up-to-date start returns 2 instead of 9.
        assertEquals(2, open(pkg, null));
    }

    /** A download the server refuses ends in the download error, so the slot stops waiting. */
    @Test
    public void aRefusedDownloadEndsInAnError() throws Exception {
        String pkg = "com.example.tapper";
        assertEquals(6, open(pkg, server.baseUrl() + "rpk/" + pkg + "-99.rpk"));
        assertEquals(9, result(pkg));
    }

    @Test
    public void aSlotListeningOnlyAfterTheUpdateCheckEndedStillGetsItsResult() throws Exception {
        String pkg = "com.example.stacker";
        // Its status isn't checked; this open only installs the game.
        open(pkg, null);
        assertEquals(0, result(pkg));
        // The installed game now goes through the path that returns 9.
        assertEquals(9, open(pkg, null));
        assertEquals(0, result(pkg));

        Map<String, Integer> late = new ConcurrentHashMap<>();
        // Added only after both results arrived, yet it still gets 0 for pkg.
        listen(late);
        Host.runUntil(() -> late.containsKey(pkg));
        assertEquals(0, (int) late.get(pkg));
    }
}
