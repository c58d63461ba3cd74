/*
 * Checks the authorize bridge call against its dialog and the game's preference file. start opens
 * the game and waits until that file, at <pkg>/<pkg>.xml under the activity's "pref" directory,
 * mentions "location". An allowed scope answers success and is written as a JSON entry, and a
 * second call for it answers success again while the latest dialog stays the same one. A refusal
 * answers fail.
 */
package com.meizu.play.quickgame.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A running game's authorize call (PermissionHelper): the user is asked once, the answer kept in the game's own preferences. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private RunningGame game;
    private File prefs;

    /** Starts the game and waits until its stored consents are loaded. */
    private void start(String pkg) throws Exception {
        game = RunningGame.start(pkg);
        // The path depends on the package, so the two tests, using different packages, read
        // different files.
        prefs = new File(game.activity.getDir("pref", Context.MODE_PRIVATE), pkg + "/" + pkg + ".xml");
        game.run(() -> stored().contains("location"));
    }

    @After
    public void finish() {
        game.finish();
    }

    @Test
    public void anAllowedScopeIsKeptAndNotAskedAgain() throws Exception {
        start("com.example.authorize");
        JsBridge.authorize("location");
        // The dialog shown for this scope is titled with the location_info_title string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(game.activity.getString(R.string.location_info_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        game.await("Meizu.authorize_success()");
        // The entry is JSON text inside XML, where its quotes appear as &quot;; stored puts them
        // back so the JSON can be matched as written.
        game.run(() -> stored().contains("{\"scope\":\"location\",\"isAllowed\":true}"));

        JsBridge.authorize("location");
        // A count of 2 shows the second call was answered too.
        game.run(() -> Collections.frequency(game.scripts(), "Meizu.authorize_success()") == 2);
        // The latest dialog being the same object shows no new dialog opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusalIsAnsweredFail() throws Exception {
        start("com.example.refuse");
        JsBridge.authorize("userInfo");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        game.await("Meizu.authorize_fail()");
    }

    private String stored() {
        try {
            // A missing file reads as "", so polling keeps waiting rather than failing; any read
            // error fails the test.
            return prefs.exists() ? new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8).replace("&quot;", "\"") : "";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
