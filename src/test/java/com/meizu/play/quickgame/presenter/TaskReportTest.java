/*
 * Signs in with a token unique to the run, launches a game and starts it, then advances the main
 * looper by a minute twice, checking the envelope and coin views after each step. Finally it
 * filters the server's report requests by that token and reduces each to startGame, report and
 * packageName for comparison.
 */
package com.meizu.play.quickgame.presenter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.QuickGameBean;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import host.Host;
import standin.server.StandInServer;
import vendor.flyme.platform.auth.AccountAuthenticator;

/** The daily task report of a running game: points and red envelopes from the game server. */
@RunWith(RobolectricTestRunner.class)
public class TaskReportTest {
    private ActivityController<AppActivity> controller;

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void reportsAtStartAndEveryMinuteAndShowsTheEnvelopes() throws Exception {
        ShadowBuild.setManufacturer("meizu");
        StandInServer server = Host.server();
        // A token unique per run lets the filter below ignore report requests left on the shared
        // server by other tests.
        String token = "task-" + System.nanoTime();
        AccountAuthenticator.signIn(RuntimeEnvironment.getApplication(), token, "1001", "Player");
        QuickGameBean bean = new QuickGameBean();
        bean.setPackageName("com.example.tapper");
        bean.setUrl(server.baseUrl() + "rpk/com.example.tapper-2.rpk");
        controller = RunningGame.launch(bean);
        AppActivity activity = controller.get();
        Host.drive(activity::isStartLoadGame);
        TextView envelopes = activity.findViewById(R.id.tv_envelop);

        // 10 points a report, 30 points an envelope (data/game/task.properties).
        JsBridge.onGameStart();
        // After the start report the envelope view reads "0/0".
        Host.drive(() -> "0/0".equals(envelopes.getText().toString()));
        // Each 60-second idle lets the minute timer send one more report.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Host.drive(() -> "+10".equals(activity.mCoinTvNum.getText().toString()));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // Three reports of 10 points make 30, enough for one envelope, so the view reads "0/1".
        Host.drive(() -> "0/1".equals(envelopes.getText().toString()));

        List<String> reports = server.received().stream()
                .filter(r -> r.path.equals("/api/daily/task/report/v2") && token.equals(r.header("access_token")))
                .map(r -> r.query.get("startGame") + r.query.get("report") + r.query.get("packageName"))
                .collect(Collectors.toList());
        // Only the first report carries startGame=1; all three carry report=1, so "11…" then "01…"
        // twice.
        assertEquals(List.of("11com.example.tapper", "01com.example.tapper", "01com.example.tapper"), reports);
    }
}
