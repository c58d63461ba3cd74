/*
 * Drives session storage through JsBridge calls that answer at once, with no reply scripts to wait
 * for. A key never set, removed or cleared reads back as "", and clear drops every key. Finishing
 * the game empties the storage, so a key set just before finish is gone after it.
 */
package com.meizu.play.quickgame.helper;

import static org.junit.Assert.assertEquals;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A running game's session storage (SessionHelper): kept while the game runs. */
@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {

    @Test
    public void itemsAreSetReadRemovedAndClearedAndEndWithTheGame() throws Exception {
        RunningGame game = RunningGame.start("com.example.session");
        JsBridge.sessionStorageSetItem("stage", "4");
        JsBridge.sessionStorageSetItem("coins", "120");
        JsBridge.sessionStorageSetItem("mode", "hard");
        assertEquals("4", JsBridge.sessionStorageGetItem("stage"));
        JsBridge.sessionStorageRemoveItem("stage");
        // Removing stage leaves coins in place.
        assertEquals("", JsBridge.sessionStorageGetItem("stage"));
        assertEquals("120", JsBridge.sessionStorageGetItem("coins"));
        JsBridge.sessionStorageClear();
        assertEquals("", JsBridge.sessionStorageGetItem("coins"));

        // mode was already dropped by clear, so it is set again to make the last check about
        // finish rather than clear.
        JsBridge.sessionStorageSetItem("mode", "hard");
        game.finish();
        assertEquals("", JsBridge.sessionStorageGetItem("mode"));
    }
}
