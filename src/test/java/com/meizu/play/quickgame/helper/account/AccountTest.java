package com.meizu.play.quickgame.helper.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.dalrivo.moc.directservice.activity.GameActivity;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AddictedLimitInfo;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import standin.server.StandInServer;
import vendor.flyme.platform.auth.AccountAuthenticator;

/** A started game: login and getToken, then at its start the real-name check and the anti-addiction limits. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The uid is read from the token after its first three characters, so "tk-10001" gives
     * "10001", the uid in the login and getToken payloads.
     */
    private static final String CERTIFIED = "tk-10001";
    /**
     * The start-up tests treat this token as the one the server reports as not real-name
     * certified.
     */
    private static final String UNCERTIFIED = "tk-10002";
    /**
     * Captured when the test object is built, before any test sets the hour, and put back in
     * tearDown.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Both counts are taken in start, so a test can call start more than once and still see only
     * the latest start's output.
     */
    private int scriptsBefore;
    private int requestsBefore;

    @After
    public void tearDown() {
        Host.close(null);
        TimeZone.setDefault(zone);
    }

    @Test
    public void loginSignedInSendsTheUserInfoOnceAllowed() throws Exception {
        signIn(CERTIFIED);
        start(12);
        JsBridge.login();
        // The game's user info is sent only after this dialog is allowed.
        Host.drive(() -> dialogShowing("获取你的用户信息"));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许");
        // Two scripts: success, then complete.
        Host.drive(() -> scripts().size() == 2);

        assertEquals(Arrays.asList("Meizu.login_success({\"nickname\":\"player01\",\"uid\":\"10001\",\"token\":\"tk-10001\"})",
                "if(Meizu.login_complete)Meizu.login_complete()"), scripts());
    }

    @Test
    public void loginRefusedFailsAndCompletesOnce() throws Exception {
        signIn(CERTIFIED);
        start(12);
        JsBridge.login();
        Host.drive(() -> dialogShowing("获取你的用户信息"));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // A fixed wait rather than a count, so any extra script would show in the equality check
        // below.
        Host.runFor(500);

        assertEquals(Arrays.asList("Meizu.login_fail({\"code\":20,\"msg\":\"permission denied\"})",
                "if(Meizu.login_complete)Meizu.login_complete()"), scripts());
    }

    @Test
    public void loginSignedOutOpensTheSignInScreenAndACancelFails() throws Exception {
        AppActivity activity = start(12);
        JsBridge.login();
        ShadowActivity.IntentForResult signIn = signInScreen(activity);
        // A cancelled sign-in screen answers code 4.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        Host.drive(() -> scripts().size() == 2);

        assertEquals(Arrays.asList("Meizu.login_fail({\"code\":4,\"msg\":\"用户取消\"})",
                "if(Meizu.login_complete)Meizu.login_complete()"), scripts());
    }

    @Test
    public void getTokenSignedInSendsTokenAndUid() throws Exception {
        signIn(CERTIFIED);
        start(12);
        JsBridge.getToken();
        Host.drive(() -> scripts().size() == 2);

        assertEquals(Arrays.asList("Meizu.getToken_success({\"token\":\"tk-10001\",\"uid\":\"10001\"})",
                "if(Meizu.getToken_complete)Meizu.getToken_complete()"), scripts());
    }

    @Test
    public void getTokenSignedOutSendsTheTokenOnceSignedInOnTheScreen() throws Exception {
        AppActivity activity = start(12);
        JsBridge.getToken();
        ShadowActivity.IntentForResult signIn = signInScreen(activity);
        // The account is put in place before the OK result is delivered, so it is there when the
        // result is handled.
        signIn(CERTIFIED);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        // Also waits for the welcome toast, whose view must show the nickname.
        Host.drive(() -> scripts().size() == 2 && ShadowToast.getLatestToast() != null);

        assertEquals(Arrays.asList("Meizu.getToken_success({\"token\":\"tk-10001\",\"uid\":\"10001\"})",
                "if(Meizu.getToken_complete)Meizu.getToken_complete()"), scripts());
        assertNotNull(Host.find(ShadowToast.getLatestToast().getView(), "欢迎, player01"));
    }

    @Test
    public void aCertifiedUserPlays() throws Exception {
        signIn(CERTIFIED);
        AppActivity activity = start(12);
        // The limits are fetched after start; the extra 1500 ms give any dialog time to show
        // before checking none did.
        Host.drive(() -> activity.getGameAppPresenter().getAddictedLimitInfo() != null);
        Host.runFor(1500);

        // certCheck takes the token as a parameter, while the anti-indulgence request takes it as
        // a header.
        assertEquals(CERTIFIED, request("/uc/oauth/cert/certCheck").params().get("access_token"));
        assertEquals(CERTIFIED, request("/api/auth/public/game/user/getAntiIndulged/time").header("access_token"));
        AddictedLimitInfo limits = activity.getGameAppPresenter().getAddictedLimitInfo();
        // Play is barred from 22 to 24 o'clock and allowed for 90 minutes a day.
        assertEquals(Arrays.asList(22, 24, 90), Arrays.asList(limits.getStartHour(), limits.getEndHour(), limits.getDuration()));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUncertifiedOrSignedOutUserGetsTheRealNameDialogAndBackEndsTheGame() throws Exception {
        // null stands for a signed-out user, who gets the same dialog.
        for (String token : new String[] {UNCERTIFIED, null}) {
            if (token != null) {
                signIn(token);
            }
            AppActivity activity = start(12);
            Host.drive(() -> dialogShowing("实名认证"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            View screen = dialog.getWindow().getDecorView();
            assertNotNull(Host.find(screen, "立即认证"));
            assertNotNull(Host.find(screen, "暂不认证"));
            // No limits are fetched while the real-name check is unpassed.
            assertEquals(null, activity.getGameAppPresenter().getAddictedLimitInfo());

            // The back key closes the dialog and finishes the activity.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
            // Between rounds the activity is closed, the account removed and the shadow dialogs
            // cleared, so the next round's dialogShowing sees only its own dialog.
            Host.close(activity);
            AccountAuthenticator.signOut(activity);
            ShadowDialog.reset();
        }
    }

    @Test
    public void atNightTheLimitDialogEndsTheGame() throws Exception {
        signIn(CERTIFIED);
        // Hour 22 falls inside the barred 22 to 24 window.
        AppActivity activity = start(22);
        Host.drive(() -> dialogShowing("防沉迷提示"));
        assertNotNull(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "每日22点至24点不能进行游戏"));

        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        // Idling runs the finish the tap posted.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pastTheDaysPlayTimeTheLimitDialogShows() throws Exception {
        signIn(CERTIFIED);
        AppActivity activity = start(12);
        // Also waits for Hawk storage to be built before the game is sent to the background below.
        Host.drive(() -> activity.getGameAppPresenter().getAddictedLimitInfo() != null && Hawk.isBuilt());
        // The game was played for 95 minutes: the time is counted when it goes to the background.
        activity.getGameAppPresenter().mStartTime -= TimeUnit.MINUTES.toMillis(95);
        Host.close(activity);
        // No limit dialog shows on the way out; the limit shows on the next start.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        start(12);
        Host.drive(() -> dialogShowing("防沉迷提示"));
        // 95 minutes is past the 90 allowed.
        assertNotNull(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今日游戏时间已满90分钟"));
    }

    private void signIn(String token) {
        // Every signed-in user has the nickname player01; token must not be null.
        AccountAuthenticator.signIn(RuntimeEnvironment.getApplication(), token, token.substring(3), "player01");
    }

    /** Opens com.example.tapper by its deep link, at this local hour, and runs it until its engine starts. */
    private AppActivity start(int hour) throws Exception {
        // Set before opening so the start-up checks see this hour.
        Host.atLocalHour(hour);
        // Taken before opening so the requests from this start are included.
        requestsBefore = Host.server().received().size();
        GameActivity game = Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/com.example.tapper/")));
        // The engine is started, then run 200 ms more.
        Host.drive(game::isStartLoadGame);
        Host.runFor(200);
        RunningGame.drain(game); // the engine runs main.js on its GL thread: the game's scripts are counted once it has
        // Counted after draining, so scripts from main.js are left out.
        scriptsBefore = Cocos2dxJavascriptJavaBridge.scripts().size();
        // Each call removes one queued start, so the loop empties the queue and signInScreen later
        // sees only starts the test itself triggers.
        while (shadowOf(game).getNextStartedActivityForResult() != null) {
            // the starts that led here
        }
        return game;
    }

    /** The vendor's sign-in screen, started for the login's result. */
    private static ShadowActivity.IntentForResult signInScreen(AppActivity activity) throws Exception {
        // peek waits without taking the start; the next line takes it.
        Host.runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_ADD_ACCOUNT, started.intent.getAction());
        assertArrayEquals(new String[] {"com.meizu.account"}, started.intent.getStringArrayExtra(Settings.EXTRA_ACCOUNT_TYPES));
        // The request code is AccountHelper's constant, which receiveResult then passes back to
        // the activity.
        assertEquals(AccountHelper.ACTIVITY_REQUEST_CODE_AUTH, started.requestCode);
        return started;
    }

    private StandInServer.Request request(String path) throws Exception {
        List<StandInServer.Request> all = Host.server().received();
        // Only requests since this start are searched, and the first match is returned.
        for (StandInServer.Request request : all.subList(requestsBefore, all.size())) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request for " + path);
    }

    private static boolean dialogShowing(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be another one, so its window must also hold a view with the title
        // text.
        return dialog != null && dialog.isShowing() && Host.find(dialog.getWindow().getDecorView(), title) != null;
    }

    /** The scripts sent to the engine since the game started. */
    private List<String> scripts() {
        List<String> all = Cocos2dxJavascriptJavaBridge.scripts();
        // Copied, so scripts the engine gets later don't change the list being compared.
        return new ArrayList<>(all.subList(scriptsBefore, all.size()));
    }
}
