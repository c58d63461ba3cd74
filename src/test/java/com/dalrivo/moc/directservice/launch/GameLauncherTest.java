/*
 * Checks how GameLauncher hands out game slots. selectGame picks a slot for a package and writes
 * the slot table into the intent, and the helper saves that table the way the started game
 * activity would, so each pick sees the earlier ones. Once slots 0 to 2 are filled, a package seen
 * before keeps its slot and is reported alive.
 */
package com.dalrivo.moc.directservice.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import e.j.a.a.b.storage.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Picks the slot, and saves the table as the started game activity does (updateConfig). */
    private GameLauncher.LauncherInfo start(String pkg) throws InterruptedException {
        Intent intent = new Intent();
        GameLauncher.LauncherInfo info = GameLauncher.selectGame(app, pkg, intent);
        StorageUtil.getStorage().setLauncherConfig(app, intent.getStringExtra(GameLauncher.GAME_CONFIG));
        // The short pause gives successive starts distinct times, so the least recently used slot
        // can be told apart.
        Thread.sleep(5);
        return info;
    }

    @Test
    public void threeGamesTakeThreeSlotsAndAFourthReusesTheLeastRecentlyUsed() throws Exception {
        assertEquals(0, start("com.example.a").id);
        assertEquals(1, start("com.example.b").id);
        assertEquals(2, start("com.example.c").id);
        GameLauncher.LauncherInfo again = start("com.example.a");
        assertEquals(0, again.id);
        assertTrue(again.isAlive);

        GameLauncher.LauncherInfo fourth = start("com.example.d");
        // After a is started again, b is the oldest use, so d takes b's slot 1. It is reported not
        // alive there because it is a different package.
        assertEquals(1, fourth.id);
        assertFalse(fourth.isAlive);
        assertEquals("com.example.d", GameLauncher.getPackageName(app, 1));
        assertEquals("com.example.a", GameLauncher.getPackageName(app, 0));
    }
}
