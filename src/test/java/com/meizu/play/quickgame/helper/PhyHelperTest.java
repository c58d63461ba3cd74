/*
 * Checks that vibrateLong answers success with an empty payload and then complete, and that the
 * Robolectric vibrator shadow records a 400 ms vibration.
 */
package com.meizu.play.quickgame.helper;

import static com.meizu.play.quickgame.RunningGame.complete;
import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A running game's vibration (PhyHelper). */
@RunWith(RobolectricTestRunner.class)
public class PhyHelperTest {

    @Test
    public void vibrateLongVibratesFor400Ms() throws Exception {
        RunningGame game = RunningGame.start("com.example.vibrate");
        JsBridge.vibrateLong();
        game.await(success("vibrateLong", ""), complete("vibrateLong"));
        // The shadow keeps the duration of the last vibrate call it saw.
        assertEquals(400, shadowOf((Vibrator) game.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        game.finish();
    }
}
