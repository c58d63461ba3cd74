/*
 * A Cocos2dx activity base that adds a back-key code constant and a path field, and logs onCreate
 * only when the activity is the root of its task.
 */
package com.meizu.play.quickgame.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseGameActivity extends Cocos2dxActivity {
    public static final String TAG = "BaseGameActivity";

    public static final int KeyEventBack = 1000;
    public String mPath = "";

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run at this point, so returning early skips only the log
        // line.
        if (!isTaskRoot()) {
            return;
        }
        Utils.log(TAG, "onCreate");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
