/*
 * Drives a game's network calls through JsBridge, with the active network set through
 * Robolectric's ConnectivityManager shadow. A game is started before each test and finished after
 * it. One test sets a connected Wi-Fi network and checks that both reply scripts name "wifi". The
 * other sends a connectivity broadcast before and after setNetWorkListener and checks that exactly
 * one change script reached the game.
 */
package com.meizu.play.quickgame.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The network calls of a running game, answered by NetWorkHelper. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkHelperTest {
    /**
     * The script expected when no network is active: not connected, type "none".
     */
    private static final String CHANGE = "Meizu.onNetWorkChange({\"isConnected\":false,\"netWorkType\":\"none\"})";
    private RunningGame game;
    private ConnectivityManager connectivity;

    @Before
    public void startGame() throws Exception {
        game = RunningGame.start("com.example.network");
        connectivity = (ConnectivityManager) game.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @After
    public void finish() {
        game.finish();
    }

    @Test
    public void networkTypeIsAnswered() throws Exception {
        // Connected Wi-Fi, subtype 0, available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JsBridge.getNetworkType();
        // The success and complete replies carry the same payload.
        game.await("Meizu.getNetworkType_success({\"networkType\":\"wifi\"})", "Meizu.getNetworkType_complete({\"networkType\":\"wifi\"})");
    }

    /** Changes reach the game only once it listens. */
    @Test
    public void changesAreNoticedOnceTheGameListens() throws Exception {
        // Null active info means there is no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        game.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the first broadcast now, before the listener is set; had it been
        // forwarded, the count below would be 2.
        ShadowLooper.idleMainLooper();

        JsBridge.setNetWorkListener();
        game.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        game.await(CHANGE);
        // A count of 1 means only the broadcast after setNetWorkListener reached the game.
        assertEquals(1, Collections.frequency(game.scripts(), CHANGE));
    }
}
