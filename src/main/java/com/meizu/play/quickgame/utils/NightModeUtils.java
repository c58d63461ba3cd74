package com.meizu.play.quickgame.utils;

import android.os.Build;
import android.view.View;

public class NightModeUtils {

    /**
     * Keeps the system's dark mode from recolouring the view (API 29 and up).
     */
    public static void keepNightModeOff(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(false);
        }
    }
}
