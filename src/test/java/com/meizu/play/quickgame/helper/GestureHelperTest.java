/*
 * Builds a circle gesture, saves it to a gesture library file and packages that file as the game's
 * "gestures" file before starting the game. After initGestures shows the overlay, the test sets
 * the drawn gesture on it and fires the end of the gesture by calling the overlay's first
 * registered listener through reflection. The game must then get cc.onGesture with the name
 * "circle". closeGestures must hide the overlay and leave it with no listener.
 */
package com.meizu.play.quickgame.helper;

import static org.junit.Assert.assertEquals;

import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.view.View;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A running game's gestures (GestureHelper): drawn ones are told apart by the game's own library, <game dir>/gestures. */
@RunWith(RobolectricTestRunner.class)
public class GestureHelperTest {

    @Test
    public void aDrawnGestureIsNamedToTheGame() throws Exception {
        Gesture circle = new Gesture();
        ArrayList<GesturePoint> points = new ArrayList<>();
        // 17 points at angles i·π/8 around (200, 200) with radius 100: i = 16 gives 2π, so the
        // last point falls on the first and the stroke closes; timestamps are 10 ms apart.
        for (int i = 0; i <= 16; i++) {
            points.add(new GesturePoint((float) (200 + 100 * Math.cos(i * Math.PI / 8)), (float) (200 + 100 * Math.sin(i * Math.PI / 8)), i * 10L));
        }
        circle.addStroke(new GestureStroke(points));
        // The temp file only gives GestureLibrary somewhere to save; its bytes are then handed to
        // the game as its "gestures" file.
        File library = File.createTempFile("gestures", "");
        GestureLibrary store = GestureLibraries.fromFile(library);
        store.addGesture("circle", circle);
        store.save();
        RunningGame game = RunningGame.start(RunningGame.bean("com.example.gestures"), Map.of("gestures", Files.readAllBytes(library.toPath())));

        JsBridge.initGestures("circle");
        GestureOverlayView overlay = game.activity.findViewById(R.id.gov_gesture);
        // The overlay is used only once it is visible.
        game.run(() -> overlay.getVisibility() == View.VISIBLE);
        overlay.setGesture(circle);
        // The listener list is private, so it is read by reflection; index 0 takes the first
        // listener added.
        List<GestureOverlayView.OnGestureListener> listeners = ReflectionHelpers.getField(overlay, "mOnGestureListeners");
        listeners.get(0).onGestureEnded(overlay, null);
        game.await("cc.onGesture(\"circle\")");

        JsBridge.closeGestures();
        game.run(() -> overlay.getVisibility() == View.GONE);
        // A size of 0 shows closing removed the listener, not only hid the view.
        assertEquals(0, ((List<?>) ReflectionHelpers.getField(overlay, "mOnGestureListeners")).size());
        game.finish();
    }
}
