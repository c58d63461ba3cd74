package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cocos2d-x script bridge, which can't be had: there is no script engine, so
 * evalString keeps each script it is given, in order, for the host and the tests to read, and logs it.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> sScripts = new ArrayList<>();

    public static int evalString(String script) {
        synchronized (sScripts) {
            sScripts.add(script);
        }
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString " + script);
        return 0;
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> scripts() {
        synchronized (sScripts) {
            return new ArrayList<>(sScripts);
        }
    }
}
