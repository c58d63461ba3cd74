/*
 * Forwards each Hawk log line to Utils.DebugLog under this class's tag, prefixed with "message =".
 */
package com.meizu.play.quickgame.utils;

import com.orhanobut.hawk.LogInterceptor;

public class MyLogInterceptor  implements LogInterceptor {

    public static final String TAG="MyLogInterceptor";
    @Override
    public void onLog(String s) {
        Utils.DebugLog(TAG,"message ="+s);
    }
}
