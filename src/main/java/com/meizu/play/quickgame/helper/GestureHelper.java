/*
 * Shows a gesture drawing overlay on command and forwards recognized gesture names to the game
 * script. A GesturesEvent with cmd 1 loads a gesture library from a file named gestures in the
 * game directory and attaches a listener, and cmd 2 hides the overlay and drops its listeners.
 * When a stroke ends, the top prediction's name is sent to JavaScript as cc.onGesture(name) on the
 * GL thread.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStroke;
import android.gesture.Prediction;
import android.view.MotionEvent;
import android.view.View;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.GesturesEvent;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GestureHelper extends BaseHelper {


    public final String TAG = "GestureHelper";
    public final GestureOverlayView mGestureOverlayView;
    public Activity mActivity;
    public GestureLibrary mGestureStore;


    public GestureHelper(Activity activity, GestureOverlayView gestureOverlayView) {
        mActivity = activity;
        mGestureOverlayView = gestureOverlayView;
    }


    /**
     * MAIN mode delivers on the UI thread, which the overlay's visibility and listener calls need.
     * Any cmd other than 1 or 2 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGestures(GesturesEvent gesturesEvent) {
        Utils.log(TAG, "onEventGestures: gesturesEvent =" + gesturesEvent);
        if (gesturesEvent.getCmd() == 1) {

            initGestures();

        } else if (gesturesEvent.getCmd() == 2) {

            closeGestures();
        }
    }

    private void closeGestures() {
        Utils.log(TAG, "onEventGestures: closeGestures");
        if (null != mGestureOverlayView) {
            mGestureOverlayView.setVisibility(View.GONE);
            mGestureOverlayView.removeAllOnGestureListeners();
        }
    }

    /**
     * Each call reloads the library and clears old listeners before adding one, so repeated cmd 1
     * events do not stack listeners.
     */
    private void initGestures() {
        Utils.log(TAG, "initGestures: getUrl() =" + getUrl());
        // The file name is appended to the game path with no separator added.
        mGestureStore = GestureLibraries.fromFile(getUrl() + "gestures");
        mGestureStore.load();
        mGestureStore.setOrientationStyle(8);
        mGestureOverlayView.setVisibility(GestureOverlayView.VISIBLE);
        mGestureOverlayView.removeAllOnGestureListeners();
        mGestureOverlayView.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
            @Override
            public void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
            }

            @Override
            public void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
            }

            @Override
            public void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
                final Gesture gesture = gestureOverlayView.getGesture();
                // recognize returns predictions sorted by descending score, so index 0 is the best
                // match; no minimum score is required.
                ArrayList<Prediction> predictions = mGestureStore.recognize(gesture);
                if(predictions.size()>0){
                    ArrayList<GestureStroke> strokes = gesture.getStrokes();
                    if (strokes.size() > 0) {
                        // points holds flattened x,y pairs, so fewer than five values means at
                        // most two sampled points. Such short first strokes, such as a tap, send
                        // nothing.
                        if (strokes.get(0).points.length < 5) {
                            return;
                        }
                        final Prediction prediction = predictions.get(0);
                        Utils.log(TAG, "gesture: " + prediction.name);
                        gesture.toPath();
                        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.log(TAG, "gesture: runOnGLThread cc.onGesture");
                                // For a prediction named circle this evaluates
                                // cc.onGesture("circle") in the script engine.
                                Cocos2dxJavascriptJavaBridge.evalString("cc.onGesture(\"" + prediction.name + "\")");
                            }
                        });
                    }
                }

            }

            @Override
            public void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {

            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Hiding the overlay and removing its listener on destroy stops gestures from reaching a
        // torn-down script side.
        closeGestures();
    }

    public String getUrl() {

        // An empty string is returned when there is no activity; otherwise the activity must be an
        // AppActivity for the cast below.
        String url = "";
        if (null != mActivity) {
            url = ((AppActivity) mActivity).getGameAppPresenter().getGamePath();
            Utils.log(TAG, "getUrl url = " + url);
        }
        return url;
    }
}
